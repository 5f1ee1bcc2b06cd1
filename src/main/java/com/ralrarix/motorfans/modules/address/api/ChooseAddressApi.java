package com.ralrarix.motorfans.modules.address.api;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.api.mall.dto.SelectAddressEntity;
import com.ralrarix.motorfans.modules.address.vovh.AddressBean;
import com.ralrarix.motorfans.modules.address.vovh.HaloLocationBean;
import com.ralrarix.motorfans.modules.address.vovh.HotCityCache;
import com.ralrarix.motorfans.modules.address.vovh.ProvinceCityEntity;
import com.ralrarix.motorfans.modules.mine.address.AddressConfig;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the place pickers: provinces and cities, hot cities, and the place of the
 * device's network address; each reply is wrapped in Result and delivered as a Flowable.
 */
public interface ChooseAddressApi {

    /** All provinces with their cities; version is the one kept on the device. */
    @GET("uic/address/province/city/all")
    Flowable<Result<List<ProvinceCityEntity>>> getAllProvinceAndCity(@Query("version") String version);

    @GET("uic/address/hot/city")
    Flowable<Result<List<HotCityCache>>> fetchHotCity(@Query("version") String version);

    /** The places under parentId ("" for the provinces). */
    @GET("uic/address/list")
    Flowable<Result<AddressBean>> getAddressList(@Query("keyword") String keyword, @Query("parentId") String parentId);

    @GET("uic/address/list/new")
    Flowable<Result<SelectAddressEntity>> getAddressListNew(@Query("cityCode") String cityCode,
                                                           @Query("provinceCode") String provinceCode);

    /** The codes of a place given by its names. */
    @GET("uic/address/config")
    Flowable<Result<AddressConfig>> getAddressConfig(@Query("cityName") String cityName,
                                                     @Query("countyName") String countyName,
                                                     @Query("provinceName") String provinceName);

    /** Where the device's network address is. */
    @GET("uic/address/location/ip")
    Flowable<Result<HaloLocationBean>> getLocationByIp();
}
