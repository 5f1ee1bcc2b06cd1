/*
 * Shows the saved search history for one searchFlag as tags in an XFlowLayout and lets the user
 * open, delete one or clear all entries. Data moves in one path: a cache read on an IO coroutine,
 * a comparison on the main thread, then setEntities and postDataChanged, which hand the list to
 * tagAdapter and show or hide viewContainer. The class is a LifecycleEventObserver and must be
 * added to an owner's lifecycle. Once added, ON_RESUME reloads the list and ON_DESTROY cancels the
 * tracked jobs and unregisters. deleteMode decides which item view the adapter builds, so every
 * mode switch rebuilds the tags.
 */
package com.ralrarix.motorfans.common

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.util.Check
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Function :搜索历史管理
 */
class SearchHistoryManager(private val searchFlag:Int,
                           private val viewContainer:View,
                           private val flowLayout: XFlowLayout, private val deleteImage:AppCompatImageView,
                           private val deleteText:AppCompatTextView, private val doneText:AppCompatTextView,
                           private val deleteViewGroup:List<View>,
                           private val onItemClick:(SearchEntity)->Unit): LifecycleEventObserver {
    /**
     * Looks up every view by ID inside viewContainer, so its layout must contain all five IDs; the
     * divider is the only view shown and hidden with delete mode.
     */
    constructor(
        searchFlag:Int,
        viewContainer:View,
        onItemClick:(SearchEntity)->Unit):this(
        searchFlag, viewContainer,
        viewContainer.findViewById<XFlowLayout>(R.id.hisFlowLayout),
        viewContainer.findViewById<AppCompatImageView>(R.id.hisImageDelete),
        viewContainer.findViewById<AppCompatTextView>(R.id.hisTextAllDel),
        viewContainer.findViewById<AppCompatTextView>(R.id.hisTextDone),
        listOf(viewContainer.findViewById<View>(R.id.hisImageDelDivider)),
        onItemClick
    )

    /**
     * List the tags are built from, so tag positions index into it; null means nothing is loaded
     * or everything was cleared.
     */
    private var entities:List<SearchEntity>? = null

    /**
     * Kept so a new cache read or UI update can cancel the previous one, and so ON_DESTROY can
     * cancel both.
     */
    private var localCacheJob:Job? = null
    private var dataChangedJob:Job? = null
    /**
     * When false, ON_RESUME skips the reload; loadOnce still reads the cache.
     */
    private var autoLoad = true
    private var deleteMode = false
    /**
     * Checked only by the delete-all callback, whose coroutine is not tracked and so is not
     * cancelled on destroy.
     */
    private var destroyed = false
    /**
     * Zero or less shows names in full; a positive value is the limit passed to
     * Check.stringSubChineseOneOtherTwoEndIndex.
     */
    var nameMax = 0

    /**
     * The view type is chosen when each tag is built, so changing deleteMode has no effect until
     * notifyDataChanged runs.
     */
    private val tagAdapter = object : TagAdapter<SearchEntity>(){
        override fun getView(parent: XFlowLayout, position: Int, searchEntity: SearchEntity): View {
            return if(deleteMode) createDeleteItemView(parent, searchEntity) else createItemView(parent, searchEntity)
        }

        override fun getMoreView(parent: XFlowLayout): View {
            return LayoutInflater.from(flowLayout.context).inflate(
                R.layout.history_flow_more, parent, false
            )
        }
    }
    init {
        flowLayout.let {
            it.setAdapter(tagAdapter)
            it.setOnTagClickListener { view, position, parent ->
                if(deleteMode){
                    deleteItemAt(position)
                }else{
                    entities?.getOrNull(position)?.let {
                        onItemClick.invoke(it)
                    }
                }
            }
            // Removes the limit so every entry shows; exitDeleteMode puts the limit back.
            it.setOnMoreClickListener {
                it.setLimit(false)
                tagAdapter.notifyDataChanged()
            }
        }
        initView()
    }

    /**
     * Works on a copy, so the old list is never changed. For example, three entries and at = 1
     * leave two entries. The removed entity is deleted in the background while the shorter list is
     * shown at once. An index out of range or a null list does nothing.
     */
    private fun deleteItemAt(at: Int) {
        entities?.let {
            if (at >= 0 && at < it.size) {
                val newArrayList = it.toMutableList()
                deleteEntity(newArrayList.removeAt(at))
                setEntities(newArrayList)
            }
        }
    }

    /**
     * Called from init; calling it again only replaces the three click listeners.
     */
    fun initView(){
        deleteImage.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                enterDeleteMode()
            }
        })

        deleteText.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                showDeleteAllDialog()
            }
        })

        doneText.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                exitDeleteMode()
            }
        })
    }

    fun loadOnce(){
        loadLocalCache()
    }

    fun closeAutoLoad(){
        autoLoad = false
    }

    private fun setEntities(entities: List<SearchEntity>?) {
        this.entities = entities
        postDataChanged(entities)
    }

    //更新最近搜索
    private fun updateIfChanged(searchList: List<SearchEntity>) {
        val entitySize = entities?.size ?: 0
        val localSize = searchList.size
        if(entitySize != localSize){//不完全相等 说明有更新
            setEntities(searchList)
        }else{
            if(entitySize == 0) return
            searchList.forEachIndexed { index,searchEntity ->
                if(entities?.getOrNull(index)?.hashCode() != searchEntity.hashCode()) {
                    setEntities(searchList)
                    // Non-local return from the inline forEachIndexed, so later elements are not
                    // checked and setEntities runs once.
                    return
                }
            }
        }
    }


    private fun loadLocalCache() {
        cancelLocalCacheJob()
        // The previous read is cancelled first, so repeated resumes leave only the latest read
        // running. The read runs off the main thread; the comparison and setEntities run back on it.
        localCacheJob = CoroutineScope(Dispatchers.IO).launch {
            val searchList = CacheManager.getInstance().getSearchListByFlag(searchFlag)
            withContext(Dispatchers.Main) {
                updateIfChanged(searchList)
            }
        }
    }

    fun showDeleteAllDialog(){
        CommonDialog(
            viewContainer.context,
            "确认删除全部历史记录？",
            "取消",
            "确认") {
            deleteAllEntities()
        }
            .showDialog()
    }

    private fun deleteAllEntities(){
        // The database is cleared before the UI, and the UI is cleared only if destroy has not
        // happened meanwhile.
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().deleteAllSearchEntity(searchFlag)
            withContext(Dispatchers.Main) {
                if (!destroyed) setEntities(null)
            }
        }
    }

    private fun deleteEntity(entity: SearchEntity){
        // Not tracked or awaited; deleteItemAt has already shown the shorter list.
        CoroutineScope(Dispatchers.IO).launch {
            entity.delete()
        }
    }

    fun createDeleteItemView(parent:XFlowLayout, item:SearchEntity): View {
        val root = LayoutInflater.from(flowLayout.context).inflate(R.layout.mf_search_history_del_item,parent,false)
        // If the returned end index is shorter than the name, the text is cut there and "..." is
        // added. For example, a 10-character name with index 6 shows its first 6 characters plus
        // "...".
        val name = if(nameMax >0){
            val endIndex = Check.stringSubChineseOneOtherTwoEndIndex(item.name, nameMax)
            if(endIndex < item.name.length){
                item.name.subSequence(0, endIndex).toString()+"..."
            }else{
                item.name
            }
        }else {
            item.name
        }
        root.findViewById<AppCompatTextView>(R.id.vHistoryTV)?.text = name
        return root
    }

    fun createItemView(parent:XFlowLayout, item:SearchEntity): View {
        val root = LayoutInflater.from(flowLayout.context).inflate(R.layout.history_flow_item,parent,false)
        val name = if(nameMax >0){
            val endIndex = Check.stringSubChineseOneOtherTwoEndIndex(item.name, nameMax)
            if(endIndex < item.name.length){
                item.name.subSequence(0, endIndex).toString()+"..."
            }else{
                item.name
            }
        }else {
            item.name
        }
        (root as TextView).text = name
        return root
    }

    private fun postDataChanged(searchEntities: List<SearchEntity>?) {
        // Cancelling the previous pending update means the latest list is the one applied. A null
        // or empty list goes through hideHistory, which also leaves delete mode.
        cancelDataChangedJob()
        dataChangedJob = MainScope().launch {
            tagAdapter.setData(searchEntities)
            if(searchEntities.isNullOrEmpty()){
                hideHistory()
            }else {
                viewContainer.visible()
                tagAdapter.notifyDataChanged()
            }
        }
    }

    private fun enterDeleteMode(){
        deleteImage.gone()
        deleteText.visible()
        doneText.visible()
        deleteViewGroup.forEach {
            it.visible()
        }
        deleteMode = true
        // Lifts the limit so hidden entries can also be deleted; the rebuild switches every tag to
        // its delete view.
        flowLayout.setLimit(false)
        tagAdapter.notifyDataChanged()
    }

    private fun exitDeleteMode(){
        deleteImage.visible()
        deleteText.gone()
        doneText.gone()
        deleteViewGroup.forEach {
            it.gone()
        }
        deleteMode = false
        // Restores the limit and rebuilds the tags as normal items.
        flowLayout.setLimit(true)
        tagAdapter.notifyDataChanged()
    }

    fun hideHistory(){
        exitDeleteMode()
        viewContainer.gone()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_RESUME -> {
                if(autoLoad) loadLocalCache()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Stops both tracked jobs and unregisters, so later events no longer reach this
                // object.
                destroyed = true
                cancelLocalCacheJob()
                cancelDataChangedJob()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    private fun cancelDataChangedJob(){
        dataChangedJob?.let {
            // Only an active job is cancelled; a finished or null job is left alone.
            if(it.isActive) it.cancel()
        }
    }

    private fun cancelLocalCacheJob(){
        localCacheJob?.let {
            if(it.isActive) it.cancel()
        }
    }
}
