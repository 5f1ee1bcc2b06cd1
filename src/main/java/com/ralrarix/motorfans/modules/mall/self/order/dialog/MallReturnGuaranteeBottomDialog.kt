/*
 * Shows a fixed layout in a bottom sheet with a transparent outer background, and closes it when
 * either of two buttons is tapped. onCreate sets the content view before calling super.onCreate
 * and attaches a single-click listener to each button that calls dismiss.
 */
package com.ralrarix.motorfans.modules.mall.self.order.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R

class MallReturnGuaranteeBottomDialog : BottomSheetDialog {

    var mContext: Context

    /**
     * Theme 0 lets BottomSheetDialog pick its theme from the context's attributes.
     */
    constructor(mContext: Context, theme: Int = 0) : super(mContext, theme) {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        var root = LayoutInflater.from(context).inflate(R.layout.mf_mall_return_guarantee_bottom_dialog, null)
        setContentView(root)

        var closeBtn = root.findViewById<View>(R.id.publishBottomBtn)

        // findViewById returns null if the layout has no view with this id, and then no listener
        // is attached.
        if(closeBtn != null){
            closeBtn.setOnClickListener(object: OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    dismiss()
                }

            })
        }

        var clsBtn2 = root.findViewById<View>(R.id.closeBtn)

        if(clsBtn2 != null){
            clsBtn2.setOnClickListener(object: OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    dismiss()
                }

            })
        }

        // If the root has no parent, or the parent is not a ViewGroup, the exception is logged and
        // the default sheet background stays.
        try {
            (root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        }catch (e:Exception){
            L.e(e)
        }

        super.onCreate(savedInstanceState)

        initListener()
    }

    fun initListener() {

    }
}
