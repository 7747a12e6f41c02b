/*
 * Lets the user preview and choose the ikama sound, switch ikama audio on or off, and set its
 * volume, saving each choice through the IkamaAudioRepository held by this fragment's
 * IkamaAudioViewModel. The list has one row per IkamaAudio constant. Tapping play or select first
 * makes sure the sound is available: ALERT uses a bundled resource, a missing CUSTOM file opens a
 * file chooser, and any other missing file is downloaded. The chosen action then runs as a
 * callback. One MediaPlayer is shared by all rows, and currentPlayingAudio records which row
 * started it so that row can be redrawn when playback starts, ends or stops.
 */
package com.bravonia.alrbea.features.settings_alerts_ikama.ui;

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

import com.bravonia.alrbea.Enum.IkamaAudio;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_alerts_azan.adapter.AudioViewHolder;
import com.bravonia.alrbea.features.settings_alerts_ikama.repository.IkamaAudioRepository;
import com.bravonia.alrbea.features.settings_alerts_ikama.viewmodel.IkamaAudioViewModel;
import com.bravonia.alrbea.features.settings_alerts_ikama.viewmodel.IkamaAudioViewModelFactory;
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

public class SelectIkamaAudio extends Fragment {
    private View container;
    private RecyclerView rv_audio;
    private RecyclerView.Adapter<AudioViewHolder> ikamaAdapter;
    private SwitchCompat soundEnableSw;
    private SeekBar audioLevel;
    private MediaPlayer mediaPlayer;
    private ViewGroup audio_container;
    /**
     * Index of the row whose sound was last started; it starts at 0 even before anything plays,
     * which is harmless because the play indicator also requires mediaPlayer.isPlaying().
     */
    int currentPlayingAudio = 0;
    private IkamaAudioRepository repository;
    private IkamaAudioViewModel viewModel;

    Dialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and built by the factory from the Application,
        // so the repository survives view recreation.
        viewModel = new ViewModelProvider(this,
                new IkamaAudioViewModelFactory(requireActivity().getApplication())).get(IkamaAudioViewModel.class);
        repository = viewModel.getRepository();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the field, not the same-named parameter, because init()
        // looks up every child view from it.
        this.container = inflater.inflate(R.layout.fragment_select_ikama_audio, container, false);
        init();
        return this.container;
    }

    private void init() {
        soundEnableSw = container.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment);
        rv_audio = container.findViewById(R.id.rv_audio);
        audioLevel = container.findViewById(R.id.citationForMorningTime_SeekBar_AthkarFragment);
        audio_container = container.findViewById(R.id.container);
        this.loadingDialog = LoadingDialogs.initLoadingDialogWithString(requireContext(), LocaleResources.getString(R.string.downloading_file));


        ikamaAdapter = new RecyclerView.Adapter<AudioViewHolder>() {
            @NonNull
            @Override
            public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                View itemView = inflater.inflate(R.layout.layout_list_item_audio_select, parent, false);
                return new AudioViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
                // A row shows as playing only when a player exists, is actually playing, and was
                // started for this row.
                boolean isPlayingAudio = mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == position;
                boolean isIkamaInUse = repository.getCurrentIkama() == position;

                // Rows map to IkamaAudio constants by declaration order, matching getItemCount, so
                // adding or reordering constants changes row positions.
                IkamaAudio audio = IkamaAudio.values()[position];

                View.OnClickListener playAudio = onPlayAudioClickListener -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && currentPlayingAudio == position)
                        stopAudio();
                    else {
                        IkamaAudio azanAudio = IkamaAudio.values()[holder.position];
                        String azanPath = azanAudio.getPath();

                        // Returns as soon as the sound is playable; otherwise it fetches the sound
                        // first and passes playback as the callback, so nothing plays if the
                        // chooser is dismissed or the download fails.
                        if (azanAudio == IkamaAudio.ALERT || new File(azanPath).exists()) {
                            playAudio(holder.position);
                        }else {
                            if (azanAudio == IkamaAudio.CUSTOM){
                                selectAudioFile(() -> playAudio(holder.position));
                            }else {
                                downloadIkama(holder.position, () -> playAudio(holder.position));
                            }
                        }
                    }
                };

                // Follows the same availability steps as playAudio, but the callback records the
                // row as the chosen ikama.
                View.OnClickListener selectAudioListener = onAudioSelected -> {
                    IkamaAudio ikamaAudio = IkamaAudio.values()[holder.position];
                    String ikamaPath = ikamaAudio.getPath();

                    if (ikamaAudio == IkamaAudio.ALERT || new File(ikamaPath).exists()) {
                        selectIkama(holder.position);
                    }else {
                        if (ikamaAudio == IkamaAudio.CUSTOM) {
                            selectAudioFile(()-> selectIkama(holder.position));
                        }else {
                            downloadIkama(holder.position, ()-> selectIkama(holder.position));
                        }
                    }
                };

                holder.Bind(position, isPlayingAudio, isIkamaInUse, audio, playAudio, selectAudioListener);
            }

            @Override
            public int getItemCount() {
                return IkamaAudio.values().length;
            }
        };

        rv_audio.setAdapter(ikamaAdapter);

        // Setup SwitchCompat color list
        SwitchCompatStyler.setColorStateListToSwitchCompat(requireActivity(), soundEnableSw);

        soundEnableSw.setChecked(repository.isIkamaEnabled());
        // Uses a click listener instead of a checked-change listener, so the setChecked call above
        // does not write the value back; isChecked already holds the toggled state here.
        soundEnableSw.setOnClickListener(i -> {
            repository.setIkamaEnabled(soundEnableSw.isChecked());
            enableDisableAudio();
        });

        enableDisableAudio();

        // The stored level runs from 0 to 1 and the SeekBar from 0 to 10, for example 0.5 becomes
        // progress 5.
        float level = (repository.getAudioLevel() * 10);
        audioLevel.setProgress((int) level);
        audioLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 7 becomes volume 0.7. Only user drags (b true) are saved and applied,
                // so the setProgress call during init does not store anything.
                float lv = (i) * 0.1f;
                if (b) {
                    repository.setAudioLevel(lv);
                    if (mediaPlayer != null) mediaPlayer.setVolume(lv, lv);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Hides the whole list and volume area while ikama audio is disabled; it runs at setup and
     * again after each toggle.
     */
    private void enableDisableAudio() {
        boolean isEnabled = repository.isIkamaEnabled();
        audio_container.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Only mp3 files are listed. The path is saved before onComplete runs, so the callback sees
     * the new custom file; closing the chooser without a choice runs nothing.
     */
    private void selectAudioFile(Runnable onComplete){
        new ChooserDialog(requireContext())
                .withFilter(false, false, "mp3")
                .withChosenListener((path, pathFile) -> {
                    repository.setCustomIkamaPath(path);
                    onComplete.run();
                })
                .build()
                .show();
    }

    /**
     * Both the old and the new index are refreshed so the in-use mark moves; choosing the current
     * row just refreshes it twice.
     */
    private void selectIkama(int position){
        int lastIkama = repository.getCurrentIkama();
        repository.setCurrentIkama(position);
        ikamaAdapter.notifyItemChanged(lastIkama); // Deselect previously selected item
        ikamaAdapter.notifyItemChanged(position);
    }

    private void downloadIkama(int position, Runnable onComplete){
        // The dialog is shown before the URL check, and only the download callbacks below dismiss
        // it.
        loadingDialog.show();

        IkamaAudio ikamaAudio = IkamaAudio.values()[position];
        String url = ikamaAudio.getURL();

        if (!url.isEmpty()) {
            // Saves into the ikama folder under the app download path, naming the file after the
            // row index, for example position 2 is saved as "2".
            PRDownloader.download(url, AppFilePaths.getDownloadPath() + "/ikama/", position + "")
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            loadingDialog.dismiss();
                            onComplete.run();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // The alert is shown only while the fragment is attached, because
                            // requireActivity() throws otherwise; the dialog is dismissed either
                            // way.
                            if (isAdded()) AlertHelper.showFailAlert(requireActivity(), "خطأ", "فشل تحميل الملف ");
                            loadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Builds a fresh player for each preview. stopAudio() first redraws the previously playing
     * row, then the old player is released before a new one is created.
     */
    private void playAudio(int position){
        IkamaAudio azanAudio = IkamaAudio.values()[position];
        stopAudio();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // If MediaPlayer.create returns null, the next call throws and the catch below logs
            // it, leaving no player.
            if (azanAudio == IkamaAudio.ALERT)
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.a);
            else
                mediaPlayer = MediaPlayer.create(requireContext(), azanAudio.getUri());
            float vol = repository.getAudioLevel();
            mediaPlayer.setVolume(vol, vol);
            // When the sound finishes on its own, the row is redrawn so its playing indicator
            // clears.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (ikamaAdapter != null) ikamaAdapter.notifyItemChanged(currentPlayingAudio);
            });
            // Set before start() and before the redraw below, so the redrawn row is the new one
            // and finds the player playing.
            currentPlayingAudio = position;
            mediaPlayer.start();
            ikamaAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
    }

    private void stopAudio() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.stop();
            // Redraws the owning row even when nothing was playing; exceptions from the player or
            // adapter are logged, not thrown.
            ikamaAdapter.notifyItemChanged(currentPlayingAudio);
        } catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
    }

    /**
     * Stops and releases the player whenever the fragment leaves the screen; the next preview
     * creates a new player.
     */
    @Override
    public void onStop() {
        stopAudio();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                // A released player must not be queried again when the list rebinds
                mediaPlayer = null;
            }
        }
        catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
        super.onStop();
    }
}
