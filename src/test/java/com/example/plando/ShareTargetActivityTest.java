package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What other apps share reaches MainActivity under the extra its branch names, and the share screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareTargetActivityTest {

    private static Intent forward(String targetClass, Intent shared) {
        shared.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), targetClass));
        ShareTargetActivity activity = Robolectric.buildActivity(ShareTargetActivity.class, shared).setup().get();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void forwardsTextToPlanPrefillOrSaveAndImagesAsData() {
        Intent text = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Trip").putExtra(Intent.EXTRA_TEXT, " pack bags ");
        assertEquals("Trip\n pack bags", forward(ShareTargetActivity.class.getName(), text).getStringExtra("plan_prefill"));

        Intent saved = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "buy milk");
        assertEquals("buy milk", forward("com.example.plando.SaveTargetActivity", saved).getStringExtra("save_text"));

        Uri image = Uri.parse("content://media/external/images/1");
        Intent picture = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image);
        Intent started = forward(ShareTargetActivity.class.getName(), picture);
        assertTrue(started.getBooleanExtra("plan_prefill_image", false));
        assertEquals(image, started.getData());
    }
}
