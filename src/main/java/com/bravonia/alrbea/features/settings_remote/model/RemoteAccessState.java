/*
 * Immutable snapshot of the remote-access screen: either a loading marker or a finished list of
 * tools, built only through the two static factories because the constructor is private.
 */
package com.bravonia.alrbea.features.settings_remote.model;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class RemoteAccessState {

    private final boolean loading;
    @NonNull
    private final List<RemoteTool> tools;

    private RemoteAccessState(boolean loading, @NonNull List<RemoteTool> tools) {
        this.loading = loading;
        this.tools = tools;
    }

    /**
     * The loading state carries an empty list, so getTools never needs a null check.
     */
    public static RemoteAccessState loading() {
        return new RemoteAccessState(true, Collections.emptyList());
    }

    public static RemoteAccessState loaded(@NonNull List<RemoteTool> tools) {
        return new RemoteAccessState(false, tools);
    }

    public boolean isLoading() {
        return loading;
    }

    @NonNull
    public List<RemoteTool> getTools() {
        return tools;
    }

}
