/*
 * Packs the image-group list and the index list into one Kotlin Pair in argument order, without
 * copying either, wherever a two-argument function is expected.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.entity.base.IndexDTO

/** 将图片分组列表与索引数据组合成一个 Pair。 */
internal object PhotoCategoryPairFunction : Function2<ArrayList<ImageList>, List<IndexDTO>, Pair<ArrayList<ImageList>, List<IndexDTO>>> {
    override fun invoke(
        imageListArrayList: ArrayList<ImageList>,
        indexDTOList: List<IndexDTO>
    ): Pair<ArrayList<ImageList>, List<IndexDTO>> {
        return Pair(imageListArrayList, indexDTOList)
    }
}
