/*
 * Detects whether the soft keyboard is showing by watching the global layout changes of a root
 * view, and reports show and hide transitions to a single listener. An inject overload takes the
 * root from an activity's or dialog's window decor view or from a fragment's view, then registers
 * the layout callback. After that, each layout pass runs checkKeyboardState, which updates
 * keyboardShown. Calling destroy unregisters the callback and drops the view and the listener.
 */
package com.ralrarix.motorfans.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenderen.android.log.L;

public class SoftKeyboardManager {
    public static final String TAG = "SoftKeyboardManager";
    public onKeyboardListener listener;
    public View rootView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean keyboardShown ;

    public void inject(@NonNull Activity activity){
        if (activity.getWindow() == null) return;
        rootView = activity.getWindow().getDecorView();
        attachLayoutListener();
    }

    public void inject(@NonNull Dialog dialog){
        if (dialog.getWindow() == null) return;
        rootView = dialog.getWindow().getDecorView();
        attachLayoutListener();
    }

    /**
     * A fragment has a view only after its view is created, so an earlier call returns without
     * attaching anything.
     */
    public void inject(@NonNull Fragment fragment){
        if (fragment.getView() == null) return;
        rootView = fragment.getView();
        attachLayoutListener();
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm;
        imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Each call builds a new callback and overwrites layoutListener, so inject only once per
     * instance, because destroy removes only the latest callback.
     */
    public final void attachLayoutListener(){
        layoutListener = () -> {
            checkKeyboardState();
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 可见区域底部到根视图底部的高度超过根视图高度的15%时视为键盘弹出
     */
    public final void checkKeyboardState(){
        Rect r = new Rect();
        if (rootView == null) return;
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        // Example: a root height of 2000 and a visible bottom of 1400 give 600, which is above the
        // 300 threshold, so the keyboard counts as shown.
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > screenHeight * 0.15){
            L.e("keyboard", "keyboard is up");
            // The listener fires only when the state changes, not on every layout pass while the
            // keyboard stays up.
            if (!keyboardShown){
                keyboardShown = true;
                if (listener != null){
                    listener.show();
                }
            }
        }
        else{
            if (keyboardShown){
                L.e("keyboard", "keyboard is hidden");
            }
            if (keyboardShown){
                keyboardShown = false;
                if (listener != null){
                    listener.hide();
                }
            }
        }
    }

    public void destroy(){
        keyboardShown = false;
        if (rootView != null){
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // With the view set to null, later checkKeyboardState calls return at once.
            rootView = null;
        }
        listener = null;
    }

    public boolean isKeyboardShown(){
        return keyboardShown;
    }

    public void setListener(onKeyboardListener listener) {
        this.listener = listener;
    }

    public interface onKeyboardListener{
        void show();
        void hide();
    }
}
