/*
 * Shows a centered prompt asking the user to turn on notifications. onCreate inflates the layout
 * from useLayout, sizes and styles the window in initViews, and then wires the two buttons in
 * initListener. Both buttons log a tracking event and dismiss, and the open button first runs the
 * notification permission check. Subclasses can swap the layout and the listeners.
 */
package com.ralrarix.motorfans.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager

open class HintNotificationDialog(
        @NonNull context: Context,
        cancelable: Boolean,
        listener: DialogInterface.OnCancelListener?
) : Dialog(context, cancelable, listener) {

    companion object {
        /*开启通知*/
        const val TAG_OPEN_NOTIFICATION = 2
    }

    /**
     * Assigned in initViews; using them before onCreate throws because they are lateinit.
     */
    lateinit var vCloseIV: ImageView
    lateinit var vOpenTV: TextView


    /**
     * Subclasses that override this must still dismiss if they want the same behaviour.
     */
    open fun initListener() {
        vOpenTV.setOnClickListener {
            var filter = Pair.create("tag", "开启通知功能")
            MotorLogManager.track("A_XX0174001311", filter)
            // Runs before dismiss, so it gets the context while the dialog is still showing.
            PermissionsTimeStampManager.processCheckNotificationPermissionAndShowAction(context, false)
            dismiss()
        }

        vCloseIV.setOnClickListener {
            var filter = Pair.create("tag", "开启通知功能")
            MotorLogManager.track("A_XX0174001312", filter)
            dismiss()
        }
    }

    /**
     * The layout from useLayout must contain tv_open and iv_close, or findViewById fails.
     */
    fun initViews() {
        vOpenTV = findViewById(R.id.tv_open);
        vCloseIV = findViewById(R.id.iv_close);

        val mScreenWidth: Int = ScreenUtil.getScreenWidth(context);
        // With a 1080 px screen at density 3, the padding is 195 px times 2 = 390, leaving a 690
        // px wide window.
        val padding = Utility.dip2px(65f) * 2;
        val dialogWindowWidth: Int = mScreenWidth - padding
        val dialogWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        //设置弹出框加载的效果
        window!!.setWindowAnimations(R.style.centerDialogWindowAnim);
        //获得window窗口的属性
        val lp: WindowManager.LayoutParams = window!!.attributes;
        // 设置窗口宽度
        lp.width = dialogWindowWidth
        // 设置窗口高度
        lp.height = dialogWindowHeight
        // 设置窗口的对齐方式
        lp.gravity = Gravity.CENTER
        //将属性设置给窗口
        window!!.attributes = lp;
        //设置背景变暗
        window!!.setDimAmount(0.4f);
        //设置背景为透明色
        window!!.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * setContentView must come first so findViewById works, and initListener needs the views that
     * initViews assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(useLayout())
        initViews()
        initListener()
    }

    /**
     * Delegates as cancelable with no cancel listener.
     */
    constructor(@NonNull context: Context, themeResId: Int) : this(context, true, null)

    @LayoutRes
    open fun useLayout(): Int {
        return R.layout.dialog_hint_notification_open
    }
}
