/*
 * Stand-in for Couchbase Lite's document (the library is not served here): the properties of one
 * JSON file.
 */
package com.couchbase.lite;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Document {

    private final JSONObject properties;

    private Document(JSONObject properties) {
        this.properties = properties;
    }

    static Document read(File file) throws CouchbaseLiteException {
        try {
            return new Document(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new CouchbaseLiteException("Cannot read document " + file.getName(), e);
        }
    }

    public Object getProperty(String key) {
        return properties.opt(key);
    }
}
