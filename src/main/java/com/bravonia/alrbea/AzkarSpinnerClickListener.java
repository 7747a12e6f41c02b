/*
 * Works like the Athkar time listener but without an AthkarType. It stores a callback, an
 * EditText, a Spinner, a Context and a Dialog, and on each click forwards them with the clicked
 * view to a static Utils method.
 */
package com.bravonia.alrbea;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

public final class AzkarSpinnerClickListener implements View.OnClickListener {
    public final Utils.OnAzkarTimeSelected f$0;
    public final EditText f$1;
    public final Spinner f$2;
    public final Context f$3;
    public final Dialog f$4;

    public AzkarSpinnerClickListener(Utils.OnAzkarTimeSelected onAzkarTimeSelected, EditText editText, Spinner spinner, Context context, Dialog dialog) {
        this.f$0 = onAzkarTimeSelected;
        this.f$1 = editText;
        this.f$2 = spinner;
        this.f$3 = context;
        this.f$4 = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The argument order must match the Utils method's parameters exactly, with the clicked
        // view passed last.
        Utils.$r8$lambda$caJbBoCB7TGMuWGa0XUqnGqkrV8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
