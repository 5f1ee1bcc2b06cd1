/*
 * Builds the single flattened RecyclerView data set of a detail page from nested Pandora sub-sets
 * whose adapter order is fixed by the constructor. Callers fill each section through the set
 * methods, which wrap their edits in start/endTransaction so changes are batched before the
 * adapter is notified. Recommendations are revealed five at a time: the rest wait in
 * pendingRecommendData behind a trailing load-more row. Position helpers map adapter positions to
 * detail indices and to divider decisions using dividerStartPos and secDividerPos, which this
 * class only reads.
 */
package com.ralrarix.motorfans.modules.detail;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.CatalogBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2;
import com.ralrarix.motorfans.modules.detail.vh.RecommendLoadMoreVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.util.Check;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraException;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.WrapperDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * 详情数据集，依次由以下层级组成：
 * 第一层，{@link #detailsDataSet}，由{@link ArticleDetailVO2}组装的主体内容
 * 第二层，{@link #feedDataSet}，底部feed
 * 第三层，{@link #recommendData}，车评推荐
 * 第四层，{@link #commentData}，评论
 *
 * + 第四层集合{@link #commentData}
 *    | + 最新 集合{@link #latestCommentData}
 *       | + 1 title 评论标题{@link CommentSectionVO2}
 *       | + N data  评论主体
 */
public class DetailDataSet2 extends PandoraWrapperRvDataSet<DataSet.Data> {
    /**
     * fillDetailSections appends "_" and a 1-based counter, giving aliases such as content_para_1
     * and content_para_2 for successive paragraph groups.
     */
    public static final String ALIAS_PARA_SEC_PREFIX = "content_para";//section title and section contents

    public static final String ALIAS_FEED_BOTTOM = "feed_bottom";

    public static final String ALIAS_SECTION_RECOMMEND = "recommend";

    public static final String ALIAS_COMMENT_PREFIX = "comment_";
    public static final String ALIAS_COMMENT_LATEST = ALIAS_COMMENT_PREFIX + "latest";

    /**
     * setRecommendData shows this many items first, and each recommendLoadMore call reveals up to
     * this many more.
     */
    public static final int RECOMMEND_PAGE_SIZE = 5;// 推荐每页数量

    /**
     * 锁定第一个分割线位置
     */
    public int dividerStartPos = -1;
    /**
     * With both positions at their default of -1, needDivider and needSecDivider return false for
     * every position.
     */
    public int secDividerPos = -1;

    /**
     * Rebuilt on each fillDetailSections call: the title entry goes first with titleVhIndex, and
     * each later section heading is added with position 0.
     */
    public List<CatalogBean> catalogList = new LinkedList<>();
    /**
     * Counts the paragraph groups created by the last fillDetailSections call and supplies the
     * number used in each group's alias.
     */
    public int contentParaCount = 0;


    public RealDataSet<DataSet.Data> recommendData = Pandora.real();
    public RealDataSet<DataSet.Data> feedDataSet = Pandora.real();

    public WrapperDataSet<DataSet.Data> commentData;//直接作为主数据集存

    public WrapperDataSet<DataSet.Data> detailsDataSet;//在主数据集中混编

    @NonNull
    public final RealDataSet<DataSet.Data> latestCommentData = Pandora.real();

    /**
     * The order of the addSub calls fixes the section order in the flattened list. A failing
     * setAlias is only logged, and the sub-sets are still attached afterwards. latestCommentData
     * is nested inside commentData rather than added directly.
     */
    public DetailDataSet2() {
        super(Pandora.wrapper());

        commentData = Pandora.wrapper();
        detailsDataSet = Pandora.wrapper();

        try {
            recommendData.setAlias(ALIAS_SECTION_RECOMMEND);
            latestCommentData.setAlias(ALIAS_COMMENT_LATEST);

            feedDataSet.setAlias(ALIAS_FEED_BOTTOM);

        } catch (PandoraException e) {
            L.e(e);
        }

        addSub(detailsDataSet);
        addSub(feedDataSet);
        addSub(recommendData);
        addSub(commentData);
        commentData.addChild(latestCommentData);
    }

    /**
     * Holds the caller's own list; clearing a subList view removes the items already shown from
     * it, so the list shrinks with every page revealed.
     */
    public List<DataSet.Data> pendingRecommendData;

    /**
     * Recomputed from ArticleDetailVO2 in setDetailsData, and reset to 0 first so that a null vo
     * leaves both at 0.
     */
    public int authorVhIndex;
    public int titleVhIndex;

    /**
     * Clears the previous detail groups and catalog, then follows one of two paths: the
     * "moment_detail" path places momentVo in one group, and every other subtype groups article
     * content into paragraphs. endTransaction runs in finally after the early return or a logged
     * exception, as well as on normal completion.
     */
    public final void fillDetailSections(ArticleDetailVO2 vo, String momentSubType, List<DataSet.Data> momentVo, ArticleDetailBean beanSource) {
        try {
            detailsDataSet.clearAllChildren();
            catalogList.clear();
            contentParaCount = 0;
            if(!"moment_detail".equals(momentSubType)){
                //title
                if (null != vo.titleVo) {
                    catalogList.add(0, new CatalogBean(titleVhIndex, vo.titleVo.getTitle()));
                }

                // The first group starts with the cover, so the cover sits in front of the first
                // paragraph.
                RealDataSet<DataSet.Data> group = Pandora.real();
                if (null != vo.coverVo) {
                    group.add(vo.coverVo);
                }

                if( beanSource.isPgc() ){
                    vo.authorBarVo.propertyType = "1";
                }

                // Example: given a cover followed by [text, heading "4", text, heading "4", text],
                // the first text creates content_para_1 (cover plus text). Each heading then opens
                // a new group, giving content_para_2 and content_para_3, and adds a catalog entry.
                if( beanSource.isPgc() && !Check.isListNullOrEmpty(vo.contentVo) ){  //PGC内容绘制

                    ContentBean bean ;
                    for ( int kk = 0 ; kk < vo.contentVo.size() ; kk++ ){
                        DataSet.Data object = vo.contentVo.get(kk) ;

                        bean = object instanceof ContentBean ? (ContentBean) object : null ;
                        if( null != bean ){
                            // The kk > 0 guard keeps a leading heading from splitting off the
                            // cover group or adding a catalog entry.
                            if( TextUtils.equals("4" ,bean.type) && kk > 0 ){

                                catalogList.add(new CatalogBean(0 , bean.content)) ;

                                if( group.getDataCount() > 0 && contentParaCount > 0 ){
                                    group = Pandora.real() ;
                                }
                            }
                        }

                        // A group is given its alias and attached only once, just before its first
                        // content item is added, so an empty new group is never attached.
                        if (!group.hasBind2Parent()) {
                            contentParaCount++;
                            group.setAlias(ALIAS_PARA_SEC_PREFIX + "_" + contentParaCount);
                            detailsDataSet.addChild(group);
                        }

                        group.add(object);
                    }
                }
                // For non-PGC or empty content, the cover-only or empty group is still attached,
                // with no alias, and contentParaCount stays 0.
                if( !group.hasBind2Parent() ){
                    detailsDataSet.addChild(group) ;
                }

                //vote
                if (null != vo.voteVO) {
                    group.add(vo.voteVO);
                }
                //专栏/话题
                if (!Check.nullOrEmpty(vo.zoneOrTopicsVo.getData()) || vo.zoneOrTopicsVo.zoneVO2 != null) {
                    group.add(vo.zoneOrTopicsVo);
                }
                //location
                if (null != vo.locationVo) {
                    group.add(vo.locationVo);
                }
                //license
                if (null != vo.licenseVO2) {
                    group.add(vo.licenseVO2);
                }

                // 非详情内容
                if (null != vo.cautionVo) {
                    group.add(vo.cautionVo);
                }
                if (null != vo.bannerVo && !Check.isListNullOrEmpty(vo.bannerVo.linkList)) {
                    group.add(vo.bannerVo);
                }
                // motor card
                if (null != vo.motorCardPagerVO2 && !vo.motorCardPagerVO2.getContentList().isEmpty()) {
                    // Each motor card becomes its own row rather than being shown in the pager.
                    for (int i = 0; i < vo.motorCardPagerVO2.getContentList().size(); i++) {
                        group.add(new EssayMotorCardVO2.Impl(vo.motorCardPagerVO2.getContentList().get(i), false));
                    }
                }
                // mall card
                if (null != vo.cardPagerVO2) {
                    // Several malls share one pager, and a single mall becomes one card. An empty
                    // mall list adds no mall card.
                    if (vo.cardPagerVO2.getMallList().size() > 1) {
                        group.add(vo.cardPagerVO2);
                    } else if (!vo.cardPagerVO2.getMallList().isEmpty()) {
                        group.add(new EssayMallCardVO2.Impl(vo.cardPagerVO2.getMallList().get(0), true));
                    }
                }
                // voting card 互动门户
                if (null != vo.ugcVotingPortalVO) {
                    group.add(vo.ugcVotingPortalVO);
                }
                // merchant info card
                if (null != vo.ugcMerchantInfoVO) {
                    group.add(vo.ugcMerchantInfoVO);
                }
                if (null != vo.moreBtnVO2) {
                    group.add(vo.moreBtnVO2);
                }
                if (null != vo.advertVo && !Check.isListNullOrEmpty(vo.advertVo.banners)) {
                    group.add(vo.advertVo);
                }
                // Returning skips the moment path, while the finally block still ends the
                // transaction.
                return;
            }

            //动态详情绘制
            contentParaCount++;
            RealDataSet<DataSet.Data> group = Pandora.real();
            detailsDataSet.addChild(group);
            group.setData(momentVo);
        } catch (Exception e) {
            L.e(e);
        } finally {
            endTransaction();
        }
    }

    /**
     * Walks the flattened items counting positions until the first comment header, updates its
     * sort type in place, and refreshes only that row's position.
     */
    public void changeCommentSort(@CommentSortType @NonNull String sort) {
        Iterator<DataSet.Data> iterator = iterator();

        int i = 0;

        while (iterator.hasNext()) {
            DataSet.Data data = iterator.next();
            if (data instanceof CommentSectionVO2.Impl) {
                CommentSectionVO2.Impl commentsHeader = (CommentSectionVO2.Impl) data;
                commentsHeader.changeSortType(sort);
                break;
            }
            i++;
        }

        notifyItemChanged(i);
    }

    /**
     * 主体内容广告加载位置
     *
     * @return index
     */
    public int detailFeedADCount() {
        // Number of rows in the details section, clamped so it is never negative.
        return Math.max(detailsDataSet.getDataCount(), 0);
    }

    /**
     * Returns a 1-based index within the details section paired with the section size. Example
     * with start 2 and count 4: position 1 gives (0,4), position 3 gives (2,4), and position 6
     * gives null.
     */
    @Nullable
    public Pair<Integer, Integer> getDetailIndex(int position) {
        int s = detailsDataSet.getStartIndex();
        if (position < s) {
            return Pair.create(0, detailsDataSet.getDataCount());
        } else if (position < s + detailsDataSet.getDataCount()) {
            return Pair.create(position + 1 - s, detailsDataSet.getDataCount());
        } else {
            return null;
        }
    }

    /**
     * 评论为空时展示的空vo.
     */
    public StateViewVO2 newEmptyVo(final boolean isOpen) {
        // setLatestCommentData passes commentOff as isOpen, so true selects the comments-closed
        // message and its drawable, and false selects the prompt to post the first comment. Text
        // is only changed while the view state is 2.
        return new StateViewVO2.Impl(2, -1,
                UiViewBindingKt.getDp(300),
                new StateViewVO2.StyleDecorator() {
                    @Override
                    public void decor(View itemView, int viewState) {
                        super.decor(itemView, viewState);
                        if (viewState == 2) {
                            try {
                                TextView emptyView = itemView.findViewById(R.id.text_empty);

                                if (emptyView != null) {
                                    if (isOpen) {
                                        emptyView.setText("该内容未开放评论");
                                    } else {
                                        emptyView.setText("还没有任何评论喔 ,快来发布第一条吧~");
                                    }
                                }
                                if (emptyView != null && isOpen)
                                    emptyView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_data, 0, 0);
                            } catch (Exception e) {
                                L.e(e);
                            }
                        }
                    }
                });
    }

    /**
     * 加载推荐更多.
     */
    public void recommendLoadMore() {
        // Example: setRecommendData with 17 items shows 5 plus the load-more row and leaves 12
        // pending. The first and second calls insert 5 each, leaving 7 and then 2 pending. The
        // third call removes the load-more row and appends the last 2. Later calls return at once.
        if (Check.isListNullOrEmpty(pendingRecommendData)) {
            return;
        }
        startTransaction();
        if (pendingRecommendData.size() > RECOMMEND_PAGE_SIZE) {
            List<DataSet.Data> append = pendingRecommendData.subList(0, RECOMMEND_PAGE_SIZE);
            for (DataSet.Data data : append) {
                // Inserting at count-1 keeps the load-more row last; the count grows with each
                // insert, so the new items keep their order.
                recommendData.add(recommendData.getDataCount() - 1, data);
            }
            append.clear();//从待展示列表中移除已展示项
        } else {
            //列表最后一项
            if (recommendData.getDataByIndex(recommendData.getDataCount() - 1) instanceof RecommendLoadMoreVO2.Impl) {
                recommendData.removeAtPos(recommendData.getDataCount() - 1);
            }
            recommendData.addAll(pendingRecommendData);
            pendingRecommendData.clear();
        }
        endTransaction();
    }

    /**
     * Builds the detail rows through ArticleDetailVO2 and records the title and author positions
     * before filling the sections. A null vo only clears the details section.
     */
    public void setDetailsData(ArticleDetailVO2 vo,
                               String momentSubType,
                               ArticleDetailBean beanSource) {
        try {
            startTransaction();

            authorVhIndex = titleVhIndex = 0;

            if (null != vo) {
                //add contents
                List<DataSet.Data> detailsSection1 = ArticleDetailVO2.getDetailsSection(vo , momentSubType, beanSource);

                titleVhIndex = ArticleDetailVO2.getTitleVhIndex(vo);
                authorVhIndex = ArticleDetailVO2.getAuthorVhIndex(vo);

                fillDetailSections(vo, momentSubType, detailsSection1, beanSource);
            } else {
                detailsDataSet.clearAllChildren();
            }
        } catch (Exception e) {
            L.e(e);
        } finally {
            endTransaction();
        }

    }

    /**
     * 底部加载feed.
     *
     * @param feed
     */
    public void setFeedDetailBottomData(List<DataSet.Data> feed) {
        // A null or empty feed leaves the current feed rows unchanged. The transaction ends
        // silently and is followed by a full notifyChanged refresh.
        try {
            startTransaction();
            if (!Check.isListNullOrEmpty(feed)) {
                feedDataSet.clearAllData();
                feedDataSet.addAll(feed);
            }
        } catch (Exception e) {
            L.e(e);
        } finally {
            endTransactionSilently();
            notifyChanged();
        }

    }

    /**
     * The header row, showing commentCount, always comes first. An empty latestData adds the
     * empty-state row only when hasMore is false, so a pending next page shows just the header.
     * The inner commentData transaction ends before the outer one.
     */
    public void setLatestCommentData(List<DataSet.Data> latestData, boolean commentOff, int commentCount, boolean hasMore, @CommentSortType @NonNull String type) {
        try {
            startTransaction();
            commentData.startTransaction();
            latestCommentData.clearAllData();
            //add comment header
            latestCommentData.add(0, new CommentSectionVO2.Impl(
                    "全部评论(%s)",
                    "全部评论",
                    commentCount,
                    type));
            if (!Check.isListNullOrEmpty(latestData)) {
                Pandora.addAll(latestCommentData, latestData);
            } else if (!hasMore) {
                latestCommentData.add(newEmptyVo(commentOff));
            }

        } catch (Exception e) {
            L.e(e);
        } finally {
            commentData.endTransaction();
            endTransaction();
        }
    }

    /**
     * 设置车评推荐数据，如果推荐是否多于指定数量{@link #RECOMMEND_PAGE_SIZE}，则添加未展示项点击{@link #recommendLoadMore()}后加载新数据
     */
    public void setRecommendData(final List<DataSet.Data> recommends) {
        // A null or empty list leaves the current recommendations and pendingRecommendData
        // untouched. Up to five items replace the rows directly.
        try {
            startTransaction();
            if (!Check.isListNullOrEmpty(recommends)) {
                recommendData.clearAllData();

                //send a load more data item.

                if (recommends.size() > RECOMMEND_PAGE_SIZE) {
                    // Shows the first five items, removes them from the caller's list through the
                    // subList view, and keeps the rest as the pending list behind a load-more row.
                    pendingRecommendData = recommends;
                    List<DataSet.Data> firstPage = recommends.subList(0, RECOMMEND_PAGE_SIZE);
                    recommendData.addAll(firstPage);
                    firstPage.clear();//从待展示列表中移除已展示项
                    RecommendLoadMoreVO2.Impl pagerLoadMoreVO = new RecommendLoadMoreVO2.Impl();
                    recommendData.add(pagerLoadMoreVO);
                } else {
                    recommendData.addAll(recommends);
                }
            }
        } catch (Exception e) {
            L.e(e);
        } finally {
            endTransaction();
        }

    }

    /**
     * 详情主体内容 + {@link #recommendData} + {@link #feedDataSet}
     */
    public int detailAndRecommendCount() {
        // Rows in the details, recommendation and feed sections combined, which excludes the
        // comments.
        return detailsDataSet.getDataCount() + recommendData.getDataCount() + feedDataSet.getDataCount();
    }

    public int getAdInsertPos() {
        return detailsDataSet.getDataCount() ;
    }

    public int getAuthorVhIndex() {
        return authorVhIndex;
    }

    public int getTitleVhIndex() {
        return titleVhIndex;
    }

    public boolean hasContents() {
        return detailsDataSet.getDataCount() > 0;
    }

    public boolean hasFeedAD() {
        return feedDataSet.getDataCount() > 0;
    }

    /**
     * Example: with dividerStartPos 3 and secDividerPos 7, positions 3 to 6 get a divider, and
     * position 7 is left to needSecDivider.
     */
    public boolean needDivider(int pos) {
        //分割线不需要最后一格
        return pos >= dividerStartPos && pos < secDividerPos;
    }

    /**
     * The pos >= 0 check keeps the default -1 from ever matching.
     */
    public boolean needSecDivider(int pos) {
        return pos == secDividerPos && pos >= 0;
    }
}
