/*
 * Drives the announcement panel on the main screen. The constructor finds its views by ID, records
 * their starting text sizes and the message margin, and hides everything. viewMessage stores the
 * announcement, then on the UI thread refreshes the funeral event, resets the views and picks one
 * loader by announcement type; the loader sets visibility, text and sizes and may start azan or
 * ikama audio. For the two countdown types, a Runnable on a main-looper Handler repeats every
 * second to refresh the remaining time and the circular progress, until the next viewMessage or
 * onStop removes it. View changes go through null-checked helpers that run on the UI thread.
 */
package com.bravonia.alrbea.features.home.announcement;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.alrbea.Enum.AzanAudio;
import com.bravonia.alrbea.Enum.IAudio;
import com.bravonia.alrbea.Enum.IkamaAudio;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Margin;
import com.bravonia.alrbea.features.home.model.AnnouncementMessage;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.core.time.TimeDifferenceFormatter;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbea.utils.realm.RealmProvider;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class AnnouncementManager {

    private final Activity activity;
    private final boolean isLandscape;
    /**
     * Current announcement, read by the loaders and the countdown Runnable; the Runnable stops
     * rescheduling itself when this or its prayer is null.
     */
    public AnnouncementMessage announcement;
    public ViewGroup container, layout_progress_remaining, descriptionLayout;
    public TextView message, description, remainingText, remainingNumber, remainingOnIkama;
    private final GifImageView silentGif;
    private final CircularProgressBar circularProgressBar;

    public Margin messageMargin;

    /**
     * Pixel text sizes captured in the constructor, so ResetViews can restore them after the
     * loaders enlarge or shrink the views.
     */
    public float messageSize = 0;
    public float descriptionSize = 0;
    public float remainingOnIkamaSize = 0;
    /**
     * One player reused across calls: playSound releases any earlier one first, stopPlayer only
     * stops it, and onStop releases it.
     */
    MediaPlayer mediaPlayer;

    /**
     * Today's matched funeral event, cached by viewMessage and read by getFuneralInNextPrayer;
     * loadPray queries it again.
     */
    private EventAlrabeeaTimes eventFuneralMessages;
    /**
     * Bound to the main looper, so the countdown Runnable always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Countdown loop for the MINUTE_BEFORE_IKAMA and BETWEEN_AZAN_AND_IKAMA types. Each run
     * repeats updateRemainingTime's work, then posts itself again one second later. viewMessage
     * and onStop remove it, and a null announcement or prayer ends it without a repost.
     */
    private final Runnable updateRemainingProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (announcement == null || announcement.prayer == null) return;

            String[] diff = TimeDifferenceFormatter.getDifferenceTimeForIkama(announcement.prayer.prayerTime);
            setText(remainingNumber, diff[0]);
            setText(remainingText, diff[1]);
            float diff_1 = announcement.prayer.prayerTime.getIkamaTime() - System.currentTimeMillis();
            float total = announcement.prayer.prayerTime.getIkamaAnnouncementDuration();

            // Subtracting 100 and flipping the sign gives the elapsed share of the announcement
            // window. With a 600000 ms duration and 150000 ms left, 25 becomes 75. A zero duration
            // yields 100. Once ikama has passed by 60000 ms, the ratio is -10 and the result is
            // 110.
            float percent;
            if (total != 0) {
                percent = diff_1 / total * 100;
            } else {
                percent = 0;
            }
            percent -= 100;
            if (percent < 0) {
                percent *= -1;
            }
            Log.i("AnnouncementManager", "diff: " + diff[0] + " - " + diff[1]);

            setProgress(percent);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Needs the activity's layout inflated already, since every view is found by ID. remainingText
     * is made visible once here, and ResetViews never hides it.
     */
    public AnnouncementManager(Activity activity, boolean landscape) {
        this.activity = activity;
        isLandscape = landscape;
        this.container = activity.findViewById(R.id.announcement_include_MainActivity);
        message = activity.findViewById(R.id.tv_message);
        description = activity.findViewById(R.id.tv_description);
        silentGif = activity.findViewById(R.id.gif_silent);
        circularProgressBar = activity.findViewById(R.id.progressBar);
        this.layout_progress_remaining = activity.findViewById(R.id.layout_progress_remaining);
        this.remainingText = activity.findViewById(R.id.tv_remaining_text);
        this.remainingText.setVisibility(VISIBLE);
        this.remainingNumber = activity.findViewById(R.id.tv_remaining_number);
        remainingOnIkama = activity.findViewById(R.id.tv_remainingOnIkama);
        messageSize = message.getTextSize();
        this.descriptionSize = description.getTextSize();
        remainingOnIkamaSize = remainingOnIkama.getTextSize();
        // Captures the message's starting margins, which ResetViews restores after a theme shift.
        // runOnUiThread runs this at once when the constructor is on the UI thread.
        safeRunOnUi(() -> messageMargin = getMargin(message));
        ResetViews();
    }

    /**
     * The announcement is stored before the UI job is posted, so the loaders see it. ResetViews
     * first stops any audio and returns every view to its baseline. Removing the Runnable before
     * the switch keeps at most one countdown loop alive. Any other type leaves the panel reset and
     * blank.
     */
    public void viewMessage(AnnouncementMessage announcement) {
        this.announcement = announcement;
        safeRunOnUi(() -> {
            updateFunerals();
            ResetViews();
            handler.removeCallbacks(updateRemainingProgressRunnable);
            switch (announcement.type) {
                case AZAN:
                    loadAzan();
                    break;
                case PRAY:
                    loadPray();
                    break;
                case MINUTE_BEFORE_IKAMA:
                    loadMinuteBeforeIkama();
                    handler.post(updateRemainingProgressRunnable);
                    break;
                case BETWEEN_AZAN_AND_IKAMA:
                    loadBetweenAzanAndIkama();
                    handler.post(updateRemainingProgressRunnable);
                    break;
            }

        });
    }

    private void updateFunerals() {
        eventFuneralMessages = getFuneralMessage();
    }

    /**
     * Returns an event only when the funeral flag is on and the first active, already-due
     * funeralMessages event in Realm has a non-empty prayer name. Its start date must also equal
     * today, built as unpadded day, month and year ints joined by hyphens. Otherwise it returns
     * null.
     */
    public EventAlrabeeaTimes getFuneralMessage() {
        if (!Hawk.get("isEnableFuneralMessages", false)) return null;
        EventAlrabeeaTimes message = RealmProvider.getInstanceOfRealm().where(EventAlrabeeaTimes.class).equalTo("type", "funeralMessages")
                .equalTo("isActive", true).lessThanOrEqualTo("timeEventByMilliseconds", System.currentTimeMillis()).findFirst();

        if (message != null && !message.getPrayerName().isEmpty()) {
            // Parsing to int drops leading zeros, so a stored start date matches only in the
            // unpadded form.
            int year = Integer.parseInt(TimeFormatter.getEnglishDateTime("yyyy"));
            int month = Integer.parseInt(TimeFormatter.getEnglishDateTime("MM"));
            int day = Integer.parseInt(TimeFormatter.getEnglishDateTime("dd"));

            if (Objects.equals(message.getStartDate(), day + "-" + month + "-" + year)) {
                return message;
            }
        }

        return null;
    }

    /**
     * Returns the cached event's message text only when its prayer tag equals the current prayer's
     * key. Any exception, such as from a null announcement, is logged and yields null.
     */
    public String getFuneralInNextPrayer() {
        try {
            if (eventFuneralMessages != null) {
                Log.i("AnnouncementManager", "funeral prayer key : " + eventFuneralMessages.getTagOfPray());
                if (Objects.equals(eventFuneralMessages.getTagOfPray(), announcement.prayer.getKEY())) {
                    return eventFuneralMessages.getMessageEvent();
                }
            }
            return null;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return null;
        }

    }

    /**
     * Duha shows only the entry line. Other prayers query the funeral event again, show a funeral
     * notice below the name when the event is tagged for this prayer, and start the selected ikama
     * sound if audio is enabled and nothing is playing. The stored ikama index picks from
     * IkamaAudio.values() directly.
     */
    private void loadPray() {
        setVisibility(message, VISIBLE);
        if (!isLandscape)
            setVisibility(description, INVISIBLE);
        setVisibility(descriptionLayout, GONE);

        setText(message, announcement.prayer.getFullName());
        setTextSize(message, activity.getResources().getDimension(com.intuit.sdp.R.dimen._28sdp));
        setMarginForThemes();

        if (announcement.prayer == PrayerType.Duha) {
            setVisibility(remainingOnIkama, VISIBLE);
            // In portrait the entry text goes on its own line below the name.
            String remain = (isLandscape ? "" : "\n") + getString(R.string.enter_time);
            setText(remainingOnIkama, remain);
            setTextSize(remainingOnIkama, activity.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp));

        } else {
            eventFuneralMessages = getFuneralMessage();
            if (eventFuneralMessages != null && Objects.equals(eventFuneralMessages.getTagOfPray(), announcement.prayer.getKEY())) {
                setVisibility(descriptionLayout, VISIBLE);
                setVisibility(description, VISIBLE);
                setTextSize(description, activity.getResources().getDimension(R.dimen.funeralMessages));
                setText(description, getString(R.string.followed) + " " + getString(R.string.funeral_prayer) + "\n" + eventFuneralMessages.getNameEvent());
            }
            if (!isNowPlaying()) {
                if (HawkSettings.getAudioIkamaEnabled()) {
                    playSound(IkamaAudio.values()[HawkSettings.getCurrentIkama()]);
                }
            }
        }
    }

    /**
     * Only the BROWN_NEW theme in landscape pulls the message up with negative top and bottom
     * offsets; every other theme keeps the margin that ResetViews restored.
     */
    private void setMarginForThemes() {
        switch (HawkSettings.getCurrentTheme()) {
            case BROWN_NEW:
                if (isLandscape) {
                    safeRunOnUi(() -> {
                        Margin m = new Margin();
                        m.t = activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._minus15sdp);
                        m.b = activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._minus10sdp);
                        setMargins(message, m);
                    });
                }
                break;
        }
    }

    private void setBackground(TextView tv, int resID) {
        if (tv == null) return;
        safeRunOnUi(() -> tv.setBackgroundResource(resID));
    }

    /**
     * Shows the silent GIF and the progress layout, and fills in the countdown right away, so the
     * panel is complete before the first Runnable tick. A failure in the time calculation is
     * logged, and the labels are still set.
     */
    @SuppressLint("SetTextI18n")
    private void loadMinuteBeforeIkama() {
        setVisibility(message, VISIBLE);
        setVisibility(description, VISIBLE);
        setVisibility(remainingOnIkama, VISIBLE);
        setVisibility(layout_progress_remaining, VISIBLE);
        setVisibility(silentGif, VISIBLE);

        try {
            updateRemainingTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        setText(remainingOnIkama, getString(R.string.remaining_on_ikama));
        setText(message, announcement.prayer.getFullName());
        setText(description, getString(R.string.hadeth_after_prayerselint));
    }

    /**
     * On a Friday Dhuhr, the sermon layout replaces the countdown: smaller sizes and a fixed
     * heading, with the configured title added in braces when that title is enabled and non-empty.
     * The Runnable still runs for this type and keeps writing the hidden countdown labels and
     * progress. Other prayers show the progress layout with an immediate countdown.
     */
    @SuppressLint("SetTextI18n")
    private void loadBetweenAzanAndIkama() {
        setVisibility(message, VISIBLE);
        setVisibility(description, VISIBLE);
        setVisibility(remainingOnIkama, VISIBLE);
        if (announcement.prayer == PrayerType.Dhuhr && announcement.prayer.prayerTime.isJomaa()) {
            setText(remainingOnIkama, getString(R.string.now));
            setTextSize(remainingOnIkama, activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp));
            setTextSize(message, activity.getResources().getDimension(com.intuit.sdp.R.dimen._24sdp));
            setTextSize(description, activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp));
            if (Hawk.get("titlejomaaenable", false) && !Hawk.get("titlejomaa", "").isEmpty()) {
                setText(message, "خطبة الجمعة\n{ " + Hawk.get("titlejomaa", "") + " }");
            } else {
                setText(message, "خطبة الجمعة");
            }
            setText(description, getString(R.string.hadeth_after_prayersejomaa));
        } else {

            setVisibility(layout_progress_remaining, VISIBLE);
            setText(remainingOnIkama, getString(R.string.remaining_on_ikama));
            setText(message, announcement.prayer.getFullName());
            setText(description, getString(R.string.hadeth_after_prayer));
            try {
                updateRemainingTime();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        }

    }

    /**
     * Computes the same labels and progress as the Runnable, but once. Unlike the loop it has no
     * null guard, and the shown callers wrap it in try/catch.
     */
    public void updateRemainingTime() {
        String[] diff = TimeDifferenceFormatter.getDifferenceTimeForIkama(announcement.prayer.prayerTime);
        setText(remainingNumber, diff[0]);
        setText(remainingText, diff[1]);
        float diff_1 = announcement.prayer.prayerTime.getIkamaTime() - System.currentTimeMillis();
        float total = announcement.prayer.prayerTime.getIkamaAnnouncementDuration();
        float percent;
        if (total != 0) {
            percent = diff_1 / total * 100;
        } else {
            percent = 0;
        }
        // Same elapsed-share step as the Runnable: abs(x - 100) equals its subtract-and-negate
        // steps.
        percent = (float) Math.abs(percent - 100);

        setProgress(percent);
    }

    /**
     * Rounds the current time down to a whole minute and adds one minute. At 125000 ms, 5000 is
     * dropped and 180000 is returned.
     */
    private long getCurrentTimePlusMinute() {
        long cur = System.currentTimeMillis();
        long secondsLeft = cur % (60 * 1000);
        return cur - secondsLeft + 60 * 1000;
    }

    /**
     * Skipped when the layout has no progress bar.
     */
    private void setProgress(float progress) {
        if (circularProgressBar != null) {
            safeRunOnUi(() -> circularProgressBar.setProgress(progress));
        }
    }

    /**
     * Runs once from the constructor and before every loader in viewMessage. It stops audio
     * without releasing the player, hides all parts and shows descriptionLayout again. It also
     * clears the description background with resource 0 and restores the captured margin, the
     * pixel sizes and a normal typeface.
     */
    public void ResetViews() {
        stopPlayer();
        setVisibility(message, GONE);
        setVisibility(description, GONE);
        setVisibility(silentGif, GONE);
        setVisibility(remainingOnIkama, GONE);
        setVisibility(layout_progress_remaining, GONE);
        setVisibility(descriptionLayout, VISIBLE);
        setBackground(description, 0);
        setMargins(message, messageMargin);
        safeRunOnUi(() -> {
            setTextSize(message, messageSize);
            setTextSize(description, descriptionSize);
            setTextSize(remainingOnIkama, remainingOnIkamaSize);
            setTypeface(description, description.getTypeface(), Typeface.NORMAL);
        });
    }

    /**
     * Shows the prayer name with the entry line and the hadith, then applies the theme margin. The
     * chosen azan plays unless the prayer is Duha, azan audio is off or something is already
     * playing.
     */
    private void loadAzan() {
        setVisibility(message, VISIBLE);
        setVisibility(description, VISIBLE);
        setVisibility(remainingOnIkama, VISIBLE);
        setTextSize(remainingOnIkama, activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp));
        setVisibility(message, VISIBLE);
        setText(remainingOnIkama, getString(R.string.now_enter_time));
        setTextSize(message, activity.getResources().getDimension(com.intuit.sdp.R.dimen._28sdp));
        setMarginForThemes();
        setText(message, announcement.prayer.getFullName());
        setText(description, getString(R.string.hadeth_on_prayer));
        // Ignore on Duha azan
        if (announcement.prayer != PrayerType.Duha && !isNowPlaying()) {
            if (HawkSettings.getAudioAzanEnabled()) {
                playSound(AzanAudio.values()[HawkSettings.getCurrentAzan()]);
            }
        }
    }

    /**
     * Releases any earlier player before building a new one. Offline sounds use their raw
     * resource, and resource 0 falls back to R.raw.a; online sounds use their Uri.
     * MediaPlayer.create returns null when it cannot prepare the source; the exception that
     * follows is logged, and no sound plays. The volume from settings applies to both channels.
     */
    public void playSound(IAudio sound) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (sound.isOffline()) {
                if (sound.getOfflineResource() == 0) {
                    mediaPlayer = MediaPlayer.create(activity.getBaseContext(), R.raw.a);
                } else {
                    mediaPlayer = MediaPlayer.create(activity.getBaseContext(), sound.getOfflineResource());
                }
            } else {
                mediaPlayer = MediaPlayer.create(activity.getBaseContext(), sound.getUri());
            }
            float vol = HawkSettings.getAudioLevel();
            mediaPlayer.setVolume(vol, vol);
            mediaPlayer.start();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }


    /**
     * Resolves strings through LocaleResources instead of the activity's own resources.
     */
    private String getString(int res) {
        return LocaleResources.getString(res);
    }

    /**
     * Each view helper returns silently for a null view and applies the change through
     * safeRunOnUi. This try/catch covers the call only when it runs inline, not when the change is
     * queued.
     */
    private void setVisibility(View v, int visibility) {
        if (v == null) return;
        try {
            safeRunOnUi(() -> v.setVisibility(visibility));
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void setText(TextView tv, String text) {
        if (tv == null) return;
        safeRunOnUi(() -> tv.setText(text));
    }

    private void setTextSize(TextView tv, float size) {
        if (tv == null)
            return;
        // Sizes are in pixels to match getTextSize and Resources.getDimension.
        safeRunOnUi(() -> tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size));
    }

    private void setTypeface(TextView tv, Typeface typeface, int style) {
        if (tv == null)
            return;
        safeRunOnUi(() -> tv.setTypeface(typeface, style));
    }

    /**
     * Removes the countdown loop, stops and then releases the player, and nulls it, so
     * isNowPlaying reports false and playSound starts fresh.
     */
    public void onStop() {
        handler.removeCallbacks(updateRemainingProgressRunnable);
        stopPlayer();
        try {
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * False whenever no player exists, including after onStop.
     */
    public boolean isNowPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Stops playback but keeps the player, which playSound or onStop releases later. Errors from
     * stop are logged.
     */
    public void stopPlayer() {
        try {
            if (isNowPlaying()) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * runOnUiThread runs the job at once on the UI thread and otherwise posts it there. Calls made
     * inside viewMessage's UI job therefore apply immediately and in order.
     */
    private void safeRunOnUi(Runnable job) {
        activity.runOnUiThread(job);
    }

    /**
     * Runs a job inline and logs any exception instead of throwing it.
     */
    private void safeRun(Runnable job) {
        try {
            job.run();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

    }

    /**
     * Applies all four fields of the given Margin, then requests a layout pass, only when the
     * view's params support margins. Other params are left untouched.
     */
    public void setMargins(View view, Margin margin) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(margin.l, margin.t, margin.r, margin.b);
            view.requestLayout();
        }
    }

    /**
     * Copies the four margins from margin-capable params. With other params, the new Margin is
     * returned without these fields set.
     */
    public Margin getMargin(View view) {
        Margin m = new Margin();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            m.t = p.topMargin;
            m.b = p.bottomMargin;
            m.r = p.rightMargin;
            m.l = p.leftMargin;
        }
        return m;
    }
}
