/*
 * Shows a settings screen where the user designs one or two text lines over a preview of the main
 * screen, setting each line's font, color, size, text and dragged position. Every control reads
 * and writes through manager.getRepo(). The boolean passed to the repo is true for line two
 * (tvDemo2) and false for line one (tvDemo1). The shared field lineOneSelected decides which line
 * the font spinner, color swatch, size buttons and text dialog edit. onCreateView must create
 * manager and mapper before onViewCreated runs the init steps, and those steps depend on each
 * other's order through the fields they assign.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.textDesigner;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapterFont;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum;
import com.bravonia.alrbrea.core_ktx.ui.textdesign.TextDesignSettingsManager;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class NewTextDesignerFragment extends AlrabeeaTimesFragment {

    private static final String TAG = "NewTextDesignerFragment";
    /**
     * Root of the inflated layout; every init step looks up its views here, so it must be set in
     * onCreateView before onViewCreated runs.
     */
    private View subSettingsView;
    /**
     * Color swatch showing the selected line's color. It stays null until initColorView, so
     * selectLine checks it before use.
     */
    private CardView vColor;

    LinearLayout llEnabled;
    Spinner spLines;
    Spinner spFonts;

    LinearLayout hsvTextFeatures;
    TextView tvDemo1, tvDemo2;

    /**
     * Converts stored font choices and spinner positions into font resources for the demo lines
     * and the font spinner's item previews.
     */
    private FontMapper mapper;

    /**
     * Created fresh with each view. Its repo holds every stored text-design setting, and it also
     * supplies the position delay, size steps, preview path and the text-changed callback.
     */
    private TextDesignSettingsManager manager;
    /**
     * Frame that receives the theme's main layout only when no preview image can be decoded.
     */
    private FrameLayout flmain;
    /**
     * Set only by the toggle spinner's listener, to true when the Enabled entry is chosen.
     * restoreTextPosition shows the demo lines only while it is true.
     */
    boolean isEnabled = false;

    /**
     * Chooses which line the font, color, size and text controls act on. It changes only through
     * selectLine, so the highlight and this flag always agree.
     */
    private boolean lineOneSelected = true;

    public static NewTextDesignerFragment newInstance() {
        return new NewTextDesignerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it.
        subSettingsView = inflater.inflate(R.layout.textdesign_settings_new, container, false);

        manager = new TextDesignSettingsManager();
        mapper = new FontMapper();

        return subSettingsView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initToggleView must run before initTwoLinesViews, which uses the spLines it looks up.
        // initTextViews must run before the drag, color and size steps, which use tvDemo1 and
        // tvDemo2.
        initToggleView();
        initTwoLinesViews();
        initTextViews();
        initPreview();
        initDragViews();
        initFontViews();
        initColorView();
        initSizeViews();
        initInputViews();
    }

    private void initToggleView() {

        llEnabled = subSettingsView.findViewById(R.id.ll_td_enable);
        hsvTextFeatures = subSettingsView.findViewById(R.id.hsv_text_features);

        spLines = subSettingsView.findViewById(R.id.lines_Spinner_textdesign);
        CheckBox showInPrayers = subSettingsView.findViewById(R.id.td_cb_show_in_prayers);

        // Spinner positions map in order to TextDesignToggleEnum entries, so the stored enum's
        // ordinal is also the index to preselect.
        List<String> valuesList = manager.getRepo().getTogglesNamesLocalized(requireContext());
        int selected = manager.getRepo().getToggle(requireContext()).ordinal();
        Spinner optionsSpinner = subSettingsView.findViewById(R.id.options_Spinner_textdesign);
        List<Object> spinnerList = new ArrayList<>(valuesList);
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        optionsSpinner.setAdapter(spinnerAdapter);
        optionsSpinner.setSelection(selected);
        optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {

                // check which enum is selected
                TextDesignToggleEnum res = TextDesignToggleEnum.getEntries().get(subPosition);

                // save
                manager.getRepo().updateToggle(requireContext(), res);

                // update isEnabled
                isEnabled = (res == TextDesignToggleEnum.Enabled);

                // show/hide textViews
                if (isEnabled) {
                    hsvTextFeatures.setVisibility(View.VISIBLE);
                    spLines.setVisibility(View.VISIBLE);

                    // Positions are fractions of the parent's size, so restoring them is posted
                    // with the manager's delay, giving the layout time to finish and the parent
                    // time to get its real width and height.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            restoreTextPosition();
                        }
                    }, manager.getPB_DELAY());

                } else {
                    // Turning the feature off hides both demo lines and the editing controls.
                    // spLines becomes INVISIBLE rather than GONE, so it still keeps its space.
                    spLines.setVisibility(View.INVISIBLE);
                    tvDemo1.setVisibility(View.INVISIBLE);
                    tvDemo2.setVisibility(View.INVISIBLE);
                    hsvTextFeatures.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {/* N/A */}
        });

        showInPrayers.setChecked(manager.getRepo().getDuringPrayersSetting(requireContext()));
        showInPrayers.setOnCheckedChangeListener(
                (buttonView, isChecked) -> manager.getRepo().updateDuringPrayersSetting(requireContext(), isChecked));
    }

    private void initTwoLinesViews() {

        List<String> valuesList = manager.getRepo().getTwoLinesNamesLocalized(requireContext());
        // The lines spinner is two-entry by convention: index 0 for one line, index 1 for two,
        // mapped from the stored boolean.
        int selected = manager.getRepo().getTwoLines(requireContext()) ? 1 : 0;
        List<Object> spinnerList = new ArrayList<>(valuesList);
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        spLines.setAdapter(spinnerAdapter);
        spLines.setSelection(selected);

        spLines.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {

                boolean enabled = subPosition == 1;

                // save
                manager.getRepo().updateTwoLines(requireContext(), enabled);

                // Turning on two lines restores positions after the delay. restoreTextPosition
                // shows tvDemo2 only when the feature is enabled.
                if (enabled) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            restoreTextPosition();
                        }
                    }, manager.getPB_DELAY());

                } else {
                    // hide tvDemo2
                    tvDemo2.setVisibility(View.INVISIBLE);

                    // select line 1
                    selectLine(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {/* N/A */}
        });
    }

    private void initTextViews() {

        // Any failure while loading the stored look is logged, so the screen still opens with the
        // layout's defaults.
        try {
            tvDemo1 = subSettingsView.findViewById(R.id.td_tv_demo_down1);
            tvDemo2 = subSettingsView.findViewById(R.id.td_tv_demo_down2);

            // fonts
            tvDemo1.setTypeface(ResourcesCompat.getFont(
                    requireContext(),
                    new FontMapper().getFontRes(manager.getRepo().getFont(requireContext(), false))));
            tvDemo2.setTypeface(ResourcesCompat.getFont(
                    requireContext(),
                    new FontMapper().getFontRes(manager.getRepo().getFont(requireContext(), true))));

            // colors
            int color1 = manager.getRepo().getColor(requireContext(), false);
            int color2 = manager.getRepo().getColor(requireContext(), true);
            tvDemo1.setTextColor(color1);
            tvDemo2.setTextColor(color2);

            // sizes
            float size1 = manager.getRepo().getSizeParsed(requireContext(), false);
            float size2 = manager.getRepo().getSizeParsed(requireContext(), true);
            tvDemo1.setTextSize(size1);
            tvDemo2.setTextSize(size2);

            // text inputs
            String input1 = manager.getRepo().getText(requireContext(), false);
            String input2 = manager.getRepo().getText(requireContext(), true);
            // An empty stored text falls back to the example string, so a line is never shown
            // blank in the preview.
            if (!input1.isEmpty()) tvDemo1.setText(input1);
            else tvDemo1.setText(getString(com.bravonia.alrbrea.core_ktx.R.string.example));
            if (!input2.isEmpty()) tvDemo2.setText(input2);
            else tvDemo2.setText(getString(com.bravonia.alrbrea.core_ktx.R.string.example));

            // Called before initFontViews and initColorView assign spFonts and vColor, which is
            // why selectLine null-checks both.
            selectLine(lineOneSelected);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    restoreTextPosition();
                }
            }, manager.getPB_DELAY());

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void restoreTextPosition() {
        try {
            // Stored positions are fractions of the parent's size. For example, x = 0.25 in an 800
            // px wide parent puts the line's left edge at 200 px.
            TextDesignPosition old1 = manager.getRepo().getPosition(requireContext(), false);
            TextDesignPosition old2 = manager.getRepo().getPosition(requireContext(), true);

            ViewGroup parent = ((ViewGroup) tvDemo1.getParent());
            final int parentWidth = parent.getWidth();
            final int parentHeight = parent.getHeight();
            // A position still at its default is skipped, leaving the line where the layout XML
            // places it.
            if (!old1.isDefault()) {
                // This cast assumes the demo text views sit inside an AbsoluteLayout; the drag
                // listener depends on the same layout params.
                AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) tvDemo1.getLayoutParams();
                layoutParams.x = (int) (parentWidth * old1.getX());
                layoutParams.y = (int) (parentHeight * old1.getY());
                tvDemo1.setLayoutParams(layoutParams);
            }
            if (!old2.isDefault()) {
                AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) tvDemo2.getLayoutParams();
                layoutParams.x = (int) (parentWidth * old2.getX());
                layoutParams.y = (int) (parentHeight * old2.getY());
                tvDemo2.setLayoutParams(layoutParams);
            }

            // Lines become visible only here, after they are placed, so they never flash at their
            // XML position before jumping. Line two is shown only when two lines is stored.
            if (isEnabled) {
                tvDemo1.setVisibility(View.VISIBLE);
                if (manager.getRepo().getTwoLines(requireContext())) tvDemo2.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void initPreview() {

        try {
            ImageView iv = subSettingsView.findViewById(R.id.iv_bitmap);

            // Decodes the stored preview image; the boolean passed is whether the app orientation
            // setting equals 1, which picks the preview path.
            Bitmap bitmap = BitmapFactory.decodeFile(manager.getPreviewImagePath(
                    requireContext(), HawkSettings.getAppOrientation() == 1));
            if (bitmap != null) iv.setImageBitmap(bitmap);
            else {
                Toast.makeText(requireContext(), getString(R.string.error_preview_not_found), Toast.LENGTH_SHORT).show();
                setAppTheme(subSettingsView);
            }

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void setAppTheme(View view) {
        // Inflates the main layout for the current UITheme into fl_main. CUSTOM_1 and any theme
        // not listed pick a with-ikama or plain layout from that theme's _show_ikama setting,
        // which defaults to false.
        flmain = view.findViewById(R.id.fl_main);

        UITheme uiTheme = HawkSettings.getCurrentTheme();
        switch (uiTheme) {
            case BROWN:
                View.inflate(getContext(), R.layout.content_main_brown, flmain);
                break;

            case DARK_GREEN:
                View.inflate(getContext(), R.layout.content_main_dark_green, flmain);
                break;

            case DARK_GRAY:
                View.inflate(getContext(), R.layout.content_main_drak_gray, flmain);
                break;

            case BLUE:
                View.inflate(getContext(), R.layout.content_main_blue, flmain);
                break;

            case RED:
                View.inflate(getContext(), R.layout.content_main_red, flmain);
                break;

            case GREEN:
                View.inflate(getContext(), R.layout.content_main_green, flmain);
                break;

            case NEW_GREEN:
                View.inflate(getContext(), R.layout.content_main_new_green, flmain);
                break;

            case BROWN_NEW:
                View.inflate(getContext(), R.layout.content_main_brown_new, flmain);
                break;

            case BLUE_NEW:
                View.inflate(getContext(), R.layout.content_main_blue_new, flmain);
                break;

            case BLUE_LET:
                View.inflate(getContext(), R.layout.content_main_blue_lett, flmain);
                break;

            case WHITE:
                View.inflate(getContext(), R.layout.content_main_white, flmain);
                break;

            case WHITE_NEW:
                View.inflate(getContext(), R.layout.content_main_white_new, flmain);
                break;

            case BROWN_NEW_3:
                View.inflate(getContext(), R.layout.content_main_brown_3, flmain);
                break;

            case CUSTOM_1:
                if (Hawk.get(uiTheme.name() + "_show_ikama", false)) {
                    View.inflate(getContext(), R.layout.content_main_custom_1_with_ikama, flmain);
                } else {
                    View.inflate(getContext(), R.layout.content_main_custom_1, flmain);
                }
                break;

            default:
                if (Hawk.get(uiTheme.name() + "_show_ikama", false)) {
                    View.inflate(getContext(), R.layout.content_main_firebase_with_ikama, flmain);
                } else {
                    View.inflate(getContext(), R.layout.content_main_firebase, flmain);
                }
                break;
        }
        // The inflated layout is added after the other children, so abs_main and the demo lines
        // are brought to the front to stay above it and keep receiving touches.
        view.findViewById(R.id.abs_main).bringToFront();
        tvDemo1.bringToFront();
        tvDemo2.bringToFront();
        // A sample time is written into the clock view. If a theme layout lacks that id,
        // findViewById returns null and the exception is logged instead of crashing.
        try {
            ((TextView) view.findViewById(R.id.timeNow_TextView_MainActivity)).setText("12:55");
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void initDragViews() {

        // the offset lets up to a third of a text view go past the parent's edges
        View.OnTouchListener list = new View.OnTouchListener() {
            private int initialX, initialY;
            private float downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Raw screen coordinates are used because the view moves under the
                            // finger, so coordinates relative to the view would shift while
                            // dragging.
                            initialX = v.getLeft();
                            initialY = v.getTop();
                            downX = event.getRawX();
                            downY = event.getRawY();

                            // hide other views
                            llEnabled.setVisibility(View.GONE);
                            hsvTextFeatures.setVisibility(View.GONE);

                            // update selected line
                            selectLine((v.getId() == R.id.td_tv_demo_down1));

                            break;

                        case MotionEvent.ACTION_MOVE:
                            int dx = (int) (event.getRawX() - downX);
                            int dy = (int) (event.getRawY() - downY);

                            AbsoluteLayout.LayoutParams layoutParams =
                                    (AbsoluteLayout.LayoutParams) v.getLayoutParams();

                            final int parentWidth = ((ViewGroup) v.getParent()).getWidth();
                            final int parentHeight = ((ViewGroup) v.getParent()).getHeight();

                            int newX = initialX + dx;
                            int newY = initialY + dy;
                            // The clamp lets up to a third of the view pass each edge. For
                            // example, with width 300 the offset is 100: newX = -150 becomes -100,
                            // and in an 800 px parent newX = 650 becomes 800 - 300 + 100 = 600.
                            int offsetX = v.getWidth()/3;
                            int offsetY = v.getHeight()/3;
                            if(newX + offsetX < 0) newX = -offsetX;
                            if(newY + offsetY < 0) newY = -offsetY;
                            if(v.getWidth() + newX - offsetX > parentWidth) newX = parentWidth - v.getWidth() + offsetX;
                            if(v.getHeight() + newY - offsetY > parentHeight) newY = parentHeight - v.getHeight() + offsetY;
                            layoutParams.x = newX;
                            layoutParams.y = newY;
                            v.setLayoutParams(layoutParams);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Logs the final placement at error level for inspection; it has no
                            // effect on behavior.
                            Log.e(TAG, "x " + v.getX() + " ||||| y " + v.getY());
                            Log.e(TAG, "left " + v.getLeft() + " ||||| right " + v.getRight()
                                    + " ||||| top " + v.getTop() + " ||||| bottom " + v.getBottom());

                            // show back views
                            llEnabled.setVisibility(View.VISIBLE);
                            hsvTextFeatures.setVisibility(View.VISIBLE);

                            // save new location
                            ViewGroup parent = ((ViewGroup) v.getParent());
                            // Saves the pixel left and top together with the parent's size, and
                            // the boolean is true for line two. restoreTextPosition reads
                            // positions back as fractions of the parent.
                            manager.savePosition(requireContext(), v.getLeft(), v.getTop(),
                                    parent.getWidth(), parent.getHeight(), (v.getId() == R.id.td_tv_demo_down2));
                            break;
                    }

                    // Returning true consumes the whole gesture so MOVE and UP keep arriving.
                    // After an exception it returns false and the gesture stops being delivered.
                    return true;

                } catch (Exception e) {
                    CrashlyticsUtils.INSTANCE.logException(e);
                    return false;
                }
            }
        };

        tvDemo1.setOnTouchListener(list);
        tvDemo2.setOnTouchListener(list);
        tvDemo1.bringToFront();
        tvDemo2.bringToFront();
    }

    private void selectLine(boolean lineOne) {

        // Settings are re-read from the repo on each call, so the highlight, font spinner and
        // color swatch always match what is stored for the chosen line.
        Drawable background = ContextCompat.getDrawable(requireContext(), R.drawable.tv_box);

        int font1 = manager.getRepo().getFont(requireContext(), false).ordinal();
        int font2 = manager.getRepo().getFont(requireContext(), true).ordinal();
        int color1 = manager.getRepo().getColor(requireContext(), false);
        int color2 = manager.getRepo().getColor(requireContext(), true);

        String text1 = manager.getRepo().getText(requireContext(), false);
        String text2 = manager.getRepo().getText(requireContext(), true);
        // Texts are replaced only when stored text is non-empty, which keeps the example
        // placeholder on a line with no text.
        if (!text1.isEmpty()) tvDemo1.setText(text1);
        if (!text2.isEmpty()) tvDemo2.setText(text2);

        // The chosen line gets the tv_box background and the other line's background is cleared,
        // so only one line looks selected.
        if (lineOne) {
            tvDemo1.setBackground(background);
            tvDemo2.setBackground(null);

            // Setting the spinner selection can fire its listener, which re-applies and re-saves
            // the same font for the now-selected line.
            if (spFonts != null) spFonts.setSelection(font1);

            if (vColor != null) vColor.setCardBackgroundColor(color1);

        } else {

            tvDemo2.setBackground(background);
            tvDemo1.setBackground(null);

            if (spFonts != null) spFonts.setSelection(font2);

            if (vColor != null) vColor.setCardBackgroundColor(color2);
        }

        lineOneSelected = lineOne;
    }

    private void initFontViews() {

        spFonts = subSettingsView.findViewById(R.id.sp_fonts);

        List<String> valuesList = manager.getRepo().getFontNamesLocalized(requireContext());
        int selected1 = manager.getRepo().getFont(requireContext(), false).ordinal();
        int selected2 = manager.getRepo().getFont(requireContext(), true).ordinal();
        List<Object> spinnerList = new ArrayList<>(valuesList);
        // The adapter also takes the mapper's list of font resources, alongside the names, for its
        // items.
        SpinnerAdapterFont<Object> spinnerAdapter = new SpinnerAdapterFont<>(requireContext(), spinnerList, mapper.getFontResList());
        spFonts.setAdapter(spinnerAdapter);
        if (lineOneSelected) spFonts.setSelection(selected1);
        else spFonts.setSelection(selected2);
        spFonts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int subPosition, long id) {

                // update font
                if (lineOneSelected)
                    tvDemo1.setTypeface(ResourcesCompat.getFont(requireContext(), mapper.getFontRes(subPosition)));
                else tvDemo2.setTypeface(ResourcesCompat.getFont(requireContext(), mapper.getFontRes(subPosition)));

                // save
                manager.getRepo().updateFont(requireContext(), TextDesignFontEnum.getEntries().get(subPosition), !lineOneSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {/* N/A */}
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initColorView() {
        vColor = subSettingsView.findViewById(R.id.v_color);

        int old1 = manager.getRepo().getColor(requireContext(), false);
        int old2 = manager.getRepo().getColor(requireContext(), true);
        // The swatch shows the selected line's color, while each demo line gets its own stored
        // color.
        if (lineOneSelected) {
            vColor.setCardBackgroundColor(old1);
        }
        else {
            vColor.setCardBackgroundColor(old2);
        }
        tvDemo1.setTextColor(old1);
        tvDemo2.setTextColor(old2);

        // open color picker
        vColor.setOnClickListener(v -> new ColorPickerDialog.Builder(requireContext())
                .setTitle(getString(R.string.pick_color))
                .setPreferenceName("MyColorPickerDialogTextDialog")
                .setColorPickerView(new ColorPickerView.Builder(requireContext())
                        .setInitialColor(manager.getRepo().getColor(requireContext(), !lineOneSelected))
                        .setPreferenceName("MyColorPickerDialogTextDialog")
                        .build())
                .setPositiveButton(getString(R.string.ok), (ColorEnvelopeListener) (envelope, fromUser) -> {
                    // The positive button applies the chosen color to the swatch and the selected
                    // line, then saves it for that line.
                    vColor.setCardBackgroundColor(envelope.getColor());
                    if (lineOneSelected) tvDemo1.setTextColor(envelope.getColor());
                    else tvDemo2.setTextColor(envelope.getColor());
                    manager.getRepo().updateColor(requireContext(), envelope.getColor(), !lineOneSelected);
                })
                .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(48) // the space size between bottom view, flavorView and bottom bar
                .setNeutralButton_2(getString(R.string.choose_from_theme), (dialogInterface, i) -> {
                    // The lambdas below can only capture effectively final locals, so an
                    // AtomicInteger holds the last previewed color.
                    AtomicInteger color = new AtomicInteger();

                    // hide the settings while picking
                    llEnabled.setVisibility(View.GONE);
                    hsvTextFeatures.setVisibility(View.GONE);

                    // pick a color from the preview image
                    Toast.makeText(requireContext(), getString(R.string.choose_color), Toast.LENGTH_LONG).show();
                    ImageView imageView = subSettingsView.findViewById(R.id.iv_bitmap);
                    // Temporary touch listener. MOVE previews the color under the finger, UP saves
                    // it and then removes the listener, so picking ends after one gesture.
                    imageView.setOnTouchListener((v1, event) -> {

                        // save the color
                        if (event.getAction() == MotionEvent.ACTION_UP) {

                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            // keep the touch point inside the bitmap
                            int x = Math.max(0, Math.min((int) event.getX(), bitmap.getWidth() - 1));
                            int y = Math.max(0, Math.min((int) event.getY(), bitmap.getHeight() - 1));
                            int pixelColor = bitmap.getPixel(x, y);

                            vColor.setCardBackgroundColor(pixelColor);
                            if (lineOneSelected) tvDemo1.setTextColor(pixelColor);
                            else tvDemo2.setTextColor(pixelColor);

                            color.set(pixelColor);
                            // Only ACTION_UP saves. MOVE changes just the preview, so a color the
                            // finger passed over is not stored unless the finger lifts there.
                            manager.getRepo().updateColor(requireContext(), color.get(), !lineOneSelected);

                            // show the settings again
                            llEnabled.setVisibility(View.VISIBLE);
                            hsvTextFeatures.setVisibility(View.VISIBLE);

                            // stop picking
                            imageView.setOnTouchListener(null);
                        }

                        // hide the settings while touching
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            llEnabled.setVisibility(View.GONE);
                            hsvTextFeatures.setVisibility(View.GONE);
                        }

                        // preview the color under the finger
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {

                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            // keep the touch point inside the bitmap
                            int x = Math.max(0, Math.min((int) event.getX(), bitmap.getWidth() - 1));
                            int y = Math.max(0, Math.min((int) event.getY(), bitmap.getHeight() - 1));
                            int pixelColor = bitmap.getPixel(x, y);

                            vColor.setCardBackgroundColor(pixelColor);
                            if (lineOneSelected) tvDemo1.setTextColor(pixelColor);
                            else tvDemo2.setTextColor(pixelColor);

                            color.set(pixelColor);
                        }
                        return true;
                    });
                }).show());
    }

    private void initSizeViews() {

        // init texts sizes
        float old1 = manager.getRepo().getSizeParsed(requireContext(), false);
        float old2 = manager.getRepo().getSizeParsed(requireContext(), true);
        tvDemo1.setTextSize(old1);
        tvDemo2.setTextSize(old2);

        // increase size button
        subSettingsView.findViewById(R.id.btn_size_add).setOnClickListener(v -> {
            if (lineOneSelected) {
                int scale = manager.getRepo().getSize(requireContext(), false);
                int nextScale = manager.getTextSizes().getNextSize(scale);
                int nextSize = manager.getTextSizes().getNextSizeRes(scale);
                tvDemo1.setTextSize(getResources().getDimension(nextSize));
                manager.getRepo().updateSize(requireContext(), nextScale, false);

            } else {
                int scale = manager.getRepo().getSize(requireContext(), true);
                int nextScale = manager.getTextSizes().getNextSize(scale);
                int nextSize = manager.getTextSizes().getNextSizeRes(scale);
                tvDemo2.setTextSize(getResources().getDimension(nextSize));
                manager.getRepo().updateSize(requireContext(), nextScale, true);
            }
        });

        // decrease size button
        subSettingsView.findViewById(R.id.btn_size_minus).setOnClickListener(v -> {
            if (lineOneSelected) {
                int scale = manager.getRepo().getSize(requireContext(), false);
                int nextScale = manager.getTextSizes().getPreviousSize(scale);
                int nextSize = manager.getTextSizes().getPreviousSizeRes(scale);
                tvDemo1.setTextSize(getResources().getDimension(nextSize));
                manager.getRepo().updateSize(requireContext(), nextScale, false);

            } else {
                int scale = manager.getRepo().getSize(requireContext(), true);
                int nextScale = manager.getTextSizes().getPreviousSize(scale);
                int nextSize = manager.getTextSizes().getPreviousSizeRes(scale);
                tvDemo2.setTextSize(getResources().getDimension(nextSize));
                manager.getRepo().updateSize(requireContext(), nextScale, true);
            }
        });
    }

    private void initInputViews() {

        subSettingsView.findViewById(R.id.sp_text_input).setOnClickListener(v -> {
            // The dialog is built before the check, but it is shown only if no dialog with the
            // same tag is visible already.
            TextDesignInputDialog dialog = TextDesignInputDialog.newInstance(manager, lineOneSelected);

            // avoid opening the dialog twice
            if (getChildFragmentManager().findFragmentByTag(dialog.TAG) != null) {
                if (Objects.requireNonNull(getChildFragmentManager().findFragmentByTag(dialog.TAG)).isVisible())
                    return;
            }

            // let the manager refresh the selected line when the text changes
            manager.setUpdateText(() -> {
                selectLine(lineOneSelected);
                return "";
            });

            // Shown on the child fragment manager, where the duplicate check above looks for it by
            // tag.
            dialog.display(getChildFragmentManager());
        });
    }
}
