/*
 * Carries one contact detail with a typed ContactDetail.ContactDetailType, plus a list of
 * BaseResultBean field errors, a code and a message. Because the type is already an enum, no
 * valueOf conversion or its exceptions happen here. Every field is public and stays mutable after
 * the constructor sets it.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public final class ContactDetailBean {
    public ContactDetailBean(String contactId,
                             String id,
                             ContactDetail.ContactDetailType type,
                             String value,
                             String title,
                             String description,
                             List<BaseResultBean> fieldErrors, String code, String message) {
        this.contactId = contactId;
        this.id = id;
        this.type = type;
        this.value = value;
        this.title = title;
        this.description = description;
        this.fieldErrors = fieldErrors;
        this.code = code;
        this.message = message;
    }

    public String description;
    public String contactId;
    public String id;
    public ContactDetail.ContactDetailType type;
    public String value;
    public String title;
    public List<BaseResultBean> fieldErrors;

    public String code;

    public String message;

}
