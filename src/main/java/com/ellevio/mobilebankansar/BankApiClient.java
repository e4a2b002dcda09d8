package com.ellevio.mobilebankansar;

import android.content.Context;

import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.model.room.HamrahBankAnsarDatabase;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mehreqtesad.R;

import java.io.InputStream;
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
        }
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
