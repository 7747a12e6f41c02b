/*
 * Part of the stand-in for Realm (native and Android-only, so it can't run here): the objects of one
 * Realm file, kept in memory per model class. The file holds JSON, {"<ModelSimpleName>": [objects]};
 * when it does not exist yet it starts as a copy of the configured asset. Committed writes are saved
 * back to the file.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<File, RealmStore> STORES = new HashMap<>();
    private static final Map<String, Field> FIELDS = new HashMap<>();

    private final Gson gson = new Gson();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final File file;
    /** Classes not read yet, as stored in the file. */
    private final JsonObject stored;
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    /** The tables as they were when the current write transaction began, for a rollback. */
    private Map<Class<?>, List<Object>> before;

    private RealmStore(File file, JsonObject stored) {
        this.file = file;
        this.stored = stored;
    }

    /**
     * One store per file is shared by every thread and every instance, with no thread check,
     * unlike Realm, whose instances and objects throw when used from a thread other than the one
     * that opened them.
     */
    static synchronized RealmStore open(Context context, RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.file);
        if (store == null) {
            try {
                String json = null;
                if (configuration.file.isFile()) {
                    json = new String(Files.readAllBytes(configuration.file.toPath()), StandardCharsets.UTF_8);
                } else if (configuration.assetFile != null) {
                    // The asset is read into memory here, and the file is first written at the
                    // next commit, whereas Realm copies the asset to the file when the Realm is
                    // first opened.
                    json = readAsset(context, configuration.assetFile);
                }
                JsonObject stored = json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
                store = new RealmStore(configuration.file, stored);
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Cannot open the Realm file " + configuration.file, e);
            }
            STORES.put(configuration.file, store);
        }
        return store;
    }

    private static String readAsset(Context context, String assetFile) throws IOException {
        try (InputStream in = context.getAssets().open(assetFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** A copy of the list of stored objects of this class. */
    synchronized <E> List<E> all(Class<E> type) {
        List<E> copy = new ArrayList<>();
        for (Object object : table(type)) copy.add(type.cast(object));
        return copy;
    }

    private List<Object> table(Class<?> type) {
        List<Object> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            JsonElement rows = stored.remove(type.getSimpleName());
            if (rows != null) {
                for (JsonElement row : rows.getAsJsonArray()) table.add(gson.fromJson(row, type));
            }
            tables.put(type, table);
        }
        return table;
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + file);
        }
        writeLock.lock();
        synchronized (this) {
            before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                before.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    void commitTransaction() {
        checkInTransaction();
        try {
            synchronized (this) {
                save();
                before = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<Object>> table : before.entrySet()) {
                tables.put(table.getKey(), table.getValue());
            }
            tables.keySet().retainAll(before.keySet());
            before = null;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Stores a copy of object, in place of the stored one with the same primary key if there is one. */
    synchronized void insertOrUpdate(Object object) {
        checkInTransaction();
        Class<?> type = object.getClass();
        Object copy = copyOf(object);
        List<Object> table = table(type);
        Field primaryKey = null;
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) primaryKey = field;
        }
        if (primaryKey != null) {
            Object key = read(primaryKey, copy);
            for (int i = 0; i < table.size(); i++) {
                if (java.util.Objects.equals(read(primaryKey, table.get(i)), key)) {
                    table.set(i, copy);
                    return;
                }
            }
        }
        table.add(copy);
    }

    synchronized void delete(Class<?> type, List<?> objects) {
        checkInTransaction();
        List<Object> table = table(type);
        for (Object object : objects) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
    }

    private Object copyOf(Object object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value == null && field.isAnnotationPresent(io.realm.annotations.Required.class)) {
                    throw new IllegalArgumentException("Field '" + field.getName() + "' of "
                            + object.getClass().getSimpleName() + " does not support null values.");
                }
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    list.addAll((RealmList<?>) value);
                    value = list;
                }
                // Values are copied by reference, and a RealmList only one level deep, so a linked
                // model stays the caller's own instance and is saved inside this row's JSON rather
                // than in its own class's table, where Realm would copy linked objects in.
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + object.getClass().getName(), e);
        }
    }

    private void save() {
        JsonObject out = stored.deepCopy();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (Object object : table.getValue()) rows.add(gson.toJsonTree(object, table.getKey()));
            out.add(table.getKey().getSimpleName(), rows);
        }
        try {
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream stream = new FileOutputStream(temp)) {
                stream.write(gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
            if (!temp.renameTo(file)) throw new IOException("Cannot replace " + file);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the Realm file " + file, e);
        }
    }

    /** The stored (non-static, non-transient) fields of a model class and its superclasses. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The field of a model class by name; queries name fields as the model declares them. */
    static Field field(Class<?> type, String name) {
        String id = type.getName() + "." + name;
        synchronized (FIELDS) {
            Field cached = FIELDS.get(id);
            if (cached != null) return cached;
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    FIELDS.put(id, field);
                    return field;
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                }
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
