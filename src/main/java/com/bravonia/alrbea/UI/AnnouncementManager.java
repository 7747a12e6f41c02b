/*
 * Drives the announcement panel of MainActivity: viewMessage stores an AnnouncementMessage, clears
 * the panel with ResetViews and then sets text, sizes and visibility for the azan, prayer,
 * minute-before-ikama or between-azan-and-ikama case. Every view change goes through small
 * null-checking setters that post to the UI thread with runOnUiThread. The constructor records the
 * starting text sizes and the message margin so ResetViews can restore them before each new
 * announcement. Funeral events are read from Realm and shown under the prayer name when they match
 * the current prayer, and azan or ikama audio plays through a single MediaPlayer that is released
 * before each new sound.
 */
package com.bravonia.alrbea.UI;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.alrbea.AnnouncementMessage;
import com.bravonia.alrbea.Enum.AzanAudio;
import com.bravonia.alrbea.Enum.IAudio;
import com.bravonia.alrbea.Enum.IkamaAudio;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;

import j$.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class AnnouncementManager {

    public ViewGroup container;
    public AnnouncementMessage announcement;
    public TextView message;
    public TextView description;
    public ViewGroup descriptionLayout;
    /**
     * Default sizes in pixels as read by getTextSize in the constructor; ResetViews writes them
     * back with COMPLEX_UNIT_PX so sizes changed by one announcement do not carry into the next.
     */
    public float messageSize = 0f;
    public float descriptionSize = 0f;
    public float remainingOnIkamaSize = 0f;
    /**
     * Starting margins of the message view, restored by ResetViews after setMarginForThemes may
     * have replaced them with negative offsets.
     */
    public Margin messageMargin;
    /**
     * Today's funeral event as found by updateFunerals or loadPray, or null;
     * getFuneralInNextPrayer reads it.
     */
    private EventAlrabeeaTimes eventFuneralMessages;
    private final GifImageView silentGif;
    private final CircularProgressBar circularProgressBar;
    public ViewGroup layout_progress_remaining;
    public TextView remainingText, remainingNumber, remainingOnIkama;
    private final MainActivity activity;
    /**
     * The only player for azan and ikama audio; playSound releases the previous one before
     * creating the next, and onStop releases it and sets it to null.
     */
    MediaPlayer mediaPlayer;

    public AnnouncementManager(MainActivity act) {
        activity = act;
        container = act.findViewById(R.id.announcement_include_MainActivity);
        message = act.findViewById(R.id.tv_message);
        description = act.findViewById(R.id.tv_description);
        silentGif = act.findViewById(R.id.gif_silent);
        circularProgressBar = act.findViewById(R.id.progressBar);
        layout_progress_remaining = act.findViewById(R.id.layout_progress_remaining);
        remainingText = act.findViewById(R.id.tv_remaining_text);
        remainingText.setVisibility(View.VISIBLE);
        remainingNumber = act.findViewById(R.id.tv_remaining_number);
        remainingOnIkama = act.findViewById(R.id.tv_remainingOnIkama);
        messageSize = message.getTextSize();
        descriptionSize = description.getTextSize();
        remainingOnIkamaSize = remainingOnIkama.getTextSize();

        // When the constructor runs on the UI thread, runOnUiThread runs this at once, so
        // messageMargin is set before ResetViews passes it to setMargins, which reads its fields.
        safeRunOnUi(() -> messageMargin = getMargin(message));
        ResetViews();
    }

    /**
     * The announcement's prayer must be set, since every load method reads announcement.prayer.
     * The whole body runs on the UI thread, so the setters it calls run at once and in order:
     * reset first, then the views for this case.
     */
    public void viewMessage(AnnouncementMessage announcement) {
        this.announcement = announcement;
        safeRunOnUi(() -> {
            updateFunerals();
            ResetViews();
            switch (announcement.type) {
                case AZAN:
                    loadAzan();
                    break;
                case PRAY:
                    loadPray();
                    break;
                case MINUTE_BEFORE_IKAMA:
                    loadMinuteBeforeIkama();
                    break;
                case BETWEEN_AZAN_AND_IKAMA:
                    loadBetweenAzanAndIkama();
                default:
                    break;
            }
        });
    }

    private void updateFunerals() {
        eventFuneralMessages = getFuneralMessage();
    }

    /**
     * Returns null when isEnableFuneralMessages is off, when no active funeralMessages event has
     * reached its time, when the first match has an empty prayer name, or when its start date is
     * not today. Only the first matching row is checked, so a later row for today is not reached
     * when the first one is from another day.
     */
    public EventAlrabeeaTimes getFuneralMessage() {
        if (!(boolean) Hawk.get("isEnableFuneralMessages", false)) {
            return null;
        }
        EventAlrabeeaTimes message = Utils.getInstanceOfRealm().where(EventAlrabeeaTimes.class)
                .equalTo("type", "funeralMessages")
                .equalTo("isActive", true)
                .lessThanOrEqualTo("timeEventByMilliseconds", System.currentTimeMillis())
                .findFirst();

        if (message == null || message.getPrayerName().isEmpty()) return null;

        // Parsing through int drops leading zeros, so the compared string is day-month-year
        // without padding, and the stored start date must use that same form to match.
        int y = Integer.parseInt(Utils.getEnglishDateTime("yyyy"));
        int m = Integer.parseInt(Utils.getEnglishDateTime("MM"));
        int d = Integer.parseInt(Utils.getEnglishDateTime("dd"));
        String currentDate = d + "-" + m + "-" + y;
        boolean isToday = Objects.equals(message.getStartDate(), currentDate);
        if (isToday) return message;
        return null;
    }

    /**
     * Returns the funeral text only when the cached event's prayer tag equals the announcement's
     * prayer key; any exception, such as no announcement yet, is logged and gives null.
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
     * Duha gets an "enter time" note and plays no audio; other prayers refresh the funeral event
     * and may play the selected ikama audio.
     */
    private void loadPray() {
        setVisibility(message, View.VISIBLE);
        if (!activity.isLandscape)
            setVisibility(description, View.INVISIBLE);
        setVisibility(descriptionLayout, View.GONE);
        setText(message, announcement.prayer.getFullName());
        setTextSize(message, activity.getResources().getDimension(R.dimen._28sdp));
        setMarginForThemes();

        if (announcement.prayer == PrayerType.Duha) {
            setVisibility(remainingOnIkama, View.VISIBLE);
            // In portrait the note starts on a new line below the prayer name.
            String remain = activity.isLandscape ? "" : "\n";
            remain += Utils.getString(R.string.enter_time);
            setText(remainingOnIkama, remain);
            setTextSize(remainingOnIkama, activity.getResources().getDimension(R.dimen._20sdp));
        } else {
            EventAlrabeeaTimes funeralMessage = getFuneralMessage();
            eventFuneralMessages = funeralMessage;
            // The funeral text is shown only if today's event is tagged with this prayer's key.
            if (funeralMessage != null && Objects.equals(funeralMessage.getTagOfPray(), announcement.prayer.getKEY())) {
                setVisibility(descriptionLayout, View.VISIBLE);
                setVisibility(description, View.VISIBLE);
                setTextSize(description, activity.getResources().getDimension(R.dimen.funeralMessages));
                setText(description, Utils.getString(R.string.followed)+ " "+  Utils.getString(R.string.funeral_prayer)+ "\n" + eventFuneralMessages.getNameEvent());
            }
            // The stored index selects from IkamaAudio.values(), so it has to stay within that
            // enum's range.
            if (!isNowPlaying() && HawkSettings.getAudioIkamaEnabled())
                playSound(IkamaAudio.values()[HawkSettings.getCurrentIkama()]);
        }

    }

    /**
     * Only the BROWN_NEW theme in landscape changes the message margins, using negative top and
     * bottom offsets; every other case keeps the margins ResetViews restored.
     */
    private void setMarginForThemes() {
        switch (HawkSettings.getCurrentTheme()) {
            case BROWN_NEW:
                if (activity.isLandscape) {
                    safeRunOnUi(() -> {
                        Margin m = new Margin();
                        m.t = activity.getResources().getDimensionPixelOffset(R.dimen._minus15sdp);
                        m.b = activity.getResources().getDimensionPixelOffset(R.dimen._minus10sdp);
                        setMargins(message, m);
                    });
                }
                break;
        }
    }

    private void setBackground(TextView tv, int res) {
        if (tv == null) return;
        safeRunOnUi(() -> tv.setBackgroundResource(res));
    }

    /**
     * Shows the silent icon and the countdown ring to the ikama; a failure while computing the
     * countdown is logged and the texts are still set.
     */
    private void loadMinuteBeforeIkama() {
        setVisibility(message, View.VISIBLE);
        setVisibility(description, View.VISIBLE);
        setVisibility(remainingOnIkama, View.VISIBLE);
        setVisibility(layout_progress_remaining, View.VISIBLE);
        setVisibility(silentGif, View.VISIBLE);

        try {
            updateRemainingTime();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

        setText(remainingOnIkama, Utils.getString(R.string.remaining_on_ikama));
        setText(message, announcement.prayer.getFullName());
        setText(description, Utils.getString(R.string.hadeth_after_prayerselint));
    }

    /**
     * On a Friday Dhuhr the panel shows a fixed Arabic sermon heading with no countdown; any other
     * prayer shows the countdown to the ikama.
     */
    private void loadBetweenAzanAndIkama() {
        setVisibility(message, View.VISIBLE);
        setVisibility(description, View.VISIBLE);
        setVisibility(remainingOnIkama, View.VISIBLE);
        if (announcement.prayer == PrayerType.Dhuhr && announcement.prayer.prayerTime.isJomaa()) {
            setText(remainingOnIkama, Utils.getString(R.string.now));
            setTextSize(remainingOnIkama, activity.getResources().getDimension(R.dimen._16sdp));
            setTextSize(message, activity.getResources().getDimension(R.dimen._24sdp));
            setTextSize(description, activity.getResources().getDimension(R.dimen._16sdp));

            // The custom sermon title is appended in braces on a second line only when it is
            // enabled and not empty.
            if ((Boolean) Hawk.get("titlejomaaenable", false) && !((String) Hawk.get("titlejomaa", "")).isEmpty()) {
                setText(message, "خطبة الجمعة"
                        + "\n{ " + (String) Hawk.get("titlejomaa", "") + " }");
            } else {
                setText(message, "خطبة الجمعة");
            }

            setText(description, Utils.getString(R.string.hadeth_after_prayersejomaa));
        } else {
            setVisibility(layout_progress_remaining, View.VISIBLE);
            setText(remainingOnIkama, Utils.getString(R.string.remaining_on_ikama));
            setText(message, announcement.prayer.getFullName());
            setText(description, Utils.getString(R.string.hadeth_after_prayer));

            try {
                updateRemainingTime();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        }

    }

    Thread updateRemainingProgress = new Thread(() -> {
        try {
            while (!Thread.interrupted()) {

                String[] diff = Utils.getDifferenceTimeForIkama(announcement.prayer.prayerTime);
                setText(remainingNumber, diff[0]);
                setText(remainingText, diff[1]);
                float progress;
                float diffTime = announcement.prayer.prayerTime.getIkamaTime() - System.currentTimeMillis();
                float max = (float) announcement.prayer.prayerTime.getIkamaAnnouncementDuration();
                if (max != 0) progress = (diffTime / max) * 100f;
                else progress = 0f;
                progress = progress - 100f;
                if (progress < 0f) progress = -1f * progress;
                Log.i("AnnouncementManager", "diff: " + diff[0] + " - " + diff[1]);
                setProgress(progress);
                Thread.sleep(1000);
            }
        } catch (InterruptedException interruptedException) {
            CrashlyticsUtils.INSTANCE.logException(interruptedException);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    });

    /**
     * Fills the countdown text from Utils.getDifferenceTimeForIkama and turns the time left into
     * the elapsed percent of the announcement duration. With a duration of 600000 ms and 150000 ms
     * left, 25 becomes |25 - 100| = 75, so the ring fills as the ikama nears; a zero duration
     * gives 100, and time past the ikama gives more than 100, e.g. -60000 ms left gives 110.
     */
    public void updateRemainingTime() {

        String[] diff = Utils.getDifferenceTimeForIkama(announcement.prayer.prayerTime);
        setText(remainingNumber, diff[0]);
        setText(remainingText, diff[1]);
        float progress = 0f;
        float diffTime = announcement.prayer.prayerTime.getIkamaTime() - System.currentTimeMillis();
        float max = (float) announcement.prayer.prayerTime.getIkamaAnnouncementDuration();
        if (max != 0f) {
            progress = (diffTime / max) * 100f;
        }
        progress = Math.abs(progress - 100f);
        setProgress(progress);
    }

    private long getCurrentTimePlusMinute() {
        long cur = System.currentTimeMillis();
        long secondsLeft = cur % (1000L * 60L);
        return (cur - secondsLeft) + (1000L * 60L);
    }

    /**
     * Does nothing when the layout has no progress bar.
     */
    private void setProgress(float progress) {
        if (circularProgressBar != null)
            safeRunOnUi(() -> circularProgressBar.setProgress(progress));
    }

    /**
     * Stops audio, hides every announcement view, shows the description layout, clears the
     * description background and restores the margins, text sizes and normal style saved by the
     * constructor; each load method relies on starting from this state.
     */
    public void ResetViews() {
        stopPlayer();
        setVisibility(message, View.GONE);
        setVisibility(description, View.GONE);
        setVisibility(silentGif, View.GONE);
        setVisibility(remainingOnIkama, View.GONE);
        setVisibility(layout_progress_remaining, View.GONE);
        setVisibility(descriptionLayout, View.VISIBLE);
        // Resource id 0 removes the background.
        setBackground(description, 0);
        setMargins(message, this.messageMargin);
        safeRunOnUi(() -> {
            setTextSize(message, messageSize);
            setTextSize(description, descriptionSize);
            setTextSize(remainingOnIkama, remainingOnIkamaSize);
            // Keeps the current font family but returns it to the normal style.
            setTypeface(description, description.getTypeface(), Typeface.NORMAL);
        });

    }

    /**
     * The selected azan plays unless the prayer is Duha, audio is already playing or azan audio is
     * turned off in settings.
     */
    private void loadAzan() {
        setVisibility(message, View.VISIBLE);
        setVisibility(description, View.VISIBLE);
        setVisibility(remainingOnIkama, View.VISIBLE);

        setTextSize(remainingOnIkama, activity.getResources().getDimension(R.dimen._16sdp));
        setVisibility(message, View.VISIBLE);
        setText(remainingOnIkama, Utils.getString(R.string.now_enter_time));

        setTextSize(message, activity.getResources().getDimension(R.dimen._28sdp));
        setMarginForThemes();

        setText(message, announcement.prayer.getFullName());
        setText(description, Utils.getString(R.string.hadeth_on_prayer));
        if (announcement.prayer != PrayerType.Duha && !isNowPlaying() && HawkSettings.getAudioAzanEnabled())
            playSound(AzanAudio.values()[HawkSettings.getCurrentAzan()]);

    }

    /**
     * Releases any existing player first so only one sound plays. An offline audio with resource 0
     * falls back to R.raw.a; others use their own resource or URI, and the stored volume is
     * applied to both channels. If MediaPlayer.create returns null, the following call throws, the
     * exception is logged and mediaPlayer stays null.
     */
    public void playSound(IAudio audio) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (audio.isOffline()) {
                if (audio.getOfflineResource() == 0)
                    mediaPlayer = MediaPlayer.create(activity.getBaseContext(), R.raw.a);
                else
                    mediaPlayer = MediaPlayer.create(activity.getBaseContext(), audio.getOfflineResource());
            } else
                mediaPlayer = MediaPlayer.create(activity.getBaseContext(), audio.getUri());

            float vol = HawkSettings.getAudioLevel();
            mediaPlayer.setVolume(vol, vol);
            mediaPlayer.start();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Null views are ignored; the change is posted to the UI thread and an exception from posting
     * is logged.
     */
    private void setVisibility(View view, int visibility) {
        if (view == null) return;
        try {
            safeRunOnUi(() -> view.setVisibility(visibility));
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void setText(TextView tv, String text) {
        if (tv == null) return;
        safeRunOnUi(() -> tv.setText(text));
    }

    private void setTextSize(TextView tv, float size) {
        if (tv == null) return;
        safeRunOnUi(() -> tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size));
    }

    private void setTypeface(TextView tv, Typeface tf, int style) {
        if (tv == null) return;
        safeRunOnUi(() -> tv.setTypeface(tf, style));
    }

    /**
     * Stops and releases the player and clears the field, so isNowPlaying returns false and the
     * next playSound builds a new player.
     */
    public void onStop() {
        stopPlayer();
        try {
            if (mediaPlayer != null)
                mediaPlayer.release();

            mediaPlayer = null;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

    }

    public boolean isNowPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Stops without releasing; the stopped player is released by the next playSound or by onStop.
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
     * runOnUiThread runs the job at once when called on the UI thread and otherwise queues it, so
     * calls from other threads change the views after the caller has moved on.
     */
    private void safeRunOnUi(Runnable job) {
        activity.runOnUiThread(job);
    }

    @SuppressWarnings("unused")
    private void safeRun(Runnable job) {
        try {
            job.run();
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Applies only when the layout params support margins, and m must not be null; requestLayout
     * makes the new margins take effect.
     */
    public void setMargins(View v, Margin m) {
        if (v == null) return;
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(m.l, m.t, m.r, m.b);
            v.requestLayout();
        }
    }

    /**
     * Copies the four margins when the layout params support them; otherwise the Margin comes back
     * as newly constructed.
     */
    public Margin getMargin(View v) {
        Margin m = new Margin();
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            m.t = params.topMargin;
            m.b = params.bottomMargin;
            m.r = params.rightMargin;
            m.l = params.leftMargin;
        }
        return m;
    }

}
