/*
 * Declares the MVP contract for the complaint posting screen. It holds request codes for activity
 * results, the view callbacks grouped into state interfaces, a presenter that owns the post dto,
 * the detail delegate, draft state and the picture adapter, and a Widget interface for form
 * sections. The presenter's dto and detailDelegate are the two ends the delegate copies between.
 */
package com.ralrarix.motorfans.modules.complaint.post

import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.IntRange
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto
import java.io.File
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper

class Contract {
    companion object {
        /**
         * The four request codes are distinct, so a result handler can tell which request
         * returned.
         */
        const val CODE_REQ_GOODS = 1
        const val CODE_REQ_AGENCY = 2
        const val CODE_REQ_IMG_1 = 3
        const val CODE_REQ_IMG_2 = 4
    }

    interface IState1{
        fun onAgencyClicked()
        fun onGoodsClicked()
        fun onComplaintTypeClicked()
    }

    interface IState2{
        fun onComplaintType2Clicked()
    }

    interface IState3{
        fun onDeleteEvidenceClicked()
        fun onSelectEvidenceClicked()
        fun closeActivity()
    }

    interface IState4{
        fun onBackPressed()
    }

    /**
     * View combines IState1 to IState3; IState4 is not among them, so onBackPressed is not part of
     * View.
     */
    interface View:ICommonView,IState1,IState2,IState3{

        /**
         * The 0 to 3 bound is an androidx annotation checked by lint, not enforced when the method
         * runs.
         */
        fun requestNextStep(@IntRange(from = 0, to = 3) step:Int)

        fun navigate2SuccessState()

        fun restoreViewByData()

        fun requestNavigate2Step(@IntRange(from = 0, to = 3) fromStep:Int,@IntRange(from = 0, to = 3) toStep:Int)

        fun getBuryPointContext(): BuryPointContext

        fun getBuryPointContextWithTag(): BuryPointContextWrapper
    }

    interface Presenter:IBasePresenter<View>{
        fun putComplaint()
        fun requestRequirementData()
        fun postComplaint()
        val detailDelegate: ComplaintDetailDelegate
        val dto: ComplaintPostDto
        // 服务类型，需要绑定到view启动后
        var onChooseRequirementDataMounted: ((List<IdName>) -> Unit)?
        var cpId:String?
        val draftFile:File?
        var mAdapter:ComplaintPicAdapter?
        var skipSaveDraft:Boolean

        fun loadIntentDraft()

        fun loadLocalDraft()
    }

    interface Widget{
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean
        fun check():Boolean

        fun mergeInto(vg: ViewGroup)

        fun onRestoreViewWithData()

        fun hasInput():Boolean
    }
}
