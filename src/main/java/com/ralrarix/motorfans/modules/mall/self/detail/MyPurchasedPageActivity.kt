package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent

/**
 * The recommend row's page while personal recommendation is off: the same list as
 * MallRecommendPageActivity, under its own title.
 */
class MyPurchasedPageActivity : MallRecommendPageActivity() {

    companion object {
        fun newInstance(context: Context?, goodId: String?, listJson: String?) {
            context ?: return
            context.startActivity(MallRecommendPageActivity.fillIntent(
                Intent(context, MyPurchasedPageActivity::class.java), goodId, listJson))
        }
    }

    override fun pageTitle(): String = "我买过的"
}
