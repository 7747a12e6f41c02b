// Stand-in for PRDownloader's Error (com.downloader): carries the exception that ended a download
// (a connection failure, a file error, or an IOException naming the HTTP status).
package com.downloader;

public class Error {
    private final Throwable connectionException;

    public Error(Throwable connectionException) {
        this.connectionException = connectionException;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }
}
