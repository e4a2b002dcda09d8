/*
 * Stores one detail of a contact as an ORMLite row, linked to its contact through the contactId
 * text column. The type is kept as the enum constant name and turned back into ContactDetailType
 * by getType. The enum's toString then supplies a display label for the type.
 */
package com.ellevio.mobilebankansar.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable
@Deprecated
public final class ContactDetail implements Serializable {

    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(defaultValue = "")
    String uid, type, value, title, contactId, description;

    ContactDetail() {
    }

    public ContactDetail(String contactId, String uid, String type, String value, String title, String description) {
        this.contactId = contactId;
        this.uid = uid;
        this.type = type;
        this.value = value;
        this.title = title;
        this.description = description;
    }

    public String getContactId() {
        return contactId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses Enum.valueOf, so the stored text must match a constant name exactly. Other text throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public ContactDetailType getType() {
        return ContactDetailType.valueOf(type);
    }

    public String getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    public enum ContactDetailType {
        DEPOSIT, CARD, IBAN, MOBILE, LOAN;

        @Override
        public String toString() {
            // MOBILE has no case of its own and falls through to the default branch.
            switch (this) {
                case CARD:
                    return "\u06a9\u0627\u0631\u062a";
                case IBAN:
                    return "\u0634\u0628\u0627";
                case DEPOSIT:
                    return "\u0633\u067e\u0631\u062f\u0647";
                case LOAN:
                    return "\u062a\u0633\u0647\u06cc\u0644\u0627\u062a";
                default:
                    return "";
            }
        }
    }
}
