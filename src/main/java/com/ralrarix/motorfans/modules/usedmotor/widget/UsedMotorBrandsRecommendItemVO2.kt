/*
 * Adapts IndexHotSearchResult records into items that a Pandora RecyclerView data set can show,
 * select and bind reactively. Impl and SingleImpl wrap one result and forward every read and every
 * setSelect write to it. They differ only in where title() comes from. DummyBrand holds just a
 * brand id and name and returns fixed defaults for everything else. For reactive binding,
 * bindReactiveVh stores a holder, and property changes on each wrapper's BaseObservable reach that
 * holder until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorBrandsRecommendItemVO2 : DataSet.Data, ReactiveData<UsedMotorBrandsRecommendItemVO2> {

    /**
     * The item hands itself to the holder. A null holder is skipped through the safe call, so
     * nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun title(): String
    fun brandId(): String
    fun brandName(): String
    fun id(): Int
    fun type(): Int

    fun minPrice(): Int?
    fun maxPrice(): Int?
    fun hasSelect(): Boolean
    /**
     * In Impl and SingleImpl this returns the same object the item wraps, so changes made through
     * it or through setSelect are visible on both sides.
     */
    fun realData(): IndexHotSearchResult
    fun setSelect(select: Boolean)

    fun minCC(): Int?
    fun maxCC(): Int?
    fun goodType(): Int?

    class DummyBrand(
            val brandId: String,
            val brandName: String
    ) : UsedMotorBrandsRecommendItemVO2 {
        override fun title(): String {
            return ""
        }

        override fun brandId(): String {
            return brandId
        }

        override fun brandName(): String {
            return brandName
        }

        override fun id(): Int {
            return 0
        }

        override fun type(): Int {
            // DummyBrand always reports type 2, while the wrappers fall back to 0 when the result
            // has no type.
            return 2
        }

        override fun minPrice(): Int? {
            return null
        }

        override fun maxPrice(): Int? {
            return null
        }

        // DummyBrand always reports itself as unselected, and its setSelect below stores nothing.
        override fun hasSelect(): Boolean {
            return false
        }

        override fun realData(): IndexHotSearchResult {
            // A new empty result is built on every call, so changes made to the returned object
            // are not kept between calls.
            return IndexHotSearchResult()
        }

        override fun setSelect(select: Boolean) {

        }

        override fun minCC(): Int? {
            return null
        }

        override fun maxCC(): Int? {
            return null
        }

        override fun goodType(): Int? {
            return null
        }

        // DummyBrand keeps no holder, so no property changes are ever passed on from it.
        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorBrandsRecommendItemVO2>?) {
        }

        override fun unbindReactiveVh() {
        }
    }

    open class Impl(indexSearchResult: IndexHotSearchResult) : UsedMotorBrandsRecommendItemVO2 {

        /**
         * This object is shared with whoever built the item, and setSelect writes into it
         * directly.
         */
        val searchResult: IndexHotSearchResult = indexSearchResult

        /**
         * Changes notified on this observable are passed to the currently bound holder by the
         * callback registered in init.
         */
        val observable = BaseObservable()

        var reactiveVh: IReactiveViewHolder<UsedMotorBrandsRecommendItemVO2>? = null

        init {
            // The callback is registered once per instance. When no holder is bound it does
            // nothing, and a null sender is replaced by this observable.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun title(): String {
            // Impl takes its title from content(), whereas SingleImpl uses keyWord.
            return searchResult.content()
        }

        override fun brandId(): String {
            // A null brandId becomes an empty string; any other value is turned into its string
            // form.
            return (searchResult.brandId ?: "").toString()
        }

        override fun brandName(): String {
            return searchResult.keyWord ?: ""
        }

        override fun id(): Int {
            return searchResult.id
        }

        override fun type(): Int {
            // A null type maps to 0; otherwise the value is converted with toInt.
            return searchResult.type?.toInt() ?: 0
        }

        override fun minPrice(): Int? {
            return searchResult.minPrice
        }

        override fun maxPrice(): Int? {
            return searchResult.maxPrice
        }

        override fun hasSelect(): Boolean {
            return searchResult.select
        }

        override fun realData(): IndexHotSearchResult {
            return searchResult
        }

        override fun setSelect(select: Boolean) {
            // Only the wrapped result changes here. The observable is not notified, so a bound
            // holder learns nothing from this call alone.
            searchResult.select = select
        }

        override fun minCC(): Int? {
            return searchResult.minCC
        }

        override fun maxCC(): Int? {
            return searchResult.maxCC
        }

        override fun goodType(): Int? {
            return searchResult.goodsType
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorBrandsRecommendItemVO2>?) {
            // Only one holder is kept at a time, and a later bind replaces the earlier one.
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            // Clearing the holder stops the init callback from passing on further property
            // changes.
            this.reactiveVh = null

        }
    }

    /**
     * Same as Impl, except that title and brandName both read keyWord, with no empty-string
     * fallback.
     */
    open class SingleImpl(indexSearchResult: IndexHotSearchResult) : UsedMotorBrandsRecommendItemVO2 {

        val searchResult: IndexHotSearchResult = indexSearchResult

        val observable = BaseObservable()

        var reactiveVh: IReactiveViewHolder<UsedMotorBrandsRecommendItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@SingleImpl, propertyId)
                }
            })
        }

        override fun title(): String {
            // Here title and brandName return the same value.
            return searchResult.keyWord
        }

        override fun brandId(): String {
            return (searchResult.brandId ?: "").toString()
        }

        override fun brandName(): String {
            return searchResult.keyWord
        }

        override fun id(): Int {
            return searchResult.id
        }

        override fun type(): Int {
            return searchResult.type?.toInt() ?: 0
        }

        override fun minPrice(): Int? {
            return searchResult.minPrice
        }

        override fun maxPrice(): Int? {
            return searchResult.maxPrice
        }

        override fun hasSelect(): Boolean {
            return searchResult.select
        }

        override fun realData(): IndexHotSearchResult {
            return searchResult
        }

        override fun setSelect(select: Boolean) {
            searchResult.select = select
        }

        override fun minCC(): Int? {
            return searchResult.minCC
        }

        override fun maxCC(): Int? {
            return searchResult.maxCC
        }

        override fun goodType(): Int? {
            return searchResult.goodsType
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorBrandsRecommendItemVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

    /**
     * These subclasses add no members, so only their class type tells them apart. FromSingle alone
     * extends SingleImpl and therefore takes its title from keyWord; the rest extend Impl.
     */
    class EnvironmentSingle(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)

    class FromSingle(indexSearchResult: IndexHotSearchResult) : SingleImpl(indexSearchResult)

    class ServerSingle(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)

    class Cylinder(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)

    class Ownership(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)

    class ManufacturerSingle(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)

    class PlateLocationSingle(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)

    class FeaturedSingle(indexSearchResult: IndexHotSearchResult) : Impl(indexSearchResult)
}
