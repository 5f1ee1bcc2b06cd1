/*
 * Drives an article detail screen in which a local H5 page in a nested WebView sits above a native
 * RecyclerView of comments, both inside one nested scroll container. The constructor inflates the
 * layout, wires the WebView to a DetailWebBridge, and builds a RecordPublishPresenter that asks
 * this view whether the article has been read. Scroll callbacks from the WebView, the scroll
 * container and the list update shared state: scroll offsets, the sticky author bar, the read-half
 * and read-finished flags, and ad exposure tracking. Lifecycle calls pause and resume the WebView
 * and collect read time, which onDestroy reports. Comment scrolling waits for the bridge's
 * webInitEnd callback.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.DownloadState;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.IAdItem;
import com.ralrarix.motorfans.business.ad.IAdSource;
import com.ralrarix.motorfans.business.ad.feed.CheckProxy;
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach;
import com.ralrarix.motorfans.business.ad.feed.FeedAdExt;
import com.ralrarix.motorfans.business.ad.feed.FeedAdOnlyOneCallback;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.h5.WebViewUtil;
import com.ralrarix.motorfans.h5.local.WebLocalManager;
import com.ralrarix.motorfans.home.BaseWebViewClient;
import com.ralrarix.motorfans.home.MyWebChromeClient;
import com.ralrarix.motorfans.home.WebBaseImpl;
import com.ralrarix.motorfans.modules.detail.RecordHalfFinishListener;
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.handler.DataPipeline;
import com.ralrarix.motorfans.modules.detail.handler.DetailWebBridge;
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager;
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter;
import com.ralrarix.motorfans.modules.detail.nested.EssayNestedScrollView;
import com.ralrarix.motorfans.modules.detail.nested.EssayNestedWebView;
import com.ralrarix.motorfans.modules.detail.view.DetailToolbar;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.spdao.DayNightDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.pandora.rv.DataSet;

public class EssayDetailViewImpl2 extends BaseDetailView{

    private EssayNestedWebView webView;
    private EssayNestedScrollView scrollView;
    private DetailWebBridge webBridge;

    /**
     * Set only from the comment list's idle-scroll check, which clears it and then sets it again
     * when enough of the list has been seen.
     */
    private boolean readFinished;
    /**
     * Set true by any of three paths: the WebView scrolling past one screen height, the page
     * fitting without its own scroll range, or the list check in initView. Nothing here sets it
     * back to false.
     */
    private boolean readHalf = false;
    /**
     * Wall-clock start of the current reading stretch in milliseconds. Zero means no stretch has
     * started, and accumulateReadTime skips it.
     */
    private long resumeTime = 0;
    /**
     * Whole seconds read, summed across pause/resume cycles and reported once from onDestroy.
     */
    private long readSeconds = 0;
    /**
     * Height of the H5 title area in CSS pixels, pushed by the page through
     * DataPipeline.setTitleHeight. It is multiplied by the WebView scale before it is compared
     * with scroll offsets.
     */
    private int titleHeight = 0;
    private final StateView stateView;
    /**
     * Latched true after the first ad exposure report, so onNestedScrolled never reports again for
     * this screen.
     */
    private boolean adTracked = false;
    /**
     * Records a scrollToComment request made before the page finished initializing, so webInitEnd
     * can replay it.
     */
    private boolean commentScrollPending = false;

    /**
     * 网页初始化是否完成（webInitEnd 回调后为 true）
     * 只有在此标志为 true 时才滚动到评论区，否则先记下待滚动。
     */
    private boolean webInitialized = false;


    public EssayDetailViewImpl2(int essayId, String pageSource, String sourceFromType, ICommonView
            presenter,
                                DetailPresenter detailPresenter,
                                String pageFrom,
                                Boolean readCheckAwardEnable, String notificationMsgId) {
        super(essayId, pageSource, presenter, detailPresenter, pageFrom, notificationMsgId);
        // The layout must be bound into tmpVH before initWebViews runs, because initWebViews reads
        // tmpVH.recyclerView and hands it to the scroll container.
        final View decorView = View.inflate(getAttachedContext(), R.layout.app_activity_detailset, null);
        tmpVH.bindView(decorView);
        initWebViews(decorView);
        business.setContentView(getAttachedContext(), decorView,tmpVH);
        this.stateView = StateView.bind(decorView);
        // Loading stays visible until layoutWebContent calls showContent after the page reports
        // its size.
        this.stateView.showLoading();
        // The presenter gets the configured valid read time and polls this listener for read
        // state. isReadFinish counts either flag, so reading half of the article already counts as
        // finished.
        mRecordPublishPresenter = new RecordPublishPresenter(
            IConfigsHolder.sConfigs.getConf().valid_read_time,
            (ViewGroup) business.contentView,
            notificationManager, new RecordHalfFinishListener() {
            @Override
            public boolean isReadFinish() {
                if (readFinished) {
                    return true;
                }
                return readHalf;
            }

            @Override
            public boolean isReadHalf() {
                return readHalf;
            }

            @Override
            public String adId() {
                return business.adId;
            }

            @Nullable
            @Override
            public String fromPage() {
                return business.fromPage;
            }

            @NonNull
            @Override
            public String getSourceFromType() {
                return sourceFromType;
            }

            @NonNull
            @Override
            public String getEssayId() {
                return String.valueOf(essayId);
            }
        },readCheckAwardEnable);
    }

    /**
     * ScrollView 滚动监听
     * 用于控制吸顶作者栏的显示，并上报广告曝光
     */
    private void onNestedScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Stored so the combined offset of both scrollers is available here and in later
        // callbacks.
        nestedScrollY = scrollY;

        // 是否滑过头部：WebView内容滑动距离 + NestedScrollView滑动距离 > 标题高度
        if (webScrollY + scrollY > titleHeight * webView.getScale()) {
            tmpVH.toolbar.displayStickyAuthor();
        } else {
            tmpVH.toolbar.hideStickyAuthor();
        }

        // The feed ad check runs only while scrolling down and only within the first 80 dp of
        // container scroll.
        if (feedAdAttach!=null&&scrollY>oldScrollY&& scrollY<UiViewBindingKt.getDp(80)){
            feedAdAttach.proxyCheck();
        }

        // Walks the first N list items, where N is the size of the business tracking list and is
        // guarded to be no more than the data count. Each unshown ad item is reported with its
        // source and extra points, and the latch then stops all later scans.
        if (!adTracked && business.onScrollviewScrollTrack().size() <= dataSet.getDataCount()) {
            for (int i = 0; i < business.onScrollviewScrollTrack().size(); i++) {
                DataSet.Data data = dataSet.getItem(i);
                if (data instanceof IAdItem) {
                    AdInfoBean adInfoBean = ((IAdItem) data).withAdInfoBean();
                    if (adInfoBean != null && !adInfoBean.isHasShow()) {
                        List<Pair<String, String>> expAdExtList = new ArrayList<>();
                        if (data instanceof IAdSource) {
                            IAdSource adSource = (IAdSource) data;
                            expAdExtList.add(Pair.create("source", adSource.getAdSource()));
                            if (adSource.getExPointList() != null) {
                                expAdExtList.addAll(adSource.getExPointList());
                            }
                        }
                        AdTrack.Companion.trackAdInfoExp(adInfoBean, expAdExtList);
                        adTracked = true;
                    }
                }
            }
        }
    }

    private int webScrollY = 0;

    private int nestedScrollY = 0;

    /**
     * WebView 滚动监听
     * 用于判断 H5 内容是否滑过标题，及正文是否已读一半
     */
    private void onWebScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Kept for onNestedScrolled, which adds it to the container offset.
        webScrollY = scrollY;

        // The same title threshold as onNestedScrolled, but it uses only the web offset because
        // the event comes from the WebView alone.
        if (scrollY > titleHeight * webView.getScale()) {
            tmpVH.toolbar.displayStickyAuthor();
        } else {
            tmpVH.toolbar.hideStickyAuthor();
        }

        // Example: a screen height of 2000 at scale 1 marks half read once the web content scrolls
        // past 2000 px, and the presenter is told at that point.
        if (webScrollY > ScreenUtil.getNewScreenHeight(getAttachedContext()) * webView.getScale()) {
            readHalf = true;
            mRecordPublishPresenter.setReadFinishNew();
        }
    }

    /**
     * H5 页面出现错误时的处理
     *
     * @param loadPath 加载的页面路径
     * @param message  加载失败异常信息
     * @return 始终为 null
     */
    private Unit handleWebError(String loadPath, String message) {
        if (loadPath.contains("EssayWeb/detail/details-article.html")) {
            if (null != articleDetailBean) {
                final String link = "https://wap.detail-site" +
                        ".example/static/html/detail-offline/details-article.html?id=" +
                        articleDetailBean.id;
                webView.loadUrl(link);
            }
        }
        return null;
    }

    @NonNull
    private Point layoutWebContent() {//根据 ScrollView 尺寸调整 webview 与评论列表的高度
        int scrollViewWidth = scrollView.getMeasuredWidth();
        int scrollViewHeight = scrollView.getMeasuredHeight();

        int webNewHeight;
        if (webView.getScrollRange() > scrollViewHeight) {
            webNewHeight = scrollViewHeight;
        } else {
            webNewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            readHalf = true;
        }
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = webNewHeight;
        webView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams lp = tmpVH.recyclerView.getLayoutParams();
        lp.height = scrollViewHeight;
        tmpVH.recyclerView.setLayoutParams(lp);
        stateView.showContent();
        return new Point(scrollViewWidth, scrollViewHeight);
    }

    /**
     * Reports read time only when it is between 1 and 180 seconds. Zero or longer stretches are
     * dropped. It relies on onPause having run accumulateReadTime first.
     */
    private void trackReadTime() {
        if (readSeconds > 0 && readSeconds <= 180) {
            MotorLogManager.track("S_00000000000085",
                    Pair.create("id", String.valueOf(business.getDetailId())),
                    Pair.create("time", String.valueOf(readSeconds)));
        }
    }

    @Override
    public void initGlobalFeedAd() {
        // The attach helper loads one feed ad into the comment list through the callback below.
        feedAdAttach = new FeedAdAttach(new FeedAdExt("P_YJ0142",2,true));
        feedAdAttach.init(tmpVH.recyclerView, dataSet, presenter.getLifecycleOwner());
        feedAdAttach.setCheckProxy(new CheckProxy() {
        });
        feedAdAttach.setOnlyOneCallback(new FeedAdOnlyOneCallback() {
            @Override
            public int insertPos() {
                // The position just before the dataset's ad insertion point.
                return dataSet.getAdInsertPos()- 1 ;
            }

            @Override
            public int insertAd(@NonNull DataSet.Data data) {
                // The insertion point is read before the bottom data is replaced, and that earlier
                // value is returned as the ad's position.
                int adInsertPos = dataSet.getAdInsertPos();
                dataSet.setFeedDetailBottomData(Collections.singletonList(data));
                return adInsertPos;
            }
        });
        feedAdAttach.loadAd(false);
    }

    @Override
    public void initListener(Activity activity) {
        business.initListener(activity);
        initToolbar(activity);
        webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onWebScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
        // The cast selects NestedScrollView's own listener overload rather than the View one that
        // takes the same lambda shape.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
        // The toolbar and scroll listeners are set here, after business.initListener, and then the
        // base list listeners are added.
        super.initRecyclerViewListener();
    }

    public void initToolbar(@NonNull Activity a) {
        // Without a toolbar in the layout, no toolbar listeners are installed.
        if(tmpVH.toolbar==null) return ;
        tmpVH.toolbar.setOnAuthorClickListener(this::openAuthorPage);
        tmpVH.toolbar.setOnAppealClickListener(new DetailToolbar.AppealClickListener() {
            @Override
            public void onAppealClickListener() {
                business.appealDialog();
            }

            @Override
            public void onAppealDetailClickListener() {
                business.appealDetailDialog();
            }
        });
        tmpVH.toolbar.setOnToolbarClickListener(new DetailToolbar.SimpleToolbarClickListener(){
            @Override
            public void onBackViewClicked() {
                // The keyboard is hidden first through the input field's window token and then
                // through the activity, before the back press is forwarded.
                EditText et = tmpVH.inputEditText;
                if (et != null) {
                    CommonUtil.hideInputMethod(a, et.getWindowToken());
                }
                CommonUtil.hideInputMethod(a);
                a.onBackPressed();
            }

            @Override
            public void onRightView1Clicked() {
                // Both share buttons log their own event but open the same share panel.
                DetailLogManager
                        .getInstance()
                        .onClickShare1(type, String.valueOf(id));
                business.showShareMore(a);
            }

            @Override
            public void onRightView2Clicked() {
                DetailLogManager
                        .getInstance()
                        .onClickShare2(type, String.valueOf(id));
                business.showShareMore(a);
            }

            @Override
            public void onTitleClicked() {
            }

        });
    }

    private void openAuthorPage() {
        // Opens the bio page of the article's author id.
        UserBio2Activity.startActivity(getAttachedContext(), business.articleDetail.autherId);
    }

    /**
     * The last step of the comment scroll chain. It waits 300 ms after the container reaches its
     * bottom before asking business to scroll the list to the comments. It returns Unit for the
     * Kotlin callback.
     */
    private Unit scrollCommentDelayed() {
        webView.postDelayed(business::scrollCommentRightNow, 300);
        return null;
    }

    /**
     * The second step: once the WebView is at its bottom, the outer container scrolls to its
     * bottom and then triggers scrollCommentDelayed.
     */
    private void scrollNestedToBottom() {
        scrollView.scrollToBottom(this::scrollCommentDelayed);
    }

    @Override
    public void initView(Activity activity) {
        super.initView(activity);
        business.initView(activity, true);
        // Marks the article read from the list position. The check runs only when scrolling goes
        // idle, and it returns early with no layout manager or when the first item is the last
        // visible one.
        tmpVH.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs only after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    readFinished = false;

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    int index = layoutManager.findLastVisibleItemPosition();
                    if (index == 0) return;

                    // The pair is compared as first against second. Example: (5, 10) gives 10 >=
                    // 10 and marks read; (4, 10) gives 8 < 10 and does not.
                    Pair<Integer, Integer> detailIndex = business.dataSet.getDetailIndex(index);
                    if (detailIndex != null && detailIndex.first < detailIndex.second) {
                        if (detailIndex.first * 2 >= detailIndex.second) {
                            readHalf = true;
                            readFinished = true;
                            mRecordPublishPresenter.setReadFinishNew();
                            L.d("RecordPublishPresenter", "scroll all for setReadFinish");
                        }
                    } else {
                        readHalf = true;
                        readFinished = true;
                        L.d("RecordPublishPresenter", "scroll half for setReadFinish");
                        mRecordPublishPresenter.setReadFinishNew();
                    }


                }
            }
        });
        initCustomDVRelation(activity);
        initCommentAd();
    }

    @Override
    public int stickyHeaderIndex(int index) {
        // sticky decoration 的 position 后移一位
        return index + 1;
    }

    @Override
    public void initCustomDVRelation(Activity activity) {
        // nothing here
    }

    @Override
    public void changeSpeakStatus(int newStatus) {
        // nothing here
    }

    @Override
    public void changeEssenceStatus(int newStatus) {
        // nothing here
    }

    @Override
    public void changeStickStatus(int newStatus) {
        // nothing here
    }

    @Override
    public void onResume(Context context) {
        // Each resume starts a new read-time stretch, and the bridge is told the current night
        // mode so the page follows a theme change made while paused.
        webView.onResume();
        resumeTime = System.currentTimeMillis();
        mRecordPublishPresenter.onResume();

        if (null != business) {
            business.onResume(context);
        }

        webBridge.setNightStyle(DayNightDao.isNight());
    }

    @Override
    public void onPause(Context context) {
        // Elapsed time must be added before the presenter pauses. The WebView is paused last.
        accumulateReadTime();
        mRecordPublishPresenter.onPause();
        business.hideInputCommentBar();
        webView.onPause();
    }

    @Override
    public void setFontSize(int fontSize) {
        webBridge.setFontSize(fontSize);
    }

    @Override
    public void onDestroy(Context context) {
        // The scroll container and WebView are torn down first. Read time is then reported from
        // what earlier pauses accumulated, and the presenter, keyboard manager and business are
        // released before the base class.
        scrollView.onDestroy();
        webView.onDestroy();
        WebViewUtil.destroyWebView(webView);
        trackReadTime();
        if (null != mRecordPublishPresenter) {
            mRecordPublishPresenter.onDestroy();
        }
        if (null != tmpVH.recyclerView) {
            tmpVH.recyclerView.removeCallbacks(null);
        }
        if (null != business.keyboardManager) {
            business.keyboardManager.destroy();
        }
        business.onDestroy(context);
        super.onDestroy(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never consumes touch events, so they continue to normal view handling.
        return false;
    }

    @Override
    public void handleShowShareEvent() {
    }

    @Override
    public void onContentScrolled(int scrolledDistance, boolean upScrolled) {
    }

    @Override
    public void onDownloadFailure() {

    }

    @Override
    public void onDownloadSuccess() {

    }

    @Override
    public void onDownloading(DownloadState downloadState) {

    }

    @Override
    public boolean onBackPressed() {
        // The back decision is delegated to business, for example so it can close an open panel
        // first.
        return business.onBackPressed(getAttachedContext());
    }

    @Override
    public void onFollowSomeoneEvent(FollowPeopleEvent event) {
        // Ignores follow events for any user other than this article's author. For the author, it
        // forwards the follow type to the page so its follow button matches.
        if(business.articleDetail.autherId != event.getAuthorId()) return;
        webBridge.notifyFollowResultForEvent(event.getFollowType(),
                String.valueOf(business.articleDetail.autherId));
    }

    @Override
    public void onFollowSomeoneSuccess(@Nullable List<AuthorEntity> list) {
        // Updates the toolbar, broadcasts a follow event with type 0 for the author, and logs it.
        // This also runs when the H5 page reports a follow through the bridge.
        tmpVH.toolbar.getNavFollowView().setStatusFollow();
        EventBus.getDefault().post(new FollowPeopleEvent(business.articleDetail.autherId,
                0));

        DetailLogManager
                .getInstance()
                .followSomeoneSuccess(type, business.articleDetail.autherId + "");
    }

    @Override
    public void onUnfollowSomeone() {
        // Mirrors onFollowSomeoneSuccess with the unfollow state and event type 2.
        tmpVH.toolbar.getNavFollowView().setStatusUnFollow();
        EventBus.getDefault().post(new FollowPeopleEvent(business.articleDetail.autherId,
                2));

        DetailLogManager
                .getInstance()
                .unFollowSomeoneSuccess(type, business.articleDetail.autherId + "");
    }

    @Override
    public void showDetail(ArticleDetailBean articleDetailBean, ArticleDetailVO2 vo2) {
        super.showDetail(articleDetailBean, vo2);
        business.showDetail(articleDetailBean, vo2);

        // Status 3 replaces the content area with the review-failed message. Any other status,
        // including null, shows the content.
        if (articleDetailBean.status != null && articleDetailBean.status == 3) {
            tmpVH.reviewFailText.setVisibility(View.VISIBLE);
            tmpVH.reviewFailText.setText(articleDetailBean.reviewedFailMsg);
            tmpVH.reviewFailText.setTextSize(11);
            tmpVH.reviewFailLayout.setVisibility(View.VISIBLE);
            tmpVH.contentLayout.setVisibility(View.GONE);
        } else {
            tmpVH.reviewFailText.setVisibility(View.GONE);
            tmpVH.reviewFailLayout.setVisibility(View.GONE);
            tmpVH.contentLayout.setVisibility(View.VISIBLE);
        }

        // Both presenter timers start only when detail data arrives, not when the view is built.
        mRecordPublishPresenter.timeStart();
        mRecordPublishPresenter.energyTimeStart();

        // Starts the read clock if onResume has not already set it.
        if (resumeTime == 0) {
            resumeTime = System.currentTimeMillis();
        }
        // Loads the locally served article page for this id. Its failure falls back through
        // handleWebError.
        webView.loadUrl(WebLocalManager.SingleHolder.INSTANCE.getInstance().getEssayDetailPath() + articleDetailBean.id);
    }

    @Override
    public void showDetailEmpty(String msg) {
        // Does nothing when business or the empty layout is missing.
        if (null != business && null != tmpVH.emptyLayout) {
            StateView.bind(tmpVH.emptyLayout);
            showEmptyView();
        }
    }

    @Override
    public void scrollToComment() {
        // Starts a three-step chain: WebView to bottom, container to bottom, then a delayed list
        // scroll. Before webInitEnd, only the pending flag is set.
        if (webInitialized) {
            webView.scrollToBottom(this::scrollNestedToBottom);
        } else {
            commentScrollPending = true;
        }
    }

    private void accumulateReadTime() {
        if (resumeTime > 0) {
            // Integer division drops partial seconds in each stretch. Example: 4500 ms adds 4
            // seconds.
            readSeconds += (System.currentTimeMillis() - resumeTime) / 1000;
        }
    }

    @NonNull
    private BaseWebViewClient createWebViewClient(View decorView) {
        BaseWebViewClient baseWebViewClient = new BaseWebViewClient(decorView.getContext());
        // Page load errors go to handleWebError.
        baseWebViewClient.setOnReceivedErrorListener(this::handleWebError);
        return baseWebViewClient;
    }

    private void initWebViews(View decorView) {
        webView = decorView.findViewById(R.id.essay_nested_web);
        scrollView = decorView.findViewById(R.id.essay_nested_scroll);

        // The container keeps both children so it can pass scrolling between the WebView and the
        // comment list.
        scrollView.webView = webView;
        scrollView.recyclerView = tmpVH.recyclerView;

        webBridge = new DetailWebBridge(decorView.getContext(), new DataPipeline() {

            @Override
            public void webInitEnd() {
                // From here on, scrollToComment acts immediately. A request made earlier is
                // replayed once and its flag is cleared first.
                webInitialized = true;
                if (commentScrollPending) {
                    commentScrollPending = false;
                    scrollToComment();
                }
            }

            @Override
            public void callback(@NonNull String json) {
                // The page's callback script is evaluated with no result handler.
                webView.evaluateJavascript(json, null);
            }

            @Override
            public void setTitleHeight(int height) {
                titleHeight = height;
            }

            @Override
            public void showBigImage(int position) {
                // Image preview needs an Activity. With any other context, the tap is ignored.
                if (getAttachedContext() instanceof Activity) {
                    business.showBigImage((Activity) getAttachedContext(), null, position);
                }
            }

            @Override
            public String getAuthorId() { // 给H5提供的作者 id
                return String.valueOf(business.articleDetail.autherId);
            }

            @Override
            public void followSuccess() {
                onFollowSomeoneSuccess(null);
            }

            @Override
            public void unfollowSuccess() {
                onUnfollowSomeone();
            }

            @Override
            public ArticleDetailBean getDTO() {
                return business.articleDetail;
            }

            @Override
            public Point getWebViewSize(int value) {
                // The requested value is not used. The page always gets the container size, after
                // the layout heights are adjusted.
                return layoutWebContent();
            }

            @Override
            public void evaluateJavascript(@NonNull String string, @NonNull ValueCallback<String> valueCallback) {
                webView.evaluateJavascript(string, valueCallback);
            }
        }, new WebBaseImpl() {
            @Nullable
            @Override
            public LifecycleCoroutineScope getLifecycleScope() {
                // The lifecycle scope and lifecycle come from the decor view's context, and both
                // are null when that context is not an AppCompatActivity.
                final AppCompatActivity activity = getAppCompatActivity();
                if (null != activity) {
                    return LifecycleOwnerKt.getLifecycleScope(activity);
                }
                return null;
            }

            @NonNull
            @Override
            public Context getOwnerContext() {
                return decorView.getContext();
            }

            @Nullable
            @Override
            public Lifecycle getOwnerLifecycle() {
                final AppCompatActivity appCompatActivity = getAppCompatActivity();
                if (null != appCompatActivity) {
                    return appCompatActivity.getLifecycle();
                }
                return null;
            }

            @Nullable
            @Override
            public AppCompatActivity getAppCompatActivity() {
                if (getOwnerContext() instanceof AppCompatActivity) {
                    return (AppCompatActivity) getOwnerContext();
                }
                return null;
            }

            @Nullable
            @Override
            public WebView getWebView() {
                return webView;
            }
        });

        // The bridge observes the host lifecycle only when the context provides one.
        if (getAttachedContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getAttachedContext()).getLifecycle().addObserver(webBridge);
        }

        WebViewUtil.initLocalWebView(decorView.getContext(), webView, webBridge);

        BaseWebViewClient webViewClient = createWebViewClient(decorView);
        webView.setWebViewClient(webViewClient);
        // The chrome client is installed only with an Activity context.
        if (getAttachedContext() instanceof Activity) {
            webView.setWebChromeClient(new MyWebChromeClient(((Activity) getAttachedContext())));
        }

    }

}
