package com.ralrarix.motorfans.message.widget;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a prompt (see {@link ChatPromptViewManager}) when a view is long-pressed, and reports a
 * tap on the prompt's action.
 */
public class PromptViewHelper {

    /** Told when the prompt's action was tapped. */
    public interface OnItemClickListener {
        void onItemClick();
    }

    @NonNull
    private final Activity activity;
    @Nullable
    private ChatPromptViewManager manager;
    @Nullable
    private OnItemClickListener listener;

    public PromptViewHelper(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void setPromptViewManager(@Nullable ChatPromptViewManager manager) {
        this.manager = manager;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }

    /** A long press on the view shows the prompt over it. */
    public void addPrompt(@NonNull View view) {
        view.setOnLongClickListener(v -> {
            if (manager == null || activity.isFinishing()) return false;
            manager.show(v, () -> {
                if (listener != null) listener.onItemClick();
            });
            return true;
        });
    }
}
