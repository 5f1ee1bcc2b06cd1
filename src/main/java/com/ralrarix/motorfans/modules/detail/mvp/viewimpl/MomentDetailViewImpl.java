/*
 * Shows the detail screen for a moment post. It builds the layout, maps each kind of row data to a
 * view-holder creator, and handles taps by logging events and opening image viewers, topic, zone,
 * author, web or detail screens. The constructor inflates the layout into tmpVH and business, then
 * builds a RecordPublishPresenter on business.contentView. initView then registers the row
 * mappings, sets up the toolbar, layout manager and dividers, and starts the comment ad. Most tap
 * handlers read business.articleDetail, so they expect the article to be loaded by the time the
 * user interacts. A nested TagsClickListener keeps its own data set and adapter for the wrapping
 * row of labels, and lifecycle calls are forwarded to the read-time presenter and to business.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.DownloadState;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.util.CommonUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach;
import com.ralrarix.motorfans.business.ad.feed.FeedAdExt;
import com.ralrarix.motorfans.business.ad.feed.FeedAdOnlyOneCallback;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.ImageActivity;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.detail.RecordFinishListener;
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager;
import com.ralrarix.motorfans.modules.detail.mvp.DetailPresenter;
import com.ralrarix.motorfans.modules.detail.view.DetailToolbar;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.MiniVideoVOImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.TitleVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ZoneOrTagsOrTopicsVoImpl;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVHCreator;
import com.ralrarix.motorfans.modules.detail.widget.DetailKouBeiHeaderVO2;
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage1DetailsChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage2ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage3ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage4ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage5ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage6ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage7ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage8ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage9ChunkVHCreator;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.RecyclerViewVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.RecyclerViewVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.TitleVH2;
import com.ralrarix.motorfans.modules.global.vh.video.AbsMiniVideoVH2;
import com.ralrarix.motorfans.modules.global.vh.video.MiniVideoVO;
import com.ralrarix.motorfans.modules.global.vh.video.MomentMiniVideoLandscapeVH2;
import com.ralrarix.motorfans.modules.global.vh.video.MomentMiniVideoPortraitVH2;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVHCreator;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentZoneVO2;
import com.ralrarix.motorfans.modules.global.widget.FirstBigImageVO2;
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVHCreator;
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVHCreator;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.util.IntentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.DataVhMappingPool;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MomentDetailViewImpl extends BaseDetailView {

    /**
     * Drives the nested, wrapping list of labels inside a ZoneOrTagsOrTopicsVoImpl row. It owns
     * its own data set and adapter, separate from the page's main data set. It also keeps the
     * context captured in decorRecyclerView for its tap handlers, so those handlers need
     * decorRecyclerView to have run first.
     */
    private class TagsClickListener implements RecyclerViewVH2.ItemInteract{
        private Context context;

        /**
         * Holds the label data for the nested list. delegateSetData replaces its whole content,
         * and the Pandora binding in decorRecyclerView links it to adapter so that those
         * replacements reach the screen.
         */
        private final PandoraRealRvDataSet<DataSet.Data> dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        private final RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet,"detail-tags");

        @Override
        public void decorRecyclerView(@NonNull RecyclerView recyclerView) {
            // Captured here because every tap handler below needs a context to start a screen; it
            // stays null until this method runs.
            context = recyclerView.getContext();

            final int convertDpToPxStart = DisplayUtils.convertDpToPx(context,10);
            final int convertDpToPxBottom = DisplayUtils.convertDpToPx(context,15);
            final int convertDpToPxHorizontal = DisplayUtils.convertDpToPx(context,14);

            // Padding is given as left, top, right, bottom: left is 14dp, top and right are 10dp,
            // and the view's existing bottom padding is kept.
            recyclerView.setPadding(convertDpToPxHorizontal,convertDpToPxStart,convertDpToPxStart,recyclerView.getPaddingBottom());

            /*UGC活动的样式*/
            dataSet.registerDVRelation(AnyLabelVO2.ImplUGCActivityVO.class,
                    AnyLabelVHCreator.Companion.create(
                            vo -> onUgcActivityClicked(vo),
                            (View view)->{
                                // Each label's end and bottom margin is the pixel difference of
                                // 15dp minus 10dp; for example, at a density of 3 that is 45 - 30
                                // = 15px. The same decorator is repeated for each of the five
                                // label types registered here, so a spacing change has to be made
                                // in all five.
                                int margin=convertDpToPxBottom-convertDpToPxStart;
                                UiViewBindingKt.overrideMarginEnd(view,margin);
                                UiViewBindingKt.overrideMarginBottom(view,margin);
                                // The decorator is a Kotlin function returning Unit, so the Java
                                // lambda returns null to satisfy that signature.
                                return null;
                            }));

            /*问答样式*/
            dataSet.registerDVRelation(AnyLabelVO2.ImplQuestionVO.class,
                    AnyLabelVHCreator.Companion.create(
                            vo -> onQuestionLabelClicked(vo),
                            (View view)->{
                                int margin=convertDpToPxBottom-convertDpToPxStart;
                                UiViewBindingKt.overrideMarginEnd(view,margin);
                                UiViewBindingKt.overrideMarginBottom(view,margin);
                                return null;
                            }));

            /*话题标签的样式*/
            dataSet.registerDVRelation(AnyLabelVO2.TopicLabel.class,
                    AnyLabelVHCreator.Companion.create(
                            vo -> onTopicLabelClicked(vo),
                            (View view)->{
                                int margin=convertDpToPxBottom-convertDpToPxStart;
                                UiViewBindingKt.overrideMarginEnd(view,margin);
                                UiViewBindingKt.overrideMarginBottom(view,margin);
                                return null;
                            }));

            /*圈子的样式*/
            dataSet.registerDVRelation(FeedMomentZoneVO2.Impl.class,
                    AnyLabelVHCreator.Companion.create(
                            vo -> onZoneLabelClicked(vo),
                            (View view)->{
                                int margin=convertDpToPxBottom-convertDpToPxStart;
                                UiViewBindingKt.overrideMarginEnd(view,margin);
                                UiViewBindingKt.overrideMarginBottom(view,margin);
                                return null;
                            }));

            /*专题的样式*/
            dataSet.registerDVRelation(AnyLabelVO2.ImplSpecial.class,
                    AnyLabelVHCreator.Companion.create(
                            vo -> onSpecialLabelClicked(vo),
                            (View view)->{
                                int margin=convertDpToPxBottom-convertDpToPxStart;
                                UiViewBindingKt.overrideMarginEnd(view,margin);
                                UiViewBindingKt.overrideMarginBottom(view,margin);
                                return null;
                            }));


            // Turned off so this nested list does not join nested scrolling, and scrolling stays
            // with the outer detail list.
            recyclerView.setNestedScrollingEnabled(false);
            // Links the data set to the adapter so that later setData calls in delegateSetData
            // notify it.
            Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
            // Labels flow left to right, pack toward the start and wrap onto new lines, so labels
            // of any width fill the available row width.
            FlexboxLayoutManager mFt = new FlexboxLayoutManager(context);
            mFt.setFlexDirection(FlexDirection.ROW);
            mFt.setJustifyContent(JustifyContent.FLEX_START);
            mFt.setFlexWrap(FlexWrap.WRAP);
            recyclerView.setLayoutManager(mFt);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void delegateSetData(@NonNull RecyclerView recyclerView, RecyclerViewVO2 vo) {
            // Any other row data is ignored, and the labels already in the data set stay in place.
            if (vo instanceof ZoneOrTagsOrTopicsVoImpl) {
                ZoneOrTagsOrTopicsVoImpl tagsVo = (ZoneOrTagsOrTopicsVoImpl) vo;
                Collection<DataSet.Data> circles = tagsVo.asFeedMomentCircleVO2Impl2s();
                // When zones are present, labels are ordered as question labels, then zones, then
                // UGC activities, then the remaining circles. For example, 1 question, 2 zones and
                // 3 circles give [question, zone, zone, circle, circle, circle]. A null question
                // or activity list is skipped.
                if (tagsVo.zoneVO2 != null) {
                    // 问答、圈子、UGC活动在前，其余标签在后
                    List<DataSet.Data> list = new ArrayList<>();
                    List<AnyLabelVO2.ImplQuestionVO> questionVo2 = tagsVo.questionVo2;
                    if (questionVo2 != null) {
                        list.addAll(questionVo2);
                    }
                    for (int i = 0; i < tagsVo.zoneVO2.size(); i++) {
                        // Each zone entry is cast to DataSet.Data so it can sit in one list with
                        // the other label types.
                        list.add((DataSet.Data) tagsVo.zoneVO2.get(i));
                    }
                    List<AnyLabelVO2.ImplUGCActivityVO> ugcActivityVO = tagsVo.ugcActivityVO;
                    if (ugcActivityVO != null) {
                        list.addAll(ugcActivityVO);
                    }
                    if (circles != null) {
                        list.addAll(circles);
                    }
                    dataSet.setData(list);
                } else {
                    // Without zones only the circles are shown, and question and UGC activity
                    // labels are left out even when present.
                    dataSet.setData(circles);
                }
            }
        }

        /*发布UGC活动内容*/
        private void onUgcActivityClicked(AnyLabelVO2 o) {
            // Uses the context captured in decorRecyclerView and passes the label's id string to
            // the UGC publish starter.
            WebActivityStarter.startUGCPublish(context,o.getIdStr());
        }

        private void onQuestionLabelClicked(AnyLabelVO2 o) {
        }

        private void onTopicLabelClicked(AnyLabelVO2 o) {
            // Logs the event with the detail id and the topic id, then opens the topic screen with
            // the label's id and type.
            MotorLogManager.track("A_DT0042001541",
                    Pair.create("id",id+""),
                    Pair.create("topic_id", o.getIdStr()));
            ShortTopicDetailActivity.Companion.newInstance(context, o.getIdStr(), o.getType());
        }

        private void onZoneLabelClicked(AnyLabelVO2 o) {
            // The tracking call is guarded, so an exception while logging is only reported through
            // L.e and does not stop the zone screen from opening.
            try {
                MotorLogManager.track("A_DT0042001603",
                        Pair.create("id",o.getIdStr()),
                        Pair.create("momentid",id+""));
            }catch (Exception e){
                L.e(e);
            }
           ZoneDetailActivity.Companion.launch(context,o.getIdStr());
        }

        private void onSpecialLabelClicked(AnyLabelVO2 o){
            // Logs the special label's id together with the detail id, then opens a web screen by
            // passing the label's type value to WebActivityStarter.startNormal.
            MotorLogManager.track("A_DT0042001541",
                    Pair.create("special_id", o.getIdStr()),
                    Pair.create("id", String.valueOf(id)));
            WebActivityStarter.startNormal(context,o.getType(),"");
        }

    }

    /**
     * Builds the view in a fixed order. First come the base state via super and the recommendation
     * ad presenter, tied to the presenter's lifecycle owner. Next the inflated layout is bound to
     * tmpVH and installed through business. Last comes the read-time presenter, which needs
     * business.contentView. The isReadFinish argument goes straight to RecordPublishPresenter.
     */
    public MomentDetailViewImpl(int id, String type, String sourceFromType, ICommonView iCommonView,
                                DetailPresenter detailPresenter, String fromPage, Boolean isReadFinish, String adId) {
        super(id, type, iCommonView, detailPresenter, fromPage, adId);

        this.recommendAdListPresenter = new AdListPresenter("-1000", detailPresenter.getLifecycleOwner());

        View view = View.inflate(getAttachedContext(), com.ralrarix.motorfans.R.layout.app_activity_detailset_moment, null);
        // tmpVH binds its child views from the inflated root before business receives the same
        // root and holder.
        this.tmpVH.bindView(view);
        this.business.setContentView(getAttachedContext(), view, this.tmpVH);

        // Must come after setContentView, because it takes business.contentView as its parent
        // container.
        this.mRecordPublishPresenter = new RecordPublishPresenter(
                IConfigsHolder.sConfigs.getConf().valid_read_time, (ViewGroup) this.business.contentView,
                notificationManager, new RecordFinishListener() {
            // These callbacks read id, business.adId and business.fromPage each time the presenter
            // asks, not when the listener is built, so later changes to business are seen.
            @NonNull
            @Override
            public String getEssayId() {
                return String.valueOf(id);
            }

            @Nullable
            @Override
            public String adId() {
                return business.adId;
            }

            @Nullable
            @Override
            public String fromPage() {
                return business.fromPage;
            }

            @Override
            public String getSourceFromType() {
                // Returns the sourceFromType constructor argument, captured by this anonymous
                // class.
                return sourceFromType;
            }

            @Override
            public boolean isReadFinish() {
                return true;
            }
        }, isReadFinish);

    }

    @Override
    public void initGlobalFeedAd() {
        // Setup runs in this order: describe the ad slot, attach it to the main list and data set
        // under the presenter's lifecycle, install the single-ad callback, then request the ad
        // with loadAd(false).
        feedAdAttach = new FeedAdAttach(new FeedAdExt("P_DT0042", 2, true));
        feedAdAttach.init(tmpVH.recyclerView, dataSet, presenter.getLifecycleOwner());
        feedAdAttach.setOnlyOneCallback(new FeedAdOnlyOneCallback() {
            @Override
            public int insertAd(@NonNull DataSet.Data data) {
                // The insert position is read before the ad is stored as the detail's bottom data,
                // so the returned index is the one computed beforehand. Storing the ad replaces
                // any earlier bottom data with a one-element list.
                int adInsertPos = dataSet.getAdInsertPos();
                dataSet.setFeedDetailBottomData(Collections.singletonList(data));
                return adInsertPos;
            }

            @Override
            public int insertPos() {
                // Reports the slot just before the ad insert position; for example, if
                // getAdInsertPos returns 12, insertPos reports 11 while insertAd returns 12.
                return dataSet.getAdInsertPos() - 1;
            }
        });
        feedAdAttach.loadAd(false);
    }

    @Override
    public void initListener(Activity activity) {
        // Business listeners are attached first, then the base class wires the recycler view
        // listeners.
        business.initListener(activity);
        super.initRecyclerViewListener();
    }

    @Override
    public void onContentScrolled(int offset, boolean deltaPositive) {
        // The toolbar author sticky is updated only while the offset grows, and never for
        // complaint articles. business.articleDetail must already be loaded by the first scroll.
        if (deltaPositive && !business.articleDetail.isComplainType()) {
            handleToolbarAuthorSticky(offset);
        }
    }

    @Override
    public void initView(Activity activity) {
        // The order is base setup, row mappings, business view setup, toolbar, keyboard manager,
        // then list layout and decorations. This way every row mapping is registered before
        // business sets up its view.
        super.initView(activity);
        initCustomDVRelation(activity);
        initCustomTopicDVRelation();

        this.business.initView(activity,true);
        initToolbar(activity);

        // The keyboard manager is injected with the activity here and destroyed again in
        // onDestroy.
        this.business.keyboardManager.inject(activity);
        CommonUtil.disableRecyclerViewAnimator(tmpVH.recyclerView);

        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        tmpVH.recyclerView.setLayoutManager(layoutManager);

        // Adds a primary divider, one unit high, that is hidden at every position where
        // business.dataSet.needDivider returns false.
        tmpVH.recyclerView.addItemDecoration(
                Divider.generalRvDividerM14(activity, 1, this::isPrimaryDividerHidden));


        // Adds a secondary divider drawn with the given drawable, hidden at every position where
        // business.dataSet.needSecDivider returns false.
        tmpVH.recyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(activity, 1, com.zennerel.emotofine.R.drawable.divider_sec_10dp_secondary
                        , this::isSecondaryDividerHidden));


        // Adds a 15dp margin decoration whose predicate is true for every row that is not a
        // FeedMomentImageVO2.
        tmpVH.recyclerView.addItemDecoration(
                new Divider.MarginItemDecoration(UiViewBindingKt.getDp(15), this::isNotMomentImage));


        // 评论广告位
        initCommentAd();
    }

    /**
     * Registers the row-to-view mappings this page adds to business.dataSet: DetailKouBeiHeaderVO2
     * rows, follow-comment chunks, titles, mini videos with two layouts, moment images with up to
     * nine layouts, and reprinted content. For a relation whose one2N is above 1, the token from
     * subTypeToken is what getVhCreator receives to choose the creator.
     */
    @Override
    public void initCustomDVRelation(Activity activity) {
        /*首图*/
        business.dataSet.registerDVRelation(DetailKouBeiHeaderVO2.Impl.class,new DetailKouBeiHeaderVHCreator(new DetailKouBeiHeaderItemInteract() {
            @Override
            public void onDetailClick(@NonNull FollowCommentChunkVO2 item) {

            }

            @Override
            public void onImageClicked(int position, @NonNull FeedImageChunkVO2 item, @NonNull View view) {
                MotorLogManager.getInstance().updateLog("A_DT0042000822",
                        Pair.create("reality_id", String.valueOf(id)),
                        Pair.create("reality_type", "essay_detail"));
                if (item.isFollowImage()) {
                    ArrayList<String> url = new ArrayList<>();
                    // URL order follows item.getImage(), so position indexes this list; for
                    // example, tapping the third of three images opens at index 2.
                    for (ImageInfo info : item.getImage()) {
                        url.add(info.getImgUrl());
                    }
                    ImageActivity.startSelf(activity, view, url, position, false);
                } else {

                    ImagePreviewActivity.newInstance2((Activity) getAttachedContext(),
                            AllImagesDto.toDto(business.articleDetail),
                            position, true, view, true);

                }

                if (business.articleDetail.complainData != null) {
                    MotorLogManager.track("A_60582003137", Pair.create("id", business.articleDetail.zoneId + ""),
                            Pair.create("type", "complaint"),
                            Pair.create("complaintid", String.valueOf(business.articleDetail.complainData.getId())));
                }

            }

            @Override
            public void onFollowBigImageClicked(int position, @Nullable List<? extends FirstBigImageVO2> imageList, @NonNull View image) {
                // Builds the URL list in the order of imageList and opens ImageActivity at the
                // tapped position.
                ArrayList<String> url = new ArrayList<>();
                for (FirstBigImageVO2 info : imageList) {
                    url.add(info.getImageUrl());
                }
                ImageActivity.startSelf(activity, image, url, position, false);
            }

            @Override
            public void navigate2Detail(@NonNull FeedChunkVO vo) {

            }

            @Override
            public void onFollowImageClicked(int position, @NonNull FeedImageChunkVO2 item, @NonNull View image) {

            }

            @Override
            public void onWhiteSpaceClicked(@NonNull FeedImageChunkVO2 item) {

            }
        }));

        // Follow-comment chunks use the same image handling as the DetailKouBeiHeaderVO2 rows, but
        // without the tap logging and complaint tracking.
        business.dataSet.registerDVRelation(FollowCommentChunkVO2.Impl2.class,new FollowCommentChunkVHCreator(new FollowCommentChunkItemInteract() {
            @Override
            public void onDetailClick(@NonNull FollowCommentChunkVO2 item) {

            }

            @Override
            public void onImageClicked(int position, @NonNull FeedImageChunkVO2 item, @NonNull View view) {
                if (item.isFollowImage()) {
                    ArrayList<String> url = new ArrayList<>();
                    for (ImageInfo info : item.getImage()) {
                        url.add(info.getImgUrl());
                    }
                    ImageActivity.startSelf(activity, view, url, position, false);
                } else {

                    ImagePreviewActivity.newInstance2((Activity) getAttachedContext(),
                            AllImagesDto.toDto(business.articleDetail),
                            position, true, view, true);

                }
            }

            @Override
            public void onFollowBigImageClicked(int position, @Nullable List<? extends FirstBigImageVO2> followImageList, @NonNull View image) {
                ArrayList<String> url = new ArrayList<>();
                for (FirstBigImageVO2 info : followImageList) {
                    url.add(info.getImageUrl());
                }
                ImageActivity.startSelf(activity, image, url, position, false);
            }

            @Override
            public void navigate2Detail(@NonNull FeedChunkVO vo) {

            }

            @Override
            public void onFollowImageClicked(int position, @NonNull FeedImageChunkVO2 item, @NonNull View image) {

            }

            @Override
            public void onWhiteSpaceClicked(@NonNull FeedImageChunkVO2 item) {

            }
        }));

        business.dataSet.registerDVRelation(TitleVoImpl.class,new TitleVH2.Creator());

        // 短视频
        this.business.dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<MiniVideoVOImpl>() {
            public static final String LANDSCAPE="landscape";
            public static final String PORTRAIT="portrait";

            // Shared by both holders; a tap on either one opens the detail screen of the current
            // article.
            public final AbsMiniVideoVH2.ItemInteract itemInteract=((view, position, vo) -> openMiniVideoDetail(view, position, vo));

            private void openMiniVideoDetail(View view, int position, MiniVideoVO miniVideoVO) {
                /*调转到Detail*/
                if(business.articleDetail!=null){
                    // The article id is a string parsed with Integer.parseInt, which throws
                    // NumberFormatException if it is not a decimal int. Nothing happens while
                    // articleDetail is null.
                    DetailActivity2.newInstance(getAttachedContext(),Integer.parseInt(business.articleDetail.id), business.articleDetail.type);
                }
            }

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                // Only the exact PORTRAIT token gets the portrait holder; LANDSCAPE or any other
                // token falls back to the landscape holder.
                if(PORTRAIT.equals(subType)){
                    return new MomentMiniVideoPortraitVH2.Creator(itemInteract);
                }

                return new MomentMiniVideoLandscapeVH2.Creator(itemInteract);
            }

            @Override
            public Class<MiniVideoVOImpl> getDataClz() {
                return MiniVideoVOImpl.class;
            }

            @Override
            public int one2N(){
                return 2;
            }
            @Override
            public String subTypeToken(@NonNull MiniVideoVOImpl data) {
                if(data.isWideVideoInPortrait()) return LANDSCAPE;
                return PORTRAIT;
            }
        });

        // 动态-图片
        this.business.dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<FeedMomentImageVO2.ArticleDetailWrapperImpl>() {
            // Logs the tap and tracks complaint posts by zone id and complaint id. It then opens
            // ImagePreviewActivity with all images of business.articleDetail at the tapped
            // position, so the article must already be loaded.
            public final FeedImageChunkItemInteract itemInteract = new FeedImageChunkItemInteract() {

                @Override
                public void navigate2Detail(@NonNull FeedChunkVO item) {

                }

                @Override
                public void onImageClicked(int position, @NonNull FeedImageChunkVO2 item, @NonNull View view) {

                    MotorLogManager.getInstance().updateLog("A_DT0042000822",
                            Pair.create("reality_id", String.valueOf(id)),
                            Pair.create("reality_type", "essay_detail"));
                    if (business.articleDetail.complainData != null) {
                        MotorLogManager.track("A_60582003137", Pair.create("id", business.articleDetail.zoneId + ""),
                                Pair.create("type", "complaint"),
                                Pair.create("complaintid", String.valueOf(business.articleDetail.complainData.getId())));
                    }

                    ImagePreviewActivity.newInstance2((Activity) getAttachedContext(),
                            AllImagesDto.toDto(business.articleDetail),
                            position, true, view, true);
                }

                @Override
                public void onWhiteSpaceClicked(@NonNull FeedImageChunkVO2 itemData) {

                }

            };

            @Override
            public ViewHolderCreator getVhCreator(@NotNull String subType) {
                // Each token selects the grid creator for that image count, all built with the
                // shared itemInteract, the page's buryPointContext and true. Any token outside
                // moment_img_1 to moment_img_9 gets an invisible holder.
                switch (subType) {
                    case "moment_img_1":
                        return new FeedImage1DetailsChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_2":
                        return new FeedImage2ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_3":
                        return new FeedImage3ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_4":
                        return new FeedImage4ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_5":
                        return new FeedImage5ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_6":
                        return new FeedImage6ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_7":
                        return new FeedImage7ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_8":
                        return new FeedImage8ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    case "moment_img_9":
                        return new FeedImage9ChunkVHCreator(itemInteract, business.buryPointContext, true);
                    default:
                        return new InvisibleVH2.Creator();
                }
            }

            @Override
            public Class<FeedMomentImageVO2.ArticleDetailWrapperImpl> getDataClz() {
                return FeedMomentImageVO2.ArticleDetailWrapperImpl.class;
            }

            @Override
            public int one2N() {
                // Nine layouts, one for each token from moment_img_1 to moment_img_9.
                return 9;
            }

            @Override
            public String subTypeToken(@NonNull FeedMomentImageVO2.ArticleDetailWrapperImpl data) {
                // The image count is capped at 9: 4 images give moment_img_4 and 12 give
                // moment_img_9. An empty list gives moment_img_0, which getVhCreator maps to the
                // invisible holder.
                return "moment_img_" + Math.min(data.getImage().size(), 9);
            }
        });

        // A tap on reprinted content goes through openMomentDetail; the list of four values is
        // handed to ReprintContentVHCreator along with that callback.
        this.business.dataSet.registerDVRelation(ReprintContentVO2.ArticleDetailBeanWrapperImpl.class,
                new ReprintContentVHCreator(vo->openMomentDetail(vo), Arrays.asList(0,8,0,8)));
    }


    private void openMomentDetail(ReprintContentVO2 vo) {
        // Passes the reprinted item's moment id and type, with the attached context, to
        // IntentUtil.toIntent.
        IntentUtil.toIntent(getAttachedContext(),vo.getMomentId(),vo.getType());
    }


    /**
     * Inverts needDivider because the divider decoration takes a hide predicate, so position pos
     * gets a primary divider only when needDivider(pos) is true.
     */
    private boolean isPrimaryDividerHidden(int pos) {
        return !(business.dataSet.needDivider(pos));
    }

    /**
     * The same inversion for the secondary divider, driven by needSecDivider.
     */
    private boolean isSecondaryDividerHidden(int pos) {
        return !(business.dataSet.needSecDivider(pos));
    }


    /**
     * Reads from dataSet, not business.dataSet. It returns true for every row that is not a
     * FeedMomentImageVO2, including a position where getDataByIndex returns null.
     */
    private boolean isNotMomentImage(int position) {
        DataSet.Data data = dataSet.getDataByIndex(position);
        return !(data instanceof FeedMomentImageVO2);
    }

    public void initCustomTopicDVRelation(){
        // Tag, zone and topic rows are shown by RecyclerViewVH2, which hands its nested list to a
        // TagsClickListener for decoration and data.
        dataSet.registerDVRelation(ZoneOrTagsOrTopicsVoImpl.class,new RecyclerViewVH2.Creator(new TagsClickListener()));
    }

    /**
     * Toolbar listeners are wired only when tmpVH.toolbar exists; without it, none of them are
     * set.
     */
    public void initToolbar(@NonNull Activity activity) {

        LinearLayout toolbarAuthorLayout = this.tmpVH.toolbar;

        if (toolbarAuthorLayout != null) {
            toolbarAuthorLayout.setOnClickListener((v) -> {
                openAuthorBio(v);
            });

            this.tmpVH.toolbar.setOnToolbarClickListener(new DetailToolbar.SimpleToolbarClickListener() {
                @Override
                public void onBackViewClicked() {
                    // The soft keyboard is hidden with the reply field's window token when that
                    // field exists, then through the general helper, before the activity finishes.
                    EditText etReply = tmpVH.etReply;
                    if (etReply != null) {
                        CommonUtil.hideInputMethod(activity, etReply.getWindowToken());
                    }
                    CommonUtil.hideInputMethod(activity);
                    activity.finish();
                }

                @Override
                public void onTitleClicked() {
                }

                @Override
                public void onRightView1Clicked() {
                    // Each share button logs its own event with the page type and id, then both
                    // open the same share menu.
                    DetailLogManager.getInstance().onClickShare1(type, String.valueOf(id));
                    business.showShareMore(activity);
                }

                @Override
                public void onRightView2Clicked() {
                    DetailLogManager.getInstance().onClickShare2(type, String.valueOf(id));
                    business.showShareMore(activity);
                }
            });

            this.tmpVH.toolbar.setOnAuthorClickListener(new DetailToolbar.OnAuthorClicked() {
                @Override
                public void onStickyClicked() {
                    // Both author entries read business.articleDetail, so they require the article to
                    // have been loaded.
                    UserBio2Activity.startActivity(getAttachedContext(),
                            business.articleDetail.autherId);
                }
            });

            this.tmpVH.toolbar.setOnAppealClickListener(new DetailToolbar.AppealClickListener() {
                @Override
                public void onAppealClickListener() {
                    business.appealDialog();
                }

                @Override
                public void onAppealDetailClickListener() {
                    business.appealDetailDialog();
                }
            });

            this.tmpVH.toolbar.hideLine();

        }
    }

    private void openAuthorBio(View v) {
        // Opens the bio page for business.articleDetail.autherId, the same target as the sticky
        // author entry.
        UserBio2Activity.startActivity(getAttachedContext(), business.articleDetail.autherId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns false, so touch events are never consumed here.
        return false;
    }

    @Override
    public void setFontSize(int fontSize) {

    }

    @Override
    public void scrollToComment() {
        // Scrolling to the comment section is left entirely to business.
        business.scrollComment();
    }

    @Override
    public void onResume(Context context) {
        // Reading-time tracking follows the screen lifecycle: it resumes here, pauses in onPause
        // and is released in onDestroy.
        this.mRecordPublishPresenter.onResume();
    }

    @Override
    public void onPause(Context context) {
        this.mRecordPublishPresenter.onPause();

        // Also hides the comment input bar every time the screen pauses.
        business.hideInputCommentBar();
    }

    @Override
    public void onDestroy(Context context) {
        // Base cleanup runs first, then the read-time presenter, then the keyboard manager and
        // business. business is null-checked before its cleanup.
        super.onDestroy(context);
        this.mRecordPublishPresenter.onDestroy();
        if(this.tmpVH.recyclerView!=null){
            this.tmpVH.recyclerView.removeCallbacks(null);
        }
        if (business != null) {
            business.keyboardManager.destroy();
            business.onDestroy(context);
        }

    }

    @Override
    public boolean onBackPressed() {
        // The result from business decides whether the back press counts as handled.
        return this.business.onBackPressed(getAttachedContext());
    }

    @Override
    public void showDetailEmpty(String message) {

    }

    @Override
    public void showDetail(ArticleDetailBean bean, ArticleDetailVO2 articleDetailVO) {
        // The base view and business show the data first. The read and energy timers are then
        // started each time showDetail runs.
        super.showDetail(bean, articleDetailVO);
        this.business.showDetail(bean, articleDetailVO);
        mRecordPublishPresenter.timeStart();
        mRecordPublishPresenter.energyTimeStart();

        // Question posts change the input hint on the bottom bar.
        if (bean.isQuestionType()) {
            this.tmpVH.tvInputHint.setText("写回答");
        }
        // status is an Integer and is null-checked before the comparison, so a missing status
        // takes the else branch instead of failing on unboxing.
        Integer status = bean.status;
        if (status != null && status == 3) {
            // With status 3, reviewedFailMsg is shown as the audit tip at 11sp, the failed layout
            // appears and the bottom bar is hidden.
            this.tmpVH.tvAuditTip.setVisibility(View.VISIBLE);
            this.tmpVH.tvAuditTip.setText(bean.reviewedFailMsg);

            this.tmpVH.tvAuditTip.setTextSize(11);
            this.tmpVH.layoutAuditFailed.setVisibility(View.VISIBLE);
            this.tmpVH.layoutBottomBar.setVisibility(View.GONE);
        } else {
            // Otherwise the audit tip appears only when all of these hold: the user is logged in,
            // the user is the author, the post has a non-zero ugcActivityId, and
            // ugcActivityAuditStatus is 0. Every other case hides the tip, and the bottom bar is
            // shown.
            final UserInfoEntity instance = IUserInfoHolder.userInfo;
            if (instance.hasLogin()) {
                if (bean.autherId == instance.getUid()) {
                    if (bean.ugcActivityId != 0) {
                        if(bean.ugcActivityAuditStatus==0){
                            tmpVH.tvAuditTip.setVisibility(View.VISIBLE);
                            tmpVH.tvAuditTip.setText("参与失败：不符合活动要求");
                            tmpVH.tvAuditTip.setTextSize(11);
                        } else {
                            tmpVH.tvAuditTip.setVisibility(View.GONE);
                        }
                    }else {
                        tmpVH.tvAuditTip.setVisibility(View.GONE);
                    }
                } else {
                    tmpVH.tvAuditTip.setVisibility(View.GONE);
                }
            } else {
                tmpVH.tvAuditTip.setVisibility(View.GONE);
            }
            this.tmpVH.layoutAuditFailed.setVisibility(View.GONE);
            this.tmpVH.layoutBottomBar.setVisibility(View.VISIBLE);
        }

        // Complaint posts get a fixed center title on the toolbar, applied after the status
        // handling.
        if (bean.isComplainType()) {
            this.tmpVH.toolbar.displayCenterTitle("投诉维权");
        }
    }

    @Override
    public void onDownloadSuccess() {

    }

    @Override
    public void onDownloading(DownloadState progress) {

    }


    @Override
    public void onDownloadFailure() {

    }

    @Override
    public void changeStickStatus(int status) {

    }

    @Override
    public void changeSpeakStatus(int status) {

    }

    @Override
    public void changeEssenceStatus(int status) {

    }

    @Override
    public void handleShowShareEvent() {

    }
}
