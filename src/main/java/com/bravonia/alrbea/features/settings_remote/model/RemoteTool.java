/*
 * One installable support tool as shown in the list, with a fixed identity, package and file name,
 * plus a download link, install status and download progress that can change. The repository
 * updates status and link on its stored instances in place, so any list already holding those same
 * objects sees the changes.
 */
package com.bravonia.alrbea.features.settings_remote.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class RemoteTool {

    /**
     * Matches the key in the repository's tool map and the id of a cloud version record.
     */
    private final int id;
    private final String name;
    private final String appPackage;
    private final String fileName;
    /**
     * Starts as the built-in link and is replaced when the cloud record supplies a non-empty
     * latestLink.
     */
    private String downLink;
    private RemoteToolStatus status;
    @DrawableRes
    private final int iconRes;
    /**
     * the progress of the download process
     * -99 is default
     */
    private int progress = -99;

    public RemoteTool(
            int id,
            @NonNull String name,
            @NonNull String appPackage,
            @NonNull String fileName,
            @NonNull String downLink,
            @NonNull RemoteToolStatus status,
            @DrawableRes int iconRes) {
        this.id = id;
        this.name = name;
        this.appPackage = appPackage;
        this.fileName = fileName;
        this.downLink = downLink;
        this.status = status;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getAppPackage() {
        return appPackage;
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    @NonNull
    public String getDownLink() {
        return downLink;
    }

    public void setDownLink(@NonNull String downLink) {
        this.downLink = downLink;
    }

    @NonNull
    public RemoteToolStatus getStatus() {
        return status;
    }

    /**
     * The repository's install and version checks call this with one of the RemoteToolStatus
     * subclasses.
     */
    public void setStatus(@NonNull RemoteToolStatus status) {
        this.status = status;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
