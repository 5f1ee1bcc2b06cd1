/*
 * Logs the id whose removal failed and reports false through the callback.
 */
package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L

internal class DeleteFavCarIdOnFailure(
    private val goodId: String,
    private val callBack: (Boolean) -> Unit
) {

    suspend fun run() {
        L.d("MotorFavManager", "取消关注失败 = $goodId")
        callBack.invoke(false)
    }

}
