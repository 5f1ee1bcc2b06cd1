/*
 * Sends a username change request and turns its outcome into view actions, events and toasts.
 * modifyUsername builds form parameters and runs the nickname API through the IO scheduler
 * transformer. It registers the subscription with addDisposable, so the presenter's lifecycle
 * governs it. The subscriber shows a loading dialog on start and hides it on success, error and
 * completion, and every view call is null-checked.
 */
package com.ralrarix.motorfans.modules.account.modify;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.mine.event.NameChangCommitEvent;
import com.ralrarix.motorfans.mine.event.ShowOccupationDialogEvent;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.base.SkipFinishToast;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ModifyUsernamePresenter
        extends BasePresenter<ModifyUsernameContract.View>
        implements ModifyUsernameContract.Presenter {

    public ModifyUsernamePresenter(ModifyUsernameContract.View view) {
        super(view);
    }

    @Override
    public void modifyUsername(int uid, String username) {
        HashMap<String, String> params = new HashMap<>();
        // The uid sent is read from the shared IUserInfoHolder.userInfo rather than from the
        // method argument.
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        params.put("nickname", username);

        // The cast is needed because subscribeWith returns the subscriber type while addDisposable
        // takes a Disposable.
        addDisposable((Disposable) AccountApi.Manager.getApi().modifyNickName(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != view) {
                            view.showLoadingDialog("");
                        }
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        if (null != view) {
                            view.dismissLoadingDialog();
                        }
                        // Local state changes only when the response belongs to the current user:
                        // renameDays is updated, NameChangCommitEvent carries the submitted name,
                        // and a pending-review toast is shown; the view finishes in either case.
                        if (IUserInfoHolder.userInfo.getUid() == response.getUid()) {
                            IUserInfoHolder.userInfo.setRenameDays(response.getRenameDays());
                            EventBus.getDefault().post(new NameChangCommitEvent(username));
                            CenterToast.showToast("用户名上传成功，我们将在1个工作日内完成审核，审核成功后用户名更新");
                        }
                        if (null != view) {
                            view.finish();
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int o) {
                        return true;
                    }

                    @Override
                    public void onFailureCode(int code, Result<UserInfoEntity> response) {
                        // Code 317 posts ShowOccupationDialogEvent with the server message and
                        // closes the screen. Code 318 only toasts, leaving the screen open for
                        // another try. Any other code toasts and closes.
                        if(code==317){
                            EventBus.getDefault().post(new ShowOccupationDialogEvent(response.msg));
                            if(null!=view){
                                view.finish();
                            }
                        }else if(code==318){
                            SkipFinishToast.toast(response.msg);
                        }else{
                            SkipFinishToast.toast(response.msg);
                            if(null!=view){
                                view.finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loading dialog is hidden before the base class handles the error.
                        if (null != view) {
                            view.dismissLoadingDialog();
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (null != view) {
                            view.dismissLoadingDialog();
                        }
                    }
                }));
    }
}
