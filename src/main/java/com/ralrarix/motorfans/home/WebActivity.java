/*
 * Hosts an H5 page in a WebView and acts as the native side of its JavaScript bridge. Static
 * starters pack the url, title and optional extras into an Intent; onCreate calls handleData,
 * which reads them, finds the views, builds the WebView and its clients and registers on EventBus,
 * and the first onResume loads the page. Native results such as activity results, EventBus events,
 * reward ad callbacks, uploads and login changes go back to the page as evaluateJavascript calls
 * on bridge functions, which do nothing while the WebView is null. Background work is collected in
 * a disposable helper that onDestroy disposes along with the WebView, and an optional script is
 * downloaded or read from cache and evaluated after the page finishes loading.
 */
package com.ralrarix.motorfans.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.zenderen.android.LoginTrigger;
import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.factory.ApiManager;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.CustomProgressBar;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.zenderen.android.ui.dialog.LoadingProgressDialog2;
import com.zenderen.android.ui.dialog.TmpAccountBindPhoneDialog;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.Md5;
import com.zenderen.android.util.NotificationUtil;
import com.zenderen.android.util.RxDisposableHelper;
import com.zenderen.android.util.StatusBarUtil;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fenrovio.libfilesystem.FileSystem;
import com.fenrovio.libttad.reward.AdParam;
import com.fenrovio.libttad.reward.RewardLoadCallback;
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.other.OtherApi;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.business.ad.AdRewardManager;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.PhoneUtil;
import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishProgressEvent;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.edit.po.PublishStartEvent;
import com.ralrarix.motorfans.edit.po.VideoPublishData;
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity;
import com.ralrarix.motorfans.event.AddressModifyEvent;
import com.ralrarix.motorfans.event.AllMapMarkerBackEvent;
import com.ralrarix.motorfans.event.BindMobileSuccessEvent;
import com.ralrarix.motorfans.event.DeletePostEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.ShareEvent;
import com.ralrarix.motorfans.event.UGCPublishEvent;
import com.ralrarix.motorfans.h5.BridgeCommentBean;
import com.ralrarix.motorfans.h5.BridgeShareBean;
import com.ralrarix.motorfans.h5.WebViewUtil;
import com.ralrarix.motorfans.h5.local.WebLocalManager;
import com.ralrarix.motorfans.h5.logic.WebWhiteChecker;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber;
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent;
import com.ralrarix.motorfans.mine.event.SignSuccessEvent;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.mine.sign.RewardAdHelper;
import com.ralrarix.motorfans.mine.sign.SignDaysManager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.IdentifyFaceManager;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback;
import com.ralrarix.motorfans.modules.account.realperson.DialogConfig;
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorOrderOpSuccessEvent;
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean;
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent;
import com.ralrarix.motorfans.modules.usedmotor.patrol.UMPatrolOperateEvent;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.VideoHandlerListener;
import com.ralrarix.motorfans.util.VideoUploadHandler;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.ralrarix.motorfans.util.upload.PicUploadType;
import com.ralrarix.motorfans.util.upload.VideoUploadType;
import com.ralrarix.mtvideo.adapter.AudioFocusChangeManager;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import osp.leobert.android.magicbox.MagicBox;
import osp.leobert.android.magicbox.annotations.KeepState;
import osp.leobert.android.magicbox.model.VisitCard;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Page tracking is declared with autoReport off.
 */
@TrackedPager(
    pagerPoint = "h5页面",
    autoReport = false
)
public class WebActivity extends BaseActivity implements View.OnClickListener, LoginTrigger, ITrackedPager,
        ICommonView, WebBaseInterface {

    /**
     * Intent extra keys shared by the static starters and handleData; a starter and the reader
     * must use the same key, or the value arrives as null.
     */
    public static final String EXTRA_URL = "URL";
    public static final String EXTRA_TITLE = "title";
    public static final String LOG_TAG = "MyWebActivity";
    public static final String EXTRA_WEB_PAGE_TYPE = "extraWebPageType";
    public static final String EXTRA_BACK_EVENT = "backEvent";
    public static final String EXTRA_CLOSE_EVENT = "closeEvent";
    /**
     * 视频类型网页
     */
    public static final int TYPE_WEB_PAGE_LIVE = 1;
    /**
     * 普通网页
     */
    public static final int TYPE_WEB_PAGE_DEFAULT = 0;
    /**
     * Carries a link that, when it starts with "http", makes handleData show the right-hand text
     * button, which opens that link in a new WebActivity.
     */
    public static final String URL_JUMP = "j_u";
    /**
     * Url of a script to fetch and evaluate after the page finishes loading; an absent or empty
     * value means no injection.
     */
    public static final String URL_JS_INJECT = "url_js_inject";
    /**
     * H5页面分享用用的key
     */
    public static final String KEY_SHARE_EVENT = "s";

    private WebView webView;
    private View toolBarView;
    private TextView titleView;
    @Nullable
    protected ProgressDialog loadingDialog;
    private MyWebChromeClient chromeClient;
    /**
     * Server id for share data; shareCurrent fetches by it only when shareBean is null and the id
     * is above zero.
     */
    private int shareId;
    private ImageView shareButton;
    private TextView errorTipView;
    /**
     * History offset used by handleBack: zero means a plain one-step back, any other value goes to
     * goBackOrForward when the history allows it.
     */
    private int backStep;
    /**
     * TYPE_WEB_PAGE_LIVE switches on video mode: autoplay WebView setup, an audio focus listener,
     * a dark status bar and the screen kept on while resumed.
     */
    private int webPageType = TYPE_WEB_PAGE_DEFAULT;
    /**
     * Replaced in handleData by the EXTRA_URL extra, so this initial value lasts only until then;
     * it becomes null when that extra is missing.
     */
    private String pageUrl = "https://wap.web-host.example/vehicle-details/";
    private TextView rightTextView;
    /**
     * Added to the NotifyManager registry in onResume and removed in onPause, so it is registered
     * only while this page is resumed.
     */
    private final NotifyManager notifyManager = new NotifyManager();

    @Nullable
    private LoadingProgressDialog2 commitProgressDialog;
    private AudioFocusChangeManager audioManager;
    private String shareEventKey;

    private FrameLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Created in onCreate and disposed and set to null in onDestroy; holds the subscriptions for
     * comments, collects, reward ads and script injection.
     */
    private RxDisposableHelper disposableHelper;
    private BridgeShareBean shareBean;
    /**
     * Saved and restored through MagicBox with the instance state, so onCheckLoginToken can still
     * match after the activity is recreated.
     */
    @KeepState
    private String loginToken;
    /**
     * Receives the first-enter, page-started and page-finished callbacks of this page.
     */
    private final WebCollect webCollect = new WebCollect();
    /**
     * Set right after the first loadUrl in onResume, so later resumes do not load the page again.
     */
    private boolean loaded = false;
    /**
     * Set by setIs2Notification; the next onResume tells the page whether notifications are
     * enabled and clears it.
     */
    private boolean needNotification = false;
    /**
     * Tracking event names from startWithEvents; backEvent is logged when the toolbar back view is
     * tapped.
     */
    private String backEvent;
    private String closeEvent;
    private String pagerToken;
    /**
     * Set through setActId and setActName and passed to video publishing when request 600 returns
     * and no publishParams is set.
     */
    private String actId = "";
    private String actName = "";
    //注入JS链接
    private String injectUrl = "";
    //是否已经注入JS
    private boolean jsInjected = false;
    //注入JS的内容
    private String injectJsContent = "";

    /**
     * Starts the page with no title and a null jump link, through startInternal.
     */
    public static void newInstance(@NonNull Context context, @NonNull String url) {
        newInstance(context, url, null);
    }

    public static void newInstance(@NonNull Context context, @NonNull String url,
                                   @Nullable String title) {
        startInternal(context, url, title, "");
    }

    /**
     * An empty url only shows a toast and starts nothing; otherwise the result returns to the
     * fragment's onActivityResult with requestCode.
     */
    public static void startFromFragmentForResult(@NonNull Fragment fragment, @NonNull String url, int requestCode) {
        L.d(LOG_TAG, "url:" + url);
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, (String) null);
        intent.putExtra(URL_JUMP, "");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The only starter that sets URL_JS_INJECT, which is what makes onPageFinished fetch and
     * evaluate a script.
     */
    public static void startWithInject(@NonNull Context context, @NonNull String url, @NonNull String injectUrl, @Nullable String title) {
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(URL_JS_INJECT, injectUrl);
        context.startActivity(intent);
    }

    /**
     * Starts the page in video mode with an empty title and no jump link.
     */
    public static void startSimple(@NonNull Context context, @NonNull String url) {
        L.d(LOG_TAG, "url:" + url);
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, "");
        intent.putExtra(EXTRA_WEB_PAGE_TYPE, TYPE_WEB_PAGE_LIVE);
        context.startActivity(intent);
    }

    /**
     * Passes the share key under KEY_SHARE_EVENT; handleData stores it in shareEventKey.
     */
    public static void startWithShareKey(Context context,String url, String title,String key){
        L.d(LOG_TAG, "url:" + url);
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(KEY_SHARE_EVENT, key);
        context.startActivity(intent);
    }
    /**
     * Shared starter for newInstance; an empty url shows a toast and starts nothing.
     */
    public static void startInternal(@NonNull Context context, @NonNull String url,
                                     @Nullable String title, @Nullable String jumpUrl) {
        L.d(LOG_TAG, "url:" + url);
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(URL_JUMP, jumpUrl);
        context.startActivity(intent);
    }


    /**
     * 打开网页，并带上返回与关闭时的埋点事件
     */
    public static void startWithEvents(@NonNull Context context, @NonNull String url,
                                       String backEvent, String closeEvent) {
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_BACK_EVENT, backEvent);
        intent.putExtra(EXTRA_CLOSE_EVENT, closeEvent);

        context.startActivity(intent);
    }


    /**
     * Same extras as startFromFragmentForResult, but the result returns to the given activity.
     */
    public static void startFromActivityForResult(@NonNull Activity activity, @NonNull String url,
                                                  int requestCode) {
        L.d(LOG_TAG, "url:" + url);
        if (TextUtils.isEmpty(url)) {
            CenterToast.showToast("抱歉，当前地址已失效！");
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, (String) null);
        intent.putExtra(URL_JUMP, "");
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean canShare() {
        // Sharing counts as possible only while the share button is visible; handleData hides it
        // and onShareEvent can show it.
        return shareButton.getVisibility() == View.VISIBLE;
    }

    /**
     * True when the intent asked for TYPE_WEB_PAGE_LIVE; decides the WebView setup, audio focus,
     * status bar, screen-on flag and the login branch.
     */
    public final boolean isVideoMode() {
        return webPageType == TYPE_WEB_PAGE_LIVE;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public int insertLeft() {
        return 0;
    }

    /**
     * These base-class setup hooks are left empty; onCreate does the setup itself through
     * handleData.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }


    @Override
    public void initListener() {

    }

    /**
     * Reached from onBackPressed when the page has not intercepted back; handleBack then picks
     * between history steps and finishing.
     */
    @Override
    public void doBackAction() {
        handleBack();
    }

    /**
     * Left empty, like most other view-state callbacks here; showLoadingDialog(String, boolean)
     * and dismissLoadingDialog are the ones that do anything.
     */
    @Override
    public void showUnCancelableLoadingDialog(String message) {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String s) {

    }

    /**
     * Refuses a second dialog while one is showing and skips showing on a finishing or destroyed
     * activity; loadingDialog is replaced by each new dialog.
     */
    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        if (isLoadingDialogShowing()) {
            L.e(LOG_TAG, "one dialog is showing, should not display another one");
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            loadingDialog = new LoadingProgressDialog(this, text, cancelable);
            loadingDialog.show();
        }
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showErrorView(String msg, StateView.OnRetryClickListener retryClickListener) {

    }

    @Override
    public void showErrorView(String msg, int iconRes, StateView.OnRetryClickListener retryClickListener) {

    }

    @Override
    public void showErrorView(StateView.OnRetryClickListener retryClickListener) {

    }

    @Override
    public void dismissStateView() {

    }

    /**
     * False when no dialog was ever created, otherwise the dialog's own showing state.
     */
    public final boolean isLoadingDialogShowing() {
        if (null == loadingDialog) {
            return false;
        }
        return loadingDialog.isShowing();
    }

    /**
     * A failed dismiss only logs and drops the reference; after a normal dismiss the reference
     * stays set but isShowing turns false.
     */
    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                L.e(e);
                loadingDialog = null;
            }
        }
    }

    @Override
    public void setStatusBarColor() {

    }

    @Override
    public void showToastMessage(String message) {

    }

    /**
     * The getters below hand views, state and lifecycle owners to the WebBaseInterface side; the
     * view getters return null until handleData has found the views.
     */
    @Override
    @Nullable
    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    @Override
    public Context getAttachedContext() {
        return this;
    }

    @Override
    @NonNull
    public FragmentManager getCurrentFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    @Nullable
    public Fragment getFragment() {
        return null;
    }

    @Override
    @Nullable
    public ImageView getIdShare() {
        return shareButton;
    }

    @Override
    @Nullable
    public TextView getIdTitle() {
        return titleView;
    }

    @Override
    @Nullable
    public LifecycleCoroutineScope getLifecycleScope() {
        // Coroutine scope tied to this activity's lifecycle.
        return LifecycleKt.getCoroutineScope(getLifecycle());
    }

    @Override
    @NonNull
    public Context getOwnerContext() {
        return this;
    }

    @Override
    @Nullable
    public Lifecycle getOwnerLifecycle() {
        return getLifecycle();
    }

    @Override
    @NonNull
    public String getPagerToken() {
        // An unset token is returned as an empty string, so callers never get null here.
        return pagerToken == null ? "" : pagerToken;
    }

    @Override
    @Nullable
    public BridgeShareBean getShareBean() {
        return shareBean;
    }

    @Override
    @Nullable
    public Integer getShareId() {
        // Boxed from the int field, so it is not null; zero means no server share id.
        return shareId;
    }

    @Override
    @Nullable
    public View getToolBar() {
        return toolBarView;
    }

    @Override
    @Nullable
    public WebView getWebView() {
        return webView;
    }

    @Override
    @Nullable
    public ICommonView mICommonView() {
        return this;
    }

    @Override
    @Nullable
    public TextView mTextRight() {
        return rightTextView;
    }

    @Override
    @Nullable
    public ITrackedPager mTrackedPager() {
        return this;
    }

    @Override
    @NonNull
    public TmpAccountBindPhoneDialog onCreateTmpAccountBindPhoneDialog() {
        // Builds a new dialog on each call.
        return new TmpAccountBindPhoneDialog();
    }

    /**
     * Video mode reuses one AudioFocusChangeManager, registers its listener and uses the autoplay
     * setup; both modes pass a new AndroidWebInterface built with this activity.
     */
    private void initWebView() {
        webView = findViewById(R.id.webView);

        if (isVideoMode()) {
            if (audioManager == null) {
                audioManager = new AudioFocusChangeManager(this);
            }
            audioManager.registerAudioChangeListener();
            WebViewUtil.initLocalWebViewAutoPlayVideo(this, webView, new AndroidWebInterface(context, WebActivity.this));
        } else {
            WebViewUtil.initLocalWebView(this, webView, new AndroidWebInterface(context, WebActivity.this));
        }
    }

    /**
     * Must run after initWebView and after errorTipView is found, since the client callbacks use
     * both; the chrome client is kept for file-picker results.
     */
    private void setupWebClients() {
        L.d(LOG_TAG, "randomRange = " + CommonUtil.toInt(IConfigsHolder.sConfigs.getConf().randomTimeWeb, 0));
        webView.setWebViewClient(new BaseWebViewClient(this) {
            // Urls that already got a white-screen check; a later finish for one of them returns
            // at once, skipping collection, the base client and injection.
            private final ArrayList<String> visitedUrls = new ArrayList<>();

            @Override
            public void onPageFinished(WebView view, String url) {
                L.d(LOG_TAG, "WebView = " + view.hashCode() + " progress = " + view.getProgress() + " url = " + url);
                if (visitedUrls.contains(url)) {
                    return;
                }

                // 页面加载完成后做白屏检测
                if (view.getProgress() > 99) {
                    visitedUrls.add(url);
                    new WebWhiteChecker(WebActivity.this, view, url).startCheck();
                }
                webCollect.onPageFinished(view, url);
                super.onPageFinished(view, url);
                // Injection starts only after the base client's finish handling and only while an
                // inject url exists and jsInjected is false.
                if (!TextUtils.isEmpty(injectUrl) && !jsInjected) {
                    loadInjectJs();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load hides the error tip left by an earlier failure.
                L.d(LOG_TAG, "onPageStarted = " + url);
                webCollect.onPageStarted(url);
                errorTipView.setVisibility(View.GONE);
            }

            // Any reported error shows the tip, host lookup failures included; tapping it calls
            // reloadFromStart.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorCode == ERROR_HOST_LOOKUP) {
                    errorTipView.setVisibility(View.VISIBLE);
                }
                errorTipView.setVisibility(View.VISIBLE);
            }
        });

        // Kept in a field because request 103 in onActivityResult and onUrisReady hand picked
        // files to it.
        this.chromeClient = new MyWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Reads the intent extras, sets up the views and registers for events;
     * stops early when no page url can be found.
     */
    private void handleData() {
        Intent intent = getIntent();
        shareEventKey = intent.getStringExtra(KEY_SHARE_EVENT);

        // Read before initWebView, because isVideoMode decides which WebView setup runs.
        webPageType = getIntent().getIntExtra(EXTRA_WEB_PAGE_TYPE, TYPE_WEB_PAGE_DEFAULT);

        String title = intent.getStringExtra(EXTRA_TITLE);
        // May be null or empty; the fallback below then reads linkUrl from a JSON string in the
        // extraMap extra.
        pageUrl = intent.getStringExtra(EXTRA_URL);
        // May be null; the TextUtils.isEmpty check in onPageFinished treats null and empty alike.
        injectUrl = intent.getStringExtra(URL_JS_INJECT);

        this.backEvent = intent.getStringExtra(EXTRA_BACK_EVENT);

        this.closeEvent = intent.getStringExtra(EXTRA_CLOSE_EVENT);



        NotifyManager.Companion.helpActivity(notifyManager, this);
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(this::hostActivity));
        if (TextUtils.isEmpty(pageUrl)) {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                try {
                    String urlStr = getIntent().getStringExtra("extraMap");
                    // An empty extraMap returns before the views, the WebView and the EventBus
                    // registration are set up; onResume and onDestroy then skip their WebView
                    // steps because it is null.
                    if (TextUtils.isEmpty(urlStr)) {
                        return;
                    }
                    pageUrl = new JSONObject(urlStr).getString("linkUrl");
                } catch (JSONException e) {
                    // A JSON error is only logged and setup continues with the url still empty.
                    L.e(e);
                }
            }
        }

        // The back view may be absent from the layout, hence the null check before adding the
        // listener.
        if (null != findViewById(R.id.tv_back)) {
            findViewById(R.id.tv_back).setOnClickListener(this);
        }
        shareButton = findViewById(R.id.id_share);
        shareButton.setOnClickListener(this);

        // Starts hidden; onShareEvent can show it later.
        shareButton.setVisibility(View.GONE);

        String jumpUrl = getIntent().getStringExtra(URL_JUMP);
        rightTextView = findViewById(R.id.tv_right);
        // Checking for "http" also admits "https" links; other jump links leave the button hidden.
        if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.startsWith("http")) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setOnClickListener(v -> openLinkInNewPage(jumpUrl, v));
        }
        this.titleView = findViewById(R.id.id_title);
        // For urls containing the api host string the intent title is not applied to the title
        // view.
        if (TextUtils.isEmpty(pageUrl) || !pageUrl.contains("api.web-host.example")) {
            this.titleView.setText(title);
        }
        new StringBuilder().append("id_title==").append(title).append("----url").append(pageUrl);

        // initWebView must come before setupWebClients so the clients attach to the found WebView,
        // and errorTipView is found in between because the clients use it.
        initWebView();
        this.errorTipView = findViewById(R.id.web_error_tip);
        setupWebClients();
        this.errorTipView.setOnClickListener(this::reloadFromStart);
        this.progressLayout = findViewById(R.id.view_progress);
        this.progressBar = findViewById(R.id.progress_bar);
        this.progressText = findViewById(R.id.tv_progress);

        // Registered last, so events posted before setup finishes do not reach this page.
        EventBus.getDefault().register(this);
    }

    /**
     * Passed as a method reference so ZoneForbidNotifyController can get this activity when it
     * needs it.
     */
    private Activity hostActivity() {
        return this;
    }

    /**
     * The tapped view is not used; the link opens in a new WebActivity with an empty title.
     */
    private void openLinkInNewPage(String url, View view) {
        newInstance(this, url, "");
    }

    /**
     * Clears history so back does not return to the failed entries, then loads pageUrl through
     * withMode, whereas onResume loaded the locally converted url.
     */
    private void reloadFromStart(View v) {
        webView.clearHistory();
        webView.loadUrl(StringExtKt.withMode(pageUrl));
    }

    /**
     * Replaces shareBean with the page's JSON; showShareDialog reads it when sharing.
     */
    public final void parseShareBean(String shareString) {
        this.shareBean = GsonUtil.fromJson(shareString, BridgeShareBean.class);
    }

    /**
     * Uses the page-provided bean first, then fetches by shareId, and otherwise shows a toast; a
     * fetched bean is stored, so later shares skip the request, and a null bean from the server
     * shows nothing.
     */
    public final void shareCurrent() {
        if (null != this.shareBean) {
            showShareDialog();
        } else if (shareId > 0) {
            OtherApi.Factory.getApi().getWebShare(shareId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(new CommonRetrofitSubscriber<BridgeShareBean>() {
                        @Override
                        public void onSuccess(BridgeShareBean bean) {
                            if (null != bean) {
                                setShareBean(bean);
                                showShareDialog();
                            }
                        }

                        @Override
                        public void onFailure(RetrofitException re) {
                            super.onFailure(re);
                        }
                    });
        } else {
            CenterToast.showToast("当前页面无法分享！");
        }
    }

    /**
     * The type label is set only when rewardVideoType is "3" and is empty otherwise; the callback
     * keeps verified and message so the close handler can tell the page the outcome.
     */
    public final void loadRewardAd(String adId, JSONObject json) {
        String type = "3".equals(json.optString("rewardVideoType")) ? "视频抽奖" : "";
        AdParam adParam = new AdParam(adId, "未知", 1, String.valueOf(IUserInfoHolder.userInfo.getUid()),json);
        AdRewardManager adRewardManager = new AdRewardManager(this);
        adRewardManager.loadAd(adParam, new RewardLoadCallback() {
            private boolean verified = false;
            private String message = "";
            // Builds a new list on each call, so callers can append the SDK's own pairs without
            // changing what other events send.
            private ArrayList<Pair<String, String>> getAdParams() {
                ArrayList<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();

                pairs.add(Pair.create("ext_advert_id", adId));
                pairs.add(Pair.create("type", type));
                pairs.add(Pair.create("id", ""));
                pairs.add(Pair.create("task_id", ""));


                return pairs;
            }

            @Override
            public void startDownloadAd() {
                MotorLogManager.track("S_00000000000123", getAdParams());
                // Not cancelable; dismissed by downloadAdError or startShowAd.
                showLoadingDialog("努力加载中...", false);
            }

            @Override
            public void onRewardVideoCached() {
                MotorLogManager.track("S_00000000000138", getAdParams());
            }

            @Override
            public void onAdVideoBarClick(@Nullable List<? extends Pair<String, String>> list) {
                ArrayList<Pair<String, String>> adParams = getAdParams();
                if (list != null) {
                    adParams.addAll(list);
                }
                AdTrack.trackAdInfoClick(null, adParams);
            }

            @Override
            public void onAdShow(@Nullable List<? extends Pair<String, String>> list) {
                ArrayList<Pair<String, String>> adParams = getAdParams();
                if (list != null) {
                    adParams.addAll(list);
                }
                AdTrack.Companion.trackAdInfoExp(null, adParams);
            }

            @Override
            public void downloadAdError(int i, @Nullable String s) {
                dismissLoadingDialog();
                // A load failure tells the page code "1" with the SDK message right away.
                sendAdVideoPlayed("1", s);
            }

            @Override
            public void startShowAd() {
                dismissLoadingDialog();
                AdTrack.Companion.trackAdInfoExp(null, getAdParams());
            }

            @Override
            public void onRewardVerify(boolean b, int i, @Nullable String s, int i1, @Nullable String s2) {
                // Kept for onAdClose; if the ad closes without a verify call, verified stays false
                // and the page gets "1".
                verified = b;
                message = s2;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdClose() {
                // The page hears the result 350 ms after close, on the main thread: "0" when the
                // reward was verified, "1" otherwise.
                RxSchedulers.scheduleMainThread(() -> sendAdVideoPlayed(verified ? "0" : "1", message),
                        350L, TimeUnit.MILLISECONDS);
            }
        });

    }

    /**
     * 激励视频
     */
    public final void showRewardAd(String adId, JSONObject json) {
        AdRewardManager adRewardManager = new AdRewardManager(this);
        AdParam adParam = new AdParam(adId, "未知", 1, String.valueOf(IUserInfoHolder.userInfo.getUid()),json);
        // The patch-sign-card path is chosen only when that task exists and its taskId equals the
        // json taskId; for example taskId "12" on both sides takes it, while a missing json taskId
        // reads as "" and takes the general path.
        EnergyTasksEntity.MotorTask patchSignCardTask = RewardAdHelper.INSTANCE.getAdPatchSignCardTask();
        if(patchSignCardTask != null && TextUtils.equals(patchSignCardTask.taskId, json.optString("taskId"))){
            //广告补签卡
            RewardAdHelper.INSTANCE.showRewardVideo(
                this,
                    adParam,
                patchSignCardTask,
                adRewardManager,
                disposable -> addPatchRewardDisposable(disposable),
                new RewardLoadCallbackAdapter(){
                    private boolean verified = false;
                    private String message = "";

                    // Same reporting rule as loadRewardAd: "0" when verified, "1" otherwise, with
                    // the SDK message.
                    private void notifyAdPlayed() throws Exception {
                        L.d(LOG_TAG,"2-onAdclose2:"+verified);
                        sendAdVideoPlayed(verified ? "0" : "1", message);
                    }

                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        L.d(LOG_TAG,"2-onAdclose1:"+verified);
                        RxSchedulers.scheduleMainThread(() -> notifyAdPlayed(), 350L, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, @Nullable String s, int i1, @Nullable String s2) {
                        // On a verified reward the task is read again, its finished count goes up
                        // by one, rewardType 2 adds one make-up sign through SignDaysManager, and
                        // a fresh timestamp is posted so observers of that value can refresh.
                        if (b) {
                            EnergyTasksEntity.MotorTask currentTask = RewardAdHelper.INSTANCE.getAdPatchSignCardTask();
                            if (currentTask != null) {
                                currentTask.finished += 1;
                                if(currentTask.rewardType == 2) {
                                    //补签
                                    try {
                                        SignDaysManager instance = SignDaysManager.Companion.getInstance();
                                        if(instance != null) {
                                            instance.addSupNum();
                                        }
                                    } catch(Exception e) {
                                        // A failure in the sign manager is only logged; the
                                        // finished count and timestamp still update.
                                        L.e(e);
                                    }
                                }
                                RewardAdHelper.INSTANCE.getPatchSignCardTaskStamp().postValue(System.currentTimeMillis());
                            }
                        }
                        // Recorded whether or not the reward was verified, for notifyAdPlayed
                        // after close.
                        verified = b;
                        message = s2;
                        L.d(LOG_TAG,"2onRewardVerify:"+verified);
                    }
                });
        } else {
            //其他激励视频
            RewardAdHelper.INSTANCE.showRewardVideo(
                this,
                    adParam,
                    null,
                    adRewardManager,
                disposable -> addRewardDisposable(disposable),
                new RewardLoadCallbackAdapter(){
                    private boolean verified = false;
                    private String message = "";

                    private void notifyAdPlayed() throws Exception {

                        Log.e("xxxx", "onAdclose2:"+verified);
                        sendAdVideoPlayed(verified ? "0" : "1", message);
                    }

                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        RxSchedulers.scheduleMainThread(() -> notifyAdPlayed(), 350L, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, @Nullable String s, int i1, @Nullable String s2) {
                        // Unlike the patch branch, this path calls the adapter's own
                        // onRewardVerify before recording the result.
                        super.onRewardVerify(b, i, s, i1, s2);
                        verified = b;
                        message = s2;
                    }
                });
        }
    }

    /**
     * Returns a Unit-typed null to satisfy the Kotlin function type; once onDestroy has nulled the
     * helper, the disposable is not tracked.
     */
    @Nullable
    private Unit addRewardDisposable(Disposable disposable) {
        if(disposableHelper != null) {
            disposableHelper.addDisposable(disposable);
        }
        return null;
    }

    @Nullable
    private Unit addPatchRewardDisposable(Disposable disposable) {
        if(disposableHelper != null) {
            disposableHelper.addDisposable(disposable);
        }
        return null;
    }

    /**
     * Rejects a bean id or uid below 1 with a toast; otherwise posts the comment, adds realityid
     * only for type "personal", and on success tells the page which circle changed through
     * sendCircleUpdated.
     */
    public final void submitComment(BridgeCommentBean commentBean) {
        int uid = IUserInfoHolder.userInfo.getUid();
        if (commentBean.id < 1 || uid < 1) {
            CenterToast.showToast("评论数据不正确!");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("autherid", String.valueOf(uid));
            params.put("repostid", String.valueOf(commentBean.id));
            params.put("content", commentBean.content);
            params.put("type", "essay_detail");
            if ("personal".equals(commentBean.type)) {
                params.put("realityid", commentBean.realityid);
            }
            Disposable disposable = ForumApi.Factory.getApi().addComment(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                        @Override
                        public void onSuccess(CommentVoImpl commentVO_s) {
                            sendCircleUpdated(commentBean.id);
                        }
                    });
            disposableHelper.addDisposable(disposable);
        }
    }

    /**
     * 实名验证
     */
    public final void startRealPersonVerify(String backCall) {
        // The verification result goes back to the page through sendMessageRelease: true on
        // success, false on failure.
        RealPersonRequest.createFullVerifyWithBankForH5(
                this,
                new DialogConfig("请完善实人认证", "为保障你的交易安全，根据《中华人民共和国网络安全法》等相关法律法规，请进行实人认证后再继续操作", "去认证"),
                IUserInfoHolder.userInfo,
                "0",
                new CommonIdentityCallback() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        sendMessageRelease(true);
                    }

                    @Override
                    public void onFailed(int code, @Nullable String msg, @Nullable JSONObject originData) {
                        new IdentifyFaceManager();
                        sendMessageRelease(false);
                    }
                }
        ).start();
    }


    @Override
    public void onClick(View v) {
        // The share view runs shareCurrent; the back view logs backEvent when one was given and
        // then goes through onBackPressed, so page interception still applies.
        switch (v.getId()) {
            case R.id.id_share:
                shareCurrent();
                break;

            case R.id.tv_back:
                if (!TextUtils.isEmpty(backEvent)) {
                    MotorLogManager.track(backEvent);
                }

                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the page has intercepted back through interceptBack(true), the page is sent
        // interactivePopEnableRelease and native back does not run at all.
        if (backIntercepted) {
            evaluateJavascript("javascript:bridge.interactivePopEnableRelease()");
        } else {
            doBackAction();
        }
    }

    /**
     * Posted on EventBus and handled by onMessageRelease, which sends only its type to the page;
     * the other fields follow the page's JSON names.
     */
    public static class MsgNavigationBean implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
        @SerializedName("link")
        public String link;
        @SerializedName("orderNum")
        public String orderNum;
        @SerializedName("relationType")
        public String relationType;
        @SerializedName("shopId")
        public String shopId;
    }

    public static class ImNavigationBean implements Serializable {
        @SerializedName("avatar")
        public String avatar;
        /**
         * uid is read through IntegerTypeAdapter instead of Gson's default int handling.
         */
        @JsonAdapter(IntegerTypeAdapter.class)
        @SerializedName("uid")
        public int uid;
        @SerializedName("auther")
        public String auther;
    }
    public static class SyncLocationBean {

        @SerializedName("ifSyncGarageLocation")
        String location;

        @SerializedName("isWholeProvince")
        boolean showChooseProvince;

        @SerializedName("isNationwide")
        boolean needNationwide;
    }

    public static class NotFoundBean{

        @SerializedName("showNotFound")
        String showNotFound;
    }

    /**
     * onCreate has already restored the MagicBox state before handleData; this call restores it
     * again after the framework's own restore.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MagicBox.getInstance().restoreInstanceState(VisitCard.make(this), savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MagicBox.getInstance().saveInstanceState(VisitCard.make(this), outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the first-enter mark comes before any base-class setup.
        webCollect.onFirstEnter();
        super.onCreate(savedInstanceState);
        // Created before handleData because script injection, comments and ads add their
        // subscriptions to it.
        disposableHelper = new RxDisposableHelper();
        this.toolBarView = findViewById(R.id.view_show_title);
        if (null != savedInstanceState) {
            // Restores KeepState fields such as loginToken before handleData reads the intent and
            // builds the page.
            MagicBox.getInstance().restoreInstanceState(VisitCard.make(this), savedInstanceState);
        }

        handleData();
    }

    /**
     * 删除注入js缓存文件
     *
     * @param emitter CompletableEmitter
     * @throws Exception 异常
     */
    private static void deleteInjectCache(CompletableEmitter emitter) throws Exception {
        try {
            FileUtils.deleteFile(new File(StoragePathManager.getInstance().getH5InjectJsFilePathWithOutFileName()));
        } catch (Exception e) {
            L.e(e);
        }
        emitter.onComplete();
    }

    /**
     * Integer percentage of progress over max, truncated: 5 of 7 gives 500 / 7 = 71, so "71%".
     */
    private String formatProgress(CustomProgressBar bar, long progress, long max) {
        return progress * 100 / max + "%";
    }

    /**
     * Any earlier dialog is dismissed first, so only one exists; the new one cannot be cancelled,
     * starts at 0 of 100 and labels its bar through formatProgress.
     */
    private void showCommitProgressDialog() {
        dismissCommitProgressDialog();
        commitProgressDialog = new LoadingProgressDialog2(this);
        commitProgressDialog.setContent("正在上传视频");
        commitProgressDialog.setCanceledOnTouchOutside(false);
        commitProgressDialog.setCancelable(false);
        CustomProgressBar progressBar = commitProgressDialog.getProgressBar();
        progressBar.setBarTextGenerator(this::formatProgress);
        progressBar.setProgress(0);
        progressBar.setMaxValue(100);
        commitProgressDialog.show();
    }

    /**
     * Safe to call with no dialog; the field goes back to null so setUploadProgress stops
     * updating.
     */
    private void dismissCommitProgressDialog() {
        if (commitProgressDialog != null) {
            commitProgressDialog.dismiss();
            commitProgressDialog = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume and is undone in onPause.
        NotifyManager.Companion.add(notifyManager);
        if (webView != null) {
            webView.onResume();
            if (isVideoMode()) {
                StatusBarUtil.setDarkActionBarInActivity(this);
            }

            // The first resume loads the page; later resumes only ask the rental-order list page
            // to refresh itself.
            if (!loaded) {
                //标记需要随事件刷新的页面
                if(TextUtils.equals(pageUrl,"https://wap.web-host.example/inspector/mission-center")){
                    missionCenterFlag = true;
                }else if(pageUrl != null && pageUrl.contains("zt/2022/4/1/subject-template-new")){
                    subjectFlag = true;
                }

                // The url may be mapped to a local copy; the tracking type is "0" when the result
                // still starts with "http" and "1" otherwise.
                String localUrl = WebLocalManager.SingleHolder.INSTANCE.getInstance().convertUrl(pageUrl);
                L.d(LOG_TAG, "load origin url = " + pageUrl + " convertUrl = " + localUrl);
                MotorLogManager.track("S_00000000000175",
                        Pair.create("type", localUrl != null && localUrl.startsWith("http") ? "0" : "1"),
                        Pair.create("url", pageUrl)
                );
                webView.loadUrl(StringExtKt.withMode(localUrl));
                loaded = true;
            } else if("https://wap.web-host.example/my-order-list?type=rentCar".equals(pageUrl)){
                evaluateJavascript("javascript:bridge.setRefreshPageRelease()");
            }

            // The page gets type "1" when notifications are enabled and "0" when not, and the flag
            // is cleared so this runs once per request.
            if (needNotification) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (NotificationUtil.areNotificationsEnabled(this)) {
                        jsonObject.put("type", "1");
                    } else {
                        jsonObject.put("type", "0");
                    }

                    evaluateJavascript("javascript:bridge.noticeStatusRelease('" + jsonObject.toString() + "')");
                } catch (JSONException e) {
                    L.e(e);
                }
                needNotification = false;
            }

            // Cleared again in onPause, so the screen stays on only while a video page is in
            // front.
            if (isVideoMode()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        // A refresh requested while the page was in the background runs here, once the activity is
        // in front again.
        if (reloadPending) {
            refreshPage();
        }
    }

    /**
     * Set by refreshPage when the activity is not in front; onResume consumes it.
     */
    private boolean reloadPending = false;

    @Override
    public boolean onCheckLoginToken(@NonNull String loginToken) {
        return TextUtils.equals(loginToken, this.loginToken);
    }

    /**
     * After this, shareCurrent shows a toast until the page supplies new share data.
     */
    public final void clearShareInfo() {
        shareBean = null;
        shareId = 0;
    }

    /**
     * Reloads now only when the activity is in front; otherwise it defers through reloadPending to
     * the next onResume.
     */
    public final void refreshPage() {
        if (isFrontendActivity()) {
            reloadPending = false;
            if (webView != null) {
                webView.reload();
            }
        } else {
            reloadPending = true;
        }
    }

    /**
     * Sends the JSON as a quoted string, for example success true gives
     * bridge.messageRelease('{"type":true}').
     */
    public final void sendMessageRelease(boolean success) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", success);
            evaluateJavascript("javascript:bridge.messageRelease('" + jsonObject + "')");
        } catch (JSONException e) {
            L.e(e);
        }
    }

    /**
     * code "0" means verified and "1" not, as decided by the ad callbacks; a null message is sent
     * as "".
     */
    public final void sendAdVideoPlayed(String code, @Nullable String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            jsonObject.put("message", message == null ? "" : message);
            evaluateJavascript("javascript:bridge.adVideoPlayedRelease('" + jsonObject + "')");
        } catch (JSONException e) {
            L.e(e);
        }
    }

    /**
     * Tells the page which circle received a new comment, e.g. id 42 gives '{"id":42}'.
     */
    public final void sendCircleUpdated(int id) {
        try {
            JSONObject object = new JSONObject();
            object.put("id", id);
            evaluateJavascript("javascript:bridge.updataCircleRelease('" + object + "')");
        } catch (JSONException e) {
            L.e(e);
        }
    }

    /**
     * Does nothing when the user is not logged in; otherwise reuses messageRelease with the new
     * phone number.
     */
    public final void sendPhoneChanged() {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (userInfo.hasLogin()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newPhone", userInfo.getMobile());
                evaluateJavascript("javascript:bridge.messageRelease('" + jsonObject + "')");
            } catch (JSONException e) {
                L.e(e);
            }
        }
    }

    /**
     * Sends the whole user info as JSON; any error while building or sending is only logged.
     */
    public final void sendUserLogin() {
        try {
            evaluateJavascript("javascript:bridge.handleUserLogIn('"
                    + GsonUtil.toJson(IUserInfoHolder.userInfo)
                    + "')");
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void setActId(@NonNull String actId) {
        this.actId = actId;
    }

    @Override
    public void setActName(@NonNull String actName) {
        this.actName = actName;
    }

    /**
     * Tracking runs before the bean check, so a tap is logged even when nothing is shown; every
     * exception is logged and no dialog appears.
     */
    private void showShareDialog() {
        try {
            MotorLogManager.track("S_00000000000069", Pair.create("url", webView.getUrl()));
            if (shareBean == null || TextUtils.isEmpty(shareBean.url)) {
                return;
            }

            // Defaults to "other_detail" with id -1; a non-empty extend id switches to "activity",
            // for example extend id "42" gives activity with id 42.
            String relationType = "other_detail";
            int id = -1;
            if (shareBean.extend != null && !TextUtils.isEmpty(shareBean.extend.id)) {
                relationType = "activity";
                id = CommonUtil.toInt(shareBean.extend.id);
            }
            // Adds the bean's tab to the share context and swaps the transfer-share key for its
            // own tracking point.
            BuryPointContext context = new BuryPointContext() {
                @Override
                public List<Pair<String, String>> createContextDataInternal(String css) {
                    List<Pair<String, String>> pps = ShareUtil.shareInfo(shareBean.realityId, shareBean.realityType,
                            shareBean.relationType, shareBean.relationId, shareBean.pageId);
                    pps.add(Pair.create("tab", shareBean.tab));
                    return pps;
                }

                @Override
                public Set<BuryPoint> transferKeyInternal(String css) {
                    if ("MoreDialog_transfer_share".equals(css)) {
                        return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                    }
                    return super.transferKeyInternal(css);
                }
            };
            More.ShareConfig config = new More.ShareConfig(shareBean.title, shareBean.desc, shareBean.image,
                    buildShareUrl(), relationType, id);

            config.type = 7;
            More more = More.of(config, context);

            // Collect and report entries are added only when the bean says its extend data is
            // usable, each checked again on its own.
            if (shareBean.isExtendUseful()) {
                if (shareBean.extend != null && shareBean.extend.isCollectUseful()) {
                    addCollectAction(more, id);
                }
                if (shareBean.extend != null && shareBean.extend.isReportUseful()) {
                    addReportAction(more, shareBean.extend, id);
                }
            }
            more.show(this);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Adds the entry only when collection data exists; its current status sets the entry's state
     * and a tap goes to confirmCollect.
     */
    public final void addCollectAction(@NonNull More more, int id) {
        if (shareBean != null && shareBean.extend != null && shareBean.extend.collection != null) {
            more.addCollectAction(shareBean.extend.collection.status, () -> {
                confirmCollect(id);
            });
        }
    }

    /**
     * Tracks only when status is 0, so a tap on an already-collected item logs nothing; the toggle
     * itself waits for the login check to pass.
     */
    private void confirmCollect(int id) {
        BridgeShareBean.CollectionInfo collection = shareBean.extend.collection;
        if (collection.status == 0) {
            MotorLogManager.track(collection.eventId, Pair.create("id", String.valueOf(id)));
        }
        CheckableJobs.getInstance().next(new HasLoginCheckJob(this, true))
                .onAllCheckLegal(() -> {
                    toggleCollect();
                }).start();
    }

    public final void addReportAction(@NonNull More more, @NonNull BridgeShareBean.ExtendInfo extend, int id) {
        more.addReportAction(() -> confirmReport(extend, id));
    }

    /**
     * A missing report block returns before tracking; otherwise the report page opens after the
     * login check.
     */
    private void confirmReport(BridgeShareBean.ExtendInfo extend, int id) {
        BridgeShareBean.ReportInfo reportInfo = extend.report;
        if (reportInfo == null) {
            return;
        }
        MotorLogManager.track(reportInfo.eventId, Pair.create("id", String.valueOf(id)));
        CheckableJobs.getInstance().next(new HasLoginCheckJob(this, true))
                .onAllCheckLegal(() -> {
                    submitReport(extend, reportInfo);
                }).start();
    }

    /**
     * A negative id stops with a toast; the author label is set only when the report carries a
     * uid.
     */
    private void submitReport(BridgeShareBean.ExtendInfo extend, BridgeShareBean.ReportInfo reportInfo) {
        int id = CommonUtil.toInt(extend.id);
        if (id < 0) {
            CenterToast.showToast("参数错误，无法举报！");
            return;
        }
        ReportParam reportParam = new ReportParam(id, reportInfo.type,
                reportInfo.uid, TextUtils.isEmpty(reportInfo.uid) ? null : "作者", 1);
        CommitActivity.Companion.newInstance(this, reportParam);
    }

    /**
     * Flips status 1 to 0 and anything else to 1, for example 0 or 2 becomes 1; each precondition
     * failure shows its own toast.
     */
    public final void toggleCollect() {
        if (shareBean == null || shareBean.extend == null
                || !shareBean.isExtendUseful() || !shareBean.extend.isCollectUseful()) {
            CenterToast.showToast("收藏参数为空！");
            return;
        }
        int bizId = CommonUtil.toInt(shareBean.extend.id);
        if (bizId < 0) {
            CenterToast.showToast("收藏ID不对！");
            return;
        }
        BridgeShareBean.CollectionInfo collection;
        if ((collection = shareBean.extend.collection) == null) {
            return;
        }
        int newStatus = collection.status == 1 ? 0 : 1;
        Disposable disposable
                = ApiManager.getApi().addFavorite(newStatus, IUserInfoHolder.userInfo.getUid(), collection.type, bizId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new ZoneCheckRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isCollectionCurrent()) {
                            CenterToast.showToast(newStatus == 1 ? "收藏成功！" : "取消收藏成功！");
                        }
                    }

                    // Checks that the bean still holds the same collection object and, only then,
                    // stores the new status, so a bean replaced while the request was running is
                    // left untouched and no toast appears.
                    private boolean isCollectionCurrent() {
                        boolean legal = shareBean != null
                                && shareBean.extend != null
                                && collection == shareBean.extend.collection;
                        if (legal) {
                            collection.status = newStatus;
                        }
                        return legal;
                    }

                    @Override
                    public void onSuccessButToast(String data, String msg, JsonElement optResult) {
                        if (isCollectionCurrent()) {
                            CenterToast.showToastPicHook(msg);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException re) {
                        // Failure toasts follow the same current-collection rule but leave the
                        // status unchanged.
                        if (shareBean != null && shareBean.extend != null
                                && collection == shareBean.extend.collection) {
                            CenterToast.showToast(re.msg);
                        }
                    }
                });
        disposableHelper.addDisposable(disposable);

    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy: audio listener, subscriptions, EventBus, then the
        // WebView.
        if (audioManager != null) {
            audioManager.unregisterAudioChangeListener();
            audioManager = null;
        }
        if (null != disposableHelper) {
            disposableHelper.dispose();
            disposableHelper = null;
        }
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            WebWhiteChecker.Companion companion = WebWhiteChecker.Companion;
            // A white screen seen during this page clears the WebView's data and cache and resets
            // the flag.
            if (companion.getHasWhiteScreen()) {
                WebViewUtil.clearDataAndCache(webView);
                companion.setHasWhiteScreen(false);
            }
            // The WebView is removed from its parent before destroy and then set to null, which
            // makes later evaluateJavascript calls no-ops.
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces each single quote with a backtick and each double quote with a backslash and quote,
     * for example O'Neil "X" becomes O`Neil \"X\"; null or empty input comes back unchanged.
     */
    public final String escapeJs(String js) {
        if (TextUtils.isEmpty(js)) {
            return js;
        }
        return js.replace("'", "`")
                .replaceAll("\"", "\\\\\"");
    }

    /**
     * Appends share=true with "&" when the url already has a query and "?" otherwise, for example
     * a?b=1 becomes a?b=1&share=true; a blank url gives "", and any exception is logged and ""
     * returned.
     */
    public final String buildShareUrl() {
        String url = "";
        try {
            if (!TextUtils.isEmpty(shareBean.url.trim())) {
                if (shareBean.url.contains("?")) {
                    url = shareBean.url + "&share=true";
                } else {
                    url = shareBean.url + "?share=true";
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        return url;
    }

    /**
     * The callers send 0 when GPS is on or permission was granted, 1000 when GPS is off and 1001
     * when permission was denied.
     */
    public final void sendLocationPermission(int status) {
        evaluateJavascript("javascript:bridge.locationPermissionRelease('" + status + "')");
    }


    /**
     * When the click back on the browsing back page, you need to detect whether to go back or finish
     * 当点击后退浏览后退网页时，需要检测一下是否是跳转回退还是finish
     */
    public final void handleBack() {
        // With backStep -2 and two entries behind, the page jumps back two; when the history is
        // too short it falls back to one step back or finish.
        if (backStep == 0) {
            // 正常后退操作
            L.d(LOG_TAG, "back step = 0");
            goBackOrFinish();
        } else {
            // 判断是否可以回退指定的历史步数
            if (webView.canGoBackOrForward(backStep)) {
                L.d(LOG_TAG, "back step " + backStep + " go on");
                webView.goBackOrForward(backStep);    //前进或后退到第steps历史记录处
            } else {
                L.d(LOG_TAG, "back step " + backStep + " can not");
                goBackOrFinish();
            }
        }
    }

    private boolean backIntercepted = false;

    /**
     * Set by the page; while true, onBackPressed hands back handling to the page.
     */
    @Override
    public void interceptBack(boolean will) {
        backIntercepted = will;
    }

    /**
     * 按URL注入JS：有缓存文件则直接读取，否则清理缓存目录后下载
     */
    public final void loadInjectJs() {
        // The cache file name is the MD5 of the inject url, so each url maps to one file; a hit is
        // read directly, while a miss first clears the whole cache directory on an io thread and
        // then downloads on the main thread.
        String path;
        path = Md5.calculateMD5(injectUrl);
        File injectFile = new File(StoragePathManager.getInstance().getH5InjectJsFilePath(path));
        if (injectFile.exists()) {
            loadInjectFile(injectFile);
        } else {

            Disposable disposable = Completable
                    .create(WebActivity::deleteInjectCache)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        downloadInjectJs(injectFile);
                    });
            disposableHelper.addDisposable(disposable);
        }
    }


    /**
     * Reads on an io thread and evaluates on the main thread; also called by
     * InjectJsDownloadHandler after a successful download.
     */
    public final void loadInjectFile(File file) {
        Disposable disposable = Completable
                .create(emitter -> readInjectFile(file, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::runInjectJs);
        disposableHelper.addDisposable(disposable);
    }

    private void readInjectFile(File injectFile, CompletableEmitter emitter) throws Exception {
        // The content is written here on the io thread and read by runInjectJs on the main thread
        // after completion.
        injectJsContent = FileUtils.readStringDirectly(injectFile);
        emitter.onComplete();
    }

    /**
     * jsInjected turns true only after the script has been handed to the WebView.
     */
    private void runInjectJs() throws Exception {
        evaluateJavascript(injectJsContent);
        jsInjected = true;
    }

    private void downloadInjectJs(File targetFile) throws Exception {
        // append is false, so the download replaces any partial file at the target.
        CommonUtil.download(injectUrl, new InjectJsDownloadHandler(this, targetFile, false));
    }

    /**
     * 位置信息列表返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAllMapMarkerBackSuccessEvent(AllMapMarkerBackEvent event) {
        // Sends the chosen location entry from the map list to the page as JSON.
        evaluateJavascript("javascript:bridge.mnPositionSelection('" + Utility.getGson().toJson(event.getMoNingLocationJumpBean()) + "')");
    }

    /**
     * 上拉选择位置返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNAVSelectAddressWithMapSuccessEvent(
            NAVSelectAddressWithMapSuccessEvent event) {
        // The placeholder name "[选中位置]" is replaced by the address text before the page sees it.
        if (event.getAddressVO().getName().equals("[选中位置]")){
            event.getAddressVO().setName(event.getAddressVO().getAddress());
        }
        MoNingLocationJumpBean bean = new MoNingLocationJumpBean();
        bean.setLatitude(String.valueOf(event.getAddressVO().getLat()));
        bean.setLongitude(String.valueOf(event.getAddressVO().getLon()));
        bean.setOrgName(event.getAddressVO().getName());
        bean.setOrgAddr(event.getAddressVO().getAddress());
        evaluateJavascript("javascript:bridge.mnSiteSelection('" +
                Utility.getGson().toJson(bean) + "')");
    }

    /**
     * 用户地址修改成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAddressSuccess(AddressModifyEvent event) {
        // Sends the changed address entity to the page as JSON.
        evaluateJavascript("javascript:bridge.selectAddressRelease('" +
                Utility.getGson().toJson(event.getEntity()) + "')");
    }

    /**
     * 视频上传
     */
    public final void uploadVideoContent(ContentBean contentBean) {
        // The dialog opens before the upload starts and closes on success or failure; a failure
        // also shows the message as a toast.
        showCommitProgressDialog();
        new VideoUploadHandler(contentBean.link, contentBean.img, VideoUploadType.CONTENT, PicUploadType.CONTENT, new VideoHandlerListener() {

            @Override
            public void uploadFailed(@NonNull String msg) {
                dismissCommitProgressDialog();
                CenterToast.showToast(msg);
            }

            @Override
            public void uploadProgress(long progress, long max) {
                // Progress is held at 99 until success: 995 of 1000 computes 99 and shows as is,
                // while 1000 of 1000 computes 100 and shows 99 of 100.
                if (progress * 100 / max > 99) {
                    setUploadProgress(99L, 100L);
                } else {
                    setUploadProgress(progress, max);
                }
            }

            @Override
            public void uploadSuccess(@NonNull String id, @NonNull String link, @NonNull String img) {
                // The bean takes the server's id, link and image before the whole bean is sent to
                // the page, then the dialog closes.
                contentBean.id = id;
                contentBean.link = link;
                contentBean.img = img;
                evaluateJavascript("javascript:bridge.uploadVideoRelease('" + GsonUtil.toJson(contentBean) + "')");
                dismissCommitProgressDialog();
            }
        }).startUpload();
    }

    /**
     * Ignored when no dialog or bar exists.
     */
    public final void setUploadProgress(Long progress, Long max) {
        if (commitProgressDialog != null) {
            CustomProgressBar progressBar = commitProgressDialog.getProgressBar();
            if (progressBar != null) {
                progressBar.setProgress(progress);
                progressBar.setMaxValue(max);
            }
        }
    }

    private void goBackOrFinish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Runs with no result callback and does nothing when the WebView is null, before handleData
     * has created it or after onDestroy.
     */
    public void evaluateJavascript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void onPause() {
        // Undoes the screen-on flag and the notify registration from onResume before the WebView
        // pauses.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NotifyManager.Companion.remove(notifyManager);
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    @Nullable
    public MyWebChromeClient myWebChromeClient() {
        return chromeClient;
    }

    @Override
    public void setCurrentBack(int step) {
        this.backStep = step;
    }

    @Override
    public void setShareBean(@Nullable BridgeShareBean shareBean) {
        this.shareBean = shareBean;
    }

    @Override
    public void setIs2Notification(boolean need) {
        this.needNotification = need;
    }

    @Override
    public void setShareId(int id) {
        this.shareId = id;
    }

    @Override
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    @Override
    public void setPagerToken(@NonNull String token) {
        this.pagerToken = token;
    }

    /**
     * When set, request 600 goes to UGC publishing with these params whatever the media type.
     */
    @Override
    public void setPublishParams(@NonNull PublishParams publishParams) {
        this.publishParams = publishParams;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Reports 0 when GPS is on and 1000 when it is off.
            case 1000: {
                if (PhoneUtil.isGpsOpen(this)) {
                    sendLocationPermission(0);
                } else {
                    sendLocationPermission(1000);
                }
                break;
            }

            case 1001:
                // Asks for the location permission group; the page gets 0 when granted and 1001
                // when denied.
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.LOCATION)
                        .onGranted(this::onLocationGranted)
                        .onDenied(this::onLocationDenied)
                        .start();
                break;

            case 501: {
                //视频选择
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<MediaContentBean> list = data.getParcelableArrayListExtra("d");
                    if (!Check.isListNullOrEmpty(list)) {
                        MediaContentBean first = list.get(0);
                        // Only when the first item's type is "6" or "7" is it uploaded; other
                        // types are ignored.
                        boolean isCurrentImage = "6".equals(first.type) || "7".equals(first.type);
                        if (isCurrentImage) {
                            uploadVideoContent(ContentBean.toContentBean(first));
                        }
                    }
                }
                break;
            }

            case 600: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<MediaContentBean> parcelableArrayListExtra = data.getParcelableArrayListExtra("d");

                    if (!Check.isListNullOrEmpty(parcelableArrayListExtra)) {
                        MediaContentBean mediaContentBean = parcelableArrayListExtra.get(0);
                        // With publishParams the whole list goes to UGC publishing; without them
                        // only a first item of type "6" or "7" goes to activity publishing with
                        // actId and actName.
                        if (null != publishParams) {
                            VideoPublishData videoPublishData = new VideoPublishData(ContentBean.toContentBeanList(parcelableArrayListExtra));
                            PublishVideoActivity.Companion.newVideoPublishFromUgc(context, videoPublishData, publishParams);
                        } else {
                            if ("6".equals(mediaContentBean.type) || "7".equals(mediaContentBean.type)) {
                                VideoPublishData videoPublishData = new VideoPublishData(ContentBean.toContentBeanList(parcelableArrayListExtra));
                                PublishVideoActivity.Companion.newVideoPublishByAct(getContext(), videoPublishData, actId, actName);
                            }
                        }
                    }
                }
                break;
            }
            case 987: {
                // 地址返回回调
                if (resultCode == RESULT_OK) {
                    Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> pair
                            = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                    // A null result leaves the whole method without telling the page.
                    if (pair == null) {
                        return;
                    }

                    ChooseAddressVO2Impl province = pair.first;
                    ChooseAddressVO2Impl city = pair.second;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (province != null) {
                            jsonObject.put("provinceCode", escapeJs(province.getProvinceCode()));
                            jsonObject.put("provinceName", escapeJs(province.getName()));
                        } else {
                            jsonObject.put("provinceName", escapeJs("全国"));
                        }
                        if (city != null && !city.isAllCity()) {
                            jsonObject.put("cityCode", escapeJs(city.getCityCode()));
                            jsonObject.put("cityName", escapeJs(city.getName()));
                            jsonObject.put("lng", city.getLongitude());
                            jsonObject.put("lat", city.getLatitude());
                        }
                    } catch (Exception e) {
                        L.e(e);
                    }
                    try {
                        evaluateJavascript("javascript:bridge.provincesRelease('" + jsonObject.toString() + "')");
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
                break;
            }
            case 10012: {
                if (resultCode == RESULT_OK) {
                    MotorStyleModelEntity entity = BrandChooseActivity.Starter.parseResp(data);
                    if (entity != null) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("brandName", escapeJs(entity.getBrandName()));
                            jsonObject.put("brandId", entity.brandId);
                            jsonObject.put("goodName", escapeJs(entity.getGoodName()));
                            // A zero goods or car id is sent as an empty string instead of "0".
                            jsonObject.put("goodsId", entity.getGoodId() == 0 ? "" : "" + entity.getGoodId());
                            jsonObject.put("carId", entity.carId == 0 ? "" : String.valueOf(entity.carId));
                            jsonObject.put("carName", escapeJs(entity.goodsCarName));

                            evaluateJavascript("javascript:bridge.vehicleCertificationRelease('" + jsonObject.toString() + "')");
                        } catch (JSONException e) {
                            L.e(e);
                        }
                    }
                }
                break;
            }

            case 109: {
                try {
                    // The page hears success true only for RESULT_OK with data; the car id is
                    // tracked when present.
                    if (resultCode == RESULT_OK && data != null) {
                        String result = data.getStringExtra("result_car_style_id");
                        if (!TextUtils.isEmpty(result)) {
                            MotorLogManager.track("S_00000000000095", Pair.create("car_id", result));
                        }
                        JSONObject json = new JSONObject();
                        json.put("success", true);
                        evaluateJavascript("javascript:bridge.openCarScoreRelease('" + json.toString() + "')");
                    } else {
                        JSONObject json = new JSONObject();
                        json.put("success", false);
                        evaluateJavascript("javascript:bridge.openCarScoreRelease('" + json.toString() + "')");
                    }
                } catch (JSONException e) {
                    L.e(e);
                }
                break;
            }
            case 103: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<MediaContentBean> list = data.getParcelableArrayListExtra("d");
                    // The chrome client always gets an answer here: null when nothing usable was
                    // picked, otherwise compressed uris later through processPicturesAsync.
                    if (Check.isListNullOrEmpty(list)) {
                        chromeClient.onActivityCallBack(null);
                    } else {
                        MediaContentBean mediaContentBean = list.get(0);
                        // A single type "7" item or a first item of type "6" is answered with
                        // null; for example two items with a first of type "7" go on to
                        // compression.
                        if ((list.size() == 1 && "7".equals(mediaContentBean.type)) || "6".equals(mediaContentBean.type)) {
                            chromeClient.onActivityCallBack(null);
                        } else {
                            processPicturesAsync(ContentBean.toContentBeanList(list));
                        }
                    }
                } else {
                    chromeClient.onActivityCallBack(null);
                }
                break;
            }

            default: {
                // Other request codes go to the share SDK, which handles its own login and share
                // results.
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                break;
            }
        }


    }

    private void onLocationGranted(List<String> list) {
        sendLocationPermission(0);
    }

    private void onLocationDenied(List<String> list) {
        sendLocationPermission(1001);
    }

    /**
     * Runs on an io thread; the result keeps one slot per picture and a failed compression leaves
     * its slot null, so three pictures with the second failing give [uri, null, uri].
     */
    private void compressPictures(ArrayList<ContentBean> list) throws Exception {
        Uri[] result = new Uri[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // The name joins the current time and the index, so pictures in one batch get
            // different cache files.
            String cache = StoragePathManager.getInstance().getCacheFilePath("web_" + System.currentTimeMillis() + i + ".jpg");
            if (cache == null || TextUtils.isEmpty(cache)) {
                //ignore
            } else {
                File cacheFile = new File(cache);

                String path = list.get(i).img;
                // The picture is compressed into cacheFile; no size back means it failed.
                int[] size = FileSystem.isUriPath(path)
                        ? FileUtils.compressUriToNewPath(Uri.parse(path), cacheFile)
                        : FileUtils.compressLocalPicToNewPath(new File(path), cacheFile);
                File file = size != null ? cacheFile : null;
                if (file != null) {
                    result[i] = Uri.fromFile(new File(cache));
                }

            }
        }

        deliverUris(result);


    }

    /**
     * Moves delivery to the main thread, where the chrome client is called.
     */
    private void deliverUris(@NonNull Uri[] uris) {
        RxSchedulers.scheduleMainThread(() -> onUrisReady(uris));
    }

    private void onUrisReady(Uri[] uris) throws Exception {
        chromeClient.onActivityCallBack(uris);
    }

    /**
     * Starts compressPictures on an io worker so the main thread stays free.
     */
    private void processPicturesAsync(@NonNull ArrayList<ContentBean> list) {
        RxSchedulers.scheduleWorkerIo(() -> compressPictures(list));
    }

    private PublishParams publishParams = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishProgressEvent(PublishProgressEvent event) {
        L.d("test", "progress == " + event.getProgress());
        progressText.setText("发布中 " + event.getProgress() + "%");
        progressBar.setProgress(event.getProgress());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishStartEvent(PublishStartEvent event) {
        progressBar.setProgress(0);
        progressText.setText("发布中 " + 0 + "%");
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishResultEvent(PublishResultEvent event) {
        progressLayout.setVisibility(View.GONE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishMomentEntity(PublishResultEvent publishResultEvent) {
        if ("activity".equals(publishResultEvent.getType()) ||
                "moment_detail".equals(publishResultEvent.getType()) ||
                "car_detail".equals(publishResultEvent.getType())) {
            refreshPage();
        }
    }

    //删帖后通知H5刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUGCDeleteEvent(DeletePostEvent event) {
        evaluateJavascript("javascript:bridge.handleUGCRefreshPageEvent()");
    }

    //发帖成功后刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUGCPublishEvent(UGCPublishEvent event) {
        if (event.getRefreshPage()) {
            evaluateJavascript("javascript:bridge.handleUGCRefreshPageEvent()");
        }
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onBindMobileSuccessEvent(BindMobileSuccessEvent event){
        WebActivity.MsgNavigationBean msgNavigationBean = new WebActivity.MsgNavigationBean();
        msgNavigationBean.type = "update";
        onMessageRelease(msgNavigationBean);
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        L.i("TAG", "LoginEvent  " + event.hasLogin);
        if (event.hasLogin) {
            if(event.type == 1 && subjectFlag) {
                sendPhoneChanged();
            } else if (isVideoMode()) {
                sendUserLogin();
            } else {
                refreshPage();
            }
        }
    }


    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onUsedMotorOrderOpSuccessEvent(UsedMotorOrderOpSuccessEvent event) {
        //通知H5刷新订单
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "used_car_order");
            jsonObject.put("code", "0");
            evaluateJavascript("javascript:bridge.navigateRelease('" + jsonObject + "')");
        } catch (JSONException e) {
            L.e(e);
        }
    }


    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onUMPatrolEvent(UMPatrolOperateEvent event) {
        //任务中心页面需刷新
        if(missionCenterFlag) {
            refreshPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAccountIncomeSuccess(SetIncomeAccountEvent event) {
        //收益账号修改成功后通知H5更新
        MsgNavigationBean msgNavigationBean = new MsgNavigationBean();
        msgNavigationBean.type = "update";
        onMessageRelease(msgNavigationBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent shareEvent) {
        if (shareEvent.isSuccess) {
            evaluateJavascript("javascript:bridge.shareSuccess('" + shareEvent.infoType + "')");
        } else {
            if (shareEvent.infoType.equals("userInfoJsonString")) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRelease(MsgNavigationBean event) {
        if(event == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", event.type);
            JSONObject subObject = new JSONObject();
            subObject.put("code", "0");
            jsonObject.put("data", subObject);
            String scriptTag = "javascript:bridge.messageRelease('" + jsonObject + "')";
            L.e("lmsg", "check release msg:" + scriptTag);
            evaluateJavascript(scriptTag);
        } catch (JSONException e) {
            L.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccessEvent(SignSuccessEvent event){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "my_energy");
            jsonObject.put("code", "0");
            evaluateJavascript("javascript:bridge.navigateRelease('" + jsonObject + "')");
        } catch (JSONException e) {
            L.e(e);
        }
    }

    /**
     * Set in the first onResume load from pageUrl and read by onUMPatrolEvent and onLoginEvent.
     */
    private boolean missionCenterFlag = false;
    private boolean subjectFlag = false;
}
