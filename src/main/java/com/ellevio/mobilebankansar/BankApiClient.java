package com.ellevio.mobilebankansar;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;

import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.AutoTransferRequestBean;
import com.ellevio.mobilebankansar.model.BranchesDataBean;
import com.ellevio.mobilebankansar.model.CardServiceBillPayBean;
import com.ellevio.mobilebankansar.model.CardServiceBuyDataBean;
import com.ellevio.mobilebankansar.model.CardServiceCardInfoBean;
import com.ellevio.mobilebankansar.model.CardServiceCardOTPBean;
import com.ellevio.mobilebankansar.model.CardServiceCardOTPWithoutDetailBean;
import com.ellevio.mobilebankansar.model.CardServiceCardToCardBean;
import com.ellevio.mobilebankansar.model.CardServiceOTPProcessDetail;
import com.ellevio.mobilebankansar.model.CardServicePayWayChargeWithIdBean;
import com.ellevio.mobilebankansar.model.CardServicePlateBean;
import com.ellevio.mobilebankansar.model.ChargeInfoBean;
import com.ellevio.mobilebankansar.model.ChatBotRequestBean;
import com.ellevio.mobilebankansar.model.CheckVersionRequest;
import com.ellevio.mobilebankansar.model.CurrencyBean;
import com.ellevio.mobilebankansar.model.CustomerAddressBean;
import com.ellevio.mobilebankansar.model.DataConfigBean;
import com.ellevio.mobilebankansar.model.DataEstelamBean;
import com.ellevio.mobilebankansar.model.GetChatBotResponseBean;
import com.ellevio.mobilebankansar.model.MapLocationsBean;
import com.ellevio.mobilebankansar.model.MobileTransferBean;
import com.ellevio.mobilebankansar.model.OpenDepositBean;
import com.ellevio.mobilebankansar.model.OpenDepositRequestBean;
import com.ellevio.mobilebankansar.model.PayWayDetailBean;
import com.ellevio.mobilebankansar.model.PayWayDetailListBean;
import com.ellevio.mobilebankansar.model.TransactionLogBean;
import com.ellevio.mobilebankansar.model.VersionBean;
import com.ellevio.mobilebankansar.model.room.AutoTransferRoom;
import com.ellevio.mobilebankansar.model.room.BranchRoom;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.ellevio.mobilebankansar.model.room.ChequePageRoom;
import com.ellevio.mobilebankansar.model.room.CityRoom;
import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;
import com.ellevio.mobilebankansar.model.room.ContactRoom;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.model.room.DepositSummaryRoom;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.LoanInstallmentRoom;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.model.room.PayaRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mehreqtesad.R;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The bank's server: POST server_url + operation with a JSON body, the session token in the
 * "Token" header after login. An answer other than 200 carries {"message": ...}, which becomes
 * the ServiceException's message.
 */
public final class BankApiClient {
    private static BankApiClient instance;
    private final Context context;
    private final Gson gson = new Gson();
    private volatile String token;
    private JsonObject customer;

    private BankApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BankApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new BankApiClient(context);
        }
        return instance;
    }

    /**
     * The session token, null while no one is logged in.
     */
    public String getToken() {
        return token;
    }

    /**
     * Opens a session; returns the time of the previous login ("yyyy-MM-dd'T'HH:mm:ss").
     */
    public String login(String username, String password) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("password", password);
        JsonObject session = call("login", body).getAsJsonObject();
        token = session.get("token").getAsString();
        HamrahBankAnsarApplication.getInstance().getSecurePreferences().edit()
                .putString("BANK_USERNAME", username)
                .putString("CUSTOMER_NAME", session.get("customerName").getAsString())
                .apply();
        return session.get("lastLogin").getAsString();
    }

    public void logout() throws ServiceException {
        try {
            call("logout", new JsonObject());
        } finally {
            token = null;
            customer = null;
        }
    }

    /**
     * The device's id for the version check.
     */
    public String getUdid() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /**
     * Whether a newer version of the app is out, and whether this one may still be used.
     */
    public VersionBean checkVersion(CheckVersionRequest request) throws ServiceException {
        return gson.fromJson(call("checkVersion", request), VersionBean.class);
    }

    /**
     * The bank's currency rates, kept in HamrahBankAnsarApplication.currencies.
     */
    public void refreshSettings() throws ServiceException {
        List<CurrencyBean> currencies = list(call("settings", new JsonObject()), new TypeToken<List<CurrencyBean>>() {
        }.getType());
        HamrahBankAnsarApplication.getInstance().currencies = new ArrayList<>(currencies);
    }

    /**
     * The bank's branches, stored for the branch screens.
     */
    public void refreshData() throws ServiceException {
        List<BranchRoom> branches = list(call("branches", new JsonObject()), new TypeToken<List<BranchRoom>>() {
        }.getType());
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        database.branchDao().deleteAll();
        database.branchDao().insert(branches);
    }

    /**
     * The cities the branches are in, stored in place of those stored.
     */
    public void syncData() throws ServiceException {
        List<CityRoom> cities = list(call("cities", new JsonObject()), new TypeToken<List<CityRoom>>() {
        }.getType());
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        database.cityDao().deleteAll();
        database.cityDao().insert(cities);
    }

    /**
     * The bank's branches, ATMs and cashless points with their coordinates, for the locator.
     */
    public MapLocationsBean getMapLocations() throws ServiceException {
        BranchesDataBean data = gson.fromJson(call("locations", new JsonObject()), BranchesDataBean.class);
        return new MapLocationsBean(data.getBranches(), data.getAtMs(), data.getCashlesses());
    }

    /**
     * The kinds of deposit the customer can open.
     */
    public List<OpenDepositBean> getDepositKinds() throws ServiceException {
        return list(call("depositKinds", new JsonObject()), new TypeToken<List<OpenDepositBean>>() {
        }.getType());
    }

    public List<CustomerAddressBean> getCustomerAddresses() throws ServiceException {
        return list(call("addresses", new JsonObject()), new TypeToken<List<CustomerAddressBean>>() {
        }.getType());
    }

    /**
     * Opens the deposit, then stores the customer's deposits anew (the new one, and the one it was
     * paid from with its new balance); returns the new deposit's number.
     */
    public String openDeposit(OpenDepositRequestBean request) throws ServiceException {
        String number = call("openDeposit", request).getAsString();
        loadData("2");
        return number;
    }

    public String getCustomerNumber() throws ServiceException {
        return customer().get("number").getAsString();
    }

    public String getMobile() throws ServiceException {
        return customer().get("mobile").getAsString();
    }

    private synchronized JsonObject customer() throws ServiceException {
        if (customer == null) {
            customer = call("customer", new JsonObject()).getAsJsonObject();
        }
        return customer;
    }

    /**
     * Stores the customer's deposits ("2", each keeping what only the device holds of it), cards
     * ("3") or loans ("7") in place of those stored.
     */
    public void loadData(String kind) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("kind", kind);
        JsonElement rows = call("data", body);
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        if (kind.equals("2")) {
            List<DepositRoom> deposits = list(rows, new TypeToken<List<DepositRoom>>() {
            }.getType());
            for (DepositRoom deposit : deposits) {
                keepLocalSettings(deposit);
            }
            database.depositDao().deleteAll();
            database.depositDao().insert(deposits);
        } else if (kind.equals("3")) {
            database.cardDao().deleteAll();
            database.cardDao().insert(this.<CardRoom>list(rows, new TypeToken<List<CardRoom>>() {
            }.getType()));
        } else {
            database.loanDao().deleteAll();
            database.loanDao().insert(this.<LoanRoom>list(rows, new TypeToken<List<LoanRoom>>() {
            }.getType()));
        }
    }

    /**
     * Stores the customer's cheque books with their pages and the loans' installments, then the
     * contacts.
     */
    public void loadRemainingData() throws ServiceException {
        JsonObject rows = call("remainingData", new JsonObject()).getAsJsonObject();
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        database.chequeBookDao().deleteAll();
        database.chequeBookDao().insert(this.<ChequeBookRoom>list(rows.get("chequeBooks"), new TypeToken<List<ChequeBookRoom>>() {
        }.getType()));
        database.chequePageDao().deleteAll();
        database.chequePageDao().insert(this.<ChequePageRoom>list(rows.get("chequePages"), new TypeToken<List<ChequePageRoom>>() {
        }.getType()));
        database.loanInstallmentDao().deleteAll();
        database.loanInstallmentDao().insert(this.<LoanInstallmentRoom>list(rows.get("installments"), new TypeToken<List<LoanInstallmentRoom>>() {
        }.getType()));
        syncContacts();
    }

    /**
     * Saves a contact (name and family as AppUtils.encryptValue gives them); returns its uid.
     */
    public String addContact(String name, String family, String email, String phone, String id) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("family", family);
        body.addProperty("email", email);
        body.addProperty("phone", phone);
        body.addProperty("id", id);
        return call("addContact", body).getAsString();
    }

    /**
     * Adds a detail of the given type (a FavoriteRoom.Type name) to the contact; the value as
     * AppUtils.encryptValue gives it.
     */
    public String addContactDetail(String contactUid, String id, String description, String value, String type, String accountNumber) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("contactUid", contactUid);
        body.addProperty("id", id);
        body.addProperty("description", description);
        body.addProperty("value", value);
        body.addProperty("type", type);
        body.addProperty("accountNumber", accountNumber);
        return call("addContactDetail", body).getAsString();
    }

    /**
     * Stores the contacts and their details as the server holds them.
     */
    public void syncContacts() throws ServiceException {
        JsonObject rows = call("contacts", new JsonObject()).getAsJsonObject();
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        database.contactDao().deleteAll();
        database.contactDao().insert(this.<ContactRoom>list(rows.get("contacts"), new TypeToken<List<ContactRoom>>() {
        }.getType()));
        database.contactDetailDao().deleteAll();
        database.contactDetailDao().insert(this.<ContactDetailRoom>list(rows.get("details"), new TypeToken<List<ContactDetailRoom>>() {
        }.getType()));
    }

    /**
     * Wipes what the session stored on this device.
     */
    public void clearData() {
        HamrahBankAnsarApplication.getInstance().getDatabase().cleanAll();
    }

    /**
     * The deposit's transactions between two dates ("yyyy-MM-dd"), each stored once: a new one is
     * saved in the uncategorised PFM category. With onlyNew, the ones stored before are left out
     * of the result.
     */
    public List<TransactionRoom> fetchTransactions(String deposit, String fromDate, String toDate, boolean onlyNew) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("deposit", deposit);
        body.addProperty("fromDate", fromDate);
        body.addProperty("toDate", toDate);
        List<TransactionRoom> fetched = gson.fromJson(call("transactions", body), new TypeToken<List<TransactionRoom>>() {
        }.getType());
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        List<TransactionRoom> stored = database.transactionDao().selectByDeposit(deposit);
        int unknown = database.pfmCategoryDao().selectUnknownCategory().getId();
        List<TransactionRoom> result = new ArrayList<>();
        for (TransactionRoom transaction : fetched) {
            TransactionRoom old = null;
            for (TransactionRoom candidate : stored) {
                if (candidate.getSerialNumber().equals(transaction.getSerialNumber())) {
                    old = candidate;
                }
            }
            if (old == null) {
                transaction.setPfm_id(unknown);
                transaction.setId((int) database.transactionDao().insert(transaction));
                result.add(transaction);
            } else if (!onlyNew) {
                result.add(old);
            }
        }
        return result;
    }

    /**
     * The deposit as the server holds it now, stored in place of the stored one (which keeps its
     * choice and PFM settings).
     */
    public DepositRoom getDeposit(String number) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("number", number);
        DepositRoom deposit = gson.fromJson(call("deposit", body), DepositRoom.class);
        keepLocalSettings(deposit);
        HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().update(deposit);
        return deposit;
    }

    /**
     * What only the device keeps of the stored deposit of the same number (its row, choice and
     * PFM settings), carried over to the deposit fetched anew.
     */
    private void keepLocalSettings(DepositRoom deposit) {
        for (DepositRoom stored : HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().selectByNumber(deposit.getNumber())) {
            deposit.id = stored.getId();
            deposit.choosen = stored.isChoosen();
            deposit.isPfmEnabled = stored.getIsPfmEnabled();
            deposit.pfmStartDate = stored.getPfmStartDate();
        }
    }

    /**
     * The deposit's summary as of now (balance, count and sum of deposits and of withdrawals),
     * stored beside the earlier ones.
     */
    public DepositSummaryRoom getDepositSummary(String deposit) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("deposit", deposit);
        DepositSummaryRoom summary = gson.fromJson(call("statement", body), DepositSummaryRoom.class);
        HamrahBankAnsarApplication.getInstance().getDatabase().depositSummaryDao().insert(summary);
        return summary;
    }

    /**
     * The loan as the server holds it now, stored in place of the stored one.
     */
    public LoanRoom getLoan(String loanNumber) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("loanNumber", loanNumber);
        LoanRoom loan = gson.fromJson(call("loan", body), LoanRoom.class);
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        for (LoanRoom stored : database.loanDao().select()) {
            if (stored.getLoanNumber().equals(loanNumber)) {
                loan.id = stored.getId();
                loan.choosen = stored.isChoosen();
                database.loanDao().update(loan);
            }
        }
        return loan;
    }

    /**
     * The loan's installments, stored in place of those stored for it.
     */
    public List<LoanInstallmentRoom> getInstallments(String loanNumber) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("loanNumber", loanNumber);
        List<LoanInstallmentRoom> installments = list(call("installments", body), new TypeToken<List<LoanInstallmentRoom>>() {
        }.getType());
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        for (LoanInstallmentRoom stored : database.loanInstallmentDao().selectByLoanNumber(loanNumber)) {
            database.loanInstallmentDao().delete(stored);
        }
        database.loanInstallmentDao().insert(installments);
        return installments;
    }

    /**
     * Pays the loan's first unpaid installment, with its penalty, from the deposit.
     */
    public Pair<String, List<TransactionLogBean>> payInstallment(String loanNumber, String deposit) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("loanNumber", loanNumber);
        body.addProperty("deposit", deposit);
        return pay("payInstallment", body, "2");
    }

    /**
     * The cheque book as the server holds it now, stored in place of the stored one.
     */
    public ChequeBookRoom getChequeBook(String number) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("number", number);
        ChequeBookRoom book = gson.fromJson(call("chequeBook", body), ChequeBookRoom.class);
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        for (ChequeBookRoom stored : database.chequeBookDao().selectByNumber(number)) {
            book.id = stored.getId();
            book.choosen = stored.isChoosen();
            database.chequeBookDao().update(book);
        }
        return book;
    }

    /**
     * The cheque book's pages, stored in place of those stored for it.
     */
    public List<ChequePageRoom> getChequePages(String bookNumber) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("serial", bookNumber);
        List<ChequePageRoom> pages = list(call("chequePages", body), new TypeToken<List<ChequePageRoom>>() {
        }.getType());
        HamrahBankAnsarDatabase database = HamrahBankAnsarApplication.getInstance().getDatabase();
        for (ChequePageRoom stored : database.chequePageDao().selectByBookSerial(bookNumber)) {
            database.chequePageDao().delete(stored);
        }
        database.chequePageDao().insert(pages);
        return pages;
    }

    /**
     * Has the bank send the card's holder a one-time password for a payment of the amount.
     */
    public void requestCardOtp(CardServiceCardOTPBean request) throws ServiceException {
        call("cardOtp", request);
    }

    public void requestCardOtpWithoutDetail(CardServiceCardOTPWithoutDetailBean request) throws ServiceException {
        call("cardOtp", request);
    }

    /**
     * requestCardOtp with the request's values one by one.
     */
    public void requestDynamicPass(String pan, String amount, String processType, String parameterType, String value) throws ServiceException {
        requestCardOtp(new CardServiceCardOTPBean(amount, new CardServiceCardInfoBean(pan), processType, new CardServiceOTPProcessDetail(parameterType, value)));
    }

    /**
     * The operators whose data plans are sold, with their mobile prefixes.
     */
    public List<DataConfigBean> getDataConfigs() throws ServiceException {
        return list(call("dataConfigs", new JsonObject()), new TypeToken<List<DataConfigBean>>() {
        }.getType());
    }

    /**
     * The plans on sale for the request's operator (of its duration and type, where given).
     */
    public List<ChargeInfoBean> getDataPlans(DataEstelamBean request) throws ServiceException {
        return list(call("dataPlans", request), new TypeToken<List<ChargeInfoBean>>() {
        }.getType());
    }

    /**
     * Buys a data plan for the mobile number with the card. Each payment returns the reference
     * number and the receipt's rows, which are kept in the archive (TransactionLogRoom).
     */
    public Pair<String, List<TransactionLogBean>> buyCardService(CardServiceBuyDataBean request) throws ServiceException {
        return pay("buyData", request, "5");
    }

    /**
     * The smart answerer's messages in answer to the request's question.
     */
    public GetChatBotResponseBean getChatBotAnswer(ChatBotRequestBean request) throws ServiceException {
        return gson.fromJson(call("chatBot", request), GetChatBotResponseBean.class);
    }

    /**
     * The plate's unpaid freeway tolls.
     */
    public PayWayDetailListBean getPayWayDetails(CardServicePlateBean plate) throws ServiceException {
        return new PayWayDetailListBean(this.<PayWayDetailBean>list(call("payWayDetails", plate), new TypeToken<List<PayWayDetailBean>>() {
        }.getType()));
    }

    /**
     * Pays one of the plate's freeway tolls with the card.
     */
    public Pair<String, List<TransactionLogBean>> chargePayWayWithId(CardServicePayWayChargeWithIdBean request, String plateNumber) throws ServiceException {
        JsonObject body = gson.toJsonTree(request).getAsJsonObject();
        body.addProperty("plateNumber", plateNumber);
        return pay("payWay", body, "5");
    }

    /**
     * Pays a bill from one of the customer's deposits.
     */
    public Pair<String, List<TransactionLogBean>> payBill(String deposit, String billId, String payId) throws ServiceException {
        JsonObject body = new JsonObject();
        body.addProperty("deposit", deposit);
        body.addProperty("billId", billId);
        body.addProperty("payId", payId);
        return pay("payBill", body, "3");
    }

    public Pair<String, List<TransactionLogBean>> payBillByCard(CardServiceBillPayBean request) throws ServiceException {
        return pay("payBillByCard", request, "3");
    }

    /**
     * A transfer from the deposit: "transfer" to a deposit, "paya" or "satna" to an IBAN, as the
     * destination names it. A Paya transfer is stored for the reports.
     */
    public Pair<String, List<TransactionLogBean>> transfer(String operation, String source, String amount, MobileTransferBean destination) throws ServiceException {
        JsonObject body = gson.toJsonTree(destination).getAsJsonObject();
        body.addProperty("source", source);
        body.addProperty("amount", amount);
        JsonObject answer = call(operation, body).getAsJsonObject();
        if (answer.has("paya")) {
            HamrahBankAnsarApplication.getInstance().getDatabase().payaDao().insert(gson.fromJson(answer.get("paya"), PayaRoom.class));
        }
        return receipt(answer, "1");
    }

    public Pair<String, List<TransactionLogBean>> cardToCard(CardServiceCardToCardBean request) throws ServiceException {
        return pay("cardToCard", request, "1");
    }

    /**
     * A standing order; its first transfer is made now, and the order is stored for the reports.
     */
    public Pair<String, List<TransactionLogBean>> autoTransfer(AutoTransferRequestBean request) throws ServiceException {
        JsonObject answer = call("autoTransfer", request).getAsJsonObject();
        HamrahBankAnsarApplication.getInstance().getDatabase().autoTransferDao().insert(gson.fromJson(answer.get("autoTransfer"), AutoTransferRoom.class));
        return receipt(answer, "1");
    }

    private Pair<String, List<TransactionLogBean>> pay(String operation, Object body, String logType) throws ServiceException {
        return receipt(call(operation, body).getAsJsonObject(), logType);
    }

    private Pair<String, List<TransactionLogBean>> receipt(JsonObject answer, String logType) {
        List<TransactionLogBean> receipt = list(answer.get("receipt"), new TypeToken<List<TransactionLogBean>>() {
        }.getType());
        HamrahBankAnsarApplication.getInstance().getDatabase().addLog(receipt, logType);
        return Pair.create(answer.get("ref").getAsString(), receipt);
    }

    private <T> List<T> list(JsonElement rows, Type type) {
        return gson.fromJson(rows, type);
    }

    private JsonElement call(String operation, Object body) throws ServiceException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(context.getString(R.string.server_url) + operation).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                connection.setRequestProperty("Token", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                JsonElement answer = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class);
                if (!ok) {
                    throw new ServiceException(answer.getAsJsonObject().get("message").getAsString());
                }
                return answer;
            }
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            AppUtils.logException(e);
            throw new ServiceException(context.getString(R.string.error_connection));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
