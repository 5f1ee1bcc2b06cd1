package com.ralrarix.motorfans.modules.mall.order.self;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zenderen.android.util.ApplicationContext;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The star row of the goods evaluation, tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MallEvaluateScoreViewTest {

    @Before
    public void startTheApp() {
        // as the app does on start: the view sizes its stars through it
        ApplicationContext.application = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachTappedStarReportsItsScore() {
        MallEvaluateScoreView stars = new MallEvaluateScoreView(RuntimeEnvironment.getApplication());
        List<Integer> scores = new ArrayList<>();
        stars.setData(0, score -> {
            scores.add(score);
            return Unit.INSTANCE;
        });

        stars.getChildAt(1).performClick();
        stars.getChildAt(3).performClick();

        assertEquals(Arrays.asList(2, 4), scores);
    }
}
