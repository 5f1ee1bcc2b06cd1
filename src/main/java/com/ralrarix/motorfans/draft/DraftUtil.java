/*
 * Manages per-user drafts that are stored twice: a Java-serialized DraftEntity file and a LitePal
 * DraftBoxListPO row. Both are keyed by the draft id. Files sit under the draft root in a folder
 * named by MD5.encode of the current uid, so every path helper reads IUserInfoHolder.userInfo and
 * treats uid 0 as "no user". Saving runs through writePublishDraftAsync, which calls
 * emitPublishDraft to build the entity, write the file, add the row, and only then remove the old
 * draft. Reads go through the Flowable helpers, which wrap LitePal queries. Deletes remove the
 * file first and then the rows.
 */
package com.ralrarix.motorfans.draft;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.edit.api.bean.DraftBoxListPO;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DraftUtil {
    public static final int MAX_DRAFT_DISPLAY_COUNT = 9;
    public static final String LOG_TAG = "DraftUtil";

    /**
     * Only type "essay_detail" deletes anything; any other type returns early. Matching uses
     * String.contains rather than equality. For example, id "42" removes every file in the user's
     * draft folder whose name contains both "art" and "42".
     */
    public static void deleteDraft(@NonNull String type, @NonNull String id) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
            return;
        }

        File draftDir = getDraftDir();
        // getDraftDir returns null when the uid is below 1, so a logged-out user ends up here as
        // well.
        if (draftDir == null || !draftDir.exists() || !draftDir.isDirectory()) { // no dir
            return;
        }

        File[] files = draftDir.listFiles();
        if (files == null || files.length < 1) { // no file to delete
            return;
        }

        String[] fragments;

        switch (type) {
            case "essay_detail":
                fragments = new String[]{"art", "artAdd"};
                break;
            default:
                fragments = null;
        }

        if (fragments == null) return;

        for (String fragment : fragments) {
            for (File ele : files) {
                if (ele.getName().contains(fragment) && ele.getName().contains(id)) {
                    ele.delete();
                }
            }
        }
    }

    /**
     * Null-safe entry point that deletes both the file and the database rows for the entity's id.
     */
    public static void deleteDraft(DraftEntity draft) {
        if (draft == null) return;
        deleteDraft(draft.getId());
    }

    /**
     * Removes the file before the rows. Each step checks its own inputs, so a missing file does
     * not stop the row delete.
     */
    public static void deleteDraft(String draftId) {
        deleteDraftFile(draftId);
        deleteDraftDB(draftId);
    }

    /**
     * Builds a row stamped with System.currentTimeMillis() and the current uid as text, then saves
     * it through LitePal. The parameter named oldDraftId receives params.punchPointId from
     * saveDraftToDB and is read back with getPunchPointId. linkTypeStr and relatedId receive
     * refitType and refitId, which come back through getRefitType and getRefitId.
     */
    public static void addDraftDB(String Id, String filePath, String cTitle, String cType,
                                  String cContent, String oldDraftId, String linkTypeStr, String relatedId) {
        L.d(LOG_TAG, "addDraftDB draftId=" + Id);
        DraftBoxListPO drafts = new DraftBoxListPO(Id, filePath, System.currentTimeMillis(),
                cTitle, cType, cContent, IUserInfoHolder.userInfo.getUid() + "", oldDraftId, linkTypeStr, relatedId);
        drafts.save();
    }

    public static void deleteDraftFile(String draftId) {
        L.i(LOG_TAG, "start deleteDraft: " + draftId);
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;

        // Returns for an empty id or uid 0. The path below is the draft root, then
        // MD5.encode(uid), then draftId, which matches the path saveDraftFile writes.
        if (TextUtils.isEmpty(draftId) || userInfo.getUid() == 0) {
            return;
        }

        String draftDirName;
        draftDirName = MD5.encode(String.valueOf(userInfo.getUid()));
        File file = StoragePathManager.getInstance().getDraftFile(draftDirName + File.separator + draftId);
        L.i(LOG_TAG, "deleteDraft: " + file.getAbsolutePath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * "First" means index 0 of LitePal.findAll. The method removes that draft's file and every row
     * carrying its draftId.
     */
    public static void deleteFirstDraftDB() {
        List<DraftBoxListPO> DBList = getAllDraftDBList();
        if (DBList.size() > 0) {
            deleteDraft(DBList.get(0).getDraftId());
            LitePal.deleteAll(DraftBoxListPO.class, "draftId = ?", DBList.get(0).getDraftId());
        }

    }

    public static void deleteDraftDB(String draftId) {
        L.d(LOG_TAG, "deleteDB draftId=" + draftId);
        LitePal.deleteAll(DraftBoxListPO.class, "draftId = ?", draftId);
    }

    @Nullable
    public static File getDraftDir() {
        // Returns null for a uid below 1. Callers must null-check, as deleteDraft does.
        if (IUserInfoHolder.userInfo.getUid() < 1) return null;
        String draftDirName = MD5.encode(String.valueOf(IUserInfoHolder.userInfo.getUid()));
        return StoragePathManager.getInstance().getDraftFile(draftDirName);
    }

    /**
     * Maps the publish type to the prefix number handed to DraftEntity. Any type not listed keeps
     * 8. For example, "video_detail" gives 13 and "ride_route" gives 14.
     */
    public static DraftEntity createDraftEntity(PublishParams params) {
        int prefix = 8;
        switch (params.type) {
            case "essay_detail":
                prefix = 9;
                break;
            case "essay_add_self":
                prefix = 12;
                break;
            case "video_detail":
                prefix = 13;
                break;
            case "ride_route":
                prefix = 14;
                break;
            case "refit_new":
                prefix = 15;
                break;
        }
        return new DraftEntity(params, prefix);
    }

    public static List<DraftBoxListPO> getAllDraftDBList() {
        return LitePal.findAll(DraftBoxListPO.class);
    }

    /**
     * 统计草稿目录下的草稿文件数量
     */
    public static int getDraftCounts() {
        int counts = 0;
        if (IUserInfoHolder.userInfo.getUid() < 1) return counts;

        String draftDirName = MD5.encode(String.valueOf(IUserInfoHolder.userInfo.getUid()));
        File file = StoragePathManager.getInstance().getDraftFile(draftDirName);

        if (file == null || !file.exists() || !file.isDirectory()) {
            return counts;
        }
        // Only non-directory files whose names start with "mot" or "art" are counted, so other
        // files in the folder are ignored.
        FileFilter filter = DraftUtil::isDraftFile;

        File[] files = file.listFiles(filter);

        if(files != null){
            counts = files.length;
        }
        return counts;
    }

    @SuppressLint("CheckResult")
    public static void getDraftDBOne(String drftId, DraftDBListener listener) {
        // The query runs through the Flowable from getFlowableDBOne, composed with
        // RxSchedulers.applyFlowableIo2. The listener gets only the successful list. Errors never
        // reach it, so callers hear nothing on failure.
        getFlowableDBOne(drftId)
                .compose(RxSchedulers.applyFlowableIo2())
                .subscribeWith(new DisposableSubscriber<List<DraftBoxListPO>>() {
                    @Override
                    public void onNext(List<DraftBoxListPO> drafts) {
                        listener.returnAllList(drafts);
                    }

                    @Override
                    public void onError(Throwable t) {
                        L.d(LOG_TAG, "getAllDraftDBListError" + t.toString());
                    }

                    @Override
                    public void onComplete() {
                        L.d(LOG_TAG, "getAllDraftDBListComplete");
                    }
                });
    }

    /**
     * Copies the row's display fields into a DraftsBean. punchPointId, refitId and refitType are
     * renamed on the way, with refitId becoming relatedId and refitType becoming linkTypeStr.
     */
    public static DraftsBean getDraftDataFromDB(DraftBoxListPO drafts) {
        PublishParams publishParams = new PublishParams();
        publishParams.title = "";

        DraftsBean draftsBean = new DraftsBean();
        draftsBean.setDUpdateTime(drafts.getUpdateTime());
        draftsBean.setCTitle(drafts.getCTitle());
        draftsBean.setCType(drafts.getCType());
        draftsBean.setCContent(drafts.getCContent());
        draftsBean.setDraftId(drafts.getDraftId());
        draftsBean.setPunchPointId(drafts.getPunchPointId());
        draftsBean.setRelatedId(drafts.getRefitId());
        draftsBean.setLinkTypeStr(drafts.getRefitType());
        return draftsBean;
    }

    /**
     * The argument is resolved directly under the draft root. To load a file written by
     * saveDraftFile, it must already include the user folder, like the filePath that saveDraftToDB
     * stores (MD5 folder, separator, id).
     */
    public static DraftEntity getDraftDataFromFile(String draftId) {
        String s = StoragePathManager.getInstance().getDraftFile(draftId).getAbsolutePath();
        return (DraftEntity) FileUtils.readObjectFromFile(s);
    }

    /**
     * Emits the whole table as one list and then completes. With a single item,
     * BackpressureStrategy.ERROR cannot overflow.
     */
    public static Flowable<List<DraftBoxListPO>> getFlowableDB() {
        return Flowable.create(
                DraftUtil::emitAllDraftDBs, BackpressureStrategy.ERROR);
    }

    public static Flowable<List<DraftBoxListPO>> getFlowableDBOne(String draftId) {
        return Flowable.create(
                e -> emitDraftDBByDraftId(draftId, e), BackpressureStrategy.ERROR);
    }

    public static boolean isDraftFile(File pathname) {
        if (pathname.isDirectory()) return false;

        return pathname.getName().startsWith("mot")
                || pathname.getName().startsWith("art");
    }

    public static void emitAllDraftDBs(FlowableEmitter<List<DraftBoxListPO>> e) throws Exception {
        e.onNext(getAllDraftDBList());
        e.onComplete();
    }

    /**
     * Emits a list holding every row whose draftId equals the argument. The list is empty when
     * none match.
     */
    public static void emitDraftDBByDraftId(String draftId, FlowableEmitter<List<DraftBoxListPO>> e) throws Exception {
        List<DraftBoxListPO> drafts = new ArrayList<>();
        drafts = LitePal.where("draftId = ?", draftId).find(DraftBoxListPO.class);
        e.onNext(drafts);
        e.onComplete();
    }

    /**
     * The order matters. The new file and row are written before oldDraftId is deleted. If
     * saveDraftFile throws, the exception leaves this method before the delete, and the old draft
     * survives.
     */
    public static void emitPublishDraft(String oldDraftId, PublishParams params, FlowableEmitter<DraftEntity> e) throws Exception {
        L.d(LOG_TAG, "oldDraftId=" + oldDraftId + "   params。id=" + params.draftId);
        DraftEntity draftEntity = createDraftEntity(params);

        draftEntity = saveDraftFile(draftEntity);

        saveDraftToDB(params, draftEntity);

        DraftUtil.deleteDraft(oldDraftId);

        e.onNext(draftEntity);
        e.onComplete();
    }

    /**
     * Quietly skips the row when uid is 0. A null title or type is stored as "", and content is
     * stored as Gson JSON.
     */
    public static void saveDraftToDB(@NonNull PublishParams params, DraftEntity draftEntity) {
        String dirName;

        int i = IUserInfoHolder.userInfo.getUid();
        if (i == 0) return;
        dirName = MD5.encode(String.valueOf(i));
        L.d(LOG_TAG, "Start saveDB " + draftEntity.getId());
        addDraftDB(draftEntity.getId(), dirName + File.separator + draftEntity.getId(),
                TextUtils.isEmpty(params.title) ? "" : params.title,
                TextUtils.isEmpty(params.type) ? "" : params.type,
                GsonUtil.toJson(params.content), params.punchPointId, params.refitType, params.refitId);
        // Caps the table after each insert. For example, 101 rows trigger one deleteFirstDraftDB
        // and drop back to 100. Only one row is removed per save.
        if (getAllDraftDBList().size() > 100) {
            deleteFirstDraftDB();
        }
    }

    /**
     * Requires a non-zero uid and throws otherwise. Any file is rewritten from scratch with
     * ObjectOutputStream, so DraftEntity and everything it holds must be Serializable. Every
     * failure inside the try, including NotSerializableException, is rethrown as
     * RuntimeException("保存异常"), which keeps only that message.
     */
    public static DraftEntity saveDraftFile(DraftEntity entity) throws RuntimeException {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        FileOutputStream fileOut = null;
        ObjectOutputStream objectOut = null;
        String draftDirName;

        if (userInfo.getUid() == 0) {
            throw new RuntimeException("userId == 0");
        }

        draftDirName = MD5.encode(String.valueOf(userInfo.getUid()));

        try {
            File file = StoragePathManager.getInstance().getDraftFile(draftDirName + File.separator + entity.getId());
            if (file == null) {
                throw new RuntimeException("file == null");
            }
            // Deleting and recreating the file means a failed write leaves a new, partial file
            // instead of the previous contents.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            fileOut = new FileOutputStream(file);
            objectOut = new ObjectOutputStream(fileOut);
            objectOut.writeObject(entity);
            L.d(LOG_TAG, "save File path: " + file.getAbsolutePath());
            L.d(LOG_TAG, "save File id:" + entity.getId());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            L.i(LOG_TAG, "保存异常");
            throw new RuntimeException("保存异常");
        } finally {
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
            } catch (IOException e) {
                L.e(e);
                e.printStackTrace();
            }
            try {
                if (objectOut != null) {
                    objectOut.close();
                }
            } catch (IOException e) {
                L.e(e);
                e.printStackTrace();
            }
        }
        return entity;
    }

    public static void writePublishDraftAsync(@Nullable String oldDraftId,
                                              @NonNull PublishParams params,
                                              @NonNull SaveDraftListener callback) {
        // Exceptions thrown inside emitPublishDraft, such as "userId == 0" or "保存异常", are turned
        // by Flowable.create into onError. The callback therefore gets either onFinish with the
        // saved entity or onError with the exception message, and never both.
        Flowable.<DraftEntity>create(e -> emitPublishDraft(oldDraftId, params, e), BackpressureStrategy.ERROR)
                .compose(RxSchedulers.applyFlowableIo2())
                .subscribeWith(new DisposableSubscriber<DraftEntity>() {
                    @Override
                    public void onError(Throwable t) {
                        L.d(LOG_TAG, "onError" + t.getMessage());
                        callback.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(DraftEntity draftEntity) {
                        L.d(LOG_TAG, "success onNext");
                        callback.onFinish(draftEntity);
                    }
                });
    }

    /**
     * Callback for writePublishDraftAsync. The message passed to onError is
     * Throwable.getMessage(), which may be null.
     */
    public interface SaveDraftListener {
        void onFinish(DraftEntity entity);

        void onError(String msg);
    }

    /**
     * Receives the rows matched in getDraftDBOne. It is called only when the query succeeds.
     */
    public interface DraftDBListener {
        void returnAllList(List<DraftBoxListPO> all);
    }
}
