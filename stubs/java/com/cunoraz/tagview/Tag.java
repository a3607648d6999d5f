/* Stand-in for TagView (com.cunoraz.tagview.Tag): one tag's text and look, as a TagView shows it. */
package com.cunoraz.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Tag {
    public String text;
    public int tagTextColor = Color.WHITE;
    public float radius;
    public Drawable background;
    public boolean isDeletable;
    public String deleteIcon = "×";

    public Tag(String text) {
        this.text = text;
    }
}
