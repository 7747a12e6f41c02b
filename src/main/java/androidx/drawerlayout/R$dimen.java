/*
 * Holds the resource id of the default drawer elevation dimension.
 */
package androidx.drawerlayout;

public abstract class R$dimen {

    public static int def_drawer_elevation = 2131166059;
}
