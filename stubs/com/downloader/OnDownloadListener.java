// Stand-in for PRDownloader's OnDownloadListener (com.downloader), written for this project's callers.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
