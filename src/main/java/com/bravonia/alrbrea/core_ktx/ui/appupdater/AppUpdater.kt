/*
 * Compares the latest version record from AppUpdateRepo with the installed app's version code and,
 * when the remote one is newer, downloads an APK and opens the system installer, reporting each
 * step to a listener. checkUpdate runs asynchronously on a main-thread scope and can ask the user
 * first. checkUpdateSync blocks the caller and downloads without asking, while checkForUpdate
 * blocks, downloads nothing and returns the newer version record. Every download goes through
 * downloadUpdate, whose success callback starts installApk. close stops the current downloader and
 * cancels the scope, after which checkUpdate launches nothing.
 */
package com.bravonia.alrbrea.core_ktx.ui.appupdater

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.data.network.model.LatestVersionResponse
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppCheckListener
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppCheckState
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppUpdateState
import com.bravonia.alrbrea.core_ktx.model.appupdater.AppUpdaterListener
import com.bravonia.alrbrea.core_ktx.repo.AppUpdateRepo
import com.bravonia.alrbrea.core_ktx.repo.utils.CallResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AppUpdater {
    internal val repo = AppUpdateRepo()
    internal val TAG = "AppUpdater"
    private var downloader: Downloader? = null
    private val apkName = "update.apk"
    /**
     * Listener callbacks run on the main thread, and SupervisorJob keeps one failed check from
     * cancelling the scope for later checks.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Holds the last state sent through the AppUpdaterListener overload of updateState; the
     * AppCheckState overload leaves it unchanged.
     */
    private var state: AppUpdateState = AppUpdateState.Init
    fun checkUpdate(context: Context, listener: AppUpdaterListener, optional: Boolean) {
        coroutineScope.launch {
            updateState(listener, AppUpdateState.Checking)
            // The repo call runs on IO, then control switches back to Main for string lookups, the
            // dialog and listener calls.
            withContext(Dispatchers.IO) {
                val res = repo.getLatestVersion()
                Log.i(TAG, res.toString())
                withContext(Dispatchers.Main) {
                    if (res is CallResult.Failure<*>) {
                        val msg = context.getString(R.string.failed_check_update)
                        updateState(listener, AppUpdateState.Failed(msg))
                        // This return leaves only the inner Main block, so the log below still
                        // runs on every path, including success.
                        return@withContext
                    }
                    val installedVersion = getInstalledVersion(context)
                    val latestVersion =
                        ((res as? CallResult.Success<*>)?.value as LatestVersionResponse?)?.version ?: 0
                    if (!shouldUpdate(installedVersion, latestVersion)) {
                        //  no a new updates
                        updateState(listener, AppUpdateState.UpToDate)
                        return@withContext
                    }
                    // Failures have already returned above, so this cast relies on every other
                    // result being a Success.
                    val latestResponse = (res as CallResult.Success<*>).value as LatestVersionResponse?
                    if (optional) {
                        // An optional update asks the user first: answering yes starts the
                        // download and answering no reports Refused.
                        UpdaterDialogs().initConfirmDialog(
                            context, 0, context.getString(R.string.alert),
                            "${context.getString(R.string.there_is_a_new_version)} \"${latestResponse?.name}\" ${
                                context.getString(R.string.do_you_want_to_download_it)
                            }",
                            true,
                            true
                        ) {
                            when {
                                it -> {
                                    downloadUpdate(context, listener, latestResponse)
                                }

                                it == false -> {
                                    updateState(listener, AppUpdateState.Refused)
                                }
                            }
                        }
                    } else {
                        // A mandatory update downloads without asking.
                        downloadUpdate(context, listener, latestResponse)
                    }
                }
                Log.i(TAG, "return from errors")
            }
        }
    }

    /**
     * Blocks the calling thread until the check and the call to downloadUpdate return, and never
     * shows a confirmation dialog.
     */
    fun checkUpdateSync(context: Context, listener: AppUpdaterListener) {
        updateState(listener, AppUpdateState.Checking)
        runBlocking {
            val res = repo.getLatestVersion()
            Log.i(TAG, res.toString())
            if (res is CallResult.Failure<*>) {
                val msg = context.getString(R.string.failed_check_update)
                updateState(listener, AppUpdateState.Failed(msg))
                return@runBlocking
            }
            val installedVersion = getInstalledVersion(context)
            val latestVersion =
                ((res as? CallResult.Success<*>)?.value as LatestVersionResponse?)?.version ?: 0
            if (!shouldUpdate(installedVersion, latestVersion)) {
                //  no a new updates
                updateState(listener, AppUpdateState.UpToDate)
                return@runBlocking
            }
            val latestResponse = (res as CallResult.Success<*>).value as LatestVersionResponse?
            downloadUpdate(context, listener, latestResponse)
        }
    }

    /**
     * Uses AppCheckListener, so state is not updated. It returns null on failure or when up to
     * date, and the newer record otherwise.
     */
    fun checkForUpdate(context: Context, listener: AppCheckListener): LatestVersionResponse? {
        updateState(listener, AppCheckState.Checking)
        return runBlocking {
            val res = repo.getLatestVersion()
            Log.i(TAG, res.toString())
            if (res is CallResult.Failure<*>) {
                val msg = context.getString(R.string.failed_check_update)
                updateState(listener, AppCheckState.Failed(msg))
                return@runBlocking null
            }
            val installedVersion = getInstalledVersion(context)
            val latestVersion =
                ((res as? CallResult.Success<*>)?.value as LatestVersionResponse?)?.version ?: 0
            if (!shouldUpdate(installedVersion, latestVersion)) {
                //  no a new updates
                updateState(listener, AppCheckState.UpToDate)
                return@runBlocking null
            }
            val latestResponse = (res as CallResult.Success<*>).value as LatestVersionResponse?
            val update = latestResponse?.link.orEmpty()
            updateState(listener, AppCheckState.Outdated(update))
            latestResponse
        }
    }

    internal fun downloadUpdate(
        context: Context,
        listener: AppUpdaterListener,
        latestResponse: LatestVersionResponse?,
    ) {
        // Each download replaces the previous downloader, and close only reaches the newest one.
        downloader = Downloader(context)
        downloader?.downloadUpdate(
            latestResponse?.link.orEmpty(), apkName, false,
            { filePath ->
                installApk(listener, context, filePath)
                // installApk runs first, so if it fails the listener receives Failed and then
                // Downloaded.
                updateState(listener, AppUpdateState.Downloaded(filePath))
            }, { errMsg ->
                updateState(listener, AppUpdateState.Failed(errMsg))
            }, { progress ->
                updateState(listener, AppUpdateState.Downloading(progress))
            })
    }

    private fun installApk(listener: AppUpdaterListener, context: Context, file: String) {
        try {
            // The authority must match a FileProvider declared for this package; otherwise
            // getUriForFile throws and the catch below reports Failed.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                File(file)
            )
            val install = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets a non-activity context start the installer, and the read grant lets
            // the installer open the content URI.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(
                uri, "application/vnd.android.package-archive"
            )
            context.startActivity(install)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            Log.i(TAG, "installApk error ${e.message}")
            val msg = context.getString(R.string.failed_install_update)
            updateState(listener, AppUpdateState.Failed(msg))
        }
    }

    private fun updateState(listener: AppUpdaterListener, stat: AppUpdateState) {
        state = stat
        listener.onUpdateState(state)
    }

    private fun updateState(listener: AppCheckListener, state: AppCheckState) {
        listener.onUpdateState(state)
    }

    /**
     * Only the integer versionCode is compared; versionName is only logged.
     */
    internal fun getInstalledVersion(context: Context): Int {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = pInfo.versionName
        val code = pInfo.versionCode
        Log.i(TAG, "installed version $version $code")
        return code
    }


    /**
     * Requires a strictly higher code: installed 12 and latest 15 gives true, and 12 against 12
     * gives false.
     */
    internal fun shouldUpdate(installedVersion: Int, latestVersion: Int): Boolean {
        return latestVersion > installedVersion
    }

    /**
     * Closes the current downloader and cancels the scope together with any running checkUpdate
     * coroutine.
     */
    fun close() {
        downloader?.close()
        coroutineScope.cancel()
    }

}
