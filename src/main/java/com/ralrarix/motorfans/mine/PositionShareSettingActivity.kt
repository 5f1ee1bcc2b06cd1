/*
 * Settings screen for location sharing and related privacy entries. Two switches mirror and write
 * the friend and stranger flags held in SingletonPositionShare, logging a track event on each
 * change. The other rows open further settings screens or the blacklist route. initView creates
 * the presenter that initData then starts, and onResume refreshes the logged-in section and the
 * message-setting summary each time the page returns to the front.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ProxyUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.mine.mvp.SettingPeoPresenter
import com.ralrarix.motorfans.mine.mvp.SettingPeopleContract
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest

/*
 *Describe  用户位置共享设置页面
 */
class PositionShareSettingActivity : CommonActivity(), SettingPeopleContract.View {

    lateinit var mSwitchFriend: SwitchCompat
    lateinit var mSwitchStrange: SwitchCompat
    lateinit var login_group: View
    lateinit var linear_privacy: View
    lateinit var layoutBlackList: View
    /**
     * Set in initData from the user's ifAuthInfoShow flag; it is true only when that flag is
     * exactly 1.
     */
    private var authInfoShow: Boolean = true

    lateinit var presenter: SettingPeoPresenter
    lateinit var linearMessageSetting: View
    lateinit var msgSetStr: TextView

    override fun setContentViewId(): Int = R.layout.activity_position_setting

    override fun needShowToolbar(): Boolean {
        return true
    }

    override fun initToolbar() {
        val toolbar = toolbar as CommonToolbar
        toolbar.setTitle(com.zennerel.emotofine.R.string.user_privacy)
        toolbar.setOnToolbarClickListener(object : CommonToolbar.SimpleToolbarClickListener() {
            override fun onBackViewClicked() {
                onBackPressed()
            }

            override fun onRightViewClicked() {}
        })
    }

    override fun notifyUserMobileHideStatusChanged(showMobile: Boolean) {}

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()
        mSwitchFriend = findViewById(R.id.switch_friend)
        mSwitchStrange = findViewById(R.id.switch_strange)
        login_group = findViewById(R.id.login_group)
        linear_privacy = findViewById(R.id.linear_privacy)
        layoutBlackList = findViewById(R.id.linear_black_list)
        linearMessageSetting = findViewById(R.id.linear_message_setting)
        msgSetStr = findViewById(R.id.msgSetStr)
    }

    override fun initListener() {

        findViewById<View>(R.id.linearRecommend)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                FeedPrivacySettingActivity.newInstance(this@PositionShareSettingActivity)
            }
        })

        findViewById<View>(R.id.linear_home_privacy)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                SettingHomepagePrivacyActivity.newInstance(this@PositionShareSettingActivity)
            }
        })


        // Each switch writes its new value straight into SingletonPositionShare, so the stored
        // flag changes on every toggle with no confirm step.
        mSwitchFriend.setOnCheckedChangeListener { compoundButton, b -> onFriendSwitchChanged(compoundButton, b) }
        mSwitchStrange.setOnCheckedChangeListener { compoundButton, b -> onStrangeSwitchChanged(compoundButton, b) }
        layoutBlackList.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                DefaultUriRequest(this@PositionShareSettingActivity, "/user/blacklist")
                        .start()
            }

        })
        linear_privacy.setOnClickListener { onPrivacyClick(it) }
        // Taps on the empty view count toward turning off the proxy intercept; see
        // onProxyToggleClick.
        findViewById<View>(R.id.vEmptyView).setOnClickListener { onProxyToggleClick(it) }
        linearMessageSetting.setOnClickListener { onMessageSettingClick(it) }
    }

    override fun initView() {
        // The presenter is created here because initData calls presenter.onCreate and presenter is
        // lateinit, so initData would throw if it ran before initView.
        initPresenter()
        // The switches start from the values stored in SingletonPositionShare. If the change
        // listeners were already attached, these assignments would also fire them and log track
        // events.
        mSwitchFriend.isChecked = SingletonPositionShare.getInstance().friendSwitch
        mSwitchStrange.isChecked = SingletonPositionShare.getInstance().strangeSwitch
    }

    override fun initPresenter() {
        presenter = SettingPeoPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.onCreate()
        MotorLogManager.track("P_50131")
        ((IUserInfoHolder.userInfo.ifAuthInfoShow == 1).also {
            authInfoShow = it
            MotorLogManager.track("A_50131001427", Pair.create("tag", if (it) "开启" else "关闭"))
        })
        val androidExtraInfo: Boolean = SharePrefrenceUtil.getInstance().read("key_settingauto_new_version", true) as Boolean
    }

    private fun onFriendSwitchChanged(buttonView: CompoundButton?, checked: Boolean) {
        MotorLogManager.track("A_501310375", Pair.create("tag", if (checked) "开启" else "关闭"))
        SingletonPositionShare.getInstance().friendSwitch = checked
    }

    private fun onStrangeSwitchChanged(buttonView: CompoundButton?, checked: Boolean) {
        MotorLogManager.track("A_501310376", Pair.create("tag", if (checked) "开启" else "关闭"))
        SingletonPositionShare.getInstance().strangeSwitch = checked
    }

    fun onPrivacyClick(view: View?) {
        AuthoritySettingActivity.newInstance(this)
        // The pieces join into one event id string, with the trailing 3 appended as text.
        MotorLogManager.getInstance().updateLog("A_50131" + "003" + "41" + 3)
    }

    /**
     * Counts taps on the empty view. It is not saved, so it starts at 0 each time the activity is
     * created.
     */
    var proxySwitchClickCnt: Int = 0
    fun onProxyToggleClick(view: View?) {

        L.d("点击次数 = $proxySwitchClickCnt")
        // Taps one to six only raise the counter from 0 to 6. The seventh tap sees 6, clears
        // ProxyUtil.WIFI_PROXY, shows a toast and resets the counter, so the cycle can start over.
        if (proxySwitchClickCnt >= 6) {
            ProxyUtil.WIFI_PROXY = false
            CenterToast.showToast("close proxy intercept")
            proxySwitchClickCnt = 0
            return
        }

        proxySwitchClickCnt++

    }

    fun onMessageSettingClick(v: View) {
        UserMsgSettingActivity.newInstance(this)
    }

    override fun onResume() {
        val userInfo = IUserInfoHolder.userInfo
        // A uid of 0 means no user, so the logged-in group is hidden. This runs on every resume,
        // so it follows login changes made on other screens.
        login_group.visibility = if (userInfo.uid == 0) View.GONE else View.VISIBLE
        if (userInfo.hasLogin()) {
            // The summary text is filled only for logged-in users, from the callback of
            // settingMsgInfo; otherwise msgSetStr keeps whatever it showed before.
            SettingMsgManager().let { man ->
                man.settingMsgInfo {
                    msgSetStr.text = man.getMsgStr(it)
                }
            }
        }
        super.onResume()
    }

    companion object {
        fun newInstance(context: Context) {
            val intent = Intent(context, PositionShareSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
