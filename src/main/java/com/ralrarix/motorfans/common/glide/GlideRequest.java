package com.ralrarix.motorfans.common.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Typed request of {@link GlideRequests} (generated-API style); load keeps the type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
