/*
 * Shows the logged-in user's profile card with a QR code for their homepage share link, and lets
 * the user save or share a snapshot of that card. initView fills in the name and avatar, then
 * posts QR generation so the image view already has a measured width. The QR image is written to a
 * per-user data file and loaded from there. Save and share both go through handleShareOrSave: the
 * first time, the card switches to a capture look and is copied into qrBitmap after a short delay;
 * later calls reuse that bitmap. Each action then restores the normal look, and onDestroy recycles
 * the bitmap.
 */
package com.ralrarix.motorfans.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.MImmersionBar;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.BitmapUtils;
import com.ralrarix.motorfans.util.QrCodeUtil;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public class MyQrCodeActivity extends BaseActivity {

    public ImageView backButton;
    public View rootView;
    public TextView nameText;
    public LinearLayout saveAndShareLayout;
    public ImageView qrCodeView;
    public ImageView iconView;
    public MotorGenderView genderView;
    /**
     * Snapshot of shareView. It is null until the first save or share, is reused after that, and
     * is recycled in onDestroy.
     */
    public Bitmap qrBitmap;
    public RelativeLayout shareView;
    /**
     * The %1$s placeholder becomes the user's uid in initView, so uid 42 yields id=42 in the
     * query.
     */
    public final String SHARE_URL = "https://wap.share.example/myhomepage?id=%1$s&share=true";

    /**
     * Needs no extras, because every value the screen shows comes from IUserInfoHolder.userInfo.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyQrCodeActivity.class));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_qr_code;
    }

    /**
     * Left empty; the status bar space is handled in onResume by padding the root view.
     */
    @Override
    public void setStatusBarColor() {
    }

    /**
     * The brand icon starts hidden and is shown only while the card is in its capture look.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        backButton = (ImageView) findViewById(R.id.iv_back);
        rootView = findViewById(R.id.rl_root_qr);
        nameText = (TextView) findViewById(R.id.tv_name);

        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        genderView = (MotorGenderView) findViewById(R.id.mine_qrcode_avatar_bg);
        shareView = (RelativeLayout) findViewById(R.id.rlShareView);
        saveAndShareLayout = (LinearLayout) findViewById(R.id.llSaveAndShare);
        iconView = (ImageView) findViewById(R.id.ivIconMotorfan);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tvShare).setOnClickListener(this::onShareClick);
        findViewById(R.id.tvSave).setOnClickListener(this::onSaveClick);
        iconView.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onShareClick(View view) {
        // "1" means share. Any other value, such as the "0" used for save, takes the save path.
        handleShareOrSave("1");
    }

    private void onSaveClick(View view) {
        handleShareOrSave("0");
    }

    /**
     * With no snapshot yet, the drawing cache is enabled and the capture look is applied. The
     * capture is then delayed 100 ms so the view can redraw with the new visibility and background
     * first.
     */
    public final void handleShareOrSave(String shareType) {
        if (qrBitmap == null) {
            shareView.setDrawingCacheEnabled(true);
            iconView.setDrawingCacheEnabled(true);
            setShareVisibility(false);
            shareView.postDelayed(() -> captureAndHandle(shareType), 100L);
        } else {
            if ("1".equals(shareType)) {
                shareQrCode();
            } else {
                MotorLogManager.track("A_50113003867");
                saveQrImage();
            }
        }
    }

    /**
     * Builds shareView's drawing cache, stores a bitmap made from it in qrBitmap, then dispatches
     * to share or save in the same way as handleShareOrSave.
     */
    public final void captureAndHandle(String shareType) {
        shareView.buildDrawingCache();
        qrBitmap = Bitmap.createBitmap(shareView.getDrawingCache());
        if ("1".equals(shareType)) {
            shareQrCode();
        } else {
            MotorLogManager.track("A_50113003867");
            saveQrImage();
        }
    }

    private void saveQrImage() {
        // The callback gets true when storage permission is granted. Both branches restore the
        // normal look and turn the drawing caches off. The callback has to return a value, so it
        // returns null.
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(this, ret -> {
            if (ret) {
                // 开启子线程去保存相册
                new Thread(this::saveBitmapToAlbum).start();
                CenterToast.showToast("已保存至本地相册！");
                setShareVisibility(true);
                iconView.setDrawingCacheEnabled(false);
                shareView.setDrawingCacheEnabled(false);
            } else {
                // On denial, the dialog offers the settings screen. "不了" calls the no-op handler,
                // and "设置" opens the permission settings.
                new CommonDialog(MyQrCodeActivity.this, null,
                        "保存图片需要存储权限，前去设置？", "不了", "设置", this::onNegativeClick, this::openPermissionSettings).showDialog();
                setShareVisibility(true);
                iconView.setDrawingCacheEnabled(false);
                shareView.setDrawingCacheEnabled(false);
            }
            return null;
        });
    }

    /**
     * Takes no action for the dialog's negative button.
     */
    private void onNegativeClick(View view) {

    }

    /**
     * Opens the app's permission settings page through AndPermission with request code 101.
     */
    private void openPermissionSettings(View view) {
        AndPermission.with(MyQrCodeActivity.this)
                .runtime()
                .setting()
                .start(101);
    }

    private void saveBitmapToAlbum() {
        try {
            Bitmap bitmap = qrBitmap;
            // The file name is the uid as text, e.g. "42". Exceptions are logged and swallowed so
            // the background thread ends quietly.
            String fileName = "" + IUserInfoHolder.userInfo.getUid();
            BitmapUtils.saveBitmap(bitmap, fileName, shareView, shareView.getContext(), true);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * true gives the normal look: icon hidden, transparent background, back button and save/share
     * row visible. false gives the capture look: icon and card background shown, controls hidden
     * so they stay out of the snapshot.
     */
    private void setShareVisibility(boolean show) {
        if (show) {
            iconView.setVisibility(View.GONE);

            shareView.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);

            backButton.setVisibility(View.VISIBLE);
            saveAndShareLayout.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            shareView.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_my_qr_bg_em);

            backButton.setVisibility(View.GONE);
            saveAndShareLayout.setVisibility(View.GONE);
        }
    }

    public final void shareQrCode() {
        // Share type 7 with source "person_detail" and the uid. The wrapper adds the uid,
        // "user_code" and the page id to the tracking data, and maps the transfer-share dialog to
        // its own bury point.
        More.ShareConfig config = new More.ShareConfig(qrBitmap, "person_detail", IUserInfoHolder.userInfo.getUid());
        config.type = 7;
        More.of(config, new BuryPointContextWrapper() {
            @Override
            public List<Pair<String, String>> createContextDataInternal(String dialogName) {
                List<Pair<String, String>> list = ShareUtil.shareInfo("" + IUserInfoHolder.userInfo.getUid(),
                        "user_code");
                list.add(Pair.create("pageId", "P_50113"));
                return list;
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String dialogName) {
                if ("MoreDialog_transfer_share".equals(dialogName)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                } else {
                    return super.transferKeyInternal(dialogName);
                }
            }
        }).show(context);

        // The snapshot already exists, so the normal look is restored as soon as the share panel
        // is shown.
        setShareVisibility(true);
        iconView.setDrawingCacheEnabled(false);
        shareView.setDrawingCacheEnabled(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
        genderView.setData(userInfoEntity.getGender(), userInfoEntity.getAvatar());
        nameText.setText(userInfoEntity.getUsername());

        // The share link is built here once and handed to QR generation.
        String shareUrl = String.format(SHARE_URL, userInfoEntity.getUid());
        // 异步生成二维码
        createQrCodeAsync(shareUrl);
    }

    public final void createQrCodeAsync(String shareUrl) {
        // Posting defers rendering until after layout, so getWidth returns the measured size
        // instead of 0.
        qrCodeView.post(() -> renderQrImage(shareUrl));
    }

    public final void renderQrImage(String shareUrl) {
        // The path is a data file named "MQ" plus the uid, e.g. "MQ42". The view width is passed
        // as both width and height, which makes the QR square.
        String path = StoragePathManager.getInstance().getDataFilePath("MQ" + IUserInfoHolder.userInfo.getUid());
        QrCodeUtil.createQRImage(shareUrl, qrCodeView.getWidth(), qrCodeView.getWidth(), path);
        if (path != null) {
            ImageLoader.Factory.with(this).file(qrCodeView, new File(path));
        }
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A visitor who is not logged in gets the screen closed at once, and only logged-in visits
        // record the page log.
        boolean loginEnd = Utility.checkHasLogin();
        if (!loginEnd) {
            finish();
        } else {
            MotorLogManager.getInstance().updateLog("P_50113");
        }
    }

    @Override
    public void onDestroy() {
        // Frees the snapshot's pixel memory before the base class tears the activity down.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        super.onDestroy();

    }

    /**
     * Routes the back button through the normal back-press handling.
     */
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The root view gets top padding equal to the status bar height,
        // which keeps its content below the status bar.
        MImmersionBar.INSTANCE.resume(this, null, false);
        int statusBarHeight = MImmersionBar.INSTANCE.getStatusBarHeight(this);
        rootView.setPadding(0, statusBarHeight, 0, 0);
    }
}
