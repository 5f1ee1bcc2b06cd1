/*
 * Shows all comments of one article in a panel under a tap-to-close blank strip, with the window
 * behind dimmed. Users can toggle a hot ordering, page through results, post comments and replies
 * with @-mentions, and praise, top, block, copy, report or delete comments. initView builds the
 * presenter, data set and adapter; the presenter fetches pages and answers through the contract
 * callbacks, which change the shared dataSet and then notify it. replyToId and replyToSourceId
 * carry the current reply target from replyToComment to submitComment. EventBus events keep praise
 * state and new comments in step with other subscribers.
 */
package com.ralrarix.motorfans.modules.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.KeyboardUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.DialogMultiItem;
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.event.CommentSuccessEvent;
import com.ralrarix.motorfans.event.PraiseCommentEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;
import com.ralrarix.motorfans.modules.detail.bean.CommentListBuryBean;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.detail.mvp.CommentListContract;
import com.ralrarix.motorfans.modules.detail.mvp.CommentListPresenter;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentWidgetKt;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.ClipboardManagerUtils;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;
import com.ralrarix.motorfans.view.PullBackLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * Purpose: 全部评论页面
 */
@KeepSuperState
public class CommentListActivity extends CommonActivity implements CommentListContract.View {

    /**
     * Intent extra keys that getIntentInfo reads back; newInstance writes all four, but skips the
     * author and bury bean when they are null.
     */
    public static final String EXTRA_ARGS_ID = "ARGS_ID";
    public static final String EXTRA_TOTAL = "args_total";
    public static final String EXTRA_LOCAL_AUTHOR = "args_local_author";
    public static final String EXTRA_BURY_BEAN = "b";
    /**
     * Request codes for the @-user picker and the convention page; onActivityResult matches them
     * so the input can be focused again on return.
     */
    public static final int REQUEST_AT_USER = 219;
    public static final int REQUEST_SELF_CONVENTION = 220;

    /**
     * Compared as a string with the current uid to decide whether top and author-level block items
     * appear in the comment menu; also handed to the presenter.
     */
    @Nullable
    public String localAuthor;
    public RvAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    // 功能键：@、自律公约
    @Nullable
    public View atView;
    @Nullable
    public View selfConventionView;
    public AtUserEditorPlugin atUserEditorPlugin;

    /**
     * Built with a fixed string argument and this activity; initView binds it to the recycler and
     * data set, and getAdListPresenter exposes it through the contract.
     */
    public final AdListPresenter adListPresenter = new AdListPresenter(
            "238", this);

    public LoadMoreSupport loadMoreSupport;

    public int articleId;
    public int commentTotal;
    /**
     * Set by DeleteCommentClickListener just before it sends the delete request.
     */
    public CommentBean selectedComment;
    public String replyToSourceId;
    /**
     * -1 means there is no reply target, so submitComment posts a top-level comment;
     * replyToComment sets it and showInputCommentBar resets it to -1.
     */
    public int replyToId = -1;
    /**
     * false asks the presenter for list type 1 and true for type 0; the sort button flips it.
     */
    public boolean sortByHot = false;
    /**
     * Position reported by the soft-key @ detection, or -1 when the @ button was used or a pick
     * was cancelled; passed to addAtedUser when a user is picked.
     */
    public int atInsertPosition = -1;
    public CommentListPresenter presenter;
    @Nullable
    public CommentListBuryBean buryBean;

    /**
     * Adds the article id to every tracked event, plus the bury bean's tag when the intent carried
     * one. For example, articleId 42 with tag "x" gives [("id","42"),("tag","x")], and with no
     * bean it gives only [("id","42")].
     */
    public final BuryPointContextWrapper buryPointContext =
            new BuryPointContextWrapper() {
                @NonNull
                @Override
                public List<Pair<String, String>> createContextDataInternal(String source) {
                    if (null != buryBean) {
                        return Arrays.asList(
                                Pair.create("id", articleId + ""),
                                Pair.create("tag", buryBean.tag));
                    } else {
                        return Collections.singletonList(
                                Pair.create("id", articleId + ""));
                    }
                }
            };

    /**
     * Injected in initView; initListener gives it the show and hide callbacks that toggle the @
     * and convention buttons.
     */
    public SoftKeyboardManager keyboardManager = new SoftKeyboardManager();

    /**
     * Set by setCommentForbidStatus, where a null status counts as false; it picks the empty-view
     * message and hides the input layout.
     */
    public boolean commentForbidden = false;//评论是否禁止

    public RecyclerView recyclerView;
    public EditText inputComment;
    public EditText replyInput;//回复输入框
    public TextView commitView;
    public ViewGroup inputCommentLayout;
    public PullBackLayout pullBackLayout;
    public TextView titleView;
    public ImageView closeView;//关闭
    public ImageView sortView;//切换排序
    public FrameLayout recyclerContainer;//RV容器
    public View blankView;//空白区域

    /**
     * Optional extras are left out when null, so getIntentInfo reads null for them. The activity
     * starts only when the intent resolves, and the 0,0 transition stops a default window
     * animation, so the panel's only motion is the exit slide.
     */
    public static void newInstance(Activity activity, int articleId, int commentTotal,
                                   @Nullable String localAuthor, CommentListBuryBean buryBean) {
        Intent intent = new Intent(activity, CommentListActivity.class);
        intent.putExtra(EXTRA_ARGS_ID, articleId);
        intent.putExtra(EXTRA_TOTAL, commentTotal);
        if (null != localAuthor) {
            intent.putExtra(EXTRA_LOCAL_AUTHOR, localAuthor);
        }
        if (null != buryBean) {
            intent.putExtra(EXTRA_BURY_BEAN, buryBean);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Reads loadMoreSupport and every bound view, so it relies on butterKnife2FindViewById and
     * initView having assigned them first.
     */
    @Override
    public void initListener() {
        commitView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                submitComment();
            }
        });
        // The blank strip takes two fifths of the screen height, so a 2000 px screen gives an 800
        // px strip; tapping it closes the panel.
        UiViewBindingKt.setLayoutHeight(blankView, ScreenUtil.getScreenHeight(this) * 2 / 5);
        blankView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                exitWithAnimation();
            }
        });
        closeView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                exitWithAnimation();
            }
        });

        sortView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // Does nothing until both the list and the presenter exist.
                if (dataSet == null || presenter == null) {
                    return;
                }
                //切换排序逻辑
                sortByHot = !sortByHot;
                // The page goes back to 1 and load-more state is reset before the list is cleared.
                // The next showList then treats its result as the first page and can show the
                // empty view.
                presenter.page.page = 1;

                loadMoreSupport.reset();
                if (sortByHot) {
                    sortView.setImageResource(com.zennerel.emotofine.R.drawable.pinglun_rank_pressed);
                } else {
                    sortView.setImageResource(com.zennerel.emotofine.R.drawable.pinglun_rank);
                }
                if (presenter != null) {
                    dataSet.clearAllData();
                    showLoadingView();
                    presenter.queryList(articleId, sortByHot ? 0 : 1);
                    // Stays disabled until showList or showListError enables it again, so the
                    // order cannot be toggled twice while one request is running.
                    sortView.setEnabled(false);
                }
            }
        });

        // Same listener that initView sets; requestPage asks for whatever page the presenter
        // currently holds.
        loadMoreSupport.setOnLoadMoreListener(this::requestPage);
        //region 底部评论条点击
        inputComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    // Runs the login check, then the bound-mobile check, each time the field gains
                    // focus. On failure focus is cleared, so a later tap focuses the field again
                    // and reruns the checks.
                    CheckableJobs.getInstance().
                            next(new HasLoginCheckJob(CommentListActivity.this, true) {
                                @Override
                                public void onCheckIllegal() {
                                    super.onCheckIllegal();
                                    inputComment.clearFocus();
                                }
                            })
                            .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                                    CommentListActivity.this) {
                                @Override
                                public void onCheckIllegal() {
                                    super.onCheckIllegal();
                                    inputComment.clearFocus();
                                }
                            })
                            .start();
                }
            }
        });

        inputComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackInputClick(v);
            }
        });
        //endregion 底部评论条点击

        pullBackLayout.requestDisallowInterceptTouchEvent(true);
        // Only a completed pull acts, closing the panel with the same slide as the close button;
        // start, progress and cancel are ignored.
        pullBackLayout.setCallback(new PullBackLayout.Callback() {
            @Override
            public void onPull(float progress) {
            }

            @Override
            public void onPullCancel() {
            }

            @Override
            public void onPullComplete() {
                exitWithAnimation();
            }

            @Override
            public void onPullStart() {
            }
        });
        // 滚动时收起软键盘
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging or flinging hides the keyboard; returning to idle does not.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    SoftKeyboardManager.hideSoftKeyboard(CommentListActivity.this);
                }
            }
        });


        // The @ and convention buttons are shown only while the soft keyboard is up.
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                hideInputBars();
            }

            @Override
            public void show() {
                showInputBars();
            }
        });
    }

    private void openSelfConvention(View v) {
        WebActivityStarter.startSelfRegulatoryConvention(CommentListActivity.this, REQUEST_SELF_CONVENTION);
    }

    /**
     * Records a fixed event code through buryPointContext, so the id and tag pairs built there are
     * attached.
     */
    private void trackInputClick(View v) {
        buryPointContext.track("A_DT0042001948");
    }

    /**
     * Checks login first, then refuses text that is empty after trimming with a toast. Text and
     * @-mentions come from atUserEditorPlugin, not straight from the EditText, and replyToId
     * decides between a top-level post and a reply.
     */
    public final void submitComment() {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(getContext());
            return;
        }
        if (presenter != null) {
            if (TextUtils.isEmpty(inputComment.getText().toString().trim())) {
                CenterToast.showToast("还是说点什么吧~");
                return;
            }
            // 未选中回复对象时发表顶级评论，否则回复选中的评论
            if (replyToId < 0) {
                // Top-level post: no parent id (-1) and a null source id.
                presenter.addComment(atUserEditorPlugin.plainText(), atUserEditorPlugin.fetchAllAtedUser(),
                        IUserInfoHolder.userInfo.getUid(), articleId, -1, null, 606);
            } else {
                // Reply: passes the chosen comment's id and its source id, both stored by
                // replyToComment.
                presenter.addComment(atUserEditorPlugin.plainText(), atUserEditorPlugin.fetchAllAtedUser(),
                        IUserInfoHolder.userInfo.getUid(), articleId, replyToId, replyToSourceId, 261);
            }
        }
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        recyclerView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.recyclerView);
        inputComment = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.input_comment);
        commitView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.id_commit);
        inputCommentLayout = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.layout_input_comment);
        pullBackLayout = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.layout_comment);
        titleView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.tv_title);
        closeView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.img_close);
        sortView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.img_sort);
        atView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.id_func_at);
        selfConventionView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.tv_self_convention);
        recyclerContainer = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.layout_recyclerView);
        blankView = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.blankView);
        replyInput = UiUtil.bindView(this, com.ralrarix.motorfans.R.id.input_comment);
        // The input layout starts hidden; setCommentForbidStatus shows it once the forbidden flag
        // is known.
        inputCommentLayout.setVisibility(View.GONE);
    }

    @Override
    public void getIntentInfo() {
        // Missing extras give -1; refreshTitle treats a total that is not positive as unknown and
        // shows the default title.
        articleId = getIntent().getIntExtra(EXTRA_ARGS_ID, -1);
        commentTotal = getIntent().getIntExtra(EXTRA_TOTAL, -1);
        localAuthor = getIntent().getStringExtra(EXTRA_LOCAL_AUTHOR);
        buryBean = (CommentListBuryBean) getIntent().getSerializableExtra(EXTRA_BURY_BEAN);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoadingView();//展示Loading
        // Shows the loading state, then asks for the presenter's current page, which is the first
        // one on a fresh start.
        requestPage();
    }

    @Override
    public void initPresenter() {
        // Created only once, so a repeated call keeps the same presenter and its page counter.
        if (presenter == null) {
            presenter = new CommentListPresenter(this, localAuthor, articleId + "");
        }
    }

    @Override
    public void initView() {
        keyboardManager.inject(this);
        replyInput.setHint("回复一下...");
        initPresenter();
        refreshTitle();

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Must exist before the item callbacks below run, because they call notifyChanged on it.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        RootCommentVHCreator creator = new RootCommentVHCreator(new RootCommentItemInteract() {
            @Override
            public void childCommentPraise(@NonNull CommentSubRootVO2 comment) {
                // When logged in, sends the current praise state to the manager, and its callback
                // flips the local value (1 becomes 0, anything else becomes 1) before refreshing
                // the list. When logged out, opens login instead.
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    EssayDetailManager.PraiseCommon common = new EssayDetailManager.PraiseCommon();
                    common.setId(articleId + "");
                    common.codeSetBoo(comment.isPraise());
                    common.setRealityid(comment.getId());
                    EssayDetailManager.Companion.praise(common, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (comment.getPraise() == 1) {
                                comment.updatePraiseStatus(0);
                            } else {
                                comment.updatePraiseStatus(1);
                            }
                            dataSet.notifyChanged();
                            return null;
                        }
                    });
                } else {
                    Utility.startLogin(getContext());
                }
            }

            @Override
            public void foldBtn(@NonNull RootCommentVO2 comment) {
                // Folding goes one way here: canFold is cleared so the fold control does not come
                // back for this item.
                comment.setCanFold(false);
                comment.setFold(true);
                dataSet.notifyChanged();
            }

            @Override
            public void viewAllReply(@NotNull RootCommentVO2 comment) {
                CommentHistoryActivity.Starter.start(CommentListActivity.this,
                        comment.getId() + "", articleId + "");
            }

            // Adopting answers is not handled on this page.
            @Override
            public void adoptAnswer(@NonNull RootCommentVO2 comment) {

            }

            @Override
            public void childAdoptAnswer(@NonNull CommentSubRootVO2 comment) {

            }

            @Override
            public void childOnItemClicked(@NonNull CommentSubRootVO2 comment) {
                showCommentMenu(comment.toCommentBean());
            }

            @Override
            public void childRequestAddReply(@NonNull CommentSubRootVO2 comment) {
                replyToComment(comment.toCommentBean());
            }

            @Override
            public void moreBtnClick(@NotNull RootCommentVO2 comment, @NotNull View v) {
                showCommentMenu(comment.getBean());
            }

            @Override
            public void moreChildBtnClick(@NotNull CommentSubRootVO2 subRootVO2, @NotNull View v) {
                showCommentMenu(subRootVO2.toCommentBean());
            }

            @Override
            public void onItemClicked(@NotNull RootCommentVO2 comment) {
                showCommentMenu(comment.getBean());
            }

            @Override
            public void onPraiseClick(@NotNull RootCommentVO2 comment) {
                praiseComment(comment.getBean());
            }

            @Override
            public void requestAddReply(@NotNull RootCommentVO2 comment) {
                replyToComment(comment.getBean());
            }

            @Override
            public void showMoreBtn(@NonNull RootCommentVO2 rootCommentVO2) {
                // Asks the manager to load more replies for this root comment, passing the fixed
                // source key "essay_detail".
                EssayDetailManager.Companion.loadMoreData(rootCommentVO2, "essay_detail", null);
            }
        }, buryPointContext, com.ralrarix.motorfans.R.drawable.icon_tag_author, true, true, true);

        // Only RootCommentVO2.Impl items are tied to this view-holder creator.
        dataSet.registerDVRelation(RootCommentVO2.Impl.class, creator);

        adapter = new RvAdapter2(dataSet);

        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);

        // The recycler shows the HeaderFooterAdapter wrapper, not adapter itself, so the load-more
        // footer can sit below the comments.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));
        loadMoreSupport.setOnLoadMoreListener(this::requestPage);
        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        // Divider and spacing decorations ask the two helpers below about each index.
        RootCommentWidgetKt.commentDivider(recyclerView, this::isLastItem);
        RootCommentWidgetKt.rootCommentSpaceIfNecessary(recyclerView,
                this::needsSpaceBefore, 0, 0, 0, 0);

        stateView = StateView.bind(recyclerContainer);

        adListPresenter.bindRecyclerView(recyclerView, dataSet);

        bindInputViews();
        hideInputBars();
    }

    /**
     * True once index reaches the item count; with 10 items, index 10 gives true and index 9 gives
     * false.
     */
    private boolean isLastItem(int index) {
        return dataSet.getCount() <= index;
    }

    /**
     * False only when this item and the one before it are both BaseCommentVO, so runs of comments
     * get no extra space. Any exception while reading either item gives true.
     */
    private boolean needsSpaceBefore(int index) {
        try {
            return !(dataSet.getDataByIndex(index) instanceof BaseCommentVO
                    && dataSet.getDataByIndex(index - 1) instanceof BaseCommentVO);
        } catch (Exception exc) {
            L.e(exc);
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notify manager is registered only while this page is resumed, and it is removed in
        // onPause before the super call.
        NotifyManager.Companion.add(notifyManager);
    }

    @Override
    public void onPause() {
        NotifyManager.Companion.remove(notifyManager);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        dimWindow();
    }

    /**
     * Sets the dim-behind flag with amount 0.4 on this window's attributes, darkening whatever is
     * behind the panel. It runs again on every onStart.
     */
    public final void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.4f;
        getWindow().setAttributes(params);
    }

    //region animation

    /**
     * 执行退出动画
     */
    public final void exitWithAnimation() {
        if (null == pullBackLayout) {
            return;
        }
        final float t = pullBackLayout.getTranslationY();
        final int h = pullBackLayout.getHeight();
        final ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(pullBackLayout, View.TRANSLATION_Y, new float[]{t, t + h});
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
                //去掉Activity关闭时候的转场动画
                overridePendingTransition(0, 0);
            }
        });
        objectAnimator.start();
    }
    //endregion animation

    //region Life cycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; the two @Subscribe handlers
        // depend on it.
        EventBus.getDefault().register(this);
        // The displayer gets this activity through a method reference instead of a stored activity
        // reference.
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(
                this::getHostActivity
        ));
    }

    private Activity getHostActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Hides the keyboard and resets the presenter's page before tearing the presenter down,
        // all ahead of super.onDestroy.
        SoftInputUtil.hideSoftInput(inputComment);
        if (presenter != null) {
            presenter.page.reset();
            presenter.onDestroy();
        }
        super.onDestroy();
    }
    //endregion Life cycle

    //region data & util

    public final void updatePraiseState(final int id, boolean post) {
        // Toggles praise on every root or nested comment whose id matches. Matching BaseCommentVO
        // hits are passed to a nested visitor whose visit overloads handle each concrete kind.
        @SuppressWarnings("unchecked")
        TypeVisitor visitor = new TypeVisitor<BaseCommentVO>(BaseCommentVO.class) {

            public final BaseCommentVO.Visitor nestedVisitor = new BaseCommentVO.Visitor() {
                @Override
                public void visit(@NotNull CommentVO2 vo) {
                    if (vo.getId() == id) {
                        vo.changePraiseStatus();
                        // Only when post is true is a PraiseCommentEvent flagged "p" sent,
                        // carrying a copy rebuilt from the comment's JSON.
                        if (post) {
                            EventBus.getDefault().post(
                                    new PraiseCommentEvent(articleId, CommentVoImpl.cloneFromJson(
                                            vo.commentBean().toJsonString()), "p"));
                        }
                    }
                }

                @Override
                public void visit(@NotNull RootCommentVO2 vo) {
                    if (vo.getId() == id) {
                        // Flips praise locally: 1 becomes 0 and any other value becomes 1.
                        vo.updatePraiseStatus(vo.getPraise() == 1 ? 0 : 1);
                        if (post) {
                            EventBus.getDefault().post(
                                    new PraiseCommentEvent(articleId, CommentVoImpl.cloneFromJson(
                                            vo.getBean().toJsonString()), "p"));
                        }
                    }
                }
            };

            @Override
            public void onHit(BaseCommentVO vo) {
                vo.accept(nestedVisitor);
            }
        };
        // Each index is visited in its own try, so a failure on one item does not stop the rest;
        // one notifyChanged follows the loop.
        for (int i = 0; i < dataSet.getCount(); i++) {
            try {
                dataSet.getRealDataSet().accept(i, visitor);
            } catch (Exception exception) {
                L.e(exception);
            }
        }
        dataSet.notifyChanged();
    }

    /**
     * 新增评论：顶级评论插入列表顶部，回复评论加入所属的根评论
     *
     * @param newData 新评论
     */
    public final void addNewComment(CommentVoImpl newData) {
        // The count and title go up even when newData is null.
        commentTotal++;
        refreshTitle();

        if (null == newData) return;

        // An empty sourceId, or one equal to the comment's own id, makes it a root placed at the
        // top. For id 57, sourceId "" or "57" inserts a new root at index 0, while sourceId "12"
        // appends a clone to the root with id 12. With no matching root, nothing is added.
        if (TextUtils.isEmpty(newData.sourceId) || TextUtils.equals(newData.sourceId, newData.id + "")) {
            dataSet.add(0, new RootCommentVO2.Impl(newData,
                    new StringProvider(""), com.ralrarix.motorfans.R.drawable.icon_tag_author));
        } else {
            final CommentVoImpl comment = newData;
            int dataCount = dataSet.getCount();
            TypeVisitor visitor = new TypeVisitor<RootCommentVO2.Impl>(RootCommentVO2.Impl.class) {
                @Override
                public void onHit(RootCommentVO2.Impl impl) {
                    if (TextUtils.equals(impl.getId() + "", comment.sourceId)) {
                        impl.addReply(comment.clone());
                    }
                }
            };

            for (int i = 0; i < dataCount; i++) {
                try {
                    dataSet.getDataSet().accept(i, visitor);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }

        dataSet.notifyChanged();

        // Scrolls to the top so the new comment is visible, falling back to a plain
        // scrollToPosition if the layout manager call throws.
        try {
            //展示新评论
            layoutManager.scrollToPositionWithOffset(0, 0);
        } catch (Exception exc) {
            L.e(exc);
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Does nothing without a presenter; the page number comes from the presenter's own counter.
     */
    public final void requestPage() {
        if (null == presenter) return;
        presenter.queryList(articleId, sortByHot ? 0 : 1);
    }

    public final void refreshTitle() {
        // A total of 15 shows the formatted title with 15; 0 or the -1 default shows the default
        // title.
        if (commentTotal > 0) {
            titleView.setText(getString(com.zennerel.emotofine.R.string.title_comment_list, commentTotal));
        } else {
            titleView.setText(getString(com.zennerel.emotofine.R.string.title_comment_list_default));
        }
    }

    //endregion data & util

    //region 顶部筛选，标题
    @Override
    public void showList(List<DataSet.Data> data, boolean more) {
        // Twenty items is the full-page threshold. A batch of 20 calls endLoadMore so more can
        // load, a batch of 7 marks no more, and either way the page advances, for example from 1
        // to 2. An empty first page shows the empty view.
        dismissStateView();
        if (sortView != null) sortView.setEnabled(true);//进行排序的逻辑
        if (!Check.isListNullOrEmpty(data)) {
            dataSet.addAll(new ArrayList<>(data));
            if (data.size() < 20) {
                loadMoreSupport.setNoMore();
            } else {
                loadMoreSupport.endLoadMore();
            }
            // The page advances only when data came back, so an empty result leaves it unchanged.
            presenter.page.page++;
        } else {
            if (presenter.page.page == 1) {
                showEmptyView();
            }
            loadMoreSupport.setNoMore();
        }
    }

    @Override
    public void showListError() {
        dismissStateView();
        if (presenter.page.page == 1) {
            //列表为空表示第一次加载出错
            if (dataSet.getCount() == 0) {
                showErrorView(this::requestPage);
            } else {
                loadMoreSupport.showError(this::reloadFromTop);
            }
        } else {
            loadMoreSupport.showError(this::requestPage);
        }
        if (null != sortView) {
            sortView.setEnabled(true);
        }
    }

    /**
     * Scrolls to the top only when the presenter is still on the first page, then asks for that
     * page again.
     */
    private void reloadFromTop() {
        if (presenter.page.page == 1)
            recyclerView.scrollToPosition(0);
        requestPage();
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_activity_detailset_comment_list;
    }


    @Override
    public void setCommentForbidStatus(Boolean isForbid) {
        commentForbidden = isForbid != null && isForbid;
        inputCommentLayout.setVisibility(commentForbidden ? View.GONE : View.VISIBLE);
        if (commentForbidden) {
            try {
                stateView.setEmptyViewStyle("该内容未开放评论", com.zennerel.emotofine.R.drawable.qsy_no_data);
            } catch (Exception exc) {
                L.e(exc);
            }
        }
    }

    @Override
    public void topCommentOrNot(String commentId) {
        if (TextUtils.isEmpty(commentId)) return;
        dataSet.startTransaction();
        for (int i = 0; i < dataSet.getCount(); i++) {
            DataSet.Data item = dataSet.getDataByIndex(i);
            if (!(item instanceof RootCommentVO2)) continue;
            RootCommentVO2 comment = (RootCommentVO2) item;
            if ((comment.getId() + "").equals(commentId)) {
                comment.topOrNot();
                break;
            }
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    @Override
    public void blockComment(String commentId) {
        if (TextUtils.isEmpty(commentId)) return;
        dataSet.startTransaction();
        for (int i = 0; i < dataSet.getCount(); i++) {
            DataSet.Data item = dataSet.getDataByIndex(i);
            if (!(item instanceof RootCommentVO2)) continue;
            RootCommentVO2 comment = (RootCommentVO2) item;
            if ((comment.getId() + "").equals(commentId)) {
                comment.blockComment();
                break;
            }
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    @Override
    public void showEmptyView() {
        showEmptyStateView();
    }

    /**
     * Does nothing before stateView is bound; the forbidden flag picks between the closed-comments
     * message and the normal no-comments message.
     */
    public final void showEmptyStateView() {
        if (stateView != null) {
            if (commentForbidden) {
                stateView.setEmptyViewStyle("该内容未开放评论", com.zennerel.emotofine.R.drawable.qsy_no_data);
            } else {
                stateView.setEmptyViewStyle(com.zennerel.emotofine.R.string.no_data_forum_detail_comment,
                        com.zennerel.emotofine.R.drawable.qsy_no_tips);
            }
            stateView.showEmpty();
        }
    }

    //endregion 顶部筛选，标题
    @Override
    public void onCommentReview() {
        resetCommentInput();
    }

    /**
     * Clears the text, restores the reply hint, drops focus, hides the keyboard and enables the
     * commit button again; replyToId is left unchanged.
     */
    public final void resetCommentInput() {
        dismissStateView();
        if (inputComment != null) {
            inputComment.setText("");
            inputComment.setHint("回复一下...");
            inputComment.clearFocus();
            CommonUtil.hideInputMethod(context, inputComment.getWindowToken());
        }
        if (commitView != null) commitView.setEnabled(true);
    }

    //region 底部视图操作

    public final void showInputCommentBar() {
        // Clears the reply target before focusing, so callers that want to reply must set
        // replyToId afterwards, as replyToComment does.
        replyToId = -1;
        replyToSourceId = null;
        if (inputComment != null) {
            inputComment.requestFocus();
            inputComment.setHint("回复一下...");
            CommonUtil.showInputMethod(context, inputComment);
        }
    }

    // 延时后获取输入焦点并弹出软键盘
    public final void scheduleInputFocus() {
        // Waits 300 ms before focusing the input and opening the keyboard.
        inputComment.postDelayed(new Runnable() {
            @Override
            public void run() {
                focusInputAndShowKeyboard();
            }
        }, 300);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For the @ picker, refocus is always scheduled. An OK result with a non-null User inserts
        // the mention and returns before super, while any other outcome resets the insert
        // position. The convention page only schedules refocus.
        if(requestCode == REQUEST_AT_USER){
            scheduleInputFocus();
            if (RESULT_OK == resultCode && data != null) {
                User result = (User) data.getSerializableExtra("result");
                if (null != result) {
                    onSelectUserSuccess(result);
                    return;
                }
            }
            onSelectUserCancel();
        } else if(requestCode == REQUEST_SELF_CONVENTION){
            scheduleInputFocus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //endregion 底部视图操作


    //region  底部Tab切换

    @Override
    public void onBackPressed() {
        exitWithAnimation();
    }

    /**
     * Any exception while focusing or opening the panel is caught, so a failed refocus never
     * crashes the page.
     */
    private void focusInputAndShowKeyboard() {
        try {
            //设置输入焦点获取跟键盘弹出
            inputComment.requestFocus();
            KeyboardUtil.showSoftInputPanel(inputComment);
        } catch (Exception exception) {
            L.e(exception);
            exception.printStackTrace();
        }
    }

    public final void showInputBars() {
        if (null != atView) {
            atView.setVisibility(View.VISIBLE);
        }
        if (null != selfConventionView) {
            selfConventionView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideInputBars() {
        if (null != atView) {
            atView.setVisibility(View.GONE);
        }
        if (null != selfConventionView) {
            selfConventionView.setVisibility(View.GONE);
        }

    }

    /**
     * Attaches the @ plugin to inputComment. Both @ entry points require login and an activity
     * context before opening the user picker with the REQUEST_AT_USER code.
     */
    public final void bindInputViews() {
        atUserEditorPlugin =
                AtUserEditorPlugin.Companion.use(WeiboEditor.INSTANCE, inputComment);
        atUserEditorPlugin.setOnSoftKeyAtInputDetected((plugin, idx) -> {
                            Context context = plugin.getEditText().getContext();
                            if (!Utility.checkHasLogin()) {
                                Utility.startLogin(context);
                                return null;
                            }

                            Activity activity = ApplicationContext.getActivityContext(context);

                            // A null index from the detector is stored as -1.
                            atInsertPosition = (null != idx) ? idx : -1;

                            if (null != activity) {
                                AtUsersListActivity.Companion.startAtUserListActivity(activity,
                                        IUserInfoHolder.userInfo.getUid() + "", REQUEST_AT_USER);
                            }
                            return null;
                        });

        // Lets long text scroll inside the field.
        inputComment.setMovementMethod(ScrollingMovementMethod.getInstance());


        if (null != atView) {
            atView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {

                    Context context = atUserEditorPlugin.getEditText().getContext();
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(context);
                        return;
                    }

                    Activity activity = ApplicationContext.getActivityContext(context);

                    atInsertPosition = -1;
                    if (null != activity) {
                        AtUsersListActivity.Companion.startAtUserListActivity(activity,
                                IUserInfoHolder.userInfo.getUid() + "", REQUEST_AT_USER);
                    }
                }
            });
        }
        if (null != selfConventionView) {
            selfConventionView.setOnClickListener(this::openSelfConvention);
        }
    }

    //endregion  底部Tab切换

    //region Tap1 : 评论评论列表

    /**
     * 【@选中】回调{@link User}
     */
    public void onSelectUserCancel() {
        // Resets the insert position so the next pick does not reuse a stale one.
        atInsertPosition = -1;
    }

    public void onSelectUserSuccess(User suc) {
        atUserEditorPlugin.addAtedUser(suc, atInsertPosition);
    }
    //endregion

    public final void replyToComment(CommentBean bean) {
        // Tracks the click when a bury bean exists, then runs the login and bound-mobile checks.
        // Only when both pass does it open the input, show "reply to author" as the hint and store
        // the target.
        if (null != buryBean) {
            MotorLogManager.track(buryBean.clickReply,
                    Pair.create("id", String.valueOf(bean.id)),
                    Pair.create("type", buryBean.type),
                    Pair.create("replyid", String.valueOf(bean.id)));
        }

        CheckableJobs.getInstance().
                next(new HasLoginCheckJob(CommentListActivity.this, true))
                .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, CommentListActivity.this))
                .onAllCheckLegal(new AbsOnAllCheckLegalListener<CommentBean>(bean) {
                    @Override
                    public void onAllCheckLegal() {
                        showInputCommentBar();
                        if (null != inputComment) {
                            inputComment.setHint(String.format("回复%s:", getSavedParam().auther));
                        }
                        // Assigned after showInputCommentBar, which resets both fields; in the
                        // other order the reply would go out as a top-level comment.
                        replyToId = getSavedParam().id;
                        replyToSourceId = getSavedParam().sourceId;
                    }
                }).start();
    }

    //region Listenner of menu 评论列表监听
    public final void showCommentMenu(final CommentBean bean) {
        // Builds the item dialog for one comment. Own comments get reply, copy, an optional top
        // toggle and delete. Other users' comments get reply, copy, an optional top toggle, at
        // most one block item and, when there is no zone id, report.
        if (null != buryBean) {
            MotorLogManager.track(buryBean.itemClick,
                    Pair.create("type", buryBean.type),
                    Pair.create("replyid", String.valueOf(bean.id)));
        }

        // A null comment or a logged-out user opens no menu; logged-out users are sent to login.
        if (null == bean) return;

        if (!Utility.checkHasLogin()) {
            Utility.startLogin(getContext());
            return;
        }
        List<DialogMultiItem> items = new ArrayList<>();


        if (bean.autherid == IUserInfoHolder.userInfo.getUid()) {
            items.add(new DialogMultiItem("回复", (item) -> replyFromAuthorMenu(bean, item)));
            items.add(new DialogMultiItem("复制", (item) -> copyContentFromMenu(bean, item)));
            // Topping is offered only when the current uid, as a string, equals localAuthor.
            boolean canZhiding = IUserInfoHolder.userInfo.hasLogin()
                    && (IUserInfoHolder.userInfo.getUid() + "").equals(localAuthor);
            if (canZhiding) {
                if (bean.isTop()) {
                    items.add(new DialogMultiItem("取消置顶", (item) -> cancelTopCommentAction(bean, item)));
                } else {
                    items.add(new DialogMultiItem("置顶该条评论", (item) -> topCommentAction(bean, item)));
                }
            }
            items.add(new DialogMultiItem("删除", (item) -> confirmDeleteComment(bean, item)));
        } else {
            boolean canZhiding = IUserInfoHolder.userInfo.hasLogin()
                    && (IUserInfoHolder.userInfo.getUid() + "").equals(localAuthor);
            items.add(new DialogMultiItem("回复", (item) -> replyFromOtherMenu(bean, item)));
            items.add(new DialogMultiItem("复制", (item) -> copyContentAction(bean, item)));
            if (canZhiding) {
                if (bean.isTop()) {
                    items.add(new DialogMultiItem("取消置顶", (item) -> cancelTopComment(bean, item)));
                } else {
                    items.add(new DialogMultiItem("置顶该条评论", (item) -> topComment(bean, item)));
                }
            }


            // A zone id is taken only when the context is a DetailActivity2 whose user type is 4
            // or 2.
            String ztid = null;
            if (context instanceof DetailActivity2) {
                DetailActivity2 act = (DetailActivity2) context;
                if (act.getUserType() == 4 || act.getUserType() == 2) {
                    ztid = act.getZoneId();
                }
            }

            // Picks one block item in priority order: a security guard's block first, then a zone
            // block when a zone id exists, then the article author's block with a confirmation
            // text.
            if (IUserInfoHolder.userInfo.isSecurityGuard()) {
                items.add(new DialogMultiItem("屏蔽该条评论", (item) -> blockCommentForSecurity(bean, item)));
            } else if (!TextUtils.isEmpty(ztid)) {
                final String zoneId = ztid;
                items.add(new DialogMultiItem("屏蔽该条评论", (item) -> blockCommentInZone(bean, zoneId, item)));
            } else if (canZhiding) {
                items.add(new DialogMultiItem("屏蔽该条评论", (item) -> blockCommentWithConfirm(bean, item)));
            }

            // Report is left out whenever a zone id was found.
            if (TextUtils.isEmpty(ztid))
                items.add(new DialogMultiItem("举报", (item) -> reportComment(bean, item)));
        }
        // Cancel, with a null action, always comes last.
        items.add(new DialogMultiItem("取消", null));
        MultiItemDialogHelper.INSTANCE.showMultiItemDialog(context,
                items.toArray(new DialogMultiItem[]{}));
    }

    //region listenner of comment`s menu

    //其他人评论管理，回复、复制、举报-----1
    private void replyFromOtherMenu(CommentBean bean, DialogMultiItem item) {
        replyToComment(bean);
    }

    private void copyContentAction(CommentBean bean, DialogMultiItem item) {
        ClipboardManagerUtils.Companion.copyText(context, bean.content, "复制成功");
    }

    /**
     * "0" removes the top state of this comment and "1" sets it; topComment below sends "1".
     */
    private void cancelTopComment(CommentBean bean, DialogMultiItem item) {
        presenter.postTopComment(articleId + "", bean.id + "", "0");
    }

    private void topComment(CommentBean bean, DialogMultiItem item) {
        presenter.postTopComment(articleId + "", bean.id + "", "1");
    }

    /**
     * The zone block goes to postBlockComment2 with the zone id; the other two block paths pass a
     * confirmation text to postBlockComment.
     */
    private void blockCommentInZone(CommentBean bean, String ztid, DialogMultiItem item) {
        presenter.postBlockComment2(bean.id + "", IUserInfoHolder.userInfo.getUid() + "", ztid);
    }

    private void blockCommentForSecurity(CommentBean bean, DialogMultiItem item) {
        presenter.postBlockComment(bean.id + "", IUserInfoHolder.userInfo.getUid() + "", "是否确定屏蔽该条评论？");
    }

    private void blockCommentWithConfirm(CommentBean bean, DialogMultiItem item) {
        presenter.postBlockComment(bean.id + "", IUserInfoHolder.userInfo.getUid() + "", "屏蔽后除了发布者，都将看不到这条评论，确定屏蔽？");
    }

    /**
     * Checks login again, since the menu may outlive a logout, then opens the report page with the
     * comment id, author id, author name and fixed type values.
     */
    private void reportComment(CommentBean bean, DialogMultiItem item) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context);
            return;
        }
        ReportParam reportBean = new ReportParam(bean.id,
                "essaypid",
                bean.autherid + "",
                bean.auther,
                7);
        CommitActivity.Companion.newInstance(context, reportBean);
    }

    //自己评论管理：回复、复制、置顶、删除-----2
    private void replyFromAuthorMenu(CommentBean bean, DialogMultiItem item) {
        replyToComment(bean);
    }

    private void copyContentFromMenu(CommentBean bean, DialogMultiItem item) {
        ClipboardManagerUtils.Companion.copyText(context, bean.content, "复制成功");
    }

    /**
     * Same top toggle as the one offered on other users' comments, here for the user's own
     * comment.
     */
    private void cancelTopCommentAction(CommentBean bean, DialogMultiItem item) {
        presenter.postTopComment(articleId + "", bean.id + "", "0");
    }

    private void topCommentAction(CommentBean bean, DialogMultiItem item) {
        presenter.postTopComment(articleId + "", bean.id + "", "1");
    }

    /**
     * Confirmation before deleting: the negative button only records a tracking event, and the
     * positive button sends the delete request.
     */
    private void confirmDeleteComment(CommentBean bean, DialogMultiItem item) {
        new CommonDialog.Builder(context)
                .content("删除后评论下所有的回复都会被删除")
                .negative("点错了", new ReportMistakeClickListener(CommentListActivity.this, bean))
                .positive("删除", new DeleteCommentClickListener(CommentListActivity.this, bean))
                .build().showDialog();
    }

    /**
     * 点赞评论
     */
    public final void praiseComment(CommentBean bean) {
        // Tracks first, then needs login. A current praise of 1 sends "cancel"; any other value
        // sends "collect".
        if (null != buryBean) {
            MotorLogManager.track(buryBean.clickPraise,
                    Pair.create("id", String.valueOf(articleId)),
                    Pair.create("type", buryBean.type),
                    Pair.create("replyid", String.valueOf(bean.id)));
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(getContext());
            return;
        }
        if (null != presenter && bean != null) {
            int id = bean.praise == 1 ? 0 : 1;
            String type = id == 1 ? "collect" : "cancel";
            presenter.praise(type, IUserInfoHolder.userInfo.getUid(),
                    articleId, bean.id, 261);
        }
    }

    //endregion listenner of comment`s menu

    @SuppressWarnings("all")
    @Override
    public void onAddCommentSuccess(CommentVoImpl commentVo) {
        // Resets the input, inserts the new comment locally, then broadcasts a clone flagged "p".
        resetCommentInput();
        addNewComment(commentVo);
        if (commentVo != null) {
            EventBus.getDefault().post(new CommentSuccessEvent(articleId, commentVo.clone(), "p"));
        }
    }

    @Override
    public AdListPresenter getAdListPresenter() {
        return adListPresenter;
    }

    @Override
    public void onAddCommentFailure() {
        // Enables the commit button again so the user can retry.
        if (commitView != null) commitView.setEnabled(true);
    }

    @Override
    public void onPraiseSuccess(int praiseId, int pos) {
        // Uses pos as the comment id to toggle locally, and broadcasts the change.
        updatePraiseState(pos, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccessEvent(CommentSuccessEvent event) {
        // Events for other articles, or flagged "p" as this page's own are, are skipped, so a
        // comment this page posted is not inserted twice.
        if (null != event && null != event.data
                && articleId == event.articleId
                && !TextUtils.equals(event.flag, "p")) {
            addNewComment(event.data);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseCommentEvent(PraiseCommentEvent event) {
        // Ignores events flagged "p", so the praise this page broadcast is not flipped back by its
        // own echo.
        if (null != event && null != event.data
                && event.detailId == articleId
                && !TextUtils.equals(event.flag, "p")) {
            updatePraiseState(event.data.id, false);
        }
    }


    @Override
    public void onDeleteCommentSuccess(int commentId) {
        // Matching items are marked with blockComment, not removed from the data set.
        DeletedCommentVisitor visitor =
                new DeletedCommentVisitor(this, BaseCommentVO.class, commentId);

        for (int i = 0; i < dataSet.getCount(); i++) {
            try {
                dataSet.getRealDataSet().accept(i, visitor);
            } catch (Exception exception) {
                L.e(exception);
            }
        }

        CenterToast.showToastPicHook("删除评论成功！");
        if (null != inputComment) {
            inputComment.setText("");
            inputComment.clearFocus();
        }
        // If the list is then empty, load-more is turned off, the state view is bound again and
        // the empty view is shown.
        commentTotal--;
        refreshTitle();
        if (dataSet.getCount() < 1) {
            loadMoreSupport.setNoMore(false);
            stateView = StateView.bind(recyclerContainer);
            showEmptyStateView();
        }
    }
}
