/*
 * Hosts the parts select list for the part id passed in the intent. initView reads the id and
 * finds the views, initData creates PartsSelectPresenter to set up the list and request its data,
 * and initListener wires the back button. initPresenter relies on itemRecycler being found
 * already; if it is null, the data is still requested but no list is set up. From initView until
 * onDestroy the activity is registered on EventBus and closes when an AddPartsPkEvent arrives.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PartsSelectActivity : CommonActivity(), PartsSelectContract.View {
    private var backIcon: ImageView? = null
    private var itemRecycler: RecyclerView? = null
    var partsSelectPresenter: PartsSelectPresenter? = null
    /**
     * Empty when the extra is missing.
     */
    private var partId: String = ""
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initListener() {
        backIcon?.setOnClickListener {
            finish()
        }
    }

    override fun initPresenter() {
        val presenter = PartsSelectPresenter(this)
        partsSelectPresenter = presenter
        itemRecycler?.let { presenter.initRightRv(it) }
        partsSelectPresenter?.notifyRightData()
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        MotorLogManager.track("P_GZ0014")
        val intent = getIntent()
        partId = intent?.getStringExtra(part_id) ?: ""
        backIcon = findViewById<ImageView>(R.id.ic_back)
        itemRecycler = findViewById<RecyclerView>(R.id.itemRv)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_parts_select
    }

    /**
     * Lets the presenter read the part id taken from the intent.
     */
    override fun viewPartId(): String {
        return partId
    }

    /**
     * Closes this screen once a part has been added for comparison.
     */
    @Subscribe
    fun AddPartsPk(event: AddPartsPkEvent) {
        finish()
    }

    companion object {
        /**
         * Intent extra key shared by actionStart and initView.
         */
        var part_id: String = "part_id"

        fun actionStart(context: Context?, partId: String) {
            // Intent(Context, Class) cannot be built without a context
            context ?: return
            val intent = Intent(context, PartsSelectActivity::class.java)
            intent.putExtra(part_id, partId)
            context.startActivity(intent)
        }
    }
}
