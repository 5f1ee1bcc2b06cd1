/*
 * Declares the view–presenter contract for a comment group screen. The presenter is bound to IView
 * through IBasePresenter and loads data, sets up the list, sends comments and tracks the root user
 * and deleted state. The view reacts with forbid, delete, blocked-root, input-bar, clearing and
 * send-success updates.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO

interface ICommentGroupContract {

    interface IView:ICommonView {

        fun displayIsForbid(type:Int)

        fun showDeleteView()

        fun rootCommentBlock()

        fun hideInputCommentBar()

        fun clearComment()

        //zoneId
        fun zoneId():String

        fun sendMsgSuccess()
    }

    interface IPresenter:IBasePresenter<IView> {

        fun baseCommentLimitCheck(successCall:()->Unit)

        fun getData()

        /**
         * hideHeader and hideFooter are two flags added on top of the bottom-dialog contract's
         * initRecyclerView, which takes only the first four arguments.
         */
        fun initRecyclerView(rv: RecyclerView, withSortStyle: Boolean, isTrainUgc: Boolean,
                             commentId: String, hideHeader: Boolean, hideFooter: Boolean)

        /**
         * Only content, the highlight list and sourceId are required; the tracking style and
         * the picked image (imgUrl, uploaded first) default to null.
         */
        fun requestComment(
                content: String?,
                highlightPositionVOList: List<HighlightPositionVO>?,
                sourceId: String,
                @TrackingSource.Type parentId:Int?=null,
                atUser: String? = null,
                atName: String? = null,
                position:Int?=null,
                @TrackingComment.Style extra: String? = null,
                imgUrl: String?=null
        )

        var rootUser: String?

        var rootUserId: Int

        var isDeleted:Boolean

        //keyboard
        fun injectKeyboard(mAty: Activity)
    }

}
