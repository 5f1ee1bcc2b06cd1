/* Stand-in for the big-image preview library (cc.shinichi.library): where a SubsamplingScaleImageViewDragClose takes its
 * image from (a uri or a resource). */
package cc.shinichi.library.view.helper;

import android.net.Uri;

/**
 * A null uri means the resource id applies; the tiling setters change and return this same
 * instance.
 */
public final class ImageSource {
    final Uri uri;
    final int resource;
    boolean tile = true;

    private ImageSource(Uri uri, int resource) {
        this.uri = uri;
        this.resource = resource;
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) throw new NullPointerException("Uri must not be null");
        return new ImageSource(uri, 0);
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, resId);
    }

    public ImageSource tilingDisabled() {
        tile = false;
        return this;
    }

    public ImageSource tilingEnabled() {
        tile = true;
        return this;
    }

    public Uri getUri() {
        return uri;
    }

    public int getResource() {
        return resource;
    }

    public boolean getTile() {
        return tile;
    }
}
