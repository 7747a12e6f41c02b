// Stand-in for PRDownloader's OnProgressListener (com.downloader), written for this project's callers.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
