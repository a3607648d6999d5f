/* Stand-in for SuperTextView (com.coorchice.library): a TextView whose solid fill (keeping the background shape's corners and stroke) and background drawable can be set. */
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setSolid(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            GradientDrawable solid = new GradientDrawable();
            solid.setColor(color);
            setBackground(solid);
        }
        return this;
    }

    /**
     * Shows the drawable as the view's background.
     */
    public SuperTextView setDrawable(int drawableRes) {
        setBackgroundResource(drawableRes);
        return this;
    }
}
