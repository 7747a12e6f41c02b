/*
 * Registers three bundled remote-support tools in the manager's map. Each one has an id, package
 * name, display name, fallback download link, local file name and icon, and starts as
 * NotInstalled. Each id is both the map key and the key matched against cloud version entries, so
 * a cloud entry only updates a tool's link and version when the ids agree.
 */
package com.bravonia.alrbrea.core_ktx.ui.remoteaccess

import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteTool
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteToolStatus

/**
 * Id 1. Calling this again replaces the entry with a fresh NotInstalled tool.
 */
fun RemoteAccessManager.addTeamviewer() {
    list[1] = RemoteTool(
        id = 1,
        appPackage = "com.teamviewer.quicksupport.market",
        name = "TeamViewer",
        downLink = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2FTeamViewer15.59.587.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        fileName = "teamviewer.apk",
        iconRes = R.drawable.ic_team_viewer,
        status = RemoteToolStatus.NotInstalled
    )
}

/**
 * Id 2 is a separate package from id 1, so its install status and cloud entry are handled on their
 * own.
 */
fun RemoteAccessManager.addTeamviewerAddOn(){
    list[2] = RemoteTool(
        id = 2,
        appPackage = "com.teamviewer.quicksupport.addon.universal",
        name = "TeamViewer Universal Add On",
        downLink = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2Fcom_teamviewer_quicksupport_addon_universal_v15.57.511.apk.support.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN",
        fileName = "teamvieweraddon.apk",
        iconRes = R.drawable.ic_team_viewer_dark,
        status = RemoteToolStatus.NotInstalled

    )
}

/**
 * Id 3 is registered last, so it comes last in getAsList.
 */
fun RemoteAccessManager.addAnyDesk() {
    list[3] = RemoteTool(
        id = 3,
        appPackage = "com.anydesk.anydeskandroid",
        name = "AnyDesk",
        downLink = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SupportApk%2Fanydesk.apk?alt=media&token=YOUR_DOWNLOAD_TOKEN" ,
        fileName = "anydesk.apk",
        iconRes = R.drawable.anydesk,
        status = RemoteToolStatus.NotInstalled
    )
}
