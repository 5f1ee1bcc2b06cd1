/*
 * Binds the signed-in account to the phone number offered by one-key auth, and shows the masked
 * number, slogan and privacy text from IOneKeyAuthConfig. initData resolves a SignInPipe from the
 * token extra, initView creates the presenter and fills the views, and initListener wires the
 * buttons. A bind starts through the presenter only once the privacy box is ticked or the privacy
 * dialog is confirmed. The presenter answers through onOneKeyAuthBindSuccess or
 * disposeCommitFailure, and both callbacks finish the activity. Failures and empty results fall
 * back to Utility.otherPhoneBind with the same pipe and WeChat flag.
 */
package com.ralrarix.motorfans.modules.account.vcode.onekey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityBindPhoneOneKeyBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog
import com.ralrarix.motorfans.modules.global.onekeyauth.IOneKeyAuthConfig
import com.ralrarix.motorfans.modules.global.onekeyauth.OneKeyAuthPrivacyDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.color
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 一键绑定手机号
 */
@TrackedPager(pagerPoint = "P_ZCDL0617")
class OneKeyBindPhoneActivity : DataBindingActivity<ActivityBindPhoneOneKeyBinding>(), OneKeyBindPhoneContract.View {

    /**
     * Created in initView through initPresenter and released in onDestroy before super runs.
     */
    private var presenter: OneKeyBindPhonePresenter? = null

    /**
     * Starts unticked on each launch. The privacy row toggles it, and the bind button reads it.
     */
    private var privacyChecked: Boolean = false
    /**
     * Read once from the launch intent; a missing intent or extra gives false.
     */
    private val extraBusinessIsWeChat: Boolean by lazy {
        intent?.getBooleanExtra(EXTRA_IS_WECHAT, false)?:false
    }

    companion object {
        const val EXTRA_TOKEN = "extra_token"
        const val EXTRA_IS_WECHAT = "extra_wechat"
        /**
         * The token is stored under EXTRA_TOKEN and later used as the key for
         * SignInPipe.getInstance in initData.
         */
        fun actionStart(context: Context, sipeToken: String,isWeChat:Boolean) {
            val intent = Intent(context, OneKeyBindPhoneActivity::class.java)
            intent.putExtra(EXTRA_TOKEN, sipeToken)
            intent.putExtra(EXTRA_IS_WECHAT, isWeChat)
            context.startActivity(intent)
        }
    }

    /**
     * Both branches send the user to the alternative binding flow, and a ban code also shows a
     * toast first. The code defaults to 0 when the exception or its code is null.
     */
    override fun disposeCommitFailure(e: RetrofitException?) {
        if(EnvelopAccountDialog.check(e?.code?:0)){
            //封号时提示失败，改用其他方式绑定
            CenterToast.showToast("一键绑定失败，为您推荐其他方式")
            Utility.otherPhoneBind(context, signInPipe,isExtraWeChat())
        }else{
            //一键绑定失败，进行引导式绑定手机号
            Utility.otherPhoneBind(context, signInPipe,isExtraWeChat())
        }
        finish()
    }

    override fun initListener() {
        binding?.vCloseFL?.setOnClickListener {
            finish()
        }
        binding?.vPrivacyLL?.setOnClickListener {
            // Flips the flag, then redraws the checkbox icon to match.
            privacyChecked = !privacyChecked
            refreshPrivacyIcon()
        }
        binding?.vOtherLoginBtn?.setOnClickListener {
            MotorLogManager.track("A_ZCDL0617003487")
            //改用其他方式绑定手机号
            Utility.otherPhoneBind(context, signInPipe,isExtraWeChat())
            finish()
        }
        binding?.vLoginBtn?.setOnClickListener {
            MotorLogManager.track("A_ZCDL0617003486")
            // When the box is unticked, the dialog's confirm callback starts the same bind with
            // the same WeChat flag, so both routes submit identically.
            if (privacyChecked) {
                //提交绑定
                presenter?.actionBindPhone(isExtraWeChat())
            } else {
                //需要提示确认协议
                OneKeyAuthPrivacyDialog(context, true)
                        .apply {
                            onConfirmClickListener = {
                                presenter?.actionBindPhone(isExtraWeChat())
                            }
                        }
                        .show()
            }
        }
    }

    override fun initView() {
        initPresenter()
        //绑定用户头像
        binding?.vUserIV?.let { ImageLoader.adapterLoadCircleImgOneKeyBind(it,
                IUserInfoHolder.userInfo.avatar) }

        // The views are filled only when getOneKeyAuthEntity returns non-null. The authEntity
        // label lets the nested apply on the TextView reach the entity's privacy fields.
        IOneKeyAuthConfig.getOneKeyAuthEntity()?.apply authEntity@{

            L.d(TAG, "一键登录初始化信息 = $this")

            //绑定手机号
            binding?.vPhoneTV?.text = this.securityPhone

            binding?.vSloganTV?.text = this.slogan


            binding?.vPrivacyTV?.apply {
                // A null privacy name or URL becomes an empty string before the clickable span is
                // built.
                setText(IOneKeyAuthConfig.spanPrivacyInfo(this@OneKeyBindPhoneActivity.context, this@authEntity.privacyName ?:"",
                        this@authEntity.privacyUrl?:"",true))
                // LinkMovementMethod makes the span's links respond to taps, and the transparent
                // highlight colour removes the tap highlight.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = color(this@OneKeyBindPhoneActivity.resources, com.ralrarix.mtvideo.R.color.transparent)
            }
        }

    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onOneKeyAuthBindSuccess(entity: UserInfoEntity?) {
        // A non-null entity with uid 0 and a null token counts as an empty result and falls back.
        // A null entity instead goes to saveBoundUserInfo, which skips the copy but still posts
        // the login event and stores the holder's current values.
        if(entity!=null && entity.uid==0 && entity.token==null){
            //未返回有效的用户信息，改用其他方式绑定
            CenterToast.showToast("一键绑定失败，为您推荐其他方式")
            Utility.otherPhoneBind(context, signInPipe,isExtraWeChat())
        }else{
            //保存或者绑定用户信息，后续走通用的流程
            saveBoundUserInfo(entity)
        }
        // The pipe is set to bindSuccess after either branch, just before finish.
        signInPipe?.apply {
            setState(bindSuccess)
        }
        finish()
    }

    /**
     * 保存并绑定用户信息
     */
    private fun saveBoundUserInfo(entity: UserInfoEntity?) {

        CenterToast.showToast("绑定成功")

        if (null != entity) {
            // The third argument is true here; the holder is updated so the stores below read the
            // new values.
            UserInfoEntity.copyUserInfo(entity, IUserInfoHolder.userInfo, true)
        }

        //通知登录成功
        EventBus.getDefault().post(LoginEvent(true))

        // uid and token are persisted from the holder, not the entity, so they reflect the copy
        // above.
        SharePrefrenceUtil.getInstance().keep("uid",
                IUserInfoHolder.userInfo.uid)
        SharePrefrenceUtil.getInstance().keep("token",
                IUserInfoHolder.userInfo.token)

        MainApplication.notifyLogin(1)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_bind_phone_one_key
    }

    override fun initData(initBundle: Bundle?) {
        //初始化sign in pipe
        signInPipe = SignInPipe.getInstance(getSignInToken())
    }

    override fun initPresenter() {
        presenter = OneKeyBindPhonePresenter(this)
    }

    private fun refreshPrivacyIcon() {
        // A ticked box shows the selected drawable; otherwise the default one-key icon is shown.
        binding?.vPrivacyIV?.setImageResource(if (privacyChecked)
            R.drawable.button_gouxuan_select_privacy else
            R.drawable.icon_one_key_login)
    }


    private val signInPipeToken: String by lazy {
        intent?.getStringExtra(EXTRA_TOKEN) ?: ""
    }

    /**
     * Null until initData runs. The success path uses ?.apply, so a null pipe skips setState.
     */
    private var signInPipe: SignInPipe? = null

    private fun isExtraWeChat():Boolean{
        return extraBusinessIsWeChat
    }

    private fun getSignInToken(): String {
        return signInPipeToken
    }

}
