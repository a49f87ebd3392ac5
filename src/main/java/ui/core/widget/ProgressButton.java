/*
 * Steps progress from 0 to 100 through a Runnable posted on the view's queue, draws it as an arc,
 * and passes every value through report. progress starts at 100, so before the first start the
 * ring is full and a tap does nothing. After a detach the value stays where it stopped and 100 is
 * never reported.
 */
package ui.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * "跳过" with a ring that fills over setTimeMillis once started. The listener hears each step of
 * 1..100, and 100 exactly once; a tap skips straight to 100. Detaching stops it.
 */
public class ProgressButton extends AdButton {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long timeMillis = 3000;
    /**
     * 100 means idle or done; both the step chain and the tap handler stop once it is reached.
     */
    private int progress = 100;
    private ProgressListener listener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            report(progress + 1);
            if (progress < 100) {
                // The delay is a hundredth of the total, but at least 10 ms. For example, 3000 ms
                // gives 30 ms steps, while 500 ms also gives 10 ms steps, so the ring then takes
                // about 1000 ms.
                postDelayed(this, Math.max(10, timeMillis / 100));
            }
        }
    };

    public ProgressButton(Context context) {
        super(context);
        setText("跳过");
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6);
        ringPaint.setColor(Color.parseColor("#FF9800"));
        setOnClickListener(v -> {
            // This guard keeps a tap after completion, or before any start, from reporting 100 a
            // second time.
            if (progress < 100) {
                removeCallbacks(step);
                report(100);
            }
        });
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void startProgress() {
        // Cancels any chain already running, so a restart does not double the speed.
        removeCallbacks(step);
        progress = 0;
        postDelayed(step, Math.max(10, timeMillis / 100));
    }

    private void report(int value) {
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgress(value);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        // The arc is inset by the stroke width so the 6 px stroke stays inside the view. It starts
        // at the top (-90°) and sweeps clockwise 3.6° per step, e.g. 50 gives 180° and 100 a full
        // circle.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, progress * 3.6f, false, ringPaint);
    }
}
