/*
 * Screen that lists locally stored error records and uploads them to Firebase. onCreate wires up
 * the toolbar, a list whose item clicks open a detail dialog, and a send button, then loads every
 * row from the local errors database; the button is hidden while the list is empty. Pressing the
 * button first checks connectivity and offers Wi-Fi settings when offline, then asks for
 * confirmation and passes the rows to the Firebase helper. On success the local table is cleared
 * and the list reloaded; on failure the rows stay and the button is enabled again.
 */
package com.bravonia.alrbea.UI.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.Error;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Adapter.ErrorAdapter;
import com.bravonia.alrbea.database.errors.ErrorDbHelper;
import com.bravonia.alrbea.database.errors.ErrorFirebaseHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ErrorActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ErrorAdapter adapter;
    private ErrorDbHelper dbHelper;
    private ErrorFirebaseHelper firebaseHelper;
    private FloatingActionButton fabSendErrors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        // Setup toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because the toolbar was installed as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.error_logs);

        // Initialize helpers
        dbHelper = new ErrorDbHelper(this);
        firebaseHelper = new ErrorFirebaseHelper(this);

        // Setup RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list that loadErrors fills; item clicks are routed to
        // showErrorDetails.
        adapter = new ErrorAdapter(new ArrayList<>(), this::showErrorDetails);
        recyclerView.setAdapter(adapter);

        // Setup FAB
        fabSendErrors = findViewById(R.id.fabSendErrors);
        fabSendErrors.setOnClickListener(v -> checkInternetAndSync());

        // Load errors
        loadErrors();
    }

    private boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Null when there is no active network, so both checks are needed for an offline device to
        // return false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void checkInternetAndSync() {
        if (!isInternetConnected()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.no_internet)
                    .setMessage(R.string.no_internet_message)
                    .setPositiveButton(R.string.settings, (dialog, which) -> {
                        // This action string opens the system Wi-Fi settings screen.
                        startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
        syncErrorsToFirebase();
    }

    private void loadErrors() {
        List<Error> errors = ErrorDbHelper.getAllErrors(dbHelper.getReadableDatabase());
        adapter.updateErrors(errors);
        fabSendErrors.setVisibility(errors.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void syncErrorsToFirebase() {
        // Reads the table again rather than reusing the adapter's list, so the upload covers
        // whatever is stored when the button is pressed.
        List<Error> errors = ErrorDbHelper.getAllErrors(dbHelper.getReadableDatabase());

        if (errors.isEmpty()) {
            Toast.makeText(this, R.string.no_errors_to_sync, Toast.LENGTH_SHORT).show();
            return;
        }

        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.sync_errors)
                .setMessage(R.string.sync_errors_confirmation)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Disabling the button blocks a second upload while this one is in progress.
                    fabSendErrors.setEnabled(false);
                    // An indefinite snackbar stays up until the result snackbar replaces it.
                    Snackbar progressBar = Snackbar.make(recyclerView, R.string.sending_errors, Snackbar.LENGTH_INDEFINITE);
                    progressBar.show();

                    try {
                        firebaseHelper.syncErrors(errors, new ErrorFirebaseHelper.OnErrorSyncListener() {
                            @Override
                            public void onSuccess() {
                                // Callbacks may arrive off the main thread, so the UI work is
                                // posted back with runOnUiThread.
                                runOnUiThread(() -> {
                                    // A null where clause deletes every row in the table; the
                                    // reload then empties the list and hides the button.
                                    dbHelper.getWritableDatabase().delete("errors", null, null);
                                    loadErrors();
                                    fabSendErrors.setEnabled(true);
                                    Snackbar.make(recyclerView, R.string.errors_sent, Snackbar.LENGTH_SHORT).show();
                                });
                            }

                            @Override
                            public void onFailure(Exception e) {
                                runOnUiThread(() -> {
                                    // The local rows are kept, so the user can try the upload
                                    // again.
                                    fabSendErrors.setEnabled(true);
                                    Snackbar.make(recyclerView, R.string.error_sending, Snackbar.LENGTH_LONG).show();
                                });
                            }
                        });
                    } catch (PackageManager.NameNotFoundException e) {
                        // syncErrors declares this checked exception; it is rethrown unchecked
                        // from the dialog's click handler.
                        throw new RuntimeException(e);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    private void showErrorDetails(Error error) {
        // Inflated with a null parent because the dialog provides its own container for the view.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_error_details, null);

        TextView messageText = dialogView.findViewById(R.id.messageText);
        TextView stackTraceText = dialogView.findViewById(R.id.stackTraceText);
        TextView timestampText = dialogView.findViewById(R.id.timestampText);
        TextView threadText = dialogView.findViewById(R.id.threadText);

        messageText.setText(error.getMessage());
        stackTraceText.setText(error.getStackTrace());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The timestamp is read as epoch milliseconds and shown in the device's default locale and
        // time zone.
        timestampText.setText(sdf.format(new Date(error.getTimestamp())));
        threadText.setText(error.getThreadName());

        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.error_details)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dbHelper != null) {
            // Releases the database connection that the helper opened for reads and deletes.
            dbHelper.close();
        }
    }
}
