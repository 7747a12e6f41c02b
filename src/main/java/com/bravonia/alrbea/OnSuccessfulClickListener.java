/*
 * Stores an OnSuccessful callback, two EditTexts, a Context and a Dialog. On each click it hands
 * them, with the clicked view, to a static Utils method that holds the actual handling.
 */
package com.bravonia.alrbea;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.bravonia.alrbea.Interface.OnSuccessful;

public final class OnSuccessfulClickListener implements View.OnClickListener {
    public final OnSuccessful f$0;
    public final EditText f$1;
    public final EditText f$2;
    public final Context f$3;
    public final Dialog f$4;

    public OnSuccessfulClickListener(OnSuccessful onSuccessful, EditText editText, EditText editText2, Context context, Dialog dialog) {
        this.f$0 = onSuccessful;
        this.f$1 = editText;
        this.f$2 = editText2;
        this.f$3 = context;
        this.f$4 = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The two EditTexts are passed in constructor order, so swapping them at construction
        // swaps their roles in the Utils method.
        Utils.$r8$lambda$OmsWqMYoqXsZDqNMd4fi5D9E1Z8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
