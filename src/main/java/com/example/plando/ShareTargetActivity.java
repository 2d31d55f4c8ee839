package com.example.plando;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHelper;
import unnamed.ArraysUtil;
import unnamed.CollectionUtils;
import unnamed.FreezerIconSource;
import unnamed.NumberUtils;
import unnamed.StringUtils;

/**
 * Receives content shared from other apps and forwards it to [MainActivity].
 *
 *   - **Image** (MIME `image/*` with a `content` stream): the URI is sent
 *     as the intent's data with the `plan_prefill_image` extra set.
 *   - **Text**: subject and body joined by a newline, sent as
 *     `save_text` when received through `SaveTargetActivity`, else as
 *     `plan_prefill`.
 */
public final class ShareTargetActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An image stream takes precedence over text extras.
        Intent incomingIntent = getIntent();
        Uri mediaImageUri = null;
        if (incomingIntent != null) {
            String mimeType = incomingIntent.getType();
            if (mimeType != null && NumberUtils.startsWith(
                    mimeType, "image/", false
            )) {
                Uri streamUri = Build.VERSION.SDK_INT >= 33 ?
                        (Uri) ApiHelper.streamExtra(getIntent()) :
                        (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");
                if (streamUri != null && FreezerIconSource.areEqual(streamUri.getScheme(), "content")) {
                    mediaImageUri = streamUri;
                }
            }
        }
        if (mediaImageUri != null) {
            Intent launchIntent = new Intent(this, MainActivity.class);
            // Forward the image URI together with a read grant.
            launchIntent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            );
            launchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            launchIntent.setData(mediaImageUri);
            launchIntent.putExtra("plan_prefill_image", true);
            startActivity(launchIntent);
            finish();
            return;
        }

        // Join subject and body with a newline, skipping blank parts.
        List<String> parts = ArraysUtil.filterNotNullToList(
                new String[]{
                        getIntent().getStringExtra("android.intent.extra.SUBJECT"),
                        getIntent().getStringExtra("android.intent.extra.TEXT")
                }
        );
        ArrayList<String> fragments = new ArrayList<>();
        for (Object partObj : parts) {
            String part = (String) partObj;
            if (!StringUtils.isBlank(part)) {
                fragments.add(part);
            }
        }
        String prefill =
                CollectionUtils.joinToString(
                        fragments, "\n", null, null, null, 62
                );
        String prefillTrimmed = StringUtils.trim(prefill).toString();
        if (!StringUtils.isBlank(prefillTrimmed)) {
            // Cap the shared text at 8000 characters.
            String boundedText = StringUtils.truncate(
                    8000,
                    prefillTrimmed
            );
            // Shares received through SaveTargetActivity go to the save
            // flow; all others prefill a new plan.
            ComponentName targetComponentName = getIntent().getComponent();
            String className = targetComponentName != null ? targetComponentName.getClassName() : null;
            Intent launchIntent;
            if (className != null && NumberUtils.endsWith(
                    className, "SaveTargetActivity", false
            )) {
                launchIntent = new Intent(this, MainActivity.class);
                launchIntent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                );
                launchIntent.putExtra("save_text", boundedText);
            } else {
                launchIntent = new Intent(this, MainActivity.class);
                launchIntent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                );
                launchIntent.putExtra("plan_prefill", boundedText);
            }
            startActivity(launchIntent);
        }
        finish();
    }
}
