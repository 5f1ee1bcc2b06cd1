package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO

/**
 * Shared by both comment contracts; the bottom dialog variant does not extend IBasePresenter.
 */
interface ICommentGroupBottomDialogContract {

    interface IView:ICommonView {
        fun showAllNum(num:String)

        fun showDeleteView()

        fun rootCommentBlock()

        fun hideInputCommentBar()

        fun clearComment()
    }

    interface IPresenter {

        fun getData()

        /**
         * Only content, the highlight list and sourceId are required; every other argument
         * defaults to null. imgUrl is the picked image, uploaded before the comment is sent.
         */
        fun requestComment(content: String?, highlightPositionVOList: List<HighlightPositionVO>?, sourceId: String,
               @TrackingSource.Type parentId:Int?=null, atUser: String? = null, atName: String? = null, position:Int?=null,
               imgUrl: String? = null)

        var rootUser: String?

        var rootUserId: Int

        fun initRecyclerView(rv: RecyclerView, withSortStyle: Boolean, isTrainUgc: Boolean,
                             commentId: String)

        var isPgc:Boolean

        var isDeleted:Boolean



        //keyboard
        fun injectKeyboard(mAty: Activity)
    }

}
