/*
 * Stores a time-selection callback, an EditText, an AthkarType, a Spinner, a Context and a Dialog
 * when it is built. On each click it passes all six values, plus the clicked view, to a static
 * Utils method, so the handler itself has no logic.
 */
package com.bravonia.alrbea;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.alrbea.Enum.AthkarType;

public final class AthkarTimeClickListener implements View.OnClickListener {
    public final Utils.OnAzkarTimeSelected f$0;
    public final EditText f$1;
    public final AthkarType f$2;
    public final Spinner f$3;
    public final Context f$4;
    public final Dialog f$5;

    public AthkarTimeClickListener(Utils.OnAzkarTimeSelected onAzkarTimeSelected, EditText editText, AthkarType athkarType, Spinner spinner, Context context, Dialog dialog) {
        this.f$0 = onAzkarTimeSelected;
        this.f$1 = editText;
        this.f$2 = athkarType;
        this.f$3 = spinner;
        this.f$4 = context;
        this.f$5 = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The argument order matches the Utils method's parameters, with the clicked view last;
        // reordering either side breaks the call.
        Utils.$r8$lambda$UXusLaIBHlj_ISSmemlHSGf_L8Y(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
    }
}
