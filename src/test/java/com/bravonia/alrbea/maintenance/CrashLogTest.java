/*
 * Follows one uncaught exception from the handler the app installs, through ErrorActivity, to an
 * upload in Firebase. The handler is called directly under a temporary SecurityManager that turns
 * System.exit into an exception. That lets the test live on to check the stored error row and the
 * restart alarm aimed at SplashActivity. The error list is then laid out and the send button
 * confirmed. The test waits for the list to empty before reading the errors node, where the upload
 * must carry the user code stored in Hawk first.
 */
package com.bravonia.alrbea.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.MyExceptionHandler;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.UI.Activity.ErrorActivity;
import com.bravonia.alrbea.database.errors.ErrorDbHelper;
import com.bravonia.alrbea.features.splash.ui.SplashActivity;
import com.bravonia.alrbea.Model.PremiumUserModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.security.Permission;

/** The crash log: recorded by MyExceptionHandler, listed and uploaded by ErrorActivity. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    @Test
    public void aCrashIsRecordedListedUploadedAndCleared() {
        // Stored before the crash; the upload is later expected to carry this code as its userId.
        PremiumUserModel premium = new PremiumUserModel();
        premium.userCode = "MOSQUE-7";
        Hawk.put("PremiumUserModel", premium);

        // An exception nobody catches on the main thread reaches the handler the app installed.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof MyExceptionHandler);
        crash(handler, new IllegalStateException("board crashed"));

        // Exactly one row proves the handler recorded this crash once.
        assertEquals(1, ErrorDbHelper.getAllErrors(new ErrorDbHelper(AppDriver.app()).getReadableDatabase()).size());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AppDriver.app().getSystemService(Context.ALARM_SERVICE));
        // The handler schedules a relaunch of the splash screen through a PendingIntent.
        ShadowAlarmManager.ScheduledAlarm restart = alarms.getNextScheduledAlarm();
        assertNotNull("no restart scheduled", restart);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());

        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The RecyclerView creates no child views until it is laid out, so the counts below would
        // be zero without this.
        SettingsScreens.layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("board crashed", ((TextView) list.getChildAt(0).findViewById(R.id.messageText)).getText().toString());
        // The thread shown is the test's own, because crash passes Thread.currentThread to the
        // handler.
        assertEquals(Thread.currentThread().getName(), ((TextView) list.getChildAt(0).findViewById(R.id.threadText)).getText().toString());

        screen.findViewById(R.id.fabSendErrors).performClick();
        AlertDialog confirm = (AlertDialog) SettingsScreens.dialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The upload clears the list asynchronously, so the test polls the adapter for up to 10
        // seconds.
        assertTrue("not cleared", AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 0, 10000));
        // The send button hides once no errors remain.
        assertEquals(View.GONE, screen.findViewById(R.id.fabSendErrors).getVisibility());

        DataSnapshot uploaded = read("errors");
        assertEquals(1, count(uploaded));
        DataSnapshot error = uploaded.getChildren().iterator().next();
        assertEquals("board crashed", error.child("message").getValue());
        assertEquals("MOSQUE-7", error.child("userId").getValue());
        // The exception was created in this class, so its stack trace names CrashLogTest.
        assertTrue(String.valueOf(error.child("stackTrace").getValue()).contains("CrashLogTest"));
    }

    /** Hands the exception to the handler as the VM does; the handler's exit is stopped here. */
    @SuppressWarnings("removal")
    private static void crash(Thread.UncaughtExceptionHandler handler, Throwable error) {
        // Saved so the finally block can put the previous manager back.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Turns the handler's exit into an exception that carries the status, for example
                // "exit 2".
                throw new SecurityException("exit " + status);
            }

            // Every other permission is allowed, including the call that restores the old manager.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), error);
            // Reached only if the handler returns without trying to exit.
            throw new AssertionError("the handler did not end the process");
        } catch (SecurityException exit) {
            // The handler is expected to exit with status 2.
            assertEquals("exit 2", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static DataSnapshot read(String path) {
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).get().addOnSuccessListener(s -> out[0] = s);
        assertTrue(AppDriver.waitFor(() -> out[0] != null, 5000));
        return out[0];
    }

    /**
     * A snapshot's children are only iterable here, so they are counted by walking them.
     */
    private static int count(DataSnapshot snapshot) {
        int n = 0;
        for (DataSnapshot ignored : snapshot.getChildren()) n++;
        return n;
    }
}
