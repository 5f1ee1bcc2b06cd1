/*
 * Presenter for writing an article on top of RichPublishPresenter. It finds saved drafts among
 * files whose names start with "art" and matches them to the article being edited through the id
 * in the file name. An "artAdd" draft opens a dialog that appends the draft's content to the
 * current article. An "art" draft goes to showSelectDialog, and a draft that cannot be read is
 * deleted. It also fills in the page's tracking ids.
 */
package com.ralrarix.motorfans.edit.mvp;

import android.view.View;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PublishArticleVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;

import java.io.File;
import java.io.FileFilter;
import java.util.Date;

/**
 * 编辑文章
 *
 * <p>
 * <p>
 */

public class ArticlePublishPresenter extends RichPublishPresenter {

    public ArticlePublishPresenter(RichPublishContract.View viewInterface) {
        super(viewInterface);
    }

    @Override
    public String getToolBarTitle() {
        return "写文章";
    }

    @Override
    public boolean handlerDraft(File[] saveFiles, PublishParams cache) {
        // File names are split on "_" and need at least three parts. Part 1 must equal cache.id
        // and part 0 chooses the branch. The first readable match returns true, and a broken match
        // is deleted while the scan continues.
        for (File f : saveFiles) {
            if (f.isFile()) {
                String[] params = f.getName().split("_");
                if (params.length >= 3) {
                    if (cache.id.equals(params[1])) { //检测是那篇草稿，匹配
                        if ("artAdd".equals(params[0])) {

                            DraftEntity draft = FileUtils.readObjectFromFile(f.getAbsolutePath());
                            //再次校验数据
                            if (draft != null && draft.getData() != null) {
                                //在弹框中设置草稿为当前被操作了的
                                showSelectDialogForNewParagraph(draft, cache);
                                return true;
                            } else {
                                DraftUtil.deleteDraft(f.getName());
                            }
                        } else if ("art".equals(params[0])) {
                            DraftEntity draft = FileUtils.readObjectFromFile(f.getAbsolutePath());
                            //再次校验数据
                            if (draft != null && draft.getData() != null) {
                                //在弹框中设置草稿为当前被操作了的
                                showSelectDialog(draft, cache);
                                return true;
                            } else {
                                DraftUtil.deleteDraft(f.getName());
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onItemClick(PublishArticleVO2 spaceVO) {

    }

    @Override
    public FileFilter getDraftFileFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Keeps any name that begins with "art", which lets both the "art" and "artAdd"
                // drafts handled in handlerDraft through.
                return pathname.getName().startsWith("art") || pathname.getName().startsWith("artAdd");
            }
        };
    }

    /**
     * A dialog that cannot be cancelled, so the user must either discard the draft or add it.
     */
    public void showSelectDialogForNewParagraph(final DraftEntity draft, final PublishParams cache) {
        CommonDialog commonDialog = new CommonDialog(
                viewInterface().getAttachActivity(), null,
                "已更新过内容，是否添加草稿？草稿保存于" + Transformation.dateConverToString(new Date(draft.getTime()), "(yyyy年MM月dd日 HH:mm)"),
                "舍弃草稿", "添加", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discarding deletes the draft file and continues with the cached article
                // unchanged.
                DraftUtil.deleteDraft(draft);
                setPublishParams(cache);
                setData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding records the draft's id in draftId, starts from cache, and then appends
                // the draft's content after it. For example, a cache content of [p1,p2] and a
                // draft content of [d1] give [p1,p2,d1].
                draftId = draft.getId();
                setPublishParams(cache);
                PublishParams p = (PublishParams) draft.getData();
                // An empty or null draft content list adds nothing, but setData still runs.
                if (!Check.isListNullOrEmpty(p.content)) {
                    publishParams.content.addAll(p.content);
                }
                setData();
            }
        });
        commonDialog.setCancelable(false);
        commonDialog.showDialog();
    }

    @Override
    public void initCollectPoint() {
        // Tracking ids for this page. Subclasses can override this method to report under their
        // own ids.
        collectPoint = new CollectPoint();
        collectPoint.pageId = "P_FB0179";
        collectPoint.pageName = "A_YJ00460503";
        collectPoint.eventId = "A_FB0179000815";
        collectPoint.eventName = "A_FB0179000814";
    }
}
