/*
 * Backs the brand filter grid with two sub-lists under one wrapper, the brand list added first and
 * the state list second. The state list holds a loading cell while hot brands are fetched.
 * setBrandInfo rebuilds the brand cells, marks as selected those whose ID appears in a
 * comma-separated string, and drops the state cell in the same transaction. updateSelect and
 * resetBrandSelectStatus flip or clear selection flags in place on the existing cells. Each of the
 * transactional changes, and the cleared state list, is followed by notifyChanged.
 */
package com.ralrarix.motorfans.modules.mall.main

import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.modules.mall.vh.MallBrandSelectItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallBrandDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Created on first access through the getters below; init reads both, so both exist once the
     * object is built.
     */
    private val brandDataSetLazy = lazy { Pandora.real<DataSet.Data>() }

    private val stateDataSetLazy = lazy { Pandora.real<DataSet.Data>() }

    init {
        addSub(brandDataSet)
        addSub(stateDataSet)
    }

    fun addStateInfo(){
        startTransaction()
        // Adds one state cell; calling this twice without clearing leaves two state cells.
        stateDataSet.add(StateViewVO2.Impl(4))
        endTransaction()
    }

    fun clearStateInfo(){
        // Used when the hot-brand request fails; no transaction wraps this, so notifyChanged
        // publishes the removal.
        stateDataSet.clearAllData()
        notifyChanged()
    }

    fun resetBrandSelectStatus(){
        brandDataSet.startTransaction()
        brandDataSet.forEach {
            // Only clickable brands are deselected; non-clickable ones keep their current flag.
            if (it is MallBrandSelectItemVO2.Impl && it.canClick){
                it.isSelected = false
            }
        }
        brandDataSet.endTransaction()
        notifyChanged()
    }

    /**
     * 设置品牌信息
     * @param brandIdsStr 品牌id
     */
    fun setBrandInfo(brandIdsStr: String?,data:List<MallBrandEntity>){
        // For example, "12,34" selects brands whose ID is exactly "12" or "34". A null string
        // leaves every brand unselected.
        val brandIds = brandIdsStr?.split(",")
        startTransaction()
        // Clearing the state list inside the same transaction replaces the loading cell with the
        // results in one change.
        stateDataSet.clearAllData()

        brandDataSet.clearAllData()
        data.forEach { brand->
            val vo = MallBrandSelectItemVO2.Impl(brand)
            if (brandIds != null && brandIds.contains(vo.item.id)){
                vo.isSelected = true
            }
            brandDataSet.add(vo)
        }
        endTransaction()
        notifyChanged()
    }

    /**
     * 设置品牌信息
     * @param data MallBrandSelectItemVO2.Impl
     */
    fun setBrandInfo2(data:List<MallBrandSelectItemVO2.Impl>){
        // Keeps the given cells and their selection flags as they are instead of deriving them
        // from an ID string; no transaction or notifyChanged wraps these two calls.
        stateDataSet.clearAllData()
        brandDataSet.setData(data)
    }

    /**
     * 更新品牌选中状态
     */
    fun updateSelect(item:MallBrandEntity){
        brandDataSet.startTransaction()
        brandDataSet.forEach {
            // Toggles every brand cell with a matching ID; clickability is checked by the caller,
            // not here.
            if (it is MallBrandSelectItemVO2.Impl && it.item.id == item.id){
                it.isSelected = !(it.isSelected)
            }
        }
        brandDataSet.endTransaction()
        notifyChanged()
    }

    private val stateDataSet: RealDataSet<DataSet.Data>
        get() = stateDataSetLazy.value

    /**
     * Public so the presenter can read all current brand cells when the drawer closes.
     */
    val brandDataSet: RealDataSet<DataSet.Data>
        get() = brandDataSetLazy.value


}
