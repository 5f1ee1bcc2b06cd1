/*
 * Holds the display options for the province and city picker as a Serializable value, so it can go
 * into an Intent or Bundle. Each of the three preset methods builds and returns a new config
 * instead of changing the receiver, so any instance can call them. Fields that a preset does not
 * set keep Java defaults (false or 0).
 */
package com.ralrarix.motorfans.modules.address.vovh;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ChoosePCIntentConfig implements Serializable {
    private boolean showChooseProvince;
    private boolean needNationwide;
    private int type;
    private boolean needAllCity;
    private int showLastChoose;
    private int showHotCity;

    /**
     * City-only preset: the province choice, nationwide and all-city flags are off, showLastChoose
     * and showHotCity take the same 3 and 32 as the other presets, and type stays 0.
     */
    @NotNull
    public final ChoosePCIntentConfig showNormalCityConfig(){
        ChoosePCIntentConfig config = new ChoosePCIntentConfig();
        config.setShowChooseProvince(false);
        config.setNeedNationwide(false);
        config.setNeedAllCity(false);
        config.setShowLastChoose(3);
        config.setShowHotCity(32);
        return config;
    }


    /**
     * Same as showNormalCityConfig, except that type is set to the argument.
     */
    @NotNull
    public final ChoosePCIntentConfig showNormalCityWithTypeConfig(int type){
        ChoosePCIntentConfig config = new ChoosePCIntentConfig();
        config.setShowChooseProvince(false);
        config.setNeedNationwide(false);
        config.setNeedAllCity(false);
        config.setShowLastChoose(3);
        config.setShowHotCity(32);
        config.setType(type);
        return config;
    }

    /**
     * Province-and-city preset that turns on the province choice, nationwide and all-city flags.
     */
    @NotNull
    public final ChoosePCIntentConfig showNormalProvinceCity(){
        ChoosePCIntentConfig config = new ChoosePCIntentConfig();
        config.setShowChooseProvince(true);
        config.setNeedNationwide(true);
        config.setNeedAllCity(true);
        config.setShowLastChoose(3);
        config.setShowHotCity(32);
        return config;
    }

    public final boolean getShowChooseProvince() {
        return showChooseProvince;
    }

    public final void setShowChooseProvince(boolean showChooseProvince) {
        this.showChooseProvince = showChooseProvince;
    }

    public final boolean getNeedNationwide() {
        return needNationwide;
    }

    public final void setNeedNationwide(boolean needNationwide) {
        this.needNationwide = needNationwide;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean getNeedAllCity() {
        return needAllCity;
    }

    public final void setNeedAllCity(boolean needAllCity) {
        this.needAllCity = needAllCity;
    }

    public final int getShowLastChoose() {
        return showLastChoose;
    }

    public final void setShowLastChoose(int showLastChoose) {
        this.showLastChoose = showLastChoose;
    }

    public final int getShowHotCity() {
        return showHotCity;
    }

    public final void setShowHotCity(int showHotCity) {
        this.showHotCity = showHotCity;
    }
}
