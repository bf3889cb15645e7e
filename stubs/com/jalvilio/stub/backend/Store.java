// Stands in for the app's remote HTTP backend: the in-memory data, seeded from stubs/backend-seed.json.
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables are lists of JSON objects keyed as the app's beans read them ("ID", "Name", ...). Every table
 * of the seed file becomes a table here; tables the app posts to are created on first use.
 * Callers hold the store's lock (the router synchronizes on it).
 */
final class Store {
    private static final Pattern RELATIVE = Pattern.compile("^@(today|now)([+-]\\d+)?(?: (\\d{1,2}):(\\d{2}))?$");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    /** Settings (company set, power sets, version...) from the seed's "settings" object. */
    final JsonObject settings;
    /** SMS codes sent, by mobile number. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Files the app uploaded, by path under the file hosts ("upload/head/..."). */
    final Map<String, byte[]> files = new HashMap<>();
    /** Login keys issued, by user id. */
    final Map<Integer, Set<String>> loginKeys = new HashMap<>();

    Store(Path seedFile) throws IOException {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        JsonObject s = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        settings = resolveDates(s).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    if (row.isJsonObject()) {
                        rows.add(resolveDates(row).getAsJsonObject());
                    }
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    // ---------------------------------------------------------------- tables

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(name)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String name, Predicate<JsonObject> test) {
        for (JsonObject o : table(name)) {
            if (test.test(o)) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String name, int id) {
        return find(name, o -> num(o, "ID") == id);
    }

    int nextId(String name) {
        Integer next = nextIds.get(name);
        if (next == null) {
            int max = 0;
            for (JsonObject o : table(name)) {
                max = Math.max(max, num(o, "ID"));
            }
            next = max + 1;
        }
        nextIds.put(name, next + 1);
        return next;
    }

    /** Adds the row with a fresh ID (and AddTime when it has none); returns it. */
    JsonObject insert(String name, JsonObject row) {
        if (!row.has("ID") || num(row, "ID") == 0) {
            row.addProperty("ID", nextId(name));
        }
        if (!row.has("AddTime")) {
            row.addProperty("AddTime", now());
        }
        table(name).add(row);
        return row;
    }

    // ---------------------------------------------------------------- users

    JsonObject user(int id) {
        return byId("users", id);
    }

    JsonObject userByLogin(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return find("users", u -> name.equalsIgnoreCase(str(u, "UserName")) || name.equals(str(u, "Mobile")));
    }

    String issueLoginKey(int userId) {
        String key = UUID.randomUUID().toString().replace("-", "");
        loginKeys.computeIfAbsent(userId, k -> new HashSet<>()).add(key);
        return key;
    }

    boolean validLoginKey(int userId, String key) {
        Set<String> keys = loginKeys.get(userId);
        return keys != null && keys.contains(key);
    }

    // ---------------------------------------------------------------- JSON helpers

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean() ? 1 : 0;
        }
        return Req.toInt(p.getAsString(), 0);
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : "1".equals(p.getAsString()) || "true".equalsIgnoreCase(p.getAsString());
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    /** Copy with only the given keys. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        return out;
    }

    static <T> List<T> page(List<T> rows, int page, int size) {
        if (size <= 0) {
            size = 20;
        }
        int p = Math.max(page, 1);
        int from = (p - 1) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static boolean contains(JsonObject o, String query, String... keys) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        String q = query.toLowerCase(Locale.ROOT);
        for (String k : keys) {
            if (str(o, k).toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- dates

    /** The server's date form, ISO without zone, as the app's Gson date adapter reads it. */
    static String iso(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(d);
    }

    static String now() {
        return iso(new Date());
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d);
    }

    /** Parses the forms the app sends or the store keeps; null when it can't. */
    static Date parseDate(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        if (t.isEmpty()) {
            return null;
        }
        if (t.startsWith("/Date(")) {
            String ms = t.substring(6, t.indexOf(')') > 6 ? t.indexOf(')') : t.length());
            int plus = Math.max(ms.indexOf('+'), ms.indexOf('-', 1));
            return new Date(Long.parseLong(plus > 0 ? ms.substring(0, plus) : ms));
        }
        if (t.matches("\\d{10,13}")) {
            long v = Long.parseLong(t);
            return new Date(t.length() == 10 ? v * 1000 : v);
        }
        String[] forms = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
                "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM"};
        for (String f : forms) {
            SimpleDateFormat fmt = new SimpleDateFormat(f, Locale.ROOT);
            fmt.setLenient(false);
            try {
                ParsePosition pos = new ParsePosition(0);
                Date d = fmt.parse(t, pos);
                if (d != null && pos.getIndex() == t.length()) {
                    return d;
                }
            } catch (RuntimeException ignored) {
                // next form
            }
        }
        return null;
    }

    static Date dateOf(JsonObject o, String key) {
        return parseDate(str(o, key));
    }

    /** Seed values "@today", "@today+2 10:30", "@now-1" become server dates relative to the load time. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), resolveDates(en.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(resolveDates(x));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                if ("today".equals(m.group(1))) {
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                }
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                if (m.group(2) != null) {
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2)));
                }
                if (m.group(3) != null) {
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(3)));
                    c.set(Calendar.MINUTE, Integer.parseInt(m.group(4)));
                }
                return new JsonPrimitive(iso(c.getTime()));
            }
        }
        return e;
    }
}
