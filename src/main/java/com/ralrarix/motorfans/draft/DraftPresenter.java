/*
 * Lists the signed-in user's saved drafts and lets the user edit, delete or publish them.
 * getLocalDrafts reads serialized DraftEntity files from a per-user draft folder, sorts them
 * newest first and loads them into a Pandora data set shown through an RvAdapter2. init must run
 * before getLocalDrafts or deleteDraftEntity, because it creates the adapter both of them notify.
 * init also wires the item callbacks to a DraftDialogHandler, to the view's delete dialog, or to
 * sendDraftEntity. Each draft's type number picks its editor and whether it can be published from
 * here.
 */
package com.ralrarix.motorfans.draft;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.utils.DialogUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.PublishService;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.RichPublishActivity;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.zennerel.emotofine.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class DraftPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {
    /**
     * Null until init runs; every method that notifies it depends on that order.
     */
    public RvAdapter2 adapter;

    public DraftPresenter(@NonNull Contact.View view) {
        super(view);
    }

    public PandoraRealRvDataSet<DraftItemVO2.Impl> dataSet = new PandoraRealRvDataSet<>(Pandora.real());

    @Override
    public void deleteDraftEntity(DraftEntity mDraftEntity) {
        //信息流里面删除
        if (dataSet.getCount() > 0) {
            // Removes every item whose draft has the same id and type, deleting through the
            // iterator of the real list. Only the list shown changes here; this method touches no
            // draft file.
            Iterator<DraftItemVO2.Impl> iterator = dataSet.getRealDataSet().iterator();
            while (iterator.hasNext()) {
                DraftItemVO2.Impl vo = iterator.next();
                if (vo != null) {
                    if (vo.getDraftEntity().getId().equals(mDraftEntity.getId()) &&
                            vo.getDraftEntity().getType() == mDraftEntity.getType()) {
                        iterator.remove();
                    }
                }
            }
        }
        // Notified even when nothing matched; a list left empty then switches to the empty view.
        adapter.notifyDataSetChanged();
        if (dataSet.getCount() == 0) {
            if (view != null) {
                view.showEmptyView();
            }
        }
    }

    @Override
    public void getLocalDrafts() {
        // Cleared first so a reload never keeps items from an earlier load.
        dataSet.clearAllData();
        List<DraftEntity> listData = new ArrayList<>();
        // The draft folder is looked up by MD5.encode of the current uid.
        String uidMD5 = MD5.encode(String.valueOf(IUserInfoHolder.userInfo.getUid()));
        File draftFile = StoragePathManager.getInstance().getDraftFile(uidMD5);
        if (draftFile != null && draftFile.exists()) {
            File[] files = draftFile.listFiles();
            if (files != null && files.length > 0) {
                listData = new ArrayList<>();
                for (File file : files) {
                    if (file.isFile()) {
                        // Subfolders are skipped, and so are files that do not read back as a
                        // DraftEntity.
                        Object entity = FileUtils.readObjectFromFile(file.getAbsolutePath());
                        if (entity instanceof DraftEntity) {
                            listData.add((DraftEntity) entity);
                        }
                    }
                }
                // Sorting happens only when the folder lists entries; otherwise listData stays
                // empty and the empty view is shown.
                sortByTime(listData);
            }
        }

        // With no view attached nothing is added, yet the adapter is still notified below.
        if (view != null) {
            view.dismissStateView();
            if (!Check.isListNullOrEmpty(listData)) {
                dataSet.startTransaction();
                for (DraftEntity data : listData) {
                    dataSet.add(new DraftItemVO2.Impl(data));
                }
                dataSet.endTransaction();
            } else {
                view.showEmptyView();
            }
        }

        adapter.notifyDataSetChanged();
    }

    private static int compareByTime(DraftEntity o1, DraftEntity o2) {
        final long o1Time = o1.getTime();
        final long o2Time = o2.getTime();
        // The arguments are reversed to put the newest first: times 100 and 200 return a positive
        // value, so the draft at 200 sorts ahead. Long.compare avoids the overflow that a
        // subtraction cast to int could hit.
        return Long.compare(o2Time, o1Time);
    }

    /**
     * 按时间倒序排列
     */
    public final void sortByTime(List<DraftEntity> talkDraftsList) {
        // Null or single-item lists are left as they are. Collections.sort is stable, so drafts
        // with equal times keep their listing order.
        if (null != talkDraftsList && talkDraftsList.size() > 1) {
            Collections.sort(talkDraftsList,
                    DraftPresenter::compareByTime);
        }
    }

    @Override
    public void init(RecyclerView rv) {
        // Maps each DraftItemVO2.Impl to the holder from DraftItemVHCreator and wires its
        // callbacks. A tap opens the draft dialog, a long press asks the view for its delete
        // dialog, and the publish button sends the draft.
        dataSet.registerDVRelation(DraftItemVO2.Impl.class,new DraftItemVHCreator(new DraftItemItemInteract() {
                    @Override
                    public void onItemClickListener(@NotNull DraftEntity entity) {
                        if (null != entity) {
                            DialogUtils.getDraftDialog(view.getAttachedContext(), new DraftDialogHandler(entity)).show();
                        }
                    }

                    @Override
                    public void onLongClickListener(@NotNull DraftEntity entity, int pos) {
                        if (view != null) {
                            view.displayDeleteDialog(entity);
                        }
                    }

                    @Override
                    public void onPublishClickListener(@NotNull DraftEntity entity, int pos) {
                        sendDraftEntity(entity);
                    }
                }));

        adapter = new RvAdapter2(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        // Uses view.getAttachedContext, so the view must be attached when init runs.
        rv.setLayoutManager(new LinearLayoutManager(view.getAttachedContext()));
        rv.setAdapter(adapter);
        rv.addItemDecoration(Divider.generalRvDividerM14(view.getAttachedContext(), 1));
    }

    /**
     * 根据不同类型获得类型名称
     */
    public String getTypeName(int type) {
        String typeName;
        // Only type 8 reads as 动态; every other type, video type 13 included, reads as 文章.
        if (type != 8) {
            typeName = "文章";
        } else {
            typeName = "动态";
        }
        return typeName;
    }

    /**
     * 发布草稿
     */
    @Override
    public void sendDraftEntity(DraftEntity entity) {
        // Login is checked before anything else; a signed-out user is sent to login and nothing is
        // published.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(view.getAttachedContext());
            return;
        }

        if (entity != null) {
            int type = entity.getType();
            // Only types 8, 9 and 12 are published from here, and only after both the title and
            // content checks pass. Types 13, 14, 15 and any other type return without action. The
            // draft id goes to PublishService along with the params.
            switch (type) {
                case 8:
                case 9:
                case 12:
                    PublishParams publishParams = (PublishParams) entity.getData();
                    if (publishParams.isTitleNull()) {
                        CenterToast.showToast("请填写标题");
                        return;
                    }
                    if (publishParams.isContentNull()) {
                        CenterToast.showToast(R.string.mf_publish_null);
                        return;
                    }
                    PublishService.newInstance(view.getAttachedContext(), entity.getId(), (PublishParams) entity.getData());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Ties one draft to the three buttons of the draft dialog; delete and send reuse the
     * presenter's own methods.
     */
    public class DraftDialogHandler implements DialogUtils.onDraftDialogClickListener {

        public DraftEntity entity;

        public DraftDialogHandler(DraftEntity data) {
            entity = data;
        }

        @Override
        public void onDeleteClick() {
            deleteDraftEntity(entity);
        }

        @Override
        public void onEditClick() {
            // Type 8 opens the quick editor, types 9, 12 and 15 the rich editor, and type 13 the
            // video editor; any other type, such as 14, opens nothing.
            switch (entity.getType()) {
                case 8:
                    QuickPublishActivity.newPublish(view.getAttachedContext(), entity);
                    break;
                case 9:
                case 12:
                case 15:
                    RichPublishActivity.newInstance(view.getAttachedContext(), entity);
                    break;

                case 13:
                    PublishVideoActivity.Companion.newPublish(view.getAttachedContext(),entity);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onSendClick() {
            sendDraftEntity(entity);
        }
    }
}
