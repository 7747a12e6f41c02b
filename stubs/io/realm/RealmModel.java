/*
 * Stand-in for io.realm.RealmModel (Realm is native and Android-only, so it can't run here): the
 * type of objects the Realm stand-in stores.
 */
package io.realm;

public interface RealmModel {
}
