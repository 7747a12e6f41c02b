/*
 * Settings screen that lists every AzkarTheme in an auto-fitting grid, with one AzkarThemeHolder
 * per enum constant in ordinal order, plus save, scroll-up and scroll-down buttons. onCreateView
 * inflates the layout and then runs initView, SetParameter and SetAction in that order. The later
 * steps need the views, layout manager and loading dialog that initView creates. One loading
 * dialog is created here and handed to every holder through Bind, so all downloads show and
 * dismiss the same dialog. Save restarts MainActivity in a fresh task and finishes the current
 * activity.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.athkarThemes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.GridAutofitLayoutManager;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

public class AzkarThemesFragment extends AlrabeeaTimesFragment {
    private Button updateButton;
    private Button saveButton;
    private Button upButton;
    private Button downButton;

    private RecyclerView themesRecyclerView;

    private GridAutofitLayoutManager mGridAutofitLayoutManager;

    private Dialog loadingDialog;

    private View changeThemeView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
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


        // The grid starts with two vertical columns. SetParameter then gives it a column width
        // that depends on orientation.
        mGridAutofitLayoutManager = new GridAutofitLayoutManager(getAppCompatActivity(), 2, RecyclerView.VERTICAL, false);
        // The dialog is created once per view and shared by all rows, so a download started from
        // any row shows and dismisses this same instance.
        loadingDialog = Utils.initLoadingDialog(getContext());
    }

    private void SetParameter() {

        // Landscape uses the theme_item_width_land dimension and portrait uses theme_item_width.
        // The float dimension is truncated to whole pixels.
        if (Utils.isLandscape())
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width_land));
        else
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width));

        themesRecyclerView.setLayoutManager(mGridAutofitLayoutManager);

        attachRecyclerViewAthkarAdapter();
    }

    public void attachRecyclerViewAthkarAdapter() {
        // Whenever items are reported as inserted, the observer scrolls the list toward its end.
        RecyclerView.Adapter adapter = newAdapterAthkar();
        // register observer for RecyclerView
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                themesRecyclerView.smoothScrollToPosition(adapter.getItemCount());
            }
        });
        themesRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter newAdapterAthkar() {
        return new RecyclerView.Adapter<AzkarThemeHolder>() {
            @NonNull
            @Override
            public AzkarThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AzkarThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_azkar, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AzkarThemeHolder holder, int position) {
                // The position indexes straight into AzkarTheme.values(), so row position always
                // equals theme ordinal. AzkarThemeHolder.notifyItem relies on this when it
                // refreshes rows by ordinal.
                holder.Bind(AzkarTheme.values()[position], getAppCompatActivity(), loadingDialog);
            }

            @Override
            public int getItemCount() {
                // The item count is the number of enum constants, so the list only changes when
                // the enum does.
                return AzkarTheme.values().length;
            }
        };
    }

    private void SetAction() {
        // This screen has nothing to update, so that button is hidden.
        updateButton.setVisibility(View.GONE);


        saveButton.setOnClickListener(v -> {
            Intent intentMainActivity = new Intent(getAppCompatActivity(), MainActivity.class);
            // These flags clear the existing task so MainActivity becomes the root of a new one.
            // finish() then closes the hosting activity as well.
            intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentMainActivity);
            getAppCompatActivity().finish();
        });

        upButton.setOnClickListener(v -> {
            moveUp();
        });

        downButton.setOnClickListener(v -> {
            moveDown();
        });

    }

    private void moveDown() {
        // Any exception here, such as a failed cast of the layout manager, is logged to
        // Crashlytics instead of crashing the screen.
        try {
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                // It scrolls one item past the last fully visible item, capped at the final index.
                // With 10 items, a last visible position of 4 scrolls to 5 and a position of 9
                // stays at 9. When nothing is fully visible, -1 is below the limit and becomes 0.
                int lastItem = lm.findLastCompletelyVisibleItemPosition();
                int count = lm.getItemCount();
                if (lastItem < count - 1) {
                    lastItem++;
                }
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
                // This mirrors moveDown. The first fully visible position is stepped back by one
                // unless it is already 0, so 6 scrolls to 5 and 0 stays at 0.
                int lastItem = lm.findFirstCompletelyVisibleItemPosition();
                if (lastItem > 0) {
                    lastItem--;
                }
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }
}
