/*
 * Shows no layout and, on each resume, starts a face and ID card check for the current user with
 * the code "8" and the default check type. It closes itself once the check reports either success
 * or failure.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenderen.android.framework.BaseActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CheckServiceType
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest

import org.json.JSONObject

class ScanTranslucentActivity : BaseActivity() {
    companion object {
        fun newInstance(context: Context){
            context.startActivity(Intent(context, ScanTranslucentActivity::class.java))
        }
    }

    /**
     * Returning 0 together with needLayout returning false means no content view is set.
     */
    override fun setContentViewId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun needLayout(): Boolean {
        return false
    }

    /**
     * The check is started on every resume, not once in onCreate.
     */
    override fun onResume() {
        super.onResume()
        // Both callbacks call finish, so the activity closes whatever the result.
        RealPersonRequest.checkFaceAndIdCard(this,
            IUserInfoHolder.userInfo,
            "8",
            CheckServiceType.DEFAULT,
            object : CommonIdentityCallback() {
                override fun onSuccess() {
                    finish()
                }

                override fun onFailed(errorCode: Int, errorDesc: String?, realPersonMap: JSONObject?) {
                    finish()
                }
            }
        ).start()
    }

}
