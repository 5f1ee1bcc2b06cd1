package com.ralrarix.motorfans.view;

import org.jetbrains.annotations.NotNull;

/**
 * Events from SingleClickSeekBar. Each call passes the posting bar, so one listener can serve
 * several bars.
 */
public interface SingleClickSeekBarListener {
    /**
     * called when seek position is selected
     *
     * @param seekBar  the SingleClickSeekBar that posted the Event
     * @param position the new selected position
     */
    void onSeekSelected(@NotNull SingleClickSeekBar seekBar, int position);

    /**
     * called when seek position is moved
     *
     * @param seekBar  the SingleClickSeekBar that posted the Event
     * @param position the new position
     */
    void onSeekMoved(@NotNull SingleClickSeekBar seekBar, int position);
}
