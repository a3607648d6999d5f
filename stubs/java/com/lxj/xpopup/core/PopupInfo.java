/* Stand-in for XPopup (com.lxj.xpopup): the options a popup is shown with, as XPopup.Builder sets them. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public int offsetX;
    public int offsetY;
    public View atView;
    public PopupAnimation popupAnimation;
}
