package com.bravonia.alrbea.Interface;

/**
 * Progress of a download in percent (0 to 100).
 */
public interface OnProgress {
    void onProgress(int progress);
}
