/*
 * Each case launches ShareTargetActivity through Robolectric with an ACTION_SEND intent and checks
 * what it hands to MainActivity. The helper forward sets the component, builds and resumes the
 * activity, asserts that it is finishing, and returns the intent it started. The class name put on
 * the intent selects the branch, so a text share sent to the save target's name arrives as
 * save_text rather than plan_prefill.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    /**
     * Precondition: the share must start an activity. A share that starts none would fail at the
     * component lookup, which is why the blank case is built inline.
     */
    private static Intent forward(String targetClass, Intent shared) {
        // The given class name stays on the intent the activity receives, while the class that
        // actually runs is still ShareTargetActivity.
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
        // The subject and text come out joined by a newline, with the text's leading space kept
        // and its trailing space dropped.
        assertEquals("Trip\n pack bags", forward(ShareTargetActivity.class.getName(), text).getStringExtra("plan_prefill"));

        Intent saved = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "buy milk");
        assertEquals("buy milk", forward("com.example.plando.SaveTargetActivity", saved).getStringExtra("save_text"));

        Uri image = Uri.parse("content://media/external/images/1");
        Intent picture = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image);
        Intent started = forward(ShareTargetActivity.class.getName(), picture);
        assertTrue(started.getBooleanExtra("plan_prefill_image", false));
        assertEquals(image, started.getData());
    }

    /** Only a content: image is forwarded as an image, a blank share starts nothing, and text is cut at 8000 characters. */
    @Test
    public void fileImagesFallBackToTextAndBlankSharesStartNothing() {
        Intent file = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "see photo")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/a.png"));
        // With the file: stream set aside, the result matches a plain text share: the text alone,
        // under plan_prefill.
        assertEquals("see photo", forward(ShareTargetActivity.class.getName(), file).getStringExtra("plan_prefill"));

        Intent longText = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "x".repeat(9000));
        // With 9000 characters in and 8000 out, the extra 1000 are cut, and the share is still
        // forwarded rather than refused.
        assertEquals(8000, forward(ShareTargetActivity.class.getName(), longText).getStringExtra("plan_prefill").length());

        // A subject of only spaces with no text counts as blank.
        Intent blank = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "  ")
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), ShareTargetActivity.class));
        // This case is built without forward because forward requires a started intent.
        ShareTargetActivity activity = Robolectric.buildActivity(ShareTargetActivity.class, blank).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
