/*
 * Stand-in for io.realm.RealmConfiguration (Realm is native and Android-only, so it can't run here):
 * which file the Realm stand-in keeps its data in (files/default.realm, as JSON) and which asset
 * fills it the first time.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final String assetFile;

    private RealmConfiguration(File file, String assetFile) {
        this.file = file;
        this.assetFile = assetFile;
    }

    public static class Builder {
        private final File directory;
        private String assetFile;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder assetFile(String assetFile) {
            if (assetFile == null || assetFile.isEmpty()) throw new IllegalArgumentException("A non-empty asset file path must be provided");
            this.assetFile = assetFile;
            return this;
        }

        /** Writes are allowed on every thread here, so the flag changes nothing. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        /** The stand-in's JSON has no schema to migrate, so the version changes nothing. */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, Realm.DEFAULT_REALM_NAME), assetFile);
        }
    }
}
