/*
 * Turns a used-motorcycle detail into the data for the seller/agency card in a list. Impl builds
 * each value from a nullable detail entity and falls back to 0, an empty string, an empty list or
 * a new entity when data is missing. setToViewHolder hands the object itself to the holder. A
 * bound reactive holder is stored until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.TextUtils

import com.ralrarix.motorfans.api.usedmotor.bean.ShopEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UesdMotorDetailsAgencyCarWidgetVO2 :
    DataSet.Data,
    ReactiveData<UesdMotorDetailsAgencyCarWidgetVO2> {

    fun mList():List<UsedMotorDetailEntity>

    /**
     * Nullable in the interface, but Impl narrows it to Int and returns 0 when the detail is
     * missing.
     */
    fun getGender():Int?

    fun getCertifies():List<AuthorCertifyEntity>

    fun getWechatName():String

    fun getSaleNum():String

    fun getOwnerInfo():AuthorEntity

    // 卖家脚印
    fun getSellerFootPrint():String

    // 门店信息
    fun getShopEntity():ShopEntity

    // 是否是以门店的名义发帖
    fun getFromShop():Boolean

    /**
     * A null holder is skipped; otherwise the holder receives this object itself.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        private val mList: List<UsedMotorDetailEntity>,
        private val detail: UsedMotorDetailEntity?,
    ) : UesdMotorDetailsAgencyCarWidgetVO2 {

        private var reactiveVh: IReactiveViewHolder<UesdMotorDetailsAgencyCarWidgetVO2>? = null

        /**
         * Built once at construction, so every getOwnerInfo call returns this same instance; a
         * null detail leaves id 0 and the other fields null.
         */
        private val ownerInfo = AuthorEntity().apply {
            autherid = detail?.userId ?: 0
            auther = detail?.userName
            autherimg = detail?.avater
            certifyList=detail?.certifyList
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UesdMotorDetailsAgencyCarWidgetVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


        // region    bindData
        override fun mList(): List<UsedMotorDetailEntity> {
            return mList
        }

        override fun getGender(): Int {
            return detail?.gender ?: 0
        }

        override fun getCertifies(): List<AuthorCertifyEntity> {
            // Each call with no detail list returns a new empty list.
            return detail?.certifyList ?: ArrayList()
        }

        override fun getWechatName(): String {
            return detail?.wechatName ?: ""
        }

        /**
         * Example: sellingNum "3" and soldNum "5" give "在售 3，已出售 5"; an empty sellingNum gives "在售
         * 0".
         */
        override fun getSaleNum(): String {
            return buildString {
                append(
                    if (TextUtils.isEmpty(
                            detail?.sellingNum
                        )
                    ) "在售 ${0}" else "在售 ${detail?.sellingNum ?: 0}"
                )
                // The sold part is left out when soldNum is empty or parses to 0, so "0" yields
                // only the selling part.
                append(
                    if (TextUtils.isEmpty(detail?.soldNum) || detail?.soldNum?.toInt() == 0) ""
                    else "，已出售 ${detail?.soldNum}"

                )
            }
        }

        override fun getOwnerInfo(): AuthorEntity {
            return ownerInfo
        }

        /**
         * 卖家脚印
         */
        override fun getSellerFootPrint(): String {
            return detail?.sellerFootPrint?:""
        }

        override fun getShopEntity(): ShopEntity {
            // Gives a fresh empty ShopEntity instead of null when the detail has none.
            return detail?.shopEntity?: ShopEntity()
        }

        /**
         * 是否是以门店的名义发的帖子
         */
        override fun getFromShop(): Boolean {
            // True only when a detail exists and personLogic() returns false; a null detail gives
            // false.
            return detail?.let { it.personLogic().not() }?:false
        }

        //endregion
    }
}
