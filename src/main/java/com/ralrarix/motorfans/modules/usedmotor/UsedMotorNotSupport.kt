/*
 * Shows a centred dialog for a certified merchant that does not offer guaranteed trade, with a
 * title, a caution note and a single acknowledge button that closes it.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.StubDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.DialogUmCommonBinding
import osp.leobert.android.tracker.LayoutInflaterWrapper

object UsedMotorNotSupport {

   fun notSupportOnlineTrade(context: Context) {
       // The layout is inflated with no parent and without attaching, so StubDialog supplies the
       // window that holds the binding's root.
       val dialogUmCommonBinding : DialogUmCommonBinding= DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(context), R.layout.dialog_um_common, null, false)
        dialogUmCommonBinding.title = "该商家已获得平台官方认证，无须使用担保交易，可直接联系商家进行购买"
        dialogUmCommonBinding.content = "注意：如交易中出现欺诈等问题可举报至官方平台处理～"

        dialogUmCommonBinding.positive = "我知道了"
        val dialog = StubDialog(context, dialogUmCommonBinding, R.style.Dialog, R.style.centerDialogWindowAnim)
        dialogUmCommonBinding.btnDialogRight.setOnClickListener { dialog.dismiss() }
        dialog.showDialog()
   }

}
