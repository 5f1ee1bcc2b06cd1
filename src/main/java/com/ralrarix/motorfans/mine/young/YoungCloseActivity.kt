/*
 * Screen that turns off young mode once the user enters a four-character PIN that matches the
 * stored secret. initView looks up the four fields, and initListener then chains them with
 * YoungTextWatcher, so initView must run first. On confirm, the fields are joined and their length
 * is checked before the secret is read off the main thread. The activity also takes part in
 * AppRestart: it is added as a middle step when the find screen opens and removed again on resume.
 * Both appRestart and startEnd finish it.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_SECRET
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.mine.restart.AppRestart
import com.ralrarix.motorfans.mine.restart.RestartEnd
import com.ralrarix.motorfans.mine.restart.RestartMiddle

class YoungCloseActivity : CommonActivity(), RestartMiddle, RestartEnd {

    /**
     * The four PIN fields stay null until initView assigns them.
     */
    private var pinEdit1: AppCompatEditText? = null
    private var pinEdit2: AppCompatEditText? = null
    private var pinEdit3: AppCompatEditText? = null
    private var pinEdit4: AppCompatEditText? = null

    override fun appRestart() {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        // Each watcher receives the previous and next fields, with null at the two ends of the
        // chain.
        pinEdit1?.addTextChangedListener(YoungTextWatcher(null, pinEdit1!!, pinEdit2))
        pinEdit2?.addTextChangedListener(YoungTextWatcher(pinEdit1, pinEdit2!!, pinEdit3))
        pinEdit3?.addTextChangedListener(YoungTextWatcher(pinEdit2, pinEdit3!!, pinEdit4))
        pinEdit4?.addTextChangedListener(YoungTextWatcher(pinEdit3, pinEdit4!!, null))

        findViewById<AppCompatTextView?>(R.id.textConfirm)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    verifyPassword()
                }

            })

        findViewById<AppCompatTextView?>(R.id.textFind)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Registers itself with AppRestart before the find screen opens; onResume
                    // removes that registration when the user comes back here.
                    AppRestart.addMiddle(this@YoungCloseActivity)
                    YoungFindActivity.newInstance(this@YoungCloseActivity)
                }

            })

        findViewById<AppCompatImageView?>(R.id.imageClose)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    this@YoungCloseActivity.onBackPressed()
                }

            })


    }

    override fun initPresenter() {

    }

    override fun initView() {
        pinEdit1 = findViewById(R.id.edit1)
        pinEdit2 = findViewById(R.id.edit2)
        pinEdit3 = findViewById(R.id.edit3)
        pinEdit4 = findViewById(R.id.edit4)
    }

    private fun verifyPassword() {
        val l1 = pinEdit1?.text?.toString() ?: ""
        val l2 = pinEdit2?.text?.toString() ?: ""
        val l3 = pinEdit3?.text?.toString() ?: ""
        val l4 = pinEdit4?.text?.toString() ?: ""
        // For example, fields "1", "2", "" and "4" join to "124", whose length is 3, so the toast
        // is shown and no secret is read.
        val s = l1 + l2 + l3 + l4
        if (s.length != 4) {
            CenterToast.showToast("请输入正确的密码！")
            return
        }
        // The block starts only once the activity is at least resumed and is tied to its lifecycle
        // scope.
        lifecycleScope.launchWhenResumed(tryClose(s, this))
    }

    /**
     * Closes young mode when [password] matches the stored one (read off the main thread), as the
     * find flow does: logged, switched off, app restarted; otherwise the user is told it is wrong.
     */
    private fun tryClose(password: String, activity: YoungCloseActivity): suspend CoroutineScope.() -> Unit = {
        val secret = withContext(Dispatchers.IO) {
            dataStoreGet(activity, KEY_YOUNG_MODE_SECRET, "")
        }
        if (secret == password) {
            // On a match, the event is logged, young mode is switched off and a restart is
            // requested, in that order.
            MotorLogManager.track("S_00000000000240")
            GlobalSetting.getInstance().syncYoungMode(false)
            AppRestart.tryRestart(activity)
        } else {
            CenterToast.showToast("密码错误，请重新输入！")
        }
    }

    override fun onResume() {
        super.onResume()
        AppRestart.removeMiddle(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_young_close
    }

    override fun startContext(): Context {
        return this
    }

    override fun startEnd() {
        finish()
    }

    companion object {
        /**
         * Starts the screen from any Context, with no extras in the Intent.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, YoungCloseActivity::class.java)
            context.startActivity(intent)
        }
    }
}
