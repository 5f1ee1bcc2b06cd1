/*
 * Shows the agency's images in a two-column grid and opens a full-screen preview when one is
 * tapped. The agency object comes from the hosting AgencyDetailActivity, which onAttach captures.
 * initView registers the item view holder and attaches the adapter to the shared dataSet. initData
 * fills that same dataSet with the agency's images, or shows the empty view when there are none.
 * The click handler rebuilds the full image list from the agency, so the preview can page through
 * every image starting at the tapped one.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.wx

import android.content.Context
import android.util.Pair

import androidx.recyclerview.widget.GridLayoutManager

import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentAgencySubServiceBinding
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.detail.Contract
import com.ralrarix.motorfans.modules.agency.widget.AgencySosImgItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencySosImgVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencySosImgVO2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyServiceSubFragment : DataBindingFragment<FragmentAgencySubServiceBinding>() {

    private var parent: Contract.Parent? = null
    /**
     * Created with the fragment, so initView and initData both work on this one instance whatever
     * order they run in.
     */
    private val dataSet: PandoraRealRvDataSet<AgencySosImgVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getIntentInfo() {

    }

    override fun initData() {
        val images = parent?.useAgency()?.images
        // Covers both a missing agency or image list and an empty one; no items are added in
        // either case.
        if (images.isNullOrEmpty()) {
            showEmptyView()
            return
        }

        // The adds are grouped inside a transaction, and notifyChanged runs only once the
        // transaction has ended.
        dataSet.startTransaction()
        for (item: ImageEntity in images) {
            // The grid uses the 600-sized URL as a thumbnail, while the preview below uses each
            // image's imgUrl.
            val vo: AgencySosImgVO2.Impl = AgencySosImgVO2.Impl(item.imgUrl600)
            dataSet.add(vo)
        }

        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun initListener() {

    }

    override fun initPresenter() {


    }

    override fun initView() {
        initPresenter()


        binding?.recyclerView?.let {
            dataSet.registerDVRelation(
                AgencySosImgVO2.Impl::class.java,
                AgencySosImgVHCreator(object : AgencySosImgItemInteract {
                    // position is passed to the preview as its start index. Because initData adds
                    // images in list order, tapping the third cell (position 2) opens images[2].
                    override fun onItemClick(position: Int, url: String) {
                        val agency = parent?.useAgency()
                        MotorLogManager.track("A_40071003359",
                            Pair.create("shop_id", agency?.shopId?.toString())
                        )
                        // A missing agency or image list gives an empty list, so the preview still
                        // gets a non-null list.
                        val allImageDtoImageInfos = agency?.images?.map { item ->
                            val pInfo = ImageInfo()

                            pInfo.imgUrl = item.imgUrl
                            pInfo
                        } ?: arrayListOf()

                        val allImagesDto = AllImagesDto.newBuilder()
                            .images(allImageDtoImageInfos)
                            .type("essay_detail")
                            .collectState(0)
                            .build()

                        ImagePreviewActivity.newInstance(
                            activity, allImagesDto, position, true, false
                        )
                    }
                })
            )
            val adapter = RvAdapter2(dataSet)

            // Two columns, so for example 5 images fill 3 rows with the last row half full.
            it.layoutManager = GridLayoutManager(context, 2)
            it.adapter = adapter

            // The horizontal and vertical gaps are each 5, converted to pixels for this view's
            // display.
            it.addItemDecoration(
                Divider.generalGridSpace(
                    2,
                    5.toPx(it),
                    5.toPx(it),
                    false
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null under any other host activity; the parent's data is then
        // treated as absent.
        this.parent = activity as? AgencyDetailActivity
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_agency_sub_service
    }
}
