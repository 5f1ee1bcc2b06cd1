/*
 * Full-screen image pager that shows an AllImagesDto with a floating info panel and a "more" sheet
 * for saving the current image. The static launchers pack the dto, start position and flags into
 * an Intent. All but one start ImgPreviewContainerActivity, and some add a shared-element
 * transition from the tapped view. getIntentInfo reads the extras and initToolbar binds the views;
 * initView depends on both, builds the pager adapter and calls showContent, while initData asks
 * the presenter for collect state and brief info. Every page change goes through
 * pageChangeListener into updateTitle and updateDescription, which read currentIndex. EventBus
 * delivers collect and login events between onStart and onDestroy.
 */
package com.ralrarix.motorfans.modules.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.ViewPagerFixed;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.RxDisposableHelper;
import com.fenrovio.base.download.AsyncDownloadCallback;
import com.fenrovio.base.download.DownloadException;
import com.hw.ycshareelement.YcShareElement;
import com.hw.ycshareelement.transition.ShareElementInfo;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BP_ImagePreview;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.carbarn.display.ui.ImagePreviewViewGroup;
import com.ralrarix.motorfans.modules.detail.adapter.ImagePreviewPagerAdapter2;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean;
import com.ralrarix.motorfans.modules.detail.mvp.ImagePreviewContract;
import com.ralrarix.motorfans.modules.detail.mvp.ImagePreviewPresenter;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.ImageDownloader;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatController;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatView;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.PagerChainTracker;

import retrofit2.Call;

@BP_ImagePreview
@KeepSuperState
public class ImagePreviewActivity extends CommonActivity implements ImagePreviewContract.View {
    /**
     * Intent extra keys written by the launchers and read back in getIntentInfo and initView;
     * extras a launcher leaves out fall back to the defaults given there.
     */
    public final static String ARGS_ITEM = "args_item";
    public final static String ARGS_ID = "args_id";
    public final static String ARGS_POSITION = "args_position";
    public final static String ARGS_FROM_DETAIL = "args_from_detail";
    public final static String ARGS_SYNC_DETAIL = "args_sync_detail";
    public final static String ARGS_FROM_LOCAL_PIC = "args_from_local_pic";
    public final static String ARGS_SIMPLE = "args_simple";
    public final static String EXTRA_ENABLE_OP = "EXT_BOOL_ENABLE_OP";
    /**
     * Created in initView before showContent runs; several methods null-check it because callbacks
     * can arrive before that.
     */
    public ImagePreviewPagerAdapter2 pagerAdapter;

    /**
     * Created in getIntentInfo and disposed in onDestroy without a null check, so getIntentInfo
     * must have run before the activity is destroyed.
     */
    public RxDisposableHelper disposableHelper;
    public ImagePreviewPresenter presenter;
    public Dialog moreDialog;

    public AllImagesDto imagesDto;
    /**
     * Starts as ARGS_ID (default -1) and is overwritten with the dto id by showContent; recommend
     * queries and the login reload use it.
     */
    public int itemId;
    /**
     * Zero-based index of the visible page, kept in step by pageChangeListener and read by the
     * title, description and save actions at the moment they run.
     */
    public int currentIndex;
    /**
     * Defaults to true when the extra is absent. True selects per-page descriptions, false one
     * description for the whole dto.
     */
    public boolean fromDetail;
    public boolean syncDetail;
    /**
     * Request code for the permission settings screen; onActivityResult keeps results with this
     * code away from the superclass.
     */
    public final int requestCode = 101;
    public ViewPagerFixed viewPager;
    public TextView indexText;
    public ImageView moreButton;
    public View toolbarLayout;
    public InteractiveFloatView floatView;
    public ImagePreviewViewGroup previewGroup;
    public FrameLayout contentLayout;

    public InteractiveFloatController floatController;
    /**
     * When true, initView hides both the toolbar and the float view so only the images remain.
     */
    public boolean fromLocalPic = false;
    /**
     * Re-read from the intent in initView; when false, initData sends no presenter queries and the
     * float view hides its operations.
     */
    public boolean enableOp = true;

    /**
     * Always sends ARGS_SYNC_DETAIL as true. position must be a valid index into dto.images,
     * because the transition name is read from that entry before anything starts.
     */
    public static void newInstance2(Activity activity, AllImagesDto dto, int position, boolean fromDetail, @Nullable View imgView,boolean enableOp) {
        Intent intent = new Intent(activity, ImgPreviewContainerActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_DETAIL, fromDetail);
        intent.putExtra(EXTRA_ENABLE_OP, enableOp);
        intent.putExtra(ARGS_SYNC_DETAIL, true);

        // The shared-element path is used only when a source view exists and YcShareElement
        // reports it safe; otherwise it falls back to a plain fade-in.
        if (null != imgView && YcShareElement.isSafe()) {

            // The image URL at position becomes the view's transition name, or a generated name
            // when that URL is null.
            ViewCompat.setTransitionName(imgView,
                    StringUtil.ifNull(dto.images.get(position).getImgUrl(),
                            YcShareElement.generateTransitionName()));

            Bundle bundle = YcShareElement.buildOptionsBundle(activity, () -> buildShareElementsSync(imgView));
            YcShareElement.startActivity(activity, intent, bundle);
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
        }
    }


    /**
     * Plain fade launch without a shared element; the caller chooses syncDetail, and
     * EXTRA_ENABLE_OP is left out, so it defaults to true.
     */
    public static void newInstance(Activity activity, AllImagesDto dto, int position, boolean fromDetail, boolean syncDetail) {
        Intent intent = new Intent(activity, ImgPreviewContainerActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_DETAIL, fromDetail);
        intent.putExtra(ARGS_SYNC_DETAIL, syncDetail);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
    }

    /**
     * Neither ARGS_SYNC_DETAIL nor EXTRA_ENABLE_OP is set here, so getIntentInfo and initView
     * default both to true.
     */
    public static void newInstance(Activity activity, AllImagesDto dto, int position, boolean fromDetail, View imgView) {
        Intent intent = new Intent(activity, ImgPreviewContainerActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_DETAIL, fromDetail);

        if (null != imgView && YcShareElement.isSafe()) {

            ViewCompat.setTransitionName(imgView,
                    StringUtil.ifNull(dto.images.get(position).getImgUrl(),
                            YcShareElement.generateTransitionName()));

            Bundle bundle = YcShareElement.buildOptionsBundle(activity, () -> buildShareElements(imgView));
            YcShareElement.startActivity(activity, intent, bundle);
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
        }
    }

    /**
     * Wraps the single source view as the only shared element of the transition; the Sync and
     * Rental variants build the same one-element array.
     */
    public static ShareElementInfo[] buildShareElements(View imgView) {
        ShareElementInfo<View> info = new ShareElementInfo<>(imgView);
        return new ShareElementInfo[]{info};
    }

    public static ShareElementInfo[] buildShareElementsSync(View imgView) {
        ShareElementInfo<View> info = new ShareElementInfo<>(imgView);
        return new ShareElementInfo[]{info};
    }

    /**
     * Leaves ARGS_FROM_DETAIL unset, so fromDetail defaults to true; a true fromLocalPic hides the
     * toolbar and float view once initView runs.
     */
    public static void newInstanceFromLocalPic(Activity activity, AllImagesDto dto, int position, boolean fromLocalPic, boolean enableOp) {
        Intent intent = new Intent(activity, ImgPreviewContainerActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_LOCAL_PIC, fromLocalPic);
        intent.putExtra(ARGS_SIMPLE, true);
        intent.putExtra(EXTRA_ENABLE_OP, enableOp);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
    }

    /**
     * Same shared-element path as newInstance2, but it sets ARGS_SIMPLE in place of
     * ARGS_SYNC_DETAIL; syncDetail still defaults to true.
     */
    public static void newInstanceFromRental(Activity activity,  AllImagesDto dto, int position, boolean fromDetail, View imgView, boolean enableOp){
        Intent intent = new Intent(activity, ImgPreviewContainerActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_DETAIL, fromDetail);
        intent.putExtra(ARGS_SIMPLE, true);
        intent.putExtra(EXTRA_ENABLE_OP, enableOp);
        if (null != imgView && YcShareElement.isSafe()) {
            ViewCompat.setTransitionName(imgView,
                    StringUtil.ifNull(dto.images.get(position).getImgUrl(),
                            YcShareElement.generateTransitionName()));

            Bundle bundle = YcShareElement.buildOptionsBundle(activity, () -> buildShareElementsRental(imgView));
            YcShareElement.startActivity(activity, intent, bundle);
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
        }
    }

    public static ShareElementInfo[] buildShareElementsRental(View imgView) {
        ShareElementInfo<View> info = new ShareElementInfo<>(imgView);
        return new ShareElementInfo[]{info};
    }

    /**
     * Fade launch that always asks for a detail sync.
     */
    public static void newInstanceSyncDetailInfo(Activity activity, AllImagesDto dto, int position, boolean fromDetail) {
        Intent intent = new Intent(activity, ImgPreviewContainerActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_DETAIL, fromDetail);
        intent.putExtra(ARGS_SYNC_DETAIL, true);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
    }

    /**
     * The only launcher that targets this class directly instead of ImgPreviewContainerActivity;
     * it always uses the fade animation.
     */
    public static void oldImagePreview(Activity activity, AllImagesDto dto, int position, boolean fromDetail,
                                       View imgView, boolean enableOp) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(ARGS_ITEM, dto);
        intent.putExtra(ARGS_POSITION, position);
        intent.putExtra(ARGS_FROM_DETAIL, fromDetail);
        intent.putExtra(EXTRA_ENABLE_OP, enableOp);
        intent.putExtra(ARGS_SYNC_DETAIL, true);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250, com.zennerel.emotofine.R.anim.activity_fake);
    }

    /**
     * Returns false for every dto, so initData sends no recommend query and showContent tells the
     * adapter not to add recommend pages.
     */
    public final boolean shouldLoadRecommend(AllImagesDto imagesDto) {
        return false;
    }

    /**
     * Asks for storage permission first. If it is granted the image is downloaded; if not, a
     * dialog offers to open the permission settings.
     */
    public final void saveImage(ImageInfo imageInfo){
        Activity activity = this;
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(activity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isGranted) {
                if (isGranted) {
                    downloadImage(imageInfo);
                } else {
                    new CommonDialog(
                            activity,
                            null,
                            "保存图片需要存储权限，前去设置？",
                            "不了", "设置",
                            v -> ignoreClick(v),
                            v -> openPermissionSettings(v))
                            .showDialog();
                }
                return null;
            }

            // Handler for the "不了" button, which adds no behaviour of its own.
            private void ignoreClick(View v) {
            }

            // Opens the app's permission settings with requestCode, so the result comes back
            // through this activity's onActivityResult.
            private void openPermissionSettings(View v) {
                AndPermission.with(ImagePreviewActivity.this)
                        .runtime()
                        .setting()
                        .start(requestCode);
            }
        });
    }

    /**
     * Outside detail mode the dto-wide description is shown. In detail mode, an image item (type
     * 1) shows the float view and sets that page's own content, except for "moment_detail" dtos.
     * Any other item type hides the panel.
     */
    public final void updateDescription() {
        if (null == imagesDto) return;
        if (null == floatController) return;
        if (!fromDetail) {
            //非帖子 拖入 和看图模式
            floatController.setDescription(imagesDto.info, imagesDto.highlightPositionList);
        } else {
            // The lookup of the page data by currentIndex can throw when the index is outside the
            // data; the exception is only logged.
            try {
                //帖子
                if (1 == pagerAdapter.getItemType(currentIndex)) {
                    //图片项
                    floatView.setVisibility(View.VISIBLE);
                    if (!TextUtils.equals(imagesDto.type, "moment_detail")) {
                        floatController.setDescription(pagerAdapter.getData().get(currentIndex).getContent(), imagesDto.highlightPositionList);
                    }
                } else {
                    floatView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Image pages show a "current/total" title built from the one-based index; for example,
     * currentIndex 0 of 5 formats with 1 and 5. Recommend pages (type 3) get a fixed title. Other
     * types leave the title unchanged.
     */
    public final void updateTitle() {
        if (null == pagerAdapter || null == indexText) return;
        int resId;
        switch (pagerAdapter.getItemType(currentIndex)) {
            case 1: //图片模式
                resId = com.zennerel.emotofine.R.string.image_preview_title;
                indexText.setText(
                        getString(resId, currentIndex + 1, pagerAdapter.getTotalCount()));
                // Re-applies the overlay state, which also restores the more button that
                // showTitleOnly made invisible.
                overlayController.applyVisibility();
                break;
            case 3: //更多推荐项
                indexText.setText("更多推荐");
                overlayController.showTitleOnly();
                break;
        }
    }

    /**
     * Reuses the forum "more" layout: the report button becomes "save to album", and the edit and
     * delete buttons are hidden. The sheet slides up from the bottom at full width and closes on a
     * touch outside.
     */
    public final Dialog createMoreDialog(Context context, @Nullable View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.forum_more_dialog, null);
        Button edit_btn = view.findViewById(R.id.btn_edit);
        Button del_btn = view.findViewById(R.id.btn_delete);
        Button report_btn = view.findViewById(R.id.btn_report);
        Button cancel_btn = view.findViewById(R.id.btn_cancel);

        report_btn.setVisibility(View.VISIBLE);
        report_btn.setText("保存到相册");
        edit_btn.setVisibility(View.GONE);
        del_btn.setVisibility(View.GONE);
        cancel_btn.setVisibility(View.VISIBLE);
        report_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dialog closes; a null listener only closes
                // the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        cancel_btn.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.alpha = 1.0f;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Refuses a null URL with a toast. The file suffix is "gif" when the lowercased URL contains
     * ".gif" anywhere, else "jpg"; for example, a path ending "A.GIF" saves as gif. The media code
     * is passed to the downloader along with the URL.
     */
    public final void downloadImage(ImageInfo imageInfo) {
        if (imageInfo.getImgUrl() == null) {
            CenterToast.showToast("无效的下载地址！");
            return;
        }
        String originalUrl = imageInfo.getImgUrl();
        String suffix = "jpg";
        if (originalUrl.toLowerCase().contains(".gif")) {
            suffix = "gif";
        }
        final String mediaCode = imageInfo.getMediaCode();
        ImageDownloader.INSTANCE.downloadImage(originalUrl,mediaCode,new AsyncDownloadCallback(originalUrl, suffix) {
            @Override
            public void onSuccess(@NonNull Uri savePath) {
                CenterToast.showToastPicHook("图片已保存到相册！");
            }

            @Override
            public void onFail(@Nullable Call<ResponseBody> call, @NonNull DownloadException e) {
                CenterToast.showToast("图片保存失败！");
            }
        });
    }


    // ***************************** Interface begin **************************************************************


    @Override
    public void displayBriefInfo(ArticleBriefBean dto) {
        if (null != floatController) {
            floatController.enableCollect(dto.collect == 1);
            floatController.setFollowState(dto.intFollowType());
            floatController.setPraiseState(dto.praise);
            floatController.setPraiseCnt(dto.praisecnt);
            floatController.setCommentNumber(dto.replycnt);
            if (fromDetail) {
                floatController.setCautionTipsDisplay(false);
            } else {
                floatController.setCautionTipsDisplay(dto.dangerTips == 1);
            }
        }
    }

    @Override
    public void displayAttachInfo(@NonNull ArticleBriefBean attachInfo) {
    }

    @Override
    public void getIntentInfo() {
        disposableHelper = new RxDisposableHelper();
        itemId = getIntent().getIntExtra(ARGS_ID, -1);
        imagesDto = (AllImagesDto) getIntent().getSerializableExtra(ARGS_ITEM);

        currentIndex = getIntent().getIntExtra(ARGS_POSITION, 0);
        fromDetail = getIntent().getBooleanExtra(ARGS_FROM_DETAIL, true);
        syncDetail = getIntent().getBooleanExtra(ARGS_SYNC_DETAIL, true);
        fromLocalPic = getIntent().getBooleanExtra(ARGS_FROM_LOCAL_PIC, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (shouldLoadRecommend(imagesDto)) {
            presenter.queryRecommendDatas(itemId + "");
        }

        if (enableOp) {
            if (imagesDto.collectState == null) {
                //需要再拉一个基本信息
                if (null != presenter) {
                    presenter.syncCollectState(imagesDto.type, imagesDto.id);
                }
            }

            if (null != presenter && syncDetail) {
                presenter.queryArticleBriefInfo(imagesDto.id);
            }
        }

    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (null != pagerAdapter) {
            pagerAdapter.setCallback(new ImagePreviewPagerAdapter2.Callback() {
                @Override
                public void onBackgroundAlpha(float alpha) {
                    // The content layout is visible only at full alpha (1f); any fade, such as 0.6
                    // during a drag, hides it.
                    previewGroup.setAlpha(alpha);
                    if(alpha == 1f){
                        contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTap(@Nullable View view, int position) {
                    // A single tap closes the preview through the same guarded back path.
                    onBackPressed();
                }

                @Override
                public void onLongTap(@Nullable View view, int position) {
                }
            });
            pagerAdapter.setOnRecommendRetryClickListener(() -> retryRecommend());
        }
    }

    @Override
    public void initPresenter() {
        if (null == presenter)
            presenter = new ImagePreviewPresenter(this);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        indexText = findViewById(R.id.tv_index);
        moreButton = findViewById(R.id.img_more);
        toolbarLayout = findViewById(R.id.layout_toolbar);
        viewPager = findViewById(R.id.view_pager);
        floatView = findViewById(R.id.floatView);
        previewGroup = findViewById(R.id.img_preview_view_group);
        contentLayout = findViewById(R.id.fl_content);
        moreButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The sheet is built once and reused. Its save listener reads currentIndex at
                // click time, so it saves whichever page is showing when the button is pressed.
                if (moreDialog == null) {
                    moreDialog = createMoreDialog(getContext(), new OnSingleClickListener() {
                        @Override
                        public void onClicked(View view) {
                            if (null != pagerAdapter
                                    && null != pagerAdapter.getData().get(currentIndex)) {
                                saveImage(pagerAdapter.getData().get(currentIndex));
                            }
                        }
                    });
                }

                if (!moreDialog.isShowing()) {
                    moreDialog.show();
                }
            }
        });
    }

    @Override
    public void initView() {
        try{
            rootView.findViewById(R.id.fake).setVisibility(View.GONE);
        }catch (Exception e){
            L.e(e);
        }
        this.initPresenter();
        // enableOp is read here rather than in getIntentInfo, so initData sees this value only if
        // it runs after initView.
        enableOp = getIntent().getBooleanExtra(EXTRA_ENABLE_OP, true);

        pagerAdapter = new ImagePreviewPagerAdapter2();
        viewPager.setAdapter(pagerAdapter);

        showContent(imagesDto);
        try {
            boolean enableOp = getIntent().getBooleanExtra(EXTRA_ENABLE_OP, true);
            if (!enableOp) {
                floatView.hideAllOp();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        // Runs after showContent, so it overrides any visibility that updateTitle's overlay call
        // set.
        if (fromLocalPic) {
            toolbarLayout.setVisibility(View.GONE);
            floatView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 权限设置页的返回不交给父类处理
        if (requestCode != this.requestCode) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing() && !isDestroyed() && !isFinished()) {
            super.onBackPressed();
            overridePendingTransition(com.zennerel.emotofine.R.anim.activity_fake, com.zennerel.emotofine.R.anim.activity_out_alpha_250);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangedEvent(CollectChangedEvent collectChangedEvent) {
        if (null == collectChangedEvent) return;
        if (imagesDto.id == collectChangedEvent.detailId) {
            setCollectState(collectChangedEvent.collectState);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(this::getHostActivity));
        if (imagesDto != null) {
            MotorLogManager.track("P_DT0290", Pair.create("id", "" + imagesDto.id), Pair.create("frompage", PagerChainTracker.Companion.currentPagerChain(1).second));
        }
    }

    @Override
    public void onDestroy() {
        if (null != floatController) floatController.onDestroy();
        disposableHelper.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (null == loginEvent || !loginEvent.hasLogin) return;
        if (null != presenter && itemId > 0) {
            presenter.queryAllImages(itemId);
        }
    }

    @Override
    public void onPause() {
        NotifyManager.Companion.remove(notifyManager);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        NotifyManager.Companion.add(notifyManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void setCollectState(int collectState) {
        imagesDto.collectState(collectState);
        if (null != floatController) floatController.enableCollect(collectState == 1);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void showContent(AllImagesDto images) {
        if (null != images) {
            itemId = images.id;
            if (null != pagerAdapter) {
                pagerAdapter.setData(images.images, shouldLoadRecommend(imagesDto));
                if (currentIndex > -1) {
                    viewPager.setCurrentItem(currentIndex);
                }

                floatController = floatView.initController(images.createFloatingViewBean(fromDetail, currentIndex));
                updateTitle();
                if (!fromDetail) {
                    //非帖子 拖入 和看图模式
                    floatController.setDescription(images.info, imagesDto.highlightPositionList);
                } else {
                    //处理第一张
                    pageChangeListener.onPageSelected(currentIndex);
                }
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showMoreRecommend(List<AllImagesDto> recommendData) {
        pagerAdapter.setRecommendData(recommendData);
    }

    @Override
    public void showMoreRecommendError() {
        pagerAdapter.setRecommendError();
    }

    /**
     * Repeats the recommend query for the current itemId when the adapter's retry button is
     * pressed.
     */
    public final void retryRecommend() {
        presenter.queryRecommendDatas(itemId + "");
    }

    // ***************************** Interface end ****************************************************************

    public final Activity getHostActivity() {
        return this;
    }

    /**
     * Holds whether the overlay should be shown. toggle only flips the flag; the views change on
     * the next applyVisibility call.
     */
    public class OverlayController {
        public boolean enabled = true;

        public void toggle() {
            this.enabled = !this.enabled;
        }

        public void applyVisibility() {
            if (enabled) {
                toolbarLayout.setVisibility(View.VISIBLE);
                floatView.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);
            } else {
                toolbarLayout.setVisibility(View.GONE);
                floatView.setVisibility(View.GONE);
            }
        }

        /**
         * Used for recommend pages: the title stays, the float panel goes, and the more button
         * keeps its space but is invisible.
         */
        public void showTitleOnly() {
            toolbarLayout.setVisibility(View.VISIBLE);
            floatView.setVisibility(View.GONE);
            moreButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Both are built with the activity instance, so showContent and initListener can use them once
     * the views are bound.
     */
    public OverlayController overlayController = new OverlayController();
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentIndex = position;
            updateTitle();
            updateDescription();
        }
    };

    /**
     * Static close helper whose signature matches a click handler; the clicked view is not used.
     */
    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
