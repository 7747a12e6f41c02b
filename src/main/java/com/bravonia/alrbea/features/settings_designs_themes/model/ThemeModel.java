/*
 * Holds one downloadable theme's image URLs, preview URLs, two colour strings and display flags;
 * every field starts empty or false.
 */
package com.bravonia.alrbea.features.settings_designs_themes.model;

public class ThemeModel {
    public String bg_port = "", bg_temp_port = "";
    public String bg_land = "", bg_temp_land = "";
    public String bg_date_port = "";
    public String bg_date_land = "";
    public Boolean showIkama = false, move_date_to_up = false;
    public String color1 = "", color2 = "";
    public Boolean enabled = false;
}
