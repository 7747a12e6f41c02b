/*
 * Shows the built-in UI themes and up to 50 enabled themes read from the Firebase "custom_themes"
 * node in one auto-fitting grid. The themes can be loaded in two ways: update() runs the query
 * asynchronously, and getThemeUpdaterThread() runs it on a background thread that waits for the
 * result. Both rebuild the adapter from the shared firebaseThemes list and scroll to the saved
 * theme. onCreateView wires the views first, then the layout, then the first load, and the buttons
 * restart MainActivity, reload the themes, or page through the grid.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.themes;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.GridAutofitLayoutManager;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.utils.ConnectionExt;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.ArrayList;

public class ThemesFragment extends AlrabeeaTimesFragment {

    private static final String TAG = "ThemesFragment";
    private Dialog loadingDialog;

    private View changeThemeView;
    DatabaseReference customThemesRef;
    Query   enabledThemesQuery;
    /**
     * Shared by both loaders and the adapter; adapter positions from CUSTOM_FIREBASE's ordinal
     * onward index into this list.
     */
    ArrayList<ThemeModel> firebaseThemes = new ArrayList<>();

    private RecyclerView themesRecyclerView;
    private Button saveButton, updateButton, upButton, downButton;
    private GridAutofitLayoutManager mGridAutofitLayoutManager;

    public ThemesFragment() {
        // The query selects the children whose "enabled" is true, limited to the last 50 entries.
        enabledThemesQuery = (customThemesRef = FirebaseDatabase.getInstance().getReference("custom_themes")).limitToLast(50).orderByChild("enabled").equalTo(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        changeThemeView = inflater.inflate(R.layout.fragment_themes, container, false);
        // initView must run first, because SetParameter uses the layout manager it creates and
        // update() uses the loading dialog.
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
        mGridAutofitLayoutManager = new GridAutofitLayoutManager(getAppCompatActivity(), 2, GridLayoutManager.VERTICAL, false);

        loadingDialog = Utils.initLoadingDialog(getContext());
    }

    private void SetParameter() {
        // Asks the Firebase client to keep a synced local copy of the whole node, not just the
        // query's results.
        customThemesRef.keepSynced(true);

        if (Utils.isLandscape()) {
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width_land));
        } else {
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width));

        }
        themesRecyclerView.setLayoutManager(mGridAutofitLayoutManager);
       update();
    }

    public void update() {
        // With no network it shows a failure alert and returns early, so the list and the adapter
        // keep their previous contents.
        if (!new ConnectionExt().isNetworkConnected(requireContext())) {
            Utils.showFailAlert(requireActivity(), "خطأ", "فشل تحميل القوالب ");
            loadingDialog.dismiss();
            return;
        }
        // Cleared before the async get, so while the query is pending the list is empty and any
        // rebind shows only the built-in themes.
        firebaseThemes.clear();
        showDialog();
        enabledThemesQuery.get().addOnCompleteListener(task -> {
            // On a failed task no theme is added, and the adapter is still rebuilt with the
            // built-in themes only.
            if (task.isSuccessful()) {
                for (DataSnapshot dataSnapshot : task.getResult().getChildren()) {
                    firebaseThemes.add(dataSnapshot.getValue(ThemeModel.class));
                }
            }

            RecyclerView.Adapter<ChangeThemeNewHolder> changeThemeAdapter = newAdapterTheme();
            themesRecyclerView.setAdapter(changeThemeAdapter);
            int current = HawkSettings.getCurrentTheme().ordinal();
            // Maps the saved theme to its row, e.g. if CUSTOM_FIREBASE has ordinal 5 and the saved
            // Firebase index is 2, the target row is 7. The scroll is skipped when the row is past
            // the end, such as when fewer themes loaded than before.
            if (current == UITheme.CUSTOM_FIREBASE.ordinal()) current += HawkSettings.getCurrentFirebaseThemeIndex();
            if (current < changeThemeAdapter.getItemCount()) themesRecyclerView.smoothScrollToPosition(current);
            dismissDialog();
        });
    }

    private void dismissDialog() {
        // Showing or dismissing can throw once the window is gone, so the exception is logged
        // instead of crashing.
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
     * Returns an unstarted thread, so the caller must start it. Results go into a local list and
     * replace firebaseThemes only on the UI thread, which keeps the list off the worker thread.
     */
    public Thread getThemeUpdaterThread() {
        return new Thread(() -> {
            try {
                long limit = System.currentTimeMillis() + 60000;
                requireActivity().runOnUiThread(this::showDialog);
                ArrayList<ThemeModel> loaded = new ArrayList<>();
                Task<DataSnapshot> task = enabledThemesQuery.get();

                // Poll once a second until the query completes or a minute has passed
                do {
                    // The loop always sleeps at least once, then stops when the task completes or
                    // 60 seconds have passed. If the time runs out first, isSuccessful is false
                    // and only the built-in themes are shown.
                    Thread.sleep(1000);
                } while (!task.isComplete() && System.currentTimeMillis() < limit);

                if (task.isSuccessful()) {
                    for (DataSnapshot dataSnapshot : task.getResult().getChildren()) {
                        loaded.add(dataSnapshot.getValue(ThemeModel.class));
                    }
                }

                requireActivity().runOnUiThread(() -> {
                    firebaseThemes.clear();
                    firebaseThemes.addAll(loaded);
                    RecyclerView.Adapter<ChangeThemeNewHolder> changeThemeAdapter = newAdapterTheme();
                    themesRecyclerView.setAdapter(changeThemeAdapter);
                    int current = HawkSettings.getCurrentTheme().ordinal();
                    if (current == UITheme.CUSTOM_FIREBASE.ordinal()) current += HawkSettings.getCurrentFirebaseThemeIndex();
                    if (current < changeThemeAdapter.getItemCount()) themesRecyclerView.smoothScrollToPosition(current);
                });
            } catch (Exception e) {
                // requireActivity throws when the fragment is detached, which ends up here. The
                // getActivity null check below still dismisses the dialog when an activity is
                // attached.
                CrashlyticsUtils.INSTANCE.logException(e);
            }

            Activity activity = getActivity();
            if (activity != null) activity.runOnUiThread(this::dismissDialog);
        });
    }

    public RecyclerView.Adapter newAdapterTheme() {
        return new RecyclerView.Adapter<ChangeThemeNewHolder>() {

            @NonNull
            @Override
            public ChangeThemeNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_theme_new_holder, parent, false);
                return new ChangeThemeNewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ChangeThemeNewHolder holder, int position) {
                // Built-in themes come first, followed by the themes loaded from Firebase
                if (position < UITheme.CUSTOM_FIREBASE.ordinal()) holder.Bind(UITheme.values()[position], getAppCompatActivity());
                else holder.Bind(firebaseThemes.get(position - UITheme.CUSTOM_FIREBASE.ordinal()), loadingDialog, getAppCompatActivity());
            }

            @Override
            public int getItemCount() {
                // Counts one row per enum constant minus one, plus one per loaded theme, e.g. 6
                // constants and 3 loaded themes give 8 rows.
                return UITheme.values().length + firebaseThemes.size() - 1;
            }
        };
    }

    private void SetAction() {
        saveButton.setOnClickListener(v -> {
            Intent intentMainActivity = new Intent(getAppCompatActivity(), MainActivity.class);
            // Clearing the task starts MainActivity fresh, so it is rebuilt with the chosen theme.
            intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentMainActivity);
            getAppCompatActivity().finish();
        });
        updateButton.setOnClickListener(v -> update());
        upButton.setOnClickListener(v -> moveUp());
        downButton.setOnClickListener(v -> moveDown());
    }

    private void moveDown() {
        try {
            // The cast relies on GridAutofitLayoutManager being a GridLayoutManager; a
            // ClassCastException would be caught and logged.
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                // Returns -1 when no item is fully visible; the check below then turns it into 0
                // whenever the grid has at least one item.
                int lastItem = lm.findLastCompletelyVisibleItemPosition();
                int count = lm.getItemCount();
                // Steps one past the last fully visible item unless it is already the final row,
                // so the scroll moves the grid by a small amount.
                if (lastItem < count - 1) lastItem += 1;
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void moveUp() {
        try {
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                // Despite its name, this holds the first fully visible position; stepping back one
                // reveals the item just above, and position 0 stays at 0.
                int lastItem = lm.findFirstCompletelyVisibleItemPosition();
                if (lastItem > 0) lastItem -= 1;
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

}
