package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The splash "skip" button: shows "跳过 N" and counts N down once a second after
 * {@link #start()}, stopping at 0 or when the view leaves the window.
 */
public class TTCountdownNewView extends AppCompatTextView {

    private int countDownTime = 5;
    private int remaining;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remaining--;
            render();
            if (remaining > 0) {
                postDelayed(this, 1000L);
            } else {
                running = false;
            }
        }
    };

    public TTCountdownNewView(Context context) {
        this(context, null);
    }

    public TTCountdownNewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TTCountdownNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /** Seconds to count down from; takes effect at the next {@link #start()}. */
    public void setCountDownTime(int seconds) {
        this.countDownTime = Math.max(0, seconds);
    }

    public void start() {
        removeCallbacks(tick);
        remaining = countDownTime;
        running = remaining > 0;
        render();
        if (running) {
            postDelayed(tick, 1000L);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    private void render() {
        setText("跳过 " + Math.max(remaining, 0));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
