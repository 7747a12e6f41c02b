/*
 * Lazily opens the default Realm once and caches it in the shared ConstantsOfApp.realm field, so
 * later calls return that same instance.
 */
package com.bravonia.alrbea.utils.realm;

import com.bravonia.alrbea.APIs.ConstantsOfApp;

import io.realm.Realm;

public final class RealmProvider {
    private static final String TAG = RealmProvider.class.getSimpleName();

    private RealmProvider() {
    }

    public static Realm getInstanceOfRealm() {
        if (ConstantsOfApp.realm == null) {
            ConstantsOfApp.realm = Realm.getDefaultInstance();
        }
        return ConstantsOfApp.realm;
    }

}
