/*
 * Wraps an AuthorEntity as a recommended-user list item and derives display values from it: name,
 * avatar, gender icon, certification icon, follower text and two certification-based text lines.
 * Impl computes motor and sign once in init from the certify list, while the other values read the
 * author on each access. Only isSelected notifies: setting it fires property id 0 through Impl's
 * own observable to whichever reactive view holder is bound, and the holder uses this to update
 * its follow button.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 推荐关注 列表vo
 *
 */
interface RecommendUserVO2 : IRecommendItem,
        ReactiveData<RecommendUserVO2> {

    val author: AuthorEntity

    @get:DrawableRes
    val certifyIcon: Int

    @get:DrawableRes
    val sexDrawable: Int

    val name: String?

    val authorId: Int

    val avatar: String?

    val followers: String?

    val motor: String?

    val sign: String?


    fun hasCertify(): Boolean

    override var isSelected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val author: AuthorEntity) : RecommendUserVO2 {

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender, this@Impl, propertyId)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<RecommendUserVO2>? = null

        override var motor: String? = null
            private set

        override var sign: String? = null
            private set

        init {
            // Changes the passed-in author itself, setting followType to 2 each time it is
            // wrapped.
            author.followType = 2
            resolveMotor()
            resolveSign()
        }

        // 取第一个 type 为 3 且 status 为 1 的认证名
        private fun resolveMotor() {
            author.certifyList
                ?.takeIf { it.isNotEmpty() }
                ?.forEach {
                    // Example: entries (type 3, status 0) then (type 3, status 1, name A) give
                    // motor A; with no such entry motor stays null.
                    if (3 == it.type) {
                        if (1 == it.status) {
                            motor = it.certifyName
                            return
                        }
                    }
                }
        }

        // type 2 的认证名优先，其次最后一个 type 8 的认证名，都没有时用签名
        private fun resolveSign() {
            var s: String? = null
            author.certifyList
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    for (certify in it) {
                        if (2 == certify.type) {
                            s = certify.certifyName
                            break
                        } else if (8 == certify.type) {
                            // Keeps overwriting, so [type 8 X, type 8 Y] gives Y, while [type 8 X,
                            // type 2 Z] gives Z because type 2 overwrites and stops the loop.
                            s = certify.certifyName
                        }
                    }
                }
            // The elvis binds before the comparison, so a null or empty certification name falls
            // back to author.signature.
            sign = if (s?.length ?: 0 > 0) s else author.signature
        }

        /**
         * Read once at construction, so later changes to autherid are not reflected.
         */
        override var clickId: String = author.autherid.toString()

        override fun getItemId(): String = ""

        override val certifyIcon: Int
            get() = AuthorCertifyEntity.getCertifyDrawableRes(author.certifyList)

        @get:DrawableRes
        override val sexDrawable: Int
            get() = when (author.gender) {
                // Gender 1 and 2 map to their icons; any other value gives 0, meaning no drawable.
                1 -> R.drawable.icon_nanxing_default
                2 -> R.drawable.icon_nvxing_default
                else -> 0
            }

        override val name: String
            get() = author.auther ?: ""

        override val authorId: Int
            get() = author.autherid

        override val avatar: String?
            get() = author.autherimg

        override val followers: String
            get() =
                if (author.followers.isNotEmpty()) {
                    // Non-numeric follower text counts as 0; the number is formatted by
                    // Transformation.getWanCount and given a fixed suffix.
                    Transformation.getWanCount(author.followers.toIntOrNull() ?: 0) + "粉丝"
                } else {
                    ""
                }

        override fun hasCertify(): Boolean = !author.certifyList.isNullOrEmpty()

        override var isSelected: Boolean = false
            set(value) {
                field = value
                // Fires on every assignment, even when the value is unchanged.
                observable.notifyPropertyChanged(0)
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<RecommendUserVO2>?) {
            reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}
