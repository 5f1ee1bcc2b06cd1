/*
 * Screen for choosing between following the system theme and a fixed day or dark choice. initData
 * reads the follow-system flag from DayNightDao and the manual choice from dataStore. The
 * companion's click handlers first change what is on screen. They then either apply a night mode
 * at once or ask through restartDialog before restarting. Cancelling that dialog rolls the screen
 * back, while confirming ends in restart, which reloads the theme, posts NightChangedEvent and
 * reopens the main screen. darkModeSelected is the state that every handler reads, and the
 * follow-system switch stays disabled while a choice is pending.
 */
package com.ralrarix.motorfans.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.KEY_DARK_MODE_SWITCH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.databinding.ActivityDarkModeSettingBinding
import com.ralrarix.motorfans.event.NightChangedEvent
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.spdao.DayNightDao

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 深色模式
 */
class DarkModeSettingActivity : DataBindingActivity<ActivityDarkModeSettingBinding>() {

    private var followSystem: Boolean = false
    /**
     * This is the manual choice shown on screen, and updateModeSelection is the only method here
     * that writes it. It is public because the companion handlers and RestartTrackingAction read
     * it.
     */
    var darkModeSelected: Boolean = false
    private var applicationNight: Boolean = false
    private var storedDarkModeSwitch: Boolean = false // dataStore 中存储的 KEY_DARK_MODE_SWITCH 值

    override fun setContentViewId(): Int {
        return R.layout.activity_dark_mode_setting
    }

    override fun initPresenter() {
    }

    override fun initView() {
        initPresenter()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * The manual section is hidden while the app follows the system. The stored choice arrives
     * through a callback, so the row icons are set only once that callback runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        followSystem = DayNightDao.isFollowSystem()
        binding?.switchFollowSystem?.isChecked = followSystem
        binding?.manualStr?.setVisible(!followSystem)
        binding?.manualLayout?.setVisible(!followSystem)

        dataStoreGet(this, KEY_DARK_MODE_SWITCH, false) { storedValue ->
            storedDarkModeSwitch = storedValue
            updateModeSelection(storedValue)
        }
    }

    /**
     * The handlers live in the companion and take this activity as an explicit argument.
     */
    override fun initListener() {
        binding?.switchFollowSystem?.setOnClickListener { view ->
            onFollowSystemClicked(this, view)
        }
        binding?.normalModeLayout?.setOnClickListener { view ->
            onNormalModeClicked(this, view)
        }
        binding?.darkModeLayout?.setOnClickListener { view ->
            onDarkModeClicked(this, view)
        }
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
    }

    companion object {
        fun newInstance(context: Context) {
            val intent = Intent(context, DarkModeSettingActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * This handler uses whatever checked state the switch reports at click time. The switch
         * stays disabled until one of three things happens: updateModeSelection runs, the
         * no-restart branch enables it, or the dialog's cancel restores it.
         */
        fun onFollowSystemClicked(activity: DarkModeSettingActivity, view: View) {
            // 获取当前开关状态
            val isChecked = activity.binding?.switchFollowSystem?.isChecked ?: false

            // 禁用开关，防止重复点击
            activity.binding?.switchFollowSystem?.setEnabled(false)

            // 切换手动模式的显示状态
            activity.binding?.manualStr?.setVisible(!isChecked)
            activity.binding?.manualLayout?.setVisible(!isChecked)

            // Turning follow-system off copies the system's current night state into dataStore,
            // DayNightDao and the row icons, then pins that mode. The theme on screen therefore
            // stays the same and no restart is asked for.
            if (isChecked) {
                // 开启系统模式：先检查当前 APP 主题模式与系统是否一致
                val systemNight = DayNightDao.systemIsNightNew()
                val appThemeMode = DayNightDao.getAppThemeMode(activity)
                // A restart is only needed when getAppThemeMode disagrees with systemIsNightNew.
                // When they already match, following the system just records the flag and switches
                // AppCompat to MODE_NIGHT_FOLLOW_SYSTEM.
                if (systemNight != appThemeMode) {
                    // 当前 APPTHEMEMODE 与系统不一致，需要重启 APP
                    activity.restartDialog(isSwitch = true)
                } else {
                    // 当前 APPTHEMEMODE 与系统一致，更新开关状态即可
                    activity.binding?.switchFollowSystem?.setEnabled(true)
                    DayNightDao.setNight(true)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            } else {
                // 关闭系统模式
                DayNightDao.setNight(false)

                // 设置 dataStore 的 KEY_DARK_MODE_SWITCH 值
                dataStoreEdit(activity, KEY_DARK_MODE_SWITCH, DayNightDao.systemIsNightNew())

                // 设置 DayNightDao 的深色模式值
                DayNightDao.setDarkModeNight(DayNightDao.systemIsNightNew())

                // 根据系统模式更新手动模式的选择状态
                activity.updateModeSelection(DayNightDao.systemIsNightNew())

                // 设置 APP 当前模式
                if (DayNightDao.systemIsNightNew()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }

        /**
         * This only acts when dark is selected. The selection flips before the dialog so the rows
         * preview the pending choice. For example, darkModeSelected goes from true to false here,
         * and a cancel then calls updateModeSelection(!false), which restores true.
         */
        fun onNormalModeClicked(activity: DarkModeSettingActivity, view: View) {
            if (activity.darkModeSelected) {
                activity.updateModeSelection(false)
                activity.restartDialog(isSwitch = false)
            }
        }

        /**
         * This mirrors onNormalModeClicked: nothing happens if dark is already selected.
         */
        fun onDarkModeClicked(activity: DarkModeSettingActivity, view: View) {
            if (!activity.darkModeSelected) {
                activity.updateModeSelection(true)
                activity.restartDialog(isSwitch = false)
            }
        }
    }

    /**
     * isSwitch is true when the follow-system switch opened the dialog and false for a manual row.
     * It decides both what cancel restores and how confirm restarts.
     */
    @SuppressLint("WrongConstant")
    fun restartDialog(isSwitch: Boolean) {
        val openGpsDialog = CommonDialog(
            context,
            "新的设置需要重启示例应用才能生效。",
            "取消",
            "确定",
            object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                    dialog?.dismiss()
                    // 取消后还原开关状态
                    if (isSwitch) {
                        // 还原开关联动状态
                        binding?.switchFollowSystem?.setEnabled(true)
                        // The switch had just been turned on, so inverting it turns it back off.
                        // The manual views then become visible again because they are driven by
                        // the new, unchecked state.
                        binding?.switchFollowSystem?.setChecked(binding?.switchFollowSystem?.isChecked == false)
                        binding?.manualStr?.setVisible(binding?.switchFollowSystem?.isChecked == false)
                        binding?.manualLayout?.setVisible(binding?.switchFollowSystem?.isChecked == false)
                        // Follow-system stays off, so the app keeps the manual mode selected on
                        // screen.
                        AppCompatDelegate.setDefaultNightMode(
                            if (darkModeSelected) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                        )
                    } else {
                        // This undoes the flip made by onNormalModeClicked or onDarkModeClicked.
                        updateModeSelection(!darkModeSelected)
                    }
                }
            },
            object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    dialog?.dismiss()
                    // The switch path restarts after the one-second wait in restartAfterDelay. The
                    // manual path first stores and tracks the choice through
                    // RestartTrackingAction.
                    if (isSwitch) {
                        // Stored before the restart, whose loadTheme reads it to follow the system.
                        DayNightDao.setNight(true)
                        MainScope().launch {
                            restartAfterDelay()
                        }
                    } else {
                        RestartTrackingAction(this@DarkModeSettingActivity).invoke()
                    }
                }
            }
        )

        openGpsDialog.showDialog()
    }

    /**
     * Called by the stored-value load, the follow-system handler and both row taps. red_select_pre
     * marks the selected row and red_select_nor marks the other one. The method also re-enables
     * the follow-system switch that onFollowSystemClicked disabled.
     */
    fun updateModeSelection(darkModeSelected: Boolean) {
        this.darkModeSelected = darkModeSelected

        // 根据 nightMode 值更新 ImageView 的图标
        if (darkModeSelected) {
            binding?.normalMode?.setImageResource(com.zennerel.emotofine.R.drawable.red_select_nor)  // 白天图标
            binding?.darkMode?.setImageResource(com.zennerel.emotofine.R.drawable.red_select_pre)    // 黑色图标
        } else {
            binding?.normalMode?.setImageResource(com.zennerel.emotofine.R.drawable.red_select_pre)  // 白天图标
            binding?.darkMode?.setImageResource(com.zennerel.emotofine.R.drawable.red_select_nor)   // 黑色图标
        }

        // 启用开关
        binding?.switchFollowSystem?.setEnabled(true)
    }

    /**
     * The theme is reloaded and subscribers are notified right away. After a 100 ms delay the main
     * screen is opened through newInstanceForNightChanged and this screen finishes.
     */
    @SuppressLint("WrongConstant")
    fun restart() {
        // 重新加载主题设置
        DayNightDao.loadTheme()
        EventBus.getDefault().post(NightChangedEvent())
        MainScope().launch {
            delay(100)
            MTMainActivity.newInstanceForNightChanged(this@DarkModeSettingActivity)
            finish()
        }
    }
}
