/*
 * Lists four transfer kinds, and any code using ordinal() depends on this declaration order.
 */
package com.ellevio.mobilebankansar.model;

public enum TransferConstranitInfoType {
    NormalTransfer, Ach, Rtgs, AutoTransfer
}
