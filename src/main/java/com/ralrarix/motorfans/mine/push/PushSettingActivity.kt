/*
 * Lets the user turn five kinds of push notification on or off. The screen finds five switches,
 * creates the presenter and asks it for the current states. Those states come back through
 * setPushStatusView, keyed by type 1 to 5. A tap logs an event for that type and asks the
 * presenter to save the new state.
 */
package com.ralrarix.motorfans.mine.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.CommonToolbar
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Description: 获取推送状态
 */
@TrackedPager(pagerPoint = "P_50455")
class PushSettingActivity : CommonActivity(), PushSettingContract.View {

    /**
     * Switches for push types 1 to 5, in order; they stay null until initView runs.
     */
    private var cbStatus1: SwitchCompat? = null
    private var cbStatus2: SwitchCompat? = null
    private var cbStatus3: SwitchCompat? = null
    private var cbStatus4: SwitchCompat? = null
    private var cbStatus5: SwitchCompat? = null
    var mPresenter: PushSettingPresenter? = null

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
    }

    override fun initPresenter() {
        mPresenter = PushSettingPresenter(this)
    }

    override fun initToolbar() {
        super.initToolbar()
        if (toolbar is CommonToolbar) {
            (toolbar as CommonToolbar).apply {
                setTitle(com.zennerel.emotofine.R.string.user_message)
                getBackView().setOnClickListener { finish() }
            }
        }
    }

    override fun initView() {
        cbStatus1 = findViewById(R.id.cb_status_1)
        cbStatus2 = findViewById(R.id.cb_status_2)
        cbStatus3 = findViewById(R.id.cb_status_3)
        cbStatus4 = findViewById(R.id.cb_status_4)
        cbStatus5 = findViewById(R.id.cb_status_5)
        // The switches are looked up before the status request, so states sent back through
        // setPushStatusView land on real views and are not dropped by the null-safe calls.
        initPresenter()
        mPresenter?.getPushStatus()
        // These are click listeners, not checked-change listeners, so setting isChecked from
        // setPushStatusView sends nothing back to the presenter. The isChecked read here is
        // already the state after the tap.
        cbStatus1?.setOnClickListener { changePushStatus(1, cbStatus1?.isChecked ?: true) }
        cbStatus2?.setOnClickListener { changePushStatus(2, cbStatus2?.isChecked ?: true) }
        cbStatus3?.setOnClickListener { changePushStatus(3, cbStatus3?.isChecked ?: true) }
        cbStatus4?.setOnClickListener { changePushStatus(4, cbStatus4?.isChecked ?: true) }
        cbStatus5?.setOnClickListener { changePushStatus(5, cbStatus5?.isChecked ?: true) }
    }

    override fun needShowToolbar(): Boolean {
        return true
    }

    override fun setContentViewId() = R.layout.account_push_setting

    override fun setPushStatusView(type: Int, checked: Boolean) {
        // Any type other than 1 to 5 is ignored.
        when (type) {
            1 -> cbStatus1?.isChecked = checked
            2 -> cbStatus2?.isChecked = checked
            3 -> cbStatus3?.isChecked = checked
            4 -> cbStatus4?.isChecked = checked
            5 -> cbStatus5?.isChecked = checked
            else -> {
            }
        }
    }

    /**
     * Types 4 and 5 share one event point, and any other type logs an empty point. The log tag is
     * "开启" when the switch is now on and "关闭" when it is off.
     */
    private fun changePushStatus(@PushSettingType type: Int, isClick: Boolean) {
        var eventPoint = ""
        when (type) {
            1 -> eventPoint = " A_SC0455002579"
            2 -> eventPoint = " A_50455002580"
            3 -> eventPoint = " A_50455002581"
            4, 5 -> eventPoint = " A_50455002582"
        }
        MotorLogManager.getInstance().updateLog(eventPoint, Pair.create("tag", if (isClick) "开启" else "关闭"))
        mPresenter?.setPushStatus(type, isClick)
    }

    companion object {
        fun startInstance(context: Context) {
            val i = Intent(context, PushSettingActivity::class.java)
            context.startActivity(i)
        }
    }
}
