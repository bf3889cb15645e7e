package com.jalvilio.wkApp.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Test steps shared by the job tests: log in through the app's own LoginActivity with a user seeded in the
 * backend stand-in (stubs/backend-seed.json), open the screen it starts, and wait for the app's background
 * work (OkHttp threads, coroutines, timers) while the main looper runs.
 */
public final class Session {
    /** Seeded user of company 1 (tasks 1001-1007, warehouse transfer allowed). */
    public static final String USER = "zhangwei";
    public static final String PASSWORD = "123456";

    private Session() {
    }

    /**
     * Each Robolectric test is a new Application (a new process for the app), but the app's static singletons
     * (DAOs, the Room database, UserLocal, AppNetworkApi, OssHelper) outlive it in the test JVM, holding the previous
     * test's stores (OssHelper's client keeps its connections to the previous test's stand-in). A fresh process has none: they are dropped here, so the app builds them again.
     */
    public static void freshProcess() {
        String dao = "com.jalvilio.wkApp.data.dao.";
        String[] singletons = {dao + "TaskDao", dao + "TaskLocalDao", dao + "DataListDao", dao + "UserDao",
                dao + "TaskFlowDao", dao + "TaskCountDao", dao + "CompanySetDao", dao + "UserLocalDao",
                "com.jalvilio.wkApp.data.room.TaskDatabase", "com.jalvilio.wkApp.data.local.UserLocal",
                "com.jalvilio.wkApp.network.AppNetworkApi", "com.jalvilio.wkApp.data.db.UserDBManager",
                "com.jalvilio.wkApp.helper.oss.OssHelper"};
        for (String name : singletons) {
            try {
                Class<?> type = Class.forName(name);
                for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                    int m = f.getModifiers();
                    boolean cache = f.getType() == type || (type.getSimpleName().equals("UserLocal")
                            && f.getName().equals("userInfo"));
                    if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && cache) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ClassNotFoundException e) {
                // not a singleton of this build
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in on LoginActivity (in a fresh process) and returns the intent it starts (MainActivity). */
    public static Intent login(String user, String password) {
        freshProcess();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        ((EditText) a.findViewById(R.id.et_user)).setText(user);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        waitUntil("login answered", () -> shadowOf(a).peekNextStartedActivity() != null || a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("login started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Logs in with the seeded user and opens the main screen it leads to. */
    public static ActivityController<MainActivity> openMain() {
        return openMain(USER, PASSWORD);
    }

    /** Logs in with the given seeded user and opens the main screen it leads to. */
    public static ActivityController<MainActivity> openMain(String user, String password) {
        Intent next = login(user, password);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    /** Opens the activity an Intent names, as the app started it. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        idle();
        return c;
    }

    /** The next screen the application was asked to start (permission prompts skipped), or null. */
    public static Intent nextStarted() {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (isPermissionPrompt(i));
        return i;
    }

    private static boolean isPermissionPrompt(Intent i) {
        return i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction());
    }

    /** Whether a screen start is waiting to be read by nextStarted (permission prompts skipped). */
    public static boolean screenStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        while (isPermissionPrompt(i)) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        return i != null;
    }

    /** Waits for the app's ListDialog and picks the row showing the given text. */
    public static void pickInListDialog(String text) {
        waitUntil("list dialog shown", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.lv_dialog_list) != null;
        });
        android.widget.ListView lv = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                lv.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no row '" + text + "' in the list dialog");
    }

    /** Runs a read off the main thread (Room refuses the main thread) and returns its value. */
    public static <T> T offMain(java.util.concurrent.Callable<T> read) {
        java.util.concurrent.ExecutorService ex = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return ex.submit(read).get(15, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError("background read failed", e);
        } finally {
            ex.shutdown();
        }
    }

    /** Lets background work run for the given real time while the main looper keeps running. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil("settled", () -> System.currentTimeMillis() >= end);
    }

    /** Waits for the item of the home tab's grid titled with the string resource, scrolls to it and clicks its view. */
    public static void clickHomeItem(ActivityController<MainActivity> main, int titleResId) {
        androidx.recyclerview.widget.RecyclerView grid = main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView()
                .findViewById(R.id.recycler_view);
        int[] pos = {-1};
        waitUntil("home grid item " + RuntimeEnvironment.getApplication().getString(titleResId), () -> {
            com.jalvilio.wkApp.adapter.home.HomeAdapter adapter = (com.jalvilio.wkApp.adapter.home.HomeAdapter) grid.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getTitleResId() == titleResId) {
                    pos[0] = i;
                }
            }
            return pos[0] >= 0;
        });
        grid.scrollToPosition(pos[0]);
        idle();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(pos[0]);
        assertNotNull("grid item not laid out", holder);
        holder.itemView.performClick();
        idle();
    }

    /** Clicks the item of the home tab's grid titled with the string resource; returns the activity the app starts. */
    public static Intent tapHomeItem(ActivityController<MainActivity> main, int titleResId) {
        clickHomeItem(main, titleResId);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** Opens the personal tab and taps its item; returns the screen started (by MainActivity, or else by the application). */
    public static Intent tapPersonalItem(ActivityController<MainActivity> main, int itemId) {
        main.get().findViewById(R.id.bottom_main_user).performClick();
        idle();
        main.get().findViewById(itemId).performClick();
        idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return next != null ? next : nextStarted();
    }

    /** Hands back what InputActivity would return for the input request the screen just made. */
    public static void answerInput(Activity a, String text) {
        org.robolectric.shadows.ShadowActivity.IntentForResult input = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no input screen started", input);
        shadowOf(a).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("inputBack", text));
        idle();
    }

    /** The first WebView in the view tree, or null. */
    public static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.webkit.WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Whether a TextView in the view tree shows the text. */
    public static boolean hasText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until the app starts an activity of the type (other started intents, such as permission requests, are passed over). */
    public static Intent waitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Logs in and opens the detail of a task as a row tap of the task list does (MainActivity code 20). */
    public static com.jalvilio.wkApp.ui.task.TaskDetailActivity openTaskDetail(int taskId) {
        ActivityController<MainActivity> main = openMain();
        Intent row = new Intent();
        row.putExtra("taskId", taskId);
        main.get().start(row, 20);
        com.jalvilio.wkApp.ui.task.TaskDetailActivity detail =
                open(com.jalvilio.wkApp.ui.task.TaskDetailActivity.class, waitStarted(com.jalvilio.wkApp.ui.task.TaskDetailActivity.class)).get();
        waitUntil("task shown", () -> detail.getTaskData() != null
                && ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.view_pager)).getAdapter() != null);
        idle();
        return detail;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads get real time), at most 60 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for: " + what);
            }
        }
    }
}
