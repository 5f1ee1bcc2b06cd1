/*
 * An Activity Result contract that opens WithdrawBindBankActivity and reads back the BoundBankInfo
 * that activity returns under the extra key "d".
 */
package com.ralrarix.motorfans.modules.mall.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class BindBankResultContracts : ActivityResultContract<String, BoundBankInfo?>() {
  override fun createIntent(context: Context, input: String): Intent {
    return Intent(context, WithdrawBindBankActivity::class.java)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): BoundBankInfo? {
    var result: BoundBankInfo? = null
    if (Activity.RESULT_OK == resultCode && intent != null) {
      // API 33 has a typed getter. Older versions use the untyped one with a safe cast, so a value
      // of another type becomes null.
      result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("d", BoundBankInfo::class.java)
      } else {
        intent.getParcelableExtra<Parcelable>("d") as? BoundBankInfo
      }
    }

    // Null when the result is not RESULT_OK, when the intent is missing or when the extra is
    // absent.
    return result
  }

}
