package com.ralrarix.motorfans.modules.address.vovh;

/**
 * A hot city offered at the top of the city picker: a province/city row, kept on the device in its
 * own table between fetches. The picker shows it as it shows any other city
 * (ChooseProvincePresenter.toCityItems).
 */
public class HotCityCache extends ProvinceCityEntity {
}
