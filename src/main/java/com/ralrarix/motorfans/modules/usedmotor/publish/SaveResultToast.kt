/*
 * Serializes a detail entity to JSON and writes it to the path given as the pair's first element,
 * then reports the outcome with a centered toast.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import java.io.File

internal class SaveResultToast(private val showSuccessToast: Boolean) :
    Function1<Pair<String, UsedMotorDetailEntity>, Unit> {
    override fun invoke(pair: Pair<String, UsedMotorDetailEntity>) {
        // The false argument is passed through to writeStringDirectly unchanged.
        val writeResult = FileUtils.writeStringDirectly(
            File(pair.first),
            GsonUtil.toJson(pair.second), false
        )
        // The result's first element is read as the success flag and its second as the error text,
        // so both casts must match what writeStringDirectly returns.
        if (writeResult.first as Boolean) {
            if (showSuccessToast) CenterToast.showToast("保存成功")
        } else {
            CenterToast.showToast(writeResult.second as String)
        }
    }
}
