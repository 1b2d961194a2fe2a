/*
 * Stand-in for Couchbase Lite's database (the library is not served here): a folder holding one
 * JSON file per document, named by the document's id.
 */
package com.couchbase.lite;

import java.io.File;

public class Database {

    static final String DOCUMENT_SUFFIX = ".json";

    private final File folder;

    Database(File folder) {
        this.folder = folder;
    }

    public Query createAllDocumentsQuery() {
        return new Query(folder);
    }
}
