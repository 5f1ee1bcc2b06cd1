package com.ralrarix.motorfans.cars.oil.add;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.oil.bean.OilItemEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the screen that adds or edits an oil record.
 */
public interface Contract {

	interface View extends ICommonView {

		/**
		 * 数据回填
		 *
		 * @param entity 返回的数据
		 */
		void bindDetailInfo(@NotNull OilItemEntity entity);

		/**
		 * 展示保存成功
		 */
		void onSaveSuccess();

	}

	/**
	 * Editing and creating go through separate calls, so one presenter serves both modes.
	 */
	interface Presenter extends IBasePresenter<View> {

		/**
		 * 保存修改
		 *
		 * @param updateEntity 修改后的实体
		 */
		void actionEdit(@NotNull OilItemEntity updateEntity);

		/**
		 * 新增保存
		 *
		 * @param saveEntity 保存的实体信息
		 */
		void actionSave(@NotNull OilItemEntity saveEntity);

		/**
		 * 检查填入的值是否正确，不正确弹窗提示
		 *
		 * @param saveEntity 保存的实体
		 * @return 是否正确
		 */
		boolean checkAndHintParams(@NotNull OilItemEntity saveEntity);

		/**
		 * 查询油详情页
		 *
		 * @param oilId 某次加油的id，如果是编辑，执行此请求
		 */
		void fetchOilDetail(@NotNull String oilId);

	}

}
