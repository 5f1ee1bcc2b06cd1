/*
 * Shows the styles of one part model in a list. actionStart packs the model and part ids into the
 * Intent. initView reads them back, using empty strings when they are absent, logs a page event
 * and finds the views. initPresenter creates PartsSelectStylePresenter, attaches it to the list if
 * one was found, and requests the first data. The presenter reads the ids through viewModelId and
 * viewPartId.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R

class PartsSelectStyleActivity : CommonActivity(), PartsSelectStyleContract.View {
    companion object {
        /**
         * Extra keys, shared by actionStart and initView.
         */
        var part_id = "part_id"
        var model_id = "model_id"

        /**
         * With a null context the Intent is still built, but nothing is started.
         */
        fun actionStart(context: Context?, modelId: String, partId: String) {
            val intent = Intent(context, PartsSelectStyleActivity::class.java)
            intent.putExtra(model_id, modelId)
            intent.putExtra(part_id, partId)
            context?.startActivity(intent)
        }
    }

    var partsSelectPresenter: PartsSelectStylePresenter? = null
    private var recyclerView: RecyclerView? = null
    private var backButton: ImageView? = null

    private var partId: String = ""
    private var modelId: String = ""

    /**
     * Creates the presenter and starts loading.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initListener() {
        backButton?.setOnClickListener(this::onBackClick)
    }

    override fun initPresenter() {
        partsSelectPresenter = PartsSelectStylePresenter(this)
        // If recyclerView is still null, rightData below still runs, but nothing attaches it to a
        // list.
        recyclerView?.let { partsSelectPresenter?.initRightRv(it) }
        partsSelectPresenter?.rightData()
    }

    override fun initView() {
        // A missing extra becomes an empty string, which is also what viewPartId and viewModelId
        // return.
        partId = intent?.getStringExtra(part_id) ?: ""
        modelId = intent?.getStringExtra(model_id) ?: ""
        MotorLogManager.track(
            "P_GZ0015",
            Pair.create("model_id", modelId)
        )
        backButton = findViewById(R.id.ic_back)
        recyclerView = findViewById(R.id.itemRv)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_parts_select
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun viewModelId(): String {
        return modelId
    }

    override fun viewPartId(): String {
        return partId
    }
}
