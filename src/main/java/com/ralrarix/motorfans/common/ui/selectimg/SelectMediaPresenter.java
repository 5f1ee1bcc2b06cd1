/*
 * Presenter for a media picker screen: it reads images and mp4 videos from the MediaStore on an IO
 * coroutine, groups them into bucket folders plus a leading combined camera-roll folder, and feeds
 * the chosen folder into a Pandora RecyclerView data set shown in a four-column grid. Selection
 * state lives in selectedList, all scanned items in allMediaList and the folders in
 * folderIndexList, and every flow reads and writes these shared lists. The expected order is init,
 * then loadMedias, which queries images, then videos when mixed media is allowed, and finally
 * showCameraFolder. Taps lead to the big viewer, to UCrop for cropping, to camera or video
 * capture, or to video crop, edit and compress. Each flow ends in returnResult, which hands the
 * beans to SelectImgResultManager and finishes the activity with RESULT_OK.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import com.yanzhenjie.permission.patch.PermissionGroups;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.svideo.editor.EditorManagerInstance;
import com.aliyun.svideo.editor.bean.EditResultBean;
import com.aliyun.svideo.template.sample.bean.AlivcCropOutputParam;
import com.fenrovio.libfilesystem.FileOperator;
import com.fenrovio.libfilesystem.WriteListener;
import com.ralrarix.motorfans.common.CoroutineExt;
import com.ralrarix.motorfans.common.MediaPermissionType;
import com.ralrarix.motorfans.common.MediaSelectorConfig;
import com.ralrarix.motorfans.common.VideoSDKType;
import com.ralrarix.motorfans.common.patch.FileUtils;
import com.ralrarix.motorfans.common.patch.GetPermissionListener;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.patch.PermissionsTimeStampManager;
import com.ralrarix.motorfans.common.patch.StorageFileType;
import com.ralrarix.motorfans.common.patch.StoragePathManager;
import com.ralrarix.motorfans.common.patch.Utility;
import com.ralrarix.motorfans.common.patch.UtilityKT;
import com.ralrarix.mtvideo.patch.videosdk.TakePicOrVideoManager;
import com.ralrarix.mtvideo.patch.videosdk.VideoBean;
import com.ralrarix.mtvideo.patch.videosdk.VideoCropPrepare;
import com.ralrarix.mtvideo.patch.videosdk.VideoEditorManger;
import com.ralrarix.mtvideo.reduce.CompressConfig;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.runtime.Permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Acts as the item callback for video, shot and "more media" cells; image cells get their own
 * anonymous callback built in the constructor.
 */
public class SelectMediaPresenter implements SelectVideoVH.ItemInteract, SelectShotVH.ItemInteract,
        SelectMediaMoreInteract {

    /**
     * Tells queryVideos how to place each video in allMediaList: MODE_SORTED merges it among the
     * already loaded images by modified time, and MODE_APPEND adds it at the end.
     */
    public static final byte MODE_SORTED = 1;
    public static final byte MODE_APPEND = 2;

    public static final String TAG = "SelectMediaPresenter";


    public static final String SP_NAME = "lyp_image_sp";
    /**
     * Values for selectType and shotType, and the codes that item getType() results are compared
     * against in onImageClick.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_MEDIA = 2;
    public static final int REQUEST_CODE_CAMERA = 201;
    public static final int TYPE_NONE = -1;
    public static final int TYPE_LIVE = 4;

    /**
     * What the picker offers: pictures, videos, both, nothing or live photos.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_NONE, TYPE_IMAGE, TYPE_VIDEO, TYPE_MEDIA, TYPE_LIVE})
    public @interface SelectType {
    }

    // 放大图片结果Code
    public final int REQUEST_CODE_BIG_VIEWER = 203;
    /**
     * Result code for the video crop activity started by VideoCropPrepare; onActivityResult routes
     * its output to editVideo.
     */
    public final int REQUEST_CODE_VIDEO_CROP = 204;
    // 单张图裁剪
    public final int REQUEST_CODE_IMAGE_CROP = 207;

    /**
     * One of the SelectType values; it decides what is queried, which permission group is
     * requested and which count tip is shown.
     */
    public int selectType; //支持图片/视频 类型
    /**
     * Upper bound enforced in toggleSelect; reaching it makes further select taps do nothing.
     */
    public int maxSelectCount; // 最大选择个数
    /**
     * What the shot cell captures (see onShotClick); TYPE_NONE means no shot cell is added to the
     * camera folder.
     */
    public int shotType;
    /**
     * Defaults to the configured motion maximum; init overrides it only with a positive value.
     */
    public int motionMaxSeconds;

    /**
     * The screen this presenter drives; most methods null-check it before touching the activity.
     */
    public SelectMediaContract.View view;

    /**
     * Backing data for the grid; it always shows one folder's list, replaced inside a transaction
     * and then notified once.
     */
    public final PandoraRealRvDataSet<ISelectMediaVO> dataSet;
    public final GridLayoutManager gridLayoutManager;
    /**
     * Reset to MODE_SORTED by loadMedias before each load, and may switch to MODE_APPEND partway
     * through queryVideos.
     */
    public byte loadMode;
    /**
     * Position in allMediaList where the next sorted video insertion starts its scan, so each
     * video search resumes after the previous insert instead of at the head.
     */
    public int videoInsertIndex;

    // 裁剪模式启用标识
    public Point cropRatio;
    /**
     * Created lazily by getFolderAdapter over folderIndexList.
     */
    public MediaFolderAdapter folderAdapter;
    /**
     * Bucket folders in discovery order; after showCameraFolder, element 0 is always the combined
     * camera-roll folder.
     */
    @NonNull
    public final List<FolderIndexVO> folderIndexList;
    /**
     * Items in the order they were picked; each item's index is its 1-based place in this list and
     * is shown as the selection number.
     */
    @NonNull
    public final List<ISelectMediaVO> selectedList;
    /**
     * Every scanned item, newest first, because the image query sorts by DATE_MODIFIED descending
     * and videos are merged to keep that order.
     */
    @NonNull
    public final List<ISelectMediaVO> allMediaList;
    public Boolean freeStyleCrop;
    /**
     * Reused across captures when the video SDK type is ALI, and released in onDestroy.
     */
    @Nullable
    public TakePicOrVideoManager takeManager;
    /**
     * Live-photo scan started by startLivePhotoScan; cancelled in onDestroy while it is still
     * active.
     */
    @Nullable
    public Job scanJob;

    public boolean loadFinished = false;

    /**
     * Output file of the system photo capture; onActivityResult for REQUEST_CODE_CAMERA needs it
     * to be set when the camera was launched.
     */
    public File cameraTempFile;
    /**
     * Output file of the system video capture; cleared when the recorder returns without the file
     * existing.
     */
    public File cameraFile;// 系统相机录像的输出文件

    /**
     * Registers one view-holder creator per item class, so the data set picks the cell layout from
     * each item's class; image cells forward clicks, select taps and live toggles to this
     * presenter.
     */
    public SelectMediaPresenter(SelectMediaContract.View view) {
        this.view = view;
        RealDataSet<ISelectMediaVO> pandora = Pandora.real();
        dataSet = new PandoraRealRvDataSet<>(pandora);
        dataSet.registerDVRelation(SelectImageVO.class, new SelectImageVH.Creator(new SelectImageVH.ItemInteract() {
            @Override
            public void onImageClick(int pos, @NonNull SelectImageVO vo) {
                SelectMediaPresenter.this.onImageClick(pos, vo);
            }

            @Override
            public void onImageSelectClick(@NonNull SelectImageVO vo) {
                SelectMediaPresenter.this.onImageSelectClick(vo);
            }

            @Override
            public void onLiveOpenClick(int pos, @NonNull SelectImageVO vo) {
                SelectMediaPresenter.this.changeLiveState(pos, vo);
            }
        }));
        dataSet.registerDVRelation(SelectVideoVO.class, new SelectVideoVH.Creator(this));
        dataSet.registerDVRelation(SelectShotVO.class, new SelectShotVH.Creator(this));
        dataSet.registerDVRelation(SelectMediaMoreVO.Impl.class, new SelectMediaMoreVHCreator(this));
        folderIndexList = new ArrayList<>();
        selectedList = new ArrayList<>();
        allMediaList = new ArrayList<>();
        this.loadMode = MODE_SORTED;
        this.motionMaxSeconds = MediaSelectorConfig.Companion.getMotionMaxSecondTime();
        // The grid shows four columns.
        gridLayoutManager = new GridLayoutManager(view.getAttachedActivity(), 4);
    }


    /**
     * Must run before loadMedias: it disables the complete button, stores the picker options and
     * shows the initial count tip. Example: motionSeconds 0 keeps the configured default, while 15
     * replaces it.
     */
    public void init(int selectType, int maxCount, int shotType, int motionSeconds, @Nullable Point cropRatio, boolean isAutoComplete, boolean freeStyleCrop) {
        view.setCompleteEnable(false);
        this.selectType = selectType;
        this.maxSelectCount = maxCount;
        this.shotType = shotType;
        this.freeStyleCrop = freeStyleCrop;
        this.cropRatio = cropRatio;
        if (motionSeconds > 0) {
            motionMaxSeconds = motionSeconds;
        }

        if (view != null) view.setToolbarTitle("相机胶卷");
        updateCountTip();
    }

    /**
     * 添加相机胶卷中的图片到列表
     *
     * @param folderName 文件夹名
     * @param path       图片路径
     * @param name       图片名称
     * @param mineType   文件类型
     */
    public final void addImage(String folderName, String path, String name, long modifiedTime, String mineType) {
        // Each scanned image starts unselected; syncIndex then restores the selection number if
        // the same path was picked in an earlier load.
        SelectImageVO selectImageVO = new SelectImageVO(path, false, modifiedTime, mineType);
        selectImageVO.setFileName(name);
        syncIndex(selectImageVO, SelectImageVO.class);
        allMediaList.add(selectImageVO);
        // Folders are created on first sight of a bucket name and flagged as not the camera
        // folder; later images from the same bucket are appended to it.
        FolderIndexVO folderVO = findFolder(folderName);
        if (folderVO == null) {
            folderVO = new FolderIndexVO(folderName, false);
            folderIndexList.add(folderVO);
        }
        folderVO.getList().add(selectImageVO);
    }

    /**
     * Built once on first request; later calls return the same adapter.
     */
    public MediaFolderAdapter getFolderAdapter() {
        if (folderAdapter == null) {
            folderAdapter = new MediaFolderAdapter(folderIndexList);
        }
        return folderAdapter;
    }

    public final String CAMERA_BUCKET_NAME = "相机胶卷";

    /**
     * Publishes the camera-roll folder to the grid and ends the loading state; the image path
     * reaches it through showMediaByType and the video path through afterVideosLoaded.
     */
    public final void showCameraFolder() {
        // With no scanned media the camera folder holds at most the shot cell; otherwise
        // buildCameraFolder fills it from allMediaList.
        if (folderIndexList.isEmpty()) {// 设备无照片
            FolderIndexVO _cameraFolder = new FolderIndexVO(CAMERA_BUCKET_NAME, true);
            if (shotType != TYPE_NONE) _cameraFolder.getList().add(0, new SelectShotVO()); // 是否支持拍照
            folderIndexList.add(0, _cameraFolder);
        } else {
            buildCameraFolder();
        }
        // With partial media access, a "more media" cell is inserted right after the shot cell
        // (index 1), or first when there is no shot cell (index 0).
        if (view.obtainMediaPermissionType() == MediaPermissionType.SELECTED) {
            int index = shotType != TYPE_NONE ? 1 : 0;//是否支持拍照
            SelectMediaMoreVO.Impl impl = new SelectMediaMoreVO.Impl(this.selectType);
            folderIndexList.get(0).getList().add(index, impl);
        }
        // The list is replaced silently inside the transaction and notified once afterwards, so
        // the grid redraws a single time.
        dataSet.startTransaction();
        dataSet.setData(folderIndexList.get(0).getList());
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
        loadFinished = true;
        hideLoading();
    }

    /**
     * Callback after the image query: mixed media goes on to load videos, which then shows the
     * folder itself; live mode also starts the live-photo scan after the folder is shown, because
     * that scan walks folderIndexList.
     */
    public final void showMediaByType() {
        switch (selectType) {
            case TYPE_MEDIA:
                loadVideos();
                break;
            case TYPE_LIVE:
                removeSelectedFromList();
                showCameraFolder();
                startLivePhotoScan();
                break;
            default:
                removeSelectedFromList();
                showCameraFolder();
                break;
        }
    }

    /**
     * 查询文件夹
     *
     * @param name 文件夹名称
     * @return 文件夹
     */
    public final FolderIndexVO findFolder(String name) {
        // Empty or null names never match, so items with such a bucket would not be grouped; the
        // queries already skip those rows.
        if (TextUtils.isEmpty(name)) return null;
        for (FolderIndexVO folderVO : folderIndexList) {
            if (name.equals(folderVO.getBucketName())) {
                return folderVO;
            }
        }
        return null;
    }

    /**
     * Debounce for opening the big viewer: the flag blocks repeat taps and is cleared one second
     * later on the main coroutine, and only when an activity is attached.
     */
    public final void markShotPending() {
        shotPending = true;
        if (view != null && view.getAttachedActivity() != null) {
            CoroutineExt.main(view.getAttachedActivity(), 1000, this::clearShotPending);
        }
    }

    /*裁图*/
    public final void cropImageDelayed(final File file) {
        // Runs cropImage through CoroutineExt.main with zero delay, so the crop activity is
        // launched from the main coroutine whatever thread delivers the written file.
        if (null != view && null != view.getAttachedActivity()) {
            CoroutineExt.main(view.getAttachedActivity(), 0, ()->cropImage(file));
        }
    }

    /**
     * Hides the "processing" dialog shown by cropUri before starting UCrop; returns null only to
     * satisfy the Kotlin Unit lambda type.
     */
    private Unit cropImage(File file) {
        if (null != view) view.dismissLoadingDialog();

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(3, 0, 0);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(freeStyleCrop);

        // cropRatio is used both as the aspect ratio and as the maximum output size, so (750, 420)
        // crops to 750:420 and caps the result at 750 by 420 pixels; the output goes to the clip
        // temp file and comes back under REQUEST_CODE_IMAGE_CROP.
        UCrop ucrop = UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(FileUtils.getClipTempFilePath(view.getAttachedActivity()))))
                .withAspectRatio(cropRatio.x, cropRatio.y)
                .withMaxResultSize(cropRatio.x, cropRatio.y)
                .withOptions(options);
        ucrop.start(view.getAttachedActivity(), REQUEST_CODE_IMAGE_CROP);
        return null;
    }

    /**
     * A non-null cropRatio turns the picker into single-image crop mode: taps crop at once instead
     * of browsing or multi-selecting.
     */
    public final boolean isCropMode() {
        return cropRatio != null;
    }

    /**
     * Set by markShotPending and cleared by clearShotPending.
     */
    public boolean shotPending = false;

    /**
     * In crop mode any tap starts the crop; otherwise it opens the big viewer on image items only.
     */
    public void onImageClick(int position, ISelectMediaVO vo) {
        if (isCropMode()) {
            cropUri(Uri.parse(vo.getPath()));
        } else {
            // Ignores taps made less than a second after the last one that opened the viewer.
            if (shotPending) return;
            //防抖
            markShotPending();
            List<ISelectMediaVO> largeImageList = new ArrayList<>();
            boolean isShot = false;
            boolean isPermissionView = false;
            int videoCount = 0;
            // Only images go to the viewer, so the grid position must be mapped into
            // largeImageList: videos count only when they sit before the tap, while a TYPE_MEDIA
            // cell or a type 3 cell anywhere shifts the position by one.
            for (int i = 0; i < dataSet.getCount(); i++) {
                ISelectMediaVO currentItem = dataSet.getDataByIndex(i);
                if (currentItem.getType() == TYPE_IMAGE) {
                    largeImageList.add(currentItem);
                } else if (currentItem.getType() == TYPE_VIDEO && i < position) {
                    videoCount++;
                } else if (currentItem.getType() == TYPE_MEDIA) {
                    isShot = true;
                } else if (currentItem.getType() == 3) {
                    isPermissionView = true;
                }
            }
            // Nothing to browse when the current folder has no images.
            if (largeImageList.isEmpty()) return;

            if (null == view || null == view.getAttachedActivity()) return;
            // Example: grid [TYPE_MEDIA cell, type 3 cell, video, image, image] tapped at 4 gives
            // 4 − 1 video = 3, then −1 for isPermissionView = 2, then −1 for isShot = 1, which is
            // the second image in largeImageList.
            position -= videoCount;
            if (isPermissionView) position -= 1;
            if (isShot) position--;
            BigViewerDataCache.Companion viewerCache = BigViewerDataCache.Companion;
            // The browse list and the current selection go through the shared BigViewerDataCache
            // rather than the intent; onActivityResult reads the selection back and releases the
            // cache.
            viewerCache.registerCache(largeImageList, selectedList);
            LMBigMediaBrowseActivity.startActivityForResult(view.getAttachedActivity(),
                    REQUEST_CODE_BIG_VIEWER,
                    this.maxSelectCount,
                    position,
                    false);
        }
    }


    public boolean isLoadFinish() {
        return loadFinished;
    }

    /**
     * The select badge also crops at once in crop mode, so crop mode never builds a
     * multi-selection.
     */
    public void onImageSelectClick(ISelectMediaVO vo) {
        if (isCropMode()) {
            cropUri(Uri.parse(vo.getPath()));
        } else {
            toggleSelect(vo);
        }
    }

    /**
     * Completing needs at least one selected item; otherwise only a toast is shown.
     */
    public void onCompleteClick() {
        if (Utility.isListNullOrEmpty(selectedList)) {
            showToast("请选择至少选择一张图片！");
        } else {
            completeSelect();
        }
    }

    @Override
    public void onShotClick() {
        // In mixed mode the shot cell records video only while nothing is selected; once images
        // are picked it takes a photo, matching isVideoSelectedEnable. TYPE_NONE does nothing.
        switch (shotType) {
            case TYPE_VIDEO:
                takeVideoWithPermission();
                break;
            case TYPE_MEDIA:
                if (!selectedList.isEmpty()) {
                    takePhotoWithPermission();
                } else {
                    takeVideoWithPermission();
                }
                break;
            case TYPE_IMAGE:
            case TYPE_LIVE:
                takePhotoWithPermission();
                break;
        }
    }

    /**
     * Videos can be picked only with an empty selection, because picking a video returns it alone
     * and finishes the picker.
     */
    @Override
    public boolean isVideoSelectedEnable() {
        return selectedList.isEmpty();
    }

    /**
     * Keeps the tapped video in selectedVideo so a later edit or compress result can borrow its
     * cover; with the ALI SDK it goes through crop and edit, otherwise straight to compression.
     */
    @Override
    public void onVideoClick(ISelectMediaVO vo) {
        if (isVideoSelectedEnable()) {
            selectedVideo = vo;
            if (null != view && null != view.getAttachedActivity()) {
                // VideoCropPrepare copies the video into the app's path with the configured
                // duration and launches the crop screen; its listener only shows the loading
                // dialog, hides it, and toasts errors.
                if (MediaSelectorConfig.Companion.getVideoSDKType() == VideoSDKType.ALI) {
                    //阿里短视频
                    VideoCropPrepare prepare = new VideoCropPrepare();
                    prepare.cacheToAppPathAndCrop(view.getAttachedActivity(),
                            MediaSelectorConfig.Companion.getVideoDuration(),
                            selectedVideo.getPath(),
                            REQUEST_CODE_VIDEO_CROP,
                            new VideoCropPrepare.CropPrepareListener() {
                                @Override
                                public void onError(@NonNull String msg) {
                                    if (null != view) {
                                        hideLoading();
                                        showToast(msg);
                                    }
                                }

                                @Override
                                public void jumpActivity() {
                                    if (null != view) {
                                        hideLoading();
                                    }
                                }

                                @Override
                                public void onStart() {
                                    if (null != view) {
                                        showLoading("视频处理中...", false);
                                    }
                                }
                            });
                } else {
                    compressVideo(selectedVideo.getPath());
                }
            }
        }
    }

    /**
     * Frees the capture manager, cancels a running live-photo scan and drops the big viewer cache
     * so nothing outlives the screen.
     */
    public void onDestroy() {
        if (null != takeManager) takeManager.release();

        if (null != scanJob && scanJob.isActive())
            scanJob.cancel(null);

        BigViewerDataCache.Companion viewerCache = BigViewerDataCache.Companion;
        viewerCache.release();
    }

    /**
     * Drops selections whose path no longer appears among the scanned media after a reload; with
     * no media at all the whole selection is cleared.
     */
    public final void removeSelectedFromList() {
        if (selectedList.isEmpty()) return;
        if (allMediaList.isEmpty()) {
            selectedList.clear();
        } else {
            Set<String> allPaths = new HashSet<>();
            for (ISelectMediaVO imageVO : allMediaList) {
                allPaths.add(imageVO.getPath());
            }
            // Paths are gathered into a set first, so each membership test is a hash lookup
            // instead of a scan of allMediaList.
            selectedList.removeIf(selectedVO -> notInPaths(allPaths, selectedVO));
        }

    }

    @NonNull
    public PandoraRealRvDataSet<ISelectMediaVO> getDataSet() {
        return dataSet;
    }

    @NonNull
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * Returns true when the request code belongs to this presenter; every code, handled or not, is
     * kept in pendingRequestCode and later sent out by returnResult.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        pendingRequestCode = requestCode;
        switch (requestCode) {
            case REQUEST_CODE_BIG_VIEWER: {
                if (Activity.RESULT_OK == resultCode) {
                    // A confirmed viewer result replaces the whole selection with what the viewer
                    // kept; the "f" extra asks to finish immediately, otherwise the grid and count
                    // tip are refreshed.
                    selectedList.clear();
                    BigViewerDataCache.Companion viewerCache = BigViewerDataCache.Companion;
                    List<ISelectMediaVO> selectImage = viewerCache.readSelectedImage();
                    selectedList.addAll(selectImage);
                    viewerCache.release();
                    if (data.getBooleanExtra("f", false)) {
                        completeSelect();
                    } else {
                        // 刷新视图
                        dataSet.notifyChanged();
                        updateCountTip();
                    }
                }
                return true;
            }

            case REQUEST_CODE_IMAGE_CROP: {
                if (data != null) {
                    // Handled whenever data is present, without checking resultCode; a missing
                    // output URI leaves the picker open.
                    Uri resultUri = UCrop.getOutput(data);
                    if (null != resultUri) returnSingleImage(resultUri.toString());
                }
                return true;
            }
            case REQUEST_CODE_CAMERA: {
                if (Activity.RESULT_OK == resultCode && null != cameraTempFile) {
                    // The new photo is first registered with the media scanner, then cropped in
                    // crop mode or returned at once together with any existing selection.
                    Utility.mediaScan(view.getAttachedActivity(), cameraTempFile);
                    if (isCropMode()) {
                        cropFile(cameraTempFile);
                    } else {
                        selectedList.add(new SelectImageVO(cameraTempFile.getAbsolutePath()));
                        completeSelect();
                    }
                }
                return true;
            }
            case REQUEST_CODE_VIDEO_CROP: {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    AlivcCropOutputParam cropOutputParam = (AlivcCropOutputParam) data.getSerializableExtra("outputParam");
                    if ((null != cropOutputParam)) {
                        editVideo(cropOutputParam);
                    } else {
                        showToast("视频裁剪异常！");
                    }
                }
                return true;
            }
            case REQUEST_CODE_SYSTEM_CAMERA_VIDEO: {
                if (Activity.RESULT_OK == resultCode) {
                    // The recorder may return RESULT_OK without having written the file; in that
                    // case the stale reference is dropped instead of compressing.
                    if (cameraFile != null && cameraFile.exists()) {
                        compressVideo(cameraFile.getAbsolutePath());
                    } else {
                        cameraFile = null;
                    }
                }
                return true;
            }
            default: {
                break;
            }

        }

        // Unknown codes fall through so the activity can handle them.
        return false;
    }

    /**
     * Same UCrop setup as cropImage, but for a file already on disk; it does nothing outside crop
     * mode or when the file is missing.
     */
    public final void cropFile(File imgFile) {
        if (null == cropRatio) return;

        if (imgFile == null || !imgFile.exists()) return;

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(3, 0, 0);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(freeStyleCrop);

        UCrop ucrop = UCrop.of(Uri.fromFile(imgFile), Uri.fromFile(new File(FileUtils.getClipTempFilePath(view.getAttachedActivity()))))
                .withAspectRatio(cropRatio.x, cropRatio.y)
                .withMaxResultSize(cropRatio.x, cropRatio.y)
                .withOptions(options);
        ucrop.start(view.getAttachedActivity(), REQUEST_CODE_IMAGE_CROP);
    }

    /**
     * Content URIs cannot be handed to UCrop directly here, so the source is first copied into a
     * private cache file on an IO coroutine; writeFileFromUri then starts the crop.
     */
    public final void cropUri(Uri uri) {

        if (cropRatio == null) return;

        Context cxt = view.getAttachedActivity();

        // The current time in milliseconds prefixes the cache name so repeated crops do not
        // overwrite each other's source file.
        String path = StoragePathManager.getInstance(cxt)
                .getCacheFilePath(cxt, System.currentTimeMillis() + "motor_clip_source_tmp.jpg");
        if (null == path) {
            showToast("无法处理数据！");
            return;
        }

        showLoading("正在处理数据...", false);

        if (view != null && view.getAttachedActivity() != null) {
            CoroutineExt.io(view.getAttachedActivity(), 0, () -> writeFileFromUri(cxt, uri, path), null);
        }

    }

    /**
     * After the permission check, a temp image file and its URI are created; the file is kept in
     * cameraTempFile for the result handler and the URI is given to the camera as EXTRA_OUTPUT.
     */
    public final void takePhotoWithPermission() {
        if (null == view) return;

        PermissionsTimeStampManager.INSTANCE.checkPermissionShow(view.getAttachedActivity(), "拍摄", new GetPermissionListener() {
            @Override
            public void onPermission(boolean ok) {
                super.onPermission(ok);
                if (ok) {
                    // A null pair means no temp file could be created, and the camera is not
                    // launched.
                    Pair<File, Uri> uriPair = FileUtils.createTmpImageFile(view.getAttachedActivity());
                    if (uriPair == null) return;
                    cameraTempFile = uriPair.first;
                    Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriPair.second);
                    view.getAttachedActivity().startActivityForResult(takeIntent, REQUEST_CODE_CAMERA);
                }
            }
        });

    }

    /**
     * Checks the capture permission and then starts capture.
     */
    public final void takeVideoWithPermission() {

        if (null == view) return;

        PermissionsTimeStampManager.INSTANCE.checkPermissionShow(view.getAttachedActivity(), "录像", new GetPermissionListener() {
            @Override
            public void onPermission(boolean ok) {
                super.onPermission(ok);
                if (ok) {
                    takeVideoOrPhoto();
                }
            }
        });
    }

    /**
     * With the ALI SDK the in-app recorder returns either a photo, which joins the selection and
     * completes, or an edited video returned alone; otherwise the system video recorder is used.
     */
    public final void takeVideoOrPhoto() {
        if (MediaSelectorConfig.Companion.getVideoSDKType() == VideoSDKType.ALI) {

            if (null == takeManager) {
                takeManager = new TakePicOrVideoManager();
            }

            takeManager.startTake(view.getAttachedActivity(), new TakePicOrVideoManager.TakeCallback() {
                @Override
                public void takePhoto(@NonNull String path) {
                    selectedList.add(new SelectImageVO(path));
                    completeSelect();
                }

                @Override
                public void takeVideo(@NonNull EditResultBean bean) {
                    // The editor result is copied into a VideoBean with orientation 0 and returned
                    // as the single result.
                    VideoBean videoBean = VideoBean.newBuilder()
                            .videoWidth(bean.videoWidth)
                            .videoHeight(bean.videoHeight)
                            .videoMSDuration(bean.videoMillisDuration)
                            .mHomeOrientation(0)
                            .videoPath(bean.videoPath)
                            .coverPath(bean.coverPath)
                            .build();
                    ArrayList<MediaContentBean> resultBeans = new ArrayList<>();
                    resultBeans.add(MediaContentBean.createVideoBean(videoBean));
                    returnResult(resultBeans);
                }
            }, MediaSelectorConfig.Companion.getVideoDuration());
        } else {
            startSystemVideoCapture();
        }
    }

    /**
     * Resets loadMode and every list and empties the grid before querying, so no stale items
     * remain visible while the new scan runs.
     */
    public void loadMedias() {
        view.showLoadingDialog("加载中..", true);
        loadMode = MODE_SORTED;
        allMediaList.clear();
        folderIndexList.clear();

        dataSet.startTransaction();
        dataSet.clearAllData();
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
        // Video-only pickers query videos directly, with an empty allMediaList so they are simply
        // appended; every other type queries images first.
        if (hasMediaPermission()) {
            if (selectType == TYPE_VIDEO) {
                loadVideos();
            } else {
                loadImages();
            }
        } else {// 无媒体权限时只显示拍摄入口
            showShotOnlyFolder();
        }
    }

    /**
     * Without media permission the grid shows only the camera-roll folder holding the shot cell;
     * this cell is added without checking shotType.
     */
    public final void showShotOnlyFolder() {
        FolderIndexVO folderVO = new FolderIndexVO(CAMERA_BUCKET_NAME, true);
        folderVO.getList().add(0, new SelectShotVO());
        dataSet.startTransaction();
        dataSet.clearAllData();
        folderIndexList.clear();
        folderIndexList.add(0, folderVO);
        dataSet.setData(folderIndexList.get(0).getList());
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
        loadFinished = true;
        hideLoading();
    }

    /**
     * Any permission state other than NULL or DENIED counts as access, including partial SELECTED
     * access.
     */
    public final boolean hasMediaPermission() {
        return MediaPermissionType.NULL != view.obtainMediaPermissionType()
                && MediaPermissionType.DENIED != view.obtainMediaPermissionType();
    }

    /**
     * Hands the cropped clip to the editor with its duration cast to int; exceptions thrown while
     * starting are caught, logged and reported with a toast.
     */
    public final void editVideo(AlivcCropOutputParam cropOutputParam) {
        VideoEditorManger videoManager = new VideoEditorManger();
        try {
            videoManager.startEdit(view.getAttachedActivity(), cropOutputParam.getOutputPath(), (int) cropOutputParam.getDuration(), new EditorManagerInstance.EditorListener() {
                @Override
                public void onSuccess(@NonNull EditResultBean bean) {
                    ArrayList<MediaContentBean> resultBeans = new ArrayList<>();
                    VideoBean videoBean = VideoBean.newBuilder()
                            .videoWidth(bean.videoWidth)
                            .videoHeight(bean.videoHeight)
                            .videoMSDuration(bean.videoMillisDuration)
                            .mHomeOrientation(1)
                            .videoPath(bean.videoPath)
                            .coverPath(bean.coverPath)
                            .build();
                    // The editor may return no cover, so the cover of the originally tapped video
                    // is used instead.
                    if (TextUtils.isEmpty(videoBean.getCoverPath())) {
                        videoBean.setCoverPath(selectedVideo.getCover());
                    }
                    resultBeans.add(MediaContentBean.createVideoBean(videoBean));
                    returnResult(resultBeans);
                }

                @Override
                public void onFailed(String msg) {
                    showToast("视频编辑异常：" + msg);
                }
            });
        } catch (Exception e) {
            showToast("视频数据异常！");
            UtilityKT.INSTANCE.logE(TAG, e);
        }
    }

    /**
     * Converts the selection into result beans in selection order; only SelectImageVO items are
     * converted, and live images are sent as live beans only while their live state is open.
     */
    public final void completeSelect() {
        ArrayList<MediaContentBean> imageContentBeans = new ArrayList<>();
        MediaContentBean contentBean;
        for (ISelectMediaVO vo : selectedList) {
            if (vo instanceof SelectImageVO) {
                SelectImageVO imageVO = (SelectImageVO) vo;
                if (imageVO.isLiveImage() && imageVO.isLiveOpen()) {
                    contentBean = MediaContentBean.createImageLiveBean(imageVO);
                } else {
                    contentBean = MediaContentBean.createImageBean(imageVO.getPath());
                }
                imageContentBeans.add(contentBean);
            }
        }
        returnResult(imageContentBeans);
    }

    /**
     * Used for crop results: the cropped output URI string becomes the only result, regardless of
     * any selection.
     */
    public final void returnSingleImage(String imagePath) {
        ArrayList<MediaContentBean> imageContentBeans = new ArrayList<>();
        MediaContentBean contentBean = MediaContentBean.createImageBean(imagePath);
        imageContentBeans.add(contentBean);
        returnResult(imageContentBeans);
    }

    /**
     * Request code for the system video recorder, handled in onActivityResult.
     */
    public final int REQUEST_CODE_SYSTEM_CAMERA_VIDEO = 26312;

    /**
     * Stores the temp file in cameraFile before launching, so onActivityResult can find and
     * compress it.
     */
    public final void startSystemVideoCapture() {
        Pair<File, Uri> uriPair = FileUtils.createTmpVideoFile(view.getAttachedActivity());
        if (uriPair == null) return;
        Intent takeIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 0 and the configured video duration limit are passed to the recorder; the facing
        // extra is only a hint that recorders may ignore.
        takeIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        takeIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MediaSelectorConfig.Companion.getVideoDuration());
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriPair.second);
        takeIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        cameraFile = uriPair.first;
        view.getAttachedActivity().startActivityForResult(takeIntent, REQUEST_CODE_SYSTEM_CAMERA_VIDEO);
    }

    /**
     * Builds a CompressConfig and launches the compression activity through the view's launcher;
     * no launcher, or any missing path, aborts with a toast.
     */
    public final void compressVideo(String originPath) {
        if (null == view) return;

        AppCompatActivity cxt = view.getAttachedActivity();
        ActivityResultLauncher<CompressConfig> launcher = view.getCompressLauncher();

        if (null == launcher) return;

        // One timestamp names both outputs, so the video and its cover pair up as <millis>.mp4 and
        // <millis>.jpg in the cache directory.
        long cur = System.currentTimeMillis();

        String destVideoPath = StoragePathManager.getInstance(cxt)
                .getCacheFilePath(cxt, cur + ".mp4");
        if (null == destVideoPath || destVideoPath.isEmpty()) {
            view.showToast("无法把视频压缩在本地目录");
            return;
        }

        String tmpDirPath = StorageFileType.getCacheFileType(cxt).getRootPath();
        if (null == tmpDirPath || tmpDirPath.isEmpty()) {
            view.showToast("无法缓存临时文件");
            return;
        }

        String coverPath = StoragePathManager.getInstance(cxt)
                .getCacheFilePath(cxt, cur + ".jpg");
        if (null == coverPath || coverPath.isEmpty()) {
            view.showToast("无法把视频封面存本地目录");
            return;
        }

        CompressConfig config = new CompressConfig(originPath, destVideoPath, tmpDirPath, coverPath);
        launcher.launch(config);
    }

    /**
     * Completes the compression flow; a missing cover falls back to the cover of the tapped video
     * when there is one.
     */
    public void videoCompressSuccess(@NonNull VideoBean videoBean) {
        ArrayList<MediaContentBean> resultBeans = new ArrayList<>();
        if (TextUtils.isEmpty(videoBean.getCoverPath()) && null != selectedVideo) {
            videoBean.setCoverPath(selectedVideo.getCover());
        }
        resultBeans.add(MediaContentBean.createVideoBean(videoBean));
        returnResult(resultBeans);
    }

    /**
     * 加载图片
     */
    public final void loadImages() {
        // Queries on the IO coroutine, then runs loadWithType, which calls showMediaByType.
        if (view != null && view.getAttachedActivity() != null) {
            CoroutineExt.io(view.getAttachedActivity(), 0, this::queryImagesTask, this::loadWithType);
        }
    }

    /**
     * 查询图片
     */
    public final void queryImages() {
        // Fills allMediaList and the bucket folders from the image MediaStore, newest first.
        if (null == view || null == view.getAttachedActivity()) return;

        ContentResolver resolver = view.getAttachedActivity().getContentResolver();

        String[] selectionArgs;
        String selection;
        // HEIC and HEIF are requested only from Android P onward; earlier versions query JPEG, PNG
        // and GIF.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            selectionArgs = new String[]{"image/jpeg", "image/png", "image/gif"}; //  jpg jpeg png gif
            selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=?";
        } else {
            selectionArgs = new String[]{"image/jpeg", "image/png", "image/heic", "image/heif", "image/gif"}; //  jpg jpeg png heic heif gif
            selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=?";
        }

        String[] columns = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
        };

        String sort = MediaStore.Images.Media.DATE_MODIFIED + " desc ";
        // Descending DATE_MODIFIED order is what lets queryVideos merge videos into allMediaList
        // by time.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, selection, selectionArgs, sort);

        if (cursor != null) {
            while (cursor.moveToNext()) {

                int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                if (idColumn == -1) continue;
                long imageId = cursor.getLong(idColumn);

                int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                if (nameIndex == -1) continue;
                String image_name = cursor.getString(nameIndex);
                if (TextUtils.isEmpty(image_name)) continue;

                int folderColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                if (folderColumn == -1) continue;
                String bucket_name = cursor.getString(folderColumn);
                if (TextUtils.isEmpty(bucket_name)) continue;

                // The path is a content URI built from the row id; the DATA column is read only
                // when that URI string is empty.
                String imagePath = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString();//图片路径
                try {
                    // Any exception from the DATA fallback is logged, and the row is then skipped
                    // if it still has no path.
                    if (TextUtils.isEmpty(imagePath)) {
                        int imageColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (imageColumn == -1) continue;

                        imagePath = cursor.getString(imageColumn);
                    }
                } catch (Exception e) {
                    UtilityKT.INSTANCE.logE(TAG, e);
                }
                if (TextUtils.isEmpty(imagePath)) continue;

                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
                if (dataIndex == -1) continue;
                long modifiedTime = cursor.getLong(dataIndex);

                int mimeTypeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                if (mimeTypeIndex == -1) continue;
                String mineType = cursor.getString(mimeTypeIndex);

                // Unless LiveVideoFinder.isViVo() is true, the stored file name is the numeric
                // MediaStore id rather than the display name.
                if (!LiveVideoFinder.isViVo()) {
                    image_name = String.valueOf(imageId);
                }
                addImage(bucket_name, imagePath, image_name, modifiedTime, mineType);
            }
            cursor.close();
        }
    }

    /**
     * 加载视频
     */
    public final void loadVideos() {
        // Queries on the IO coroutine, then shows the camera folder through afterVideosLoaded.
        if (view != null && view.getAttachedActivity() != null) {
            CoroutineExt.io(view.getAttachedActivity(), 0, this::queryVideosTask, this::showCameraFolderTask);
        }
    }

    /**
     * Adds mp4 videos to allMediaList and to the bucket folders, merging them by modified time
     * into the images already loaded.
     */
    public final void queryVideos() {
        if (null == view || null == view.getAttachedActivity()) return;

        String[] columns = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE
        };

        String selection = MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"video/mp4"};
        String sort = MediaStore.Video.Media.DATE_MODIFIED + " desc";
        ContentResolver resolver = view.getAttachedActivity().getContentResolver();

        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, sort);

        if (null == cursor) return;

        // With no images loaded there is nothing to merge into, so every video is appended.
        if (Utility.isListNullOrEmpty(allMediaList)) {
            loadMode = MODE_APPEND;
        }

        // The merge scan starts from the head for each load.
        videoInsertIndex = 0;

        String bucket_name;
        String image_path;

        while (cursor.moveToNext()) {
            int folderIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            if (folderIndex == -1) continue;

            bucket_name = cursor.getString(folderIndex);
            if (TextUtils.isEmpty(bucket_name)) continue;

            int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            if (durationIndex == -1) continue;
            long duration = cursor.getLong(durationIndex);

            int dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
            if (dataIndex == -1) continue;
            long modifiedTime = cursor.getLong(dataIndex);

            int idIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            if (idIndex == -1) continue;
            int id = cursor.getInt(idIndex);

            int typeIndex = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
            if (typeIndex == -1) continue;

            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, (long) id);
            image_path = videoUri.toString();
            String mimeType = cursor.getString(typeIndex);
            SelectVideoVO videoVO = new SelectVideoVO(image_path, duration, modifiedTime, mimeType);
            syncIndex(videoVO, SelectVideoVO.class);

            UtilityKT.INSTANCE.logD("test", "Video path = " + "bucketName = " + bucket_name + "modifiedTime = " + modifiedTime);

            // Example: images at times 90, 70, 50 and videos at 80, 60, 40. Video 80 goes to index
            // 1 and the scan start becomes 2, video 60 goes to index 3 and the start becomes 4,
            // and video 40 is not newer than the last item (50), so the mode switches to append
            // and it is added last.
            if (loadMode == MODE_APPEND) {
                allMediaList.add(videoVO);
            } else if (videoVO.getModifiedTime() > allMediaList.get(allMediaList.size() - 1).getModifiedTime()) {
                for (int i = videoInsertIndex; i < allMediaList.size(); i++) {
                    if (videoVO.getModifiedTime() > allMediaList.get(i).getModifiedTime()) {
                        allMediaList.add(i, videoVO);
                        videoInsertIndex = i + 1;
                        break;
                    }
                }
            } else {
                // Videos arrive newest first, so once one is not newer than the tail, neither are
                // the rest; append mode stays on for them.
                loadMode = MODE_APPEND;
                allMediaList.add(videoVO);
            }

            FolderIndexVO folderVO = findFolder(bucket_name);
            if (folderVO == null) {
                folderVO = new FolderIndexVO(bucket_name, false);
                folderIndexList.add(folderVO);
            }
            folderVO.getList().add(videoVO);
        }
        cursor.close();
        // Called here because the mixed-media path never runs the removal in showMediaByType.
        removeSelectedFromList();
    }

    /**
     * Reloads create new item objects, so an item whose class and path match an existing selection
     * takes over its selection number; matching stops at the first hit.
     */
    public final <T extends ISelectMediaVO> void syncIndex(T vo, Class<? extends T> type) {
        if (selectedList.isEmpty() || null == vo || null == type) return;

        for (ISelectMediaVO selectedVO : selectedList) {
            if (!type.isInstance(selectedVO)) continue;

            if (TextUtils.equals(selectedVO.getPath(), vo.getPath())) {
                vo.setIndex(selectedVO.getIndex());
                return;
            }
        }
    }

    /**
     * Builds the camera-roll folder from every scanned item, with the shot cell first when
     * shooting is allowed, and places it at index 0.
     */
    public final void buildCameraFolder() {
        if (folderIndexList.isEmpty()) return;//IMPOSSIBLE!

        FolderIndexVO cameraFolder = new FolderIndexVO(CAMERA_BUCKET_NAME, true);
        cameraFolder.getList().addAll(allMediaList);
        // 是否支持拍照
        if (shotType != TYPE_NONE) cameraFolder.getList().add(0, new SelectShotVO());

        folderIndexList.add(0, cameraFolder);
    }

    /**
     * Shows the tapped folder in the grid and titles the toolbar with its name; non-camera folders
     * get the "more media" cell prepended under partial access, while the camera folder already
     * holds it from showCameraFolder.
     */
    public void switchFolder(int index) {
        MediaFolderAdapter folderAdapter = getFolderAdapter();
        FolderIndexVO item = folderAdapter.getItem(index);
        view.setToolbarTitle(item.getBucketName());
        dataSet.startTransaction();
        dataSet.clearAllData();
        if (!TextUtils.equals(item.getBucketName(), CAMERA_BUCKET_NAME)) {
            if (view.obtainMediaPermissionType() == MediaPermissionType.SELECTED) {
                SelectMediaMoreVO.Impl impl = new SelectMediaMoreVO.Impl(this.selectType);
                dataSet.add(0, impl);
            }
        }
        for (ISelectMediaVO vo : item.getList()) {
            dataSet.add(vo);
        }
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
    }

    /**
     * Runs only on Android 13 and later, and only for the first folder whose bucket name equals
     * "camera" ignoring case; each item the scan updates is redrawn through refreshItem.
     */
    public final void startLivePhotoScan() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;

        for (FolderIndexVO indexVO : folderIndexList) {
            if (!"camera".equalsIgnoreCase(indexVO.getBucketName())) continue;

            LivePhotoScan scan = new LivePhotoScan();
            scanJob = scan.scan(view.getAttachedActivity().getApplication(),
                    indexVO.getList(),
                    (this::refreshItem));

            break;
        }

    }

    //选中和取消选中
    public final void toggleSelect(ISelectMediaVO vo) {
        // Deselection removes every entry with the same path, walking backwards so removals do not
        // shift the entries still to be checked.
        if (vo.isSelect()) {// 取消
            if (!selectedList.isEmpty()) {
                if (null != vo.getPath()){
                    for (int i = selectedList.size() - 1; i >= 0; i--) {
                        ISelectMediaVO item = selectedList.get(i);
                        if (vo.getPath().equals(item.getPath())) {
                            selectedList.remove(i);
                        }
                    }
                }
            }
            // Example: selection A=1, B=2, C=3; removing B leaves A and C, which updateSelectIndex
            // renumbers to 1 and 2.
            vo.setIndex(0);
            updateSelectIndex();
            dataSet.notifyChanged();
            updateCountTip();
        } else if (selectedList.size() < maxSelectCount) {// 选中
            selectedList.add(vo);
            vo.setIndex(selectedList.size());
            dataSet.notifyChanged();
            updateCountTip();
        }
        // The complete button tracks whether anything is selected, whichever branch ran.
        view.setCompleteEnable(!selectedList.isEmpty());
    }

    /**
     * Renumbers the selection 1..n in list order; the counter is incremented before setIndex,
     * which is what makes the numbers 1-based.
     */
    public final void updateSelectIndex() {
        if (Utility.isListNullOrEmpty(selectedList)) return;

        for (int i = 0; i < selectedList.size(); ) {
            ISelectMediaVO current = selectedList.get(i);
            i++;
            current.setIndex(i);
        }
    }

    /**
     * Toggles the live state of one image and redraws only that cell.
     */
    public final void changeLiveState(int pos, SelectImageVO imageVO) {
        imageVO.changeLiveState();
        dataSet.notifyItemChanged(pos);
    }

    /**
     * The tip shows how many more can be picked, maxSelectCount minus the selection size, for
     * example 9 − 2 = 7; mixed mode with an empty selection shows the full count for photos or
     * videos.
     */
    public final void updateCountTip() {
        if (null == view) return;

        switch (selectType) {
            case TYPE_MEDIA: {
                if (Utility.isListNullOrEmpty(selectedList)) {
                    view.setCountTipText(String.format(Locale.getDefault(), "可选%d张照片或视频", maxSelectCount));
                } else {
                    view.setCountTipText(String.format(Locale.getDefault(), "可选%d张照片", maxSelectCount - selectedList.size()));
                }
                break;
            }
            case TYPE_IMAGE:
            case TYPE_LIVE:
                view.setCountTipText(String.format(Locale.getDefault(), "可选%d张照片", maxSelectCount - selectedList.size()));
                break;
            case TYPE_VIDEO:
                view.setCountTipText("可选视频");
                break;
        }
    }

    /**
     * Ends the picker: registered listeners on SelectImgResultManager get the beans and
     * pendingRequestCode first, then the activity returns them as the "d" and "t" extras with
     * RESULT_OK and finishes.
     */
    public final void returnResult(ArrayList<MediaContentBean> resultBeans) {
        if (null == view) return;
        SelectImgResultManager manager = SelectImgResultManager.INSTANCE;
        Function1<ArrayList<MediaContentBean>, Unit> resultListener = manager.getResultListener();
        if (null != resultListener) resultListener.invoke(resultBeans);
        Function1<Integer, Unit> requestListener = manager.getRequestCodeListener();
        if (null != requestListener) requestListener.invoke(pendingRequestCode);

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("d", resultBeans);
        intent.putExtra("t", pendingRequestCode);
        view.getAttachedActivity().setResult(Activity.RESULT_OK, intent);
        view.getAttachedActivity().finish();
    }

    /**
     * Video pickers ask for video access and image pickers for image access; mixed, live and none
     * ask for both.
     */
    public String[] obtainPermissionArray() {
        String[] permissionArray;
        switch (selectType) {
            case TYPE_VIDEO:
                permissionArray = PermissionGroups.VIDEOS;
                break;
            case TYPE_IMAGE:
                permissionArray = PermissionGroups.IMAGES;
                break;
            default:
                permissionArray = PermissionGroups.IMAGES_AND_VIDEOS;
                break;
        }
        return permissionArray;
    }

    /**
     * The "more media" cell exists only under partial access; tapping it asks for the media
     * permission group again.
     */
    @Override
    public void onMoreMediaClick() {
        PermissionsTimeStampManager.INSTANCE.requestPermission4Media(view.getAttachedActivity(), obtainPermissionArray(), null);
    }

    public final void showLoading(String msg, boolean canceled) {
        if (null != view) {
            view.showLoadingDialog(msg, canceled);
        }
    }

    /**
     * Adapters that return Unit so these methods can be passed to the Kotlin CoroutineExt helpers.
     */
    private Unit queryImagesTask() {
        queryImages();
        return null;
    }

    private Unit loadWithType() {
        showMediaByType();
        return null;
    }

    private Unit queryVideosTask() {
        queryVideos();
        return null;
    }

    private Unit showCameraFolderTask() {
        afterVideosLoaded();
        return null;
    }

    /**
     * Final step of video loading; both the video-only and the mixed-media paths end by showing
     * the camera folder.
     */
    public final void afterVideosLoaded() {
        showCameraFolder();
    }

    /**
     * Finds the updated item by identity in the current grid and redraws it; nothing happens if
     * the item is not in the folder currently shown.
     */
    private Unit refreshItem(ISelectMediaVO imageVO) {
        for (int i = 0; i < dataSet.getCount(); i++) {
            Object item = dataSet.getDataByIndex(i);
            if (item == imageVO) {
                dataSet.notifyItemChanged(i);
                return null;
            }
        }
        return null;
    }

    public final void showToast(String msg) {
        if (null == view) return;

        view.showToast(msg);
    }

    public final void hideLoading() {
        if (null == view) return;

        view.dismissLoadingDialog();
    }

    /**
     * Ends the one-second debounce started in markShotPending.
     */
    private Unit clearShotPending() {
        shotPending = false;
        return null;
    }

    /**
     * Predicate for removeSelectedFromList: true when the selected item's path is not among the
     * scanned paths.
     */
    public static boolean notInPaths(Set<String> pathCollection, ISelectMediaVO selectedVO) {
        return !pathCollection.contains(selectedVO.getPath());
    }

    /**
     * The last video tapped; its cover fills in when an edit or compress result has none.
     */
    public ISelectMediaVO selectedVideo;
    /**
     * Last request code seen by onActivityResult, or -1 before any; returnResult passes it out as
     * "t".
     */
    public int pendingRequestCode = -1;

    /**
     * Copies the URI's content into the private path; on success the crop starts, and on failure
     * the loading dialog is hidden and a toast shown on the main coroutine. Write progress is
     * ignored.
     */
    private Unit writeFileFromUri(Context cxt, Uri uri, String path) {
        FileOperator.INSTANCE.writePrivateFileFromUri(cxt, uri, path, new WriteListener<File>() {
            @Override
            public void onSuccess(File file) {
                cropImageDelayed(file);
            }

            @Override
            public void onFailed(int code, @NonNull String msg) {
                if (null != view && view.getAttachedActivity() != null) {
                    CoroutineExt.main(view.getAttachedActivity(), 0,  () -> {
                        if (null != view) {
                            hideLoading();
                            showToast("数据处理失败！");
                        }
                        return null;
                    });
                }
            }

            @Override
            public void onWriting(long l) {

            }
        });
        return null;
    }
}
