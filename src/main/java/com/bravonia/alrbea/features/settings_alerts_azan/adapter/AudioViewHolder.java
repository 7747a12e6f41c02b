/*
 * Holds the views of one audio list row and repaints them from whatever Bind receives. It shows a
 * highlight background for the selected entry, a pause or play icon depending on playback, and the
 * audio's name. Click listeners are replaced on every bind because a holder is reused for
 * different rows.
 */
package com.bravonia.alrbea.features.settings_alerts_azan.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.IAudio;
import com.bravonia.alrbea.R;

public class AudioViewHolder extends RecyclerView.ViewHolder{


    ViewGroup container;
    TextView tv_title;
    ImageButton ib_play;
    /**
     * Overwritten on each bind; click handlers read it to learn which entry this holder currently
     * shows.
     */
    public int position = 0;
    IAudio audio;

    boolean selected = false;



    public AudioViewHolder(View v){
        super(v);
        initView(v);
    }

    private void initView(View v){
        container = v.findViewById(R.id.container);
        tv_title = v.findViewById(R.id.tv_title);
        ib_play = v.findViewById(R.id.ib_play);
    }

    public void Bind(int position,boolean playing,boolean selected, IAudio audio, View.OnClickListener onPlayAudio, View.OnClickListener onAzanSelected){
        this.position = position;
        this.ib_play.setOnClickListener(onPlayAudio);
        this.container.setOnClickListener(onAzanSelected);
        this.selected = selected;
        this.audio = audio;
        // load reads the stored audio and selection, so it must run after they are assigned here.
        this.load(playing);
    }



    private void load(boolean playing){
        // Both branches set a colour, so a recycled holder that was highlighted loses the
        // highlight when rebound as unselected.
        if(selected){
            container.setBackgroundColor(Color.parseColor("#4001A0C6"));
        }else{
            container.setBackgroundColor(Color.WHITE);
        }

        // Both branches set an icon for the same reason, so a reused holder never keeps a stale
        // pause icon.
        if(playing){
            ib_play.setImageResource(R.drawable.ic_baseline_pause_24);
        }else{
            ib_play.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        }
        tv_title.setText(audio.getName());
    }
}
