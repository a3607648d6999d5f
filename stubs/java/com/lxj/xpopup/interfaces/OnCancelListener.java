/* Stand-in for XPopup (com.lxj.xpopup): the listener of a confirm popup's cancel button. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
