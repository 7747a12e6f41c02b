/*
 * A contact form screen with five text fields and a send button. A click first runs isValid, which
 * clears old errors and flags empty fields or a malformed email. Only a fully valid form shows the
 * loading dialog and sends the values through AlrabeeaTimesRequests.contactUs. On success the
 * dialog closes, a success alert shows the server message and the fields are cleared. On failure
 * the dialog closes and either per-field server errors are set on the matching fields or an alert
 * is shown.
 */
package com.bravonia.alrbea.deleted;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.APIs.ConstantsOfApp;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Model.ResponseErrors;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.Utils;

public class ContactUsFragment extends AlrabeeaTimesFragment {

    private static final String TAG = ContactUsFragment.class.getSimpleName();

    /**
     * Root view inflated in onCreateView; initView looks up every field from it, so it must be set
     * first.
     */
    private View contactUsView;

    private EditText fullNameEditText;
    private EditText emailEditText;
    private EditText mobileNumberEditText;
    private EditText subjectEditText;
    private EditText bodyOfMessageEditText;
    private Button sendButton;

    /**
     * Built in initView each time the view is created and shown only around a request; both
     * callbacks dismiss it.
     */
    private Dialog loadingDialog;

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initView needs contactUsView, and SetAction uses sendButton and
        // loadingDialog, which initView assigns.
        contactUsView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        initView();
        SetParameter();
        SetAction();
        return contactUsView;
    }

    private void initView() {
        fullNameEditText = contactUsView.findViewById(R.id.fullName_EditText_ContactUsFragment);
        emailEditText = contactUsView.findViewById(R.id.email_EditText_ContactUsFragment);
        mobileNumberEditText = contactUsView.findViewById(R.id.mobileNumber_EditText_ContactUsFragment);
        subjectEditText = contactUsView.findViewById(R.id.subject_EditText_ContactUsFragment);
        bodyOfMessageEditText = contactUsView.findViewById(R.id.bodyOfMessage_EditText_ContactUsFragment);
        sendButton = contactUsView.findViewById(R.id.send_Button_ContactUsFragment);
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());
    }

    /**
     * Empty hook that runs between initView and SetAction.
     */
    private void SetParameter() {
    }

    private void SetAction() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input stops here, with errors shown on the fields and no request sent.
                if (isValid()) {
                    loadingDialog.show();
                    // Field values are read at click time and passed in this order: name, email,
                    // mobile, subject, message body.
                    AlrabeeaTimesRequests.contactUs(getAppCompatActivity(),
                            ConstantsOfApp.CONTACT_US,
                            fullNameEditText.getText().toString(),
                            emailEditText.getText().toString(),
                            mobileNumberEditText.getText().toString(),
                            subjectEditText.getText().toString(),
                            bodyOfMessageEditText.getText().toString(),
                            new OnCompleteListener<String, Object>() {
                                @Override
                                public void onSuccess(String message) {
                                    loadingDialog.dismiss();
                                    Utils.showSuccessAlert(getAppCompatActivity(), message);
                                    // Fields are cleared only after a success, so a failed send
                                    // keeps what the user typed.
                                    clearAllView();
                                }

                                @Override
                                public void onFail(Object object) {
                                    loadingDialog.dismiss();
                                    // Three failure shapes are handled: a ResponseErrors with
                                    // per-field lists, a plain String message, or anything else,
                                    // which gets a generic try-again alert.
                                    if (object instanceof ResponseErrors) {
                                        ResponseErrors responseErrors = (ResponseErrors) object;
                                        // Only the first message of each list is shown on its
                                        // field, and an empty list leaves that field without an
                                        // error; server keys map name to full name, phone to
                                        // mobile and text to message body.
                                        if (responseErrors.getErrors().getName().size() > 0)
                                            fullNameEditText.setError(responseErrors.getErrors().getName().get(0));
                                        if (responseErrors.getErrors().getEmail().size() > 0)
                                            emailEditText.setError(responseErrors.getErrors().getEmail().get(0));
                                        if (responseErrors.getErrors().getPhone().size() > 0)
                                            mobileNumberEditText.setError(responseErrors.getErrors().getPhone().get(0));
                                        if (responseErrors.getErrors().getSubject().size() > 0)
                                            subjectEditText.setError(responseErrors.getErrors().getSubject().get(0));
                                        if (responseErrors.getErrors().getText().size() > 0)
                                            bodyOfMessageEditText.setError(responseErrors.getErrors().getText().get(0));
                                    } else if (object instanceof String) {
                                        Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), (String) object);
                                    } else {
                                        Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                                    }
                                }
                            });
                }
            }
        });
    }

    private void clearAllView() {
        fullNameEditText.setText("");
        emailEditText.setText("");
        mobileNumberEditText.setText("");
        subjectEditText.setText("");
        bodyOfMessageEditText.setText("");
    }

    /**
     * Every old error is cleared first, so a field fixed since the last try shows none; all fields
     * are checked rather than stopping at the first failure, so every problem shows at once.
     */
    private boolean isValid() {
        boolean valid = true;
        fullNameEditText.setError(null);
        emailEditText.setError(null);
        mobileNumberEditText.setError(null);
        subjectEditText.setError(null);
        bodyOfMessageEditText.setError(null);

        if (fullNameEditText.getText().toString().isEmpty()) {
            fullNameEditText.setError(getString(R.string.this_field_is_required));
            valid = false;
        }
        if (emailEditText.getText().toString().isEmpty()) {
            emailEditText.setError(getString(R.string.this_field_is_required));
            valid = false;
        } else if (!Utils.isEmailValid(emailEditText.getText().toString())) {
            emailEditText.setError(getString(R.string.the_email_must_be_a_valid_email_address));
            valid = false;
        }
        if (mobileNumberEditText.getText().toString().isEmpty()) {
            mobileNumberEditText.setError(getString(R.string.this_field_is_required));
            valid = false;
        }
        if (subjectEditText.getText().toString().isEmpty()) {
            subjectEditText.setError(getString(R.string.this_field_is_required));
            valid = false;
        }
        if (bodyOfMessageEditText.getText().toString().isEmpty()) {
            bodyOfMessageEditText.setError(getString(R.string.this_field_is_required));
            valid = false;
        }
        return valid;
    }
}
