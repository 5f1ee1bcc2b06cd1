/*
 * Visitor run over the list after a delete succeeds. The constructor's type goes to the
 * TypeVisitor base, and each hit reaches onHit, which passes it to a nested BaseCommentVO visitor.
 * Root and nested comments whose id equals position have blockComment called. position holds a
 * comment id, not a list index.
 */
package com.ralrarix.motorfans.modules.detail;

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.visitor.TypeVisitor;

public class DeletedCommentVisitor extends TypeVisitor<BaseCommentVO> {
    public final CommentListActivity activity;
    public final int position;

    public DeletedCommentVisitor(CommentListActivity activity,Class type,int position) {
        super(type);
        this.activity = activity;
        this.position = position;
    }

    public BaseCommentVO.Visitor visitor = new BaseCommentVO.Visitor() {
        @Override
        public void visit(@NotNull RootCommentVO2 vo) {
            if (vo.getId() == position) {
                vo.blockComment();
            }
        }

        @Override
        public void visit(@NotNull CommentVO2 vo) {
            if (vo.getId() == position) {
                vo.blockComment();
            }
        }
    };

    @Override
    public void onHit(BaseCommentVO vo) {
        vo.accept(visitor);
    }
}
