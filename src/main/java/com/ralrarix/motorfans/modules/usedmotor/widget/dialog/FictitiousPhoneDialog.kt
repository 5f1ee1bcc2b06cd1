/*
 * Shows a centered dialog that lets the user call a stored phone number or type in a different
 * one. The dialog works in two modes: phone mode shows the masked old number, and edit mode shows
 * an input field. initView resets the dialog to phone mode and registers the click listeners,
 * which branch on the current mode. A blank old number goes straight into edit mode. The results
 * go back to the two constructor callbacks: cancel, or call with the chosen number. The view
 * fields are filled in onCreateView and used by every later step.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.util.SoftInputUtil

class FictitiousPhoneDialog(private val oldPhone: String,
                            private val cancelClickListener:(FictitiousPhoneDialog)->Unit,
                            private val callClickListener:(FictitiousPhoneDialog,phone: String)->Unit) : DialogFragment(R.layout.mf_ud_fictitious_phone_dialog) {

    /**
     * Only these two values are ever assigned to mode, so the when blocks in the listeners cover
     * every case.
     */
    private val modePhone = 0
    private val modeEdit = 1

    private var phoneGroup: View? = null
    private var editGroup: View? = null

    private var phoneText: AppCompatTextView? = null
    private var changeText: AppCompatTextView? = null
    private var cancelText: AppCompatTextView? = null
    private var callText: AppCompatTextView? = null
    private var phoneEdit: AppCompatEditText? = null
    /**
     * Kept as one instance so that onDestroyView can remove the same runnable that showEditMode
     * posts.
     */
    private val focusRunnable = Runnable { focusPhoneInput(this) }

    private var mode = modePhone
    /**
     * When false, the call button and edit-mode cancel do nothing, but the cancel button in phone
     * mode still calls back.
     */
    var canClick = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout passed to the DialogFragment constructor. The fields
        // are looked up only if it returns a view, so they stay null otherwise.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            phoneGroup = view.findViewById(R.id.groupPhone)
            editGroup = view.findViewById(R.id.groupEdit)

            phoneText = view.findViewById(R.id.textPhone)
            changeText = view.findViewById(R.id.textChange)
            cancelText = view.findViewById(R.id.textCancel)
            callText = view.findViewById(R.id.textCall)

            phoneEdit = view.findViewById(R.id.editPhone)
        }
        return view
    }

    override fun onDestroyView() {
        // Removes a pending keyboard request so that it cannot run after the view is gone.
        editGroup?.removeCallbacks(focusRunnable)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Resizing happens here because the dialog window exists by this point.
        adjustWindowSize()
    }

    /**
     * 清空输入手机号并隐藏输入键盘
     */
    private fun clearPhoneInput() {
        phoneEdit?.text = null
        SoftInputUtil.hideSoftInput(phoneEdit)
    }

    /**
     * 提交编辑手机号
     */
    private fun submitPhone() {
        // A missing editor gives an empty string, which fails the mobile-number check and shows a
        // toast instead of calling back.
        val phone = phoneEdit?.editableText?.toString() ?: ""
        if (StringUtil.isMobileNO(phone)) {

            callClickListener(this, phone)
        } else {
            CenterToast.showToast("请输入正确的手机号码")
        }
    }

    /**
     * 编辑状态下取消：无原手机号则回调取消，否则清空输入并返回显示手机号
     */
    private fun onPhoneAction() {
        // For example, with oldPhone blank, edit-mode cancel closes the flow through
        // cancelClickListener. With a stored number, it clears the input and returns to phone
        // mode.
        if (canClick) {
            if (oldPhone.isBlank()) {
                cancelClickListener(this)
            } else {
                clearPhoneInput()

                // Calling initView again resets mode to phone and sets the listeners again, which
                // replaces the earlier ones.
                initView()
            }
        }
    }

    /**
     * 初始化显示
     */
    private fun initView() {

        mode = modePhone
        phoneGroup?.visible()
        editGroup?.gone()

        // 取消按钮监听
        cancelText?.setOnClickListener {
            // The same button means "close" in phone mode and "leave editing" in edit mode.
            when (mode){
                modePhone -> {
                    cancelClickListener(this)
                }
                modeEdit -> {
                    onPhoneAction()
                }
            }

        }

        // 更换手机号按钮监听
        changeText?.setOnClickListener {
            showEditMode()
        }

        // 拨打电话按钮监听
        callText?.setOnClickListener {
            if (canClick) {
                when (mode){
                    modePhone -> {
                        // In phone mode the unmasked old number is passed to the callback, not the
                        // masked text shown on screen.
                        callClickListener(this,oldPhone)
                    }
                    modeEdit -> {
                        submitPhone()
                    }
                }

            }
        }

        // With no stored number there is nothing to show, so the dialog opens in edit mode and the
        // masked text is never set.
        if (oldPhone.isBlank()) {
            showEditMode()
        } else {
            phoneText?.text = CommonUtil.maskPhone(oldPhone)
        }
    }

    /**
     * 显示大小
     */
    private fun adjustWindowSize(){
        val window = dialog?.window
        if (window != null) {
            val attr = window.attributes
            // A fixed width of 320dp is used, whatever the screen width.
            attr.width = 320.dp
            attr.gravity = Gravity.CENTER
            window.attributes = attr
        }
    }


    /**
     * 显示编辑手机号状态
     */
    private fun showEditMode() {
        mode = modeEdit

        phoneGroup?.gone()
        editGroup?.apply {
            visible()
            requestFocus()

            // Posting delays the keyboard request until the edit group has been laid out and is
            // visible.
            post(focusRunnable)
        }
    }

    private fun focusPhoneInput(dialog:FictitiousPhoneDialog) {
        dialog.phoneEdit?.let { SoftInputUtil.showSoftInput(it) }
    }
}
