/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database is not
 * served here and its servers can't be had). The whole tree is kept in memory and saved as JSON in
 * files/firebase/database.json of the app's files dir (the context given to
 * FirebaseApp.initializeApp). On first use with no such file the tree starts from the asset
 * firebase/database.json when the app ships one.
 */
package com.google.firebase.database;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDatabase {
    private static final String TAG = "FirebaseDatabase";
    private static final String DATA_FILE = "firebase/database.json";
    private static FirebaseDatabase instance;

    private final Object lock = new Object();
    /** Saves the tree after writes, one at a time and in order, so a write's task ends once it is on disk. */
    private final ExecutorService saver = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabase-save");
        thread.setDaemon(true);
        return thread;
    });
    private TreeMap<String, Object> root;
    private File file;
    private boolean dirty;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** The tree is always kept on disk here, so there is nothing to switch. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, ValueMapper.parsePath(path));
    }

    /** A copy of the node at path, or null when nothing is stored there. */
    Object read(List<String> path) {
        synchronized (lock) {
            load();
            Object node = root;
            for (String segment : path) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            }
            return ValueMapper.copy(node);
        }
    }

    /** Applies all updates together (each value already in tree form), then saves the tree. */
    Task<Void> write(Map<List<String>, Object> updates) {
        synchronized (lock) {
            load();
            for (Map.Entry<List<String>, Object> update : updates.entrySet()) {
                put(update.getKey(), update.getValue());
            }
            dirty = true;
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        saver.execute(() -> {
            try {
                save();
                source.setResult(null);
            } catch (Exception e) {
                Log.e(TAG, "Could not save " + file, e);
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value instanceof TreeMap ? (TreeMap<String, Object>) value : ValueMapper.newNode();
            return;
        }
        Map<String, Object> parent = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            Object child = parent.get(segment);
            if (!(child instanceof Map)) {
                if (value == null) return;
                child = ValueMapper.newNode();
                parent.put(segment, child);
            }
            parent = (Map<String, Object>) child;
        }
        String key = path.get(path.size() - 1);
        if (value != null) {
            parent.put(key, value);
        } else {
            parent.remove(key);
            prune(root, path, 0);
        }
    }

    /** Drops the maps along path that a delete left empty (Firebase keeps no empty nodes). */
    private static boolean prune(Map<?, ?> node, List<String> path, int depth) {
        if (depth < path.size() - 1) {
            Object child = node.get(path.get(depth));
            if (child instanceof Map && prune((Map<?, ?>) child, path, depth + 1)) node.remove(path.get(depth));
        }
        return node.isEmpty();
    }

    /** Reads the file the first time, and again whenever the app's files dir is another one. */
    private void load() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        File current = new File(context.getFilesDir(), DATA_FILE);
        if (root != null && current.equals(file)) return;
        file = current;
        root = ValueMapper.newNode();
        try {
            String json;
            if (file.isFile()) {
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } else {
                json = readAsset(context);
            }
            if (json != null) {
                Object tree = ValueMapper.fromJson(new JSONObject(json));
                if (tree instanceof TreeMap) root = cast(tree);
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read the database, starting empty", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> cast(Object tree) {
        return (TreeMap<String, Object>) tree;
    }

    private static String readAsset(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (java.io.FileNotFoundException e) {
            return null;
        }
    }

    private void save() throws Exception {
        String json;
        synchronized (lock) {
            if (!dirty) return;
            json = ((JSONObject) ValueMapper.toJson(root)).toString();
            dirty = false;
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (!temp.renameTo(file)) throw new IOException("Cannot replace " + file);
        } catch (IOException e) {
            synchronized (lock) {
                dirty = true;
            }
            throw e;
        }
    }
}
