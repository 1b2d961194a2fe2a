/*
 * Stand-in for Couchbase Lite's manager options (the library is not served here): the store has
 * no options to set.
 */
package com.couchbase.lite;

public class ManagerOptions {
}
