/*
 * Given a string that contains the stored phone number, ticks the activity's agreement checkbox by
 * tagging it "1" and swapping its image.
 */
package com.ralrarix.motorfans.cars.price

import com.zennerel.emotofine.R

internal class BindDefaultPrivacyStatusAction(

        private val phone: String,

        private val activity: AskPriceActivity

) : Function1<String, Unit> {

    override fun invoke(it: String) {
        if (it.isNotEmpty() && it.contains(this.phone)) {
            this.activity.binding?.ivAgree?.apply {
                tag = "1"
                setImageResource(R.drawable.button_gouxuan_selection2)
            }
        }
    }
}
