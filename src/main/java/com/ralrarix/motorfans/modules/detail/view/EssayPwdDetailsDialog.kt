/*
 * Shows a prompt for an essay that needs a password, filling a title text and an image from the
 * GetPwdEssayDetailsDto given to the constructor. Its view button picks a route from the DTO's
 * type. The two refit types open RefitCaseDetailActivity with a RefitCaseDetailConfig, and other
 * types open the DTO url or, when that is blank, DetailActivity2. A track event is logged before
 * each route, and the dialog is dismissed afterwards. The close button only dismisses.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.GetPwdEssayDetailsDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.ui.widget.BaseDialogNewFragment
import com.ralrarix.motorfans.util.IntentUtil
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity

/**
 * 需密码可看的文章
 */
class EssayPwdDetailsDialog(val getDetails: GetPwdEssayDetailsDto) : BaseDialogNewFragment() {
    override fun setContentViewId(): Int {
        return R.layout.dialog_essay_details
    }

    override fun initViews() {
        // Because v is nullable, each binding in this method is skipped without error when there
        // is no root view or the id is not found.
        v?.findViewById<TextView>(R.id.content)?.text = getDetails.title
        v?.findViewById<ImageView>(R.id.img)?.let {
            ImageLoader.adapterLoadImg(it, getDetails.firstImg)
        }
        //查看
        v?.findViewById<TextView>(R.id.tv_privacy_agree)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // Only these two type strings lead to the refit case screen; any other type,
                // including null, takes the else branch.
                if (getDetails.type == "modify_goods" || getDetails.type == "modify_posture"){
                    val config = RefitCaseDetailConfig()
                    config.typeDetailStr(getDetails.type ?: "")
                    // typeDetailStr has already been called on this config before typeLogStr is
                    // read for the event.
                    MotorLogManager.track("A_GZ0854000070",
                        Pair.create("id",getDetails.businessId),
                        Pair.create("type",config.typeLogStr()))
                    // A null businessId becomes an empty detailId.
                    config.detailId = getDetails.businessId ?: ""
                    config.fromPage = "6"
                    // With a null context no screen opens, but dismiss below still runs.
                    context?.let { RefitCaseDetailActivity.newInstance(it,config) }

                }else {
                    MotorLogManager.track(
                        "A_10029003858",
                        Pair.create(
                            "id",
                            getDetails.businessId
                        ),//针对此篇文章的ID
                        Pair.create("tag", getDetails.type)//内容类型
                    )
                    if (getDetails.url.isNullOrBlank()) {
                        // The id is parsed from businessId: "123" gives 123, while null or "abc"
                        // gives 0.
                        DetailActivity2.newInstance(
                            context,
                            getDetails.businessId?.toIntOrNull() ?: 0,
                            "moment_detail"
                        )
                    } else {
                        IntentUtil.urlJump(context, getDetails.url)
                    }
                }

                // This runs after every branch, so the dialog closes whichever route was taken.
                dismiss()
            }
        })
        //取消
        v?.findViewById<ImageView>(R.id.close_btn)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                dismiss()
            }
        })
    }


}
