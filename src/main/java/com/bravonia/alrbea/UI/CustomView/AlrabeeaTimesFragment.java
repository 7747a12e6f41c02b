package com.bravonia.alrbea.UI.CustomView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the settings screens. They run inside an AppCompatActivity (SettingsActivity), whose back
 * handling pops the opened screen off the back stack and, on the hub, returns to the home screen.
 */
public class AlrabeeaTimesFragment extends Fragment {

    /**
     * Hands a back press to a screen that overrides onBackPressed. It turns itself off first, so
     * the host back the screen then asks for passes through. It is on again when the screen resumes
     * or its window gets the focus back (a dialog the screen showed instead of leaving is closed).
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            setEnabled(false);
            onBackPressed();
        }
    };

    private final ViewTreeObserver.OnWindowFocusChangeListener focusListener = hasFocus -> {
        if (hasFocus) {
            backCallback.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (overridesOnBackPressed()) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null && overridesOnBackPressed()) {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
        }
    }

    @Override
    public void onStop() {
        View view = getView();
        if (view != null) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        backCallback.setEnabled(true);
    }

    /**
     * The host activity, or null once the screen is detached.
     */
    public AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getActivity();
    }

    /**
     * Leaves this screen the way the host's back does. Screens that must ask first override it.
     */
    public void onBackPressed() {
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private boolean overridesOnBackPressed() {
        try {
            return getClass().getMethod("onBackPressed").getDeclaringClass() != AlrabeeaTimesFragment.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
