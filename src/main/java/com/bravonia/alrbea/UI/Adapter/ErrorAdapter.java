/*
 * Shows Error records in a RecyclerView, one card per record with its message, formatted timestamp
 * and thread name, and reports taps to the supplied OnErrorClickListener. The adapter reads the
 * list it was given by reference. updateErrors swaps in a new list and redraws every row.
 */
package com.bravonia.alrbea.UI.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.Error;
import com.bravonia.alrbea.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ErrorAdapter extends RecyclerView.Adapter<ErrorAdapter.ErrorViewHolder> {

    private List<Error> errors;
    private final OnErrorClickListener listener;

    public interface OnErrorClickListener {
        void onErrorClick(Error error);
    }

    public ErrorAdapter(List<Error> errors, OnErrorClickListener listener) {
        this.errors = errors;
        this.listener = listener;
    }

    public void updateErrors(List<Error> newErrors) {
        this.errors = newErrors;
        // Every visible row is rebound, because no per-item change information is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false);
        return new ErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorViewHolder holder, int position) {
        Error error = errors.get(position);
        holder.bind(error, listener);
    }

    @Override
    public int getItemCount() {
        return errors.size();
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        private final TextView messageText;
        private final TextView timestampText;
        private final TextView threadText;

        private final CardView cardView;

        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the root view of item_error to be a CardView. Any other root
            // throws ClassCastException when a holder is created.
            cardView = (CardView) itemView;
            messageText = itemView.findViewById(R.id.messageText);
            timestampText = itemView.findViewById(R.id.timestampText);
            threadText = itemView.findViewById(R.id.threadText);
        }

        public void bind(Error error, OnErrorClickListener listener) {
            messageText.setText(error.getMessage());
            // A new formatter is created per bind, so no SimpleDateFormat state is shared. The
            // timestamp is read as epoch milliseconds and shown in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            timestampText.setText(sdf.format(new Date(error.getTimestamp())));
            threadText.setText(error.getThreadName());

            // The listener is replaced on each bind, so a recycled card reports the record it
            // currently shows.
            cardView.setOnClickListener(v -> listener.onErrorClick(error));

        }
    }
}
