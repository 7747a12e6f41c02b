/*
 * Closed set of install states for a tool: not installed, installed at a given version, or
 * installed but older than the cloud version. The private constructor limits subclasses to the
 * nested ones, so callers can branch with instanceof across exactly these three.
 */
package com.bravonia.alrbea.features.settings_remote.model;

import androidx.annotation.NonNull;

public abstract class RemoteToolStatus {

    private RemoteToolStatus() {
    }

    public static final class NotInstalled extends RemoteToolStatus {

        /**
         * One shared instance, since the not-installed state carries no data.
         */
        private static final NotInstalled INSTANCE = new NotInstalled();

        private NotInstalled() {
        }

        @NonNull
        public static NotInstalled getInstance() {
            return INSTANCE;
        }

    }

    public static final class Installed extends RemoteToolStatus {
        private final int versionCode;
        @NonNull
        private final String versionName;

        public Installed(int versionCode, @NonNull String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        @NonNull
        public String getVersionName() {
            return versionName;
        }
    }

    /**
     * The repository builds this from an Installed state whose versionCode is lower than the cloud
     * code, for example local 115 against cloud 120.
     */
    public static final class Outdated extends RemoteToolStatus {
        private final int localCode;
        private final String localName;
        private final int cloudCode;

        public Outdated(int localCode, String localName, int cloudCode) {
            this.localCode = localCode;
            this.localName = localName;
            this.cloudCode = cloudCode;
        }

        public int getLocalCode() {
            return localCode;
        }

        public String getLocalName() {
            return localName;
        }

        public int getCloudCode() {
            return cloudCode;
        }
    }
}
