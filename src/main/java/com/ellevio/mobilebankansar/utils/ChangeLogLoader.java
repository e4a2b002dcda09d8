/*
 * Opens the raw change-log resource as UTF-8 text and has Gson parse it into a list of
 * ChangeLogNewBean, in the order the file holds them. The reader is closed in the finally block
 * whether parsing succeeds or throws, and a failure to close is ignored.
 */
package com.ellevio.mobilebankansar.utils;

import android.content.Context;

import com.ellevio.mobilebankansar.model.ChangeLogNewBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mehreqtesad.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the change log that ships with the app (res/raw/changelog.json), newest version first.
 */
public final class ChangeLogLoader {
    private ChangeLogLoader() {
    }

    public static ArrayList<ChangeLogNewBean> load(Context context) {
        InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.changelog), StandardCharsets.UTF_8);
        try {
            // The anonymous TypeToken keeps the element type, so Gson builds ChangeLogNewBean
            // objects rather than generic maps.
            return new Gson().fromJson(reader, new TypeToken<ArrayList<ChangeLogNewBean>>() {
            }.getType());
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }
}
