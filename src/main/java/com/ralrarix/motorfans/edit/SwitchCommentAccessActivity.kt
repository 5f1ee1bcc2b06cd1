/*
 * Screen for choosing whether comments are allowed. The current SwitchState comes in under the
 * extra "d", and OPEN is used when the extra is missing or of another type. The matching check
 * icon is shown, and tapping either option updates the icons, sets RESULT_OK with the new state
 * under "d" and finishes. Going back finishes without setting a result.
 */
package com.ralrarix.motorfans.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.util.SwitchState
import com.ralrarix.motorfans.view.bar.BarStyle4

class SwitchCommentAccessActivity : CommonActivity() {
    private var state: SwitchState = SwitchState.OPEN
    private var titleBar: BarStyle4? = null
    private var allowLayout: LinearLayout? = null
    private var allowSelectIcon: ImageView? = null
    private var notAllowLayout: LinearLayout? = null
    private var notAllowSelectIcon: ImageView? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_switch_comment_access
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // From API 33 the typed overload is used; older versions read the raw extra and cast it.
        val prepareState: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("d", SwitchState::class.java)
        } else {
            intent.getSerializableExtra("d") as? SwitchState
        }

        // Anything that is not a SwitchState, including null, falls back to OPEN.
        state = prepareState as? SwitchState ?: SwitchState.OPEN
    }

    override fun initView() {
        titleBar = findViewById(R.id.vTitleBar)
        allowLayout = findViewById(R.id.ll_allow)
        allowSelectIcon = findViewById(R.id.iv_select_allow)
        notAllowLayout = findViewById(R.id.ll_not_allow)
        notAllowSelectIcon = findViewById(R.id.iv_select_not_allow)
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.icon_left_back_nor) { view: View -> onTitleBackClicked(view) }
        titleBar?.setTitle("评论设置")
        when (state) {
            SwitchState.OPEN -> {
                allowSelectIcon?.visibility = View.VISIBLE
                notAllowSelectIcon?.visibility = View.GONE
            }
            SwitchState.CLOSE -> {
                allowSelectIcon?.visibility = View.GONE
                notAllowSelectIcon?.visibility = View.VISIBLE
            }
            else -> {
                CenterToast.showToast("无效的预设值:$state")
            }
        }
    }

    override fun initListener() {
        allowLayout?.setOnClickListener { view -> onAllowClicked(view) }
        notAllowLayout?.setOnClickListener { view -> onNotAllowClicked(view) }
    }

    override fun initPresenter() {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTitleBackClicked(view: View) {
        onBackPressed()
    }


    @Suppress("UNUSED_PARAMETER")
    private fun onAllowClicked(view: View) {
        state = SwitchState.OPEN
        allowSelectIcon?.visibility = View.VISIBLE
        notAllowSelectIcon?.visibility = View.GONE
        returnResult()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNotAllowClicked(view: View) {
        state = SwitchState.CLOSE
        allowSelectIcon?.visibility = View.GONE
        notAllowSelectIcon?.visibility = View.VISIBLE
        returnResult()
    }

    /**
     * Writes under the same "d" key the screen reads, so a caller can pass the result straight
     * back in next time.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("d", state)
        setResult(RESULT_OK, intent)
        finish()
    }
}
