package com.app.huadaxia.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button. startCountDown shows the seconds left ("60s", "59s", ...) once a second;
 * at the end the listener is told.
 */
public class CountDownTimerView extends TextView {

    public interface OnCountDownListener {
        /**
         * Called when the countdown reaches zero. Returning true puts back the text the view had
         * before the countdown.
         */
        boolean onCountDownFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener onCountDownListener;
    private CharSequence normalText;
    private long secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                setText(secondsLeft + "s");
                handler.postDelayed(this, 1000);
            } else {
                finishCountDown();
            }
        }
    };

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.onCountDownListener = listener;
    }

    /** Counts down from millis (rounded up to whole seconds). A running countdown starts over. */
    public void startCountDown(long millis) {
        handler.removeCallbacks(tick);
        if (!counting) {
            normalText = getText();
        }
        counting = true;
        secondsLeft = (millis + 999) / 1000;
        setText(secondsLeft + "s");
        handler.postDelayed(tick, 1000);
    }

    private void finishCountDown() {
        counting = false;
        boolean restore = onCountDownListener == null || onCountDownListener.onCountDownFinish();
        if (restore) {
            setText(normalText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A countdown does not outlive its screen.
        handler.removeCallbacks(tick);
        if (counting) {
            counting = false;
            setText(normalText);
        }
        super.onDetachedFromWindow();
    }
}
