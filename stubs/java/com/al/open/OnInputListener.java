/* Stand-in for SplitEditTextView (com.al.open.OnInputListener): told the whole input once it reaches the box count. */
package com.al.open;

public interface OnInputListener {
    void onInputFinished(String content);
}
