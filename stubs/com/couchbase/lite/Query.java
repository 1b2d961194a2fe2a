/*
 * Stand-in for Couchbase Lite's query (the library is not served here): the all-documents query,
 * which returns every document of a database ordered by id, descending when asked.
 */
package com.couchbase.lite;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Query {

    private final File folder;
    private boolean descending;

    Query(File folder) {
        this.folder = folder;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public QueryEnumerator run() throws CouchbaseLiteException {
        String[] names = folder.list();
        if (names == null) {
            throw new CouchbaseLiteException("Cannot read " + folder);
        }
        List<String> ids = new ArrayList<String>();
        for (String name : names) {
            if (name.endsWith(Database.DOCUMENT_SUFFIX)) {
                ids.add(name.substring(0, name.length() - Database.DOCUMENT_SUFFIX.length()));
            }
        }
        Collections.sort(ids);
        if (descending) {
            Collections.reverse(ids);
        }
        List<QueryRow> rows = new ArrayList<QueryRow>();
        for (String id : ids) {
            rows.add(new QueryRow(id, Document.read(new File(folder, id + Database.DOCUMENT_SUFFIX))));
        }
        return new QueryEnumerator(rows);
    }
}
