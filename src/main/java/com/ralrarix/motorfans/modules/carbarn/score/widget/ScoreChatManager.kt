/*
 * Styles an MPAndroidChart RadarChart and loads a MotorScore into it. initScoreRadarChart sets the
 * background, web lines, axes and legend and starts the animation. It then calls updateChart,
 * which turns five sub-scores into radar entries and redraws. scoreConfig restyles the chart's x
 * axis and returns it inside a ChatConfig. The wrapped chart is the only state.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget

import android.graphics.Color
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.ralrarix.motorfans.cars.vo.MotorScore

class ScoreChatManager(var chart: RadarChart) {

    /**
     * Each sub-score string is parsed to a float, and an unparsable value becomes 0. It is then
     * scaled by 10 to fit the 0–100 y axis, so "8.5" becomes 85. The entry order show, drive,
     * comfort, quality, handling must match the x-axis label array indices 0 to 4.
     */
    fun updateChart(score: MotorScore) {
        val mySet: ArrayList<RadarEntry> = arrayListOf()
        mySet.apply {
            add(RadarEntry((score.showScore.toFloatOrNull() ?: 0f) * 10))
            add(RadarEntry((score.driveScore.toFloatOrNull() ?: 0f) * 10))
            add(RadarEntry((score.comfortScore.toFloatOrNull() ?: 0f) * 10))
            add(RadarEntry((score.qualityScore.toFloatOrNull() ?: 0f) * 10))
            add(RadarEntry((score.handlingScore.toFloatOrNull() ?: 0f) * 10))
        }

        // The empty label is never shown because the legend is made invisible.
        val set1 = RadarDataSet(mySet, "").apply {
            // 描绘区域
            color = Color.parseColor("#FEAF38")
            fillColor = Color.parseColor("#FEAF38")
            setDrawFilled(true)
            // 38 out of 255 gives a light, mostly transparent fill.
            fillAlpha = 38
            lineWidth = 2f
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(true)
        }

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set1)
        val data: RadarData = RadarData(sets)
        data.apply {
            // 文字大小颜色 (X轴底下都文字)
            setValueTextSize(10f)
            // Values are both disabled and given a transparent color, so no numbers appear on the
            // vertices.
            setDrawValues(false)//禁用数字显示
            setValueTextColor(Color.parseColor("#00000000"))
        }
        chart.data = data
        // invalidate triggers a redraw with the new data.
        chart.invalidate()
    }

    fun initScoreRadarChart(motor: MotorScore) {
        // 底色
        chart.setBackgroundColor(Color.parseColor("#F8F9FB"))
        // 禁用描述
        chart.description.isEnabled = false
        // 区域边框线条
        chart.webLineWidth = 2f
        chart.webColor = Color.parseColor("#EAEAEA")
        //区域内部间隔线条
        chart.webLineWidthInner = 2f
        chart.webColorInner = Color.parseColor("#4CF0B6")
        chart.apply {
            // Both axes animate over 1400 ms. The animation replays on every init call.
            animateXY(1400, 1400)
        }
        // webAlpha 内部区域的不透明度
        chart.webAlpha = 100

        chart.xAxis.apply {
            // 文字大小
            textSize = 9f
            // 偏移量
            yOffset = 0f
            xOffset = 0f
            valueFormatter = object : IAxisValueFormatter {
                private val mActivities = arrayOf("外观", "动力", "舒适", "质量", "操控")
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    // The modulo wraps the index, so value 5 maps back to "外观".
                    return mActivities[value.toInt() % mActivities.size]
                }
            }

        }
        // 左下标 这里禁用了文字显示
        chart.yAxis.apply {
            val labelCount = 5
            val force = true
            // Forcing the count spaces five levels evenly over the fixed 0–100 range.
            setLabelCount(labelCount, force)
            textSize = 9f
            axisMinimum = 0f
            // Scaled scores above 10 would fall outside the outer web.
            axisMaximum = 100f
            setDrawLabels(false)
        }

        // 说明标签（我没有设置这个，所以禁用了）
        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.CENTER
            form = Legend.LegendForm.NONE
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            xEntrySpace = 10f
            yEntrySpace = 15f
            // A NONE form and transparent text keep the legend invisible.
            textColor = Color.TRANSPARENT
        }

        updateChart(motor)
    }

    /**
     * Changes the chart's own x axis in place and stores that same object. Changes made through
     * the returned config therefore affect the chart. The legend field stays null.
     */
    fun scoreConfig(): ChatConfig {
        return ChatConfig().also {
            // 文字配置
            it.xAxis = chart.xAxis.apply {
                // 文字大小
                textSize = 9f
                // 偏移量
                yOffset = 0f
                xOffset = 0f
                valueFormatter = object : IAxisValueFormatter {
                    private val mActivities = arrayOf("外观", "动力", "舒适", "质量", "操控")
                    override fun getFormattedValue(value: Float, axis: AxisBase): String {
                        return mActivities[value.toInt() % mActivities.size]
                    }
                }

            }
        }
    }

    /**
     * Holds axis and legend references. scoreConfig fills only xAxis.
     */
    class ChatConfig {
        var xAxis: XAxis? = null
        var legend: Legend? = null
    }

}
