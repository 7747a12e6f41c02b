/*
 * Enumerates the two language choices the code distinguishes: Ar and En.
 */
package com.bravonia.alrbrea.core_ktx.model

enum class AppLanguageEnum {
    Ar, En
}
