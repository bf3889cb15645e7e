package com.jalvilio.wkApp.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Steps the account tests share: waiting for the app's background work, and logging in through LoginActivity. */
final class AccountSteps {
    private AccountSteps() {
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started (taken off the application's list), or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity, and returns its intent. */
    static Intent waitForStart(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Opens the login screen, fills account and password and taps "login". */
    static ActivityController<LoginActivity> fillAndLogin(Intent intent, String account, String password) {
        ActivityController<LoginActivity> login = intent == null
                ? Robolectric.buildActivity(LoginActivity.class).setup()
                : Robolectric.buildActivity(LoginActivity.class, intent).setup();
        Activity a = login.get();
        ((android.widget.EditText) a.findViewById(R.id.et_user)).setText(account);
        ((android.widget.EditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in through the login screen and waits until it has opened the next screen; returns that intent. */
    static Intent loginAs(String account, String password) {
        fillAndLogin(null, account, password);
        return waitForStart("login of " + account);
    }

    static void logoutQuietly() {
        UserLocal.getInstance().logout(RuntimeEnvironment.getApplication());
    }
}
