/*
 * Runs as a started Android service that uploads the local media of a post and then submits it to
 * the server, either as a real publish or as a draft. The flow takes PublishParams from an Intent
 * and posts a runnable that splits the content blocks on an io thread. It then uploads content
 * images, then covers, then videos one at a time through chained callbacks, and finally sends the
 * publish or draft request. finishPublish posts the result events and toast, saves a draft on
 * failure and stops the service. The steps share publishParams, the pending lists, the cover map
 * and the progress counters.
 */
package com.ralrarix.motorfans.edit;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.fenrovio.libfilesystem.FileSystem;
import com.ralrarix.motorfans.common.ui.share.ShareCollect;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.api.PublishApiManager;
import com.ralrarix.motorfans.edit.dialog.SelectPublishTimingUtils;
import com.ralrarix.motorfans.edit.parser.EssayHTMLTransformer;
import com.ralrarix.motorfans.edit.po.CoverData;
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishProgressEvent;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.edit.po.PublishStartEvent;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.TokenErrorEntity;
import com.ralrarix.motorfans.event.UGCPublishEvent;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.ZonePublishSuccessEvent;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.VideoHandlerListener;
import com.ralrarix.motorfans.util.VideoUploadHandler;
import com.ralrarix.motorfans.util.upload.PicUploadType;
import com.ralrarix.motorfans.util.upload.VideoUploadType;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 后台发布服务：依次上传内容图片、封面、视频，然后提交发布或保存草稿
 * <p>
 * 如果正在发布，则提示当前编辑已存至草稿箱
 */
public class PublishService extends Service {

    /**
     * Log tag used only for the cover and image-replacement debug lines.
     */
    private final String TAG = "PublishService";
    /**
     * Key for the serialized PublishParams; handleCommand reads it back with getSerializableExtra,
     * so both newInstance methods and handleCommand must use this same key.
     */
    private static final String EXTRA_PARAMS = "d";
    /**
     * Key for the draft flag; when it is absent, handleCommand reads false and treats the command
     * as a real publish.
     */
    private static final String EXTRA_SAVE_DRAFT = "save_draft";
    private static final String EXTRA_DRAFT_ID = "f";

    /**
     * Created anew on each handleCommand call, on the thread that delivers the command; it posts
     * startRunnable and cancels it in onDestroy.
     */
    private Handler handler;
    private Runnable startRunnable;
    private PublishParams publishParams;
    /**
     * Set to true only when startRunnable actually runs and reset in finishPublish; while it is
     * true, a new command only shows a toast.
     */
    private boolean publishing;
    private String draftId;// 草稿id，可空
    /**
     * When true, the request goes to the draft API, video blocks are dropped, and the start event,
     * progress events and result toast are all skipped.
     */
    private boolean saveDraft = false;

    /**
     * Denominator for the progress percentage: pending images plus pending videos plus 2, computed
     * once in onContentPrepared.
     */
    private float totalProgress;// 总进度
    /**
     * Starts at 1 and grows by one for each image progress callback and for each video or
     * video-cover upload that completes.
     */
    private int progress;// 当前进度

    /**
     * Filled by prepareContentLists with the same ContentBean objects held in
     * publishParams.content, so writing an uploaded URL into an entry also changes the content
     * that gets submitted.
     */
    private ArrayList<ContentBean> pendingImages;// 待上传图片的列表
    private ArrayList<ContentBean> pendingVideos;// 待上传视频的列表

    //封面本地地址 -> 上传后的网络地址
    private final Map<String, String> uploadedCoverUrls = new HashMap<>();

    /**
     * Starter that sets the draft flag explicitly and always puts the draft id, even when it is
     * null or empty.
     */
    public static void newInstance(@NonNull Context context, boolean saveDraft, @NonNull PublishParams publishParams, String draftId) {
        Intent publishIntent = new Intent(context, PublishService.class);
        publishIntent.putExtra(EXTRA_SAVE_DRAFT, saveDraft);
        publishIntent.putExtra(EXTRA_PARAMS, publishParams);
        publishIntent.putExtra(EXTRA_DRAFT_ID, draftId);
        context.startService(publishIntent);// 启动服务
    }

    /**
     * Starter for a real publish: the draft flag is not set, so it reads as false, and the draft
     * id is attached only when it is non-empty.
     */
    public static void newInstance(@NonNull Context context, @Nullable String draftId, @NonNull PublishParams publishParams) {
        Intent publishIntent = new Intent(context, PublishService.class);
        if (!TextUtils.isEmpty(draftId)) {
            publishIntent.putExtra(EXTRA_DRAFT_ID, draftId);
        }
        publishIntent.putExtra(EXTRA_PARAMS, publishParams);
        context.startService(publishIntent);// 启动服务
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a start that is still pending, for example during the 500 ms delay, so
        // prepareContent does not run after the service is destroyed.
        handler.removeCallbacks(startRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY is returned both for an accepted command and for one rejected with the busy
        // toast; a null intent or missing params fall back to the default return value.
        if (handleCommand(intent)) {
            return START_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 处理命令
     */
    public boolean handleCommand(Intent intent) {
        // The handler and runnable are rebuilt before any check on the intent, and the runnable
        // reads saveDraft and publishParams only when it runs, not when it is created.
        handler = new Handler();
        startRunnable = new Runnable() {
            @Override
            public void run() {
                // Marks the service busy, then announces the start to listeners only for a real
                // publish, not for a draft save.
                publishing = true;
                if (!saveDraft) {
                    EventBus.getDefault().post(new PublishStartEvent(publishParams.type));// 发布开始
                }
                prepareContent();
            }
        };
        // A sticky restart delivers a null intent, which is declined here before any params are
        // read.
        if (null == intent) {
            return false;
        }
        // While a publish is running, the incoming intent's params are not read at all; only the
        // toast is shown.
        if (publishing) {
            CenterToast.showToast("后台正在发布，当前编辑已为您存至草稿箱！");
            return true;
        }
        publishParams = (PublishParams) intent.getSerializableExtra(EXTRA_PARAMS);
        if (null == publishParams) {
            return false;
        }

        // Calls setVodScreen on every block, whatever its type, before the blocks are filtered.
        for (int i = 0; i < publishParams.content.size(); i++) {
            ContentBean c = publishParams.content.get(i);
            c.setVodScreen();
        }
        saveDraft = intent.getBooleanExtra(EXTRA_SAVE_DRAFT, false);// 如果为true则保存草稿
        draftId = intent.getStringExtra(EXTRA_DRAFT_ID);
        // The refit_new type starts after a 500 ms delay; every other type starts on the next turn
        // of the handler's message loop.
        if (TextUtils.equals(publishParams.type, "refit_new")) {
            handler.postDelayed(startRunnable, 500);
        } else {
            handler.post(startRunnable);
        }

        return true;
    }


    /**
     * 准备内容，把待上传的图片和待上传的视频列表分离出来
     */
    private void prepareContent() {
        // The block split runs on an io thread, and onContentPrepared is observed on the main
        // thread, so the upload chain always starts from the main thread.
        Completable.create(this::prepareContentLists)//准备
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onContentPrepared);//预备完毕
    }


    /**
     * Filters publishParams.content in place. After each remove(i), it steps i back so the element
     * that shifts into slot i is still examined. For example, with [A with empty type, B], A is
     * removed, i becomes -1, the loop raises it to 0 and B is checked. Blocks whose type matches
     * no case are kept unchanged.
     */
    private void prepareContentLists(CompletableEmitter emitter) throws Exception {
        pendingImages = new ArrayList<>();
        pendingVideos = new ArrayList<>();
        List<ContentBean> contents = publishParams.content;// 内容块
        for (int i = 0; i < contents.size(); i++) {
            ContentBean contentBean = contents.get(i);
            if (TextUtils.isEmpty(contentBean.type)) {// 无效内容块
                contents.remove(i);
                i--;
                continue;
            }
            switch (contentBean.type) {
                // Text blocks lose their hint text so that it is not submitted.
                case "1":// 文字
                    contentBean.hintText = null;
                    break;
                // This case falls through into the video case: a type 7 block with blank content
                // becomes type 6, otherwise it stays type 7 but is checked exactly like a video.
                case "7":
                    if (Check.isEmptyIncludeSpaceAndChangeLine(contentBean.content)) {// 没有content内容，则降级为视频
                        contentBean.type = "6";
                        contentBean.content = null;
                    }
                    // 继续按视频处理
                case "6":// 视频
                    if (TextUtils.isEmpty(contentBean.link)) {// 空的无效数据
                        contents.remove(i);
                        i--;
                    } else {
                        // A network video is still queued, because uploadContentAt may need to
                        // upload its local cover image.
                        if (contentBean.link.startsWith("http")) {// 不用上传
                            pendingVideos.add(contentBean);// http视频
                        } else {// 视频
                            // Draft saves drop local video blocks entirely; a publish keeps only
                            // those whose file still exists on disk.
                            if (saveDraft) {
                                contents.remove(i);
                                i--;
                            } else {
                                if (new File(contentBean.link).exists()) {
                                    pendingVideos.add(contentBean);
                                } else {
                                    contents.remove(i);
                                    i--;
                                }
                            }

                        }
                    }
                    break;
                case "3":// 带图的内容块
                    // This case falls through into the image case: a type 3 block with blank
                    // content becomes type 2, then is checked like a plain image.
                    if (Check.isEmptyIncludeSpaceAndChangeLine(contentBean.content)) {// 没有content内容，则降级为图片
                        contentBean.type = "2";
                        contentBean.content = null;
                    }
                    // 继续按图片处理
                case "2":// 纯图
                    if (TextUtils.isEmpty(contentBean.img)) {// 空的无效数据
                        contents.remove(i);
                        i--;
                    } else {
                        if (contentBean.img.startsWith("http")) {// 不用上传
                            // continue skips the break; a network image is kept as it is and is
                            // not queued for upload.
                            continue;
                        }
                        // The path may be a file path or a URI; a local image that no longer
                        // exists is removed from the content.
                        if (FileSystem.isFileOrUriExists(contentBean.img)) {
                            pendingImages.add(contentBean);
                        } else {
                            contents.remove(i);
                            i--;
                        }
                    }
                    break;
            }
        }
        emitter.onComplete();
    }

    /**
     * 预备完毕，开始上传内容
     */
    private void onContentPrepared() throws Exception {
        // Example: 3 pending images and 1 pending video give a total of 6, and the starting
        // progress of 1 posts 16 percent.
        totalProgress = pendingImages.size() + 2.0F + pendingVideos.size();// 计算总进度值
        progress = 1;// 初始值
        postProgress();
        // With no content images, the flow goes through the cover check only if there are covers
        // or videos, and otherwise submits at once. With images, cover placeholders are registered
        // first so the image upload can fill them in.
        if (Check.isListNullOrEmpty(pendingImages)) {// 没有待上传的内容图片
            if (!Check.isListNullOrEmpty(publishParams.cover) || !Check.isListNullOrEmpty(pendingVideos)) {
                checkCoverAndUpload();// 可能有封面
            } else {
                submitPublish();// 发布
            }
        } else {
            // 处理被替换之前的封面
            initCoverPlaceholders();
            uploadContentImages();//有图片先传图片
        }
    }


    /**
     * Returns true when the cover list is null. A cover whose image is a network URL or null
     * counts as done. A local cover counts as done only when uploadedCoverUrls maps it to a
     * non-empty URL, and that URL is then written into the cover. Example: covers [http…, /a.jpg]
     * with the map {/a.jpg → ""} count as 1 of 2 done, so the method returns false.
     */
    private boolean isCoverUploaded() {
        if (publishParams.cover == null) {
            // 如果没有封面，视为已上传
            return true;
        }

        boolean isAllCoverUploaded = true;
        int uploadedCoverNum = 0;
        for (CoverData cover : publishParams.cover) {
            String oldImg = cover.getImg();
            if (oldImg != null && !oldImg.startsWith("http")) {
                if (!uploadedCoverUrls.containsKey(oldImg)) {
                    continue;
                }
                String netUrl = uploadedCoverUrls.get(oldImg);
                if (netUrl != null && !netUrl.isEmpty()) {
                    cover.setImg(netUrl);
                } else {
                    continue;
                }
            }
            uploadedCoverNum++;
        }
        //如果存在没有网络链接封面，则视为没有上传完毕
        if (uploadedCoverNum != publishParams.cover.size()) {
            isAllCoverUploaded = false;
        }
        return isAllCoverUploaded;
    }

    /**
     * 检查封面并上传
     */
    private void checkCoverAndUpload() {
        // Without covers, the flow goes straight on to the videos or the submit.
        if (Check.isListNullOrEmpty(publishParams.cover)) {
            startContentUpload();//如果封面为空，直接启动内容上传
            return;
        }
        // Any cover that is also a content image has by now taken its uploaded URL from the map,
        // so it will not be uploaded a second time.
        boolean allCoverIsNet = isCoverUploaded();
        if (allCoverIsNet) {
            L.d(TAG, "checkCover is all net");
            //封面准备好，启动内容上传
            startContentUpload();
        } else {
            uploadCovers();
        }
        // Cleared after the decision is made: isCoverUploaded has already copied the URLs it
        // needs, and uploadCovers has already built its path list, so nothing later in the chain
        // reads the map.
        uploadedCoverUrls.clear();
    }

    /**
     * 上传封面
     */
    private void uploadCovers() {
        L.d(TAG, "====== startUploadCover");

        // A null cover list skips the cover upload and moves on to the videos.
        if (publishParams.cover == null) {
            startContentUpload();//如果封面为空，直接启动内容上传
            return;
        }

        // Takes every cover's current image in cover order, including covers that already hold
        // network URLs, so the results line up with the covers by index.
        ArrayList<String> coverList = new ArrayList<>(publishParams.cover.size());
        for (CoverData cover : publishParams.cover) {
            coverList.add(cover.getImg());
        }

        PictureUploadHandler handler = new PictureUploadHandler(
                coverList,
                new PictureHandlerListener() {
                    @Override
                    public void uploadProgress(int progress) {

                    }

                    @Override
                    public void uploadSuccess(@NotNull ArrayList<String> imgIds) {
                        //用上传结果替换封面地址
                        for (int i = 0; i < imgIds.size(); i++) {
                            // Writes each returned id into the cover at the same index.
                            publishParams.cover.get(i).setImg(imgIds.get(i));
                        }
                        //封面准备好，启动内容上传
                        startContentUpload();
                    }

                    @Override
                    public void uploadFailed(@NotNull ArrayList<String> failList, @NotNull String err) {
                        // A failed cover upload ends the publish as a failure, which writes the
                        // draft.
                        finishPublish(false, "", err);//结束发布
                    }
                },
                PicUploadType.CONTENT
        );
        // Cover uploads do not advance the progress counter, because the progress callback above
        // is empty.
        handler.startUpload();
    }


    /**
     * 初始化混合内容时的封面占位，为之后的封面直接填入 上传后的图片地址
     */
    private void initCoverPlaceholders() {
        // Registers each local cover path with an empty URL; isCoverUploaded treats an empty entry
        // as not yet uploaded.
        if (!Check.isListNullOrEmpty(publishParams.cover)) {
            for (CoverData cover : publishParams.cover) {
                if (cover.getImg() != null && !cover.getImg().startsWith("http")) {
                    uploadedCoverUrls.put(cover.getImg(), "");
                }
            }
        }
    }

    /**
     * 启动视频上传，没有视频则直接提交发布
     */
    private void startContentUpload() {
        // Video uploads start at index 0 and then chain through their own callbacks until
        // submitPublish runs.
        if (!pendingVideos.isEmpty()) {// 需要上传视频
            uploadContentAt(0);
        } else {
            submitPublish();
        }
    }

    /**
     * 上传内容图片
     */
    private void uploadContentImages() {
        // With nothing to upload, the flow moves on to the cover step.
        if (pendingImages.isEmpty()) {
            checkCoverAndUpload();
        } else {

            // Paths are taken in pendingImages order, and replaceImageUrls depends on the results
            // coming back in the same order.
            ArrayList<String> imageList = new ArrayList<>(pendingImages.size());
            for (ContentBean content : pendingImages) {
                imageList.add(content.img);
            }

            PictureUploadHandler handler = new PictureUploadHandler(
                    imageList,
                    new PictureHandlerListener() {
                        @Override
                        public void uploadProgress(int progress) {
                            // Each progress callback adds one step, whatever value it reports.
                            PublishService.this.progress += 1;
                            postProgress();
                        }

                        @Override
                        public void uploadSuccess(@NotNull ArrayList<String> imgIds) {
                            replaceImageUrls(imgIds);
                            checkCoverAndUpload();
                        }

                        @Override
                        public void uploadFailed(@NotNull ArrayList<String> failList, @NotNull String err) {
                            // Before failing, the fail list is passed to replaceImageUrls, which
                            // changes the blocks only if its size equals the number of pending
                            // images; the draft saved by finishPublish holds whatever image values
                            // result.
                            replaceImageUrls(failList);
                            finishPublish(false, "", err);//结束发布
                        }
                    },
                    PicUploadType.CONTENT
            );
            handler.startUpload();
        }
    }


    //根据oldImgUrl替换新的NetImgUrl
    private void replaceImageUrls(@NonNull ArrayList<String> netImgURLs) {
        // The URLs are replaced only when the counts match; otherwise every block keeps its local
        // path. When a content image is also a registered cover, its net URL is recorded in the
        // map. Example: a cover and a content image both at /a.jpg turn {/a.jpg → ""} into {/a.jpg
        // → uploaded URL}, so the cover step reuses that URL.
        if (pendingImages.size() == netImgURLs.size()) {
            for (int i = 0; i < pendingImages.size(); i++) {
                String oldImgUrl = pendingImages.get(i).img;
                String netImgUrl = netImgURLs.get(i);
                if (uploadedCoverUrls.containsKey(oldImgUrl)) {
                    L.d(TAG, "replaceImageList hit cover origin = " + oldImgUrl + " netUrl = " + netImgUrl);
                    uploadedCoverUrls.put(oldImgUrl, netImgUrl);
                }
                pendingImages.get(i).img = netImgUrl;
            }
        }
    }

    /**
     * 上传内容视频.
     *
     * @param index 下标
     */
    @SuppressLint("CheckResult")
    private void uploadContentAt(final int index) {
        // Once the index passes the last pending video, the request is submitted.
        if (index > pendingVideos.size() - 1) {// 上传完毕全部视频
            submitPublish();
        } else {
            final ContentBean contentBean = pendingVideos.get(index);// 待上传的视频
            // For a video that is already online, only its cover image may still need uploading.
            if (contentBean.link.startsWith("http")) {// 如果已经是网络视频链接：不用上传
                if (!contentBean.img.startsWith("http")) {// 视频封面不是网络地址则需要上传
                    PictureUploadHandler handler = new PictureUploadHandler(
                            Collections.singletonList(contentBean.img),
                            new PictureHandlerListener() {
                                @Override
                                public void uploadProgress(int progress) {

                                }

                                @Override
                                public void uploadSuccess(@NotNull ArrayList<String> imgIds) {
                                    // A video that needed only its cover uploaded still counts as
                                    // one progress step.
                                    progress += 1;
                                    postProgress();
                                    // Deletes the local cover file once it is uploaded; the result
                                    // of the delete is ignored.
                                    new File(contentBean.img).delete();
                                    contentBean.img = imgIds.get(0);
                                    uploadContentAt(index + 1);
                                }

                                @Override
                                public void uploadFailed(@NotNull ArrayList<String> failList, @NotNull String err) {
                                    // Sends a tracking event with the failure message before
                                    // ending the publish.
                                    MotorLogManager.track("S_00000000000082"
                                            , Pair.create("apptype", "1002")
                                            , Pair.create("msg", "图片上传失败"));
                                    finishPublish(false, "", err);//结束发布
                                }
                            },
                            PicUploadType.CONTENT
                    );
                    handler.startUpload();
                } else {
                    // A video whose link and cover are both network URLs is skipped without a
                    // progress step, so the percentage can stop below 100.
                    uploadContentAt(index + 1);
                }
            } else {
                // A local video is uploaded together with its local cover image.
                VideoUploadHandler handler = new VideoUploadHandler(
                        contentBean.link,
                        contentBean.img,
                        VideoUploadType.CONTENT,
                        PicUploadType.CONTENT,
                        new VideoHandlerListener() {
                            @Override
                            public void uploadProgress(long totalSize, long completeSize) {

                            }

                            @Override
                            public void uploadSuccess(@NotNull String videoId, @NotNull String previewUrl, @NotNull String picUrl) {
                                progress += 1;
                                postProgress();
                                new File(contentBean.img).delete();
                                // The local cover is always deleted, but the video file itself is
                                // deleted only on API levels above 28, and any error in that
                                // delete is only logged.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    try {
                                        new File(contentBean.link).delete();
                                    } catch (Exception ex) {
                                        L.e(ex);
                                    }
                                }
                                // The block now points to the uploaded video id, the preview URL
                                // and the cover URL, and the chain moves on to the next index.
                                contentBean.id = videoId;
                                contentBean.link = previewUrl;
                                contentBean.img = picUrl;
                                uploadContentAt(index + 1);
                            }

                            @Override
                            public void uploadFailed(@NotNull String err) {
                                MotorLogManager.track("S_00000000000082"
                                        , Pair.create("apptype", "1002")
                                        , Pair.create("msg", err));
                                finishPublish(false, "", err);//结束发布
                            }
                        }
                );
                handler.startUpload();
            }
        }
    }

    /**
     * 提交发布
     */
    @SuppressLint("CheckResult")
    private void submitPublish() {
        // Builds the request from the params as they stand after every upload.
        createPublishRequest()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The zone event from parseResultId is posted before finishPublish posts
                        // the result.
                        parseResultId(s);
                        // A share is reported only for new posts, those with an empty id, that
                        // carry a usable reprint; if the essay id does not parse as a number, the
                        // error is logged and no share is reported.
                        if (TextUtils.isEmpty(publishParams.id)) {
                            if (publishParams.publishReprint != null && publishParams.publishReprint.isUseful()) {//转帖则上报分享
                                try {
                                    int shareId = Integer.parseInt(publishParams.publishReprint.getEssayId());
                                    ShareCollect.setShareData(
                                            publishParams.publishReprint.getTypeStr(),
                                            shareId
                                    );
                                    ShareCollect.subShareSuccess();
                                } catch (Exception ex) {
                                    L.e(ex);
                                }
                            }
                        }
                        // The message is chosen in this order: a reprint to a named zone, then a
                        // draft save, then a normal publish.
                        if (publishParams!=null&&publishParams.publishReprint != null && publishParams.publishReprint.isUseful() && !TextUtils.isEmpty(publishParams.zoneName)) {//转载到圈子toast提示
                            finishPublish(true, s, String.format("已转载%s摩友圈成功", publishParams.zoneName));
                        } else if (saveDraft) {// 是否为保存草稿
                            finishPublish(true, s, "草稿保存成功");
                        } else {
                            finishPublish(true, s, "发布成功");
                        }
                    }

                    @Override
                    public void onSuccessButToast(String s, String successMessage, JsonElement nonEssential) {
                        parseResultId(s);
                        finishPublish(true, s, successMessage);
                    }

                    // Parses the response as an integer id. If it is null or does not parse, no
                    // zone event is sent. The event is built only for new posts that have a zone
                    // id.
                    private void parseResultId(String s) {
                        int id;
                        try {
                            Integer integer = CommonUtil.toIntOrException(s);
                            if (null == integer) return;
                            id = integer;
                        } catch (Exception ex) {
                            L.e(ex);
                            return;
                        }

                        // 新发布到摩友圈的内容，通知其他模块刷新
                        if (TextUtils.isEmpty(publishParams.id) && !TextUtils.isEmpty(publishParams.zoneId)) {
                            IndexDTO zoneDTO = new IndexDTO();
                            zoneDTO.collectStatus = 0;
                            zoneDTO.essenceStatus = 0;
                            zoneDTO.hoopId = publishParams.zoneId;
                            zoneDTO.hoopName = publishParams.zoneName;
                            zoneDTO.stickStatus = 0;
                            zoneDTO.dateline = System.currentTimeMillis();
                            zoneDTO.praise = 0;
                            zoneDTO.id = id;
                            zoneDTO.type = "moment_detail";
                            zoneDTO.subject = publishParams.title;
                            zoneDTO.relatedid = publishParams.relatedId;
                            zoneDTO.relatedType = publishParams.relationType;
                            zoneDTO.location = publishParams.location;

                            AuthorEntity entity = new AuthorEntity();
                            // The author fields are copied from the static current-user holder.
                            UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                            entity.auther = userInfo.getUsername();
                            entity.autherid = userInfo.getUid();
                            entity.autherimg = userInfo.getAvatar();
                            entity.certifyList = new ArrayList<>(CommonUtil.nonnullList(userInfo.getCertifyList()));
                            entity.gender = CommonUtil.toInt(userInfo.getGender(), 0);
                            zoneDTO.userInfo = entity;

                            // Only the first circle becomes a topic; an empty or null circle list
                            // throws, the error is logged, and circleList is left unset.
                            try {
                                GroupEntity vo = publishParams.circles.get(0);

                                List<TopicEntity> topicList = new ArrayList<>();
                                zoneDTO.circleList = topicList;
                                TopicEntity topicEntity = new TopicEntity();
                                topicEntity.setType(GroupEntity.parseShortType2Type(vo));
                                topicEntity.setShortTopicId(vo.getServerId() + "");
                                topicEntity.setName(vo.getTitle());
                                topicEntity.setShortType(vo.getType());
                                topicList.add(topicEntity);
                            } catch (Exception ex) {
                                L.e(ex);
                            }

                            try {
                                // The first block's text is only a default, because the loop below
                                // overwrites it with the text of each text block in turn.
                                ContentBean contentBean = publishParams.content.get(0);
                                zoneDTO.content = contentBean.content;

                                if (!TextUtils.isEmpty(contentBean.highlightPosition)) {
                                    zoneDTO.highlightPositionList = new Gson().fromJson(contentBean.highlightPosition,
                                            new TypeToken<List<HighlightPositionVO>>() {
                                            }.getType());
                                }

                                if (!TextUtils.isEmpty(contentBean.topicPosition)) {
                                    zoneDTO.highlightPositionList = new Gson().fromJson(contentBean.topicPosition,
                                            new TypeToken<List<TopicPositionVO>>() {
                                            }.getType());
                                }

                            } catch (Exception ex) {
                                L.e(ex);
                            }

                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            List<VodInfoEntity> vodInfoList = new ArrayList<>();

                            // In the loop, the last text block sets the content and the last video
                            // block sets the video fields. Each video adds a vod entry and its
                            // cover image, and each image block is counted and added. Example:
                            // [text, image, video] gives imageCount "1", two image entries (the
                            // image, then the video cover) and one vod entry.
                            int imgSIze = 0;
                            for (ContentBean content : publishParams.content) {
                                if ("1".equals(content.type)) {
                                    zoneDTO.content = content.content;
                                }

                                if ("6".equals(content.type) || "7".equals(content.type)) {
                                    zoneDTO.vodType = content.vodType;
                                    zoneDTO.videoCategory = 3;
                                    zoneDTO.videoFlag = 1;
                                    zoneDTO.vodSize = content.vodSize;
                                    zoneDTO.duration = content.duration;

                                    VodInfoEntity vodInfoEntity = new VodInfoEntity();
                                    vodInfoEntity.content = content.content;
                                    vodInfoEntity.duration = content.duration;
                                    vodInfoEntity.id = content.id;

                                    ImageInfo imageInfoTemp = new ImageInfo();
                                    imageInfoTemp.setImgUrl(content.img);
                                    imageInfoTemp.setMediaCode(PicUploadType.DEFAULT.getCode());
                                    vodInfoEntity.images = Collections.singletonList(imageInfoTemp);

                                    vodInfoEntity.img = content.img;
                                    vodInfoEntity.vodType = content.vodType;
                                    vodInfoEntity.vodSize = content.vodSize;
                                    vodInfoEntity.link = content.link;
                                    vodInfoEntity.label = content.label;
                                    vodInfoEntity.rotation = content.rotation;
                                    vodInfoEntity.vodScreen = content.vodScreen;
                                    vodInfoList.add(vodInfoEntity);

                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setImgUrl(content.img);
                                    imageInfoList.add(imageInfo);

                                    zoneDTO.jumpType = content.link;
                                }

                                if ("2".equals(content.type) || "3".equals(content.type)) {
                                    imgSIze += 1;

                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setImgUrl(content.img);
                                    imageInfoList.add(imageInfo);
                                }
                            }

                            zoneDTO.imageCount = imgSIze + "";
                            zoneDTO.imageInfoList = imageInfoList;
                            zoneDTO.vodInfo = vodInfoList;

                            // The event is given a non-null hoop id, using an empty string in
                            // place of null.
                            String hoopId = zoneDTO.hoopId;
                            if (hoopId == null) hoopId = "";
                            EventBus.getDefault().post(new ZonePublishSuccessEvent(hoopId, publishParams.checkinTaskId, zoneDTO));
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // A network or server failure ends the publish with the error message,
                        // which also saves the draft.
                        finishPublish(false, "", e.msg);
                    }

                    @Override
                    public void onFailureCode(int code, Result result) {
                        // Turns the result's code into an int so that coded failures take the same
                        // path as onFailure.
                        onFailure(new RetrofitException(CommonUtil.toInt(result.code), result.msg));
                    }

                    @Override
                    public void onTokenInvalid() {
                        // Clears the stored user and announces the logout before ending the
                        // publish as a failure.
                        UserInfoEntity.clearUserInfo();
                        EventBus.getDefault().post(new TokenErrorEntity());
                        EventBus.getDefault().post(new LoginEvent(false));
                        finishPublish(false, "", "身份已失效，请重新登录！");
                    }
                });
    }

    /**
     * 生成发布的请求
     */
    private Flowable<Result<String>> createPublishRequest() {
        Map<String, String> m;
        if (saveDraft) {
            // Draft saves also drop network videos, and local ones were already removed in
            // prepareContentLists, so a saved draft carries no video blocks.
            for (int i = 0; i < publishParams.content.size(); i++) {
                ContentBean c = publishParams.content.get(i);
                if ("6".equals(c.type) || "7".equals(c.type)) {//视频
                    if (c.link.startsWith("http")) {//如果是http视频
                        publishParams.content.remove(i);//存草稿时移除网络视频
                        i--;
                    }
                }
            }

            // The draft map and the publish map are built with different flags passed to
            // getParamMap.
            m = publishParams.getParamMap(false);
            {
                // Long-form essays also send the content rendered as HTML.
                if ("essay_detail".equals(publishParams.getPublishType())) {
                    String content = buildHtmlContent();
                    m.put("html", content);
                }
                // Refit drafts force the type and attach the modify link.
                if (publishParams.isRefit()) {
                    m.put("type", "refit_new");
                    m.put("link", publishParams.modifyLink);
                }
            }
            return PublishApiManager.getApi().saveDraft(m);
        } else {
            m = publishParams.getParamMap(true);
            {
                if ("essay_detail".equals(publishParams.getPublishType())) {
                    String content = buildHtmlContent();
                    m.put("html", content);
                }
            }
            // An empty id means a new post; an existing id is sent as an edit.
            return TextUtils.isEmpty(publishParams.id) ? PublishApiManager.getApi().commonPublish(m) : PublishApiManager.getApi().editPublish(m);
        }
    }

    // 构造富文本，仅用于长文发布
    private String buildHtmlContent() {
        // Renders the final block list, which already holds the uploaded URLs, into HTML.
        return EssayHTMLTransformer.dataListToHTMLStr(publishParams.content);
    }


    /**
     * 所有步骤的上传执行完毕，无论成功或者失败，均结束此次发布
     */
    private void finishPublish(boolean success, String resultId, String message) {
        // Read before publishParams is cleared at the end of this method.
        String hoopId = publishParams.zoneId;

        if (success) {
            // 发布成功后,打点
            ArrayList<Pair<String, String>> sArgs = new ArrayList<>();
            // Tracking arguments: the result id first, then each bury point in list order.
            sArgs.add(Pair.create("id", resultId));
            if (null != publishParams.funnyBuryPointArrayList) {
                for (FunnyBuryPoint point : publishParams.funnyBuryPointArrayList) {
                    sArgs.add(point.convertToPair());
                }
            }
            MotorLogManager.track("S_00000000000030", sArgs);

            // Any success removes the stored draft, including when the success is itself a draft
            // save.
            DraftUtil.deleteDraft(draftId);

            // The UGC refresh event is sent only for a real publish.
            if (!saveDraft && (publishParams.isUGC() || publishParams.fromUgcTopic)) {
                // UGC发布成功，通知其他模块刷新
                L.d("dev", ">> ugc publish and post event now.");
                EventBus.getDefault().post(new UGCPublishEvent(true));
            }

        } else {
            // A failure writes the current params, including any URLs already replaced, to the
            // draft asynchronously; only a write error is surfaced, as a toast.
            DraftUtil.writePublishDraftAsync(draftId, publishParams, new DraftUtil.SaveDraftListener() {// 发布失败保存草稿
                @Override
                public void onError(String s) {
                    CenterToast.showToast(s);
                }

                @Override
                public void onFinish(DraftEntity draftEntity) {

                }
            });
        }
        // The result toast is shown only for a real publish, with the display time appended when
        // publishTiming parses into a date.
        if (!saveDraft) {
            
            String publishTimingStr = "";
            if (!TextUtils.isEmpty(publishParams.publishTiming)) {
                Date publishDate = SelectPublishTimingUtils.Companion.formatPublishStrToDate(publishParams.publishTiming);
                if (null != publishDate) {
                    publishTimingStr = SelectPublishTimingUtils.Companion.formatDateToDisplayStr(publishDate) + "定时发布";
                }
            }
            PublishResultToast.showToast(message, publishTimingStr, success);
        }

        // The essay_add_self type is reported to listeners as essay_detail.
        String eventType = "essay_add_self".equals(publishParams.type) ? "essay_detail" : publishParams.type;
        PublishResultEvent event = new PublishResultEvent(success, eventType, resultId, message);
        event.hoopId = hoopId;
        event.taskId = publishParams.checkinTaskId;
        EventBus.getDefault().post(event);

        // Clears the busy flag and the params before stopSelf, so onDestroy and any later command
        // see no publish in progress.
        publishing = false;
        publishParams = null;
        stopSelf();
    }

    private void postProgress() {
        // Draft saves post no progress at all.
        if (saveDraft) {// 保存草稿不发送进度
            return;
        }
        // Example: a progress of 4 out of a total of 6 posts 66, because the cast to int truncates
        // 66.67.
        int percent = (int) (progress / totalProgress * 100.0F);
        EventBus.getDefault().post(new PublishProgressEvent(percent));
    }

}
