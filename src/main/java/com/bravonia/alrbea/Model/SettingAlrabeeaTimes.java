/*
 * Item for a settings list, holding a title, description, icon resource id and an isNew flag. The
 * flag starts false and changes only through setIsNew.
 */
package com.bravonia.alrbea.Model;

import com.bravonia.alrbea.Utils;

public class SettingAlrabeeaTimes {

    private boolean isNew;
    private int iconResourcesId;
    private String title;
    private String description;

    public SettingAlrabeeaTimes(String title, String description, int iconResourcesId) {
        this.isNew = false;
        this.title = title;
        this.iconResourcesId = iconResourcesId;
        this.description = description;
    }


    /**
     * Text getters pass values through Utils.getValueWithoutNull; setters store them unchanged.
     */
    public String getTitle() {
        return Utils.getValueWithoutNull(title);
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getDescription() {
        return Utils.getValueWithoutNull(description);
    }

    public void setDescription(String description) {

        this.description = description;
    }

    public int getIconResourcesId() {
        return iconResourcesId;
    }

    public void setIconResourcesId(int iconResourcesId) {

        this.iconResourcesId = iconResourcesId;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {

        this.isNew = isNew;
    }

}
