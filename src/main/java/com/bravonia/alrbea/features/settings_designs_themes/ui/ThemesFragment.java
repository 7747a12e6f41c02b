/*
 * Shows a grid of selectable themes: the built-in UITheme values, followed by enabled themes
 * loaded from the custom_themes node of the Firebase Realtime Database. onCreateView binds the
 * views, sizes the grid columns for the orientation and calls update. update checks the network,
 * runs the query, rebuilds the adapter over firebaseThemes and scrolls to the current theme. The
 * adapter fills positions below CUSTOM_FIREBASE's ordinal with UITheme values and maps later
 * positions onto firebaseThemes. Buttons reload the list, scroll a step up or down, or restart
 * HomeActivity in a fresh task.
 */
package com.bravonia.alrbea.features.settings_designs_themes.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.GridAutofitLayoutManager;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings_designs_themes.adapter.ChangeThemeNewHolder;
import com.bravonia.alrbea.features.settings_designs_themes.model.ThemeModel;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.device.DisplayOrientation;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.utils.ConnectionExt;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.ArrayList;

public class ThemesFragment extends AlrabeeaTimesFragment {
    private View changeThemeView;
    private Button upButton, downButton, saveButton, updateButton;
    private GridAutofitLayoutManager mGridAutofitLayoutManager;
    private RecyclerView themesRecyclerView;
    private Dialog loadingDialog;

    private static final String TAG = "ThemesFragment";

    /**
     * Shared by the query below; keepSynced in SetParameter makes the Firebase client keep a local
     * copy of this node up to date.
     */
    DatabaseReference customThemesRef = FirebaseDatabase.getInstance().getReference("custom_themes");
    /**
     * Yields at most the last 50 children whose enabled child equals true, ordered by that child.
     */
    Query enabledThemesQuery = customThemesRef.limitToLast(50).orderByChild("enabled").equalTo(true);
    /**
     * Backs the adapter's positions from CUSTOM_FIREBASE's ordinal onward; both loaders refill it
     * on the main thread and then set a new adapter.
     */
    ArrayList<ThemeModel> firebaseThemes = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        changeThemeView = inflater.inflate(R.layout.fragment_themes, container, false);
        initView();
        SetParameter();
        SetAction();
        return changeThemeView;
    }

    private void initView() {
        themesRecyclerView = changeThemeView.findViewById(R.id.themes_RecyclerView_ThemesFragment);
        saveButton = changeThemeView.findViewById(R.id.save_Button_ThemesFragment);
        updateButton = changeThemeView.findViewById(R.id.update_Button_ThemesFragment);
        upButton = changeThemeView.findViewById(R.id.btn_moveUp);
        downButton = changeThemeView.findViewById(R.id.btn_moveDown);

        mGridAutofitLayoutManager = new GridAutofitLayoutManager(getAppCompatActivity(), 2, RecyclerView.VERTICAL, false);
        loadingDialog = LoadingDialogs.initLoadingDialog(getContext());
    }

    private void SetParameter() {
        customThemesRef.keepSynced(true);
        // Column width comes from a separate dimension per orientation, and it is set once when
        // the view is created.
        if (DisplayOrientation.isLandscape()) {
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width_land));
        } else {
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width));
        }
        themesRecyclerView.setLayoutManager(mGridAutofitLayoutManager);

        // Loads the themes as soon as the view is built.
        update();
    }

    void update() {
        // Without a network connection it alerts and returns before clearing, so the grid and
        // firebaseThemes keep their previous contents.
        if (!new ConnectionExt().isNetworkConnected(requireContext())) {
            AlertHelper.showFailAlert(requireActivity(), "خطأ", "فشل تحميل القوالب ");
            loadingDialog.dismiss();
            return;
        }
        // Cleared before the query so that a reload does not append duplicates.
        firebaseThemes.clear();
        showDialog();
        // The completion callback runs on the main thread; a failed query still rebuilds the
        // adapter, just with no Firebase themes.
        enabledThemesQuery.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                for (DataSnapshot item : task.getResult().getChildren()) {
                    firebaseThemes.add(item.getValue(ThemeModel.class));
                }
            }
            RecyclerView.Adapter<ChangeThemeNewHolder> adapter = newAdapterTheme();
            themesRecyclerView.setAdapter(adapter);
            // Built-in themes sit at their ordinal, and for CUSTOM_FIREBASE the stored Firebase
            // index is added; with an ordinal of 9 and an index of 2, that gives position 11, the
            // third Firebase item.
            int themeIndex = HawkSettings.getCurrentTheme().ordinal();
            if (themeIndex == UITheme.CUSTOM_FIREBASE.ordinal())
                themeIndex += HawkSettings.getCurrentFirebaseThemeIndex();
            int child = adapter.getItemCount();
            // Scrolls only when that position exists, for example not when the stored Firebase
            // index is past the end of the loaded list.
            if (themeIndex < child)
                themesRecyclerView.smoothScrollToPosition(themeIndex);
            dismissDialog();
        });
    }

    private void dismissDialog() {
        // Failures while closing the dialog are logged to Crashlytics instead of propagating.
        try {
            Log.i(TAG, "dismissDialog: ");
            loadingDialog.dismiss();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void showDialog() {
        try {
            Log.i(TAG, "showDialog: ");
            loadingDialog.show();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Builds, without starting, a thread that runs the same query as update by polling. It checks
     * the task once a second for up to 60 seconds, then swaps the results in on the UI thread.
     */
    Thread getThemeUpdaterThread() {
        return new Thread(() -> {
            try {
                long end = System.currentTimeMillis() + 60 * 1000;
                requireActivity().runOnUiThread(this::showDialog);
                // Filled off the main thread and copied into firebaseThemes only inside
                // runOnUiThread, so the adapter's list is never changed from this thread.
                ArrayList<ThemeModel> loaded = new ArrayList<>();
                Task<DataSnapshot> task = enabledThemesQuery.get();
                // waits up to a minute for the query to complete
                do {
                    Thread.sleep(1000);
                } while (!task.isComplete() && System.currentTimeMillis() < end);
                // If the deadline passes first, the task is not yet successful, and the list stays
                // empty.
                if (task.isSuccessful()) {
                    for (DataSnapshot child : task.getResult().getChildren()) {
                        loaded.add(child.getValue(ThemeModel.class));
                    }
                }
                requireActivity().runOnUiThread(() -> {
                    firebaseThemes.clear();
                    firebaseThemes.addAll(loaded);
                    RecyclerView.Adapter<ChangeThemeNewHolder> adapter = newAdapterTheme();
                    themesRecyclerView.setAdapter(adapter);
                    int themeIndex = HawkSettings.getCurrentTheme().ordinal();
                    if (themeIndex == UITheme.CUSTOM_FIREBASE.ordinal())
                        themeIndex += HawkSettings.getCurrentFirebaseThemeIndex();
                    int itemCount = adapter.getItemCount();
                    if (themeIndex < itemCount)
                        themesRecyclerView.smoothScrollToPosition(themeIndex);
                });
            } catch (Exception e) {
                // requireActivity throws when the fragment is detached; that, and an interrupted
                // sleep, both end up logged here.
                CrashlyticsUtils.INSTANCE.logException(e);
            }
            // getActivity returns null instead of throwing, so the dialog is dismissed only while
            // the fragment is still attached.
            Activity activity = getActivity();
            if (activity != null) activity.runOnUiThread(this::dismissDialog);
        });
    }

    /**
     * Builds a fresh adapter on each call; the item count is the number of UITheme values minus
     * one, plus the Firebase themes, so CUSTOM_FIREBASE itself takes no slot.
     */
    protected RecyclerView.Adapter<ChangeThemeNewHolder> newAdapterTheme() {
        return new RecyclerView.Adapter<ChangeThemeNewHolder>() {
            @NonNull
            @Override
            public ChangeThemeNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_theme_new_holder, parent, false);
                return new ChangeThemeNewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ChangeThemeNewHolder holder, int position) {
                // If CUSTOM_FIREBASE were the last of 10 values (ordinal 9) and 3 Firebase themes
                // were loaded, the count is 12: positions 0–8 bind built-ins and positions 9–11
                // bind firebaseThemes 0–2.
                if (position < UITheme.CUSTOM_FIREBASE.ordinal())
                    holder.Bind(UITheme.values()[position], getAppCompatActivity());
                else
                    holder.Bind(firebaseThemes.get(position - UITheme.CUSTOM_FIREBASE.ordinal()), loadingDialog, getAppCompatActivity());
            }

            @Override
            public int getItemCount() {
                return UITheme.values().length + firebaseThemes.size() - 1;
            }
        };
    }

    private void SetAction() {
        // Starts HomeActivity as the only activity of a new task, clearing the back stack, and
        // finishes this activity.
        saveButton.setOnClickListener(v -> {
            Intent intentMainActivity = new Intent(getAppCompatActivity(), HomeActivity.class);
            intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentMainActivity);
            getAppCompatActivity().finish();
        });
        updateButton.setOnClickListener(v -> update());
        upButton.setOnClickListener(v -> moveUp());
        downButton.setOnClickListener(v -> moveDown());
    }

    /**
     * Scrolls to the item just after the last fully visible one, capped at the last index; when no
     * item is fully visible, -1 becomes 0.
     */
    private void moveDown() {
        try {
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                int lastItem = lm.findLastCompletelyVisibleItemPosition();
                int count = lm.getItemCount();
                if (lastItem < count - 1) lastItem++;
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Scrolls to the item just before the first fully visible one, stopping at position 0.
     */
    private void moveUp() {
        try {
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                int lastItem = lm.findFirstCompletelyVisibleItemPosition();
                if (lastItem > 0) lastItem--;
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
