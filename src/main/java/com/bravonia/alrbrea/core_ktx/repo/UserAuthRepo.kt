/*
 * Declares an empty UserAuthRepo class with no members or behavior.
 */
package com.bravonia.alrbrea.core_ktx.repo

class UserAuthRepo
