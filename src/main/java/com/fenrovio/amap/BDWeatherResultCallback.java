/*
 * Callback for a weather lookup: onSuccess gets the city name and the converted weather, and
 * onFailed gets a failure code.
 */
package com.fenrovio.amap;

import org.jetbrains.annotations.NotNull;

public interface BDWeatherResultCallback {

    /**
     * 高德天气成功
     */
    void onSuccess(@NotNull String cityName, @NotNull TransformWeather weatherInfo);

    /**
     * 高德天气失败
     */
    void onFailed(@NotNull String failedCode);

}
