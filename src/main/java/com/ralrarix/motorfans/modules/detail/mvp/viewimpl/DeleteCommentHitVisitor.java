/*
 * Starts the delete flow over a RealDataSet: for each BaseCommentVO item it hits, it
 * double-dispatches into CommentDeleteVisitor, which reads this object's comment and dataSet to
 * remove matches.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;

import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;

    public class DeleteCommentHitVisitor extends TypeVisitor<BaseCommentVO> {
        final DetailViewBusiness business;
        final CommentBean comment;
        final RealDataSet dataSet;
        /**
         * Created during field initialization, before the constructor body assigns comment and
         * dataSet; this works because CommentDeleteVisitor reads those fields only while visiting.
         */
        final BaseCommentVO.Visitor commentVisitor = new CommentDeleteVisitor(this);

        public DeleteCommentHitVisitor(DetailViewBusiness business, Class<BaseCommentVO> cls, CommentBean comment, RealDataSet dataSet) {
            super(cls);
            this.business = business;
            this.comment = comment;
            this.dataSet = dataSet;
        }

        @Override
        public void onHit(BaseCommentVO baseCommentVO) {
            baseCommentVO.accept(commentVisitor);
        }
    }
