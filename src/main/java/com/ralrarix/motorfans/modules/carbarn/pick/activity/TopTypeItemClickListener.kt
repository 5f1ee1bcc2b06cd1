/*
 * Applies the sub-types chosen for one top type item. It first removes the parent condition and
 * each of its sons from the filter, then sets each son's selected flag by matching ids against
 * selectedList. The chosen sons are added back, and the parent is added back only when at least
 * one son is chosen. Finally the matching top item is marked, and the list is refreshed.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

/**
 * 功能：顶部类型项选择后更新筛选条件
 */
internal class TopTypeItemClickListener(private val presenter: CarportPickPresenter,
                                         private val vo: CarportIdPickVO2) : Function1<List<IdCondition>, Unit> {
    override fun invoke(selectedList: List<IdCondition>) {
        //1、先移除当前id和group
        presenter.motorFilterDto.removeCondition(vo.idCondition)

        //2、判断所有子类是否有所关联的id
        vo.idCondition.sonList?.forEach {
            //先移除
            presenter.motorFilterDto.removeCondition(it)

            //判断是否被选中，被选中的再加入参数中
            val isSelect = selectedList.find { it2 -> it2.id == it.id }
            // Sons are matched by id only, so a son with id 5 is selected if selectedList holds
            // any condition with id 5.
            it.setSelected(isSelect != null)

        }

        //挑选出被选中的id，加入参数中
        selectedList.takeIf { it.isNotEmpty() }?.let {
            it.forEach {
                presenter.motorFilterDto.addCondition(it)
            }
            presenter.motorFilterDto.addCondition(vo.idCondition)
        }

        presenter.topTypeDataSet.run {
            startTransaction()
            dataSet.forEach {
                if (it is CarportIdPickVO2.Impl) {

                    // The top item is matched by key and groupIndex rather than by instance, and
                    // it shows as selected only while some son is chosen.
                    if (it.idCondition.key == vo.idCondition.key && it.idCondition.groupIndex == vo.idCondition.groupIndex) {
                        it.isSelect = selectedList.isNotEmpty()
                    }
                }

            }
            endTransaction()
        }

        presenter.topTypeDataSet.notifyChanged()
        presenter.refresh()
    }
}
