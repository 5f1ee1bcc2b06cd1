/*
 * Handles the province-city list response for ChooseProvincePresenter and compares the server's
 * version with the one sent in the request. A non-empty list is applied at once; when the version
 * changed, the list and the new version are also stored. An empty list falls back to the local
 * table, and a failure shows the error view.
 */
package com.ralrarix.motorfans.modules.address.mvp;

import com.zenderen.android.http.RetrofitException;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.address.vovh.ProvinceCityEntity;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

public class ProvinceCityListSubscriber extends CommonRetrofitSubscriber<List<ProvinceCityEntity>> {
    public final ChooseProvincePresenter presenter;
    public final String version;

    public ProvinceCityListSubscriber(ChooseProvincePresenter presenter, String version) {
        this.presenter = presenter;
        this.version = version;
    }

    @Override
    public void onSuccess(List<ProvinceCityEntity> data, JsonElement extra) {
        super.onSuccess(data, extra);
        // extra carries the server's version; null or JSON null is read as "".
        String curr_version = extra == null || extra.isJsonNull() ? "" : extra.getAsString();
        if (data == null || Check.isListNullOrEmpty(data)) {
            ChooseProvincePresenter.startProvinceCityLoad(presenter);
        } else {
            ChooseProvincePresenter.applyProvinceCityListOf(presenter, data);
            // If the request sent "v1" and the server answers "v2", the list is saved and "v2" is
            // stored; equal versions skip both writes.
            if (!curr_version.equals(version)) {
                ChooseProvincePresenter.saveProvinceCityListOf(presenter, data);
                if (extra != null && !extra.isJsonNull()) {
                    HaloDataStoreKt.dataStoreEdit(
                            ((ChooseProvinceContract.IView) ChooseProvincePresenter.getViewForSave(presenter)).getAttachedContext(),
                            HaloDataStoreKt.getPROVINCE_CITY_LIST_VERSION(), extra.getAsString());
                }
            }
        }
    }

    @Override
    public boolean needInterceptFailureMsg(int code) {
        return true;
    }

    @Override
    public void onFailure(RetrofitException e) {
        ChooseProvincePresenter.showErrorMessage(presenter, e.msg);
    }
}
