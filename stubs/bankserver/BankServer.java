/*
 * Stand-in for the bank's server, which cannot be had: a small HTTP server (the JDK's HttpServer
 * and Gson) that keeps its state in memory, loaded at start from bank-data.json beside this file,
 * and does the work of each operation that BankApiClient calls: POST /api/<operation> with a JSON
 * body; a session token from login in the "Token" header; an error as {"message": ...}.
 * Start it with: mvn -q compile exec:java -Dexec.mainClass=bankserver.BankServer [-Dexec.args=PORT]
 */
package bankserver;

import com.google.gson.Gson;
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
        public List<Deposit> deposits = new ArrayList<>();
        public List<Transaction> transactions = new ArrayList<>();
    }

    public static final class Customer {
        public String username, password, name, number, mobile, lastLogin;
    }

    public static final class Deposit {
        public String number, type, availableBalance, balance, currency, group, openningBranch, openningDate, owner, shaba, status;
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
        operations.put("logout", body -> token = null);
        operations.put("transactions", this::transactions);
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
