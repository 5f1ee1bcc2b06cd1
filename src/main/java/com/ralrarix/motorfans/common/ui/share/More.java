/*
 * Builds and opens the share sheet. A More collects a ShareConfig, the custom and poster action
 * lists, an optional tracking context and an optional MoreAdapter; show() then hands them all to a
 * new MoreDialog. Every More constructor resets the static defaultTextColor, and ActionConfig
 * reads that color. Each ShareConfig constructor also records the shared item through ShareCollect
 * as a side effect.
 */
package com.ralrarix.motorfans.common.ui.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.zenderen.android.util.BitmapUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.common.utils.ConstantUtil;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * 更多，主要是用于高定制化的的分享处理.
 * 比如只想要分享到微信，然后额外想要具备拍照,更多功能等等功能
 */
public class More {
    /**
     * Static and shared by every instance. It stays 0 until the first More is constructed, so an
     * ActionConfig built before then gets color 0.
     */
    public static int defaultTextColor;


    public final List<ActionConfig> actions;
    public final List<ActionConfig> posterActions;
    public final ShareConfig shareConfig;
    @Nullable
    public final BuryPointContext buryContext;
    public String shareNullText;


    /**
     * Adds a pageId pair taken from PagerChainTracker.reservePager(0). show() passes this wrapper
     * when there is no tracking context, or after wrapping it around a wrapper-type context.
     */
    public final BuryPointContextWrapper contextWrapper = new BuryPointContextWrapper() {
        @Override
        public List<Pair<String, String>> createContextDataInternal(String transferredKey) {
            return Collections.singletonList(new Pair<>("pageId",
                    PagerChainTracker.Companion.reservePager(0)));
        }
    };

    @Nullable
    public MoreDialog.MoreAdapter moreAdapter;

    public More(ShareConfig shareConfig) {
        this(shareConfig, null);
    }

    public More(ShareConfig shareConfig, @Nullable BuryPointContext buryContext) {
        this.shareConfig = shareConfig;
        this.actions = new ArrayList<>();
        this.posterActions = new ArrayList<>();
        this.buryContext = buryContext;
        defaultTextColor = ContextCompat.getColor(MainApplication.getInstance(), R.color.c666666);
    }

    public static More of(@Nullable ShareConfig sharConfig) {
        return new More(sharConfig);
    }

    @Deprecated
    public static More of(@Nullable ShareConfig sharConfig, MoreEvent event) {

        // Copies event.b once, when the wrapper is created, so later changes to the event do not
        // reach the tracking data.
        BuryPointContextWrapper buryContext = new BuryPointContextWrapper() {

            public final List<Pair<String, String>> pairs = new ArrayList<>();

            {
                if (null != event && null != event.b) {
                    pairs.addAll(Arrays.asList(event.b));
                }
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String transferredKey) {
                // Only the transfer key "MoreDialog_transfer_share" maps to this fixed tracking
                // point, and only when an event was supplied; every other key goes to the default
                // handling.
                if (null != event && "MoreDialog_transfer_share".equals(transferredKey)) {
                    return Collections.singleton(BuryPointFactory
                            .normal("S_00000000000116"));
                }
                return super.transferKeyInternal(transferredKey);
            }

            @Override
            public List<Pair<String, String>> createContextDataInternal(String transferredKey) {
                return pairs;
            }

        };

        return new More(sharConfig, buryContext);
    }

    /**
     * A sheet whose share channels tell {@code callback} when a share starts (any channel picked).
     */
    public static More of(@Nullable ShareConfig sharConfig, @NonNull MoreItemCallback callback) {
        More more = new More(sharConfig);
        // All six channel callbacks only call onShareStart. No other MoreItemCallback method is
        // called from this object.
        more.moreAdapter = new MoreDialog.MoreAdapter() {
            @Override
            public void onWechatMiniClick() {
                callback.onShareStart();
            }

            @Override
            public void onWeChatClick() {
                callback.onShareStart();
            }

            @Override
            public void onWeChatFriendClick() {
                callback.onShareStart();
            }

            @Override
            public void onSinaClick() {
                callback.onShareStart();
            }

            @Override
            public void onQQClick() {
                callback.onShareStart();
            }

            @Override
            public void onQQZoneClick() {
                callback.onShareStart();
            }
        };
        return more;
    }

    public static More of(@Nullable ShareConfig sharConfig, @NonNull BuryPointContext buryContext) {
        return new More(sharConfig, buryContext);
    }

    /**
     * Both overloads build the same object. The wrapper-versus-plain decision is made in show() by
     * a runtime type check, not by which overload was used.
     */
    public static More of(@Nullable ShareConfig sharConfig, @NonNull BuryPointContextWrapper buryContext) {
        return new More(sharConfig, buryContext);
    }

    public static int getDefaultTextColor() {
        return defaultTextColor;
    }

    /**
     * Actions keep their insertion order, and the builder returns the same instance for chaining.
     */
    public More addAction(ActionConfig actionConfig) {
        actions.add(actionConfig);
        return this;
    }

    public More addPosterAction(ActionConfig actionConfig) {
        posterActions.add(actionConfig);
        return this;
    }


    public More addReportAction(ActionClickListener listener) {
        return addAction(new ActionConfig(R.drawable.bd_icon_report, "举报", listener));
    }

    /**
     * Only 0 means "not favorited" and gets the plain label in the default color. Any other value
     * gets the cancel label, a second icon and a highlight color.
     */
    public More addCollectAction(int isFavorite, ActionClickListener listener) {
        int icon;
        String text;
        int color;

        if (isFavorite == 0){
            icon = R.drawable.bd_icon_more_fav1;
            text = "收藏";
            color = defaultTextColor;
        }else {
            icon = R.drawable.bd_icon_more_fav2;
            text = "取消收藏";
            color = ContextCompat.getColor(MainApplication.getInstance(), R.color.cff5924);
        }

        return addAction(new ActionConfig(icon, text, color, listener));
    }

    public void displayTitle(String displayTitle) {
        // Empty titles are ignored, and so is the whole call when there is no ShareConfig.
        if (!TextUtils.isEmpty(displayTitle)) {
            if (null != shareConfig) {
                shareConfig.displayTitle = displayTitle;
            }
        }
    }

    public void setMoreAdapter(@Nullable MoreDialog.MoreAdapter moreAdapter) {
        this.moreAdapter = moreAdapter;
    }

    public More setStrShareNull(String shareNullText) {
        this.shareNullText = shareNullText;
        return this;
    }

    public void show(Activity context) {
        // A null activity makes this a no-op.
        if (null == context) {
            return;
        }

        if (null != buryContext) {
            MoreDialog dialog;
            // Only a BuryPointContextWrapper can be chained, so the pageId pair is added there. A
            // plain BuryPointContext is passed through as it is, without pageId, and a debug log
            // notes this.
            if (buryContext instanceof BuryPointContextWrapper){
                contextWrapper.wrapBy((BuryPointContextWrapper) buryContext);

                dialog = new MoreDialog(context, shareConfig, actions, shareNullText, contextWrapper);

            }else {
                L.d("more", "无法添加分享埋点的pageID处理器");
                dialog = new MoreDialog(context, shareConfig, actions, shareNullText, buryContext);
            }
            // The poster actions and the dialog init come before the adapter is set, in both
            // branches.
            dialog.setPostDialog(posterActions);
            dialog.initDialog(context);

            if (null != moreAdapter) {
                dialog.setMoreAdapter(moreAdapter);
            }
        } else {
            MoreDialog dialog = new MoreDialog(context, shareConfig, actions, shareNullText, contextWrapper);
            dialog.setPostDialog(posterActions);
            dialog.initDialog(context);
            if (null != moreAdapter) {
                dialog.setMoreAdapter(moreAdapter);
            }
        }
    }

    // 以下是内部需要使用的类

    /**
     * 分享和显示的内容的配置，比如标题，内容等等
     */
    @SuppressWarnings("unused")
    public static class ShareConfig {
        public String mTitle;//分享的标题
        public String mDescription;//内容
        public String mShareUrl;//分享的链接地址
        public String mIconUrl;
        public Bitmap mIconBitmap;
        /**
         * The channel type is a bit set of the TYPE_ flags below. The default 7 is WECHAT (1),
         * WECHAT_CIRCLE (2) and QQ (4) together.
         */
        public int type = WECHAT_CIRCLE_QQ_LIST;

        public boolean enableReprint = false;
        public ActionClickListener reprintListener = null;
        public String displayTitle;
        public String onlyUrl;//单独的一个链接
        public @Nullable
        String wechatMiniId;
        public @Nullable
        String wechatMiniPath;

        public ShareConfig(String title, String description, @Nullable String iconUrl, String url, @Nullable String shareDataId, int shareDataType) {
            this.mTitle = title;
            this.mDescription = description;
            // An empty or null icon URL falls back to the shared logo URL.
            this.mIconUrl = TextUtils.isEmpty(iconUrl) ? ConstantUtil.SHARE_LOGO_URL : iconUrl;
            this.mShareUrl = url;
            // Share data is recorded only when an id is given; otherwise any earlier share data is
            // left alone.
            if (!TextUtils.isEmpty(shareDataId)) {
                ShareCollect.setShareData(shareDataId, shareDataType);
            }
        }

        public ShareConfig(String title, String description, @DrawableRes int localIcon, String url, @Nullable String shareDataId, int shareDataType, Context context) {
            this.mTitle = title;
            this.mDescription = description;
            // The drawable is decoded once here and kept as a Bitmap instead of a URL.
            this.mIconBitmap = BitmapUtil.loadLocalBitmap(context, localIcon);//默认小图模式：只需要加载一次
            this.mShareUrl = url;
            if (!TextUtils.isEmpty(shareDataId)) {
                ShareCollect.setShareData(shareDataId, shareDataType);
            }
        }

        public ShareConfig(Bitmap qm, @Nullable String shareDataId, int shareDataType) {
            this.mIconBitmap = qm;
            if (!TextUtils.isEmpty(shareDataId)) {
                ShareCollect.setShareData(shareDataId, shareDataType);
            }
        }

        public ShareConfig(String url) {
            this.onlyUrl = url;
            // Unlike the other constructors, this one always resets the share data to null and 0.
            ShareCollect.setShareData(null, 0);//onlyUrl埋点传递不做处理
        }
    }

    public static class ActionConfig implements MoreActionVO2 {
        public int iconId;
        public String name;
        public ActionClickListener listener;

        public int textColor;

        public ActionConfig(@DrawableRes int resId, String name, ActionClickListener listener) {
            // Takes its color from the static default, so its value depends on whether a More has
            // been constructed yet.
            this(resId, name, getDefaultTextColor(), listener);
        }

        public ActionConfig(@DrawableRes int resId, String name, int textColor, ActionClickListener listener) {
            this.iconId = resId;
            this.name = name;
            this.listener = listener;
            this.textColor = textColor;
        }

        @Override
        public int getIconId() {
            return iconId;
        }

        @NotNull
        @Override
        public ActionClickListener getListener() {
            return listener;
        }

        @NotNull
        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is ignored. Otherwise the holder receives this object as its data.
            if (viewHolder != null) {
                viewHolder.setData(this);
            }
        }

    }

    public interface ActionClickListener {
        void onClick();
    }

    /**
     * What a page that opens the sheet for a result hears from it.
     */
    public interface MoreItemCallback {
        /** A custom (non-share) event of the sheet. */
        void interceptCustomMoreEvent(@NonNull PublishEvent event);

        /**
         * Both arguments may be null.
         */
        void onShareSuccess(@Nullable Boolean block, @Nullable String platform);

        void onShareStart();

        boolean shouldHandleWechat();

        boolean shouldHandleWechatTimeline();

        boolean shouldHandleWechatCollect();

        @Nullable
        Object getAppendData();
    }

    /**
     * A custom event raised from the sheet.
     */
    public static class PublishEvent {
    }

    /**
     * 62 is 2 + 4 + 8 + 16 + 32: every channel flag except plain WECHAT.
     */
    public static final int MINI_WECHAT_LIST = 62;
    public static final int WECHAT_CIRCLE_QQ_LIST = 7;//微信+朋友圈+QQ
    public static final int TYPE_NO_SHOW = 0;
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_WECHAT_CIRCLE = 2;
    public static final int TYPE_QQ = 4;
    public static final int TYPE_QQ_ZONE = 8;
    public static final int TYPE_SINA = 16;
    public static final int TYPE_WECHAT_MINI = 32;
}
