/*
 * Lets the user choose whether downloads are allowed and returns that choice to the caller.
 * initView finds the views, reads the current SwitchState from the "d" extra and shows the check
 * mark on the matching row. Tapping either row moves the check mark, puts the new state back under
 * the same "d" key with RESULT_OK and finishes at once. Leaving through the back button sets no
 * result, so the caller gets a canceled result.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.util.SwitchState
import com.ralrarix.motorfans.view.bar.BarStyle4

class SwitchDownloadAccessActivity : CommonActivity() {

    private var titleBar: BarStyle4? = null
    private var allowLayout: LinearLayout? = null
    private var allowCheckImage: ImageView? = null
    private var notAllowLayout: LinearLayout? = null
    private var notAllowCheckImage: ImageView? = null


    override fun initListener() {
        allowLayout?.setOnClickListener { onAllowClick(it) }

        notAllowLayout?.setOnClickListener { onNotAllowClick(it) }
    }

    private fun onAllowClick(view: View) {
        allowCheckImage?.visibility = View.VISIBLE
        notAllowCheckImage?.visibility = View.GONE

        saveStateAndFinish(SwitchState.OPEN)
    }

    private fun onNotAllowClick(view: View) {
        allowCheckImage?.visibility = View.GONE
        notAllowCheckImage?.visibility = View.VISIBLE

        saveStateAndFinish(SwitchState.CLOSE)
    }

    override fun initView() {
        titleBar = findViewById(R.id.vTitleBar)
        allowLayout = findViewById(R.id.ll_allow)
        allowCheckImage = findViewById(R.id.iv_select_allow)
        notAllowLayout = findViewById(R.id.ll_not_allow)
        notAllowCheckImage = findViewById(R.id.iv_select_not_allow)

        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.icon_left_back_nor, this::onBackClick)
        titleBar?.setTitle("下载设置")

        // Android 13 and later use the typed lookup, while older versions cast the untyped value;
        // in both cases a missing or wrongly typed extra falls back to OPEN.
        val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("d", SwitchState::class.java) ?: SwitchState.OPEN
        } else {
            intent.getSerializableExtra("d") as? SwitchState ?: SwitchState.OPEN
        }

        // Any state other than OPEN, not just CLOSE, shows the not-allow check mark.
        when (state) {
            SwitchState.OPEN -> {
                allowCheckImage?.visibility = View.VISIBLE
                notAllowCheckImage?.visibility = View.GONE

            }
            else -> {
                allowCheckImage?.visibility = View.GONE
                notAllowCheckImage?.visibility = View.VISIBLE

            }
        }


    }

    private fun saveStateAndFinish(state: SwitchState) {
        // The key must match the "d" that the caller reads, which is the same key used for the
        // incoming state.
        val intent = Intent()
        intent.putExtra("d", state)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun initPresenter() {

    }

    override fun initData(bundle: Bundle?) {

    }

    override fun setContentViewId(): Int = R.layout.activity_switch_download_access
}
