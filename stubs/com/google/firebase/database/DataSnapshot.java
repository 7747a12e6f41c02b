/*
 * Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database is not served
 * here): an immutable copy of one node of the local database tree.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    /** A Map of child nodes (in Firebase order), a String, Long, Double or Boolean; null if absent. */
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        List<String> segments = ValueMapper.parsePath(path);
        Object current = node;
        for (String segment : segments) {
            current = current instanceof Map ? ((Map<?, ?>) current).get(segment) : null;
        }
        return new DataSnapshot(segments.isEmpty() ? key : segments.get(segments.size() - 1), current);
    }

    public Iterable<DataSnapshot> getChildren() {
        if (!(node instanceof Map)) return Collections.emptyList();
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
        }
        return children;
    }

    /** Maps come back as HashMap (or ArrayList when the keys are array indexes), numbers as Long or Double. */
    public Object getValue() {
        return ValueMapper.toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromTree(node, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
