/*
 * Declares an MVP contract in which a presenter is bound to a view, and the view receives parts
 * detail and highlight goods data together in one callback.
 */
package com.zennerel.emotofine.refit.parts.argument;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean;

import org.jetbrains.annotations.Nullable;

public interface PartsStyleConfigContract {

	interface View extends ICommonView {
		/**
		 * Both arguments are marked nullable, so implementations must handle either one being
		 * absent.
		 */
		void notifyDataInit(@Nullable PartsDetailBean tabGoodsCarInfoVO, @Nullable MotorHighlightsGoodsCarEntity entity);
	}

	interface Presenter extends IBasePresenter<View> {

		void initData();
	}
}
