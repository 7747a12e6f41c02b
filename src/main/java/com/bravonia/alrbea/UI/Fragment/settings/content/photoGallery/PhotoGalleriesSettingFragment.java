/*
 * Shows the photo gallery settings screen. A switch stores an on/off flag in Hawk under
 * "createPhotoGallery" and shows or hides the gallery section. A button opens AddGalleryFragment
 * to create a new gallery. The list of saved galleries is reloaded from PhotoGalleryRepository on
 * every onStart, so it is current when the user comes back from the add/edit screen. Tapping a
 * gallery calls back into loadGallery, which opens the same edit screen with that gallery.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.database.PhotoGalleryRepository;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class PhotoGalleriesSettingFragment extends Fragment implements GalleriesAdapter.Listener {

    private SwitchCompat photoGalleryEnable;
    private LinearLayout addNewGalleryButton;
    private RecyclerView recyclerView;
    private GalleriesAdapter adapter;
    private LinearLayout container;
    /**
     * Starts empty so the adapter gets a list in initUI, before onStart replaces it with
     * repository data.
     */
    private ArrayList<PhotoGallery> galleries = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_photo_galleries_setting, container, false);

        initUI(view);

        return view;
    }

    public void initUI(View view) {
        photoGalleryEnable = view.findViewById(R.id.enable_gallery_button);
        addNewGalleryButton = view.findViewById(R.id.uploadPhoto_LinearLayout_PhotoGalleryFragment);
        container = view.findViewById(R.id.linear_layout_galleries_setting);
        recyclerView = view.findViewById(R.id.photo_RecyclerView_PhotoGalleryFragment);
        adapter = new GalleriesAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setGalleries(galleries);
        addNewGalleryButton.setOnClickListener(view1 -> Utils.loadFragment(new AddGalleryFragment(), (AppCompatActivity) requireActivity(), 0));
        boolean isEnabled = Hawk.get("createPhotoGallery", false);
        photoGalleryEnable.setChecked(isEnabled);
        photoGalleryEnable.setOnClickListener(view1 -> {
            // The new state is the stored flag inverted, not the switch's checked state, so the
            // saved value and the section's visibility flip together on each click.
            boolean enabled = !Hawk.get("createPhotoGallery", false);
            Hawk.put("createPhotoGallery", enabled);
            container.setVisibility(enabled ? View.VISIBLE : View.GONE);
        });
        // Applies the stored flag when the view is built, so the section matches the switch before
        // any click.
        container.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        loadGalleries();
    }

    private void loadGalleries() {
        // The fetched list is also stored in the field, so the field and the adapter hold the same
        // list.
        ArrayList<PhotoGallery> galleries = this.galleries = PhotoGalleryRepository.getAll();
        adapter.setGalleries(galleries);
    }

    @Override
    public void loadGallery(PhotoGallery gallery) {
        // Opens the edit screen with the tapped gallery, using the same container argument as the
        // add button.
        Utils.loadFragment(new AddGalleryFragment(gallery), (AppCompatActivity) requireActivity(),
                0);
    }
}
