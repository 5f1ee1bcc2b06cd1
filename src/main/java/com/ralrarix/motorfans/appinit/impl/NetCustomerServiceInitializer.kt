/*
 * Connects the customer service SDK to the app. preConfig hands the SDK the numeric group ids, the
 * app key, the main activity class and two callbacks, so the SDK shows permission refusals as a
 * centred toast and asks for confirmation through the app's own dialog. initialize then only calls
 * the SDK's init and takes nothing from the application it is given.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import android.content.Context
import android.view.View
import com.fenrovio.libcustomerservice.CusServiceManager
import com.fenrovio.libcustomerservice.DialogCreator
import com.fenrovio.libcustomerservice.PermissionDenyCreator
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.zenderen.android.util.CenterToast

/**
 * Customer service chat. [preConfig] runs in every process that shows the chat (it only sets
 * options: the app key and group ids are the string resources `customer_service_app_key`,
 * `customer_service_group_id`, `customer_service_mall_group_id`); [initialize] starts the SDK
 * once the user has agreed to the privacy policy.
 */
class NetCustomerServiceInitializer : InitializableModule {

    fun preConfig(application: Application) {
        CusServiceManager.preConfig(
            application.getString(R.string.customer_service_group_id).toLongOrNull() ?: 0L,
            application.getString(R.string.customer_service_mall_group_id).toLongOrNull() ?: 0L,
            application.getString(R.string.customer_service_app_key),
            application,
            emptyList(),
            MTMainActivity::class.java,
            PermissionDenyCreator { _: Context, content: String -> CenterToast.showToast(content) },
            DialogCreator { context: Context, title: String, content: String, confirm: () -> Unit, cancel: () -> Unit ->
                CommonDialog.Builder(context)
                    .title(title)
                    .content(content)
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                            confirm()
                        }
                    })
                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, target: View?) {
                            cancel()
                        }
                    })
                    .build()
                    .showDialog()
            }
        )
    }

    override fun initialize(application: Application?) {
        CusServiceManager.init()
    }

    override fun moduleName(): String = "CustomerService"
}
