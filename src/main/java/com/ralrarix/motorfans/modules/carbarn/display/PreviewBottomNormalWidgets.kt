/*
 * Builds the bottom bar shown under a preview in one of three variants: dark, light and parts
 * light. Each variant wraps its own generated binding. Every factory creates the view and stores
 * both the view and the caller's interaction handler in the binding. It then calls invoke() last,
 * so data filling runs after the binding is wired. The two light variants also set the name label
 * from the goods name and sale status before that call.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import android.view.View

import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalDarkBinding
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBinding
import com.ralrarix.motorfans.databinding.PartsWidgetPreviewNormalLightBinding
import com.ralrarix.motorfans.modules.carbarn.CarUtil
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

class PreviewBottomNormalWidgets {
    companion object {
        /**
         * The dark variant sets no name text here; only the brand and content reach the view.
         */
        fun createDarkStyle(context: Context, carBrand: CarBrand, contentBean: ContentBean, interacts: DarkStyleInteracts)
                : CarportWidgetPreviewContainer<CarportWidgetPreviewNormalDarkBinding> {
            val view = CarportWidgetDarkView(context, carBrand, contentBean)

            // ui binding - Widget
            view.binding.setWidget(view)

            // setup interact
            view.binding.setInteract(interacts)

            // 数据填充
            view.invoke()

            return view

        }


        fun createLightStyle(context: Context, saleStatus: Int, goodsName: String?, carBrand: CarBrand, contentBean: ContentBean, interacts: LightStyleInteracts)
                : CarportWidgetPreviewContainer<CarportWidgetPreviewNormalLightBinding> {

            val view = CarportWidgetLightView(context, carBrand, contentBean)

            // ui binding - Widget
            view.binding.setWidget(view)

            // setup interact
            view.binding.setInteract(interacts)
            // An empty sale string leaves the goods name alone; otherwise the string is appended
            // directly after the name with no separator.
            if(CarUtil.getSaleDisplayStrBySaleStatus(saleStatus).isEmpty()){
                view.binding.vCarNameTV.text = goodsName
            } else {
                view.binding.vCarNameTV.text = "${goodsName}" + CarUtil.getSaleDisplayStrBySaleStatus(saleStatus)
            }

            // Only a sale status of exactly 0 hides the ask section; every other value, including
            // negative ones, shows it.
            view.binding.vAskLL.visibility = if (saleStatus == 0) View.GONE else View.VISIBLE

            // 数据填充
            view.invoke()

            return view

        }

        /**
         * 配件底栏
         */
        fun createPartsLightStyle(context: Context, saleStatus: Int, goodsName: String?, carBrand: CarBrand, contentBean: ContentBean, interacts: LightStyleInteracts)
                : CarportWidgetPreviewContainer<PartsWidgetPreviewNormalLightBinding> {

            // Same steps as the light variant, but the ask section's visibility is never touched
            // here.
            val view = PartsWidgetLightView(context, carBrand, contentBean)

            // ui binding - Widget
            view.binding.setWidget(view)

            // setup interact
            view.binding.setInteract(interacts)
            if(CarUtil.getSaleDisplayStrBySaleStatus(saleStatus).isEmpty()){
                view.binding.vCarNameTV.text = goodsName
            } else {
                view.binding.vCarNameTV.text = "${goodsName}" + CarUtil.getSaleDisplayStrBySaleStatus(saleStatus)
            }

            // 数据填充
            view.invoke()

            return view

        }
    }

}
