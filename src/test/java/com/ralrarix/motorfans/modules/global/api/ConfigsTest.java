/*
 * Parses a config whose closeModify object is empty through GsonUtil and checks that the
 * car-detail, save and personal-home tab switches still read as shown, so an absent switch must
 * count as on.
 */
package com.ralrarix.motorfans.modules.global.api;

import static org.junit.Assert.assertTrue;

import com.ralrarix.motorfans.TestMainApplication;
import com.zenderen.android.util.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class ConfigsTest {

    @Test
    public void modifyTabsStayShownWhenTheServerOmitsTheirSwitches() {
        Configs.Conf conf = GsonUtil.fromJson("{\"closeModify\":{}}", Configs.Conf.class);

        // An empty closeModify object sets none of the switch fields, so each getter below must
        // treat that absence as shown.
        assertTrue(conf.hasCarDetailTab());
        assertTrue(conf.hasSaveTab());
        assertTrue(conf.hasPersonHomeTab());
    }
}
