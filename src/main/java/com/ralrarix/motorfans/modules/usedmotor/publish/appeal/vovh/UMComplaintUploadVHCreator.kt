/*
 * Builds the complaint form's picture section: one outer view holder containing a 3-column grid
 * fed by a nested dataset. That dataset joins two parts, pictures first and then at most one add
 * tile, and maps each VO class to its item creator. Item callbacks are forwarded to the outer
 * interact. Both setData and the PROP_CHANGE_IMAGE notice rebuild both parts from the VO's
 * picList. The datasets are fields of the creator, so every holder it creates shares them.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUploadBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMComplaintUploadVHCreator(val interact: UMComplaintFromImageUploadItemInteract?) :
    ViewHolderCreator() {

    /**
     * The adapter reads only the wrapper dataset; imgDataSet and addDataSet are parts of it and
     * are filled directly.
     */
    private val dataset by lazy { PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) }
    private val imgDataSet by lazy { Pandora.real<DataSet.Data>() }
    private val addDataSet by lazy { Pandora.real<DataSet.Data>() }

    init {
        // The item callbacks pass positions straight to interact, so when interact is null,
        // deletes and add clicks do nothing.
        dataset.registerDVRelation(UMComplaintUploadImgItemVO.Impl::class.java,
            UMComplaintUploadImgItemVHCreator(object : UMComplaintUploadImgItemItemInteract{
                override fun onDeleteClicked(position: Int) {
                    interact?.onDeleteClicked(position)
                }
            })
        )

        dataset.registerDVRelation(UMComplaintUploadImgAddItemVO.Impl::class.java,
            UMComplaintUploadImgAddItemVHCreator(object : UMComplaintUploadImgAddItemItemInteract{
                override fun onItemClicked(index: Int) {
                    interact?.onItemClicked(index)
                }
            })
        )


        // The parts are added in this order, so the add tile follows the last picture. With three
        // pictures, positions 0 to 2 are pictures and 3 is the tile, so a picture's delete
        // position equals its index in picList.
        dataset.addSub(imgDataSet)
        dataset.addSub(addDataSet)
    }


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMComplaintUploadVO, LayoutUmComplaintFromImageUploadBinding> {
        var binding = DataBindingUtil.inflate<LayoutUmComplaintFromImageUploadBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_um_complaint_from_image_upload,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<UMComplaintUploadVO, LayoutUmComplaintFromImageUploadBinding>(
                binding
            ),
            IReactiveViewHolder<UMComplaintUploadVO> {
            var mData: UMComplaintUploadVO? = null

            fun setDataSet(vo: UMComplaintUploadVO?) {
                // The clears and adds happen inside a transaction that ends silently, followed by
                // a single notifyChanged, so the grid is refreshed once per rebuild.
                dataset.startTransaction()
                imgDataSet.clearAllData()
                addDataSet.clearAllData()
                // A null vo leaves both parts empty, so the grid shows nothing, not even the add
                // tile.
                vo?.run {
                    val imgList = this.picList
                    imgList?.forEach {
                        imgDataSet.add(UMComplaintUploadImgItemVO.Impl(it))
                    }
                    if (imgList != null) {
                        // offer the add button only while below the picture limit
                        if (imgList.size < this.maxPic) {
                            // With maxPic 9 and 8 pictures the tile is added; with 9 pictures it
                            // is left out, so the grid never exceeds maxPic cells plus no tile.
                            addDataSet.add(UMComplaintUploadImgAddItemVO.Impl())
                        }
                    }
                }
                dataset.endTransactionSilently()
                dataset.notifyChanged()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UMComplaintUploadVO>? {
                return mData
            }


            override fun setData(data: UMComplaintUploadVO?) {
                super.setData(data)

                mData = data
                binding.vo = mData
                binding.vh = this
                // The adapter, its binding to the dataset and the grid layout are set up only on
                // the first bind; later binds reuse them and only refill the data.
                if (binding.rvImgContent.adapter == null) {
                    val adapter = RvAdapter2(dataset)
                    Pandora.bind2RecyclerViewAdapter(dataset.getDataSet(), adapter)
                    binding.rvImgContent.layoutManager = GridLayoutManager(context, 3)
                    binding.rvImgContent.adapter = adapter
                }

                setDataSet(mData)

                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                changedVo: UMComplaintUploadVO?,
                i: Int
            ) {
                // The rebuild reads mData, not changedVo, and is skipped when nothing is bound.
                // Any id other than PROP_CHANGE_IMAGE is ignored.
                mData?.run {
                    when (i) {
                        UMComplaintUploadVO.Impl.PROP_CHANGE_IMAGE -> {
                            setDataSet(this)
                        }
                        else -> {}
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }

        // interact is set once per binding at creation and is not updated on later binds.
        binding.itemInteract = interact
        return vh
    }
}
