/*
 * Attribute id arrays for styleable groups, with index constants that give a position inside those
 * arrays. The arrays and the one index field are filled in the static block when the class loads.
 */
package androidx.drawerlayout;

public abstract class R$styleable {

    public static int[] ColorStateListItem;

    public static int[] DrawerLayout;

    public static int DrawerLayout_elevation;

    public static int[] FontFamily;

    public static int[] FontFamilyFont;

    public static int[] GradientColor;

    public static int[] GradientColorItem;

    static {
        // The five ids are written one slot at a time, so their order is the order the array was
        // built in.
        int[] colorStateListItem = new int[5];
        ColorStateListItem = colorStateListItem;
        colorStateListItem[0] = 16843173;
        colorStateListItem[1] = 16843551;
        colorStateListItem[2] = 16844359;
        colorStateListItem[3] = 2130968628;
        colorStateListItem[4] = 2130969229;
        // DrawerLayout holds a single attribute id, so index 0 is its only valid position.
        DrawerLayout_elevation = 0;
        DrawerLayout = new int[]{2130969013};
        FontFamily = new int[]{2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118};
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969119, 2130969120, 2130969121, 2130969850};
        GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        GradientColorItem = new int[]{16843173, 16844052};
    }
}
