/*
 * Builds a recycler view holder that shows a line chart page in a WebView for each item's car id.
 * createViewHolder inflates the layout and sets up the WebView once, in the holder's init. It also
 * ties the WebView's resume, pause and destroy to the given lifecycle owner while the item view is
 * attached to the window. setData then reloads the page only when the car id changes, and binds
 * the item to the layout.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoLineChartBinding
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.WebActivityStarter
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact may be null and is handed to every holder's binding; lifecycleOwner drives the WebViews
 * of all holders made by this creator.
 */
class MotoMeasuredInfoLineChartVHCreator(private val interact: MotoMeasuredInfoLineChartInteract?, private val lifecycleOwner: LifecycleOwner):
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoLineChartVO, LayoutMotoMeasuredInfoLineChartBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<LayoutMotoMeasuredInfoLineChartBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_moto_measured_info_line_chart, parent, false)

        val vh = object : DataBindingViewHolder<MotoMeasuredInfoLineChartVO, LayoutMotoMeasuredInfoLineChartBinding>(
            binding
        ),IReactiveViewHolder<MotoMeasuredInfoLineChartVO> {

            // Holds the last item that got past the car id check in setData, so it can differ from
            // the item most recently passed in.
            var mData:MotoMeasuredInfoLineChartVO? = null

            init {
                WebViewUtil.initWebViewWithoutZoom(context, binding.webView, null)
                val activity = context

                if (activity is Activity) {
                    // A bare WebViewClient keeps page navigation inside this WebView instead of
                    // handing links to another app; when the context is not an Activity, the
                    // clients set by initWebViewWithoutZoom stay in place.
                    binding.webView.webViewClient = WebViewClient()
                    binding.webView.webChromeClient = MyWebChromeClient(activity)
                }

                // Each holder registers its own observer while its view is attached to the window.
                // The WebView follows the owner's resume and pause, and is destroyed with it.
                val observer = LifecycleEventObserver { source, event ->
                    when(event){
                        Lifecycle.Event.ON_RESUME->{
                            WebViewUtil.resumeWebView(binding.webView)
                        }
                        Lifecycle.Event.ON_PAUSE->{
                            WebViewUtil.pauseWebView(binding.webView)
                        }
                        Lifecycle.Event.ON_DESTROY->{
                            WebViewUtil.destroyWebView(binding.webView)
                        }
                        else -> {}
                    }
                }
                binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Adding an observer to a lifecycle that is already resumed replays the
                        // events up to its state, so a reattached WebView gets ON_RESUME right
                        // away. Adding the same observer again while it is still registered is
                        // ignored.
                        lifecycleOwner.lifecycle.addObserver(observer)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // A detach while the owner is going down keeps the observer, so ON_DESTROY
                        // still destroys the WebView.
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            lifecycleOwner.lifecycle.removeObserver(observer)
                        }
                    }
                })
            }

            // Exposes the held item so the adapter can bind and unbind this holder as its reactive
            // holder.
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoLineChartVO>? = mData

            // Left empty: changes to the item never redraw this row, and the chart changes only
            // through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                vo: MotoMeasuredInfoLineChartVO?,
                i: Int
            ) {
            }

            @SuppressLint("SuspiciousIndentation")
            override fun setData(vo: MotoMeasuredInfoLineChartVO?) {
                super.setData(vo)
                // Compares car ids before storing, so rebinding an item with the same id (for
                // example "A" then another "A") keeps the loaded page and skips all binding below.
                // A null item on a fresh holder also returns here, since null equals null.
                if (this.mData?.carId == vo?.carId) return
                this.mData = vo
                // The URL is built from the car id, which may be null when vo is null.
                binding.webView.loadUrl(WebActivityStarter.MotoMeasuredInfoLineChartSmall(vo?.carId))
                binding.vo = vo
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        // Set after the holder is built; the same interact object is shared by every holder.
        binding.itemInteract = this.interact

        return vh
    }

}
