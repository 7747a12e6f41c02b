/*
 * Stand-in for io.realm.RealmObject (Realm is native and Android-only, so it can't run here): the
 * base class of the app's stored models. It adds no state, so models stay plain objects.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
