/*
 * Two unrelated widget tests. One starts the image browser through ImageActivity.startSelf on
 * three URLs and checks its position counter. The other types into a DecimalEditTet and checks
 * that a digit inserted into the whole part is kept.
 */
package com.ralrarix.motorfans.common.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.ui.DecimalEditTet;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class WidgetScreensTest {

    @Test
    public void imageBrowserOpensAtTheTappedPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                "https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg"));
        // Index 1 is zero-based, so the counter shows position plus one over the list size: 1 + 1
        // = 2 of 3, giving "2/3".
        ImageActivity.startSelf(host, new View(host), urls, 1, false);

        // startSelf starts the browser without a result, so the start is read with
        // getNextStartedActivity and not the ForResult variant.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();

        assertFalse(image.isFinishing());
        TextView index = image.findViewById(R.id.id_index);
        assertEquals("2/3", index.getText().toString());
    }

    @Test
    public void decimalFieldTakesADigitTypedIntoItsWholePart() {
        // Regression: with two decimals typed, a digit inserted before the point was dropped.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DecimalEditTet field = new DecimalEditTet(host);
        // Appending one character at a time to the Editable sends each one through whatever the
        // field applies to edits, as typing would.
        for (char c : "12.34".toCharArray()) {
            field.getText().append(c);
        }
        // Inserting "5" at index 1 of "12.34" lands before the point, so the expected text is
        // "152.34" with both decimals intact.
        field.getText().insert(1, "5");

        assertEquals("152.34", field.getText().toString());
    }
}
