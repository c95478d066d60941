// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// the one in-memory JSON tree of the process, its writes, and the listeners that fire on change.
// Not public API; FirebaseDatabase, DatabaseReference, Query and DataSnapshot work through it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Writes go straight into the tree under the Repo lock, then dispatch recomputes each
 * registration's result outside the lock, so events are posted before set or update returns rather
 * than after a server round trip.
 */
final class Repo {
    static final Repo INSTANCE = new Repo();

    /** Maps model objects to and from the tree, as the real client's class mapper does. */
    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeSpecialFloatingPointValues()
            .create();

    /**
     * The tree: nested Map<String, Object> with String, Long, Double and Boolean leaves; null when
     * empty. It starts with what the database holds before the app writes (firebase/seed.json).
     */
    private Object root = seed();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    private static Object seed() {
        InputStream in = Repo.class.getResourceAsStream("/firebase/seed.json");
        return in == null ? null : fromJson(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
    }

    // ---- paths ----

    static String join(String path, String child) {
        String c = normalize(child);
        if (path.isEmpty()) return c;
        return c.isEmpty() ? path : path + "/" + c;
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (part.contains(".") || part.contains("#") || part.contains("$") || part.contains("[") || part.contains("]")) {
                throw new DatabaseException("Invalid path: " + path
                        + ". Paths must be non-empty strings and can't contain \".\", \"#\", \"$\", \"[\", or \"]\"");
            }
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    // ---- reading ----

    synchronized Object read(String path) {
        return copy(at(root, path));
    }

    private static Object at(Object node, String path) {
        if (path.isEmpty()) return node;
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    /** Deep copy with the children of every map in key order. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        List<String> keys = new ArrayList<>();
        for (Object k : ((Map<?, ?>) node).keySet()) keys.add((String) k);
        keys.sort(KEY_ORDER);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, copy(((Map<?, ?>) node).get(k)));
        return out;
    }

    // ---- writing ----

    void set(String path, Object value) {
        synchronized (this) {
            Object plain = resolve(toPlain(value), at(root, path));
            root = put(root, path.isEmpty() ? new String[0] : path.split("/"), 0, plain);
        }
        dispatch();
    }

    void update(String path, Map<String, Object> values) {
        synchronized (this) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String p = join(path, e.getKey());
                Object plain = resolve(toPlain(e.getValue()), at(root, p));
                root = put(root, p.isEmpty() ? new String[0] : p.split("/"), 0, plain);
            }
        }
        dispatch();
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
        Object child = put(map.get(parts[i]), parts, i + 1, value);
        if (child == null) map.remove(parts[i]);
        else map.put(parts[i], child);
        return map.isEmpty() ? null : map;
    }

    /** Replaces ServerValue placeholders ({".sv": ...}) with their values. */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object value, Object existing) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = (Map<String, Object>) value;
        if (map.containsKey(".sv")) {
            Object sv = map.get(".sv");
            // The timestamp comes from the local clock here; the real database fills in the
            // server's time.
            if ("timestamp".equals(sv)) return System.currentTimeMillis();
            if (sv instanceof Map && ((Map<?, ?>) sv).get("increment") instanceof Number) {
                Number delta = (Number) ((Map<?, ?>) sv).get("increment");
                if (existing instanceof Long && delta instanceof Long) return (Long) existing + (Long) delta;
                if (existing instanceof Number) return number(((Number) existing).doubleValue() + delta.doubleValue());
                return delta;
            }
            return null;
        }
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object old = existing instanceof Map ? ((Map<?, ?>) existing).get(e.getKey()) : null;
            e.setValue(resolve(e.getValue(), old));
        }
        return value;
    }

    // ---- conversion between Java objects and the tree ----

    /** Converts what the app writes into tree form: maps, lists, arrays, leaves and model objects. */
    static Object toPlain(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Number) return number((Number) v);
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object c = toPlain(e.getValue());
                if (c != null) out.put(String.valueOf(e.getKey()), c);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof Collection || v.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (v instanceof Collection) items.addAll((Collection<?>) v);
            else for (int i = 0; i < Array.getLength(v); i++) items.add(Array.get(v, i));
            Map<String, Object> out = new LinkedHashMap<>();
            for (int i = 0; i < items.size(); i++) {
                Object c = toPlain(items.get(i));
                if (c != null) out.put(String.valueOf(i), c);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof JsonElement) return fromJson((JsonElement) v);
        return fromJson(GSON.toJsonTree(v));
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> c : ((JsonObject) e).entrySet()) {
                Object v = fromJson(c.getValue());
                if (v != null) out.put(c.getKey(), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (e.isJsonArray()) {
            Map<String, Object> out = new LinkedHashMap<>();
            JsonArray a = (JsonArray) e;
            for (int i = 0; i < a.size(); i++) {
                Object v = fromJson(a.get(i));
                if (v != null) out.put(String.valueOf(i), v);
            }
            return out.isEmpty() ? null : out;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String s = p.getAsString();
            if (s.matches("-?\\d+")) {
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException ignored) {
                    return Double.parseDouble(s);
                }
            }
            return number(Double.parseDouble(s));
        }
        return p.getAsString();
    }

    /** Whole numbers are kept as Long, others as Double, as the real client reads them back. */
    static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) return n.longValue();
        double d = n.doubleValue();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return (long) d;
        return d;
    }

    /** The value as getValue() returns it: maps whose keys are 0..n-1 (mostly) become lists. */
    static Object toJava(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean allInts = true;
        for (Object k : map.keySet()) {
            String s = (String) k;
            if (!s.matches("0|[1-9]\\d{0,8}")) {
                allInts = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(s));
        }
        if (allInts && max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toJava(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new java.util.HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toJava(e.getValue()));
        return out;
    }

    static JsonElement toJson(Object node) {
        return GSON.toJsonTree(toJava(node));
    }

    // ---- ordering ----

    /** Firebase key order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static Integer asInt(String s) {
        if (!s.matches("-?\\d{1,10}")) return null;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Firebase value order: null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    // ---- listeners ----

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        /** What the listener last saw: the result value (value listeners) or the ordered children. */
        Object lastValue;
        LinkedHashMap<String, Object> lastChildren = new LinkedHashMap<>();

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }
    }

    void add(Registration r) {
        LinkedHashMap<String, Object> children;
        Object value;
        synchronized (this) {
            children = r.query.result(at(root, r.query.path));
            value = r.query.resultValue(children, at(root, r.query.path));
            if (!r.once) registrations.add(r);
        }
        if (r.valueListener != null) {
            r.lastValue = value;
            DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), value);
            post(() -> r.valueListener.onDataChange(snapshot));
        } else {
            fireChildEvents(r, children);
        }
    }

    void remove(Query query, Object listener) {
        for (Registration r : registrations) {
            if ((r.valueListener == listener || r.childListener == listener) && r.query.path.equals(query.path)
                    && (query.isDefault() || r.query.sameSpec(query))) {
                registrations.remove(r);
            }
        }
    }

    private void dispatch() {
        for (Registration r : registrations) {
            LinkedHashMap<String, Object> children;
            Object value;
            synchronized (this) {
                Object node = at(root, r.query.path);
                children = r.query.result(node);
                value = r.query.resultValue(children, node);
            }
            if (r.valueListener != null) {
                if (!Objects.equals(value, r.lastValue)) {
                    r.lastValue = value;
                    DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), value);
                    post(() -> {
                        if (registrations.contains(r)) r.valueListener.onDataChange(snapshot);
                    });
                }
            } else {
                fireChildEvents(r, children);
            }
        }
    }

    /**
     * Only removed, added and changed events are raised; unlike the real client, onChildMoved is
     * never called when a child's position in the query order changes.
     */
    private void fireChildEvents(Registration r, LinkedHashMap<String, Object> now) {
        LinkedHashMap<String, Object> before = r.lastChildren;
        r.lastChildren = now;
        DatabaseReference ref = r.query.getRef();
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                post(() -> {
                    if (registrations.contains(r)) r.childListener.onChildRemoved(s);
                });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
            String prev = previous;
            if (!before.containsKey(e.getKey())) {
                post(() -> {
                    if (registrations.contains(r)) r.childListener.onChildAdded(s, prev);
                });
            } else if (!Objects.equals(before.get(e.getKey()), e.getValue())) {
                post(() -> {
                    if (registrations.contains(r)) r.childListener.onChildChanged(s, prev);
                });
            }
            previous = e.getKey();
        }
    }

    /** Events are raised on the main thread, as the real client does. */
    private static void post(Runnable event) {
        Looper main = Looper.getMainLooper();
        // With no main looper, the event runs at once on the calling thread, so listeners run
        // inside the write or add call rather than later.
        if (main == null) {
            event.run();
        } else {
            new Handler(main).post(event);
        }
    }
}
