package com.ellevio.mobilebankansar.model;

/**
 * One field error of a server answer (ContactBean.fieldErrors); nothing reads its fields yet.
 */
public final class BaseResultBean {
}
