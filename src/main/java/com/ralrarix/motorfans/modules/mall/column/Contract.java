/*
 * A final class that serves only as a namespace for the mall column screen's interfaces. The
 * presenter fetches the columns, owns two Pandora data sets for the column list and the sub list,
 * and exposes an observable nav window. The view takes each round of content as one pair: a brand
 * list and a list of first-level categories. Parent lets a child hand a back press to its
 * container.
 */
package com.ralrarix.motorfans.modules.mall.column;

import androidx.databinding.ObservableField;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.mall.bean.FirstCategoryBean;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;
import com.ralrarix.motorfans.modules.mall.column.widget.NavWindow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public final class Contract {


    public interface View extends ICommonView {

        /**
         * 本轮数据都走这里
         * @param content 需要设置的显示的数据集
         */
        void displayColumnContent(@NotNull Pair<? extends ArrayList<MallBrandEntity>,? extends List<FirstCategoryBean>> content);
    }


    public interface Presenter extends IBasePresenter<View> {
        /**
         * 获取栏目列表
         */
        void fetchMallColumns();

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getColumnDataSet();

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getSubDataSet();

        /**
         * Being an ObservableField, it lets data-bound views update whenever a new NavWindow is
         * set.
         */
        @NotNull
        ObservableField<NavWindow> getWindowObserver();
    }

    public interface Parent {

        void onBackPressed();
    }
}
