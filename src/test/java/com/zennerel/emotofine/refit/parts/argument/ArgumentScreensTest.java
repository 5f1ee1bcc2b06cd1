/*
 * Robolectric tests for the parts configuration and parts PK screens, plus the data set that
 * groups compared parameters. The two screen tests call a static start helper on a bare host
 * activity, check the recorded Intent's target and extras, and then build the activity from it.
 * The third test parses two parts' configurations with Gson and checks which parameter rows are
 * left after rows with equal values are hidden. There is no mock server in this class.
 */
package com.zennerel.emotofine.refit.parts.argument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVOImpl;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class ArgumentScreensTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void partConfigOpensThroughTheRouterForThePart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the parts detail page asks for it: no compared cars, the part's id in the path.
        PartsStyleConfigActivity.newInstance(host, new ArrayList<>(), 5, "3", 1, false, null);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The Intent must name the configuration activity itself as its component.
        assertEquals(PartsStyleConfigActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 makes the check fail if the model id is missing or stored under another
        // key.
        assertEquals(5, intent.getIntExtra(PartsStyleConfigActivity.KEY_STR_MODEL_ID, 0));
        PartsStyleConfigActivity screen = Robolectric.buildActivity(PartsStyleConfigActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The tab layout being found means the screen's layout was inflated.
        assertNotNull(screen.findViewById(R.id.tab_layout));
        ReadableScreen.assertReadable(screen);
    }

    @Test
    public void partsPkConfigOpensWithThePkTitle() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two ids, 11 and 12, with true where the configuration test passed false.
        PartsPkConfigActivity.Companion.newInstance(host, new ArrayList<>(Arrays.asList(11, 12)), 5, "3", 1, true, null);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PartsPkConfigActivity.class.getName(), intent.getComponent().getClassName());
        PartsPkConfigActivity screen = Robolectric.buildActivity(PartsPkConfigActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        // The PK screen must set its single title to "配件PK".
        assertEquals("配件PK", screen.vSingleTitle.getText().toString());
    }

    @Test
    public void hidingSameParametersKeepsTheOneRowOfAGroupThatDiffers() {
        // Two parts compared: in "Exhaust" the material is the same, the weight is not.
        List<MotorConfigEntity> configs = new Gson().fromJson("["
                + "{\"carId\":11,\"attr\":[{\"name\":\"Exhaust\",\"list\":[{\"name\":\"Material\",\"value\":\"Titanium\",\"type\":\"\"},"
                + "{\"name\":\"Weight\",\"value\":\"3.2 kg\",\"type\":\"\"}]}]},"
                + "{\"carId\":12,\"attr\":[{\"name\":\"Exhaust\",\"list\":[{\"name\":\"Material\",\"value\":\"Titanium\",\"type\":\"\"},"
                + "{\"name\":\"Weight\",\"value\":\"4.1 kg\",\"type\":\"\"}]}]}]",
                new TypeToken<List<MotorConfigEntity>>() {}.getType());
        // The hide setting is applied before initData runs, so the rows are built with it in
        // place.
        PartsResultConfigDataSet parameters = new PartsResultConfigDataSet();
        parameters.hideSameConfigs();

        parameters.initData(configs);

        // Material is "Titanium" for both parts, so it is dropped. Weight differs (3.2 kg against
        // 4.1 kg), so it stays. That leaves one group holding one row.
        assertEquals(1, parameters.getGroupList().size());
        assertEquals(1, parameters.getGroupList().get(0).getDataCount());
        assertEquals("Weight", ((ResultItemVOImpl) parameters.getGroupList().get(0).getDataByIndex(0)).getItemName());
    }
}
