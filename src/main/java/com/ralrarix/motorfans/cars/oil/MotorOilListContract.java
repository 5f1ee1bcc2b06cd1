/*
 * Declares the MVP contract for the oil list screen. The View shows an empty state, board info and
 * a certified vehicle, and it exposes a swappable LoadMoreSupport. The Presenter fetches the list,
 * board and certified-car data and binds its data set to a RecyclerView.
 */
package com.ralrarix.motorfans.cars.oil;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.cars.oil.bean.OilBoardEntity;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorOilListContract {

	interface View extends ICommonView {

		/**
		 * hiddenBoard tells the view whether the board area is hidden while the empty state shows.
		 */
		void emptyView(boolean hiddenBoard);

		void bindBoardInfo(@NotNull OilBoardEntity entity);

		void bindCertifyCar(@Nullable AuthorCertifyEntity certifyEntity);

		/**
		 * This getter and the setter below let the presenter read or install the view's load-more
		 * helper, and both accept null.
		 */
		@Nullable
		LoadMoreSupport getMLoadMoreSupport();

		void setMLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

		void displayTopView();

		void toSelectCarInfo();
	}

	interface Presenter extends IBasePresenter<View> {

		/**
		 * 获取加油列表
		 */
		void fetchOilList();

		/**
		 * 获取油耗面板
		 */
		void fetchBoardInfo();

		/**
		 * 获取认证机车
		 */
		void fetchCertifyCarInfo();

		void bindRvDataSet(@NotNull RecyclerView recyclerView) ;

	}

}
