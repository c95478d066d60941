// Stands in for the institute's backend: its database, held in memory. Named collections of
// JSON objects (each with a string "id") and named objects/files, seeded from backend/seed.json
// on the class path; what the app posts is added here and never written to disk.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private JsonObject data = new JsonObject();
    /** Uploaded files by their path under files/uploads/. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();

    /** Loads (or reloads) the seed data, dropping everything posted since. */
    public synchronized void load() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json is missing or not JSON", e);
        }
        uploads.clear();
    }

    /** A named collection, created empty when absent. */
    public synchronized JsonArray coll(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A named object (configuration, tiles, files...), or null. */
    public synchronized JsonElement object(String name) {
        return data.get(name);
    }

    public synchronized void put(String name, JsonElement value) {
        data.add(name, value);
    }

    public synchronized List<JsonObject> find(String coll, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(coll)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public synchronized JsonObject first(String coll, Predicate<JsonObject> test) {
        List<JsonObject> l = find(coll, test);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JsonObject byId(String coll, String id) {
        return first(coll, o -> s(o, "id").equals(id));
    }

    /** Adds an item under the next numeric id (kept when it already has one); stamps the time. */
    public synchronized JsonObject insert(String coll, JsonObject item) {
        if (s(item, "id").isEmpty()) {
            long max = 0;
            for (JsonElement e : coll(coll)) {
                try {
                    max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), "id")));
                } catch (RuntimeException ignored) {
                    // non-numeric ids do not take part in numbering
                }
            }
            item.addProperty("id", String.valueOf(max + 1));
        }
        if (!item.has("created_at")) {
            item.addProperty("created_at", now());
        }
        coll(coll).add(item);
        return item;
    }

    public synchronized int remove(String coll, Predicate<JsonObject> test) {
        JsonArray a = coll(coll);
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).isJsonObject() && test.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                n++;
            }
        }
        return n;
    }

    /** Keeps a posted file; returns the URL placeholder the server expands to its own address. */
    synchronized String upload(String name, byte[] bytes) {
        String key = (uploads.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(key, bytes);
        return "{base}files/uploads/" + key;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
