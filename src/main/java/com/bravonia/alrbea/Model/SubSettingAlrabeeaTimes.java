/*
 * Holds the data behind one settings row: a title, a ViewsAlrabeeaTimes view kind, and one of
 * several option shapes. The shapes are labels paired with integer values, prayer-system choices,
 * a free object list, or a single description. Each constructor fills one shape, and most of them
 * mark unused default and checked positions with -1. Display flags and the tag start false or null
 * and are set afterwards through setters. The list getters, except getObjectList, return a new
 * empty list when the field is unset, so callers can iterate without null checks.
 */
package com.bravonia.alrbea.Model;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;
import java.util.List;

public class SubSettingAlrabeeaTimes {
    private String title;
    private String description;
    private List<String> descriptionList;
    private List<Integer> valueList;
    private ViewsAlrabeeaTimes viewsAlrabeeaTimes;
    /**
     * Index of the default option within the row's list, or -1 for none; the int-description
     * constructors store the numeric default itself here instead.
     */
    private int positionDefaultValue;
    /**
     * Index of the checked option, or -1 when nothing is checked; only the labels/position/values
     * constructor sets another value.
     */
    private int positionCheck;
    private String defaultValueString;
    private Integer defaultValueInteger;
    private PrayerSystemsSchools defaultValuePrayerSystemsSchools;
    private List<PrayerSystemsSchools> typeSystemPray;
    private boolean isMinus;
    private boolean isEnable;
    /**
     * A flag separate from isEnable, with its own accessor pair; setting one leaves the other
     * unchanged.
     */
    private boolean isEnabled;
    private boolean isShowEnableButton;
    private boolean isChecked;
    private boolean isPray;
    private boolean isSpace;
    private Object tag;
    /**
     * Default kept as text, filled only by the constructor that takes a String description and a
     * String default.
     */
    private String positionDefaultValueString;
    private List<Integer> descriptionIntegerList;
    private boolean isEnableCallback;
    private List<Object> objectList;

    /**
     * Labels paired with integer values; the default is carried as a string and an Integer rather
     * than as a position.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<String> descriptionList, List<Integer> valueList, String defaultValueString, Integer defaultValueInteger) {
        this.title = title;
        this.descriptionList = descriptionList;
        this.valueList = valueList;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValue = -1;
        this.defaultValueString = defaultValueString;
        this.defaultValueInteger = defaultValueInteger;
        defaultValuePrayerSystemsSchools = null;
        positionCheck = -1;
    }

    /**
     * Free object list with a default index; positionCheck is not assigned here, so it stays at
     * the Java default 0 rather than -1.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<Object> objectList, int defaultIndex) {
        this.title = title;
        this.objectList = objectList;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValue = defaultIndex;
    }

    /**
     * Prayer-system choices; the default is an element object rather than an index, and both
     * positions stay -1.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<PrayerSystemsSchools> typeSystemPray, PrayerSystemsSchools defaultValuePrayerSystemsSchools) {
        this.title = title;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        this.typeSystemPray = typeSystemPray;
        positionDefaultValue = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        this.defaultValuePrayerSystemsSchools = defaultValuePrayerSystemsSchools;
        positionCheck = -1;
    }

    /**
     * Description-only row with every default and position cleared.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, String description) {
        this.title = title;
        this.description = description;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValue = -1;
        positionCheck = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;

    }

    /**
     * Same as the description-only row but also stores the isEnableCallback flag.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, String description, boolean isEnableCallback) {
        this.title = title;
        this.description = description;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValue = -1;
        positionCheck = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;
        this.isEnableCallback = isEnableCallback;
    }

    /**
     * The int becomes positionDefaultValue and isMinus is forced true; for example ("x", view,
     * "d", 5) gives positionDefaultValue 5 and isMinus true.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, String description, int defaultValue) {
        this.title = title;
        this.description = description;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValue = defaultValue;
        positionCheck = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;
        isMinus = true;
    }

    /**
     * The default goes to positionDefaultValueString; positionDefaultValue is never assigned here,
     * so it reads 0, not -1.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, String description, String defaultValue) {
        this.title = title;
        this.description = description;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValueString = defaultValue;
        positionCheck = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;
        isMinus = true;
    }

    /**
     * Like the int-default description constructor, but the caller decides isMinus instead of it
     * being forced true.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, String description, int defaultValue, boolean isMinus) {
        this.title = title;
        this.description = description;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        positionDefaultValue = defaultValue;
        positionCheck = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;
        this.isMinus = isMinus;
    }

    /**
     * Labels and values with a preselected checked index; the default position stays -1.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<String> descriptionList, int positionCheck, List<Integer> valueList) {
        this.title = title;
        this.descriptionList = descriptionList;
        this.valueList = valueList;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        this.positionCheck = positionCheck;
        positionDefaultValue = -1;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;
    }

    /**
     * Labels and values with a default index; the checked position stays -1.
     */
    public SubSettingAlrabeeaTimes(String title, ViewsAlrabeeaTimes viewsAlrabeeaTimes, List<String> descriptionList, List<Integer> valueList, int positionDefaultValue) {
        this.title = title;
        this.descriptionList = descriptionList;
        this.valueList = valueList;
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
        this.positionDefaultValue = positionDefaultValue;
        defaultValueString = null;
        defaultValueInteger = null;
        defaultValuePrayerSystemsSchools = null;
        positionCheck = -1;
    }

    public String getTitle() {
        return Utils.getValueWithoutNull(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return Utils.getValueWithoutNull(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * When the field is null a new list is built on every call, so items added to the returned
     * list are not kept.
     */
    public List<String> getDescriptionList() {
        return descriptionList == null ? new ArrayList<>() : descriptionList;
    }

    public void setDescriptionList(List<String> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public List<Integer> getValueList() {
        return valueList == null ? new ArrayList<>() : valueList;
    }

    public void setValueList(List<Integer> valueList) {
        this.valueList = valueList;
    }

    public ViewsAlrabeeaTimes getViewsAlrabeeaTimes() {
        return viewsAlrabeeaTimes;
    }

    public void setViewsAlrabeeaTimes(ViewsAlrabeeaTimes viewsAlrabeeaTimes) {
        this.viewsAlrabeeaTimes = viewsAlrabeeaTimes;
    }

    public int getPositionDefaultValue() {
        return positionDefaultValue;
    }

    public void setPositionDefaultValue(int positionDefaultValue) {
        this.positionDefaultValue = positionDefaultValue;
    }

    public String getDefaultValueString() {
        return Utils.getValueWithoutNull(defaultValueString);
    }

    public void setDefaultValueString(String defaultValueString) {
        this.defaultValueString = defaultValueString;
    }

    /**
     * Unlike the string getters this returns the raw field, which is null for every constructor
     * except the first.
     */
    public Integer getDefaultValueInteger() {
        return defaultValueInteger;
    }

    public void setDefaultValueInteger(Integer defaultValueInteger) {
        this.defaultValueInteger = defaultValueInteger;
    }

    public PrayerSystemsSchools getDefaultValuePrayerSystemsSchools() {
        return defaultValuePrayerSystemsSchools;
    }

    public void setDefaultValuePrayerSystemsSchools(PrayerSystemsSchools defaultValuePrayerSystemsSchools) {
        this.defaultValuePrayerSystemsSchools = defaultValuePrayerSystemsSchools;
    }

    public List<PrayerSystemsSchools> getTypeSystemPray() {
        return typeSystemPray == null ? new ArrayList<>() : typeSystemPray;
    }

    public void setTypeSystemPray(List<PrayerSystemsSchools> typeSystemPray) {
        this.typeSystemPray = typeSystemPray;
    }

    public int getPositionCheck() {
        return positionCheck;
    }

    public void setPositionCheck(int positionCheck) {
        this.positionCheck = positionCheck;
    }

    public boolean isMinus() {
        return isMinus;
    }

    public void setMinus(boolean minus) {
        isMinus = minus;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enable) {
        isEnabled = enable;
    }

    public boolean isPray() {
        return isPray;
    }

    public void setisPray(boolean enable) {
        isPray = enable;
    }

    public boolean isShowEnableButton() {
        return isShowEnableButton;
    }

    public void setShowEnableButton(boolean showEnableButton) {
        isShowEnableButton = showEnableButton;
    }

    /**
     * Reads the isSpace field; the setter for it is setisShowSpace.
     */
    public boolean isShowSpace() {
        return isSpace;
    }

    public void setisShowSpace(boolean showEnableButton) {
        isSpace = showEnableButton;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEnableCallback() {
        return isEnableCallback;
    }

    public void setEnableCallback(boolean enableCallback) {
        isEnableCallback = enableCallback;
    }

    public String getPositionDefaultValueString() {
        return Utils.getValueWithoutNull(positionDefaultValueString);
    }

    public void setPositionDefaultValueString(String positionDefaultValueString) {
        this.positionDefaultValueString = positionDefaultValueString;
    }

    public List<Integer> getDescriptionIntegerList() {
        return descriptionIntegerList == null ? new ArrayList<>() : descriptionIntegerList;
    }

    public void setDescriptionIntegerList(List<Integer> descriptionIntegerList) {
        this.descriptionIntegerList = descriptionIntegerList;
    }

    /**
     * Returns the raw field with no empty-list fallback, so it is null unless the object-list
     * constructor supplied one; there is no setter.
     */
    public List<Object> getObjectList() {
        return objectList;
    }
}
