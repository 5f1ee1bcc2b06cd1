/*
 * Declares what the search screen and its presenter offer each other. The view hands out its
 * keyword field, its suggestion and default lists and a coroutine scope. The presenter holds the
 * history, hot-search, suggestion and default data sets and takes the typed text through
 * onInputChanged.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import kotlinx.coroutines.CoroutineScope
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The rental search middle page: its screen (view) and presenter. The same members as
 * RmSearchContract.java, as properties, which the Kotlin screen and presenter override.
 */
interface RmSearchContract {

    interface View : ICommonView {

        val etKeyword: EditText

        val rvSuggestions: RecyclerView

        val rvDefault: RecyclerView

        fun onSuggestionDataSetMounted(suggestionDataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun displaySuggestions()

        fun onDefaultDataSetMounted(defaultDataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        fun displayDefaults()

        fun onAllTextCleared()

        /**
         * Scope owned by the view, for work that the presenter side runs on its behalf.
         */
        val scope: CoroutineScope
    }

    interface Presenter : IBasePresenter<View> {

        val historyDataSet: RealDataSet<DataSet.Data>

        val hotSearchDataSet: RealDataSet<DataSet.Data>

        val suggestionDataSet: PandoraRealRvDataSet<DataSet.Data>

        val defaultDataSet: PandoraWrapperRvDataSet<DataSet.Data>

        /**
         * Takes the whole current text of the field, not just the change.
         */
        fun onInputChanged(curText: String)

        fun fetchSearchHistory()

        fun fetchHotSearchKey()

        fun fetchSuggestions(curText: String)

        /**
         * The only mutable member of the contract; it may be null.
         */
        var histories: MutableList<SearchEntity>?
    }
}
