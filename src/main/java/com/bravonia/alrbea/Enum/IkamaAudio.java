/*
 * Enumerates the ikama sounds the same way as the azan list. Each one resolves to a saved custom
 * path, a downloaded file named by its ordinal, a remote URL, or, for ALERT, a bundled raw
 * resource.
 */
package com.bravonia.alrbea.Enum;

import android.net.Uri;

import androidx.annotation.RawRes;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;

public enum IkamaAudio implements IAudio {
    ALERT,
    ALGAZALI,
    ISAM,
    RASHID,
    HAMAD,
    MEDHAT,
    CUSTOM;

    @Override
    public Uri getUri() {
        return Uri.parse(getPath());
    }

    @Override
    public String getPath() {
        // CUSTOM reads the Hawk key "customIkama". The others become their ordinal under the ikama
        // download folder, e.g. RASHID (ordinal 3) gives download path + "/ikama/3".
        if (this == CUSTOM)
            return Hawk.get("customIkama", "");
        else
            return Utils.getDownloadPath() + "/ikama/" + this.ordinal();
    }

    @Override
    public String getURL() {
        // ALERT and CUSTOM yield no URL; CUSTOM reaches the final return.
        switch (this) {
            case ALERT:
                return "";
            case ALGAZALI:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/IkamaMp3%2Fikama_algazali.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case ISAM:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/IkamaMp3%2Fisam_bukhari.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case RASHID:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/IkamaMp3%2Frashid_meshari.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case HAMAD:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/IkamaMp3%2Fhamad_eldugairy.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case MEDHAT:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/IkamaMp3%2Fmidhat_ramadan.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        }
        return "";
    }

    @Override
    public String getName() {
        if (this == ALERT) {
            return Utils.getString(R.string.audio_alert);
        } else {
            final String[] audiosNames = Utils.getStringArray(R.array.prayer_ikama_sound);
            // ALERT has no entry in the names array, hence ordinal minus one: ALGAZALI (1) reads
            // entry 0 and CUSTOM (6) reads entry 5.
            return audiosNames[this.ordinal() - 1];
        }
    }

    @Override
    public int getOrdinal() {
        return this.ordinal();
    }

    public Boolean isOffline() {
        return (this == ALERT);
    }

    @RawRes
    public int getOfflineResource() {
        // Only ALERT is bundled, so every other constant gets 0, meaning no resource.
        if (!isOffline())
            return 0;

        switch (this) {
            case ALERT:
                return R.raw.a;
            default:
                return 0;
        }
    }
}
