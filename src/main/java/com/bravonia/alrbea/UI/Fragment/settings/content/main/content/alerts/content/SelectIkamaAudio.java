/*
 * A settings screen for the ikama alert sound: a switch turns the audio on or off, a list shows
 * one row per IkamaAudio constant, and a seek bar sets the playback volume. Each row can preview
 * its sound or make it the current ikama, and the chosen index and volume are stored through
 * HawkSettings. Before either action the sound must be available. ALERT plays from a bundled
 * resource, an existing file is used as is, CUSTOM first asks the user for an mp3, and any other
 * entry is downloaded first. One MediaPlayer is shared by all rows, with currentPlayingAudio
 * marking the row drawn as playing, and onStop stops and releases it.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.alerts.content;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.bravonia.alrbea.Enum.IkamaAudio;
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

@SuppressLint("NonConstantResourceId")
public class SelectIkamaAudio extends Fragment {

    private View container;
    private RecyclerView rv_audio;
    private Adapter ikamaAdapter;
    private SwitchCompat soundEnableSw;
    private SeekBar audioLevel;
    private ViewGroup audio_container;

    /**
     * Index of the row last started by playAudio; bind, stop and completion use it to redraw that
     * row's play state.
     */
    int currentPlayingAudio = 0;
    /**
     * Replaced on every preview and released in onStop, so at most one player holds audio
     * resources at a time.
     */
    private MediaPlayer mediaPlayer;
    Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so init can look up the child views from it.
        this.container = inflater.inflate(R.layout.fragment_select_ikama_audio, container, false);
        init();
        return this.container;
    }

    private void init() {
        soundEnableSw = this.container.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment);
        rv_audio = this.container.findViewById(R.id.rv_audio);
        audioLevel = this.container.findViewById(R.id.citationForMorningTime_SeekBar_AthkarFragment);
        audio_container = this.container.findViewById(R.id.container);
        // Created once and reused by every download, which shows it while the file is fetched.
        loadingDialog = Utils.initLoadingDialogWithString(requireContext(), Utils.getString(R.string.downloading_file));

        ikamaAdapter = new Adapter<AudioViewHolder>() {
            @NonNull
            @Override
            public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                return new AudioViewHolder(inflater.inflate(R.layout.layout_list_item_audio_select, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
                // A row is drawn as playing only while the shared player is active and its index
                // matches currentPlayingAudio. It is drawn as selected when its position equals
                // the stored ikama index. The first callback toggles the preview and the second
                // selects the sound.
                holder.Bind(position, mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == position,
                        HawkSettings.getCurrentIkama() == position, IkamaAudio.values()[position], __ -> {
                            if (mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == position) {
                                stopAudio();
                            } else {
                                IkamaAudio ikamaAudio = IkamaAudio.values()[holder.position];
                                String path = ikamaAudio.getPath();
                                // ALERT needs no file because playAudio loads it from a raw
                                // resource; every other entry needs a file at its path.
                                if (ikamaAudio == IkamaAudio.ALERT || new File(path).exists()) {
                                    playAudio(holder.position);
                                } else if (ikamaAudio == IkamaAudio.CUSTOM) {
                                    // A custom sound has no download, so the user picks an mp3
                                    // first and the preview starts once it is chosen.
                                    selectAudioFile(() -> playAudio(holder.position));
                                } else {
                                    // Anything else is fetched first, and the preview runs only
                                    // after the download succeeds.
                                    downloadIkama(holder.position, () -> {
                                        playAudio(holder.position);
                                    });
                                }
                            }
                        }, __ -> {
                            IkamaAudio ikama = IkamaAudio.values()[holder.position];
                            String path = ikama.getPath();
                            // Selection follows the same three-way availability check as preview,
                            // so a sound is never stored as current before its file can be
                            // obtained.
                            if (ikama == IkamaAudio.ALERT || new File(path).exists()) {
                                selectIkama(holder.position);
                            } else if (ikama == IkamaAudio.CUSTOM) {
                                selectAudioFile(() -> selectIkama(holder.position));
                            } else {
                                downloadIkama(holder.position, () -> {
                                    selectIkama(holder.position);
                                });
                            }
                        });
            }

            @Override
            public int getItemCount() {
                // One row per enum constant, so a row position doubles as the ordinal passed to
                // IkamaAudio.values().
                return IkamaAudio.values().length;
            }
        };
        rv_audio.setAdapter(ikamaAdapter);

        //apply the enabled / disabled colors to the switch
        Utils.setColorStateListToSwitchCompat(requireActivity(), soundEnableSw);
        //save the switch state and show or hide the audio list
        soundEnableSw.setChecked(HawkSettings.getAudioIkamaEnabled());
        // The listener reads isChecked after the click has already toggled the switch, so the new
        // state is what gets saved.
        soundEnableSw.setOnClickListener(
                __ -> {
                    HawkSettings.setAudioIkamaEnabled(soundEnableSw.isChecked());
                    enableDisableAudio();
                });
        //enable or disable audio
        enableDisableAudio();

        //set audio Level
        float level = HawkSettings.getAudioLevel() * 10;
        // The stored level is a fraction and the progress is ten times it, so 0.7 becomes progress
        // 7.
        audioLevel.setProgress((int) level);
        audioLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This is the reverse mapping, so progress 5 gives 0.5f. Only user moves are
                // saved, so setProgress during init does not write the value back.
                float prog = (float) progress * 0.1f;
                if (fromUser) {
                    HawkSettings.setAudioLevel(prog);
                    if (mediaPlayer != null)
                        mediaPlayer.setVolume(prog, prog);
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

    @SuppressLint("ClickableViewAccessibility")
    private void enableDisableAudio() {
        boolean isEnabled = HawkSettings.getAudioIkamaEnabled();
        //show the audio list only when audio is enabled
        audio_container.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    private void selectAudioFile(Runnable onComplete) {
        // Only mp3 files are offered, and the chosen path is saved under the "customIkama" key
        // before onComplete runs.
        new ChooserDialog(requireContext()).withFilter(false, false, "mp3").withChosenListener((s, file) -> {
            Hawk.put("customIkama", s);
            onComplete.run();
        }).build().show();
    }

    /**
     * Both the old and the new row are refreshed so the old one loses its selected mark and the
     * new one gains it; choosing the same row just refreshes it twice.
     */
    private void selectIkama(int position) {
        int lastIkama = HawkSettings.getCurrentIkama();
        HawkSettings.setCurrentIkama(position);
        ikamaAdapter.notifyItemChanged(lastIkama);
        ikamaAdapter.notifyItemChanged(position);
    }

    /**
     * The file is saved in the ikama folder under the download path, named after the position, so
     * position 3 is saved as ".../ikama/3". onComplete runs only when the download succeeds.
     */
    private void downloadIkama(int position, Runnable onComplete) {
        loadingDialog.show();
        IkamaAudio ikama = IkamaAudio.values()[position];
        String url = ikama.getURL();
        if (!url.isEmpty()) {
            PRDownloader.download(url, Utils.getDownloadPath() + "/ikama/", position + "").build().start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    loadingDialog.dismiss();
                    onComplete.run();
                }

                @Override
                public void onError(com.downloader.Error error) {
                    // The alert is shown only while the fragment is attached, because
                    // requireActivity throws otherwise.
                    if (isAdded()) Utils.showFailAlert(requireActivity(), "خطأ", "فشل تحميل الملف ");
                    loadingDialog.dismiss();
                }
            });
        }
    }

    private void playAudio(int index) {
        IkamaAudio ikamaAudio = IkamaAudio.values()[index];
        //if there is Audio is playing stop it
        stopAudio();
        try {
            // The previous player is released before a new one is created, so repeated previews do
            // not pile up players.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            //create new Audio Player
            if (ikamaAudio == IkamaAudio.ALERT) {
                // ALERT comes from the bundled raw resource; other entries are opened from their
                // URI.
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.a);
            } else {
                mediaPlayer = MediaPlayer.create(requireContext(), ikamaAudio.getUri());
            }
            //change audio level depending on sound level from setting
            float vol = HawkSettings.getAudioLevel();
            // The saved level is applied before start so the preview matches the slider.
            mediaPlayer.setVolume(vol, vol);

            //when audio completes refresh the item so its play icon is updated
            mediaPlayer.setOnCompletionListener(mp -> {
                // When playback ends, currentPlayingAudio still points at this row and isPlaying
                // is now false, so the redraw shows it stopped.
                if (ikamaAdapter != null) ikamaAdapter.notifyItemChanged(currentPlayingAudio);
            });
            // The index is set before start and notify so the bind sees both the new index and an
            // active player.
            currentPlayingAudio = index;
            //start playing audio
            mediaPlayer.start();
            ikamaAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) {
            // Any failure while creating or starting the player is logged instead of ending the
            // screen.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void stopAudio() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The row is refreshed even if nothing was playing, so its icon resets either way.
            ikamaAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    @Override
    public void onStop() {
        // Stopping and releasing here frees the player when the screen leaves view; the next
        // preview creates a new one.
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
