/*
 * Groups a contact's text fields and its ContactDetailBean list with a list of BaseResultBean
 * field errors, a code and a message. Every field is public and mutable, so the constructor only
 * sets starting values and any caller can change them later.
 */
package com.ellevio.mobilebankansar.model;

import java.util.List;

public final class ContactBean {
    public ContactBean(String id,
                       String name,
                       String family,
                       String email,
                       String phone,
                       List<ContactDetailBean> contactDetails,
                       List<BaseResultBean> fieldErrors, String code, String message) {
        this.id = id;
        this.name = name;
        this.family = family;
        this.email = email;
        this.phone = phone;
        this.contactDetails = contactDetails;
        this.fieldErrors = fieldErrors;
        this.code = code;
        this.message = message;
    }

    public String id;

    public String name;

    public String family;

    public String email;

    public String phone;

    public List<ContactDetailBean> contactDetails;

    public List<BaseResultBean> fieldErrors;

    public String code;

    public String message;
}
