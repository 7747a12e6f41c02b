/*
 * Lets the user enable azan sound, set its volume, preview each azan and pick one. Rows come from
 * the AzanAudio constants in declaration order, and a row's index is both what gets stored as the
 * current azan and the name given to a downloaded file. Audio that is neither bundled nor on disk
 * is fetched first: the custom entry through an mp3 chooser, others through PRDownloader. The play
 * or select action runs only after that step succeeds. One MediaPlayer and the index of the row it
 * last started are shared by preview, row binding and onStop.
 */
package com.bravonia.alrbea.features.settings_alerts_azan.ui;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.AzanAudio;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_alerts_azan.adapter.AudioViewHolder;
import com.bravonia.alrbea.features.settings_alerts_azan.repository.AzanAudioRepository;
import com.bravonia.alrbea.features.settings_alerts_azan.viewmodel.AzanAudioViewModel;
import com.bravonia.alrbea.features.settings_alerts_azan.viewmodel.AzanAudioViewModelFactory;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.files.AppFilePaths;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.bravonia.alrbea.utils.ui.widget.SwitchCompatStyler;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.obsez.android.lib.filechooser.ChooserDialog;

import java.io.File;

public class SelectAzan extends Fragment {

    /**
     * Root of the inflated layout; the onCreateView parameter shares this name, so assignments
     * there use this.container.
     */
    private View container;
    private SwitchCompat soundEnableSw;
    private RecyclerView rv_audio;
    private RecyclerView.Adapter<AudioViewHolder> azanAdapter;
    private SeekBar audioLevel;
    private ViewGroup audio_container;
    private AzanAudioViewModel viewModel;
    private AzanAudioRepository repository;

    /**
     * Shown while a download runs and dismissed when it completes or fails.
     */
    Dialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, new AzanAudioViewModelFactory(requireActivity().getApplication()))
                .get(AzanAudioViewModel.class);
        // onCreate runs before onCreateView, so the repository is ready when init reads stored
        // settings.
        repository = viewModel.getRepository();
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
        loadingDialog = LoadingDialogs.initLoadingDialogWithString(requireContext(), LocaleResources.getString(R.string.downloading_file));

        azanAdapter = new RecyclerView.Adapter<AudioViewHolder>() {


            @NonNull
            @Override
            public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                return new AudioViewHolder(inflater
                        .inflate(R.layout.layout_list_item_audio_select, parent,false));
            }

            @Override
            public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
                // A row shows as playing only if a player exists, is playing, and this row was the
                // last one started; with row 2 playing, every other row shows the play icon.
                final boolean playing = mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == position;
                boolean selected = repository.getCurrentAzan() == position;
                // Row index equals the constant's position in AzanAudio.values(), so list order
                // follows declaration order.
                AzanAudio audio = AzanAudio.values()[position];
                View.OnClickListener playAudio = view -> {
                    // Tapping the row that is currently playing stops it; any other tap starts or
                    // prepares that row's audio.
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == position) {
                        stopAudio();
                    } else {
                        AzanAudio azanAudio = AzanAudio.values()[holder.position];
                        String CURRENT_AZAN_PATH = azanAudio.getPath();
                        File file = new File(CURRENT_AZAN_PATH);

                        // Bundled audio or a file already at its path plays at once. A missing
                        // custom file opens the chooser, and any other missing file is downloaded;
                        // play waits for either step to finish.
                        if (azanAudio.isOffline() || file.exists()) {
                            playAudio(holder.position);
                        } else {
                            if (azanAudio == AzanAudio.CUSTOM) {
                                selectAudioFile(() -> {
                                    playAudio(holder.position);
                                });
                            } else {
                                downloadAzan(holder.position, () -> {
                                    playAudio(holder.position);
                                });
                            }
                        }
                    }
                };

                // Selecting follows the same three-way rule, so a row is stored as current only
                // once its audio is bundled, on disk, picked, or downloaded; a failed download
                // stores nothing.
                View.OnClickListener selectAzan = view -> {
                    AzanAudio azanAudio = AzanAudio.values()[holder.position];
                    String CURRENT_AZAN_PATH = azanAudio.getPath();
                    File file = new File(CURRENT_AZAN_PATH);

                    if (azanAudio.isOffline() || file.exists()) {
                        selectAzan(holder.position);
                    } else {
                        if (azanAudio == AzanAudio.CUSTOM) {
                            selectAudioFile(() -> {
                                selectAzan(holder.position);
                            });
                        } else {
                            downloadAzan(holder.position, () -> {
                                selectAzan(holder.position);
                            });
                        }
                    }
                };

                holder.Bind(position, playing, selected, audio, playAudio, selectAzan);
            }

            @Override
            public int getItemCount() {
                // One row per AzanAudio constant.
                return AzanAudio.values().length;
            }
        };

        rv_audio.setAdapter(azanAdapter);

        SwitchCompatStyler.setColorStateListToSwitchCompat(requireActivity(), soundEnableSw);
        soundEnableSw.setChecked(repository.isAzanEnabled());
        // A click listener rather than a checked-change listener, so the setChecked call above
        // does not write back. By the time the click runs, the switch has already toggled, so
        // isChecked is the new value.
        soundEnableSw.setOnClickListener(v -> {
            repository.setAzanEnabled(soundEnableSw.isChecked());
            enableDisableAudio();
        });
        // Applies the stored flag once so the audio area starts hidden when azan sound is off.
        enableDisableAudio();

        // Stored levels are tenths of progress: a stored 0.7 becomes 7.0 and is truncated to
        // progress 7.
        float audioLevelFloat = repository.getAudioLevel() * 10f;
        int audioLevelInt = (int) (audioLevelFloat);
        audioLevel.setProgress(audioLevelInt);
        audioLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress step is 0.1, so progress 7 gives 0.7. Only user moves are saved,
                // so the programmatic setProgress in init causes no write; a live preview picks up
                // the new volume at once.
                float seekBarProgress = (progress * 0.1f);
                if (fromUser) {
                    repository.setAudioLevel(seekBarProgress);
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(seekBarProgress, seekBarProgress);
                    }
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

    /**
     * GONE removes the audio list and volume area from layout entirely while azan sound is
     * disabled.
     */
    private void enableDisableAudio() {
        boolean enabled = repository.isAzanEnabled();
        audio_container.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void selectAudioFile(Runnable onComplete) {

        // The list is filtered to the mp3 extension. The path is saved before onComplete runs, so
        // the following play or select sees it; closing the chooser without a pick runs nothing.
        new ChooserDialog(requireContext())
                .withFilter(false, false, "mp3")
                .withChosenListener((path, pathFile) -> {
                    repository.setCustomAzanPath(path);
                    onComplete.run();
                })
                .build()
                .show();

    }

    private void selectAzan(int position) {
        // Reading the old index before writing lets both rows rebind; moving from 1 to 3 redraws
        // rows 1 and 3 so the highlight moves.
        int previousAzan = repository.getCurrentAzan();
        repository.setCurrentAzan(position);
        azanAdapter.notifyItemChanged(previousAzan);
        azanAdapter.notifyItemChanged(position);

    }

    private void downloadAzan(int position, Runnable onComplete) {
        loadingDialog.show();
        AzanAudio azanAudio = AzanAudio.values()[position];
        String azanURL = azanAudio.getURL();

        // Only a non-empty URL starts a download.
        if (!azanURL.isEmpty()) {

            // The file goes into the azan folder under the download path, named by row index, so
            // row 4 is saved as 4.
            PRDownloader.download(azanURL, AppFilePaths.getDownloadPath() + "/azan/", position + "")
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The dialog closes before the continuation runs, so the play or
                            // select step starts with the screen unblocked.
                            loadingDialog.dismiss();
                            onComplete.run();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // requireActivity throws when the fragment is detached, hence the
                            // isAdded check. onComplete is not run, so nothing is played or
                            // selected.
                            if (isAdded()) AlertHelper.showFailAlert(requireActivity(), "خطأ", "فشل تحميل الملف ");
                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Shared preview player; null when nothing has been created or after onStop releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Index of the row most recently started, used to redraw its icon on stop and completion;
     * starts at 0.
     */
    int currentPlayingAudio = 0;

    private void playAudio(int position) {
        AzanAudio azanAudio = AzanAudio.values()[position];

        // Stopping first redraws the previously playing row back to its play icon.
        stopAudio();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // A bundled entry with a nonzero resource id plays from that resource; everything else
            // plays from the entry's URI.
            if (azanAudio.isOffline() && azanAudio.getOfflineResource() != 0) {
                mediaPlayer = MediaPlayer.create(requireContext(), azanAudio.getOfflineResource());
            } else {
                mediaPlayer = MediaPlayer.create(requireContext(), azanAudio.getUri());
            }
            float level = repository.getAudioLevel();

            // MediaPlayer.create returns null on failure, which makes this call throw; the catch
            // below logs it.
            mediaPlayer.setVolume(level, level);
            // After playback ends isPlaying is false, so rebinding the row turns its pause icon
            // back into play.
            mediaPlayer.setOnCompletionListener(mp -> {
                if (azanAdapter != null) {
                    azanAdapter.notifyItemChanged(currentPlayingAudio);
                }
            });
            // Set before start and notify, so the rebind targets the new row and sees it playing.
            currentPlayingAudio = position;
            mediaPlayer.start();
            azanAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void stopAudio() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The row is redrawn even when nothing was playing, keeping its icon in line with the
            // player.
            azanAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    @Override
    public void onStop() {
        // Stopping before release also redraws the playing row, so it shows play when the screen
        // returns.
        stopAudio();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                // A released player must not be queried again when the list rebinds
                mediaPlayer = null;
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        super.onStop();
    }
}
