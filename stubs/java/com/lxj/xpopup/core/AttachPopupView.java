/* Stand-in for XPopup (com.lxj.xpopup): a popup whose content hangs below the view given as atView. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Below atView, lined up with its left edge, or with its right edge when it sits on the right
     * half of the screen, so the content stays on screen.
     */
    @Override
    protected void placeContent(FrameLayout.LayoutParams lp, ViewGroup parent) {
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        int[] in = new int[2];
        atView.getLocationInWindow(at);
        parent.getLocationInWindow(in);
        int left = at[0] - in[0];
        lp.topMargin = at[1] - in[1] + atView.getHeight() + popupInfo.offsetY;
        if (left + atView.getWidth() / 2 > parent.getWidth() / 2) {
            lp.gravity = Gravity.TOP | Gravity.END;
            lp.rightMargin = parent.getWidth() - left - atView.getWidth() - popupInfo.offsetX;
        } else {
            lp.leftMargin = left + popupInfo.offsetX;
        }
    }
}
