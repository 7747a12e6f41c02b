/*
 * Declares an empty class with no fields or methods.
 */
package com.bravonia.alrbea.UI.Activity.HomeUi;

public class TextDesignManager {
}
