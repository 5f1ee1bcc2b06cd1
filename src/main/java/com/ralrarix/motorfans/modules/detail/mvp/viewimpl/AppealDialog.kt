/*
 * Shows a centered appeal form where the user types a reason and submits it through
 * ForumApi.commitAppeal, together with the content id and a numeric content type. The view binding
 * is inflated when the dialog is constructed, and the buttons and the text watcher are wired in
 * onCreate. A successful submission shows a toast, dismisses the dialog and then runs
 * appealCommitBack. The request's disposable is kept in disposableHelper and disposed in onStop,
 * so a request still running when the dialog stops is dropped.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.databinding.AppAppealDialogBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.binding.dp

class AppealDialog(context: Context, var id: String, var type: String,
                   val appealCommitBack: (()->Unit)? = null) : Dialog(context, R.style.Dialog) {

    /**
     * Declared before the init block so that the binding already exists when init calls
     * setContentView.
     */
    private val binding: AppAppealDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.app_appeal_dialog, null, false)
    val disposableHelper: RxDisposableHelper = RxDisposableHelper()
    /**
     * Set by the caller; while it is null, tapping the service view does nothing.
     */
    var serviceListener: (() -> Unit)? = null
    init {
        setContentView(binding.root)
        window?.apply {
            val lp = this.attributes
            this.setWindowAnimations(R.style.centerDialogWindowAnim)
            this.setGravity(Gravity.CENTER)
            /*屏幕宽度减去两侧边距*/
            lp.width = ScreenUtil.getScreenWidth(context) - 60.dp
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.alpha = 1f // 设置本身透明度
            this.attributes = lp
            // Inside window?.apply these calls resolve to the Dialog's own methods. The back key
            // and outside taps therefore cannot close the dialog, and within this class only the
            // close, cancel and sure buttons or a successful submission dismiss it. If there is no
            // window, these calls are skipped.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    }

    private fun bindClickListeners() {
        binding.closeBtn.setOnClickListener(this::onCloseClick)
        binding.cancelBtn.setOnClickListener(this::onCancelClick)
        binding.sureBtn.setOnClickListener(this::onSureClick)
        binding.service.setOnClickListener(this::onServiceClick)
    }

    private fun initListener() {
        bindClickListeners()
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current text rather than s; null text counts as 0, so an
                // emptied field shows 0/50.
                binding.countTv.text = "${binding.contentEt.text?.length ?: 0}/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    override fun onStop() {
        disposableHelper.dispose()
        super.onStop()
    }

    private fun onSureClick(view: View) {
        // Null or empty input stops here with a toast, and no request is sent.
        if (binding.contentEt.text.isNullOrEmpty()) {
            CenterToast.showToast("请输入申述原因")
            return
        }
        ForumApi.Factory.getApi()
                .commitAppeal(binding.contentEt.text.toString(), id, getType(type))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        CenterToast.showToast("申诉提交成功，请您耐心等待审核结果!")
                        dismiss()
                        // Runs after dismiss, so the callback sees the dialog already closed.
                        appealCommitBack?.invoke()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
                ?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Maps the screen type given at construction to the code the API expects; for example,
     * "moment_detail" becomes "2", and any other value is sent as an empty string.
     */
    fun getType(type: String): String {
        return when (type) {
            "essay_detail" -> "1"
            "moment_detail" -> "2"
            "video_detail" -> "3"
            else -> ""
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onServiceClick(view: View?) {
        serviceListener?.invoke()
    }
}
