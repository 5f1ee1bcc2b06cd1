package com.ralrarix.motorfans.modules.detail.mvp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache;
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * Loads the comments of one article page by page and runs the actions of CommentListActivity:
 * adding a comment or a reply, praising, pinning and blocking.
 * <p>
 * {@link #page} holds the page to ask for next; the view advances it after a page with data
 * (showList) and resets it when the sort changes. Later pages send the id of the last comment
 * received as the cursor.
 */
public class CommentListPresenter extends BasePresenter<CommentListContract.View> {

    /** The next page to load, counted from 1. */
    public static final class Page {
        public int page = 1;

        public void reset() {
            page = 1;
        }
    }

    private static final int PAGE_SIZE = 20;

    public final Page page = new Page();

    /** The article's author, which marks the author's comments with a tag. */
    private final StringProvider authorIdProvider;
    private final String essayId;

    /** Id of the last comment received, sent as the cursor of the next page. */
    @Nullable
    private String lastPartId;

    public CommentListPresenter(@NonNull CommentListContract.View view, @Nullable String localAuthor,
                                String essayId) {
        super(view);
        this.authorIdProvider = new StringProvider(localAuthor == null ? "" : localAuthor);
        this.essayId = essayId;
        Disposable d = CommentForbiddenCache.INSTANCE.find(CommentForbiddenCache.newEssayKey(essayId), forbidden -> {
            if (this.view != null) this.view.setCommentForbidStatus(forbidden);
            return Unit.INSTANCE;
        });
        if (d != null) addDisposable(d);
    }

    /**
     * Loads {@link #page} of the comments.
     *
     * @param articleId the article
     * @param sort      0 by heat, 1 by time
     */
    public void queryList(int articleId, int sort) {
        if (view == null) return;
        final int requested = page.page;
        if (requested <= 1) lastPartId = null;

        CommentsQueryModel query = new CommentsQueryModel();
        query.setRepostid(String.valueOf(articleId));
        query.setPage(requested);
        query.setSort(sort);
        query.setLimit(PAGE_SIZE);
        query.setLastPartId(requested > 1 ? lastPartId : null);
        UserInfoEntity owner = IUserInfoHolder.userInfo;
        query.setAuthorId(owner.hasLogin() ? owner.getUid() : null);

        addDisposable(query.asRequest(authorIdProvider, R.drawable.icon_tag_author, false)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<BaseCommentVO>>() {
                    @Override
                    public void onSuccess(List<BaseCommentVO> target, JsonElement ext) {
                        super.onSuccess(target, ext);
                        if (view == null) return;
                        if (requested <= 1) {
                            Boolean forbidden = readForbidStatus(ext);
                            if (forbidden != null) {
                                CommentForbiddenCache.INSTANCE.update(
                                        CommentForbiddenCache.newEssayKey(essayId), forbidden);
                                view.setCommentForbidStatus(forbidden);
                            }
                        }
                        List<DataSet.Data> data = new ArrayList<>();
                        if (target != null) {
                            for (BaseCommentVO vo : target) {
                                if (vo instanceof DataSet.Data) data.add((DataSet.Data) vo);
                                if (vo instanceof RootCommentVO2) {
                                    lastPartId = String.valueOf(((RootCommentVO2) vo).getId());
                                }
                            }
                        }
                        view.showList(data, data.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) view.showListError();
                    }
                }));
    }

    /** The forbidCommentStatus of the list's extra data, or null when it is not there. */
    @Nullable
    private static Boolean readForbidStatus(@Nullable JsonElement ext) {
        try {
            if (ext != null && ext.isJsonObject()) {
                JsonObject extObject = ext.getAsJsonObject();
                if (extObject.has("forbidCommentStatus") && !extObject.get("forbidCommentStatus").isJsonNull()) {
                    return extObject.get("forbidCommentStatus").getAsInt() == 1;
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    /**
     * Posts a comment on the article, or a reply when {@code replyToId} is positive.
     *
     * @param content          the text
     * @param highlights       the users @-mentioned in the text, may be empty
     * @param authorId         the signed-in user
     * @param articleId        the article
     * @param replyToId        the comment replied to, or -1 for a top-level comment
     * @param replyToSourceId  the reply replied to inside that comment, or null
     * @param isDetailRequest  606 for a comment, 261 for a reply; only 261 sends the reply target
     */
    public void addComment(String content, @Nullable List<HighlightPositionVO> highlights, int authorId,
                           final int articleId, int replyToId, @Nullable String replyToSourceId,
                           int isDetailRequest) {
        if (view == null || articleId < 0 || authorId < 0) return;
        Map<String, String> map = new HashMap<>();
        map.put("autherid", String.valueOf(authorId));
        map.put("repostid", String.valueOf(articleId));
        map.put("content", content == null ? "" : content);
        map.put("type", "essay_detail");
        if (isDetailRequest == 261 && replyToId > 0) {
            map.put("realityid", String.valueOf(replyToId));
            if (!TextUtils.isEmpty(replyToSourceId)) map.put("sourceid", replyToSourceId);
        }
        if (highlights != null && !highlights.isEmpty()) {
            map.put("highlightPosition", GsonUtil.toJson(highlights));
        }

        addDisposable(ForumApi.Factory.getApi().addComment(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) view.showLoadingDialog("");
                    }

                    @Override
                    public void onSuccess(CommentVoImpl target) {
                        done(target, "评论成功！");
                    }

                    @Override
                    public void onSuccessButToast(CommentVoImpl target, String msg, JsonElement ext) {
                        done(target, msg);
                    }

                    private void done(CommentVoImpl target, String toast) {
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        view.onAddCommentSuccess(target);
                        if (target != null) {
                            EventBus.getDefault().post(new ZoneListCommentEvent(String.valueOf(articleId), target));
                        }
                        CenterToast.showToastPicHook(toast);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        // 101119: the comment waits for review.
                        if (e != null && e.code == 101119) {
                            view.onCommentReview();
                        } else {
                            view.onAddCommentFailure();
                        }
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        if (view != null) view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Praises a comment or takes the praise back.
     *
     * @param type      "collect" to praise, "cancel" to take it back
     * @param uid       the signed-in user
     * @param articleId the article
     * @param commentId the comment
     * @param from      the caller's request code, unused by the request
     */
    public void praise(final String type, int uid, int articleId, final int commentId, int from) {
        if (view == null) return;
        ContentPraiseModel dto = new ContentPraiseModel();
        dto.setId(String.valueOf(articleId));
        dto.setIdtype("essaypid");
        dto.setCode(type);
        dto.setAutherId(uid);
        dto.setRealityid(String.valueOf(commentId));

        addDisposable(ForumApi.Factory.getApi().postPraise(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        super.onSuccess(target);
                        if (view != null) {
                            view.onPraiseSuccess(TextUtils.equals(type, "collect") ? 1 : 0, commentId);
                        }
                    }
                }));
    }

    /**
     * Pins ("1") or unpins ("0") a comment of the article.
     */
    public void postTopComment(String essayId, final String commentId, final String status) {
        if (view == null) return;
        view.showLoadingDialog("正在置顶...", true);
        addDisposable(ForumApi.Factory.getApi().postCommentTopOrNot(essayId, commentId, status)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        CenterToast.showToastPicHook(TextUtils.equals(status, "1") ? "置顶成功！" : "取消置顶成功！");
                        view.topCommentOrNot(commentId);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Asks with {@code tip} whether to block the comment, then blocks it for everyone but its
     * writer.
     */
    public void postBlockComment(final String commentId, final String uid, String tip) {
        if (view == null) return;
        new CommonDialog(view.getAttachedContext(), "屏蔽评论", tip, "取消", "确定",
                v -> block(commentId, ForumApi.Factory.getApi().postBlockComment(commentId, uid)))
                .showDialog();
    }

    /**
     * Blocks the comment as the owner of the zone {@code zoneId}, without asking.
     */
    public void postBlockComment2(String commentId, String uid, String zoneId) {
        if (view == null) return;
        block(commentId, ForumApi.Factory.getApi().postBlockCommentByZoneOwner(commentId, uid, zoneId));
    }

    private void block(final String commentId,
                       io.reactivex.Flowable<com.zenderen.android.http.Result<String>> request) {
        if (view == null) return;
        view.showLoadingDialog("正在屏蔽...", true);
        addDisposable(request
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        CenterToast.showToastPicHook("屏蔽成功！");
                        view.blockComment(commentId);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Deletes the user's comment; the view is told which one once the server confirms.
     */
    public void deleteComment(final int uid, final int commentId) {
        if (uid < 0 || commentId < 0) return;

        addDisposable(DetailApiManager.getApi().deleteComment(commentId, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String target) {
                        if (view != null) view.onDeleteCommentSuccess(commentId);
                    }
                }));
    }
}
