/*
 * Runs every activity setup through one template. onCreate caps the font scale, calls super, then
 * calls the final onCreate(Bundle, int). That method builds the content view, optionally under a
 * toolbar, and then runs the binding hooks, decorRootView, initToolbar, initView, the MagicBox
 * restore, initData and initListener in that fixed order. The lifecycle overrides register the
 * NotifyManager while the activity is resumed, keep the frontend and finished flags, forward
 * results to UMShareAPI when canShare allows, and hold the login and pager tokens.
 */
package com.zenderen.android.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenderen.android.LoginTrigger;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.CommonToolbar;
import com.zenderen.android.ui.dialog.TmpAccountBindPhoneDialog;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.StatusBarUtil;
import com.zenderen.android.util.SystemBarTintManager;
import com.efs.sdk.launch.LaunchManager;
import com.hw.ycshareelement.YcShareElement;
import com.hw.ycshareelement.transition.IShareElementSelector;
import com.hw.ycshareelement.transition.ShareElementInfo;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;

import osp.leobert.android.magicbox.MagicBox;
import osp.leobert.android.magicbox.annotations.KeepState;
import osp.leobert.android.magicbox.model.VisitCard;
import osp.leobert.android.tracker.pager.ITrackedPager;

/**
 * Desc: basic activity
 */
public abstract class BaseActivity extends AppCompatActivity implements LoginTrigger, ITrackedPager {
    /**
     * Set to this in the template onCreate and cleared to null in onDestroy. It stays null when
     * needLayout returns false.
     */
    public BaseActivity context;

    /**
     * Added to NotifyManager in onResume and removed in onPause, so it is registered only while
     * the activity is resumed.
     */
    public final NotifyManager notifyManager = new NotifyManager();

    final ReferenceQueue<BaseActivity> weakContextQueue = new ReferenceQueue<>();
    private WeakReference<BaseActivity> weakContext;

    /**
     * Becomes true in onPause when isFinishing, or in onDestroy, whichever comes first.
     */
    private boolean isFinished;

    /**
     * True only between onResume and the next onPause.
     */
    private boolean frontendActivity = false;

    /**
     * 首次可见标识，首次可见时回调 {@link #onFirstVisible()}
     */
    private boolean isFirstVisible = true;

    @Nullable
    public View sharedElementView = null;

    /**
     * 沉浸式色彩管理
     */
    protected SystemBarTintManager tintManager;

    /**
     * 统一顶栏
     */
    protected View toolbar;

    /**
     * 根布局，当需要在初始化之后处理时候，会自动寻找
     */
    protected View rootView;

    /**
     * Uses the concrete subclass's simple name, not BaseActivity.
     */
    protected final String TAG = getClass().getSimpleName();

    @KeepState
    protected String loginTokenHolder;

    public void handleSetContentView(int layoutViewId) {
        setContentView(layoutViewId);
    }

    public void handleSetContentView(View view) {
        setContentView(view);
    }

    /**
     * use to find view;
     */
    public void butterKnife2FindViewById(){

    }

    /**
     * handle butterKnife bind
     * 记得重写
     */
    public void handleButterKnifeBinding(){

    }

    /**
     * 获取intent附加数据,如果存在
     */
    public void getIntentInfo() {
    }

    public View inflateContentView(int contentViewId) {
        // The view is inflated with no parent, so its root layout params are dropped; onCreate
        // adds it with explicit MATCH_PARENT params.
        return View.inflate(this, contentViewId, null);
    }

    @LayoutRes
    public abstract int setContentViewId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void initListener();

    /**
     * Creates the presenter. The base class never calls it; subclasses that have a presenter
     * override it and call it themselves, usually from initView.
     */
    public void initPresenter() {
    }

    public abstract void initView();

    public final boolean isFrontendActivity() {
        return frontendActivity;
    }

    public void notFirstResume() {
    }

    /**
     * 恭喜你，不再需要调用super.onCreate(saveState)
     * @see #onCreate(Bundle)
     * @param saveState para of window, or null
     * @param layoutId layout id of window
     */
    public final void onCreate(@Nullable Bundle saveState,@LayoutRes int layoutId  ) {
        // When needLayout is false, the whole template is skipped: context, tint setup, intent
        // reading and all init hooks.
        if (!needLayout()) {
            return;
        }
        // Runs before any content view is set.
        setWindowFeature();

        this.context = this;
        if (getIntent() != null) {
            getIntentInfo();
        }


        if (needShowToolbar()) {
            // The content sits under a toolbar 44dp high, which is setCustomToolbar's view or a
            // default CommonToolbar. rootView is the inflated content, not the LinearLayout
            // wrapper.
            View contentView = inflateContentView(layoutId);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (null==(toolbar = setCustomToolbar())){
                toolbar = new CommonToolbar(context);
            }
            root.addView(toolbar,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            CommonUtil.dpToPx(getContext(), 44)));
            root.addView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            rootView = contentView;
            handleSetContentView(root);
        } else if (layoutId != -1) {
            handleSetContentView(layoutId);
            // In this branch decorRootView receives the window's decor view instead of the layout
            // root. With layoutId -1 and no toolbar, rootView is null when it reaches
            // decorRootView.
            rootView =  getWindow().getDecorView();
        }

        // These hooks run after the content view is set, so the views they look up already exist.
        handleButterKnifeBinding();
        butterKnife2FindViewById();
        // Whatever the subclass returns replaces rootView.
        rootView = decorRootView(rootView);
        initToolbar();
        initView();
        // Restoring before initData lets initData see restored @KeepState fields such as
        // loginTokenHolder.
        if (saveState != null) {
            MagicBox.getInstance().restoreInstanceState(VisitCard.make(this), saveState);
        }
        initData(saveState);
        initListener();
    }

    /**
     * After this, context is null, so getContext returns null from then on.
     */
    private void releaseContext() {
        if (weakContext != null) {
            weakContext.clear();
            weakContext.enqueue();
            weakContext = null;
        }
        if (weakContextQueue != null) {
            weakContextQueue.poll();
        }
        context = null;
        System.gc();
    }

    private void resetFontScale() {
        Resources resources = getResources();
        Configuration conf = resources.getConfiguration();
        float scale = conf.fontScale;
        L.d("BaseActivity", "handlerFontScale === origin scale : " + scale);
        // Only scales above 1.25 are lowered: 1.3 becomes 1.25, while 1.15 is left as it is.
        if (scale > 1.25F) {
            conf.fontScale = 1.25F;
            resources.updateConfiguration(conf, resources.getDisplayMetrics());
        }
    }

    /**
     * 支持树状布局，当需要在实例化后再次对内容视图进行修改时，允许子类重写此方法<br/>
     * 使用子类的返回值为实例化后的内容视图
     * @param contentView template provided rootView
     *
     * @return the contentView you want to set as content view.
     */
    public View decorRootView(View contentView){
        return contentView;
    }

    /**
     * 定制 toolbar
     */
    public void initToolbar(){}

    /**
     * need update Activity stack
     */
    @Override
    public void finish() {
        MainActivityExistLifecycleCallbacks activityLifecycleCallbacks = MainActivityExistLifecycleCallbacks.Companion.getInstance();
        // The callbacks instance may be absent, and then finish just finishes.
        if (activityLifecycleCallbacks != null) {
            activityLifecycleCallbacks.tryJumpToMain(this);
        }
        super.finish();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * mainly for Fragment, host activity is the key of Fragment, so do activity if it is instance of BaseActivity.
     */
    public BaseActivity getContext() {
        // The weak reference is rebuilt whenever it is missing or cleared. It wraps context, so
        // the result is null before the template onCreate and after onDestroy.
        if (weakContext == null || weakContext.get() == null) {
            weakContext = new WeakReference<>(context);
        }
        return weakContext.get();
    }

    @NonNull
    @Override
    public String getPagerToken() {
        // Returns an empty string until setPagerToken has been called.
        String token = pagerToken;
        return token == null ? "" : token;
    }

    /**
     * use this instead of 'activity != null && activity.isFinishing()'
     */
    public boolean isFinished() {
        return isFinished;
    }

    /**
     * 设置或者自定义 ToolBar
     */
    public View setCustomToolbar(){
        return null;
    }

    public void onFirstVisible(){}

    /**
     * 是否需要构建内容视图
     */
    public boolean needLayout() {
        return true;
    }

    public boolean needShowToolbar() {
        return false;
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        YcShareElement.onActivityReenter(this, resultCode, data, new IShareElementSelector() {
            @Override
            public void selectShareElements(List<ShareElementInfo<?>> selectedSharedElements) {
            }

        });
    }

    @Override
    public @CallSuper void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same canShare check guards UMShareAPI release in onDestroy, so the two stay paired.
        if (canShare()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * override this method to block share action or not
     */
    public boolean canShare() {
        return true;
    }

    @Override
    public boolean onCheckLoginToken(@NonNull String loginToken) {
        // loginToken is non-null, so this is false while no token has been stored.
        return TextUtils.equals(loginToken, loginTokenHolder);
    }

    @NonNull
    @Override
    public TmpAccountBindPhoneDialog onCreateTmpAccountBindPhoneDialog() {
        return new TmpAccountBindPhoneDialog();
    }

    @Override
    public @CallSuper void onCreate(@Nullable Bundle savedInstanceState) {
        // The cap is applied before super.onCreate, so resources read during creation already see
        // the limited scale.
        resetFontScale();
        super.onCreate(savedInstanceState);
        // The whole template runs inside this override, so a subclass overriding onCreate(Bundle)
        // must call super or no layout or init hooks run.
        onCreate(savedInstanceState, setContentViewId());
        L.i(getClass().getSimpleName());

        NotifyManager.Companion.helpActivity(notifyManager, this);
    }

    @Override
    public @CallSuper void onDestroy() {
        // The flag is set and the context released before super.onDestroy, so isFinished is
        // already true for any later callbacks.
        isFinished = true;
        releaseContext();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        if (canShare()) {
            UMShareAPI.get(this).release();
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntentInfo reads the new intent through getIntent.
        setIntent(intent);

        getIntentInfo();
    }

    @Override
    public @CallSuper void onPause() {
        // This is the counterpart of the add in onResume.
        NotifyManager.Companion.remove(notifyManager);
        super.onPause();
        frontendActivity = false;
        if (isFinishing()) {
            isFinished = true;
        }
    }

    @Override
    public @CallSuper void onRestart() {
        super.onRestart();
        LaunchManager.onTracePage(this, "page_onReStart", true);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // This restores MagicBox state a second time; onCreate already did so when the saved
            // bundle was non-null.
            MagicBox.getInstance().restoreInstanceState(VisitCard.make(this), savedInstanceState);
        }
    }

    @Override
    public @CallSuper void onResume() {
        NotifyManager.Companion.add(notifyManager);

        super.onResume();
        // onFirstVisible runs once per instance, on the first resume.
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
        }
        frontendActivity = true;
    }

    @Override
    public @CallSuper void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is written after super so MagicBox's entries are added to the bundle the framework
        // has already filled.
        MagicBox.getInstance().saveInstanceState(VisitCard.make(this), outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The status bar is recolored every time the window regains focus, not only once.
        if (hasFocus) {
            setStatusBarColor();
        }
    }

    @Override
    public void setLoginToken(String loginToken) {
        this.loginTokenHolder = loginToken;
    }

    //Cache of the used pager token
    private String pagerToken;

    @Override
    public void setPagerToken(@NonNull String pagerToken) {
        this.pagerToken = pagerToken;
    }

    /**
     * called in {@link #onWindowFocusChanged(boolean)} whenever the window gains focus
     *
     * @see #onWindowFocusChanged(boolean)
     */
    public void setStatusBarColor() {
        StatusBarUtil.setActionBarInDayNight(this);
    }

    public void setWindowFeature() {
        // A new tint manager is created with each template onCreate, and the status bar tint is
        // transparent.
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintResource(android.R.color.transparent);
    }
}
