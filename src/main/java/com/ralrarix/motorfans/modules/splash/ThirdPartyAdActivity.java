/*
 * Shows a holding screen and then opens MTMainActivity. initData schedules one jump 2500 ms later,
 * delivered on the main thread, and onDestroy disposes that timer if it is still pending. On each
 * resume, jumpWhenReady also jumps, but only when both resumed and splashShown are true.
 */
package com.ralrarix.motorfans.modules.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ThirdPartyAdActivity extends CommonActivity {
    public FrameLayout rootView;
    public ImageView iconView;
    /**
     * Holds the delayed-jump subscription so that onDestroy can cancel it.
     */
    public Disposable delayDisposable;

    public boolean resumed = false;
    public boolean splashShown = false;

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_third_party_ad;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        rootView = findViewById(R.id.view_root);
        iconView = findViewById(R.id.image_icon);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The delay runs off the main thread, and observeOn delivers the result to the main thread
        // because jumpToMainActivity starts an activity and finishes this one.
        delayDisposable =
                Observable.just(0)
                        .delay(2500L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                jumpToMainActivity();
                            }
                        });
    }

    @Override
    public void initListener() {

    }

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ThirdPartyAdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty so that back does not leave the screen before the jump.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Disposing here stops the timer from calling jumpToMainActivity after this activity is
        // destroyed.
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        jumpWhenReady();
    }

    public final void jumpWhenReady() {
        if (resumed && splashShown) {
            jumpToMainActivity();
        }
    }

    public final void jumpToMainActivity() {
        // Clearing resumed stops jumpWhenReady from starting the main activity a second time
        // before the next onResume.
        this.resumed = false;
        MTMainActivity.newInstance(this);
        finish();
    }
}
