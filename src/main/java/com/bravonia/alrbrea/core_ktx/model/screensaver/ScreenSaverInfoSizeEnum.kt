/*
 * Lists three screensaver info sizes, from Small to Large.
 */
package com.bravonia.alrbrea.core_ktx.model.screensaver

enum class ScreenSaverInfoSizeEnum{Small, Medium, Large}
