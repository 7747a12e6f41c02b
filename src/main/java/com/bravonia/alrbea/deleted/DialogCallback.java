/*
 * Callback that reports a successful dialog result with its view type and a payload object.
 */
package com.bravonia.alrbea.deleted;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;

public interface DialogCallback {
    void onSuccessful(ViewsAlrabeeaTimes type, Object obj);
}
