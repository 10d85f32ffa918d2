/*
 * Part of the small working replacement of the app's backend for local runs and tests (see
 * BackendServer): the state of one run, read from seed.json and then kept and changed in memory.
 * Each collection is a Gson JsonArray of JsonObjects whose field names are the reply's JSON names.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonArray partners, orgs, positions, users, messages, canteen, eatDeals, walletDeals,
            orders, points, faces, punches, leaves;
    /** Canteen rule text (des) and rule list (ruleDesList), the same for every user. */
    final JsonObject canteenRules;
    private int nextId = 1000;

    private Store(JsonObject seed) {
        partners = seed.getAsJsonArray("partners");
        orgs = seed.getAsJsonArray("orgs");
        positions = seed.getAsJsonArray("positions");
        users = seed.getAsJsonArray("users");
        messages = seed.getAsJsonArray("messages");
        canteen = seed.getAsJsonArray("canteen");
        canteenRules = seed.getAsJsonObject("canteenRules");
        eatDeals = seed.getAsJsonArray("eatDeals");
        walletDeals = seed.getAsJsonArray("walletDeals");
        orders = new JsonArray();
        points = seed.getAsJsonArray("points");
        faces = seed.getAsJsonArray("faces");
        punches = seed.getAsJsonArray("punches");
        leaves = seed.getAsJsonArray("leaves");
    }

    /** A fresh state from seed.json on the class path beside BackendServer. */
    static Store load() {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(in, JsonObject.class));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    int nextId() {
        return nextId++;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    JsonObject user(String id) {
        return first(users, "id", id);
    }

    /** The objects of the array whose field has the given text value. */
    static List<JsonObject> where(JsonArray array, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                found.add(o);
            }
        }
        return found;
    }

    static JsonObject first(JsonArray array, String field, String value) {
        List<JsonObject> found = where(array, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The field as text, null when absent or JSON null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A new object holding the named fields of from that are present. */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                to.add(f, from.get(f));
            }
        }
        return to;
    }
}
