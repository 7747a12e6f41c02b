// Stand-in for PRDownloader's Progress (com.downloader): bytes written so far and the expected total
// (-1 when the server gives no length).
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
