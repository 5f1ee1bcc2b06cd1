/*
 * Custom bottom bar for a used-motor detail screen. Each constructor inflates
 * used_motor_detail_bottom into this RelativeLayout, caches its child views and wires their clicks
 * to the presenter. The presenter is supplied later through setPresenter. Every listener reads it
 * at click time with a safe call, so clicks before it is set, or after it is set to null, do
 * nothing. The host drives the visible state through two calls: setVisibilityNew shows or hides
 * whole sections, and setCollectStateView swaps the collect icon.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.backgroundRes

class UsedMotorDetailBottom : RelativeLayout {
    private var likeImage: ImageView? = null
    private var likeLayout: LinearLayout? = null
    private var phoneLayout: LinearLayout? = null
    private var weixinLayout: LinearLayout? = null
    private var manageLayout: RelativeLayout? = null
    private var buyLayout: RelativeLayout? = null
    private var onlineChatLayout: RelativeLayout? = null

    private var statusText: TextView? = null
    private var exitButton: Button? = null

    private var collectedFlag: Boolean? = null

    private var weixinFlag: Boolean? = null
    private var phoneFlag: Boolean? = null
    private var collectState: Int = 0
    private var entityId: String? = null
    private var presenter: UsedMotorDetailBottomContract.Presenter? = null

    private fun initViews(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can reach them. An id that is not found leaves its field null,
        // and the later safe calls skip it.
        LayoutInflater.from(context).inflate(R.layout.used_motor_detail_bottom, this, true)
        likeImage = findViewById(R.id.givelike)
        likeLayout = findViewById(R.id.likeLayout)
        phoneLayout = findViewById(R.id.phoneLayout)
        weixinLayout = findViewById(R.id.wexinLayout)
        manageLayout = findViewById(R.id.manageLayout)
        buyLayout = findViewById(R.id.rl_buy)
        onlineChatLayout = findViewById(R.id.online_chat)
        statusText = findViewById(R.id.tv_used_status)
        exitButton = findViewById(R.id.bottom_exit)
    }

    private fun bindClickListeners() {
        likeLayout?.setOnClickListener { presenter?.toggleCollect() }
        weixinLayout?.setOnClickListener { presenter?.onWxRequest() }
        phoneLayout?.setOnClickListener { presenter?.onPhoneClicked() }
        manageLayout?.setOnClickListener { presenter?.onManagerPanelRequest() }
        // The exit button and the manage layout trigger the same presenter call, and
        // setVisibilityNew shows or hides them together.
        exitButton?.setOnClickListener { presenter?.onManagerPanelRequest() }
        onlineChatLayout?.setOnClickListener { presenter?.onLineChat() }
        buyLayout?.setOnClickListener { presenter?.orderUsedMotor() }
    }

    /**
     * A state of exactly 1 selects un_wujiaoxing; any other value, including 0 or a negative,
     * selects new_unselect_collect.
     */
    fun setCollectStateView(collectState: Int) {
        if (collectState == 1) {
            likeImage?.backgroundRes(com.zennerel.emotofine.R.drawable.un_wujiaoxing)
        } else {
            likeImage?.backgroundRes(com.zennerel.emotofine.R.drawable.new_unselect_collect)
        }
    }

    fun setPresenter(usedMotorDetailBottomPresenter: UsedMotorDetailBottomContract.Presenter?) {
        presenter = usedMotorDetailBottomPresenter
    }

    /**
     * Each flag controls its own section, and false hides that section with GONE so it takes no
     * space. manageLayoutVisible controls both the manage layout and the exit button.
     */
    fun setVisibilityNew(phoneLayoutVisible: Boolean, wexinLayoutVisible: Boolean, manageLayoutVisible: Boolean, isShow: Boolean, isOnlineChat: Boolean, isTvUsedStatus: Boolean) {
        //电话
        if (phoneLayoutVisible) {
            phoneLayout?.visible()
        } else {
            phoneLayout?.gone()
        }
        // 微信
        if (wexinLayoutVisible) {
            weixinLayout?.visibility = View.VISIBLE
        } else {
            weixinLayout?.visibility = View.GONE
        }

        // MANAGE
        if (manageLayoutVisible) {
            manageLayout?.visibility = View.VISIBLE
            exitButton?.visible()
        } else {
            manageLayout?.visibility = View.GONE
            exitButton?.gone()
        }

        //订购
        if (isShow) {
            buyLayout?.visibility = View.VISIBLE
        } else {
            buyLayout?.visibility = View.GONE
        }

        //在线咨询
        if (isOnlineChat) {
            onlineChatLayout?.visibility = View.VISIBLE
        } else {
            onlineChatLayout?.visibility = View.GONE
        }

        //状态
        if (isTvUsedStatus) {
            statusText?.visibility = View.VISIBLE
        } else {
            statusText?.visibility = View.GONE
        }
    }

    /**
     * All three constructors run initViews before bindClickListeners. Binding first would find
     * every field still null and attach no listeners.
     */
    constructor(context: Context) : super(context) {
        initViews(context, null, 0)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs, 0)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context, attrs, defStyle)
        bindClickListeners()
    }

}
