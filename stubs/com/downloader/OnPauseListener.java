// Stand-in for PRDownloader's OnPauseListener (com.downloader), written for this project's callers.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
