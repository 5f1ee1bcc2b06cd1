/*
 * Hosts a ViewPager2 that it creates and adds itself, and decides with its parent who handles each
 * drag, so swipes go to the pager except at its ends. ACTION_DOWN records the start point and
 * blocks parent interception. Each ACTION_MOVE measures travel from that point and, by pager
 * orientation, one request helper decides whether the parent may take over. UP and CANCEL hand
 * control back, and the container itself only returns LinearLayout's default result.
 */
package com.ralrarix.motorfans.modules.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/*
    拦截处理
 */
class ViewPager2Container @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Touch-down coordinates; every later MOVE delta is measured from these, so ACTION_DOWN must
     * set them first.
     */
    private var downX:Int=0
    private var downY:Int=0
    lateinit var mViewPager2: ViewPager2

    init {
        initViewPager()
    }

    private fun initViewPager() {
        mViewPager2 = ViewPager2(context)
        this.addView(mViewPager2)
    }

    /**
     * On a mostly horizontal drag the parent may intercept only at an end of the pager with the
     * drag pointing outward; e.g. 3 items, current item 2, dx -40 makes both terms false, so the
     * parent may take over. A mostly vertical drag always releases to the parent, and equal travel
     * changes nothing.
     */
    private fun requestHorizontalIntercept(moveX: Int, absDx: Int, absDy: Int) {
        mViewPager2.adapter?: return
        if (absDx > absDy) {
            val currentItem=mViewPager2.currentItem
            val itemCount=mViewPager2.adapter!!.itemCount
            if (currentItem == 0 && moveX - downX >0){
                //第一个页面 里滑 外滑动
                parent.requestDisallowInterceptTouchEvent(false)
            }else{
                parent.requestDisallowInterceptTouchEvent(currentItem!=itemCount-1 ||moveX - downX >=0)
            }
        }else if (absDy>absDx){
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Same rule along Y: first page dragging down, or last page dragging up, lets the parent
     * intercept.
     */
    private fun requestVerticalIntercept(moveY: Int, absDx: Int, absDy: Int) {
        mViewPager2.adapter?: return
        val currentItem=mViewPager2.currentItem
        val itemCount=mViewPager2.adapter!!.itemCount
        if (absDy > absDx) {
            if (currentItem == 0 && moveY - downY >0){
                //第一个页面 里滑 外滑动
                parent.requestDisallowInterceptTouchEvent(false)
            }else{
                parent.requestDisallowInterceptTouchEvent(currentItem!=itemCount-1 ||moveY - downY >=0)
            }
        }else if (absDx>absDy){
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter:RecyclerView.Adapter<*>?=mViewPager2.adapter

        // Skipped when the user cannot swipe or there is one page; with no adapter the gate passes
        // but both helpers return early.
        if (mViewPager2.isUserInputEnabled&&(adapter==null || adapter.itemCount>1)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    val absDx = abs(moveX - downX)
                    val absDy = abs(moveY - downY)

                    if (mViewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {//vertical
                       requestVerticalIntercept(moveY,absDx,absDy)
                    } else if (mViewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {//horizontal
                        requestHorizontalIntercept(moveX,absDx,absDy)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_CANCEL ->{
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
