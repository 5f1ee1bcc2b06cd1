/*
 * Turns an ArticleDetailBean into a ViewedCacheEntityV150 history record through a chain of
 * handlers. newDetailViewHistory picks a TitleProvider from the bean's type and hands the bean to
 * the shared chain that HandlerHolder builds lazily: video, then image, then fallback. Each
 * handler's final transform first rewrites the types of the pgcContent items, then asks canHandle
 * for a matching ContentBean, and either builds the record in handle or forwards the bean to next.
 * The handlers differ only in which type codes they accept or reject and in which media fields
 * they fill: display type, cover, image count and duration.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryFactory {

    /**
     * 获取标题文本提供者
     *
     * @param from 来源标识
     */
    public static TitleProvider titleProviderFor(@NonNull String from) {
        // The from argument must be non-null, because a switch on a null String throws
        // NullPointerException. Only "moment_detail" gets a custom title; every other value uses
        // the base rule of title first, then info.
        switch (from) {
            case "moment_detail":
                return new TitleProvider() {
                    @Override
                    public String getDisplayText(@NonNull ArticleDetailBean bean) {
                        List<ContentBean> items = CommonUtil.nonnullList(bean.content);
                        if (bean.isKouBeiType() && !TextUtils.isEmpty(bean.info)) {
                            // 口碑帖优先取 info 做标题
                            return bean.info;
                        }
                        // 取第一段非空文字
                        for (ContentBean item : items) {
                            // Null items and items with empty content are skipped, so content
                            // [null, "", "abc"] yields "abc". When no item is usable, the title
                            // becomes "...".
                            if (item == null || TextUtils.isEmpty(item.content)) continue;
                            return item.content;
                        }
                        return "...";
                    }
                };
            default:
                // This anonymous subclass overrides nothing, so it uses the base getDisplayText.
                return new TitleProvider() {
                };
        }

    }

    public static ViewedCacheEntityV150 newDetailViewHistory(@NonNull ArticleDetailBean bean, int uid) {
        // bean.type selects the title provider, so it must be non-null here. With the chain from
        // getInstance, the fallback handler always accepts, so the result is non-null unless the
        // instance field has been replaced.
        return HandlerHolder.getInstance().transform(bean, uid, titleProviderFor(bean.type));
    }

    // 构造历史记录
    public static final class HandlerHolder {
        public static ViewCacheTransferHandler instance;

        /**
         * The chain is built once, on the first call. nextHandler returns its argument, so the
         * chained call links Video → Image → Fallback instead of attaching both handlers to the
         * video handler.
         */
        public static ViewCacheTransferHandler getInstance() {
            if (instance == null) {
                instance = new VideoTransferHandler();
                instance.nextHandler(new ImageTransferHandler()).
                        nextHandler(new FallbackTransferHandler());
            }
            return instance;
        }
    }

    /**
     * 构造从帖子详情持久到 {@link ViewedCacheEntityV150}  的过度类
     */
    public abstract static class ViewCacheTransferHandler {
        /**
         * This is the handler tried when canHandle rejects the bean; a null value ends the chain,
         * and transform then returns null.
         */
        public ViewCacheTransferHandler next;

        /**
         * 黑名单：命中该列表，直降级到下一个
         */
        public List<String> excepts = new ArrayList<>();

        /**
         * 白名单：命中该列表
         */
        public List<String> targets = new ArrayList<>();

        /**
         * This method mutates the caller's bean: every non-null pgcContent item gets type "6"
         * before canHandle runs. Each handler down the chain repeats this step. The bean is
         * handled here only when canHandle returns true together with a non-null ContentBean; a
         * null pair, a false flag or a null item forwards the bean to next.
         */
        @CheckResult
        @Nullable
        public final ViewedCacheEntityV150 transform(@NonNull ArticleDetailBean bean, int uid, TitleProvider titleProvider) {
            // 将 pgcContent 中的内容统一标记为类型 "6"
            List<ContentBean> contentBeans = CommonUtil.nonnullList(bean.pgcContent);
            for (ContentBean item : contentBeans) {
                if (item == null) continue;
                item.type = "6";
            }
            Pair<Boolean, ContentBean> pair = canHandle(bean);
            if (pair != null && pair.first != null && pair.first && pair.second != null) {
                return handle(bean, pair.second, uid, titleProvider);
            } else if (next != null) {
                return next.transform(bean, uid, titleProvider);
            } else {
                return null;
            }
        }

        /**
         * Builds the record from the bean and from the ContentBean that canHandle matched.
         */
        public abstract ViewedCacheEntityV150 handle(@NonNull ArticleDetailBean bean, ContentBean targetContent, int uid, @NonNull TitleProvider titleProvider);

        /**
         * 负责：解释帖子类型是否能处理，如果能，就返回命中的 {@code ContentBean}
         */
        public abstract Pair<Boolean, ContentBean> canHandle(@NonNull ArticleDetailBean bean);

        /**
         * Null content never counts as excepted. The type is matched by String equality against
         * the list, and inTargetCases below follows the same rule.
         */
        public final boolean inExceptCases(ContentBean content) {
            // 提前判空
            if (content == null) return false;
            return excepts.contains(content.type);
        }

        public final boolean inTargetCases(ContentBean content) {
            // 提前判空
            if (content == null) return false;
            return targets.contains(content.type);
        }

        /**
         * Returns the handler passed in rather than this, so successive calls extend the chain;
         * passing null ends it.
         */
        public ViewCacheTransferHandler nextHandler(ViewCacheTransferHandler next) {
            this.next = next;
            return next;
        }
    }

    /**
     * 为视频详情构造缓存
     */
    public static class VideoTransferHandler extends ViewCacheTransferHandler {

        /**
         * Types "3", "2" and "13" make this handler reject the bean and pass it on, while "6" and
         * "7" make it accept. Because transform marks pgcContent items "6" and PGC beans scan
         * pgcContent first, a PGC bean with any non-null pgcContent item is always accepted here.
         */
        public VideoTransferHandler() {
            //图片与gif走下一个
            excepts.add("3");
            excepts.add("2");
            excepts.add("13");

            //视频命中
            targets.add("6");
            targets.add("7");

        }


        @Override
        public ViewedCacheEntityV150 handle(@NonNull ArticleDetailBean bean, ContentBean targetContent, int uid, @NonNull TitleProvider titleProvider) {
            // displayType 2, with imgCount 0 and an empty image URL, makes this a video record.
            ViewedCacheEntityV150 historyEntity = ViewedCacheEntityV150.create();

            historyEntity.type = bean.type;
            historyEntity.title = titleProvider.getDisplayText(bean);
            historyEntity.cacheId = String.valueOf(bean.id);
            historyEntity.content = bean.info;
            historyEntity.authorId = String.valueOf(uid);

            historyEntity.displayType = 2;
            historyEntity.imgCount = 0;
            historyEntity.fImageUrl = "";
            // The cover comes from the first imageInfo entry. A null or empty list throws; the
            // exception is logged, and the empty-check below then falls back to targetContent.img.
            try {
                historyEntity.fVideoCoverUrl = targetContent.imageInfo.get(0).getImgUrl();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(historyEntity.fVideoCoverUrl)) {
                historyEntity.fVideoCoverUrl = targetContent.img;
            }
            // A null or non-numeric duration makes parseLong throw; the exception is logged and
            // fVideoDuration keeps the value that create() gave it.
            try {
                historyEntity.fVideoDuration = Long.parseLong(targetContent.duration);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
            return historyEntity;
        }

        @Override
        public Pair<Boolean, ContentBean> canHandle(@NonNull ArticleDetailBean bean) {
            // PGC beans scan pgcContent before content; other beans scan only content. The first
            // non-null item whose type is in excepts or targets decides the result: an excepted
            // type rejects, a targeted type accepts with that item, and items in neither list are
            // skipped. Example: content types ["2","6"] stop at "2" and reject, so the image
            // handler gets the bean.
            List<ContentBean> candidateContentBeans = new ArrayList<>();
            if (bean.isPgc()) {
                candidateContentBeans.addAll(CommonUtil.nonnullList(bean.pgcContent));
                candidateContentBeans.addAll(CommonUtil.nonnullList(bean.content));
            } else {
                candidateContentBeans.addAll(CommonUtil.nonnullList(bean.content));
            }

            if (candidateContentBeans.isEmpty()) {
                return Pair.create(false, null);
            }
            for (ContentBean item : candidateContentBeans) {
                if (item == null) continue;

                if (inExceptCases(item)) {
                    return Pair.create(false, null);
                } else if (inTargetCases(item)) {
                    return Pair.create(true, item);
                }
            }
            return Pair.create(false, null);
        }
    }

    /**
     * 图片详情的缓存处理
     */
    public static class ImageTransferHandler extends ViewCacheTransferHandler {
        /**
         * The lists mirror the video handler: "3", "2" and "13" accept, while "6" and "7" reject.
         */
        public ImageTransferHandler() {
            targets.add("3");
            targets.add("2");
            targets.add("13");

            // 视频走下一个
            excepts.add("6");
            excepts.add("7");
        }

        @Override
        public ViewedCacheEntityV150 handle(@NonNull ArticleDetailBean bean, ContentBean targetContent, int uid, @NonNull TitleProvider titleProvider) {
            ViewedCacheEntityV150 historyEntity = ViewedCacheEntityV150.create();

            historyEntity.type = bean.type;
            historyEntity.title = titleProvider.getDisplayText(bean);
            historyEntity.cacheId = String.valueOf(bean.id);
            historyEntity.content = bean.info;
            historyEntity.authorId = String.valueOf(uid);

            // displayType 1 marks an image record. The cover is the first image of the matched
            // item; when imageInfo is null or empty, the exception is logged and fImageUrl keeps
            // the value that create() gave it.
            historyEntity.displayType = 1;
            historyEntity.imgCount = 0;

            // 以命中内容的第一张图为封面图
            try {
                historyEntity.fImageUrl = targetContent.imageInfo.get(0).getImgUrl();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            // imgCount sums the imageInfo sizes of every non-null pgcContent and content item with
            // a target type, not just the matched item. Example: items "2" with 3 images, "7" with
            // 1 image and "13" with 2 images give 5. pgcContent items were already marked "6", so
            // they never add to the count.
            List<ContentBean> contentBeans = new ArrayList<>();
            contentBeans.addAll(CommonUtil.nonnullList(bean.pgcContent));
            contentBeans.addAll(CommonUtil.nonnullList(bean.content));
            for (ContentBean content : contentBeans) {
                // 遍历图片数量
                if (content == null
                        || !inTargetCases(content)) {
                    continue;
                }
                historyEntity.imgCount += CommonUtil.nonnullList(content.imageInfo).size();
            }

            // The video fields are cleared, so the record carries no video cover or duration.
            historyEntity.fVideoCoverUrl = "";
            historyEntity.fVideoDuration = 0;
            return historyEntity;
        }

        /**
         * Uses the same first-decisive-item scan as the video handler with this handler's lists,
         * so content ["6","2"] is rejected on "6" even though "2" follows.
         */
        @Override
        public Pair<Boolean, ContentBean> canHandle(@NonNull ArticleDetailBean bean) {
            List<ContentBean> candidateContentBeans = new ArrayList<>();
            if (bean.isPgc()) {
                candidateContentBeans.addAll(CommonUtil.nonnullList(bean.pgcContent));
                candidateContentBeans.addAll(CommonUtil.nonnullList(bean.content));
            } else {
                candidateContentBeans.addAll(CommonUtil.nonnullList(bean.content));
            }

            if (candidateContentBeans.isEmpty()) {
                return Pair.create(false, null);
            }
            for (ContentBean item : candidateContentBeans) {
                if (item == null) continue;

                if (inExceptCases(item)) {
                    return Pair.create(false, null);
                } else if (inTargetCases(item)) {
                    return Pair.create(true, item);
                }
            }
            return Pair.create(false, null);
        }
    }


    /**
     * 保底策略，创建基础构造信息
     */
    public static class FallbackTransferHandler extends ViewCacheTransferHandler {

        /**
         * displayType 0 with every media field cleared: only type, title, id, info and uid carry
         * over from the bean.
         */
        @Override
        public ViewedCacheEntityV150 handle(@NonNull ArticleDetailBean bean, ContentBean targetContent, int uid, @NonNull TitleProvider titleProvider) {
            ViewedCacheEntityV150 historyEntity = ViewedCacheEntityV150.create();

            historyEntity.type = bean.type;
            historyEntity.title = titleProvider.getDisplayText(bean);
            historyEntity.cacheId = String.valueOf(bean.id);
            historyEntity.content = bean.info;
            historyEntity.authorId = String.valueOf(uid);

            historyEntity.displayType = 0;
            historyEntity.imgCount = 0;
            historyEntity.fImageUrl = "";
            historyEntity.fVideoCoverUrl = "";
            historyEntity.fVideoDuration = 0;
            return historyEntity;
        }

        @Override
        public Pair<Boolean, ContentBean> canHandle(@NonNull ArticleDetailBean bean) {
            // Always accepts. The new ContentBean only passes the non-null check in transform;
            // handle ignores it.
            return Pair.create(true, new ContentBean());
        }
    }

    /**
     * 用于构造展示信息所需的 {@code title} 信息。
     */
    public static abstract class TitleProvider {
        /**
         * 优先取标题，其次取 info，都为空时返回空串
         */
        public String getDisplayText(@NonNull ArticleDetailBean bean) {
            String showText = "";
            // TextUtils.isEmpty treats null like "", so a null title falls through to info.
            if (!TextUtils.isEmpty(bean.title)) {
                showText = bean.title;
            } else if (!TextUtils.isEmpty(bean.info)) {
                showText = bean.info;
            }
            return showText;
        }
    }
}
