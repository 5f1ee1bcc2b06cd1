/*
 * Hosts the screen listing one user's published records: a tab strip and pager with one list per
 * content type, a publish FAB, a draft banner and an upload progress bar. loadTabs builds the tab
 * list and pager. The current tab's fragment attaches itself through attachSon and then drives the
 * toolbar, select-all box and delete button through the Contract.Parent callbacks. The toolbar's
 * right button switches between normal and manage mode, which swaps the tab strip and FAB for the
 * bottom delete bar using slide and zoom animations. A FAB click goes to a refit dialog, or to a
 * mobile-number check followed by the publish flow for the current tab. EventBus publish events
 * update the progress bar, and the draft count is reloaded on resume and after each publish
 * result.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.RxDisposableHelper;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.mine.BP_MinePostPage;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.widget.MViewPager;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.edit.PublishFromTag;
import com.ralrarix.motorfans.edit.PublishStarter;
import com.ralrarix.motorfans.edit.po.PublishProgressEvent;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.edit.po.PublishStartEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.view.PublishViewManager;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.zennerel.emotofine.refit.RefitCarPublishBottomDialog;
import com.zennerel.emotofine.refit.RefitCarportActivity;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 我的发布activity
 * 包含 ‘动态、文章、视频、口碑、评论’ 等
 */
@TrackedPager(pagerPoint = "P_50153")
@BP_MinePostPage
public class PublishRecordsActivity extends CommonActivity implements Contract.Parent {
    /**
     * Request code passed to PublishSelectSheetNew.helpOnResult in onActivityResult, together with
     * REQUEST_SHEET_RESULT.
     */
    public static final int REQUEST_CODE_SHEET = 600;
    /**
     * Request code PublishVideoCallback passes when it opens the moment-video dialog for a new
     * video.
     */
    public static final int REQUEST_MOMENT_VIDEO = 700;

    public static final int REQUEST_SHEET_RESULT = 860;
    /**
     * Intent extra with the tab type to open first; loadTabs matches it against ItemInfo.type, and
     * null or empty opens the first tab.
     */
    public static final String EXTRA_TARGET_TYPE = "extra_str_target_type";
    /**
     * Intent extra with the user whose records are listed; getIntentInfo reads it with a default
     * of 0, and every ItemInfo receives it.
     */
    public static final String EXTRA_TARGET_USER = "extra_str_target_user";
    public int targetUserId;

    /**
     * 要打开的类型
     */
    public String targetType;

    /**
     * 返回按钮+管理按钮
     */
    public BarStyle4 toolbar;

    /**
     * Collects the request subscriptions started here so onDestroy can dispose them together.
     */
    protected RxDisposableHelper disposableHelper = new RxDisposableHelper();

    /**
     * 全选
     */
    public CheckBox selectAllCheckBox;

    /**
     * 标题tab
     */
    public MotorSlidingTabLayout tabLayout;

    /**
     * 列表分页
     */
    public MViewPager viewPager;

    /**
     * 删除
     */
    public TextView deleteButton;

    /**
     * 底部bar
     */
    public RelativeLayout bottomBar;

    /**
     * Handles to the slide or zoom animations still running, kept so a mode switch can stop them
     * before it starts the next ones.
     */
    @Nullable
    public YoYo.YoYoString bottomBarAnimation;

    @Nullable
    public YoYo.YoYoString fabAnimation;

    @Nullable
    public YoYo.YoYoString tabLayoutAnimation;



    /**
     * Toolbar right-button handler; state 0 shows 管理 and state 1 shows 完成, and restoreNormalState
     * uses it to switch the label back.
     */
    public BarStyle4.OnStateClickedListener stateClickListener;
    /**
     * Tab list built by loadTabs; the current tab position indexes into it, so it must be set
     * before any click or tracking code reads a title.
     */
    public List<RecordsFragmentAdapter.ItemInfo> itemInfos;

    public ImageView publishFab;

    /**
     * 每个tab的回调
     */
    @Nullable
    public Contract.Son contractSon;

    /**
     * True while the draft banner is shown; decides whether leaving manage mode shows the banner
     * again.
     */
    public boolean hasDrafts = false;

    public FrameLayout progressContainer;
    public ProgressBar progressBar;
    public TextView progressText;

    public RelativeLayout draftLayout;
    public TextView draftCountText;




    /**
     * Last FAB visibility a tab requested; null until setPublishIconDisplay first runs, and while
     * null, leaving manage mode does not bring the FAB back.
     */
    @Nullable
    public Boolean publishIconVisible = null;

    /**
     * Icon last passed to setPublishIconDisplay; -1 before any call.
     */
    @DrawableRes
    public int publishIconRes = -1;

    /**
     * Position of the tab whose type is "100", or -1 when there is none; set by loadTabs and used
     * to send FAB clicks to the score flow.
     */
    public int kouBeiTabIndex = -1;

    /**
     * Reset to -1 by loadTabs; a FAB click on the tab at this position goes to the complaint flow.
     */
    public int complaintTabIndex = -1;

    public static void startActivity(Context context, int targetUserid){
        startActivity(context, targetUserid, null);
    }

    /**
     * Both extras are always written; the two-argument overload passes a null type, so the first
     * tab opens.
     */
    public static void startActivity(Context context,int targetUserid, String targetType) {
        Intent intent = new Intent(context, PublishRecordsActivity.class);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_TARGET_USER, targetUserid);
        context.startActivity(intent);
    }

    public PublishViewManager publishViewManager; // 包装发布按钮的小部件

    @Override
    public void initPresenter() {

    }

    @Override
    public void getIntentInfo() {
        targetType = getIntent().getStringExtra(EXTRA_TARGET_TYPE);
        targetUserId = getIntent().getIntExtra(EXTRA_TARGET_USER,0);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; the @Subscribe handlers below write to views
        // looked up just after.
        EventBus.getDefault().register(this);
        publishFab = findViewById(R.id.mine_publish_fab);
        toolbar = findViewById(R.id.publish_record_toolbar);
        selectAllCheckBox = findViewById(R.id.tv_all_read);
        tabLayout = findViewById(R.id.fg_post_collection_pager_tab_layout);
        viewPager = findViewById(R.id.fg_post_collection_view_pager);
        deleteButton = findViewById(R.id.tv_delete);
        bottomBar = findViewById(R.id.view_history_bar_bottom);
        progressContainer = findViewById(R.id.view_progress);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.tv_progress);
        draftLayout = findViewById(R.id.rlDraft);
        draftCountText = findViewById(R.id.tvDraftCount);

        // Stays disabled until the current tab reports a selection through setDeleteActive.
        deleteButton.setEnabled(false);
        viewPager.setScrollable(true);
        toolbar.setTitle("我的发布");
        toolbar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClicked);
        toolbar.hideDivider();

        deleteButton.setOnClickListener(this::onDeleteClicked);

        // Keys are the toolbar states: 0 is normal mode and 1 is manage mode.
        Map<Integer, CharSequence> stateMap = new HashMap<>();
        stateMap.put(0, "管理");
        stateMap.put(1, "完成");
        stateClickListener = new BarStyle4.OnStateClickedListener() {
            @Override
            public void onClick(int presentState, View currentView) {
                // With no tab attached there is nothing to manage, so the click does nothing.
                if (contractSon == null) return;
                MotorLogManager.track("A_50310003491", Pair.create("tag", itemInfos.get(tabLayout.getCurrentTab()).title));
                // State 0 means the button reads 管理, so this click enters manage mode; the other
                // state leaves it.
                if (presentState == 0) {
                    // An empty list never enters manage mode.
                    if (contractSon.getCount() == 0) return;
                    if (hasDrafts){
                        draftLayout.setVisibility(View.GONE);
                    }
                    // The tab switches to selectable items, and paging is frozen so the user
                    // cannot swipe to another tab mid-selection.
                    contractSon.onManageMode();
                    viewPager.setScrollable(false);
                    setState(1);

                    // Stops any animation left over from the last switch before starting new ones,
                    // so two animations never fight over the same view.
                    if (bottomBarAnimation != null) bottomBarAnimation.stop(true);
                    if (fabAnimation != null) fabAnimation.stop(true);
                    if (tabLayoutAnimation != null) tabLayoutAnimation.stop(true);
                    // The bottom delete bar becomes visible when its slide-in starts, while the
                    // tab strip is hidden only once its slide-out ends.
                    bottomBarAnimation = YoYo.with(Techniques.SlideInUp).duration(300).withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            bottomBar.setVisibility(View.VISIBLE);
                        }
                    }).playOn(bottomBar);
                    hideFab();
                    tabLayoutAnimation = YoYo.with(Techniques.SlideOutUp).duration(300).withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tabLayout.setVisibility(View.GONE);
                        }
                    }).playOn(tabLayout);
                } else {
                    // Inside the listener, this is the listener itself, whose setState
                    // restoreNormalState calls.
                    restoreNormalState(this);
                    if (hasDrafts){
                        draftLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        toolbar.displayRight(stateMap, 0, stateClickListener);

        bottomBar.setVisibility(View.GONE);

        publishFab.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {

                int currentTab = tabLayout.getCurrentTab();

                // The tab whose type is "108" shows the refit choice dialog and skips the
                // mobile-number check.
                if ("108".equals(itemInfos.get(currentTab).type)) {
                    createPublishDialog().show();
                    MotorLogManager.track("A_50153004701");
                    return;
                }

                MotorLogManager.track("A_50310002941", Pair.create("tag", itemInfos.get(currentTab).title));
                // Each branch runs the same mobile-number check with a different forbid reason and
                // continues only when every check passes.
                if (currentTab == complaintTabIndex) {
                    CheckableJobs.getInstance()
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_COMPLAINT, getActivity()))
                            .onAllCheckLegal(this::onComplaintAllowed)
                            .start();
                } else if (currentTab == kouBeiTabIndex) {
                    CheckableJobs.getInstance()
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_KOU_BEI, getActivity()))
                            .onAllCheckLegal(this::onKouBeiAllowed)
                            .start();
                } else {
                    CheckableJobs.getInstance()
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, getActivity()))
                            .onAllCheckLegal(this::onPublishAllowed)
                            .start();
                }
            }

            private void onComplaintAllowed() {
                checkComplaintJoined();
            }

            private void onKouBeiAllowed() {
                PublishRecordsActivity.this.openScoreCommit();
            }

            private void onPublishAllowed() {
                // Tags the publish source before the sheet opens.
                PublishFromTag.INSTANCE.setTag("我的发布");
                PublishRecordsActivity.this.showPublishSheet();
            }
        });
        // Hands the FAB to PublishViewManager, along with the pair for this list and 75dp
        // converted to pixels.
        publishViewManager = new PublishViewManager(this);
        publishViewManager.registerListener(publishViewManager.myPublishListPair(),publishFab, UiUtil.dip2px(context,75f));
    }

    /**
     * Runs the carport check request on the IO scheduler and opens the motorcycle score editor
     * only on success; errors get only the base subscriber's handling. The subscription is
     * disposed with the screen.
     */
    public final void openScoreCommit() {
        Disposable disposable = CarportApiManager.getApi().carportCheck()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        KtScoreCommitActivity.Starter.startForMotor(PublishRecordsActivity.this, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

        disposableHelper.addDisposable(disposable);
    }

    @NonNull
    public final RefitCarPublishBottomDialog createPublishDialog() {
        RefitCarPublishBottomDialog dialog = new RefitCarPublishBottomDialog(context, 0);
        dialog.setLeftBtn(() -> {
            MotorLogManager.track("A_50153004702");
            RefitCarportActivity.Companion.newInstance(context, "modify_goods", "");
            return null;
        });
        dialog.setRightBtn(() -> {
            MotorLogManager.track("A_50153004703");
            RefitCarportActivity.Companion.newInstance(context, "modify_posture", "");
            return null;
        });
        return dialog;
    }

    /**
     * Asks the complaint zone cache whether the user has joined; a member goes straight to the
     * complaint editor, and anyone else sees the join dialog, whose answer arrives in
     * onJoinDialogResult.
     */
    private void checkComplaintJoined() {
        Disposable disposable = ComplaintZoneCache.INSTANCE.hasJoined(has -> {
            MotorLogManager.track("A_50310003119");
            if (has) {
                PostComplaintActivity.Companion.start(this);
            } else {
                ComplaintZoneCache.INSTANCE.showJoinDialog(this, this::onJoinDialogResult);
            }
            return null;
        });
        disposableHelper.addDisposable(disposable);
    }

    /**
     * Opens the complaint editor only if the user joined; returns null as the Unit result.
     */
    public final Unit onJoinDialogResult(Boolean joined){
        if (joined){
            PostComplaintActivity.Companion.start(this);
        }
        return null;
    }

    /**
     * Leaves manage mode: re-enables paging, sets the toolbar back to state 0, stops running
     * animations, tells the tab, then slides the bottom bar out and the tab strip in. The FAB
     * comes back only if the last setPublishIconDisplay call asked for it.
     */
    private void restoreNormalState(BarStyle4.OnStateClickedListener state) {
        viewPager.setScrollable(true);
        state.setState(0);
        if (bottomBarAnimation != null) bottomBarAnimation.stop(true);
        if (fabAnimation != null) fabAnimation.stop(true);
        if (tabLayoutAnimation != null) tabLayoutAnimation.stop(true);
        if (contractSon != null) contractSon.onLeaveManageMode();
        if (hasDrafts) {
            draftLayout.setVisibility(View.VISIBLE);
        }
        if(publishIconVisible!=null && publishIconVisible) {
            showFab();
        }

        // The bottom bar is hidden only when its slide-out ends, and the tab strip is shown as
        // soon as its slide-in starts, mirroring the entry animations.
        bottomBarAnimation =
                YoYo.with(Techniques.SlideOutDown).duration(300).withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bottomBar.setVisibility(View.GONE);
                    }
                }).playOn(bottomBar);
        tabLayoutAnimation =
                YoYo.with(Techniques.SlideInDown).duration(300).withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                }).playOn(tabLayout);


    }

    /**
     * Reads the box after the click has toggled it and passes that state to the tab.
     */
    private void onSelectAllClicked(View view) {
        boolean isChecked = selectAllCheckBox.isChecked();
        if (contractSon != null){
            contractSon.selectAll(isChecked);
        }
    }

    /**
     * Called by the tab; setChecked does not fire the click listener, so this never loops back
     * into onSelectAllClicked.
     */
    @Override
    public void notifySelectedAll(boolean selected) {
        selectAllCheckBox.setChecked(selected);
    }

    private void onBackClicked(View view) {
        PublishRecordsActivity.this.onBackPressed();
    }

    @Override
    public void setManagerEnable(boolean enable) {
        if (enable) {
            toolbar.showRight();
        } else {
            toolbar.hideRight();
        }
    }

    private void onDeleteClicked(View view) {
        if (contractSon != null) contractSon.deleteSelected();
    }

    @Override
    public void setDeleteActive(boolean active) {
        deleteButton.setEnabled(active);
    }

    /**
     * When the tab changes, the old tab is taken out of manage mode before the new one is
     * attached; attaching the same tab again does nothing.
     */
    @Override
    public void attachSon(@Nullable Contract.Son son) {
        if (contractSon != son) {
            if (contractSon != null) contractSon.onLeaveManageMode();
            contractSon = son;
        }
    }

    /**
     * Shows the FAB when the zoom-in starts, while hideFab hides it only when the zoom-out ends,
     * so the zoom is visible in both directions.
     */
    private void showFab() {
        fabAnimation =
                YoYo.with(Techniques.ZoomIn).duration(300).withListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                publishFab.setVisibility(View.VISIBLE);
                            }
                        }
                ).playOn(publishFab);
    }

    private void hideFab() {
        fabAnimation =
                YoYo.with(Techniques.ZoomOut).duration(300).withListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                publishFab.setVisibility(View.GONE);
                            }
                        }
                ).playOn(publishFab);
    }

    /**
     * Skips repeat calls with the same visibility and icon, so a tab can report its state many
     * times without restarting the zoom. A res of 0 keeps the current image.
     */
    @Override
    public void setPublishIconDisplay(boolean visibility, @DrawableRes int res) {
        if( publishIconVisible != null && publishIconVisible == visibility  && publishIconRes == res){
            return;
        }
        publishIconVisible = visibility;
        publishIconRes = res;
        if (visibility) {
            if(res!=0){
                publishFab.setImageResource(res);
            }
            showFab();
        } else {
            hideFab();
        }
    }

    /**
     * Builds the publish type sheet with handlers for video, quick post and article. The FAB is
     * hidden while the sheet is up and shown again by onSheetDismissed.
     */
    public final void showPublishSheet() {
        PublishSelectSheetNew pssn = new PublishSelectSheetNew(this,
                0,
                this::onPublishVideoChosen, this::onPublishMotionChosen, this::onPublishArticleChosen,
                null, null, null);
        pssn.setOnDismissListener(this::onSheetDismissed);
        pssn.setOnShowListener(di -> onSheetShown(pssn, di));
        hideFab();
        pssn.show();
    }

    /**
     * Called from the sheet's show listener, so showView runs once the dialog is on screen.
     */
    public static void onSheetShown(PublishSelectSheetNew pssn, DialogInterface di){
        pssn.showView();
    }

    public final void onSheetDismissed(DialogInterface dialogInterface) {
        showFab();
    }

    /**
     * Logs with the current tab's title, starts the article publish with empty arguments, then
     * closes the sheet.
     */
    public final Unit onPublishArticleChosen(PublishSelectSheetNew pssn) {
        MotorLogManager.track("A_50110003391", Pair.create("tag", itemInfos.get(tabLayout.getCurrentTab()).title));
        pssn.publishArticle(this, "", "", "" , "");
        pssn.dismiss();
        return null;
    }

    /**
     * PublishStarter's check calls back into QuickPublishCallback to choose between a draft and a
     * new post; the sheet closes right after the check starts.
     */
    public final Unit onPublishMotionChosen(PublishSelectSheetNew pssn) {
        QuickPublishCallback callback = new QuickPublishCallback(this);
        PublishStarter.INSTANCE.checkAndPublishMotion(this, callback);
        pssn.dismiss();
        return null;
    }

    /**
     * Same pattern for video; the callback keeps the sheet because a new video is started from it.
     */
    public final Unit onPublishVideoChosen(PublishSelectSheetNew pssn) {
        PublishVideoCallback callback = new PublishVideoCallback(this, pssn);
        PublishStarter.INSTANCE.checkAndPublishVideo(this, callback);
        pssn.dismiss();
        return null;
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_publish_collection;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initListener() {
        selectAllCheckBox.setOnClickListener(this::onSelectAllClicked);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tracking failure, such as a position outside itemInfos, is logged and does not
                // break tab selection.
                try {
                    MotorLogManager.track("A_50153000781",
                            Pair.create("tag",itemInfos.get(position).title));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // loadTabs uses the toolbar, tab strip and pager looked up in initView, so it must run
        // after initView.
        loadTabs(true);
    }

    /**
     * Builds itemInfos, attaches a new RecordsFragmentAdapter and selects the starting tab. With
     * the saved-tab config there are eight tabs, and 改装 ("108") sits at index 3, which puts 车辆口碑
     * ("100") at 4; without it there are seven tabs and 车辆口碑 is at 3.
     */
    public final void loadTabs(boolean showToolbar) {
        toolbar.showRight();
        showFab();
        int user = targetUserId;
        if (IConfigsHolder.sConfigs.getConf().hasSaveTab()) {
            itemInfos = Arrays.asList(
                    new RecordsFragmentAdapter.ItemInfo("1", "动态", user),
                    new RecordsFragmentAdapter.ItemInfo("2", "文章", user),
                    new RecordsFragmentAdapter.ItemInfo("6", "视频",user),
                    new RecordsFragmentAdapter.ItemInfo("108", "改装",user),
                    new RecordsFragmentAdapter.ItemInfo("100", "车辆口碑", user),
                    new RecordsFragmentAdapter.ItemInfo("101", "评论",user),

                    new RecordsFragmentAdapter.ItemInfo("106", "骑行线路", user),
                    new RecordsFragmentAdapter.ItemInfo("107", "打卡点", user)
            );
        } else {
            itemInfos = Arrays.asList(
                    new RecordsFragmentAdapter.ItemInfo("1", "动态", user),
                    new RecordsFragmentAdapter.ItemInfo("2", "文章", user),
                    new RecordsFragmentAdapter.ItemInfo("6", "视频",user),
                    new RecordsFragmentAdapter.ItemInfo("100", "车辆口碑", user),
                    new RecordsFragmentAdapter.ItemInfo("101", "评论",user),

                    new RecordsFragmentAdapter.ItemInfo("106", "骑行线路", user),
                    new RecordsFragmentAdapter.ItemInfo("107", "打卡点", user)
            );
        }
        // Both indices are reset before the search so a rebuilt list never keeps stale positions;
        // kouBeiTabIndex takes the first "100" match.
        complaintTabIndex = -1;
        kouBeiTabIndex = -1;
        for (int i = 0; i < itemInfos.size(); i++) {
            if ("100".equals(itemInfos.get(i).type)) {
                kouBeiTabIndex = i;
                break;
            }
        }
        RecordsFragmentAdapter adapter = new RecordsFragmentAdapter(getSupportFragmentManager(), itemInfos);
        viewPager.setAdapter(adapter);
        // The limit equals the tab count, so every page stays alive once created and switching
        // tabs keeps each list.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setViewPager(viewPager);
        if (!TextUtils.isEmpty(targetType)) { // 指定了类型时找到对应tab的位置
            // If no type matches, target stays 0, so an unknown type opens 动态; the tab strip and
            // the pager are both updated so they agree.
            int target = 0;
            for (int idx = 0; idx < itemInfos.size(); idx++) {
                if (itemInfos.get(idx).type.equals(targetType)) {
                    target = idx;
                    break;
                }
            }
            tabLayout.onPageSelected(target);
            viewPager.setCurrentItem(target);
        } else {
            tabLayout.onPageSelected(0);
            viewPager.setCurrentItem(0);
        }

        // Selects the matching tab once more with smooth scrolling; a null or unmatched targetType
        // changes nothing here.
        for (int i = 0; i < itemInfos.size(); i++) {
            if (itemInfos.get(i).type.equals(targetType)) {
                viewPager.setCurrentItem(i, true);
            }
        }


    }

    @Override
    public void back2NormalState() {
        restoreNormalState(stateClickListener);
    }

    /**
     * In manage mode, back leaves manage mode instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (contractSon != null && contractSon.isManageMode()) {
            restoreNormalState(stateClickListener);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // helpOnResult gets both request codes and empty article fields, and results it
            // handles skip the superclass. Any exception is logged and swallowed so a bad result
            // cannot crash the screen.
            boolean handled = PublishSelectSheetNew.Companion.helpOnResult(this, REQUEST_SHEET_RESULT, REQUEST_CODE_SHEET, requestCode, resultCode, data,"","","","");
            if(handled) {
                L.d("处理完了");
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, disposes pending requests and tells DraftCountManager the
        // screen is gone before the superclass teardown.
        EventBus.getDefault().unregister(this);
        disposableHelper.dispose();
        DraftCountManager.INSTANCE.onDestroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishProgressEvent(PublishProgressEvent event){
        // The upload percentage drives both the bar and the 发布中 label.
        L.d("test","progress == " + event.getProgress());
        progressText.setText("发布中 "+ event.getProgress() + "%");
        progressBar.setProgress(event.getProgress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishResultEvent(PublishResultEvent event) {
        // Hides the progress area whatever the result, then reloads the draft count.
        progressContainer.setVisibility(View.GONE);
        refreshDraftCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishStartEvent(PublishStartEvent event){
        progressContainer.setVisibility(View.VISIBLE);
        // Resets the bar to 0 so a new upload never shows the previous upload's progress.
        progressBar.setProgress(0);
        progressText.setText("发布中 0%");
    }

    public final void refreshDraftCount(){
        // Fetches the local and network draft counts through DraftCountManager; updateDraftCount
        // receives the count, and the request is disposed with the screen.
        Disposable draft = DraftCountManager.INSTANCE.getLocalAndNetCount(this::updateDraftCount);
        disposableHelper.addDisposable(draft);
    }

    public final Unit updateDraftCount(Integer integer){
        // Counts above 99 show as 99. The colour span runs from index 1 to the count's length plus
        // 1, which covers exactly the digits after 有: 5 gives 有5条内容待发布 with index 1 coloured, and
        // 150 gives 有99… with indexes 1 and 2 coloured. Zero or less hides the banner.
        if (integer > 0){
            String countStr = integer > 99? "99": String.valueOf(integer);
            draftLayout.setVisibility(View.VISIBLE);
            hasDrafts = true;
            SpannableString string = new SpannableString("有" + countStr + "条内容待发布");
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.cff3c08)),1,countStr.length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            draftCountText.setText(string);
            draftLayout.setOnClickListener(new DraftsEntryListener(this));
        }else {
            draftLayout.setVisibility(View.GONE);
            hasDrafts = false;
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the FAB directly, without animation, unless a tab is in manage mode, and reloads
        // the draft count each time the screen resumes.
        if (contractSon == null || !contractSon.isManageMode()){
            publishFab.setVisibility(View.VISIBLE);
        }
        refreshDraftCount();
    }

    /**
     * Static class that holds the activity explicitly; a click logs an event and opens the drafts
     * screen.
     */
    public static class DraftsEntryListener extends OnSingleClickListener {

        private final PublishRecordsActivity activity;
        public DraftsEntryListener(PublishRecordsActivity activity){
            this.activity = activity;
        }

        @Override
        public void onClicked(View v) {
            MotorLogManager.track("A_50153000639");
            DraftsActivity.Companion.newInstance(activity.context);
        }
    }
}
