/*
 * Lets the user turn Azan sound on or off, set its volume and choose which Azan audio plays, with
 * preview playback. init wires a list adapter over every AzanAudio value, the enable switch and
 * the volume seek bar, and all three read and write HawkSettings. Each row offers play and select
 * actions. Audio that is not offline and not yet on disk is downloaded first, or picked from
 * storage for the custom entry, before the action goes on. One MediaPlayer field is shared by all
 * rows, with currentPlayingAudio naming the row it plays for, so rows can be redrawn when playback
 * starts or stops.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.alerts.content;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.AzanAudio;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.AudioViewHolder;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;

import java.io.File;

public class SelectAzan extends Fragment {

    private RecyclerView rv_audio;
    /**
     * Holds the fragment's inflated root view, not the parent passed to onCreateView.
     */
    private View container;
    private MediaPlayer mediaPlayer;
    private RecyclerView.Adapter azanAdapter;
    private SwitchCompat soundEnableSw;
    private ViewGroup audio_container;
    private SeekBar audioLevel;
    Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = inflater.inflate(R.layout.fragment_select_azan, container, false);
        init();
        return this.container;
    }

    private void init() {
        soundEnableSw = container.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment);
        rv_audio = container.findViewById(R.id.rv_audio);
        audioLevel = container.findViewById(R.id.citationForMorningTime_SeekBar_AthkarFragment);
        audio_container = container.findViewById(R.id.container);
        // Created once per view; downloadAzan shows it, and both download outcomes dismiss it.
        loadingDialog = Utils.initLoadingDialogWithString(requireContext(), Utils.getString(R.string.downloading_file));
        azanAdapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // One row per AzanAudio constant, so a row position is also the index into
                // AzanAudio.values().
                return AzanAudio.values().length;
            }

            @Override
            public AudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int layout) {
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                return new AudioViewHolder(inflater.inflate(R.layout.layout_list_item_audio_select, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                // Forwards to the typed overload below, which holds the binding logic.
                onBindViewHolder((AudioViewHolder) viewHolder, i);
            }

            public void onBindViewHolder(AudioViewHolder holder, int i) {
                // A row is drawn as playing only if the shared player is running for this
                // position, and as selected if it matches the stored current Azan; the two lambdas
                // handle the play and select taps.
                holder.Bind(i, mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == i, HawkSettings.getCurrentAzan() == i, AzanAudio.values()[i], onPlayAudio -> {
                    // A second tap on the playing row stops it. Otherwise the audio is first made
                    // available, e.g. a downloadable Azan missing from disk is fetched and then
                    // played from the download callback.
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == i) {
                        stopAudio();
                    } else {
                        AzanAudio azan = AzanAudio.values()[holder.position];
                        String downoadPath = azan.getPath();
                        // Online audio that is not stored yet must be picked or downloaded first
                        if (!azan.isOffline () && !new File(downoadPath).exists()) {
                            // The custom entry is never downloaded; the user picks an mp3 file and
                            // playback starts once one is chosen.
                            if (azan == AzanAudio.CUSTOM) {
                                selectAudioFile(() -> playAudio(holder.position));
                            }else downloadAzan(holder.position,()->{
                                playAudio(holder.position);
                            });
                        } else
                            playAudio(holder.position);

                    }
                }, onAzanSelected -> {
                    // Selecting uses the same availability check as playing, so the stored choice
                    // changes only once the file exists, is downloaded or has been chosen.
                    AzanAudio azan = AzanAudio.values()[holder.position];
                    String downoadPath = azan.getPath();
                    if (!azan.isOffline () && !new File(downoadPath).exists()) {
                        if (azan == AzanAudio.CUSTOM) {
                            selectAudioFile(()->{
                                selectAzan(holder.position);
                            });
                        }else downloadAzan(holder.position,()->{
                            selectAzan(holder.position);
                        });
                    }else selectAzan(holder.position);
                });
            }
        };

        rv_audio.setAdapter(azanAdapter);

        Utils.setColorStateListToSwitchCompat(requireActivity(), soundEnableSw);

        // The switch starts from the stored setting; the click listener then saves the toggled
        // state and updates visibility.
        soundEnableSw.setChecked(HawkSettings.getAudioAzanEnabled());

        soundEnableSw.setOnClickListener(i -> {
            HawkSettings.setAudioAzanEnabled(soundEnableSw.isChecked());
            enableDisableAudio();
        });

        // Run once here so the audio section's first visibility matches the stored setting.
        enableDisableAudio();

        // Seek bar works in tenths of the stored volume level
        float level = HawkSettings.getAudioLevel() * 10;
        // Example: a stored level of 0.7 gives progress 7; the cast truncates, so 0.75 also gives
        // 7.
        audioLevel.setProgress((int) level);

        audioLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Converts back from tenths, e.g. progress 5 gives 0.5. Only user moves are saved,
                // so the setProgress call above writes nothing back, and a running player changes
                // volume at once.
                float streamVolumeCurrent = i * 0.1f;
                if (fromUser) {
                    HawkSettings.setAudioLevel(streamVolumeCurrent);
                    if (mediaPlayer != null)
                        mediaPlayer.setVolume(streamVolumeCurrent, streamVolumeCurrent);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    private void enableDisableAudio() {
        boolean flag = HawkSettings.getAudioAzanEnabled();
        // GONE rather than INVISIBLE, so the hidden audio section takes no space in the layout.
        audio_container.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private void selectAudioFile(Runnable onLoad) {
        // The chooser lists only mp3 files; the chosen path is saved under the customAzan key
        // before the callback runs.
        new ChooserDialog(requireContext())
                .withFilter(false, false, "mp3")
                .withChosenListener((path, pathFile) -> {
                    Hawk.put("customAzan", path);
                    onLoad.run();
                })
                .build()
                .show();
    }

    private void selectAzan(int pos) {
        int lastAzan = HawkSettings.getCurrentAzan();
        HawkSettings.setCurrentAzan(pos);
        // Both the old and the new row are redrawn, e.g. moving the choice from 2 to 5 rebinds
        // rows 2 and 5 so only row 5 shows as selected.
        azanAdapter.notifyItemChanged(lastAzan);
        azanAdapter.notifyItemChanged(pos);
    }

    private void downloadAzan(int pos,Runnable onDownloaded) {
        loadingDialog.show();
        AzanAudio azan = AzanAudio.values()[pos];
        String url = azan.getURL();
        // The file is saved in the azan folder under the download path and named by the row
        // position, e.g. position 3 becomes azan/3.
        if (!url.isEmpty())
            PRDownloader.download(url, Utils.getDownloadPath() + "/azan/", pos + "")
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The dialog is dismissed before the callback, so playback or
                            // selection runs with the screen unblocked.
                            loadingDialog.dismiss();
                            onDownloaded.run();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // The alert needs an attached activity, so it is skipped once the
                            // fragment has left; the dialog is dismissed either way, and the
                            // follow-up callback does not run.
                            if (isAdded()) Utils.showFailAlert(requireActivity(), "خطأ", "فشل تحميل الملف ");
                            loadingDialog.dismiss();
                        }
                    });
    }

    private void playAudio(int pos) {
        AzanAudio azanAudio = AzanAudio.values()[pos];
        // Stops any current preview and redraws its row before the old player is released and a
        // new one built, so only one MediaPlayer exists at a time.
        stopAudio();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Offline audio with a raw resource plays from that resource; everything else plays
            // from the audio's URI.
            if (azanAudio.isOffline() && azanAudio.getOfflineResource()!=0)
                mediaPlayer = MediaPlayer.create(requireContext(), azanAudio.getOfflineResource());
            else
                mediaPlayer = MediaPlayer.create(requireContext(),azanAudio.getUri());
            // Uses the saved level, so previews match the seek bar setting.
            float vol = HawkSettings.getAudioLevel();
            mediaPlayer.setVolume(vol, vol);
            // When playback ends, the row is redrawn so its playing state clears.
            mediaPlayer.setOnCompletionListener(i -> {
                if (azanAdapter != null) azanAdapter.notifyItemChanged(currentPlayingAudio);
            });
            // Set before start and the redraw, so the row binds as playing.
            currentPlayingAudio = pos;
            mediaPlayer.start();
            azanAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) {
            // Any failure while creating or starting the player is logged, not thrown, so the
            // screen stays usable.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Row index the shared player belongs to; it starts at 0 and keeps its last value after
     * playback stops.
     */
    int currentPlayingAudio = 0;

    private void stopAudio() {
        try {
            if (mediaPlayer != null)
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            // Redrawn even when nothing was playing, so the row's play state follows the player.
            azanAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }


    @Override
    public void onStop() {
        // Leaving the screen stops the preview and frees the player; playAudio builds a new one on
        // the next tap.
        stopAudio();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        super.onStop();
    }
}
