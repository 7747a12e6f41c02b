/*
 * Static helpers that call the backend and hand results back to callers through
 * OnCompleteListener's onSuccess and onFail. They cover activation-code checks, the contact form,
 * yearly prayer times, APK download with pause and resume, text-file download, and app and
 * prayer-file info lookups. JSON replies are mapped by Gson into model classes, and most failures
 * are also reported to CrashlyticsUtils. Prayer times go through a shared, lazily built Volley
 * queue, APK files through PRDownloader, and the other calls through AndroidNetworking. The static
 * downloadId and the Hawk key "idown" carry APK download state from one call to the next.
 */
package com.bravonia.alrbea.APIs;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Interface.OnProgress;
import com.bravonia.alrbea.Model.AppInfo;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.Model.PrayFileInfo;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.ResponseErrors;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All members are static, so the queue and download id below are shared by every caller in the
 * process.
 */
public class AlrabeeaTimesRequests {
    /**
     * PRDownloader id of the APK download most recently started here, 0 before the first. Each
     * downloadApkFileByAndroidNetworking call reads it to decide whether to pause, resume or start
     * a new download.
     */
    private static int downloadId = 0;
    /**
     * Volley queue used only by getPrayerTimesThisYear. It is created on first use and then
     * reused.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so two threads arriving on the first call cannot each build a queue. The queue
     * is built from AppController.baseContext, not from any caller's Context.
     */
    private static synchronized RequestQueue getRequestQueue() {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(AppController.baseContext);
        }
        return sRequestQueue;
    }


    /**
     * Posts the trimmed code and device id. onSuccess receives the parsed InfoOfCode only when its
     * code field is non-empty. Every other outcome ends in onFail with a message string.
     */
    public static void checkAndUseActivationCode(Context context,String url, String activationCode, final String deviceId,
                                                 final OnCompleteListener<InfoOfCode, String> onCompleteListener) {
        // Utils.getValueWithoutNull makes null and "" both count as missing. In that case the
        // method returns before any request, and neither callback runs.
        if (context == null || Utils.getValueWithoutNull(url).isEmpty()  ||
                Utils.getValueWithoutNull(activationCode).isEmpty() ||
                Utils.getValueWithoutNull(deviceId).isEmpty()){
            return;
        }

        // The values go as form body parameters. The Accept header asks for JSON, which the error
        // branch depends on to read a server message.
        AndroidNetworking.post(url)
                .addBodyParameter("code", activationCode.trim())
                .addBodyParameter("device_id", deviceId.trim())
                .addHeaders("Accept", "application/json")
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any parse failure or exception in this block ends in the catch, which
                        // reports the error_activatting string instead of a server message.
                        try {
                            String responseString = Utils.getValueWithoutNull(response.toString());
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            InfoOfCode infoOfCode = mGson.fromJson(responseString, InfoOfCode.class);
                            // A successful HTTP reply can still reject the code. For example,
                            // {"code":"","message":""} gives onFail with the
                            // incorrect_activate_code text, and a non-empty message is passed
                            // through as-is.
                            if(infoOfCode.getCode().isEmpty()){
                                onCompleteListener.onFail(infoOfCode.getMessage().isEmpty() ? context.getString(R.string.incorrect_activate_code) : infoOfCode.getMessage());
                            }else {
                                onCompleteListener.onSuccess(infoOfCode);
                            }
                        } catch (Exception e) {
                            onCompleteListener.onFail(context.getString(R.string.error_activatting));
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                        // Only status 400 or 404 with a body that contains "message" is parsed for
                        // the server's own text. Any other status, for example 500, falls to the
                        // generic incorrect_activate_code string.
                        if ((error.getErrorCode() == 400 || error.getErrorCode() == 404) && !Utils.getValueWithoutNull(error.getResponse().toString()).isEmpty() &&
                                error.getErrorBody().contains("message")) {
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            InfoOfCode infoOfCode = mGson.fromJson(error.getErrorBody(), InfoOfCode.class);
                            onCompleteListener.onFail(infoOfCode.getMessage());

                        } else {
                            onCompleteListener.onFail(context.getString(R.string.incorrect_activate_code));
                        }
                        // Logged after the listener has been told, whichever branch ran.
                        CrashlyticsUtils.INSTANCE.logException(error);
                    }
                });
    }

    public static final String TAG = "AlrabeeaTimesRequests";
    /**
     * Posts the five trimmed contact fields. If any field, the url or the context is missing, it
     * only logs and returns, so no callback runs.
     */
    public static void contactUs(Context context,String url, String name,String email,String mobilePhone,String subject,String message,final OnCompleteListener<String, Object> onCompleteListener) {
        if (context == null || Utils.getValueWithoutNull(url).isEmpty() ||
                Utils.getValueWithoutNull(name).isEmpty() || Utils.getValueWithoutNull(email).isEmpty() ||
                Utils.getValueWithoutNull(mobilePhone).isEmpty() || Utils.getValueWithoutNull(subject).isEmpty() ||
                Utils.getValueWithoutNull(message).isEmpty()){
            Log.e(TAG, "contactUs There is A problem");
            return;
        }

        // These log at error level and include the user's name, email and phone as entered, before
        // trimming.
        Log.e(TAG, "contactUs url: " + url);
        Log.e(TAG, "contactUs name: " + name);
        Log.e(TAG, "contactUs email: " + email);
        Log.e(TAG, "contactUs phone: " + mobilePhone);
        Log.e(TAG, "contactUs subject: " + subject);
        Log.e(TAG, "contactUs text: " + message);

        AndroidNetworking.post(url)
                .addBodyParameter("name", name.trim())
                .addBodyParameter("email", email.trim())
                .addBodyParameter("phone", mobilePhone.trim())
                .addBodyParameter("subject", subject.trim())
                .addBodyParameter("text", message.trim())
                .addHeaders("Accept", "application/json")
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: " + response);
                        try {
                            String responseString = Utils.getValueWithoutNull(response.toString());
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            // On success the caller gets only the message field of the reply, read
                            // through the ResponseErrors model.
                            ResponseErrors responseErrors = mGson.fromJson(responseString, ResponseErrors.class);
                            onCompleteListener.onSuccess(responseErrors.getMessage());
                        } catch (Exception e) {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        Log.d(TAG, "contactUs onErrorResponse: " + error.getMessage() + "\t" + error.getStackTrace() + "\t" + error.getErrorCode());
                        Log.d(TAG, "error.getResponse(): " + error.getResponse());
                        Log.d(TAG, "error.getErrorBody(): " + error.getErrorBody());
                        Log.d(TAG, "error.getErrorDetail(): " + error.getErrorDetail());

                        // Status 422 whose body mentions "errors" or "message" is read as a
                        // validation reply. Every other failure gives the there_is_a_problem
                        // string.
                        if (error.getErrorCode() == 422  && !Utils.getValueWithoutNull(error.getResponse().toString()).isEmpty() &&
                                (error.getErrorBody().contains("errors")||error.getErrorBody().contains("message"))) {
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            ResponseErrors responseErrors = mGson.fromJson(error.getErrorBody(), ResponseErrors.class);
                            // Field errors win over the general message whenever the reply carries
                            // them.
                            if(responseErrors.isErrorsNotNull()){
                                onCompleteListener.onFail(responseErrors.getErrors());
                            }else {
                                onCompleteListener.onFail(responseErrors.getMessage());
                            }

                        } else {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                        }
                        CrashlyticsUtils.INSTANCE.logException(error);
                    }
                });

    }


    /**
     * Fills every parameter from stored settings and always asks for the annual set. If no prayer
     * method is stored it sends method 0, and if Hawk has no "adjustHijriDate" it sends adjustment
     * 0.
     */
    public static void getPrayerTimesWithDefault(String year, String url, OnCompleteListener<PrayerApi, String> onCompleteListener) {
        double latitude = HawkSettings.getLatitude();
        double longitude = HawkSettings.getLongitude();

        PrayerMethod prayerMethod = HawkSettings.getCurrentPrayerMethod();
        int prayerMethodValue = prayerMethod != null ? prayerMethod.value : 0;
        int adjustHijriDate = Hawk.get("adjustHijriDate", 0);
        getPrayerTimesThisYear(url, latitude, longitude, prayerMethodValue, adjustHijriDate, year, true, onCompleteListener);

    }

    /**
     * Appends the query to url and sends a GET through the shared Volley queue. The result is
     * parsed into PrayerApi. url must not already carry a query string, because "?" is added
     * unconditionally.
     */
    public static void getPrayerTimesThisYear(String url, double latitude, double longitude, int prayerSystemsSchoolsValue, int adjustHijriDate, String year, boolean isAnnual, final OnCompleteListener<PrayerApi, String> onCompleteListener) {

        // For example, latitude 21.5, longitude 39.2, method 4, adjustment -1 and isAnnual true
        // give "?latitude=21.5&longitude=39.2&method=4&adjustment=-1&year=<year>&annual=true".
        // Doubles print as Java's Double.toString, so 21 appears as "21.0".
        url += "?latitude=" + latitude + "&longitude=" + longitude + "&method=" + prayerSystemsSchoolsValue + "&adjustment=" + adjustHijriDate + "&year=" + year + "&annual=" + isAnnual;
        Log.e(TAG, "getPrayerTimesThisYear url: " + url);
        Log.e(TAG, "getPrayerTimesThisYear latitude: " + latitude);
        Log.e(TAG, "getPrayerTimesThisYear longitude: " + longitude);
        Log.e(TAG, "getPrayerTimesThisYear prayerSystemsSchoolsValue: " + prayerSystemsSchoolsValue);
        Log.e(TAG, "getPrayerTimesThisYear adjustHijriDate: " + adjustHijriDate);
        Log.e(TAG, "getPrayerTimesThisYear year: " + year);
        Log.e(TAG, "getPrayerTimesThisYear isAnnual: " + isAnnual);

        if (Utils.getValueWithoutNull(url).isEmpty()) {
            Log.e(TAG, "getPrayerTimesThisYear There is A problem");
            return;
        }
        RequestQueue mRequestQueue = getRequestQueue();
        // The reply string is parsed directly by Gson. Any exception while parsing or inside
        // onSuccess is turned into onFail.
        final StringRequest pr = new StringRequest(Request.Method.GET, url, response -> {
            Log.d(TAG, "onResponse: " + response);
            try {
                GsonBuilder builder = new GsonBuilder();
                Gson mGson = builder.create();
                PrayerApi prayerApi = mGson.fromJson(response, PrayerApi.class);
                Log.d(TAG, "onResponse: " + response);
                onCompleteListener.onSuccess(prayerApi);
            } catch (Exception e) {
                onCompleteListener.onFail(Utils.getString(R.string.incorrect_activate_code));
                CrashlyticsUtils.INSTANCE.logException(e);
            }

        }, error -> {
            // The status is logged as -1 when Volley has no network response, as with a timeout or
            // no connection. Every error leads to onFail with the try_again string.
            Log.d(TAG, "getPrayerTimesThisYear onErrorResponse: " + error.getMessage() + "\t" + error.getStackTrace() + "\t" + (error.networkResponse != null ? error.networkResponse.statusCode : -1));
            CrashlyticsUtils.INSTANCE.logException(error);
            onCompleteListener.onFail(Utils.getString(R.string.try_again));
            Log.e(TAG, "Error: " + error.getMessage());
        }) {
            // The override returns an empty map, so the request carries no extra headers.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // DefaultRetryPolicy allows one retry and grows the timeout by timeout × multiplier. The
        // first try waits 60 s and the retry 120 s, so a reply or error comes within about 180 s.
        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        pr.setRetryPolicy(policy);
        // Not cached, so each call reaches the server even for the same url.
        pr.setShouldCache(false);
        mRequestQueue.add(pr);

    }

    /**
     * Acts as a toggle on the static download. A running download is paused, a paused one resumed,
     * and otherwise a new download starts. onProgress receives whole percents. onCompleteListener
     * is only called from the listeners attached to a new download.
     */
    public static void downloadApkFileByAndroidNetworking(Context mContext, AppInfo appInfo, final OnCompleteListener<String, Object> onCompleteListener, OnProgress onProgress, int downloadIdd) {
        if (mContext == null || appInfo == null || Utils.getValueWithoutNull(appInfo.getLink()).isEmpty()) {
            Log.e(TAG, "downloadApkFile There is A problem");
            return;
        }
        // The download folder defaults to getOutputFiles and is replaced by getOutputFilesForApp
        // whenever that returns a non-null folder.
        String filePath = Utils.getOutputFiles(mContext).getAbsolutePath();
        long[] speedOfDownloadFile = new long[1];
        long[] lastBytesDownloaded = new long[1];
        speedOfDownloadFile[0] = 0;
        lastBytesDownloaded[0] = 0;
        // The file name defaults to app_name + version + ".apk". When the link ends in "apk", the
        // last path segment is used instead. For example, ".../files/times-3.apk" gives
        // "times-3.apk", while ".../get?id=7" keeps the built name.
        String appName = mContext.getString(R.string.app_name) + appInfo.getVersion() + ".apk";
        String[] url = appInfo.getLink().split("/");
        if (appInfo.getLink().endsWith("apk") && url.length > 0) {
            appName = url[url.length - 1];
        }
        Log.d(TAG, "downloadApkFile appName: " + appName.trim());

        File file = Utils.getOutputFilesForApp(mContext);
        if (file != null) {
            filePath = file.getAbsolutePath();
        }
        // Effectively-final copies so the anonymous listeners below can read them.
        String finalAppName = appName;
        String finalFilePath = filePath;
        Log.e(TAG, "downloadApkFile appInfo.getLink: " + appInfo.getLink());
        Log.e(TAG, "downloadApkFile filePath: " + filePath);
        Log.e(TAG, "downloadApkFile fileName: AlrabeeaTimes.apk");

        // Status is looked up for the id of the previous download, so a pause or resume applies to
        // that file even if this call passed a different appInfo.
        if (Status.RUNNING == PRDownloader.getStatus(downloadId)) {


            PRDownloader.pause(downloadId);

        } else {
            if (Status.PAUSED == PRDownloader.getStatus(downloadId)) {
                PRDownloader.resume(downloadId);
            } else {
                int oldId = downloadId;
                // The new id replaces the static field. The listeners read the field when they
                // run, so their pause calls target whichever download was started most recently.
                downloadId = PRDownloader.download(appInfo.getLink().trim(), filePath.trim(), appName.trim())
                        .build()
                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                            @Override
                            public void onStartOrResume() {

                            }
                        })
                        .setOnPauseListener(new OnPauseListener() {
                            @Override
                            public void onPause() {

                            }
                        })
                        .setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                PRDownloader.pause(downloadId);
                            }
                        })
                        .setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                //calculate percentage downloaded and report it
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                onProgress.onProgress((int) progressPercent);

                            }


                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                //when download successful
                                try {

                                    Log.d(TAG, "downloadApkFileByAndroidNetworking filePath: " + finalFilePath);
                                    Log.d(TAG, "downloadApkFileByAndroidNetworking finalAppName: " + finalAppName);
                                    // The caller gets folder + "/" + name, matching the path
                                    // handed to PRDownloader. The stored "idown" is then reset to
                                    // 0.
                                    onCompleteListener.onSuccess(finalFilePath + "/" + finalAppName);
                                    Hawk.put("idown", 0);

                                } catch (Exception e) {
                                    PRDownloader.pause(downloadId);
                                    onCompleteListener.onFail(mContext.getString(R.string.incorrect_activate_code));
                                    CrashlyticsUtils.INSTANCE.logException(e);
                                }

                            }

                            @Override
                            public void onError(com.downloader.Error error) {

                                // On a download error the id is paused rather than discarded, then
                                // the try_again string is reported.
                                PRDownloader.pause(downloadId);
                                onCompleteListener.onFail(mContext.getString(R.string.try_again));
                            }
                        });
                // Stores the new id in Hawk right after the start is queued. The completion
                // listener resets it to 0.
                Hawk.put("idown", downloadId);
            }
        }

    }


    /**
     * Downloads textUrl + "/" + fileName into the same app folder choice as the APK download,
     * keeping fileName as the file name. onSuccess receives the full local path.
     */
    public static void downloadTextFileByAndroidNetworking(Context mContext, String textUrl, String fileName, final OnCompleteListener<String, Object> onCompleteListener) {
        String url = textUrl + "/" + fileName;
        Log.e(TAG, "downloadTextFileByAndroidNetworking url: " + url);
        Log.e(TAG, "downloadTextFileByAndroidNetworking fileName: " + fileName);

        // The url is built and logged before this check. A null context then returns with no
        // callback.
        if (mContext == null) {
            Log.e(TAG, "downloadTextFileByAndroidNetworking There is A problem");
            return;
        }
        String filePath = Utils.getOutputFiles(mContext).getAbsolutePath();
        long[] speedOfDownloadFile = new long[1];
        long[] lastBytesDownloaded = new long[1];
        speedOfDownloadFile[0] = 0;
        lastBytesDownloaded[0] = 0;

        File file = Utils.getOutputFilesForApp(mContext);
        if (file != null) {
            filePath = file.getAbsolutePath();
        }
        String finalFilePath = filePath;
        Log.e(TAG, "downloadTextFileByAndroidNetworking filePath: " + filePath);

        AndroidNetworking.download(url, filePath.trim(),
                        fileName)
                .addHeaders("Accept", "application/json")
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .setDownloadProgressListener(new com.androidnetworking.interfaces.DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // Speed here is the number of bytes received since the previous progress
                        // callback. It is only logged.
                        speedOfDownloadFile[0] = bytesDownloaded - lastBytesDownloaded[0];
                        lastBytesDownloaded[0] = bytesDownloaded;
                        Log.d(TAG, "downloadTextFileByAndroidNetworking totalBytes: " + totalBytes + "\n" + ", bytesDownloaded: " + bytesDownloaded + "\n" + ", (bytesDownloaded * 100.0 / totalBytes): " + (bytesDownloaded * 100.0 / totalBytes) + "\n" + ", speedOfDownloadFile: " + speedOfDownloadFile[0]);
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        try {

                            Log.d(TAG, "downloadTextFileByAndroidNetworking filePath: " + finalFilePath);
                            Log.d(TAG, "downloadTextFileByAndroidNetworking finalAppName: " + fileName);
                            // Built the same way as the target passed to
                            // AndroidNetworking.download, so it names the saved file.
                            onCompleteListener.onSuccess(finalFilePath + "/" + fileName);

                        } catch (Exception e) {
                            onCompleteListener.onFail(mContext.getString(R.string.incorrect_activate_code));
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // connection errors carry no response
                        Log.e(TAG, "downloadTextFileByAndroidNetworking anError.getResponse().message(): " + (anError.getResponse() != null ? anError.getResponse().message() : null));
                        // Every download error gives the same try_again string, whatever its
                        // cause.
                        onCompleteListener.onFail(mContext.getString(R.string.try_again));
                        CrashlyticsUtils.INSTANCE.logException(anError);
                    }
                });


    }


    /**
     * GETs JSON from url and maps it into AppInfo for onSuccess. When context or url is missing it
     * only logs, and neither callback runs.
     */
    public static void getAppInfo(Context context, String url, final OnCompleteListener<AppInfo, Object> onCompleteListener) {
        if (context == null || Utils.getValueWithoutNull(url).isEmpty()) {

            Log.e(TAG, "getAppInfo There is A problem");
            return;
        }

        Log.e(TAG, "getAppInfo url: " + url);


        AndroidNetworking.get(url)
                .addHeaders("Accept", "application/json")
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: " + response);
                        try {
                            String responseString = Utils.getValueWithoutNull(response.toString());
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            AppInfo appInfo = mGson.fromJson(responseString, AppInfo.class);
                            onCompleteListener.onSuccess(appInfo);
                        } catch (Exception e) {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // The null guard runs before any logging, so the error's getters are never
                        // called on null here.
                        if (error == null) {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                            return;
                        }
                        Log.d(TAG, "getAppInfo onErrorResponse: " + error.getMessage() + "\t" + error.getStackTrace() + "\t" + error.getErrorCode());
                        Log.d(TAG, "getAppInfo error.getResponse(): " + error.getResponse());
                        Log.d(TAG, "getAppInfo error.getErrorBody(): " + error.getErrorBody());
                        Log.d(TAG, "getAppInfo error.getErrorDetail(): " + error.getErrorDetail());

                        // Same 422 rule as contactUs: field errors first, then the message. Any
                        // other failure gives there_is_a_problem.
                        if (error.getErrorCode() == 422 && !Utils.getValueWithoutNull(error.getResponse().toString()).isEmpty() &&
                                (error.getErrorBody().contains("errors") || error.getErrorBody().contains("message"))) {
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            ResponseErrors responseErrors = mGson.fromJson(error.getErrorBody(), ResponseErrors.class);
                            if (responseErrors.isErrorsNotNull()) {
                                onCompleteListener.onFail(responseErrors.getErrors());
                            } else {
                                onCompleteListener.onFail(responseErrors.getMessage());
                            }

                        } else {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                        }
                        CrashlyticsUtils.INSTANCE.logException(error);
                    }
                });

    }

    /**
     * Same request and error handling as getAppInfo, but the reply is mapped into PrayFileInfo.
     */
    public static void getPrayFileInfo(Context context, String url, final OnCompleteListener<PrayFileInfo, Object> onCompleteListener) {
        if (context == null || Utils.getValueWithoutNull(url).isEmpty()) {

            Log.e(TAG, "getPrayFileInfo There is A problem");
            return;
        }

        Log.e(TAG, "getPrayFileInfo url: " + url);


        AndroidNetworking.get(url)
                .addHeaders("Accept", "application/json")
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "onResponse: " + response);
                        try {
                            String responseString = Utils.getValueWithoutNull(response.toString());
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            // The local is named appInfo but holds a PrayFileInfo.
                            PrayFileInfo appInfo = mGson.fromJson(responseString, PrayFileInfo.class);
                            onCompleteListener.onSuccess(appInfo);
                        } catch (Exception e) {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                            CrashlyticsUtils.INSTANCE.logException(e);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (error == null) {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                            return;
                        }
                        Log.d(TAG, "getPrayFileInfo onErrorResponse: " + error.getMessage() + "\t" + error.getStackTrace() + "\t" + error.getErrorCode());
                        Log.d(TAG, "getPrayFileInfo error.getResponse(): " + error.getResponse());
                        Log.d(TAG, "getPrayFileInfo error.getErrorBody(): " + error.getErrorBody());
                        Log.d(TAG, "getPrayFileInfo error.getErrorDetail(): " + error.getErrorDetail());

                        // A 422 reply that mentions "errors" or "message" is parsed into
                        // ResponseErrors. Every other error gives there_is_a_problem.
                        if (error.getErrorCode() == 422 && !Utils.getValueWithoutNull(error.getResponse().toString()).isEmpty() &&
                                (error.getErrorBody().contains("errors") || error.getErrorBody().contains("message"))) {
                            GsonBuilder builder = new GsonBuilder();
                            Gson mGson = builder.create();
                            ResponseErrors responseErrors = mGson.fromJson(error.getErrorBody(), ResponseErrors.class);
                            if (responseErrors.isErrorsNotNull()) {
                                onCompleteListener.onFail(responseErrors.getErrors());
                            } else {
                                onCompleteListener.onFail(responseErrors.getMessage());
                            }

                        } else {
                            onCompleteListener.onFail(context.getString(R.string.there_is_a_problem));
                        }
                        CrashlyticsUtils.INSTANCE.logException(error);
                    }
                });

    }

}
