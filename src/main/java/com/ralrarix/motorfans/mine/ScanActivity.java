/*
 * Runs a camera screen in two modes picked by the "type" intent extra: QR scanning, and motorcycle
 * identification from a photo. In QR mode a decoded text is routed to an in-app web page or a URL
 * jump, but only after the local-page and allow-list checks. In identify mode a captured or album
 * photo is uploaded, and the car list that comes back is shown. Static starters check permissions
 * before launching, and getIntentInfo sets scanType, which initView, showScanUi and the barcode
 * callback all read. While a photo is being identified, a 15-second countdown races the reply
 * through the shared timedOut and resultReady flags.
 */
package com.ralrarix.motorfans.mine;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.BitmapUtil;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.RxDisposableHelper;
import com.zenderen.android.util.StatusBarUtil;
import com.google.zxing.ResultPoint;
import com.fenrovio.libfilesystem.Convert;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.CarportScoreActivity;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.h5.ui.LocalWebStarter;
import com.ralrarix.motorfans.mine.mvp.ScanActivityContract;
import com.ralrarix.motorfans.mine.mvp.ScanActivityPresenter;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemItemInteract;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemVHCreator;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemVO2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.util.BitmapUtils;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.util.PermissionsTimeStampManager;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.ScanUtil;
import com.ralrarix.motorfans.util.callback.GetPermissionListener;
import com.ralrarix.motorfans.util.upload.PicUploadType;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Acts as the contract View for ScanActivityPresenter. Its mutable fields are shared by click
 * handlers, camera callbacks, upload callbacks and the countdown, and some of them, such as
 * keepPicture and the bitmaps, are written from an Rx IO thread as well as the main thread.
 */
public class ScanActivity extends CommonActivity implements ScanActivityContract.View {
    /**
     * Extra value that selects photo identification. Without the extra, scanType stays defaultType
     * and the screen scans QR codes.
     */
    private static final String TYPE_IDENTIFY = "1";
    /**
     * Shared by openAlbum and onActivityResult, so a picker result is handled only when the
     * returned code equals this value.
     */
    private final int requestCode = 100;
    private final String logTag = "ScanActivity";
    private static String EXTRA_TYPE = "type";
    /**
     * Value of scanType for QR scanning; most mode checks compare scanType against this.
     */
    private final String defaultType = "0";
    private DecoratedBarcodeView barcodeView;
    private RxDisposableHelper disposableHelper;
    private ImageView scanLine;
    private ImageView lightButton;
    private TextView scanText;
    private ImageView scanFrame;
    private boolean torchOn = false;
    /**
     * Pixel distance the scan line travels, set in initView from 251dp.
     */
    private int maxTranslation;
    private ObjectAnimator scanAnimator;
    private ObjectAnimator reverseAnimator;
    private String scanType = defaultType;
    /**
     * JPEG bytes from the last capture. cachePhotoData writes them on an IO thread, and
     * savePhotoAndRotate reads them when identification starts.
     */
    private byte[] photoData = null;
    /**
     * Base name passed to BitmapUtils.saveFile for the rotated capture.
     */
    private String identifyFileName = "identify";
    private TextView tipText;
    private LinearLayout identifyLayout;
    private LinearLayout bottomLayout;
    private RelativeLayout takePhotoLayout;
    private ImageView reTakeButton;
    private ImageView identifyButton;
    private TextView normalText;
    private ImageView takePhotoButton;
    private CountDownTimer countDownTimer;
    private TextView identifyTimeText;
    private RecyclerView recyclerView;
    private ImageView reIdentifyButton;
    private ScanActivityPresenter presenter = null;
    private String savedPicPath = "";
    /**
     * File path of the album-picked image. It is cleared when an upload finishes or fails, and on
     * retake or re-identify.
     */
    private String picPath = "";
    /**
     * True when the image came from the album: it is then uploaded as is, and its file is not
     * deleted after a successful upload. Captures leave this false, so their saved file is
     * removed.
     */
    private boolean keepPicture = false;
    private OrientationEventListener orientationListener;
    private RelativeLayout albumLayout;
    private ImageView albumImage;
    /**
     * Set when the countdown ends. displayCarInfo then drops any reply that arrives later.
     */
    private boolean timedOut = false;
    /**
     * Set when a reply arrives. A countdown that ends afterwards resumes scanning instead of
     * opening the result screen.
     */
    private boolean resultReady = false;
    private Bitmap rawBitmap = null;
    private Bitmap rotatedBitmap = null;
    /**
     * True from the shutter press until the photo is saved, which freezes rotation at the angle of
     * capture. It is also cleared when no camera is available and on retake.
     */
    private boolean takingPicture = false;

    private PandoraRealRvDataSet<DataSet.Data> dataSet = new PandoraRealRvDataSet<>(Pandora.real());
    /**
     * Device orientation snapped to 0, 90, 180 or 270 degrees; savePhotoAndRotate adds 90 to it
     * before rotating.
     */
    private int rotation = 0;
    /**
     * Entries that contain a scheme match only dotted-quad IPv4 hosts that start with the text
     * after the scheme and are private addresses. Entries without a scheme are domains, matched
     * exactly or as a dot-separated suffix.
     */
    private final String[] whiteListUrls = new String[]{"jddmoto.com", "emotofine.com", "imotofine.com", "http://10.", "https://10.", "https://172", "http://172.", "https://192.", "http://192."};
    /**
     * Receives at most one result per decodeSingle call, and acts on it only in QR mode. A new
     * decode is armed through startDecoding, which startScan and postRetryDecoding reach.
     */
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (defaultType.equals(scanType)) {
                String text = result.getText();
                L.d(logTag, "code url = " + text);
                handleScanText(text);
            }

        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    private void onBackClick(View view) {
        goBack();
    }

    private void onAlbumClick(View view) {
        openAlbum();
    }

    /**
     * Discards the previewed photo or album pick and returns to live capture. Clearing
     * takingPicture lets the orientation listener track rotation again.
     */
    private void onRetakeClick(View view) {
        identifyLayout.setVisibility(View.GONE);
        keepPicture = false;
        takingPicture = false;
        picPath = "";
        showTakePhotoHint();
        resumeScanning();
        MotorLogManager.track("A_50734004121");
    }

    /**
     * Launches QR mode only when the permission check reports that every permission was granted.
     * Otherwise it shows a dialog: its confirm button opens the app's permission settings, and its
     * cancel button does nothing. A null activity is ignored.
     */
    public static void startActivity(final Activity activity) {

        if (activity == null) return;

        PermissionsTimeStampManager.INSTANCE.checkPermissionShow(activity, "相机", "需要您授权相机权限来实现扫码功能。", new GetPermissionListener() {
            @Override
            public void onPermission(boolean isAllPermissionGranted) {
                super.onPermission(isAllPermissionGranted);
                if (isAllPermissionGranted) {
                    Intent intent = new Intent(activity, ScanActivity.class);
                    activity.startActivity(intent);
                } else {
                    new CommonDialog(activity, null,
                            "扫一扫需要相机权限，前去设置？",
                            "不了", "设置",
                            view -> onCancelClick(view), view -> openAppSettings(activity, view)).showDialog();
                }
            }
        });

    }

    private static void onCancelClick(View v) {


    }

    /**
     * The clicked view is unused; the context drives the AndPermission settings screen.
     */
    private static void openAppSettings(Context context, View view) {
        AndPermission.with(context).runtime().setting().start(0);
    }

    /**
     * Follows the same permission flow as startActivity, but the prompt covers both camera and
     * storage. The launched screen gets TYPE_IDENTIFY under EXTRA_TYPE, so it opens in
     * identification mode.
     */
    public static void startActivityIdentify(Context activity) {
        if (activity == null) return;

        PermissionsTimeStampManager.INSTANCE.checkPermissionShow(activity, "拍摄", "需要您授权相机权限来实现扫码功能，需要您授权存储权限来识别本地的二维码。", new GetPermissionListener() {
            @Override
            public void onPermission(boolean isAllPermissionGranted) {
                super.onPermission(isAllPermissionGranted);

                if (isAllPermissionGranted) {
                    Intent intent = new Intent(activity, ScanActivity.class);
                    intent.putExtra(EXTRA_TYPE, TYPE_IDENTIFY);
                    activity.startActivity(intent);
                } else {
                    new CommonDialog(activity, null,
                            "扫一扫需要相机权限，前去设置？",
                            "不了", "设置",
                            view -> onCancelClick(view), view -> openAppSettings(activity, view)).showDialog();
                }


            }
        });
    }

    /**
     * Resumes the scanner preview and arms a single decode; onResume and resumeScanning both come
     * through here.
     */
    private void startScan() {
        barcodeView.resume();
        startDecoding();
    }

    private void openMyQrCode() {
        MotorLogManager.track("A_50734004120", Pair.create("type", "我的二维码"));
        MyQrCodeLaunch.INSTANCE.launch(this);
    }

    /**
     * Logs which mode the pick was made in, then opens the media picker for a result under
     * requestCode. onActivityResult uses only the first item returned.
     */
    private void openAlbum() {
        MotorLogManager.track("A_50113003869", Pair.create("type", defaultType.equals(scanType) ? "扫码" : "拍照识车"));
        SelectMediaActivity.newInstanceForResult(ScanActivity.this, requestCode, 0, 1, 0, IUserInfoHolder.userInfo.getVideoDuration());
    }

    /**
     * Routes a decoded text. A text starting with http that contains package=local goes to the
     * local web starter before the allow-list is checked. Any other http text must pass
     * isWhiteListUrl before IntentUtil.urlJump. Both successes finish the activity; empty text and
     * all other texts show the failure toast and re-arm decoding.
     */
    private void handleScanText(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                if (url.contains("package=local")) {
                    L.d(logTag, "local url");
                    LocalWebStarter.INSTANCE.startNormal(this, url);
                    finish();
                } else {
                    if (isWhiteListUrl(url)) {
                        L.d(logTag, "white url");
                        IntentUtil.urlJump(this, url);
                        finish();
                        return;
                    }
                    showRecognizeFailed();
                }


            } else {
                showRecognizeFailed();
            }
        } else {
            showRecognizeFailed();
        }
    }

    private boolean isWhiteListUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String authority = uri.getEncodedAuthority();
        if (host == null || authority == null || authority.indexOf('\\') >= 0
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // Lower-cased so that domain entries match regardless of how the host was written.
        host = host.toLowerCase(Locale.ROOT);
        for (String item : whiteListUrls) {
            int index = item.indexOf("://");
            if (index >= 0) {
                String hostPrefix = item.substring(index + 3);
                // The scheme must equal the entry's own scheme, so an https host matches only the
                // https entries. The regex check ensures isPrivateIpv4 receives four numeric parts
                // of at most three digits each.
                if (scheme.equalsIgnoreCase(item.substring(0, index)) && host.startsWith(hostPrefix)
                        && host.matches("\\d{1,3}(\\.\\d{1,3}){3}") && isPrivateIpv4(host)) {
                    return true;
                }
            } else if (host.equals(item) || host.endsWith("." + item)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPrivateIpv4(String host) {
        String[] parts = host.split("\\.");
        int first = Integer.parseInt(parts[0]);
        int second = Integer.parseInt(parts[1]);
        return first == 10 || (first == 172 && second >= 16 && second <= 31) || (first == 192 && second == 168);
    }

    /**
     * Switches the controls to the current scanType. QR mode shows the frame, scan line and QR
     * hint, and hides the result list and the re-identify button. Identify mode shows the shutter
     * button and the photo hint instead, and leaves the result list as it was.
     */
    private void showScanUi() {
        if (defaultType.equals(scanType)) {
            scanText.setTextColor(getResources().getColor(com.ralrarix.mtvideo.R.color.white, null));
            scanFrame.setVisibility(View.VISIBLE);
            tipText.setText("将二维码放入框内，即可自动扫描");
            normalText.setVisibility(View.VISIBLE);
            takePhotoButton.setVisibility(View.GONE);
            scanLine.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);
            reIdentifyButton.setVisibility(View.GONE);
        } else {
            scanText.setTextColor(getResources().getColor(com.zennerel.emotofine.R.color.color_7F7C78, null));
            scanFrame.setVisibility(View.GONE);
            tipText.setText("请对准摩托车侧面，拍照识别");
            normalText.setVisibility(View.GONE);
            takePhotoButton.setVisibility(View.VISIBLE);
            scanLine.setVisibility(View.GONE);
        }
        tipText.setVisibility(View.VISIBLE);
        takePhotoLayout.setVisibility(View.VISIBLE);
        albumLayout.setVisibility(View.GONE);
    }

    /**
     * Runs when no cars came back or the countdown expired before any reply. It restores the
     * capture controls and opens ScanIdentifyResultActivity.
     */
    private void showIdentifyResultUi() {
        takePhotoLayout.setVisibility(View.VISIBLE);
        identifyLayout.setVisibility(View.GONE);
        albumLayout.setVisibility(View.GONE);

        ScanIdentifyResultActivity.Companion.actionStart(context);
        tipText.setVisibility(View.VISIBLE);
    }

    private void relayScanText(String url) {
        handleScanText(url);
    }

    /**
     * Restores the capture controls and the photo hint; it is shared by retake, re-identify and
     * the end of the countdown.
     */
    private void showTakePhotoHint() {
        takePhotoLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        albumLayout.setVisibility(View.GONE);
        tipText.setText("请对准摩托车侧面，拍照识别");
    }

    /**
     * Keeps rotation in step with the device while no capture is in progress. If the sensor cannot
     * report orientation, the listener stays disabled and rotation keeps its last value, 0 at
     * start.
     */
    private void initOrientationListener(@NonNull Context context) {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // -1 is the listener's value when no orientation can be determined. takingPicture
                // freezes rotation between the shutter press and the save.
                if (-1 == orientation || takingPicture) {
                    return;
                }

                // snap to the nearest multiple of 90 degrees
                int value = (orientation + 45) / 90 * 90;
                // Example: 300 gives 345 / 90 = 3, so 270. 350 gives 395 / 90 = 4, so 360, which
                // wraps to 0 here.
                if (value == 360) {
                    value = 0;
                }

                if (rotation != value) {
                    rotation = value;
                }
            }
        };

        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    /**
     * Starts the countdown, then uploads. An album pick is uploaded straight from picPath. A
     * capture is first decoded, rotated and saved on an IO thread, and takingPicture is cleared on
     * the main thread once that work completes.
     */
    private void onIdentifyClick(View view) {
        MotorLogManager.track("A_50734004122");
        startIdentifyCountdown();
        if (keepPicture) {
            uploadPicture(picPath);
        } else {
            Disposable disposable = Completable.create(this::savePhotoAndRotate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::resetTakingFlag);
            disposableHelper.addDisposable(disposable);
        }
    }

    private void resetTakingFlag() throws Exception {
        takingPicture = false;
    }

    /**
     * Contract callback for identification results. It sets resultReady first, so a countdown that
     * ends later resumes scanning, then drops the result if the countdown already expired. A null
     * or empty list opens the result screen; otherwise the rows replace the list in one dataSet
     * transaction, and their ids are logged.
     */
    @Override
    public void displayCarInfo(@Nullable List<? extends ContentBean> beans) {
        resultReady = true;
        if (timedOut) {
            return;
        }
        tipText.setVisibility(View.GONE);
        tipText.setText("请对准摩托车侧面，拍照识别");
        scanLine.setVisibility(View.GONE);
        if (countDownTimer != null) countDownTimer.cancel();
        if (beans == null || beans.isEmpty()) {
            showIdentifyResultUi();
        } else {
            dataSet.clearAllData();
            dataSet.startTransaction();
            StringBuilder goodIds = new StringBuilder();

            for (ContentBean bean : beans) {
                dataSet.add(new CarIdentifyItemVO2.Impl(bean));
                goodIds.append(bean.id).append(",");
            }
            // Trims the trailing comma. For example, ids 12 and 34 build "12,34,", which becomes
            // "12,34". The list is non-empty here, so a comma is always last.
            if (goodIds.lastIndexOf(",") == goodIds.length() - 1) {
                goodIds = new StringBuilder(goodIds.substring(0, goodIds.length() - 1));
            }
            MotorLogManager.track("P_50735", Pair.create("goodIds", goodIds.toString()));
            dataSet.endTransaction();
            dataSet.notifyChanged();
            reIdentifyButton.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        identifyTimeText.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    private void onMyQrClick(View view) {
        openMyQrCode();
    }

    /**
     * Takes scanType from the extra only when it is present, so a plain launch keeps defaultType.
     * initView and showScanUi read scanType, so this value must be set before they run.
     */
    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent = getIntent();
        if (intent != null && intent.getStringExtra(EXTRA_TYPE) != null) {
            scanType = intent.getStringExtra(EXTRA_TYPE);
        }
    }

    /**
     * Switches back to QR mode from identification, refreshes the controls and restarts decoding.
     */
    private void onScanClick(View view) {
        MotorLogManager.track("A_50734004120", Pair.create("type", "扫码"));
        MotorLogManager.track("P_50734", Pair.create("type", "扫码"));
        scanType = defaultType;
        showScanUi();
        resumeScanning();
    }

    /**
     * Receives the album decode result on the main thread. A null result only shows a toast; it
     * does not re-arm live decoding.
     */
    public void handleQrCode(String qrCode) {
        if (qrCode == null) {
            CenterToast.showToast("该图片无法识别二维码");
            return;
        }

        //成功解析的情况
        relayScanText(qrCode);
    }

    /**
     * Divider predicate for the result list; returning false means no position is skipped.
     */
    private static boolean skipDivider(int position) {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showScanUi();
    }

    /**
     * Wires every control. The shutter, torch and re-identify buttons use OnSingleClickListener,
     * and orientation tracking starts at the end.
     */
    @Override
    public void initListener() {

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.fl_my_code).setOnClickListener(this::onMyQrClick);
        findViewById(R.id.scan_album).setOnClickListener(this::onAlbumClick);
        takePhotoButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                MotorLogManager.track("A_50734004119");
                capturePhoto();
            }
        });

        lightButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                // torchOn records the last command sent, and is flipped after each press rather
                // than read back from the camera.
                if (torchOn) {
                    lightButton.setImageResource(R.drawable.scan_light_off);
                    barcodeView.setTorchOff();
                } else {
                    lightButton.setImageResource(R.drawable.scan_light_on);
                    barcodeView.setTorchOn();
                }

                torchOn = !torchOn;
            }
        });
        findViewById(R.id.fl_scan).setOnClickListener(this::onScanClick);
        findViewById(R.id.scan_re_take).setOnClickListener(this::onRetakeClick);
        findViewById(R.id.scan_identify).setOnClickListener(this::onIdentifyClick);


        // Clears the previous matches and any album pick, then returns to live capture with
        // decoding re-armed.
        reIdentifyButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                keepPicture = false;
                picPath = "";
                MotorLogManager.track("A_50735004123");
                dataSet.clearAllData();
                dataSet.notifyChanged();
                reIdentifyButton.setVisibility(View.GONE);
                showTakePhotoHint();
                resumeScanning();
            }
        });
        initOrientationListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new ScanActivityPresenter(this);
    }

    /**
     * Finds the views and builds the presenter and the result list. Each CarIdentifyItemVO2.Impl
     * row is bound by CarIdentifyItemVHCreator, whose callbacks log an event and open the zone,
     * detail, score or photo screen for that row.
     */
    @Override
    public void initView() {
        disposableHelper = new RxDisposableHelper();
        barcodeView = findViewById(R.id.view_scan);
        scanLine = findViewById(R.id.iv_scan_line);
        lightButton = findViewById(R.id.iv_scan_light);
        scanText = findViewById(R.id.tv_scan);
        scanFrame = findViewById(R.id.iv_scan);
        tipText = findViewById(R.id.tvTip);
        identifyLayout = findViewById(R.id.llIdentify);
        bottomLayout = findViewById(R.id.llBottom);
        takePhotoLayout = findViewById(R.id.rl_take_photo);
        reTakeButton = findViewById(R.id.scan_re_take);
        identifyButton = findViewById(R.id.scan_identify);
        normalText = findViewById(R.id.scan_normal);
        takePhotoButton = findViewById(R.id.scan_take_photo);
        identifyTimeText = findViewById(R.id.tv_identify_time);
        recyclerView = findViewById(R.id.recycler);
        reIdentifyButton = findViewById(R.id.scan_re_identify);
        albumLayout = findViewById(R.id.rlAlbum);
        albumImage = findViewById(R.id.ivAlbum);
        barcodeView.getStatusView().setText("");

        maxTranslation = Utility.dip2px(251.0F);
        initPresenter();

        dataSet.registerDVRelation(CarIdentifyItemVO2.Impl.class, new CarIdentifyItemVHCreator(new CarIdentifyItemItemInteract() {
            @Override
            public void onZoneClick(@NonNull CarIdentifyItemVO2 vo) {
                String id = vo.getContentBean().hoopId;
                MotorLogManager.track("A_50735004127", Pair.create("goods_id", vo.getContentBean().id));
                ZoneDetailActivity.Companion.launch(context, id);
            }

            @Override
            public void onSelectItem(@NonNull CarIdentifyItemVO2 vo) {
                String id = vo.getContentBean().id;
                MotorLogManager.track("A_50735004124", Pair.create("goods_id", id));
                MotorDetailActivity2.Starter.start(context, id);
            }

            @Override
            public void onScoreClick(@NonNull CarIdentifyItemVO2 vo) {
                String id = vo.getContentBean().id;
                MotorLogManager.track("A_50735004125", Pair.create("goods_id", id));
                CarportScoreActivity.Companion.actionStart(context, id);
            }

            @Override
            public void onRealPicClick(@NonNull CarIdentifyItemVO2 vo) {
                MotorLogManager.track("A_50735004126", Pair.create("goods_id", vo.getContentBean().id));
                // Integer.parseInt requires the row's id to be numeric before the photo pager
                // opens.
                MotorPhotosPagerActivity.Companion.actionStartForMotor(context, Integer.parseInt(vo.getContentBean().id), vo.getGoodName(), "车主实拍");
            }
        }));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RvAdapter2 adapter = new RvAdapter2<>(dataSet);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(context, 1,
                com.zennerel.emotofine.R.drawable.divider_trans_8dp, ScanActivity::skipDivider));
        // Identify mode logs its page event and calls showScanUi here; QR mode only logs, and
        // initData calls showScanUi for both modes.
        if (scanType.equals(TYPE_IDENTIFY)) {
            MotorLogManager.track("P_50734", Pair.create("type", "拍照识车"));
            showScanUi();
        } else {
            MotorLogManager.track("P_50734", Pair.create("type", "扫码"));
        }
    }

    /**
     * Runs on an IO thread. It decodes the cached JPEG, rotates it by the frozen rotation plus 90
     * degrees, saves it and starts the upload; for example, a rotation of 90 gives a 180-degree
     * turn. Forcing keepPicture to false makes uploadSuccess delete the saved file.
     */
    private void savePhotoAndRotate(CompletableEmitter emitter) throws Exception {
        rawBitmap = BitmapUtil.byteToBitmap(photoData);
        rotatedBitmap = BitmapUtils.rotate(rawBitmap, rotation + 90);
        keepPicture = false;
        savedPicPath = BitmapUtils.saveFile(rotatedBitmap, identifyFileName);
        uploadPicture(savedPicPath);
        emitter.onComplete();
    }

    /**
     * Only caches the bytes; decoding waits until identify is pressed.
     */
    private void cachePhotoData(byte[] data, CompletableEmitter emitter) throws Exception {
        photoData = data;
        emitter.onComplete();
    }

    private void showPhotoLoaded() throws Exception {
        showPhotoPreviewUi();
    }

    /**
     * JPEG callback from Camera.takePicture. It stores the bytes on an IO thread, then shows the
     * retake/identify preview on the main thread.
     */
    private void onPictureTaken(byte[] data, Camera camera) {
        Disposable disposable = Completable.create(emitter -> cachePhotoData(data, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPhotoLoaded);
        disposableHelper.addDisposable(disposable);

    }

    public void goBack() {
        onBackPressed();
    }

    /**
     * Handles only successful returns from openAlbum. The first item's URI is converted to a file
     * path. QR mode decodes that file in QrCodeAsyncTask. Identify mode marks it as kept, shows
     * the preview and thumbnail, and waits for the identify button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        L.d(TAG, "onActivityResult : " + resultCode);
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (data == null) return;
            ArrayList<MediaContentBean> datas = data.getParcelableArrayListExtra("d");

            if (Check.isListNullOrEmpty(datas)) {
                return;
            }

            picPath = Convert.getRealPathFromUri(ScanActivity.this, Uri.parse(datas.get(0).img));
            if (defaultType.equals(scanType)) {
                decodeQrFromFile(picPath);
            } else {
                keepPicture = true;
                showPhotoPreviewUi();
                albumLayout.setVisibility(View.VISIBLE);
                ImageLoader.Factory.with(context).file(albumImage, new File(picPath), com.zennerel.emotofine.R.drawable.avatar);
            }
        }
    }

    /**
     * Cancels the countdown, disposes pending Rx work and stops orientation updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) countDownTimer.cancel();

        if (disposableHelper != null) {
            disposableHelper.dispose();
            disposableHelper = null;
        }

        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Pauses the scanner; onResume resumes it and arms a new decode.
     */
    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startScan();
        startScanLineAnimation();
    }

    /**
     * Reapplies the dark status-bar style each time the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            StatusBarUtil.setDarkActionBarInActivity(this);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_scan;
    }

    private void decodeQrFromFile(String filePath) {
        new QrCodeAsyncTask(this, filePath).execute(filePath);
    }

    /**
     * Pausing before startScan restarts the preview and arms a fresh decodeSingle. Retake,
     * re-identify, switching to QR mode and a late-ending countdown all use this.
     */
    private void resumeScanning() {
        barcodeView.pause();
        startScan();
    }

    /**
     * Toasts the failure and re-arms decoding, since decodeSingle stops after delivering one
     * result.
     */
    private void showRecognizeFailed() {
        CenterToast.showToast("内容无法识别，请重试！");
        postRetryDecoding();
    }

    private void startDecoding() {
        barcodeView.decodeSingle(barcodeCallback);
    }

    /**
     * Posts the new decode to the view's queue instead of starting it inside the callback that has
     * just delivered a result.
     */
    private void postRetryDecoding() {
        barcodeView.post(this::startDecoding);
    }

    /**
     * Shows the retake/identify buttons and hides the capture controls. bottomLayout is set
     * INVISIBLE, not GONE, so it keeps its space.
     */
    private void showPhotoPreviewUi() {
        identifyLayout.setVisibility(View.VISIBLE);
        takePhotoLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.INVISIBLE);
        tipText.setVisibility(View.GONE);
        scanLine.setVisibility(View.GONE);
    }

    /**
     * Builds the animators once. The 2.5-second forward sweep and the 10 ms return each start the
     * other when they end, so the line keeps looping. Later calls, such as the one from each
     * onResume, restart only the forward sweep.
     */
    private void startScanLineAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ObjectAnimator.ofFloat(scanLine, "translationY", maxTranslation);
            scanAnimator.setDuration(2500);
            reverseAnimator = ObjectAnimator.ofFloat(scanLine, "translationY", -maxTranslation);
            reverseAnimator.setDuration(10);
            scanAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    reverseAnimator.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            reverseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    scanAnimator.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            scanAnimator.start();

        } else {
            scanAnimator.start();
        }
    }

    /**
     * Sets takingPicture before reaching the camera, so rotation stops changing. With no open
     * camera it clears the flag and returns. Otherwise resultReady is reset for the coming race
     * between countdown and reply.
     */
    private void capturePhoto() {
        takingPicture = true;
        android.hardware.Camera cam = cameraOf(barcodeView.getBarcodeView().getCameraInstance());
        if (cam == null) {
            takingPicture = false;
            return;
        }
        cam.takePicture(null, null, (data, camera) -> onPictureTaken(data, camera));

        resultReady = false;
    }

    /**
     * The open camera of the scanner. CameraInstance keeps getCameraManager() protected, so it is
     * read reflectively; null when the camera is not open or the call fails.
     */
    @Nullable
    private static android.hardware.Camera cameraOf(@Nullable com.journeyapps.barcodescanner.camera.CameraInstance instance) {
        if (instance == null) {
            return null;
        }
        try {
            java.lang.reflect.Method m = com.journeyapps.barcodescanner.camera.CameraInstance.class.getDeclaredMethod("getCameraManager");
            m.setAccessible(true);
            com.journeyapps.barcodescanner.camera.CameraManager manager = (com.journeyapps.barcodescanner.camera.CameraManager) m.invoke(instance);
            return manager == null ? null : manager.getCamera();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Shows a 15-second countdown that ticks once a second. onFinish sets timedOut, so a late
     * displayCarInfo is ignored. It then resumes scanning if a reply already came, or opens the
     * result screen if none did.
     */
    private void startIdentifyCountdown() {
        identifyTimeText.setVisibility(View.VISIBLE);
        identifyLayout.setVisibility(View.GONE);
        scanLine.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        tipText.setText("摩托车识别中，请稍等");
        timedOut = false;
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 14,980 ms shows 14. A final tick
                // below one second is skipped.
                int sec = (int) (millisUntilFinished / 1000);
                if (sec <= 0) {
                    return;
                }
                identifyTimeText.setText("识别中（" + sec + "）…");
            }

            @Override
            public void onFinish() {
                timedOut = true;
                identifyTimeText.setVisibility(View.GONE);
                showTakePhotoHint();
                if (resultReady) {
                    resumeScanning();
                } else {
                    showIdentifyResultUi();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Uploads one file with PicUploadType.MOTOR_CARBARN. On success, a file that is not kept is
     * deleted, and the first uploaded path goes to presenter.fetchIdentifyCarList. A failure only
     * resets the album state, leaving the countdown to end the attempt.
     */
    private void uploadPicture(String path) {
        new PictureUploadHandler(Collections.singletonList(path), new PictureHandlerListener() {
            @Override
            public void uploadProgress(int flowId) {

            }

            @Override
            public void uploadFailed(@NotNull ArrayList<String> flowIds, @NotNull String desc) {
                keepPicture = false;
                picPath = "";
            }

            @Override
            public void uploadSuccess(@NotNull ArrayList<String> paths) {
                // A capture saved by savePhotoAndRotate is removed. An album pick, which has
                // keepPicture true, is the picked file itself and is left in place.
                if (!keepPicture) {
                    File file = new File(path);
                    file.delete();
                }
                if (!paths.isEmpty()) {
                    presenter.fetchIdentifyCarList(paths.get(0));
                }
                keepPicture = false;
                picPath = "";
            }
        }, PicUploadType.MOTOR_CARBARN).startUpload();
    }

    /**
     * Decodes a QR code from an image file off the main thread. The activity is held weakly, so a
     * pending decode does not keep a finished screen alive. onPostExecute casts to ScanActivity,
     * so only a ScanActivity may be passed in.
     */
    public static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private final String tag = "QrCodeAsyncTask";

        private WeakReference<Activity> activityRef;
        private String picPath;

        public QrCodeAsyncTask(Activity activity, String path) {
            activityRef = new WeakReference<>(activity);
            picPath = path;
        }

        @Override
        protected String doInBackground(String... strings) {
            L.d(tag, "start path = " + picPath);
            // Its result, null included, is passed unchanged to handleQrCode on the main thread.
            return ScanUtil.syncDecodeQRCode(picPath);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            L.d(tag, "onPostExecute = " + s);
            ScanActivity activity;
            // Skips delivery when the activity has already been garbage-collected.
            if ((activity = (ScanActivity) activityRef.get()) != null) {
                activity.handleQrCode(s);
            }
        }
    }
}
