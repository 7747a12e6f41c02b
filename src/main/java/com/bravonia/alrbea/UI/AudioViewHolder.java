/*
 * Holds one row of an audio list: Bind stores the row's position, audio and selection state,
 * attaches the caller's listeners to the play button and to the whole row, and then load paints
 * the row from that state.
 */
package com.bravonia.alrbea.UI;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.IAudio;
import com.bravonia.alrbea.R;

public class AudioViewHolder extends RecyclerView.ViewHolder{

    public int position = 0;
    TextView tv_title;
    ImageButton ib_play;
    IAudio audio;
    boolean selected = false;
    ViewGroup container;

    public AudioViewHolder(View itemView) {
        super(itemView);

        initView(itemView);
    }

    private void initView(View itemView){
        container = itemView.findViewById(R.id.container);
        tv_title = itemView.findViewById(R.id.tv_title);
        ib_play = itemView.findViewById(R.id.ib_play);
    }

    /**
     * RecyclerView reuses holders, so each call replaces the listeners, position, selection and
     * audio left by the previous item before repainting.
     */
    public void Bind(int position, boolean isPlaying, boolean selected, IAudio audio, View.OnClickListener onPlayAudio, View.OnClickListener onAzanSelected){
        this.position = position;
        ib_play.setOnClickListener(onPlayAudio);
        container.setOnClickListener(onAzanSelected);
        this.selected = selected;
        this.audio = audio;
        load(isPlaying);
    }

    /**
     * A selected row gets the fixed highlight color and any other row white; the button shows
     * pause while its audio plays and play otherwise.
     */
    private void load(boolean isPlaying){
        if (selected)
            container.setBackgroundColor(Color.parseColor("#4001A0C6"));
        else
            container.setBackgroundColor(Color.WHITE);
        if(isPlaying)ib_play.setImageResource(R.drawable.ic_baseline_pause_24);
        else ib_play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        tv_title.setText(audio.getName());
    }

}
