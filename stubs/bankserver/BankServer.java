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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
    public final Data data;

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
        operations.put("depositKinds", body -> data.depositKinds);
        operations.put("addresses", body -> data.addresses);
        operations.put("openDeposit", this::openDeposit);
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
        customer.lastLogin = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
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
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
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
        source.availableBalance = String.valueOf(Long.parseLong(source.availableBalance) - cost);
        source.balance = String.valueOf(Long.parseLong(source.balance) - cost);
        record(source, -cost, now, "افتتاح سپرده " + opened.number);
        record(opened, amount, now, "افتتاح سپرده");
        return opened.number;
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
