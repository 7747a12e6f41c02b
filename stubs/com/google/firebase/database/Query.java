/*
 * Stand-in for com.google.firebase.database.Query (Firebase Realtime Database is not served here):
 * reads one node of the local database, optionally ordered by a child, filtered on its value and
 * cut to the last entries.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final boolean filtered;
    private final Object equalTo;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, boolean filtered, Object equalTo, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /**
     * A second orderByChild call silently replaces the first here; Firebase throws
     * IllegalArgumentException when one query combines two orderBy calls.
     */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, filtered, equalTo, limitToLast);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, true, value, limitToLast);
    }

    /**
     * A later call replaces an earlier limit here, whereas Firebase throws
     * IllegalArgumentException when the query already has a limit.
     */
    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(database, path, orderByChild, filtered, equalTo, limit);
    }

    /** The data already lives on this device, so there is nothing to keep in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public Task<DataSnapshot> get() {
        try {
            return Tasks.forResult(snapshot());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The listener is called once, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            DataSnapshot snapshot = snapshot();
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e))));
        }
    }

    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object node = database.read(path);
        if (!(node instanceof Map) || (orderByChild == null && !filtered && limitToLast == 0)) {
            return new DataSnapshot(key, node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) cast(node)).entrySet());
        if (orderByChild != null) {
            children.sort((a, b) -> {
                int order = compareValues(childValue(a.getValue()), childValue(b.getValue()));
                return order != 0 ? order : ValueMapper.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
            // With no orderByChild, equalTo is ignored here, whereas Firebase orders by priority
            // by default and would match the value against each child's priority.
            if (filtered) children.removeIf(entry -> compareValues(childValue(entry.getValue()), equalTo) != 0);
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children) result.put(entry.getKey(), entry.getValue());
        return new DataSnapshot(key, result.isEmpty() ? null : result);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object node) {
        return (Map<String, Object>) node;
    }

    private Object childValue(Object node) {
        for (String segment : ValueMapper.parsePath(orderByChild)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /** Firebase value order: missing, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
