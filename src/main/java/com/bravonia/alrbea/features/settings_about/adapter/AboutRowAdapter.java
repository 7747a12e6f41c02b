/*
 * Shows AboutRowItem rows in a RecyclerView, inflating one view binding per holder. submitList
 * replaces the whole list and redraws every row. Each row binds either as clickable, with a
 * chevron and a tap that reports the item's own position to the listener, or as info, showing its
 * value and taking no taps. The divider is hidden on the last row only.
 */
package com.bravonia.alrbea.features.settings_about.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.databinding.ItemSettingsAboutRowBinding;
import com.bravonia.alrbea.features.settings_about.model.AboutRowItem;

import java.util.ArrayList;
import java.util.List;

public class AboutRowAdapter extends RecyclerView.Adapter<AboutRowAdapter.RowViewHolder> {

    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    private final List<AboutRowItem> items = new ArrayList<>();
    private final OnRowClickListener listener;

    public AboutRowAdapter(@NonNull OnRowClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the rows into the adapter's own list, so later changes to the caller's list are not
     * seen; notifyDataSetChanged redraws all rows without diffing.
     */
    public void submitList(@NonNull List<AboutRowItem> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingsAboutRowBinding binding = ItemSettingsAboutRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new RowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        // With 4 items, position 3 is last and gets no divider.
        holder.bind(items.get(position), position == getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        private final ItemSettingsAboutRowBinding binding;

        RowViewHolder(@NonNull ItemSettingsAboutRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull AboutRowItem item, boolean isLast) {
            binding.titleTextViewAboutRow.setText(item.getTitle());

            // Both branches set every view because holders are recycled; otherwise a reused holder
            // would keep the previous row's chevron, value or click handler.
            if (item.isClickable()) {
                binding.valueTextViewAboutRow.setVisibility(View.GONE);
                binding.chevronImageViewAboutRow.setVisibility(View.VISIBLE);
                // Passes the item's stored position, not the adapter position.
                binding.getRoot().setOnClickListener(v -> listener.onRowClick(item.getPosition()));
            } else {
                binding.valueTextViewAboutRow.setVisibility(View.VISIBLE);
                // A null value shows as empty text.
                binding.valueTextViewAboutRow.setText(item.getValue() != null ? item.getValue() : "");
                binding.chevronImageViewAboutRow.setVisibility(View.GONE);
                binding.getRoot().setOnClickListener(null);
                // Clearing the listener does not reset the clickable flag a previous bind set, so
                // it is turned off explicitly.
                binding.getRoot().setClickable(false);
            }

            binding.dividerViewAboutRow.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }
    }
}
