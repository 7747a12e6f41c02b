package com.bravonia.alrbea.utils.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Utils;

/**
 * Thumb and track colours of a SwitchCompat, as Utils.setColorStateListToSwitchCompat sets them.
 */
public final class SwitchCompatStyler {
    private SwitchCompatStyler() {
    }

    public static void setColorStateListToSwitchCompat(Context mContext, SwitchCompat switchCompat) {
        Utils.setColorStateListToSwitchCompat(mContext, switchCompat);
    }
}
