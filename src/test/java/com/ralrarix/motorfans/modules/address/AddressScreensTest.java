/*
 * Exercises the city picker opened through its own starter. One test checks that its list and
 * index sidebar exist. The other drives its presenter directly with a recent city and a single
 * province-mode row, and requires both to come back as a VO that carries the city code and the
 * province name.
 */
package com.ralrarix.motorfans.modules.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.HistoryCity;
import com.ralrarix.motorfans.modules.address.vovh.ProvinceCityEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class AddressScreensTest {

    @Test
    public void cityPickerShowsItsIndexedList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseProvinceActivity.newInstance(host, 1);
        ChooseProvinceActivity picker = Robolectric.buildActivity(ChooseProvinceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(picker.isFinishing());
        assertNotNull(picker.findViewById(R.id.recycler));
        assertNotNull(picker.findViewById(R.id.sidebar));
    }

    @Test
    public void recentCityAndProvinceModeCityRowComeBackAsCitiesWithTheirCityCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseProvinceActivity.newInstance(host, 1);
        ChooseProvinceActivity picker = Robolectric.buildActivity(ChooseProvinceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The cast succeeds only while the picker's presenter is a ChooseProvincePresenter; its
        // methods are then called directly instead of through row clicks.
        ChooseProvincePresenter presenter = (ChooseProvincePresenter) picker.presenter;

        HistoryCity recent = new HistoryCity();
        recent.setCityName("广州市");
        recent.setCityCode("440100");
        recent.setProvince("广东省");
        // A history entry has to pass its cityCode and province through unchanged: 440100 and 广东省
        // in, the same out.
        ChooseAddressVO2Impl fromHistory = presenter.buildHistoryItem(recent, false);
        assertEquals("440100", fromHistory.getCityCode());
        assertEquals("广东省", fromHistory.getCityProvinceName());

        // Replaces the presenter's list with one entity parsed by Gson, so the lookup by id sees
        // only provinceCityId 9 and needs no server data.
        presenter.provinceCityList = Collections.singletonList(new Gson().fromJson("{\"provinceCityId\":\"9\","
                + "\"province\":\"广东省\",\"provinceCode\":\"440000\",\"city\":\"广州市\",\"cityCode\":\"440100\"}",
                ProvinceCityEntity.class));
        presenter.selectProvinceCityById("9");
        // selectProvinceCityById delivers its choice as the activity result;
        // ResultAnalysis.analysis reads that intent back, and its second part is the chosen VO.
        ChooseAddressVO2Impl fromRow = ChooseProvincePresenter.ResultAnalysis.analysis(shadowOf(picker).getResultIntent()).second;
        // The row carries provinceCode 440000 and cityCode 440100; the VO has to take the city's
        // code, not the province's.
        assertEquals("440100", fromRow.getCityCode());
        assertEquals("广东省", fromRow.getCityProvinceName());
    }
}
