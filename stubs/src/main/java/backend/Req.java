// Stands in for the institute's backend: one request as the server reads it. Query, form, JSON
// and multipart values all land in one flat parameter map; uploaded files are kept in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    /** The JSON body as sent (null when the body is not JSON). */
    JsonElement json;

    Req(String path) {
        this.path = path;
    }

    /** Reads an exchange; files in multipart bodies are handed to {@code store.upload}. */
    static Req read(HttpExchange ex, Store store) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Req r = new Req(path);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "").toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            r.multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), store);
        } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            try {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) {
                    r.flatten(r.json.getAsJsonObject());
                }
            } catch (RuntimeException e) {
                r.form(text);
            }
        } else if (!text.isEmpty()) {
            r.form(text);
        }
        return r;
    }

    private void flatten(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) {
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private void multipart(byte[] body, String contentType, Store store) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return;
        }
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher n = NAME.matcher(headers);
            if (!n.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            Matcher f = FILE.matcher(headers);
            params.put(n.group(1), f.find() ? store.upload(f.group(1), bytes) : new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** The first non-blank value among the keys, or "". */
    String p(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isBlank()) {
                return v.trim();
            }
        }
        return "";
    }

    /** A header value with an optional "Bearer " prefix removed, or "". */
    String header(String name) {
        String v = headers.getOrDefault(name, "").trim();
        return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
    }
}
