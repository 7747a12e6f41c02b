/*
 * Keeps a map of remote-support tools keyed by id and marks each one installed or not installed by
 * asking the package manager. It then compares the installed version codes with entries read from
 * the "supportApks/versions" node of the Firebase Realtime Database. The constructor registers the
 * tools, starts the asynchronous read and runs a first install check, so statuses exist at once
 * and are refined when the read finishes. A successful read fills firebaseList, rechecks statuses,
 * may swap download links and flags outdated tools. Both success and failure mark the fetch as
 * done and fire the single registered callback.
 */
package com.bravonia.alrbrea.core_ktx.ui.remoteaccess

import android.content.Context
import android.content.pm.PackageInfo
import android.util.Log

import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteTool
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteToolNetwork
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteToolStatus
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase

class RemoteAccessManager(val context: Context) {
    /**
     * Holds at most one listener, and setOnFirebaseConfigArrived replaces it, so an earlier
     * listener is dropped.
     */
    private var onFirebaseConfigArrived: () -> Unit = {}
    /**
     * This is set on both success and failure, so callers who register late are not left waiting
     * after a failed read.
     */
    private var firebaseConfigDone = false
    internal val list: MutableMap<Int, RemoteTool> = mutableMapOf()
    /**
     * Cloud entries are keyed by their own id and matched against the keys of list in
     * checkOutdated.
     */
    private val firebaseList: MutableMap<Int, RemoteToolNetwork> = mutableMapOf()

    /**
     * All steps share one try block, so an exception stops the rest; for example, if starting the
     * fetch throws, checkInstalled is skipped and every tool stays NotInstalled.
     */
    init {
        try {
            addTeamviewer()
            addTeamviewerAddOn()
            addAnyDesk()
            fetchFirebaseConfig()
            checkInstalled()
        } catch (ex: Exception) {
            CrashlyticsUtils.logException(ex)
        }

    }

    /**
     * Returns a copy in insertion order, which is ids 1, 2, 3.
     */
    fun getAsList(): List<RemoteTool> = list.values.toList()

    /**
     * Every tool is set to either NotInstalled or Installed, so running this again clears any
     * earlier Outdated status.
     */
    private fun checkInstalled() {
        list.values.toList().forEach {
            val appInfo = getAppInstalled(it.appPackage)
            if (appInfo == null) {
                Log.i("Remote access", "${it.name} is not installed")
                list[it.id]?.apply {
                    status = RemoteToolStatus.NotInstalled
                }
            } else {
                Log.i("Remote access", "${it.name} is installed veriosn ${appInfo.versionName} code ${appInfo.versionCode}")
                list[it.id]?.apply {
                    status = RemoteToolStatus.Installed(
                        appInfo.versionCode,
                        appInfo.versionName!!
                    )
                }
            }
        }
    }

    private fun fetchFirebaseConfig() {
        // Reference to the support APKs node
        val task = FirebaseDatabase.getInstance().getReference("supportApks").get()

        // Runs on success. checkInstalled is re-run before checkOutdated because the outdated test
        // only applies to tools marked Installed. Completion is signalled after that.
        val func: (DataSnapshot) -> Unit = {
            task.result?.child("versions")?.children?.forEach { childSnapshot ->
                val version = childSnapshot.getValue(RemoteToolNetwork::class.java)
                // Entries that cannot be mapped are skipped, and for a repeated id the last one
                // read wins.
                if (version != null) {
                    firebaseList[version.id] = version
                }
            }
            Log.i("FirebaseDatabase", "versions : $firebaseList")
            checkInstalled()
            checkOutdated()
            firebaseConfigDone = true
            onFirebaseConfigArrived()
        }

        // Read the versions child once the data arrives
         task.addOnSuccessListener(func)

        // On failure firebaseList stays empty and checkOutdated never runs, so the statuses set
        // during construction remain.
        task.addOnFailureListener { exception ->
            // Error fetching the versions
            Log.e("FirebaseDatabase", "Error getting supportApks", exception)
            firebaseConfigDone = true
            onFirebaseConfigArrived()
        }
    }

    /**
     * getPackageInfo throws when the package is absent, and any exception here is treated as not
     * installed.
     */
    private fun getAppInstalled(packageName: String): PackageInfo? {
        return try {
            val pm = context.applicationContext.packageManager
            pm.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * If the fetch has already finished, the callback runs at once on the caller's thread;
     * otherwise it is stored and runs when the read completes.
     */
    fun setOnFirebaseConfigArrived(callback: () -> Unit) {
        if (firebaseList.isNotEmpty() || firebaseConfigDone) {
            callback()
        } else {
            onFirebaseConfigArrived = callback
        }
    }

    /**
     * Tools with no cloud entry keep their link and status.
     */
    private fun checkOutdated() {
        list.values.toList().forEach {
            val cloudVersion = firebaseList[it.id]
            if (cloudVersion != null) {
                Log.i("Remote access", "${it.name} has cloud version $cloudVersion")
                // A non-blank cloud link replaces the bundled download link whether or not the
                // tool is installed.
                if (cloudVersion?.latestLink?.isNotBlank() == true) {
                    list[it.id]?.apply {
                        downLink = cloudVersion.latestLink ?: downLink
                    }
                }

                if (it.status is RemoteToolStatus.Installed) {
                    Log.i("Remote access", "${it.name} is installed")
                    // A missing cloud version counts as 0, so it never marks a tool outdated. For
                    // example, cloud version "42" with installed versionCode 40 gives
                    // Outdated(localCode 40, cloudCode 42), while equal codes leave the tool
                    // Installed.
                    if ((cloudVersion.version?.toInt() ?: 0) > (it.status as RemoteToolStatus.Installed).versionCode){
                        Log.i("Remote access", "${it.name} is outdated ${cloudVersion.version} > ${(it.status as RemoteToolStatus.Installed).versionCode}")
                        list[it.id]?.apply {
                            status = RemoteToolStatus.Outdated(
                                localCode = (it.status as RemoteToolStatus.Installed).versionCode,
                                localName = (it.status as RemoteToolStatus.Installed).versionName,
                                cloudCode = cloudVersion.version?.toInt() ?: 0
                            )
                        }
                    }
                }

            } else {
                Log.i("Remote access", "${it.name} has cloud version null !")
            }

        }
    }


}
