/*
 * Attribute ids for a RecyclerView styleable, together with constants that index into that array.
 * The index constants run from 0 to 11, one for each of the twelve ids.
 */
package androidx.recyclerview;

public abstract class R$styleable {

    public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969239, 2130969550, 2130969613, 2130969624};

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    /**
     * This field has no initializer, so it takes Java's default of 0 and names the first slot.
     */
    public static int RecyclerView_android_orientation;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;
}
