/*
 * Simulates an app launch and prints what happens on screen. launch() finds the launcher intent,
 * grants the requested permissions, builds the activity and prints its views with printShown. It
 * then advances the main looper 100 ms at a time, printing each new dialog and each new toast
 * text. It stops at the first started activity, when the activity finishes, or after 600 steps.
 * printShown walks the view tree depth-first, in child order.
 */
package com.qualeria.culturalSuQian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The start: does what Android does at a launch, and no more. The application from the manifest,
 * then the manifest's launcher activity with its permissions granted; it runs the main looper
 * while the network answers and prints what a person would see. Left out of the plain test run:
 * the README's start command runs it against the portal stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRunner {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        Intent launcher = packageManager.getLaunchIntentForPackage(app.getPackageName());
        // The permissions granted are all those the manifest requests, so permission checks made
        // during start-up already pass.
        shadowOf(app).grantPermissions(packageManager.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        System.out.println("application: " + app.getClass().getName());

        // setup() drives create, start, postCreate, resume and visible, so the work done in
        // onCreate and the first layout are both in place before anything is printed.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        printShown(activity.getWindow().getDecorView());

        // These remember the last dialog and the last toast text printed. A dialog that stays
        // showing is printed once. A toast is compared by its text, so two toasts in a row with
        // the same text print once.
        Dialog shown = null;
        String toast = null;
        for (int step = 0; step < 600; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog:");
                printShown(dialog.getWindow().getDecorView());
            }
            if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("toast: " + toast);
            }
            // getNextStartedActivity consumes the intent. It is checked before isFinishing, so an
            // activity that starts another one and finishes reports where it went.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // An implicit intent has no component, so its action and data are printed, for
                // example a VIEW action followed by a link.
                System.out.println("opened next: " + (next.getComponent() != null
                        ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getDataString()));
                return;
            }
            if (activity.isFinishing()) {
                System.out.println("the app closed");
                return;
            }
            Thread.sleep(20);
        }
        System.out.println("after a minute, still on " + activity.getClass().getSimpleName());
    }

    /** Prints the name of each image and each text that the view shows. */
    private static void printShown(View view) {
        // Images print the resource entry name they were created from, whether or not they are
        // visible.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println("  image: " + view.getResources().getResourceEntryName(image));
        }
        // isShown is false when the view or any of its ancestors is hidden, so hidden texts are
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printShown(((ViewGroup) view).getChildAt(i));
        }
    }
}
