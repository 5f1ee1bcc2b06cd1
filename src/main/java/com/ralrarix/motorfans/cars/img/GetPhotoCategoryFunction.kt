/*
 * Bundles the group list, the live-shoot list and the introduction images into one Triple,
 * unchanged and in that order, so a plain Function3 combiner can merge the three results.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.IndexDTO

/**
 * 将 分组列表、实拍列表 和 介绍图片 组合为 Triple
 */
internal object GetPhotoCategoryFunction: Function3<ArrayList<ImageList>,List<IndexDTO>,List<ImageInfo>, Triple<ArrayList<ImageList>, List<IndexDTO>, List<ImageInfo>>>{


    override fun invoke(
        allGroupTypeList: ArrayList<ImageList>,
        liveShootImages: List<IndexDTO>,
        introduceImages: List<ImageInfo>
    ): Triple<ArrayList<ImageList>, List<IndexDTO>, List<ImageInfo>> {
        return Triple(allGroupTypeList,liveShootImages,introduceImages)
    }

}
