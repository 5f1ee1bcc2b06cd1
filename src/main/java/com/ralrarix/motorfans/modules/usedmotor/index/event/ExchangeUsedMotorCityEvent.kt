/*
 * Carries a chosen city name and its optional province, and both can be reassigned later.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.event

class ExchangeUsedMotorCityEvent(name: String, province: String?) {
    var city : String
    var province:String?= null

    init {
        city = name
        this.province = province
    }
}
