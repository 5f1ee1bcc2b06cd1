/*
 * Lets the user pick one evidence item for a complaint, uploads it and stores the result in
 * presenter.dto.evidence. onSelectEvidenceClicked opens SelectMediaActivity with SELECT_CODE, and
 * onActivityResult turns the returned media into paths. Those paths go through uploadEvidence and
 * startUpload3 to a new PictureUploadHandler, whose callbacks update or close the progress dialog
 * and rebind the presenter through setState. check() validates the dto before submit and shows a
 * toast for a NotChecked failure, while hasInput() reports whether anything was entered.
 * progressDialog and uploadHandler hold the current dialog and upload, and each new upload
 * replaces them.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.databinding.ComplaintWidgetEvidenceBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.chaos.ComposeChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.base.chaos.NotEmpty
import com.ralrarix.motorfans.modules.base.chaos.Nonnull
import com.ralrarix.motorfans.modules.base.chaos.Null
import com.ralrarix.motorfans.modules.base.chaos.andOf
import com.ralrarix.motorfans.modules.base.chaos.orOf
import com.ralrarix.motorfans.modules.complaint.post.Contract
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.usedmotor.publish.NotChecked
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PCEvidenceWidget(
    val view: Contract.View,
    val presenter: Contract.Presenter,
    val activity: Activity
) : StatefulWidget<ComplaintWidgetEvidenceBinding>(
    binding = DataBindingUtil.inflate(
        LayoutInflaterWrapper.from(activity),
        R.layout.complaint_widget_evidence,
        null,
        false
    )
), Contract.Widget, Contract.IState3 {

    /** Both StatefulWidget (Widget's default) and Contract.Widget declare mergeInto; the default is used. */
    override fun mergeInto(vg: android.view.ViewGroup) {
        super<StatefulWidget>.mergeInto(vg)
    }
    /**
     * Both variables are bound once at construction; later state changes only reassign presenter.
     */
    init {
        binding.vi = view
        binding.presenter = presenter
    }

    override fun closeActivity() {

    }

    private var uploadHandler: PictureUploadHandler? = null
    /**
     * Only presenter is rebound on restore; vi keeps the value set in init.
     */
    override fun onRestoreViewWithData() {
        binding.presenter = presenter
    }

    private var progressDialog: LoadingProgressDialog2? = null

    /**
     * Clearing the field makes repeated calls harmless and keeps a dismissed dialog from being
     * referenced.
     */
    private fun dismissProgressDialog(){
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The dialog is shown before paths are gathered. Beans whose img is null or empty are skipped,
     * so startUpload3 can receive an empty list.
     */
    private fun uploadEvidence(list: MutableList<ContentBean>) {
        showProgressDialog()
        val paths = ArrayList<String>()
        list.forEach { b ->
            b.img?.takeIf { it.isNotEmpty() }?.apply { paths.add(this) }
        }
        startUpload3(paths)
    }

    /**
     * A null dto and a dto with empty evidence both fail with the same NotChecked message.
     */
    private val submitChecker = ComposeChecker<ComplaintPostDto>().andOf(
            // 投诉数据不能为空
            Nonnull<ComplaintPostDto> {
                NotChecked("请上传凭证")
            }
        ).andOf(

        // 检查凭证信息
        object : FieldChecker<ComplaintPostDto, String?>(
            checker = NotEmpty {
                NotChecked("请上传凭证")
            }
        ) {
            override fun getField(bean: ComplaintPostDto): String? {
                return bean.evidence
            }

        }

    )

    /**
     * A failure arrives as a thrown exception. The first suppressed exception is preferred over
     * the outer one, so a NotChecked attached as suppressed still reaches the toast. Other
     * failures are only logged, and every failure returns false.
     */
    override fun check(): Boolean {
        val dto = presenter.dto
        return try {
            submitChecker.check(dto)
        } catch (throwable: Throwable) {
            L.e(throwable)
            var e = throwable.suppressed.firstOrNull() ?: throwable
            if (e is NotChecked) {
                CenterToast.showToast(e.msg)
            } else
                Log.e("xxxx", "", e)
            false
        }
    }

    private val inputChecker = ComposeChecker<ComplaintPostDto>().andOf(
            Null()
        ).orOf(
        // 检查凭证信息
        object : FieldChecker<ComplaintPostDto, String?>(
            checker = NotEmpty()
        ) {
            override fun getField(bean: ComplaintPostDto): String? {
                return bean.evidence
            }
        })


    /**
     * Any throwable from inputChecker is logged and counted as no input; its NotEmpty carries no
     * message, unlike the submit checks.
     */
    override fun hasInput(): Boolean {
        return try {
            inputChecker.check(presenter.dto)
        } catch (throwable: Throwable) {
            L.e(throwable)
            false
        }
    }

    /**
     * A canceled or failed result is never claimed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // 必须是成功的。
        if (resultCode != Activity.RESULT_OK) return false

        when (requestCode) {
            SELECT_CODE -> {
                // The selection is read under key "d".
                val fromServerList = intent?.getParcelableArrayListExtra<MediaContentBean>("d")
                if (!fromServerList.isNullOrEmpty()) {
                    val list: MutableList<ContentBean> =
                        ContentBean.toContentBeanList(fromServerList)
                    uploadEvidence(list)
                }
                // SELECT_CODE is reported as handled even when the list is null or empty and no
                // upload starts.
                return true
            }
            else -> return false
        }
    }

    /**
     * setState rebinds the presenter so the layout reflects the cleared evidence.
     */
    override fun onDeleteEvidenceClicked() {
        presenter.dto.evidence = null
        setState {
            it.presenter = presenter
        }
    }

    override fun onSelectEvidenceClicked() {
        view.getBuryPointContext().track("A_60581003134")
        SelectMediaActivity.newInstanceForResult(
            activity, SELECT_CODE, 0, 1,
            0, IUserInfoHolder.userInfo.videoDuration
        )
    }

    companion object{
        private const val SELECT_CODE = 0x04

        /**
         * Integer percentage, e.g. progress 30 of max 100 gives "30%"; every call in this class
         * passes 100 as the max.
         */
        private fun formatProgressText(progressBar: CustomProgressBar?, progress: Long, maxValue: Long): String {
            return (100 * progress / maxValue).toString() + "%"
        }
    }

    /**
     * Any earlier dialog is closed first, so only one is referenced. The dialog cannot be canceled
     * by touch or back, and it starts at 0 of 100.
     */
    private fun showProgressDialog() {
        dismissProgressDialog()
        val dialog = LoadingProgressDialog2(activity)
        progressDialog = dialog
        dialog.setContent("正在上传...")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        progressDialog?.progressBar?.setBarTextGenerator { progressBar, progress, maxValue ->
            formatProgressText(progressBar, progress, maxValue)
        }
        progressDialog?.progressBar?.setProgress(0)
        progressDialog?.progressBar?.setMaxValue(100)
        progressDialog?.show()
    }

    private fun updateProgress(progress: Long, maxValue: Long=100) {
        progressDialog?.progressBar?.apply {
            setProgress(progress)
            setMaxValue(maxValue)
        }
    }

    private fun startUpload3(paths: List<String>) {
        uploadHandler?.onDestroy()
        uploadHandler = PictureUploadHandler(
            paths,
            object : PictureHandlerListener {
                // Closes the dialog, destroys and clears the handler so the next upload starts
                // fresh, and leaves evidence unchanged.
                override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
                    dismissProgressDialog()
                    uploadHandler?.onDestroy()
                    uploadHandler = null
                    CenterToast.showToast(errMsg)
                }

                override fun uploadProgress(percent: Int) {
                    // With one path the bar stays at 30 ("30%") whatever percent arrives. With
                    // several paths the reported percent is shown directly, e.g. 55 gives "55%".
                    if (paths.size == 1) {
                        updateProgress( 30)
                    } else {
                        updateProgress( percent.toLong())
                    }
                }

                // Only the first returned value is kept, and an empty list sets evidence to null.
                override fun uploadSuccess(list: ArrayList<String>) {
                    dismissProgressDialog()
                    presenter.dto.evidence = list.firstOrNull()
                    setState{
                        it.presenter = presenter
                    }
                }
            },
            PicUploadType.FEED_BACK
        )
            .apply { startUpload() }
    }
}
