/*
 * Shows a text-design preview and forwards every edit to a fragment-scoped TextDesignerViewModel,
 * then redraws from the state it publishes. onViewCreated wires the view model, its state and
 * one-shot action observers, and the button, colour and checkbox listeners. renderState then
 * pushes each emitted state into the preview image, panels, spinners and the two draggable demo
 * lines. Spinner, drag, colour-picker and text-dialog callbacks call the view model's on* methods,
 * and the suppressSpinnerCallbacks flag keeps programmatic selections from being reported back.
 * Line positions are saved as the view's left and top plus the parent size, and restored as
 * fractions of the parent after a posted delay.
 */
package com.bravonia.alrbea.features.settings_text_designer.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapterFont;
import com.bravonia.alrbea.databinding.FragmentTextdesignSettingsNewBinding;
import com.bravonia.alrbea.features.settings_text_designer.domain.TextDesignPositionConstraints;
import com.bravonia.alrbea.features.settings_text_designer.model.TextDesignerLineState;
import com.bravonia.alrbea.features.settings_text_designer.model.TextDesignerState;
import com.bravonia.alrbea.features.settings_text_designer.model.TextDesignerUiAction;
import com.bravonia.alrbea.features.settings_text_designer.viewmodel.TextDesignerViewModel;
import com.bravonia.alrbea.features.settings_text_designer.viewmodel.TextDesignerViewModelFactory;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.helpers.Event;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class TextDesignerFragment extends AlrabeeaTimesFragment {
    private static final String TAG = "TextDesignerFragment";

    private FragmentTextdesignSettingsNewBinding binding;
    private TextDesignerViewModel viewModel;

    /**
     * Spinner adapters, spinner listeners and drag listeners are attached only once per view;
     * onDestroyView resets this so a recreated view gets fresh ones.
     */
    private boolean spinnersInitialized;
    /**
     * Guards initDragViews so the shared touch listener is installed once per view.
     */
    private boolean dragListenersInitialized;
    // Set while selections are applied from state so the spinner listeners don't echo them back.
    private boolean suppressSpinnerCallbacks;
    /**
     * Path of the image last decoded into ivBitmap; renderPreview compares against it so repeated
     * state emissions don't decode the file again.
     */
    private String loadedPreviewPath;

    /**
     * Line one is td_tv_demo_down1, the id the drag listener checks to decide which line was
     * touched.
     */
    private TextView demoLineOne() {
        return (TextView) binding.tdTvDemoDown1;
    }

    private TextView demoLineTwo() {
        return (TextView) binding.tdTvDemoDown2;
    }

    public static TextDesignerFragment newInstance() {
        return new TextDesignerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTextdesignSettingsNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping the view model to this fragment keeps one instance for the fragment's lifetime;
        // the factory is needed because construction takes the Application.
        TextDesignerViewModelFactory factory = new TextDesignerViewModelFactory(requireActivity().getApplication());
        viewModel = new ViewModelProvider(this, factory).get(TextDesignerViewModel.class);

        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // the binding is cleared.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), this::handleUiAction);

        binding.btnSizeAdd.setOnClickListener(v -> viewModel.onIncreaseSize());
        binding.btnSizeMinus.setOnClickListener(v -> viewModel.onDecreaseSize());
        binding.spTextInput.setOnClickListener(v -> showInputDialog());
        binding.vColor.setOnClickListener(v -> showColorPicker());
        // renderDuringPrayers calls setChecked only when the value differs, because setChecked
        // also fires this listener and would report the same value back to the view model.
        binding.tdCbShowInPrayers.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.onDuringPrayersChanged(isChecked));

        // Called last, after observers and listeners are in place.
        viewModel.onScreenCreated();
    }

    /**
     * The order matters: spinners get their adapters in initSpinnersIfNeeded before
     * renderLineSelection sets the font selection. Any exception is logged and the remaining
     * render steps for that state are skipped.
     */
    private void renderState(TextDesignerState state) {
        if (state == null || binding == null) {
            return;
        }

        try {
            renderPreview(state);
            renderPanelVisibility(state);
            renderDuringPrayers(state);
            initSpinnersIfNeeded(state);

            renderDemoLines(state);
            renderLineSelection(state);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * The path is recorded before decoding, so a path that fails to decode is not retried on later
     * emissions. If decoding yields null, a toast is shown and the current theme's main layout is
     * inflated as the background instead.
     */
    private void renderPreview(TextDesignerState state) {
        if (Objects.equals(loadedPreviewPath, state.getPreviewImagePath())) {
            return;
        }
        loadedPreviewPath = state.getPreviewImagePath();
        Bitmap bitmap = BitmapFactory.decodeFile(state.getPreviewImagePath());
        if (bitmap != null) {
            binding.ivBitmap.setImageBitmap(bitmap);
        } else {
            Toast.makeText(requireContext(), getString(R.string.error_preview_not_found), Toast.LENGTH_SHORT).show();
            setAppTheme(binding.getRoot());
        }
    }

    private void renderPanelVisibility(TextDesignerState state) {
        // The lines spinner uses INVISIBLE rather than GONE, so it keeps its place in the layout
        // while hidden.
        binding.hsvTextFeatures.setVisibility(state.isFeaturesPanelVisible() ? View.VISIBLE : View.GONE);
        binding.linesSpinnerTextdesign.setVisibility(state.isLinesSpinnerVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    private void renderDuringPrayers(TextDesignerState state) {
        if (binding.tdCbShowInPrayers.isChecked() != state.isShowDuringPrayers()) {
            binding.tdCbShowInPrayers.setChecked(state.isShowDuringPrayers());
        }
    }

    /**
     * Builds the adapters and drag listeners on the first state only. Every call then re-applies
     * the three selections with the suppress flag raised. The listeners also compare the position
     * with the current state, which covers a selection callback that arrives after the flag is
     * lowered again.
     */
    private void initSpinnersIfNeeded(TextDesignerState state) {
        if (!spinnersInitialized) {
            initToggleSpinner(state);
            initTwoLinesSpinner(state);
            initFontSpinner(state);
            initDragViews();
            spinnersInitialized = true;
        }

        suppressSpinnerCallbacks = true;
        binding.optionsSpinnerTextdesign.setSelection(state.getToggleSelectedIndex());
        binding.linesSpinnerTextdesign.setSelection(state.getTwoLinesSelectedIndex());
        binding.spFonts.setSelection(state.getSelectedFontIndex());
        suppressSpinnerCallbacks = false;
    }

    private void initToggleSpinner(TextDesignerState state) {
        // The option list is copied into a List<Object> to fit the adapter's element type.
        List<Object> spinnerList = new ArrayList<>(state.getToggleOptions());
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        binding.optionsSpinnerTextdesign.setAdapter(spinnerAdapter);
        binding.optionsSpinnerTextdesign.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                TextDesignerState current = viewModel.getState().getValue();
                // Ignores selections made from state and reselection of the index already stored,
                // so only a real user change reaches the view model.
                if (suppressSpinnerCallbacks || (current != null && current.getToggleSelectedIndex() == position)) {
                    return;
                }
                viewModel.onToggleSelected(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    private void initTwoLinesSpinner(TextDesignerState state) {
        List<Object> spinnerList = new ArrayList<>(state.getTwoLineOptions());
        SpinnerAdapter<Object> spinnerAdapter = new SpinnerAdapter<>(requireContext(), spinnerList);
        binding.linesSpinnerTextdesign.setAdapter(spinnerAdapter);
        binding.linesSpinnerTextdesign.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                TextDesignerState current = viewModel.getState().getValue();
                if (suppressSpinnerCallbacks || (current != null && current.getTwoLinesSelectedIndex() == position)) {
                    return;
                }
                viewModel.onTwoLinesSelected(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    private void initFontSpinner(TextDesignerState state) {
        List<Object> spinnerList = new ArrayList<>(state.getFontOptions());
        // The font adapter receives the font names together with the matching resource ids from
        // the state.
        SpinnerAdapterFont<Object> spinnerAdapter = new SpinnerAdapterFont<>(requireContext(), spinnerList, state.getFontResIds());
        binding.spFonts.setAdapter(spinnerAdapter);
        binding.spFonts.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                TextDesignerState current = viewModel.getState().getValue();
                if (suppressSpinnerCallbacks || (current != null && current.getSelectedFontIndex() == position)) {
                    return;
                }
                // Applies the font to the selected line at once, before the view model publishes;
                // line two is used when line one isn't selected or there is no state yet.
                TextView demo = viewModel.getState().getValue() != null && viewModel.getState().getValue().isLineOneSelected()
                        ? demoLineOne() : demoLineTwo();
                // The spinner position is mapped to a font resource through the view model's font
                // mapper.
                demo.setTypeface(ResourcesCompat.getFont(requireContext(), viewModel.getFontMapper().getFontRes(position)));
                viewModel.onFontSelected(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    /**
     * Every render rewrites font, colour, size, text and visibility from state, replacing any
     * colour previewed earlier by the picker. bringToFront keeps both lines above the preview
     * image and any inflated theme layout.
     */
    private void renderDemoLines(TextDesignerState state) {
        applyLineState(demoLineOne(), state.getLineOne());
        applyLineState(demoLineTwo(), state.getLineTwo());

        binding.tdTvDemoDown1.bringToFront();
        binding.tdTvDemoDown2.bringToFront();
    }

    private void applyLineState(TextView textView, TextDesignerLineState line) {
        textView.setTypeface(ResourcesCompat.getFont(requireContext(), line.getFontResId()));
        textView.setTextColor(line.getColor());
        // The one-argument setTextSize takes its value in sp.
        textView.setTextSize(line.getTextSizeSp());
        textView.setText(line.getDisplayText());
        // INVISIBLE, not GONE, keeps the line measured and in place, so position restore and
        // clamping still work on it.
        textView.setVisibility(line.isVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The selected line gets the tv_box frame and the other line none; the colour card mirrors the
     * selected line's colour, and the font spinner is re-synced because the selected line may have
     * changed.
     */
    private void renderLineSelection(TextDesignerState state) {
        Drawable background = ContextCompat.getDrawable(requireContext(), R.drawable.tv_box);
        if (state.isLineOneSelected()) {
            demoLineOne().setBackground(background);
            demoLineTwo().setBackground(null);
            binding.vColor.setCardBackgroundColor(state.getLineOne().getColor());
        } else {
            demoLineTwo().setBackground(background);
            demoLineOne().setBackground(null);
            binding.vColor.setCardBackgroundColor(state.getLineTwo().getColor());
        }

        suppressSpinnerCallbacks = true;
        binding.spFonts.setSelection(state.getSelectedFontIndex());
        suppressSpinnerCallbacks = false;
    }

    private void handleUiAction(Event<TextDesignerUiAction> event) {
        if (event == null) {
            return;
        }
        // A null result is ignored, so an action runs only when the wrapper hands out its content.
        TextDesignerUiAction action = event.getContentIfNotHandled();
        if (action == null) {
            return;
        }

        switch (action.getType()) {
            case RESTORE_POSITION:
                // The delay comes from the action, giving the parent time to be laid out before
                // sizes are read.
                scheduleRestorePosition(action.getDelayMs());
                break;
            case PREVIEW_NOT_FOUND:
                Toast.makeText(requireContext(), getString(R.string.error_preview_not_found), Toast.LENGTH_SHORT).show();
                setAppTheme(binding.getRoot());
                break;
            // Pulls the currently selected line back inside the allowed area.
            case CLAMP_SELECTED_LINE:
                TextDesignerState state = viewModel.getState().getValue();
                if (state != null) {
                    clampTextViewPosition(state.isLineOneSelected() ? demoLineOne() : demoLineTwo());
                }
                break;
            default:
                break;
        }
    }

    private void scheduleRestorePosition(int delayMs) {
        // Posts on the main looper so the restore touches views on the UI thread after the delay.
        new Handler(Looper.getMainLooper()).postDelayed(this::restoreTextPosition, delayMs);
    }

    /**
     * Restores both lines from their stored fractions, then shows line one if the design is
     * enabled, and line two only when two lines are enabled as well. Errors are logged rather than
     * thrown.
     */
    private void restoreTextPosition() {
        try {
            TextDesignerState state = viewModel.getState().getValue();
            if (state == null) {
                return;
            }
            restoreLinePosition(demoLineOne(), state.getLineOne());
            restoreLinePosition(demoLineTwo(), state.getLineTwo());
            if (state.isEnabled()) {
                demoLineOne().setVisibility(View.VISIBLE);
                if (state.isTwoLinesEnabled()) {
                    demoLineTwo().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void restoreLinePosition(TextView textView, TextDesignerLineState line) {
        TextDesignPosition position = line.getPosition();
        // A default position leaves the line where the layout placed it.
        if (position.isDefault()) {
            return;
        }

        // Stored positions are fractions of the parent size.
        ViewGroup parent = (ViewGroup) textView.getParent();
        // For example, a parent of 1000x600 with a stored position of (0.25, 0.5) gives x 250 and
        // y 300; the casts truncate toward zero.
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        // The cast requires the demo lines to sit directly inside an AbsoluteLayout.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.x = (int) (parentWidth * position.getX());
        layoutParams.y = (int) (parentHeight * position.getY());
        textView.setLayoutParams(layoutParams);
        // The restored spot may overflow a smaller parent, so it is clamped afterwards.
        clampTextViewPosition(textView);
    }

    /**
     * Fallback background when no preview image can be shown: ivBitmap is hidden and the current
     * theme's main layout is inflated into flMain. CUSTOM_1 and unlisted themes pick an ikama
     * variant when the Hawk key of the theme name plus "_show_ikama" is true; the default is
     * false.
     */
    private void setAppTheme(View view) {
        UITheme currentTheme = HawkSettings.getCurrentTheme();

        FrameLayout flMain = binding.flMain;

        binding.ivBitmap.setVisibility(View.GONE);

        switch (currentTheme) {
            case BROWN -> View.inflate(getContext(), R.layout.content_main_brown, flMain);
            case DARK_GREEN -> View.inflate(getContext(), R.layout.content_main_dark_green, flMain);
            case DARK_GRAY -> View.inflate(getContext(), R.layout.content_main_drak_gray, flMain);
            case BLUE -> View.inflate(getContext(), R.layout.content_main_blue, flMain);
            case RED -> View.inflate(getContext(), R.layout.content_main_red, flMain);
            case GREEN -> View.inflate(getContext(), R.layout.content_main_green, flMain);
            case NEW_GREEN -> View.inflate(getContext(), R.layout.content_main_new_green, flMain);
            case BROWN_NEW -> View.inflate(getContext(), R.layout.content_main_brown_new, flMain);
            case BLUE_NEW -> View.inflate(getContext(), R.layout.content_main_blue_new, flMain);
            case WHITE -> View.inflate(getContext(), R.layout.content_main_white, flMain);
            case BLUE_LET -> View.inflate(getContext(), R.layout.content_main_blue_lett, flMain);
            case WHITE_NEW -> View.inflate(getContext(), R.layout.content_main_white_new, flMain);
            case BROWN_NEW_3 -> View.inflate(getContext(), R.layout.content_main_brown_3, flMain);
            case CUSTOM_1 -> {
                if (Hawk.get(currentTheme.name() + "_show_ikama", false)) {
                    View.inflate(getContext(), R.layout.content_main_custom_1_with_ikama, flMain);
                } else {
                    View.inflate(getContext(), R.layout.content_main_custom_1, flMain);
                }
            }
            default -> {
                if (Hawk.get(currentTheme.name() + "_show_ikama", false)) {
                    View.inflate(getContext(), R.layout.content_main_firebase_with_ikama, flMain);
                } else {
                    View.inflate(getContext(), R.layout.content_main_firebase, flMain);
                }
            }
        }

        // The lookup runs on the root passed in, so it also finds abs_main inside the layout just
        // inflated; the demo lines are raised after it so they stay on top.
        view.findViewById(R.id.abs_main).bringToFront();
        binding.tdTvDemoDown1.bringToFront();
        binding.tdTvDemoDown2.bringToFront();

        try {
            // Any failure while filling the clock view is logged rather than thrown.
            TextView timeNow = view.findViewById(R.id.timeNow_TextView_MainActivity);
            if (timeNow != null) {
                timeNow.setText("12:55");
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * One listener instance serves both lines, so its four fields always hold the values captured
     * at the last ACTION_DOWN, whichever line that was.
     */
    private void initDragViews() {
        if (dragListenersInitialized) {
            return;
        }
        dragListenersInitialized = true;

        View.OnTouchListener dragListener = new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        // Records the view's origin and the finger's raw screen position, hides
                        // the panels while dragging, and selects the touched line by its id.
                        case MotionEvent.ACTION_DOWN:
                            initialX = v.getLeft();
                            initialY = v.getTop();
                            downX = event.getRawX();
                            downY = event.getRawY();
                            binding.llTdEnable.setVisibility(View.GONE);
                            binding.hsvTextFeatures.setVisibility(View.GONE);
                            viewModel.onLineSelected(v.getId() == R.id.td_tv_demo_down1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Raw screen coordinates are used because view-relative coordinates
                            // shift while the view moves under the finger. For example, a start
                            // left of 100 with the finger moving from 500 to 540 gives newX 140
                            // before clamping.
                            int deltaX = (int) (event.getRawX() - downX);
                            int deltaY = (int) (event.getRawY() - downY);
                            AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
                            ViewGroup parent = (ViewGroup) v.getParent();
                            int parentWidth = parent.getWidth();
                            int parentHeight = parent.getHeight();
                            // The bottom band kept free of text is derived from the parent height
                            // and passed to the clamp along with the view and parent sizes.
                            int reservedBottom = TextDesignPositionConstraints.reservedBottomPx(parentHeight);
                            int newX = initialX + deltaX;
                            int newY = initialY + deltaY;
                            Pair<Integer, Integer> clamped = TextDesignPositionConstraints.clampPosition(
                                    newX,
                                    newY,
                                    v.getWidth(),
                                    v.getHeight(),
                                    parentWidth,
                                    parentHeight,
                                    reservedBottom
                            );
                            layoutParams.x = clamped.first;
                            layoutParams.y = clamped.second;
                            v.setLayoutParams(layoutParams);
                            break;
                        // Shows the panels again and sends the final left and top with the parent
                        // size to the view model; the last argument is true when the dragged view
                        // is line two.
                        case MotionEvent.ACTION_UP:
                            Log.e(TAG, "x " + v.getX() + " ||||| y " + v.getY());
                            Log.e(TAG, "left " + v.getLeft() + " ||||| right " + v.getRight()
                                    + " ||||| top " + v.getTop() + " ||||| bottom " + v.getBottom());
                            binding.llTdEnable.setVisibility(View.VISIBLE);
                            binding.hsvTextFeatures.setVisibility(View.VISIBLE);
                            ViewGroup parent2 = (ViewGroup) v.getParent();
                            viewModel.onSavePosition(
                                    v.getLeft(),
                                    v.getTop(),
                                    parent2.getWidth(),
                                    parent2.getHeight(),
                                    v.getId() == R.id.td_tv_demo_down2
                            );
                            break;
                    }
                    // Returning true consumes the gesture so the view keeps receiving MOVE and UP;
                    // after an exception false is returned.
                    return true;
                } catch (Exception e) {
                    CrashlyticsUtils.INSTANCE.logException(e);
                    return false;
                }
            }
        };

        binding.tdTvDemoDown1.setOnTouchListener(dragListener);
        binding.tdTvDemoDown2.setOnTouchListener(dragListener);
        binding.tdTvDemoDown1.bringToFront();
        binding.tdTvDemoDown2.bringToFront();
    }

    private boolean isLandscapePreview() {
        TextDesignerState state = viewModel.getState().getValue();
        // False until the first state exists.
        return state != null && state.isLandscapePreview();
    }

    /**
     * Runs on a post so measurement can happen first; if width or height is still zero it posts
     * once more, and the second attempt clamps without checking again.
     */
    private void clampTextViewPosition(final View textView) {
        // If the view has not been measured yet, retry on the next frame.
        textView.post(() -> {
            if (textView.getWidth() == 0 || textView.getHeight() == 0) {
                textView.post(() -> TextDesignPositionConstraints.clampTextView(textView));
            } else {
                TextDesignPositionConstraints.clampTextView(textView);
            }
        });
    }

    private void showColorPicker() {
        TextDesignerState state = viewModel.getState().getValue();
        if (state == null) {
            return;
        }
        // The picker starts from the selected colour held in state.
        int initialColor = state.getSelectedColor();

        new ColorPickerDialog.Builder(requireContext())
                .setTitle(getString(R.string.pick_color))
                .setPreferenceName("MyColorPickerDialogTextDialog")
                .setColorPickerView(new ColorPickerView.Builder(requireContext())
                        .setInitialColor(initialColor)
                        .setPreferenceName("MyColorPickerDialogTextDialog")
                        .build())
                .setPositiveButton(getString(R.string.ok), (ColorEnvelopeListener) (envelope, fromUser) -> {
                    // The colour is shown on the preview first and then stored through the view
                    // model.
                    applySelectedLineColor(envelope.getColor());
                    viewModel.onColorUpdated(envelope.getColor());
                })
                .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(48)
                .setNeutralButton(getString(R.string.choose_from_theme), (dialogInterface, i) -> {
                    // The AtomicInteger gives the touch lambda a mutable holder for the sampled
                    // colour.
                    AtomicInteger color = new AtomicInteger();
                    binding.llTdEnable.setVisibility(View.GONE);
                    binding.hsvTextFeatures.setVisibility(View.GONE);
                    Toast.makeText(requireContext(), getString(R.string.choose_color), Toast.LENGTH_LONG).show();
                    ImageView imageView = binding.ivBitmap;
                    // Eyedropper mode on the preview image: MOVE previews each sampled colour,
                    // DOWN hides the panels, and UP stores the colour, restores the panels and
                    // removes this listener, so each press of the button yields one pick.
                    imageView.setOnTouchListener((v1, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            int pixelColor = sampleBitmapColor(imageView, event);
                            applySelectedLineColor(pixelColor);
                            color.set(pixelColor);
                            viewModel.onColorUpdated(color.get());
                            binding.llTdEnable.setVisibility(View.VISIBLE);
                            binding.hsvTextFeatures.setVisibility(View.VISIBLE);
                            imageView.setOnTouchListener(null);
                        }
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            binding.llTdEnable.setVisibility(View.GONE);
                            binding.hsvTextFeatures.setVisibility(View.GONE);
                        }
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            int pixelColor = sampleBitmapColor(imageView, event);
                            applySelectedLineColor(pixelColor);
                            color.set(pixelColor);
                        }
                        return true;
                    });
                })
                .show();
    }

    /**
     * View coordinates are used as bitmap pixel coordinates without scaling and are clamped into
     * range; with an 800-pixel-wide bitmap, a touch at x 900 samples column 799 and one at x -5
     * samples column 0. The cast requires the image's drawable to be a BitmapDrawable.
     */
    private int sampleBitmapColor(ImageView imageView, MotionEvent event) {
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        int x = Math.max(0, Math.min((int) event.getX(), bitmap.getWidth() - 1));
        int y = Math.max(0, Math.min((int) event.getY(), bitmap.getHeight() - 1));
        return bitmap.getPixel(x, y);
    }

    /**
     * Changes only the views; callers report the colour to the view model separately.
     */
    private void applySelectedLineColor(int color) {
        TextDesignerState state = viewModel.getState().getValue();
        if (state == null) {
            return;
        }
        binding.vColor.setCardBackgroundColor(color);
        if (state.isLineOneSelected()) {
            demoLineOne().setTextColor(color);
        } else {
            demoLineTwo().setTextColor(color);
        }
    }

    private void showInputDialog() {
        TextDesignerState state = viewModel.getState().getValue();
        if (state == null) {
            return;
        }
        // The dialog gets the repository, which line is being edited, and the view model callback
        // that receives the entered text.
        TextDesignInputDialog dialog = TextDesignInputDialog.newInstance(
                viewModel.getRepository(),
                state.isLineOneSelected(),
                viewModel::onTextInputCompleted);
        // A new dialog is shown only when no fragment tagged inputDialog exists or the existing
        // one is not visible, so repeated taps don't stack dialogs.
        if (getChildFragmentManager().findFragmentByTag("inputDialog") == null
                || !Objects.requireNonNull(getChildFragmentManager().findFragmentByTag("inputDialog")).isVisible()) {
            dialog.display(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding makes late state emissions stop at renderState's null check;
        // resetting the flags and the preview path makes the next view rebuild its adapters and
        // listeners and decode its image again.
        binding = null;
        spinnersInitialized = false;
        dragListenersInitialized = false;
        loadedPreviewPath = null;
        super.onDestroyView();
    }
}
