package com.ralrarix.motorfans.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A one-off hint bubble under an anchor view: it covers the activity with a transparent layer,
 * shows the text just below the anchor, and removes itself after showSeconds seconds, on a tap
 * on the bubble, or (when {@link #setDismissTouchOutSide(boolean)} is on) on a tap anywhere else.
 */
public class GuideView extends FrameLayout {

    @NonNull
    private final View anchor;
    private final int showSeconds;
    private final TextView bubble;
    private boolean dismissTouchOutSide = true;
    private boolean showed;
    @Nullable
    private Disposable timerDisposable;

    public GuideView(@NonNull Context context, @NonNull String text, @NonNull View anchor, int showSeconds) {
        super(context);
        this.anchor = anchor;
        this.showSeconds = showSeconds;
        float density = getResources().getDisplayMetrics().density;

        bubble = new TextView(context);
        bubble.setText(text);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padH = (int) (12 * density);
        int padV = (int) (8 * density);
        bubble.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(6 * density);
        bubble.setBackground(bg);
        bubble.setOnClickListener(v -> removeSelf());
        addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setDismissTouchOutSide(boolean dismissTouchOutSide) {
        this.dismissTouchOutSide = dismissTouchOutSide;
    }

    /** True once {@link #show(Activity)} has put the guide on screen. */
    public boolean hasShowed() {
        return showed;
    }

    /** Puts the guide over activity's content and starts the auto-dismiss timer. */
    public void show(@NonNull Activity activity) {
        if (getParent() != null || activity.isFinishing()) {
            return;
        }
        showed = true;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        anchor.post(this::placeBubble);
        if (showSeconds > 0) {
            timerDisposable = Flowable.timer(showSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> removeSelf(), Throwable::printStackTrace);
        }
    }

    private void placeBubble() {
        int[] anchorLoc = new int[2];
        int[] selfLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        getLocationOnScreen(selfLoc);
        int x = anchorLoc[0] - selfLoc[0] + anchor.getWidth() / 2 - bubble.getWidth() / 2;
        x = Math.max(0, Math.min(x, getWidth() - bubble.getWidth()));
        int y = anchorLoc[1] - selfLoc[1] + anchor.getHeight();
        bubble.setTranslationX(x);
        bubble.setTranslationY(y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissTouchOutSide && event.getAction() == MotionEvent.ACTION_UP) {
            removeSelf();
        }
        // Touches outside the bubble pass through to the page when they do not dismiss.
        return dismissTouchOutSide;
    }

    /** The auto-dismiss timer, so the host can dispose it with its own requests. */
    @Nullable
    public Disposable getTimerDisposable() {
        return timerDisposable;
    }

    /** Takes the guide off screen and stops its timer. */
    public void removeSelf() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
