/*
 * Shows each AzkarTheme constant as a card in an auto-fitting grid. The up and down buttons scroll
 * the grid one item at a time, and the save button restarts the app at HomeActivity as a fresh
 * task. onCreateView inflates the layout and then calls initView, SetParameter and SetAction in
 * that order, because the later two use the views and the layout manager that initView looks up.
 * The adapter reads AzkarTheme.values(), so positions follow the enum's declaration order. Each
 * holder receives the host activity and the shared loading dialog through Bind.
 */
package com.bravonia.alrbea.features.settings_designs_azkar_themes.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.GridAutofitLayoutManager;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings_designs_azkar_themes.adapter.AzkarThemeHolder;
import com.bravonia.alrbea.utils.core.device.DisplayOrientation;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

public class AzkarThemesFragment extends AlrabeeaTimesFragment {

    private View changeThemeView;
    private RecyclerView themesRecyclerView;
    private Button saveButton, updateButton;
    private Button upButton, downButton;
    /**
     * Created in initView with a span count of 2, then given an orientation-dependent column width
     * in SetParameter before it is attached to the RecyclerView.
     */
    private GridAutofitLayoutManager mGridAutofitLayoutManager;
    /**
     * One dialog instance is shared by every bound holder rather than created per item.
     */
    private Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        changeThemeView = inflater.inflate(R.layout.fragment_themes, container, false);

        //init
        initView();

        //set content
        SetParameter();

        //set action
        SetAction();

        return changeThemeView;
    }

    private void initView() {
        themesRecyclerView = changeThemeView.findViewById(R.id.themes_RecyclerView_ThemesFragment);
        saveButton = changeThemeView.findViewById(R.id.save_Button_ThemesFragment);
        updateButton = changeThemeView.findViewById(R.id.update_Button_ThemesFragment);
        upButton = changeThemeView.findViewById(R.id.btn_moveUp);
        downButton = changeThemeView.findViewById(R.id.btn_moveDown);
        mGridAutofitLayoutManager = new GridAutofitLayoutManager(getAppCompatActivity(), 2, GridAutofitLayoutManager.VERTICAL, false);
        loadingDialog = LoadingDialogs.initLoadingDialog(getContext());
    }

    private void SetParameter() {
        // The width comes from a separate landscape dimension. It is re-read on every view
        // creation, so a rotation that rebuilds the view picks up the other width; the float pixel
        // value is truncated to int.
        if (DisplayOrientation.isLandscape()) {
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width_land));
        } else {
            mGridAutofitLayoutManager.setColumnWidth((int) getResources().getDimension(R.dimen.theme_item_width));
        }
        themesRecyclerView.setLayoutManager(mGridAutofitLayoutManager);
        attachRecyclerViewAthkarAdapter();
    }

    public void attachRecyclerViewAthkarAdapter() {
        final RecyclerView.Adapter adapter = newAdapterAthkar();
        // When the adapter reports inserted items, the grid scrolls toward the end of the list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                themesRecyclerView.smoothScrollToPosition(adapter.getItemCount());
            }
        });
        themesRecyclerView.setAdapter(adapter);
    }

    protected RecyclerView.Adapter<AzkarThemeHolder> newAdapterAthkar() {
        return new RecyclerView.Adapter<AzkarThemeHolder>() {
            @Override
            public AzkarThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AzkarThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_azkar, parent, false));
            }

            @Override
            public void onBindViewHolder(AzkarThemeHolder holder, int position) {
                // Indexing values() by position stays in range because getItemCount returns
                // values().length.
                holder.Bind(AzkarTheme.values()[position], getAppCompatActivity(), loadingDialog);
            }

            @Override
            public int getItemCount() {
                return AzkarTheme.values().length;
            }
        };
    }

    private void SetAction() {

        // The update button is always hidden on this screen; only save, up and down are wired.
        updateButton.setVisibility(View.GONE);

        saveButton.setOnClickListener((v) -> {
            Intent intentMainActivity = new Intent(getAppCompatActivity(), HomeActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so HomeActivity starts as
            // the only activity; finish() then closes the host as well.
            intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentMainActivity);
            getAppCompatActivity().finish();
        });

        upButton.setOnClickListener((v) -> {
            moveUp();
        });

        downButton.setOnClickListener((v) -> {
            moveDown();
        });

    }

    /**
     * Takes the last fully visible position, advances it by one unless it is already the final
     * item, and smooth-scrolls to it. Example with 10 items: last visible 5 scrolls to 6, and last
     * visible 9 stays at 9.
     */
    private void moveDown() {
        try {
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                int lastItem = lm.findLastCompletelyVisibleItemPosition();
                int count = lm.getItemCount();
                if (lastItem < (count - 1))
                    lastItem++;
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            // Failures here, including a ClassCastException if the layout manager is not a
            // GridLayoutManager, are logged to Crashlytics instead of being thrown.
            CrashlyticsUtils.INSTANCE.logException(e);
        }

    }

    /**
     * Mirror of moveDown: it takes the first fully visible position and steps back one unless that
     * is already position 0. Example: first visible 4 scrolls to 3, and 0 stays at 0.
     */
    private void moveUp() {
        try {
            GridLayoutManager lm = (GridLayoutManager) themesRecyclerView.getLayoutManager();
            if (lm != null) {
                int lastItem = lm.findFirstCompletelyVisibleItemPosition();
                if (lastItem > 0)
                    lastItem--;
                themesRecyclerView.smoothScrollToPosition(lastItem);
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

    }

}
