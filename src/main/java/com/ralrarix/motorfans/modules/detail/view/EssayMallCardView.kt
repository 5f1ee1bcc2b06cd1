/*
 * A card view that inflates its own data-bound layout and shows a mall item by wrapping it in an
 * EssayMallCardVO that the layout binds to.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.HaloViewDetailMallCardBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.detail.bean.EssayMallCardVO

class EssayMallCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: HaloViewDetailMallCardBinding? = null

    init {
        // The layout is attached to this FrameLayout at construction, with no custom
        // DataBindingComponent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.halo_view_detail_mall_card, this, true, null)
    }

    /**
     * hideTag defaults to true. Each call builds a fresh VO, and the layout rebinds to it.
     */
    fun setData(entity: MallItemEntity, hideTag: Boolean = true) {
        binding?.vo = EssayMallCardVO(entity, hideTag)
    }
}
