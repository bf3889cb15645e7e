package com.jalvilio.wkApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The app's start, run by the README's start command (not part of the plain test run): the backend stand-in
 * starts, SplashActivity is launched under the app's own Application class, its timers run, and each screen
 * reached is written to target/screens as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
            report(Screens.save(current, "01-" + current.getClass().getSimpleName()));
            for (int i = 2; i <= 5; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) break;
                Class<? extends Activity> screen =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(screen, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                report(Screens.save(current, String.format("%02d-%s", i, screen.getSimpleName())));
            }
        } finally {
            backend.stop();
        }
    }

    private static void report(File png) {
        System.out.println("screen: " + png.getPath());
    }
}
