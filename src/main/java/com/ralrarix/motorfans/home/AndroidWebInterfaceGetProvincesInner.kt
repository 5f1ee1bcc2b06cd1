/*
 * Builds a picker configuration from the bean's flags, keeps the bean's location on the web
 * interface, and starts the province chooser from the given activity.
 */
package com.ralrarix.motorfans.home

import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig

internal fun AndroidWebInterface.openChooseProvince(
    bean: WebActivity.SyncLocationBean,
    activity: AppCompatActivity,
) {
    val config = ChoosePCIntentConfig()
    config.showChooseProvince = bean.showChooseProvince
    config.needNationwide = bean.needNationwide
    // needAllCity copies showChooseProvince rather than a flag of its own, so the two always
    // match.
    config.needAllCity = bean.showChooseProvince
    config.showLastChoose = 3
    config.showHotCity = 8
    extraIfSyncGarageLocation = bean.location
    ChooseProvinceActivity.newInstance(activity, 987, config)
}
