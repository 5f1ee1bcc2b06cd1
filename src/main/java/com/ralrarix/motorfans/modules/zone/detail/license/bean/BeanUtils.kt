/*
 * Turns an object into a string map by reading its fields through reflection.
 */
package com.ralrarix.motorfans.modules.zone.detail.license.bean

import com.zenderen.android.log.L

object BeanUtils {

    fun beanToMap(bean: Any): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            // declaredFields covers only fields declared on the object's own class; inherited
            // fields are left out.
            val fields = bean::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                val value = field.get(bean)

                // Null fields are dropped, but empty strings are kept and sent as entries.
                if (value != null) {
                    val name = field.name
                    map[name] = value.toString()
                }
            }
        } catch (e: Exception) {
            // On an exception the map built so far is returned, so the result can be partial.
            L.e(e)
        }
        return map
    }
}
