/* Stand-in for XPopup (com.lxj.xpopup): the popup animations the app names. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
