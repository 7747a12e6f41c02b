/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage is not served here and
 * its servers can't be had). The bucket is a local folder: the system property
 * "firebase.storage.dir", else stubs/data/storage under the working directory. The local backend
 * stand-in serves the same folder at the Storage download URLs.
 */
package com.google.firebase.storage;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    /** Listing and copying run here, off the caller's thread, as the real client's network calls do. */
    final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseStorage");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The folder named by the setting at the time of the call. */
    File bucket() {
        return new File(System.getProperty("firebase.storage.dir", "stubs/data/storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
