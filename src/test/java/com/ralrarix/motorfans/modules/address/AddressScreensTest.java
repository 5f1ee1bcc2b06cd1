package com.ralrarix.motorfans.modules.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class AddressScreensTest {

    @Test
    public void cityPickerShowsItsIndexedList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseProvinceActivity.newInstance(host, 1);
        ChooseProvinceActivity picker = Robolectric.buildActivity(ChooseProvinceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertFalse(picker.isFinishing());
        assertNotNull(picker.findViewById(R.id.recycler));
        assertNotNull(picker.findViewById(R.id.sidebar));
    }
}
