/*
 * Shows remote-access tools in a vertical list. It creates a RemoteAccessManager, inflates the
 * layout and installs an adapter that starts empty. It then registers a callback on the manager
 * that, once the Firebase config arrives, fills the adapter from the manager and hides the
 * progress bar. The adapter's refresh hook builds a new manager and registers that callback again,
 * so each refresh reloads the list from a fresh manager.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbrea.core_ktx.model.remoteaccess.RemoteTool;
import com.bravonia.alrbrea.core_ktx.ui.remoteaccess.RemoteAccessManager;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class RemoteAccess extends AlrabeeaTimesFragment {
    private View rootView;
    private RemoteAccessManager manager;
    private RemoteToolsListAdapter adapter;

    public static RemoteAccess newInstance() {
        return new RemoteAccess();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The manager is created first because initList registers its callback on it.
        manager = new RemoteAccessManager(requireContext());
        rootView = inflater.inflate(R.layout.fragment_settings_remote, container, false);
        initView();
        initList();
        return rootView;
    }

    private void initView() {
        RecyclerView rv = rootView.findViewById(R.id.rv_remote_tools);
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts with an empty list; populateList swaps in the real tools once the config has
        // arrived.
        rv.setAdapter(adapter = new RemoteToolsListAdapter(requireActivity(), Collections.emptyList()));

        // The adapter calls this from its background install thread, three times after each
        // install.
        adapter.setOnRefreshTools(() -> {
            manager = new RemoteAccessManager(requireActivity());
            initList();
        });
    }

    private void initList() {
        manager.setOnFirebaseConfigArrived(() -> {
            populateList();
            // The bar is hidden only after the list has been filled, so it shows until the config
            // has arrived.
            rootView.findViewById(R.id.pb_remote_settings).setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    private void populateList() {
        List<RemoteTool> tools = manager.getAsList();
        adapter.setList(tools);
    }

}
