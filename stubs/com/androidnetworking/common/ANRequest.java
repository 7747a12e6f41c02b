// Stand-in for Fast Android Networking's ANRequest (com.androidnetworking.common) and its
// builders: GET, form POST and file download over okhttp, run on a background thread, with the
// listeners called on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every request starts at once on a cached pool of daemon threads, and the priority is only stored
 * and returned by getPriority; the library instead queues requests and orders them by that
 * priority.
 */
public class ANRequest {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AndroidNetworking");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final Map<String, String> headers;
    private final FormBody form;
    private final Priority priority;
    private final String dirPath;
    private final String fileName;
    private DownloadProgressListener downloadProgressListener;

    private ANRequest(String url, Map<String, String> headers, FormBody form, Priority priority,
                      String dirPath, String fileName) {
        this.url = url;
        this.headers = headers;
        this.form = form;
        this.priority = priority;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public Priority getPriority() {
        return priority;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        executor.execute(() -> {
            try (Response response = client.newCall(toRequest()).execute()) {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : "";
                if (!response.isSuccessful()) {
                    ANError error = new ANError(response, text);
                    post(() -> listener.onError(error));
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    ANError error = new ANError(ANError.PARSE_ERROR, e);
                    post(() -> listener.onError(error));
                    return;
                }
                post(() -> listener.onResponse(json));
            } catch (IOException e) {
                ANError error = new ANError(ANError.CONNECTION_ERROR, e);
                post(() -> listener.onError(error));
            }
        });
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        executor.execute(() -> {
            try (Response response = client.newCall(toRequest()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    ANError error = new ANError(response, body != null ? body.string() : "");
                    post(() -> listener.onError(error));
                    return;
                }
                File dir = new File(dirPath);
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create folder " + dirPath);
                }
                long total = body.contentLength();
                long done = 0;
                long lastProgress = 0;
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long now = System.currentTimeMillis();
                        if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                            lastProgress = now;
                            postProgress(done, total);
                        }
                    }
                }
                postProgress(done, total < 0 ? done : total);
                post(listener::onDownloadComplete);
            } catch (IOException e) {
                ANError error = new ANError(ANError.CONNECTION_ERROR, e);
                post(() -> listener.onError(error));
            }
        });
    }

    private void postProgress(long done, long total) {
        DownloadProgressListener listener = downloadProgressListener;
        if (listener != null) {
            post(() -> listener.onProgress(done, total));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // A malformed URL is reported to the listener as a connection error.
    private Request toRequest() throws IOException {
        Request.Builder builder = new Request.Builder();
        try {
            builder.url(url);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return form != null ? builder.post(form).build() : builder.get().build();
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, headers, null, priority, null, null);
        }
    }

    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            return new ANRequest(url, headers, form.build(), priority, null, null);
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, headers, null, priority, dirPath, fileName);
        }
    }
}
