/*
 * Static helpers behind a private constructor: from gets the platform inflater for a context, and
 * wrapInflater hands back its argument.
 */
package osp.leobert.android.tracker;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

/**
 * The layout inflater that pages and view holders inflate with.
 */
public final class LayoutInflaterWrapper {

    private LayoutInflaterWrapper() {
    }

    @NonNull
    public static LayoutInflater from(@NonNull Context context) {
        return LayoutInflater.from(context);
    }

    @NonNull
    public static LayoutInflater wrapInflater(@NonNull LayoutInflater inflater) {
        // The same instance is returned unchanged.
        return inflater;
    }
}
