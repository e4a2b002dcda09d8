/*
 * Stand-in for the bank's server, which cannot be had: a small HTTP server (the JDK's HttpServer
 * and Gson) that keeps its state in memory, loaded at start from bank-data.json beside this file,
 * and does the work of each operation that BankApiClient calls: POST /api/<operation> with a JSON
 * body; a session token from login in the "Token" header; an error as {"message": ...}.
 * Start it with: mvn -q compile exec:java -Dexec.mainClass=bankserver.BankServer [-Dexec.args=PORT]
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class BankServer {
    public static final int PORT = 8089;
    static final String DATA_FILE = "stubs/bankserver/bank-data.json";

    /** The state: what bank-data.json holds, changed by the operations. */
    public static final class Data {
        public Customer customer;
        public Version version;
        public List<Deposit> deposits = new ArrayList<>();
        public List<Transaction> transactions = new ArrayList<>();
        public List<JsonObject> cards = new ArrayList<>();
        public List<JsonObject> loans = new ArrayList<>();
        public List<JsonObject> installments = new ArrayList<>();
        public List<JsonObject> chequeBooks = new ArrayList<>();
        public List<JsonObject> chequePages = new ArrayList<>();
        public List<Contact> contacts = new ArrayList<>();
        public List<JsonObject> branches = new ArrayList<>();
        public List<JsonObject> cities = new ArrayList<>();
        public List<JsonObject> atms = new ArrayList<>();
        public List<JsonObject> cashlesses = new ArrayList<>();
        public List<DepositKind> depositKinds = new ArrayList<>();
        public List<JsonObject> addresses = new ArrayList<>();
        public List<JsonObject> currencies = new ArrayList<>();
        /** By card number: what a card payment is checked against besides the card's row. */
        public Map<String, CardSecret> cardSecrets = new HashMap<>();
        /** The operators whose data plans are sold (prefixes, durations, types), and the plans. */
        public List<JsonObject> dataConfigs = new ArrayList<>();
        public List<JsonObject> dataPlans = new ArrayList<>();
        /** By plate (nine characters: 2 digits, the letter's 2-digit code, 3 digits, 2 digits). */
        public Map<String, List<Toll>> tolls = new HashMap<>();
        /** Paid bills, as "billId/payId". */
        public List<String> paidBills = new ArrayList<>();
        /** Other customers' accounts, where transfers may go. */
        public List<Account> accounts = new ArrayList<>();
        /** The Paya transfers and standing orders made, as the app stores them. */
        public List<JsonObject> payas = new ArrayList<>();
        public List<JsonObject> autoTransfers = new ArrayList<>();
        /** The smart answerer's table. */
        public List<ChatAnswer> chatBot = new ArrayList<>();
    }

    /** An answer of the smart answerer, and the words of a question that it answers. */
    public static final class ChatAnswer {
        public List<String> words;
        public String answer;
    }

    /** Another customer's deposit, IBAN and card, and what they hold. */
    public static final class Account {
        public String owner, number, shaba, pan, balance;
    }

    public static final class CardSecret {
        public String pin, cvv2;
    }

    /** A freeway toll of a plate. */
    public static final class Toll {
        public String billId, traverseDate, freeway, amount;
        public boolean paid;
    }

    /** The app's latest version, and the oldest one that may still be used. */
    public static final class Version {
        public int versionCode, minVersionCode;
        public String versionName, url, desc;
    }

    public static final class Contact {
        public String uid, name, family, email, phone;
        public List<ContactDetail> details = new ArrayList<>();
    }

    public static final class ContactDetail {
        public String uid, contactId, type, value, title, description;
    }

    public static final class Customer {
        public String username, password, name, number, mobile, lastLogin;
    }

    public static final class Deposit {
        public String number, type, availableBalance, balance, currency, group, openningBranch, openningDate, owner, shaba, status;
    }

    /** A kind of deposit the customer may open, and the deposit type it opens. */
    public static final class DepositKind {
        public int id, profit;
        public long minimumAmount, stampPrice;
        public String title, currency, type;
    }

    public static final class Transaction {
        public String depositNumber, amount, date, description, remainderBalance, refNumber, serialNumber;
    }

    /** An operation's refusal: the HTTP status and the message the user sees. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Operation {
        Object run(JsonObject body) throws Failure;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Operation> operations = new HashMap<>();
    private final Map<String, Operation> open = new HashMap<>();
    private String token;
    private final Random random = new Random();
    private int lastRef = 800000;
    public final Data data;
    /** The one-time password last issued for each card, until a payment uses it (the SMS sent). */
    public final Map<String, String> otps = new HashMap<>();

    private BankServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        open.put("login", this::login);
        open.put("checkVersion", this::checkVersion);
        open.put("settings", body -> data.currencies);
        open.put("branches", body -> data.branches);
        open.put("cities", body -> data.cities);
        open.put("locations", body -> locations());
        operations.put("logout", body -> token = null);
        operations.put("transactions", this::transactions);
        operations.put("customer", body -> customer());
        operations.put("data", this::loadData);
        operations.put("remainingData", body -> remainingData());
        operations.put("addContact", this::addContact);
        operations.put("addContactDetail", this::addContactDetail);
        operations.put("contacts", body -> contacts());
        operations.put("deposit", body -> deposit(text(body, "number")));
        operations.put("statement", this::statement);
        operations.put("loan", body -> loan(text(body, "loanNumber")));
        operations.put("installments", body -> installments(text(body, "loanNumber")));
        operations.put("payInstallment", this::payInstallment);
        operations.put("chequeBook", this::chequeBook);
        operations.put("chequePages", body -> pages(text(body, "serial")));
        open.put("cardOtp", this::cardOtp);
        open.put("dataConfigs", body -> data.dataConfigs);
        open.put("dataPlans", this::dataPlans);
        open.put("buyData", this::buyData);
        open.put("payWayDetails", this::payWayDetails);
        open.put("payWay", this::payWay);
        open.put("payBillByCard", this::payBillByCard);
        operations.put("payBill", this::payBill);
        operations.put("depositKinds", body -> data.depositKinds);
        operations.put("addresses", body -> data.addresses);
        operations.put("openDeposit", this::openDeposit);
        operations.put("transfer", body -> transfer(body, "انتقال وجه عادی", text(body, "deposit")));
        operations.put("satna", body -> transfer(body, "انتقال وجه ساتنا", text(body, "iban")));
        operations.put("paya", this::paya);
        operations.put("autoTransfer", this::autoTransfer);
        open.put("cardToCard", this::cardToCard);
        open.put("chatBot", this::chatBot);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::serve);
        http.start();
    }

    public static BankServer start(int port) throws IOException {
        return new BankServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("bank server stand-in on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT) + "/api/");
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        Object answer;
        try {
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            Operation operation = open.get(name);
            if (operation == null) {
                operation = operations.get(name);
                if (operation == null) {
                    throw new Failure(404, "عملیات ناشناخته: " + name);
                }
                if (token == null || !token.equals(exchange.getRequestHeaders().getFirst("Token"))) {
                    throw new Failure(401, "نشست شما به پایان رسیده است، دوباره وارد شوید");
                }
            }
            answer = operation.run(body == null ? new JsonObject() : body);
        } catch (Failure failure) {
            status = failure.status;
            JsonObject message = new JsonObject();
            message.addProperty("message", failure.getMessage());
            answer = message;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object login(JsonObject body) throws Failure {
        Customer customer = data.customer;
        if (!customer.username.equals(text(body, "username")) || !customer.password.equals(text(body, "password"))) {
            throw new Failure(403, "نام کاربری یا رمز عبور اشتباه است");
        }
        token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("customerName", customer.name);
        session.addProperty("lastLogin", customer.lastLogin);
        customer.lastLogin = now();
        return session;
    }

    private Object transactions(JsonObject body) throws Failure {
        Deposit deposit = deposit(text(body, "deposit"));
        String from = text(body, "fromDate"), to = text(body, "toDate");
        List<Transaction> found = new ArrayList<>();
        for (Transaction transaction : data.transactions) {
            String day = transaction.date.substring(0, 10);
            if (transaction.depositNumber.equals(deposit.number) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                found.add(transaction);
            }
        }
        return found;
    }

    private Object customer() {
        JsonObject answer = new JsonObject();
        answer.addProperty("name", data.customer.name);
        answer.addProperty("number", data.customer.number);
        answer.addProperty("mobile", data.customer.mobile);
        return answer;
    }

    private Object checkVersion(JsonObject body) {
        int current = body.get("currentVersionCode").getAsInt();
        JsonObject answer = gson.toJsonTree(data.version).getAsJsonObject();
        answer.addProperty("hasUpdate", current < data.version.versionCode);
        answer.addProperty("forceUpdate", current < data.version.minVersionCode);
        return answer;
    }

    /** The customer's deposits ("2"), cards ("3") or loans ("7"). */
    private Object loadData(JsonObject body) throws Failure {
        String kind = text(body, "kind");
        switch (kind) {
            case "2":
                return data.deposits;
            case "3":
                return data.cards;
            case "7":
                return data.loans;
            default:
                throw new Failure(400, "نوع اطلاعات ناشناخته: " + kind);
        }
    }

    private Object remainingData() {
        JsonObject answer = new JsonObject();
        answer.add("chequeBooks", gson.toJsonTree(data.chequeBooks));
        answer.add("chequePages", gson.toJsonTree(data.chequePages));
        answer.add("installments", gson.toJsonTree(data.installments));
        return answer;
    }

    private Object addContact(JsonObject body) throws Failure {
        Contact contact = new Contact();
        contact.uid = UUID.randomUUID().toString();
        contact.name = decode(text(body, "name"));
        contact.family = decode(text(body, "family"));
        contact.email = text(body, "email");
        contact.phone = text(body, "phone");
        for (Contact other : data.contacts) {
            if ((other.name + other.family).replace(" ", "").equals((contact.name + contact.family).replace(" ", ""))) {
                throw new Failure(409, "مخاطب تکراری است");
            }
        }
        data.contacts.add(contact);
        return contact.uid;
    }

    private Object addContactDetail(JsonObject body) throws Failure {
        for (Contact contact : data.contacts) {
            if (contact.uid.equals(text(body, "contactUid"))) {
                ContactDetail detail = new ContactDetail();
                detail.uid = UUID.randomUUID().toString();
                detail.contactId = contact.uid;
                detail.type = text(body, "type");
                detail.value = decode(text(body, "value"));
                detail.title = contact.name;
                detail.description = text(body, "description");
                contact.details.add(detail);
                return detail.uid;
            }
        }
        throw new Failure(404, "مخاطب یافت نشد");
    }

    /** The contacts as the app stores them: their rows and their details' rows. */
    private Object contacts() {
        JsonArray contacts = new JsonArray(), details = new JsonArray();
        for (Contact contact : data.contacts) {
            JsonObject row = gson.toJsonTree(contact).getAsJsonObject();
            row.remove("details");
            contacts.add(row);
            for (ContactDetail detail : contact.details) {
                details.add(gson.toJsonTree(detail));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("contacts", contacts);
        answer.add("details", details);
        return answer;
    }

    /** The branches, ATMs and cashless points, under the names the app reads them by. */
    private Object locations() {
        JsonObject answer = new JsonObject();
        answer.add("branches", gson.toJsonTree(data.branches));
        answer.add("atMs", gson.toJsonTree(data.atms));
        answer.add("cashlesses", gson.toJsonTree(data.cashlesses));
        return answer;
    }

    /**
     * Opens a deposit of the kind at the branch for the customer's address, paid (with the kind's
     * stamp price) from one of the customer's deposits; returns the new deposit's number.
     */
    private Object openDeposit(JsonObject body) throws Failure {
        DepositKind kind = null;
        for (DepositKind candidate : data.depositKinds) {
            if (String.valueOf(candidate.id).equals(text(body, "type"))) {
                kind = candidate;
            }
        }
        if (kind == null) {
            throw new Failure(404, "نوع سپرده یافت نشد");
        }
        Deposit source = deposit(text(body, "deposit"));
        String branch = text(body, "branch_code");
        if (data.branches.stream().noneMatch(row -> row.get("code").getAsString().equals(branch))) {
            throw new Failure(404, "شعبه " + branch + " یافت نشد");
        }
        String address = text(body, "addressId");
        if (data.addresses.stream().noneMatch(row -> row.get("id").getAsString().equals(address))) {
            throw new Failure(404, "نشانی یافت نشد");
        }
        long amount;
        try {
            amount = Long.parseLong(text(body, "amount"));
        } catch (NumberFormatException e) {
            throw new Failure(400, "مبلغ نامعتبر است");
        }
        if (amount < kind.minimumAmount) {
            throw new Failure(400, "مبلغ کمتر از حداقل مبلغ افتتاح این سپرده است");
        }
        long cost = amount + kind.stampPrice;
        if (Long.parseLong(source.availableBalance) < cost) {
            throw new Failure(400, "موجودی سپرده کافی نیست");
        }
        long last = 0;
        for (Deposit deposit : data.deposits) {
            last = Math.max(last, Long.parseLong(deposit.number));
        }
        String now = now();
        Deposit opened = new Deposit();
        opened.number = String.format(Locale.US, "%013d", last + 1);
        opened.type = kind.type;
        opened.availableBalance = opened.balance = String.valueOf(amount);
        opened.currency = kind.currency;
        opened.group = "ACTUAL";
        opened.openningBranch = branch;
        opened.openningDate = now;
        opened.owner = data.customer.name;
        opened.status = "OPEN";
        data.deposits.add(opened);
        debit(source, cost, "افتتاح سپرده " + opened.number);
        record(opened, amount, now, "افتتاح سپرده");
        return opened.number;
    }

    /** Takes the amount from the deposit, recorded among its transactions. */
    private void debit(Deposit deposit, long amount, String description) {
        deposit.availableBalance = String.valueOf(Long.parseLong(deposit.availableBalance) - amount);
        deposit.balance = String.valueOf(Long.parseLong(deposit.balance) - amount);
        record(deposit, -amount, now(), description);
    }

    private void record(Deposit deposit, long amount, String date, String description) {
        Transaction transaction = new Transaction();
        transaction.depositNumber = deposit.number;
        transaction.amount = String.valueOf(amount);
        transaction.date = date;
        transaction.description = description;
        transaction.remainderBalance = deposit.balance;
        transaction.serialNumber = String.valueOf(9001 + data.transactions.size());
        transaction.refNumber = String.valueOf(510001 + data.transactions.size());
        data.transactions.add(transaction);
    }

    /** A contact's name or value arrives as Base64 of its UTF-8 bytes. */
    private static String decode(String value) throws Failure {
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "مقدار نامعتبر است");
        }
    }

    /** The deposit's balance, and the count and sum of its deposits and of its withdrawals. */
    private Object statement(JsonObject body) throws Failure {
        Deposit deposit = deposit(text(body, "deposit"));
        long in = 0, out = 0;
        int ins = 0, outs = 0;
        for (Transaction transaction : data.transactions) {
            long amount = Long.parseLong(transaction.amount);
            if (transaction.depositNumber.equals(deposit.number) && amount >= 0) {
                ins++;
                in += amount;
            } else if (transaction.depositNumber.equals(deposit.number)) {
                outs++;
                out -= amount;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("deposit_number", deposit.number);
        summary.addProperty("balance", deposit.balance);
        summary.addProperty("variz_count", String.valueOf(ins));
        summary.addProperty("variz_amount", String.valueOf(in));
        summary.addProperty("bardasht_count", String.valueOf(outs));
        summary.addProperty("bardasht_amount", String.valueOf(out));
        summary.addProperty("total_count", String.valueOf(ins + outs));
        summary.addProperty("date", now());
        return summary;
    }

    /**
     * Pays the loan's first unpaid installment with its penalty from the deposit: the deposit's
     * balance goes down by it (a transaction records it), the installment is paid, and the loan's
     * counts, totals and remainder follow.
     */
    private Object payInstallment(JsonObject body) throws Failure {
        JsonObject loan = loan(text(body, "loanNumber"));
        Deposit deposit = deposit(text(body, "deposit"));
        for (JsonObject installment : installments(text(loan, "loanNumber"))) {
            if (!text(installment, "pay_status").equals("PAID")) {
                long unpaid = Long.parseLong(text(installment, "unpaid_amount")), penalty = Long.parseLong(text(installment, "penalty"));
                if (Long.parseLong(deposit.availableBalance) < unpaid + penalty) {
                    throw new Failure(409, "موجودی سپرده کافی نیست");
                }
                debit(deposit, unpaid + penalty, "پرداخت قسط تسهیلات " + text(loan, "loanNumber"));
                if (text(installment, "pay_status").equals("NOT_PAID_AFTER_MATURITY")) {
                    add(loan, "countOfMaturedUnpaid", -1);
                    add(loan, "totalMaturedUnpaidAmount", -unpaid);
                    add(loan, "unpaid_amount", -unpaid);
                }
                add(loan, "countOfPaid", 1);
                add(loan, "countOfUnpaid", -1);
                add(loan, "totalPaidAmount", unpaid);
                add(loan, "totalUnpaidAmount", -unpaid);
                add(loan, "loanRemainder", -unpaid);
                add(loan, "penalty", -penalty);
                installment.addProperty("paid_amount", String.valueOf(unpaid));
                installment.addProperty("unpaid_amount", "0");
                installment.addProperty("penalty", "0");
                installment.addProperty("delay_day", "0");
                installment.addProperty("pay_status", "PAID");
                return receipt("TRN_TYPE", "پرداخت اقساط", "LOAN_NUM", text(loan, "loanNumber"), "FRM", deposit.number, "AMOUNT", String.valueOf(unpaid + penalty));
            }
        }
        throw new Failure(409, "تسهیلات " + text(loan, "loanNumber") + " قسط پرداخت‌نشده‌ای ندارد");
    }

    /** The cheque book, its counts of unused, cashed and rejected cheques taken from its pages. */
    private Object chequeBook(JsonObject body) throws Failure {
        for (JsonObject book : data.chequeBooks) {
            if (text(book, "number").equals(text(body, "number"))) {
                int unused = 0, cashed = 0, rejected = 0;
                for (JsonObject page : pages(text(book, "number"))) {
                    unused += text(page, "status").equals("UNUSED") ? 1 : 0;
                    cashed += text(page, "status").equals("CASH") ? 1 : 0;
                    rejected += text(page, "status").equals("REJECT") ? 1 : 0;
                }
                book.addProperty("unused", String.valueOf(unused));
                book.addProperty("pass_cheque", String.valueOf(cashed));
                book.addProperty("reject_cheque", String.valueOf(rejected));
                return book;
            }
        }
        throw new Failure(404, "دسته چک " + text(body, "number") + " یافت نشد");
    }

    private List<JsonObject> pages(String serial) throws Failure {
        List<JsonObject> pages = new ArrayList<>();
        for (JsonObject page : data.chequePages) {
            if (text(page, "serial").equals(serial)) {
                pages.add(page);
            }
        }
        return pages;
    }

    JsonObject loan(String number) throws Failure {
        for (JsonObject loan : data.loans) {
            if (text(loan, "loanNumber").equals(number)) {
                return loan;
            }
        }
        throw new Failure(404, "تسهیلات " + number + " یافت نشد");
    }

    private List<JsonObject> installments(String loanNumber) throws Failure {
        List<JsonObject> installments = new ArrayList<>();
        for (JsonObject installment : data.installments) {
            if (text(installment, "loan_number").equals(loanNumber)) {
                installments.add(installment);
            }
        }
        return installments;
    }

    /** Adds to a number kept as text. */
    private static void add(JsonObject row, String name, long amount) throws Failure {
        row.addProperty(name, String.valueOf(Long.parseLong(text(row, name)) + amount));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** A one-time password for a payment by the card, "sent" to its holder: kept in otps. */
    private Object cardOtp(JsonObject body) throws Failure {
        String pan = text(body.getAsJsonObject("cardInfoBean"), "pan");
        card(pan);
        otps.put(pan, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        return "رمز پویا ارسال شد";
    }

    JsonObject card(String pan) throws Failure {
        for (JsonObject card : data.cards) {
            if (text(card, "pan").equals(pan)) {
                if ("blocked".equals(text(card, "status"))) {
                    throw new Failure(403, "کارت مسدود است");
                }
                return card;
            }
        }
        throw new Failure(404, "کارت یافت نشد");
    }

    /**
     * Takes a payment from a card: its expiry and CVV2 must match, the password be its PIN or the
     * one-time password last issued for it (which the payment uses up), and the balance cover it.
     */
    private void chargeCard(String pan, String password, String cvv2, String expDate, long amount) throws Failure {
        JsonObject card = card(pan);
        CardSecret secret = data.cardSecrets.get(pan);
        if (!text(card, "expireDate").equals(expDate) || !secret.cvv2.equals(cvv2)) {
            throw new Failure(403, "تاریخ انقضا یا CVV2 کارت نادرست است");
        }
        if (!password.equals(secret.pin) && !password.equals(otps.get(pan))) {
            throw new Failure(403, "رمز دوم یا رمز پویا نادرست است");
        }
        long balance = Long.parseLong(text(card, "availableBalance"));
        if (balance < amount) {
            throw new Failure(403, "موجودی کارت کافی نیست");
        }
        otps.remove(pan);
        card.addProperty("availableBalance", String.valueOf(balance - amount));
        card.addProperty("balance", String.valueOf(Long.parseLong(text(card, "balance")) - amount));
    }

    /** A payment's answer: its reference number and its receipt, rows of a type and a value. */
    private JsonObject receipt(String... rows) {
        String ref = String.valueOf(++lastRef);
        List<String> all = new ArrayList<>(Arrays.asList(rows));
        Collections.addAll(all, "DATE", receiptTime(), "REF", ref);
        JsonArray receipt = new JsonArray();
        for (int i = 0; i < all.size(); i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("type", all.get(i));
            row.addProperty("value", all.get(i + 1));
            receipt.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ref", ref);
        answer.add("receipt", receipt);
        return answer;
    }

    private static String receiptTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    /** The operator's plans on sale, of the duration and type asked where they are not "". */
    private Object dataPlans(JsonObject body) throws Failure {
        String operator = text(body, "operatorId"), duration = text(body, "durationInHour"), type = text(body, "symTypeId");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : data.dataPlans) {
            if (text(plan, "operatorId").equals(operator) && plan.get("isActive").getAsBoolean() && !plan.get("isObsolete").getAsBoolean()
                    && (duration.isEmpty() || duration.equals(text(plan, "durationInHours"))) && (type.isEmpty() || type.equals(text(plan, "symTypeId")))) {
                plans.add(plan);
            }
        }
        return plans;
    }

    private Object buyData(JsonObject body) throws Failure {
        for (JsonObject plan : data.dataPlans) {
            if (text(plan, "id").equals(text(body, "productId")) && plan.get("isActive").getAsBoolean() && !plan.get("isObsolete").getAsBoolean()) {
                String price = text(plan, "price");
                chargeCard(text(body, "cardNumber"), text(body, "cardPassword"), text(body, "cvv2"), text(body, "expDate"), Long.parseLong(price));
                return receipt("TRN_TYPE", "خرید بسته اینترنتی", "DATA_NAME", text(plan, "name"), "MOBILE", text(body, "mobile"), "AMOUNT", price);
            }
        }
        throw new Failure(404, "بسته یافت نشد");
    }

    /** The plate's unpaid tolls. */
    private Object payWayDetails(JsonObject body) throws Failure {
        List<Toll> unpaid = new ArrayList<>();
        for (Toll toll : data.tolls.getOrDefault(text(body, "license"), new ArrayList<>())) {
            if (!toll.paid) {
                unpaid.add(toll);
            }
        }
        if (unpaid.isEmpty()) {
            throw new Failure(404, "عوارض پرداخت‌نشده‌ای برای این پلاک نیست");
        }
        return unpaid;
    }

    private Object payWay(JsonObject body) throws Failure {
        String plate = text(body, "plateNumber");
        for (Toll toll : data.tolls.getOrDefault(plate, new ArrayList<>())) {
            if (toll.billId.equals(text(body, "billId"))) {
                if (toll.paid) {
                    throw new Failure(409, "این عوارض پیش‌تر پرداخت شده است");
                }
                chargeCard(text(body, "cardNumber"), text(body, "cardPass"), text(body, "cvv2"), text(body, "expDate"), Long.parseLong(toll.amount));
                toll.paid = true;
                return receipt("TRN_TYPE", "پرداخت عوارض آزادراهی", "TO_PLATE", plate, "BILL_ID", toll.billId, "AMOUNT", toll.amount);
            }
        }
        throw new Failure(404, "عوارض یافت نشد");
    }

    /**
     * The answer of each entry of the table that a word of the question names; when none does,
     * that the question was not understood, and the subjects that the table knows.
     */
    private Object chatBot(JsonObject body) throws Failure {
        String question = text(body, "userQuestion");
        List<String> words = Arrays.asList(question.split("[^\\p{L}\\p{N}]+"));
        List<Map<String, String>> messages = new ArrayList<>();
        List<String> subjects = new ArrayList<>();
        for (ChatAnswer entry : data.chatBot) {
            subjects.add(entry.words.get(0));
            if (!Collections.disjoint(words, entry.words)) {
                messages.add(Collections.singletonMap("data", entry.answer));
            }
        }
        if (messages.isEmpty()) {
            messages.add(Collections.singletonMap("data", "پرسش «" + question + "» را متوجه نشدم؛ درباره " + String.join("، ", subjects) + " بپرسید"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "0");
        reply.add("msg", gson.toJsonTree(messages));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "200");
        answer.add("body", reply);
        return answer;
    }

    /** A bill's amount, in rials, from its pay id: the digits before the last five, in thousands. */
    private long billAmount(String billId, String payId) throws Failure {
        if (data.paidBills.contains(billId + "/" + payId)) {
            throw new Failure(409, "این قبض پیش‌تر پرداخت شده است");
        }
        if (!payId.matches("\\d{6,13}")) {
            throw new Failure(400, "شناسه پرداخت نامعتبر است");
        }
        return Long.parseLong(payId.substring(0, payId.length() - 5)) * 1000;
    }

    private Object payBillByCard(JsonObject body) throws Failure {
        String billId = text(body, "billid"), payId = text(body, "payid");
        long amount = billAmount(billId, payId);
        chargeCard(text(body, "cardNumber"), text(body, "internetpass"), text(body, "cvv2"), text(body, "expDate"), amount);
        data.paidBills.add(billId + "/" + payId);
        return receipt("TRN_TYPE", "پرداخت قبض", "BILL_ID", billId, "AMOUNT", String.valueOf(amount));
    }

    /** Pays a bill from the deposit, recorded among its transactions. */
    private Object payBill(JsonObject body) throws Failure {
        Deposit deposit = deposit(text(body, "deposit"));
        String billId = text(body, "billId"), payId = text(body, "payId");
        long amount = billAmount(billId, payId), balance = Long.parseLong(deposit.availableBalance);
        if (balance < amount) {
            throw new Failure(403, "موجودی سپرده کافی نیست");
        }
        debit(deposit, amount, "پرداخت قبض " + billId);
        data.paidBills.add(billId + "/" + payId);
        return receipt("TRN_TYPE", "پرداخت قبض", "FRM", deposit.number, "BILL_ID", billId, "AMOUNT", String.valueOf(amount));
    }

    /**
     * Moves the amount from the customer's deposit to the destination, recorded among the
     * deposits' transactions; the receipt's rows, and the extra ones given.
     */
    private JsonObject transfer(JsonObject body, String kind, String to, String... extra) throws Failure {
        Deposit source = deposit(text(body, "source"));
        long amount = amount(body, Long.parseLong(source.availableBalance));
        Object destination = destination(to);
        debit(source, amount, kind + " به " + to);
        credit(destination, amount, kind + " از " + source.number);
        List<String> rows = new ArrayList<>(Arrays.asList("TRN_TYPE", kind, "FRM", source.number, "TO", to, "TO_NAME", owner(destination), "AMOUNT", String.valueOf(amount)));
        Collections.addAll(rows, extra);
        return receipt(rows.toArray(new String[0]));
    }

    /** A Paya transfer to the IBAN: the money moves now, the transfer waits for the next Paya cycle. */
    private Object paya(JsonObject body) throws Failure {
        String iban = text(body, "iban");
        JsonObject answer = transfer(body, "انتقال وجه پایا", iban);
        Deposit source = deposit(text(body, "source"));
        JsonObject paya = new JsonObject();
        paya.addProperty("deposit_number", source.number);
        paya.addProperty("src_iban", source.shaba);
        paya.addProperty("dest_iban", iban);
        paya.addProperty("iban_owner", owner(destination(iban)));
        paya.addProperty("amount", text(body, "amount"));
        paya.addProperty("status", "READY_TO_TRANSFER");
        paya.addProperty("issueDate", now());
        paya.addProperty("registerDate", now());
        paya.addProperty("referenceId", answer.get("ref").getAsString());
        paya.addProperty("uid", UUID.randomUUID().toString());
        paya.addProperty("cancelable", false);
        data.payas.add(paya);
        answer.add("paya", paya);
        return answer;
    }

    /**
     * A standing order: count transfers of the amount, one every length days, weeks or months
     * from date. The first is made now; the order is kept.
     */
    private Object autoTransfer(JsonObject body) throws Failure {
        int count, length;
        Calendar end = Calendar.getInstance();
        try {
            count = Integer.parseInt(text(body, "count"));
            length = Integer.parseInt(text(body, "length"));
            end.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text(body, "date")));
        } catch (NumberFormatException | ParseException e) {
            throw new Failure(400, "تعداد، دوره یا تاریخ نامعتبر است");
        }
        String type = text(body, "type");
        int field = type.equals("DAILY") ? Calendar.DAY_OF_MONTH : type.equals("WEEKLY") ? Calendar.WEEK_OF_YEAR : Calendar.MONTH;
        if (count < 1 || length < 1 || !Arrays.asList("DAILY", "WEEKLY", "MONTHLY").contains(type)) {
            throw new Failure(400, "تعداد، دوره یا تاریخ نامعتبر است");
        }
        end.add(field, length * (count - 1));
        String unit = type.equals("DAILY") ? "روز" : type.equals("WEEKLY") ? "هفته" : "ماه";
        JsonObject answer = transfer(body, "انتقال وجه مستمر", text(body, "destination"),
                "AUTO_FRM_DATE", text(body, "date"), "AUTO_PERIOD", length + " " + unit, "AUTO_COUNT", String.valueOf(count));
        JsonObject order = new JsonObject();
        order.addProperty("serial", answer.get("ref").getAsString());
        order.addProperty("src_deposit", text(body, "source"));
        order.addProperty("dest_deposit", text(body, "destination"));
        order.addProperty("success_count", "1");
        order.addProperty("failed_count", "0");
        order.addProperty("suspended_count", "0");
        order.addProperty("transaction_count", String.valueOf(count));
        order.addProperty("unprocessed_count", String.valueOf(count - 1));
        order.addProperty("status", count == 1 ? "FINISHED" : "ACTIVE");
        order.addProperty("disable", "false");
        order.addProperty("start_date", text(body, "date") + "T00:00:00");
        order.addProperty("end_date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(end.getTime()));
        order.addProperty("requested_amount", text(body, "amount"));
        order.addProperty("transfered_amount", text(body, "amount"));
        data.autoTransfers.add(order);
        answer.add("autoTransfer", order);
        return answer;
    }

    /** Card to card: the card pays (as chargeCard checks it) and the destination card receives. */
    private Object cardToCard(JsonObject body) throws Failure {
        String to = text(body, "destCardNumber");
        Object destination = destination(to);
        long amount = amount(body, Long.MAX_VALUE);
        chargeCard(text(body, "cardNumber"), text(body, "cardPass"), text(body, "cvv2"), text(body, "expDate"), amount);
        credit(destination, amount, "انتقال وجه کارتی از " + text(body, "cardNumber"));
        return receipt("TRN_TYPE", "انتقال وجه کارتی", "FRM", text(body, "cardNumber"), "TO", to, "TO_NAME", owner(destination), "AMOUNT", String.valueOf(amount));
    }

    /** The amount asked, a positive number of rials that the balance covers. */
    private static long amount(JsonObject body, long balance) throws Failure {
        long amount;
        try {
            amount = Long.parseLong(text(body, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            throw new Failure(400, "مبلغ نامعتبر است");
        }
        if (balance < amount) {
            throw new Failure(403, "موجودی سپرده کافی نیست");
        }
        return amount;
    }

    /**
     * A transfer's destination by its deposit number, IBAN or card number, separators aside: a
     * deposit or card of the customer's, or another customer's account.
     */
    private Object destination(String to) throws Failure {
        String key = digits(to);
        for (Deposit deposit : data.deposits) {
            if (!key.isEmpty() && (key.equals(digits(deposit.number)) || key.equals(digits(deposit.shaba)))) {
                return deposit;
            }
        }
        for (JsonObject card : data.cards) {
            if (!key.isEmpty() && key.equals(text(card, "pan"))) {
                return card;
            }
        }
        for (Account account : data.accounts) {
            if (!key.isEmpty() && (key.equals(digits(account.number)) || key.equals(digits(account.shaba)) || key.equals(digits(account.pan)))) {
                return account;
            }
        }
        throw new Failure(404, "مقصد " + to + " یافت نشد");
    }

    private static String digits(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    private void credit(Object destination, long amount, String description) throws Failure {
        if (destination instanceof Deposit) {
            Deposit deposit = (Deposit) destination;
            deposit.availableBalance = String.valueOf(Long.parseLong(deposit.availableBalance) + amount);
            deposit.balance = String.valueOf(Long.parseLong(deposit.balance) + amount);
            record(deposit, amount, now(), description);
        } else if (destination instanceof Account) {
            ((Account) destination).balance = String.valueOf(Long.parseLong(((Account) destination).balance) + amount);
        } else {
            add((JsonObject) destination, "availableBalance", amount);
            add((JsonObject) destination, "balance", amount);
        }
    }

    private String owner(Object destination) {
        return destination instanceof Deposit ? ((Deposit) destination).owner
                : destination instanceof Account ? ((Account) destination).owner : data.customer.name;
    }

    Deposit deposit(String number) throws Failure {
        for (Deposit deposit : data.deposits) {
            if (deposit.number.equals(number)) {
                return deposit;
            }
        }
        throw new Failure(404, "سپرده " + number + " یافت نشد");
    }

    static String text(JsonObject body, String name) throws Failure {
        if (!body.has(name) || body.get(name).isJsonNull()) {
            throw new Failure(400, "مقدار " + name + " وارد نشده است");
        }
        return body.get(name).getAsString();
    }
}
