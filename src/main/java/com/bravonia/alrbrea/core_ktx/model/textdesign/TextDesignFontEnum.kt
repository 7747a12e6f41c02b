/*
 * Enumerates 19 text-design font choices in three groups; enum ordinals follow declaration order,
 * so reordering changes them.
 */
package com.bravonia.alrbrea.core_ktx.model.textdesign

enum class TextDesignFontEnum {
    Alkalami,
    Amiri,
    Haramain,
    Hebah,
    Ostorah,

    Bein,
    Dinnext,
    Kufi,

    Dthuluth,
    Frutiger,
    Gulzar,
    Hasn,
    Jenine,
    NotoFufi,
    Qatar,
    Ruqaa,
    ReemKufi,
    Teshrin,
    Jassmin

}
