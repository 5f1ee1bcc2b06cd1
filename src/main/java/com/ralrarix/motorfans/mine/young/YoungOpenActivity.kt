/*
 * Collects a four-part password and a phone number, then turns young mode on. initView binds the
 * five input fields, and initListener links the four digit fields into a chain through
 * YoungTextWatcher, giving each one its previous and next neighbour. tryOpen joins and checks the
 * inputs, saves the password and phone in the background, sets the global young mode flag, and
 * asks AppRestart to restart. As a RestartEnd, the activity gives its own context to the restart
 * and finishes when startEnd is called back.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_PHONE
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_SECRET
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.mine.restart.AppRestart
import com.ralrarix.motorfans.mine.restart.RestartEnd
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YoungOpenActivity : CommonActivity(), RestartEnd {

    /**
     * These fields are nullable because they are only bound in initView, and each stays null if
     * the layout lacks its id.
     */
    private var digit1: AppCompatEditText? = null
    private var digit2: AppCompatEditText? = null
    private var digit3: AppCompatEditText? = null
    private var digit4: AppCompatEditText? = null
    private var phoneEdit: AppCompatEditText? = null

    override fun setContentViewId(): Int = R.layout.mf_young_open_activity

    override fun initView() {
        digit1 = findViewById(R.id.edit1)
        digit2 = findViewById(R.id.edit2)
        digit3 = findViewById(R.id.edit3)
        digit4 = findViewById(R.id.edit4)
        phoneEdit = findViewById(R.id.editPhone)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initPresenter() {

    }

    override fun initListener() {
        // The first field gets no previous neighbour and the last gets no next one, which marks
        // the two ends of the chain.
        digit1?.let { it.addTextChangedListener(YoungTextWatcher(null, it, digit2)) }
        digit2?.let { it.addTextChangedListener(YoungTextWatcher(digit1, it, digit3)) }
        digit3?.let { it.addTextChangedListener(YoungTextWatcher(digit2, it, digit4)) }
        digit4?.let { it.addTextChangedListener(YoungTextWatcher(digit3, it, null)) }
        findViewById<AppCompatTextView>(R.id.textConfirm)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                tryOpen()
            }
        })
        findViewById<AppCompatImageView>(R.id.imageClose)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
    }

    private fun tryOpen() {
        // A missing field or missing text counts as an empty string, so it only shortens the
        // joined password.
        val d1 = digit1?.text?.toString() ?: ""
        val d2 = digit2?.text?.toString() ?: ""
        val d3 = digit3?.text?.toString() ?: ""
        val d4 = digit4?.text?.toString() ?: ""
        val password = "$d1$d2$d3$d4"
        // Only the joined length is checked, so "1","2","3","" gives "123" and is rejected, while
        // any split that totals four characters passes.
        if (password.length != 4) {
            CenterToast.showToast("请输入正确的密码！")
            return
        }
        val phone = phoneEdit?.text?.toString() ?: ""
        // Only the length and the first character are checked: an 11-character string starting
        // with 1 passes, while 10 characters or a leading 2 fails.
        if (phone.length != 11 || !phone.startsWith("1")) {
            CenterToast.showToast("请输入正确的手机号！")
            return
        }
        // The two writes run in a new scope that is not tied to this activity and is not awaited,
        // so the lines below run before the saves finish.
        CoroutineScope(Dispatchers.IO).launch {
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MODE_SECRET, password)
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MODE_PHONE, phone)
        }
        MotorLogManager.track("S_00000000000239")
        // The flag is set on before the restart, so the restarted app sees young mode as on.
        GlobalSetting.getInstance().syncYoungMode(true)
        AppRestart.tryRestart(this@YoungOpenActivity)
    }

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, YoungOpenActivity::class.java))
        }
    }

    /**
     * Supplies this activity as the context that AppRestart starts the restart from.
     */
    override fun startContext(): Context = this@YoungOpenActivity

    override fun startEnd() {
        // Called back when the restart reaches its end, and it removes this input screen.
        finish()
    }
}
