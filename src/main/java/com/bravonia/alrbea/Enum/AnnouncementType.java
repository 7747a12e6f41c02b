package com.bravonia.alrbea.Enum;

/**
 * Phase of a prayer that the home screen announces.
 */
public enum AnnouncementType {
    AZAN,
    BETWEEN_AZAN_AND_IKAMA,
    MINUTE_BEFORE_IKAMA,
    PRAY
}
