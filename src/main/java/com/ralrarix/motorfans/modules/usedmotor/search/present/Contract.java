/*
 * Declares the view and presenter contracts for the keyword search screen. The view exposes the
 * keyword input, a head layout, a trigger text view, a default recycler view and a suggestions
 * recycler view, and it switches between showing suggestions and showing defaults. The presenter
 * holds the search history plus the history, hot-search, suggestion and default data sets. It
 * reacts to input changes and fetches suggestions, hot keys and history.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.present;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class Contract {

    public interface View extends ICommonView{

        @NotNull
        EditText getEtKeyword();

        @NotNull
        LinearLayout getLlSearchHead();

        @NotNull
        RecyclerView getRvDefault();

        @NotNull
        RecyclerView getRvSuggestions();

        @NotNull
        TextView getVSearchTV();

        /**
         * These parameter types match getDefaultDataSet and getSuggestionDataSet on the presenter:
         * a wrapper data set for the defaults and a real data set for the suggestions.
         */
        void onDefaultDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataset);
        void onSuggestionDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataset);

        /**
         * Coroutine scope supplied by the view, not by the presenter.
         */
        @NotNull
        CoroutineScope getScope();

        void onAllTextCleared();
        void displaySuggestions();
        void displayDefaults();
    }

    public interface Presenter extends IBasePresenter<View>{

        /**
         * Null is an accepted value here, and getHistories may also return null.
         */
        void setHistories(@Nullable List<SearchEntity> it);

        @Nullable
        List<SearchEntity> getHistories();

        @NotNull
        RealDataSet<DataSet.Data> getHistoryDataSet();

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getSuggestionDataSet();

        @NotNull
        RealDataSet<DataSet.Data> getHotSearchDataSet();

        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDefaultDataSet();

        /**
         * The key is declared non-null, but it can still be an empty string.
         */
        void fetchSuggestions(@NotNull String key);

        void fetchHotSearchKey();

        void fetchSearchHistory();

        void onInputChanged(@NotNull String key);

    }

}
