/*
 * MVP contract for a vehicle feedback screen. The view shows or hides a recommendation list and a
 * search-suggestion list, and is told when a submission succeeds. The presenter binds those two
 * RecyclerViews, fetches their data, can cancel a search, and submits model, brand or price
 * feedback, each with the user's content text.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorFeedbackContract {
    interface View extends ICommonView{

        void displayRecView(boolean visible);

        void displayAutoRv(boolean visible);

        void submitSuccess();
    }

    interface Presenter extends IBasePresenter<View>{

        /**初始化推荐rv*/
        void bindRecRv(@NotNull RecyclerView rv, @Nullable String key);
        /**初始化搜索rv*/
        void bindAutoRv(@NotNull RecyclerView rv);
        /**获取搜索数据*/
        void fetchAutoResultList(@Nullable String key,@NotNull String content);

        void fetchRecList(@NotNull String key);

        void notifyRecDataDisplay();

        void cancelSearch();
        /**提交 车型反馈*/
        void submitModelFeedback(@NotNull String html, @NotNull String content);
        /**提交 品牌反馈*/
        void submitBrandFeedback(@NotNull String brandId, @NotNull String content);
        /**提交 报价反馈*/
        void submitPriceFeedback(@NotNull String key, @NotNull String promoId, @NotNull String connector, @NotNull String content);
    }
}
