/*
 * Visits section items of type CommentSectionVO2.Impl in the detail list and calls decrease() on
 * each one it hits; CommentDeleteVisitor builds one, passing itself in, after it removes a
 * matching CommentVO2 sub-comment.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2;

import osp.leobert.android.pandora.visitor.TypeVisitor;

//区分删除操作的来源是root comment（一级评论）还是sub-comment（二级评论）
    public class CommentDecreaseVisitor extends TypeVisitor<CommentSectionVO2.Impl> {

        final CommentDeleteVisitor commentDeleteVisitor;

        public CommentDecreaseVisitor(CommentDeleteVisitor commentDeleteVisitor, Class<CommentSectionVO2.Impl> cls) {
            super(cls);
            this.commentDeleteVisitor = commentDeleteVisitor;
        }

        @Override
        public void onHit(CommentSectionVO2.Impl impl) {
            impl.decrease();
        }
    }
