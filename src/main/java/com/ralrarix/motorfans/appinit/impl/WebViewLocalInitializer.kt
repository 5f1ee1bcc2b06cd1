/*
 * Initializes the three H5 localization managers in a fixed order, but only when a non-null
 * Application is passed.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.local.RefitLocalManager
import com.ralrarix.motorfans.h5.local.WebLocalManager

class WebViewLocalInitializer : InitializableModule {
    override fun moduleName(): String {
        return "H5本地化"
    }

    override fun initialize(application: Application?) {
        // The application is only checked for null; none of the init calls receive it.
        application?.apply {
            WebLocalManager.SingleHolder.getInstance().init()
            ExamLocalManager.SingleHolder.getInstance().init()
            RefitLocalManager.SingleHolder.getInstance().init();
        }
    }
}
