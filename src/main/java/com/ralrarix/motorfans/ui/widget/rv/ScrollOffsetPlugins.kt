/*
 * Calls registered callbacks when a RecyclerView's scroll offset crosses a pixel threshold. with
 * creates the instance and adds the scroll listener at once, and whenGreaterThanOnCross and
 * whenLessThanOnCross register one callback per threshold. On each scroll event the sign of dy
 * picks the group: positive dy runs the greater-than listeners, negative dy the less-than ones,
 * each given the total offset.
 */
package com.ralrarix.motorfans.ui.widget.rv

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L

class ScrollOffsetPlugins private constructor(val recyclerView: RecyclerView , orientation : Int) {
    private val greaterThanListeners = HashMap<Int , GreaterThanListener>()
    private val lessThanListeners = HashMap<Int , LessThanListener>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This is the total offset from the start of the content, measured on the
                // horizontal axis only for RecyclerView.HORIZONTAL.
                val totalVerticalOffset:Int = if (orientation == RecyclerView.HORIZONTAL){
                    recyclerView.computeHorizontalScrollOffset()
                }else{
                    recyclerView.computeVerticalScrollOffset()
                }

                if (dy > 0){
                    //向上滚动
                    greaterThanListeners.keys.forEach {
                        // An exception from one callback is logged, so the remaining listeners
                        // still run.
                        try {
                            greaterThanListeners[it]?.invoke(recyclerView, totalVerticalOffset)
                        }catch (e:Exception){
                            L.e(e)
                        }
                    }
                }
                if (dy < 0){
                    //向下滚动
                    lessThanListeners.keys.forEach {
                        try {
                            lessThanListeners[it]?.invoke(recyclerView, totalVerticalOffset)
                        }catch (e:Exception){
                            L.e(e)
                        }
                    }
                }
            }
        })
    }

    fun whenGreaterThanOnCross(@Px offset :Int , callback:(RecyclerView , Int)->Unit ){
        if (greaterThanListeners[offset] != null){
            L.e("$recyclerView has a greater than offset callback for $offset, just override it")
        }
        // Keyed by offset, so a second registration for the same threshold replaces the first.
        greaterThanListeners[offset] = GreaterThanListener(offset, callback)

    }

    fun whenLessThanOnCross(@Px offset: Int , callback: (RecyclerView, Int) -> Unit ){
        if (lessThanListeners[offset] != null){
            L.e("$recyclerView has a greater than offset callback for $offset, just override it")
        }
        lessThanListeners[offset] = LessThanListener(offset, callback)
    }

    class GreaterThanListener( @Px val offset:Int , val callback :(RecyclerView , Int)->Unit ) : (RecyclerView, Int) -> Unit {
        private var lastOffset :Int = -1

        override fun invoke(recyclerView: RecyclerView , offset :Int ){
            // Fires once per upward crossing: with threshold 200, a previous 180 and a new 230
            // call back, while a later 260 does not because 230 is already past 200. The initial
            // -1 lets the first event above the threshold fire.
            if (lastOffset<=this.offset && this.offset < offset){
                callback.invoke(recyclerView , offset)
            }
            lastOffset = offset
        }
    }

    class LessThanListener( @Px val offset:Int ,val callback: (RecyclerView, Int) -> Unit ) : (RecyclerView, Int) -> Unit {
        private var lastOffset :Int = -1
        override fun invoke(recyclerView: RecyclerView , offset :Int ){
            // Needs one recorded offset before it can fire.
            if (lastOffset >-1){
                // Threshold 200: a previous 230 and a new 190 call back, and a new 200 also counts
                // since the check is inclusive.
                if (offset <= this.offset && this.offset < lastOffset ){
                    callback.invoke(recyclerView , offset)
                }
            }
            lastOffset = offset

        }
    }
    companion object {
        fun with(recyclerView: RecyclerView , orientation : Int):ScrollOffsetPlugins{
            return ScrollOffsetPlugins(recyclerView , orientation)
        }


    }
}
