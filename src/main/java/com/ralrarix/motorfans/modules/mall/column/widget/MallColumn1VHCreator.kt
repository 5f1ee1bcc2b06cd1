/*
 * Creates the view holder for one first-level column item: it inflates the binding and styles the
 * label by where the item sits relative to the shared NavWindow. Each holder wraps the creator's
 * tracking context in its own wrapper, then binds itself, the item interaction and the VO to the
 * layout. setData compares the item's groupIndex with the window's pre, cur and next values. The
 * current item is marked selected with a transparent label. The two neighbours get a dark root and
 * a label drawn with one corner rounded by 8.toPx. Every other item gets the bh2 background.
 * onPropertyChanged simply reruns setData, so when the window changes the holder restyles itself
 * without the adapter rebinding it.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallColumn1Binding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.davinci.DaVinCi
import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MallColumn1VHCreator(val itemInteract: MallColumn1ItemInteract?, val parentContext: BuryPointContextWrapper) :
    ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallColumn1VO2, AppVhMallColumn1Binding> {
        val e: AppVhMallColumn1Binding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_column1,
                parent,
                false
            )

        // This is a local class, so each holder captures the binding e inflated in this same
        // createViewHolder call.
        class MallColumn1Holder(creator: MallColumn1VHCreator) :
            DataBindingViewHolder<MallColumn1VO2, AppVhMallColumn1Binding>(e),
            IReactiveViewHolder<MallColumn1VO2> {

            var mData:MallColumn1VO2?=null

            val buryPointContext=object:BuryPointContextWrapper(){
                // Adds no key/value pairs of its own. Tracking data comes only from the wrapped
                // parent context.
                override fun createContextDataInternal(point: String?): MutableList<Pair<String, String>> {
                    return Collections.emptyList()
                }

            }

            // Runs after buryPointContext is initialised, because it is declared below it. Events
            // raised from this item therefore go through the creator's parentContext.
            init {
                buryPointContext.wrapBy(creator.parentContext)
                e.bp=buryPointContext
            }

            // Built once per holder. It differs from nextBg only in which corner position carries
            // the radius.
            val preBg = DaVinCiExpression.shape()
                .rectAngle()
                .corners(0, 0, 8.toPx(context), 0)
                .solid(context.resources.getColor(com.zennerel.emotofine.R.color.bh2))

            val nextBg = DaVinCiExpression.shape()
                .rectAngle()
                .corners(0, 8.toPx(context), 0, 0)
                .solid(context.resources.getColor(com.zennerel.emotofine.R.color.bh2))


            // Creates a DaVinCi on the target, sets the expression's start tag as the current
            // token, parses and interprets the expression, and then installs the built drawable as
            // the target's background.
            fun renderExpression(expression: DaVinCiExpression, target: View) {
                val daVinCi = DaVinCi(null, target)
                daVinCi.setCurrentToken(expression.startTag())
                // parse passed expressions
                expression.injectThenParse(daVinCi)

                expression.interpret()


                ViewCompat.setBackground(target, daVinCi.core.build())
            }

            override fun onPropertyChanged(observable: Observable?, data: MallColumn1VO2, what: Int) {
                setData(data)
            }

            // Keeps the VO in mData so getReactiveDataIfExist can return it later.
            override fun setData(d: MallColumn1VO2?) {
                super.setData(d)
                mData=d
                e.vh = this
                e.vo = d
                d?.let {
                    val windowObserver=it.windowObserver
                    // When no window has been set yet, a default NavWindow is used so the when
                    // below still has values to compare against.
                    val window=windowObserver.get()?:NavWindow(null, 0, null)
                    val target=it.groupIndex
                    e.run {
                        // Branches are tested in the order pre, cur, next, and the first match
                        // wins. For example, groupIndex 3 with cur 3 takes the selected branch. A
                        // groupIndex equal to none of the three takes else.
                        when(target){
                            window.pre->{
                                root.setBackgroundResource(com.zennerel.emotofine.R.color.primary_bg_dark)
                                renderExpression(preBg,tv)
                                selected = false
                            }
                            window.cur->{
                                root.setBackgroundResource(com.zennerel.emotofine.R.color.primary_bg_dark)
                                tv.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent)
                                selected=true
                            }
                            window.next->{
                                root.setBackgroundResource(com.zennerel.emotofine.R.color.primary_bg_dark)
                                renderExpression(nextBg,tv)
                                selected = false
                            }
                            else->{
                                root.setBackgroundResource(com.zennerel.emotofine.R.color.bh2)
                                tv.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent)
                                selected = false
                            }
                        }
                    }

                }
                // Applies the vh and vo bindings, and the selected state, right away rather than
                // on the next frame.
                e.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until setData has been called at least once.
            override fun getReactiveDataIfExist(): ReactiveData<out MallColumn1VO2>? {
               return mData
            }

        }

        // vh and itemInteract are bound at creation. setData binds vh again on every call.
        return MallColumn1Holder(this).apply {
            e.vh = this
            e.itemInteract=itemInteract
        }
    }
}
