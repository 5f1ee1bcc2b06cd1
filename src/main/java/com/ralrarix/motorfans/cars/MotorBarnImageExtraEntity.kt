/*
 * Bundles an image list with the currently selected item, an on-sale flag, and optional content,
 * brand, colour list, selected colour, model and space group. Because it is Serializable, writing
 * it out works only if the value in every field is serializable as well. mSelectedSpaceGroup is
 * the only parameter with a default, which is null.
 */
package com.ralrarix.motorfans.cars

import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor

import java.io.Serializable

data class MotorBarnImageExtraEntity(var list: ArrayList<ImageList>,
                                     var selectedData: BigImageVO2Impl,
                                     var contentBean: ContentBean?,
                                     var carBrand: CarBrand?,
                                     var isOnSale: Boolean,
                                     var mColorList: ArrayList<CarColor>?,
                                     var mSelectedColor: CarColor?,
                                     var mSelectedModel: String?,
                                     var mSelectedSpaceGroup: String? = null): Serializable
