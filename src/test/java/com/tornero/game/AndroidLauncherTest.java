package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Starts the phone's entry point, {@link AndroidLauncher}, from src/main/AndroidManifest.xml and the
 * resource package aapt builds from src/main/res (found through com/android/tools/test_config.properties,
 * written by the pom), and checks that libGDX runs {@link MyGdxGame}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

    /** Robolectric has no EGL: stands in for the phone's GL in libGDX's GL 2.0 check. */
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            // Reporting GL 2.0 lets libGDX's Android setup go on instead of refusing to create the
            // graphics.
            return true;
        }
    }

    @Test
    public void launcherRunsMyGdxGame() throws Exception {
        // setup() drives the activity through create, start and resume, so its initialize call has
        // run before get() returns.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        assertTrue(launcher.getApplicationListener() instanceof MyGdxGame);
        assertSame(launcher.game, launcher.getApplicationListener());
        // Gdx.app is libGDX's static global, set by initialize to the running application.
        assertSame(launcher, Gdx.app);
        assertSame(launcher.game, Gdx.app.getApplicationListener());

        // the activity comes from the manifest, with the resources R.java names
        ActivityInfo info = launcher.getPackageManager().getActivityInfo(launcher.getComponentName(), 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, info.screenOrientation);
        assertEquals(R.style.GdxTheme, info.getThemeResource());
        assertEquals(R.mipmap.ic_launcher, info.getIconResource());
        // The name comes from the string resources, and the label below must resolve to the same
        // text through the manifest.
        assertEquals("Farm", launcher.getString(R.string.app_name));
        assertEquals("Farm", info.loadLabel(launcher.getPackageManager()).toString());
    }
}
