/*
 * Immutable values for a purchase paid by card: the card number, card password, cvv2 and expiry
 * date, plus the mobile number, product id, product name and price. Every value, price included,
 * is kept as the string passed in. Any parsing or formatting must therefore happen where the bean
 * is used.
 */
package com.ellevio.mobilebankansar.model;

public final class CardServiceBuyDataBean {
    private String cardNumber;
    private String cardPassword;
    private String cvv2;
    private String expDate;
    private String mobile;
    private String productId;
    private String name;
    private String price;

    /**
     * Arguments are positional strings of the same type, so swapping two of them compiles without
     * any error.
     */
    public CardServiceBuyDataBean(String cardNumber, String cardPassword, String cvv2, String expDate, String mobile,
                                  String productId, String name, String price) {
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.mobile = mobile;
        this.productId = productId;
        this.name = name;
        this.price = price;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
