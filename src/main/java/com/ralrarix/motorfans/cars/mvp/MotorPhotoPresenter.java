/*
 * Loads the photo list for one motor and, optionally, for one model of it, which is chosen by
 * carId; a carId of 0 means all models. The two-argument constructor starts in MODE_DEFAULT with
 * every model; the three-argument one fixes a model and switches to MODE_MODEL. Tapping the title
 * opens ChoosePatternActivity with REQUEST_CODE. Its result comes back through onActivityResult,
 * which saves the new carId, updates the title and reloads through loadPhotos. loadPhotos drives
 * the state view through loading, content and error-with-retry, and then refreshes the list and
 * the color filter. Both request methods send carId only when it is positive.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;
import android.widget.CheckedTextView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * 车型 - 图片列表 - 的Presenter
 */
public class MotorPhotoPresenter extends BasePhotosPresenter {

    /**
     * onActivityResult uses this code to tell the model picker's result apart from other results.
     */
    public final int REQUEST_CODE = 0x66;
    /**
     * Title shown when no model is selected, meaning "all models".
     */
    public final String allModelsText = "全部款型";
    public final static byte MODE_DEFAULT = 1;
    public final static byte MODE_MODEL = 3;//详情车型点击车型跳转（有一个指定的车型）
    /**
     * Decides the title passed to the model picker in launchChoosePattern.
     */
    public byte mode = MODE_DEFAULT;
    public int carId; //车型级别规格，0表示全部车型
    public String titleText;

    public MotorPhotoPresenter(MotorPhotosContract.View view, int goodId) {
        super(view, goodId);
        view.showColorEntry();
    }

    public MotorPhotoPresenter(MotorPhotosContract.View view, int goodId, int carId) {
        super(view, goodId);
        this.carId = carId;
        this.mode = MODE_MODEL;
        view.showColorEntry();
    }

    @Override
    public MotorBarnBuryPoint getBigImageBuryPoint() {
        return MotorBarnBuryPoint.createMotorPoint(categoryId);
    }

    @Override
    public void getPhotoCategory() {
        Map<String, String> params = new ArrayMap<>();
        params.put("goodId", String.valueOf(categoryId));
        // With carId 0 the key is left out, so the request covers all models.
        if (carId > 0) params.put("carId", String.valueOf(carId));

        // Uses the shared subscriber from the base presenter, unlike loadPhotos, which handles
        // state and filters itself.
        addDisposable(CarportApiManager.getApi().getSingleMotorPhotos(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(createSubscriber()));
    }

    public final void loadPhotos() {
        Map<String, String> params = new ArrayMap<>();
        params.put("goodId", String.valueOf(categoryId));
        if (carId > 0) params.put("carId", String.valueOf(carId));

        addDisposable(CarportApiManager.getApi().getSingleMotorPhotos(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ArrayList<ImageList>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingView();
                    }

                    @Override
                    public void onSuccess(ArrayList<ImageList> data) {
                        view.dismissStateView();
                        // The list is replaced first so that the color filter is rebuilt from the
                        // new data.
                        updateDataList(data);
                        refreshColorFilter();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        view.showErrorView(e.msg, new StateView.OnRetryClickListener() {
                            @Override
                            public void onRetryClick() {
                                // Retrying sends the whole request again with the current carId.
                                loadPhotos();
                            }
                        });
                    }
                }));
    }

    @Override
    public void initTitleView(CheckedTextView titleView) {
        // The original title is read before the text is replaced below, so launchChoosePattern can
        // still pass it in MODE_DEFAULT.
        titleText = titleView.getText().toString();
        titleView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(android.view.View view) {
                launchChoosePattern();
            }
        });
        // Example: carId 0 shows the all-models text, and carId 15 keeps the caller's title.
        titleView.setText(carId > 0 ? titleText : allModelsText);
    }

    @Override
    public void initBuryPoint() {
        this.buryPoint = new BuryPointIds();
        this.buryPoint.pageId = "P_40078";
        this.buryPoint.backPressCode = "A_400780175";
        this.buryPoint.colorClickCode = "A_40078001070";
        this.buryPoint.tabSelectCode = "A_400780560";
        this.buryPoint.itemClickCode = "A_40078001074";
        this.buryPoint.colorSelectCode = "A_40078001071";
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with REQUEST_CODE is consumed. Anything else, including a cancelled
        // pick, goes to the base class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                MotorStyleModelEntity carEntity = ChoosePatternActivity.parseSelected(data);
                // A null selection maps to 0, which means all models.
                int newCarId = carEntity != null ? carEntity.getCarId() : 0;
                // Picking the current model again causes no reload. Example: carId 15 and pick 15
                // do nothing, while carId 15 and pick "all" set 0, change the title and reload.
                // The result still counts as handled.
                if (carId != newCarId) {
                    carId = newCarId;
                    // carEntity is non-null here, because newCarId is positive only when an entity
                    // was parsed.
                    view.setTitleText(newCarId > 0
                            ? carEntity.getGoodsCarName() : allModelsText);
                    loadPhotos();
                }

                return true;
            }
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }

    public final void launchChoosePattern() {
        MotorLogManager.track("A_40078001156");
        ChoosePatternActivity.newInstanceForMotorPic(
                view.getActivityContainer(),
                REQUEST_CODE,
                mode == MODE_MODEL ? "款型" : titleText,
                categoryId,
                selectedColor == null ? "" : String.valueOf(selectedColor.getColorId()),
                carId
        );
    }
}
