/*
 * Shows a search box above a plain text list. The keyboard's search action sends the trimmed
 * keyword to GroupApiManager, and each result replaces both the topics list and the adapter's
 * titles, so row i of the list is topics[i] when tapped. Each request is added to a disposable
 * helper, which disposes them all when the activity is destroyed.
 */
package com.ralrarix.motorfans.modules.zone.topic.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.group.api.GroupApiManager
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity

/**
 * Topic search of the topic square: the keyword, sent with the keyboard's search key, lists the
 * matching topics by name; a tap opens the topic.
 */
class TopicSearchActivity : CommonActivity() {

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, TopicSearchActivity::class.java))
        }
    }

    private var searchEdit: EditText? = null
    private var resultList: ListView? = null
    private var adapter: ArrayAdapter<String>? = null
    private val topics = ArrayList<GroupEntity>()
    private val disposableHelper = RxDisposableHelper()

    override fun setContentViewId(): Int = R.layout.activity_topic_search

    override fun initView() {
        searchEdit = findViewById(R.id.topic_search_edit)
        resultList = findViewById(R.id.topic_search_list)
        // Starts from an empty ArrayList, a mutable list that the later clear and addAll calls can
        // change.
        adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ArrayList())
        resultList?.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Only the search action is consumed; any other editor action returns false and gets the
        // default handling.
        searchEdit?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString().trim())
                true
            } else {
                false
            }
        }
        // getOrNull ignores a tap on a position that topics does not have.
        resultList?.setOnItemClickListener { _, _, position, _ ->
            topics.getOrNull(position)?.let {
                // A null type is passed on as an empty string.
                ShortTopicDetailActivity.newInstance(this, it.serverId.toString(), it.type ?: "")
            }
        }
    }

    private fun search(keyword: String) {
        // Input of only spaces is empty after trimming, so it sends no request.
        if (keyword.isEmpty()) return
        disposableHelper.addDisposable(GroupApiManager.getApi()
            .searchShortTopic(hashMapOf("keyword" to keyword))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<GroupEntity>>() {
                override fun onSuccess(data: List<GroupEntity>?) {
                    super.onSuccess(data)
                    // A null result empties both lists, and topics with a null title show as empty
                    // rows.
                    topics.clear()
                    data?.let { topics.addAll(it) }
                    adapter?.clear()
                    adapter?.addAll(topics.map { it.title ?: "" })
                }
            }))
    }

    override fun onDestroy() {
        disposableHelper.dispose()
        super.onDestroy()
    }
}
