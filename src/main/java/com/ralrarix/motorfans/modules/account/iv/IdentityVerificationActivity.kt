/*
 * Runs the real-person identity verification screen: launch extras are read lazily and handed to a
 * presenter, and a stateful content widget is merged into a view stub. If the current user's
 * riskStatus is "1", the widget shows the verified state with a change flow. That flow is a
 * confirm dialog, then a face check ("11"), then an ID card and name write ("12"), then the masked
 * model is refreshed, the content is rebuilt and a ChangeRealPersonSuccessEvent is posted.
 * Otherwise the default form is bound to the presenter's LiveData. Back presses and activity
 * results go to the presenter first. Finishing without a successful commit resets the
 * clear-user-info tag.
 */
package com.ralrarix.motorfans.modules.account.iv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.SoftInputPlugin
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.activitylife.IdentifyFaceLifecycleCallbacks
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.databinding.AccountActivityIdentityVerificationBinding
import com.ralrarix.motorfans.event.ChangeRealPersonSuccessEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.IdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 *Description:用户实名认证
 */
@TrackedPager(pagerPoint = "P_50427")
class IdentityVerificationActivity : DataBindingActivity<AccountActivityIdentityVerificationBinding>(),
    Contract.View {

    /**
     * Lazy, so the intent extras are read on first access, which is normally createContentWidget
     * during initView; all five values are fixed from then on.
     */
    private val presenter: Contract.Presenter by lazy {
        Presenter(
            this,
            verifyKey,
            needFace,
            isShowIdCardPic,
            check,
            source
        )
    }

    /**
     * Defaults to 0 when the extra is absent, as with launch() or the no-argument newInStance; any
     * value of 0 or below keeps the platform back behaviour in onBackPressed.
     */
    private val verifyKey: Long by lazy {
        intent.getLongExtra(KEY_VERIFY_KEY, 0)
    }

    private val needFace: Boolean by lazy {
        intent.getBooleanExtra(KEY_NEED_FACE, false)
    }
    private val isShowIdCardPic: Boolean by lazy {
        intent.getBooleanExtra(KEY_SHOW_PIC, false)
    }

    /**
     * Falls back to "1", the same default newInStance uses, so a missing extra and a default
     * launch give the presenter the same value.
     */
    private val check: String by lazy {
        intent.getStringExtra(KEY_CHECK) ?: "1"
    }

    /**
     * Falls back to "0", matching the newInStance default.
     */
    private val source: String by lazy {
        intent.getStringExtra(KEY_SOURCE) ?: "0"
    }

    override fun setContentViewId() = R.layout.account_activity_identity_verification

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The content must be inflated before the skip views are collected, so that views inside the
     * merged widget are found by findSkips.
     */
    override fun initView() {
        // 设置标题
        binding?.toolBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
        binding?.toolBar?.setTitle("实人认证")

        inflateContent()
        // Cleared first so that the skip list holds only views found under the current root and
        // does not keep entries from an earlier call.
        escapeHideInputs.clear()
        binding?.root?.let { root ->
            if (root is ViewGroup) {
                SoftInputPlugin.findSkips(root, escapeHideInputs)
            }
        }
    }
    /**
     * Set only by displayCommitSuccess and read by finish to decide whether the clear-user-info
     * tag is reset.
     */
    private var committed:Boolean = false
    override fun displayCommitSuccess() {
        // An empty result intent with RESULT_OK tells the caller the submission went through; the
        // shared isCommit flag is set for IdentifyFaceLifecycleCallbacks.
        setResult(RESULT_OK, Intent())
        IdentifyFaceLifecycleCallbacks.isCommit = true
        committed = true
    }

    /**
     * The stored flag is read through a callback and defaults to false when unset; the tag is
     * reset only when the flag is false, and this can happen after finish has returned.
     */
    fun resetClearUserInfoTag(){
        dataStoreGet(ApplicationContext.application, IS_BIND_PHONE_START_FINISH, false) { result ->
            if(!result){
                IdentifySuccessResult.resetClearUserInfoTag()
            }
        }
    }

    override fun initListener() {

    }

    override fun initPresenter() {
    }

    /**
     * Called from initView and again after a successful change; each call builds a fresh widget
     * from the current riskStatus and model, and nothing happens if the binding or stub is null.
     */
    fun inflateContent() {
        binding?.contentStub?.let {
            createContentWidget().mergeInto(it)
        }
    }

    /**
     * 根据用户个人状态创建个性化状态
     *
     * riskStatus 为 "1" 时展示认证成功状态，否则展示默认状态
     */
    private fun createContentWidget(): StatefulWidget<*> {
        // Only the exact string "1" selects the verified state; any other value, including null,
        // shows the default form.
        return if (IUserInfoHolder.userInfo.riskStatus == "1") {
            SuccessState(
                this,
                this,
                presenter
            ).apply {
                setState { binding ->
                    binding.model = presenter.model
                    // A tap on the change button logs the event and asks for confirmation, because
                    // changing resets payment information and cancels related certifications.
                    binding.tvChange.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            MotorLogManager.track("A_50427003910")
                            CommonDialog.Builder(context)
                                .title("更换实人须知")
                                .content("更换实人认证信息后，相关支付信息将全部重置，相关认证身份（创作者、女摩友、职业认证）将被取消，是否确认更换？")
                                .contentGravity(Gravity.CENTER)
                                .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                                        MotorLogManager.track("A_50427003911")
                                        // First step of the change flow, with scene "11"; only the
                                        // no-argument onSuccess goes on to the write step, and the
                                        // certifyId overload is ignored.
                                        RealPersonRequest.createFaceVerifyBeforeShowDialogRetry(
                                            context,
                                            IUserInfoHolder.userInfo,
                                            "11",
                                            object : IdentityCallback {
                                                override fun onSuccess(certifyId: String) {}

                                                override fun onSuccess() {
                                                    RealPersonRequest.createWriteIdCardNameMustRealPerson(
                                                        context,
                                                        IUserInfoHolder.userInfo,
                                                        "12",
                                                        object : CommonIdentityCallback() {
                                                            // If the write step fails, the user sees a failure
                                                            // toast and the user info is marked with
                                                            // faceVerifySuccess.
                                                            override fun onFailed(
                                                                code: Int,
                                                                msg: String?,
                                                                extra: JSONObject?
                                                            ) {
                                                                CenterToast.showToast("实人认证更改失败")
                                                                IUserInfoHolder.userInfo.faceVerifySuccess()
                                                            }

                                                            // super.onSuccess runs before anything else here.
                                                            // The new ID number and name are then masked into
                                                            // the presenter model, and the content is
                                                            // re-inflated so the verified widget shows them.
                                                            override fun onSuccess() {
                                                                super.onSuccess()
                                                                val userInfo = IUserInfoHolder.userInfo
                                                                userInfo.realPersonChanged()
                                                                CenterToast.showToast("实人认证更改成功")
                                                                presenter.model.idCard =
                                                                    CommonUtil.maskIdCard(userInfo.idCard)
                                                                presenter.model.realName =
                                                                    CommonUtil.maskUserName(userInfo.realName)
                                                                inflateContent()
                                                                EventBus.getDefault().post(ChangeRealPersonSuccessEvent())
                                                            }
                                                        }).start()
                                                }

                                                override fun onFailed(code: Int, msg: String?, extra: JSONObject?) {
                                                    // Code -333 shows the returned message. Codes -100
                                                    // and -222 show nothing. Every other code is
                                                    // reported as a mismatch with the account's
                                                    // real-person data.
                                                    when (code) {
                                                        -333 -> {
                                                            CenterToast.showToast("认证失败：${msg}")
                                                        }
                                                        -100 ->{
                                                        }
                                                        -222 ->{
                                                        }
                                                        else -> {
                                                            CenterToast.showToast("与账户实人信息不一致，无法更改")
                                                        }
                                                    }
                                                }

                                            }).start()
                                    }
                                })
                                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                    // No action is taken in the negative callback.
                                    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                                    }
                                })
                                .build().showDialog()
                        }
                    })
                }
            }
        } else {
            DefaultState(this, this, presenter).apply {
                // Setting the lifecycle owner lets LiveData-backed expressions in the layout
                // update. Each new model from the presenter replaces the bound one, and
                // executePendingBindings applies it at once instead of on the next frame.
                setState { binding ->
                    binding.lifecycleOwner = this@IdentityVerificationActivity
                    binding.model = presenter.model
                    binding.presenter = presenter
                    presenter.model.check(true)
                    presenter.modelLiveData.observe(this@IdentityVerificationActivity) {
                        binding.model = it
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets the result first; only when it returns false is the result passed to
        // the base class.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // With a positive verifyKey the presenter decides how to leave; otherwise the screen
        // closes normally.
        if (verifyKey > 0) {
            presenter.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The soft keyboard is hidden for touches that need it, skipping the views collected in
        // initView; the event is always dispatched afterwards.
        SoftInputPlugin.hideIfNecessary(ev, currentFocus, escapeHideInputs)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Because presenter is lazy, this call creates it if nothing has accessed it yet; it runs
        // before super.onDestroy.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun finish() {
        // Leaving without a committed submission resets the clear-user-info tag, subject to the
        // stored bind-phone flag.
        if (!committed){
            resetClearUserInfoTag()
        }
        super.finish()
    }

    companion object {
        const val KEY_VERIFY_KEY = "verify_key"
        const val KEY_NEED_FACE = "need_face"
        const val KEY_SHOW_PIC = "isShowIdCardPic"
        const val KEY_CHECK = "key_check"
        const val KEY_SOURCE = "key_source"

        /**
         * Starts with no extras, so verifyKey is 0, needFace and isShowIdCardPic are false, check
         * is "1" and source is "0".
         */
        fun newInStance(context: Activity) {
            context.startActivity(Intent(context, IdentityVerificationActivity::class.java))
        }

        /**
         * All five extras are written explicitly, so the lazy fields read these values rather than
         * their fallbacks.
         */
        fun newInStance(
            activity: Activity, verifyKey: Long, needFace: Boolean,
            isShowIdCardPic: Boolean = false, check: String = "1", source: String = "0"
        ) {
            Intent(activity, IdentityVerificationActivity::class.java).run {
                putExtra(KEY_VERIFY_KEY, verifyKey)
                putExtra(KEY_NEED_FACE, needFace)
                putExtra(KEY_SHOW_PIC, isShowIdCardPic)
                putExtra(KEY_CHECK, check)
                putExtra(KEY_SOURCE, source)
                activity.startActivity(this)
            }
        }

        /**
         * Only the picture flag is set; verifyKey stays 0, so back presses are not routed to the
         * presenter.
         */
        fun launch(context: Context, isShowIdCardPic: Boolean = false) {
            Intent(context, IdentityVerificationActivity::class.java).apply {
                putExtra(KEY_SHOW_PIC, isShowIdCardPic)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Supplies the default tracking context for this pager; bindBuryPointContext adds nothing to
     * it.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }
}
