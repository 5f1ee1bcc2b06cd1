/*
 * Builds a bottom sheet of share channels and extra actions, with an optional poster grid, and
 * routes each tap to a share call, a listener and a tracking event. The constructor inflates the
 * layout and fills the channel grid from the bit flags in the share config. initDialog then wraps
 * that view in a TrackingDialog and shows it. It has to run before any item is tapped, because
 * every handler calls dialog.dismiss(). Each share handler logs through buryPointContext, notifies
 * the optional MoreAdapter, then hands off to ShareUtil; a disabled hint or a null config turns
 * the share into a toast instead.
 */
package com.ralrarix.motorfans.common.ui.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.util.Check;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public class MoreDialog {
    /**
     * Inflated once in the constructor and later given to the dialog as its content view;
     * setPostDialog also looks up its poster views here.
     */
    public View rootView;

    /**
     * When null, the constructor shows all five default channels but no reprint or mini-program
     * entry, and every share call ends in the unsupported-share toast.
     */
    public final @Nullable
    More.ShareConfig shareConfig;
    /**
     * Null until initDialog runs, so no handler may fire before that call.
     */
    public TrackingDialog dialog;

    /**
     * Any non-empty value blocks both shareByMedia and shareMiniProgram: the hint is toasted and
     * no share starts.
     */
    public final String disabledMessage;

    /**
     * Optional observer set through setMoreAdapter; each channel handler checks it for null before
     * calling it.
     */
    public MoreAdapter moreAdapter;

    /**
     * Receives every track call made in this class; setBuryPointContext replaces it.
     */
    public @NonNull
    BuryPointContext buryPointContext;

    /**
     * Forwards context-data lookups to whatever buryPointContext holds at call time, so view
     * holders created with this wrapper follow a later change of that field.
     */
    public @NonNull
    BuryPointContextWrapper buryPointWrapper = new BuryPointContextWrapper() {
        @Override
        public @Nullable
        List<Pair<String, String>> createContextDataInternal(String key) {
            return buryPointContext.createContextData(key);
        }
    };

    /**
     * 埋点
     */
    public @interface BP_MoreDialog {
        /**
         * Both keys equal BP_SHARE_DIALOG, so share and cancel events go out under one key, which
         * ShareUtil.LazyBp maps to its own share point.
         */
        String TRANSFER_CANCEL_KEY = BP_SHARE_DIALOG;
        String TRANSFER_SHARE_KEY = BP_SHARE_DIALOG;
    }

    private static final String BP_SHARE_DIALOG = "MoreDialog_transfer_share";

    /**
     * 关闭按钮埋点：{@link BP_MoreDialog#TRANSFER_SHARE_KEY}，渠道为null
     *
     * @param sourceActivity 源activity
     * @param shareConfig    分享配置
     * @param actionConfigs  其他操作配置
     * @param disabledHint   如果分享不可用，点击分享按钮，显示此文字提示
     */
    public MoreDialog(Activity sourceActivity, @Nullable More.ShareConfig shareConfig,
               @Nullable final List<More.ActionConfig> actionConfigs,
               final String disabledHint,
               final @NonNull BuryPointContext buryPointContext) {
        this.shareConfig = shareConfig;
        this.disabledMessage = disabledHint;
        this.buryPointContext = buryPointContext;
        rootView = LayoutInflater.from(sourceActivity).inflate(R.layout.dialog_more, null);
        String url = "";
        if (null != this.shareConfig) {
            url = this.shareConfig.mShareUrl;
        }
        // Channel entries in display order; each flag test below adds at most one entry. For
        // example, a config with type 0x1 | 0x4 and reprint off yields the WeChat entry followed
        // by the QQ entry.
        List<MoreOperateVO2> operateList2 = new ArrayList<>();
        // The reprint entry is only offered with a non-null config, so shareToMoments never
        // receives null.
        if (null != shareConfig && shareConfig.enableReprint) {
            operateList2.add(new MoreOperateVO2.Impl("分享到圈子", com.zennerel.emotofine.R.drawable.bd_icon_share_moyouquan, () -> {
                shareToMoments(shareConfig);
            }));
        }

        // The 0x20 bit adds the mini-program entry; unlike the five flags below, this entry is
        // never added when the config is null.
        if (null != shareConfig && (shareConfig.type & 0x20) == 0x20) {
            String finalUrl = url;
            operateList2.add(new MoreOperateVO2.Impl("微信好友", com.zennerel.emotofine.R.drawable.bd_share_icon_weixin, () -> {
                shareWechatMini(finalUrl, sourceActivity);
            }));
        }

        // For the 0x1, 0x2, 0x10, 0x4 and 0x8 bits a null config counts as every bit set. finalUrl
        // copies url because a lambda may only capture effectively final locals.
        if (null == shareConfig || (shareConfig.type & 0x1) == 0x1) {
            String finalUrl = url;
            operateList2.add(new MoreOperateVO2.Impl("微信好友", com.zennerel.emotofine.R.drawable.bd_share_icon_weixin, () -> {
                shareWechat(finalUrl, sourceActivity);
            }));
        }
        if (null == shareConfig || (shareConfig.type & 0x2) == 0x2) {
            String finalUrl = url;
            operateList2.add(new MoreOperateVO2.Impl("朋友圈", com.zennerel.emotofine.R.drawable.bd_share_icon_pengyouquan, () -> {
                shareWechatFriends(finalUrl, sourceActivity);
            }));
        }
        if (null == shareConfig || (shareConfig.type & 0x10) == 0x10) {
            String finalUrl = url;
            operateList2.add(new MoreOperateVO2.Impl("微博", com.zennerel.emotofine.R.drawable.bd_share_icon_weibo, () -> {
                shareWeibo(finalUrl, sourceActivity);
            }));
        }
        if (null == shareConfig || (shareConfig.type & 0x4) == 0x4) {
            String finalUrl = url;
            operateList2.add(new MoreOperateVO2.Impl("QQ", com.zennerel.emotofine.R.drawable.bd_share_icon_qq, () -> {
                shareQQ(finalUrl, sourceActivity);
            }));
        }
        if (null == shareConfig || (shareConfig.type & 0x8) == 0x8) {
            String finalUrl = url;
            operateList2.add(new MoreOperateVO2.Impl("QQ空间", com.zennerel.emotofine.R.drawable.bd_icon_qqkongjian, () -> {
                shareQZone(finalUrl, sourceActivity);
            }));
        }


        // With no channels and no actions, the grid is left without an adapter or a layout
        // manager.
        if (operateList2.isEmpty() && Check.isListNullOrEmpty(actionConfigs)) {
            // 分享的平台为空，或者分享配错了
        } else {
            RecyclerView chsRecommend = (RecyclerView) rootView.findViewById(R.id.chs_recommend);

            PandoraRealRvDataSet set = new PandoraRealRvDataSet<>(Pandora.real());
            RvAdapter2 adapter = new RvAdapter2(set);
            Pandora.bind2RecyclerViewAdapter(set.getDataSet(), adapter);
            chsRecommend.setAdapter(adapter);
            // One column per item, capped at five, so extra items wrap: 4 channels plus 3 actions
            // give 5 columns over two rows. This branch only runs with at least one item, so the
            // span is never zero, which GridLayoutManager would reject.
            int spanCount = 0;
            if (!operateList2.isEmpty()) spanCount += operateList2.size();
            if (!Check.isListNullOrEmpty(actionConfigs)) spanCount += actionConfigs.size();
            if (spanCount > 5) {
                spanCount = 5;
            }
            // Both view types are registered before any data is added, so every item has a view
            // holder creator when the adapter binds it.
            set.registerDVRelation(
                    MoreOperateVO2.Impl.class,
                    new MoreOperateVHCreator(this::onOperateClick, buryPointWrapper));
            set.registerDVRelation(
                    More.ActionConfig.class,
                    new MoreActionVHCreator(this::onActionClick, buryPointWrapper));
            chsRecommend.setLayoutManager(new GridLayoutManager(chsRecommend.getContext(), spanCount));
            // Channels come first, followed by the action configs.
            Pandora.addAll(set.getDataSet(), operateList2);
            Pandora.addAll(set.getDataSet(), actionConfigs);
        }

        ViewGroup llTitleParent = rootView.findViewById(R.id.llTitleParent);
        AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tvTitle);
        AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(R.id.tv_cancel);

        // A non-empty display title shows the title row and hides the cancel text; otherwise the
        // title row is hidden and its text cleared.
        if (null != shareConfig && !TextUtils.isEmpty(shareConfig.displayTitle)) {
            tvCancel.setVisibility(View.GONE);
            llTitleParent.setVisibility(View.VISIBLE);
            tvTitle.setText(shareConfig.displayTitle);
        } else {
            llTitleParent.setVisibility(View.GONE);
            tvTitle.setText("");
        }

        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Call after construction and before any tap, since the handlers dismiss this dialog. Each
     * call creates and shows a new dialog and overwrites the field.
     */
    public void initDialog(Activity sourceActivity) {
        this.dialog = new TrackingDialog(sourceActivity, R.style.Dialog);
        this.dialog.setContentView(rootView);
        Window win = this.dialog.getWindow();
        // Anchors the window to the bottom edge at full width and content height, using the bottom
        // animation style.
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            win.setWindowAnimations(R.style.AnimBottom);
            win.setGravity(Gravity.START | Gravity.BOTTOM);
            //窗口的宽度                     窗口高度
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.alpha = 1f;            //透明度
            win.setAttributes(params);
        }
        this.dialog.setCancelable(true);//可以通过back按钮和点击外部取消dialog
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.show();
    }

    public void setMoreAdapter(MoreAdapter adapter) {
        moreAdapter = adapter;
    }

    /**
     * Does nothing for a null or empty list. Otherwise it reveals the poster section and fills a
     * fixed three-column grid with the items MoreDialogManager builds from the list.
     */
    public void setPostDialog(@Nullable List<More.ActionConfig> postType) {
        if (!Check.isListNullOrEmpty(postType)) {
            LinearLayout llPost = rootView.findViewById(R.id.posterLayout);
            llPost.setVisibility(View.VISIBLE);
            RecyclerView chsPost = (RecyclerView) rootView.findViewById(R.id.posterRv);
            PandoraRealRvDataSet posterSet = new PandoraRealRvDataSet<>(Pandora.real());
            RvAdapter2 posterAdapter = new RvAdapter2(posterSet);
            Pandora.bind2RecyclerViewAdapter(posterSet.getDataSet(), posterAdapter);
            chsPost.setAdapter(posterAdapter);
            posterSet.registerDVRelation(
                    MorePosterItemVO2.Impl.class,
                    new MorePosterItemVHCreator(this::onPosterClick, buryPointWrapper));
            int spanCount = 3;
            chsPost.setLayoutManager(new GridLayoutManager(chsPost.getContext(), spanCount));
            List<MorePosterItemVO2.Impl> list = MoreDialogManager.Companion.getPosterHaveData(postType);
            Pandora.addAll(posterSet.getDataSet(), list);
        }

    }

    /**
     * 分享到圈子按钮，不用计算分享平台，直接回调转发监听
     */
    public final void shareToMoments(More.ShareConfig shareConfig) {
        // The url is logged as the text NULL, because this entry shares no link.
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "分享到圈子"), Pair.create("url", "NULL"));

        // Only runs the config's reprint listener; no ShareUtil call is made.
        if (null != shareConfig.reprintListener) {
            shareConfig.reprintListener.onClick();
        }
        dialog.dismiss();
    }

    /**
     * Logs, notifies the adapter, starts the mini-program share, then dismisses, in that order.
     */
    public final void shareWechatMini(String url, Activity source) {
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "微信小程序"), Pair.create("url", url));

        if (null != moreAdapter) {
            moreAdapter.onWechatMiniClick();
        }
        shareMiniProgram(source);
        dialog.dismiss();
    }

    /**
     * Same guard order as shareByMedia: disabled hint first, then a missing config, then the share
     * through ShareUtil with the config's mini-program path and id.
     */
    public final void shareMiniProgram(Activity source) {
        if (!TextUtils.isEmpty(disabledMessage)) {
            CenterToast.showToast(disabledMessage);
        } else if (shareConfig == null) {
            CenterToast.showToast("暂时不支持分享");
        } else {
            ShareUtil.startWechatMiniShare(source,
                    shareConfig.mTitle,
                    shareConfig.mDescription,
                    shareConfig.mIconUrl,
                    shareConfig.mShareUrl,
                    shareConfig.wechatMiniPath,
                    shareConfig.wechatMiniId);
        }
    }

    public final void onCancelClick(View view) {
        // ”取消“按钮点击，公用同一个埋点
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", null));

        dialog.dismiss();
    }

    /**
     * Runs the item's own listener, which for the channel entries built in the constructor already
     * dismisses. Dialog.dismiss returns early when the dialog is not showing, so this second call
     * has no further effect.
     */
    public final void onOperateClick(@NonNull MoreOperateVO2 moreOperate) {
        moreOperate.getListener().onClick();
        dialog.dismiss();
    }

    /**
     * Logs under the action's own name after running its listener, so each action gets its own
     * event key rather than BP_SHARE_DIALOG.
     */
    public final void onActionClick(@NonNull MoreActionVO2 moreActionVO) {
        moreActionVO.getListener().onClick();
        buryPointContext.track(BuryPointFactory.transfer(moreActionVO.getName()));
        dialog.dismiss();
    }

    public final void onCloseClick(View view) {
        // ”关闭“按钮点击，与取消公用同一个埋点
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", null));

        dialog.dismiss();
    }

    /**
     * Same order as onActionClick: run the listener, log an event keyed by the poster's name, then
     * dismiss.
     */
    public final void onPosterClick(MorePosterItemVO2 posterVO) {
        posterVO.getListener().onClick();
        buryPointContext.track(BuryPointFactory.transfer(posterVO.getName()));
        dialog.dismiss();
    }

    /**
     * Each channel handler follows one pattern: log the channel and url, notify MoreAdapter, call
     * shareByMedia with the matching platform, then dismiss. The dialog closes even when
     * shareByMedia only shows a toast.
     */
    public final void shareWechat(String url, Activity source) {
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "微信"), Pair.create("url", url));

        if (null != moreAdapter) {
            moreAdapter.onWeChatClick();
        }

        shareByMedia(source, SHARE_MEDIA.WEIXIN);
        dialog.dismiss();
    }

    public final void shareWechatFriends(String url, Activity source) {

        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "朋友圈"), Pair.create("url", url));

        if (null != moreAdapter) {
            moreAdapter.onWeChatFriendClick();
        }
        shareByMedia(source, SHARE_MEDIA.WEIXIN_CIRCLE);
        dialog.dismiss();
    }

    public final void shareWeibo(String url, Activity source) {
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "微博"), Pair.create("url", url));

        if (null != moreAdapter) {
            moreAdapter.onSinaClick();
        }

        shareByMedia(source, SHARE_MEDIA.SINA);
        dialog.dismiss();
    }

    public final void shareQQ(String url, Activity source) {
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "QQ"), Pair.create("url", url));

        if (null != moreAdapter) {
            moreAdapter.onQQClick();
        }

        shareByMedia(source, SHARE_MEDIA.QQ);
        dialog.dismiss();
    }

    public final void shareQZone(String url, Activity source) {
        buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                Pair.create("channel", "QQ空间"), Pair.create("url", url));

        if (null != moreAdapter) {
            moreAdapter.onQQZoneClick();
        }

        shareByMedia(source, SHARE_MEDIA.QZONE);
        dialog.dismiss();
    }

    /**
     * Uses the first usable source in this order: onlyUrl shares just an image, then mIconUrl,
     * then mIconBitmap as the thumbnail of a link share. If all three are empty, nothing is shared
     * and no toast appears.
     */
    public final void shareByMedia(Activity source, SHARE_MEDIA media) {
        if (!TextUtils.isEmpty(disabledMessage)) {
            CenterToast.showToast(disabledMessage);
        } else if (shareConfig == null) {
            CenterToast.showToast("暂时不支持分享");
        } else {
            if (!TextUtils.isEmpty(shareConfig.onlyUrl)) {
                ShareUtil.onlyUrlImageShare(source, media, shareConfig.onlyUrl);
            } else if (!TextUtils.isEmpty(shareConfig.mIconUrl)) {
                ShareUtil.startShare(source,
                        media,
                        shareConfig.mTitle,
                        shareConfig.mDescription,
                        shareConfig.mIconUrl,
                        shareConfig.mShareUrl);
            } else if (shareConfig.mIconBitmap != null) {
                ShareUtil.startShare(
                        source,
                        media,
                        shareConfig.mTitle,
                        shareConfig.mDescription,
                        shareConfig.mIconBitmap,
                        shareConfig.mShareUrl);
            }
        }
    }

    /**
     * Returns the wrapper rather than the raw context, so callers get the forwarding behaviour
     * described on buryPointWrapper.
     */
    @NonNull
    public BuryPointContext getBuryPointContext() {
        return buryPointWrapper;
    }

    /**
     * Uses one object for both fields, so after this call the anonymous forwarding wrapper is no
     * longer used.
     */
    public void setBuryPointContext(@NonNull BuryPointContextWrapper buryPointContext) {
        this.buryPointContext = buryPointContext;
        this.buryPointWrapper = buryPointContext;
    }

    /**
     * Declared as an inner class so its cancel listener reads the enclosing dialog's current
     * buryPointContext.
     */
    public final class TrackingDialog extends Dialog {

        public TrackingDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
            // Fires only on cancel through the back key or an outside touch, not on dismiss() from
            // the handlers, so taps that already logged are not logged twice.
            setOnCancelListener(this::onDialogCancel);
        }

        public final void onDialogCancel(DialogInterface dialog) {
            // A tracking failure is logged and swallowed so it cannot interrupt the cancel.
            try {
                // 分享弹窗取消（返回键和点击外部取消），公用一个埋点
                buryPointContext.track(BuryPointFactory.transfer(BP_SHARE_DIALOG),
                        Pair.create("channel", null));
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Optional hook for each channel tap, called before the share starts; the reprint entry has no
     * callback here.
     */
    public interface MoreAdapter {
        void onWechatMiniClick();

        void onWeChatClick();

        void onWeChatFriendClick();

        void onSinaClick();

        void onQQClick();

        void onQQZoneClick();
    }
}
