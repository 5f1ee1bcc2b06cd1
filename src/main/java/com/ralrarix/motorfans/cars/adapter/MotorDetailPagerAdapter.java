/*
 * Supplies the tab pages of a motorcycle detail screen as (title, fragment) pairs, built from a
 * CarDetailEntity. The constructor first creates the fragments and then picks which ones to show,
 * in a fixed order, into fragmentList, which backs getCount, getItem, getPageTitle and
 * getCurrentPosition. The agency, refit and review tabs appear only when their counts are
 * positive, and refit also needs a config flag. Scroll totals from five of the fragments are
 * forwarded to one OnFragmentCallBack. createFragments must run before loadDisplayFragments,
 * because the display list reads fragment fields that are null until then.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrarix.motorfans.cars.detail.sub.MotorAgencySubFragment;
import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CurrentRateMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.KtMotorIndexFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.NewRefitMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.QuestionMotorFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.TabCurrentRateMotorInfoFragment;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MotorDetailPagerAdapter extends FragmentStatePagerAdapter{
    /**
     * A page's position is its index here, and its title is the pair's first value.
     */
    public List<Pair<String, Fragment>> fragmentList = new ArrayList<>();
    public KtMotorIndexFragment indexFragment;
    public KtMotorScoreFragment scoreFragment;

    public GarageMotorInfoFragment garageFragment;
    public NewRefitMotorInfoFragment refitFragment;
    public CarportNewMomentFragment momentFragment;
    public QuestionMotorFragment questionFragment;
    public CurrentRateMotorInfoFragment currentRateFragment;
    public OnFragmentCallBack callBack;


    public MotorDetailPagerAdapter(FragmentManager fm, CarDetailEntity carDetail, LatAndLonEntity latAndLon,LatAndLonEntity selectLatAndLon) {
        // With this behavior only the visible page is resumed; the other pages stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        createFragments(carDetail,latAndLon,selectLatAndLon);
        loadDisplayFragments(carDetail);
    }
    public void addOnFragmentCallBack(OnFragmentCallBack callBack) {
        // There is a single listener slot, so a later call replaces the earlier listener.
        this.callBack = callBack;
    }


    public final void loadDisplayFragments(CarDetailEntity carDetail) {
        // The pairs are appended, so a second call would add every tab again.
        fragmentList.addAll(getDisplayFragment(carDetail));
    }

    public final void createFragments(CarDetailEntity carDetail, LatAndLonEntity latAndLon,LatAndLonEntity selectLatAndLon) {
        indexFragment = KtMotorIndexFragment.Companion.newInstance(carDetail,latAndLon,selectLatAndLon);
        indexFragment.addOnRecyclerViewScroll(this::dispatchIndexScroll);
        // Uses the same condition as the TAB_ZIXUN check in getDisplayFragment, so a null
        // garageFragment is never listed.
        if (carDetail.essayNum > 0 || carDetail.videoNum > 0 || carDetail.newsNum > 0) {
            garageFragment = GarageMotorInfoFragment.Companion.newInstance(carDetail);
            garageFragment.addOnRecyclerViewScroll(this::dispatchGarageScroll);
        }
        // The refit fragment is created without the config check that getDisplayFragment applies,
        // so it can exist without being shown.
        if (carDetail.refitNum + carDetail.modifyNum > 0) {
            List<LabelRequestEntity.Type> labelInfoList = new ArrayList<>();
            labelInfoList.add(new LabelRequestEntity.Type("8421", 20));
            refitFragment = NewRefitMotorInfoFragment.Companion.newInstance(carDetail);
            refitFragment.addOnRecyclerViewScroll(this::dispatchRefitScroll);
        }

        scoreFragment = KtMotorScoreFragment.Companion.newInstance(String.valueOf(carDetail.goodId), null, true);
        scoreFragment.addOnRecyclerViewScroll(this::dispatchScoreScroll);

        momentFragment = CarportNewMomentFragment.Companion.newInstance(carDetail,
                "1", null);
        // The moment fragment registers through addZoneRVScroll instead of
        // addOnRecyclerViewScroll.
        momentFragment.addZoneRVScroll(this::dispatchMomentScroll);

        // The question and current-rate fragments register no scroll listener, so their scrolling
        // never reaches callBack.
        questionFragment = QuestionMotorFragment.Companion.newInstance(String.valueOf(carDetail.goodId));

        currentRateFragment = TabCurrentRateMotorInfoFragment.Companion.newInstance("" + carDetail.goodId, "");
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Finds a tab by title and falls back to 0, the carport tab. For example, with all counts zero
     * the tabs are carport, zone, question, score and current rate, so TAB_SCORE gives 3 and
     * TAB_AGENCY gives 0.
     */
    public int getCurrentPosition(String labelType) {
        for (int i = 0; i < fragmentList.size(); i++) {
            Pair pair = fragmentList.get(i);
            if (pair.first.equals(labelType)) {
                return i;
            }
        }
        return 0;
    }

    //拿到展示的Fragment
    public List<Pair<String, Fragment>> getDisplayFragment(CarDetailEntity carDetailEntity) {
        // The order is carport, agency, refit, zone, zixun, question, score, current rate. The
        // five without conditions are always present, so there are 5 to 8 tabs.
        List<Pair<String, Fragment>> list = new ArrayList<>();
        // 车型
        list.add(Pair.create(MotorTabInfo.TAB_CARPORT, indexFragment));


        //经销商
        if (carDetailEntity.cityShopsNum > 0) {
            // Unlike the other pages, the agency fragment is built here, so every call makes a new
            // one. brandInfo must be non-null whenever cityShopsNum is positive.
            list.add(Pair.create(MotorTabInfo.TAB_AGENCY, MotorAgencySubFragment.Companion.newInstance(String.valueOf(carDetailEntity.goodId),
                    String.valueOf(carDetailEntity.brandInfo.brandId))));
        }
        // 改装
        if (carDetailEntity.refitNum + carDetailEntity.modifyNum > 0 && IConfigsHolder.sConfigs.getConf().hasCarDetailTab()) {
            // Shown only when the remote config also allows it.
            list.add(Pair.create(MotorTabInfo.TAB_REFIT, refitFragment));
        }
        list.add(Pair.create(MotorTabInfo.TAB_ZONE, momentFragment));// 动态
        if (carDetailEntity.essayNum > 0 || carDetailEntity.videoNum > 0 || carDetailEntity.newsNum > 0) {
            list.add(Pair.create(MotorTabInfo.TAB_ZIXUN, garageFragment));
        }
        //问答
        list.add(Pair.create(MotorTabInfo.TAB_QUESTION, questionFragment));
        //口碑
        list.add(Pair.create(MotorTabInfo.TAB_SCORE, scoreFragment));
        //成交价
        list.add(Pair.create(MotorTabInfo.TAB_CURRENT_RATE, currentRateFragment));
        return list;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Returns the instances created up front rather than new fragments.
        return fragmentList.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title for an empty list or a position past the end.
        if (Check.isListNullOrEmpty(fragmentList)) {
            return "";
        }
        if (position < fragmentList.size()) {
            return fragmentList.get(position).first;
        }
        return "";
    }

    /**
     * All five dispatchers forward totalDy unchanged and do not pass the source, so the callback
     * cannot tell which tab scrolled.
     */
    public final void dispatchIndexScroll(int totalDy) {
        if (this.callBack != null) {
            this.callBack.onRecyclerViewScroll(totalDy);
        }
    }

    public final void dispatchGarageScroll(int totalDy) {
        if (this.callBack != null) {
            this.callBack.onRecyclerViewScroll(totalDy);
        }
    }

    public final void dispatchRefitScroll(int totalDy) {
        if (this.callBack != null) {
            this.callBack.onRecyclerViewScroll(totalDy);
        }
    }

    public final void dispatchScoreScroll(int totalDy) {
        if (this.callBack != null) {
            this.callBack.onRecyclerViewScroll(totalDy);
        }
    }

    public final void dispatchMomentScroll(int totalDy) {
        if (this.callBack != null) {
            this.callBack.onRecyclerViewScroll(totalDy);
        }
    }

    /**
     * Receives scroll totals from the index, garage, refit, score and moment fragments.
     */
    public interface OnFragmentCallBack {
        void onRecyclerViewScroll(int totalDy);
    }

    /**
     * An annotation type used only as a holder for constants. The values are both the visible tab
     * titles and the keys that getCurrentPosition matches.
     */
    public @interface MotorTabInfo {
        String TAB_CARPORT = "车型";
        String TAB_AGENCY = "经销商";
        String TAB_REAL = "车主实拍";
        String TAB_VIDEO = "视频";
        String TAB_ZIXUN = "评测";
        String TAB_CP = "测评";
        String TAB_USED_CAR = "二手摩托";
        String TAB_REFIT = "改装";
        String TAB_MALL = "骑行装备";
        String TAB_ZONE = "动态";
        String TAB_MANUAL = "使用说明书";
        String TAB_QUESTION = "问答";
        String TAB_COUPON = "补贴";
        String TAB_SCORE = "口碑";
        String TAB_CURRENT_RATE = "成交价";
        String TAB_YKJ = "一口价";
    }
}
