package com.ralrarix.motorfans.edit.po

import android.os.Parcelable
import com.ralrarix.motorfans.util.SwitchState
import kotlinx.parcelize.Parcelize

/**
 * 发布帖的 高级设置
 */
@Parcelize
data class AdvanceConfig(var commentState: SwitchState = SwitchState.OPEN,
                         var downloadState: SwitchState = SwitchState.OPEN,
                         var publishTime:String? = ""
):Parcelable
