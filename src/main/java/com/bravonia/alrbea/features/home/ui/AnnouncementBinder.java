/*
 * Switches the home screen between the announcement view and other overlays. displayAnnouncement
 * hides the prayer countdown, prayer times and athkar, marks the announcement as showing on the
 * host, and passes the message to AnnouncementManager. prepareMediaOverlay clears that
 * announcement state and stops the manager before another overlay takes the screen. Both methods
 * change views through the activity's setVisibility and keep the host's flags in step with what is
 * visible.
 */
package com.bravonia.alrbea.features.home.ui;

import android.view.View;

import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.home.announcement.AnnouncementManager;
import com.bravonia.alrbea.features.home.model.AnnouncementMessage;

public class AnnouncementBinder {

    private final BaseAppCompatActivity activity;
    private final HomeViews views;
    private final AnnouncementManager announcementManager;
    private final HomeTextDesignBinder homeTextDesignBinder;

    public AnnouncementBinder(BaseAppCompatActivity activity, HomeViews views, AnnouncementManager announcementManager, HomeTextDesignBinder homeTextDesignBinder) {
        this.activity = activity;
        this.views = views;
        this.announcementManager = announcementManager;
        this.homeTextDesignBinder = homeTextDesignBinder;
    }

    public void displayAnnouncement(AnnouncementMessage message, HomeUiCoordinator.Host host) {
        activity.setVisibility(views.remainingPrayerTextView, View.GONE);
        activity.setVisibility(views.prayerTimeContainer, View.GONE);
        activity.setVisibility(views.athkarContainer, View.GONE);

        host.setShowingAnnouncement(true);
        host.setShowingAthkar(false);
        host.setShowingPhotoGallery(false);

        // The text design stays only when the binder allows it during prayers, whereas
        // prepareMediaOverlay hides it unconditionally.
        if (!homeTextDesignBinder.shouldShowDuringPrayers()) {
            homeTextDesignBinder.hideTextDesign();
        }

        activity.setVisibility(views.announcementContainer, View.VISIBLE);
        // A null manager is allowed: the container is still shown, but no message is passed on.
        if (announcementManager != null) {
            announcementManager.viewMessage(message);
        }
    }

    public void prepareMediaOverlay(HomeUiCoordinator.Host host) {
        activity.setVisibility(views.remainingPrayerTextView, View.GONE);
        activity.setVisibility(views.prayerTimeContainer, View.GONE);
        // Athkar visibility and the athkar and photo gallery flags are left unchanged here, unlike
        // in displayAnnouncement.
        activity.setVisibility(views.announcementContainer, View.GONE);
        host.setShowingAnnouncement(false);
        if (announcementManager != null) announcementManager.onStop();
        homeTextDesignBinder.hideTextDesign();
    }
}
