/*
 * Gives an image-gallery row one shape for reading an image list, whichever kind of detail object
 * the list comes from. Impl reads from the used-motorcycle driving-information object and Impl2
 * from the rental description object, and both turn a null list into an empty one. Each getter
 * asks the source object again on every call, so the answers follow its current list. The bind and
 * unbind hooks and the private observable follow the same pattern as the other reactive items:
 * changes reach a row only while it is bound.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorDetailImagesWidgetVO2 : DataSet.Data, ReactiveData<UsedMotorDetailImagesWidgetVO2> {


    fun getImagesUrlList(): List<ImageInfo>

    fun strListImg(index: Int): String
    fun countImg(): Int

    /**
     * Hands this item to the row as is; the row then pulls the URLs and the count through the
     * methods here.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Wraps the used-motorcycle driving-information object as its image source.
     */
    class Impl(val dto: OrderCarDrivingInformationVO2) : UsedMotorDetailImagesWidgetVO2 {

        var reactiveVh: IReactiveViewHolder<UsedMotorDetailImagesWidgetVO2>? = null

        /**
         * Forwards property changes to the bound row, using the observable itself as the sender
         * when none is given.
         */
        private val observable: BaseObservable = object : BaseObservable() {
            init {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(p0: Observable?, p1: Int) {
                        reactiveVh?.onPropertyChanged(p0 ?: this@Impl.observable, this@Impl, p1)
                    }
                })
            }
        }

        override fun getImagesUrlList(): List<ImageInfo> = dto.getImagesUrlList() ?: emptyList()
        /**
         * Returns "" when the list is empty or the image at that position has no URL. Otherwise
         * the index must be below countImg().
         */
        override fun strListImg(index: Int): String {
            if (getImagesUrlList().isNotEmpty()) {
                getImagesUrlList()[index].imgUrl?.let {
                    return it
                }
            }
            return ""
        }

        /**
         * Gives the list size, which is 0 for an empty or missing list.
         */
        override fun countImg(): Int {
            if (getImagesUrlList().isNotEmpty()) {

                return getImagesUrlList().size
            }
            return 0
        }


        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorDetailImagesWidgetVO2>?) {

            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {

            this.reactiveVh = null
        }

    }

    /**
     * Same behaviour as Impl, except that the images come from the rental description object.
     */
    class Impl2(val dto:MRentalMotorDescVO2) : UsedMotorDetailImagesWidgetVO2 {

        var reactiveVh: IReactiveViewHolder<UsedMotorDetailImagesWidgetVO2>? = null

        private val observable: BaseObservable = object : BaseObservable() {
            init {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(p0: Observable?, p1: Int) {
                        reactiveVh?.onPropertyChanged(p0 ?: this@Impl2.observable, this@Impl2, p1)
                    }
                })
            }
        }

        override fun getImagesUrlList(): List<ImageInfo> = dto.getImagesUrlList()?: listOf()

        /**
         * Works the same way as in Impl: "" for an empty list or a missing URL, otherwise the
         * index must be within range.
         */
        override fun strListImg(index: Int): String {
            if (getImagesUrlList().isNotEmpty()) {
                getImagesUrlList()[index].imgUrl?.let {
                    return it
                }
            }
            return ""
        }
        override fun countImg(): Int {
            if (getImagesUrlList().isNotEmpty()) {
                return getImagesUrlList().size
            }
            return 0
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorDetailImagesWidgetVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
