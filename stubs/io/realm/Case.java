/*
 * Stand-in for io.realm.Case (Realm is native and Android-only, so it can't run here): whether a
 * string condition of the Realm stand-in's queries tells upper and lower case apart.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
