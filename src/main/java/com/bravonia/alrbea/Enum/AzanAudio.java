/*
 * Enumerates the azan sounds and tells, for each one, where its audio lives: a custom path saved
 * by the user, a downloaded file named by its ordinal, a remote URL to fetch it from, or a bundled
 * raw resource. getUri is built from getPath. Both getName and getPath depend on declaration
 * order, so moving or inserting a constant renames the downloaded files and shifts the display
 * names.
 */
package com.bravonia.alrbea.Enum;

import android.net.Uri;

import androidx.annotation.RawRes;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;

public enum AzanAudio implements IAudio {

    ALERT,
    HACHEM_ELSAKAAF,
    ISLAM_SUBHI,
    AHMED_DOQIRY,
    AHMED_DOQIRY_NORMAL,
    SAID_NUGSHIBANDI,
    ABDALLAH_EL_ZILAY,
    ABDALMAGEED_EL_SERIEHI,
    MOHAMMED_FAROG,
    MUSHARI_EL_AFFASY,
    WADIA_EL_YAMANY,
    CUSTOM;


    @Override
    public Uri getUri() {
        return Uri.parse(getPath());
    }

    @Override
    public String getPath() {
        // CUSTOM reads the path saved in Hawk under "customAzan". Every other constant maps to its
        // ordinal inside the azan download folder, e.g. MUSHARI_EL_AFFASY (ordinal 9) gives
        // download path + "/azan/9".
        if (this == CUSTOM)
            return Hawk.get("customAzan", "");
        else
            return Utils.getDownloadPath() + "/azan/" + this.ordinal();
    }

    @Override
    public String getURL() {
        // ALERT and CUSTOM have no remote source: ALERT returns "" here, and CUSTOM falls through
        // to the final return.
        switch (this) {
            case ALERT:
                return "";
            case ISLAM_SUBHI:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Feslam.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case AHMED_DOQIRY:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fhamedfajer.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case AHMED_DOQIRY_NORMAL:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fhameddoghriri.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case SAID_NUGSHIBANDI:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fsaid.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case ABDALLAH_EL_ZILAY:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fabduall.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case ABDALMAGEED_EL_SERIEHI:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fabdalmjed.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case MOHAMMED_FAROG:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fmohammed.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case MUSHARI_EL_AFFASY:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fmshary.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case HACHEM_ELSAKAAF:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Fhachemelsaaf.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            case WADIA_EL_YAMANY:
                return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Azanmp3%2Foadia.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        }
        return "";
    }

    @Override
    public String getName() {
        if (this == ALERT) {
            return Utils.getString(R.string.audio_alert);
        } else {
            final String[] audiosNames = Utils.getStringArray(R.array.prayer_azan_sound);
            // The names array has no entry for ALERT, so the index is ordinal minus one.
            // HACHEM_ELSAKAAF (1) reads entry 0 and CUSTOM (11) reads entry 10, so the array must
            // list the other constants in declaration order.
            return audiosNames[ordinal() - 1];
        }
    }

    public Boolean isOffline() {
        // Only these two ship as raw resources, though HACHEM_ELSAKAAF also has a URL.
        return (this == HACHEM_ELSAKAAF) || (this == ALERT);
    }

    @RawRes
    public int getOfflineResource() {
        // Returns 0 for anything without a bundled file; Android never uses 0 as a real resource
        // id.
        if (!isOffline())
            return 0;

        switch (this) {
            case HACHEM_ELSAKAAF:
                return R.raw.hachemelsaaf;
            case ALERT:
                return R.raw.a;
            default:
                return 0;
        }
    }

    @Override
    public int getOrdinal() {
        return this.ordinal();
    }
}
