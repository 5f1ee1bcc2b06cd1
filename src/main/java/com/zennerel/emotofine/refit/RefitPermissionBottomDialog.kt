/*
 * Bottom-sheet dialog for choosing one of two options by tapping one of two rows. Each row is
 * paired by list index with a check image, and only the selected image is visible. setPos may be
 * called before show: it only stores the position, and onCreate applies it once the views exist. A
 * tap marks the row, passes its index to selectListener and dismisses the dialog;
 * resolvePermission turns an index back into a status string.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.zennerel.emotofine.R

class RefitPermissionBottomDialog(var mContext: Context, theme: Int = 0) : BottomSheetDialog(mContext, theme) {
    var PUBLIC_INDEX = 0
        private set
    val PRIVATE_INDEX = 1

    var selectImg: ImageView? = null
    var selectImg1: ImageView? = null

    var layout1: ConstraintLayout? = null
    var layout2: ConstraintLayout? = null
    var closeBtn: ImageView? = null

    var selectImgList: MutableList<ImageView> = mutableListOf()
    var selectLayoutList: MutableList<ConstraintLayout> = mutableListOf()

    var selectPos: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(context).inflate(R.layout.refit_permission_bottom_dialog, null)
        setContentView(view)
        selectImg = view.findViewById(R.id.selectImg)
        selectImg1 = view.findViewById(R.id.selectImg1)
        layout1 = view.findViewById(R.id.layout1)
        layout2 = view.findViewById(R.id.layout2)
        closeBtn = view.findViewById(R.id.closeBtn)

        // Rows and check images are matched only by their position in these two lists, so a view
        // missing from the layout shifts every later index down by one.
        selectImg?.let { selectImgList.add(it) }
        selectImg1?.let { selectImgList.add(it) }

        layout1?.let { selectLayoutList.add(it) }
        layout2?.let { selectLayoutList.add(it) }

        try {
            // After setContentView the inflated view sits inside the sheet's container, and that
            // container's background is made transparent; a failed cast is logged and creation
            // goes on.
            val parent = view.getParent() as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        // Applies a position stored earlier by setPos; with these lists filled, the index has to
        // be 0 or 1.
        selectView(selectPos)
        super.onCreate(savedInstanceState)
        initListener()

    }


    private fun initListener() {
        closeBtn?.setOnClickListener {
            this.dismiss()
        }
        // Click listeners are attached only after the lists are filled in onCreate, so each row's
        // index is fixed at that point.
        selectLayoutList.forEachIndexed { index, selectLayout ->
            selectLayout.setOnClickListener {
                selectView(index)
                selectListener?.invoke(index)
                this.dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    var selectListener:((Int) -> Unit) ?= null



    /**
     * Reverses setPos: index 0 gives "2", index 1 gives "1", and any other index also falls back
     * to "2".
     */
    fun resolvePermission(position : Int) = if (position == PUBLIC_INDEX) "2" else if (position == PRIVATE_INDEX) "1" else "2"


    fun selectView(pos :Int){
        selectPos = pos
        selectImgList.forEach {
            it.invisible()
        }
        // Throws IndexOutOfBoundsException when selectPos is not a valid index of selectImgList.
        selectImgList[selectPos].visible()
    }


    fun setPos(status: String) {
        val pos = if (status == "1") {
            PRIVATE_INDEX
        } else {
            PUBLIC_INDEX
        }
        selectPos = pos
        // Before onCreate the list is still empty, so only selectPos is stored here and the view
        // is updated later.
        if (selectImgList.isNotEmpty()) selectView(pos)
    }

    override fun show() {
        super.show()
    }

}
