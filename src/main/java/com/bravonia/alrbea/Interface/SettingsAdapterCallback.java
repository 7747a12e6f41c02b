package com.bravonia.alrbea.Interface;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;

/**
 * Change on a settings row: the kind of view that changed, the row, the chosen option (or value)
 * and the row's tag.
 */
public interface SettingsAdapterCallback {
    void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag);
}
