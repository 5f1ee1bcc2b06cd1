/*
 * Handles the registration-plate block of the filter drawer: plate location, plate or invoice
 * time, and licence status. Each choice becomes add or remove calls on the presenter's condition
 * data set. The time choices keep groups 27 and 33 apart: adding one kind of time condition
 * removes the other group. A licence-status change always clears plate location and both time
 * groups. Touch down and up switch grid scrolling off and back on.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp

import android.util.Log
import android.view.ViewGroup
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2

class UsedMotorAddCardTimeInteractImpl(
    private val manager: FilterGridLayoutManager,
    private val presenter: SecondHandMotorFilterPresenter
) : UsedMotorAddCardTimeItemInteract {

    /**
     * Hands out the presenter's container as the view group used for the keyboard. It may be null.
     */
    override fun findKeyboardViewGroup(): ViewGroup? {
        return presenter.container
    }

    override fun onPlateSelected(position: Int, vo: UsedMotorAddCardTimeVO2, plateName: String) {
        // A placeStatus of -1 or a blank plate name means "all", so the plate-location group 10000
        // is removed rather than set.
        if ((vo.placeStatus == -1) || plateName.isBlank()) {
            //全部
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(10000, false)
                }
        } else {
            //选中
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {

                    // The condition is built from the plate name alone. The position argument is
                    // not used.
                    val condition = IdCondition.plateAddress(plateName)
                    it.addCondition(
                        condition,
                        false
                    )

                }
        }
    }

    /**
     * min and max are option indexes. The plate-time branch passes them raw, while the invoicing
     * branches pass the mapped values minTime and maxTime.
     */
    override fun onSelectUpCardTime(min: Int, max: Int, status: Int?) {
        Log.e("xmz", "min: " + min + "max" + max)
        // Indexes 0 to 4 map to 0, 30, 60, 90 and 180, and any other index gives a null lower end.
        // Example: min 1 gives 30.
        val minTime = when (min) {
            0
            -> {
                0
            }
            1
            -> {
                30
            }
            2
            -> {
                60
            }
            3
            -> {
                90
            }
            4
            -> {
                180
            }
            else -> null
        }
        // Here index 0 gives a null upper end and 5 gives 360. So min 1 with max 3 gives the range
        // 30 to 90, and max 0 leaves the range open above.
        val maxTime = when (max) {
            0
            -> {
                null
            }
            1
            -> {
                30
            }
            2
            -> {
                60
            }
            3
            -> {
                90
            }
            4
            -> {
                180
            }
            5
            -> {
                360
            }
            else -> null
        }

        // Status -1 clears both time groups. A null or unlisted status matches no branch and
        // leaves the conditions unchanged.
        if (status == -1) { //选中全部

            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(
                        27
                    )
                }
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(
                        33
                    )
                }
        } else if (status == 0) {
            // Adds the plate-time condition, then drops group 33, so only one kind of time filter
            // stays.
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.addCondition(
                        RangeCondition.placeTime("place_time", min, max)
                    )
                }
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(
                        33
                    )
                }

        } else if (status == 1) {
            // Statuses 1 and 2 run the same steps: add the invoicing-time condition, then drop
            // group 27.
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.addCondition(
                        RangeCondition.InvoicingTime("invoicing_time", minTime, maxTime)
                    )
                }
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(
                        27
                    )
                }

        } else if (status == 2) {

            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.addCondition(
                        RangeCondition.InvoicingTime("invoicing_time", minTime, maxTime)
                    )
                }
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(
                        27
                    )
                }


        }


    }

    override fun selectLicenceSituation(status: Int) {
        // Maps the status to its label. -1 and any unknown status give null.
        val text = when (status) {
            -1 -> {
                null
            }
            0// 已上牌
            -> {
                "已上牌"
            }
            1// 未上牌,
            -> {
                "未上牌"
            }
            2
            -> {
                "订单车"
            }
            else -> null
        }
        // -1 removes the licence group 10002. Otherwise a label is needed, so an unknown status
        // adds nothing.
        if (status == -1) {

            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(
                        10002,
                        false
                    )
                }
        } else {
            text?.let {
                presenter.filterDataSet
                    ?.conditionDataSet
                    ?.let {
                        it.addCondition(
                            IdCondition.get_license_status(status, text)
                        )
                    }
            }
        }
        // Runs for every status, so changing licence status resets the plate location and both
        // time filters.
        presenter.filterDataSet
            ?.conditionDataSet
            ?.let {
                it.removeConditionByGroupIndex(
                    10000
                )
            }
        presenter.filterDataSet
            ?.conditionDataSet
            ?.let {
                it.removeConditionByGroupIndex(
                    27
                )
            }
        presenter.filterDataSet
            ?.conditionDataSet
            ?.let {
                it.removeConditionByGroupIndex(
                    33
                )
            }
    }


    /**
     * Stops the grid from scrolling while the control is pressed. onUp restores it.
     */
    override fun onDown() {
        manager.setEnableScroll(false)
    }

    override fun onUp() {
        manager.setEnableScroll(true)
    }
}
