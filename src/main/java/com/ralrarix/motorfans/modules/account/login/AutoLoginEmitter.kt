/*
 * Counts opens of the motorcycle detail page in shared preferences and, when the stored count
 * before incrementing is exactly 7 and the user is not logged in, shows a dialog that offers
 * login. The counter is read, then incremented, on every check, so the prompt depends only on the
 * stored count and the login state.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class AutoLoginEmitter{
    companion object {

        /** 累计看摩托车详情页的次数 */
        fun incrementMotorDetailCount():Int{
            // If reading the stored count throws, l stays 0, so 1 is stored and counting starts
            // over.
            var l=0
            try {
                l=SharePrefrenceUtil.getInstance().read("key_int_motor_detail_count",0)
            }catch (e:Exception){
                L.e(e)
            }

            // Returns the count before incrementing: the first call reads 0, stores 1 and returns
            // 0, so 7 comes back on the eighth call.
            SharePrefrenceUtil.getInstance().keep("key_int_motor_detail_count",l+1,)
            return l
        }

        /**
         * 看摩托车详情超过7次，并且没登陆，提示引领去登陆
         */
        fun checkNeedLoginOnMotorDetailOpen(context: Context){

           // Only a returned 7 passes, so the prompt is offered on the eighth open and never again
           // while the counter keeps growing.
           val detailViewCount:Int?=incrementMotorDetailCount().takeIf { it==7 }


            // The counter was already advanced above, so logged-in users still use up the seventh
            // count.
            detailViewCount
                ?.takeIf { !IUserInfoHolder.userInfo.hasLogin() }
                ?.let {
                    CommonDialog.newBuilder(context)
                        .content("登录摩托范，发现更多精彩内容")
                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {

                            }
                        })
                        .positive("去登录", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                Utility.startLogin(context)

                            }
                        })
                        .build()
                        .showDialog()
                }
        }
    }
}
