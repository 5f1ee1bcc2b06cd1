/*
 * Quick-publish presenter for posting dynamics, extending BaseQuickPublishPresenter. It picks the
 * body hint from publishParams.type and fills in the tracking ids. It loads recommended and shop
 * zone lists through ZoneApi and passes them to the view, using a fallback value when a request
 * fails. getZoneEntity is final and returns null, so getZoneId always falls through to the
 * superclass, and setSelectGroup ignores its argument.
 */
package com.ralrarix.motorfans.edit.mvp;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.api.zone.ZoneApi;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.util.LocationManager;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 摩托APP动态发布
 *
 * <p>
 * <p>
 */
public class MotionPublishPresenter extends BaseQuickPublishPresenter {

    public MotionPublishPresenter(QuickPublishContract.View viewInterface) {
        super(viewInterface);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getTitleHint() {
        // No separate title hint on this screen.
        return null;
    }

    @Override
    public String getHint() {
        int hintRes;
        // For example, "car_detail" yields mf_tip_car_hint, and any type not listed falls to
        // mf_tip_motion_hint.
        switch (publishParams.type) {
            case "activity":
                hintRes = R.string.mf_tip_activity_hint;
                break;
            case "car_detail":
                hintRes = R.string.mf_tip_car_hint;
                break;

            case "question_answer_detail":
                hintRes = R.string.mf_tip_activity_question_hint;
                break;

            default:
                hintRes = R.string.mf_tip_motion_hint;
        }
        // Resolved through the application context, so the hint is available without an activity
        // reference.
        return ApplicationContext.getApplicationContext().getString(hintRes);
    }

    @Override
    public void initCollectPoints() {
        collectPoint.draftSaveEvent = "P_FB0178";
        collectPoint.publishClickEvent = "A_FB0178001527";
        collectPoint.selectTopicEvent = "A_FB0178000812";
        collectPoint.selectZoneEvent = "A_DT00410050";
        collectPoint.voteEditEvent = "A_FB0178001526";
        collectPoint.previewEvent = "A_FB0178001526";
        collectPoint.addImageEvent = "A_FB0178000810";
        collectPoint.deleteImageEvent = "A_FB0178000813";
        collectPoint.selectLocationEvent = "A_FB0178000811";
    }

    @Override
    public String getZoneId() {
        String zoneId;
        ZoneEntity entity = getZoneEntity();
        // Never true as written, because getZoneEntity is final and returns null.
        if (null != entity) {
            zoneId = entity.getHoopId();
            return zoneId;
        }
        return super.getZoneId();
    }

    @Nullable
    public final ZoneEntity getZoneEntity() {
        return null;
    }

    @Override
    public void updatePublishPublishParams() {

        super.updatePublishPublishParams();
    }

    @Override
    public void init(String hoop_id, CharSequence text, List<ContentBean> images, String draftPath) {
        super.init(hoop_id, text, images, draftPath);
        // Runs after super.init, so the location comes from the publishParams that init has just
        // filled. The call is skipped when no view is attached.
        if (null != view)
            view.setLocation(publishParams.location, false);
    }

    @Override
    public void setSelectGroup(GroupEntity entity) {

    }

    @Override
    public void getShopZoneList() {
        // The subscription is registered through addDisposable. On success the raw list goes to
        // displayShopZone.
        addDisposable(ZoneApi.Factory.getApi()
                .getShopZones("" + IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                    @Override
                    public void onSuccess(List<RelationZoneBean> beans) {
                        MotionPublishPresenter.this.view.displayShopZone(beans);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                        // On failure the view receives null rather than an empty list, so
                        // displayShopZone must accept null.
                        MotionPublishPresenter.this.view.displayShopZone(null);
                    }
                }));
    }

    @Override
    public void getZoneData() {
        // The query uses the user's uid and the city name from the cached location.
        addDisposable(ZoneApi.Factory.getApi()
                .getPCRecommendHoop("" + IUserInfoHolder.userInfo.getUid(), LocationManager.getInstance().getLocationCache().getCityName())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                    @Override
                    public void onSuccess(List<RelationZoneBean> beans) {
                        MotionPublishPresenter.this.view.setZoneData(beans);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // On failure the view receives an empty list rather than null, unlike the
                        // shop zone request above.
                        MotionPublishPresenter.this.view.setZoneData(new ArrayList<>());
                    }
                }));
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return super.onActivityResult(requestCode, resultCode, data);
    }

}
