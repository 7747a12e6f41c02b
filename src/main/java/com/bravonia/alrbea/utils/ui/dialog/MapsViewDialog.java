/*
 * Builds two dialogs without showing them. One is a non-cancelable option picker that lists items
 * through OptionChooseAdapter in a RecyclerView and reports the tapped position. The other is a
 * plain alert asking for package-install permission. The picker closes itself from the adapter
 * callback after the listener is notified.
 */
package com.bravonia.alrbea.utils.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.OptionChooseAdapter;

import java.util.List;

public final class MapsViewDialog {
    private static final String TAG = MapsViewDialog.class.getSimpleName();

    private MapsViewDialog() {
    }

    public static Dialog initShowMapsViewDialog(Context mContext,
                                                ViewsAlrabeeaTimes viewsAlrabeeaTimes,
                                                List<Object> optionTitleList,
                                                String titleDialog,
                                                String descriptionDialog,
                                                OnSuccessful<Integer> onSuccessful) {
        // Returns null when any required input is missing or the option list is empty, so no blank
        // picker is built.
        if (mContext == null || viewsAlrabeeaTimes == null || optionTitleList == null || optionTitleList.size() == 0)
            return null;

        View dialogView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_show_maps_view, null, false);
        RecyclerView optionChooseRecyclerView = (RecyclerView) dialogView.findViewById(R.id.optionChoose_RecyclerView_ShowMapsViewDialog);

        // Created before the adapter so that the click callback can dismiss it.
        Dialog showMapsView = new Dialog(mContext);
        OptionChooseAdapter optionChooseAdapter = new OptionChooseAdapter(mContext,optionTitleList, viewsAlrabeeaTimes, titleDialog, descriptionDialog, new AdapterCallback() {
            @Override
            public void onItemClick(int position, String tag) {
                // The dialog is dismissed only when a listener exists; with a null listener a tap
                // leaves the non-cancelable picker open.
                if (onSuccessful != null) {
                    // Reports success with the tapped adapter position; the tag supplied by the
                    // adapter is not passed on.
                    onSuccessful.onSuccessful(true, position);
                    showMapsView.dismiss();
                }

            }
        });

        optionChooseRecyclerView.setAdapter(optionChooseAdapter);
        showMapsView.setContentView(dialogView);
        showMapsView.setCancelable(false);

        return showMapsView;
    }


    /**
     * Returns a non-cancelable package-install permission dialog that is not yet shown.
     */
    public static Dialog initAskForPackageInstallPermissionDialog(Context mContext, DialogInterface.OnClickListener onClick) {



        //configure dialog
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // The title is a fixed literal, while the message and button text come from string
        // resources.
        dialog.setTitle("Team Viewer");
        dialog.setCancelable(false);
        dialog.setMessage(mContext.getResources().getString(R.string.packagePermission));
        // Only a positive button is set, and with cancelling disabled, onClick is the user's way
        // to leave the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.ok),onClick);

        return dialog;
    }

}
