/*
 * Binds a small-video feed item into a grid cell. It sizes the cell from the screen width, loads
 * the cover either as a network image wrapped in AuthKeyData or directly from a local path, and
 * fills in the author avatar and name. The current item is kept in mData so that a later property
 * change can recolor the title and the reactive framework can read the item back. setData must run
 * first, since mData starts out null.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo

import androidx.databinding.Observable

import com.bumptech.glide.Glide
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.glide.loader.AuthKeyData
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.isHttpUrl
import com.ralrarix.motorfans.databinding.AppVhSmallVideoBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.spdao.DayNightDao
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SmallVideoViewHolder(val binding: AppVhSmallVideoBinding):
        DataBindingViewHolder<SmallVideoVO2, AppVhSmallVideoBinding>(binding),
        IReactiveViewHolder<SmallVideoVO2>{
    var mData: SmallVideoVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: SmallVideoVO2, propertyId: Int) {
        // Only property id 1 is handled, and it repaints the title; every other id is ignored.
        if (propertyId==1)
            updateTitleColor()
    }

    override fun setData(data: SmallVideoVO2?) {
        super.setData(data)
        mData = data
        updateTitleColor()

        val lp = binding.parent.layoutParams
        val width = (ScreenUtil.getScreenWidth(context) - 30.getDp()) /2 - 10.getDp()
        lp.width = width
        lp.height = width*10/7
        binding.parent.layoutParams = lp

        // Any URL that is not http is treated as a local path. A null URL becomes an empty string.
        if (data?.imgUrl.isHttpUrl()){
            loadNetworkImage(data!!)
        }else{
            loadLocalImage(data?.imgUrl?:"")
        }

        data?.author?.autherimg?.let { ImageLoader.adapterLoadImg(binding.vAuthorView, it) }
        binding.name?.text = data?.author?.auther
        binding.vh = this
        binding.vo = data
        // Applies the bindings now rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun updateTitleColor(){
        // Null data counts as unread.
        if(mData?.readLocal == true){
            binding.title?.textColor(R.color.c999999)
        }else{
            binding.title?.textColor(R.color.c111111_C7C9D0)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


    fun loadNetworkImage(data: SmallVideoVO2){
        ImageLoader.Factory.with(binding.img)
                .custom(binding.img)
                .load(AuthKeyData(data.imgUrl))
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getPlaceHolderId())
                .error(DayNightDao.getPlaceHolderId())
                .into(binding.img)
    }

    fun loadLocalImage(localFile: String){
        Glide.with(context).load(localFile)
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getPlaceHolderId())
                .error(DayNightDao.getPlaceHolderId())
                .into(binding.img)
    }

    /**
     * Returns null until setData has run.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SmallVideoVO2>? = mData
}
