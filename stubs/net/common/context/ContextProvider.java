/*
 * Stand-in for net.common.context.ContextProvider, a library that is not served: it hands out the
 * application context, which its Initializer (a content provider declared in the manifest, so
 * created at process start before the Application's onCreate) records.
 */
package net.common.context;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ContextProvider {
    private static Context context;

    private ContextProvider() {
    }

    public static Context getContext() {
        return context;
    }

    public static final class Initializer extends ContentProvider {
        @Override
        public boolean onCreate() {
            context = getContext().getApplicationContext();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
