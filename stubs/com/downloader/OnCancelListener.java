// Stand-in for PRDownloader's OnCancelListener (com.downloader), written for this project's callers.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
