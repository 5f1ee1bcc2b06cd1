/*
 * Copies complaint fields both ways between the held ComplaintDetailBean and a ComplaintPostDto,
 * and serializes the bean to JSON. write2Bean collapses the dto's multi-value type and image
 * collections into a string and a string list. write2PostDto splits type and typeName back on
 * commas and rebuilds both of the dto's image lists. The bean is mutable state, so each write
 * lands in the same object that getBeanContent later serializes.
 */
package com.ralrarix.motorfans.modules.complaint.post

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.carport.shop.bean.ComplaintDetailBean
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

class ComplaintDetailDelegate(var bean: ComplaintDetailBean) {

    fun write2Bean(dto:ComplaintPostDto){
        bean?.let {

            it.id = dto.id
            it.shopId = dto.shopId
            it.shopName = dto.shopName
            // brandId text that is not a valid integer, such as "abc", becomes null instead of
            // throwing.
            it.brandId = dto.brandId?.toIntOrNull()
            it.goodsId = dto.goodsId
            it.goodsFullName = dto.goodsFullName
            it.requireType = dto.requireType
            it.requireTypeName = dto.requireTypeName
            it.requireContent = dto.requireContent
            // An empty collection yields null rather than an empty string.
            it.type = dto.type.takeIf {mMultiValue-> mMultiValue.size() > 0 }?.toString()
            it.typeName = dto.generatedType
            it.messageType = dto.messageType
            it.contentImgList = dto.contentImgs
                .takeIf { mMultiValue-> mMultiValue.size() > 0 }?.values?.map {value->
                    value.toString()
                }?.toMutableList()
            it.contentFirstImg = dto.contentFirstImg
            it.evidence = dto.evidence

        }

    }

    fun write2PostDto(dto:ComplaintPostDto){

        bean?.let {

            dto.id = it.id
            dto.shopId = it.shopId
            dto.shopName = it.shopName
            dto.brandId = it.brandId?.toString()
            dto.goodsId = it.goodsId
            dto.goodsFullName = it.goodsFullName
            dto.requireType = it.requireType
            dto.requireTypeName = it.requireTypeName
            dto.requireContent = it.requireContent
            dto.type.clear()
            // A stored "1,3" becomes two values, "1" and "3"; a null field leaves the cleared
            // collection empty.
            it.type?.split(",")?.forEach { tp->
                dto.type.addValue(tp)
            }
            dto.typeName.clear()
            it.typeName?.split(",")?.forEach { tp->
                dto.typeName.addValue(tp)
            }
            dto.messageType = it.messageType

            // 裂变为ContentBean
            it.contentImgList?.takeIf{tl->tl.isNotEmpty()}?.let {
                // Both image lists are cleared only when the bean has images; a null or empty list
                // leaves the dto's existing images untouched.
                dto.mSelectedImages.clear()
                dto.contentImgs.clear()
                it.forEach { ti->
                    dto.mSelectedImages.add(ContentBean.createImageBean(ti))
                    dto.contentImgs.addValue(ti)
                }

                // 若少于9个
                if(it.size < 9){
                    // With 4 images the list ends as 4 image beans plus one add item; at 9 no add
                    // item is appended.
                    dto.mSelectedImages.add(ComplaintPicAdapter.addItem)
                }
            }

            dto.contentFirstImg = it.contentFirstImg
            dto.evidence = it.evidence

        }


    }

    fun getBeanContent(): String = GsonUtil.toJson(bean)
}
