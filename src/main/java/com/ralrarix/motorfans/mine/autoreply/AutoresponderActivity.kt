/*
 * Shows and edits the current user's follow auto-reply setting: a switch turns the reply on or
 * off, an edit box holds the reply text, and a top-right button or a back-press dialog saves it.
 * initView builds the presenter and hands it the edit box. initData then queries the setting by
 * uid. The AuContact.View callbacks displayautoInfo, displayfirstnull and displayautosave update
 * the screen. Switch flips are saved at once through saveAutorText. The string fields
 * currentStatus, savedStatus and savedContent hold the edited state next to the loaded state so
 * unsaved edits can be detected.
 */
package com.ralrarix.motorfans.mine.autoreply

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.mine.bean.AutoReplyInfoEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

class AutoresponderActivity : CommonActivity(), AuContact.View {

    private var presenter: AutoresPresenter? = null
    /**
     * Starts as an empty entity from initPresenter and is replaced by the loaded entity in
     * displayautoInfo; the save paths edit and send this object.
     */
    private var autoReplyInfo: AutoReplyInfoEntity? = null
    private var titleView: TextView? = null
    private var contentEdit: EditText? = null
    private var autoReplyLayout: LinearLayout? = null
    private var rightButton: TextView? = null
    private var autoSwitch: SwitchCompat? = null
    private var countText: TextView? = null
    private var backButton: ImageView? = null
    private var tipView: TextView? = null

    /**
     * Status is kept as the strings "0" (off) or "1" (on) and compared as strings against
     * autoReplyStatus.toString().
     */
    private var currentStatus = "0"
    private var savedStatus = "0"
    /**
     * Set only when loaded content is non-empty, so it stays "" when there is no saved reply.
     */
    private var savedContent = ""

    override fun setContentViewId(): Int = R.layout.activity_autoresponder

    override fun decorRootView(view: View?): View {
        val rootView = super.decorRootView(view)
        stateView = StateView.bind(rootView.findViewById(R.id.state_view_stub) as ViewGroup)
        return rootView
    }

    override fun initView() {
        titleView = findViewById(R.id.auto_title)
        contentEdit = findViewById(R.id.auto_content)
        autoReplyLayout = findViewById(R.id.kz_lin)
        rightButton = findViewById(R.id.btn_right)
        autoSwitch = findViewById(R.id.switch_auto)
        countText = findViewById(R.id.auto_text_count)
        backButton = findViewById(R.id.autoimg_back)
        tipView = findViewById(R.id.tip)

        titleView?.setText("被关注自动回复")

        // initPresenter must run first, because presenter is null until it is assigned there.
        initPresenter()
        presenter?.initEditText(contentEdit)

        // Hidden until loaded data reports the reply as on.
        autoReplyLayout?.setVisibility(View.GONE)
        rightButton?.setVisibility(View.GONE)
        currentStatus = "0"
    }

    override fun initPresenter() {
        presenter = AutoresPresenter(this)
        autoReplyInfo = AutoReplyInfoEntity()
    }

    override fun initListener() {
        autoSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (autoSwitch?.isPressed == false) {
                return@setOnCheckedChangeListener
            }

            MotorLogManager.track(
                "A_50112001621",
                Pair.create("tag", if (isChecked) "开启" else "关闭")
            )

            if (isChecked) {
                autoReplyLayout?.setVisibility(View.VISIBLE)
                setBtnRightVis()
                currentStatus = "1"
                autoReplyInfo?.autoReplyStatus = "1".toIntOrNull() ?: 0
            } else {
                autoReplyLayout?.setVisibility(View.GONE)
                rightButton?.setVisibility(View.GONE)
                currentStatus = "0"
            }

            // Each manual flip saves straight away with the trimmed text, passing false as the
            // second argument, unlike the back dialog's true.
            autoReplyInfo?.let {
                it.autoReplyStatus = currentStatus.toIntOrNull() ?: 0
                it.autoReplyContent = contentEdit?.text
                    ?.toString()
                    ?.trim()
                    ?: ""
                presenter?.saveAutorText(it, false)
            }
        }

        rightButton?.setOnClickListener {
            autoReplyInfo?.let { info ->
                if (savedContent == (contentEdit?.text ?: "").trim().toString()) {
                    if (currentStatus == (autoReplyInfo?.autoReplyStatus?.toString() ?: "0")) {
                        finish()
                        return@setOnClickListener
                    }
                }

                // isNullOrBlank treats whitespace-only text as empty, but only when the switch is
                // on.
                if (contentEdit?.text.isNullOrBlank() && currentStatus == "1") {
                    CenterToast.showToast("请输入自动回复内容")
                    return@setOnClickListener
                }

                if (savedContent == (contentEdit?.text ?: "").trim().toString() && currentStatus == savedStatus) {
                    CenterToast.showToast("请修改回复内容！")
                    return@setOnClickListener
                }

                // Unlike the switch path, this saves the text untrimmed.
                info.autoReplyContent = contentEdit?.text?.toString() ?: ""
                presenter?.saveAutorText(info)
            }
        }

        backButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onBackPressed()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.queryAutoReplyInfo(IUserInfoHolder.userInfo.uid)
    }

    /**
     * Uses the third text colour when clearFlag is set or the box is blank, and the cff5340 colour
     * otherwise.
     */
    override fun setTextCount(count: String, clearFlag: Boolean) {
        countText?.setText(count)
        countText?.setTextColor(
            if (clearFlag) {
                ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorTextThird)
            } else if (contentEdit?.text.isNullOrBlank()) {
                ContextCompat.getColor(this, com.zennerel.emotofine.R.color.colorTextThird)
            } else {
                ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cff5340)
            }
        )
    }

    override fun displayautoInfo(autoinfo: AutoReplyInfoEntity) {
        autoReplyInfo = autoinfo
        // Null or empty content leaves the edit box and savedContent as they are.
        autoinfo.autoReplyContent.takeIf { !it.isNullOrEmpty() }?.let {
            contentEdit?.setText(it)
            savedContent = it
        }

        // While auditStatus() is true, editing is disabled, and setBtnRightVis hides the save
        // button.
        if (autoReplyInfo?.auditStatus() == true) {
            tipView?.setTextColor(Color.parseColor("#FF3C08"))
            tipView?.text = "内容审核中,审核成功后才可再次编辑"
            contentEdit?.setEnabled(false)
        } else {
            tipView?.setTextColor(Color.parseColor("#999999"))
            tipView?.text = "无内容将不启用自动回复按钮"
            contentEdit?.setEnabled(true)
        }

        // Only 0 counts as off; any other value shows the layout and checks the switch.
        if (autoinfo.autoReplyStatus == 0) {
            autoReplyLayout?.setVisibility(View.GONE)
            rightButton?.setVisibility(View.GONE)
        } else {
            autoReplyLayout?.setVisibility(View.VISIBLE)
            autoSwitch?.setChecked(true)
            setBtnRightVis()
        }

        // Both start equal, so an untouched screen compares as unchanged.
        currentStatus = autoinfo.autoReplyStatus.toString()
        savedStatus = autoinfo.autoReplyStatus.toString()
    }

    fun setBtnRightVis() {
        // Compared with == false, so a null autoReplyInfo also keeps the button hidden.
        if (autoReplyInfo?.auditStatus() == false) {
            rightButton?.setVisibility(View.VISIBLE)
        } else {
            rightButton?.setVisibility(View.GONE)
        }
    }

    override fun displayfirstnull() {
        // Reached when there is nothing to display; the reply is treated as off.
        currentStatus = "0"
        autoReplyLayout?.setVisibility(View.GONE)
        rightButton?.setVisibility(View.GONE)
    }

    override fun displayautosave() {
        finish()
    }

    /**
     * Returns the raw, untrimmed edit text, or "" when there is no view.
     */
    override fun getCommitText(): String = contentEdit?.getEditableText()?.toString() ?: ""

    override fun onBackPressed() {
        // The keyboard is hidden first, so it does not stay over the dialog.
        CommonUtil.hideInputMethod(this, contentEdit?.windowToken)

        // Only the text is compared here, since switch flips were already saved by the listener.
        if (savedContent == (contentEdit?.text ?: "").trim().toString()) {
            finish()
            return
        }

        CommonDialog(
            context,
            "",
            "内容已变动，是否保存设置",
            "取消",
            "保存",
            { finish() },
            {
                // On save, empty text forces the status to 0; whitespace-only text keeps it.
                // super.onBackPressed then closes the screen without waiting for the save.
                autoReplyInfo?.let { info ->
                    if ((contentEdit?.text ?: "").isEmpty()) {
                        info.autoReplyStatus = 0
                    }
                    info.autoReplyContent = contentEdit?.text?.toString() ?: ""
                    presenter?.saveAutorText(info, true)
                    super.onBackPressed()
                }
            }
        ).showDialog()
    }

    companion object {
        /**
         * Passes no extras; the screen loads its data itself in initData.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, AutoresponderActivity::class.java))
        }
    }
}
