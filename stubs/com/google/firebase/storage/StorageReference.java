/*
 * Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage is not served here):
 * a path in the local storage folder (see FirebaseStorage).
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class StorageReference {
    private final FirebaseStorage storage;
    /** Slash-separated path inside the bucket, without leading or trailing slash; "" is the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (childPath.length() > 0) childPath.append('/');
            childPath.append(segment);
        }
        return new StorageReference(storage, childPath.toString());
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The files directly under this path, by name; a folder that does not exist lists nothing. */
    public Task<ListResult> listAll() {
        // Only files are listed, and the result holds no prefixes, unlike Firebase's listAll,
        // which also returns the sub-folders under the path as prefixes.
        return runInBackground(() -> {
            List<StorageReference> items = new ArrayList<>();
            File[] files = localFile().listFiles(File::isFile);
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) items.add(child(file.getName()));
            }
            return new ListResult(items);
        });
    }

    /** Copies the stored file to destinationFile. */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(runInBackground(() -> {
            File source = localFile();
            if (!source.isFile()) throw new FileNotFoundException("Object does not exist at location: " + path);
            File parent = destinationFile.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) throw new IOException("Cannot create " + parent);
            Files.copy(source.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask.TaskSnapshot(source.length());
        }));
    }

    private <T> Task<T> runInBackground(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        storage.executor.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private File localFile() {
        return path.isEmpty() ? storage.bucket() : new File(storage.bucket(), path);
    }

    @Override
    public String toString() {
        // The bucket name is fixed as "local" here, while a Firebase reference names its real
        // bucket.
        return "gs://local/" + path;
    }
}
