/*
 * Base activity that applies an optional theme and status-bar color in onCreate and forwards
 * activity results to the UMeng share SDK. It routes user notices through a static table of
 * NoticeShower objects keyed by interaction type. Both showNoticeMsg overloads look up a shower
 * for the type, falling back to the entry at key 0, and pass it the message or string resource.
 * Subclasses supply initView and initPresenter, and may override overrideTheme and
 * overrideCustomStatusBarColor to change the window setup.
 */
package com.ralrarix.motorfans.common.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.MainThread;
import com.ralrarix.motorfans.common.domain.executor.impl.ThreadExecutor;
import com.ralrarix.motorfans.common.presentation.view.IBaseInteractView;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;
import com.ralrarix.mtvideo.R;
import com.umeng.socialize.UMShareAPI;

public abstract class MtBaseActivity extends AppCompatActivity {

    /**
     * Executor and main-thread singletons that subclasses can pass into presenters.
     */
    public Executor executor = ThreadExecutor.getInstance();
    public MainThread mainThread = MainThreadImpl.getInstance();

    /**
     * Shared by all instances and filled once in the static initializer. The two entries
     * registered there, keys 0 and 1, both show a centered toast and ignore the context.
     */
    public static final SparseArray<NoticeShower> noticeShowers = new SparseArray<>();

    static {
        noticeShowers.append(0, new BaseNoticeShower() {
            @Override
            public void show(final Context context, final String msg) {
                CenterToast.showToast(msg);
            }

            @Override
            public void show(Context context, @StringRes int stringId) {
                CenterToast.showToast(stringId);
            }
        });

        noticeShowers.append(1, new BaseNoticeShower() {
            @Override
            public void show(final Context context, final String msg) {
                CenterToast.showToast(msg);
            }

            @Override
            public void show(Context context, @StringRes int stringId) {
                CenterToast.showToast(stringId);
            }
        });
    }

    /**
     * Unknown types fall back to key 0. For example, type 5 has no entry, get returns null, and
     * the toast shower at key 0 is used.
     */
    public NoticeShower getNoticeShower(@IBaseInteractView.InteractType int type) {
        if (noticeShowers.get(type) != null) return noticeShowers.get(type);
        else {
            return noticeShowers.get(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the share SDK so that share flows started from this activity
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The theme has to be set before super.onCreate so that it applies when the window and
            // views are created. A value of 0 keeps the manifest theme, and an exception is logged
            // without stopping creation.
            if (overrideTheme() != 0) {
                setTheme(overrideTheme());
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // The default override returns black, so every activity gets a black status bar unless its
        // subclass returns 0.
        if (overrideCustomStatusBarColor() != 0) {
            setStatusBarColor(overrideCustomStatusBarColor());
        }
    }

    public final void setStatusBarColor(int color) {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The color argument is a color resource ID, not an ARGB value, and is resolved
            // through ContextCompat. On any failure the error is logged and the bar keeps its
            // current color.
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Returning a style resource ID replaces the activity theme in onCreate; 0 leaves it
     * unchanged.
     */
    public int overrideTheme() {
        return 0;
    }

    /**
     * 是否覆盖掉默认的状态栏颜色，如返回零，则默认使用主题里面的
     */
    public int overrideCustomStatusBarColor() {
        return R.color.black;
    }

    /**
     * The type selects the shower through getNoticeShower. With the built-in table, both types
     * give the same toast.
     */
    public void showNoticeMsg(final String msg, @IBaseInteractView.InteractType int type) {
        getNoticeShower(type).show(this, msg);
    }

    public void showNoticeMsg(@StringRes int stringId, @IBaseInteractView.InteractType int type) {
        getNoticeShower(type).show(this, stringId);
    }

    public abstract void initView();

    public abstract void initPresenter();

    public String getLogTag() {
        return this.getClass().getSimpleName();
    }

    public static abstract class NoticeShower {
        public abstract void show(Context context, String text);

        public abstract void show(Context context, @StringRes int stringId);
    }

    public static abstract class BaseNoticeShower extends NoticeShower {
        public BaseNoticeShower() {
        }
    }

}
