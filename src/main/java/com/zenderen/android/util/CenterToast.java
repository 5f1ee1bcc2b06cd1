/*
 * Shows toasts from any thread while keeping at most one on screen. Every display path posts a
 * runnable to a main-looper Handler, cancels the toast held in the shared static mToast, then
 * creates and shows a replacement. Most replacements use a custom layout whose TextView has id
 * tv_center_toast, and commonToast uses the platform's standard view. The public canShow flag
 * mutes the guarded entry points, which also drop null or empty text. The RightNow methods skip
 * both checks. Exceptions raised while building or showing are caught and logged, so a failed
 * toast never reaches the caller.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenderen.android.R;
import com.zenderen.android.log.L;

public class CenterToast {

    /**
     * Holds the toast currently or last shown. Each display path cancels it before replacing it,
     * so a new message cuts off the previous one rather than queueing behind it.
     */
    private static Toast mToast = null;

    /**
     * When false, every entry point that checks it returns without showing anything.
     * showToastRightNow, showToastPicHookRightNow and reset() do not read it.
     */
    public static boolean canShow = true;

    /**
     * Resolves the string through the application context and goes through showToast(String).
     * Nothing happens if that context is null.
     */
    public static void showToast(final @StringRes int resId) {
        final Context context = ApplicationContext.getApplicationContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    public static void showToast2(String text) {
        showToast2(text, Toast.LENGTH_SHORT);
    }

    /**
     * This does the same as showToast(text, duration), but inflates layout base_toast_center2.
     */
    public static void showToast2(final @NonNull String text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        // Posting to the main looper lets background threads call this. The cancel and the
        // replacement of mToast also run there, in posting order.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (null != mToast) {
                    mToast.cancel();
                }


                Context context = ApplicationContext.getApplicationContext();
                mToast = new Toast(context);
                LayoutInflater inflate = LayoutInflater.from(context);
                ViewGroup rootView = (ViewGroup) inflate.inflate(R.layout.base_toast_center2, null);
                TextView tvContent = rootView.findViewById(R.id.tv_center_toast);
                tvContent.setText(text);
                mToast.setView(rootView);
                mToast.setDuration(duration);
                //设置toast显示的位置
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });
    }

    public static void showTopToast(String text) {
        showTopToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Shows layout base_toast_top anchored to the top edge with zero offsets. Otherwise it works
     * like showToast(text, duration).
     */
    public static void showTopToast(final @NonNull String text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                final Context context = ApplicationContext.getApplicationContext();
                if (null != mToast) {
                    mToast.cancel();
                }

                mToast = new Toast(context);
                View rootView = LayoutInflater.from(context).inflate(R.layout.base_toast_top, null);
                TextView tvContent = rootView.findViewById(R.id.tv_center_toast);
                tvContent.setText(text);
                mToast.setView(rootView);
                mToast.setDuration(duration);
                //设置toast显示的位置
                mToast.setGravity(Gravity.TOP, 0, 0);
                mToast.show();

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });
    }

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Resolves the string and passes it on only when the application context is non-null. It ends
     * in showToastPicHookRightNow after the empty-text and canShow checks in the overloads below.
     */
    public static void showToastPicHook(@StringRes int resId) {
        Context context = ApplicationContext.getApplicationContext();
        if (context != null) {
            showToastPicHook(context.getString(resId));
        }
    }

    public static void showToastPicHook(@NonNull String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        showToastPicHook(text, Toast.LENGTH_SHORT);
    }

    public static void showToastPicHook(@NonNull String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        showToastPicHookRightNow(text, duration);
    }

    public static void showToast(final @NonNull String text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                final Context context = ApplicationContext.getApplicationContext();
                if (null != mToast) {
                    mToast.cancel();
                }

                mToast = new Toast(context);
                View rootView = LayoutInflater.from(context).inflate(R.layout.base_toast_center, null);
                TextView tvContent = rootView.findViewById(R.id.tv_center_toast);
                tvContent.setText(text);
                mToast.setView(rootView);
                mToast.setDuration(duration);
                //设置toast显示的位置
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Applies the empty-text and canShow checks, then hands off to showToastRightNow. There,
     * showImg false hides the view with id img_toast.
     */
    public static void showToast(final @NonNull String text, final int duration, final boolean showImg) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        showToastRightNow(text, duration, showImg);
    }

    /**
     * Uses Toast.makeText with the platform's default view and LENGTH_LONG instead of a custom
     * layout. It is still centred and still replaces mToast.
     */
    public static void commonToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Context context = ApplicationContext.getApplicationContext();
                if (null != mToast) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });

    }

    /**
     * Cancels and forgets the current toast directly on the calling thread rather than through the
     * Handler. A runnable posted before this call still shows its toast afterwards.
     */
    public static void reset() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    /**
     * Has no empty-text or canShow check, so callers that need them must apply them first, as
     * showToast(text, duration, showImg) does.
     */
    public static void showToastRightNow(@NonNull String text, int duration, boolean showImg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (null != mToast) {
                    mToast.cancel();
                }

                Context context = ApplicationContext.getApplicationContext();
                mToast = new Toast(context);
                View rootView = LayoutInflater.from(context).inflate(R.layout.base_toast_center, null);
                TextView tvContent = rootView.findViewById(R.id.tv_center_toast);
                // GONE removes the image from layout so the text alone sizes the toast. The null
                // check tolerates a layout without img_toast.
                if (!showImg) {
                    View view = rootView.findViewById(R.id.img_toast);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                tvContent.setText(text);
                mToast.setView(rootView);
                mToast.setDuration(duration);
                //设置toast显示的位置
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows base_toast_center_pic_hook without the empty-text or canShow checks. This is the only
     * path that returns early on a null application context, and that happens after the old toast
     * has already been cancelled.
     */
    public static void showToastPicHookRightNow(@NonNull String text, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (null != mToast) {
                    mToast.cancel();
                }

                Context context = ApplicationContext.getApplicationContext();
                if (context == null) {
                    return;
                }
                mToast = new Toast(context);
                LayoutInflater inflate = LayoutInflater.from(context);
                ViewGroup rootView = (ViewGroup) inflate.inflate(R.layout.base_toast_center_pic_hook, null);
                TextView tvContent = rootView.findViewById(R.id.tv_center_toast);
                tvContent.setText(text);
                mToast.setView(rootView);
                mToast.setDuration(duration);
                //设置toast显示的位置
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Inflates base_toast_center_success, with the same text and canShow guards and the same
     * centring as showToast(text, duration).
     */
    public static void showToastSuccess(final @NonNull String text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (canShow == false) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                final Context context = ApplicationContext.getApplicationContext();
                if (null != mToast) {
                    mToast.cancel();
                }

                mToast = new Toast(context);
                View rootView = LayoutInflater.from(context).inflate(R.layout.base_toast_center_success, null);
                TextView tvContent = rootView.findViewById(R.id.tv_center_toast);
                tvContent.setText(text);
                mToast.setView(rootView);
                mToast.setDuration(duration);
                //设置toast显示的位置
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        });
    }
}
