package com.bravonia.alrbea.Model;

/**
 * Answer of the version endpoint (Gson): the latest version and the link of its APK.
 */
public class AppInfo {
    private String version;
    private String link;

    public String getVersion() {
        return version == null ? "" : version;
    }

    public String getLink() {
        return link == null ? "" : link;
    }
}
