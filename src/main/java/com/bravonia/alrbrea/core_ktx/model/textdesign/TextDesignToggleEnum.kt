/*
 * Two-state switch for a text-design option, Enabled or Disabled.
 */
package com.bravonia.alrbrea.core_ktx.model.textdesign

enum class TextDesignToggleEnum { Enabled, Disabled }
