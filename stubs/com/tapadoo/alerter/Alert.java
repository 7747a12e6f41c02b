// Stand-in for Alerter's Alert view (com.tapadoo.alerter): a coloured banner with a title and a
// text line, laid over the top of an activity's window. It removes itself when its duration ends
// (unless infinite) or when tapped.
package com.tapadoo.alerter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends FrameLayout {
    private final LinearLayout content;
    private final TextView title;
    private final TextView text;
    private final Runnable hideRunnable = this::hide;

    public Alert(Context context) {
        super(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(16);
        text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(14);
        content.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTitle(null);
        setText(null);
        setOnClickListener(v -> hide());
    }

    public TextView getTitle() {
        return title;
    }

    void setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    void setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    void setContentGravity(int gravity) {
        content.setGravity(gravity);
        title.setGravity(gravity);
        text.setGravity(gravity);
    }

    void startTimer(long duration) {
        postDelayed(hideRunnable, duration);
    }

    /** Takes the banner off the window. */
    public void hide() {
        // The banner goes at once, with no exit animation, unlike Alerter, which slides it out of
        // view before it removes it.
        removeCallbacks(hideRunnable);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    static LayoutParams topLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }
}
