// Stand-in for PRDownloader's PRDownloaderConfig (com.downloader): connect and read timeouts in
// milliseconds. The database flag (keeping resume state across restarts) is stored but not used.
package com.downloader;

public class PRDownloaderConfig {
    final boolean databaseEnabled;
    final int connectTimeout;
    final int readTimeout;

    private PRDownloaderConfig(Builder builder) {
        databaseEnabled = builder.databaseEnabled;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean databaseEnabled;
        private int connectTimeout = 20000;
        private int readTimeout = 20000;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
