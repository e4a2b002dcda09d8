/*
 * Holds the inputs for one service request: a ServiceType, a CardAuthorizeParamsBean and string
 * fields such as bill and payment IDs, phone number, Amount, Pan, email, token, terminal number,
 * reservation start time and destination. Values are stored exactly as given, with no checks,
 * parsing or conversion, and are read back through the getters.
 */
package com.ellevio.mobilebankansar.model;

public final class InputBean {
    private ServiceType serviceType;
    private CardAuthorizeParamsBean cardAuthorizeParamsBean;
    private String BillID;
    private String PaymentID;
    private String PhoneNumber;
    /**
     * Amount is kept as text; nothing here checks that it is numeric or converts it.
     */
    private String Amount;
    private String Pan;
    private String email;
    /**
     * token has a getter but no setter, so only the full constructor can give it a value.
     */
    private String token;
    private String terminalNumber;
    private String startReserveDateTime;
    private String destination;

    /**
     * Leaves every field null; callers fill them through the setters, except token, which stays
     * null on this path.
     */
    public InputBean() {
    }

    /**
     * Copies each argument into the field of the same name; nulls are accepted and stored as they
     * are.
     */
    public InputBean(ServiceType serviceType, CardAuthorizeParamsBean cardAuthorizeParamsBean,
                     String BillID, String PaymentID,
                     String PhoneNumber, String Amount, String Pan,
                     String email, String token, String terminalNumber, String startReserveDateTime,
                     String destination) {
        this.serviceType = serviceType;
        this.cardAuthorizeParamsBean = cardAuthorizeParamsBean;
        this.BillID = BillID;
        this.PaymentID = PaymentID;
        this.PhoneNumber = PhoneNumber;
        this.Amount = Amount;
        this.Pan = Pan;
        this.email = email;
        this.token = token;
        this.terminalNumber = terminalNumber;
        this.startReserveDateTime = startReserveDateTime;
        this.destination = destination;
    }

    public String getAmount() {
        return Amount;
    }

    public String getBillID() {
        return BillID;
    }

    public CardAuthorizeParamsBean getCardAuthorizeParamsBean() {
        return cardAuthorizeParamsBean;
    }

    public String getDestination() {
        return destination;
    }

    public String getEmail() {
        return email;
    }

    public String getPan() {
        return Pan;
    }

    public String getPaymentID() {
        return PaymentID;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getStartReserveDateTime() {
        return startReserveDateTime;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getToken() {
        return token;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }

    public void setCardAuthorizeParamsBean(CardAuthorizeParamsBean cardAuthorizeParamsBean) {
        this.cardAuthorizeParamsBean = cardAuthorizeParamsBean;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPan(String pan) {
        Pan = pan;
    }

    public void setPaymentID(String paymentID) {
        PaymentID = paymentID;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartReserveDateTime(String startReserveDateTime) {
        this.startReserveDateTime = startReserveDateTime;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }
}
