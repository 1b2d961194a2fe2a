/*
 * Stand-in for Couchbase Lite's query row (the library is not served here).
 */
package com.couchbase.lite;

public class QueryRow {

    private final String documentId;
    private final Document document;

    QueryRow(String documentId, Document document) {
        this.documentId = documentId;
        this.document = document;
    }

    public String getDocumentId() {
        return documentId;
    }

    public Document getDocument() {
        return document;
    }
}
