/*
 * Bottom-sheet dialog that offers time-range choices for records. Each choice sends a numeric code
 * and a label to the listener and then closes the dialog. The dialog is its own LifecycleOwner:
 * onCreate, onStart, onStop and dismiss push events into lifecycleRegistry, which is also passed
 * to the data-binding delegate. onStart reshapes the window into a full-width panel of fixed
 * height, anchored to the bottom of the screen.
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
import com.ralrarix.motorfans.databinding.OilDialogMonthSelectBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.mtvideo.R
import osp.leobert.android.uibinding.binding.BindDataBinding
import osp.leobert.android.uibinding.inflaterProvider

/**
 * ### 加油记录月份选项弹窗
 *
 */
class OilMonthSelectDialog(
    context: Context,
    val listener: OnOilMonthSelectCallBack? = null,
) : Dialog(context), LifecycleOwner {

    /**
     * Moved by hand from the overridden callbacks. getLifecycle returns this registry, and the
     * binding below is tied to it.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * Inflates oil_dialog_month_select through the DataBinding delegate, with lifecycleRegistry as
     * the binding's lifecycle.
     */
    val binding: OilDialogMonthSelectBinding by BindDataBinding(
        OilDialogMonthSelectBinding::class.java,
        inflaterProvider(context),
        com.ralrarix.motorfans.R.layout.oil_dialog_month_select,
        lifecycleRegistry,
        null
    )

    /**
     * ON_DESTROY is sent after the window is dismissed. Every option click ends here, so one
     * selection ends the registry's lifecycle.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ON_CREATE is sent before super.onCreate, so the registry is already created when the
        // content view is set.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.vCancelTV.setOnClickListener {
            dismiss()
        }
        // Codes are 1 for three months, 2 for half a year, 3 for a year and 0 for all. The
        // listener runs before dismiss, while the dialog is still showing. With a null listener, a
        // tap only closes the dialog.
        binding.vThreeMonthTV.setOnClickListener {
            listener?.onSelect(1, "近三个月")
            dismiss()
        }
        binding.vHalfYearTV.setOnClickListener {
            listener?.onSelect(2, "近半年")
            dismiss()
        }
        binding.vYearTV.setOnClickListener {
            listener?.onSelect(3, "近一年")
            dismiss()
        }
        binding.vAllTV.setOnClickListener {
            listener?.onSelect(0, "全部")
            dismiss()
        }
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart()
        // Runs on every start. The fullscreen flag and the immersive system-UI flags hide the
        // status and navigation bars. Zero decor padding lets the content reach the window edges.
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
                height = getDp(296)
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Writing the modified params back to the window applies the 296dp height and the
                // match-parent width.
                window!!.attributes = this
            }
            // The transparent background plus bottom gravity makes the inflated layout itself the
            // visible sheet.
            setBackgroundDrawableResource(R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * The reverse of onStart: ON_STOP is sent after super.onStop.
     */
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Re-enabled on every show, so a tap outside the panel cancels the dialog.
     */
    override fun show() {
        setCanceledOnTouchOutside(true)
        super.show()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
