/*
 * Keeps the ordered list of blocks a rich post is edited as: an optional title row, then text,
 * image, video, article, link and paragraph items, held in a real data set that is registered as a
 * sub-set of the wrapped recycler data set. setDataList builds the list from PublishParams through
 * transform and appendContentList, and convertToPublishParam reads it back into the same params.
 * The insert methods split the text block under the cursor with splitText and put a text block
 * after each new media item. imageCount and videoCount track media against fixed limits, and
 * headerCount marks whether index 0 is the title row. Most mutating methods finish with
 * notifyChanged, which also calls the DataChangedListener.
 */
package com.ralrarix.motorfans.edit.po;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.fenrovio.libfilesystem.FileSystem;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.voImpl.EndVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ImageVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.ParagraphVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.PublishArticleVoImplFix;
import com.ralrarix.motorfans.modules.detail.voImpl.TitleVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.UrlVoImpl;
import com.ralrarix.motorfans.modules.detail.voImpl.VideoVoImpl;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.refit.PublishRefitManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.WrapperDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * All positions taken by the methods below are indices into dataSet. When headerCount is 1, the
 * title occupies index 0.
 */
public class RichPublishDataSet extends PandoraWrapperRvDataSet<DataSet.Data> {
    /**
     * canAddImage, canAddVideo and getCanSelectImageCount compare these caps against imageCount
     * and videoCount.
     */
    public final int maxImageCount = 500;
    public final int maxVideoCount = 30;

    /**
     * transform and addImageList raise imageCount, and deletePosition lowers it; addVideo,
     * transform and deletePosition do the same for videoCount. addTextVO and addRelateList leave
     * both counts unchanged.
     */
    public int imageCount = 0;
    public int videoCount = 0;
    @NonNull
    public final RealDataSet<DataSet.Data> dataSet;
    /**
     * setDataList sets this to 1 when it adds a TitleVoImpl at index 0, and to 0 otherwise.
     * checkDeleteContext, convertToPublishParam and setMoveMode skip the rows below this index.
     */
    public int headerCount = 0;
    /**
     * setDataList assigns the listener only after its own notifyChanged, so that first
     * notification does not reach the new listener.
     */
    public DataChangedListener dataChangedListener;

    /**
     * Builds a text block of type "1" and inserts it at position. The hint shows only when textHit
     * is non-empty. This method does not notify; the calling insert methods call notifyChanged
     * themselves.
     */
    public void addContext(int position, String context, String topicPosition, String textHit, boolean isNotDelete, String textAlign) {
        PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
        dataVO.content = context;
        dataVO.type = "1";
        dataVO.textAlign = textAlign;
        dataVO.topicPosition = topicPosition;
        dataVO.setGetFocus(false);
        dataVO.setNotDelete(isNotDelete);
        dataVO.setTextHint(textHit);
        dataVO.setHintShow(!TextUtils.isEmpty(textHit));
        dataSet.add(position, dataVO);
    }

    public void addContext(int position, String context, String textHit, boolean isNotDelete, String textAlign) {
        // Passes null topic positions, so the new block carries no topic ranges.
        this.addContext(position, context, null, textHit, isNotDelete, textAlign);
    }

    public RichPublishDataSet(@NonNull WrapperDataSet<DataSet.Data> dataSet) {
        super(dataSet);
        // The new real set starts empty. addSub links it into the wrapper so its items appear in
        // the recycler.
        this.dataSet = Pandora.real();
        addSub(this.dataSet);
    }

    /**
     * Fills gaps so that no two non-text items are adjacent and the list ends with text. Example:
     * [img, img, text] becomes [img, "", img, text]. The caller's list is modified in place and
     * must not be empty, because the last element is read.
     */
    public final void appendContentList(List<ContentBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (headerCount + i < list.size() && !list.get(i).type.equals("1")) {
                if (i + 1 < list.size() && !list.get(i + 1).type.equals("1")) {
                    PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
                    dataVO.content = "";
                    dataVO.type = "1";
                    dataVO.setHintShow(false);
                    list.add(i + 1, dataVO);
                    // Skips the block just inserted, so the scan goes on from the next original
                    // item.
                    i++;
                }

            }
        }
        if (!list.get(list.size() - 1).type.equals("1")) {
            PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
            dataVO.content = "";
            dataVO.type = "1";
            dataVO.setHintShow(false);
            list.add(dataVO);
        }
        // dataSet receives a copy of the list, so later changes to the caller's list do not reach
        // it.
        dataSet.addAll(new ArrayList<>(list));
    }

    /**
     * Puts the article right after position and then a text block at position + 2. That block is
     * either the split-off tail of the text at position or a new empty block. Example: with text
     * at 3, the article goes to 4 and the text block to 5.
     */
    public void addArticle(RichPublishArticleBean articleBean, int position) {
        PlainTextVoImplFix backText = null;
        String textAlign = "";
        // When the target is a text block, split it at the cursor. Example: "abcdef" with
        // selectionStart 2 keeps "ab", and "cdef" moves into a new block below the article.
        // selectionStart must not be negative or substring throws.
        if (dataSet.getDataByIndex(position) instanceof PlainTextVoImplFix) {
            // The alignment of the split block is passed on to the block placed after the article,
            // so both halves keep the same alignment.
            textAlign = ((PlainTextVoImplFix) dataSet.getDataByIndex(position)).getTextAlign();
            backText = splitText((PlainTextVoImplFix) dataSet.getDataByIndex(position));
        }
        ContentBean bean = new ContentBean();
        bean.type = "11";
        bean.id = String.valueOf(articleBean.getId());
        bean.article = articleBean;
        PublishArticleVoImplFix publishArticleVoImplFix = new PublishArticleVoImplFix(bean);
        dataSet.add(position + 1, publishArticleVoImplFix);
        if (backText == null)
            addContext(position + 2, "", "", false, textAlign);
        else {
            backText.textAlign = textAlign;
            // splitText marks the tail as not deletable. Clearing the mark here lets
            // checkDeleteContext remove the tail later if it becomes an empty block that follows
            // another text block.
            backText.setNotDelete(false);
            dataSet.add(position + 2, backText);
        }
        notifyChanged();
    }

    /**
     * Appends a text block that starts with the topic tag. Example: title "abc" gives content
     * "#abc " with a topic range of 0 to 4, which covers "#abc" but not the trailing space. This
     * method does not notify.
     */
    public void addFirstTopic(GroupEntity groupEntity) {
        PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
        String topicTitle = "#" + groupEntity.getTitle();

        TopicPositionVO topicPositionVO = new TopicPositionVO();
        topicPositionVO.setTopicId(String.valueOf(groupEntity.getServerId()));
        topicPositionVO.setTopicType(groupEntity.getType());
        topicPositionVO.setStartIndex("0");
        topicPositionVO.setEndIndex(String.valueOf(topicTitle.length()));

        dataVO.content = topicTitle + " ";
        dataVO.type = "1";
        // The single range is stored as a JSON array, the same form that splitText reads back
        // through getInsertTopicVO.
        dataVO.topicPosition = GsonUtil.toJsonOrNull(Collections.singletonList(topicPositionVO));
        dataVO.textAlign = "left";
        dataVO.setGetFocus(false);

        dataVO.setNotDelete(false);
        dataVO.setTextHint("点击输入正文，您可在此交流买车用车经验，分享有车生活");
        dataVO.setHintShow(false);
        // Inserting at getDataCount() places the block at the end of the list.
        dataSet.add(dataSet.getDataCount(), dataVO);
    }


    /**
     * Inserts the images after position, each followed by a text block. Walking the list backwards
     * while always inserting at position + 1 keeps the original order. Example: images A and B
     * after text at p give [p, A, "", B, tail]. The split-off tail, or an empty block when nothing
     * was split, goes after the last image.
     */
    public void addImageList(int position, ArrayList<MediaContentBean> imageList) {
        PlainTextVoImplFix backText = null;
        if (dataSet.getDataByIndex(position) instanceof PlainTextVoImplFix) {
            backText = splitText((PlainTextVoImplFix) dataSet.getDataByIndex(position));
        }

        // The count rises by the full list size before the empty check returns.
        imageCount += imageList.size();
        if (Check.isListNullOrEmpty(imageList)) return;
        // Each pass pushes the items inserted earlier down by two, so the first image ends up
        // nearest to position.
        for (int i = imageList.size() - 1; i >= 0; i--) {
            ContentBean imageVoImpl = new ImageVoImplFix();
            imageVoImpl.img = imageList.get(i).img;
            dataSet.add(position + 1, imageVoImpl);
            if (i == imageList.size() - 1) {
                if (backText != null)
                    dataSet.add(position + 2, backText);
                else
                    addContext(position + 2, "", "", false, "left");
            } else
                addContext(position + 2, "", "", false, "left");
        }
        notifyChanged();
    }

    /**
     * Inserts the links starting at position, in reverse, so they keep their order. Nothing is
     * split, no text blocks are added, and no count changes.
     */
    public void addRelateList(int position, ArrayList<LinkVoImpl> linkList) {

        for (int i = linkList.size() - 1; i >= 0; i--) {
            dataSet.add(position, linkList.get(i));
        }
        notifyChanged();
    }

    public void addTextVO(int position, PlainTextVoImplFix textVoImplFix) {
        // A raw insert that does not call notifyChanged and does not change the counts.
        dataSet.add(position, textVoImplFix);
    }

    /**
     * Same pattern as addImageList, for one video: the video goes to position + 1, and the
     * split-off tail or an empty text block goes to position + 2.
     */
    public void addVideo(int position, MediaContentBean videoBean) {
        PlainTextVoImplFix backText = null;
        if (dataSet.getDataByIndex(position) instanceof PlainTextVoImplFix) {
            backText = splitText((PlainTextVoImplFix) dataSet.getDataByIndex(position));
        }
        videoCount++;
        VideoVoImpl videoVO = new VideoVoImpl(videoBean);
        dataSet.add(position + 1, videoVO);
        if (backText == null)
            addContext(position + 2, "", "", false, "left");
        else
            dataSet.add(position + 2, backText);
        notifyChanged();
    }

    /**
     * 去除首尾字符串的方法
     */
    public final void trimContent(ContentBean contentBean, String edgeText) {
        // Removes every repeat of edgeText at the start and at the end. Example: "\n\nab\n" with
        // "\n" gives "ab". edgeText must not be empty, or startsWith stays true and the loop never
        // ends. replaceFirst takes a regex, and the line-break strings passed in have no special
        // characters.
        while (contentBean.content.startsWith(edgeText)) {
            contentBean.content = contentBean.content.replaceFirst(edgeText, "");
        }
        while (contentBean.content.endsWith(edgeText)) {
            contentBean.content = contentBean.content.substring(0, contentBean.content.length() - edgeText.length());
        }
    }

    public boolean canAddImage() {
        // Only the count is checked. A batch added through addImageList can still go past the cap.
        return imageCount < maxImageCount;
    }

    public boolean canAddVideo() {
        return videoCount < maxVideoCount;
    }

    /**
     * Applies the rule of appendContentList to the live list: an empty text block goes after each
     * non-text item whose next item is not text, and one more goes at the end if the last item is
     * not text. Every item reached here is cast to ContentBean, and the list must not be empty.
     */
    public void checkAddEmptyContext() {
        for (int i = 0; i < dataSet.getDataCount(); i++) {
            if (i + 1 < dataSet.getDataCount() && dataSet.getDataByIndex(i) instanceof ContentBean && !((ContentBean) dataSet.getDataByIndex(i)).type.equals("1")) {
                if (((ContentBean) dataSet.getDataByIndex(i + 1)).type.equals("1")) continue;
                PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
                dataVO.content = "";
                dataVO.type = "1";
                dataVO.setHintShow(false);
                dataSet.add(i + 1, dataVO);
                // Skips the block just inserted so that it is not checked again.
                i++;
            }
        }

        if (!((ContentBean) dataSet.getDataByIndex(dataSet.getDataCount() - 1)).type.equals("1")) {
            PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
            dataVO.content = "";
            dataVO.type = "1";
            dataVO.setHintShow(false);
            dataSet.add(dataVO);
        }
    }

    /**
     * Removes empty text blocks that directly follow another text block, unless they are marked
     * not deletable. Index 0 and the row at headerCount are never removed, so the first body block
     * always stays.
     */
    public void checkDeleteContext() {
        Iterator<DataSet.Data> iterator = dataSet.iterator();
        while (iterator.hasNext()) {
            DataSet.Data d = iterator.next();
            // The index is found by indexOf, so it is the first position of an equal element.
            int index = dataSet.indexOf(d);
            if (index >= dataSet.getDataCount() || index == 0 || index == headerCount) continue;
            ContentBean contentBean = (ContentBean) dataSet.getDataByIndex(index);
            ContentBean contentBefore = (ContentBean) dataSet.getDataByIndex(index - 1);
            // Example: ["hi", "", img] loses the "" because "hi" is text. In ["hi", img, ""] the
            // "" stays, because it follows a non-text item.
            if (contentBean.type.equals("1") && contentBefore.type.equals("1") && TextUtils.isEmpty(contentBean.content) && contentBean instanceof PlainTextVoImplFix && !((PlainTextVoImplFix) contentBean).isNotDelete()) {
                iterator.remove();
            }
        }
    }

    /**
     * Rebuilds params.content from the blocks below the header, in list order. The same block
     * objects are added, not copies. The title is taken from index 0 only when headerCount is
     * positive and that item is a TitleVoImpl.
     */
    public void convertToPublishParam(PublishParams params) {
        params.content.clear();
        if (headerCount > 0 && dataSet.getDataByIndex(0) instanceof TitleVoImpl)
            params.title = ((TitleVoImpl) dataSet.getDataByIndex(0)).contentText;
        // An empty list leaves params.content cleared.
        if (dataSet.getDataCount() < 1) return;

        if (headerCount < dataSet.getDataCount()) {
            for (int i = headerCount; i < dataSet.getDataCount(); i++) {
                if (dataSet.getDataByIndex(i) instanceof ContentBean)
                    params.content.add((ContentBean) dataSet.getDataByIndex(i));
            }
        }
    }

    /**
     * The item and the item after it are read before anything is removed. After the first removal,
     * the item that followed moves to position.
     */
    public void deletePosition(int position) {

        DataSet.Data data = dataSet.getDataByIndex(position);
        DataSet.Data dataNext = dataSet.getDataByIndex(position + 1);

        dataSet.removeAtPos(position);

        // When the removed item was an image or a video and the text block after it is empty, that
        // block is also removed, so no empty gap is left behind.
        if ((data instanceof ImageVoImplFix || data instanceof VideoVoImpl) && dataNext instanceof PlainTextVoImplFix && TextUtils.isEmpty(((PlainTextVoImplFix) dataNext).getText())) {
            dataSet.removeAtPos(position);
        }
        if (data instanceof ImageVoImplFix) imageCount--;
        else if (data instanceof VideoVoImpl) videoCount--;
        // A count of 1 means only one row is left, such as the title, so a body block with the
        // default hint is appended.
        if (dataSet.getDataCount() == 1) {
            PlainTextVoImplFix dataVO = new PlainTextVoImplFix();
            dataVO.content = "";
            dataVO.type = "1";
            dataVO.setTextHint("点击输入正文，您可在此交流买车用车经验，分享有车生活");
            dataVO.isHintShow = true;
            dataSet.add(dataVO);
        } else if (dataSet.getDataCount() == 2 && dataSet.getDataByIndex(1) instanceof PlainTextVoImplFix && TextUtils.isEmpty(((PlainTextVoImplFix) dataSet.getDataByIndex(1)).content)) {
            ((PlainTextVoImplFix) dataSet.getDataByIndex(1)).setTextHint("点击输入正文，您可在此交流买车用车经验，分享有车生活");
            ((PlainTextVoImplFix) dataSet.getDataByIndex(1)).isHintShow = true;
        }

        notifyChanged();
    }

    public int getCanSelectImageCount() {
        // The remaining image slots, at most 9 per pick and never below 0. Example: imageCount 495
        // gives min(5, 9) = 5; imageCount 100 gives 9; imageCount 510 gives max(-10, 0) = 0.
        return Math.max(Math.min(maxImageCount - imageCount, 9), 0);
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public int getMaxVideoCount() {
        return maxVideoCount;
    }

    @Override
    public void notifyChanged() {
        // The wrapper updates first, then the listener runs, if one is set.
        super.notifyChanged();
        if (dataChangedListener != null)
            dataChangedListener.onDataChanged();
    }

    /**
     * Stores offset as the cursor of the text block at position. When that block's stored cursor
     * is 0, every text block's cursor is first reset to 0. Items that are not text blocks are
     * ignored.
     */
    public void setCurrentSelectionStart(int position, int offset) {
        if (dataSet.getDataByIndex(position) instanceof PlainTextVoImplFix) {
            if (((PlainTextVoImplFix) dataSet.getDataByIndex(position)).getSelectionStart() == 0) {
                for (int i = 0; i < dataSet.getDataCount(); i++) {
                    if (dataSet.getDataByIndex(i) instanceof PlainTextVoImplFix) {
                        ((PlainTextVoImplFix) dataSet.getDataByIndex(i)).setSelectionStart(0);
                    }
                }
            }
            ((PlainTextVoImplFix) dataSet.getDataByIndex(position)).setSelectionStart(offset);
        }
    }

    /**
     * Adds to whatever dataSet already holds and does not clear it first. The title row is added
     * for "essay_detail" or refit posts. When there is no content, the result is a topic block or
     * a block with the default hint. Otherwise the content is transformed and appended, with a
     * hint block as fallback if nothing survives the transform.
     */
    public void setDataList(@NonNull PublishParams publishParams, DataChangedListener listener) {
        if ("essay_detail".equals(publishParams.type) || publishParams.isRefit()) {
            dataSet.add(new TitleVoImpl(publishParams.title));
            headerCount = 1;
        } else
            headerCount = 0;
        if (Check.isListNullOrEmpty(publishParams.content)) {
            if (publishParams.fixedTopicBean != null) {
                addFirstTopic(publishParams.fixedTopicBean);
                // The topic is consumed, so a later call with the same params does not add it
                // again.
                publishParams.fixedTopicBean = null;
            } else {
                addContext(dataSet.getDataCount(), "", "点击输入正文，您可在此交流买车用车经验，分享有车生活", false, "");
            }
        } else {
            // appendEnd is false here, so the list gets no end mark.
            List<ContentBean> contentBeanList = transform(publishParams.content, false);
            if (Check.isListNullOrEmpty(contentBeanList)) {
                addContext(dataSet.getDataCount(), "", "点击输入正文，您可在此交流买车用车经验，分享有车生活", false, "");
            } else {
                // For a refit post whose content counts as empty, a block with the refit hint is
                // added before the transformed items.
                if (PublishRefitManager.Companion.isEmptyContentRefit(publishParams.content) && publishParams.isRefit()) {
                    //增加默认增加一个正文
                    addContext(dataSet.getDataCount(), "", "点击输入正文，你可在此交流车辆改装经验-", false, "");
                }
                appendContentList(contentBeanList);
            }
        }
        notifyChanged();
        dataChangedListener = listener;
    }

    /**
     * Passes the mode to each text, image, video, article and paragraph block below the header.
     * Title, link and URL items are not touched.
     */
    public void setMoveMode(boolean b) {
        for (int i = headerCount; i < dataSet.getDataCount(); i++) {
            if (dataSet.getDataByIndex(i) instanceof PlainTextVoImplFix) {
                ((PlainTextVoImplFix) dataSet.getDataByIndex(i)).postMoveMode(b);
            } else if (dataSet.getDataByIndex(i) instanceof ImageVoImplFix) {
                ((ImageVoImplFix) dataSet.getDataByIndex(i)).postMoveMode(b);
            } else if (dataSet.getDataByIndex(i) instanceof VideoVoImpl) {
                ((VideoVoImpl) dataSet.getDataByIndex(i)).postMoveMode(b);
            } else if (dataSet.getDataByIndex(i) instanceof PublishArticleVoImplFix) {
                ((PublishArticleVoImplFix) dataSet.getDataByIndex(i)).postMoveMode(b);
            } else if (dataSet.getDataByIndex(i) instanceof ParagraphVoImplFix) {
                ((ParagraphVoImplFix) dataSet.getDataByIndex(i)).postMoveMode(b);
            }
        }
    }

    @Nullable
    public PlainTextVoImplFix splitText(PlainTextVoImplFix preContent) {
        int offset = preContent.selectionStart;
        String content = preContent.content;
        if (offset >= content.length()) return null;

        String first = content.substring(0, offset);
        String last = content.substring(offset);

        List<TopicPositionVO> topicPositionVOS = preContent.getInsertTopicVO();

        // 对topic进行分割
        List<TopicPositionVO> before = new ArrayList<>();
        List<TopicPositionVO> after = new ArrayList<>();

        if (topicPositionVOS != null && !topicPositionVOS.isEmpty()) {

            for (TopicPositionVO topicPositionVO : topicPositionVOS) {

                // An index that cannot be parsed becomes -1, which the next check treats as
                // invalid.
                int start = CommonUtil.toInt(topicPositionVO.getStartIndex(), -1);
                int end = CommonUtil.toInt(topicPositionVO.getEndIndex(), -1);

                if (
                        start < 0 || end < 0
                                || start >= end
                                || end > content.length()
                ) {
                    continue; // invalid topic position
                }

                // A range that starts at or after the cut moves to the new block, shifted left by
                // offset. Example: with the cut at 2, a range from 2 to 5 becomes 0 to 3. A range
                // from 1 to 4 crosses the cut and is dropped.
                if (start >= offset) {
                    TopicPositionVO after2 = new TopicPositionVO();
                    after2.setTopicType(topicPositionVO.getTopicType());
                    after2.setTopicId(topicPositionVO.getTopicId());
                    after2.setStartIndex(String.valueOf(start - offset));
                    after2.setEndIndex(String.valueOf(end - offset));
                    after.add(after2);
                } else if (end <= offset) {
                    // A range that ends at or before the cut stays in preContent unchanged.
                    before.add(topicPositionVO);
                }

            }
        }


        preContent.content = first;
        // An empty list of ranges is stored as null, not as an empty JSON array.
        String topicPsJson = before.isEmpty() ? null : GsonUtil.toJson(before);
        preContent.topicPosition = topicPsJson;
        // The head keeps no hint, even when it is now empty.
        preContent.isHintShow = false;
        preContent.postHint();
        PlainTextVoImplFix fix = new PlainTextVoImplFix();
        fix.content = last;
        fix.type = "1";
        fix.textAlign = "left";
        fix.topicPosition = after.isEmpty() ? null : GsonUtil.toJson(after);
        fix.setGetFocus(false);
        // The tail starts out as not deletable. addArticle clears the mark; addImageList and
        // addVideo keep it.
        fix.setNotDelete(true);
        fix.setTextHint("");
        fix.setHintShow(false);
        return fix;
    }

    /**
     * The move is a remove followed by an insert, so toPosition is an index in the list after the
     * removal. The transaction ends silently and a single item-move notification follows.
     * notifyChanged is not called, so the listener is not told.
     */
    public void swapData(int fromPosition, int toPosition) {
        startTransaction();
        DataSet.Data from = dataSet.getDataByIndex(fromPosition);

        dataSet.removeAtPos(fromPosition);
        dataSet.add(toPosition, from);

        endTransactionSilently();

        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Turns stored content beans into editor blocks, keyed on the type string, and drops blocks
     * that are empty or unusable. Unknown types are skipped. Text content is trimmed in place on
     * the input beans. Each image or video kept adds to the existing counts, so counts from
     * earlier calls carry over.
     */
    public List<ContentBean> transform(@NonNull List<? extends ContentBean> list, boolean appendEnd) {
        List<ContentBean> destList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ContentBean contentBean = list.get(i);
            switch (contentBean.type) {
                case "1": {
                    // continue and break have the same effect here, because nothing follows the
                    // switch inside the loop.
                    if (TextUtils.isEmpty(contentBean.content)) continue;
                    trimContent(contentBean, "\r\n");
                    trimContent(contentBean, "\n");
                    trimContent(contentBean, "\r");
                    PlainTextVoImplFix textVoImpl = new PlainTextVoImplFix();
                    // 去除文本首尾换行辅助分割方法
                    textVoImpl.content = contentBean.content;
                    textVoImpl.textAlign = contentBean.textAlign;
                    textVoImpl.topicPosition = contentBean.topicPosition;
                    destList.add(textVoImpl);
                }
                break;
                case "2":
                case "3": {
                    // An image is kept only when its path starts with "http" or names an existing
                    // file or URI. The same rule applies to type "13" below.
                    if (TextUtils.isEmpty(contentBean.img) ||
                            (!contentBean.img.startsWith("http") && !FileSystem.isFileOrUriExists(contentBean.img)))
                        break;
                    ContentBean imageVoImpl = new ImageVoImplFix();
                    imageVoImpl.img = contentBean.img;
                    imageVoImpl.content = contentBean.content;
                    destList.add(imageVoImpl);
                    imageCount++;
                }
                break;
                case "4": {
                    if (TextUtils.isEmpty(contentBean.content)) break;
                    ContentBean paragraphImpl = new ParagraphVoImplFix();
                    paragraphImpl.content = contentBean.content;
                    destList.add(paragraphImpl);
                }
                break;
                case "13": {
                    if (TextUtils.isEmpty(contentBean.img) ||
                            (!contentBean.img.startsWith("http") && !FileSystem.isFileOrUriExists(contentBean.img)))
                        break;
                    // Unlike types "2" and "3", type "13" passes its type to the image block.
                    ContentBean imageVoImpl = new ImageVoImplFix(contentBean.type);
                    imageVoImpl.img = contentBean.img;
                    imageVoImpl.content = contentBean.content;
                    destList.add(imageVoImpl);
                    imageCount++;
                }
                break;
                case "5": {
                    if (TextUtils.isEmpty(contentBean.content)) break;
                    ContentBean bean = new LinkVoImpl(contentBean);
                    destList.add(bean);
                }
                break;
                case "6":
                case "7": {
                    // A video needs a link. The media object is built from the bean through
                    // toMedia.
                    if (TextUtils.isEmpty(contentBean.link)) continue;
                    ContentBean videoVoImpl = new VideoVoImpl(contentBean.toMedia());
                    destList.add(videoVoImpl);
                    videoCount++;
                }
                break;
                case "8": {
                    if (TextUtils.isEmpty(contentBean.link)) continue;
                    ContentBean urlVOImpl = new UrlVoImpl();
                    urlVOImpl.link = contentBean.link;
                    destList.add(urlVOImpl);
                }
                break;
                case "11": {
                    // An article block is kept only when the bean carries an article. Its id is
                    // copied with it.
                    if (contentBean.article == null) continue;
                    ContentBean articleBean = new PublishArticleVoImplFix();
                    articleBean.article = contentBean.article;
                    articleBean.id = contentBean.id;
                    destList.add(articleBean);
                }
                break;
            }
        }
        // The end mark is added only when appendEnd is set and at least one block was kept.
        if (!destList.isEmpty() && appendEnd) {
            destList.add(new EndContentBean());
        }
        return destList;
    }

    /**
     * onDataChanged is called after each notifyChanged call, once a listener has been set.
     */
    public interface DataChangedListener {
        void onDataChanged();
    }

    /**
     * The end mark of the editor list, as a ContentBean so it fits the transformed list (EndVoImpl
     * is not one).
     */
    public static class EndContentBean extends ContentBean implements com.ralrarix.motorfans.modules.global.vh.detailSet2.EndVO2 {
        private static final long serialVersionUID = 1L;
    }
}
