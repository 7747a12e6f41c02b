/*
 * Edits the stored look of one theme: two colors, portrait and landscape background images, an
 * optional PNG logo with an optional tint, and a show-ikama flag, all kept through Hawk.
 * onCreateView reads the theme, binds the views, wires listeners and then loads stored values, in
 * that order, because each later step uses the views bound before it. Edits stay in fields and set
 * dataChanged, and only save writes them back to Hawk. reset deletes the same keys after
 * confirmation, and back navigation asks for confirmation while changes are unsaved. Themes other
 * than CUSTOM_1 show only the logo section, and their colors and backgrounds are neither saved nor
 * reset.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.themes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.Utils;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public class CustomTheme extends AlrabeeaTimesFragment {
    /**
     * Two ARGB colors whose indices match colorBtns, filled by loadDefaultValues and changed by
     * selectColor.
     */
    int[] colors;
    private View rootView;
    private Button btn_save, btn_reset, btn_add_or_remove_logo, btn_logo_color, btn_logo_color_remove;
    /**
     * Null and empty both mean no logo, both in loadLogo and in the add/remove toggle.
     */
    String logoPath = null;
    /**
     * Null means the logo is shown untinted, which is why this is a boxed Integer.
     */
    Integer logoColor;
    /**
     * Index 0 is portrait and 1 is landscape; a null or empty entry shows the built-in drawable.
     */
    String[] backgroundPaths = new String[2];
    /**
     * Parallel to navigators: index 0 is backgrounds, 1 is logo, 2 is colors.
     */
    private ViewGroup[] containers;
    private ViewGroup[] navigators;
    private ImageView[] colorBtns;
    private ImageView[] backgrounds;
    private Button[] backgroundBtns;
    /**
     * Set by every edit and cleared by save and reset; onBackPressed uses it to decide whether to
     * confirm.
     */
    private boolean dataChanged = false;
    private ImageView iv_logo;
    private UITheme theme;
    private SwitchCompat sw_show_ikama;
    private boolean showIkama = false;
/**
 * Instances built with this constructor need a "theme" argument before onCreateView, which reads
 * it with requireArguments.
 */
public CustomTheme() {
}
public CustomTheme(UITheme theme) {
    // The theme survives a rebuild through the no-argument constructor.
    Bundle args = new Bundle();
    args.putSerializable("theme", theme);
    setArguments(args);
}
Dialog loadingDialog;
@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read first, because loadDefaultValues, save and reset build their Hawk keys from
        // theme.name().
        theme = (UITheme) requireArguments().getSerializable("theme");
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_custom_theme, container, false);
        initView();
        setActions();
        loadDefaultValues();

        // For non-custom themes the tabs and the tv_1/tv_2 labels are hidden and only the logo
        // container (index 1) stays visible.
        if (theme != UITheme.CUSTOM_1) {
            for (ViewGroup nav:navigators){
                nav.setVisibility(View.GONE);
            }
            viewContainer(1);
            rootView.findViewById(R.id.tv_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_2).setVisibility(View.GONE);
        }

    loadingDialog = Utils.initLoadingDialog(getContext());
        return rootView;
    }

    @SuppressLint("SuspiciousIndentation")
    private void setActions() {
        navigators[0].setOnClickListener(v -> viewContainer(0));
        navigators[1].setOnClickListener(v -> viewContainer(1));
        navigators[2].setOnClickListener(v -> viewContainer(2));

        colorBtns[0].setOnClickListener(v -> selectColor(0));
        colorBtns[1].setOnClickListener(v -> selectColor(1));

        backgroundBtns[0].setOnClickListener(v -> pickBackgroundImage(0));
        backgroundBtns[1].setOnClickListener(v -> pickBackgroundImage(1));

        btn_add_or_remove_logo.setOnClickListener(v -> {
            // With a logo set, the same button removes it; otherwise it opens a file chooser
            // limited to png files.
            if (logoPath!=null && !logoPath.isEmpty()){
                removeLogo();
            }else {
                new ChooserDialog(requireContext())
                        .withFilter(false, false, "png")
                        .withChosenListener((path, pathFile) -> {
                            dataChanged = true;
                            logoPath = path;
                            loadLogo();
                        })
                        .build()
                        .show();
            }
        });
        // The tint picker starts at the current tint when one is set; the chosen color is applied
        // at once through loadLogo but stored only on save.
        btn_logo_color.setOnClickListener(v -> {
            new ColorPickerDialog.Builder(requireContext())
                    .setTitle(getString(R.string.pick_color))
                    .setPreferenceName("MyColorPickerDialogCustomTheme")
                    .setPositiveButton(Utils.getString(R.string.select), (ColorEnvelopeListener) (envelope, fromUser) -> {
                                dataChanged = true;
                                logoColor = envelope.getColor();
                                loadLogo();
                            })
                    .setNegativeButton(Utils.getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                    .attachAlphaSlideBar(false)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12 * 4).setColorPickerView(new ColorPickerView.Builder(requireContext())
                            .setInitialColor(logoColor != null ? logoColor : 0xFFFFFF)
                            .setPreferenceName("MyColorPickerDialogCustomTheme2")
                            .build())
                    .show();
        });

        btn_save.setOnClickListener(v -> {
            save();
        });

        btn_reset.setOnClickListener(v -> {
            reset();
        });

        // Dropping the tint keeps the logo itself; loadLogo then clears the color filter.
        btn_logo_color_remove.setOnClickListener(v -> {
            dataChanged = true;
            logoColor = null;
            loadLogo();
        });

        // Runs after the switch toggles, so isChecked already holds the new state.
        sw_show_ikama.setOnClickListener(v -> {
            dataChanged = true;
            showIkama = sw_show_ikama.isChecked();
        });
    }

    private void removeLogo (){
        logoPath = null;
        dataChanged=true;
        loadLogo();
    }
    /**
     * The chosen path goes into slot p and is previewed at once; nothing reaches Hawk until save.
     */
    private void pickBackgroundImage(int p){
        new ChooserDialog(requireContext())
                .withFilter(false, false, "png")
                .withChosenListener((path, pathFile) -> {
                    dataChanged = true;
                    backgroundPaths[p] = path;
                    loadBackgroundImage(p);
                })
                .build()
                .show();

    }
    /**
     * For example, p = 1 with a null path shows theme_custom_1_background_landscape.
     */
    private void loadBackgroundImage(int p){
        if (backgroundPaths[p]!=null && !backgroundPaths[p].isEmpty()){
            backgrounds[p].setImageURI(Uri.parse(backgroundPaths[p]));
        }else{
            backgrounds[p].setImageResource(p==0 ? R.drawable.theme_custom_1_background_portrait : R.drawable.theme_custom_1_background_landscape);
        }
    }

    /**
     * Keys carry the theme name as a prefix, e.g. CUSTOM_1 reads "CUSTOM_1_color1", which defaults
     * to 0xff494d32 when unset. The logo keys have no prefix, so every theme shares one logo and
     * tint.
     */
    private void loadDefaultValues() {
        final String th = theme.name();
        colors = new int[]{
                Hawk.get(th+"_color1", 0xff494d32),
                Hawk.get(th+"_color2", 0xffae7c32)
        };
        // Paints the swatches from the loaded colors before any picker can change them.
        setButtonColorBackground(0);
        setButtonColorBackground(1);

        logoPath = Hawk.get("imgbrown");
        logoColor = Hawk.get("colorlogo");
        backgroundPaths[0] = Hawk.get(th+"_background_portrait");
        backgroundPaths[1] =  Hawk.get(th+"_background_landscape");

        loadLogo();
        loadBackgroundImage(0);
        loadBackgroundImage(1);
        showIkama = Hawk.get( th+"_show_ikama",false);
        sw_show_ikama.setChecked(showIkama);
    }



    /**
     * For CUSTOM_1 this writes backgrounds, colors, logo and flag; other themes write only the
     * logo, tint and flag.
     */
    private void save(){
        final String th = theme.name();
        if (theme==UITheme.CUSTOM_1){
            Hawk.put(th+"_background_portrait", backgroundPaths[0]);
            Hawk.put(th+"_background_landscape", backgroundPaths[1]);
            Hawk.put(th+"_color1", colors[0]);
            Hawk.put(th+"_color2", colors[1]);
        }
        // The logo and tint keys are written for every theme, so saving here changes the logo that
        // the other themes read.
        Hawk.put("imgbrown", logoPath);
        Hawk.put("colorlogo", logoColor);
        Hawk.put( th+"_show_ikama",showIkama);
        // Cleared before leaving, so the state no longer counts as unsaved.
        dataChanged=false;
        requireActivity().onBackPressed();
    }
    /**
     * Deletes the same key set that save writes, so the next load falls back to the defaults in
     * loadDefaultValues and to the built-in background drawables.
     */
    private void reset(){
        final String th = theme.name();
        Utils.initConfirmDialog(requireContext(), 0, "تأكيد", "سيتم حذف جميع الإعدادات الخاصة بالقالب و إعادته للوضع الإفتراضي\nهل أنت متأكد ؟", true, true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful) {
                // Nothing is deleted and the screen stays open unless the user confirms.
                if (isSuccessful){
                    if (theme==UITheme.CUSTOM_1){
                        Hawk.delete(th+"_color1");
                        Hawk.delete(th+"_color2");
                        Hawk.delete(th+"_background_portrait");
                        Hawk.delete(th+"_background_landscape");
                    }
                    // These shared keys are removed for every theme, not just the one being
                    // edited.
                    Hawk.delete("imgbrown");
                    Hawk.delete("colorlogo");
                    Hawk.delete(th+"_show_ikama");
                    dataChanged=false;
                    requireActivity().onBackPressed();
                }
                super.onSuccessful(isSuccessful);
            }
        });

    }


    /**
     * Leaves at once when nothing is pending; otherwise it asks first, and declining keeps the
     * edits in memory.
     */
    @Override
    public void onBackPressed() {
        if (!dataChanged){
            requireActivity().onBackPressed();
        }else {
            Utils.initConfirmDialog(requireContext(), 0, Utils.getString(R.string.exitConfirmation), Utils.getString(R.string.exitConfirm), true, true, new OnSuccessful() {
                @Override
                public void onSuccessful(boolean isSuccessful) {
                    if (isSuccessful) requireActivity().onBackPressed();
                    super.onSuccessful(isSuccessful);
                }
            });
        }
    }


    /**
     * Syncs the logo preview and its buttons with logoPath and logoColor; the tint buttons appear
     * only while a logo is set.
     */
    public void loadLogo() {
        if (logoPath != null && !logoPath.isEmpty()) {
            btn_logo_color.setVisibility(View.VISIBLE);
            btn_add_or_remove_logo.setText(getString(R.string.unlogoch));
            iv_logo.setVisibility(View.VISIBLE);
            iv_logo.setImageURI(Uri.parse(logoPath));
            if (logoColor != null) {
                btn_logo_color_remove.setVisibility(View.VISIBLE);
                // SRC_IN keeps the image's alpha and fills it with logoColor, so the logo takes a
                // single color.
                iv_logo.setColorFilter(logoColor, android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                btn_logo_color_remove.setVisibility(View.GONE);
                // Both the color filter and any tint list are removed, so no earlier tint remains.
                iv_logo.clearColorFilter();
                iv_logo.setImageTintList(null);
            }
        } else {
            btn_logo_color.setVisibility(View.GONE);
            btn_add_or_remove_logo.setText(getString(R.string.logoch));
            iv_logo.setVisibility(View.GONE);
            btn_logo_color_remove.setVisibility(View.GONE);
        }
    }


    /**
     * Must run before setActions, loadDefaultValues or viewContainer, which all index these
     * arrays.
     */
    public void initView() {
        containers = new ViewGroup[3];
        navigators = new ViewGroup[3];

        containers[0] = rootView.findViewById(R.id.layout_backgroundsContainer);
        containers[1] = rootView.findViewById(R.id.layout_logoContainer);
        containers[2] = rootView.findViewById(R.id.layout_colorsContainer);
        navigators[0] = rootView.findViewById(R.id.layout_addBackground);
        navigators[1] = rootView.findViewById(R.id.layout_addLogo);
        navigators[2] = rootView.findViewById(R.id.layout_addColor);

        colorBtns = new ImageView[2];
        colorBtns[0] = rootView.findViewById(R.id.btn_color_1);
        colorBtns[1] = rootView.findViewById(R.id.btn_color_2);


        backgrounds = new ImageView[2];
        backgrounds[0] = rootView.findViewById(R.id.iv_background_portrait);
        backgrounds[1] = rootView.findViewById(R.id.iv_background_landscape);

        backgroundBtns = new Button[2];
        backgroundBtns[0] = rootView.findViewById(R.id.btn_change_background_portrait);
        backgroundBtns[1] = rootView.findViewById(R.id.btn_change_background_landscape);

        btn_add_or_remove_logo = rootView.findViewById(R.id.btn_add_or_remove_logo);
        btn_logo_color = rootView.findViewById(R.id.btn_logo_color);
        btn_logo_color_remove = rootView.findViewById(R.id.btn_logo_color_remove);
        iv_logo = rootView.findViewById(R.id.iv_logo);

        btn_save = rootView.findViewById(R.id.btn_save);
        btn_reset = rootView.findViewById(R.id.btn_reset);

        sw_show_ikama = rootView.findViewById(R.id.show_ikama_times_button);
    }

    /**
     * For example, index 1 shows the logo container and highlights its navigator, while the other
     * two are hidden and resource 0 removes their background.
     */
    public void viewContainer(int index) {
        for (int i = 0; i < containers.length; i++) {
            if (index == i) {
                navigators[i].setBackgroundResource(R.drawable.button_gray_without_corners_shape);
                containers[i].setVisibility(View.VISIBLE);
            } else {
                navigators[i].setBackgroundResource(0);
                containers[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * The picker opens at colors[p]; selecting updates that slot and its swatch, and Hawk is
     * written only by save.
     */
    private void selectColor(int p) {
        new ColorPickerDialog.Builder(requireContext())
                .setTitle(getString(R.string.pick_color))
                .setPreferenceName("MyColorPickerDialogCustomTheme2")
                .setPositiveButton(Utils.getString(R.string.select), (ColorEnvelopeListener) (envelope, fromUser) -> {
                    dataChanged = true;
                    colors[p] = envelope.getColor();
                    setButtonColorBackground(p);
                })
                .setNegativeButton(Utils.getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12 * 4).setColorPickerView(new ColorPickerView.Builder(requireContext())
                        .setInitialColor(colors[p])
                        .build())
                .show();
    }


    /**
     * Shows colors[p] on the matching swatch, so p must be 0 or 1.
     */
    public void setButtonColorBackground(int p) {
        colorBtns[p].setBackgroundColor(colors[p]);
    }


}
