package com.fenrovio.amap

/**
 * 天气数据翻译信息
 */
data class TransformWeather(val desc: String, val temp: String)
