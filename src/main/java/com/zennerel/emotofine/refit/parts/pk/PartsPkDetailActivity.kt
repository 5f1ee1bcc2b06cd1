/*
 * Screen that compares a list of selected parts and offers recommendations for the part id and
 * model id it receives by intent. initView reads the extras, finds the views and registers for
 * EventBus events. initData creates the presenter, binds both RecyclerViews, loads the top list
 * and then its initial selection, and loads the recommendations. The presenter drives the enabled
 * state of the select, delete, compare and edit controls through the View interface. Toggling edit
 * mode swaps the compare, recommend and add panels for the bottom select/delete bar.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.argument.PartsPkConfigActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PartsPkDetailActivity : CommonActivity(),
    PartsPkContract.View {

    companion object {

        /**
         * Intent extra keys that actionStart writes and initView reads back.
         */
        var part_id = "part_id"
        var model_id = "model_id"

        fun actionStart(
            context: Context?,
            partId: String,
            modelId: String
        ) {
            // With a null context the intent is still built, but the safe call skips
            // startActivity.
            val intent = Intent(context, PartsPkDetailActivity::class.java)
            intent.putExtra(part_id, partId)
            intent.putExtra(model_id, modelId)
            context?.startActivity(intent)
        }
    }

    /**
     * Empty when the extra is missing; it is passed unchanged to the top-data and recommendation
     * loads and to the parts picker.
     */
    private var partId = ""

    private var modelId = ""

    /**
     * Set in initPresenter; every use is a safe call, so actions before that point do nothing.
     */
    var partsPkPresenter: PartsPkPresenter? = null
    var topRv: RecyclerView? = null
    var tvEdit: TextView? = null
    var recommendRv: RecyclerView? = null
    var compareLayout: LinearLayout? = null
    var containerBottom: LinearLayout? = null
    var recommendLayout: LinearLayoutCompat? = null
    private var tvSelect: TextView? = null
    private var tvDelete: TextView? = null
    private var carCompareBtn: TextView? = null
    private var icBack: ImageView? = null
    private var addPartsLayout: LinearLayout? = null

    /**
     * 编辑按钮
     */
    fun onTvEditClick(view: View?) {
        partsPkPresenter?.editUi()
        // isEdit is read after editUi has run, so the panels follow the presenter's updated state;
        // with no presenter the non-edit layout is shown.
        editUiSelect(partsPkPresenter?.isEdit ?: false)
    }

    /**
     * 删除
     */
    fun onDeleteClick(view: View?) {
        partsPkPresenter?.deleteTop()
    }

    /**
     * 全选/取消全选
     */
    fun onSelectAllClick(view: View?) {
        partsPkPresenter?.selectAllChange()
    }

    /**
     * 返回键
     */
    fun onBackClick(view: View?) {
        this.finish()
    }

    /**
     * 添加配件
     */
    fun onAddPartsClick(view: View?) {
        MotorLogManager.track("A_GZ0013000089")
        PartsSelectActivity.actionStart(this, partId)
    }

    /**
     * 开始对比
     */
    fun onCompareClick(view: View?) {
        MotorLogManager.track("A_GZ0013000091")
        // Top ids are strings; any id that fails to parse becomes 0, e.g. ["12","x"] gives [12,
        // 0], and a missing presenter passes null. modelId is parsed the same way.
        PartsPkConfigActivity.newInstance(
            context,
            partsPkPresenter?.topIds?.map { it.toIntOrNull() ?: 0 }?.toCollection(ArrayList()),
            modelId.toIntOrNull() ?: 0,
            partId,
            1,
            true,
            null
        )
    }

    private fun setDeleteEnabled(canDelete: Boolean) {
        tvDelete?.apply {
            // Dimmed to 30% opacity and disabled when nothing can be deleted.
            alpha = if (canDelete) 1f else 0.3f
            isEnabled = canDelete
        }
    }

    /**
     * Delivered only while registered, which is between initView and onDestroy.
     */
    @Subscribe
    fun AddPartsPk(event: AddPartsPkEvent) {
        PartsCompareManager.selectPKOnlyAddBtn(event.partsId, event.styleId) {
            // The new part id is added inside initTopData's callback, so it is applied to the
            // reloaded top list rather than the old one.
            partsPkPresenter?.initTopData(partId) {
                partsPkPresenter?.addTopData(event.partsId)
            }
        }
    }


    fun editUiSelect(isEdit: Boolean) {
        // Edit mode shows only the bottom select/delete bar. Leaving it restores the compare,
        // recommend and add-part panels and relabels the button 编辑.
        if (isEdit) {
            tvEdit?.text = "完成"
            compareLayout?.gone()
            containerBottom?.visible()
            recommendLayout?.gone()
            addPartsLayout?.gone()
        } else {
            tvEdit?.text = "编辑"
            compareLayout?.visible()
            containerBottom?.gone()
            recommendLayout?.visible()
            addPartsLayout?.visible()
        }
    }

    override fun exitEdit() {
        // Only the views are reset here; the presenter's isEdit flag is not changed.
        editUiSelect(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_GZ0013")

        // The presenter must exist before the RecyclerViews are bound; views missing from the
        // layout are skipped by let.
        initPresenter()
        topRv?.let { partsPkPresenter?.initTopRv(it) }
        recommendRv?.let { partsPkPresenter?.initRecommendRv(it) }

        // The initial selection is applied in the load callback, so it acts on the loaded top
        // list.
        partsPkPresenter?.initTopData(partId) {
            partsPkPresenter?.initTopSelect()
        }

        partsPkPresenter?.initRecommend(partId)
    }

    override fun initListener() {
        tvEdit?.setOnClickListener { onTvEditClick(it) }
        tvDelete?.setOnClickListener { onDeleteClick(it) }
        tvSelect?.setOnClickListener { onSelectAllClick(it) }
        icBack?.setOnClickListener { onBackClick(it) }
        addPartsLayout?.setOnClickListener { onAddPartsClick(it) }
        carCompareBtn?.setOnClickListener { onCompareClick(it) }
    }

    override fun initPresenter() {
        partsPkPresenter = PartsPkPresenter(this)
    }

    override fun initView() {
        // Paired with the unregister in onDestroy, so the event handler stops receiving events
        // when the screen is destroyed.
        EventBus.getDefault().register(this)

        // Missing extras become empty strings, not null.
        partId = intent.getStringExtra(part_id) ?: ""
        modelId = intent.getStringExtra(model_id) ?: ""

        topRv = findViewById(R.id.topRv)

        tvEdit = findViewById(R.id.tv_edit)

        recommendRv = findViewById(R.id.recommendRv)

        compareLayout = findViewById(R.id.compareLayout)

        recommendLayout = findViewById(R.id.recommendLayout)

        containerBottom = findViewById(R.id.container_bottom)

        tvSelect = findViewById(R.id.tv_select)

        tvDelete = findViewById(R.id.tv_delete)

        carCompareBtn = findViewById(R.id.car_compare_btn)

        icBack = findViewById(R.id.ic_back)

        addPartsLayout = findViewById(R.id.addPartsLayout)
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun updateSelectButton(isSelectAll: Boolean) {
        // The label and the left compound drawable change together; when all items are selected,
        // the button offers to clear the selection.
        if (isSelectAll) {
            tvSelect?.text = "取消全选"
            val drawable = R.drawable.ic_checked_select_compare
            tvSelect?.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        } else {
            tvSelect?.text = "全选"
            val drawable = R.drawable.ic_checked_unselect_compare
            tvSelect?.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        }
    }

    override fun selectUi(selectAll: Boolean) {
        updateSelectButton(selectAll)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_parts_pk_detail
    }

    override fun starCompare(showBtn: Boolean) {
        // Uses the same 30% dimming as the delete button.
        if (showBtn) {
            carCompareBtn?.isEnabled = true
            carCompareBtn?.alpha = 1f
        } else {
            carCompareBtn?.isEnabled = false
            carCompareBtn?.alpha = 0.3f
        }
    }

    override fun upDataDelete(upData: Boolean) {
        setDeleteEnabled(upData)
    }

    override fun updateEditState(enable: Boolean) {
        tvEdit?.apply {
            // Dims to 50%, unlike the 30% used for the delete and compare buttons.
            alpha = if (enable) 1f else 0.5f
            isEnabled = enable
        }


    }


}
