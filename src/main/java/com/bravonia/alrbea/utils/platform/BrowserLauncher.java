/*
 * Hands a URL or an Excel file to another app through a VIEW intent. The Excel file is shared as a
 * FileProvider content URI with read permission granted. When the launch fails, the code logs the
 * error and shows a failure alert with a reason. Unexpected exceptions are also reported to
 * Crashlytics.
 */
package com.bravonia.alrbea.utils.platform;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.utils.core.text.StringSanitizer;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.File;

public final class BrowserLauncher {
    private static final String TAG = "BrowserLauncher";

    private BrowserLauncher() {
    }

    /**
     * Has three outcomes: the URL is launched, an alert is shown when isShowMessage is true, or,
     * for a null activity, the problem is only logged, since no alert can be shown without one.
     */
    public static void openUrlByBrowser(Activity mActivity, String url, boolean isShowMessage) {
        if ((mActivity != null) && !StringSanitizer.getValueWithoutNull(url).isEmpty()) {
            try {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                mActivity.startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "openUrlByBrowser ActivityNotFoundException: " + e.getMessage());
                if (isShowMessage) {
                    AlertHelper.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.please_install_a_browser));
                }
            } catch (Exception e2) {
                Log.e(TAG, "openUrlByBrowser Exception: " + e2.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e2);
                if (isShowMessage) {
                    AlertHelper.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
                }
            }
        } else if (mActivity != null) {
            Log.e(TAG, "openUrlByBrowser url is null");
            if (isShowMessage) {
                AlertHelper.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
            }
        } else {
            Log.e(TAG, "openUrlByBrowser mActivity is null");
        }
    }

    /**
     * Does nothing, and does not log, when the activity or the file is null.
     */
    public static void openExcel(Activity mActivity, File mFile) {
        if ((mActivity != null) && (mFile != null)) {
            try {
                Log.e(TAG, "openExcel mFile.getAbsolutePath: " + mFile.getAbsolutePath());
                Log.e(TAG, "openExcel mFile.getPath: " + mFile.getPath());
                // The authority must match a FileProvider declaration, and the file must lie under
                // one of that provider's paths; otherwise getUriForFile throws
                // IllegalArgumentException and the generic branch shows "try again".
                Uri uri = FileProvider.getUriForFile(mActivity, "com.bravonia.alrbea.fileprovider", mFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setFlags replaces all existing flags, so it must come before addFlags; in the
                // other order it would wipe out the read-permission grant.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The receiving app is chosen by this legacy Excel MIME type alone; the file's
                // extension is not checked.
                intent.setDataAndType(uri, "application/vnd.ms-excel");
                // Without this grant the viewer app cannot open the content URI, because the file
                // belongs to this app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Here the alert is always shown; there is no isShowMessage switch for Excel
                // files.
                AlertHelper.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.no_application_supports_opening_of_excel_files));
                Log.e(TAG, "Error: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
            } catch (Exception e2) {
                AlertHelper.showFailAlert(mActivity, mActivity.getString(R.string.there_is_a_problem), mActivity.getString(R.string.try_again));
                Log.e(TAG, "Error: " + e2.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e2);
            }
        }
    }

}
