/*
 * Runs the parts warehouse screen, a router-registered activity that can be opened plainly or with
 * a part id to preselect. The activity keeps no list or filter logic of its own. In initData it
 * creates a PartsWarehousePresenter with itself as the contract View. It then hands that presenter
 * the hot brand, sticky, right and left RecyclerViews, plus a built-in JSON filter definition. The
 * View overrides toggle the sticky filter list against the brand split line, expand the app bar,
 * and open an option bottom sheet whose choice goes back to the presenter by condition key.
 */
package com.zennerel.emotofine.refit.parts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.databinding.ActivityPartsWarehouseBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.FilterCondition
import com.zennerel.emotofine.refit.parts.filter.PartsFilterOptionBottomDialog
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers the activity with the router under this path with exported set, so it can be reached
 * by that URI as well as by the newInstance helpers below.
 */
@RouterUri(path = ["/refitting-partsDepot"], exported = true)
class PartsWarehouseActivity : DataBindingActivity<ActivityPartsWarehouseBinding>(),
    PartsWarehouseContract.View {

    /**
     * Created in initPresenter, which initData calls before any other presenter use; every call
     * goes through a safe call, so while it is null those calls are skipped rather than throwing.
     */
    var partsWarehousePresenter: PartsWarehousePresenter? = null

    companion object {
        /**
         * Intent extra key shared by the two-argument newInstance, which writes the part id, and
         * initData, which reads it back.
         */
        const val partIdExtra = "part_id"

        /**
         * Starts the screen without a part id, so initData skips preselection; despite the name it
         * launches an activity and returns nothing.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, PartsWarehouseActivity::class.java))
        }

        /**
         * Starts the screen with partId under partIdExtra; an empty id is still sent, but initData
         * drops it with its isNotEmpty check.
         */
        fun newInstance(context: Context, partId: String) {
            val intent = Intent(context, PartsWarehouseActivity::class.java)
            intent.putExtra(partIdExtra, partId)
            context.startActivity(intent)
        }
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Supplies a default tracking context built by the wrapper's createDefault factory.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Expands the app bar fully without animation, since the second argument is false; nothing
     * happens if the binding is unavailable.
     */
    override fun expandRightAppBar() {
        getBinding()?.appBarLayout?.setExpanded(true, false)
    }

    /**
     * Setup runs in a fixed order: log the page event, create the presenter, forward any
     * preselected part id, hand over the hot brand and sticky lists, load the filter definition,
     * then hand over the right and left lists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Records a tracking event with a fixed code each time this screen's data is initialised.
        MotorLogManager.track("P_GZ0004")
        initPresenter()

        // A missing extra gives null and an empty one fails takeIf, so only a non-empty id reaches
        // selectPartById; inside apply, this is that id string.
        intent?.getStringExtra(partIdExtra)?.takeIf(String::isNotEmpty)?.apply {
            partsWarehousePresenter?.selectPartById(this)
        }

        // Each list is passed to the presenter only when the binding and that view both exist;
        // otherwise the step is silently skipped.
        getBinding()?.hotBrandRv?.apply { partsWarehousePresenter?.initHotBrandRv(this) }
        getBinding()?.stickyRv?.apply { partsWarehousePresenter?.initStickyRv(this) }

        // Filter definition for eight part categories, each with an id, a name and a list of
        // conditions. Each condition has a request key, a label and options, and in every
        // condition the first option starts selected and the rest unselected. Keys such as
        // realConfig, form and pistonsNumber repeat across categories. The lines start at the
        // margin, so trimIndent finds no shared indent and only drops the blank first and last
        // lines.
        val filterJson = """
[
    {
        "id":"100",
        "name": "前减震",
        "conditions": [
            {
                "key": "innerPipeInstallationDiameter",
                "label": "芯数",
                "options": [
                    { "label": "全部", "value": "",  "selected": true  },
                    { "label": "25芯", "value": "25", "selected": false },
                    { "label": "26芯", "value": "26", "selected": false },
                    { "label": "27芯", "value": "27", "selected": false },
                    { "label": "30芯", "value": "30", "selected": false },
                    { "label": "31芯", "value": "31", "selected": false },
                    { "label": "33芯", "value": "33", "selected": false },
                    { "label": "43芯", "value": "43", "selected": false },
                    { "label": "46芯", "value": "46", "selected": false }
                ]
            },
            {
                "key": "holePosition",
                "label": "孔位",
                "options": [
                    { "label": "全部", "value": "",  "selected": true  },
                    { "label": "中孔", "value": "0", "selected": false },
                    { "label": "前孔", "value": "1", "selected": false },
                    { "label": "后孔", "value": "2",  "selected": false }
                ]
            },
            {
                "key": "externalGasCylinde",
                "label": "气瓶",
                "options": [
                    { "label": "全部",   "value": "", "selected": true  },
                    { "label": "带气瓶", "value": "0", "selected": false },
                    { "label": "无气瓶", "value": "1", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"120",
        "name": "后减震",
        "conditions": [
            {
                "key": "externalGasCylinde",
                "label": "气瓶",
                "options": [
                    { "label": "全部",   "value": "",  "selected": true  },
                    { "label": "带气瓶", "value": "0",  "selected": false },
                    { "label": "无气瓶", "value": "1", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"95",
        "name": "轮毂",
        "conditions": [
            {
                "key": "realConfig",
                "label": "尺寸",
                "options": [
                    { "label": "全部",  "value": "",   "selected": true  },
                    { "label": "8寸",  "value": "8",  "selected": false },
                    { "label": "10寸", "value": "10", "selected": false },
                    { "label": "11寸", "value": "11", "selected": false },
                    { "label": "12寸", "value": "12", "selected": false },
                    { "label": "13寸", "value": "13", "selected": false },
                    { "label": "14寸", "value": "14", "selected": false },
                    { "label": "15寸", "value": "15", "selected": false },
                    { "label": "16寸", "value": "16", "selected": false },
                    { "label": "17寸", "value": "17", "selected": false }
                ]
            },
            {
                "key": "disc",
                "label": "碟盘",
                "options": [
                    { "label": "全部", "value": "",       "selected": true  },
                    { "label": "双碟", "value": "0", "selected": false },
                    { "label": "单碟", "value": "1", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"99",
        "name": "轮毂电机",
        "conditions": [
            {
                "key": "realConfig",
                "label": "尺寸",
                "options": [
                    { "label": "全部",  "value": "",   "selected": true  },
                    { "label": "8寸",  "value": "8",  "selected": false },
                    { "label": "10寸", "value": "10", "selected": false },
                    { "label": "11寸", "value": "11", "selected": false },
                    { "label": "12寸", "value": "12", "selected": false },
                    { "label": "13寸", "value": "13", "selected": false },
                    { "label": "14寸", "value": "14", "selected": false },
                    { "label": "15寸", "value": "15", "selected": false },
                    { "label": "16寸", "value": "16", "selected": false },
                    { "label": "17寸", "value": "17", "selected": false }
                ]
            },
            {
                "key": "tile",
                "label": "类型",
                "options": [
                    { "label": "全部", "value": "",       "selected": true  },
                    { "label": "普版", "value": "1", "selected": false },
                    { "label": "瓦片", "value": "0",   "selected": false }
                ]
            }
        ]
    },
    {
        "id":"93",
        "name": "轮胎",
        "conditions": [
            {
                "key": "realConfig",
                "label": "尺寸",
                "options": [
                    { "label": "全部",  "value": "",   "selected": true  },
                    { "label": "8寸",  "value": "8",  "selected": false },
                    { "label": "10寸", "value": "10", "selected": false },
                    { "label": "11寸", "value": "11", "selected": false },
                    { "label": "12寸", "value": "12", "selected": false },
                    { "label": "13寸", "value": "13", "selected": false },
                    { "label": "14寸", "value": "14", "selected": false },
                    { "label": "15寸", "value": "15", "selected": false },
                    { "label": "16寸", "value": "16", "selected": false },
                    { "label": "17寸", "value": "17", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"101",
        "name": "刹车盘",
        "conditions": [
            {
                "key": "form",
                "label": "类型",
                "options": [
                    { "label": "全部",   "value": "",              "selected": true  },
                    { "label": "浮动",   "value": "1",      "selected": false },
                    { "label": "半浮动", "value": "2", "selected": false },
                    { "label": "固定",   "value": "0",         "selected": false }
                ]
            },
            {
                "key": "installationHoleNumber",
                "label": "孔数",
                "options": [
                    { "label": "全部", "value": "",  "selected": true  },
                    { "label": "3孔", "value": "3", "selected": false },
                    { "label": "5孔", "value": "5", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"121",
        "name": "前卡钳",
        "conditions": [
            {
                "key": "conventionalInstallationLocation",
                "label": "安装位置",
                "options": [
                    { "label": "全部", "value": "",           "selected": true  },
                    { "label": "前",   "value": "0",      "selected": false },
                    { "label": "前后", "value": "2", "selected": false }
                ]
            },
            {
                "key": "form",
                "label": "类型",
                "options": [
                    { "label": "全部",   "value": "",             "selected": true  },
                    { "label": "小螃蟹", "value": "0",   "selected": false },
                    { "label": "大螃蟹", "value": "1",     "selected": false },
                    { "label": "小辐射", "value": "2", "selected": false },
                    { "label": "大辐射", "value": "3",   "selected": false },
                    { "label": "大鲍鱼", "value": "4",  "selected": false },
                    { "label": "小馒头", "value": "5",    "selected": false }
                ]
            },
            {
                "key": "pistonsNumber",
                "label": "活塞数量",
                "options": [
                    { "label": "全部",       "value": "",               "selected": true  },
                    { "label": "对向双活塞", "value": "0", "selected": false },
                    { "label": "对向四活塞", "value": "1",   "selected": false },
                    { "label": "单向单活塞", "value": "2",  "selected": false },
                    { "label": "单向双活塞", "value": "3",  "selected": false },
                    { "label": "对向六活塞", "value": "4",    "selected": false }
                ]
            }
        ]
    },
    {
        "id":"104",
        "name": "后卡钳",
        "conditions": [
            {
                "key": "conventionalInstallationLocation",
                "label": "安装位置",
                "options": [
                    { "label": "全部", "value": "",           "selected": true  },
                    { "label": "后",   "value": "1",       "selected": false },
                    { "label": "前后", "value": "2", "selected": false }
                ]
            },
            {
                "key": "form",
                "label": "类型",
                "options": [
                    { "label": "全部",  "value": "",    "selected": true  },
                    { "label": "小螃蟹", "value": "0",   "selected": false },
                    { "label": "大螃蟹", "value": "1",     "selected": false },
                    { "label": "小辐射", "value": "2", "selected": false },
                    { "label": "大辐射", "value": "3",   "selected": false },
                    { "label": "大鲍鱼", "value": "4",  "selected": false },
                    { "label": "小馒头", "value": "5",    "selected": false }
                ]
            },
            {
                "key": "pistonsNumber",
                "label": "活塞数量",
                "options": [
                    { "label": "全部",      "value": "",  "selected": true  },
                    { "label": "对向双活塞", "value": "0", "selected": false },
                    { "label": "对向四活塞", "value": "1",   "selected": false },
                    { "label": "单向单活塞", "value": "2",  "selected": false },
                    { "label": "单向双活塞", "value": "3",  "selected": false },
                    { "label": "对向六活塞", "value": "4",    "selected": false }
                ]
            }
        ]
    }
]
""".trimIndent()

        // The raw JSON text goes to the presenter before the right and left lists are handed over,
        // so the filter data is in place when those lists are set up.
        partsWarehousePresenter?.initFilterData(filterJson)
        getBinding()?.rightRv?.apply { partsWarehousePresenter?.initRightRv(this) }
        getBinding()?.leftRv?.apply { partsWarehousePresenter?.initLeftRv(this) }
    }

    /**
     * Binds the search bar, carport button and back image to the private handlers through method
     * references; any view missing from the binding gets no listener.
     */
    override fun initListener() {
        getBinding()?.vAllSearchET?.setOnClickListener(this::onSearchBarClick)
        getBinding()?.carportBtn?.setOnClickListener(this::onCarportClick)
        getBinding()?.imageBack?.setOnClickListener(this::onBackClick)
    }

    /**
     * Passes this activity as the contract View, so the presenter's callbacks land on the
     * overrides in this class.
     */
    override fun initPresenter() {
        partsWarehousePresenter = PartsWarehousePresenter(this)
    }

    override fun initView() {

    }

    /**
     * Layout resource inflated for this screen; it must match the ActivityPartsWarehouseBinding
     * type parameter.
     */
    override fun setContentViewId(): Int {
        return R.layout.activity_parts_warehouse
    }

    /**
     * Keeps the sticky filter list and the brand split line in opposite states: true shows the
     * list and sets the line to GONE, and false hides the list with GONE and shows the line.
     */
    override fun setFilterVisible(visible: Boolean) {
        getBinding()?.stickyRv?.visibility = if (visible) View.VISIBLE else View.GONE
        getBinding()?.viewSplitLineBrand?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * While the sticky list is VISIBLE, the split line stays hidden whatever is passed, so the two
     * never show together. For example, true with the sticky list VISIBLE still hides the line.
     * The argument only takes effect when the list is GONE or INVISIBLE.
     */
    override fun showBrandSplitLine(visible: Boolean) {
        if (getBinding()?.stickyRv?.visibility == View.VISIBLE) {
            getBinding()?.viewSplitLineBrand?.setVisible(false)
        } else {
            getBinding()?.viewSplitLineBrand?.setVisible(visible)
        }
    }

    /**
     * Opens a bottom sheet listing this condition's options. The chosen option is sent to the
     * presenter with condition.key only, so the callback carries no category id even though keys
     * repeat across categories.
     */
    override fun showFilterOptions(condition: FilterCondition) {
        val bottomSheetDialog = PartsFilterOptionBottomDialog(this, condition, { filterOption ->
            partsWarehousePresenter?.confirmFilterOption(condition.key, filterOption)
        })
        bottomSheetDialog.show()
    }

    /**
     * Opens the parts search screen using this activity as the context; the clicked view is not
     * used.
     */
    private fun onSearchBarClick(view: View) {
        PartsSearchActivity.actionStart(context)
    }

    private fun onCarportClick(view: View) {
        PartsSearchActivity.actionStart(context)
    }

    /**
     * Ends this screen, returning to whatever started it.
     */
    private fun onBackClick(view: View) {
        finish()
    }
}
