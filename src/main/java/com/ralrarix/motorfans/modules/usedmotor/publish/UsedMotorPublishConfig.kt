package com.ralrarix.motorfans.modules.usedmotor.publish

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean

/**
 * 二手车发布 @ 基础配置
 */
data class UsedMotorPublishConfig(
    val activity: AppCompatActivity,
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager,
    val pageId: String,
    val motorBean: UserMotorAuthenticationBean? = null
)
