// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader), written for this project's callers.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
