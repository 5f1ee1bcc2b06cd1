/*
 * Declares the MVP contract for one fuel record's detail page: the presenter loads or deletes the
 * record with no arguments, and the view receives the entity or a deletion notice.
 */
package com.ralrarix.motorfans.cars.oil.detail;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity;

import org.jetbrains.annotations.NotNull;

public interface Contract {

	interface View extends ICommonView {

		/**
		 * 数据回填
		 *
		 * @param entity 返回的数据
		 */
		void bindDetailInfo(@NotNull OilItemEntity entity);

		/**
		 * 成功删除加油单
		 */
		void successDelete();

	}

	interface Presenter extends IBasePresenter<View> {


		/**
		 * 查询油详情页
		 */
		void fetchOilDetail();

		/**
		 * 删除加油记录
		 */
		void actionDelete();

	}

}
