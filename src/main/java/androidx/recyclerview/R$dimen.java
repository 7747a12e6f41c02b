/*
 * Holds resource ids of the fast-scroll thickness, margin and minimum range dimensions.
 */
package androidx.recyclerview;

public abstract class R$dimen {

    public static int fastscroll_default_thickness = 2131166112;

    public static int fastscroll_margin = 2131166113;

    public static int fastscroll_minimum_range = 2131166114;
}
