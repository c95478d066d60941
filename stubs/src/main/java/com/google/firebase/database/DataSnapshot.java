// Stands in for Firebase Realtime Database's DataSnapshot (com.google.firebase:firebase-database,
// not served): an immutable copy of the data at a location (or of a query's result), read as
// plain values or mapped onto model classes the way the real client maps them (field names).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    /** Tree form: a LinkedHashMap in order, or a leaf, or null. */
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** String, Long, Double, Boolean, Map<String, Object> or List<Object>; null when absent. */
    public Object getValue() {
        return Repo.toJava(value);
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        try {
            return Repo.GSON.fromJson(Repo.toJson(value), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + Repo.toJava(value).getClass().getName()
                    + " to " + valueType.getName(), e);
        }
    }

    public DataSnapshot child(String path) {
        String p = Repo.normalize(path);
        Object v = value;
        for (String part : p.isEmpty() ? new String[0] : p.split("/")) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
        }
        return new DataSnapshot(ref.child(p), v);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The children in order (query order for a query's result, key order otherwise). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
