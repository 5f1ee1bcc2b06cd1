/*
 * Bridges route-detail code and its host. It runs JavaScript and returns a string result through a
 * callback, and it reports an id back. It also measures the web view with a padding, signals
 * follow and unfollow success, opens images at a position, and exposes the author id and the
 * detail entity.
 */
package com.ralrarix.motorfans.modules.ride.route.handle;

import android.graphics.Point;
import android.webkit.ValueCallback;

import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RideRoutePipeline {

    void evaluateJavascript(
            @NotNull String command,
            @NotNull ValueCallback<String> callBack
    );


    void callback(@NotNull String id);

    @NotNull
    Point getWebViewSize(int padding);

    void followSuccess();

    void unfollowSuccess();

    void showBigImage(int position, @Nullable List<String> data);

    @NotNull String getAuthorId();

    /**
     * The entity may be null, so callers must check it before use.
     */
    @Nullable RideRouteDetailEntity getDTO();

}
