/*
 * Decides what a delete does to each comment item by its concrete type, using the deleted comment
 * and the list held by DeleteCommentHitVisitor. A matching item is removed from the list, and then
 * a decrease visitor is offered to the data set so that CommentSectionVO2.Impl items call
 * decrease(). A root comment that does not match is handed to EssayDetailManager together with the
 * deleted id.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager;
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2;

import org.jetbrains.annotations.NotNull;

//    同时删除 section 里的子评论
//    删除列表中的评论
    public class CommentDeleteVisitor extends BaseCommentVO.Visitor {

        private final DeleteCommentHitVisitor hitVisitor;

        public CommentDeleteVisitor(DeleteCommentHitVisitor hitVisitor) {
            this.hitVisitor = hitVisitor;
        }

        @Override
        public void visit(@NotNull CommentVO2 commentVO) {
            if(commentVO.getId()==hitVisitor.comment.id){
                hitVisitor.dataSet.remove(commentVO);
                // Sub-comment matches use CommentDecreaseVisitor, while root matches use
                // RootCommentDecreaseVisitor.
                hitVisitor.dataSet.accept(0,new CommentDecreaseVisitor(this, CommentSectionVO2.Impl.class));
            }
        }

        @Override
        public void visit(@NotNull RootCommentVO2 rootCommentVO) {
            if(rootCommentVO.getId()== hitVisitor.comment.id){
                hitVisitor.dataSet.remove(rootCommentVO);
                hitVisitor.dataSet.accept(0,new RootCommentDecreaseVisitor(this, CommentSectionVO2.Impl.class));
            } else {
                // The id is passed as a decimal string, so id 42 becomes "42".
                EssayDetailManager.Companion.deleteCommentVo(rootCommentVO,hitVisitor.comment.id+"");
            }
        }

    }
