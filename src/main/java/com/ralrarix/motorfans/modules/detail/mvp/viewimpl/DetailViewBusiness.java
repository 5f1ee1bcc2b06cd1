package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import app.detail.DetailRelationRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.NetworkManager;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.RecyclerViewPagerSnapUtil;
import com.zenderen.android.util.RxDisposableHelper;
import com.zenderen.base.LoadMoreSupport;
import com.google.gson.JsonElement;
import com.fenrovio.libdataanalysis.ctr.CtrConvert;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.api.forum.bean.ProgressRecordListItem;
import com.ralrarix.motorfans.burylog.BP_PostDetailPage;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.dialog.AgencyScoreDialog;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.MoreDialog;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.DialogMultiItem;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper;
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil;
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.StoragePermissionCallback;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.data.advertisement.AdActionPresenter;
import com.ralrarix.motorfans.data.advertisement.AdExposureCtr;
import com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.view.PublishArticleVH;
import com.ralrarix.motorfans.entity.BannerListEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.PraiseState;
import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.at.At;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.detail.ContentEditorJumper;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.DetailDataSet2;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.detail.ZoneUtils;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager;
import com.ralrarix.motorfans.modules.detail.history.CommentGroupBottomDialogPresenter;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryBottomDialog;
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager;
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter;
import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2;
import com.ralrarix.motorfans.modules.detail.vh.RecommendLoadMoreVHCreator;
import com.ralrarix.motorfans.modules.detail.vh.RecommendLoadMoreVO2;
import com.ralrarix.motorfans.modules.detail.view.CommentSortPop;
import com.ralrarix.motorfans.modules.detail.view.DetailToolbar;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.AuthorBarVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintBusinessReplyVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintStatusVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintStatusVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVHCreator;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ImageVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.PublishArticleVoImplFix;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenType;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.AuthorBarVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoItemInteract;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVHCreator;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EssayVideoVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.ImageVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkSetVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkSetVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LinkVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PublishArticleVO2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.NormalItemEntityDVRelation2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentWidgetKt;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.index.vh.banner.IndexBannerVH2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter;
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager;
import com.ralrarix.motorfans.modules.share.ShareEntityFactory;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager;
import com.ralrarix.motorfans.search.essay.EssayItemEntityDVRelation2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.ClipboardManagerUtils;
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.view.FollowStatusDetailView;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.ralrarix.motorfans.view.TopSmoothScroller;
import com.zennerel.emotofine.refit.RefitWebActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

import youth.lee.ssp.SSPCore;

/**
 * Holds the detail page's view state and UI logic; the page's activity and DetailPresenter call
 * into it, and its methods push changes back into DetailDataSet2 and the TmpVH view holder.
 */
@BP_PostDetailPage
public class DetailViewBusiness {

    /**
     * Key whose tracking data is replaced with a "location" value before a collect action, so the
     * collect event records whether it came from the share dialog, the more dialog or the comment
     * bar.
     */
    public static final String KEY_COLLECT_POINT = "key_content_collect";
    /**
     * Key whose tracking data is replaced with a "location" value in praiseEssay before the praise
     * request is sent.
     */
    public static final String KEY_PRAISE_POINT = "key_content_praise";
    /**
     * Site value sent with the motor-card and mall-card tracking events; the exposure keys in
     * exposedMallIds are built by appending it to a mall item id.
     */
    public static final String strMallCardBottom = "底部";
    /**
     * Site value sent with the click event of a standalone mall card in onMallCardClick.
     */
    public static final String strMallCardCenter = "底部";

    /**
     * Built by initCtr only when articleDetail is present, so it stays null before showDetail; the
     * recommend item click checks it before reporting a CTR click.
     */
    @Nullable
    public CtrRecyclerPresenter ctrPresenter;
    /**
     * Video item that last started or resumed playing. It lets a newly started video pause the
     * previous one, is paused and cleared when it scrolls off screen, and is returned to window
     * mode on back while fullScreen is set.
     */
    @Nullable
    public EssayVideoVO2 currentVideo;
    /**
     * Set once a banner with adType "2" is reported as exposed; after that collectAdExposureEvents
     * returns null for every call, so no further banner exposure of any kind is collected on this
     * page.
     */
    public boolean adExposed;
    /**
     * Next comment page to request on load-more. It is set to firstPage on a sort change, to 2
     * after the first page arrives, to page + 1 after each further page, and the presenter can
     * overwrite it through OnRetryClickListener.setPage.
     */
    public int commentPage;
    public String adId;
    /**
     * Filled in showDetail from the second element of the current pager chain.
     */
    @Nullable
    public String fromPage;
    /**
     * Created in initView; isPositionVisible reads it, so it must not be called before initView.
     */
    public LinearLayoutManager layoutManager;
    public RvAdapter2 adapter;
    /**
     * Replaced with a new dialog each time the car button is tapped while the article links to
     * more than one car.
     */
    public EssayCarBottomSheetDialog carBottomSheet;
    /**
     * Set only by showDetail, after the data set has been filled; most methods here dereference it
     * directly and therefore rely on showDetail having run.
     */
    public ArticleDetailBean articleDetail;
    /**
     * 回复的评论id，-1=主回复
     */
    public int replyPosition;
    /**
     * Source id of the comment being replied to, sent with the reply; null for a root comment.
     */
    public String replySourceId;
    /**
     * Comment whose delete was confirmed in the dialog; onCommentDeleted reads it to know which
     * item to remove, so it must be set before the presenter reports success.
     */
    public CommentBean selectedComment;
    public ArticleDetailVO2 articleDetailVO;
    public EssayItemEntityDVRelation2 essayItemRelation;
    public View contentView;
    /**
     * View holder given in setContentView; every UI method here reads its fields, so
     * setContentView must run before them.
     */
    public TmpVH views;
    /**
     * Created disabled in initView and enabled only when onCommentsLoaded sees that the server has
     * more comments.
     */
    public LoadMoreSupport loadMoreSupport;
    /**
     * Zone id stored by onPicture; linkPictureToCar reads it later, after the car has been chosen
     * in onActivityResult.
     */
    public String pictureZoneId;
    /**
     * Essay id stored by onPicture for the same later linkPictureToCar call.
     */
    public String pictureEssayId;
    public final int essayTypeCode = 113;
    /**
     * Whether a new root comment is sent as top ("1"); replies always send "0", and
     * openCommentReply and startComment reset or choose it before input opens.
     */
    public Boolean isCommentTop = Boolean.FALSE;
    /**
     * Page number a comment sort change restarts paging from.
     */
    public final int firstPage = 1;
    /**
     * Comment count last shown on the bottom bar; it changes only through
     * updateServerCommentCount, and initCommentCount writes it only while it is still below 1.
     */
    protected int commentCount = 0;
    /**
     * Tracking context for the share dialogs: context data is the share info for this detail and
     * page id, and the "MoreDialog_transfer_share" key maps to one fixed share event while any
     * other key falls back to the default mapping.
     */
    public final BuryPointContextWrapper buryPointContext = new BuryPointContextWrapper() {
        @Override
        @NonNull
        public List<Pair<String, String>> createContextDataInternal(String s) {
            return ShareUtil.shareInfo("" + detailId, tagForBp(), null, null, getPageId());
        }

        @Override
        public Set<BuryPoint> transferKeyInternal(String s) {
            if (TextUtils.equals("MoreDialog_transfer_share", s)) {
                return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
            } else {
                return super.transferKeyInternal(s);
            }
        }
    };
    public EssayDetailManager detailManager = new EssayDetailManager();
    /**
     * Set and cleared by the video item's window and full-screen callbacks; onBackPressed consumes
     * the back press while it is true.
     */
    public boolean fullScreen = false;
    /**
     * Mall exposure keys already tracked, each item id followed by strMallCardBottom, so an item
     * is reported once per page even when it scrolls in repeatedly or appears in both a single
     * card and a pager; the list only grows.
     */
    public final List<String> exposedMallIds = new ArrayList<>();
    /**
     * Position that onNetworkChanged requires to be on screen before it schedules a refresh; it
     * starts at -1.
     */
    public int commentItemIndex = -1;
    /**
     * Reads the author id at call time, so comment items created before showDetail still see the
     * real author later; before articleDetail is set it yields the empty default.
     */
    public final StringProvider authorIdProvider;
    @NonNull
    public final BaseDetailView detailView;
    public final DetailDataSet2 dataSet;
    public final String pageType;
    public final String enterSource;
    public final DetailPresenter presenter;
    public final int detailId;
    /**
     * Tag passed with each comment page request made by the load-more listener.
     */
    public final String commentTag;
    public final SoftKeyboardManager keyboardManager;
    /**
     * Sort popup opened from the comment section header; its choice goes to applyCommentSort.
     */
    public final CommentSortPop commentSortPop;
    /**
     * Holds the zone rank task subscriptions from the share channels and the link set auto-scroll
     * timers; both onDestroy and a link set leaving the window call dispose on it.
     */
    public final RxDisposableHelper disposableHelper;
    /**
     * Reports ad exposure for the RecyclerView; attachRecyclerView is called in initView and
     * applyRecyclerView in showDetail.
     */
    public AdActionPresenter adActionPresenter;

    @Deprecated
    public void setContentView(Context context, @LayoutRes int contentViewId) {
        // Inflates the layout without a view holder, so none of the comment features are set up by
        // this overload.
        contentView = View.inflate(context, contentViewId, null);
    }

    @At(desc = "详情评论的@功能 初始化")
    public void setContentView(Context context, View contentView, TmpVH views) {
        this.contentView = contentView;
        this.views = views;
        views.initCommentFunction();
    }

    /**
     * Requires presenter to already return a context, because the sort popup is built from it
     * here.
     */
    public DetailViewBusiness(DetailDataSet2 dataSet, String pageType, int id, String commentTag,
                              DetailPresenter presenter, @NonNull BaseDetailView detailView, String enterSource) {
        this.authorIdProvider = new StringProvider("") {
            @Override
            public String getValue() {
                if (articleDetail != null) {
                    return "" + articleDetail.autherId;
                } else {
                    return super.getValue();
                }
            }
        };
        this.detailView = detailView;
        this.dataSet = dataSet;
        this.pageType = pageType;
        this.enterSource = enterSource;
        this.presenter = presenter;
        this.detailId = id;
        this.commentTag = commentTag;
        this.keyboardManager = new SoftKeyboardManager();
        commentSortPop = new CommentSortPop(presenter.getContext());
        // Each sort choice from the popup restarts comment paging through applyCommentSort.
        commentSortPop.setClickBack(type -> applyCommentSort(dataSet, presenter, type));
        this.disposableHelper = new RxDisposableHelper();
        this.adActionPresenter = new AdActionPresenter();
    }

    /**
     * Switches the data set to the new sort, resets paging to page 1 so the next load-more starts
     * over, then asks the presenter to reload comments in that order.
     */
    private void applyCommentSort(DetailDataSet2 dataSet, DetailPresenter presenter, String type) {
        dataSet.changeCommentSort(type);
        commentPage = firstPage;
        presenter.updateCommentSort(type);
    }

    /**
     * Flips isCommentTop and passes the new value to setCommentTop, which stores it again and
     * swaps the checkbox background.
     */
    private void toggleCommentTop(View view) {
        setCommentTop(isCommentTop = !isCommentTop);
    }

    /**
     * Returns null when articleDetail is not set, so callers must check. Normal content gets share
     * type 7 plus the password-share and poster actions; while under review or refused only a
     * blocking message is set and those actions are still added. Complaint content is rebuilt with
     * type 0, no reprint and its own blocking message.
     */
    public final More createShareMore(Activity context) {
        More more = null;
        if (articleDetail != null) {
            More.ShareConfig shareConfig = getShareConfig(context);

            shareConfig.type = 7;
            more = More.of(shareConfig, buryPointContext);

            if (!articleDetail.isComplainType()) {
                if (isReviewing()) {
                    more.setStrShareNull("内容审核中，无法分享");
                } else if (isRefuse()) {
                    more.setStrShareNull("内容审核不通过，无法分享");
                }
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_kouling, "口令分享",
                        this::onPasswordShare));
                addPosterAction(more);
            } else {
                // Type and reprint are changed on the config and a fresh More is built from it,
                // replacing the one built above.
                shareConfig.type = 0;
                shareConfig.enableReprint = false;
                more = More.of(shareConfig, buryPointContext);
                more.setStrShareNull("投诉维权，无法分享");
            }

            // Four of the six channel callbacks register a zone rank task with type "3" for this
            // zone and detail id, keeping the subscription in disposableHelper; the other two do
            // nothing.
            more.setMoreAdapter(new MoreDialog.MoreAdapter() {
                @Override
                public void onQQClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }

                @Override
                public void onQQZoneClick() {
                }

                @Override
                public void onSinaClick() {
                }

                @Override
                public void onWeChatClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }

                @Override
                public void onWeChatFriendClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }

                @Override
                public void onWechatMiniClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }
            });
        }
        return more;
    }

    /**
     * Opens the preview at the tapped image's position in thumbImgList; an url not in that list
     * gives indexOf's -1 as the start index.
     */
    private void onImageClick(Activity context, View view, String url) {
        showBigImage(context, view, articleDetail.thumbImgList.indexOf(url));
    }

    public void destroyAdPresenter(Activity context) {
        adActionPresenter.onDestroy();
    }

    /**
     * Banners with adType "2" send their own click event and open the target through IntentUtil;
     * banners without adInfoBean send a generic ad click with the banner id and open the same way;
     * any other banner is handed to AdClient.adJump with no tracking here.
     */
    private void onBannerClick(Activity context, String brandName, String brandId, String goodName, String serialId, BannerEntity bannerEntity) {
        if ("2".equals(bannerEntity.adType)) {
            List<Pair<String, String>> props = new ArrayList<>();
            props.add(Pair.create("id", String.valueOf(bannerEntity.getId())));
            MotorLogManager.track("A_YJ0142001585", props);
            IntentUtil.toIntent(context, brandId, goodName, serialId);
        } else if (bannerEntity.adInfoBean == null) {
            List<Pair<String, String>> props = new ArrayList<>();
            props.add(Pair.create("id", String.valueOf(bannerEntity.getId())));
            AdTrack.trackAdInfoClick(null, props);
            IntentUtil.toIntent(context, brandId, goodName, serialId);
        } else {
            if (presenter != null && presenter.getContext() != null) {
                AdClient.Companion.adJump(presenter.getContext(), bannerEntity.adInfoBean);
            }
        }
    }

    /**
     * Checks the entry view but enables the send button, so the button is enabled only when the
     * layout has an entry view.
     */
    public void enableCommentSubmit() {
        if (views.commentEntryView != null) {
            views.sendButton.setEnabled(true);
        }
    }

    /**
     * Tracks the tap with the article id, then asks the data set to load more recommendations.
     */
    private void onRecommendLoadMore(DetailDataSet2 dataSet) {
        MotorLogManager.track("A_CSP0350001997", Pair.create("id", articleDetail.id));
        dataSet.recommendLoadMore();
    }

    /**
     * Clears and hides the input before inserting, so the bar closes even when the comment belongs
     * to another detail and is not inserted.
     */
    public void onCommentAdded(CommentVoImpl comment) {
        clearCommentInput();
        addCommentToList(detailId, comment);
    }

    /**
     * Tracks a click with the center site label and the item's platform type, then opens the mall
     * detail by source type and id.
     */
    private void onMallCardClick(Activity context, int index, EssayMallCardVO2 item) {
        item.getInsteadPager();
        MotorLogManager.track("A_10142002881",
                Pair.create("reality_id", String.valueOf(detailId)),
                Pair.create("site", strMallCardCenter),
                Pair.create("id", item.getMallItemEntity().id),
                Pair.create("type", item.getMallItemEntity().getPlatformType()));
        MallDetailStarter starter = new MallDetailStarter(
                item.getMallItemEntity().sourceType,
                item.getMallItemEntity().id);
        starter.start(context);
    }

    /**
     * Builds the long-press menu for a comment, ending with a cancel item. Own comments get reply,
     * copy, optional adopt, top toggle and delete; other users' comments get reply, copy, optional
     * adopt, top toggle, block and report. Example: the logged-in article author opening another
     * user's root comment sees 回复, 复制, 置顶该条评论, 屏蔽该条评论, 举报, 取消.
     */
    public final void showCommentMenu(Context context, CommentBean comment, int articleDetailAuthorId, CommentSubRootVO2 commentVo) {
        if (comment == null) {
            return;
        }

        DetailLogManager.getInstance().onClickCommentItem(articleDetail, String.valueOf(comment.id));

        final List<DialogMultiItem> items = new ArrayList<>();
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        // Comparison is by user id, so a logged-out user with a matching uid is treated as the
        // comment's author.
        if (comment.autherid == userInfo.getUid()) {
            // 自己发布的评论
            items.add(new DialogMultiItem("回复", item -> {
                if (presenter.isCommentForbidden()) {
                    CenterToast.showToast("该内容未开放评论", Toast.LENGTH_SHORT, false);
                } else {
                    replyToComment(context, comment);
                }
            }));

            items.add(new DialogMultiItem("复制", item -> copyCommentContent(context, comment, item)));
            // Adopting is offered only for a child comment that is an answer not yet adopted.
            if (comment.isAnswerNoAdopt() && comment.isChildComment) {
                items.add(new DialogMultiItem("采纳回答", item -> adoptAnswer(commentVo)));
            }

            // 文章作者可置顶顶级评论
            if (userInfo.hasLogin() && userInfo.getUid() == articleDetailAuthorId && !comment.isChildComment) {
                if (comment.isTop()) {
                    items.add(new DialogMultiItem("取消置顶", item -> cancelTopComment(comment)));
                } else {
                    items.add(new DialogMultiItem("置顶该条评论", item -> topComment(comment)));
                }
            }

            items.add(new DialogMultiItem("删除", item -> confirmDeleteComment(context, comment)));
        } else {
            // True only for a logged-in article author looking at a root comment, so block appears
            // only on root comments.
            boolean isEssayAuthor = userInfo.hasLogin() && userInfo.getUid() == articleDetailAuthorId && !comment.isChildComment;
            items.add(new DialogMultiItem("回复", item -> replyToComment(context, comment)));

            items.add(new DialogMultiItem("复制", item -> copyCommentContent(context, comment, item)));

            if (comment.isAnswerNoAdopt() && comment.isChildComment) {
                items.add(new DialogMultiItem("采纳回答", item -> adoptAnswer(commentVo)));
            }

            if (isEssayAuthor && !comment.isChildComment) {
                if (comment.isTop()) {
                    items.add(new DialogMultiItem("取消置顶", item -> cancelTopComment(comment)));
                } else {
                    items.add(new DialogMultiItem("置顶该条评论", item -> topComment(comment)));
                }
            }

            if (isEssayAuthor) {
                items.add(new DialogMultiItem("屏蔽该条评论", item -> blockComment(comment)));
            }

            items.add(new DialogMultiItem("举报", item -> reportComment(comment, context)));
        }
        // A null handler makes this item only close the dialog.
        items.add(new DialogMultiItem("取消", null));
        MultiItemDialogHelper.INSTANCE.showMultiItemDialog(context, items.toArray(new DialogMultiItem[0]));
    }

    /**
     * Logs the click before the login check, so logged-out taps are counted; a logged-in user gets
     * the report screen filled with the comment id, author and report type 7.
     */
    private void reportComment(CommentBean comment, Context context) {
        DetailLogManager.getInstance().onCommentReportClick(articleDetail, String.valueOf(comment.id));
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context);
            return;
        }
        ReportParam params = new ReportParam(comment.id, "essaypid", String.valueOf(comment.autherid), comment.auther, 7);
        CommitActivity.Companion.newInstance(context, params);
    }

    /**
     * Sends the comment id, the current user's uid and the confirmation text to the presenter.
     */
    private void blockComment(CommentBean comment) {
        MotorLogManager.track("A_DT0042002258",
                Pair.create("reality_id", articleDetail.id),
                Pair.create("reply_id", String.valueOf(comment.id)),
                Pair.create("reality_type", articleDetail.getCarefulType()),
                Pair.create("reality_type", articleDetail.getCarefulType()));

        presenter.postBlockComment(String.valueOf(comment.id), String.valueOf(IUserInfoHolder.userInfo.getUid()), "屏蔽后除了发布者，都将看不到这条评论，确定屏蔽？");
    }

    /**
     * "1" asks the server to top the comment; cancelTopComment sends "0" for the same request.
     */
    private void topComment(CommentBean comment) {
        DetailLogManager.getInstance().onCommentTopClick(articleDetail, String.valueOf(comment.id));
        presenter.postTopComment(String.valueOf(detailId), String.valueOf(comment.id), "1");
    }

    private void cancelTopComment(CommentBean comment) {
        presenter.postTopComment(String.valueOf(detailId), String.valueOf(comment.id), "0");
    }

    /**
     * Deletes only after the positive button; the comment is stored in selectedComment first so
     * onCommentDeleted can remove it from the list.
     */
    private void confirmDeleteComment(Context context, CommentBean comment) {
        new CommonDialog.Builder(context)
                .content("删除后评论下所有的回复都会被删除")
                .negative("点错了", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .positive("删除", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View view) {
                        selectedComment = comment;
                        presenter.deleteComment(IUserInfoHolder.userInfo.getUid(), comment.id);
                        dialog.dismiss();
                    }
                })
                .build()
                .showDialog();
    }

    public void resetCommentInput() {
        clearCommentInput();
    }

    /**
     * 发起投诉
     */
    private void startComplaint(Activity activity) {
        MotorLogManager.track("A_60582003138", Pair.create("id", articleDetail.zoneId), Pair.create("complaintid", articleDetail.complainData.getId().toString()));
        PostComplaintActivity.Companion.start(activity);
    }

    /**
     * The header index is not used; the popup is anchored to the sort text view.
     */
    public final void onCommentSortClick(int index, AppCompatTextView view) {
        showSortPopup(view);
    }

    /**
     * Relies on selectedComment set in the delete dialog to know which item to remove.
     */
    public void onCommentDeleted() {
        CenterToast.showToastPicHook("删除评论成功！");
        removeComment(detailId, selectedComment);
    }

    /**
     * Ignores events for other details and repeated states. Otherwise it stores the state, moves
     * the count by one and clamps at zero: praisecnt 0 with a change to not praised gives -1,
     * clamped to 0, so the bar shows 点赞.
     */
    public void onPraiseChanged(int detailId, @PraiseState int newState) {
        if (detailId != this.detailId) return;
        if (articleDetail.praise == newState) return;
        articleDetail.praise = newState;
        if (newState == 1) {
            ++articleDetail.praisecnt;
        } else {
            --articleDetail.praisecnt;
        }
        articleDetail.praisecnt = Math.max(0, articleDetail.praisecnt);
        updatePraiseIcon(newState, true);
    }

    /**
     * Divider predicate for initView's first decoration. No adapter gives true; recommend items
     * give false except the last one (start 10, count 3: indices 10 and 11 false, 12 true); items
     * of adapters with a "comment_" alias give true only for the section header and state views;
     * any other alias gives true.
     */
    public final boolean isLoadingItem(int index) {
        PandoraBoxAdapter<DataSet.Data> adapter = dataSet.retrieveAdapterByDataIndex(index);
        if (adapter == null) return true;
        String alias = adapter.getAlias();
        boolean hideDividerByRecommend = "recommend".equals(alias) &&
                index < dataSet.recommendData.getStartIndex()
                        + dataSet.recommendData.getDataCount() - 1;
        boolean shouldDrawDefaultLoad =
                !TextUtils.isEmpty(alias) &&
                        alias.startsWith("comment_");
        if (hideDividerByRecommend) return false;
        return !(shouldDrawDefaultLoad && !(dataSet.getDataByIndex(index) instanceof CommentSectionVO2)
                && !(dataSet.getDataByIndex(index) instanceof StateViewVO2));
    }

    public void showLoadError(OnRetryClickListener onRetryClickListener) {
        loadMoreSupport.showError(onRetryClickListener);
    }

    /**
     * False only when this item and the one before it are both comment items; any exception from
     * the lookup is logged and yields true.
     */
    public final boolean shouldDrawCommentDivider(int index) {
        boolean should = true;
        try {
            boolean curIs = dataSet.getDataByIndex(index) instanceof BaseCommentVO;
            boolean preIs = dataSet.getDataByIndex(index - 1) instanceof BaseCommentVO;
            should = !(curIs && preIs);
            return should;
        } catch (Exception e) {
            L.e(e);
            return true;
        }
    }

    /**
     * Applies only when the event is for this article's author; it updates the bean and the author
     * bar item, and refreshes the author row only when its index is above 0.
     */
    public void onFollowEvent(FollowPeopleEvent event) {
        if (event != null) {
            if (articleDetail.autherId != event.getAuthorId()) {
                return;
            }
            articleDetail.followType = event.getFollowType();
            articleDetailVO.authorBarVo.followStatus = event.getFollowType();
            if (ArticleDetailVO2.getAuthorVhIndex(articleDetailVO) > 0) {
                adapter.notifyItemChanged(ArticleDetailVO2.getAuthorVhIndex(articleDetailVO));
            }
        }
    }

    /**
     * Complaints cannot be collected. A null bpKey logs through DetailLogManager, otherwise the
     * key is tracked; both happen before the login check. The request asks for 1 when collect is 0
     * and for 0 otherwise.
     */
    public final void toggleFavorite(Context context, @Nullable String bpKey) {
        if (presenter == null || articleDetail == null) return;
        if (articleDetail.isComplainType()) {
            CenterToast.showToast("暂不支持收藏");
            return;
        }

        if (bpKey == null) {
            DetailLogManager.getInstance().addFavorite(articleDetail.collect == 0);
        } else {
            buryPointContext.track(bpKey);
        }
        if (Utility.checkHasLogin()) {
            presenter.addFavorite(articleDetail.collect == 0 ? 1 : 0, IUserInfoHolder.userInfo.getUid(), detailId, tagForBp());
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Divider predicate for the feed divider: hidden under feed_bottom items, under the last
     * recommend item and under the ad row. Example: recommend start 10 and count 3 hides the
     * divider only at index 12.
     */
    public final boolean shouldDrawFeedDivider(int index) {
        PandoraBoxAdapter<DataSet.Data> adapter = dataSet.retrieveAdapterByDataIndex(index);
        if (adapter == null) return true;
        String alias = adapter.getAlias();
        if ("feed_bottom".equals(alias)) return false;
        boolean hideDividerByRecommend = "recommend".equals(alias) &&
                index == dataSet.recommendData.getStartIndex()
                        + dataSet.recommendData.getDataCount() - 1;
        boolean hideDividerByAd = index == ArticleDetailVO2.getAdvertVhIndex();

        return !hideDividerByAd && !hideDividerByRecommend;
    }

    /**
     * Marks the author bar as followed with status 0, adds recommended users when given, refreshes
     * that row, switches the toolbar follow view and posts a FollowPeopleEvent with status 0 for
     * other screens.
     */
    public void onFollowSucceeded(@Nullable List<AuthorEntity> recommendUsers) {
        if (articleDetailVO != null && articleDetailVO.authorBarVo != null && adapter != null) {
            articleDetailVO.authorBarVo.followStatus = 0;
            articleDetailVO.authorBarVo.isFollowed = true;

            if (recommendUsers != null) {
                articleDetailVO.authorBarVo.setRecommendUsers(recommendUsers);
            }
            adapter.notifyItemChanged(dataSet.getAuthorVhIndex());
        }
        views.toolbar.getNavFollowView().setStatusFollow();
        EventBus.getDefault().post(new FollowPeopleEvent(articleDetailVO.authorBarVo.getAuthorId(), 0));
        DetailLogManager.getInstance().followSomeoneSuccess(pageType, articleDetail.autherId + "");
    }

    /**
     * Runs the refresh on the main thread's queue instead of inline.
     */
    public void scheduleCommentRefresh() {
        MainThreadImpl.getInstance().post(() -> refreshCommentsOnWifi());
    }

    /**
     * The presenter argument is not used; the result comes from collectAdExposureEvents.
     */
    @Nullable
    private List<IBaseCtrEvent> filterAdExposure(AdActionPresenter presenter, List<Integer> visibleItemIndexes) {
        return collectAdExposureEvents(visibleItemIndexes);
    }

    /**
     * Refreshes only when the device is on Wi-Fi, the page is in front and the comment position is
     * on screen.
     */
    public void onNetworkChanged(String netWorkState, String preNetState) {
        if (NetworkManager.Companion.getInstance().isWifi() && presenter.isFrontendActivity() && isPositionVisible(commentItemIndex)) {
            scheduleCommentRefresh();
        }
    }

    /**
     * Blocks the root comment whose id equals commentId parsed by CommonUtil.toInt; child comment
     * items are visited but left alone. Visits run inside a transaction on the latest comments,
     * then the whole data set is notified.
     */
    public void blockCommentById(String commentId) {
        if (TextUtils.isEmpty(commentId)) return;
        dataSet.latestCommentData.startTransaction();
        TypeVisitor visitor = new TypeVisitor<BaseCommentVO>(BaseCommentVO.class) {
            final BaseCommentVO.Visitor inner = new BaseCommentVO.Visitor() {

                @Override
                public void visit(@NotNull CommentVO2 vo) {
                }

                @Override
                public void visit(@NotNull RootCommentVO2 vo) {
                    if (vo.getId() == CommonUtil.toInt(commentId)) {
                        vo.blockComment();
                    }
                }
            };

            @Override
            public void onHit(BaseCommentVO item) {
                item.accept(inner);
            }
        };
        for (int i = 0; i < dataSet.latestCommentData.getDataCount(); i++) {
            dataSet.latestCommentData.accept(i, visitor);
        }
        dataSet.latestCommentData.endTransaction();
        dataSet.notifyChanged();
    }

    /**
     * Sets the author bar status to 2, switches the toolbar to not followed and posts a
     * FollowPeopleEvent with status 2.
     */
    public void onUnFollowSucceeded() {
        if (articleDetailVO != null && articleDetailVO.authorBarVo != null && adapter != null) {
            articleDetailVO.authorBarVo.followStatus = 2;
            adapter.notifyItemChanged(dataSet.getAuthorVhIndex());
        }
        views.toolbar.getNavFollowView().setStatusUnFollow();
        EventBus.getDefault().post(new FollowPeopleEvent(articleDetailVO.authorBarVo.getAuthorId(), 2));
        DetailLogManager.getInstance().unFollowSomeoneSuccess(pageType, articleDetail.autherId + "");
    }

    /**
     * 回复主楼
     */
    public final void replyToRootComment(Activity context) {
        runAfterCommentCheck(context, () -> checkAndShowCommentInput(context));
    }

    /**
     * Once the adopt succeeds the whole data set is notified so the item redraws.
     */
    public final void adoptAnswer(CommentSubRootVO2 commentVo) {
        EssayDetailManager.Companion.adoptAnswer("" + detailId, commentVo, presenter.getContext(), () -> {
            dataSet.notifyChanged();
            return null;
        });
    }

    /**
     * Sets the collected or not collected icon as the top drawable of the collect text view.
     */
    public void updateCollectIcon(int collect) {
        if (collect == 1) {
            views.collectView.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_shoucang_pre, 0, 0);
        } else {
            views.collectView.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_shoucang, 0, 0);
        }
    }

    /**
     * Uses the ids that onPicture stored, with the car chosen in onActivityResult.
     */
    private void linkPictureToCar(String goodsId, View view) {
        MotorLogManager.track("A_DT0355004458", Pair.create("reality_id", pictureEssayId), Pair.create("reality_type", pageType),
                Pair.create("goods_id", goodsId));
        presenter.onPicture(pictureZoneId, pictureEssayId, goodsId);
    }

    /**
     * Tracks which video plays and whether it is in full screen; a start or resume on a new item
     * pauses the previous one first.
     */
    public final void registerVideoRelation(DataSet<?> dataSet) {
        dataSet.registerDVRelation(EssayVideoVO2.Impl.class, new EssayVideoVHCreator(new EssayVideoItemInteract() {
            @Override
            public void clickToWindow() {
                fullScreen = false;
            }

            @Override
            public void clickToFullScreen() {
                fullScreen = true;
            }

            @Override
            public void onPlayStart(int position, @NonNull EssayVideoVO2 item) {
                checkCurrent(item);
            }

            // 切换当前播放的视频时暂停上一个
            private void checkCurrent(@NonNull EssayVideoVO2 item) {
                if (currentVideo != item && currentVideo != null) {
                    currentVideo.triggerPause();
                }
                currentVideo = item;
            }

            @Override
            public void onPlayResume(int position, @NonNull EssayVideoVO2 item) {
                checkCurrent(item);
            }
        }));
    }

    /**
     * For PGC content the not-collected state uses a gray icon and the collected state an icon
     * without background.
     */
    public void updatePgcCollectIcon(int collect, boolean pgc) {
        if (collect == 1) {
            if (pgc) {
                views.collectView.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_shoucang_pre_without_bg, 0, 0);
            } else {
                views.collectView.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_shoucang_pre, 0, 0);
            }
        } else {
            if (pgc) {
                views.collectView.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_shoucang_gray, 0, 0);
            } else {
                views.collectView.setCompoundDrawablesWithIntrinsicBounds(0, com.ralrarix.motorfans.R.drawable.footbar_shoucang, 0, 0);
            }
        }
    }

    /**
     * Stores the flag and shows the checked or unchecked checkbox background to match.
     */
    public final void setCommentTop(Boolean commentTop) {
        this.isCommentTop = commentTop;
        if (commentTop) {
            views.commentTopCheckbox.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select_pre);
        } else {
            views.commentTopCheckbox.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select);
        }
    }

    /**
     * Zoom animation only plays when anim is set and the new state is praised; the count text
     * reads articleDetail.praisecnt, showing 点赞 at zero or below.
     */
    public void updatePraiseIcon(int status, final boolean anim) {
        if (status == 1) {
            views.praiseIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan_pre);
            if (anim) IVPraiseAnimalUtils.Companion.startZoomAnimal(views.praiseIcon);
        } else {
            views.praiseIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan);
        }
        if (articleDetail.praisecnt <= 0) {
            views.praiseCountView.setText("点赞");
        } else {
            views.praiseCountView.setText(Transformation.getViewCount(articleDetail.praisecnt));
        }
    }

    /**
     * Ignored until the detail contents are in the data set; only the paging result in the pair's
     * second element is used.
     */
    public void onCommentPageLoaded(Pair<List<DataSet.Data>, PagingResultData<List<DataSet.Data>>> data) {
        if (!dataSet.hasContents()) return;
        if (data == null) return;
        onCommentsLoaded(data.second);
    }

    public void updatePgcPraiseIcon(int status, boolean pgc, final boolean anim) {
        if (status == 1) {
            if (pgc) {
                views.praiseIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan_pre);
            } else {
                views.praiseIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan_pre);
            }
            if (anim) IVPraiseAnimalUtils.Companion.startZoomAnimal(views.praiseIcon);
        } else {
            if (pgc) {
                views.praiseIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan_gray);
            } else {
                views.praiseIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan);
            }
        }
        if (articleDetail.praisecnt <= 0) {
            views.praiseCountView.setText("点赞");
        } else {
            views.praiseCountView.setText(Transformation.getViewCount(articleDetail.praisecnt));
        }
    }

    /**
     * Measures where the popup fits around the anchor; positions 2 and 3 put the popup below the
     * anchor with its arrow on top, shifted down 20dp, and any other position moves it up 20dp
     * with the arrow at the bottom.
     */
    public final void showSortPopup(View anchor) {
        final Pair positionAndCoordinates = StringUtil.calculatePopPosition(anchor, commentSortPop.getContentView(), View.MeasureSpec.EXACTLY, 0);
        final int[] coordinates = (int[]) positionAndCoordinates.second;
        final int x = coordinates[0];
        boolean arrowOnTop = true;
        int y = coordinates[1];
        int position = (Integer) positionAndCoordinates.first;

        if (position == 3 || position == 2) {//上
            y = y + UiViewBindingKt.getDp(20);
        } else {
            y = y - UiViewBindingKt.getDp(20);
            arrowOnTop = false;
        }
        commentSortPop.displayArrow(arrowOnTop);
        commentSortPop.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * 评论回复
     *
     * @param context
     * @param comment
     */
    public final void replyToComment(Context context, CommentBean comment) {
        // Acts as a toggle: while the input bar is visible, a reply tap closes the bar instead of
        // opening a new reply.
        if (views.inputCommentBar.getVisibility() == View.VISIBLE) {
            hideInputCommentBar();
        } else {
            runAfterCommentCheck(context, () -> openCommentReply(context, comment));
        }
    }

    /**
     * A null list leaves the current feed bottom data in place.
     */
    public void setFeedDetailBottom(List<DataSet.Data> flowFeedData) {
        if (flowFeedData != null) {
            dataSet.setFeedDetailBottomData(flowFeedData);
        }
    }

    /**
     * Runs runnable only for a logged-in user on an AppCompatActivity, through
     * CommentCommitManager's completion callback. With no article id nothing happens, a context
     * that is not an AppCompatActivity shows a toast, and a logged-out user is sent to login.
     */
    public final void runAfterCommentCheck(Context context, Runnable runnable) {
        if (Utility.checkHasLogin()) {
            if (context instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                if (articleDetail != null && articleDetail.id != null) {
                    CommentCommitManager commitManager = new CommentCommitManager(
                            "essay_detail", articleDetail.id,
                            appCompatActivity.getLifecycle(),
                            appCompatActivity.getSupportFragmentManager(), () -> {
                                runnable.run();
                                return null;
                            });
                    commitManager.start();
                }
            } else {
                CenterToast.showToast("not AppCompatActivity");
            }
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Reads forbidCommentStatus from the response's ext object (1 means forbidden), fills the
     * latest comment list and sets up load-more. When there is no more, articles older than two
     * years that have replies show the 仅展示近2年内的评论 message instead of the plain end text. Any
     * exception is logged and the rest is skipped.
     */
    public void onCommentsLoaded(PagingResultData<List<DataSet.Data>> commentsResponse) {
        try {
            JsonElement ext = commentsResponse.getExt();
            boolean commentForbidden = ext != null && ext.getAsJsonObject().get("forbidCommentStatus").getAsInt() == 1;
            List<DataSet.Data> data = commentsResponse.getMData();
            dataSet.setLatestCommentData(data, commentForbidden, articleDetail.replycnt, isOldEssay(), presenter.getCommentSortType());

            // Only the first page seeds the count, because commentPage is below 2 only before any
            // page has loaded; paging then continues from page 2.
            if (commentPage < 2 && data != null) initCommentCount(data.size());
            commentPage = 2;
            boolean hasMore = commentsResponse.getHasMore();
            loadMoreSupport.reset();
            if (hasMore) {
                loadMoreSupport.setEnable(true);
            } else {
                if (isOldEssay() && articleDetail.replycnt > 0) {
                    loadMoreSupport.setNoMoreStr("仅展示近2年内的评论", false, Color.parseColor("#999999"));
                } else {
                    loadMoreSupport.setNoMore(false);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Content under review or refused only shows a toast; otherwise the praise request is sent.
     */
    public final void onPraiseClick(Activity context) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法点赞");
        } else if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法点赞");
        } else {
            praiseEssay(context);
        }
    }

    /**
     * Resets the reply target so the next submit is sent as a new root comment.
     */
    public void showCommentInput(Context context) {
        replyPosition = -1;
        replySourceId = null;
        if (views != null) views.showInputCommentBar(context);
    }

    /**
     * 提交评论
     *
     * @param context
     */
    public void submitComment(Context context) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        if (presenter != null) {
            if (TextUtils.isEmpty(views.commentEditText.getText().toString().trim()) && views.commentImageUrl.isEmpty()) {
                CenterToast.showToast("还是说点什么吧~");
                return;
            }
            String commentType = articleDetail == null || articleDetail.type == null ? "essay_detail" : articleDetail.type;
            if (replyPosition < 0) {
                presenter.addComment(views.atUserEditorPlugin.plainText(), views.atUserEditorPlugin.fetchAllAtedUser(), IUserInfoHolder.userInfo.getUid(), detailId, -1, null, 606, commentType, isCommentTop ? "1" : "0", views.commentImageUrl);
            } else {
                presenter.addComment(views.atUserEditorPlugin.plainText(), views.atUserEditorPlugin.fetchAllAtedUser(), IUserInfoHolder.userInfo.getUid(), detailId, replyPosition, replySourceId, 261, commentType, "0", views.commentImageUrl);
            }
        }
    }

    /**
     * Advances paging to the page after the one received, so loading page 2 sets commentPage to 3;
     * new items are appended only when the list is not empty.
     */
    public void onMoreCommentsLoaded(int page, PagingResultData<List<DataSet.Data>> members) {
        loadMoreSupport.endLoadMore();
        if (!members.getHasMore()) {
            loadMoreSupport.setNoMore(false);
        }
        commentPage = page + 1;
        if (!Check.isListNullOrEmpty(members.getMData())) {
            Pandora.addAll(dataSet.latestCommentData, members.getMData());
        }
    }

    /**
     * Seeds the bottom-bar count and the section header only while no count is known, so later
     * calls do nothing. Example: commentCount 0 and a first page of 10 items shows 10 and updates
     * the header at index 0.
     */
    public final void initCommentCount(int commentCount) {
        if (this.commentCount < 1 && commentCount > 0) {
            updateServerCommentCount(commentCount);
            dataSet.startTransaction();
            dataSet.commentData.startTransaction();
            dataSet.latestCommentData.accept(0, new TypeVisitor<CommentSectionVO2.Impl>(CommentSectionVO2.Impl.class) {

                @Override
                public void onHit(CommentSectionVO2.Impl item) {
                    item.changeCount(commentCount);
                }

            });
            dataSet.commentData.endTransaction();
            dataSet.endTransaction();
        }
    }

    /**
     * Builds the more dialog for the article. Timed publishing forces the non-collect form (type
     * 0, no password share); complaints get only a blocking message. Extra actions depend on who
     * views: the author can edit, delete, collect and top on their homepage; others get collect
     * and report, or only report for complaints; zone managers on DetailActivity2 get pin,
     * essence, mute and remove.
     */
    public void showEssayMore(Activity activity, Boolean isCollect) {
        if (articleDetail != null) {
            More.ShareConfig shareConfig = getShareConfig(activity);
            More more = More.of(shareConfig, buryPointContext);

            if (presenter.usePublishTiming()) {
                isCollect = Boolean.FALSE;
            }

            shareConfig.type = isCollect ? 7 : 0;
            // Reprint is offered only in the collect form and only when the article itself is not
            // a reprint.
            shareConfig.enableReprint = isCollect && !articleDetail.isReprint();
            if (!articleDetail.isComplainType()) {
                if (isReviewing()) {
                    more.setStrShareNull("内容审核中，无法分享");
                } else if (isRefuse()) {
                    more.setStrShareNull("内容审核不通过，无法分享");
                }

            } else {
                shareConfig.type = 0;
                shareConfig.enableReprint = false;
                more = More.of(shareConfig, buryPointContext);
                more.setStrShareNull("投诉维权，无法分享");
            }
            if (isCollect) {
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_kouling, "口令分享",
                        this::onPasswordShare));
                SSPCore.Companion.getInstance().replaceKeyData(activity, KEY_COLLECT_POINT, Collections.singletonList(Pair.create("location", "分享弹窗")));
            } else {
                SSPCore.Companion.getInstance().replaceKeyData(activity, KEY_COLLECT_POINT, Collections.singletonList(Pair.create("location", "…弹窗")));
            }
            // 如果是作者登录查看
            if (IUserInfoHolder.userInfo.getUid() == articleDetail.autherId) {
                if (!articleDetail.isKouBeiType()) {
                    more = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_edit, "编辑", () -> editEssay(activity)));
                }

                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_rubbish, "删除", () -> confirmDeleteEssay(activity)));
                if (!articleDetail.isComplainType()) {
                    more.addCollectAction(articleDetail.collect, () -> collectFromAuthorMore(activity));
                }
                // 投诉进度中存在类型3的记录时可编辑
                if (articleDetail.complainData != null && articleDetail.complainData.getProgressRecordList() != null) {
                    for (int i = 0; i < articleDetail.complainData.getProgressRecordList().size(); i++) {
                        if (articleDetail.complainData.getProgressRecordList().get(i).getType().intValue() == 3) {
                            more = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_edit, "编辑", () -> editComplaint(activity)));
                            break;
                        }
                    }
                }

            } else if (articleDetail.isComplainType()) {
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_report, "举报", () -> onReport(activity)));
            } else {
                //收藏
                more.addCollectAction(articleDetail.collect, () -> toggleFavorite(activity, "A_CSP0350001982"));
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_report, "举报", () -> onReport(activity)));
            }
            if (activity instanceof DetailActivity2) {
                DetailActivity2 detailActivity = (DetailActivity2) activity;
                // Manager actions are skipped when getIsFromTop returns 1; otherwise userType 2
                // gets pin and essence toggles, and userType 2 or 4 gets mute (not on one's own
                // content) and remove.
                if (detailActivity.getIsFromTop() != 1) {
                    if (detailActivity.getUserType() == 2) { //帖子操作
                        More more1;
                        if (detailActivity.getStickStatus() == 1) {//是否置顶
                            more1 = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_moment_pinned, "取消置顶", ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.cff5924), () -> cancelPinPost(activity, detailActivity)));
                        } else {
                            more1 = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_moment_unpined, "置顶", ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.c666666), () -> pinPost(activity, detailActivity)));
                        }
                        if (detailActivity.getEssenceStatus() == 1) {//是否加精
                            more = more1.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_moment_essenced, "取消加精", ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.cff5924), () -> cancelEssence(activity, detailActivity)));
                        } else {
                            more = more1.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_zone_moment_unessenced, "加精", ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.c666666), () -> setEssence(activity, detailActivity)));
                        }
                    }

                    if (detailActivity.getUserType() == 2 || detailActivity.getUserType() == 4) {  //用户操作
                        if (IUserInfoHolder.userInfo.getUid() != articleDetail.autherId) {
                            if (detailActivity.getSpeakStatus() == 1) {//是否禁言
                                more = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_user_muted, "取消禁言",
                                        ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.cff5924), () -> cancelMuteUser(activity, detailActivity)));
                            } else {
                                more = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_user_mute_not, "禁言",
                                        ContextCompat.getColor(MainApplication.getInstance(), com.zennerel.emotofine.R.color.c666666), () -> muteUser(activity, detailActivity)));
                            }
                        }
                        more = more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_zone_moment_remove, "移除内容", () -> removeFromZone(activity, detailActivity)));
                    }
                }

                // 圈主管理员可将帖子加到实拍
                if (detailActivity.getUserType() == 2 && "moment_detail".equals(articleDetail.type)) {
                    more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_picture
                            , "加到实拍", () -> addToPicture(detailActivity, activity)));
                }
            }

            if (articleDetail.isPgc() && articleDetail.canDownload()) {
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_more_download
                        , "下载", () -> download(activity)));
            }

            if (articleDetail.isEssay()) {
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_set_font
                        , "字体设置", () -> setFontSize(activity)));
            }
            more.setMoreAdapter(new MoreDialog.MoreAdapter() {
                @Override
                public void onQQClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }

                @Override
                public void onQQZoneClick() {
                }

                @Override
                public void onSinaClick() {
                }

                @Override
                public void onWeChatClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }

                @Override
                public void onWeChatFriendClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }

                @Override
                public void onWechatMiniClick() {
                    ZoneRankMineTaskManager.INSTANCE.addZoneRankTask(articleDetail.zoneId, "3", detailId + "", getDispos());
                }
            });
            // 设置置顶、取消置顶
            if (IUserInfoHolder.userInfo.getUid() == articleDetail.autherId) {
                int authorTopIcon = com.zennerel.emotofine.R.drawable.bd_icon_moment_unpined;
                String authorTopStr;
                if (articleDetail.isTopEssay()) {
                    authorTopStr = "取消主页置顶";
                    authorTopIcon = com.zennerel.emotofine.R.drawable.bd_icon_moment_pinned;
                } else {
                    authorTopStr = "主页置顶";
                }

                more.addAction(new More.ActionConfig(authorTopIcon, authorTopStr, () -> toggleTopEssay()));
            }

            addPosterAction(more);
            // 取消定时发布
            if (presenter.usePublishTiming()) {
                more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.ic_cancel_publish_timing, "取消定时发布", () -> presenter.processCancelPublishTimingAction(articleDetail)));
            }
            more.show(activity);
        }
    }

    /**
     * Returns null once adExposed is set. For each visible index holding a BannerListEntity it
     * looks at the first banner: type "2" sets adExposed and adds one own exposure event, others
     * with adInfoBean get an event from AdTrack. An exception is logged and the events gathered so
     * far are returned.
     */
    @Nullable
    public final List<IBaseCtrEvent> collectAdExposureEvents(List<Integer> visibleItemIndexes) {
        if (adExposed) return null;
        List<IBaseCtrEvent> ctrEvents = new ArrayList<>();

        try {
            for (int i = 0; i < visibleItemIndexes.size(); i++) {
                DataSet.Data data = dataSet.getDataByIndex(visibleItemIndexes.get(i));
                if (data instanceof BannerListEntity) {
                    BannerEntity entity = ((BannerListEntity) data).getBannerEntity(0);
                    if (entity == null) continue;
                    if ("2".equals(entity.adType)) {
                        adExposed = true;
                        List<Pair<String, String>> props = new ArrayList<>();
                        props.add(Pair.create("id", String.valueOf(entity.getId())));
                        ctrEvents.add(new AdExposureCtr(props) {
                            @NotNull
                            @Override
                            public String getEventId() {
                                return "A_YJ0142001584";
                            }
                        });
                    } else {
                        AdInfoBean adInfoBean = entity.adInfoBean;
                        if (adInfoBean == null) continue;
                        ctrEvents.add(AdTrack.Companion.createAdExpCtrAndSaveShow(adInfoBean));
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }

        return ctrEvents;
    }

    /**
     * Ignored until the detail contents are loaded or when the list is null.
     */
    public void setRecommendData(List<DataSet.Data> recommendData) {
        if (!dataSet.hasContents()) return;
        if (recommendData == null) return;

        dataSet.setRecommendData(recommendData);
    }

    /**
     * Empty string means sharing is allowed; reprint relies on that.
     */
    public String getShareBlockMessage() {
        if (isReviewing()) {
            return "内容审核中，无法分享";
        } else if (isRefuse()) {
            return "内容审核不通过，无法分享";
        }
        return "";
    }

    /**
     * 详情回复操作
     */
    public final void openCommentReply(Context context, CommentBean comment) {
        if (comment == null) return;
        views.commentTopLayout.setVisibility(View.GONE);
        this.isCommentTop = Boolean.FALSE;
        DetailLogManager.getInstance().onClickCommentReply(tagForBp(), detailId + "", String.valueOf(comment.id));
        if (presenter.isCommentForbidden()) {
            CenterToast.showToast("该内容未开放评论", Toast.LENGTH_SHORT, false);
            return;
        }
        Activity activity = ApplicationContext.getActivityContext(context);
        if (activity == null) return;
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(context, true))
                .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                .onAllCheckLegal(new AbsOnAllCheckLegalListener<CommentBean>(comment) {
                    @Override
                    public void onAllCheckLegal() {
                        showCommentInput(activity);
                        views.commentEditText.setHint(String.format("回复%s:", getSavedParam().auther));
                        replyPosition = getSavedParam().id;
                        replySourceId = getSavedParam().sourceId;
                        views.setTrackInfo(detailId + "", pageType, replyPosition > 0 ? replyPosition + "" : replySourceId);
                    }
                })
                .start();
    }

    /**
     * Like getShareBlockMessage but also blocks complaints; review status is checked first.
     */
    public String getShareDisabledReason() {
        if (isReviewing()) {
            return "内容审核中，无法分享";
        } else if (isRefuse()) {
            return "内容审核不通过，无法分享";
        }
        if (articleDetail.isComplainType()) {
            return "暂不支持分享";
        }

        return "";
    }

    /**
     * Downloads only the first PGC content item, wrapped as a video item.
     */
    public final void downloadVideo() {
        if (articleDetail != null && !Check.isListNullOrEmpty(articleDetail.pgcContent)) {
            EssayVideoVO2.Impl video = new EssayVideoVO2.Impl(articleDetail.pgcContent.get(0));
            presenter.download(video);
        }
    }

    /**
     * Ignores null comments and other details. When the list is still in its loading state it is
     * replaced by a new header and this comment; otherwise the header count goes up by one and the
     * comment goes in right below the header. Either way replycnt and the bar count rise by one,
     * for example 5 to 6.
     */
    public void addCommentToList(int detailId, CommentVoImpl comment) {
        if (comment == null) return;
        if (detailId != this.detailId) return;
        if (hasLoadingState()) {
            dataSet.latestCommentData.clearAllData();

            CommentSectionVO2.Impl headerVo = new CommentSectionVO2.Impl("全部评论(%s)"
                    , "全部评论", 1, presenter.getCommentSortType());

            dataSet.latestCommentData.add(0, headerVo);
            insertComment(1, comment);
        } else {
            dataSet.startTransaction();
            dataSet.commentData.startTransaction();
            dataSet.latestCommentData.accept(0, new TypeVisitor<CommentSectionVO2.Impl>(CommentSectionVO2.Impl.class) {
                @Override
                public void onHit(CommentSectionVO2.Impl item) {
                    item.increase();
                }

            });
            insertComment(1, comment);
            dataSet.commentData.endTransaction();
            dataSet.endTransaction();
        }
        articleDetail.replycnt++;
        updateServerCommentCount(commentCount + 1);
    }

    /**
     * Empties the text and image, hides the input bar and keyboard, re-enables send, then offers
     * the notification-permission hint when the presenter's context is an AppCompatActivity.
     */
    public final void clearCommentInput() {
        if (views.commentEditText != null) {
            views.commentEditText.setText("");
            views.commentEditText.setSelection(0);
            hideInputCommentBar();
            views.commentImageLayout.setVisibility(View.GONE);
            views.commentImageUrl = "";
        }
        if (views.commentEntryView != null) {
            views.sendButton.setEnabled(true);
        }
        if (presenter.getContext() != null && presenter.getContext() instanceof AppCompatActivity) {
            //评论后可弹一次请求系统通知权限弹窗
            HintNotificationOpenHelper.INSTANCE.showNotificationHintDialog((AppCompatActivity) presenter.getContext(), HintNotificationOpenType.HINT_TYPE_MESSAGE, null, null);
        }
    }

    /**
     * Tags the collect event with the comment-bar location, then toggles with the default logging.
     */
    public void addFavorite(Context context) {
        //评论弹窗收藏
        SSPCore.Companion.getInstance().replaceKeyData(context, KEY_COLLECT_POINT, Collections.singletonList(Pair.create("location", "评论弹窗")));
        toggleFavorite(context, null);
    }

    /**
     * 添加二级分享
     */
    public void addPosterAction(More more) {
        if (articleDetail.isExternalRefit() && articleDetail.showPoster()) {
            more.addPosterAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.dialog_refit_detail_icon, "车辆改装", () -> openRefitPoster()));

            // 显示改装清单
            if (articleDetail.updateNum > 0 && articleDetail.isExternalRefit()) {
                more.addPosterAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.dialog_refit_list_poster_icon, "改装清单", () -> openRefitList()));
            }
        }
    }

    /**
     * Shows the stored rejection reason; the content gravity is set after the dialog is shown.
     */
    public void appealDetailDialog() {
        CommonDialog dialog = new CommonDialog.Builder(presenter.getContext())
                .title("驳回原因")
                .content(articleDetail.appealAuditReason)
                .bgRightBtn(com.zennerel.emotofine.R.drawable.base_dailog_positive_bg_new)
                .singlePositive()
                .positive("知道了", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog _this, View v) {
                        _this.dismiss();
                    }
                })
                .build();
        dialog.showDialog();
        dialog.setContentGravity(Gravity.START);
    }

    // 申诉
    public void appealDialog() {
        AppealDialog dialog = new AppealDialog(presenter.getContext(), articleDetail.id, articleDetail.type, this::onAppealSubmitted);
        dialog.setServiceListener(this::sendServiceMessage);
        dialog.show();
    }

    /**
     * Redraws the toolbar state with appeal status 1, falling back to status 1 when the article
     * has none; returns null as the Kotlin Unit result.
     */
    private Unit onAppealSubmitted() {
        DetailToolbar toolbar = views.toolbar;
        Integer status = articleDetail.status;
        toolbar.setEssayState(status == null ? 1 : status.intValue(), 1, articleDetail.isRefit());
        return null;
    }

    /**
     * Sends the service message only while the detail view has an attached context.
     */
    private Unit sendServiceMessage() {
        if (detailView.getAttachedContext() != null) {
            new ShoppingCartManager().sendEssayServiceMessage(articleDetail, detailView.getAttachedContext());
        }
        return null;
    }

    public void attachRecyclerFirstPageForAdCtr() {
        adActionPresenter.applyRecyclerView(views.recyclerView, this::filterAdExposureFirstPage);
    }

    @Nullable
    private List<IBaseCtrEvent> filterAdExposureFirstPage(AdActionPresenter presenter, List<Integer> visibleItemIndexes) {
        return collectAdExposureEvents(visibleItemIndexes);
    }

    /**
     * Removes the root comment with the same id as comment; child comment items are skipped.
     */
    public final void removeCommentFromSet(RealDataSet<DataSet.Data> set, CommentBean comment) {
        TypeVisitor visitor = new TypeVisitor<BaseCommentVO>(BaseCommentVO.class) {
            final BaseCommentVO.Visitor inner = new BaseCommentVO.Visitor() {

                @Override
                public void visit(@NotNull CommentVO2 vo) {
                }

                @Override
                public void visit(@NotNull RootCommentVO2 vo) {
                    if (vo.getId() == comment.id) {
                        set.remove(vo);
                    }
                }
            };

            @Override
            public void onHit(BaseCommentVO item) {
                item.accept(inner);
            }
        };
        for (int i = 0; i < set.getDataCount(); i++) {
            set.accept(i, visitor);
        }
    }

    /**
     * 点赞评论
     *
     * @param context
     * @param comment
     */
    public final void praiseComment(Context context, CommentBean comment) {
        if (presenter == null || comment == null) return;
        String action;
        if (comment.praise == 1) {
            DetailLogManager.getInstance().onClickCommentUnPraise(tagForBp(), String.valueOf(detailId), String.valueOf(comment.id));
            action = "cancel";
        } else {
            DetailLogManager.getInstance().onClickCommentPraise(tagForBp(), String.valueOf(detailId), String.valueOf(comment.id));
            action = "collect";
        }
        if (Utility.checkHasLogin()) {
            presenter.toggleCommentPraise(action, IUserInfoHolder.userInfo.getUid(), detailId, comment.id, comment, tagForBp());
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Removes the root comment inside a transaction; if only one item, the section header, is
     * left, an empty-state item is added. The transaction ends silently and one full notify
     * follows. The bar count is clamped at zero, so 1 becomes 0 and shows 抢首评.
     */
    public void removeComment(int id, CommentBean rootCommentBean) {
        if (rootCommentBean == null) return;
        if (id != detailId) return;

        dataSet.startTransaction();
        dataSet.commentData.startTransaction();
        removeCommentFromSet(dataSet.latestCommentData, rootCommentBean);
        if (dataSet.latestCommentData.getDataCount() == 1) {
            dataSet.latestCommentData.add(dataSet.newEmptyVo(false));
        }
        dataSet.commentData.endTransaction();
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();

        articleDetail.replycnt--;
        updateServerCommentCount(Math.max(commentCount - 1, 0));
    }

    /**
     * 点赞
     *
     * @param context
     */
    public void praiseEssay(Context context) {
        if (presenter == null || articleDetail == null) {
            return;
        }
        if ("collect".equals(articleDetail.getPraiseCode())) {
            DetailLogManager.getInstance().praisePost(tagForBp(), String.valueOf(detailId), Boolean.TRUE);
        } else {
            DetailLogManager.getInstance().unPraisePost(tagForBp(), String.valueOf(detailId));
        }
        if (Utility.checkHasLogin()) {
            SSPCore.Companion.getInstance().replaceKeyData(context, KEY_PRAISE_POINT, Collections.singletonList(Pair.create("location", "评论弹窗")));
            presenter.toggleEssayPraise(articleDetail.getPraiseCode(), IUserInfoHolder.userInfo.getUid(), detailId, 606, tagForBp());
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Empty string when the article links no car; motorCardPagerVO2 must be set.
     */
    public String carListFirstId() {
        return !articleDetailVO.motorCardPagerVO2.getContentList().isEmpty()
                ? articleDetailVO.motorCardPagerVO2.getContentList().get(0).id : "";
    }

    /**
     * Visits the latest comments in a data set transaction: child items with the same id flip
     * their praise state, root items take the praise value from comment.
     */
    public void updateCommentPraise(int id, CommentVoImpl comment) {
        if (articleDetailVO != null && comment != null && id == detailId) {
            TypeVisitor visitor = new TypeVisitor<BaseCommentVO>(BaseCommentVO.class) {
                final BaseCommentVO.Visitor inner = new BaseCommentVO.Visitor() {

                    @Override
                    public void visit(@NonNull CommentVO2 vo) {
                        if (vo.getId() == comment.id) {
                            vo.changePraiseStatus();
                            L.d("hotCommentData data-?" + vo);
                        }
                    }

                    @Override
                    public void visit(@NonNull RootCommentVO2 vo) {
                        if (vo.getId() == comment.id) {
                            vo.updatePraiseStatus(comment.praise);
                        }
                    }
                };

                @Override
                public void onHit(BaseCommentVO item) {
                    item.accept(inner);
                }
            };
            dataSet.startTransaction();
            for (int i = 0; i < dataSet.latestCommentData.getDataCount(); i++) {
                dataSet.latestCommentData.accept(i, visitor);
            }
            dataSet.endTransaction();
        }
    }

    private Unit applyFontSize(Integer size) {
        presenter.setFontSize(size);
        return null;
    }

    /**
     * Flips the top state of the root comment whose id equals the parsed id, then notifies the
     * whole data set.
     */
    public void updateCommentTop(String id) {
        if (TextUtils.isEmpty(id)) return;
        dataSet.latestCommentData.startTransaction();
        TypeVisitor visitor = new TypeVisitor<BaseCommentVO>(BaseCommentVO.class) {
            final BaseCommentVO.Visitor inner = new BaseCommentVO.Visitor() {

                @Override
                public void visit(@NotNull CommentVO2 vo) {
                }

                @Override
                public void visit(@NotNull RootCommentVO2 vo) {
                    if (vo.getId() == CommonUtil.toInt(id)) {
                        vo.topOrNot();
                    }
                }
            };

            @Override
            public void onHit(BaseCommentVO item) {
                item.accept(inner);
            }
        };
        for (int i = 0; i < dataSet.latestCommentData.getDataCount(); i++) {
            dataSet.latestCommentData.accept(i, visitor);
        }
        dataSet.latestCommentData.endTransaction();
        dataSet.notifyChanged();
    }

    /**
     * Collect is blocked while under review or refused; praise is bound to both the layout and the
     * icon; the comment count scrolls to comments when there are any and otherwise starts the
     * first comment.
     */
    public void bindBottomBarListeners(Activity context) {
        //1.收藏
        views.collectView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (isReviewing()) {
                    CenterToast.showToast("内容审核中，无法收藏");
                } else if (isRefuse()) {
                    CenterToast.showToast("内容审核不通过，无法收藏");
                } else {
                    addFavorite(context);
                }
            }
        });
        //2.点赞
        views.praiseLayout.setOnClickListener(v -> onPraiseClick(context));
        //3.点击图标时点赞
        views.praiseIcon.setOnClickListener(v -> onPraiseClick(context));
        //4.点击分享
        views.shareView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                DetailLogManager.getInstance().onBottomShare(pageType, detailId + "");
                showEssayMore(context, Boolean.TRUE);
            }
        });

        // Tapping the car button either opens the single linked car or lists several cars in a
        // bottom sheet.
        views.carButton.setOnClickListener(v -> onCarLinkClick(v));
        //5.点击评论输入框
        views.commentEntryView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_YJ0142004704", Pair.create("reality_id", String.valueOf(detailId)), Pair.create("reality_type", tagForBp()), Pair.create("class", "评论一下"));
                DetailLogManager.getInstance().onClickComment(tagForBp(), String.valueOf(detailId));
                startComment(context);
            }
        });
        //6.顶级评论
        views.commentTopCheckbox.setOnClickListener(v -> toggleCommentTop(v));

        //7.评论数
        views.commentCountView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (commentCount > 0) {
                    MotorLogManager.track("A_YJ0142004704", Pair.create("reality_id", String.valueOf(detailId)), Pair.create("reality_type", tagForBp()), Pair.create("class", "评论"));
                    detailView.scrollToComment();
                    DetailLogManager.getInstance().onBottomComment(pageType, detailId + "");
                } else {
                    MotorLogManager.track("A_YJ0142004704", Pair.create("reality_id", String.valueOf(detailId)), Pair.create("reality_type", tagForBp()), Pair.create("class", "抢首评"));
                    startComment(context);
                }
            }
        });
        //8. 提交评论
        views.sendButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                submitComment(context);
            }
        });
    }

    /**
     * Ends the focus block that showDetail sets while the content loads, so child views can take
     * focus again.
     */
    private void restoreDescendantFocus() {
        ViewGroup recyclerView = views.recyclerView;
        if (recyclerView != null) {
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }
    }

    /**
     * Registers, on the given data set, each item type with the creator and click handlers it
     * needs; DetailRelationRegistry adds more, and the video relation is added only when
     * useVideoRelation is set. Must run before the adapter is built in initView.
     */
    public final void registerDvRelations(Activity context, DetailDataSet2 dataSet, boolean useVideoRelation) {
        dataSet.registerDVRelation(EssayMallCardVO2.Impl.class, new EssayMallCardVHCreator(
                (index, item) -> this.onMallCardClick(context, index, item)
                , false));
        dataSet.registerDVRelation(ComplaintStatusVO2.Impl.class, new ComplaintStatusVHCreator(null, buryPointContext));
        dataSet.registerDVRelation(ComplaintBusinessReplyVO2.Impl.class, new ComplaintBusinessReplyVHCreator(null, buryPointContext));
        dataSet.registerDVRelation(ComplaintAlsoVO2.Impl.class, new ComplaintAlsoVHCreator(
                () -> this.startComplaint(context)
                , buryPointContext));
        dataSet.registerDVRelation(ComplaintScheduleVO2.Impl.class, new ComplaintScheduleVHCreator(new ComplaintScheduleItemInteract() {
            @Override
            public void editComplaintOut() {
                MotorLogManager.track("A_60582003139", Pair.create("id", articleDetail.zoneId), Pair.create("complaintid", articleDetail.complainData.getId().toString()));
                PostComplaintActivity.Companion.start(context, "" + articleDetail.complainData.getId());
            }

            @Override
            public void startStarOut() {
                new AgencyScoreDialog.Builder(context)
                        .title("给商家评星")
                        .singlePositive()
                        .negative("取消", new AgencyScoreDialog.OnNegativeClickedListener() {
                            @Override
                            public void onNegativeClicked(AgencyScoreDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .positive("确定", new AgencyScoreDialog.OnPositiveClickedListener() {
                            @Override
                            public void onPositiveClicked(AgencyScoreDialog dialog, View view) {
                                // Integer division halves the chosen star value: 7 gives 3, while
                                // 1 gives 0, which only shows a toast and keeps the dialog open.
                                int score = dialog.chooseStar / 2;
                                if (score > 0) {
                                    MotorLogManager.track("A_60582003140", Pair.create("id", articleDetail.zoneId), Pair.create("complaintid", articleDetail.complainData.getId().toString()));
                                    presenter.agencyScore("" + articleDetail.complainData.getId(), "" + IUserInfoHolder.userInfo.getUid(), "" + score);
                                    dialog.dismiss();
                                } else {
                                    CenterToast.showToast("请给商家评星");
                                }
                            }
                        })
                        .build()
                        .showDialog();
            }
        }, buryPointContext));
        // Each motor card callback runs the default handling first, then sends its tracking event.
        dataSet.registerDVRelation(EssayMotorCardVO2.Impl.class, new EssayMotorCardVHCreator(
                new EssayMotorCardItemInteract.Impl() {
                    // Returns the bottom site label for every item.
                    private String siteOf(EssayMotorCardVO2 item) {
                        item.getForEssayBottom();
                        return strMallCardBottom;
                    }

                    @Override
                    public void onImageClick(@NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        super.onImageClick(item, context);
                        MotorLogManager.track("A_YJ0142004010", Pair.create("id", item.getMotorId()), Pair.create("id", item.getMotorId()), Pair.create("type", "car_detail"),
                                Pair.create("essayid", String.valueOf(detailId)), Pair.create("site", strMallCardBottom));
                    }

                    @Override
                    public void onItemClick(int index, @NonNull EssayMotorCardVO2 item, @NonNull Context context, boolean isTagOriginClick) {
                        super.onItemClick(index, item, context, isTagOriginClick);
                        MotorLogManager.track("A_YJ0142000620"
                                , Pair.create("id", item.getMotorId())
                                , Pair.create("type", "car_detail")
                                , Pair.create("essayid", String.valueOf(detailId))
                                , Pair.create("tag", isTagOriginClick ? "查看详情" : "")
                                , Pair.create("site", siteOf(item)));
                    }

                    @Override
                    public void onPriceClick(int index, @NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        super.onPriceClick(index, item, context);
                        MotorLogManager.track("A_YJ0142003673", Pair.create("id", item.getMotorId()), Pair.create("essayid", String.valueOf(detailId)), Pair.create("site", siteOf(item)));
                    }

                    @Override
                    public void onScoreClick(@NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        super.onScoreClick(item, context);
                        MotorLogManager.track("A_YJ0142004009", Pair.create("id", item.getMotorId()), Pair.create("type", "car_detail"), Pair.create("site", strMallCardBottom));
                    }

                    @Override
                    public void onZoneClick(int index, @NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        super.onZoneClick(index, item, context);
                        MotorLogManager.track("A_YJ0142003672", Pair.create("id", item.getMotorId()), Pair.create("hoop_id", item.getHoopId()), Pair.create("essayid", String.valueOf(detailId)), Pair.create("site", siteOf(item)));
                    }
                }, false));
        // Callbacks for the motor card pager only send tracking events.
        dataSet.registerDVRelation(EssayMotorCardPagerVO2.Impl.class,
                new EssayMotorCardPagerVHCreator(new EssayMotorCardPagerItemInteract() {
                    @Override
                    public void onImageClick(@NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        MotorLogManager.track("A_YJ0142004010", Pair.create("id", item.getMotorId()), Pair.create("id", item.getMotorId()), Pair.create("type", "car_detail"), Pair.create("essayid", item.getHoopId()), Pair.create("site", strMallCardBottom));
                    }

                    @Override
                    public void onItemClick(int index, @NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        MotorLogManager.track("A_YJ0142000620", Pair.create("id", item.getMotorId()), Pair.create("type", "car_detail"), Pair.create("essayid", String.valueOf(detailId)), Pair.create("site", strMallCardBottom));
                    }

                    @Override
                    public void onPriceClick(int index, @NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        MotorLogManager.track("A_YJ0142003673", Pair.create("id", item.getMotorId()), Pair.create("essayid", String.valueOf(detailId)), Pair.create("site", strMallCardBottom));
                    }

                    @Override
                    public void onScoreClick(@NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        MotorLogManager.track("A_YJ0142004009", Pair.create("id", item.getMotorId()), Pair.create("type", "car_detail"), Pair.create("site", strMallCardBottom));
                    }

                    @Override
                    public void onZoneClick(int index, @NonNull EssayMotorCardVO2 item, @NonNull Context context) {
                        MotorLogManager.track("A_YJ0142003672", Pair.create("id", item.getMotorId()), Pair.create("hoop_id", item.getHoopId()), Pair.create("essayid", String.valueOf(detailId)), Pair.create("site", strMallCardBottom));
                    }
                }));
        dataSet.registerDVRelation(EssayMallCardPagerVO2.Impl.class,
                new EssayMallCardPagerVHCreator(new EssayMallCardPagerItemInteract() {
                    @Override
                    public void onSingleItemClick(@NonNull MallItemEntity item) {
                        MotorLogManager.track("A_10142002881",
                                Pair.create("reality_id", String.valueOf(detailId)),
                                Pair.create("site", strMallCardBottom),
                                Pair.create("id", item.id), Pair.create("type", item.getPlatformType()));
                        MallDetailStarter starter = new MallDetailStarter(item.sourceType, item.id);
                        starter.start(context);
                    }

                    // Tracks a mall item's exposure once per page, sharing exposedMallIds with the
                    // scroll listener in initView.
                    @Override
                    public void onSingleItemShow(@NonNull MallItemEntity item) {
                        String key = item.id + strMallCardBottom;
                        if (exposedMallIds.contains(key)) return;
                        exposedMallIds.add(key);
                        MotorLogManager.track("A_10142002884",
                                Pair.create("reality_id", String.valueOf(detailId)), Pair.create("site", strMallCardBottom),
                                Pair.create("id", item.id), Pair.create("type", item.getPlatformType()));
                    }
                }));
        // The provider reports the article's type once it is loaded and the page type before that.
        new DetailRelationRegistry(new StringProvider(pageType) {

            @Override
            public String getValue() {
                if (articleDetail != null) {
                    return articleDetail.type;
                } else return super.getValue();
            }
        }, "" + detailId).registerRelations(dataSet, context, this::onCommentSortClick);

        dataSet.registerDVRelation(AuthorBarVoImpl.class, new AuthorBarVH2.Creator(new AuthorBarVH2.ItemInteract() {

            @Override
            public void onBeforeFollowActionEvent() {
                if (presenter != null && articleDetail != null) {
                    DetailLogManager.getInstance().followSomeone(articleDetail);
                }
            }

            @Override
            public void onFollowClicked(FollowStatusView _this) {
                followSome(_this.getContext());
            }

            @Override
            public void onUnFollowClicked(FollowStatusView _this) {
                unFollowSomeone();
            }
        }));

        dataSet.registerDVRelation(LinkVoImpl.class, new LinkVH2.Creator(
                new LinkVH2.ItemInteract() {
                    @Override
                    public void onAttachedToWindow(LinkVH2 _this, LinkVO2 vo) {
                    }

                    @Override
                    public void onClick(LinkVO2 vo) {
                        if (articleDetail != null) {
                            LinkVoImpl impl = (LinkVoImpl) vo;
                            DetailLogManager.getInstance().onClickLinkView(articleDetail.type,
                                    impl.id, impl.getLinkTypeName(impl.relationType), detailId + "");
                        }
                    }

                    @Override
                    public void onDetachedFromWindow(LinkVH2 _this, LinkVO2 vo) {
                    }
                }));

        // Images open the full-size preview at the tapped image's index.
        dataSet.registerDVRelation(ImageVoImplFix.class, new ImageVH2.Creator(
                (view, url) -> this.onImageClick(context, view, url)));
        dataSet.registerDVRelation(PublishArticleVoImplFix.class, new PublishArticleVH.Creator(new PublishArticleVH.ItemInteract() {

            @Override
            public void onAddPhotoClick(int position) {
            }

            @Override
            public void onDeleteClick(int position) {
            }

            @Override
            public void onItemClick(PublishArticleVO2 vo) {
                // Opens the linked article with the current article's type.
                DetailActivity2.newInstance(context, vo.getPublishArticleBean().getId().intValue(), articleDetail.type);
            }
        }, true));
        dataSet.registerDVRelation(LinkSetVO2.class, new LinkSetVH2.Creator(
                new LinkSetVH2.ItemInteract() {
                    @Override
                    public void onSingleItemClick(LinkVO2 linkVO) {
                        if (articleDetail != null && linkVO != null) {
                            MotorLogManager.track("A_YJ0142000620",
                                    Pair.create("id", linkVO.getId()), Pair.create("type", linkVO.getType()), Pair.create("essayid", articleDetail.id));
                        }
                    }

                    // Starts a 5-second timer that advances the link pager and jumps back to the
                    // first page after the last; the subscription is kept in disposableHelper,
                    // whose dispose call on detach ends it.
                    @Override
                    public void onViewAttachedToWindow(RecyclerView recyclerView) {
                        RecyclerViewPagerSnapUtil pagerSnapUtil = new RecyclerViewPagerSnapUtil(recyclerView);
                        Disposable disposable = Flowable.interval(5L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSubscriber<Long>() {
                                    @Override
                                    public void onNext(Long aLong) {
                                        if (pagerSnapUtil.hasNext()) {
                                            pagerSnapUtil.next();
                                        } else {
                                            pagerSnapUtil.setCurrentItem(0, false);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                        disposableHelper.addDisposable(disposable);
                    }

                    @Override
                    public void onViewDetachedFromWindow(RecyclerView recyclerView) {
                        disposableHelper.dispose();
                    }
                }
        ));
        dataSet.registerDVRelation(BannerListEntity.class, new IndexBannerVH2.Creator(
                (brandName, brandId, goodName, serialId, bannerEntity) ->
                        onBannerClick(context, brandName, brandId, goodName, serialId, bannerEntity)
        ));
        // Recommend item clicks are handled only on video and essay details: PGC articles send a
        // click event and any item carrying CTR data reports a CTR click.
        essayItemRelation = new EssayItemEntityDVRelation2(context);
        essayItemRelation.setItemActionCallback(new NormalItemEntityDVRelation2.ItemActionCallback() {

            @Override
            public void onItemClick(String id, String showType, Object originData) {
                if (articleDetail == null) return;
                if ("video_detail".equals(articleDetail.type) || "essay_detail".equals(articleDetail.type)) {
                    if (articleDetail.isPgc()) {
                        MotorLogManager.track("A_CSP0350001976", Pair.create("id", articleDetail.id), Pair.create("comid", id));
                    }
                    if (ctrPresenter != null && originData instanceof CtrConvert) {
                        ctrPresenter.onCtrClick(((CtrConvert) originData).convertCtr());
                    }
                }
            }
        });
        dataSet.registerDVRelation(essayItemRelation);
        dataSet.registerDVRelation(RecommendLoadMoreVO2.Impl.class, new RecommendLoadMoreVHCreator(() -> this.onRecommendLoadMore(dataSet)));
        RootCommentVHCreator rootCommentVHCreator = new RootCommentVHCreator(new RootCommentItemInteract() {
            @Override
            public void adoptAnswer(@NotNull RootCommentVO2 vo) {
                MotorLogManager.track("A_10245004522", Pair.create("reply_id", "" + vo.getId()), Pair.create("type", "采纳"));
                presenter.adoptAnswer("" + detailId, "" + vo.getId(), vo);
            }

            // Logged-out users are sent to login; after the praise request succeeds the child
            // comment's state flips and the data set redraws.
            @Override
            public void childCommentPraise(@NonNull CommentSubRootVO2 item) {
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    EssayDetailManager.PraiseCommon praiseType = new EssayDetailManager.PraiseCommon();
                    praiseType.setId("" + getDetailId());
                    praiseType.codeSetBoo(item.isPraise());
                    praiseType.setRealityid(item.getId());
                    EssayDetailManager.Companion.praise(praiseType, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (item.getPraise() == 1) {
                                item.updatePraiseStatus(0);
                            } else {
                                item.updatePraiseStatus(1);
                            }
                            dataSet.notifyChanged();
                            return null;
                        }
                    });
                } else {
                    Utility.startLogin(presenter.getContext());
                }
            }

            @Override
            public void childOnItemClicked(@NonNull CommentSubRootVO2 item) {
                showCommentMenu(context, item.toCommentBean(), articleDetail.autherId, item);
            }

            @Override
            public void childAdoptAnswer(@NonNull CommentSubRootVO2 item) {
                EssayDetailManager.Companion.adoptAnswer("" + detailId, item, presenter.getContext(), () -> {
                    dataSet.notifyChanged();
                    return null;
                });
            }

            @Override
            public void childRequestAddReply(@NonNull CommentSubRootVO2 item) {
                replyToComment(context, item.toCommentBean());
            }

            // Folds the replies and removes the fold button.
            @Override
            public void foldBtn(@NonNull RootCommentVO2 vo) {
                vo.setCanFold(false);
                vo.setFold(true);
                dataSet.notifyChanged();
            }

            @Override
            public void moreBtnClick(@NotNull RootCommentVO2 comment, @NotNull View view) {
                showCommentMenu(context, comment.getBean(), articleDetail.autherId, null);
            }

            @Override
            public void moreChildBtnClick(@NotNull CommentSubRootVO2 item, @NotNull View view) {
                showCommentMenu(context, item.toCommentBean(), articleDetail.autherId, item);
            }

            @Override
            public void onItemClicked(@NotNull RootCommentVO2 comment) {
                showCommentMenu(context, comment.getBean(), articleDetail.autherId, null);
            }

            @Override
            public void onPraiseClick(@NotNull RootCommentVO2 vo) {
                praiseComment(context, vo.getBean());
            }

            @Override
            public void requestAddReply(@NotNull RootCommentVO2 vo) {
                replyToComment(context, vo.getBean());
            }

            @Override
            public void showMoreBtn(@NonNull RootCommentVO2 vo) {
                EssayDetailManager.Companion.loadMoreData(vo, pageType, null);
            }

            // Treats userType 4 or 2 on DetailActivity2 as a manager. PGC articles show all
            // replies in a bottom dialog; others open the reply history screen, passing the zone
            // id only when ZoneUtils allows it.
            @Override
            public void viewAllReply(@NotNull RootCommentVO2 vo) {
                boolean isManager = false;

                if (context instanceof DetailActivity2) {
                    DetailActivity2 activity = (DetailActivity2) context;
                    if (activity.getUserType() == 4 || activity.getUserType() == 2) {
                        isManager = true;
                    }
                }

                if (articleDetail.isPgc()) {
                    CommentGroupBottomDialogPresenter.DataBundle bundle = new CommentGroupBottomDialogPresenter.DataBundle(
                            "" + vo.getId(), "" + detailId, pageType, false, null, false, vo.getDateline(), vo.getDisplayReplyCnt(), isManager
                    );
                    new CommentHistoryBottomDialog(context, bundle).show();

                    DetailLogManager.getInstance().showCommentHistoryDialog(pageType, "" + detailId, getPageId(), "" + vo.getId());
                } else {
                    String zoneId = "";
                    if (context instanceof DetailActivity2) {
                        zoneId = ((DetailActivity2) context).getZoneId();

                        if (!ZoneUtils.Companion.isZoneDetailGo(0)) {
                            zoneId = "";
                        }
                    }

                    CommentHistoryActivity.Starter.startNew(context, "" + vo.getId(), "" + detailId, true, true, true, pageType, false, null, isManager, zoneId);
                }
            }
        }, buryPointContext, com.ralrarix.motorfans.R.drawable.icon_tag_author, true, true, true);
        dataSet.registerDVRelation(RootCommentVO2.Impl.class, rootCommentVHCreator);
        if (useVideoRelation) {
            registerVideoRelation(dataSet);
        }
    }

    /**
     * Blocked while under review, for logged-out users and for content that can only be edited on
     * the PC creator platform.
     */
    private void editEssay(Activity context) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法编辑");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        if (articleDetail.isPCEdit()) {
            CenterToast.showToast("暂不支持编辑，请前往创作者平台修改");
            return;
        }
        new ContentEditorJumper().jump(articleDetail, context);
    }

    /**
     * Needs a presenter, an article and a context; logged-out users are sent to login.
     */
    public void followSome(Context context) {
        if (presenter == null || articleDetail == null || context == null) return;
        if (Utility.checkHasLogin()) {
            presenter.followSomeone(articleDetail.autherId);
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Closing the keyboard also hides the comment input bar.
     */
    public void setKeyboardListener() {
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                DetailViewBusiness.this.hideInputCommentBar();
            }

            @Override
            public void show() {
            }
        });
    }

    /**
     * Deletes the local draft before sending the request; articleDetail.id must be numeric because
     * Long.parseLong throws otherwise.
     */
    private void deleteEssay(View v) {
        if (presenter == null || articleDetail == null) return;
        buryPointContext.track("A_CSP0350001986");
        DraftUtil.deleteDraft(articleDetail.type, articleDetail.id);
        presenter.deletePost(Long.parseLong(articleDetail.id), IUserInfoHolder.userInfo.getUid());
    }

    public int getDetailId() {
        return detailId;
    }

    public RxDisposableHelper getDispos() {
        return disposableHelper;
    }

    /**
     * pageType must not be null, since a switch on a null String throws. Moment details give
     * P_40855 for refits, P_60355 inside a zone other than "0" and P_DT0042 otherwise; video
     * details give P_CSP0350; essay details give P_CSP0350 for PGC and P_YJ0142 otherwise; any
     * other type gives "".
     */
    public String getPageId() {
        String pageId = "P_CSP0350";
        switch (pageType) {
            case "moment_detail":
                if (articleDetail != null) {
                    if (articleDetail.isRefit()) {
                        return "P_40855";
                    }
                    if (!TextUtils.isEmpty(articleDetail.zoneId) && !"0".equals(articleDetail.zoneId)) {
                        return "P_60355";
                    }
                }
                return "P_DT0042";
            case "video_detail":
                break;
            case "essay_detail":
                if (articleDetail != null && articleDetail.isPgc()) {
                    return "P_CSP0350";
                }
                pageId = "P_YJ0142";
                break;
            default:
                return "";
        }
        return pageId;
    }

    /**
     * Returns null before showDetail. Reprint is enabled only when the article has no original
     * essay id, or "0", so reprints cannot be reprinted.
     */
    public More.ShareConfig getShareConfig(Context context) {
        if (articleDetail == null) {
            return null;
        }
        More.ShareConfig config = ShareEntityFactory.essayShareConfig(articleDetail);
        if (TextUtils.isEmpty(articleDetail.originalEssayId) || "0".equals(articleDetail.originalEssayId)) {
            config.enableReprint = true;
            config.reprintListener = () -> reprint(context);
        }
        return config;
    }

    /**
     * A comment with no source id, or whose source id is its own id, becomes a new root item at
     * idx. Otherwise a copy is added as a reply to every root item whose id matches the source id,
     * and with no match it is not shown. The data set is notified in both cases.
     */
    public final void insertComment(int idx, CommentVoImpl comment) {
        if (TextUtils.isEmpty(comment.sourceId) || TextUtils.equals(comment.sourceId, "" + comment.id)) {
            RootCommentVO2.Impl item = new RootCommentVO2.Impl(comment, authorIdProvider, com.ralrarix.motorfans.R.drawable.icon_tag_author);
            dataSet.latestCommentData.add(idx, item);
        } else {
            final int count = dataSet.latestCommentData.getDataCount();
            TypeVisitor visitor = new TypeVisitor<RootCommentVO2.Impl>(RootCommentVO2.Impl.class) {
                @Override
                public void onHit(RootCommentVO2.Impl parent) {
                    if (TextUtils.equals("" + parent.getId(), comment.sourceId)) {
                        parent.addReply(comment.clone());
                    }
                }

            };
            for (int i = 0; i < count; i++) {
                dataSet.latestCommentData.accept(i, visitor);
            }
        }
        dataSet.notifyChanged();
    }

    /**
     * Blocked while under review and for logged-out users; the dialog text names a moment or an
     * article by type.
     */
    private void confirmDeleteEssay(Activity context) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法删除");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        String tipTxt = "moment_detail".equals(articleDetail.type) ? "确定要删除该动态吗？" : "确定要删除该文章吗？";
        new CommonDialog(context, null, tipTxt, "点错了", "删除", v -> deleteEssay(v)).showDialog();
    }

    public void handleTopEssayStatusChangedEvent(int topEssayStatus) {
        if (articleDetail != null) {
            articleDetail.topEssayStatus = topEssayStatus;
        }
    }

    /**
     * The bottom bar comes back only once an article is loaded and not refused; the keyboard is
     * hidden as well.
     */
    public void hideInputCommentBar() {
        if (views.inputCommentBar != null)
            views.inputCommentBar.setVisibility(View.GONE);
        if (views.bottomBar != null && articleDetail != null && !isRefuse()) {
            views.bottomBar.setVisibility(View.VISIBLE);
        }
        if (views.commentEditText != null)
            CommonUtil.hideInputMethod(views.commentEditText.getContext(), views.commentEditText.getWindowToken());
    }

    /**
     * 评论列表是否处于加载状态
     */
    public final boolean hasLoadingState() {
        if (dataSet.latestCommentData.getDataCount() > 0) {
            for (int i = 0; i < dataSet.latestCommentData.getDataCount(); i++) {
                DataSet.Data data = dataSet.latestCommentData.getDataByIndex(i);
                if (data instanceof StateViewVO2 && ((StateViewVO2) data).getState() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same review and refusal checks as the bottom bar collect, then tracks the author menu key.
     */
    private void collectFromAuthorMore(Activity activity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法收藏");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法收藏");
            return;
        }
        toggleFavorite(activity, "A_CSP0350001982");
    }

    /**
     * PGC articles use the P_CSP0350 page and event ids, others the P_YJ0142 ones; the presenter's
     * lifecycle bounds the tracking.
     */
    public void initCtr() {
        if (articleDetail != null) {
            String pageId;
            String eventId;
            if (articleDetail.isPgc()) {
                pageId = "P_CSP0350";
                eventId = "A_CSP0350001998";
            } else {
                pageId = "P_YJ0142";
                eventId = "A_YJ0142000870";
            }
            ctrPresenter = new CtrRecyclerPresenter(views.recyclerView, new NormalCtrCollectListener(dataSet::getDataSet)
                    , pageId, eventId
                    , presenter.getLifecycleOwner().getLifecycle());
        }
    }

    /**
     * Binds the bottom bar and keyboard listener, then the toolbar follow view, where unfollowing
     * needs a confirmation dialog.
     */
    public void initListener(Activity activity) {
        bindBottomBarListeners(activity);
        setKeyboardListener();
        views.toolbar.getNavFollowView().setOnViewClickListener(new FollowStatusDetailView.OnViewClickListener() {
            private void onCancel(View view) {
            }

            private void onConfirmUnFollow(View view) {
                unFollowSomeone();
            }

            @Override
            public void onBeforeFollowActionEvent() {
                if (presenter != null && articleDetail != null) {
                    DetailLogManager.getInstance().followSomeone(articleDetail);
                }
            }

            @Override
            public void onFollowClicked(FollowStatusDetailView view) {
                followSome(view.getContext());
            }

            @Override
            public void onUnFollowClicked(FollowStatusDetailView view) {
                new CommonDialog(
                        view.getContext(),
                        "", "确定要取消关注吗？",
                        "放弃", "确定",
                        v -> onCancel(v),
                        v -> onConfirmUnFollow(v)).showDialog();
            }
        });
        if (views.editButton != null) {
            views.editButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Refit content sends an extra event, then opens the same editor as other
                    // content.
                    if (articleDetail.isRefit()) {
                        MotorLogManager.track("A_40855004652", Pair.create("reality_id", articleDetail.id));
                        new ContentEditorJumper().jump(articleDetail, activity);
                        return;
                    }
                    new ContentEditorJumper().jump(articleDetail, activity);
                }
            });
        }
    }

    /**
     * Order matters: item types are registered before the adapter is built, the adapter is bound
     * to the data set, then wrapped by LoadMoreSupport, whose wrapped adapter is the one set on
     * the RecyclerView. Dividers, the mall exposure and video pause scroll listeners, and ad
     * exposure are added after that.
     */
    public void initView(Activity context, boolean hasCar) {
        if (context instanceof DetailActivity2) {
            adId = ((DetailActivity2) context).getAdId();
        }
        keyboardManager.inject(context);
        registerDvRelations(context, dataSet, hasCar);

        views.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard whenever scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        CommonUtil.hideInputMethod(context);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            }
        });

        views.backButton.setImageResource(com.zennerel.emotofine.R.drawable.ic_back);
        views.backButton.setOnClickListener(v -> context.onBackPressed());

        views.toolbarMoreView.setVisibility(View.GONE);

        adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        CommonUtil.disableRecyclerViewAnimator(views.recyclerView);
        layoutManager = new LinearLayoutManager(context);
        views.recyclerView.setLayoutManager(layoutManager);
        // Looks at the last latest-comment item: a root comment passes its id to the page request,
        // anything else passes 0. Retry repeats the same page and id, and the presenter can reset
        // commentPage through setPage.
        LoadMoreSupport.OnLoadMoreListener onLoadMoreListener = new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                RealDataSet<DataSet.Data> latestCommentData = dataSet.latestCommentData;
                latestCommentData.accept(
                        latestCommentData.getDataCount() - 1,
                        new TypeVisitor<RootCommentVO2>(RootCommentVO2.class) {
                            @Override
                            public void onHit(RootCommentVO2 vo) {
                                presenter.queryCommentList(commentPage, vo.getId(), commentTag, new OnRetryClickListener() {
                                    @Override
                                    public void onRetryClick() {
                                        presenter.queryCommentList(commentPage, vo.getId(), commentTag, this);
                                    }

                                    @Override
                                    public void setPage(int page) {
                                        commentPage = page;
                                    }
                                });
                            }

                            @Override
                            public void onMissed() {
                                super.onMissed();
                                presenter.queryCommentList(commentPage, 0, commentTag, new OnRetryClickListener() {
                                    @Override
                                    public void onRetryClick() {
                                        presenter.queryCommentList(commentPage, 0, commentTag, this);
                                    }

                                    @Override
                                    public void setPage(int page) {
                                        commentPage = page;
                                    }
                                });
                            }
                        }
                );
            }
        };
        loadMoreSupport = LoadMoreSupport.attachedTo(views.recyclerView).withAdapter(adapter);
        loadMoreSupport.setEnable(false);
        loadMoreSupport.setOnLoadMoreListener(onLoadMoreListener);
        views.recyclerView.setAdapter(loadMoreSupport.getAdapter());
        views.recyclerView.addItemDecoration(
                Divider.generalRvDividerM14(context, 1, this::isLoadingItem));
        RootCommentWidgetKt.rootCommentSpaceIfNecessary(views.recyclerView, this::shouldDrawCommentDivider, 0, 0, 0, 0);
        views.recyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(context, 1
                        , com.zennerel.emotofine.R.drawable.divider_sec_10dp_secondary
                        , this::shouldDrawFeedDivider));

        // 商城卡片曝光
        views.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For each visible item, a single mall card reports its item and a mall pager
                // reports only its first item, each once per page through exposedMallIds.
                int start = -1, end = -1;
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    start = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    end = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                }
                if (end < start || start <= -1) return;

                for (int i = start; i <= end; i++) {
                    if (i < dataSet.getCount()) {
                        if (dataSet.getDataByIndex(i) instanceof EssayMallCardVO2) {
                            EssayMallCardVO2 item = (EssayMallCardVO2) dataSet.getDataByIndex(i);
                            if (item == null) continue;
                            item.getInsteadPager();
                            String key = item.getMallItemEntity().id + strMallCardBottom;
                            if (exposedMallIds.contains(key)) continue;
                            exposedMallIds.add(key);
                            MotorLogManager.track("A_10142002884",
                                    Pair.create("reality_id", String.valueOf(detailId)),
                                    Pair.create("site", strMallCardBottom), Pair.create("id", item.getMallItemEntity().id),
                                    Pair.create("type", item.getMallItemEntity().getPlatformType()));
                        } else if (dataSet.getDataByIndex(i) instanceof EssayMallCardPagerVO2) {
                            EssayMallCardPagerVO2 item = (EssayMallCardPagerVO2) dataSet.getDataByIndex(i);
                            MallItemEntity entity = item.getMallList().get(0);
                            String key = entity.id + strMallCardBottom;
                            if (exposedMallIds.contains(key)) continue;
                            exposedMallIds.add(key);
                            MotorLogManager.track("A_10142002884",
                                    Pair.create("reality_id", String.valueOf(detailId)), Pair.create("site", strMallCardBottom),
                                    Pair.create("id", entity.id), Pair.create("type", entity.getPlatformType()));
                        }
                    }
                }
            }
        });

        // 当前视频滑出屏幕时暂停
        views.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pauses and clears the current video when none of the visible positions holds it;
                // without a linear layout manager or visible items it is paused as well.
                if (currentVideo == null) return;

                int start = -1, end = -1;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    start = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    end = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                }
                if (end >= start && start > -1) {
                    for (int i = start; i <= end; i++) {
                        if (i < dataSet.getCount() && dataSet.getDataByIndex(i) == currentVideo) return;
                    }
                }
                currentVideo.triggerPause();
                currentVideo = null;
            }
        });

        adActionPresenter.attachRecyclerView(views.recyclerView, this::filterAdExposure);
    }

    public boolean isHideInputCommentBar() {
        return views.inputCommentBar.getVisibility() == View.GONE;
    }

    /**
     * Status 3 is treated as refused; a missing status is not.
     */
    public boolean isRefuse() {
        return articleDetail != null && articleDetail.status != null && articleDetail.status.intValue() == 3;
    }

    /**
     * 是否在审核中
     */
    public boolean isReviewing() {
        return articleDetail != null && articleDetail.status != null && articleDetail.status.intValue() == 2;
    }

    /**
     * True when the last latest-comment item is a state view; any exception from the lookup is
     * logged and yields false.
     */
    public final boolean isLastCommentStateView() {
        try {
            RealDataSet<DataSet.Data> latestCommentData = dataSet.latestCommentData;
            return latestCommentData.getDataByIndex(latestCommentData.getDataCount() - 1) instanceof StateViewVO2;
        } catch (Exception e) {
            L.e(e);
            return false;
        }
    }

    /**
     * Blocked while under review and for logged-out users; needs complainData for its id.
     */
    private void editComplaint(Activity context) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法编辑");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60582003141", Pair.create("id", articleDetail.id), Pair.create("complaintid", articleDetail.complainData.getId().toString()), Pair.create("tag", "编辑"));
        PostComplaintActivity.Companion.start(context, "" + articleDetail.complainData.getId());
    }

    /**
     * Position must fall between the first and last visible positions, both inclusive.
     */
    public final boolean isPositionVisible(int position) {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        return position >= start && position <= end;
    }

    /**
     * 发布超过2年
     */
    public final boolean isOldEssay() {
        return System.currentTimeMillis() - articleDetail.dateline * 1000L > 63072000000L;
    }

    /**
     * Blocked while under review or refused; otherwise sends the share event and opens the refit
     * poster page in portrait when a context is attached.
     */
    private void openRefitPoster() {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法分享");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法分享");
            return;
        }
        MotorLogManager.track("S_00000000000116",
                Pair.create("pageId", getPageId()), Pair.create("channel", "车辆改装"),
                Pair.create("reality_type", articleDetail.type),
                Pair.create("reality_id", articleDetail.id),
                Pair.create("relation_id", articleDetail.getCarListIds()),
                Pair.create("relation_type", "NULL"), Pair.create("url", "NULL"));

        RefitWebActivity.RefitConfig refitConfig = new RefitWebActivity.RefitConfig();
        refitConfig.refitPosterCar(articleDetail.relatedid + "", articleDetail.id, articleDetail.getCarListIds());
        refitConfig.setLandscape(false);
        if (detailView.getAttachedContext() != null) {
            RefitWebActivity.Companion.newInstance(detailView.getAttachedContext(), refitConfig);
        }
    }

    /**
     * Same checks and event as the poster, but opens the refit list page.
     */
    private void openRefitList() {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法分享");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法分享");
            return;
        }
        MotorLogManager.track("S_00000000000116",
                Pair.create("pageId", getPageId()), Pair.create("channel", "改装清单"),
                Pair.create("reality_type", articleDetail.type),
                Pair.create("reality_id", articleDetail.id),
                Pair.create("relation_id", articleDetail.getCarListIds()),
                Pair.create("relation_type", "NULL"), Pair.create("url", "NULL"));

        RefitWebActivity.RefitConfig refitConfig = new RefitWebActivity.RefitConfig();
        refitConfig.refitPosterList(articleDetail.relatedid + "", articleDetail.id, articleDetail.getCarListIds());
        refitConfig.setLandscape(false);
        if (detailView.getAttachedContext() != null) {
            RefitWebActivity.Companion.newInstance(detailView.getAttachedContext(), refitConfig);
        }
    }

    /**
     * Sends 0 to remove the zone pin; pinPost sends 1 after the same checks.
     */
    private void cancelPinPost(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法取消置顶");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法取消置顶");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003523", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.togglePinOfPost(IUserInfoHolder.userInfo.getUid(), 0, detailActivity.getZoneId(), detailActivity.getEssayId());
    }

    private void pinPost(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法置顶");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法置顶");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003523", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.togglePinOfPost(IUserInfoHolder.userInfo.getUid(), 1, detailActivity.getZoneId(), detailActivity.getEssayId());
    }

    /**
     * Handles request code 271 with RESULT_OK. The car name comes from the chosen model, brand
     * plus model or brand plus car name, else from a MotorRelationModel extra. When a goods id was
     * found, a confirmation with the name in bold is shown, and confirming links the picture to
     * that car.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (271 == requestCode && resultCode == Activity.RESULT_OK) {
            MotorStyleModelEntity entity = BrandChooseActivity.Starter.parseResp(data);
            String goodsId = "";
            String carName;
            if (entity != null && !TextUtils.isEmpty(entity.brandName)) {
                if (entity.getGoodName().isEmpty()) {
                    carName = entity.brandName + " " + entity.goodsCarName;
                } else {
                    carName = entity.brandName + " " + entity.getGoodName();
                }
                goodsId = "" + entity.goodId;
            } else if (data.getSerializableExtra("ext_brand_header") instanceof MotorRelationModel) {
                MotorRelationModel relationModel = (MotorRelationModel) data.getSerializableExtra("ext_brand_header");
                carName = relationModel.getCarIdsName();
                goodsId = relationModel.getCarIds();
            } else {
                carName = "";
            }
            if (!TextUtils.isEmpty(goodsId)) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // 车型名称加粗
                builder.append("将此实拍内容关联至车型：\n").append(carName)
                        .setSpan(new StyleSpan(Typeface.BOLD), 13, carName.length() + 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                String selectedGoodsId = goodsId;
                new CommonDialog(contentView.getContext(), "关联车型确认", builder, "取消",
                        "确认", v -> {
                }, v -> linkPictureToCar(selectedGoodsId, v)).showDialog();
            }
        }
    }

    /**
     * Returns true to consume back while in full screen, sending the current video back to window
     * mode if there is one.
     */
    public boolean onBackPressed(Context context) {
        if (fullScreen) {
            if (currentVideo != null) {
                currentVideo.triggerToWindow();
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores other details and complaints. Sets the collect state and icon, moves favCnt by one
     * and shows it, or 收藏 when it is zero or below.
     */
    public void onCollectChanged(CollectChangedEvent event) {
        if (!TextUtils.equals("" + event.detailId, articleDetail.id)) {
            return;
        }
        if (articleDetail.complainData == null) {
            articleDetail.collect = event.collectState;
            if (articleDetail.isPgc()) {
                updatePgcCollectIcon(articleDetail.collect, true);
            } else {
                updateCollectIcon(articleDetail.collect);
            }
            if (event.collectState == 0) {
                articleDetail.favCnt--;
            } else {
                articleDetail.favCnt++;
            }
            if (articleDetail.favCnt > 0) {
                views.collectView.setText(Transformation.getViewCount(articleDetail.favCnt));
            } else {
                views.collectView.setText("收藏");
            }
        }
    }

    public void onDestroy(Context context) {
        if (disposableHelper != null) {
            disposableHelper.dispose();
        }
    }

    /**
     * 收藏成功 更新状态
     */
    @Deprecated
    public void onFavoriteSuccess() {
        if (articleDetail.collect == 0) {
            articleDetail.collect = 1;
        } else {
            articleDetail.collect = 0;
        }
        if (articleDetail.isPgc()) {
            updatePgcCollectIcon(articleDetail.collect, true);
        } else {
            updateCollectIcon(articleDetail.collect);
        }

        if (articleDetail.collect != 1) {
            CenterToast.showToast("取消收藏成功");
        }
    }

    /**
     * Ignored until an article is loaded.
     */
    public void onNegativeNew(String id, String type) {
        if (articleDetail == null) return;
        presenter.onNegative(id, type, IUserInfoHolder.userInfo.getUid() + "");
    }

    public void onPassShareTrack() {
        MotorLogManager.track("S_00000000000183", Pair.create("channel", "微信"),
                Pair.create("pageId", getPageId()), Pair.create("reality_id", articleDetail.id),
                Pair.create("reality_type", pageType));
    }

    /**
     * 分享-口令分享
     */
    public void onPasswordShare() {
        if (articleDetail != null) {
            MotorLogManager.track("A_YJ0142003857", Pair.create("id", articleDetail.id), Pair.create("tag", pageType));
            MotorLogManager.track("S_00000000000116", Pair.create("channel", "口令分享"),
                    Pair.create("pageId", getPageId()), Pair.create("reality_id", articleDetail.id),
                    Pair.create("reality_type", articleDetail.type), Pair.create("relation_id", "NULL"),
                    Pair.create("relation_type", "NULL"),
                    Pair.create("url", "NULL")
            );
            presenter.getPwdEssay(articleDetail.id);
        }
    }

    /**
     * Stores the zone and essay ids for linkPictureToCar. A zone with car models asks the
     * presenter with an empty goods id; otherwise it opens the moment publish flow.
     */
    public void onPicture(String zoneId, String essayId, Boolean carModel, Context context) {
        pictureZoneId = zoneId;
        pictureEssayId = essayId;
        if (carModel) {
            presenter.onPicture(zoneId, essayId, "");
        } else {
            UsedMotorPublishHelper.INSTANCE.publishToHoopMomentActivity(ApplicationContext.getActivityContext(context));
        }
    }

    /**
     * Logs before the login check; refit content is reported with type 15 and other content with
     * type 1, using 0 when the id cannot be parsed.
     */
    public void onReport(Context context) {
        if (articleDetail == null) return;
        DetailLogManager.getInstance().onReportClick(tagForBp(), "" + detailId);
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        if (articleDetail.isRefit()) {
            ReportParam params = new ReportParam(CommonUtil.toInt(articleDetail.id, 0), "essay_detail",
                    String.valueOf(articleDetail.autherId), articleDetail.auther, 15);
            CommitActivity.Companion.newInstance(context, params);
        } else {
            ReportParam params = new ReportParam(CommonUtil.toInt(articleDetail.id, 0), "essay_detail",
                    String.valueOf(articleDetail.autherId), articleDetail.auther, 1);
            CommitActivity.Companion.newInstance(context, params);
        }
    }

    public void onResume(Context context) {
    }

    public List<Integer> onScrollviewScrollTrack() {
        return adActionPresenter.onScrollviewScrollTrack(views.recyclerView);
    }

    /**
     * Sends 0 to remove essence; setEssence sends 1 after the same checks.
     */
    private void cancelEssence(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法取消加精");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法取消加精");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003524", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.toggleWonderfulOfPost(IUserInfoHolder.userInfo.getUid(), 0, detailActivity.getZoneId(), detailActivity.getEssayId());
    }

    private void setEssence(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法加精");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法加精");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003524", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.toggleWonderfulOfPost(IUserInfoHolder.userInfo.getUid(), 1, detailActivity.getZoneId(), detailActivity.getEssayId());
    }

    /**
     * Checks Wi-Fi again because it runs later than the network change that scheduled it.
     */
    public final void refreshCommentsOnWifi() {
        if (!NetworkManager.Companion.getInstance().isWifi()) return;
        refreshAdapterRange();
    }

    /**
     * Sends 0 to unmute the article author in this zone; muteUser sends 1 after the same checks.
     */
    private void cancelMuteUser(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法取消禁言");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法取消禁言");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003525", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.toggleUserMute(0, CommonUtil.toInt(detailActivity.getZoneId()), articleDetail.autherId, articleDetail.auther);
    }

    private void muteUser(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法禁言");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法禁言");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003525", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.toggleUserMute(1, CommonUtil.toInt(detailActivity.getZoneId()), articleDetail.autherId, articleDetail.auther);
    }

    /**
     * Waits 500 ms before scrolling so the list can lay out first.
     */
    public void scrollComment() {
        views.recyclerView.postDelayed(this::scrollCommentRightNow, 500L);
    }

    /**
     * Picks the comment header position: PGC views use detail plus recommend count; a loaded feed
     * ad uses the detail and feed ad count; a cached feed ad uses that count too, one less for
     * moment views; otherwise detail plus recommend count. Exceptions are logged and no scroll
     * happens.
     */
    public void scrollCommentRightNow() {
        try {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(views.recyclerView.getContext());
            int commentHeadIdx;
            if (detailView instanceof PGCEssayDetailViewImpl) {
                commentHeadIdx = dataSet.detailAndRecommendCount();
            } else if (dataSet.hasFeedAD()) {
                commentHeadIdx = dataSet.detailFeedADCount();
            } else {
                FeedAdAttach feedAdAttach = detailView.feedAdAttach;
                if (feedAdAttach != null && feedAdAttach.hasADCache()) {
                    commentHeadIdx = detailView instanceof MomentDetailViewImpl ? Math.max(dataSet.detailFeedADCount() - 1, 0)
                            : dataSet.detailFeedADCount();
                    if (detailView instanceof EssayDetailViewImpl2) {
                        detailView.feedAdAttach.proxyCheck();
                    }
                } else {
                    commentHeadIdx = dataSet.detailAndRecommendCount();
                }
            }

            smoothScroller.setTargetPosition(commentHeadIdx);
            RecyclerView.LayoutManager layoutManager = views.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * The car button and the share button take the same slot, so only one is visible.
     */
    public void setCarBtn(Boolean hasCar) {
        if (hasCar) {
            views.carButton.setVisibility(View.VISIBLE);
            views.shareView.setVisibility(View.GONE);
        } else {
            views.carButton.setVisibility(View.GONE);
            views.shareView.setVisibility(View.VISIBLE);
        }
    }

    public void setFontSize(Context context) {
        SetFontSizeHelper.Companion.displaySetFontSizeDialog(context, size -> applyFontSize(size));
    }

    /**
     * 显示大图
     *
     * @param sharedElementOrNull 共享元素，可为空
     */
    public void showBigImage(Activity context, @Nullable View sharedElementOrNull, int thumbIndex) {
        AllImagesDto dto = AllImagesDto.toDto(articleDetail);
        dto.collectState(articleDetail.collect); //同步状态
        ImagePreviewActivity.newInstance2(context, dto, thumbIndex, true, sharedElementOrNull, true);
    }

    /**
     * 显示文章
     *
     * @param data
     * @param detailVO
     */
    public void showDetail(ArticleDetailBean data, ArticleDetailVO2 detailVO) {
        if (detailVO != null) {
            articleDetailVO = detailVO;
            final String firstTagId = Check.isListNullOrEmpty(data.tags) ? "" : String.valueOf(data.tags.get(0).getId());
            DetailLogManager.getInstance().enterPage(presenter.getContext(), pageType, String.valueOf(detailId),
                    firstTagId, data, enterSource);
            fromPage = PagerChainTracker.Companion.currentPagerChain(1).second;
            if (views.recyclerView != null) {
                views.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }

            dataSet.setDetailsData(detailVO, data.type, data);
            EssayMotorCardPagerVO2 motorCardPagerVO2 = detailVO.motorCardPagerVO2;
            if (motorCardPagerVO2 != null && !motorCardPagerVO2.getContentList().isEmpty()) {
                this.setCarBtn(Boolean.TRUE);
                ImageLoader.loadImgQuick(views.carImage, detailVO.motorCardPagerVO2.getContentList().get(0).img, com.ralrarix.motorfans.R.drawable.foot_moto_white);
            } else {
                this.setCarBtn(Boolean.FALSE);
            }
            if (views.toolbar != null) {
                views.toolbar.initUser(data);
                views.toolbar.getImgRight2().setVisibility(View.VISIBLE);
            }
        }
        if (views.recyclerView != null) {
            views.recyclerView.postDelayed(this::restoreDescendantFocus, 500L);
            LinearLayoutManager llm = (LinearLayoutManager) views.recyclerView.getLayoutManager();
            if (llm != null) {
                llm.scrollToPositionWithOffset(0, 0);
            }
        }
        articleDetail = data;
        if (data.isComplainType()) {
            views.collectView.setVisibility(View.GONE); // 收藏
        } else {
            views.collectView.setVisibility(View.VISIBLE); // 收藏
        }
        data.transformOriginImageList();
        if (data.praisecnt <= 0) {
            views.praiseCountView.setText("点赞");
        } else {
            views.praiseCountView.setText(Transformation.getViewCount(data.praisecnt));
        }
        if (Utility.checkHasLogin()) {
            if (data.isPgc()) {
                updatePgcCollectIcon(data.collect, true);
                updatePgcPraiseIcon(data.praise, true, false);
            } else {
                updateCollectIcon(data.collect);
                updatePraiseIcon(data.praise, false);
            }
        }
        updateServerCommentCount(data.replycnt);
        if (data.favCnt > 0) {
            views.collectView.setText(Transformation.getViewCount(data.favCnt));
        } else {
            views.collectView.setText("收藏");
        }
        attachRecyclerFirstPageForAdCtr();
        initCtr();
        views.toolbar.setEssayState(data.status != null ? data.status.intValue() : 1, data.appealStatus, data.isRefit());
        views.toolbar.hideRightImage1(presenter.usePublishTiming()); // 定时发布时隐藏右侧按钮
    }

    /**
     * 分享
     */
    public void showShareMore(Activity context) {
        if (articleDetail != null) {
            More more = createShareMore(context);
            if (more != null) {
                more.show(context);
            }
        }
    }

    /**
     * 分享
     */
    public void showShareMoreWithTitle(Activity context) {
        More more = createShareMore(context);
        if (more != null) {
            more.displayTitle("已保存至相册，把快乐分享给好友吧");
            more.show(context);
        }
    }

    /**
     * For the author, top is preselected unless one of the first 20 root comments is their own;
     * example: an own comment at the 5th root stops the scan and hides the toggle, while 20 others
     * end it with top on. Others never send top.
     */
    public void startComment(Activity context) {
        if (articleDetail.autherId == IUserInfoHolder.userInfo.getUid()) {
            // 作者在前20条顶级评论中没有自己的评论时，默认勾选置顶
            int topCount = 0;
            boolean top = true;
            for (Iterator<DataSet.Data> iterator = dataSet.commentData.iterator(); iterator.hasNext(); ) {
                DataSet.Data next = iterator.next();
                if (next instanceof RootCommentVO2) {
                    topCount++;
                    RootCommentVO2 parent = (RootCommentVO2) next;
                    if (parent.getBean().autherid == IUserInfoHolder.userInfo.getUid()) {
                        top = false;
                        break;
                    } else if (topCount >= 20) {
                        break;
                    }
                }
            }
            if (top) {
                views.commentTopLayout.setVisibility(View.VISIBLE);
            } else {
                views.commentTopLayout.setVisibility(View.GONE);
            }
            setCommentTop(top);
        } else {
            views.commentTopLayout.setVisibility(View.GONE);
            this.isCommentTop = Boolean.FALSE;
        }
        if (presenter.isCommentForbidden()) {
            CenterToast.showToast("该内容未开放评论", Toast.LENGTH_SHORT, false);
        } else {
            replyToRootComment(context);
        }
        views.setTrackInfo(detailId + "", pageType, "null");
    }

    /**
     * Chains login and phone checks before opening the input bar.
     */
    private void checkAndShowCommentInput(Activity context) {
        //判断是否登录 --> 手机号是否绑定 --> 输入评论内容
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(context, true))
                .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, context))
                .onAllCheckLegal(() -> showCommentInput(context))
                .start();
    }

    /**
     * Blocked while under review, refused or logged out; sends 用户 when the author name is empty.
     */
    private void removeFromZone(Activity context, DetailActivity2 detailActivity) {
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法移除内容");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法移除内容");
            return;
        }
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        MotorLogManager.track("A_60355003526", Pair.create("momentid", String.valueOf(detailId)), Pair.create("id", detailActivity.getZoneId()));
        presenter.removePost(articleDetail.id, detailActivity.getZoneId(), articleDetail.autherId, TextUtils.isEmpty(articleDetail.auther) ? "用户" : articleDetail.auther);
    }

    /**
     * Prefers the article's type for tracking and falls back to pageType, or "" when that is null.
     */
    public String tagForBp() {
        if (articleDetail != null) {
            return articleDetail.getCarefulType();
        }
        return pageType == null ? "" : pageType;
    }

    public void tryCommentJumpScroll() {
        detailView.scrollToComment();
    }

    /**
     * 加到实拍
     */
    private void addToPicture(DetailActivity2 detailActivity, Activity context) {
        MotorLogManager.track("A_DT0355004457", Pair.create("reality_id", articleDetail.id), Pair.create("reality_type", articleDetail.type));
        onPicture(detailActivity.getZoneId(), "" + detailActivity.getEssayId(), Boolean.TRUE.equals(detailActivity.getZoneCarModel()), context);
    }

    /**
     * Logs the unfollow and sends the request only when a presenter and an article are present.
     */
    public void unFollowSomeone() {
        if (presenter != null && articleDetail != null) {
            MotorLogManager.getInstance().updateLog(
                    "A_DT00420064",
                    Pair.create("userid", "" + articleDetail.autherId),
                    Pair.create("reality_id", articleDetail.id),
                    Pair.create("reality_type", articleDetail.type),
                    Pair.create("operate_type", "取消关注")
            );
            presenter.unfollowSomeone(articleDetail.autherId);
        }
    }

    /**
     * 更新评论数及相关显示
     */
    public void updateServerCommentCount(int commentCount) {
        this.commentCount = commentCount;
        if (commentCount > 0) {
            views.commentCountView.setText(Transformation.getViewCount(commentCount));
        } else {
            views.commentCountView.setText("抢首评");
        }
    }

    /**
     * Tracks before the review and refusal checks.
     */
    private void download(Activity context) {
        MotorLogManager.track("A_CSP0350003467", Pair.create("reality_id", articleDetail.id));
        if (isReviewing()) {
            CenterToast.showToast("内容审核中，无法下载");
            return;
        }
        if (isRefuse()) {
            CenterToast.showToast("内容审核不通过，无法下载");
            return;
        }
        // Granted: the download starts; refused: a dialog offers the permission settings.
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(context, new StoragePermissionCallback(this, context));
    }

    /**
     * Reprints only when no share block message is set, otherwise shows that message.
     */
    private void reprint(Context context) {
        if (getShareBlockMessage().isEmpty()) {
            QuickPublishActivity.newReprintPublish(context, articleDetail);
        } else {
            CenterToast.showToast(getShareBlockMessage());
        }
    }

    /**
     * Under review or refused the article can still be removed from the homepage top, but not put
     * on it.
     */
    private void toggleTopEssay() {
        if (isReviewing() && !articleDetail.isTopEssay()) {
            CenterToast.showToast("内容审核中，无法主页置顶");
            return;
        }
        if (isRefuse() && !articleDetail.isTopEssay()) {
            CenterToast.showToast("内容审核不通过，无法主页置顶");
            return;
        }
        presenter.processTopEssayAction(articleDetail);
    }

    /**
     * 跳转到车辆详情
     */
    private void onCarLinkClick(View v) {
        MotorLogManager.track("A_YJ0142003980"
                , Pair.create("reality_id", articleDetail.id)
                , Pair.create("reality_type", articleDetail.type)
                , Pair.create("tag", "文中提及")
                , Pair.create("goods_id", carListFirstId()));
        if (articleDetailVO.motorCardPagerVO2.getContentList().size() == 1) {
            new DefaultUriRequest(presenter.getContext(), "/garage/detail/" + articleDetailVO.motorCardPagerVO2.getContentList().get(0).id).start();
        } else {
            carBottomSheet = new EssayCarBottomSheetDialog(presenter.getContext(), articleDetailVO.motorCardPagerVO2.getContentList(), "" + detailId);
            carBottomSheet.show();
        }
    }

    /**
     * Redraws from position 1 on, leaving the first row alone.
     */
    public void refreshAdapterRange() {
        adapter.notifyItemRangeChanged(1, dataSet.getCount());
    }

    // 复制评论内容
    public void copyCommentContent(Context context, CommentBean bean, DialogMultiItem item) {
        ClipboardManagerUtils.Companion.copyText(context, bean.content, "复制成功");
    }
}
