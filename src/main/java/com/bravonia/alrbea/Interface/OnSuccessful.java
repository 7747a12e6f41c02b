package com.bravonia.alrbea.Interface;

/**
 * Result callback of the dialogs. A class rather than an interface: each caller overrides only the
 * forms it needs and may call super; the forms not overridden do nothing.
 */
public class OnSuccessful<T> {

    public void onSuccessful(boolean isSuccessful) {
    }

    public void onSuccessful(boolean isSuccessful, T value) {
    }

    public void onSuccessful(boolean isSuccessful, int hours, int minutes, int seconds) {
    }
}
