/*
 * Models one selectable entry in a drawer picker: each entry gives a display name, an id as text,
 * a way to fill an image view and a selected flag, and the default background and text-color
 * resources switch on that flag. TypeImpl wraps an IdConditionWrapper and takes a local image
 * resource from CarFilterTypeHelper.normalMap. BrandImpl wraps a BrandEntity and loads its logo
 * through ImageLoader. EmptyImpl draws nothing. The framework hands each entry to a holder through
 * setToViewHolder, and bindReactiveVh and unbindReactiveVh store or clear that holder's reference.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.helper.CarFilterTypeHelper
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Entries are both data-set items and reactive data, so the same object is passed to setData and
 * also linked back to its holder.
 */
interface SingleItemVO2 : DataSet.Data, ReactiveData<SingleItemVO2> {
    fun getName(): String?
    fun getTypeId(): String?

    @DrawableRes
    fun getBackgroundResId(): Int = if (isSelected) R.drawable.shape_0dff3c08_stroke_ff3c08_radius_4 else R.drawable.transparent

    /**
     * The text turns the accent color when selected and the primary text color otherwise.
     */
    @ColorRes
    fun getTextColorResId(): Int = if (isSelected) R.color.cff3c08 else R.color.colorTextFirst

    fun loadImage(imageView: AppCompatImageView)

    /**
     * Both default resource getters read this flag when they are called, so a new value shows only
     * once they are called again.
     */
    var isSelected: Boolean

    /**
     * A null holder is skipped; otherwise the entry binds itself through the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Picker entry backed by a filter condition, with its id also used to choose the image.
     */
    class TypeImpl(val conditionWrapper: IdConditionWrapper) : SingleItemVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SingleItemVO2>? = null

        override fun loadImage(imageView: AppCompatImageView) {
            // When the map has no resource for this id, apply is skipped and the view keeps
            // whatever image it already shows.
            CarFilterTypeHelper.normalMap[conditionWrapper.id]?.apply {
                imageView.setImageResource(this)
            }
        }

        override var isSelected: Boolean = false

        override fun bindReactiveVh(holder: IReactiveViewHolder<SingleItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun getName(): String? = conditionWrapper.displayText

        /**
         * The string template always yields text, so this never returns null.
         */
        override fun getTypeId(): String? = "${conditionWrapper.id}"

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

    class BrandImpl(val brandEntity: BrandEntity) : SingleItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<SingleItemVO2>? = null

        override var isSelected: Boolean = false

        override fun bindReactiveVh(holder: IReactiveViewHolder<SingleItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun getName(): String? = brandEntity.brandName

        /**
         * toString always yields text, so this never returns null.
         */
        override fun getTypeId(): String? = brandEntity.brandId.toString()

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun loadImage(imageView: AppCompatImageView) {
            // The same view serves as the loader's context and as the target for the logo.
            ImageLoader.Factory.with(imageView).lazy(imageView,brandEntity.brandLogo)
        }
    }

    /**
     * Blank entry: empty name and id, transparent colors and no image, whatever its selected
     * state.
     */
    class EmptyImpl() : SingleItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<SingleItemVO2>? = null

        override var isSelected: Boolean = false

        override fun bindReactiveVh(holder: IReactiveViewHolder<SingleItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        /**
         * Overrides the selection-based default, so selecting this entry changes nothing on
         * screen.
         */
        @DrawableRes
        override fun getBackgroundResId(): Int = R.color.transparent

        override fun getName(): String? = ""

        @DrawableRes
        override fun getTextColorResId(): Int = R.color.transparent

        override fun getTypeId(): String? = ""

        /**
         * Leaves the view's current image in place.
         */
        override fun loadImage(imageView: AppCompatImageView) {
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
