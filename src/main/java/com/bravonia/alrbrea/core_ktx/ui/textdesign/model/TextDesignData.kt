package com.bravonia.alrbrea.core_ktx.ui.textdesign.model

import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum

/**
 * One text-design line as read from TextDesignRepo; size is the parsed size in sp.
 */
data class TextDesignData(
    val toggle: TextDesignToggleEnum,
    val font: TextDesignFontEnum,
    val color: Int,
    val text: String,
    val size: Float,
    val position: TextDesignPosition
)
