/*
 * Sends analytics events for the article, video and moment detail screens. It hands key/value
 * pairs to MotorLogManager and, when a detail page opens, also to SSPCore main data, the
 * PagerChainTracker page chain and TimeDataManager time points. A single instance comes from the
 * Singleton holder, and the class keeps no state of its own between calls. Most click methods
 * choose an event id from the detail type string ("moment_detail", "essay_detail",
 * "video_detail"). Some of them log an error for any other type, and others send nothing or send
 * without checking.
 */
package com.ralrarix.motorfans.modules.detail.log;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.track.TrackCache;
import com.milero.log.time.TimeDataManager;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.PagerEntity;

import youth.lee.ssp.SSPCore;

public class DetailLogManager {

    public static final String reality_id = "reality_id";
    public static final String reality_type = "reality_type";

    /**
     * Creates the instance lazily on the first getInstance call.
     */
    public final static Singleton<DetailLogManager> SINGLETON = new Singleton<DetailLogManager>() {
        @Override
        public DetailLogManager create() {
            return new DetailLogManager();
        }
    };

    public static DetailLogManager getInstance(){
        return SINGLETON.get();
    }

    /**
     * Log tag used when a method receives a detail type it does not handle.
     */
    public final static String TAG = "DetailLogManager";


    /**
     * 进入详情页
     */
    public void enterPage(@Nullable Context context, String articleType, String id, String referId, ArticleDetailBean articleDetailBean, String feedContext) {
        // With a null type nothing is recorded at all. The switch below would otherwise throw on a
        // null string.
        if (null == articleType) return;
        Activity currentActivity = ApplicationContext.getActivityContext(context);
        boolean isDetail = (currentActivity instanceof DetailActivity2);

        String page_id = "";
        String event_id = null;

        // da is non-null exactly when isDetail is true. The time point at the end relies on that,
        // because it only runs when isDetail holds.
        DetailActivity2 da = (currentActivity instanceof DetailActivity2) ? (DetailActivity2) currentActivity : null;
        String ad_id = da == null ? "" : da.getAdId();

        // referer collects the pairs sent with the page events. Later branches append to it, so
        // the order of these steps fixes the order of the pairs.
        List<Pair<String, String>> referer = new ArrayList<>();
        referer.add(Pair.create("reality_id",id));
        referer.add(Pair.create("tag_id",referId));

        /* 页面级别数据打点*/
        switch (articleType) {
            // Moment pages choose the page and event ids by post kind. Refit posts use the 40855
            // pair, and posts in a zone other than "0" use the 60355 pair. Complaint posts in a
            // zone get page P_60582 with no event id, so no time point is recorded for them. All
            // other posts, including a null bean, use the DT0042 pair.
            case "moment_detail":
                if (null != articleDetailBean) {
                    if (articleDetailBean.isRefit()){
                        // A refit post adds a second reality_id pair carrying the bean's id after
                        // the one carrying the id argument.
                        referer.add(Pair.create("reality_id",articleDetailBean.id));
                        page_id="P_40855";
                        event_id ="D_40855";
                    }else if (!TextUtils.isEmpty(articleDetailBean.zoneId) && !"0".equals(articleDetailBean.zoneId)) {
                        // 圈子动态
                        if (articleDetailBean.isComplainType()) {
                            //投诉订单
                            referer.add(Pair.create("shop_id", articleDetailBean.complainData.getShopId().toString()));
                            referer.add(Pair.create("goods_id", articleDetailBean.complainData.getGoodsId().toString()));
                            referer.add(Pair.create("complaintid", articleDetailBean.complainData.getId().toString()));
                            page_id = "P_60582";
                        } else {
                            referer.add(Pair.create("id", articleDetailBean.zoneId));
                            page_id = "P_60355";
                            event_id = "D_60355";
                        }
                    } else {
                        page_id = "P_DT0042";
                        event_id = "D_DT0042";
                    }
                }else {
                    event_id = "D_DT0042";
                    page_id = "P_DT0042";
                }
                break;

            case "video_detail":
                page_id = "P_CSP0350";
                // Video and essay pages get an event id only inside DetailActivity2. Opened from
                // any other activity they set a page id but record no time point.
                if (isDetail)
                    event_id = "D_CSP0350";

                break;

            case "essay_detail":
                page_id = "P_YJ0142";
                if (isDetail) {
                    event_id = "D_YJ0142";
                }

                break;

            // For any other type, page_id stays "" and event_id stays null, so SSPCore and the
            // page chain receive an empty page id.
            default:
                break;
        }

        // 插入主数据
        if (context instanceof Activity) {
            List<Pair<String, String>> mainDatas = new ArrayList<>();
            mainDatas.add(Pair.create("reality_id", id));
            mainDatas.add(Pair.create("reality_type", articleType));
            mainDatas.add(Pair.create("page_id", page_id));
            SSPCore.Companion.getInstance().injectMainData((Activity) context, mainDatas);
        }

        // feedContext must not be null, because isEmpty is called on it directly. An empty string
        // means no feed context and gives energy_task "0"; any other value is sent as context with
        // energy_task "1".
        if (feedContext.isEmpty()) {
            referer.add(Pair.create("energy_task", "0"));
        } else {
            referer.add(Pair.create("context", feedContext));
            referer.add(Pair.create("energy_task", "1"));
        }

        if (context instanceof ITrackedPager) {
            ITrackedPager iTrackedPager = (ITrackedPager) context;
            // The page-chain node gets a copy of referer taken here, before frompage and the later
            // ad_id are appended. The chain data and the time-point data therefore differ.
            PagerEntity pagerEntity = PagerChainTracker.Companion.createPagerEntity(iTrackedPager);
            pagerEntity.setPagerPoint(page_id);
            try {
                List<Pair<String, String>> data = new ArrayList<>(referer);
                data.add(Pair.create("ad_id", ad_id));
                // 未传入 context 时从 TrackCache 中取 feed_context
                if (feedContext.isEmpty()) {
                    // Without a passed-in feed context, the node falls back to the cached
                    // "feed_context", or "" when the cache has none.
                    data.add(Pair.create("context", TrackCache.INSTANCE.get("feed_context") == null ? "" : TrackCache.INSTANCE.get("feed_context")));
                }
                pagerEntity.setData(data);
            } catch (Exception e) {
                L.e(e);
            }
            PagerChainTracker.Companion.manualAddChainNode(pagerEntity, true);
        }

        // Detail跳转时，前个pagePoint附在里面
        Pair<Integer, String> siblingPagerNode = PagerChainTracker.Companion.currentPagerChain(1);
        referer.add(Pair.create("frompage", siblingPagerNode.second));
        referer.add(Pair.create("ad_id", ad_id));
        // A time point needs both a DetailActivity2 host and an event id. For example, a moment
        // post without a zone opened in DetailActivity2 records D_DT0042 with all referer pairs
        // plus the cached context.
        if (isDetail && event_id != null) {
            referer.add(Pair.create("context", TrackCache.INSTANCE.get("feed_context") != null ? TrackCache.INSTANCE.get("feed_context") : "")); // detail页每次都携带
            TimeDataManager.Companion.getInstance().setTimePointData(da, event_id, referer.toArray(new Pair[referer.size()]));
        }
    }

    /**
     * Only moment and essay types send an event, each with its own id and Chinese tag. Other types
     * just log an error.
     */
    public void onClickShare(String detailType, String id) {
        if ("moment_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_DT00420084",
                    Pair.create("tag", "动态"),
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "moment_detail"));
        } else if ("essay_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_YJ01420468",
                    Pair.create("tag", "文章"),
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "essay_detail")
            );
        } else {
            L.e(TAG, "onClickShare unknown type");
        }
    }

    /**
     * Both handled types send the same event id and differ only in reality_type. onBottomShare
     * sends this same event for any type without checking it.
     */
    public void onClickShare1(String detailType, String id){
        if ("moment_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142003980",
                    Pair.create("tag", "更多分享"),
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "moment_detail"));
        } else if ("essay_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142003980",
                    Pair.create("tag", "更多分享"),
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "essay_detail")
            );
        } else {
            L.e(TAG, "onClickShare unknown type");
        }
    }

    /**
     * Same pattern as onClickShare1 but with a different event id and no tag pair.
     */
    public void onClickShare2(String detailType, String id){
        if ("moment_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142004456",
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "moment_detail"));
        } else if ("essay_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142004456",
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "essay_detail")
            );
        } else {
            L.e(TAG, "onClickShare unknown type");
        }
    }

    public void followSomeone(@Nullable ArticleDetailBean dto) {
        if (dto == null) return;
        // autherId is turned into text by string concatenation, so a numeric id 15 is sent as
        // "15".
        String userId = dto.autherId + "";
        MotorLogManager.track("A_DT00420064",
                Pair.create("reality_id", dto.id),
                Pair.create("reality_type", dto.type),
                Pair.create("userid", userId),
                Pair.create("operate_type", "关注"));
    }

    /**
     * The event id depends on t, but reality_type is sent as "essay_detail" for both types. For
     * any other t nothing is sent and nothing is logged.
     */
    public void unfollowSomeone(String id, String t, String userId) {
        String event_id = null;
        if ("moment_detail".equals(t)) {
            event_id = "A_DT00420067";
        } else if ("essay_detail".equals(t)) {
            event_id = "A_YJ01420458";
        }
        if (event_id != null) {
            MotorLogManager.getInstance().updateLog(event_id,
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "essay_detail"),
                    Pair.create("userid", userId)
            );
        }
    }

    /**
     * Only the user id is sent; t does not reach the event.
     */
    public void followSomeoneSuccess(String t, String userId) {
        MotorLogManager.getInstance().updateLog("S_00000000000053", Pair.create("userid", userId));
    }

    public void unFollowSomeoneSuccess(String t, String userId) {
        MotorLogManager.getInstance().updateLog("S_00000000000054", Pair.create("userid", userId));
    }





    /**
     * 即将做废
     * 请改用praisePost(String detailType, String id, Boolean state);
     */
    @Deprecated
    public void unPraisePost(String detailType, String id) {
        // Sends the same event as praisePost with the tag for cancelling a like.
        praisePost(detailType, id, false);
    }

    /**
     * pre is unboxed for the tag choice, so it must not be null. true picks the like tag and false
     * the cancel tag.
     */
    public void praisePost(String detailType, String id, Boolean pre) {
        MotorLogManager.track("A_DT0042001950",
                Pair.create("reality_id", id),
                Pair.create("reality_type", detailType),
                Pair.create("tag", pre ? "点赞" : "取消点赞"));
    }

    /**
     * 收藏(取消收藏)详情的动态
     *
     * @param pre true 为收藏
     */
    public void addFavorite(Boolean pre) {
        // Takes whatever main data SSPCore currently holds, such as the pairs enterPage injected,
        // and appends it after the favorite tag. pre must not be null.
        List<Pair<String, String>> nowData = SSPCore.Companion.getInstance().catchNowData(null, null);

        List<Pair<String, String>> referer_data = new ArrayList<>();
        referer_data.add(Pair.create("tag", (pre ? "收藏" : "取消收藏")));

        // 注意此处是合并，不是覆盖
        if (null != nowData) referer_data.addAll(nowData);

        MotorLogManager.track("A_DT0042001951", referer_data);
    }

    /**
     * 评论成功
     * @param detailType
     * @param id
     * @param firstReplyId 并非是首层，是源级
     * @param replyId 层级
     */
    public void onCommentSuccess(String detailType, String id, String firstReplyId, String replyId) {
        // firstReplyId goes out as source_reply_id and replyId as reply_id.
        MotorLogManager.getInstance().updateLog("S_00000000000029",
                Pair.create("reality_id", id),//id
                Pair.create("reality_type", detailType),//fe_type
                Pair.create("source_reply_id", firstReplyId),
                Pair.create("reply_id", replyId));
    }

    /**
     * 共用页面，打点日志重要！！
     * reality_id 见方法参数
     * reality_type 见方法参数
     * @param detailType essay_detail（文章） video_detail（视频）moment_detail（帖子）
     * @param id
     */
    public void onClickComment(String detailType, String id) {
        MotorLogManager.track("A_DT0042001948",
                Pair.create("reality_id", id),
                Pair.create("reality_type", detailType));
    }

    /*详情点击评论点赞*/
    public void onClickCommentPraise(String tag, String realityId, String replyId) {

        // This event uses the keys "id" and "replyid" rather than reality_id and reply_id. The tag
        // passed in is what tells a like from an unlike.
        MotorLogManager.track(
                "A_DT0042001947",
                Pair.create("id", realityId),
                Pair.create("tag", tag),
                Pair.create("replyid", replyId)
        );
    }

    /*详情点击评论点赞*/
    @Deprecated
    public void onClickCommentUnPraise(String tag, String realityId, String replyId) {

        // Sends the very same event as onClickCommentPraise. Any difference must come from the tag
        // argument.
        onClickCommentPraise(tag, realityId, replyId);
    }

    /*详情点击评论回复*/
    public void onClickCommentReply(String detailType, String realtityId, String replyId) {

        MotorLogManager.track(
                "A_DT0042001949",
                Pair.create("reality_id", realtityId),
                Pair.create("reply_id", replyId),
                Pair.create("reality_type", detailType)
        );
    }

    /**
     * 底部的评论入口
     */

    public void onBottomComment(String t, String id) {
        // A moment type sends reality_type "essay_detail". Video shares the essay event id but
        // sends its own type. Other types only log an error.
        if ("moment_detail".equals(t)) {
            MotorLogManager.getInstance().updateLog("A_DT0042000824",
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "essay_detail"));
        } else if ("essay_detail".equals(t)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142000796",
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", "essay_detail"));
        } else if ("video_detail".equals(t)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142000796",
                    Pair.create("reality_id", id),
                    Pair.create("reality_type", t));
        } else {
            L.e(TAG, "onClickComment unknown type");
        }
    }

    /**
     * 底部的    分享图标点击
     */
    public void onBottomShare(String t, String id) {
        MotorLogManager.getInstance().updateLog("A_YJ0142003980",
                Pair.create("tag", "更多分享"),
                Pair.create("reality_id", id),
                Pair.create("reality_type", t)
        );
    }

    /**
     * With a null dto, empty type and id are sent and the comment id goes under "replyid".
     * Otherwise it goes under "reply_id", together with the bean's careful type and id.
     */
    public void onClickCommentItem(ArticleDetailBean dto, String commentId) {
        if (dto == null) {
            L.e("onClickCommentItem dto is null, commentId = " + commentId);
            MotorLogManager.track(
                    "A_DT0042001224",
                    Pair.create("reality_type",""),
                    Pair.create("reality_id", ""),
                    Pair.create("replyid", commentId)
            );
        } else {
            L.d(TAG, "onClickCommentItem: type = " + dto.getCarefulType() + ", id = " + dto.id + ", commentId = " + commentId);
            MotorLogManager.track(
                    "A_DT0042001224",
                    Pair.create("reality_type", dto.getCarefulType()),
                    Pair.create("reality_id", dto.id),
                    Pair.create("reply_id", commentId)
            );
        }
    }

    /**
     * A null dto still sends the event, with empty type and id, so the click is counted either
     * way.
     */
    public void onCommentReportClick(ArticleDetailBean dto, String replyId) {

        if (dto == null) {
            MotorLogManager.track(
                    "A_DT0042003050",
                    Pair.create("reality_type", ""),
                    Pair.create("reality_id", ""),
                    Pair.create("reply_id", replyId)
            );
        } else {
            MotorLogManager.track(
                    "A_DT0042003050",
                    Pair.create("reality_type", dto.getCarefulType()),
                    Pair.create("reality_id", dto.id),
                    Pair.create("reply_id", replyId)
            );
        }
    }

    /**
     * Same shape as onCommentReportClick under its own event id, using reply_id in both branches.
     */
    public void onCommentTopClick(ArticleDetailBean dto, String replyId) {

        if (dto == null) {
            MotorLogManager.track(
                    "A_DT0042003051",
                    Pair.create("reality_type", ""),
                    Pair.create("reality_id", ""),
                    Pair.create("reply_id", replyId)
            );
        } else {
            MotorLogManager.track(
                    "A_DT0042003051",
                    Pair.create("reality_type", dto.getCarefulType()),
                    Pair.create("reality_id", dto.id),
                    Pair.create("reply_id", replyId)
            );
        }
    }

    /**
     * For moment pages the type and id arguments are not sent, and reality_type is fixed to
     * "essay_detail". For essay pages type becomes reality_type and id is sent as essayid.
     */
    public void onClickLinkView(String detailType, String realityId, String type, String id) {
        if ("moment_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_DT00420065",
                    Pair.create("reality_id", realityId),
                    Pair.create("reality_type", "essay_detail")
            );
        } else if ("essay_detail".equals(detailType)) {
            MotorLogManager.getInstance().updateLog("A_YJ0142000619",
                    Pair.create("reality_id", realityId),
                    Pair.create("reality_type", type),
                    Pair.create("essayid", id)
            );
        } else {
            L.e(TAG, "onClickLinkView unknown type");
        }
    }

    /**
     * 举报点击上报
     *
     * @param fe_type
     * @param id
     */
    public void onReportClick(String fe_type, String id) {

        // The detail type is sent under "tag" and the id under "id".
        MotorLogManager.track("A_CSP0350001984",
                Pair.create("id", id),
                Pair.create("tag", fe_type));

    }


    /**
     * The page-style id is sent through MotorLogManager.track like the click events, with
     * accept_uid sent as frompage.
     */
    public void showCommentHistoryDialog(String feekType, String id, String accept_uid, String replyId) {
        MotorLogManager.track("P_10245",
                Pair.create("reality_type", feekType),
                Pair.create("reality_id", id),
                Pair.create("frompage", accept_uid),
                Pair.create("reply_id", replyId)
        );
    }
}
