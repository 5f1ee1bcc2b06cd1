package com.zennerel.emotofine.refit.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.RefitJumpManager;
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralrarix.motorfans.ReadableScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CasesScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void caseDetailOpensForTheTappedCase() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefitJumpManager.Companion.jumpToRefitCase(host, "88", "", "1", "", "2", "", "", "1", "");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        RefitCaseDetailActivity detail = Robolectric.buildActivity(RefitCaseDetailActivity.class, intent).setup().get();

        assertFalse(detail.isFinishing());
        assertNotNull(detail.findViewById(R.id.caseDrawerLayout));
        // the bar's title is the case's, which no server answers here
        ReadableScreen.allowingEmpty(R.id.title).assertReadable(detail);
    }
}
