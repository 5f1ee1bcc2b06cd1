/*
 * Registers, on a detail-page data set, which view-holder creator renders each kind of item, and
 * wires the click actions of a nested label list. Most item classes map straight to one creator.
 * State views pick a creator from their state and from sizes taken off the item itself. The zone,
 * tag and topic row gets its own inner data set, adapter and wrapping flexbox layout. The moment
 * id and string provider passed to the constructor are read by the click handlers to choose and
 * fill a tracking event before a page is opened.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.detail.DetailDataSet2;
import com.ralrarix.motorfans.modules.detail.bean.LabelOrCircleEntity;
import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVH2;
import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2;
import com.ralrarix.motorfans.modules.detail.vh.LicenseVH2;
import com.ralrarix.motorfans.modules.detail.vh.LicenseVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.CoverVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.EndVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.LocationVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ParagraphVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.TitleVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.UrlVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ZoneOrTagsOrTopicsVoImpl;
import com.ralrarix.motorfans.modules.detail.widget.CautionTipVHCreator;
import com.ralrarix.motorfans.modules.detail.widget.CautionTipVO2;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CoverCardVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.EndVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.LocationVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.ParagraphVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PlainTextVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.RecyclerViewVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.RecyclerViewVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.TitleVH2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.UrlVH2;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVHCreator;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentZoneVO2;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.DataVhMappingPool;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class DetailVhRegistrar {
    /**
     * Both values are kept in final fields; a null momentId is allowed, and the handlers that
     * concatenate it with an empty string then send the text "null".
     */
    public DetailVhRegistrar(@NonNull StringProvider provider,String momentId) {
        this.provider = provider;
        this.momentId = momentId;
    }

    /**
     * Sent as the id or momentid parameter in every tracking event fired by the handlers below.
     */
    public final String momentId;

    /**
     * Its value names the page kind; handlers compare it with "video_detail" and "moment_detail"
     * to pick an event id, and the circle label relation uses it as its sub-type token.
     */
    @NonNull
    public final StringProvider provider;


    /**
     * Each call adds relations to the given data set; the comment callback is handed only to the
     * comment section creator at the end.
     */
    public void registerDetailRelations(DetailDataSet2 dataSet,
                                        final Activity activity,
                                        CommentSectionVH2.ItemInteract commentAction) {
        //initialize default

        /////////////////////////////////////////////// 状态默认视图 ///////////////////////////////////////////////
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<StateViewVO2.Impl>() {
            // Besides returning the state as the sub-type, this saves the item's width and height
            // into the active pair for state 1 or the normal pair otherwise. Example: an item with
            // state 1, width 300 and height 200 returns "1" and sets activeWidth 300 and
            // activeHeight 200.
            @Override
            public String subTypeToken(@NonNull StateViewVO2.Impl target) {
                if (target.getState() == 1) {
                    activeWidth = target.getWidth();
                    activeHeight = target.getHeight();
                } else {
                    normalHeight = target.getHeight();
                    normalWidth = target.getWidth();
                }
                return String.valueOf(target.getState());
            }

            @Override
            public Class<StateViewVO2.Impl> getDataClz() {
                return StateViewVO2.Impl.class;
            }

            // Written by subTypeToken and read by getVhCreator; each stays 0 until an item of the
            // matching state has been seen, and every later item of that state overwrites it.
            public int normalWidth;
            public int normalHeight;
            public int activeWidth;
            public int activeHeight;

            // Any sub-type other than "1" gets the normal sizes, so states 0, 2 or any other value
            // all build holders with the same normal width and height.
            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                if (String.valueOf(1).equals(subType)) {
                    return new StateViewVH2.Creator2(activeWidth,
                            activeHeight);
                } else {
                    return new StateViewVH2.Creator2(normalWidth,
                            normalHeight);

                }
            }

            @Override
            public int one2N() {
                // Matches the two branches that getVhCreator distinguishes.
                return 2;
            }
        });

        // The zone, tag and topic row is shown in a nested RecyclerView; the ItemInteract passed
        // here owns that inner list's data set, adapter and context.
        dataSet.registerDVRelation(ZoneOrTagsOrTopicsVoImpl.class,
                new RecyclerViewVH2.Creator(new RecyclerViewVH2.ItemInteract() {
                    // A tracking failure is caught and logged so the zone page still opens; like
                    // every handler here, it relies on the context stored by decorRecyclerView.
                    private void openZoneDetail(AnyLabelVO2 t) {
                       try{
                           MotorLogManager.track("A_DT0042001603",
                                   Pair.create("id", t.getIdStr()),
                                   Pair.create("momentid", "" + momentId));
                       }catch (Exception e){
                           L.e(e);
                       }
                        ZoneDetailActivity.Companion.launch(context, t.getIdStr());
                    }

                    private void openUgcPublish(AnyLabelVO2 t) {
                        WebActivityStarter.startUGCPublish(context, t.getIdStr());
                    }

                    private void openShortTopic(AnyLabelVO2 t) {
                        MotorLogManager.track("A_DT0042001541",
                                Pair.create("id", "" + momentId),
                                Pair.create("topic_id",t.getIdStr()));
                        ShortTopicDetailActivity.Companion.newInstance(context,t.getIdStr(),t.getType());
                    }

                    // TextUtils.equals treats null safely, so "video_detail" gets one event id and
                    // every other value, null included, gets the other. The page is then opened
                    // with the label's type and an empty second argument.
                    private void openSpecialPage(AnyLabelVO2 t) {
                        if(TextUtils.equals(provider.getValue(),"video_detail")){
                            MotorLogManager.track("A_CSP0350001975",
                                    Pair.create("id", momentId),
                                    Pair.create("special_id",t.getIdStr()));
                        }else{
                            MotorLogManager.track("A_YJ0142001540",
                                    Pair.create("id", momentId),
                                    Pair.create("special_id",t.getIdStr()));
                        }

                        WebActivityStarter.startNormal(context, t.getType(),"");
                    }



                    // Inner list data, kept apart from the outer detail data set;
                    // decorRecyclerView registers its label relations and delegateSetData replaces
                    // its contents.
                    public final PandoraRealRvDataSet<DataSet.Data> dataSet = new PandoraRealRvDataSet<DataSet.Data>(
                            Pandora.real()
                    );
                    // Adapter for the inner list, tagged "detail-tags"; decorRecyclerView binds it
                    // to the real data set and attaches it to the view.
                    public final RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet,
                            "detail-tags");

                    // Null until decorRecyclerView runs; every open handler passes it to a
                    // launcher, so clicks can only work after that call.
                    public Context context;

                    @Override
                    public void decorRecyclerView(@NonNull RecyclerView recyclerView) {
                        this.context = recyclerView.getContext();

                        // Padding is 14dp on the left and 10dp on the right. Labels with margin
                        // overrides get an end and bottom margin equal to the 15dp gap minus the
                        // 10dp right padding. Example at 2 px per dp: 30 − 20 = 10 px.
                        final int startEnd = DisplayUtils.convertDpToPx(context, 10);
                        final int spaceInterval = DisplayUtils.convertDpToPx(context, 15);
                        recyclerView.setPadding(
                                DisplayUtils.convertDpToPx(context, 14),
                                recyclerView.getPaddingTop(),
                                startEnd,
                                recyclerView.getPaddingBottom()
                        );

                        // Circle labels use the page kind as their sub-type, so each page kind
                        // yields its own sub-type. getVhCreator still returns the same click-bound
                        // creator for all of them.
                        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<LabelOrCircleEntity>() {
                            // Three event ids: one for "moment_detail" (with circleid), one for
                            // "video_detail" and one for anything else (both with topic_id). A
                            // null provider value falls to the last branch, since equals is called
                            // on the literal.
                            private void openCircleDetail(AnyLabelVO2 t) {
                                if("moment_detail".equals(provider.getValue())){
                                    MotorLogManager.track("A_DT0042001541",
                                            Pair.create("id", momentId),
                                            Pair.create("circleid",t.getIdStr()));
                                }else if("video_detail".equals(provider.getValue())){
                                    MotorLogManager.track("A_CSP0350001975",
                                            Pair.create("id", momentId),
                                            Pair.create("topic_id",t.getIdStr()));
                                }else{
                                    MotorLogManager.track("A_YJ0142001540",
                                            Pair.create("id", momentId),
                                            Pair.create("topic_id",t.getIdStr()));
                                }

                                ShortTopicDetailActivity.Companion.newInstance(context,t.getIdStr(),t.getType());
                            }

                            @Override
                            public String subTypeToken(@NonNull LabelOrCircleEntity target) {
                                // String.valueOf turns a null provider value into the text "null"
                                // rather than throwing.
                                return String.valueOf(provider.getValue());
                            }

                            @Override
                            public Class<LabelOrCircleEntity> getDataClz() {
                                return LabelOrCircleEntity.class;
                            }

                            @Override
                            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                                return new AnyLabelVHCreator(this::openCircleDetail);
                            }

                            @Override
                            public int one2N() {
                                return 4;
                            }
                        });
                        // Zone labels, UGC activity labels and topic labels get the extra margins
                        // through the second lambda, which receives each label view; the lambda
                        // has to return a value, so it returns null.
                        dataSet.registerDVRelation(FeedMomentZoneVO2.Impl.class,
                                AnyLabelVHCreator.Companion.create(
                                this::openZoneDetail,
                                (view) -> {
                                    UiViewBindingKt.overrideMarginEnd(view, spaceInterval - startEnd);
                                    UiViewBindingKt.overrideMarginBottom(view, spaceInterval - startEnd);

                                    return null;
                                }
                        ));
                        dataSet.registerDVRelation(AnyLabelVO2.ImplUGCActivityVO.class,
                                AnyLabelVHCreator.Companion.create(
                                this::openUgcPublish,
                                (view) -> {
                                    UiViewBindingKt.overrideMarginEnd(view, spaceInterval - startEnd);
                                    UiViewBindingKt.overrideMarginBottom(view, spaceInterval - startEnd);

                                    return null;
                                }
                        ));

                        /**
                         * 话题标签
                         */

                        dataSet.registerDVRelation(AnyLabelVO2.TopicLabel.class,
                                AnyLabelVHCreator.Companion.create(
                                        this::openShortTopic,
                                        (view) -> {
                                            UiViewBindingKt.overrideMarginEnd(view, spaceInterval - startEnd);
                                            UiViewBindingKt.overrideMarginBottom(view, spaceInterval - startEnd);
                                            return null;
                                        }
                                ));

                        /**
                         * 专题页,无右侧和底部margin
                         */
                        dataSet.registerDVRelation(AnyLabelVO2.ImplSpecial.class,
                                new AnyLabelVHCreator(this::openSpecialPage));


                        // Freezing layout here and disabling nested scrolling below keep the inner
                        // list from scrolling on its own inside the outer detail list.
                        recyclerView.setLayoutFrozen(true);
                        // Binding the real data set to the adapter is what lets later setData
                        // calls in delegateSetData reach the list.
                        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),
                                adapter);
                        recyclerView.setNestedScrollingEnabled(false);

                        // A wrapping row flexbox lets labels of varying width fill each line from
                        // the start and continue on the next line.
                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                        recyclerView.setLayoutManager(flexboxLayoutManager);
                        recyclerView.setAdapter(adapter);
                    }

                    // Only ZoneOrTagsOrTopicsVoImpl data is applied; any other RecyclerViewVO2
                    // leaves the inner list unchanged. When a zone list is present, the order is
                    // question labels, zones, UGC activity labels, then the converted tags and
                    // topics, with each null part skipped. Without a zone list, only the converted
                    // items are set. Example: one question, two zones, no activity and three tags
                    // give six items in that order.
                    @Override
                    public void delegateSetData(@NonNull RecyclerView view, RecyclerViewVO2 data) {
                        if (data instanceof ZoneOrTagsOrTopicsVoImpl) {
                            ZoneOrTagsOrTopicsVoImpl realData = (ZoneOrTagsOrTopicsVoImpl) data;
                            Collection<DataSet.Data> zoneOrTopics = realData.asFeedMomentCircleVO2Impl2s();
                            // 有Zone时合并问题、圈子、大赛标签和标签/话题，否则只展示标签/话题
                            if (realData.zoneVO2 != null) {
                                List<DataSet.Data> resultList = new ArrayList<>();

                                //问题标签放在第一个
                                if (realData.questionVo2 != null)
                                    resultList.addAll(realData.questionVo2);
                                //圈子
                                resultList.addAll(realData.zoneVO2);
                                //大赛标签
                                if (realData.ugcActivityVO != null)
                                    resultList.addAll(realData.ugcActivityVO);
                                if (zoneOrTopics != null)
                                    resultList.addAll(zoneOrTopics);

                                this.dataSet.setData(resultList);
                            } else {
                                this.dataSet.setData(zoneOrTopics);
                            }
                        }
                    }
                }));
        // Each following registration maps one item class to one creator; six of these creators
        // are built with a null argument, while the comment section creator receives the callback
        // passed to this method.
        dataSet.registerDVRelation(LicenseVO2.Impl.class, new LicenseVH2.Creator());
        dataSet.registerDVRelation(CautionTipVO2.Impl.class, new CautionTipVHCreator(null));
        //封面卡片
        dataSet.registerDVRelation(CoverVoImpl.class, new CoverCardVH2.Creator());
        //标题
        dataSet.registerDVRelation(TitleVoImpl.class, new TitleVH2.Creator());
        //位置
        dataSet.registerDVRelation(LocationVoImpl.class, new LocationVH2.Creator(null));
        //尾部
        dataSet.registerDVRelation(EndVoImpl.class, new EndVH2.Creator(null));
        //评论
        dataSet.registerDVRelation(CommentSectionVO2.Impl.class,
                new CommentSectionVH2.Creator(commentAction));
        //段落
        dataSet.registerDVRelation(ParagraphVoImplFix.class, new ParagraphVH2.Creator(null));
        //文字
        dataSet.registerDVRelation(PlainTextVoImplFix.class, new PlainTextVH2.Creator(null));
        //链接地址
        dataSet.registerDVRelation(UrlVoImpl.class, new UrlVH2.Creator(null));

    }
}
