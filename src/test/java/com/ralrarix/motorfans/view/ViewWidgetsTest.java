/*
 * Lays out a SingleClickSeekBar at a fixed 360 by 100 dp in a Robolectric activity with native
 * graphics. It then reads the private textBaseline and trackTop fields by reflection to check that
 * the labels are drawn below the top edge and the track sits between the labels and the bottom.
 */
package com.ralrarix.motorfans.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewWidgetsTest {

    @Test
    public void seekBarOfAFixedHeightDrawsItsLabelsAndTrackInsideIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleClickSeekBar bar = new SingleClickSeekBar(host);
        float density = host.getResources().getDisplayMetrics().density;
        // Sizes are dp scaled by the screen density, so at density 1 the bar is 360 by 100 px and
        // at density 2 it is 720 by 200 px.
        int width = (int) (360 * density);
        int height = (int) (100 * density);
        // Both specs are EXACTLY, so the bar must fit its drawing into the given height rather
        // than choosing its own; this is the mode the check is about.
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);

        // Regression: with an exact height the offsets stayed 0, so the labels' baseline lay on
        // the top edge (their text above the view) and tick, track and thumb overlapped there.
        float textBaseline = ReflectionHelpers.<Float>getField(bar, "textBaseline");
        float trackTop = ReflectionHelpers.<Float>getField(bar, "trackTop");
        assertTrue("label baseline " + textBaseline, textBaseline > 0);
        // The track must start below the label baseline and above the bottom edge, so that label
        // text and track cannot overlap.
        assertTrue("track top " + trackTop, trackTop > textBaseline && trackTop < height);
    }
}
