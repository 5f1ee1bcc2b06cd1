/*
 * Shows one filter option as a text label whose wording, color, weight and background come from
 * the data object's flags. setData binds the object, then chooses the text: one fixed label is
 * shown as it is, and every other name gets its suffix appended. Next, the dark-style flag and
 * then the selection flag choose the text color, typeface and background. onPropertyChanged has an
 * empty body, so flag changes show only after setData runs again.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Typeface

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMModelFilterBinding
import com.ralrarix.motorfans.util.color
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MModelFilterVH(private val viewBinding: AppVhMModelFilterBinding) :
    DataBindingViewHolder<MModelFilterVO2, AppVhMModelFilterBinding>(viewBinding), IReactiveViewHolder<MModelFilterVO2> {
    var mData: MModelFilterVO2? = null

    /**
     * Empty body, so notifications from the data object do not redraw the label.
     */
    override fun onPropertyChanged(sender: Observable?, data: MModelFilterVO2, propertyId: Int) {

    }

    override fun setData(data: MModelFilterVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()
        mData?.let {
            // A name equal to this fixed string is shown without the suffix; for example,
            // modelName "170" with the default suffix "cm" shows "170cm".
            if("\u5168\u90e8\u8eab\u9ad8" == it.modelName){
                viewBinding.vModelTV.text = it.modelName
            }else{
                viewBinding.vModelTV.text = "${it.modelName}${it.suffix}"
            }
            // In dark style the text color is fixed, and only the font weight and background
            // change with selection.
            if (it.isDarkStyle){
                viewBinding.vModelTV.setTextColor(color(context.resources,R.color.cffffff))
                if (it.isSelect){
                    viewBinding.vModelTV.setTypeface(Typeface.DEFAULT_BOLD);
                    viewBinding.vModelTV.setBackgroundResource(R.drawable.bg_stroke_ffffff_radius3)
                }else{
                    viewBinding.vModelTV.setTypeface(Typeface. DEFAULT);
                    viewBinding.vModelTV.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                    viewBinding.vModelTV.setBackgroundResource(R.drawable.stroke_f8f9fb_radius_3)
                }
            }else{
                // The light style sets its own text color, then picks a bold typeface with a
                // stroke background when selected, or the default typeface with a filled
                // background.
                viewBinding.vModelTV.setTextColor(color(context.resources,R.color.c111111_C7C9D0))
                if (it.isSelect){
                    viewBinding.vModelTV.setTypeface(Typeface.DEFAULT_BOLD);
                    viewBinding.vModelTV.setBackgroundResource(com.ralrarix.motorfans.R.drawable.stroke_666666_radius_3)
                }else{
                    viewBinding.vModelTV.setTypeface(Typeface. DEFAULT);
                    viewBinding.vModelTV.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MModelFilterVO2>? {
        return mData
    }
}
