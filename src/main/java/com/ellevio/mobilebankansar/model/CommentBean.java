/*
 * Carries four strings set once in the constructor. With no getters, the private fields can be
 * read only reflectively, for example by a serializer.
 */
package com.ellevio.mobilebankansar.model;

public final class CommentBean {
    public CommentBean(String nameAndFamilyName,
            String mobileNumber,
            String codeShobe,
            String sharh) {
        this.nameAndFamilyName = nameAndFamilyName;
        this.mobileNumber = mobileNumber;
        this.codeShobe = codeShobe;
        this.sharh = sharh;
    }

    private String nameAndFamilyName;

    private String mobileNumber;

    private String codeShobe;

    private String sharh;
}
