/*
 * Builds the list row for a rental motor description. It inflates a data-bound layout, binds the
 * item VO and the interaction callback, and hosts a nested vertical RecyclerView that shows the
 * item's images. When setData receives a VO with images, the nested data set is rebuilt with one
 * image-group entry. registerImages maps that entry to one of twelve image layouts by its image
 * count. Image taps in the nested list are forwarded to the binding's itemInteract, which
 * createViewHolder sets from the constructor argument.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorDescBinding
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage10VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage11VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage12VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage1VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage2VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage3VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage4VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage5VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage6VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage7VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage8VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage9VHCreator
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import kotlin.math.min

/**
 * itemInteract may be null; it is stored on the binding, and the image click path calls it with a
 * safe call, so a null value makes image taps do nothing.
 */
class MRentalMotorDescVHCreator(val itemInteract: MRentalMotorDescItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalMotorDescVO2, AppVhMRentalMotorDescBinding> {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<AppVhMRentalMotorDescBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_rental_motor_desc,
                parent,
                false);

        val vh = object :  DataBindingViewHolder<MRentalMotorDescVO2, AppVhMRentalMotorDescBinding> (binding) ,
                IReactiveViewHolder<MRentalMotorDescVO2>{


            var mData: MRentalMotorDescVO2? = null
            // Each holder owns its own nested data set, so image lists are never shared between
            // recycled rows.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            // This runs while the holder object is being constructed, before binding.itemInteract
            // is assigned at the end of createViewHolder. The click callback reads
            // binding.itemInteract only when a tap happens, so it sees the value assigned later.
            init {
                registerImages(dataSet
                        ,object:UsedMotorDetailImagesWidgetItemInteract{
                    override fun onImageClicked(position: Int, vo: UsedMotorDetailImagesWidgetVO2, view: View) {
                        if (view is ImageView) {
                            // Only taps on an ImageView are forwarded, and other views are
                            // ignored.
                            binding.itemInteract?.onItemImageClick(context, view, position, vo)
                        }
                    }
                })
                val adapter = RvAdapter2(dataSet)
                // Connects the data set to the adapter so that changes made in setData reach the
                // nested RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding.vhUsedMotorDetailImg.layoutManager = LinearLayoutManager(context)
                binding.vhUsedMotorDetailImg.adapter = adapter
            }

            // Property changes on the VO trigger nothing here; the row is refreshed only through
            // setData.
            override fun onPropertyChanged(observable: Observable?, data: MRentalMotorDescVO2, propertyId: Int) {
            }

            // Binds the VO first and then updates the nested image list. The order of work is to
            // store the VO for getReactiveDataIfExist, set the binding variables, rebuild images,
            // and flush bindings.
            override fun setData(vo: MRentalMotorDescVO2?) {
                super.setData(vo)
                mData = vo

                binding.vh = this
                binding.vo = vo

                // When vo is null, the nested list's visibility and contents are left as they
                // were.
                if (vo!=null) {
                    // A null or empty URL list hides the nested list, and the data set is left
                    // untouched while it is hidden.
                    if (vo.getImagesUrlList().isNullOrEmpty()) {
                        binding.vhUsedMotorDetailImg.gone()
                    } else {
                        binding.vhUsedMotorDetailImg.visible()
                        // The clear and add are grouped in one transaction and closed silently,
                        // and then a single notifyChanged refreshes the nested list.
                        dataSet.startTransaction().let {
                            dataSet.clearAllData()
                            // The whole VO becomes one entry. Its image count picks the layout
                            // through subTypeToken below.
                            dataSet.add(UsedMotorDetailImagesWidgetVO2.Impl2(vo))
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                    }
                }

                // Applies the bindings immediately so the row shows the new values before the
                // RecyclerView measures it.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Exposes the last bound VO as the holder's reactive data. It is null until setData
            // has been called.
            override fun getReactiveDataIfExist(): ReactiveData<out MRentalMotorDescVO2>? {
                return mData
            }

        }
        binding.vh=vh
        binding.itemInteract=itemInteract
        return vh
    }


    /**
     * Registers how Impl2 entries in the nested data set choose their view holder creator. The
     * chosen creator receives the given itemInteract for image clicks.
     */
    fun registerImages(dataSet: PandoraRealRvDataSet<DataSet.Data>,
                       itemInteract: UsedMotorDetailImagesWidgetItemInteract) {

        dataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<UsedMotorDetailImagesWidgetVO2.Impl2> {
            override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                // Tokens moment_img_1 to moment_img_12 each get their own creator. Any other
                // token, such as moment_img_0, gets an invisible row.
                val vh: ViewHolderCreator = when (subTypeToken) {
                    "moment_img_1" -> UsedMotorImage1VHCreator(itemInteract)
                    "moment_img_2" -> UsedMotorImage2VHCreator(itemInteract)
                    "moment_img_3" -> UsedMotorImage3VHCreator(itemInteract)
                    "moment_img_4" -> UsedMotorImage4VHCreator(itemInteract)
                    "moment_img_5" -> UsedMotorImage5VHCreator(itemInteract)
                    "moment_img_6" -> UsedMotorImage6VHCreator(itemInteract)
                    "moment_img_7" -> UsedMotorImage7VHCreator(itemInteract)
                    "moment_img_8" -> UsedMotorImage8VHCreator(itemInteract)
                    "moment_img_9" -> UsedMotorImage9VHCreator(itemInteract)
                    "moment_img_10" -> UsedMotorImage10VHCreator(itemInteract)
                    "moment_img_11" -> UsedMotorImage11VHCreator(itemInteract)
                    "moment_img_12" -> UsedMotorImage12VHCreator(itemInteract)
                    else -> InvisibleVH2.Creator()
                }
                return vh
            }

            override fun subTypeToken(data: UsedMotorDetailImagesWidgetVO2.Impl2): String {
                // The image count is capped at 12. For example, 3 images give moment_img_3 and 15
                // give moment_img_12. A count of 0 gives moment_img_0, which falls to the
                // invisible creator.
                return "moment_img_${min(data.countImg(), 12)}"
            }

            override fun getDataClz(): Class<UsedMotorDetailImagesWidgetVO2.Impl2> {
                return UsedMotorDetailImagesWidgetVO2.Impl2::class.java
            }

            override fun one2N(): Int {
                // Returns 12, the same cap used in subTypeToken.
                return 12
            }

        })
    }
}
