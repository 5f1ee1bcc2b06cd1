/*
 * Drives the commit screens: it counts the typed text against a limit, keeps the photo grid, and
 * on commit uploads the photos before handing them to request. The view gets the counter text, the
 * photo count and the loading dialog. photoDataSet is the one photo list that the grid, the picker
 * result, the preview reset and the upload all read or replace. In this class, the loading dialog
 * that commitPublish opens is closed only by requestSuccess or requestFailed, so every commit must
 * end in one of them.
 */
package com.ralrarix.motorfans.mine.feedback.mvp;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.cars.grade.vovh.MediaDataSet;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVH2;
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Shared flow of the commit screens: counts the typed text against maxTextCount, keeps the photo
 * list (pick, preview, delete), uploads the local photos on commit and hands the uploaded ones to
 * {@link #request}. Subclasses say what is sent and where.
 */
public abstract class BaseCommitPresenter extends BasePresenter<CommitContract.IView>
        implements CommitContract.Presenter {

    /** Request code of the photo picker. */
    public static final int REQUEST_SELECT_PHOTO = 601;

    /**
     * Holds the photos in grid order; the row callbacks' positions index into it, and getMaxCount
     * minus getMediaCount is how many more the picker may add.
     */
    public final MediaDataSet photoDataSet = new MediaDataSet();

    /**
     * The counter still counts past the limit: 205 characters with the default reads "205/200"
     * with enable false.
     */
    private int maxTextCount = 200;
    /**
     * Set by initPhotoRecyclerView and run on every change photoChanged reports; while null, only
     * the view is told.
     */
    @Nullable
    private Function0<Unit> onPhotoChanged;
    /**
     * The upload of the latest commit; a new commit or onDestroy calls onDestroy on the previous
     * one before dropping it.
     */
    @Nullable
    private PictureUploadHandler uploadHandler;

    public BaseCommitPresenter(@NonNull CommitContract.IView view) {
        super(view);
    }

    /** Text of the loading dialog shown while committing. */
    public abstract String getLoadingText();

    /** Kind of content the photos belong to (e.g. "report_detail"). */
    public abstract String getImageType();

    /** Business type the photos are uploaded under. */
    public abstract PicUploadType getPicUploadType();

    /** The reasons shown in initReasonArea, or null where the screen has none. */
    @Nullable
    public PandoraRealRvDataSet<DataSet.Data> getReasonDataSet() {
        return null;
    }

    /**
     * Empty here, for screens without reasons; screens with a reason list override it.
     */
    @Override
    public void initReasonArea(@NonNull RecyclerView rv, @NonNull TextView tvHeader, @NonNull View llContent,
                               @NonNull View rvArea, int reportType) {
    }

    public int getMaxTextCount() {
        return maxTextCount;
    }

    /**
     * A new limit is not shown at once; the counter picks it up on the next text change.
     */
    public void setMaxTextCount(int maxTextCount) {
        this.maxTextCount = maxTextCount;
    }

    @Override
    public void initEditText(@NonNull EditText editText) {
        // Recounts after every edit, so typing, pasting and deleting all update the counter.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as 0 characters.
                updateTextCount(s == null ? 0 : s.length());
            }
        });
        // Sets the counter at once for text already in the field, e.g. "0/200" for an empty one.
        updateTextCount(editText.length());
    }

    private void updateTextCount(int length) {
        // Nothing is shown while there is no view.
        if (view != null) {
            view.setTextCount(length + "/" + maxTextCount, length <= maxTextCount);
        }
    }

    @Override
    public void initPhotoRecyclerView(@NonNull RecyclerView recyclerView, @Nullable Function0<Unit> onPhotoChanged) {
        this.onPhotoChanged = onPhotoChanged;
        // Taps on a photo row: an image opens the preview at that position, the add tile opens the
        // picker, and a video tap does nothing.
        photoDataSet.registerDVRelation(ScoreMediaVO2.Impl.class,
                new ScoreMediaVH2.Creator(new ScoreMediaVH2.ItemInteract() {
                    @Override
                    public void onItemClick(ScoreMediaVO2 vo, int position) {
                        // The preview and the picker need an Activity; a context that resolves to
                        // none ignores the tap.
                        Activity activity = ApplicationContext.getActivityContext(recyclerView.getContext());
                        if (activity == null) {
                            return;
                        }
                        if (vo.isImage()) {
                            ImageBrowseActivity.startActivity(activity, position, getImageItems(), true);
                        } else if (!vo.isVideo()) {
                            // the add tile
                            SelectMediaActivity.newInstanceForImage(activity, REQUEST_SELECT_PHOTO,
                                    photoDataSet.getMaxCount() - photoDataSet.getMediaCount());
                        }
                    }

                    @Override
                    public void onDeleteClick(ScoreMediaVO2 vo, int position) {
                        // Removes by grid position, then reports the new count to the view and the
                        // callback.
                        photoDataSet.removeMedia(position);
                        photoChanged();
                    }
                }));
        RvAdapter2 adapter = new RvAdapter2<>(photoDataSet);
        // Binds the data set to the adapter, through which changes to photoDataSet reach the grid.
        Pandora.bind2RecyclerViewAdapter(photoDataSet.getDataSet(), adapter);
        // Three photos per row; nested scrolling is off so the page around the grid does the
        // scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the preview list from the photos that have a URL, each marked selected; photos
     * without one are left out.
     */
    private ArrayList<ImageItem> getImageItems() {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (ScoreMediaVO2.Impl media : photoDataSet.getMediaList()) {
            if (!TextUtils.isEmpty(media.getUrl())) {
                ImageItem item = new ImageItem();
                item.path = media.getUrl();
                item.isSelect = true;
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The one place photo changes are reported: first the view gets the count, then the screen's
     * callback runs.
     */
    private void photoChanged() {
        if (view != null) {
            view.notifySelectImage(photoDataSet.getMediaCount());
        }
        if (onPhotoChanged != null) {
            onPhotoChanged.invoke();
        }
    }

    /** Replaces the photos, e.g. with those kept in the preview. */
    public void resetImageList(List<ScoreMediaVO2> list) {
        photoDataSet.resetImageList(list);
        photoChanged();
    }

    /** Takes the photos picked in the photo picker; true for the picker's request code. */
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes are left to the caller, which learns this from the false.
        if (requestCode != REQUEST_SELECT_PHOTO) {
            return false;
        }
        // A cancelled pick or missing data still returns true: the code was the picker's, and the
        // photos stay as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<MediaContentBean> list = data.getParcelableArrayListExtra("d");
            if (list != null && !list.isEmpty()) {
                ArrayList<ScoreMediaVO2.Impl> images = new ArrayList<>();
                for (MediaContentBean item : list) {
                    // Only items of type "2" or "3" are taken, each built as an image from its
                    // img; other types are dropped.
                    if ("2".equals(item.type) || "3".equals(item.type)) {
                        images.add(ScoreMediaVO2.Impl.createImage(item.img));
                    }
                }
                // Picked photos go after the existing ones; a pick that returns no items leaves
                // the list and the callbacks alone.
                photoDataSet.appendImageList(images);
                photoChanged();
            }
        }
        return true;
    }

    @Override
    public void commitPublish(@Nullable RecyclerView recyclerView) {
        if (view != null) {
            // The user cannot cancel this dialog; it stays until requestSuccess or requestFailed
            // closes it.
            view.showUnCancelableLoadingDialog(getLoadingText());
        }
        // Only images with a URL are uploaded; two photos, one without a URL, give one path.
        ArrayList<String> paths = new ArrayList<>();
        for (ScoreMediaVO2.Impl media : photoDataSet.getMediaList()) {
            if (media.isImage() && !TextUtils.isEmpty(media.getUrl())) {
                paths.add(media.getUrl());
            }
        }
        // With no photos the upload is skipped and request gets an empty list at once.
        if (paths.isEmpty()) {
            request(new ArrayList<>());
            return;
        }
        // If a commit is repeated before the last upload ends, the earlier handler is ended first.
        if (uploadHandler != null) {
            uploadHandler.onDestroy();
        }
        uploadHandler = new PictureUploadHandler(paths, new PictureHandlerListener() {
            @Override
            public void uploadSuccess(@NonNull ArrayList<String> successNameList) {
                // The photos now point at their uploaded copies, so a retry sends them as they are.
                ArrayList<ScoreMediaVO2> uploaded = new ArrayList<>();
                ArrayList<ContentBean> contents = new ArrayList<>();
                for (String url : successNameList) {
                    uploaded.add(ScoreMediaVO2.Impl.createImage(url));
                    contents.add(ContentBean.createImageBean(url));
                }
                // The grid is replaced by the uploaded photos, one per returned name, in the
                // returned order.
                photoDataSet.resetImageList(uploaded);
                request(contents);
            }

            @Override
            public void uploadFailed(@NonNull ArrayList<String> failList, @NonNull String error) {
                // A failed upload ends the commit here: request is not called, and requestFailed
                // closes the dialog and shows the error.
                requestFailed(error);
            }

            @Override
            public void uploadProgress(int progress) {
            }
        }, getPicUploadType());
        // The handler is stored before it starts, so onDestroy can reach it while the upload runs.
        uploadHandler.startUpload();
    }

    /** Blacklists the user as the commit goes out. */
    @Override
    public void joinBlack(int targetUserId) {
        updateBlackUser(targetUserId);
    }

    /** The commit went through: the screen closes. */
    public void requestSuccess() {
        // With no view there is no screen to close.
        if (view == null) {
            return;
        }
        view.dismissLoadingDialog();
        // RESULT_OK tells the screen that opened this one that the commit went through.
        Activity activity = ApplicationContext.getActivityContext(view.getAttachedContext());
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /** The commit failed: the screen stays, with the message shown. */
    public void requestFailed(@Nullable String msg) {
        if (view != null) {
            view.dismissLoadingDialog();
        }
        // A null or empty message closes the dialog without a toast.
        if (!TextUtils.isEmpty(msg)) {
            CenterToast.showToast(msg);
        }
    }

    @Override
    public void onDestroy() {
        // Ends any running upload and drops the handler before the base teardown.
        if (uploadHandler != null) {
            uploadHandler.onDestroy();
            uploadHandler = null;
        }
        super.onDestroy();
    }
}
