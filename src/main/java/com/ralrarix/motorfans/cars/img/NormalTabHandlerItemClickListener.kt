/*
 * Handles a tap on an image in the normal photo grid. It builds a merged group list from the
 * presenter's original list. When a color is selected, it first copies the tapped image's
 * totalIndex from the list held by this listener. Then it logs a tracking event and opens the
 * preview.
 */
package com.ralrarix.motorfans.cars.img

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class NormalTabHandlerItemClickListener(
        private val presenter: MotorPhotosPagerPresenter,
        private val list: ArrayList<ImageList>?,
        private val fragment: MotorPhotoGridFragment
) : MotorPhotoGridFragment.DelegateItemClickListener {
    override fun onItemClick(view: View?, item: BigImageVO2Impl, carColor: CarColor?) {
        // The order matters: copy the normal groups, append the live-shoot group to that copy,
        // then merge it; the merged result is what the preview receives.
        var saveOriginList = presenter.copyNormalGroups(presenter.originalList)
        presenter.appendLiveShootGroup(saveOriginList)
        saveOriginList = presenter.transferMergeAllList(saveOriginList)

        //仅在选择了颜色时，按 imgId 在当前列表中查找 totalIndex
        carColor?.let {
            val mergeAllList = presenter.copyNormalGroups(list)
            presenter.appendLiveShootGroup(mergeAllList)
            val allList = presenter.transferMergeAllList(mergeAllList)
            for (midentity in allList) {
                for (mtarget in midentity.imgList) {
                    if (mtarget.imgId == item.imgId) {
                        // If several images share the imgId, the last match wins because neither
                        // loop breaks.
                        item.totalIndex = mtarget.totalIndex
                    }
                }
            }
        }

        // A null essayId or imgId is sent as an empty string.
        MotorLogManager.track("A_40078001074", *arrayOf(
                Pair.create("goods_id", presenter.goodId),
                Pair.create("car_id", item.carId),
                Pair.create("shop_id", item.shopId),
                Pair.create("reality_id", item.essayId ?: ""),
                Pair.create("img_id", item.imgId ?: "")
        ))
        presenter.openImagePreview(view, MotorBarnImageExtraEntity(
                saveOriginList, item, presenter.contentBean, presenter.carBrand, presenter.isOnSale, presenter.mColorList, carColor, fragment.selectModel
        ))
    }
}
