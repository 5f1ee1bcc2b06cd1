/*
 * Drives a quick-publish editor screen. It holds the PublishParams being edited, the picked images
 * or video shown by QuickPubPicAdapter, a reprint card list and an optional vote, and it turns
 * view events into draft saves or a final publish. initParams is the entry point: it stores the
 * params, restores title, text and media through init and mergeContentBeans, then adds any reprint
 * and vote. Edits flow back into PublishParams through updatePublishPublishParams, which
 * saveDraft, onBackPressed and onPublishClick call to refresh params from the view. Picker results
 * arrive through onActivityResult and an EventBus subscription registered in the constructor and
 * removed in onDestroy.
 */
package com.ralrarix.motorfans.edit.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.api.forum.essay.EssayApi;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.draft.DraftSaveEvent;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.PublishFromTag;
import com.ralrarix.motorfans.edit.PublishService;
import com.ralrarix.motorfans.edit.TitleEditActivity;
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter;
import com.ralrarix.motorfans.edit.dialog.VoteBottomSheetDialog;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.EssayVoteData;
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint;
import com.ralrarix.motorfans.edit.po.OptionalStatement;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishReprint;
import com.ralrarix.motorfans.edit.po.PublishStatement;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent;
import com.ralrarix.motorfans.event.ImageSelectEntity;
import com.ralrarix.motorfans.group.AllCircleActivity;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.map.SelectLocationActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.core.AtUserParserKt;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.text.EssayTextHandler;
import com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVHCreator;
import com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVO2;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVHCreator;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.DraftCountManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.PermissionsTimeStampManager;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * Besides presenting, it is the picture adapter's click and drag listener, and an IUserInfoHolder
 * whose static userInfo supplies the video duration limit used when opening the media picker.
 */
public abstract class BaseQuickPublishPresenter extends BasePresenter<QuickPublishContract.View>
        implements QuickPublishContract.Presenter, QuickPubPicAdapter.OnChildViewClickListener, IUserInfoHolder {
    public static final int TYPE_MOTION = 0;
    public static final int TYPE_ASK = 1;
    public final String tag = "BaseQuickPublishPresenter";

    /**
     * Checked in onPublishClick against the length the view passes in; anything longer only shows
     * an overflow toast and publishes nothing.
     */
    public static final int MAX_WORDS_COUNT = 2000;
    public static final int REQUEST_SELECT_TOPIC = 106;
    public static final int REQUEST_SELECT_ZONE = 102;
    public PublishParams publishParams;
    public QuickPubPicAdapter picAdapter;
    /**
     * These request codes are final int fields with constant initializers, so Java treats them as
     * compile-time constants and onActivityResult can use them as switch case labels.
     */
    public final int requestSelectMedia = 100;
    public final int requestSelectLocation = 103;
    public final int requestEditTitle = 104;
    public static final int REQUEST_AT_USER =  105;

    /**
     * Cap on grid entries. The empty placeholder is appended only while the list is below this
     * size, so nine real images leave no add button.
     */
    public final int maxImageCount = 9;

    /**
     * 草稿 id
     */
    public String oldDraftId;

    /**
     * 草稿存储中标识
     */
    public boolean draftSaving = false;


    /**
     * Backing data for the reprint card list; addReprint fills it and initReprintRecyclerView
     * binds it to an adapter.
     */
    public final PandoraRealRvDataSet<DataSet.Data> reprintDataSet;

    /**
     * 获取类型
     *
     * @return 类型
     */
    public abstract int getType();

    public abstract String getTitleHint();

    public abstract String getHint();

    public abstract void getZoneData();

    /**
     * Media shown in the picture grid, in display order. The image paths here keep a trailing
     * image bean with an empty img, which acts as the add button, while the list is below
     * maxImageCount; a picked video instead replaces the whole list with that one bean.
     */
    public List<ContentBean> contentBeans;
    /**
     * JSON snapshot of publishParams taken in init; onBackPressed compares the current params
     * against it to tell whether anything changed.
     */
    public String initialParamsJson;

    /**
     * Event names a subclass fills in initCollectPoints; each is passed to
     * MotorLogManager.updateLog when the matching action happens, such as adding or deleting an
     * image or pressing publish.
     */
    public static class CollectPoint {
        public String addImageEvent;//添加图片事件
        public String deleteImageEvent;//删除图片事件
        public String publishClickEvent;//发布事件（点击发布按钮）
        public String selectZoneEvent;//选择摩友圈事件
        public String selectTopicEvent;//选择话题
        public String selectLocationEvent;//选择位置
        public String previewEvent;//预览事件
        public String voteEditEvent;//投票编辑
        public String draftSaveEvent;//存草稿
    }

    public abstract void initCollectPoints();

    /**
     * Its field initializer runs before the constructor body, so the object already exists when
     * the constructor calls initCollectPoints.
     */
    public CollectPoint collectPoint = new CollectPoint();


    public abstract void getShopZoneList();

    /**
     * Starts contentBeans with only the placeholder so the grid shows the add button before any
     * media is merged. initCollectPoints is called here, before any subclass field initializers
     * have run. EventBus registration makes onImageSelectEntity receive events until onDestroy
     * unregisters it.
     */
    public BaseQuickPublishPresenter(QuickPublishContract.View view) {
        super(view);
        reprintDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        contentBeans = new ArrayList<>();
        contentBeans.add(ContentBean.createImageBean(""));//占位view
        initCollectPoints();
        EventBus.getDefault().register(this);
    }

    public abstract void setSelectGroup(GroupEntity entity);

    /**
     * Zone passed to the topic picker in selectTopic; this default returns null and subclasses may
     * override it.
     */
    public String getZoneId(){
        return null;
    }

    /**
     * Sets up the editor and needs publishParams assigned beforehand, as initParams does. Missing
     * actual coordinates fall back to the cached user location before the JSON snapshot is taken,
     * so that fallback is part of the baseline. The picture adapter is created here, so
     * mergeContentBeans and the other adapter calls depend on this having run.
     */
    public void init(String title, CharSequence content, List<ContentBean> contents, String commentStatus) {

        if (view == null) return;
        if (TextUtils.isEmpty(publishParams.actualLatitude) || TextUtils.isEmpty(publishParams.actualLongitude)) {
            LatLng latLng = LocationManager.getCacheUserLocation();
            publishParams.actualLatitude = String.valueOf(latLng.latitude);
            publishParams.actualLongitude = String.valueOf(latLng.longitude);
        }
        if (publishParams != null)
            publishParams.forbidCommentStatus = commentStatus;
        // Taken after the comment status is stored, so the restored status is part of the baseline
        // that onBackPressed compares against.
        initialParamsJson = publishParams == null ? "" : GsonUtil.toJsonDisableHtml(publishParams);
        view.setContentHint(getHint());
        view.initViewData(title, content);
        picAdapter = new QuickPubPicAdapter(this);
        view.setPicAdapter(picAdapter);

        view.setCommentStatus(commentStatus);

        // The statement line is rebuilt from the two content tag ids held in params.
        view.updateStatementUI(EssayTextHandler.getEditStatementStr(publishParams.contentTag, publishParams.otherContentTag));
        // Restored media are merged into the placeholder-only list; an empty list still fills the
        // adapter with the placeholder.
        mergeContentBeans(contents);
    }

    public PublishParams getPublishParams() {
        return publishParams;
    }

    public String getOldDraftId() {
        return oldDraftId;
    }

    public void setPublishParams(PublishParams params) {
        publishParams = params;
    }

    /**
     * Routes a grid tap by bean type. Video types open the player with link and cover image. Image
     * types open the media picker when the bean has no img (the placeholder) and the image browser
     * otherwise. Positions past the adapter count are ignored.
     */
    @Override
    public void onItemClicked(int position) {
        if (position < picAdapter.getItemCount()) {
            ContentBean bean = picAdapter.getItem(position);
            switch (bean.type) {
                case "6":
                case "7":
                    SimpleVideoPlayActivity.Companion.start(viewInterface().getAttachActivity(), bean.link, bean.img);
                    break;
                case "2":
                case "3":
                    if (TextUtils.isEmpty(bean.img)) {
                        MotorLogManager.getInstance().updateLog(collectPoint.addImageEvent);
                        // The pick limit is 10 minus the grid size, because the grid includes the
                        // placeholder: four images plus the placeholder give 10 - 5 = 5 more,
                        // reaching nine.
                        SelectMediaActivity.newInstanceForResult(viewInterface().getAttachActivity(),
                                requestSelectMedia, 0, 10 - picAdapter.getItemCount(), 0, IUserInfoHolder.userInfo.getVideoDuration());
                    } else {
                        // The tapped position doubles as the browser start index. It lines up with
                        // collectSelectedImages because the placeholder sits last and is skipped
                        // there.
                        ImageBrowseActivity.startActivity(viewInterface().getAttachActivity(),
                                position, collectSelectedImages());
                    }
                    break;
            }

        }
    }

    /**
     * Builds the browser list from every contentBeans entry with an image path, each marked
     * selected; the empty placeholder is left out.
     */
    private ArrayList<ImageItem> collectSelectedImages() {

        ArrayList<ImageItem> selectedMediaList = new ArrayList<>();

        for (int size = 0; size < contentBeans.size(); size++) {
            if (!TextUtils.isEmpty(contentBeans.get(size).img)) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = contentBeans.get(size).img;
                imageItem.isSelect = true;
                selectedMediaList.add(imageItem);
            }
        }
        return selectedMediaList;
    }

    /**
     * 删除图片和视频
     *
     * @param position position
     */
    @Override
    public void deleteViewHolder(int position) {
        // Removes by adapter position, then puts the placeholder back in two cases: eight entries
        // remain with a real image last, as after deleting one of nine images, or the list is now
        // empty, as after deleting a single video. With five images plus the placeholder, removal
        // leaves four plus the placeholder and nothing is added.
        MotorLogManager.getInstance().updateLog(collectPoint.deleteImageEvent);
        contentBeans.remove(position);
        if ((contentBeans.size() == maxImageCount - 1) && !TextUtils.isEmpty(contentBeans.get(contentBeans.size() - 1).img)
                || contentBeans.isEmpty())
            contentBeans.add(ContentBean.createImageBean(""));
        // The adapter receives the whole list again instead of a single-item removal, and the
        // spacer visibility follows the new size.
        picAdapter.replaceAll(contentBeans);
        updateImageSpaceVisibility(contentBeans.size());
    }

    /**
     * Same rules as the position variant, but removes by equality; the adapter's delete button
     * reaches it through onAdapterDeleteClick.
     */
    public void deleteViewHolder(ContentBean bean) {
        MotorLogManager.getInstance().updateLog(collectPoint.deleteImageEvent);
        contentBeans.remove(bean);
        if ((contentBeans.size() == maxImageCount - 1) && !TextUtils.isEmpty(contentBeans.get(contentBeans.size() - 1).img)
                || contentBeans.isEmpty())
            contentBeans.add(ContentBean.createImageBean(""));
        picAdapter.replaceAll(contentBeans);
        updateImageSpaceVisibility(contentBeans.size());
    }

    /**
     * Deletes and then saves the draft, so the stored draft matches the grid after the removal.
     */
    @Override
    public void onAdapterDeleteClick(ContentBean contentBean) {

        deleteViewHolder(contentBean);
        saveDraft();
    }

    /**
     * Only beans with an image start a drag, so the placeholder cannot be picked up.
     */
    @Override
    public void onLongPressed(RecyclerView.ViewHolder holder, ContentBean contentBean) {
        if (contentBean == null || holder == null) return;
        if (!TextUtils.isEmpty(contentBean.img) && view != null)
            view.startDrag(holder);
    }

    /**
     * Moves the bean in contentBeans and in the adapter together, and only when the target holds
     * an image, which keeps the placeholder at the end. It returns true even when no move
     * happened.
     */
    @Override
    public boolean canDragMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder tpPos) {
        int fromPosition = from.getBindingAdapterPosition();
        int tpPosition = tpPos.getBindingAdapterPosition();
        L.d("test", " from = " + fromPosition + " tpPos = " + tpPosition);
        if (!TextUtils.isEmpty(picAdapter.getItem(tpPosition).img)) {
            ContentBean movedBean = contentBeans.remove(fromPosition);
            contentBeans.add(tpPosition, movedBean);
            //通知适配器交换数据
            picAdapter.swapData(fromPosition, tpPosition);
        }
        return true;
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast; only when
     * every check passes does it reach publishOrCheckEditTimes. Params are refreshed from the view
     * first so the checks see the current text and media. A user who is not logged in is sent to
     * login instead.
     */
    @Override
    public void onPublishClick(int len) {
        // Logged as checkpoint when a punch point id is set, otherwise as moment.
        MotorLogManager.getInstance().updateLog(collectPoint.publishClickEvent,
                Pair.create("type", getPublishParams().punchPointId.isEmpty() ? "moment" : "checkpoint"));
        if (Utility.checkHasLogin()) {
            if (len > MAX_WORDS_COUNT) {
                CenterToast.showToast(R.string.mf_tip_text_overflow);
            } else {
                updatePublishPublishParams();
                if ("question_answer_detail".equals(getPublishParams().type) && TextUtils.isEmpty(view.getContentText())) {
                    CenterToast.showToast("请输入发布内容！");
                    return;
                }
                if (getPublishParams().isTitleNull()) {
                    CenterToast.showToast("请填写标题");
                    return;
                }

                // With a car name set, text, a grid of more than one entry and a car id are all
                // required. A grid of size one, such as the placeholder alone, counts as no
                // picture.
                if (!getPublishParams().carName.isEmpty()) {
                    if (view.getContentText().isEmpty()) {
                        CenterToast.showToast("请输入发布内容");
                        return;
                    }
                    if (contentBeans.size() == 1) {
                        CenterToast.showToast("您还没有图片哦!");
                        return;
                    }

                    if (getPublishParams().carId.isEmpty()) {
                        CenterToast.showToast("请关联实拍车型");
                        return;
                    }
                }

                // Both checks demand a moto circle: one for a reprint without a zone id, one for
                // the case PublishParams.checkAskSelf flags.
                if (getPublishParams().checkReprintWithoutZoneId()) {
                    CenterToast.showToast("请选择摩友圈");
                    return;
                }
                if (getPublishParams().checkAskSelf()) {
                    CenterToast.showToast("请选择摩友圈");
                    return;
                }
                // Empty content ends the flow through this if-else with a toast, worded
                // differently for reprints; nothing follows it, so no return is needed.
                if (getPublishParams().isContentNull()) {
                    if (getPublishParams().isReprint()) {
                        CenterToast.showToast("请添加文字");
                    } else {
                        CenterToast.showToast(R.string.mf_publish_null);
                    }
                } else {
                    if (getPublishParams().isUGC()) {
                        // For UGC posts the first grid entry must have an image; a placeholder at
                        // index zero means nothing was picked.
                        if (contentBeans != null && !contentBeans.isEmpty() && TextUtils.isEmpty(contentBeans.get(0).img)) {
                            CenterToast.showToast("请选择图片");
                            return;
                        }
                        // Further required fields depend on ugcType: 1 needs hoopIds, 0 needs a
                        // buy-car city and a non-empty car list; other values add no check.
                        switch (getPublishParams().ugcType) {
                            case "1":
                                if (TextUtils.isEmpty(getPublishParams().hoopIds)) {
                                    CenterToast.showToast("请添加圈子");
                                    return;
                                }
                                break;
                            case "0":
                                if (TextUtils.isEmpty(getPublishParams().buyCarCity)) {
                                    CenterToast.showToast("请选择购车城市");
                                    return;
                                }
                                if (null == getPublishParams().carList || getPublishParams().carList.isEmpty()) {
                                    CenterToast.showToast("请选择关联车型");
                                    return;
                                }
                                break;

                        }
                    }
                    publishOrCheckEditTimes();
                }

            }
        } else {
            if (view != null)
                Utility.startLogin(view.getAttachActivity());
        }
    }

    /**
     * 活动内容先校验编辑次数，否则直接发布
     */
    public final void publishOrCheckEditTimes() {
        // An existing post id together with a nonzero actId routes through checkEditTimes, which
        // may ask the user to confirm; new posts, or posts with actId 0, publish at once.
        if (publishParams != null && !TextUtils.isEmpty(publishParams.id) && publishParams.actId != 0) {
            checkEditTimes();
        } else {
            publishFinal();
        }
    }

    /**
     * Posts a draft refresh event, rebuilds params and finishes the activity. If the params
     * serialize to the same JSON as the init snapshot, nothing else happens. Otherwise, when text
     * and media are both empty but params carry a draftId, PublishService is started with the true
     * flag, the current params and oldDraftId before finishing.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new DeleteDraftRefreshDraftsEvent());
        updatePublishPublishParams();
        String newJson = GsonUtil.toJsonDisableHtml(publishParams);
        if (initialParamsJson.equals(newJson)) {
            if (null != view) {
                view.getAttachActivity().finish();
            }
            return;
        }
        // 内容为空且已有草稿时交给 PublishService 处理
        if (Check.isListNullOrEmpty(getPublishParams().content) && contentBeans.size() == 1 && TextUtils.isEmpty(contentBeans.get(0).img)) {
            if (!TextUtils.isEmpty(getPublishParams().draftId)) {
                PublishService.newInstance(view.getAttachActivity(),
                        true, publishParams, oldDraftId);
            }
        }
        if (null != view) {
            view.getAttachActivity().finish();
        }
    }


    /**
     * Opens the title editor with the current title and hints; the result returns under
     * requestEditTitle in onActivityResult, which sets the title and saves.
     */
    @Override
    public void onTitleClick(String content) {
        if (view != null) {
            TitleEditActivity.newInstanceForResult(
                    view.getAttachActivity(),
                    requestEditTitle, content,
                    getTitleHint(),
                    view.getAttachActivity().getString(R.string.mf_publish_ask_hint),
                    view.getAttachActivity().getString(com.ralrarix.motorfans.R.string.mf_title_ask));
        }
    }

    /**
     * 草稿保存
     */
    @Override
    public void saveDraft() {
        // Skips while a write is pending, so rapid edits do not start overlapping writes; both
        // listener callbacks clear the flag. Reprint posts never save drafts.
        if (draftSaving) return;
        if (publishParams.isReprint()) return;
        updatePublishPublishParams();
        // 内容为空时不保存，并删除已有草稿
        if (Check.isListNullOrEmpty(getPublishParams().content) && contentBeans.size() == 1 && TextUtils.isEmpty(contentBeans.get(0).img)) {
            if (!TextUtils.isEmpty(getOldDraftId())) {
                DraftUtil.deleteDraft(getOldDraftId());
            }
            return;
        }
        if (view != null)
            view.setToolBarTip("草稿保存中...");
        draftSaving = true;
        // oldDraftId is passed so the write can target the earlier draft. The returned entity's id
        // is kept for the next save and for publishing.
        DraftUtil.writePublishDraftAsync(oldDraftId, getPublishParams(), new DraftUtil.SaveDraftListener() {
            @Override
            public void onFinish(DraftEntity entity) {
                draftSaving = false;
                // The id is only taken while a view is attached; a save that finishes after detach
                // leaves oldDraftId unchanged.
                if (entity != null && view != null) {
                    oldDraftId = entity.getId();
                    L.d("DraftUtil", "oldDraftId base=" + oldDraftId);
                    if (view != null)
                        view.setToolBarTip("草稿已保存");
                } else {
                    if (view != null)
                        view.setToolBarTip("草稿保存失败");
                }
            }

            @Override
            public void onError(String error) {
                draftSaving = false;
                if (view != null)
                    view.setToolBarTip("草稿保存失败");
                CenterToast.showToast(error);
            }
        });
    }

    /**
     * 更新上传的信息和标签
     */
    @Override
    public void updatePublishPublishParams() {
        // Rebuilds params.content from the view: the text bean first, then every grid bean with an
        // image path, which leaves out the placeholder. The list is cleared before the view check,
        // so with no view the content ends up empty. The comment status is copied from the view as
        // well.
        publishParams.content.clear();
        if (null == view) return;
        publishParams.forbidCommentStatus = String.valueOf(view.getCommentStatus().getCode());
        if (!TextUtils.isEmpty(view.getContentText())) {
            ContentBean bean = ContentBean.createTextBean(view.getContentText());

            List<HighlightPositionVO> tempHighlightList = view.getMentionedUsers();
            // Empty mention and topic lists are stored as null rather than as an empty JSON array.
            if (tempHighlightList == null || tempHighlightList.isEmpty()) {
                bean.highlightPosition = null;
            } else {
                bean.highlightPosition = GsonUtil.toJson(tempHighlightList);
            }

            List<TopicPositionVO> tempTopicList = view.getInsertTopics();
            if (tempTopicList == null || tempTopicList.isEmpty()) {
                bean.topicPosition = null;
            } else {
                bean.topicPosition = GsonUtil.toJson(tempTopicList);
            }

            publishParams.content.add(bean);
        }

        for (ContentBean content : contentBeans) {
            if (!TextUtils.isEmpty(content.img)) {
                publishParams.content.add(content);
            }
        }

    }

    /**
     * 设置合并已选择的图片
     */
    public final void mergeContentBeans(List<ContentBean> list) {

        // The first bean's type decides the whole merge. For images, the trailing entry (the
        // placeholder) is dropped, picks with an image are appended, and the result is cut to
        // maxImageCount or given a new placeholder. Three images plus placeholder merged with four
        // picks gives 3 + 4 = 7, below nine, so a placeholder makes eight entries; seven images
        // with five picks gives twelve, cut to the first nine.
        if (!Check.isListNullOrEmpty(list)) {
            switch (list.get(0).type) {
                case "2":
                case "3":
                    //把占位符先去掉，再添加
                    List<ContentBean> mergedBeans = new ArrayList<>(contentBeans);
                    mergedBeans.remove(mergedBeans.size() - 1);
                    for (ContentBean pickedBean : list) {
                        if (TextUtils.isEmpty(pickedBean.img)) continue;
                        mergedBeans.add(pickedBean);
                    }
                    if (mergedBeans.size() > maxImageCount) {
                        //已经插满了
                        contentBeans = mergedBeans.subList(0, maxImageCount);
                    } else if (mergedBeans.size() < maxImageCount) {
                        //添加占位
                        mergedBeans.add(ContentBean.createImageBean(""));
                        contentBeans = mergedBeans;
                    } else {
                        //已经有9个了
                        contentBeans = mergedBeans;
                    }
                    break;
                // Video types replace everything with the first picked bean, so a video post shows
                // one entry and no placeholder.
                case "6":
                case "7":
                    //清楚所有数据，添加最新的
                    contentBeans.clear();
                    contentBeans.add(list.get(0));
                    break;
            }
        }
        // Runs even for a null or empty list, so it also serves as the first adapter fill from
        // init.
        picAdapter.replaceAll(contentBeans);
        updateImageSpaceVisibility(contentBeans.size());
    }

    /**
     * Hides the image spacer once the grid has more than six entries, placeholder included: six
     * images plus the placeholder give seven, so it is hidden.
     */
    public final void updateImageSpaceVisibility(int imageCount) {
        if (view != null) {
            view.setImageSpaceVisibility(imageCount > 6 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onConventionClick() {
        WebActivityStarter.startSelfRegulatoryConvention(view.getAttachedContext());
    }

    @Override
    public void selectLocation() {
        // The location picker opens only from onLocationResult, after the permission and GPS check
        // succeeds; a failure goes to the listener's default handling.
        MotorLogManager.getInstance().updateLog(collectPoint.selectLocationEvent);
        PermissionsTimeStampManager.INSTANCE.checkLocationPermissionShowWithGPS(view.getAttachActivity(),
                new MotorFanLocationListener() {
                    @Override
                    public void onFailed(int reason) {
                        super.onFailed(reason);
                    }

                    @Override
                    public void onLocationResult(@NonNull LocationCache entity) {
                        SelectLocationActivity.newInstanceForResult(view.getAttachActivity(), requestSelectLocation);
                    }

                },
                "用于添加你的位置信息，帮助你在发布的信息中展示位置。你还可以完整使用其他与位置相关的功能。",
                true,
                HaloDataStoreKt.getLOCATION_PERMISSIONS_TIMESTAMP());
    }

    /**
     * Returns true when the request code belongs to this presenter and false otherwise, so the
     * caller can route the result elsewhere.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case requestSelectMedia:
                if (resultCode == Activity.RESULT_OK) {
                    // Picked media come back under key d and are converted to content beans before
                    // merging and saving.
                    ArrayList mediaList = data.getParcelableArrayListExtra("d");
                    if (!Check.isListNullOrEmpty(mediaList)) {
                        mergeContentBeans(ContentBean.toContentBeanList(mediaList));
                        saveDraft();
                    }
                }
                break;
            case requestSelectLocation:
                //选择地址的返回
                if (resultCode == SelectLocationActivity.RESULT_LOCATION && data != null) {
                    publishParams.location = data.getStringExtra("adress");
                    publishParams.latitude = data.getStringExtra("lat");
                    publishParams.longitude = data.getStringExtra("lon");
                    // This fixed label means the user chose to hide the location, so the
                    // coordinates are cleared while the label is kept as the location text.
                    if ("不显示位置".equals(publishParams.location)) {
                        publishParams.latitude = "";
                        publishParams.longitude = "";
                    }
                    if (null != view)
                        view.setLocation(publishParams.location, false);
                    saveDraft();
                }
                break;
            case requestEditTitle:
                if (resultCode == Activity.RESULT_OK) {
                    String content = data.getStringExtra("t");
                    if (null != view) {
                        view.setTitle(content);
                    }
                    saveDraft();
                }
                break;

            // With no view the mention cannot be inserted, so the result is reported as unhandled.
            // A picked user returns true early; every other path, including a cancel or an OK
            // without a user, ends with onMentionedUserCancel.
            case REQUEST_AT_USER:
                if (view == null) return false;
                if (resultCode == Activity.RESULT_OK) {
                    User user = (User) data.getSerializableExtra("result");
                    if (user != null) {
                        view.onMentionedUserSelected(user);
                        return true;
                    } else {
                        saveDraft();
                    }
                }
                view.onMentionedUserCancel();
                break;

            case REQUEST_SELECT_TOPIC:
                if (resultCode == Activity.RESULT_OK) {
                    // A picked topic is inserted into the text and saved, and the keyboard is
                    // shown again so typing can go on.
                    GroupEntity id = (GroupEntity) data.getSerializableExtra("d");
                    if (id != null) {
                        addTopic(id);
                        saveDraft();
                        view.showKeyBoard();
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Stores both statement ids and the source text chosen in the AI picker, then saves the draft.
     */
    @Override
    public void selectAISource(AISourceData data) {
        publishParams.contentTag = data.getStatement().getId();
        publishParams.otherContentTag = data.getOptionalState().getId();
        publishParams.contentSourceStatement = data.getSource();
        saveDraft();
    }


    @Override
    public void selectTopic() {
        MotorLogManager.getInstance().updateLog(collectPoint.selectTopicEvent);
        if (null != view) {
            // getZoneId scopes the topic picker; the base version returns null.
            AllCircleActivity.Companion.newInstanceForSelectForResult(view.getAttachActivity(), REQUEST_SELECT_TOPIC, getZoneId());
        }
    }

    private void addTopic(@NonNull GroupEntity id) {
        view.addTopic(id);
    }


    /**
     * 更新投票区域
     */
    public final void showVoteInfo() {
        // Restores the vote summary from stored JSON. Empty or unparsable data leaves the vote
        // area unchanged, and parse errors are only logged.
        if (null != publishParams) {
            String data = publishParams.voteInfo;
            if (data != null && !data.isEmpty()) {
                try {
                    EssayVoteData voteData = GsonUtil.fromJson(publishParams.voteInfo,
                            EssayVoteData.class);
                    view.voteConfirm(voteData.getTitle());
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
    }

    /**
     * Adds the reprint's data only when it reports useful and has data, and hides the picture grid
     * in that case.
     */
    public final void addReprint(@Nullable PublishReprint rePrint) {
        if (rePrint != null && rePrint.isUseful()) {
            if (rePrint.getDataSet() != null) {
                reprintDataSet.add(rePrint.getDataSet());
                if (view != null)
                    view.hideImageRecyclerView();
            }
        }
    }

    /**
     * Entry point for a new or restored edit. It logs the page view with any extra pairs, the
     * source tag, tag id, previous page and moment or checkpoint type. The content list is split:
     * text beans become the editable text and images or videos with a path become grid items.
     * These go to init, followed by reprint and vote restoration.
     */
    public void initParams(PublishParams params, String oldDraftId) {
        publishParams = params;
        ArrayList<Pair<String, String>> params2 = new ArrayList<>();
        if (!Check.isListNullOrEmpty(publishParams.funnyBuryPointArrayList)) {
            for (FunnyBuryPoint funny : publishParams.funnyBuryPointArrayList) {
                params2.add(funny.convertToPair());
            }
        }
        PublishFromTag publishFromTag = PublishFromTag.INSTANCE;
        params2.add(Pair.create(" tag", publishFromTag.getTag()));
        params2.add(Pair.create("tagid", params.getTagId()));
        // The page chain is read one step back to fill the frompage value.
        params2.add(Pair.create("frompage", PagerChainTracker.Companion.currentPagerChain(1).second));
        params2.add(Pair.create("type", params.punchPointId.isEmpty() ?
                "moment" : "checkpoint"));
        MotorLogManager.track("P_FB0178", params2);
        // Cleared right after logging so the shared tag applies to this open only.
        publishFromTag.setTag("");
        this.oldDraftId = oldDraftId;
        String title = TextUtils.isEmpty(params.title) ? "" : params.title;
        // A missing comment status defaults to 0.
        String commentStatus = TextUtils.isEmpty(params.forbidCommentStatus) ? "0" : params.forbidCommentStatus;
        CharSequence content = "";
        ArrayList<ContentBean> items = new ArrayList<>();
        if (!Check.isListNullOrEmpty(params.content)) {
            for (ContentBean bean : params.content) {
                if (bean == null) continue;
                switch (bean.type) {
                    // Mentions and topics stored as JSON are parsed back so the text shows them as
                    // inserted spans; if several text beans exist, the last one wins.
                    case "1": {
                        List<HighlightPositionVO> highlightPositionVOS = TextUtils.isEmpty(bean.highlightPosition) ? null : GsonUtil.fromJson(bean.highlightPosition, new TypeToken<List<HighlightPositionVO>>() {
                        }.getType());
                        List<TopicPositionVO> topicPositionVOS = TextUtils.isEmpty(bean.topicPosition) ? null : GsonUtil.fromJson(bean.topicPosition, new TypeToken<List<TopicPositionVO>>() {
                        }.getType());
                        content = AtUserParserKt.recoveryInsertContent(false, bean.content, highlightPositionVOS, topicPositionVOS);
                        break;
                    }
                    // Images need an img path and videos need a link; beans missing them are
                    // dropped.
                    case "3":
                    case "2": {
                        if (!TextUtils.isEmpty(bean.img)) {
                            items.add(bean);
                        }
                        break;
                    }
                    case "6": {
                        if (!TextUtils.isEmpty(bean.link)) {
                            items.add(bean);
                        }
                        break;
                    }
                    case "7": {
                        if (!TextUtils.isEmpty(bean.link)) {
                            items.add(bean);
                        }
                        break;
                    }
                }
            }
        }
        // init runs first because it reads the publishParams assigned above and creates the
        // picture adapter.
        init(title, content, items, commentStatus);
        addReprint(params.publishReprint);
        showVoteInfo();
    }

    /**
     * Opens the vote editor unless params deny vote editing. The dialog is created once and
     * reused, with onVoteConfirmed as its result listener. Stored vote JSON is parsed for prefill;
     * a parse failure is logged and the dialog opens with null.
     */
    public void startVote() {
        if (publishParams.denyVoteEdit()) {
            CenterToast.showToast("投票不允许编辑！");
            return;
        }
        MotorLogManager.track("A_FB0178004613", Pair.create("status",
                TextUtils.isEmpty(publishParams.voteInfo) ? "0" : "1"));
        if (voteDialog == null) {
            voteDialog = new VoteBottomSheetDialog(view.getAttachActivity());
            voteDialog.setResultListener(this::onVoteConfirmed);
        }

        EssayVoteData data = null;
        try {
            if (!TextUtils.isEmpty(publishParams.voteInfo))
                data = GsonUtil.fromJson(publishParams.voteInfo, EssayVoteData.class);
        } catch (Exception e) {
            L.e(e);
        }
        voteDialog.showWithCache(data);

    }

    /**
     * Created lazily by startVote and kept, so later opens reuse the same instance.
     */
    public VoteBottomSheetDialog voteDialog;

    /**
     * Asks the reused dialog to clear what it shows; deleteVote calls it after removing a vote.
     */
    public final void clearVoteDialog() {
        if (voteDialog != null)
            voteDialog.clearShow();
    }

    /**
     * After the user confirms, removes the vote from the view, the dialog and params; the cancel
     * button does nothing.
     */
    public void deleteVote() {
        if (publishParams.denyVoteEdit()) {
            CenterToast.showToast("投票不允许编辑！");
            return;
        }
        MotorLogManager.track("A_FB0178004614");
        CommonDialog.newBuilder(view.getAttachedContext())
                .content("是否删除投票")
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog commonDialog, View v) {

                    }
                })
                .positive("确定", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog commonDialog, View v) {
                        view.deleteVote();
                        clearVoteDialog();
                        publishParams.voteInfo = null;
                    }
                })
                .build().showDialog();
    }

    /**
     * Result listener for the vote dialog: stores the vote as JSON, shows its title and saves the
     * draft. It returns null because the listener is typed to return Kotlin Unit.
     */
    @Nullable
    public final Unit onVoteConfirmed(EssayVoteData data) {
        publishParams.voteInfo = GsonUtil.toJson(data);
        view.voteConfirm(data.getTitle());
        saveDraft();
        return null;
    }

    /**
     * Unregisters from EventBus, matching the constructor's registration, before the base cleanup.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        DraftCountManager.INSTANCE.onDestroy();
        super.onDestroy();
    }

    /**
     * Asks the server whether this activity post may still be edited, showing a loading dialog
     * meanwhile. Success publishes directly. A failure with code 101122 shows a confirm dialog
     * whose positive button publishes anyway; any other failure, or a failure after the view is
     * gone, gets the default subscriber handling.
     */
    public final void checkEditTimes() {
        view.showLoadingDialog();
        addDisposable(EssayApi.Factory.getApi().checkACTEditTimes(publishParams.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {

                    @Override
                    public void onFailure(RetrofitException exception) {
                        if (view != null) {
                            view.dismissLoadingDialog();
                            if (exception.code == 101122) {
                                MotorLogManager.track("A_YJ0046004377", Pair.create("reality_id", publishParams.id));
                                // The server's message is preferred; the fixed text is used only
                                // when that message is empty.
                                String msg = TextUtils.isEmpty(exception.msg) ? "活动内容仅前三次编辑会进入评级，是否确认发布" : exception.msg;
                                CommonDialog.newBuilder(view.getAttachedContext()).
                                        title("提示").content(msg).negative("取消", new CommonDialog.OnNegativeClickedListener() {
                                    @Override
                                    public void onNegativeClicked(CommonDialog commonDialog, View v) {
                                        commonDialog.dismiss();
                                        MotorLogManager.track("A_YJ0046004378", Pair.create("reality_id", publishParams.id));
                                    }
                                }).positive("继续发布", new CommonDialog.OnPositiveClickedListener() {
                                    @Override
                                    public void onPositiveClicked(CommonDialog commonDialog, View v) {
                                        commonDialog.dismiss();
                                        MotorLogManager.track("A_YJ0046004379", Pair.create("reality_id", publishParams.id));
                                        publishFinal();
                                    }
                                }).build().showDialog();
                            } else {
                                super.onFailure(exception);
                            }
                        } else {
                            super.onFailure(exception);
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        if (view != null) {
                            view.dismissLoadingDialog();
                        }
                        publishFinal();
                    }
                }));
    }

    /**
     * Hands the params and draft id to PublishService, posts a draft event and closes the screen;
     * it reads the activity from the view, so a view must be attached.
     */
    private void publishFinal() {
        PublishService.newInstance(view.getAttachActivity(), oldDraftId, getPublishParams());
        EventBus.getDefault().post(new DraftSaveEvent("BaseQuickPublish"));
        view.getAttachActivity().finish();
    }

    /**
     * Launches the AI source picker prefilled from the current statement ids and source text.
     */
    @Override
    public void onAIClick(ActivityResultLauncher<AISourceData> launcher) {
        MotorLogManager.track("A_FB0041004645");
        launcher.launch(new AISourceData(PublishStatement.Companion.fromId(publishParams.contentTag),
                OptionalStatement.Companion.fromId(publishParams.otherContentTag),
                publishParams.contentSourceStatement, "moment_detail"));
    }

    /**
     * Binds reprintDataSet to a new adapter, maps each reprint data class to the view holder
     * creator that draws it, and lays the list out vertically. Each creator is given one of the
     * static tap handlers below.
     */
    @Override
    public void initReprintRecyclerView(RecyclerView mRecyclerView) {
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(this.reprintDataSet);
        Pandora.bind2RecyclerViewAdapter(reprintDataSet.getDataSet(), adapter);

        this.reprintDataSet.registerDVRelation(ReprintContentVO2.IndexDtoWrapperImpl.class,
                new ReprintContentVHCreator(BaseQuickPublishPresenter::onReprintContentTapped, Arrays.asList(0, 0, 0, 0)));

        this.reprintDataSet.registerDVRelation(ReprintContentVO2.ArticleDetailBeanWrapperImpl.class,
                new ReprintContentVHCreator(BaseQuickPublishPresenter::onReprintArticleTapped, Arrays.asList(0, 0, 0, 0)));



        this.reprintDataSet.registerDVRelation(FeedReprintVO2.Impl.class,
                new FeedReprintVHCreator(BaseQuickPublishPresenter::onFeedReprintTapped1));
        this.reprintDataSet.registerDVRelation(FeedReprintVO2.Impl2.class,
                new FeedReprintVHCreator(BaseQuickPublishPresenter::onFeedReprintTapped2));
        this.reprintDataSet.registerDVRelation(FeedReprintVO2.Impl3.class,
                new FeedReprintVHCreator(BaseQuickPublishPresenter::onFeedReprintTapped3));
        this.reprintDataSet.registerDVRelation(FeedReprintVO2.Impl4.class,
                new FeedReprintVHCreator(BaseQuickPublishPresenter::onFeedReprintTapped4));
        this.reprintDataSet.registerDVRelation(FeedReprintVO2.Impl5.class,
                new FeedReprintVHCreator(BaseQuickPublishPresenter::onFeedReprintTapped5));
        this.reprintDataSet.registerDVRelation(FeedReprintVO2.Impl6.class,
                new FeedReprintVHCreator(BaseQuickPublishPresenter::onFeedReprintTapped6));



        Context context = mRecyclerView.getContext();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(adapter);
    }

    public static void onReprintContentTapped(ReprintContentVO2 v) {

    }
    public static void onReprintArticleTapped(ReprintContentVO2 v) {

    }

    public static void onFeedReprintTapped1(FeedReprintVO2 v) {

    }
    public static void onFeedReprintTapped2(FeedReprintVO2 v) {

    }
    public static void onFeedReprintTapped3(FeedReprintVO2 v) {

    }
    public static void onFeedReprintTapped4(FeedReprintVO2 v) {

    }
    public static void onFeedReprintTapped5(FeedReprintVO2 v) {

    }
    public static void onFeedReprintTapped6(FeedReprintVO2 v) {

    }

    /**
     * Handles the picker's completion event on the main thread by rebuilding the grid from the
     * selected items only, in list order. A complete event with no selected items leaves just the
     * placeholder; nine selected leave no placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageSelectEntity(ImageSelectEntity entity) {
        if (entity.isComplete) {
            if (entity.list != null) {
                contentBeans.clear();
                //当删除 取消最后一张选择的图片的时候 选择图片集合不为空已经数量为0
                for (int i = 0; i <= entity.list.size() - 1; i++) {
                    if (entity.list.get(i).isSelect) {
                        contentBeans.add(ContentBean.createImageBean(entity.list.get(i).path));
                    }
                }

                if (contentBeans.size() < maxImageCount) {
                    //添加占位
                    contentBeans.add(ContentBean.createImageBean(""));
                }

                picAdapter.replaceAll(contentBeans);
                updateImageSpaceVisibility(contentBeans.size());
            }
        }
    }
}
