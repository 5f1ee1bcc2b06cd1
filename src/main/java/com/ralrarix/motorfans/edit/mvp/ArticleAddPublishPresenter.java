/*
 * Presenter for continuing an existing article, built on ArticlePublishPresenter. It titles the
 * toolbar with the article's own title. It scans drafts the same way the parent does, but never
 * asks the user: a matching "art" draft is loaded with a toast, and a matching "artAdd" draft is
 * loaded silently. In both cases the draft's data replaces the cache passed in.
 */
package com.ralrarix.motorfans.edit.mvp;

import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.draft.DraftUtil;
import com.ralrarix.motorfans.edit.po.PublishParams;

import java.io.File;

/**
 * 继续写文章
 *
 */

public class ArticleAddPublishPresenter extends ArticlePublishPresenter {
    public ArticleAddPublishPresenter(RichPublishContract.View viewInterface) {
        super(viewInterface);
    }

    @Override
    public String getToolBarTitle() {
        // Uses the title held in the inherited publishParams, so publishParams must be set before
        // the toolbar asks for it.
        return publishParams.title;
    }

    @Override
    public boolean handlerDraft(File[] saveFiles, PublishParams cache) {
        // Draft names are split on "_" and need at least three parts. Part 1 must equal cache.id,
        // and part 0 picks the handling, so a name like "artAdd_42_x" matches cache id "42". The
        // first readable match returns true. An unreadable match is deleted and the scan goes on,
        // and false means no draft was found.
        for (File f : saveFiles) {
            if(f.isFile()){
                String[] params = f.getName().split("_");
                if(params.length >= 3) {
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
                        }else if("art".equals(params[0])){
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
    public void showSelectDialog(DraftEntity draft, PublishParams cache) {
        // Overrides the parent's choice dialog: the draft wins outright, and the cache argument is
        // unused.
        CenterToast.showToast("文章有更新，请直接编辑文章");
        draftId = draft.getId();
        this.setPublishParams((PublishParams) draft.getData());
        setData();
    }

    @Override
    public void showSelectDialogForNewParagraph(DraftEntity draft, PublishParams cache) {
        // Records the draft's id in draftId and loads the draft's data instead of appending it to
        // cache.
        draftId = draft.getId();
        this.setPublishParams((PublishParams) draft.getData());
        setData();
    }
}
