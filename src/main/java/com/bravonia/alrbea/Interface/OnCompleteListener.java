package com.bravonia.alrbea.Interface;

/**
 * Outcome of a request: onSuccess with the result, or onFail with the reason.
 */
public interface OnCompleteListener<S, F> {
    void onSuccess(S result);

    void onFail(F reason);
}
