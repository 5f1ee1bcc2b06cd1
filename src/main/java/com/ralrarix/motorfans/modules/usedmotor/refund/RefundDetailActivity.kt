/*
 * Screen for a used-motor refund's details that hands its content to RefundDetailPresenter and
 * exposes its views through IDetailView. It is opened by newInstance with the order model as an
 * intent extra, which initPresenter reads and casts. initView looks up the views, creates the
 * presenter and lets it set up the list. initListener wires the back button and asks the presenter
 * to load data; the presenter only exists after initView, and until then the presenter calls do
 * nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.usedmotor.order.UsedMotorOrderModel
import com.ralrarix.motorfans.modules.usedmotor.refund.presenter.IDetailView
import com.ralrarix.motorfans.modules.usedmotor.refund.presenter.RefundDetailPresenter
import java.io.Serializable

class RefundDetailActivity : CommonActivity(), IDetailView {

    companion object {
        const val KEY_MODEL = "model"

        fun newInstance(context: Context, model: UsedMotorOrderModel) {
            context.startActivity(
                Intent(context, RefundDetailActivity::class.java)
                    .putExtra(KEY_MODEL, model)
            )
        }

    }

    private var recyclerView: RecyclerView? = null
    private var bottomContainer: FrameLayout? = null
    private var titleView: TextView? = null
    private var backButton: AppCompatImageView? = null
    private var presenter: RefundDetailPresenter? = null

    /**
     * Reads the extra only on first access through model.
     */
    private val modelLazy = lazy {
        intent.getSerializableExtra(KEY_MODEL)
    }

    override fun initListener() {
        backButton?.setOnClickListener(::onBackClicked)
        presenter?.prepareData()
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler)
        bottomContainer = findViewById(R.id.bottom)
        titleView = findViewById(R.id.tv_title)
        backButton = findViewById(R.id.ic_back)
        initPresenter()
        presenter?.initRecyclerView(recyclerView)
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees the result first, and the default handling runs only when it returns
        // false.
        if (presenter != null && !presenter!!.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setContentViewId() = R.layout.activity_detail_refund

    override fun getBottomContainer(): FrameLayout? = bottomContainer

    override fun getRecyclerView(): RecyclerView? = recyclerView

    override fun getTitleView(): TextView? = titleView

    override fun initPresenter() {
        // The cast requires the intent to carry a UsedMotorOrderModel under KEY_MODEL, as
        // newInstance puts there.
        presenter = RefundDetailPresenter(this, model as UsedMotorOrderModel)
    }

    private val model: Serializable?
        get() = modelLazy.value

    /**
     * Takes a View so it matches the click listener signature used in initListener.
     */
    private fun onBackClicked(v: View?) {
        onBackPressed()
    }

}
