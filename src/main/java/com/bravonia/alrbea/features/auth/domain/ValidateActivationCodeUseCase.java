/*
 * Rejects an empty activation code before any server call: execute returns invalid for null or
 * zero-length text and valid otherwise, so a whitespace-only code passes.
 */
package com.bravonia.alrbea.features.auth.domain;

import android.text.TextUtils;

/**
 * Checks that an activation code was provided before the app contacts the server.
 */
public class ValidateActivationCodeUseCase {

    public static final class Result {
        private final boolean valid;

        /**
         * Private, so every Result comes from valid() or invalid().
         */
        private Result(boolean valid) {
            this.valid = valid;
        }

        public static Result valid() {
            return new Result(true);
        }

        public static Result invalid() {
            return new Result(false);
        }

        public boolean isValid() {
            return valid;
        }
    }

    public Result execute(String activationCode) {
        if (TextUtils.isEmpty(activationCode)) return Result.invalid();
        return Result.valid();
    }
}
