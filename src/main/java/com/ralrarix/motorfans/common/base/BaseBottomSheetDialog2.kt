/*
 * A data-binding bottom sheet dialog base whose sheet container fills its parent, while
 * setDialogHeight only sets the peek height. onCreate inflates the subclass layout, installs it
 * and clears the wrapper background. It then stores setDialogHeight in dialogHeight and calls
 * initView and initListener. show lets the superclass show create the dialog, then calls
 * configureBottomSheet, which applies height, peek and hideability once, guarded by peekHeight
 * being 0.
 */
package com.ralrarix.motorfans.common.base

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import kotlin.properties.Delegates

/**
 * 高度占据全屏的{@link BaseBottomSheetDialog}版本，
 * setDialogHeight的返回值用作peekHeight
 */
abstract class BaseBottomSheetDialog2<VDB : ViewDataBinding>(
        context: Context
        , theme: Int
) : BottomSheetDialog(context, theme) {
    var peekHeight:Int = 0

    /**
     * Reading this before onCreate assigns it throws IllegalStateException, which
     * configureBottomSheet catches and logs.
     */
    var dialogHeight: Int by Delegates.notNull()
    /**
     * Only read during the first configureBottomSheet, so set it before showing.
     */
    var isHideAble:Boolean = true
    fun makeParentTransparent() {
        //最外层去除周边背景
        try {
            // The root gains a parent only through setContentView; earlier calls fail the null
            // cast and are printed.
            val parent = binding.root.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (error: Exception) {
            error.printStackTrace()
        }

    }

    fun configureBottomSheet() {
        try {
            //仅在首次显示时设置高度与行为
            if (peekHeight == 0) {
                peekHeight = dialogHeight
                val layout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = layout!!.getLayoutParams() as CoordinatorLayout.LayoutParams
                // Unlike BaseBottomSheetDialog, dialogHeight is not used for the container, so
                // dragging up can reach the parent's full height.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layout.setLayoutParams(params)


                val behavior = BottomSheetBehavior.from(layout)
                behavior.setPeekHeight(peekHeight)
                behavior.setHideable(isHideAble)
            }
        } catch (error: Exception) {
            L.e(error)
        }

    }

    @LayoutRes
    abstract fun setContentViewId(): Int

    abstract fun initView()

    abstract fun initListener()

    lateinit var binding: VDB

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate(layoutInflater, setContentViewId(), null, false, null)
        setContentView(binding.root)

        makeParentTransparent()
        super.onCreate(savedInstanceState)
        dialogHeight = setDialogHeight()
        initView()
        initListener()
    }

    override fun show() {
        super.show()
        configureBottomSheet()
    }

    abstract fun setDialogHeight():Int
}
