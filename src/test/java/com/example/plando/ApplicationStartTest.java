package com.example.plando;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.sepamo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationStartTest {

    @Test
    public void appResourcesLoadFromTheBuiltPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(context.getString(R.string.app_name).isEmpty());
    }
}
