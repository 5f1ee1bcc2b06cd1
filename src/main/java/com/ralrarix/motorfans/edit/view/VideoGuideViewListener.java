package com.ralrarix.motorfans.edit.view;

/**
 * Taps on the video publishing guide: its "try it" button, or anywhere else (dismiss).
 */
public interface VideoGuideViewListener {
    void onTryClick();

    void onCancelClick();
}
