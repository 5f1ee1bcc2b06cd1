/*
 * Sets out the MVP contract for the complaint publish screen. The presenter takes selected images
 * and submits a new or edited listing. The view receives the uploaded image beans for a position
 * and exposes its host activity.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.app.Activity
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

interface SecondCarPublishComplaintContract {

    interface Presenter: IBasePresenter<View> {
        fun onImagesSelected(imageList: ArrayList<ContentBean>, position: Int, showDialog: Boolean = true, addEvent: ContentBean? = null)

        fun postUsedMotor()

        fun putUsedMotor()
    }

    interface View: ICommonView {
        val attachedActivity: Activity
        fun onImageSelected(
            result: ArrayList<ContentBean>,
            position: Int
        )

        fun showImageExampleDialog(show: Boolean)
    }
}
