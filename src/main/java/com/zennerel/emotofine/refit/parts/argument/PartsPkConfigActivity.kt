/*
 * Opens and runs the parts PK configuration screen. newInstance checks there is something to
 * compare, then starts the router path /parts/PK/<model id> with its extras; the regex route and
 * interceptor on the class catch that path. Once the screen is open, initIds reads the car id list
 * back under the same key, and share builds a PK share entity only after the presenter has loaded
 * the model details.
 */
package com.zennerel.emotofine.refit.parts.argument

import android.content.Context
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex
import com.ralrarix.motorfans.modules.carbarn.config.IConfigDirectKey
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.common.DefaultUriRequest

@RouterRegex(
        regex = "/parts/PK/.*",
        exported = true,
        interceptors = [PartsStyleConfigRouterInterceptor::class]
)
class PartsPkConfigActivity : PartsStyleConfigActivity() {
    companion object{
        fun newInstance(
                context: Context,
                listIds:ArrayList<Int>?,
                motorModelId: Int,
                partsId: String,
                @EnergyTypeDbIndex energyType: Int?,
                fromMotorStylePage:Boolean,
                @IConfigDirectKey directConfigKey:String?) {
            // && binds tighter than ||, so the screen opens when the list has at least one id or
            // the model id is 1 or more; for example, a null list with model id 0 shows the toast
            // instead.
            if(listIds!=null&&listIds.isNotEmpty()||motorModelId>=1){
                DefaultUriRequest(context, "/parts/PK/$motorModelId")
                        .putExtra("carIdList", listIds)
                        .putExtra("partID", partsId)
                        .putExtra("energyType", energyType)
                        .putExtra("fromType", fromMotorStylePage)
                        .putExtra("k_d_c",directConfigKey)
                        .start()
            }else{
                CenterToast.showToast("查看车辆配置需要至少1款车！")
            }
        }
    }

    override fun initIds() {
        // A missing extra gives an empty list, so mListIds is not null after this runs.
        mListIds = intent.getIntegerArrayListExtra("carIdList") ?: arrayListOf()
    }

    override fun initView() {
        super.initView()
        vSingleTitle.text = "配件PK"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun share() {
        val modelName = mPartsStyleConfigPresenter.mCarDetailEntity.modelName
        // An empty name means the model details have not loaded yet, so the share is refused with
        // a retry toast.
        if (!modelName.isNullOrEmpty()) {
            shareFromActivityInner(
                    ShareEntityFactory.newOnlyPartsConfigPKShareEntity(
                            modelName,
                            motorModelId.toString(),
                            energyType.toString(),
                            mListIds,
                            mPartsStyleConfigPresenter.mCarDetailEntity.modelImg,
                            shareType(),
                            "",
                            null
                    ),
                    mListIds
            )
            return
        }
        CenterToast.showToast("车型信息加载中，请稍后重试")
    }

    override fun shareType(): String {
        return "pk"
    }
}
