/* Stand-in for the big-image preview library (cc.shinichi.library): an image listener that ignores every event until a
 * method is overridden. */
package cc.shinichi.library.view.listener;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

public class SimpleOnImageEventListener implements SubsamplingScaleImageViewDragClose.OnImageEventListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
