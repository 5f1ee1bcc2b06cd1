/*
 * Shows a screen for searching topics and adding them to one zone, identified by the zone id that
 * newInstance passes in the launch intent. The layout's search field, result list and state view
 * go to TopicSearchPresenter, which does the searching. When the presenter mounts its data set,
 * onDataResourceMounted links searched items to view holders whose callbacks add a topic or open
 * its detail page. The text watcher caps the query at 20 characters.
 */
package com.ralrarix.motorfans.modules.zone.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.zone.topic.present.ManagerTopicCompleteListener
import com.ralrarix.motorfans.modules.zone.topic.present.TopicSearchContract
import com.ralrarix.motorfans.modules.zone.topic.present.TopicSearchPresenter
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectItemInteract
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVHCreator
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2
import com.ralrarix.motorfans.view.bar.BarStyle1
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Every view field is nullable and filled by findViewById in initView, so each use is
 * null-guarded.
 */
class TopicMangerSearchActivity : CommonActivity(), TopicSearchContract.View {

    private lateinit var zoneId: String
    private var searchEditText: ClearableEditText? = null
    private var titleBar: BarStyle1? = null
    private var autoCompleteList: RecyclerView? = null
    private var cancelView: TextView? = null

    private var presenter: TopicSearchContract.Presenter? = null

    companion object {
        const val EXTRA_ZONEID = "extra_zoneid"

        /**
         * Starts the activity rather than returning one; the zone id travels as the EXTRA_ZONEID
         * extra.
         */
        fun newInstance(context: Context, zoneId: String) {
            val intent = Intent(context, TopicMangerSearchActivity::class.java)
            intent.putExtra(EXTRA_ZONEID, zoneId)
            context.startActivity(intent)
        }
    }

    /**
     * Binds stateView from the stub inside the decorated root, so the presenter built later
     * receives a bound state view.
     */
    override fun decorRootView(content: View?): View {
        return super.decorRootView(content).apply {
            stateView = StateView.bind(findViewById(R.id.state_view_stub))
        }
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra leaves zoneId as an empty string, so the lateinit field is always
        // assigned here.
        this.zoneId = intent.getStringExtra(EXTRA_ZONEID) ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        cancelView?.setOnClickListener { onBackClick(it) }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Cutting the text calls setText, which fires this watcher again with exactly 20
            // characters and takes the else branch; for example, pasting 23 characters leaves the
            // first 20, shows a toast, then moves the caret to position 20. Blank or null text
            // skips both branches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cap the input at 20 characters
                s?.takeIf { it.isNotBlank() }?.apply {
                    if (this.length > 20) {
                        searchEditText?.setText(this.subSequence(0, 20))
                        CenterToast.showToast("您输入的字符已超出限制")
                    } else {
                        searchEditText?.setSelection(this.length)
                    }
                }
            }

        })

        presenter?.setListener(object : ManagerTopicCompleteListener {
            override fun onAllTextCleared() {
            }

            override fun onItemClick(searchKey: String) {
            }

            override fun onMotorClick(goodId: String) {
            }

            override fun onEditText() {
            }

            // Gives the listener the activity's own context.
            override fun getContext(): Context {
                return this@TopicMangerSearchActivity.context
            }

        })
    }

    /**
     * The cancel button goes through back handling, while the title bar's back icon calls finish
     * directly.
     */
    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onCloseClick(v: View?) {
        finish()
    }

    override fun initPresenter() {
        // If either view was not found, no presenter is made and every later presenter call does
        // nothing.
        presenter = if (searchEditText != null && autoCompleteList != null) {
            TopicSearchPresenter(this, searchEditText!!, autoCompleteList!!, stateView, zoneId)
        } else {
            null
        }
    }

    override fun initView() {
        searchEditText = findViewById(R.id.id_et_search)
        titleBar = findViewById(R.id.mangersearch_bar)
        autoCompleteList = findViewById(R.id.recycler_auto_complete)

        cancelView = findViewById(R.id.id_cancel)


        // Runs after the search field and list are looked up, because initPresenter needs both to
        // be non-null.
        initPresenter()
        searchEditText?.hint = "搜索话题"
        titleBar?.setTitle("话题添加")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            onCloseClick(it)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_topic_search_for_zone
    }

    override fun onDataResourceMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val callback = object : TopicForSelectItemInteract {
            override fun onAddTopicClicked(vo: TopicForSelectVO2) {
                // An already added topic is not bound to the zone a second time.
                if (!vo.hasAdded()) {
                    presenter?.bindTopic2Zone(vo)
                }
            }

            override fun onItemClicked(vo: TopicForSelectVO2) {
                // Only an existing topic opens its detail page, and a null id is passed as an
                // empty string.
                if (!vo.notExist()) {
                    ShortTopicDetailActivity.newInstance(this@TopicMangerSearchActivity,
                            vo.id?.toString() ?: "", vo.type())
                }
            }

        }
        val bpWrapper = BuryPointContextWrapper.createDefault()

        // Links SearchedImpl items to the creator that calls back into the callback above.
        dataSet.registerDVRelation(TopicForSelectVO2.SearchedImpl::class.java,
                TopicForSelectVHCreator(callback, bpWrapper))
        autoCompleteList?.addItemDecoration(Divider.generalRvDividerPlus(this,
                1,
                com.zennerel.emotofine.R.drawable.listview_divider) { position ->
            isLastPosition(dataSet, position)
        })
    }

    private fun isLastPosition(dataSet: PandoraRealRvDataSet<DataSet.Data>,
                               position: Int): Boolean {
        // True only for the final item; with a count of 5, position 4 gives 5 >= 5.
        return position + 1 >= dataSet.count
    }

    override fun onDestroy() {
        // The presenter is shut down before the activity's own teardown runs.
        presenter?.onDestroy()
        super.onDestroy()
    }

}
