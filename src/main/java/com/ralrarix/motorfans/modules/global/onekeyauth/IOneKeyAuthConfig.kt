/*
 * Keeps one-key login state for the whole process and builds the consent text shown before login.
 * setUp replaces the stored entity with the operator, security phone and privacy fields of a
 * PreLoginResult, with both tokens cleared. isSupportLogin reports whether an entity is stored.
 * bindToken later writes the LoginResult tokens into that same entity, so it must come after
 * setUp. spanPrivacyInfo builds the agreement sentence with three clickable links.
 */
package com.ralrarix.motorfans.modules.global.onekeyauth

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralrarix.motorfans.home.WebActivityStarter
import com.zennerel.emotofine.R
import com.veldevia.proxy.yjyz.LoginResult
import com.veldevia.proxy.yjyz.PreLoginResult

object IOneKeyAuthConfig {
    /**
     * The explicit getOneKeyAuthEntity() below would clash with the property's generated getter on
     * the JVM, so the getter is renamed here; both return the same field.
     */
    @get:JvmName("oneKeyAuthEntityValue")
    var oneKeyAuthEntity: OneKeyAuthEntity? = null

    /** Same value as [oneKeyAuthEntity], for the callers that ask getOneKeyAuthEntity(). */
    fun getOneKeyAuthEntity(): OneKeyAuthEntity? = oneKeyAuthEntity

    /**
     * 根据预取号结果保存一键登录数据
     */
    fun setUp(preLoginResult: PreLoginResult) {
        // A new entity is built on every call, so tokens bound earlier are dropped until bindToken
        // runs again.
        oneKeyAuthEntity = OneKeyAuthEntity(
            operator = preLoginResult.operator,
            securityPhone = preLoginResult.securityPhone,
            privacyUrl = preLoginResult.uiElement.privacyUrl,
            privacyName = preLoginResult.uiElement.privacyName,
            slogan = preLoginResult.uiElement.slogan,
            opToken = null,
            token = null
        )
    }

    /**
     * 已有预取号数据时才支持一键登录
     */
    fun isSupportLogin(): Boolean {
        // True whenever an entity is stored and false while the field is null; the entity's
        // contents are not checked.
        return oneKeyAuthEntity?.let {
            true
        } ?: false
    }

    /**
     * 绑定当前token数据
     */
    fun bindToken(loginResult: LoginResult): OneKeyAuthEntity? {
        // Changes the stored entity in place and returns it; if setUp has not run, the tokens are
        // discarded and null is returned.
        return oneKeyAuthEntity?.apply {
            this.opToken = loginResult.opToken
            this.token = loginResult.token
        }
    }

    /**
     * 手机号码一键登录（绑定）即表明您已同意《用户协议》,《隐私政策》和《privacyName》
     */
    fun spanPrivacyInfo(
        context: Context,
        privacyName: String,
        privacyUrl: String,
        settingStyle: Boolean = false
    ): SpannableStringBuilder {
        // Resulting order is prefix, user agreement link, comma, privacy policy link, " 和 ",
        // provider link; settingStyle only switches the verb in the prefix between bind and login.
        val resultTosString = SpannableStringBuilder()
        if (settingStyle) {
            resultTosString.append("手机号码一键绑定即表明您已同意")
        } else {
            resultTosString.append("手机号码一键登录即表明您已同意")
        }

        //用户协议
        SpannableString(" 《用户协议》 ").apply {
            // The span covers the whole segment, padding spaces included; exclusive bounds keep
            // text appended later out of the link.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivityStarter.startUserAgreement(context, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Replaces the default link look with a fixed colour, no underline and no
                    // shadow; all three links use the same styling.
                    ds.color = context.resources.getColor(R.color.c3484de)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            resultTosString.append(this)
        }

        resultTosString.append(",")

        //隐私政策
        SpannableString(" 《隐私政策》 ").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivityStarter.startUserPrivacy(context, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.c3484de)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            resultTosString.append(this)
        }

        resultTosString.append(" 和 ")

        // An empty privacyName still yields a clickable "《》" that opens privacyUrl.
        SpannableString("《${privacyName}》").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Unlike the two fixed agreement pages above, this link opens the provider URL
                    // taken from the pre-login result.
                    WebActivityStarter.startNormal(context, privacyUrl, "服务与隐私协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.c3484de)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            resultTosString.append(this)
        }

        return resultTosString
    }
}
