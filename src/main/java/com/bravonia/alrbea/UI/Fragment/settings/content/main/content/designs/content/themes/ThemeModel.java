/*
 * Plain data holder for a theme's background paths, two colors as strings, and three Boolean
 * flags.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.themes;

public class ThemeModel {
    public String bg_port = "",bg_temp_port = "", bg_land = "",bg_temp_land = "",bg_date_port = "",bg_date_land = "", color1 = "", color2 = "";
    public Boolean  showIkama= false, move_date_to_up = false, enabled= false;

}
