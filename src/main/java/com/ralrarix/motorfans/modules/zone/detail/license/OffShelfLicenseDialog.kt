/*
 * A bottom sheet that asks for a reason before a listing is taken off sale. onCreate inflates the
 * layout, clears the sheet container's background and wires up the close, reason and confirm
 * views. Each reason tap stores its index in pos and rebuilds the list. Confirm passes the chosen
 * reason string to onSureClick and dismisses, but only after a reason is picked. The first show
 * fixes the sheet's height and peek height to dialogHeight.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.DialogOffShelfLicenseBinding
import com.ralrarix.motorfans.databinding.DialogOffShelfLicenseSelectItemBinding
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import osp.leobert.android.tracker.LayoutInflaterWrapper

class OffShelfLicenseDialog(context: Context): BottomSheetDialog(context, 0) {

    var peekHeight = 0
    /**
     * A notNull delegate: reading dialogHeight before it is assigned throws, so init sets it right
     * away.
     */
    private val dialogHeightDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()
    var dialogHeight by dialogHeightDelegate
    private lateinit var dataBindingView: DialogOffShelfLicenseBinding
    private val reasons = arrayOf("不想卖了","已售出","其他原因")
    /**
     * Index into reasons; -1 means nothing is chosen, which keeps the confirm button dimmed and
     * inactive.
     */
    var pos = -1
    var onSureClick: ((String) ->Unit) ? = null

    init {
        // Half the screen height with integer division, e.g. 1921 pixels gives 960.
        dialogHeight = ScreenUtil.getScreenHeight(context)/2*1
    }

    private fun onReasonClick(pos: Int,selectContent:LinearLayout){
        this.pos = pos
        fillReasonViews(selectContent)
    }

    private fun onCloseBtnClick(){
        dismiss()
    }

    private fun onSureBtnClick(){
        if(pos >= 0){
            onSureClick?.invoke(reasons[pos])
            dismiss()
        }
    }

    fun fillReasonViews(selectContent:LinearLayout){
        findViewById<TextView>(R.id.sureBtn)?.let {
            // Full opacity once a reason is selected and 0.4 otherwise, a hint that confirming
            // does nothing yet.
            if(pos >= 0 ) it.alpha = 1f else it.alpha = 0.4f
        }

        // Rows are rebuilt from scratch on each call, so only the row at pos gets the selected
        // background.
        selectContent.removeAllViews()
        reasons.forEachIndexed { index, s ->
            val itemBinding = DataBindingUtil.inflate<DialogOffShelfLicenseSelectItemBinding>(LayoutInflaterWrapper.from(context),
                R.layout.dialog_off_shelf_license_select_item,
                selectContent,
                false)
            if(index == pos) itemBinding.selectBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.license_select_pre) else itemBinding.selectBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.license_select)
            itemBinding.content.text = s
            itemBinding.vContainer.setOnClickListener {
                onReasonClick(index,selectContent)
            }
            selectContent.addView(itemBinding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dataBindingView = DataBindingUtil.inflate<DialogOffShelfLicenseBinding>(LayoutInflater.from(context), R.layout.dialog_off_shelf_license, null,false)
        // Must come before the findViewById calls below, which find nothing without a content
        // view.
        setContentView(dataBindingView.root)
        // Clears the sheet container's own background so the layout's shape shows through; a null
        // or non-ViewGroup parent makes the cast throw, and that is only logged.
        try {
            (dataBindingView.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: java.lang.Exception) {
            L.e(e)
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.closeBtn)?.let {
            it.setOnClickListener {
                onCloseBtnClick()
            }
        }

        findViewById<LinearLayout>(R.id.selectContent)?.let {
            fillReasonViews(it)
        }

        findViewById<TextView>(R.id.sureBtn)?.let {
            it.setOnClickListener {
                onSureBtnClick()
            }
        }

    }

    override fun show() {
        super.show()
        try {
            // peekHeight starts at 0, so the resizing runs only on the first show, and later shows
            // keep it.
            if (0 == peekHeight) {
                dataBindingView.vContainer.measure(0, 0)
                peekHeight = dialogHeight
                val parent = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // A missing sheet container makes this cast throw, and the catch below leaves the
                // default size.
                val layoutParams = parent?.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = dialogHeight
                parent.layoutParams = layoutParams
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(parent)
                behavior.setPeekHeight(peekHeight)
            }
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
    }
}
