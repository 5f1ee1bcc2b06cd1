/*
 * Counterpart of CommentDecreaseVisitor used after a root comment is removed: it visits
 * CommentSectionVO2.Impl items and calls decrease() on each one it hits, with the same body as the
 * sub-comment version.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import com.ralrarix.motorfans.modules.detail.vh.CommentSectionVO2;

import osp.leobert.android.pandora.visitor.TypeVisitor;

//    区分删除操作的来源是root comment（一级评论）还是sub-comment（二级评论）
    public class RootCommentDecreaseVisitor  extends TypeVisitor<CommentSectionVO2.Impl>{

        final CommentDeleteVisitor commentDeleteVisitor;

        public RootCommentDecreaseVisitor(CommentDeleteVisitor commentDeleteVisitor, Class<CommentSectionVO2.Impl> cls) {
            super(cls);
            this.commentDeleteVisitor = commentDeleteVisitor;
        }

        @Override
        public void onHit(CommentSectionVO2.Impl impl) {
            impl.decrease();
        }
    }
