package com.fenrovio.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.PagerChainTracker

abstract class BaseFragment : Fragment(),ITrackedPager {

    @get:JvmName("rootViewValue")
    var rootView: View? = null

    /** The same view, as subclasses call it: getRootView(). */
    fun getRootView(): View? = rootView

    @LayoutRes
    abstract fun setContentViewId(): Int

    abstract fun initView()

    /**
     * Creates the presenter. The base class never calls it; subclasses that have a presenter
     * override it and call it themselves, usually from initView.
     */
    open fun initPresenter() {
    }

    abstract fun initData()

    abstract fun initListener()

    open fun decorRootView(rootView: View?): View? {
        return rootView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the root element's layout_ attributes are not applied.
        rootView = inflater.inflate(setContentViewId(), null)
        // The subclass may wrap or replace the inflated view. Whatever it returns becomes the
        // fragment's view.
        rootView = decorRootView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onDestroyView() {
        rootView = null
        // A recreated view triggers onFirstVisible again on its next resume.
        firstVisible = true
        super.onDestroyView()
    }

    /// <editor-fold defaultState="collapsed" desc="可见状态感知">
    // Kotlin callers read it both as a property and as isFrontState(); the property's JVM getter
    // is renamed so that Java's isFrontState() is the function below.
    @get:JvmName("isFrontStateValue")
    var isFrontState: Boolean = false
        private set

    fun isFrontState(): Boolean = isFrontState

    open fun onFirstVisible() {

    }

    open fun onNormalVisible() {

    }

    override fun onPause() {
        isFrontState = false
        super.onPause()
    }

    private var firstVisible = true

    override fun onResume() {
        super.onResume()
        L.d("fragment",this.javaClass.name + " onResumed")

        // The tracker receives the flag before it is cleared, so it sees true on the first resume.
        PagerChainTracker.helpFragmentOnResume(this, firstVisible)

        if (firstVisible) {
            onFirstVisible()
            firstVisible = false
        } else {
            onNormalVisible()
        }

        // Set last, so onFirstVisible and onNormalVisible still see isFrontState as false.
        isFrontState = true
    }

    override var pagerToken: String = ""

    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="消息通知">
    val notifyManager: NotifyManager = NotifyManager()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach, before any view exists.
        NotifyManager.helpFragment(notifyManager, this)
    }
    /// </editor-fold>
}
