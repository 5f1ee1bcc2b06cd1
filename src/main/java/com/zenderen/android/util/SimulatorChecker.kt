/*
 * Collects device signals into a JSONObject: the sensor count, /proc/cpuinfo output from
 * CommandUtil, and four system properties. getCheckerJson runs each check once. A null command or
 * property result is stored as "", and a sensor failure is stored as "-1".
 */
package com.zenderen.android.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.annotation.Keep
import com.zenderen.android.log.L
import org.json.JSONObject

@Keep
class SimulatorChecker(private val context: Context) {
    /**
     * 通过 Sensor 传感器信息判断是否属于模拟器，返回传感器数量，出错时为 -1
     */
    fun checkSensor(): Int {
        // -1 remains if getSystemService, the cast or getSensorList throws. Otherwise size is the
        // count of every sensor type, which is 0 for an empty list.
        var size = -1
        try {
            val sensorManager: SensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensors: List<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
            size = sensors.size

        } catch (e: Exception) {
            L.e(e)
        }
        return size
    }

    /**
     * 通过 CPU 信息进行判断是否属于模拟器
     */
    fun checkCpuInfo(): String? {
        return CommandUtil.getSingleInstance().exec("cat  /proc/cpuinfo")
    }

    fun getCheckerJson(): JSONObject {
        val json = JSONObject()
        // Values are stored as strings; for example, 12 sensors become "12".
        json.put("sm", checkSensor().toString())
        json.put("ci", checkCpuInfo().orEmpty())
        json.put("vb", getProperty("gsm.version.baseband"))
        json.put("bf", getProperty("ro.build.flavor"))
        json.put("pb", getProperty("ro.product.board"))
        json.put("hw", getProperty("ro.hardware"))
        return json
    }


    private fun getProperty(propName: String): String {
        return CommandUtil.getSingleInstance().getProperty(propName).orEmpty()
    }
}
