/*
 * Stand-in for io.realm.Sort (Realm is native and Android-only, so it can't run here).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
