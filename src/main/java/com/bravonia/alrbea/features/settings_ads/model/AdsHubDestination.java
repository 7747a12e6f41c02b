package com.bravonia.alrbea.features.settings_ads.model;

/** Navigation target chosen from the Ads hub list position. */
public enum AdsHubDestination {
    /**
     * Chosen by an explicit switch in AdsHubRepository.destinationForPosition, not by ordinal.
     */
    NEWS,
    EVENTS,
    FUNERAL_MESSAGES,
    JUMAA_TITLE
}
