package com.bravonia.alrbea.Model;

/**
 * Premium record of a device, read from Firebase under "premium_devices_new/&lt;code&gt;" and kept
 * in Hawk "PremiumUserModel".
 */
public class PremiumUserModel {
    public String userCode = "";
    public String customIconUrl = "";
    public boolean iconRemoved;

    public PremiumUserModel() {
    }
}
