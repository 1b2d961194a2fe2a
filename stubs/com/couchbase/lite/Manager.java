/*
 * Stand-in for Couchbase Lite's manager (the library is not served here): a small document store
 * that keeps each database as a folder under the app's files dir.
 */
package com.couchbase.lite;

import com.couchbase.lite.android.AndroidContext;

import java.io.File;
import java.io.IOException;

public class Manager {

    public static final ManagerOptions DEFAULT_OPTIONS = new ManagerOptions();

    private final File directory;

    public Manager(AndroidContext context, ManagerOptions options) throws IOException {
        directory = context.getFilesDir();
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
    }

    public Database getDatabase(String name) throws CouchbaseLiteException {
        File folder = new File(directory, name);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new CouchbaseLiteException("Cannot open database " + name);
        }
        return new Database(folder);
    }
}
