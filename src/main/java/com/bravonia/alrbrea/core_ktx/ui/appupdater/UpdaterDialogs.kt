/*
 * Builds a confirmation dialog from an inflated layout, fills in its icon, title and body, and
 * wires the confirm and cancel buttons to one result callback. The caller decides whether the
 * dialog can be cancelled from outside and whether it is shown at once. Either way the Dialog is
 * returned, so the caller can show or dismiss it later. If setting the icon fails, the error goes
 * to crash reporting and the dialog is still built.
 */
package com.bravonia.alrbrea.core_ktx.ui.appupdater

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bravonia.alrbrea.core_ktx.R
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils

class UpdaterDialogs {
    fun initConfirmDialog(
        context: Context,
        imageResourcesId: Int,
        title: String,
        bodyMessage: String,
        isCancelable: Boolean,
        isShowConfirmDialog: Boolean,
        onSuccessful: (isConfirm: Boolean) -> Unit,
    ): Dialog {
        // The layout is inflated with a null parent, so it is only attached when setContentView
        // hands it to the dialog.
        val confirmDialogBinding = LayoutInflater.from(context)
            .inflate(R.layout.layout_dialog_confirm, null, false)

        val icon_ImageView_ConfirmationDialog =
            confirmDialogBinding.findViewById<ImageView>(R.id.icon_ImageView_ConfirmationDialog)
        val title_TextView_ConfirmationDialog =
            confirmDialogBinding.findViewById<TextView>(R.id.title_TextView_ConfirmationDialog)
        val bodyMessage_TextView_ConfirmationDialog =
            confirmDialogBinding.findViewById<TextView>(R.id.bodyMessage_TextView_ConfirmationDialog)
        val confirm_Button_ConfirmationDialog =
            confirmDialogBinding.findViewById<Button>(R.id.confirm_Button_ConfirmationDialog)
        val cancel_Button_ConfirmationDialog =
            confirmDialogBinding.findViewById<Button>(R.id.cancel_Button_ConfirmationDialog)

        // The layout has a username field that this dialog never uses, so it is hidden.
        confirmDialogBinding.findViewById<EditText>(R.id.username).visibility =
            View.GONE

        title_TextView_ConfirmationDialog.text = title
        bodyMessage_TextView_ConfirmationDialog.text = bodyMessage
        // Any exception while setting the icon is logged, and building continues with whatever
        // icon the layout already shows.
        try {

            icon_ImageView_ConfirmationDialog.setImageResource(imageResourcesId)
        } catch (ex: Exception) {
            CrashlyticsUtils.logException(ex)
        }

        val confirmDialog = Dialog(context, R.style.ConfirmDialogStyle)
        confirmDialog.setContentView(confirmDialogBinding)
        confirmDialog.setCancelable(isCancelable)
        // A dialog that cannot be cancelled also hides its cancel button, so confirm is the only
        // way out and the callback can only get true.
        if (!isCancelable) {
            cancel_Button_ConfirmationDialog.visibility = View.GONE
        }
        // Each button reports its choice before it dismisses the dialog.
        confirm_Button_ConfirmationDialog.setOnClickListener {
            onSuccessful.invoke(true)
            confirmDialog.dismiss()
        }
        cancel_Button_ConfirmationDialog.setOnClickListener {
            onSuccessful.invoke(false)
            confirmDialog.dismiss()
        }
        // When this is false, the caller gets a dialog that is not shown and must call show()
        // itself.
        if (isShowConfirmDialog) {
            confirmDialog.show()
        }
        return confirmDialog
    }
}
