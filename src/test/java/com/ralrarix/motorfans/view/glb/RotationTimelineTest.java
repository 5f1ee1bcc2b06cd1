/*
 * Steps a RotationTimeline with nanosecond timestamps and a 1000 ms period. It checks that advance
 * returns the fraction of the loop, that time spent paused is not counted, and that the last
 * argument chooses between stopping at 1 and wrapping back into 0..1.
 */
package com.ralrarix.motorfans.view.glb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RotationTimelineTest {
    /**
     * One millisecond in nanoseconds.
     */
    private static final long MS = 1_000_000L;

    @Test
    public void pausedTimeIsNotCountedAndLoopWraps() {
        RotationTimeline timeline = new RotationTimeline();
        assertEquals(0f, timeline.advance(0, 1000, false), 0f);
        assertEquals(0.5f, timeline.advance(500 * MS, 1000, false), 1e-6f);
        timeline.pause();
        assertEquals(0.5f, timeline.advance(10_000 * MS, 1000, false), 1e-6f);
        // After the pause, only the 250 ms since resuming are added: 0.5 + 0.25.
        assertEquals(0.75f, timeline.advance(10_250 * MS, 1000, false), 1e-6f);
        // Without wrapping, a long stretch stops at 1.
        assertEquals(1f, timeline.advance(20_000 * MS, 1000, false), 0f);

        timeline.reset();
        timeline.advance(0, 1000, true);
        // With wrapping, 1500 ms into a 1000 ms loop gives 0.5.
        assertEquals(0.5f, timeline.advance(1_500 * MS, 1000, true), 1e-6f);
    }
}
