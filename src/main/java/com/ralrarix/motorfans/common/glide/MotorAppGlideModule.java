/*
 * App-wide Glide setup: applyOptions sizes the bitmap pool, memory cache and internal disk cache,
 * sets a source executor and adds a global request listener. registerComponents wires custom
 * loaders so OriginData and AuthKeyData models load as InputStreams through the shared
 * RetrofitClient OkHttp client, and GlideUrl loads use that client too. Manifest-declared modules
 * are not parsed.
 */
package com.ralrarix.motorfans.common.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.glide.loader.AuthKeyData;
import com.ralrarix.motorfans.common.glide.loader.AuthKeyModeFactory;
import com.ralrarix.motorfans.common.glide.loader.HaloWebUrlTransformFactory;
import com.ralrarix.motorfans.common.glide.loader.OriginData;
import com.ralrarix.motorfans.common.glide.loader.OriginModeFactory;

import java.io.InputStream;

@GlideModule
public class MotorAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 30MB
        builder.setBitmapPool(new LruBitmapPool(31457280));
        // 20MB
        builder.setMemoryCache(new LruResourceCache(20971520));
        // 100MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 104857600));
        // If building the executor throws, the error is logged and Glide keeps its default source
        // executor.
        try {
            builder.setSourceExecutor(GlideExecutor.newSourceBuilder().build());
        } catch (Exception e) {
            L.e(e);
        }
        builder.addGlobalRequestListener(new GlideRequestListener<>());
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        // prepend puts these loaders ahead of any already registered for the same model and data
        // classes.
        registry.prepend(OriginData.class, InputStream.class, new OriginModeFactory(RetrofitClient.getClient()));
        registry.prepend(AuthKeyData.class, InputStream.class, new AuthKeyModeFactory(RetrofitClient.getClient()));
        // append places this String loader after Glide's built-in String loaders in lookup order.
        registry.append(String.class, InputStream.class, new HaloWebUrlTransformFactory());
        // replace drops Glide's default GlideUrl loaders, so network URLs go through the shared
        // OkHttp client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(RetrofitClient.getClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
