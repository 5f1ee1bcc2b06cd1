/*
 * Receives a string and, when it contains the stored phone, marks the agree checkbox image in
 * AskPriceActivity as selected by setting its tag to "1" and swapping in the selected drawable.
 */
package com.ralrarix.motorfans.cars.price

import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.databinding.ActivityAskPriceBinding
import com.zennerel.emotofine.R

internal class AskPriceActivityPrivacyStatusCallback(private val phone: String,
                                                     private val activity: AskPriceActivity)
    :Function1<String,Unit>{
    override fun invoke(it: String) {
        // This is a substring match, not equality, and empty text is ignored.
        if (it.length > 0 && it.contains(phone)) {
            var binding: ActivityAskPriceBinding? = activity.getBinding()
            // Returns without changes if the binding or the image view is absent.
            if (binding == null) {
                return
            }
            var ivAgree: AppCompatImageView? = binding.ivAgree

            if (ivAgree == null) {
                return
            }

            ivAgree.tag = "1"
            ivAgree.setImageResource(R.drawable.button_gouxuan_selection2)
        }
    }
}
