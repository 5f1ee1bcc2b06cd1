package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.ralrarix.motorfans.appinit.InitializableModule

/**
 * Holds the experiment arms the screens send as their "strategy". This build has no experiment
 * service, so every experiment stays on its control arm: an empty strategy, and neither of the
 * alternative money-lending pages.
 */
class HubCollectInitializer : InitializableModule {

    override fun initialize(application: Application?) {
        mallConfirmed = false
    }

    override fun moduleName(): String = "HubCollect"

    companion object {
        private const val CONTROL = ""

        private var mallConfirmed = false

        @get:JvmName("usedMotorListABValueProperty")
        val usedMotorListABValue: String
            get() = CONTROL

        /** Same as [usedMotorListABValue], for callers that read it as a call. */
        fun getUsedMotorListABValue(): String = usedMotorListABValue

        val hotCircle: String
            get() = CONTROL

        fun getFeedABValue(): String = CONTROL

        fun isAliMoneyPlanB(): Boolean = false

        fun isAliMoneyPlanC(): Boolean = false

        /**
         * Marks the mall experiment as seen for this run (entering the mall page).
         */
        fun confirmMallAB() {
            mallConfirmed = true
        }
    }
}
