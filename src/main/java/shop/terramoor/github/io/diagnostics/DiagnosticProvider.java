/*
 * Accepts event lines from other processes through ContentProvider.call and hands each one to
 * MutationPolicy.LOCK.saveDiagnostics as a one-element list. readEvents reads the retained lines
 * back from an AtomicFile in device-protected storage while holding that same object's monitor.
 * The query, insert, update, delete and getType operations do nothing.
 */
package shop.terramoor.github.io.diagnostics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.AtomicFile;

import java.io.File;
import java.io.IOException;

import java.util.Collections;
import java.util.List;

import unnamed.MutationPolicy;

/**
 * Receives the module's event lines from SystemUI (authority shop.terramoor.github.io.diagnostics,
 * call METHOD_APPEND with the line as arg) and appends them to the app's retained events.
 */
public final class DiagnosticProvider extends ContentProvider {
    public static final int ZERO_COUNT = 0;
    public static final String AUTHORITY = "shop.terramoor.github.io.diagnostics";
    /**
     * The only call method acted on; any other method name is ignored.
     */
    public static final String METHOD_APPEND = "append";

    /** The retained event lines, read under the writers' lock; empty before the first event. */
    public static List<String> readEvents(Context context) throws IOException {
        synchronized (MutationPolicy.LOCK) {
            // Device-protected storage can be used before the user first unlocks the device, so
            // events can be read during early boot.
            return MutationPolicy.readLines(new AtomicFile(new File(context.createDeviceProtectedStorageContext().getFilesDir(),
                    "quillmark-diagnostics.txt")));
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // A null arg is dropped, and the result is null in every case, so the caller never gets a
        // reply bundle.
        if (METHOD_APPEND.equals(method) && arg != null) {
            MutationPolicy.LOCK.saveDiagnostics(getContext(), Collections.singletonList(arg));
        }
        return null;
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
