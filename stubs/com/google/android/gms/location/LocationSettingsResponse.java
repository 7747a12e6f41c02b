// Stand-in for Google Play services' LocationSettingsResponse (com.google.android.gms.location):
// the success result of SettingsClient.checkLocationSettings (the settings satisfy the request).
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
