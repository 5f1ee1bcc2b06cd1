/*
 * Bottom-anchored dialog with a three-entry wheel picker that reports the chosen index to an
 * optional listener when the submit button is pressed. The dialog is its own LifecycleOwner:
 * Dialog callbacks push create, start, stop and destroy events into one registry, and the view
 * binding is built against that registry. Wheel callbacks keep selectedIndex current. Submit and
 * the top area both dismiss, but only submit notifies the listener.
 */
package com.ralrarix.motorfans.mine.sign.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.NumberWheelView
import com.ralrarix.motorfans.databinding.AppDialogSelectGenderBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.mtvideo.R
import osp.leobert.android.uibinding.binding.BindDataBinding
import osp.leobert.android.uibinding.inflaterProvider

/**
 * desc : 性别选择弹窗
 *
 */

class GenderSelectDialog(context: Context, @GenderSelectType var selectedIndex: Int = 0
                         , var listener: OnGenderSelectListener? = null) : Dialog(context), LifecycleOwner {

    private var selectedGender: String? = ""

    /**
     * Driven by hand from onCreate, onStart, onStop and dismiss, because android.app.Dialog does
     * not own a lifecycle itself.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Receives the dialog's own registry, so the binding sees exactly the events this dialog
     * emits.
     */
    private val bindingDelegate: BindDataBinding<AppDialogSelectGenderBinding> = BindDataBinding(
            AppDialogSelectGenderBinding::class.java,
            context.inflaterProvider(),
            com.ralrarix.motorfans.R.layout.app_dialog_select_gender, lifecycleRegistry, null)

    val binding by bindingDelegate

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun dismiss() {
        super.dismiss()
        // Destroy is sent after the window is gone. Every close path routes through here: submit,
        // the top area, and outside-touch cancel.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created is signalled before the content view is inflated through the binding below.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.wheelView.setItems(arrayListOf("保密", "男", "女"))
        binding.wheelView.setOffset(1)
        // The initial highlight comes from the constructor index, applied after the offset of 1 is
        // set.
        binding.wheelView.setSeletion(selectedIndex)
        binding.wheelView.setOnWheelViewListener(object : NumberWheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String?) {
                super.onSelected(selectedIndex, item)
                // The wheel's reported index is shifted down by one to match the offset above. For
                // example, a reported 2 is stored as 1.
                this@GenderSelectDialog.selectedIndex = selectedIndex - 1
                this@GenderSelectDialog.selectedGender = item
            }
        })
        binding.btnSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
                // Runs after dismiss. If the wheel never fired, the listener gets the
                // constructor's selectedIndex unchanged.
                listener?.onSelectClick(selectedIndex)
            }
        })
        binding.viewTop.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Closes without calling the listener, so the caller sees no selection.
                dismiss()
            }
        })
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart()
        this.window?.let {
            it.addFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            // A fixed 440 converted through getDp, with full width and bottom gravity below, so
            // the dialog sits as a strip along the bottom edge.
            params.height = getDp(440)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun show() {
        // Set on every show, so touching outside cancels the dialog. That path never reaches the
        // listener.
        setCanceledOnTouchOutside(true)
        super.show()
    }
}
