/*
 * Holds update information in public fields with no constructor, and unset booleans default to
 * false.
 */
package com.ellevio.mobilebankansar.model;

public final class VersionBean {
    public int versioncode;
    public boolean hasUpdate, forceUpdate;
    public String url, versionName, desc;
}
