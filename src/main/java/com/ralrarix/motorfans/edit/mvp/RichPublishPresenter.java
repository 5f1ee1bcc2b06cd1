/*
 * Runs a rich-text post editor. A list of typed blocks (title, plain text, image, video, article,
 * paragraph, link and url) feeds a RecyclerView, and every view holder reports its edits back to
 * this presenter. initData loads publishParams, either directly or after a draft check, and
 * setData builds the blocks from it. Each edit changes a block and calls saveDraft, which copies
 * the blocks back into the same publishParams and writes them asynchronously as a draft;
 * onDataChanged also starts an 8-second autosave timer. publish checks the title and content, then
 * opens a sheet dialog whose publish button leads, sometimes through an activity edit-count check,
 * to publishFinal. publishFinal writes a last draft and hands its id to PublishService. Subclasses
 * supply the log ids, the draft file filter, how drafts are matched and the toolbar title.
 */
package com.ralrarix.motorfans.edit.mvp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.api.forum.essay.EssayApi;
import com.ralrarix.motorfans.api.zone.ZoneApi;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.draft.DraftSaveEvent;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.draft.MD5;
import com.ralrarix.motorfans.edit.PublishFromTag;
import com.ralrarix.motorfans.edit.PublishService;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean;
import com.ralrarix.motorfans.edit.dialog.RichPublishSheetDialog;
import com.ralrarix.motorfans.edit.dialog.VoteBottomSheetDialog;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.AdvanceConfig;
import com.ralrarix.motorfans.edit.po.ArticleRefitData;
import com.ralrarix.motorfans.edit.po.CoverData;
import com.ralrarix.motorfans.edit.po.EssayVoteData;
import com.ralrarix.motorfans.edit.po.OptionalStatement;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishStatement;
import com.ralrarix.motorfans.edit.po.RichPublishDataSet;
import com.ralrarix.motorfans.edit.view.PublishArticleVH;
import com.ralrarix.motorfans.edit.view.PublishContentVH;
import com.ralrarix.motorfans.edit.view.PublishImageVH;
import com.ralrarix.motorfans.edit.view.PublishLinkVH;
import com.ralrarix.motorfans.edit.view.PublishParagraphVH;
import com.ralrarix.motorfans.edit.view.PublishTitleVH;
import com.ralrarix.motorfans.edit.view.PublishVideoVH;
import com.ralrarix.motorfans.edit.view.UrlContentVH;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent;
import com.ralrarix.motorfans.group.AllCircleActivity;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderManager;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.voImpl.ImageVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ParagraphVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PublishArticleVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.TitleVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.UrlVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.VideoVoImpl;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.VideoVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.DraftCountManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.ImageUtil;
import com.ralrarix.motorfans.util.SwitchState;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.PublishRefitManager;
import com.zennerel.emotofine.refit.RefitApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * 富文本编辑
 */
public abstract class RichPublishPresenter extends BasePresenter<RichPublishContract.View>
        implements PublishTitleVH.ItemInteract,
        PublishContentVH.ItemInteract, PublishImageVH.ItemInteract,
        PublishParagraphVH.ItemInteract, PublishLinkVH.ItemInteract, PublishVideoVH.ItemInteract,
        UrlContentVH.ItemInteract,
        PublishArticleVH.ItemInteract,
        RichPublishDataSet.DataChangedListener {
    public final String TAG = "RichPublishPresenter";

    /**
     * Owns the list of blocks shown in the editor. publishParams is rebuilt from it by
     * convertToPublishParam, so the list, not publishParams, is the live copy while editing.
     */
    public final RichPublishDataSet dataSet;

    public RichPublishPresenter(RichPublishContract.View view) {
        super(view);
        // Each registerDVRelation below ties a block class to a view-holder creator and passes
        // this presenter in, so each holder's ItemInteract callbacks land on this instance.
        dataSet = new RichPublishDataSet(Pandora.wrapper());
        dataSet.registerDVRelation(TitleVoImpl.class, new PublishTitleVH.Creator(this));
        dataSet.registerDVRelation(PlainTextVoImplFix.class, new PublishContentVH.Creator(this));
        dataSet.registerDVRelation(ImageVoImplFix.class, new PublishImageVH.Creator(this));
        dataSet.registerDVRelation(VideoVoImpl.class, new PublishVideoVH.Creator(this));

        dataSet.registerDVRelation(PublishArticleVoImplFix.class, new PublishArticleVH.Creator(this,
                false));

        dataSet.registerDVRelation(ParagraphVoImplFix.class, new PublishParagraphVH.Creator(this));
        dataSet.registerDVRelation(LinkVoImpl.class, new PublishLinkVH.Creator(this, false));
        dataSet.registerDVRelation(UrlVoImpl.class, new UrlContentVH.Creator(this));
    }

    public RichPublishDataSet getDataSet() {
        return this.dataSet;
    }

    /**
     * Subclasses fill this in initCollectPoint, which initData calls first. onAddPhotoClick reads
     * collectPoint.eventId, so it must be set before any photo button is tapped.
     */
    public CollectPoint collectPoint;

    /**
     * Called once at the start of initData, before any data is loaded.
     */
    public abstract void initCollectPoint();

    /**
     * Empty while nothing has been written yet. It is set by initData, setDraftId, the "使用" choice
     * in showSelectDialog and each successful saveDraft, so later writes pass the same id.
     */
    public String draftId;

    /**
     * Chooses which files in the user's draft directory checkDraftThenLoad passes to handlerDraft.
     */
    public abstract FileFilter getDraftFileFilter();

    /**
     * Mutated in place throughout: setData reads it, convertToPublishParam writes into it, and the
     * vote, cover, AI-source and advance settings are stored on it directly.
     */
    public PublishParams publishParams;


    /**
     * 保存草稿
     */
    private void saveDraft() {
        // Only one asynchronous write at a time. A save requested while one is in flight is
        // dropped, not queued. onFinish and onError clear the flag.
        if (isSavingDraft) return;
        // The blocks are copied into publishParams first, so the emptiness check and the write
        // below see the latest edits.
        dataSet.convertToPublishParam(publishParams);
        // When a draft already exists, and the content is null, empty or a single block with empty
        // text, and the title is empty, the stored draft is deleted rather than overwritten. For
        // example, draftId "x" with content [""] and title "" is deleted. With an empty draftId
        // the same empty post still falls through and is written.
        if (!TextUtils.isEmpty(draftId) && (Check.isListNullOrEmpty(publishParams.content) || publishParams.content.size() == 1
                && TextUtils.isEmpty(publishParams.content.get(0).content))
                && TextUtils.isEmpty(publishParams.title)) {
            // The refresh event lets any open draft list drop the deleted entry.
            DraftUtil.deleteDraft(draftId);
            EventBus.getDefault().post(new DeleteDraftRefreshDraftsEvent());
            return;
        }

        // The in-progress tip is set at once. The result tip replaces it through
        // showToolBarTipDelayed, 500 ms after the write ends.
        viewInterface().setToolBarTip("草稿保存中...");
        // Set only after the early returns, so the delete path never leaves the flag stuck at
        // true.
        isSavingDraft = true;
        DraftUtil.writePublishDraftAsync(draftId, publishParams, new DraftUtil.SaveDraftListener() {
            @Override
            public void onError(String errorMsg) {
                isSavingDraft = false;
                showToolBarTipDelayed("草稿保存失败");
                CenterToast.showToast(errorMsg);
            }

            @Override
            public void onFinish(DraftEntity data) {
                isSavingDraft = false;
                if (data != null) {
                    // Keeping the returned id makes the next autosave or edit write to this same
                    // draft.
                    draftId = data.getId();
                }
                // A null entity from a finished write counts as a failure, the same as onError.
                String tip = null == data ? "草稿保存失败" : "草稿已保存";
                showToolBarTipDelayed(tip);
            }
        });
    }

    @Override
    public void onDataChanged() {
        // Every data change marks the editor dirty, so onBackPressed will save instead of just
        // closing.
        hasChanges = true;
        Disposable disposable = autoSaveDisposable;
        // Only one autosave timer runs at a time. Once started, it keeps ticking until publish or
        // onBackPressed disposes it, or the presenter's disposables are cleared.
        if (null == disposable || disposable.isDisposed()) {
            addDisposable(autoSaveDisposable =
                    Observable.interval(8, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Long>() {
                                @Override
                                public void onNext(Long aLong) {
                                    // interval emits 0 at 8 s, 1 at 16 s and so on. Skipping 0
                                    // puts the first autosave 16 seconds after the first change,
                                    // then one every 8 seconds. Each call still yields to a write
                                    // that is already running.
                                    if (aLong > 0) {
                                        saveDraft();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            })
            );
        }
    }

    /**
     * Both timers are disposed before publishing or leaving, so no autosave write or tip update
     * runs after the final conversion.
     */
    public Disposable autoSaveDisposable, toolBarTipDisposable;
    /**
     * Guards saveDraft against overlapping asynchronous writes.
     */
    public boolean isSavingDraft = false;
    /**
     * Raised by text, caption, paragraph and sheet edits and by any data change. It is never
     * cleared here.
     */
    public boolean hasChanges;

    /**
     * Rebuilds the block list from publishParams. It must run after publishParams is set, which is
     * why every load path calls setPublishParams or assigns the field just before it.
     */
    public void setData() {
        // Passes this presenter as the second argument. The presenter is a DataChangedListener,
        // and its onDataChanged is what starts autosave.
        dataSet.setDataList(publishParams, this);
        view.setToolbarTitle(getToolBarTitle());
        // Recounts right after loading so the character counter matches the loaded content.
        onTextChange();
    }

    public abstract String getToolBarTitle();

    @Override
    public void onImageGetFocus(int index) {
        // For a non-text block, updateCurrentIndex resets currentIndex to 0. Focusing an image
        // therefore sends the next insert to the end of the list.
        updateCurrentIndex(index);
        view.hideBottom();
    }

    @Override
    public void onContentVHGetFocus(int index) {
        updateCurrentIndex(index);
        view.showTopic();
    }

    @Override
    public void onTitleFocusChanged(boolean hasFocus) {
        // Losing title focus does nothing. Gaining it hides the bottom bar, as focusing an image
        // does.
        if (hasFocus) {
            view.hideBottom();
        }
    }

    /**
     * The cast assumes the title block always sits at index 0. The edit is saved at once, not left
     * for the autosave timer.
     */
    @Override
    public void onTitleTextChanged(String newText) {
        ((TitleVoImpl) dataSet.getItem(0)).contentText = newText;
        hasChanges = true;
        saveDraft();
    }

    @Override
    public void onTextChange() {
        // Only plain text blocks count. The title, image captions and paragraphs are left out. For
        // example, text blocks "abc" and "de" give 5.
        int count = 0;
        for (int i = 0; i < this.dataSet.getDataSet().getDataCount(); i++) {
            if (this.dataSet.getDataSet().getDataByIndex(i) instanceof PlainTextVoImplFix)
                count += ((PlainTextVoImplFix) (this.dataSet.getItem(i))).getText().length();
        }
        view.setContentCount(count);
    }

    /**
     * Positions that do not hold a plain text block are ignored.
     */
    @Override
    public void onEmptyTextChanged(String sourceText, int adapterPosition, TopicAtEditorPlugin plugin) {
        DataSet.Data data = dataSet.getItem(adapterPosition);
        if (data instanceof PlainTextVoImplFix) {
            PlainTextVoImplFix textItem = ((PlainTextVoImplFix) data);
            // The block keeps the editor plugin's plain text, and its topics are stored as a JSON
            // string (or null from toJsonOrNull).
            textItem.content = plugin.plainText();
            textItem.topicPosition = GsonUtil.toJsonOrNull(plugin.fetchAllTopic());
            // The hint shows again only when the block becomes empty.
            textItem.isHintShow = TextUtils.isEmpty(textItem.content);
            textItem.postHint();
            hasChanges = true;
            saveDraft();
        }
    }

    /**
     * The cast assumes the position holds a paragraph block. The new text replaces the old, and a
     * draft save follows.
     */
    @Override
    public void onParagraphChanged(String sourceText, int position) {
        ((ParagraphVoImplFix) (dataSet.getItem(position))).content = sourceText;
        hasChanges = true;
        saveDraft();
    }

    /**
     * Records which block holds the cursor and where in its text, so later inserts land there.
     */
    @Override
    public void onCursorChanged(int textLength, int adapterPosition) {
        updateCurrentIndex(adapterPosition);
        dataSet.setCurrentSelectionStart(adapterPosition, textLength);
    }

    /**
     * Only Enter inside a plain text block splits it. Enter in any other block is ignored here.
     */
    @Override
    public void onEnterClicked(int position) {
        if (dataSet.getDataByIndex(position) instanceof PlainTextVoImplFix) {
            // The transaction groups the split and the insert. endTransactionSilently then closes
            // it, and the single notifyChanged redraws once.
            dataSet.startTransaction();
            PlainTextVoImplFix p1 = (PlainTextVoImplFix) dataSet.getDataByIndex(position);
            PlainTextVoImplFix p2 = dataSet.splitText(p1);
            // A null split result means there is nothing after the cursor. A new empty text block
            // is added instead, taking the alignment from getTextAlignAt(position + 1).
            if (p2 == null) {
                // getTextAlignAt(position + 1) reads the block at position, which is the one just
                // split, so the new empty block takes its alignment.
                dataSet.addContext(position + 1, "", "", true, getTextAlignAt(position + 1));
            } else {
                dataSet.addTextVO(position + 1, p2);
            }
            dataSet.endTransactionSilently();
            dataSet.notifyChanged();
            saveDraft();
            // The cursor moves to the new block at position + 1.
            view.setCursor(position + 1, true);
        }
    }

    @Override
    public void onEmptyEditTextDelete(int position) {
        // An empty block is removed only when there are more than two items, and the last item is
        // not text or the second-to-last is text. For example, [title, image, text] keeps its
        // trailing text block, while [title, text, text] allows the delete. The cursor then moves
        // to the block above.
        int count = dataSet.getCount();
        if (count > 2 && (!(dataSet.getDataByIndex(count - 1) instanceof PlainTextVoImplFix) ||
                dataSet.getDataByIndex(count - 2) instanceof PlainTextVoImplFix)) {
            dataSet.deletePosition(position);
            view.setCursor(position - 1, false);
        }
    }

    /**
     * Updates the caption of the image block at this position and saves at once.
     */
    @Override
    public void onPicTextChanged(String sourceText, int adapterPosition) {
        ((ImageVoImplFix) dataSet.getItem(adapterPosition)).content = sourceText;
        ((ImageVoImplFix) dataSet.getItem(adapterPosition)).postLeftImage();
        hasChanges = true;
        saveDraft();
    }

    @Override
    public void onPicItemClick(int position) {
        // Preview index. It stays 0 if no image matches the clicked one.
        int i = 0;

        List<ImageInfo> urls = new ArrayList<>();
        // Collects every image block in list order, so the preview pages match the editor order.
        for (int j = 0; j < this.dataSet.getDataSet().getDataCount(); j++) {
            Object object = this.dataSet.getDataSet().getDataByIndex(j);
            if (object instanceof ImageVoImplFix) {
                ImageVoImplFix imageItem = (ImageVoImplFix) object;
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setImgUrl(imageItem.img);
                urls.add(imageInfo);
                ImageVoImplFix current = (ImageVoImplFix) (this.dataSet.getDataSet().getDataByIndex(position));
                // Matching is by image URL. With duplicate URLs the last match wins: images A, B,
                // A with the first A clicked gives index 2.
                if (current != null && TextUtils.equals(imageItem.img, current.img)) {
                    i = urls.size() - 1;
                }
            }

        }

        // The preview opens on the local-picture path of ImagePreviewActivity, starting at the
        // matched index.
        AllImagesDto preVo = AllImagesDto.newBuilder().images(urls).build();
        ImagePreviewActivity.newInstanceFromLocalPic(view.getAttachActivity(), preVo, i, true, false);
    }

    /**
     * 获取游标对应的index， 当用户点击界面其他地方，导致游标被还原的时候，再给它生效。
     */
    public int currentIndex = 0;

    /**
     * Resolves where the next insert goes. A currentIndex of 0 means no text cursor, since index 0
     * is the title.
     */
    public final int getCursorIndex() {
        // With no cursor, the insert point is the last block. If that block is text, its selection
        // is moved to the end of its text, so an insert goes after it.
        if (this.currentIndex == 0) {
            this.currentIndex = this.dataSet.getDataSet().getDataCount() - 1;
            if (this.dataSet.getDataSet().getDataByIndex(this.dataSet.getDataSet().getDataCount() - 1) instanceof PlainTextVoImplFix) {
                int start = ((PlainTextVoImplFix) (this.dataSet.getDataSet().getDataByIndex(this.dataSet.getDataSet().getDataCount() - 1))).content.length();
                this.dataSet.setCurrentSelectionStart(this.currentIndex, start);
            }
        }
        // Clamps an index left over from before blocks were removed. For example, currentIndex 7
        // with 5 blocks becomes 4.
        if (this.currentIndex > this.dataSet.getDataSet().getDataCount() - 1) {
            this.currentIndex = this.dataSet.getDataSet().getDataCount() - 1;
        }

        return this.currentIndex;
    }

    /**
     * Only text blocks can anchor an insert. Any other block resets the anchor to 0, which
     * getCursorIndex turns into "end of list".
     */
    public final void updateCurrentIndex(int index) {
        if (this.dataSet.getDataSet().getDataByIndex(index) instanceof PlainTextVoImplFix) {
            this.currentIndex = index;
        } else {
            this.currentIndex = 0;
        }
    }

    /**
     * Returns the alignment of the block just before index when that block is text, and "left"
     * otherwise. That includes index 0 and a block after an image.
     */
    public final String getTextAlignAt(int index) {
        DataSet.Data data;
        if (index > 0 && (data = dataSet.getItem(index - 1)) instanceof PlainTextVoImplFix) {
            return ((PlainTextVoImplFix) data).textAlign;
        }
        return "left";
    }

    /**
     * Routes the results of the screens this presenter opens: the topic picker, the media picker,
     * the related-content picker, and codes that belong to the publish sheet dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 106 matches the request code that selectTopic passes to the topic picker.
            case 106:
                // A cancelled pick leaves no data, so the text block's pending insert index is
                // reset to -1.
                if (data == null) {
                    clearInsertIndex();
                    return;
                }
                Object pickedTopic = data.getSerializableExtra("d");
                if (pickedTopic instanceof GroupEntity) {
                    insertTopicAtCursor(((GroupEntity) pickedTopic));
                } else {
                    clearInsertIndex();
                }
                break;
            // The media list is read only on RESULT_OK, and the draft is saved even when the list
            // comes back empty.
            case mediaRequestCode:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList mediaList = data.getParcelableArrayListExtra("d");
                    if (!Check.isListNullOrEmpty(mediaList)) {
                        MediaContentBean firstItem = (MediaContentBean) mediaList.get(0);
                        clearHintShow();
                        // The insert point comes from the cursor here, replacing the count that
                        // onAddPhotoClick stored.
                        pendingInsertPosition = getCursorIndex();
                        // A single item of type "7", or a first item of type "6", goes to addVideo
                        // as one item. Every other selection goes to addImageList as a whole.
                        if ((mediaList.size() == 1 && "7".equals(firstItem.type)) || ("6".equals(firstItem.type))) {
                            dataSet.addVideo(pendingInsertPosition, firstItem);
                        } else {
                            dataSet.addImageList(pendingInsertPosition, mediaList);
                        }
                        view.scrollToPosition(pendingInsertPosition, true);
                        // Resets the anchor, so the next insert without a new cursor goes to the
                        // end.
                        this.currentIndex = 0;
                    }
                    saveDraft();
                }
                break;
            // Inserts related items at relatePosition, which is set outside this class before the
            // picker opens. A non-OK result returns before anything changes.
            case relateRequestCode:
                if (resultCode != Activity.RESULT_OK || null == data) return;
                clearHintShow();
                ArrayList list = data.getParcelableArrayListExtra("d");
                if (!Check.isListNullOrEmpty(list)) {
                    dataSet.addRelateList(relatePosition, list);
                    scrollAfterInsert(relatePosition);
                }
                saveDraft();
                break;
            // These codes belong to the publish sheet dialog. They are forwarded only while it is
            // showing; otherwise the result is dropped.
            case 271:
            case 272:
            case 20220223:
            case 20220224:
            case 2026062601:
                if (sheetDialog != null && sheetDialog.isShowing()) {
                    sheetDialog.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns off the placeholder hint of the first text block only, before new content is inserted.
     */
    public final void clearHintShow() {
        for (int i = 0; i < dataSet.getDataSet().getDataCount(); i++) {
            Object object = this.dataSet.getDataSet().getDataByIndex(i);
            if (object instanceof PlainTextVoImplFix) {
                ((PlainTextVoImplFix) object).setHintShow(false);
                break;
            }
        }
    }

    /**
     * Inserts an article card at the cursor block, clamped to the last index, then scrolls to the
     * slot after it.
     */
    public void addArticleDataSet(RichPublishArticleBean rpab) {
        int size = getCursorIndex();
        if ((dataSet.getDataSet().getDataCount() - 1) < size) {
            size = dataSet.getDataSet().getDataCount() - 1;
        }
        clearHintShow();
        dataSet.addArticle(rpab, size);
        viewInterface().scrollToPosition(size + 1, true);
        // Resets the anchor, so a following insert defaults to the end.
        this.currentIndex = 0;
        saveDraft();
    }

    /**
     * Scrolls two rows past the insert point. Near the end it clamps to the last row and passes
     * true. For example, with 10 rows, position 7 gives p = 9 and true, while position 3 gives p =
     * 5 and false.
     */
    private void scrollAfterInsert(int position) {
        int p = position + 2;
        boolean s;
        if (p >= dataSet.getCount() - 1) {
            s = true;
            p = dataSet.getCount() - 1;
        } else s = false;
        view.scrollToPosition(p, s);
    }

    /**
     * Uses currentIndex directly. When it is 0 (the title) the block is not text, so nothing is
     * inserted.
     */
    public final void insertTopicAtCursor(@NonNull GroupEntity group) {
        DataSet.Data data = dataSet.getDataByIndex(currentIndex);
        if (data instanceof PlainTextVoImplFix) {
            ((PlainTextVoImplFix) data).insertTopic(group);
        }
    }

    /**
     * Called when the topic picker returns nothing, so the text block keeps no stale insert index.
     */
    public final void clearInsertIndex() {
        DataSet.Data data = dataSet.getDataByIndex(currentIndex);
        if (data instanceof PlainTextVoImplFix) {
            ((PlainTextVoImplFix) data).setInsertIndex(-1);
        }
    }

    /**
     * Hands the holder to the view so the drag starts, and puts the data set into move mode.
     */
    @Override
    public void onMoveMode(int adapterPosition, boolean isMoveMode, RecyclerView.ViewHolder holder) {
        view.startDrag(holder);
        dataSet.setMoveMode(isMoveMode);
    }

    /**
     * Deletion needs confirmation. The "再想想" button does nothing; "删除" removes the block and saves
     * the draft.
     */
    @Override
    public void onDeleteClick(int position) {
        new CommonDialog(view.getAttachActivity(), null, "是否确认删除该模块？", "再想想", "删除",
                v -> { // nothing
                },
                view -> deleteItemAt(position, view)).showDialog();
    }

    public final void deleteItemAt(int position, View view) {
        dataSet.deletePosition(position);
        saveDraft();
    }

    /**
     * The DraftCountManager singleton is told first, then the base presenter tears down.
     */
    @Override
    public void onDestroy() {
        DraftCountManager.INSTANCE.onDestroy();
        super.onDestroy();
    }

    /**
     * Runs once the drag ends. It leaves move mode, runs the data set's checkDeleteContext and
     * checkAddEmptyContext passes, redraws once, saves, and scrolls to where the block landed.
     */
    public void onMoveFinish(int originPosition, int targetPosition) {

        this.dataSet.setMoveMode(false);
        this.dataSet.checkDeleteContext();
        this.dataSet.checkAddEmptyContext();
        this.dataSet.notifyChanged();
        this.saveDraft();

        viewInterface().scrollToPosition(targetPosition, false);
    }

    /**
     * Video blocks cannot be played while editing; tapping one only shows a toast.
     */
    @Override
    public void publishVideoClick(int adapterPosition, VideoVO2 videoVO2) {
        CenterToast.showToast("编辑状态，暂不支持播放视频！");
    }

    /**
     * Ignores equal positions, out-of-range indexes and any target at index 0, so no block can be
     * swapped into the title slot. For example, swapData(3, 0) does nothing.
     */
    public void swapData(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) return;
        if (fromPosition >= dataSet.getCount() || toPosition >= dataSet.getCount() || fromPosition < 0 || toPosition <= 0) {
            return;
        }
        dataSet.swapData(fromPosition, toPosition);
    }

    @Override
    public void triggerTopic() {
        selectTopic();
    }

    /**
     * Insert position for related items. It is read when the relateRequestCode result arrives.
     */
    public int relatePosition;
    public final int relateRequestCode = 210;

    /**
     * Set by onAddPhotoClick to the block count, then replaced by the cursor index when the media
     * result arrives.
     */
    public int pendingInsertPosition;
    public final int mediaRequestCode = 203;

    public PublishParams getPublishParams() {
        return publishParams;
    }

    /**
     * Keeps the passed object itself, not a copy. A post loaded from a draft loses its scheduled
     * publish time, so it must be set again.
     */
    public void setPublishParams(PublishParams publishParams) {
        this.publishParams = publishParams;
        if (view.isFromDraft()) {
            this.publishParams.publishTiming = "";
        }
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    /**
     * Focuses the last block, but only when it is a text block.
     */
    public void setFocus() {
        if (dataSet.getDataSet().getDataByIndex(dataSet.getDataSet().getDataCount() - 1) instanceof PlainTextVoImplFix) {
            ((PlainTextVoImplFix) dataSet.getDataSet().getDataByIndex(dataSet.getDataSet().getDataCount() - 1)).setFoucs();
        }
    }

    /**
     * If nothing changed, the screen closes without saving or deleting.
     */
    public void onBackPressed() {
        if (!hasChanges) {
            view.getAttachActivity().finish();
            return;
        }
        // This checks publishParams as last filled by a conversion, before the one further down. A
        // draft left empty (no usable content and no title) is deleted instead of saved.
        if (!TextUtils.isEmpty(draftId) && (Check.isListNullOrEmpty(publishParams.content) || publishParams.content.size() == 1
                && TextUtils.isEmpty(publishParams.content.get(0).content))
                && TextUtils.isEmpty(publishParams.title)) {

            DraftUtil.deleteDraft(draftId);
            EventBus.getDefault().post(new DeleteDraftRefreshDraftsEvent());
            // When the params carry their own draftId, PublishService is still started with the
            // true flag before the screen closes.
            if (!TextUtils.isEmpty(publishParams.draftId)) {
                PublishService.newInstance(view.getAttachActivity(), true, publishParams, draftId);
            }
            view.getAttachActivity().finish();
            return;
        }

        // Stops autosave and any pending tip, so neither runs after the final conversion and the
        // hand-off.
        Disposable disposable = autoSaveDisposable;
        if (null != disposable && (!disposable.isDisposed())) {
            autoSaveDisposable.dispose();

        }

        disposable = toolBarTipDisposable;
        if (null != disposable && (!disposable.isDisposed())) {
            toolBarTipDisposable.dispose();
        }

        // The latest blocks are copied in, then passed with the current draftId and the true flag
        // to PublishService.
        dataSet.convertToPublishParam(publishParams);
        PublishService.newInstance(view.getAttachActivity(), true, publishParams, draftId);

        view.getAttachActivity().finish();


    }

    /**
     * Loads the shop zones for the current user. Success shows the list; failure shows null, so
     * the view can clear its state.
     */
    public void getShopZoneList() {
        addDisposable(ZoneApi.Factory.getApi()
                .getShopZones("" + IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                    @Override
                    public void onSuccess(List<RelationZoneBean> o) {
                        super.onSuccess(o);
                        // The request can finish after the view is gone, so each callback checks
                        // for a null view first.
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        view.displayShopZone(o);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        view.displayShopZone(null);
                    }
                })
        );
    }

    /**
     * 检测草稿
     */
    public final void checkDraftThenLoad(PublishParams params) {
        // Drafts live in a per-user directory named after the MD5 of the user id.
        File dir = StoragePathManager.getInstance()
                .getDraftFile(MD5.encode(String.valueOf(IUserInfoHolder.userInfo.getUid())));
        boolean match = false;
        if (null != dir && dir.exists()) {
            File[] files = dir.listFiles(getDraftFileFilter());
            if (null != files && files.length > 0) {
                // handlerDraft returns true when it has taken over loading, for example by showing
                // showSelectDialog.
                match = handlerDraft(files, params);
            }
        }

        // With no directory, no matching files, or no match, the passed params are loaded as they
        // are.
        if (!match) {
            setPublishParams(params);
            setData();
        }
    }

    /**
     * Given the filtered draft files. It must return true only if it will set publishParams and
     * call setData itself.
     */
    public abstract boolean handlerDraft(File[] files, PublishParams params);

    /**
     * 获取改装贴发布基本数据
     */
    public void getRefitBaseData(String refitType, String refitId) {
        // The request carries the user id, the refit type and the refit id.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("uid", "" + IUserInfoHolder.userInfo.getUid());
        params.put("type", refitType);
        params.put("id", refitId);
        RefitApi refitApi = RefitApi.Factory.getApi();

        addDisposable((Disposable) refitApi.getRecordForEssay(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ArticleRefitData>() {

                    @Override
                    public void onSuccess(ArticleRefitData articleRefitData) {
                        super.onSuccess(articleRefitData);
                        if (view == null) return;
                        view.dismissLoadingDialog();
                        // Server values overwrite the car, hoop, related-id, cover, link and goods
                        // fields of the current publishParams.
                        publishParams.carId = articleRefitData.getCarIds();
                        publishParams.hoopIds = articleRefitData.getHoopId();
                        publishParams.hoopIdsName = articleRefitData.getHoopName();
                        // The car list ends with exactly one entry built from the refit data. An
                        // existing list is cleared; a null list is replaced with a new one.
                        List<ArticleDetailBean.HoopsBean> carList = publishParams.carList;
                        if (carList == null) {
                            publishParams.carList = new ArrayList<>();
                        } else {
                            carList.clear();
                        }
                        ArticleDetailBean.HoopsBean hoopsBean =
                                new ArticleDetailBean.HoopsBean();
                        hoopsBean.id = articleRefitData.getCarIds();
                        hoopsBean.name = articleRefitData.getGoodsName();
                        publishParams.carList.add(hoopsBean);
                        publishParams.relatedId = articleRefitData.getRelatedId();
                        publishParams.modifyCover = articleRefitData.getModifyCover();
                        publishParams.link = articleRefitData.getLinkListBean();
                        publishParams.modifyLink = articleRefitData.getLink();
                        publishParams.ifModifyGoods = articleRefitData.getIfModifyGoods();
                        // Refit content is merged into publishParams.content before the list is
                        // rebuilt from it.
                        PublishRefitManager.Companion.setContentRefitData(publishParams.content, articleRefitData.getContentListBean());
                        // The old blocks are cleared so setData rebuilds the whole list from the
                        // updated params instead of adding to it.
                        dataSet.clearAllData();
                        setData();
                        view.setRefitCount(articleRefitData.getUpdateNum());
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Asks the server whether editing this activity post is still allowed. On success it goes
     * straight to publishFinal.
     */
    private void checkActEditTimes() {
        view.showLoadingDialog();
        EssayApi essayApi = EssayApi.Factory.getApi();
        addDisposable(essayApi.checkACTEditTimes(publishParams.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (view != null) view.dismissLoadingDialog();
                        publishFinal();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        if (view == null) {
                            super.onFailure(e);
                            return;
                        }
                        view.dismissLoadingDialog();
                        // Code 101122 does not block publishing. It shows a confirmation (server
                        // message, or the default text when the message is empty), and "继续发布"
                        // still calls publishFinal. Every other failure goes to the default
                        // handling.
                        if (e.code == 101122) {

                            MotorLogManager.track("A_YJ0046004377", Pair.create("reality_id",
                                    publishParams.id));

                            String content = TextUtils.isEmpty(e.msg) ? "活动内容仅前三次编辑会进入评级，是否确认发布" : e.msg;

                            CommonDialog.newBuilder(view.getAttachedContext())
                                    .title("提示")
                                    .content(content)
                                    .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                                        @Override
                                        public void onNegativeClicked(CommonDialog commonDialog, View view) {
                                            commonDialog.dismiss();
                                            MotorLogManager.track("A_YJ0046004378",
                                                    new Pair<>("reality_id", publishParams.id));
                                        }
                                    })
                                    .positive("继续发布", new CommonDialog.OnPositiveClickedListener() {
                                        @Override
                                        public void onPositiveClicked(CommonDialog dialog, View v) {
                                            dialog.dismiss();
                                            MotorLogManager.track("A_YJ0046004379",
                                                    new Pair<>("reality_id", publishParams.id));
                                            publishFinal();
                                        }
                                    })
                                    .build()
                                    .showDialog();
                        } else {
                            super.onFailure(e);
                        }
                    }
                })
        );
    }

    /**
     * The edit-times check runs only when an existing post (non-empty id) with a non-zero actId is
     * being published. New posts and posts without an activity publish directly.
     */
    private void publishWithCheck() {
        if (publishParams != null
                && !TextUtils.isEmpty(publishParams.id)
                && publishParams.actId != 0)
            checkActEditTimes();
        else publishFinal();
    }

    /**
     * Shows the tip after 500 ms. While an earlier tip is still pending, a new one is dropped, so
     * two saves finishing within 500 ms show only the first result.
     */
    private void showToolBarTipDelayed(String display) {
        Disposable disposable = this.toolBarTipDisposable;
        if (null == disposable || disposable.isDisposed()) {
            addDisposable(toolBarTipDisposable = Observable.just(display)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            viewInterface().setToolBarTip(display);
                        }
                    }));
        }
    }

    /**
     * Logging ids that subclasses set for a page and its photo event. Only eventId is read in this
     * class.
     */
    public static class CollectPoint {
        public String pageId;
        public String pageName;
        public String eventId;
        public String eventName;
    }

    /**
     * Entry point after the view is ready. The collect point is set first because the photo
     * button's log needs it.
     */
    public void initData(@NonNull PublishParams params, String draftId) {
        initCollectPoint();
        this.draftId = draftId;
        // With no draft id but a server post id, local drafts are checked first, and the load may
        // wait on the user's choice in showSelectDialog.
        if (TextUtils.isEmpty(draftId) && !TextUtils.isEmpty(params.id)) {
            checkDraftThenLoad(params);
            if (TextUtils.equals(params.type, "refit_new")) {
                view.setRefitCount(params.updateNum);
            }
        } else {
            // A given draft id, or no post id, means the params are loaded directly.
            setPublishParams(params);
            // Refit base data may be fetched here. When it arrives it clears and rebuilds the
            // block list, after setData below has already filled it once.
            if (TextUtils.equals(params.type, "refit_new")) {
                if (!TextUtils.isEmpty(publishParams.id) && TextUtils.isEmpty(this.draftId)) {
                    view.setRefitCount(publishParams.updateNum);
                } else {
                    getRefitBaseData(params.refitType, params.refitId);
                }
            }
            setData();
        }
        // Logs the page view with the source tag, the tag id and the previous page in the chain.
        MotorLogManager.getInstance().updateLog("P_YJ0046", Pair.create("tag", PublishFromTag.INSTANCE.getTag()),
                Pair.create("tagid", params.getTagId()),
                Pair.create("frompage", PagerChainTracker.Companion.currentPagerChain(1).second));
        // The source tag is cleared after logging, so it is used for one editor session only.
        PublishFromTag.INSTANCE.setTag("");
        // When loading waits on a draft dialog, publishParams may still be null here, and
        // showVoteConfirm returns early.
        showVoteConfirm();
    }

    /**
     * Shows the saved vote's title when voteInfo holds JSON. Parse errors are only logged.
     */
    private void showVoteConfirm() {
        if (publishParams == null) return;
        if (publishParams.voteInfo == null) return;
        if (publishParams.voteInfo.isEmpty()) return;
        try {
            EssayVoteData data = GsonUtil.fromJson(publishParams.voteInfo, EssayVoteData.class);
            view.voteConfirm(data.getTitle());
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * Each branch opens the picker with a different third argument, depending on whether images
     * and videos can still be added. When neither can, only a limit toast is shown and no picker
     * opens.
     */
    @Override
    public void onAddPhotoClick(int position) {
        MotorLogManager.getInstance().updateLog(collectPoint.eventId, Pair.create("tag", "相册"));
        // Provisional only: the media result replaces it with getCursorIndex.
        pendingInsertPosition = dataSet.getCount();
        // Both kinds allowed: the picker opens directly. Only images allowed: the video-limit
        // toast shows first. Only video allowed: the image-limit toast shows first.
        if (dataSet.canAddImage()) {
            if (dataSet.canAddVideo()) {
                SelectMediaActivity.newInstanceForResult(viewInterface().getAttachActivity(),
                        mediaRequestCode, 2, dataSet.getCanSelectImageCount(), 0,
                        1800);
            } else {
                CenterToast.showToast(String.format("一篇文章最多添加%s个视频哦！", dataSet.getMaxVideoCount()));
                SelectMediaActivity.newInstanceForResult(viewInterface().getAttachActivity(),
                        mediaRequestCode, 0, dataSet.getCanSelectImageCount(), 0,
                        1800);
            }
        } else {
            if (dataSet.canAddVideo()) {
                CenterToast.showToast(String.format("一篇文章最多添加%s张图片哦！", dataSet.getMaxImageCount()));
                SelectMediaActivity.newInstanceForResult(viewInterface().getAttachActivity(),
                        mediaRequestCode, 1, dataSet.getCanSelectImageCount(), -1,
                        1800);
            } else {
                CenterToast.showToast(String.format("一篇文章最多添加%s个视频,%s张图片哦！", dataSet.getMaxVideoCount(), dataSet.getMaxImageCount()));
            }
        }
    }

    /**
     * Created on the first startVote and reused afterwards, so it keeps its cached state between
     * openings.
     */
    public VoteBottomSheetDialog voteDialog;

    private void clearVoteDialog() {
        if (voteDialog != null) {
            voteDialog.clearShow();
        }
    }

    /**
     * Votes that may not be edited cannot be deleted either. Otherwise confirming clears the view,
     * the dialog cache and voteInfo.
     */
    public void deleteVote() {
        if (publishParams.denyVoteEdit()) {
            CenterToast.showToast("投票不允许编辑！");
            return;
        }
        MotorLogManager.track("A_YJ0046004616");

        CommonDialog.newBuilder(view.getAttachedContext())
                .content("是否删除投票")
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog commonDialog, android.view.View v) {

                    }
                })
                .positive("确定", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog commonDialog, android.view.View v) {
                        view.deleteVote();
                        clearVoteDialog();
                        publishParams.voteInfo = null;
                    }
                })
                .build()
                .showDialog();
    }

    /**
     * Asks whether to restore a found draft, showing its save time. The dialog cannot be
     * cancelled, so one of the two choices always loads data.
     */
    public void showSelectDialog(DraftEntity draftEntity, PublishParams params) {
        String title = Transformation.dateConverToString(new Date(draftEntity.getTime()),
                "(yyyy年MM月dd日 HH:mm)");
        CommonDialog dialog = new CommonDialog(view.getAttachActivity(), null, "是否使用草稿？草稿保存于" + title,
                "舍弃草稿", "使用", (view) -> {
            // Discarding deletes the draft and loads the passed params. Refit posts also fetch
            // fresh refit data, which rebuilds the list when it arrives.
            DraftUtil.deleteDraft(draftEntity);
            if (TextUtils.equals(params.type, "refit_new")) {
                getRefitBaseData(params.refitType, params.refitId);
            }
            setPublishParams(params);
            setData();
        },
                (view) -> {
                    // Using the draft adopts its id and its saved params, so later saves overwrite
                    // that same draft.
                    draftId = draftEntity.getId();
                    setPublishParams((PublishParams) draftEntity.getData());
                    setData();
                });
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    /**
     * Opens the vote editor, filled from voteInfo when it exists. The tracking status is "1" when
     * a vote already exists and "0" otherwise.
     */
    public void startVote() {

        if (publishParams.denyVoteEdit()) {
            CenterToast.showToast("投票不允许编辑！");
            return;
        }
        MotorLogManager.track("A_YJ0046004615", Pair.create("status", (TextUtils.isEmpty(publishParams.voteInfo) ? "0" : "1")));

        // The listener is set once with the dialog. Confirmed data flows to onVoteDataConfirmed.
        if (voteDialog == null) {
            voteDialog = new VoteBottomSheetDialog(view.getAttachActivity());
            voteDialog.setResultListener(this::onVoteDataConfirmed);
        }
        EssayVoteData voteData = null;
        // Unreadable vote JSON is logged, and the dialog then opens empty.
        try {
            if (!TextUtils.isEmpty(publishParams.voteInfo)) {
                voteData = GsonUtil.fromJson(publishParams.voteInfo, EssayVoteData.class);
            }
        } catch (Exception ex) {
            L.e(ex);
        }
        voteDialog.showWithCache(voteData);
    }

    /**
     * Stores the vote as JSON, shows its title and saves the draft. It is used as a Kotlin
     * callback, so it returns Unit, here as null.
     */
    public final Unit onVoteDataConfirmed(EssayVoteData voteData) {
        //此处保存数据
        publishParams.voteInfo = GsonUtil.toJson(voteData);
        view.voteConfirm(voteData.getTitle());

        saveDraft();
        return null;
    }

    /**
     * Built on the first showPublishSheet call and reused afterwards.
     */
    public RichPublishSheetDialog sheetDialog;

    /**
     * The constructor arguments are taken only when the dialog is first built. Later calls ignore
     * new arguments and show the existing dialog again.
     */
    public final void showPublishSheet(String sourceBase, String sourceOther, int sideEffectType, String sideEffectText) {
        if (sheetDialog == null) {
            sheetDialog = new RichPublishSheetDialog(
                    view.getAttachedContext(),
                    publishParams,
                    sourceBase,
                    sourceOther,
                    sideEffectType,
                    sideEffectText
            );
            sheetDialog.setRichPublishDialogClickListener(new RichPublishSheetDialog.RichPublishDialogClickListener() {

                @Override
                public void refreshDraft() {
                    // Settings changed in the sheet mark the editor dirty and are saved at once.
                    hasChanges = true;
                    saveDraft();
                }

                @Override
                public void onPublishClick(List<String> selectedImages) {
                    // 选择的封面
                    List<CoverData> result = new ArrayList<>();
                    // Each chosen image becomes a cover entry of type "2", in the chosen order.
                    for (String url : selectedImages) {
                        result.add(new CoverData("2", url));
                    }
                    publishParams.cover = result;

                    // 0, 1 and 3 covers map to "0", "1" and "2". Any other count, such as 2,
                    // leaves operateType as it was.
                    switch (selectedImages.size()) {
                        case 0:
                            publishParams.operateType = "0";
                            break;
                        case 1:
                            publishParams.operateType = "1";
                            break;
                        case 3:
                            publishParams.operateType = "2";
                            break;
                    }
                    publishParams.operateSize = "1";
                    publishWithCheck();
                }

                @Override
                public void onAIClick() {
                    if (null != view) {
                        MotorLogManager.track("A_YJ0046004646");
                        // The AI-source screen opens pre-filled with the current statement,
                        // optional statement and source text.
                        view.getAISourceLauncher().launch(new AISourceData(
                                PublishStatement.Companion.fromId(publishParams.contentTag),
                                OptionalStatement.Companion.fromId(publishParams.otherContentTag),
                                publishParams.contentSourceStatement,
                                "essay_detail"
                        ));
                    }
                }

                @Override
                public void onAdvanceClick() {
                    if (null != view) {
                        // The comment switch state comes from forbidCommentStatus, using 0 when it
                        // is not a number, together with the scheduled time.
                        view.getAdvanceLauncher().launch(new AdvanceConfig(
                                SwitchState.Companion.fromId(CommonUtil.toInt(publishParams.forbidCommentStatus, 0)),
                                SwitchState.NONE,
                                publishParams.publishTiming
                        ));
                    }
                }

                @Nullable
                @Override
                public List<String> catchTop3ImgInIO() {
                    return collectTopImages();
                }
            });
        }
        sheetDialog.show();
    }

    /**
     * True when the block under currentIndex is plain text. A reset anchor (0, the title) gives
     * false.
     */
    public boolean currentIsEditText() {
        Object object = this.dataSet.getDataByIndex(this.currentIndex);
        return object instanceof PlainTextVoImplFix;
    }

    /**
     * Result of the advance screen. It stores the publish time and the comment-switch code,
     * refreshes the sheet if there is one, and saves.
     */
    public void saveAdvance(@NonNull AdvanceConfig config) {
        publishParams.publishTiming = config.getPublishTime();
        publishParams.forbidCommentStatus = String.valueOf(config.getCommentState().getCode());

        if (null != sheetDialog) {
            sheetDialog.refreshPublishTimeUI(publishParams);
        }
        saveDraft();
    }

    /**
     * Result of the AI-source screen. It stores the statement ids and the source text, refreshes
     * the sheet, and saves.
     */
    public void saveAISource(@NonNull AISourceData data) {
        publishParams.contentTag = data.getStatement().getId();
        publishParams.otherContentTag = data.getOptionalState().getId();
        publishParams.contentSourceStatement = data.getSource();

        if (null != sheetDialog) {
            sheetDialog.refreshStatement(publishParams);
        }
        saveDraft();
    }

    /**
     * Opens the topic picker for the post's zone with code 106. onActivityResult inserts the
     * chosen topic at currentIndex.
     */
    public void selectTopic() {
        if (view != null) {
            AllCircleActivity.Companion.newInstanceForSelectForResult(
                    view.getAttachActivity(),
                    106,
                    publishParams.zoneId
            );
        }
    }

    public void publish(String sourceBase, String sourceOther, int sideEffectType, String sideEffectText) {

        // Timers stop before validation, so they stay stopped even when a check below fails.
        Disposable disposable = autoSaveDisposable;
        if (null != disposable && (!disposable.isDisposed())) {
            autoSaveDisposable.dispose();

        }

        disposable = toolBarTipDisposable;
        if (null != disposable && (!disposable.isDisposed())) {
            toolBarTipDisposable.dispose();
        }

        // The blocks are copied in, so every check reads the latest edits.
        dataSet.convertToPublishParam(publishParams);

        if (publishParams.isTitleNull()) {
            CenterToast.showToast("请填写标题");
            return;
        }
        // A title that is blank after spaces and line breaks, or shorter than 5 characters, is
        // rejected. For example, "abcd" fails.
        if (Check.isEmptyIncludeSpaceAndChangeLine(publishParams.title)
                || publishParams.title.length() < 5) {
            CenterToast.showToast("标题至少5个字");
            return;
        }
        if (publishParams.isContentNull()) {
            CenterToast.showToast(R.string.mf_publish_null);
            return;
        }

        // Posts with card essays need an extra confirmation. Only "确认发布" goes on to the sheet;
        // cancelling just closes the dialog.
        if (publishParams.hasCardEassyFlag()) {
            new CommonDialog.Builder(view.getAttachedContext())
                    .cancelOnTouchOuter(false)
                    .title("提示")
                    .content("文章发布后，仅展示18个月内且优质的文章卡片，是否确认发布？")
                    .contentGravity(Gravity.START)
                    .positive("确认发布", new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View v) {
                            showPublishSheet(sourceBase, sourceOther, sideEffectType, sideEffectText);
                            dialog.dismiss();
                        }
                    })
                    .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .showDialog();
            return;
        }
        showPublishSheet(sourceBase, sourceOther, sideEffectType, sideEffectText);
    }

    /**
     * Reached from the sheet's publish button, directly or after the edit-times check. The draft
     * is written once more so PublishService can load it by id.
     */
    public void publishFinal() {
        if (sheetDialog != null)
            sheetDialog.dismiss();
        DraftUtil.writePublishDraftAsync(draftId, publishParams, new DraftUtil.SaveDraftListener() {
            @Override
            public void onError(String errorMsg) {
                CenterToast.showToast(errorMsg);
            }

            @Override
            public void onFinish(DraftEntity draftEntity) {
                view.dismissLoadingDialog();
                // A null draft entity stops the publish with a failure toast, and the screen stays
                // open.
                if (draftEntity == null) {
                    CenterToast.showToast("抱歉，发布失败！");
                    return;
                }
                BrandChooseHeaderManager.INSTANCE.setChooseHeader(view.getAttachedContext(),
                        publishParams.carList);
                // The service publishes from the saved draft. The save event tells listeners the
                // draft changed, and the editor closes.
                PublishService.newInstance(view.getAttachActivity(), draftEntity.getId(), publishParams);
                EventBus.getDefault().post(new DraftSaveEvent("RichPublish"));
                view.getAttachActivity().finish();
            }
        });
    }

    /**
     * 取内容中前三张可用作封面的图片（跳过本地 gif）
     */
    @Nullable
    public final List<String> collectTopImages() {
        // Builds the cover candidates offered by the sheet dialog's catchTop3ImgInIO.
        List<ContentBean> content;

        // Returns null when there are no params or no content.
        if (null == this.publishParams || null == (content = this.publishParams.content)
                || content.isEmpty()) return null;

        List<String> ret = null;
        for (ContentBean cb :
                content) {
            // Only blocks of type "3" or "13" with a non-empty img are considered. Once such a
            // block is found the list exists, so it can come back empty when every candidate is a
            // local gif.
            if (TextUtils.equals(cb.type, "3") || TextUtils.equals(cb.type, "13")) {
                if (null == cb.img || cb.img.isEmpty()) continue;
                if (ret == null) ret = new ArrayList<>();
                // Remote http images are always kept. Local paths are kept unless their MIME type
                // from the content provider is "image/gif".
                if (cb.img.startsWith("http")) ret.add(cb.img);
                else if (!TextUtils.equals(ImageUtil.getMineTypeContentProvider(cb.img),
                        "image/gif"))
                    ret.add(cb.img);
                // Stops at three. For example, [local gif, http a, local jpg b, http c] gives [a,
                // b, c].
                if (ret.size() > 2) break;
            }

        }

        return ret;
    }

}
