/*
 * Launches the app the way a launcher would: it resolves the package's launch intent, builds that
 * activity, waits for it to start the main menu, builds the menu from the Intent that was started
 * and prints its visible view tree. The launcher activity must be a BTSSplashScreen, or the cast
 * fails with a ClassCastException.
 */
package com.talmevia.callme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would and prints what the main menu shows.
 * Surefire runs it only when asked: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // Passing the launch intent makes the activity's getIntent() match a real launch.
        BTSSplashScreen splash = (BTSSplashScreen) Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = SplashScreenTest.awaitMainMenu(splash);
        // Building from the started Intent carries over any extras the splash put on it.
        BTSMainActivity main = Robolectric.buildActivity(BTSMainActivity.class, next).setup().get();
        System.out.println(main.getClass().getSimpleName() + " shows:");
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " id=" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text
                    + (view.isClickable() ? " clickable" : ""));
        }
        // A view that is not VISIBLE is skipped together with all its descendants, and each level
        // of nesting adds two spaces of indent.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
