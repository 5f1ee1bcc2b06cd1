/*
 * Photo presenter for one agency. It loads that agency's image categories by categoryId, and the
 * base class's shared subscriber feeds the result into updateDataList. It also supplies the
 * agency's tracking ids and big-image tracking point. Its updateDataList builds the combined
 * "全部图片" category from getCloneImgList results. It then numbers images with one running index
 * across all categories.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.widget.CheckedTextView;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AgencyPhotoPresenter extends BasePhotosPresenter {

    @Override
    public void getPhotoCategory() {
        // Loading, success and error display, including retry, come from the base class
        // subscriber. addDisposable registers the subscription with the presenter.
        addDisposable(CarportApiManager
                .getApi()
                .getSingleAgencyPhotos(categoryId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(createSubscriber()));
    }

    @Override
    public MotorBarnBuryPoint getBigImageBuryPoint() {
        return MotorBarnBuryPoint.createAgencyPoint(categoryId);
    }

    @Override
    public void initBuryPoint() {
        // The base constructor calls this before it tracks the page, so pageId must be set here.
        // The colour-click, colour-select and back-press codes are not set in this override.
        buryPoint = new BuryPointIds();
        buryPoint.pageId = "P_40220";
        buryPoint.itemClickCode = "A_40220001061";
        buryPoint.tabSelectCode = "A_40220001060";
    }

    @Override
    public void updateDataList(ArrayList<ImageList> mNewestDataList) {
        // Prepends a combined category named "全部图片" with id "-100", filled from every non-empty
        // category. Unlike the base class, it adds getCloneImgList() results instead of
        // getImgList().
        if(!Check.isListNullOrEmpty(mNewestDataList)){
            ImageList appearanceFinal = new ImageList("全部图片", "-100");
            for (ImageList imageListAppearance : mNewestDataList) {
                if (Check.isListNullOrEmpty(imageListAppearance.getImgList()))
                    continue;
                appearanceFinal.getImgList().addAll(imageListAppearance.getCloneImgList());
            }

            // Distinct non-null colour codes in first-seen order; only their count reaches the
            // debug log.
            Set<String> colorCodeSet = new LinkedHashSet<>();
            for (int i = 0; i < appearanceFinal.getImgList().size(); i++) {
                appearanceFinal.getImgList().get(i).setTotalIndex(i);
                String colorCode = appearanceFinal.getImgList().get(i).getColor();
                if (colorCode != null) {
                    colorCodeSet.add(colorCode);
                }
            }
            L.d(TAG, "set size == " + colorCodeSet.size());
            mNewestDataList.add(0, appearanceFinal);
        }

        // Gives every image one running index across all categories, starting with the combined
        // one. For example, a combined list of 3 followed by categories of 1 and 2 images gets
        // 0,1,2, then 3, then 4,5.
        if(!Check.isListNullOrEmpty(mNewestDataList)){
            int totalCount = 0;
            for (int i = 0; i < mNewestDataList.size(); i++) {
                List<BigImageVO2Impl> imgList = mNewestDataList.get(i).getImgList();
                if(Check.isListNullOrEmpty(imgList)){
                    continue;
                }
                for (int j = 0; j < imgList.size(); j++) {
                    imgList.get(j).setTotalIndex(totalCount);
                    ++totalCount;
                }
            }
        }
        // The unfiltered and displayed lists start as the same object, so refreshColorFilter with
        // no colour selected shows this list unchanged.
        mOrgDataList = this.mNewestDataList = mNewestDataList;
    }

    public AgencyPhotoPresenter(MotorPhotosContract.View view, int id) {
        super(view, id);
    }

    @Override
    public void initTitleView(CheckedTextView tvTitle) {
        // Removes every compound drawable from the title view.
        tvTitle.setCompoundDrawables(null, null, null, null);
    }
}
