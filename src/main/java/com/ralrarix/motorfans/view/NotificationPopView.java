package com.ralrarix.motorfans.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.data.push.entity.PushResultEntity;
import com.ralrarix.motorfans.message.PushLogicManager;

/**
 * In-app banner for a push that arrives while the app is in front: a card with the push's title
 * and text slides down at the top of the activity, opens the push's content when tapped (as a
 * tapped system notification would), and goes away by itself after {@link #SHOW_MILLIS}.
 */
public class NotificationPopView {

    public interface DismissListener {
        void onDismiss(NotificationPopView view);
    }

    public static final long SHOW_MILLIS = 4000L;

    @NonNull
    private final Activity activity;
    @Nullable
    private final DismissListener dismissListener;
    @Nullable
    private View card;
    private final Runnable autoDismiss = this::dismiss;

    public NotificationPopView(@NonNull Activity activity, @Nullable DismissListener dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    /** Shows the banner for entity on top of activity's content. */
    public void setPushData(@NonNull PushResultEntity entity, @NonNull Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (14 * density);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        content.setBackground(bg);
        content.setElevation(6 * density);

        if (!TextUtils.isEmpty(entity.title)) {
            TextView title = new TextView(activity);
            title.setText(entity.title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            content.addView(title);
        }
        String text = !TextUtils.isEmpty(entity.content) ? entity.content : entity.contentDesc;
        if (!TextUtils.isEmpty(text)) {
            TextView body = new TextView(activity);
            body.setText(text);
            body.setTextColor(Color.parseColor("#666666"));
            body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            body.setMaxLines(2);
            body.setEllipsize(TextUtils.TruncateAt.END);
            content.addView(body);
        }

        content.setOnClickListener(v -> {
            dismiss();
            PushLogicManager.Companion.doPushLogic(activity, entity);
        });

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = (int) (10 * density);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        lp.topMargin = margin + (statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0);
        View old = card;
        if (old != null) {
            old.removeCallbacks(autoDismiss);
            if (old.getParent() instanceof ViewGroup) {
                ((ViewGroup) old.getParent()).removeView(old);
            }
        }
        decor.addView(content, lp);
        card = content;

        content.setTranslationY(-200 * density);
        content.animate().translationY(0).setDuration(250L).start();
        content.postDelayed(autoDismiss, SHOW_MILLIS);
    }

    /** Removes the banner; the listener hears about it once. */
    public void dismiss() {
        View view = card;
        if (view == null) {
            return;
        }
        card = null;
        view.removeCallbacks(autoDismiss);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }
}
