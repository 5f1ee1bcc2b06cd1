/*
 * A personal-profile screen that shows the signed-in user's avatar, name, gender, city and
 * creation date from the shared IUserInfoHolder.userInfo, and lets the user change each of them.
 * Each change takes one path: a picker or dialog returns a value, a request goes to AccountApi,
 * and on success both the shared user info and the matching view are updated. The avatarInReview
 * and nameInReview flags are shared between the fetch callbacks, the upload callback, the event
 * handlers and the click handlers. When the flags are true, the click handlers refuse to edit.
 * EventBus is registered in onCreate and unregistered in onDestroy. Name-change results and
 * occupation prompts arrive through EventBus.
 */
package com.ralrarix.motorfans.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.burylog.account.BP_UserCenterPage;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.AuthorNewestBean;
import com.ralrarix.motorfans.event.UserInfoRefreshEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.mine.event.NameChangCommitEvent;
import com.ralrarix.motorfans.mine.event.ShowOccupationDialogEvent;
import com.ralrarix.motorfans.mine.sign.dialog.GenderSelectDialog;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.modify.ModifyUsernameActivity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.tracker.pager.TrackedPager;

@TrackedPager(pagerPoint = "P_50130")
public @BP_UserCenterPage class UserCenter extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes matched in onActivityResult. 103 is given to the media picker and 106 to the
     * province picker, so a result can be routed back to the picker that started it.
     */
    public static final int REQUEST_CODE_SELECT_AVATAR = 103;
    public static final int REQUEST_CODE_SELECT_CITY = 106;
    public static final int REQUEST_CODE_THIRD = 107;
    /**
     * True while the server holds an avatar change pending. Set by a successful upload or by the
     * fetch callbacks, and checked before the media picker is opened.
     */
    public boolean avatarInReview = false;
    /**
     * True while a name change is pending. Set by the name-change event or by the fetch callbacks,
     * and checked by the username row's click listener.
     */
    public boolean nameInReview = false;
    public ImageView avatarView;
    public TextView genderView;
    public TextView cityView;
    public TextView usernameView;
    public TextView createTimeView;
    public ImageView avatarCheckView;
    public ImageView usernameCheckView;
    /**
     * Holds only the newFetchUserData subscription, so onDestroy can cancel it if it is still
     * running. The other requests on this screen are not tracked here.
     */
    public @Nullable
    Disposable fetchDisposable;
    public final String logTag = "JDD@UserCenter";

    public static void startActivity(Context context) {

        context.startActivity(new Intent(context, UserCenter.class));
    }

    /**
     * Wraps the one local path in a list because PictureUploadHandler takes a list. On success
     * only the first remote path is forwarded to postAvatarUrl, so the server record is written
     * only after the file upload has finished.
     */
    public final void uploadAvatar(String path) {
        ArrayList<String> imgs = new ArrayList<String>();
        imgs.add(path);
        PictureUploadHandler uploadHandler = new PictureUploadHandler(imgs, new PictureHandlerListener() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadSuccess(@NonNull ArrayList<String> imgPathRemote) {
                L.d(logTag, "uploadSuccess = " + imgPathRemote.get(0));
                postAvatarUrl(imgPathRemote.get(0));
            }

            @Override
            public void uploadFailed(@NonNull ArrayList<String> imgPathLocal, @NonNull String description) {
                // Shows the handler's failure description after a fixed prefix. No retry is
                // attempted.
                CenterToast.showToast("上传头像失败:" + description);
            }
        }, PicUploadType.AVATAR_IMG);

        // The handler is registered as a lifecycle observer of this activity before startUpload is
        // called.
        getLifecycle().addObserver(uploadHandler);
        uploadHandler.setNeedPress(false);
        uploadHandler.startUpload();
    }

    /**
     * Maps the stored gender code to display text: "1" shows 男 and "2" shows 女. Anything else,
     * including null, falls to the else branch and shows 保密, because equals is called on the
     * literal.
     */
    public final void updateGenderView(String sex) {
        if ("1".equals(sex)) {
            genderView.setText("男");
        } else if ("2".equals(sex)) {
            genderView.setText("女");
        } else {
            genderView.setText("保密");
        }
    }

    /**
     * Reverses updateGenderView by reading the label text back into a code. For example, a view
     * showing 女 yields 2, and 保密 or any other text yields 0. A null argument would throw in the
     * string switch, but callers pass TextView text converted with toString.
     */
    public final int genderToCode(String s) {
        switch (s) {
            case "男":
                return 1;
            case "女":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Back arrow and title row. Clicks go to onClick, which finishes the activity.
        ImageView backView = (ImageView) findViewById(R.id.id_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.id_title);
        title.setText("个人资料");
        RelativeLayout selectPhoto = (RelativeLayout) findViewById(R.id.linear_photo);
        selectPhoto.setOnClickListener(this);
        cityView = findViewById(R.id.tv_city);
        findViewById(R.id.linear_sex).setOnClickListener(this);
        avatarView = (ImageView) findViewById(R.id.image_user);
        genderView = (TextView) findViewById(R.id.tv_sex);
        findViewById(R.id.linear_city).setOnClickListener(this);
        usernameView = (TextView) findViewById(R.id.tv_user);
        // The name is first shown from the cached user info. newFetchUserData may replace it later
        // with the server's newest or pending value.
        usernameView.setText(IUserInfoHolder.userInfo.getUsername());
        createTimeView = (TextView) findViewById(R.id.tv_create_time);
        findViewById(R.id.ll_addr).setOnClickListener(this);
        avatarCheckView = (ImageView) findViewById(R.id.ivHeadCheck);
        usernameCheckView = (ImageView) findViewById(R.id.ivUserNameCheck);
        FrameLayout linear_username = findViewById(R.id.linear_username);
        // A single-click listener is used here instead of onClick. It refuses to open the editor
        // while nameInReview is true and shows a toast instead.
        linear_username.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (nameInReview) {
                    CenterToast.showToast("用户名审核中，无法修改");
                    return;
                }
                openModifyUsername();
            }
        });
    }

    //修改用户名
    public final void openModifyUsername() {
        // Sends a fixed event code to MotorLogManager before the username editor is started.
        MotorLogManager.track("A_50161000919");
        ModifyUsernameActivity.startActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d(logTag, "onActivityResult : " + resultCode);
        // Cancelled or failed results are ignored entirely. Only RESULT_OK results reach the
        // switch.
        if (resultCode == Activity.RESULT_OK) {
            L.d(logTag, requestCode + "<requestCode==========resultCode >" + resultCode);
            switch (requestCode) {
                // A RESULT_OK result with request code 99 closes this screen.
                case 99:
                    this.finish();
                    break;
                case REQUEST_CODE_SELECT_AVATAR:
                    if (data != null) {
                        // The picker returns its selection under the extra key "d". Only the first
                        // item's img path is uploaded, and an empty or missing list does nothing.
                        ArrayList<MediaContentBean> parcel = data.getParcelableArrayListExtra("d");
                        if (!Check.isListNullOrEmpty(parcel)) {
                            uploadAvatar(parcel.get(0).img);
                        }
                    }

                    break;
                case REQUEST_CODE_SELECT_CITY:
                    handleCityResult(data);
                    break;
            }

        }
    }

    /**
     * Returns silently when the intent is null or the presenter cannot parse a province/city pair
     * from it. Otherwise it sends uid, city and province to postModifyInfo.
     */
    public final void handleCityResult(Intent data) {
        if (data == null) return;

        Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> analysis = ChooseProvincePresenter.ResultAnalysis.analysis(data);
        if (analysis == null) return;

        ChooseAddressVO2Impl provinceVO = analysis.first;
        ChooseAddressVO2Impl cityVO = analysis.second;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        params.put("city", CommonUtil.isNull(cityVO.getName()));
        params.put("province", CommonUtil.isNull(provinceVO.getName()));
        // The city shown before the change is read from the view. It must be captured before the
        // request, because onSuccess overwrites the view.
        String oldCity = cityView.getText().toString();
        //埋点
        SwitchCityPointReport report = new SwitchCityPointReport("P_50130",
                oldCity, cityVO.name, cityVO.getTopSelectType());
        // The report is sent as soon as a city is picked, before the server has accepted the
        // change, so it is sent even if the update later fails.
        report.report();

        //更新服务
        AccountApi.Manager.getApi()
                .postModifyInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        // The city is taken from the server's response rather than from the
                        // picker. It is stored in the shared user info first, so onResume on this
                        // screen and other screens read the same value.
                        IUserInfoHolder.userInfo.setCity(userInfoEntity.getCity());
                        CenterToast.showToastPicHook("修改成功");
                        String city = IUserInfoHolder.userInfo.getCity();
                        // The literal string "null" is treated like a missing or empty city and
                        // clears the label. onResume applies the same rule.
                        if (city != null && !city.equals("null") && !city.isEmpty()) {
                            cityView.setText(city);
                        } else {
                            cityView.setText("");
                        }
                    }
                });

    }

    /**
     * Records an already-uploaded remote avatar URL against the user's uid. A success puts the
     * avatar into the pending-review state.
     */
    public final void postAvatarUrl(String url) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        params.put("avatarUrl", url);
        AccountApi.Manager.getApi()
                .postUploadAvatar(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String e) {
                        // The toast text says the new avatar will be reviewed within one working
                        // day and shows after approval.
                        CenterToast.showToast("用户头像上传成功，我们将在1个工作日内完成审核，审核成功后用户头像更新");
                        avatarCheckView.setVisibility(View.VISIBLE);
                        // Setting the flag here blocks the photo row in onClick until a later
                        // fetch reports a status other than "1".
                        avatarInReview = true;
                        // The image is loaded from the string the server returns, not from the URL
                        // that was sent. DayNightDao's default avatar is the fallback.
                        ImageLoader.Factory.with(UserCenter.this).loadImg(avatarView, e, DayNightDao.getDefaultAvatar());
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        CenterToast.showToast("上传头像失败:" + e.msg);
                    }
                });
    }

    /**
     * Sends the numeric code picked in GenderSelectDialog, 0, 1 or 2 as produced by genderToCode,
     * as the "gender" parameter.
     */
    public final void modifyGender(int gender) {
        Map<String, String> params = new ArrayMap<>();
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        params.put("gender", gender + "");
        AccountApi.Manager.getApi()
                .postModifyInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity infoEntity) {
                        CenterToast.showToast("修改成功");
                        // The server's echoed gender is used for both the shared user info and the
                        // label. If the server normalises the code, the screen shows what was
                        // actually stored.
                        IUserInfoHolder.userInfo.setGender(infoEntity.getGender());
                        updateGenderView(infoEntity.getGender());
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                    }
                });


    }

    @Override
    public int setContentViewId() {

        return R.layout.activity_user_center;
    }

    @Override
    public void onClick(View v) {
        // Routes every row click registered in initView except the username row, which has its own
        // listener.
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;

            case R.id.linear_photo:
                // An avatar still pending review cannot be replaced. The picker is never opened in
                // that case.
                if (avatarInReview) {
                    CenterToast.showToast("头像审核中，无法修改");
                    return;
                }
                MotorLogManager.getInstance().updateLog("A_501300377");
                SelectMediaActivity.newInstanceForClip(this, REQUEST_CODE_SELECT_AVATAR, new Point(1000, 1000));
                break;
            case R.id.linear_sex:
                // The dialog is preselected with the code read back from the current label. Its
                // callback is modifyGender, so a confirmed choice goes straight to the server.
                new GenderSelectDialog(context, genderToCode(genderView.getText().toString()), this::modifyGender).show();
                break;

            case R.id.linear_city:
                openCityPicker();
                break;
            case R.id.ll_addr:
                MotorLogManager.track("A_501120313");
                // The address manager is started with an empty string argument.
                AddressManageActivity.Companion.newInstance(this, "");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any NameChangCommitEvent or ShowOccupationDialogEvent is
        // posted, or the event is missed. onDestroy unregisters it to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the fetch if it is still running, so its callbacks cannot touch views after the
        // activity is destroyed.
        if ((null != fetchDisposable) && (!fetchDisposable.isDisposed())) {
            fetchDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The newest server profile is fetched once, on first visibility, not on every resume.
        newFetchUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameChangeSuccess(NameChangCommitEvent event) {
        // A committed name change is shown at once as the displayed name, with the review marker.
        // This also blocks further edits until a fetch clears nameInReview.
        nameInReview = true;
        usernameCheckView.setVisibility(View.VISIBLE);
        usernameView.setText(event.getNewName());
    }

    /**
     * Shows a confirmation dialog whose body is the event's message. Cancel only dismisses it. The
     * positive button opens the occupation-verification page through WebActivityStarter. Each
     * button sends its own fixed event code before acting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOccupationDialogEvent(ShowOccupationDialogEvent event) {
        MotorLogManager.track("P_50672");

        String tip = event.getMessage();
        CommonDialog commonDialog = CommonDialog.newBuilder(context)
                .title("修改提示")
                .content(tip)
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View view) {
                        MotorLogManager.track("A_50672003831");
                        dialog.dismiss();
                    }
                })
                .positive("职业认证", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View view) {
                        MotorLogManager.track("A_50672003832");
                        WebActivityStarter.startVerifyZhiYe(context);
                        dialog.dismiss();
                    }
                })
                .build();
        commonDialog.showDialog();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so values changed elsewhere in the shared user info,
        // such as gender or city, are shown again. The name and avatar are not refreshed here.
        UserInfoEntity infoEntity = IUserInfoHolder.userInfo;
        updateGenderView(infoEntity.getGender());
        String city = infoEntity.getCity();
        if (city != null && !city.equals("null") && !city.isEmpty()) {
            cityView.setText(city);
        } else {
            cityView.setText("");
        }
        createTimeView.setText(UserInfoEntity.getDisplayCreateDate(infoEntity));
    }

    /**
     * Asks the server for the user's newest submitted profile items and keeps the subscription so
     * onDestroy can cancel it. On failure the cached user info is used instead.
     */
    public final void newFetchUserData() {
        fetchDisposable = AccountApi.Manager.getApi()
                .getNewestUserData(IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AuthorNewestBean>>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // Fallback on failure: the name, avatar and both review flags come from
                        // the cached user info's review-aware getters. The screen still shows a
                        // pending change and blocks edits even when the server cannot be reached.
                        usernameView.setText(IUserInfoHolder.userInfo.getUserNameWithReview());
                        if (IUserInfoHolder.userInfo.isNameInReview()) {
                            usernameCheckView.setVisibility(View.VISIBLE);
                            nameInReview = true;
                        } else {
                            usernameCheckView.setVisibility(View.GONE);
                            nameInReview = false;
                        }
                        ImageLoader.Factory.with(UserCenter.this).loadImg(avatarView, IUserInfoHolder.userInfo.getAvatarWithReview(), DayNightDao.getDefaultAvatar());
                        if (IUserInfoHolder.userInfo.isAvatarInReview()) {
                            avatarCheckView.setVisibility(View.VISIBLE);
                            avatarInReview =true;
                        } else {
                            avatarCheckView.setVisibility(View.GONE);
                            avatarInReview = false;
                        }
                    }

                    @Override
                    public void onSuccess(List<AuthorNewestBean> authorNewestBeans) {
                        super.onSuccess(authorNewestBeans);
                        // Each entry is routed by its type: "1" is handled as the avatar and "3"
                        // as the username. Other types, and null or empty types, are skipped. If
                        // the list has no type "1" entry, the avatar is not loaded here at all.
                        for (int i = 0; i < authorNewestBeans.size(); i++) {
                            String type = authorNewestBeans.get(i).getType();
                            if (type != null && !type.isEmpty()) {
                                switch (type) {
                                    case "1":
                                        // Status "1" is treated as pending review: the marker is
                                        // shown and editing is blocked. Any other status clears
                                        // the flag and copies the content into the shared user
                                        // info, and a UserInfoRefreshEvent lets other screens
                                        // reload.
                                        if ("1".equals(authorNewestBeans.get(i).getStatus())) {
                                            avatarCheckView.setVisibility(View.VISIBLE);
                                            avatarInReview = true;
                                        } else {
                                            avatarInReview = false;
                                            avatarCheckView.setVisibility(View.GONE);
                                            IUserInfoHolder.userInfo.setAvatar(authorNewestBeans.get(i).getContent());
                                            EventBus.getDefault().post(new UserInfoRefreshEvent());
                                        }
                                        // The entry's content is displayed whatever its status, so
                                        // a pending avatar is already visible behind the review
                                        // marker.
                                        ImageLoader.Factory.with(UserCenter.this).loadImg(avatarView, authorNewestBeans.get(i).getContent(), DayNightDao.getDefaultAvatar());
                                        break;
                                    case "3":
                                        if ("1".equals(authorNewestBeans.get(i).getStatus())) {
                                            usernameCheckView.setVisibility(View.VISIBLE);
                                            nameInReview = true;
                                        } else {
                                            usernameCheckView.setVisibility(View.GONE);
                                            nameInReview = false;
                                            IUserInfoHolder.userInfo.setUsername(authorNewestBeans.get(i).getContent());
                                            EventBus.getDefault().post(new UserInfoRefreshEvent());
                                        }
                                        // As with the avatar, the name is shown whether it is
                                        // pending or accepted. Only an accepted name is written
                                        // back to the shared user info.
                                        usernameView.setText(authorNewestBeans.get(i).getContent());
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Starts the province picker with REQUEST_CODE_SELECT_CITY. Its result returns through
     * onActivityResult to handleCityResult.
     */
    public final void openCityPicker() {
        ChooseProvinceActivity.newInstance(this, REQUEST_CODE_SELECT_CITY);
    }

}
