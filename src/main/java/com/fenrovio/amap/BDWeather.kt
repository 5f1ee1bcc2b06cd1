/*
 * Maps a group of weather names to one drawable; a null name list matches every name.
 */
package com.fenrovio.amap

class BDWeather(typeName: String, val resId: Int, private val typeNames: List<String>?){

    fun containsType(name: String): Boolean{
        return typeNames?.contains(name) ?: true
    }

}
