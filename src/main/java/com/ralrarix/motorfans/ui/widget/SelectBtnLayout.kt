/*
 * A row of three text buttons acting as a single-choice selector. The init block inflates the
 * layout, stores the buttons in list in display order, and gives each one a click handler that
 * records a type code and highlights its button. selectImg restyles by list index and then reports
 * the stored type to listener, so for the third button the index used and the type reported
 * differ.
 */
package com.ralrarix.motorfans.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.databinding.SelectBtnLayoutBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R

class SelectBtnLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: SelectBtnLayoutBinding
    val list: ArrayList<TextView> = arrayListOf()
    var listener: ((Int) -> Unit)? = null
    /**
     * Holds the last selected type code: 0, 1 or 3. It starts at 0, and no button is highlighted
     * until selectImg first runs.
     */
    var type = 0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.ralrarix.motorfans.R.layout.select_btn_layout, this, true)
        list.add(binding.noPic)
        list.add(binding.onePic)
        list.add(binding.threePic)

        binding.noPic.setOnClickListener {
            type = 0
            selectImg(type)
        }

        binding.onePic.setOnClickListener {
            type = 1
            selectImg(type)
        }

        // Type 3 is the third button, at index 2
        binding.threePic.setOnClickListener {
            type = 3
            selectImg(2)
        }

    }

    /**
     * i is a list index, not a type. The matching button gets white text and the highlighted
     * background, and the others get grey text and the plain background; an index outside 0..2
     * highlights none. The listener receives type, which this method leaves unchanged.
     */
    fun selectImg(i: Int) {
        list.forEachIndexed { index, textView ->
            textColor(textView, if (index == i) R.color.cffffff else R.color.c666666)
            backgroundRes(textView, if (index == i) com.ralrarix.motorfans.ui.R.drawable.bg_ff5924_radius_45 else com.ralrarix.motorfans.ui.R.drawable.bg_f8f9fb_radius_45)
        }

        listener?.invoke(type)
    }

     /**
      * Works the same as assigning listener directly, and a later call replaces the earlier
      * callback.
      */
     fun setSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
     }
}
