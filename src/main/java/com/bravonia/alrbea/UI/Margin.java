package com.bravonia.alrbea.UI;

/**
 * Left, top, right and bottom margins of a view, in pixels.
 */
public class Margin {
    public int l;
    public int t;
    public int r;
    public int b;
}
