/*
 * A two-tab filter bar that inflates its own layout of two clickable sections, each with a title
 * and an arrow icon, and forwards taps to an outside listener. Callers style a tab as active or
 * inactive through methods indexed by position, 0 for the first section and 1 for the second, and
 * register one listener that receives both taps.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.mtvideo.R

/**
 * The JvmOverloads constructor lets the view be built from code or from XML; the init block binds
 * the child views, while click handling is attached later in onFinishInflate.
 */
class MotorModelFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {


    /**
     * Null until setOnItemClickListener is called, so taps before that reach no one.
     */
    private var listener: OnItemClickListener? = null

    private lateinit var contentView: View
    private lateinit var firstFilterLayout: LinearLayout
    private lateinit var secondFilterLayout: LinearLayout
    private lateinit var firstFilterText: TextView
    private lateinit var secondFilterText: TextView
    private lateinit var firstFilterIcon: ImageView
    private lateinit var secondFilterIcon: ImageView

    init {
        // With attachToRoot true the layout's children are added to this LinearLayout and the
        // returned view is this view, so the lookups below search this view's own subtree.
        contentView = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_filter_motor_model, this, true)
        firstFilterLayout = contentView.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterLL)
        secondFilterLayout = contentView.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterLL)
        firstFilterText = contentView.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterTV)
        secondFilterText = contentView.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterTV)
        firstFilterIcon = contentView.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterIV)
        secondFilterIcon = contentView.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterIV)

    }

    /**
     * Android calls this after the view is inflated from XML, so the two click listeners are
     * attached only on that path; a view created purely in code forwards no taps.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        firstFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                listener?.onFirstItemClick()
            }
        })

        secondFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                listener?.onSecondItemClick()
            }
        })

    }


    /**
     * Marks one tab active with the highlight text color, the given title and the
     * icon_arrow_down_2 arrow. Positions other than 0 and 1 match no branch and change nothing.
     */
    fun displayTab(position: Int, title: String) {
        when (position) {
            0 -> {
                firstFilterText.setTextColor(resources.getColor(R.color.cff3c08))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)

            }
            1 -> {
                secondFilterText.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                secondFilterText.text = title
                secondFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)
            }
        }
    }

    /**
     * Reverses displayTab for the given position, restoring the toolbar-title color and the
     * icon_arrow_down_1 arrow; positions outside 0 and 1 are ignored here too.
     */
    fun unDisplayTab(position: Int, title: String) {
        when (position) {
            0 -> {
                firstFilterText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorToolbarTitle))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1)

            }
            1 -> {
                secondFilterText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorToolbarTitle))
                secondFilterText.text = title
                secondFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1)
            }
        }
    }



    /**
     * Gives the second tab the same look as displayTab(1, infoStr), without a position argument.
     */
    fun setSecondInfo(infoStr: String) {
        secondFilterText.text = infoStr
        secondFilterText.setTextColor(resources.getColor(R.color.cff3c08))
        secondFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)
    }


    interface OnItemClickListener {
        fun onFirstItemClick()

        fun onSecondItemClick()
    }

    /**
     * Replaces any earlier listener, so only one receives the tap callbacks.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.listener = itemClickListener
    }
}
