/*
 * Shared presenter for photo pages. A subclass fetches image categories in getPhotoCategory,
 * subscribing with createSubscriber, whose success path runs updateDataList and passes the result
 * to the view. mOrgDataList keeps the unfiltered categories and mNewestDataList the ones on
 * screen. A colour picked in ColorConditionActivity returns through onActivityResult, which sets
 * selectedColor and rebuilds the shown list in refreshColorFilter. Page, tab, item, colour and
 * back events are tracked with ids that the subclass sets in initBuryPoint.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.cars.MotorBarnImageActivity;
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.color.ColorConditionActivity;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public abstract class BasePhotosPresenter extends BasePresenter<MotorPhotosContract.View> {
    /**
     * Request code used to start the colour picker and matched again in onActivityResult.
     */
    public final int requestCode = 101;
    public int categoryId;
    /**
     * Null means no colour filter, so all images are shown.
     */
    public CarColor selectedColor = null;
    /**
     * Created empty in the constructor and passed to the colour picker as the available choices.
     */
    public ArrayList<CarColor> mColorList;
    public ArrayList<ImageList> mNewestDataList;
    /**
     * Unfiltered categories; refreshColorFilter always starts from this list.
     */
    public ArrayList<ImageList> mOrgDataList;
    public BuryPointIds buryPoint;

    public abstract void initBuryPoint();

    public class BuryPointIds{
        public String pageId;
        //Tab id
        public String tabSelectCode;
        //点击item
        public String itemClickCode;
        //选择颜色按钮点击
        public String colorClickCode;
        //颜色选择器
        public String colorSelectCode;
        //返回按钮
        public String backPressCode;
    }

    public abstract void getPhotoCategory();

    public BasePhotosPresenter(MotorPhotosContract.View view,int id) {
        super(view);
        this.categoryId = id;
        // Must run before the tracking call below, which reads buryPoint.pageId. A subclass
        // override runs here before that subclass's own field initialisers.
        initBuryPoint();
        mColorList = new ArrayList<>();
        MotorLogManager.track(buryPoint.pageId,getIdPair());
    }

    @NonNull
    public final Pair<String, String> getIdPair() {
        return Pair.create("id", String.valueOf(categoryId));
    }

    /**
     * 颜色过滤,根据不同颜色显示相应的图片
     */
    public void refreshColorFilter() {
        // Nothing is loaded yet, so there is nothing to filter.
        if (Check.isListNullOrEmpty(mOrgDataList)) {
            return;
        }
        if (selectedColor == null) {//过滤-全部
            mNewestDataList = mOrgDataList;
        }else {
            // Builds new categories holding only matching images, leaving mOrgDataList as it was.
            mNewestDataList = new ArrayList<>();
            for (ImageList mItem : mOrgDataList) {
                ImageList newItem = mItem.copyWithoutList();
                mNewestDataList.add(newItem);
                if (!Check.isListNullOrEmpty(mItem.getImgList())) {
                    for (BigImageVO2Impl image : mItem.getImgList()) {
                        // Images without a colour are kept under every filter. Others are kept
                        // when their colour equals the selected colour id as a string, so colour
                        // id 7 keeps images whose colour is "7".
                        if (image.getColor() == null ||
                                TextUtils.equals(image.getColor(), String.valueOf(selectedColor.getColorId()))) {
                            newItem.getImgList().add(image);
                        }
                    }
                }
            }
        }
        //重置索引值
        ImageList itemFinalAgain = mNewestDataList.get(0);
        // Renumbers only the first category, which is the combined one from updateDataList, from 0
        // so its indices stay contiguous after filtering. The list is non-empty because
        // mOrgDataList was checked above and the filtered list has one entry per original
        // category.
        for (int j = 0; j < itemFinalAgain.getImgList().size(); j++) {
            itemFinalAgain.getImgList().get(j).setTotalIndex(j);
        }
        // The view can be detached; the lists are still updated.
        if (view != null) {
            view.onColorChanged(mNewestDataList);
        }
    }

    public abstract void initTitleView(CheckedTextView tvTitle);

    public void updateDataList(ArrayList<ImageList> mNewestDataList){
        // Prepends a combined "全部图片" category, id "-100", holding every non-empty category's
        // images in order, and numbers each by its position in it.
        if(!Check.isListNullOrEmpty(mNewestDataList)){
            ImageList appearanceFinal = new ImageList("全部图片", "-100");
            for (ImageList imageListAppearance : mNewestDataList) {
                if (Check.isListNullOrEmpty(imageListAppearance.getImgList()))
                    continue;
                // addAll adds the same image objects, so the total index set below also changes
                // them inside their own categories.
                appearanceFinal.getImgList().addAll(imageListAppearance.getImgList());
            }

            Set<String> colorCodeSet = new LinkedHashSet<>();
            for (int i = 0; i < appearanceFinal.getImgList().size(); i++) {
                appearanceFinal.getImgList().get(i).setTotalIndex(i);
                String colorCode = appearanceFinal.getImgList().get(i).getColor();
                if (colorCode != null) {
                    colorCodeSet.add(colorCode);
                }
            }
            // Inserting at 0 changes the caller's list in place.
            mNewestDataList.add(0, appearanceFinal);
        }
        // Both fields point to one list until a colour filter builds a separate displayed list.
        mOrgDataList = this.mNewestDataList = mNewestDataList;
    }


    public ArrayList<ImageList> getDataList(){
        return mNewestDataList;
    }

    public CommonRetrofitSubscriber<ArrayList<ImageList>> createSubscriber() {
        return new CommonRetrofitSubscriber<ArrayList<ImageList>>() {
            @Override
            public void onStart() {
                super.onStart();
                if(view!=null){
                    view.showLoadingView();
                }
            }

            @Override
            public void onSuccess(ArrayList<ImageList> result) {
                // If the view is gone, the result is dropped and both lists keep their old
                // contents.
                if(view==null){
                    return;
                }
                // The view receives the same list that became both the unfiltered and the
                // displayed list.
                updateDataList(result);
                view.onGetImageSuccess(getDataList());
                view.dismissStateView();
            }

            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                if(view==null){
                    return;
                }
                // Retry repeats the subclass's getPhotoCategory request.
                view.showErrorView(new StateView.OnRetryClickListener() {
                    @Override
                    public void onRetryClick() {
                        getPhotoCategory();
                    }
                });
            }
        };
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data){
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            //颜色选择
            CarColor color = (CarColor) data.getSerializableExtra("extra_color_selected");
            if(color!=null){
                MotorLogManager.track(buryPoint.colorSelectCode,getIdPair(), Pair.create("tag", color.getName()));
            }
            // Objects.equals copes with null on either side, and the list is rebuilt only when the
            // choice actually changes.
            if (!Objects.equals(selectedColor,color)) {
                selectedColor = color;
                refreshColorFilter();
            }
        }
        // Always returns false, whatever the request or result.
        return false;
    }


    public void onColorClick(){
        MotorLogManager.track(buryPoint.colorClickCode,getIdPair());
        if(view==null){
            return;
        }
        // Opens the picker with the available colours and the current selection; its result comes
        // back to onActivityResult under requestCode.
        ColorConditionActivity.Starter.start(view.getActivityContainer(), requestCode, mColorList, selectedColor);
    }

    public void onBackPressed(){
        MotorLogManager.track(buryPoint.backPressCode);
    }

    public void onItemClick(BigImageVO2Impl cell){
        MotorLogManager.track(buryPoint.itemClickCode,getIdPair());
        // The click is tracked even when the view or its context is gone and no screen opens.
        if(view==null||view.getAttachedContext()==null){
            return;
        }
        // Passes the whole displayed list together with the clicked image, so the viewer uses the
        // current colour filter.
        MotorBarnImageActivity.newInstance(view.getAttachedContext(), getDataList(), cell, getBigImageBuryPoint());
    }

    public abstract MotorBarnBuryPoint getBigImageBuryPoint();

    public void onTabSelected(XTabLayout.Tab tab){
        // Tabs without text are not tracked.
        if(!TextUtils.isEmpty(tab.getText())){
            MotorLogManager.track(buryPoint.tabSelectCode,Pair.create("tag",tab.getText().toString()));
        }

    }
}
