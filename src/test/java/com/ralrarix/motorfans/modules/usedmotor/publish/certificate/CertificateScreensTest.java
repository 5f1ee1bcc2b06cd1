/*
 * A Robolectric test opens the certificate screen through its result contract, as a caller would.
 * A bare host registers PublishCertificateResultContract and launches it with an empty config and
 * DTO, and the recorded intent is replayed into UsedMotorCertificateActivity. Each of the three
 * upload slots is then checked for its visibility, title and placeholder image.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class CertificateScreensTest {

    @Test
    public void certificateScreenShowsItsThreeSlotsWithTheirPlaceholders() {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The result callback is empty because only the intent the contract builds matters, and
        // Robolectric records that intent rather than starting the screen.
        host.getActivityResultRegistry()
                .register("certificate", new PublishCertificateResultContract(), dto -> { })
                .launch(new kotlin.Pair<>(new CertificateConfig(), new CertificateDTO()));
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;

        UsedMotorCertificateActivity screen = Robolectric.buildActivity(UsedMotorCertificateActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
        assertSlot(screen.findViewById(R.id.addLicense), "行驶证红章页实拍照");
        assertSlot(screen.findViewById(R.id.addFuBen), "行驶证副本实拍照");
        assertSlot(screen.findViewById(R.id.addCheZhao), "带牌车辆实拍照");
    }

    /**
     * Lookups run inside the slot, since each slot holds its own textTitle and imageCertificate;
     * all three slots expect the same placeholder resource.
     */
    private static void assertSlot(View slot, String title) {
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(title, ((TextView) slot.findViewById(R.id.textTitle)).getText().toString());
        ImageView image = slot.findViewById(R.id.imageCertificate);
        assertEquals(R.drawable.icon_used_motor_publish_xingshizheng, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
