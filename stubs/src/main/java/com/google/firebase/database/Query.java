// Stands in for Firebase Realtime Database's Query (com.google.firebase:firebase-database, not
// served): a location plus ordering, range and limit; listeners get the matching children of the
// process-wide in-memory tree (see Repo) and fire again when the result changes.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each ordering, range or limit call copies the spec and changes one part, and Repo evaluates the
 * copy with result and resultValue; unlike the real client, a second orderBy call or a range bound
 * set twice is not rejected.
 */
public class Query {
    private static final int ORDER_NONE = 0, ORDER_CHILD = 1, ORDER_KEY = 2, ORDER_VALUE = 3;

    final String path;
    private int order = ORDER_NONE;
    private String orderChild;
    private Object start, end;
    private boolean hasStart, hasEnd, startInclusive = true, endInclusive = true;
    private int limit;
    private boolean limitLast;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.order = order;
        q.orderChild = orderChild;
        q.start = start;
        q.end = end;
        q.hasStart = hasStart;
        q.hasEnd = hasEnd;
        q.startInclusive = startInclusive;
        q.endInclusive = endInclusive;
        q.limit = limit;
        q.limitLast = limitLast;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    // ---- listeners ----

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.INSTANCE.add(new Repo.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.INSTANCE.add(new Repo.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Repo.INSTANCE.add(new Repo.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Repo.INSTANCE.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Repo.INSTANCE.remove(this, listener);
    }

    /** Reads the current result once. */
    public Task<DataSnapshot> get() {
        // Reads the in-memory tree and completes at once; the real client asks the server and can
        // fail when offline.
        Object node = Repo.INSTANCE.read(path);
        return Tasks.forResult(new DataSnapshot(getRef(), resultValue(result(node), node)));
    }

    /**
     * Empty here: the data lives only in memory, so there is nothing to keep synced.
     */
    public void keepSynced(boolean keepSynced) {
    }

    // ---- ordering, ranges and limits ----

    public Query orderByChild(String childPath) {
        Query q = copy();
        q.order = ORDER_CHILD;
        q.orderChild = Repo.normalize(childPath);
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.order = ORDER_KEY;
        return q;
    }

    public Query orderByValue() {
        Query q = copy();
        q.order = ORDER_VALUE;
        return q;
    }

    /**
     * A limit of zero or less means no limit here; the real client throws IllegalArgumentException
     * for a limit that is not positive.
     */
    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limit = limit;
        q.limitLast = false;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limit = limit;
        q.limitLast = true;
        return q;
    }

    public Query startAt(String value) {
        return from(value, true);
    }

    public Query startAt(double value) {
        return from(value, true);
    }

    public Query startAt(boolean value) {
        return from(value, true);
    }

    public Query startAfter(String value) {
        return from(value, false);
    }

    public Query startAfter(double value) {
        return from(value, false);
    }

    public Query endAt(String value) {
        return to(value, true);
    }

    public Query endAt(double value) {
        return to(value, true);
    }

    public Query endAt(boolean value) {
        return to(value, true);
    }

    public Query endBefore(String value) {
        return to(value, false);
    }

    public Query endBefore(double value) {
        return to(value, false);
    }

    public Query equalTo(String value) {
        return from(value, true).to(value, true);
    }

    public Query equalTo(double value) {
        return from(value, true).to(value, true);
    }

    public Query equalTo(boolean value) {
        return from(value, true).to(value, true);
    }

    private Query from(Object value, boolean inclusive) {
        Query q = copy();
        q.start = value instanceof Number ? Repo.number((Number) value) : value;
        q.hasStart = true;
        q.startInclusive = inclusive;
        return q;
    }

    private Query to(Object value, boolean inclusive) {
        Query q = copy();
        q.end = value instanceof Number ? Repo.number((Number) value) : value;
        q.hasEnd = true;
        q.endInclusive = inclusive;
        return q;
    }

    // ---- evaluation (used by Repo) ----

    boolean isDefault() {
        return order == ORDER_NONE && !hasStart && !hasEnd && limit == 0;
    }

    boolean sameSpec(Query o) {
        return order == o.order && Objects.equals(orderChild, o.orderChild) && Objects.equals(start, o.start)
                && Objects.equals(end, o.end) && hasStart == o.hasStart && hasEnd == o.hasEnd
                && startInclusive == o.startInclusive && endInclusive == o.endInclusive
                && limit == o.limit && limitLast == o.limitLast;
    }

    /** The value a snapshot of this query holds: the whole node, or the matching children in order. */
    Object resultValue(LinkedHashMap<String, Object> children, Object node) {
        if (isDefault()) return Repo.copy(node);
        return children.isEmpty() ? null : children;
    }

    /** The children of node that match, in query order, each a deep copy. */
    LinkedHashMap<String, Object> result(Object node) {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        if (!(node instanceof Map)) return out;
        Map<?, ?> map = (Map<?, ?>) node;
        List<String> keys = new ArrayList<>();
        for (Object k : map.keySet()) {
            String key = (String) k;
            if (inRange(key, map.get(key))) keys.add(key);
        }
        keys.sort((a, b) -> {
            int c = compare(a, map.get(a), b, map.get(b));
            return c != 0 ? c : Repo.KEY_ORDER.compare(a, b);
        });
        if (limit > 0 && keys.size() > limit) {
            keys = limitLast ? keys.subList(keys.size() - limit, keys.size()) : keys.subList(0, limit);
        }
        for (String k : keys) out.put(k, Repo.copy(map.get(k)));
        return out;
    }

    private Object orderValue(String key, Object value) {
        switch (order) {
            case ORDER_CHILD: {
                Object v = value;
                for (String part : orderChild.split("/")) {
                    v = v instanceof Map ? ((Map<?, ?>) v).get(part) : null;
                }
                return v;
            }
            case ORDER_VALUE:
                return value;
            default:
                return key;
        }
    }

    private int compare(String ka, Object va, String kb, Object vb) {
        if (order == ORDER_CHILD || order == ORDER_VALUE) {
            return Repo.compareValues(orderValue(ka, va), orderValue(kb, vb));
        }
        return Repo.KEY_ORDER.compare(ka, kb);
    }

    private boolean inRange(String key, Object value) {
        Object v = orderValue(key, value);
        if (hasStart) {
            int c = bound(v, start);
            if (c < 0 || (c == 0 && !startInclusive)) return false;
        }
        if (hasEnd) {
            int c = bound(v, end);
            if (c > 0 || (c == 0 && !endInclusive)) return false;
        }
        return true;
    }

    private int bound(Object v, Object limitValue) {
        // With no order set this falls through to key order, whereas the real client's default
        // order is by priority.
        if (order == ORDER_CHILD || order == ORDER_VALUE) return Repo.compareValues(v, limitValue);
        // By key (also when no order is set): keys compare with the key order.
        return Repo.KEY_ORDER.compare((String) v, String.valueOf(limitValue));
    }
}
