/*
 * Stand-in for Couchbase Lite's Android context (the library is not served here): it names the
 * folder under which the document store keeps its databases, the app's files dir.
 */
package com.couchbase.lite.android;

import android.content.Context;

import java.io.File;

public class AndroidContext {

    private final Context context;

    public AndroidContext(Context context) {
        this.context = context;
    }

    public File getFilesDir() {
        return context.getFilesDir();
    }
}
