/*
 * Acts as a clickable tab header whose arrow flips between 0 and 180 degrees to show an expanded
 * or collapsed state, reporting each change to selectListener. Each click toggles isDown through
 * setTag. setInitData supplies the title and listener, so a click before it is called changes the
 * arrow but notifies no one. setName shows the chosen option and colours the tab orange when pos
 * is above 0, black otherwise.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.databinding.LayoutSelectPopTabBinding
import com.ralrarix.motorfans.modules.global.binding.colorTint
import com.zennerel.emotofine.R

class SelectPopTab @JvmOverloads constructor ( context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    var initName = ""
    var type = 0
    var pos = 0
        private set
    /**
     * Public read/write alias for pos, whose own setter is private.
     */
    var selectPos: Int
        get() = pos
        set(value) {
            pos = value
        }
    var isDown = false   //false  内容收起
    var selectListener:((down:Boolean)->Unit)? = null
    val binding: LayoutSelectPopTabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()), com.ralrarix.motorfans.R.layout.layout_select_pop_tab, this, true)

    init {
        setOnClickListener {
            onTabClick(it)
        }
    }

    /**
     * Toggles rather than sets, so two clicks return the tab to its starting state.
     */
    private fun onTabClick(view: View) {
        setTag(!isDown)
    }

    fun setInitData(name: String, selectListener: ((down:Boolean)->Unit), type: Int) {
        binding.title.text = name
        this.type = type
        this.selectListener = selectListener
    }


    /**
     * pos 0 counts as no selection: the title falls back to defaultName. The arrow is reset to 0
     * degrees, but isDown is left as it was.
     */
    fun setName(name: String, pos: Int, defaultName: String) {
        this.pos = pos
        binding.title.text = if (pos == 0) defaultName else name
        binding.tag.rotation = 0f
        if (this.pos > 0) {
            binding.title.setTextColor(Color.parseColor("#FF5924"))
            binding.tag.colorTint(R.color.cff5924)
        } else {
            binding.title.setTextColor(Color.parseColor("#000000"))
            binding.tag.colorTint(R.color.c000000)
        }
    }
    /**
     * Takes a Boolean, so Kotlin resolves Boolean calls here rather than to View.setTag(Object).
     */
    fun setTag(down: Boolean) {
        this.isDown = down
        if (down) {
            binding.tag.rotation = 180f
        } else {
            binding.tag.rotation = 0f
        }
        selectListener?.invoke(down)
    }

}
