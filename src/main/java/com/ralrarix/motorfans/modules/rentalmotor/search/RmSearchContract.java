/*
 * Declares the MVP contract for the rental search screen. The view exposes its keyword field, its
 * suggestion and default lists, and a coroutine scope, and has callbacks for mounting and
 * displaying each list's data set. The presenter holds the history, hot-search, suggestion and
 * default data sets, takes text changes, and fetches history, hot keys and suggestions.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.dbcache.entity.SearchEntity;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface RmSearchContract {
    interface View extends ICommonView {

        @NotNull
        EditText getEtKeyword();

        @NotNull
        RecyclerView getRvSuggestions();

        @NotNull
        RecyclerView getRvDefault();

        /**
         * Suggestions arrive as a plain real data set, while the default list gets a wrapper data
         * set.
         */
        void onSuggestionDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> suggestionDataSet);

        void displaySuggestions();

        void onDefaultDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> defaultDataSet);

        void displayDefaults();

        void onAllTextCleared();

        @NotNull
        CoroutineScope getScope();
    }

    /**
     * The presenter is typed to this contract's View, which binds the two halves together.
     */
    interface Presenter extends IBasePresenter<RmSearchContract.View> {


        @NotNull
        RealDataSet<DataSet.Data> getHistoryDataSet();

        @NotNull
        RealDataSet<DataSet.Data> getHotSearchDataSet();

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getSuggestionDataSet();

        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDefaultDataSet();


        void onInputChanged(@NotNull String curText);

        /**
         * 生成历史记录对外入口
         */
        void fetchSearchHistory();

        /**
         * 生成热搜对外的入口
         */
        void fetchHotSearchKey();


        void fetchSuggestions(@NotNull String curText);


        /**
         * The stored history list may be null, and getHistories may return null too.
         */
        void setHistories(@Nullable List<SearchEntity> histories);


        @Nullable
        List<SearchEntity> getHistories();
    }
}
