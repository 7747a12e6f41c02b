/*
 * Lets the user edit a theme's custom look and stores the choices with Hawk: a logo image and its
 * tint colour, two background images, two colours and an ikama-times switch. The chosen UITheme
 * arrives in the fragment arguments, and its name prefixes most Hawk keys, while the logo keys are
 * shared by every theme. onCreateView binds the views, wires the listeners, then loads stored
 * values into the fields and widgets. Edits only change fields and set dataChanged until save
 * writes them or reset deletes them. Themes other than CUSTOM_1 see only the logo section, and
 * save and reset leave their background and colour keys untouched.
 */
package com.bravonia.alrbea.features.settings_designs_themes.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public class CustomTheme extends AlrabeeaTimesFragment {

    private View rootView;
    /**
     * Parallel to navigators: index 0 is the backgrounds section, 1 the logo section and 2 the
     * colours section; viewContainer shows one of them and hides the rest.
     */
    private ViewGroup[] containers;
    private ViewGroup[] navigators;
    /**
     * Indices match colors; each button's background shows the pending colour for its slot.
     */
    private ImageView[] colorBtns;
    /**
     * Previews for backgroundPaths, index 0 portrait and index 1 landscape; backgroundBtns uses
     * the same indices.
     */
    private ImageView[] backgrounds;
    private Button[] backgroundBtns;

    /**
     * Pending colours, read from Hawk at load and written back only by save, and only for
     * CUSTOM_1.
     */
    int[] colors;
    Dialog loadingDialog;
    String logoPath = null;
    /**
     * Chosen image paths, index 0 portrait and 1 landscape; null or empty means the built-in
     * drawable is shown instead.
     */
    String[] backgroundPaths = new String[2];
    /**
     * Logo tint; null means the logo is drawn with no colour filter.
     */
    Integer logoColor;
    private Button btn_add_or_remove_logo, btn_logo_color, btn_logo_color_remove, btn_save, btn_reset;
    private ImageView iv_logo;
    /**
     * Set by every edit handler and cleared by save and reset; onBackPressed asks for confirmation
     * only while it is true.
     */
    private boolean dataChanged = false;

    private SwitchCompat sw_show_ikama;
    private boolean showIkama = false;
    private UITheme theme;

    /**
     * Using this without arguments makes onCreateView throw, because requireArguments needs a
     * bundle holding the theme.
     */
    public CustomTheme() {
    }

    public CustomTheme(UITheme theme) {
        // The theme survives a rebuild through the no-argument constructor.
        Bundle args = new Bundle();
        args.putSerializable("theme", theme);
        setArguments(args);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on every view creation; theme must be non-null because loadDefaultValues, save and
        // reset all call theme.name().
        theme = (UITheme) requireArguments().getSerializable("theme");
        rootView = inflater.inflate(R.layout.fragment_custom_theme, container, false);
        // Order matters: initView fills the view fields that setActions and loadDefaultValues
        // dereference, and loadDefaultValues needs theme to be set above.
        initView();
        setActions();
        loadDefaultValues();
        // Non-CUSTOM_1 themes get no section tabs and only the logo section (index 1), matching
        // save, which stores only logo and ikama values for them.
        if (theme != UITheme.CUSTOM_1) {
            for (ViewGroup nav : navigators) nav.setVisibility(View.GONE);
            viewContainer(1);
            rootView.findViewById(R.id.tv_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_2).setVisibility(View.GONE);
        }
        loadingDialog = LoadingDialogs.initLoadingDialog(getContext());
        return rootView;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SourceLockedOrientationActivity"})
    private void setActions() {
        // Each tab shows the section at the same index in containers.
        navigators[0].setOnClickListener(v -> viewContainer(0));
        navigators[1].setOnClickListener(v -> viewContainer(1));
        navigators[2].setOnClickListener(v -> viewContainer(2));
        colorBtns[0].setOnClickListener(v -> selectColor(0));
        colorBtns[1].setOnClickListener(v -> selectColor(1));
        backgroundBtns[0].setOnClickListener(v -> pickBackgroundImage(0));
        backgroundBtns[1].setOnClickListener(v -> pickBackgroundImage(1));
        // The same button adds a logo when none is set and removes it otherwise; loadLogo swaps
        // the button label to match.
        btn_add_or_remove_logo.setOnClickListener(v -> {
            if (logoPath == null || logoPath.isEmpty()) {
                // The chooser lists only .png files; the chosen path is kept as a string and
                // displayed through loadLogo.
                new ChooserDialog(requireContext())
                        .withFilter(false, false, "png")
                        .withChosenListener((path, pathFile) -> {
                            dataChanged = true;
                            logoPath = path;
                            loadLogo();
                        })
                        .build()
                        .show();
            } else removeLogo();
        });
        // On select, stores the picked tint and redraws the logo; the picker starts from the
        // current tint, or from 0xFFFFFF when none is set.
        btn_logo_color.setOnClickListener(i -> new ColorPickerDialog
                .Builder(requireContext())
                .setTitle(getString(R.string.pick_color))
                .setPreferenceName("MyColorPickerDialogCustomTheme")
                .setPositiveButton(LocaleResources.getString(R.string.select), (ColorEnvelopeListener) (envelope, fromUser) -> {
                    dataChanged = true;
                    logoColor = envelope.getColor();
                    loadLogo();
                })
                .setNegativeButton(LocaleResources.getString(R.string.cancel), (dialogInterface, which) -> dialogInterface.dismiss())
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(48)
                .setColorPickerView(new ColorPickerView.Builder(requireContext())
                        .setInitialColor(logoColor == null ? 0xFFFFFF : logoColor)
                        .setPreferenceName("MyColorPickerDialogCustomTheme2").build()).show());
        btn_save.setOnClickListener(i -> save());
        btn_reset.setOnClickListener(i -> reset());
        btn_logo_color_remove.setOnClickListener(i -> {
            dataChanged = true;
            logoColor = null;
            loadLogo();
        });
        // A click listener, unlike a checked-change listener, does not fire for the setChecked
        // call in loadDefaultValues, so loading stored values never marks data as changed.
        sw_show_ikama.setOnClickListener(i -> {
            dataChanged = true;
            showIkama = sw_show_ikama.isChecked();
        });
    }

    /**
     * Clears only the path; logoColor is kept and applies again if a new logo is chosen.
     */
    private void removeLogo() {
        logoPath = null;
        dataChanged = true;
        loadLogo();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void pickBackgroundImage(int index) {
        new ChooserDialog(requireContext())
                .withFilter(false, false, "png")
                .withChosenListener((path, pathFile) -> {
                    dataChanged = true;
                    backgroundPaths[index] = path;
                    loadBackgroundImage(index);
                })
                .build()
                .show();
    }

    /**
     * Shows the stored file for the slot, or the built-in portrait (0) or landscape (1) drawable
     * when the path is null or empty.
     */
    private void loadBackgroundImage(int index) {
        if (backgroundPaths[index] != null && !backgroundPaths[index].isEmpty())
            backgrounds[index].setImageURI(Uri.parse(backgroundPaths[index]));
        else
            backgrounds[index].setImageResource(index == 0 ? R.drawable.theme_custom_1_background_portrait : R.drawable.theme_custom_1_background_landscape);
    }

    /**
     * Fills fields and widgets from Hawk using theme-prefixed keys; for example, CUSTOM_1 reads
     * CUSTOM_1_color1 and CUSTOM_1_background_portrait, while the logo comes from the unprefixed
     * imgbrown and colorlogo keys.
     */
    private void loadDefaultValues() {
        String th = theme.name();
        // Stored as ARGB ints; a theme with no saved colours gets these two fixed values.
        colors = new int[]{Hawk.get(th + "_color1", 0xff494d32), Hawk.get(th + "_color2", 0xffae7c32)};
        setButtonColorBackground(0);
        setButtonColorBackground(1);
        logoPath = Hawk.get("imgbrown", null);
        logoColor = Hawk.get("colorlogo", null);
        backgroundPaths[0] = Hawk.get(th + "_background_portrait", null);
        backgroundPaths[1] = Hawk.get(th + "_background_landscape", null);
        loadLogo();
        loadBackgroundImage(0);
        loadBackgroundImage(1);
        showIkama = Hawk.get(th + "_show_ikama", false);
        sw_show_ikama.setChecked(showIkama);
    }

    /**
     * Writes the pending values. Backgrounds and colours are saved only for CUSTOM_1, while the
     * logo, the logo tint and the ikama flag are saved for any theme, the logo ones under keys
     * that every theme shares.
     */
    private void save() {
        String th = theme.name();
        if (theme == UITheme.CUSTOM_1) {
            Hawk.put(th + "_background_portrait", backgroundPaths[0]);
            Hawk.put(th + "_background_landscape", backgroundPaths[1]);
            Hawk.put(th + "_color1", colors[0]);
            Hawk.put(th + "_color2", colors[1]);
        }
        Hawk.put("imgbrown", logoPath);
        Hawk.put("colorlogo", logoColor);
        Hawk.put(th + "_show_ikama", showIkama);
        // Cleared before leaving, so a back press routed to onBackPressed finds nothing unsaved
        // and skips the discard prompt.
        dataChanged = false;
        requireActivity().onBackPressed();
    }

    /**
     * Asks for confirmation, then deletes the same keys that save writes, so loadDefaultValues
     * falls back to its defaults next time; declining leaves everything as it is.
     */
    private void reset() {
        String th = theme.name();
        ConfirmDialogs.initConfirmDialog(requireContext(), 0, "تأكيد", "سيتم حذف جميع الإعدادات الخاصة بالقالب و إعادته للوضع الإفتراضي\nهل أنت متأكد ؟", true, true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful) {
                if (isSuccessful) {
                    if (theme == UITheme.CUSTOM_1) {
                        Hawk.delete(th + "_color1");
                        Hawk.delete(th + "_color2");
                        Hawk.delete(th + "_background_portrait");
                        Hawk.delete(th + "_background_landscape");
                    }
                    // These keys are not prefixed, so resetting any theme also removes the logo
                    // and tint that every theme reads here.
                    Hawk.delete("imgbrown");
                    Hawk.delete("colorlogo");
                    Hawk.delete(th + "_show_ikama");
                    dataChanged = false;
                    requireActivity().onBackPressed();
                }
                super.onSuccessful(isSuccessful);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!dataChanged) requireActivity().onBackPressed();
        else {
            ConfirmDialogs.initConfirmDialog(requireContext(), 0, LocaleResources.getString(R.string.exitConfirmation), LocaleResources.getString(R.string.exitConfirm), true, true, new OnSuccessful() {
                @Override
                public void onSuccessful(boolean isSuccessful) {
                    if (isSuccessful) requireActivity().onBackPressed();
                    super.onSuccessful(isSuccessful);
                }
            });
        }
    }

    /**
     * With a logo set, shows the image, the tint button and the remove label; without one, hides
     * the image and both tint buttons.
     */
    public void loadLogo() {
        if (logoPath != null && !logoPath.isEmpty()) {
            btn_logo_color.setVisibility(View.VISIBLE);
            btn_add_or_remove_logo.setText(getString(R.string.unlogoch));
            iv_logo.setVisibility(View.VISIBLE);
            iv_logo.setImageURI(Uri.parse(logoPath));
            if (logoColor != null) {
                btn_logo_color_remove.setVisibility(View.VISIBLE);
                // SRC_IN paints the tint over the logo's non-transparent pixels, keeping its shape
                // but replacing its colours.
                iv_logo.setColorFilter(logoColor, PorterDuff.Mode.SRC_IN);
            } else {
                btn_logo_color_remove.setVisibility(View.GONE);
                // Both the colour filter and any image tint are cleared, so a removed colour no
                // longer shows.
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
     * Must run before the other methods here, since they dereference the views bound in this
     * method.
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

    @SuppressLint("ResourceAsColor")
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
     * Changes only colors[index] and its button; nothing is stored until save.
     */
    private void selectColor(int index) {
        new ColorPickerDialog.Builder(requireContext())
                .setTitle(getString(R.string.pick_color))
                .setPreferenceName("MyColorPickerDialogCustomTheme2")
                .setPositiveButton(LocaleResources.getString(R.string.select),  (ColorEnvelopeListener) (envelope, fromUser) -> {
                    dataChanged = true;
                    colors[index] = envelope.getColor();
                    setButtonColorBackground(index);
                })
                .setNegativeButton(LocaleResources.getString(R.string.cancel), (dialogInterface, which) -> dialogInterface.dismiss())
                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(48)
                .setColorPickerView(new ColorPickerView.Builder(requireContext())
                        .setInitialColor(colors[index]).build()).show();
    }

    /**
     * index must be 0 or 1, matching both colors and colorBtns.
     */
    public void setButtonColorBackground(int index) {
        colorBtns[index].setBackgroundColor(colors[index]);
    }
}
