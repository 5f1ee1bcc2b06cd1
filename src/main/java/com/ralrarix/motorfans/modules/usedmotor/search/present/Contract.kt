/*
 * Defines the contract between a search screen and its presenter as View and Presenter nested in
 * an otherwise empty class. The presenter holds four data sets: history and hot-search as plain
 * real sets, suggestions as a real recycler set and defaults as a wrapper recycler set. The view's
 * two mount callbacks take exactly the suggestion and default set types. Text input reaches the
 * presenter as a string key through onInputChanged and fetchSuggestions.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.present

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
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
 * The used-motor search middle page: its screen (view) and presenter. The same members as
 * Contract.java, as properties, which the Kotlin screen and presenter override.
 */
class Contract {

    interface View : ICommonView {

        val etKeyword: EditText

        val llSearchHead: LinearLayout

        val rvDefault: RecyclerView

        val rvSuggestions: RecyclerView

        val vSearchTV: TextView

        fun onDefaultDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        fun onSuggestionDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        val scope: CoroutineScope

        fun onAllTextCleared()

        fun displaySuggestions()

        fun displayDefaults()
    }

    interface Presenter : IBasePresenter<View> {

        /**
         * Nullable, so a null value is distinct from an empty history list.
         */
        var histories: List<SearchEntity>?

        val historyDataSet: RealDataSet<DataSet.Data>

        val suggestionDataSet: PandoraRealRvDataSet<DataSet.Data>

        val hotSearchDataSet: RealDataSet<DataSet.Data>

        val defaultDataSet: PandoraWrapperRvDataSet<DataSet.Data>

        fun fetchSuggestions(key: String)

        fun fetchHotSearchKey()

        fun fetchSearchHistory()

        fun onInputChanged(key: String)
    }
}
