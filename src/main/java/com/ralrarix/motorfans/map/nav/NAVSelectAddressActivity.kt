/*
 * Activity that lets the user pick the start and destination addresses for navigation, acting as
 * the passive view of a presenter built lazily with this activity. initData triggers the
 * presenter's onCreated, and the overridden contract methods let the presenter supply the list
 * dataset, focus listeners and text watchers, and push field text and focus back. Clicks and the
 * Enter key are forwarded to the same presenter instance, and onDestroy hands teardown to it
 * before the superclass runs.
 */
package com.ralrarix.motorfans.map.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.map.MapView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityNavSelectAddressBinding
import com.ralrarix.motorfans.map.nav.constract.NAVSelectAddressContract
import com.ralrarix.motorfans.map.nav.presenter.NAVSelectAddressPresenter
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressClearHistoryItemVO
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressMoreHistoryItemVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registered with the router as an exported page under "start-navi", with
 * NavSelectAddressInterceptor attached to the route.
 */
@RouterUri(
        exported = true,
        interceptors = [NavSelectAddressInterceptor::class],
        path = ["start-navi"]
)
class NAVSelectAddressActivity
    : DataBindingActivity<ActivityNavSelectAddressBinding>(),
        NAVSelectAddressContract.View {
    val logTag = "navMoto"

    // Built on first access, so initData, the click handlers and onDestroy all share one presenter
    // instance.
    private val presenter: Lazy<NAVSelectAddressContract.Presenter> = lazy { NAVSelectAddressPresenter(this) }

    val mPresenter: NAVSelectAddressContract.Presenter
        get() = presenter.value

    // Every contract method here returns early when the binding is gone, so calls arriving after
    // the view is torn down do nothing.
    override fun bindDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        val currentBinding = binding ?: return

        val adapter = RvAdapter2(dataset)

        // Links the Pandora dataset to the adapter, so later dataset changes reach the list
        // without another bind.
        Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)

        currentBinding.rvAddressListContent.layoutManager = LinearLayoutManager(this)
        currentBinding.rvAddressListContent.adapter = adapter

        // divider >>> start
        currentBinding.rvAddressListContent.addItemDecoration(
                Divider.generalRvDivider26l5rEA(this, 1) { position ->
                    // trailing "clear history" / "more history" items are not counted as content
                    var tailPosition = dataset.count - 2
                    // The two trailing items are trimmed only when both lookups return non-null.
                    // For example, with six rows and a clear-history row last, tailPosition
                    // becomes 4 - 1 = 3, so positions 4 and 5 match.
                    val lastItem = dataset.getItem(dataset.count - 1)
                    val lastTwoItem = dataset.getItem(dataset.count - 2)

                    if (lastItem != null && lastTwoItem != null) {
                        if (lastItem is NAVAddressClearHistoryItemVO || lastItem is NAVAddressMoreHistoryItemVO) tailPosition--
                        if (lastTwoItem is NAVAddressClearHistoryItemVO || lastTwoItem is NAVAddressMoreHistoryItemVO) tailPosition--
                    }
                    return@generalRvDivider26l5rEA position > tailPosition
                }
        )

        // This predicate is the complement of the one above. Its end bound is always one higher,
        // so each row matches exactly one decoration. In the six-row example, endPosition is 5 - 1
        // = 4, so positions 0 to 3 match here.
        currentBinding.rvAddressListContent.addItemDecoration(
                Divider.generalRvDivideEA(this, 1) { position ->
                    var endPosition = dataset.count - 1
                    val lastItem = dataset.getItem(dataset.count - 1)
                    val lastTwoItem = dataset.getItem(dataset.count - 2)

                    if (lastItem != null && lastTwoItem != null) {
                        if (lastItem is NAVAddressClearHistoryItemVO || lastItem is NAVAddressMoreHistoryItemVO) endPosition--
                        if (lastTwoItem is NAVAddressClearHistoryItemVO || lastTwoItem is NAVAddressMoreHistoryItemVO) endPosition--
                    }
                    return@generalRvDivideEA position < endPosition
                }
        )
        // divider >>> end
    }

    override fun bindFocusChangedListener(startFocusChangedListener: View.OnFocusChangeListener,
                                          endFocusChangedListener: View.OnFocusChangeListener) {
        val currentBinding = binding ?: return

        // Focusing a field selects its whole text, so typing replaces the old address instead of
        // appending to it.
        currentBinding.etUserLocation.setSelectAllOnFocus(true)
        currentBinding.etTargetLocation.setSelectAllOnFocus(true)

        // Assigning the listener replaces any earlier one. Text watchers, by contrast, are added
        // and accumulate.
        currentBinding.etUserLocation.onFocusChangeListener = startFocusChangedListener
        currentBinding.etTargetLocation.onFocusChangeListener = endFocusChangedListener
    }

    override fun bindTextWatcher(userAddressTextChanged: TextWatcher,
                                 targetAddressTextChanged: TextWatcher) {
        val currentBinding = binding ?: return

        // Watchers stack on each call, so the same instances must be passed to removeTextWatcher
        // to detach them.
        currentBinding.etUserLocation.addTextChangedListener(userAddressTextChanged)
        currentBinding.etTargetLocation.addTextChangedListener(targetAddressTextChanged)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // The presenter runs only on the key-down Enter event; the key-up event is consumed
        // without action. Returning true keeps Enter from reaching the focused field.
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            L.d(logTag, "enter >>")
            if (event?.action == KeyEvent.ACTION_DOWN) presenter.value.processCheckStartNAVAction()

            return true
        }

        return super.dispatchKeyEvent(event)
    }


    override fun initView() {
        binding?.apply {
            ivBack.setOnClickListener {
                finish()
            }

            ivReversal.setOnClickListener {
                presenter.value.processReversalAddressAction(true)
            }

            flMapSelectPoi.setOnClickListener {
                NAVSelectAddressWithMapActivity.start(this@NAVSelectAddressActivity, true)
            }
            flUserLocation.setOnClickListener {
                presenter.value.processUserLocationClickAction()
            }
        }

        // Uses the same page identifier that onResume passes to TimeDataManager.
        MotorLogManager.track("P_50738")
    }

    override fun onDestroy() {
        L.d(logTag, "addressActivity >> onDestroy")
        presenter.value.onDestroy()
        super.onDestroy()
    }

    override fun removeTextWatcher(userAddressTextChanged: TextWatcher,
                                   targetAddressTextChanged: TextWatcher) {
        val currentBinding = binding ?: return

        // EditText.setText fires every attached watcher. Detaching the watchers first lets text be
        // set without triggering them.
        currentBinding.etUserLocation.removeTextChangedListener(userAddressTextChanged)
        currentBinding.etTargetLocation.removeTextChangedListener(targetAddressTextChanged)
    }

    // Only TYPE_ADDRESS_TARGET writes the destination field; any other type value writes the start
    // field. The cursor is then moved to the end of the new text.
    override fun updateAddress(type: Int, text: String) {
        val currentBinding = binding ?: return

        when (type) {
            NAVSelectAddressPresenter.TYPE_ADDRESS_TARGET -> {
                currentBinding.etTargetLocation.setText(text)
                currentBinding.etTargetLocation.setSelection(text.length)
            }
            else -> {
                currentBinding.etUserLocation.setText(text)
                currentBinding.etUserLocation.setSelection(text.length)
            }
        }
    }

    // When removeFocus is true, both fields lose focus and updateStart is ignored. Otherwise
    // exactly one field requests focus.
    override fun updateETFocus(updateStart: Boolean, removeFocus: Boolean) {
        val currentBinding = binding ?: return

        if (removeFocus) {
            currentBinding.etTargetLocation.clearFocus()
            currentBinding.etUserLocation.clearFocus()

        } else {
            if (updateStart) {
                currentBinding.etUserLocation.requestFocus()
            } else {
                currentBinding.etTargetLocation.requestFocus()
            }
        }
    }

    override fun bindBuryPointContext() {
    }

    // Returns the default context with nothing added to it.
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault().apply {

        }
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }


    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.onCreated()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }


    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    // Returns null when the binding is not available.
    override fun obtainMapView(): MapView? {
        return binding?.mapView
    }

    override fun onResume() {
        super.onResume()
        TimeDataManager.instance.setTimePointData(this, "P_50738")
    }

    override fun setContentViewId(): Int = R.layout.activity_nav_select_address

    companion object {
        /**
         * Launches the screen with no extras, so any starting state comes from the presenter's
         * onCreated.
         */
        fun start(context: Context) = context.startActivity(Intent(context, NAVSelectAddressActivity::class.java))
    }
}
