/*
 * Image button that switches a Baidu map between normal and satellite display. It does nothing
 * until bindAMap is called. That call sets the normal icon and installs a click handler that keeps
 * the view's selected state, its icon and the map type in step.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.baidu.mapapi.map.BaiduMap
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R

/**
 * Des: 自定义地图卫星的选择控件类
 */
class MapSatelliteImageView : AppCompatImageView {

    @DrawableRes
    private val normalDrawableRes: Int = R.drawable.hm_ride_map_style

    @DrawableRes
    private val pressedDrawableRes: Int = R.drawable.hm_ride_map_style_pressed

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The map is captured by the click handler, so calling this again rebinds the button to a new
     * map. Each call also resets the icon without clearing isSelected.
     */
    fun bindAMap(aMap: BaiduMap) {
        // 给自己设置一个图
        setImageResource(normalDrawableRes)
        setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {

                // isSelected is the toggle state: selected means satellite mode with the pressed
                // icon. The icon and map type change only here and in bindAMap, so setting
                // isSelected elsewhere would leave them out of step.
                if (isSelected) {
                    this@MapSatelliteImageView.isSelected = false
                    this@MapSatelliteImageView.setImageResource(normalDrawableRes)
                    aMap.mapType = com.baidu.mapapi.map.BaiduMap.MAP_TYPE_NORMAL
                } else {
                    this@MapSatelliteImageView.isSelected = true
                    this@MapSatelliteImageView.setImageResource(pressedDrawableRes)
                    aMap.mapType = com.baidu.mapapi.map.BaiduMap.MAP_TYPE_SATELLITE;
                }
            }
        })
    }

}
