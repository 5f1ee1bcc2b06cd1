/*
 * Wraps the Umeng share SDK for the share dialog. It turns a title, description, image source and
 * link into a ShareAction, checks that the activity and target client are usable, and reports
 * results by toast and an EventBus ShareEvent. The startShare overloads and shareLocalFile build a
 * UMImage and funnel into shareMedia; onlyUrlImageShare and startWechatMiniShare build their own
 * actions. Each share path lazily initializes the SDK once through the static isInited flag.
 * shareInfo and LazyBp build the common tracking parameters, and LazyBp also redirects
 * MoreDialog's share key to a fixed share point.
 */
package com.ralrarix.motorfans.common.ui.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.fenrovio.base.util.PackageUtils;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.appinit.impl.ShareInitializer;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.event.ShareEvent;
import com.zennerel.emotofine.R;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * 分享工具类 可以分享 网络/本地图片，bitmap图片，网页
 */
public class ShareUtil {
    /**
     * Set after the first lazy SDK initialization in checkShareAvailable or startWechatMiniShare;
     * it is static, so it holds for the life of the process.
     */
    public static boolean isInited;
    /**
     * Bury point that LazyBp uses in place of MoreDialog's share key.
     */
    public static final String SHARE_POINT = "S_00000000000116";

    /**
     * @param activityContext 当前上下文
     * @param shareMedia 分享的渠道
     * @param title 分享的标题
     * @param description 分享的描述
     * @param imageUrl 分享的图片 可以是网络图片，也可以是本地图片
     * @param shareUrl 分享的网站url h5
     */
    public static void startShare(Activity activityContext, SHARE_MEDIA shareMedia, String title,
        String description, String imageUrl, String shareUrl) {
        // Any string starting with http, including https, is loaded from the network; anything
        // else is treated as a local file path. MoreDialog only calls this with a non-empty url.
        if (imageUrl.startsWith("http")) {//网络加载
            UMImage umImage = new UMImage(activityContext, imageUrl);
            shareUMImage(activityContext, shareMedia, title, description, umImage, shareUrl);
        } else {    //本地加载
            L.i("test", "local imageUrl = " + imageUrl);
            File file = new File(imageUrl);
            // A missing local file stops the share with a toast instead of sending an image that
            // cannot be loaded.
            if (file.exists()) {
                shareLocalFile(activityContext, shareMedia, title, description, file, shareUrl);
            } else {
                CenterToast.showToast("无法找到分享的图片");
            }
        }
    }



    /**
     * 生成 ”社区- 事件“中公用参数
     *
     * @param realityId 分享id
     * @param realityType 分享类型
     */
    public static List<Pair<String, String>> shareInfo(String realityId, String realityType ) {
        // Fills both relation fields with null and pageId with an empty string.
        return shareInfo(realityId, realityType, null, null);
    }

    /**
     * 生成 ”社区- 事件“中公用参数
     *
     * @param realityId 分享id
     * @param realityType 分享类型
     * @param relationType 分享目标类型
     * @param relationId 分享目标id
     */
    public static List<Pair<String, String>> shareInfo(String realityId, String realityType,
        String relationType, String relationId) {
        return shareInfo(realityId, realityType, relationType, relationId, "");
    }

    /**
     * 生成 ”社区- 事件“中公用参数
     *
     * @param realityId 分享id
     * @param realityType 分享类型
     * @param relationType 分享目标类型
     * @param relationId 分享目标id
     * @param pageId 所处页面ID
     */
    public static List<Pair<String, String>> shareInfo(String realityId, String realityType,
        String relationType, String relationId, String pageId) {
        // Always five pairs in this fixed order; null arguments stay as null values.
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(Pair.create("reality_id", realityId));
        list.add(Pair.create("reality_type", realityType));
        list.add(Pair.create("relation_type", relationType));
        list.add(Pair.create("relation_id", relationId));
        list.add(Pair.create("pageId", pageId));
        return list;
    }

    /**
     * @param activityContext 当前上下文
     * @param shareMedia 分享的渠道
     * @param title 分享的标题
     * @param description 分享的描述
     * @param bitmap 分享的bitmap
     * @param shareUrl 分享的网站url h5
     */
    public static void startShare(Activity activityContext, SHARE_MEDIA shareMedia, String title,
                                  String description, Bitmap bitmap, String shareUrl) {
        UMImage umImage = new UMImage(activityContext, bitmap);
        shareUMImage(activityContext, shareMedia, title, description, umImage, shareUrl);
    }


    public static void shareUMImage(Activity activityContext, SHARE_MEDIA shareMedia, String title,
                                     String description, UMImage umImage, String shareUrl) {
        shareMedia(activityContext, shareMedia, title, description, umImage, shareUrl);
    }

    /**
     * @param activityContext 分享需要的上下文
     * @param shareMedia 分享的渠道
     * @param title 分享的标题
     * @param description 分享的内容描述
     * @param umImage 分享的图片
     * @param shareUrl 分享的图站url
     */
    public static void shareMedia(Activity activityContext, SHARE_MEDIA shareMedia, String title,
                                   String description, UMImage umImage, String shareUrl) {
        // If the activity or client check fails, that check has already shown any toast, and
        // nothing is built.
        if (checkShareAvailable(activityContext, shareMedia)) {
            ShareAction shareAction = createShareAction(activityContext, shareMedia);
            // Longer text is cut to 97 characters plus three dots, 100 characters in all: a
            // 150-character description becomes 100, while one of exactly 100 is kept.
            if (description != null && description.length() > 100) {
                description = description.substring(0, 97) + "...";//分享内容控制在100字以内
            }
            if (!TextUtils.isEmpty(description)) {
                // 分享到已安装的新浪微博客户端时，屏蔽文案
                if (shareMedia == SHARE_MEDIA.SINA
                        && PackageUtils.INSTANCE.isAppInstalled(activityContext, "com.sina.weibo")) {
                    shareAction.withText("");
                } else {
                    shareAction.withText(description);
                }
            }

            // With a link, the image becomes the web page's thumbnail. Without one, the image
            // itself is shared and is also its own thumbnail. With neither, only the text is
            // attached.
            if (!TextUtils.isEmpty(shareUrl)) {
                UMWeb web = new UMWeb(shareUrl);
                if (!TextUtils.isEmpty(title)) {
                    web.setTitle(title);
                }
                web.setThumb(umImage);  //缩略图
                if (!TextUtils.isEmpty(description)) {
                    web.setDescription(description);
                }
                shareAction.withMedia(web);
            } else if (umImage != null) {
                if (!TextUtils.isEmpty(title)) {
                    umImage.setTitle(title);
                }
                if (!TextUtils.isEmpty(description)) {
                    umImage.setDescription(description);
                }
                umImage.setThumb(umImage);  //缩略图
                shareAction.withMedia(umImage);
            }
            shareAction.share();
        }
    }

    /**
     * True for a null, finishing or destroyed activity, so no share starts on a closed screen.
     */
    public static boolean isActivityUnavailable(Activity activity) {
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    public static ShareAction createShareAction(Activity context, SHARE_MEDIA shareMedia) {
        // The callback counts successes through ShareCollect and posts a successful ShareEvent.
        // Only QQ and SINA set infoType, so other platforms leave it at its default. Errors and
        // cancels only show a toast.
        ShareAction shareAction = new ShareAction(context).setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        L.d("lmsg", "startShare:" + share_media);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ShareCollect.subShareSuccess();
                        ShareEvent shareEvent = new ShareEvent();
                        shareEvent.isSuccess = true;
                        if(share_media==SHARE_MEDIA.QQ){
                            shareEvent.infoType = "QQ";
                        }else if(share_media==SHARE_MEDIA.SINA){
                            shareEvent.infoType = "新浪";
                        }
                        EventBus.getDefault().post(shareEvent);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        CenterToast.showToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        CenterToast.showToast("分享取消");
                    }
                });
        return shareAction;
    }

    public static void shareLocalFile(Activity activityContext, SHARE_MEDIA shareMedia,
        String title, String description, File file, String shareUrl) {
        UMImage umImage = new UMImage(activityContext, file);
        shareUMImage(activityContext, shareMedia, title, description, umImage, shareUrl);
    }

    /**
     * 初始化友盟分享配置
     *
     * @param context 上下文
     */
    public static void initialize(Context context) {
        // Registers the FileProvider authority as the package name plus .fileprovider, which must
        // match the provider the app declares, then sets the WeChat credentials from string
        // resources.
        PlatformConfig.setWXFileProvider(context.getPackageName() + ".fileprovider");
        PlatformConfig.setWeixin(context.getResources().getString(com.ralrarix.motorfans.R.string.wechat_id),
            context.getResources().getString(com.ralrarix.motorfans.R.string.wechat_serecet)); //微信
    }

    /**
     * Initializes the SDK on first use, then rejects unusable activities and any platform whose
     * client app is missing, toasting the reason in that case. For example, QZONE without the QQ
     * package gives the QQ toast and returns false. Platforms not listed here pass once the
     * activity is usable.
     */
    public static boolean checkShareAvailable(Activity context, SHARE_MEDIA shareMedia) {
        // 分享SDK未初始化时先初始化
        if (!isInited) {
            ShareInitializer.getInstance().initialize(MainApplication.getInstance());
            isInited = true;
        }
        if (isActivityUnavailable(context)) {//activity 不可用时不分享
            return false;
        } else {
            if (shareMedia == SHARE_MEDIA.SINA
                    && !PackageUtils.INSTANCE.isAppInstalled(context, "com.sina.weibo")) {
                CenterToast.showToast(R.string.share_weibo_client_inavailable);
                return false;
            } else if ((shareMedia == SHARE_MEDIA.QQ || shareMedia == SHARE_MEDIA.QZONE)
                    && !PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mobileqq")) {
                CenterToast.showToast(R.string.share_qq_client_inavailable);
                return false;
            } else if ((shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE)
                    && !PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm")) {
                CenterToast.showToast(R.string.share_wechat_client_inavailable);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Shares only an image from the given url, with a placeholder drawable as thumbnail and the
     * app name as text.
     */
    public static void onlyUrlImageShare(Activity activityContext, SHARE_MEDIA shareMedia,
                                         String imageUrl) {
        if (checkShareAvailable(activityContext, shareMedia)) {
            UMImage umImage = new UMImage(activityContext, imageUrl);
            umImage.setThumb(new UMImage(activityContext, R.drawable.bg_loadfail));//设置 缩略图
            ShareAction shareAction = createShareAction(activityContext, shareMedia);
            shareAction.withText(AppManager.getAppName());
            shareAction.withMedia(umImage);
            shareAction.share();
        }
    }

    /**
     * Shares a WeChat mini-program card. Unlike the other paths, it skips the activity check,
     * requires a non-empty path and userName, and checks for the WeChat package itself.
     */
    public static void startWechatMiniShare(Activity activityContext, String title,
        String description, String iconUrl, String shareUrl, String path, String userName) {
        if (!isInited) {
            ShareInitializer.getInstance().initialize(MainApplication.getInstance());
            isInited = true;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(userName)) {
            CenterToast.showToast("缺少参数，无法跳转小程序");
            return;
        }

        if (!PackageUtils.INSTANCE.isAppInstalled(activityContext, "com.tencent.mm")) {
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }
        UMMin umMin = new UMMin(shareUrl);
        UMImage umImage = new UMImage(activityContext, iconUrl);
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        umMin.setThumb(umImage);
        umMin.setTitle(title);
        umMin.setDescription(description);
        umMin.setPath(path);//小程序页面路径
        umMin.setUserName(userName);//小程序原始id
        ShareAction shareAction = new ShareAction(activityContext);
        // The listener does nothing, so a mini-program share shows no toast and posts no
        // ShareEvent.
        shareAction.withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * Tracking context that rebuilds its parameters from its fields through shareInfo on every
     * lookup, and replaces MoreDialog's share key with SHARE_POINT.
     */
    public static class LazyBp extends BuryPointContextWrapper {
        public final String realityId;
        public final String realityType;
        public final String relationType;
        public final String relationId;
        public final String pageId;

        /**
         * The shorter constructors pass null for every omitted field, including pageId, whereas
         * the shareInfo overloads pass an empty string for pageId.
         */
        public LazyBp(String realityId, String realityType) {
            this(realityId, realityType, null, null);
        }

        public LazyBp(String realityId, String realityType, String relationType,
            String relationId) {
            this(realityId, realityType, relationType, relationId, null);
        }

        public LazyBp(String realityId, String realityType, String relationType, String relationId,
            String pageId) {
            this.realityId = realityId;
            this.realityType = realityType;
            this.relationType = relationType;
            this.relationId = relationId;
            this.pageId = pageId;
        }

        @Override
        public @Nullable List<Pair<String, String>> createContextDataInternal(
            String key) {
            return shareInfo(realityId, realityType, relationType, relationId, pageId);
        }

        @Override
        public Set<BuryPoint> transferKeyInternal(String key) {
            // Matched by string value. Because the share and cancel keys are equal, cancel events
            // map here too; any other key falls back to the default mapping.
            if (MoreDialog.BP_MoreDialog.TRANSFER_SHARE_KEY.equals(key)) {
                return Collections
                    .singleton(BuryPointFactory.normal(SHARE_POINT));
            }
            return super.transferKeyInternal(key);
        }
    }
}
