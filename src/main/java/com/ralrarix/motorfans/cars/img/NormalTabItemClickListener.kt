/*
 * Handles a tap on an image in the normal tab. It builds the full preview list from the
 * presenter's original groups, corrects the tapped image's overall index when a color is selected,
 * logs the tap and opens the preview. The presenter does the copying, live-shoot appending and
 * flattening. The fragment supplies the current model and space-group selections passed to the
 * preview.
 */
package com.ralrarix.motorfans.cars.img

import android.view.View

import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class NormalTabItemClickListener(
    private val presenter: MotorPhotosPagerPresenter,
    private val groupList: ArrayList<ImageList>,
    private val fragment: MotorPhotoGridFragment
) : MotorPhotoGridFragment.DelegateItemClickListener {
    override fun onItemClick(view: View?, img: BigImageVO2Impl, carColor: CarColor?) {
        //正常浏览全部类
        val realGroupList = presenter.copyNormalGroups(presenter.originalList)
        presenter.appendLiveShootGroup(realGroupList)
        val imageDataList = presenter.transferMergeAllList(realGroupList)
        //点击颜色的要根据选择的颜色顺序重新布局，并获取新的 index
        if (carColor != null) {
            val colorGroupList = presenter.copyNormalGroups(groupList)
            presenter.appendLiveShootGroup(colorGroupList)
            presenter.transferMergeAllList(colorGroupList).forEach { group ->
                group.imgList.forEach {
                    if (group.type == img.realGroupId && it.imgId == img.imgId)
                        img.totalIndex = it.totalIndex
                }
            }
        }
        // A null essayId or imgId is sent as an empty string.
        MotorLogManager.track(
            "A_40078001074",
            android.util.Pair.create("goods_id", presenter.goodId),
            android.util.Pair.create("car_id", img.carId),
            android.util.Pair.create("shop_id", img.shopId),
            android.util.Pair.create("reality_id", img.essayId ?: ""),
            android.util.Pair.create("img_id", img.imgId ?: "")
        )

        presenter.openImagePreview(
            view,
            MotorBarnImageExtraEntity(
                list = imageDataList,
                selectedData = img,
                contentBean = presenter.contentBean,
                carBrand = presenter.carBrand,
                isOnSale = presenter.isOnSale,
                mColorList = presenter.mColorList,
                mSelectedColor = carColor,
                mSelectedModel = fragment.selectModel,
                mSelectedSpaceGroup = fragment.selectSpaceGroup
            )
        )
    }

}
