// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose decoder is native
// code built for Android only: a plain ImageView, so layouts can inflate it and it shows the
// drawable it is given (a GIF as its first frame).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
