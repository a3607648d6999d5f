/* Stand-in for the maker's xlibs library (com.solnevel.xlibs): ProperRatingBar, a row of five tappable stars. */
package com.solnevel.xlibs.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars in a row; tapping star n sets the rating to n. Filled stars read "★", empty ones
 * "☆". It starts full.
 */
public class ProperRatingBar extends LinearLayout {
    private static final int TICKS = 5;

    private int rating = TICKS;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < TICKS; i++) {
            final int value = i + 1;
            TextView star = new TextView(context);
            star.setTextSize(22);
            star.setPadding(4, 0, 4, 0);
            star.setContentDescription(value + "星");
            star.setOnClickListener(v -> {
                rating = value;
                refresh();
            });
            addView(star);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < TICKS; i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i < rating;
            star.setText(filled ? "★" : "☆");
            star.setTextColor(filled ? Color.parseColor("#FFA000") : Color.parseColor("#9E9E9E"));
        }
    }

    public int getRating() {
        return rating;
    }
}
