/*
 * Drives the motor configuration screen. It loads a model's configuration and tracks the items the
 * user edits. It then either submits the changed items or asks before discarding them. Edited view
 * objects enter configItemMap through maybeChange, and the cancel and submit methods all read that
 * map. They compare each item's original value with its modified temporary value to find real
 * changes. Requests go through addDisposable, and their subscribers report to the attached view
 * after checking that it is not null. The map is cleared after a fresh load, on cancel and after a
 * successful submission, so a later back press sees no pending edits.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.base.SkipFinishToast;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.util.Check;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 对应Contract.Presenter
 */
public final class MotorConfigPresenter
        extends BasePresenter<Contract.View>
        implements Contract.Presenter {

    /**
     * Pending edits keyed by config name, one entry per key, so a later edit of the same item
     * replaces the earlier one. An item stays here even after its value is set back to the
     * original, which is why every reader re-checks each entry.
     */
    public final Map<String, MotorConfigItemVO2> configItemMap = new HashMap<>();

    public MotorConfigPresenter(Contract.View view) {
        super(view);
    }

    @Override
    public void cancelModify() {
        configItemMap.clear();
    }

    @Override
    public void fetchMotorConfig(String configID, OnRetryClickListener onRetryClickListener) {
        this.addDisposable(
                CarportApiManager.getApi()
                        .getMotorConfigs(configID)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new MotorConfigSubscriber(onRetryClickListener))
        );
    }

    @Override
    public void maybeChange(MotorConfigItemVO2 vo) {
        if (null == vo) {
            return;
        }
        String key = vo.getConfigName();
        // The reference price label and the model price label share one key, so only the latest of
        // these two edits is kept. The submitted text still uses the item's own config name.
        if ("参考价(元)".equals(key)) {
            key = "款型价格";
        }
        configItemMap.put(key, vo);
    }

    @Override
    public void try2CancelModify() {
        // Without a view there is no page to finish and nothing to show a dialog on.
        if (null == super.view) {
            return;
        }


        if (configItemMap.isEmpty()) {
            cancelModify();
            view.finishPage();
            return;
        }


        // Stops at the first item whose modified value differs from its original. It shows a
        // confirmation dialog and returns, and the page stays open until the user answers.
        for (String key : configItemMap.keySet()) {
            MotorConfigItemVO2 vo = configItemMap.get(key);

            if (null == vo) {
                continue;
            }

            if (CommonUtil.equals(vo.getConfigValue(), vo.getModifiedTmpValue())) {
                continue;
            }

            CommonDialog dialog = new CommonDialog(
                    view.getAttachedContext(),
                    "已有编辑内容，是否取消？",
                    "否",
                    "是",
                    new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    },
                    new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View v) {
                            // Confirming drops every pending edit and closes the page. The
                            // negative button only dismisses the dialog and keeps the edits.
                            if (null == view) {
                                return;
                            }
                            cancelModify();
                            view.finishPage();
                        }
                    });

            view.showDialog(dialog);
            return;
        }


        // Every stored item matched its original value, so the page closes without asking.
        cancelModify();

        view.finishPage();
    }

    @Override
    public void trySubmitModify(int modelId, Integer copyModelId, Boolean fromSerials) {

        // 全量处理导致本项代码的变动，需要处理下有变动的数据


        if (configItemMap.isEmpty()) {
            CenterToast.showToast("请纠错后提交");
            return;
        }

        Set<String> keys = configItemMap.keySet();
        // Each changed item adds one "name:value" entry. With item A changed to x and item B
        // changed to y, the request carries A:x and B:y separated by "#".
        ApiParam.MultiValue multiValue = new ApiParam.MultiValue("#");


        for (String key : keys) {
            MotorConfigItemVO2 vo = configItemMap.get(key);
            if (null == vo) {
                continue;
            }

            // 没有变动
            if (CommonUtil.equals(vo.getConfigValue(), vo.getModifiedTmpValue())) {
                continue;
            }

            multiValue.addValue(vo.getConfigName() + ":" + vo.getModifiedTmpValue());
        }

        // The map can hold only unchanged items. If no entry was added, this text is empty and
        // nothing is sent.
        if (TextUtils.isEmpty(multiValue.toString())) {
            CenterToast.showToast("请纠错后提交");
            return;
        }

        UserInfoEntity userInfo = IUserInfoHolder.userInfo;

        // Sends the user's uid and token together with the joined changes, the model id and the
        // copy model id.
        this.addDisposable(
                CarportApiManager.getApi()
                        .modifyMotorConfig(
                                userInfo.getUid(), userInfo.getToken(), multiValue.toString(), modelId, copyModelId
                        )
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                super.onSuccess(s);
                                // Clearing the map means a later back press finishes the page
                                // without the discard dialog.
                                configItemMap.clear();
                                CenterToast.showToast("提交成功");
                                if (null != view) {
                                    view.dismissLoadingDialog();
                                    view.finishPage();
                                }
                            }

                            @Override
                            public void onFailureCode(int code, Result<String> result) {
                                // On failure the edits stay in the map, so the user can submit
                                // again.
                                super.onFailureCode(code, result);
                                if (null != view) {
                                    view.dismissLoadingDialog();
                                }
                            }
                        })
        );
    }

    @Override
    public void trySubmitRefitModify(String refitName) {

        if (configItemMap.isEmpty()) {
            CenterToast.showToast("请纠错后提交");
            return;
        }

        Set<String> keys = configItemMap.keySet();

        // The refit name is always the first line, so content is never empty and cannot show
        // whether anything changed. nonTitleContent collects only the item lines, and the check
        // below uses it for that purpose.
        ApiParam.MultiValue content = new ApiParam.MultiValue("\n");
        // 不含标题的内容
        ApiParam.MultiValue nonTitleContent = new ApiParam.MultiValue("\n");

        content.addValue(refitName);

        for (String key : keys) {
            MotorConfigItemVO2 vo = configItemMap.get(key);
            if (null == vo) {
                continue;
            }

            // 没有变动
            if (CommonUtil.equals(vo.getConfigValue(), vo.getModifiedTmpValue())) {
                continue;
            }

            // Both builders get the same line, separated by newlines.
            content.addValue(vo.getConfigName() + ":" + vo.getModifiedTmpValue());
            nonTitleContent.addValue(vo.getConfigName() + ":" + vo.getModifiedTmpValue());
        }

        // 只有标题时视为没有纠错内容
        if (TextUtils.isEmpty(nonTitleContent.toString())) {
            CenterToast.showToast("请纠错后提交");
            return;
        }

        Map<String, String> params = new ArrayMap<>();

        UserInfoEntity userInfo = IUserInfoHolder.userInfo;

        // The author id, feedback type and content are added only for a logged-in user.
        if (userInfo.hasLogin()) {
            params.put("autherid", "" + userInfo.getUid());
            params.put("type", "23");
            params.put("content", content.toString());
        }

        this.addDisposable(
                ForumApi.Factory.getApi()
                        .postFeedback(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                super.onSuccess(aVoid);
                                configItemMap.clear();
                                SkipFinishToast.toast("反馈成功");
                                if (null != view) {
                                    view.dismissLoadingDialog();
                                    view.finishPage();
                                }
                            }

                            @Override
                            public void onFailureCode(int code, Result<Void> result) {
                                super.onFailureCode(code, result);
                                if (null != view) {
                                    view.dismissLoadingDialog();
                                }
                            }
                        })
        );
    }

    public class MotorConfigSubscriber extends PaginationRetrofitSubscriber3<List<MotorConfigEntity>> {


        public MotorConfigSubscriber(OnRetryClickListener onRetryClickListener) {
            super(1, onRetryClickListener);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (null != view) {
                view.showLoadingView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<MotorConfigEntity> entities) {
            if (null == view) {
                return;
            }

            // A non-empty list whose first element is null is treated as empty. The empty view is
            // shown, and neither the map nor the base class is touched. Only the first entity is
            // ever displayed.
            if (!Check.isListNullOrEmpty(entities)) {
                if (null == entities.get(0)) {
                    onAlwaysEmpty();
                    return;
                }
                view.dismissStateView();
                view.displayConfig(entities.get(0));
            }
            // A fresh load invalidates earlier edits, so they are dropped before the base class
            // handles the result. An empty or null list also reaches this point, just without
            // being displayed.
            configItemMap.clear();
            super.onSuccess(entities);
        }

        @Override
        public void onAlwaysEmpty() {
            if (null == view) {
                return;
            }
            view.showEmptyView();
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener listener) {
            if (null == view) {
                return;
            }
            // The error view's retry action calls back into the listener that was given to
            // fetchMotorConfig.
            view.showErrorView(listener::onRetryClick);
        }
    }
}
