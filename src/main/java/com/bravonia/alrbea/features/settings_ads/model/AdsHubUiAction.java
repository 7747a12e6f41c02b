package com.bravonia.alrbea.features.settings_ads.model;

/** One-shot navigation intent from the Ads hub (consumed once by {@code AdsHubFragment}). */
public class AdsHubUiAction {

    /**
     * Fixed at creation. The fragment reads it once the Event is consumed.
     */
    private final AdsHubDestination destination;

    private AdsHubUiAction(AdsHubDestination destination) {
        this.destination = destination;
    }

    public static AdsHubUiAction open(AdsHubDestination destination) {
        return new AdsHubUiAction(destination);
    }

    public AdsHubDestination getDestination() {
        return destination;
    }
}
