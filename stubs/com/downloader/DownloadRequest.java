// Stand-in for PRDownloader's DownloadRequest (com.downloader): one download. Bytes go to
// "<fileName>.temp" in dirPath, which is renamed to fileName when complete; a paused download
// keeps the partial file and resumes with a Range request.
package com.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest implements Runnable {
    private static final int MAX_REDIRECTS = 5;
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile Status status = Status.UNKNOWN;
    private volatile boolean pauseRequested;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // A fresh start drops what an earlier, unfinished download left behind.
        new File(dirPath, fileName + ".temp").delete();
        // Ids here come from a counter, so starting the same url, dirPath and fileName again gets
        // a new id, unlike PRDownloader, which derives the id from those three values.
        int downloadId = PRDownloader.register(this);
        status = Status.RUNNING;
        PRDownloader.executor.execute(this);
        return downloadId;
    }

    Status getStatus() {
        return status;
    }

    void pause() {
        if (status == Status.RUNNING) {
            pauseRequested = true;
        }
    }

    void resume() {
        if (status == Status.PAUSED) {
            pauseRequested = false;
            status = Status.RUNNING;
            PRDownloader.executor.execute(this);
        }
    }

    @Override
    public void run() {
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            File dir = new File(dirPath);
            // Downloads into one new folder run at once: another one may have just made it.
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("Cannot create folder " + dirPath);
            }
            File tempFile = new File(dir, fileName + ".temp");
            long downloaded = tempFile.length();

            connection = open(url, downloaded);
            int code = connection.getResponseCode();
            // An HTTP error status reaches the listener only as an IOException inside Error,
            // whereas PRDownloader marks such an Error as a server error and gives its response
            // code.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + " for " + url);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && downloaded > 0;
            if (!append) {
                downloaded = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : length + downloaded;

            long lastProgress = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                        lastProgress = now;
                        postProgress(downloaded, total);
                    }
                    if (pauseRequested) {
                        status = Status.PAUSED;
                        post(() -> {
                            if (onPauseListener != null) onPauseListener.onPause();
                        });
                        return;
                    }
                }
            }
            postProgress(downloaded, total < 0 ? downloaded : total);

            File target = new File(dir, fileName);
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!tempFile.renameTo(target)) {
                throw new IOException("Cannot rename " + tempFile + " to " + target);
            }
            status = Status.COMPLETED;
            post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
            });
        } catch (Exception e) {
            status = Status.FAILED;
            post(() -> {
                if (onDownloadListener != null) onDownloadListener.onError(new Error(e));
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // HttpURLConnection does not follow redirects between http and https, so they are followed here.
    private HttpURLConnection open(String address, long offset) throws IOException {
        PRDownloaderConfig config = PRDownloader.getConfig();
        URL current = new URL(address);
        for (int i = 0; ; i++) {
            HttpURLConnection connection = (HttpURLConnection) current.openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            connection.setInstanceFollowRedirects(false);
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code >= 300 && code <= 399 && location != null && i < MAX_REDIRECTS) {
                connection.disconnect();
                current = new URL(current, location);
                continue;
            }
            return connection;
        }
    }

    private void postProgress(long currentBytes, long totalBytes) {
        if (onProgressListener != null) {
            Progress progress = new Progress(currentBytes, totalBytes);
            post(() -> onProgressListener.onProgress(progress));
        }
    }

    private void post(Runnable runnable) {
        PRDownloader.postToMain(runnable);
    }
}
