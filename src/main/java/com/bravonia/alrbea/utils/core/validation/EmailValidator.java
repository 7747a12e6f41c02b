/*
 * Checks an email string against Android's built-in EMAIL_ADDRESS pattern, requiring the whole
 * string to match.
 */
package com.bravonia.alrbea.utils.core.validation;

import android.util.Patterns;

public final class EmailValidator {
    private static final String TAG = "EmailValidator";
    private EmailValidator() {
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


}
