/*
 * Shows a bottom bar of contact buttons (WeChat, phone, trial run, ask, driving school) and sets
 * which are visible, their labels and their width weights from an Agency and a chosen style.
 * onFinishInflate calls bindViews and then wires each button's click to the matching clickListener
 * callback. Until bindViews runs, every view field is null and each display call changes nothing.
 * Most styles first reset the weights through applyWeightedLayout. For an unpaid agency they then
 * show only the phone button and return early.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency

class CarportBottomWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true the layout's children are added to this LinearLayout, and the
     * returned view is this widget itself, so bindViews searches its own children.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_bottom_carport, this, true)

    /**
     * These stay null until bindViews fills them, which is why every access below uses ?.
     */
    var vWeChatLL: LinearLayout? = null
    var vPhoneLL: LinearLayout? = null
    var vTrialRunTV: TextView? = null
    var vAskTV: TextView? = null
    var vPhoneTV : TextView? = null
    var vWeChatTV : TextView? = null
    var vDividerLineView : View? = null
    var vDrivingTV: TextView? = null


    /**
     * The click lambdas read this at click time, so it can be set before or after inflation. While
     * it is null, clicks do nothing.
     */
    var clickListener: OnCarportBottomClickListener? = null

    /**
     * 显示 4S 店相关按钮
     */
    fun displayAgencySupportBtn(agency: Agency) {
        if (agency.isNotPayedAgency()) {
            vWeChatLL?.visibility = View.GONE
            vPhoneLL?.visibility = View.VISIBLE
            vTrialRunTV?.visibility = View.GONE
            vAskTV?.visibility = View.GONE
            return
        }
        // The compact layout is used only when both WeChat and trial run are shown. If WeChat is
        // on and the agency has no trial run, the flag is reset to false and all weights become 1.
        var useCompactLayout = false
        if (agency.displayWeChatButton()) {
            vWeChatLL?.visibility = View.VISIBLE
            useCompactLayout = true
        }
        if (agency.isTrialRun()) {
            vTrialRunTV?.visibility = View.VISIBLE
        } else {
            // 紧凑布局只在微信和试驾同时显示时使用
            useCompactLayout = false
        }
        vAskTV?.visibility = View.VISIBLE
        vPhoneLL?.visibility = View.VISIBLE

        applyWeightedLayout(useCompactLayout)
    }


    /**
     * 只显示电话联系的样式
     */
    fun displayAsActStyle(agency: Agency){
        // The weights are reset before the unpaid check, so even the early return leaves
        // full-width buttons labelled 电话联系.
        applyWeightedLayout(false)

        if (agency.isNotPayedAgency()) {
            vWeChatLL?.visibility = View.GONE
            vPhoneLL?.visibility = View.VISIBLE
            vTrialRunTV?.visibility = View.GONE
            vAskTV?.visibility = View.GONE
            return
        }


        vPhoneLL?.visibility = View.VISIBLE
        //电话显示
        vPhoneTV?.text = "电话联系"

        //隐藏咨询、微信和试驾
        vAskTV?.visibility = View.GONE
        vWeChatLL?.visibility = View.GONE
        vTrialRunTV?.visibility = View.GONE
    }

    /**
     * 显示为独立块的样式的按钮集合
     */
    fun displayAsBlockStyle() {
        // Changes only backgrounds and text colours, never visibility, so it can be combined with
        // any of the display methods.
        vWeChatLL?.setBackgroundResource(R.drawable.bg_292929_radius_45)
        vWeChatTV?.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))

        vPhoneLL?.setBackgroundResource(R.drawable.bg_292929_radius_45)
        vPhoneTV?.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))

        vTrialRunTV?.setBackgroundResource(R.drawable.bg_292929_radius_45)
        vTrialRunTV?.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))
    }

    /**
     * 显示学车点的独立样式
     */
    fun displayAsDriverSchool(agency: Agency) {
        // Hides all four contact buttons. Later calls to styles that use applyWeightedLayout hide
        // vDrivingTV again.
        vWeChatLL?.visibility = View.GONE
        vPhoneLL?.visibility = View.GONE
        vPhoneLL?.visibility = View.GONE
        vTrialRunTV?.visibility = View.GONE
        vAskTV?.visibility = View.GONE

        vDrivingTV?.visibility = View.VISIBLE
    }
    /**
     * 显示为发送咨询带微信的控件
     */
    fun displayAsNcAndSosStyle(agency: Agency) {
        applyWeightedLayout(false)

        if (agency.isNotPayedAgency()) {
            vWeChatLL?.visibility = View.GONE
            vPhoneLL?.visibility = View.VISIBLE
            vTrialRunTV?.visibility = View.GONE
            vAskTV?.visibility = View.GONE
            return
        }


        vPhoneLL?.visibility = View.VISIBLE
        vAskTV?.visibility = View.VISIBLE

        //电话显示
        vPhoneTV?.text = "电话联系"

        //隐藏试驾
        vTrialRunTV?.visibility = View.GONE

        //微信显示
        if (agency.displayWeChatButton()) {
            vWeChatLL?.visibility = View.VISIBLE
            vWeChatTV?.text = "微信联系"
        }

    }

    /**
     * 显示为发送咨询带试驾的控件
     */
    fun displayAsTrialStyle(agency: Agency) {
        applyWeightedLayout(false)

        if (agency.isNotPayedAgency()) {
            vWeChatLL?.visibility = View.GONE
            vPhoneLL?.visibility = View.VISIBLE
            vTrialRunTV?.visibility = View.GONE
            vAskTV?.visibility = View.GONE
            return
        }

        vPhoneLL?.visibility = View.VISIBLE
        vAskTV?.visibility = View.VISIBLE

        //电话显示
        vPhoneTV?.text = "电话联系"

        //隐藏微信
        vWeChatLL?.visibility = View.GONE

        // This is the only place this style shows trial run. Otherwise the button keeps its
        // current visibility.
        if (agency.isTrialRun()) {
            vTrialRunTV?.visibility = View.VISIBLE
        }
    }

    /**
     * With hasWeChat true the weights are phone 0.21, WeChat 0.21, trial 0.29 and ask 0.29, which
     * sum to 1.0. With false every button gets 1, so the visible ones share the row equally and
     * get the longer labels. A button whose params are not LinearLayout.LayoutParams is skipped.
     * Reassigning layoutParams makes the new weight take effect.
     */
    private fun applyWeightedLayout(hasWeChat: Boolean) {
        val weChatParams = vWeChatLL?.layoutParams as? LinearLayout.LayoutParams
        if (weChatParams != null) {
            weChatParams.weight = if (hasWeChat) 0.21f else 1f
            vWeChatLL?.layoutParams = weChatParams
            vWeChatTV?.text = if (hasWeChat) "微信" else "微信联系"
        }

        val phoneParams = vPhoneLL?.layoutParams as? LinearLayout.LayoutParams
        if (phoneParams != null) {
            phoneParams.weight = if (hasWeChat) 0.21f else 1f
            vPhoneLL?.layoutParams = phoneParams
            vPhoneTV?.text = if (hasWeChat) "电话" else "电话联系"
        }

        val trialParams = vTrialRunTV?.layoutParams as? LinearLayout.LayoutParams
        if (trialParams != null) {
            trialParams.weight = if (hasWeChat) 0.29f else 1f
            vTrialRunTV?.layoutParams = trialParams
        }

        val askParams = vAskTV?.layoutParams as? LinearLayout.LayoutParams
        if (askParams != null) {
            askParams.weight = if (hasWeChat) 0.29f else 1f
            vAskTV?.layoutParams = askParams
        }

        // Every style that calls this hides the driving school button.
        vDrivingTV?.visibility = View.GONE
    }

    /**
     * Binds the fields only. Click listeners are attached in onFinishInflate, so calling this on
     * its own leaves the buttons without click handling.
     */
    fun bindViews() {
        vWeChatLL = rootView.findViewById(R.id.vWeChatLL)
        vPhoneLL = rootView.findViewById(R.id.vPhoneLL)
        vTrialRunTV = rootView.findViewById(R.id.vTrialRunTV)
        vAskTV = rootView.findViewById(R.id.vAskTV)
        vPhoneTV = rootView.findViewById(R.id.vPhoneTV)
        vWeChatTV = rootView.findViewById(R.id.vWeChatTV)
        vDividerLineView = rootView.findViewById(R.id.vDividerLineView)
        vDrivingTV = rootView.findViewById(R.id.vDrivingTV)
    }

    /**
     * 显示为电话和微信联系的样式
     */
    fun displayAsUmStyle(agency: Agency) {
        // Trial and ask are hidden before the payment check, so this style never shows them for
        // any agency.
        applyWeightedLayout(false)
        vTrialRunTV?.visibility = View.GONE
        vAskTV?.visibility = View.GONE
        if (agency.isNotPayedAgency()) {
            vWeChatLL?.visibility = View.GONE
            vPhoneLL?.visibility = View.VISIBLE
            return
        }
        vPhoneLL?.visibility = View.VISIBLE
        if (agency.displayWeChatButton()) {
            vWeChatLL?.visibility = View.VISIBLE
            vWeChatTV?.text = "微信联系"
        }
        vPhoneTV?.text = "电话联系"
    }
    /**
     * Android calls this only when the widget is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        vWeChatLL?.setOnClickListener {  clickListener?.onWeChatClick() }
        vPhoneLL?.setOnClickListener { clickListener?.onPhoneClick() }
        vTrialRunTV?.setOnClickListener { clickListener?.onTrialClick() }
        vAskTV?.setOnClickListener { clickListener?.onAskClick() }
        vDrivingTV?.setOnClickListener { clickListener?.onDriverSchoolClick() }
    }

    /**
     * Nothing in this class makes the divider visible again.
     */
    fun dismissDividerLine() {
        this.vDividerLineView?.visibility= View.GONE
    }
}
