/*
 * Defines the view–presenter contract for the score submission screen. The view exposes its host
 * Activity and a way to finish. The presenter loads task and score details, binds the list,
 * publishes, and handles back presses and activity results.
 */
package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.ride.route.bean.PublishTaskTypeEntity

interface IScoreCommitContract {

    interface IView : ICommonView {

        fun confirmFinish(force: Boolean = false)

        fun getAttachActivity(): Activity
    }

    interface IPresenter : IBasePresenter<IView> {

        fun getTaskDetail(callback: ((PublishTaskTypeEntity?) -> Unit)? = null)

        fun getScoreDetail(id:String)

        fun initRecyclerView(recyclerView: RecyclerView)

        fun publish()

        fun onBackPressed()

        /**
         * Returns true when the presenter consumed the result; the activity then skips its own
         * super handling.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    }

}
