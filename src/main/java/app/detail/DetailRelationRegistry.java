/*
 * Registers, on a detail page's data set, which view holder builds each kind of row, and wires the
 * click and tracking behaviour of the label rows. registerRelations is the single entry point: it
 * adds a state-view relation whose creator depends on the row's state, a nested-list relation that
 * renders zones, topics, activities and circles as wrapping chips, and one-to-one mappings for the
 * other row types. The nested list owns its own inner data set and adapter, which are filled each
 * time a zone/tags/topics row is bound. The page value from stringProvider and the momentId are
 * shared by the click handlers and end up in every tracking call they make.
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
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper;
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

/**
 * 往数据集里注册数据与ViewHolder的对应关系。
 */
public class DetailRelationRegistry {
    public final String momentId;
    public final @NonNull
    StringProvider stringProvider;

    /**
     * The string provider's value identifies the hosting page; it picks tracking events and the
     * label subtype token, and momentId is attached to those events.
     */
    public DetailRelationRegistry(@NonNull StringProvider stringProvider, String momentId) {
        this.stringProvider = stringProvider;
        this.momentId = momentId;
    }

    /**
     * Must run before the data set is displayed, because rows whose class has no relation here
     * cannot be mapped to a view holder; only the comment section relation uses the caller's
     * itemInteract.
     */
    public void registerRelations(
            DetailDataSet2 dataSet,
            Activity curActivity,
            CommentSectionVH2.ItemInteract itemInteract) {

        // Anonymous relation that keeps the last seen sizes per state in its fields, so
        // subTypeToken for a row has to run before getVhCreator for that subtype for the creator
        // to receive that row's width and height.
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<StateViewVO2.Impl>() {
            public int stateOneWidth;
            public int stateOneHeight;
            public int defaultHeight;
            public int defaultWidth;

            // Besides returning the token, records the row's size as a side effect: a state-1 row
            // of 300 by 200 stores stateOneWidth 300 and stateOneHeight 200 and returns "1".
            @Override
            public String subTypeToken(@NonNull StateViewVO2.Impl data) {
                if (data.getState() == 1) {
                    stateOneWidth = data.getWidth();
                    stateOneHeight = data.getHeight();
                } else {
                    defaultHeight = data.getHeight();
                    defaultWidth = data.getWidth();
                }
                // Any state other than 1 yields its own token (state 3 gives "3"), but all of them
                // share the default sizes and the default creator below.
                return String.valueOf(data.getState());
            }

            @Override
            public Class<StateViewVO2.Impl> getDataClz() {
                return StateViewVO2.Impl.class;
            }

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                // The creator copies the stored sizes when it is built, so later rows with
                // different sizes do not change an already created creator.
                if (String.valueOf(1).equals(subType)) {
                    return new StateViewVH2.Creator2(stateOneWidth, stateOneHeight);
                }
                return new StateViewVH2.Creator2(defaultWidth, defaultHeight);
            }

            @Override
            public int one2N() {
                // The value 2 matches the two creator branches: state 1 and everything else.
                return 2;
            }
        });

        // Zone/tags/topics rows are drawn as a nested RecyclerView; the interact object created
        // here holds one inner data set and adapter for the lifetime of this relation.
        dataSet.registerDVRelation(ZoneOrTagsOrTopicsVoImpl.class, new RecyclerViewVH2.Creator(new RecyclerViewVH2.ItemInteract() {
            // Set in decorRecyclerView, so every open handler below relies on decorRecyclerView
            // having run first; until then it is null.
            public Context context;
            public final PandoraRealRvDataSet<DataSet.Data> tagDataSet = new PandoraRealRvDataSet<>(Pandora.real());
            public final RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> endAdapter = new RvAdapter2<>(tagDataSet, "detail-tags");

            @Override
            public void decorRecyclerView(@NonNull RecyclerView recyclerView) {

                // Captures the list's context in the same expression; 10 dp is the inner spacing
                // used as right padding and as the base for the chip margins.
                int innerSpacing = DisplayUtils.convertDpToPx(this.context = recyclerView.getContext(), 10);
                int outerSpacing = DisplayUtils.convertDpToPx(context, 15);

                // Left padding 14 dp and right padding equal to the inner spacing, while top and
                // bottom padding stay as set in the layout.
                recyclerView.setPadding(DisplayUtils.convertDpToPx(context, 14),
                        recyclerView.getPaddingTop(),
                        innerSpacing,
                        recyclerView.getPaddingBottom());

                // Circle entities all get the same subtype token, because it depends only on the
                // page value and not on the item; String.valueOf also turns a null page value into
                // "null".
                this.tagDataSet.registerDVRelation(new DataVhMappingPool.DVRelation<LabelOrCircleEntity>() {
                    @Override
                    public String subTypeToken(@NonNull LabelOrCircleEntity data) {
                        return String.valueOf(stringProvider.getValue());
                    }

                    @Override
                    public Class<LabelOrCircleEntity> getDataClz() {
                        return LabelOrCircleEntity.class;
                    }

                    @Override
                    public ViewHolderCreator getVhCreator(@NonNull String subType) {
                        return new AnyLabelVHCreator(this::openCircle);
                    }

                    public final void openCircle(AnyLabelVO2 data) {
                        // Chooses the tracking event by page: moment detail reports the item id
                        // under circleid, video detail and every other page under topic_id; the
                        // topic jump happens in all three cases.
                        if ("moment_detail".equals(stringProvider.getValue())) {
                            MotorLogManager.track("A_DT0042001541", Pair.create("id", momentId), Pair.create("circleid", data.getIdStr()));

                        } else if ("video_detail".equals(stringProvider.getValue())) {
                            MotorLogManager.track("A_CSP0350001975", Pair.create("id", momentId), Pair.create("topic_id", data.getIdStr()));
                        } else {
                            MotorLogManager.track("A_YJ0142001540", Pair.create("id", momentId), Pair.create("topic_id",
                                    data.getIdStr()));
                        }

                        ShortTopicJumper.open(context, new ShortTopicJumper.TopicJumpArgs(
                                data.getIdStr(), data.getType(), data.getTopicUGCType(), data.getTopicUrl()
                        ));
                    }

                    @Override
                    public int one2N() {
                        return 4;
                    }
                });
                // Zone chips open the zone detail screen, and their view hook adds extra end and
                // bottom margins of outerSpacing minus innerSpacing, i.e. 15 dp − 10 dp = 5 dp; at
                // density 2 that is 30 − 20 = 10 px.
                this.tagDataSet.registerDVRelation(
                        FeedMomentZoneVO2.Impl.class,
                        AnyLabelVHCreator.Companion.create(
                                this::openMomentCircle,
                                (view)-> {
                                    // Uses the spacing values captured from decorRecyclerView, so
                                    // each decorated chip view gets the same extra gap.
                                    int width = outerSpacing - innerSpacing;
                                    UiViewBindingKt.overrideMarginEnd(view,width);
                                    UiViewBindingKt.overrideMarginBottom(view,width);
                                    return null;
                                }
                        ));
                this.tagDataSet.registerDVRelation(
                        AnyLabelVO2.ImplUGCActivityVO.class,
                        AnyLabelVHCreator.Companion.create(
                                this::openUgcPublish,
                                (view)-> {
                                    int width = outerSpacing - innerSpacing;
                                    UiViewBindingKt.overrideMarginEnd(view,width);
                                    UiViewBindingKt.overrideMarginBottom(view,width);
                                    return null;
                                }
                        ));
                this.tagDataSet.registerDVRelation(
                        AnyLabelVO2.TopicLabel.class,
                        AnyLabelVHCreator.Companion.create(
                                this::openTopicLabel,
                                (view)-> {
                                    int width = outerSpacing - innerSpacing;
                                    UiViewBindingKt.overrideMarginEnd(view,width);
                                    UiViewBindingKt.overrideMarginBottom(view,width);
                                    return null;
                                }
                        ));
                // Special labels use the plain creator, so unlike the three relations above they
                // get no margin override.
                this.tagDataSet.registerDVRelation(
                        AnyLabelVO2.ImplSpecial.class, new AnyLabelVHCreator(this::openSpecialLabel));

                // Freezes the inner list's layout and scrolling; nothing in this code unfreezes
                // it.
                recyclerView.setLayoutFrozen(true);
                // Links the inner data set to the adapter so that later setData calls in
                // delegateSetData reach the adapter.
                Pandora.bind2RecyclerViewAdapter(this.tagDataSet.getRealDataSet(), endAdapter);

                // Keeps the inner list from taking part in nested scrolling with the outer detail
                // list.
                recyclerView.setNestedScrollingEnabled(false);

                // Flexbox in row direction with wrapping lays the chips out left to right and
                // moves to a new line when the width runs out.
                final RecyclerView.LayoutManager iLayoutManager = new FlexboxLayoutManager(context);
                ((FlexboxLayoutManager) iLayoutManager).setFlexDirection(FlexDirection.ROW);
                ((FlexboxLayoutManager) iLayoutManager).setJustifyContent(JustifyContent.FLEX_START);
                ((FlexboxLayoutManager) iLayoutManager).setFlexWrap(FlexWrap.WRAP);
                recyclerView.setLayoutManager(iLayoutManager);
                recyclerView.setAdapter(endAdapter);
            }

            @Override
            public void delegateSetData(@NonNull RecyclerView stub, RecyclerViewVO2 data) {
                // Only zone/tags/topics rows fill the inner list; any other RecyclerViewVO2 leaves
                // its previous content unchanged.
                if (data instanceof ZoneOrTagsOrTopicsVoImpl) {
                    ZoneOrTagsOrTopicsVoImpl zoneOrTagsVo = (ZoneOrTagsOrTopicsVoImpl) data;

                    Collection<DataSet.Data> circles = zoneOrTagsVo.asFeedMomentCircleVO2Impl2s();

                    // With zones present the inner list is built in a fixed order: questions,
                    // zones, UGC activities, then circles, skipping each null group; without zones
                    // only the circles are shown, and a null circle collection is passed through
                    // as is.
                    if (zoneOrTagsVo.zoneVO2 != null) {
                        List<DataSet.Data> labels = new ArrayList<>();

                        List<AnyLabelVO2.ImplQuestionVO> questionVo2 = zoneOrTagsVo.questionVo2;
                        if (null != questionVo2) {
                            labels.addAll(questionVo2);
                        }

                        labels.addAll(zoneOrTagsVo.zoneVO2);

                        List<AnyLabelVO2.ImplUGCActivityVO> ugcActivities = zoneOrTagsVo.ugcActivityVO;
                        if (null != ugcActivities) {
                            labels.addAll(ugcActivities);
                        }

                        if (null != circles) {
                            labels.addAll(circles);
                        }

                        // Replaces the whole inner content each time the row is bound, so a
                        // recycled view never keeps labels from another item.
                        this.tagDataSet.setData(labels);
                    } else {
                        this.tagDataSet.setData(circles);
                    }

                }
            }

            // The tracking call sits in a try block so that a failure there is only logged and the
            // zone detail screen still opens; momentId + "" turns a null id into "null".
            public final void openMomentCircle(AnyLabelVO2 vo) {
                try {
                    MotorLogManager.track("A_DT0042001603",
                            Pair.create("id", vo.getIdStr()),
                            Pair.create("momentid", momentId + ""));
                } catch (Exception e) {
                    L.e(e);
                }
                ZoneDetailActivity.Companion.launch(context, vo.getIdStr());
            }


            // Opens the UGC publish page for the chip's id, with no tracking call.
            public final void openUgcPublish(AnyLabelVO2 vo) {
                WebActivityStarter.startUGCPublish(context, vo.getIdStr());
            }

            // Topic labels always use the same event and keys, whatever page the registry serves,
            // then jump to the topic like circles do.
            public final void openTopicLabel(AnyLabelVO2 vo) {
                MotorLogManager.track("A_DT0042001541", Pair.create("id", momentId + ""), Pair.create("topic_id", vo.getIdStr()));

                ShortTopicJumper.open(context, new ShortTopicJumper.TopicJumpArgs(
                        vo.getIdStr(), vo.getType(), vo.getTopicUGCType(), vo.getTopicUrl()
                ));
            }

            // Video detail pages use a different event than all other pages; both report the label
            // id under special_id before opening a web page built from the label's getType()
            // value.
            public final void openSpecialLabel(AnyLabelVO2 vo) {
                if (TextUtils.equals(stringProvider.getValue(), "video_detail")) {
                    MotorLogManager.track("A_CSP0350001975", Pair.create("id", momentId), Pair.create("special_id", vo.getIdStr()));
                } else {
                    MotorLogManager.track("A_YJ0142001540", Pair.create("id", momentId), Pair.create("special_id", vo.getIdStr()));
                }
                WebActivityStarter.startNormal(context, vo.getType(), "");

            }

        }));


        // The remaining row types map one class to one creator with no subtypes.
        dataSet.registerDVRelation(LicenseVO2.Impl.class, new LicenseVH2.Creator());
        dataSet.registerDVRelation(CautionTipVO2.Impl.class,
                new CautionTipVHCreator(null));
        dataSet.registerDVRelation(CoverVoImpl.class, new CoverCardVH2.Creator());

        dataSet.registerDVRelation(TitleVoImpl.class, new TitleVH2.Creator());


        // Location, end, paragraph, plain text and URL creators all receive null instead of a
        // callback object.
        dataSet.registerDVRelation(LocationVoImpl.class, new LocationVH2.Creator(null));

        dataSet.registerDVRelation(EndVoImpl.class, new EndVH2.Creator(null));

        // The caller's itemInteract is passed on only here, so comment section rows are the only
        // ones using behaviour supplied from outside this class.
        dataSet.registerDVRelation(CommentSectionVO2.Impl.class,
                new CommentSectionVH2.Creator(itemInteract));

        dataSet.registerDVRelation(ParagraphVoImplFix.class,
                new ParagraphVH2.Creator(null));

        dataSet.registerDVRelation(PlainTextVoImplFix.class,
                new PlainTextVH2.Creator(null));

        dataSet.registerDVRelation(UrlVoImpl.class,
                new UrlVH2.Creator(null));

    }


}
