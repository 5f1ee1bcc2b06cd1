/*
 * Lets Glide's RequestManagerRetriever, whenever it needs a new request manager, get a
 * GlideRequests instance, with the four arguments passed through unchanged.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralrarix.motorfans.common.glide.GlideRequests;

/**
 * Makes Glide's request managers {@link GlideRequests} (paired with GeneratedAppGlideModuleImpl).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // A new instance is built on every call. Keeping one per lifecycle is up to the retriever
        // that calls build.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
