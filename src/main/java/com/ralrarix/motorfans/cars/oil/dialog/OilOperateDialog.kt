/*
 * Bottom-sheet dialog with two operation buttons and a cancel button for a record. Each operation
 * reports index 0 or 1 to the listener with an empty label, then closes. The listener is a var, so
 * a caller can attach or replace it after construction. The dialog acts as its own LifecycleOwner:
 * its callbacks feed lifecycleRegistry, which also backs the data binding. onStart shapes the
 * window into a 178dp full-width panel at the bottom of the screen.
 */
package com.ralrarix.motorfans.cars.oil.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ralrarix.motorfans.databinding.OilDialogOperateSelectBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.mtvideo.R
import osp.leobert.android.uibinding.binding.BindDataBinding
import osp.leobert.android.uibinding.inflaterProvider

/**
 * ### 加油记录操作选择弹窗
 *
 */
class OilOperateDialog(
    context: Context,
    var listener: OnOilOperateCallBack? = null,
) : Dialog(context), LifecycleOwner {

    /**
     * getLifecycle returns this registry. Only the overridden callbacks below move it, and the
     * binding delegate receives it.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * Inflates oil_dialog_operate_select, with lifecycleRegistry as the binding's lifecycle.
     */
    val binding: OilDialogOperateSelectBinding by BindDataBinding(
        OilDialogOperateSelectBinding::class.java,
        inflaterProvider(context),
        com.ralrarix.motorfans.R.layout.oil_dialog_operate_select,
        lifecycleRegistry,
        null
    )

    /**
     * ON_DESTROY follows the actual dismiss, and both operation clicks route through here.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The registry enters CREATED before super.onCreate runs and before the content view is
        // attached.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.vCancelTV.setOnClickListener {
            dismiss()
        }
        // Index 0 is the first section and index 1 the second. The label is always empty, so the
        // receiver must tell the actions apart by index alone.
        binding.vFirstSectionTV.setOnClickListener {
            listener?.onSelectClick(0,"")
            dismiss()
        }
        binding.vSecondSectionTV.setOnClickListener {
            listener?.onSelectClick(1,"")
            dismiss()
        }
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart()
        // Runs on every start: it hides the status and navigation bars in sticky immersive mode
        // and removes decor padding.
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                // 178dp, shorter than the other sheets because it holds fewer rows.
                height = getDp(178)
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Setting the edited params back on the window is what applies the new height and
                // width.
                window!!.attributes = this
            }
            // With a transparent window background and bottom gravity, only the layout shows,
            // pinned to the screen bottom.
            setBackgroundDrawableResource(R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * ON_STOP is sent after super.onStop, the reverse of the order in onStart.
     */
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Re-enabled before each show, so a tap outside the sheet cancels it.
     */
    override fun show() {
        setCanceledOnTouchOutside(true)
        super.show()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
