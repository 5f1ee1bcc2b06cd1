/*
 * Declares the one view callback that receives loaded refit configuration data.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.mvp.ICommonView

interface ModifyMotorConfigNewContract {
    interface View: ICommonView {
        fun showMotorConfigList(data: MotorConfigNewEntity)
    }
}
