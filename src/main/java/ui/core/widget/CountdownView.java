/*
 * A Runnable posted on the view's own message queue counts secondsLeft down once a second. start
 * resets the count and posts it, and the running flag makes finish call the listener at most once
 * per start, whether the last tick or a tap gets there first. After a detach neither path reports
 * anything.
 */
package ui.core.widget;

import android.content.Context;

/**
 * A skip control that counts 3 seconds once started: onTick each second, onFinish once at the end
 * or on a tap. It keeps the text the caller gives it. Detaching stops it.
 */
public class CountdownView extends AdButton {
    private static final int SECONDS = 3;

    public interface OnCountDownListener {
        void onFinish();

        void onTick();
    }

    private OnCountDownListener listener;
    private int secondsLeft;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With SECONDS at 3 this runs at 1 s, 2 s and 3 s, leaving 2, 1 and 0. onTick fires
            // each time, and the third run finishes instead of posting again.
            secondsLeft--;
            if (listener != null) {
                listener.onTick();
            }
            if (secondsLeft > 0) {
                postDelayed(this, 1000);
            } else {
                finish();
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
        setOnClickListener(v -> finish());
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing any pending tick first keeps a repeated start from running two tick chains at
        // once.
        removeCallbacks(tick);
        secondsLeft = SECONDS;
        running = true;
        postDelayed(tick, 1000);
    }

    private void finish() {
        // A tap before start, or after the end, does nothing because running is false then.
        if (!running) {
            return;
        }
        running = false;
        removeCallbacks(tick);
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing running as well keeps a later tap from reporting onFinish for a countdown that
        // was cut off.
        running = false;
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
