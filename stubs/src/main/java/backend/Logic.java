// Stands in for the institute's backend: the handlers that do more than list or store — accounts
// and OTPs, orders and purchases, test/quiz attempts with scoring and ranks, search, per-user flags
// on lists, and the JSON files the app fetches by full URL (files/...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

final class Logic {
    /** A refusal: the envelope gets this status and message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Item collections by the app's purchase types (model/PurchaseType). */
    private static final Map<String, String> TYPE_COLL = Map.of("1", "courses", "10", "courses", "11", "courses",
            "7", "courses", "2", "materials", "4", "materials", "3", "testseries", "5", "products", "6", "gd_courses");
    private static final Set<String> COURSE_TYPES = Set.of("1", "10", "11", "7", "");

    final Store store;
    final String base;
    /** Where the file-storage stand-in keeps uploads (answers the app uploads before submitting). */
    volatile Path storageDir;
    /** Makes the one-time codes. */
    private final Random random = new Random();

    Logic(Store store, String base) {
        this.store = store;
        this.base = base;
        String dir = System.getProperty("backend.storage.dir");
        storageDir = dir == null ? null : Path.of(dir);
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    Object special(String kind, Req r) {
        // The omr kinds serve OMR (PDF) tests: their attempts and answer keys are their own.
        boolean omr = kind.startsWith("omr");
        switch (omr ? kind.substring(3) : kind) {
            case "signup": return signup(r);
            case "login": return login(r);
            case "social": return social(r);
            case "otp": return otp(r);
            case "verifyotp": return verifyOtp(r);
            case "password": return password(r);
            case "disable": {
                JsonObject u = needUser(r);
                u.addProperty("disabled", "1");
                return ok("Account disabled", new JsonPrimitive(Store.s(u, "id")));
            }
            case "user": return ok("Success", toArray(List.of(view(needUser(r)))));
            case "teachercourses": return teacherCourses(r);
            case "mycourses": return myCourses(r);
            case "purchases": return purchases(r);
            case "coupons": return list(store.find("coupons", c -> coupon(c, r.p("courseid", "course_id", "item_id"), r.p("item_type"))), r);
            case "order": return order(r);
            case "demo": return demo(r);
            case "verifydemo": return verifyDemo(r);
            case "purchase": return purchase(r);
            case "levelcourses": return list(level(r.p("parent_id").isEmpty() ? "-1" : r.p("parent_id"), r), r);
            case "freefolder": return freeFolderCourses(r);
            case "parentcourses": return parentCourses(r);
            case "parentcontents": return parentLevel(r, "contents", r.p("current_folder_id", "parent_id"));
            case "recorded": return recorded(r);
            case "liveupcoming": return liveUpcoming(r);
            case "recent": return recent(r);
            case "watch": return watch(r);
            case "watchdata": return watchData(r);
            case "permission": return permission(r);
            case "search": return search(r);
            case "start": return startAttempt(r, omr);
            case "submit": return submit(r, omr);
            case "attempt": return attempt(r, omr);
            case "canattempt": return canAttempt(r, omr);
            case "reattempt": return reattempt(r);
            case "rank": return rank(r);
            case "topscorers": return topScorers(r);
            case "quizsubmit": return quizSubmit(r);
            case "pdf": return pdf(r);
            case "testseries": return testSeries(r);
            case "testtitles": return testTitles(r);
            case "qr": return unlock(r);
            case "file": return file(r.path.substring("files/".length()));
            default: throw new Fail(500, "No handler " + kind);
        }
    }

    // ---- accounts ----

    private JsonObject userBy(String key, String value) {
        return value.isEmpty() ? null : store.first("users", u -> Store.s(u, key).equalsIgnoreCase(value));
    }

    /** The caller: user_id/userid, a token (parameter or Authorization header), or email/phone. */
    JsonObject user(Req r) {
        String id = r.p("user_id", "userid");
        if (id.isEmpty()) {
            id = r.header("user-id").isEmpty() ? r.header("userid") : r.header("user-id");
        }
        if (!id.isEmpty()) {
            return store.byId("users", id);
        }
        for (String t : new String[] {r.p("token", "access_token", "auth_token", "accessToken"), r.header("authorization"), r.header("token")}) {
            JsonObject u = userBy("token", t);
            if (u != null) {
                return u;
            }
        }
        JsonObject u = userBy("email", r.p("email"));
        return u != null ? u : userBy("phone", r.p("phone", "phone_number"));
    }

    JsonObject needUser(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            throw new Fail(401, "Unknown user, please sign in again");
        }
        return u;
    }

    /** The user as SignInModel/SignUpModel read it: everything but the password. */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.addProperty("userid", Store.s(u, "id"));
        return v;
    }

    private JsonObject newUser(Req r) {
        JsonObject u = new JsonObject();
        r.params.forEach(u::addProperty);
        for (String k : new String[] {"id", "otp", "type", "confirm_password", "source"}) {
            u.remove(k);
        }
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("cd", Store.now());
        u.addProperty("is_tester", false);
        u.addProperty("is_blank", false);
        u.addProperty("report_url", "");
        for (String k : new String[] {"name", "email", "phone", "username", "state", "district", "photo", "app_category"}) {
            if (!u.has(k)) {
                u.addProperty(k, "");
            }
        }
        store.insert("users", u);
        u.addProperty("userid", Store.s(u, "id"));
        u.addProperty("refer_code", "REF" + Store.s(u, "id"));
        u.addProperty("refer_credits", "0");
        return u;
    }

    private Object signup(Req r) {
        String email = r.p("email");
        String phone = r.p("phone");
        if (r.p("password").isEmpty() || (email.isEmpty() && phone.isEmpty())) {
            return fail(400, "Email or phone and a password are required.");
        }
        if (userBy("email", email) != null) {
            return fail(101, "This email is already registered.");
        }
        if (userBy("phone", phone) != null) {
            return fail(102, "This phone number is already registered.");
        }
        if (userBy("username", r.p("username")) != null) {
            return fail(103, "This username is already taken.");
        }
        return ok("Signed up successfully", view(newUser(r)));
    }

    private Object login(Req r) {
        String name = r.p("username", "email", "phone");
        JsonObject u = userBy("email", name);
        u = u != null ? u : userBy("phone", name);
        u = u != null ? u : userBy("username", name);
        if (u == null || !Store.s(u, "password").equals(r.p("password"))) {
            return fail(201, "Invalid username or password");
        }
        if (Store.s(u, "disabled").equals("1")) {
            return fail(202, "This account is disabled.");
        }
        signIn(u, r);
        return ok("Signed in successfully", view(u));
    }

    private static void signIn(JsonObject u, Req r) {
        if (Store.s(u, "token").isEmpty()) {
            u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        }
        String token = r.p("device_token", "devicetoken");
        String device = r.p("device_id", "mydeviceid");
        if (!token.isEmpty()) {
            u.addProperty("devicetoken", token);
        }
        if (!device.isEmpty()) {
            u.addProperty("mydeviceid", device);
        }
    }

    private Object social(Req r) {
        if (r.p("social_id", "email", "phone").isEmpty()) {
            return fail(400, "A social id, email or phone is required.");
        }
        JsonObject u = userBy("social_id", r.p("social_id"));
        u = u != null ? u : userBy("email", r.p("email"));
        u = u != null ? u : userBy("phone", r.p("phone"));
        if (u == null) {
            u = newUser(r);
        }
        signIn(u, r);
        JsonObject v = view(u);
        v.addProperty("mobile", Store.s(u, "phone"));
        v.addProperty("date_time", Store.s(u, "cd"));
        return ok("Signed in successfully", v);
    }

    /** The account a phone number or an email names. */
    private JsonObject account(String key) {
        JsonObject u = userBy("email", key);
        return u != null ? u : userBy("phone", key);
    }

    /**
     * Sends a new one-time code (each request and each resend makes its own) for a phone or, for
     * resets, an email or phone that must be known: the message is kept in "sms", the code in "otps".
     */
    private Object otp(Req r) {
        String key = r.p("phone", "email");
        if (key.isEmpty()) {
            return fail(400, "Phone or email is required.");
        }
        if (r.path.endsWith("verifyemail") && account(key) == null) {
            return fail(201, "No account uses this email or phone.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("otp", send(key));
        store.remove("otps", x -> Store.s(x, "key").equals(key));
        store.insert("otps", o);
        return ok("OTP sent to " + key);
    }

    /** Makes a new one-time code and "sends" it to a phone or email: the message is kept in "sms". */
    private String send(String to) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        JsonObject sms = new JsonObject();
        sms.addProperty("to", to);
        sms.addProperty("text", "Your OTP is " + code);
        store.insert("sms", sms);
        return code;
    }

    /** Checks a sent code: a sign-in uses it up; a reset keeps it, verified, for the password change. */
    private Object verifyOtp(Req r) {
        String key = r.p("phone", "email");
        String otp = r.p("otp");
        JsonObject code = store.first("otps", x -> !key.isEmpty() && Store.s(x, "key").equals(key)
                && Store.s(x, "otp").equals(otp) && !Store.s(x, "verified").equals("1"));
        if (code == null) {
            return fail(201, "Invalid OTP");
        }
        if (r.path.endsWith("verifyresetotp")) {
            if (account(key) == null) {
                return fail(201, "No account uses this email or phone.");
            }
            code.addProperty("verified", "1");
            return ok("OTP verified");
        }
        store.remove("otps", x -> x == code);
        JsonObject u = userBy(r.p("phone").isEmpty() ? "email" : "phone", key);
        if (Store.s(u, "disabled").equals("1")) {
            return fail(202, "This account is disabled.");
        }
        if (u == null) {
            u = newUser(r);
        }
        signIn(u, r);
        JsonObject res = ok("OTP verified");
        res.add("user", view(u));
        return res;
    }

    /** A new password: for a reset, the email (or phone) and the code verified for it; else the signed-in caller's token. */
    private Object password(Req r) {
        String key = r.p("email");
        String otp = r.p("otp");
        if (r.p("password").isEmpty()) {
            return fail(400, "A new password is required.");
        }
        JsonObject u;
        if (!otp.isEmpty()) {
            if (store.remove("otps", x -> Store.s(x, "key").equals(key) && Store.s(x, "otp").equals(otp)
                    && Store.s(x, "verified").equals("1")) == 0) {
                return fail(400, "The reset code is not verified.");
            }
            u = account(key);
        } else {
            u = userBy("token", r.header("authorization"));
        }
        if (u == null) {
            throw new Fail(401, "Unknown user, please sign in again");
        }
        u.addProperty("password", r.p("password"));
        return ok("Password changed", new JsonPrimitive(Store.s(u, "id")));
    }

    // ---- per-user flags on lists ----

    /** Copies of the items with the caller's flags (purchased, attempted) filled in. */
    List<JsonObject> decorate(String coll, List<JsonObject> items, Req r) {
        if (!Set.of("courses", "tests", "quizzes", "materials", "users", "testseries").contains(coll)) {
            return items;
        }
        JsonObject u = user(r);
        String uid = Store.s(u, "id");
        List<JsonObject> out = Routes.copy(items);
        for (JsonObject o : out) {
            String id = Store.s(o, "id");
            switch (coll) {
                case "users" -> o.remove("password");
                case "courses" -> o.addProperty("is_paid", paid(uid, id, COURSE_TYPES) ? "1" : "0");
                case "testseries" -> o.addProperty("is_paid", paid(uid, id, Set.of("3")) ? "1" : "0");
                case "materials" -> o.addProperty("purchased_status", paid(uid, id, Set.of("2", "4")) ? "1" : "0");
                case "tests" -> {
                    List<JsonObject> a = attempts("attempts", "test_id", id, uid);
                    o.addProperty("is_test_attempted", !a.isEmpty());
                    o.addProperty("is_completed", a.stream().anyMatch(x -> Store.s(x, "is_completed").equals("1")));
                }
                default -> o.addProperty("checkattempt", attempts("quiz_attempts", "quiz_id", id, uid).isEmpty() ? "0" : "1");
            }
        }
        return out;
    }

    private boolean paid(String uid, String itemId, Set<String> types) {
        return !uid.isEmpty() && !store.find("purchases", p -> Store.s(p, "user_id").equals(uid)
                && Store.s(p, "item_id").equals(itemId) && types.contains(Store.s(p, "item_type"))
                && Store.s(p, "status").equals("paid")).isEmpty();
    }

    private List<JsonObject> attempts(String coll, String key, String id, String uid) {
        return uid.isEmpty() ? List.of() : store.find(coll, a -> Store.s(a, key).equals(id) && Store.s(a, "user_id").equals(uid));
    }

    private JsonObject list(List<JsonObject> l, Req r) {
        JsonObject env = ok("Success", Routes.page(l, r.p("start")));
        env.addProperty("total", l.size());
        return env;
    }

    // ---- test series ----

    /** Test series, filtered by id, course_id, free=1 (no price), live=1 and purchased=1 (bought by the caller). */
    private Object testSeries(Req r) {
        List<JsonObject> l = decorate("testseries", store.find("testseries", t -> r.p("id").isEmpty() || Store.s(t, "id").equals(r.p("id"))), r);
        l.removeIf(t -> r.p("free").equals("1") && num(Store.s(t, "price"), 0) > 0
                || r.p("live").equals("1") && !Store.s(t, "live").equals("1")
                || r.p("purchased").equals("1") && !Store.s(t, "is_paid").equals("1")
                || !r.p("course_id").isEmpty() && !Store.s(t, "course_id").equals(r.p("course_id")));
        return list(l, r);
    }

    /** The tests, PDFs and subjective papers of a series (quiz=1: of a quiz series), of one subject when asked. */
    private Object testTitles(Req r) {
        String key = r.p("quiz").equals("1") ? "quiz_series_id" : "test_series_id";
        Predicate<JsonObject> of = t -> Store.s(t, key).equals(r.p("test_series_id"))
                && (r.p("subject_id").isEmpty() || r.p("subject_id").equals("-1") || Store.s(t, "subject_id").equals(r.p("subject_id")));
        JsonObject env = ok("Success");
        env.add("test_titles", toArray(decorate("tests", store.find("tests", of), r)));
        env.add("test_pdf", toArray(store.find("test_pdfs", of)));
        env.add("test_subjective", toArray(store.find("test_subjectives", of)));
        return env;
    }

    // ---- courses, purchases, payments ----

    private Object teacherCourses(Req r) {
        String t = r.p("teacher_id");
        return t.isEmpty() ? list(store.find("teachers", o -> true), r)
                : list(decorate("courses", store.find("courses", c -> Store.s(c, "teacher_id").equals(t)), r), r);
    }

    private Object myCourses(Req r) {
        String uid = Store.s(needUser(r), "id");
        String cls = r.p("class_id");
        String teacher = r.p("teacher_id");
        List<JsonObject> l = store.find("courses", c -> paid(uid, Store.s(c, "id"), COURSE_TYPES)
                && (cls.isEmpty() || Store.s(c, "class_id").equals(cls))
                && (teacher.isEmpty() || Store.s(c, "teacher_id").equals(teacher)));
        return list(decorate("courses", l, r), r);
    }

    private Object purchases(Req r) {
        String uid = Store.s(needUser(r), "id");
        JsonArray a = new JsonArray();
        for (JsonObject p : store.find("purchases", x -> Store.s(x, "user_id").equals(uid) && Store.s(x, "status").equals("paid"))) {
            JsonObject m = new JsonObject();
            String type = Store.s(p, "item_type");
            m.addProperty("purchaseid", Store.s(p, "id"));
            m.addProperty("itemid", Store.s(p, "item_id"));
            m.addProperty("itemtype", type);
            m.addProperty("itemtypeid", type);
            m.addProperty("transactionid", Store.s(p, "payment_id"));
            m.addProperty("datetime", Store.s(p, "created_at"));
            JsonObject item = item(type, Store.s(p, "item_id"));
            JsonArray dt = new JsonArray();
            if (item != null) {
                // A course whose validity cannot be extended says so: no extra days, no price.
                item = item.deepCopy();
                if (!item.has("extended_validity")) {
                    item.addProperty("extended_validity", "0");
                    item.addProperty("extended_validity_price", "-1");
                }
                dt.add(item);
            }
            String key = switch (TYPE_COLL.getOrDefault(type, "")) {
                case "testseries" -> "testseriesdt";
                case "materials" -> type.equals("4") ? "notes2dt" : "studymaterialdt";
                case "products" -> "productsdt";
                default -> "coursedt";
            };
            m.add(key, dt);
            a.add(m);
        }
        return ok("Success", a);
    }

    private JsonObject item(String type, String id) {
        return store.byId(TYPE_COLL.getOrDefault(type, "courses"), id);
    }

    /** The price in rupees after the pricing plan, the instalments bought and the coupon. */
    private double price(JsonObject item, Req r) {
        double price = num(Store.s(item, "price"), 0);
        String plan = r.p("pricing_plan_id");
        if (item.has("pricing_plans") && item.get("pricing_plans").isJsonArray()) {
            for (JsonElement e : item.getAsJsonArray("pricing_plans")) {
                if (Store.s(e.getAsJsonObject(), "id").equals(plan)) {
                    price = num(Store.s(e.getAsJsonObject(), "price"), price);
                }
            }
        }
        // Instalments bought ("1,2") cost what the course's instalment plan gives for them.
        List<String> instalments = List.of(r.p("installment_data").split(","));
        if (!r.p("installment_data").isEmpty() && item.has("installmentplan") && item.get("installmentplan").isJsonArray()) {
            price = 0;
            for (JsonElement e : item.getAsJsonArray("installmentplan")) {
                if (instalments.contains(Store.s(e.getAsJsonObject(), "ins_no"))) {
                    price += num(Store.s(e.getAsJsonObject(), "ins_price"), 0);
                }
            }
        }
        String code = r.p("coupon_code");
        JsonObject c = code.isEmpty() ? null : store.first("coupons", x -> Store.s(x, "coupon_code").equalsIgnoreCase(code)
                && coupon(x, Store.s(item, "id"), r.p("item_type")));
        if (c != null) {
            price = Math.max(0, price - num(Store.s(c, "flat_price"), 0)) * (100 - num(Store.s(c, "percent_off"), 0)) / 100;
        }
        return price;
    }

    /** A coupon holds for an item when it names no item or this one, no item type or this one, and has not expired. */
    private static boolean coupon(JsonObject c, String itemId, String type) {
        String expiry = Store.s(c, "expiry_date");
        return (Store.s(c, "item_id").isEmpty() || Store.s(c, "item_id").equals(itemId))
                && (type.isEmpty() || Store.s(c, "item_type").isEmpty() || Store.s(c, "item_type").equals(type))
                && (expiry.isEmpty() || expiry.compareTo(Store.now().substring(0, 10)) >= 0);
    }

    /** A demo of a course asked for by the caller (the app sends the phone as course_price), with the code sent to that phone to confirm it. */
    private Object demo(Req r) {
        JsonObject d = new JsonObject();
        r.params.forEach(d::addProperty);
        d.remove("id");
        d.addProperty("user_id", Store.s(needUser(r), "id"));
        d.addProperty("otp", send(Store.s(d, "course_price")));
        store.insert("demo_requests", d);
        return ok("Demo requested", new JsonPrimitive(Store.s(d, "id")));
    }

    /** The code of the caller's demo request for the course activates the demo. */
    private Object verifyDemo(Req r) {
        String uid = Store.s(needUser(r), "id");
        JsonObject d = store.first("demo_requests", x -> Store.s(x, "user_id").equals(uid) && Store.s(x, "course_id").equals(r.p("course_id"))
                && Store.s(x, "otp").equals(r.p("otp")));
        if (d == null) {
            return fail(400, "Invalid OTP");
        }
        d.addProperty("verified", "1");
        return ok("Demo activated", new JsonPrimitive(Store.s(d, "id")));
    }

    /** Creates an unpaid order; only a purchase call with a payment id makes it paid. */
    private Object order(Req r) {
        JsonObject u = needUser(r);
        String type = r.p("item_type");
        JsonObject item = item(type, r.p("item_id"));
        if (item == null) {
            return fail(404, "Item not found");
        }
        JsonObject o = new JsonObject();
        r.params.forEach(o::addProperty);
        o.addProperty("user_id", Store.s(u, "id"));
        o.addProperty("amount", String.valueOf(Math.round(price(item, r) * 100)));
        o.addProperty("status", "created");
        store.insert("orders", o);
        String orderId = "order_" + Store.s(o, "id");
        o.addProperty("order_id", orderId);
        JsonObject res = ok("Order created");
        res.addProperty("order_id", orderId);
        res.addProperty("amount", Store.s(o, "amount"));
        if (r.path.endsWith("bharatxpayment")) {
            JsonObject d = new JsonObject();
            d.addProperty("message", "Order created");
            d.addProperty("transaction_id", orderId);
            d.addProperty("redirectUrl", base + "api/transaction/status?transaction_id=" + orderId);
            res.add("data", d);
        } else {
            res.addProperty("data", Store.s(o, "id"));
        }
        return res;
    }

    /**
     * Records a purchase. It is paid only when the item is free or the payment id is one the
     * gateway gives for a captured payment ("pay_..."); any other id records it as pending.
     */
    private Object purchase(Req r) {
        JsonObject u = needUser(r);
        String uid = Store.s(u, "id");
        String type = r.p("item_type").isEmpty() ? "1" : r.p("item_type");
        String itemId = r.p("item_id");
        JsonObject item = item(type, itemId);
        if (item == null) {
            return fail(404, "Item not found");
        }
        String payment = r.p("payment_id");
        boolean free = price(item, r) <= 0;
        if (r.path.endsWith("purchasefreecourse") ? !free : payment.isEmpty() && !free) {
            return fail(201, r.path.endsWith("purchasefreecourse") ? "This item is not free." : "A payment id is required.");
        }
        boolean paid = free || payment.startsWith("pay_");
        JsonObject old = store.first("purchases", p -> Store.s(p, "user_id").equals(uid) && Store.s(p, "item_id").equals(itemId)
                && Store.s(p, "item_type").equals(type));
        if (old != null && (Store.s(old, "status").equals("paid") || !paid)) {
            return ok(Store.s(old, "status").equals("paid") ? "Already purchased" : "Purchase pending", new JsonPrimitive(Store.s(old, "id")));
        }
        JsonObject order = null;
        for (JsonObject o : store.find("orders", o -> Store.s(o, "user_id").equals(uid) && Store.s(o, "item_id").equals(itemId)
                && Store.s(o, "status").equals("created"))) {
            order = o;
        }
        JsonObject p = old != null ? old : new JsonObject();
        r.params.forEach(p::addProperty);
        p.addProperty("user_id", uid);
        p.addProperty("item_type", type);
        p.addProperty("payment_id", payment.isEmpty() ? "free" : payment);
        p.addProperty("status", paid ? "paid" : "pending");
        if (order != null && paid) {
            order.addProperty("status", "paid");
            order.addProperty("payment_id", Store.s(p, "payment_id"));
            p.addProperty("order_id", Store.s(order, "order_id"));
            p.addProperty("amount", Store.s(order, "amount"));
        }
        if (old != null) {
            return ok("Purchase recorded", new JsonPrimitive(Store.s(p, "id")));
        }
        store.insert("purchases", p);
        return ok("Purchase recorded", new JsonPrimitive(Store.s(p, "id")));
    }

    // ---- folders, classes, watching ----

    /** One level of the folder-course tree: its folders, then the folder-wise courses in it (the root is "-1"). */
    private List<JsonObject> level(String id, Req r) {
        List<JsonObject> l = store.find("course_folders", f -> parentOf(f, "-1").equals(id));
        l.addAll(decorate("courses", store.find("courses", c -> Store.s(c, "folder_wise_course").equals("1") && parentOf(c, "-1").equals(id)), r));
        return l;
    }

    /** The free folder-wise courses, a page of them from the offset item_id (the number the app already lists). */
    private Object freeFolderCourses(Req r) {
        List<JsonObject> l = decorate("courses", store.find("courses", c -> Store.s(c, "folder_wise_course").equals("1") && num(Store.s(c, "price"), 0) <= 0), r);
        JsonObject env = ok("Success", Routes.page(l, r.p("item_id")));
        env.addProperty("total", l.size());
        return env;
    }

    /** The level that holds the folder parent_id: its items, and its own id as parent_id. */
    private Object parentCourses(Req r) {
        String up = parentOf(store.byId("course_folders", r.p("parent_id")), "-1");
        JsonObject env = list(level(up, r), r);
        env.addProperty("parent_id", up);
        return env;
    }

    private Object parentLevel(Req r, String coll, String id) {
        JsonObject cur = store.byId(coll, id);
        String up = cur == null ? "0" : parentOf(cur);
        String course = r.p("course_id");
        List<JsonObject> l = store.find(coll, o -> parentOf(o).equals(up) && (course.isEmpty() || Store.s(o, "course_id").equals(course))
                && (coll.equals("contents") || Store.s(o, "folder_wise_course").equals("1")));
        JsonObject env = list(decorate(coll, l, r), r);
        JsonObject parent = store.byId(coll, up);
        env.addProperty("parent_id", parent == null ? "0" : parentOf(parent));
        env.addProperty("current_folder_id", up);
        return env;
    }

    private static String parentOf(JsonObject o) {
        return parentOf(o, "0");
    }

    private static String parentOf(JsonObject o, String root) {
        String p = Store.s(o, "parent_id");
        return p.isEmpty() ? root : p;
    }

    private Object recorded(Req r) {
        String course = r.p("course_id", "courseid");
        List<JsonObject> all = store.find("contents", c -> Store.s(c, "course_id").equals(course) && Store.s(c, "material_type").equals("VIDEO"));
        JsonObject d = new JsonObject();
        d.add("recorded", Routes.page(all.stream().filter(c -> Set.of("0", "3", "").contains(Store.s(c, "live_status"))).toList(), r.p("start")));
        d.add("upcoming", Routes.page(all.stream().filter(c -> Store.s(c, "live_status").equals("2")).toList(), "-1"));
        JsonObject env = ok("Success", d);
        env.addProperty("total", all.size());
        return env;
    }

    /** A course's live classes (live_status 1) and upcoming ones (2), as the course's tabs ask. */
    private Object liveUpcoming(Req r) {
        String course = r.p("course_id", "courseid");
        List<JsonObject> all = store.find("contents", c -> Store.s(c, "course_id").equals(course) && Store.s(c, "material_type").equals("VIDEO"));
        JsonObject d = new JsonObject();
        d.add("live", Routes.page(all.stream().filter(c -> Store.s(c, "live_status").equals("1")).toList(), "-1"));
        d.add("upcoming", Routes.page(all.stream().filter(c -> Store.s(c, "live_status").equals("2")).toList(), "-1"));
        return ok("Success", d);
    }

    private Object recent(Req r) {
        String uid = Store.s(user(r), "id");
        List<JsonObject> seen = new ArrayList<>();
        List<JsonObject> w = store.find("watch", x -> Store.s(x, "user_id").equals(uid));
        for (int i = w.size() - 1; i >= 0; i--) {
            JsonObject c = store.byId("contents", Store.s(w.get(i), "video_id"));
            if (c != null && !seen.contains(c)) {
                seen.add(c);
            }
        }
        int limit = (int) num(r.p("start"), -1);
        return list(limit > 0 && limit < seen.size() ? seen.subList(0, limit) : seen, new Req(""));
    }

    private Object watch(Req r) {
        JsonObject u = needUser(r);
        JsonObject w = new JsonObject();
        r.params.forEach(w::addProperty);
        w.remove("token");
        w.addProperty("user_id", Store.s(u, "id"));
        w.addProperty("seconds", r.p("seconds", "duration"));
        store.insert("watch", w);
        return ok("Saved", new JsonPrimitive(Store.s(w, "id")));
    }

    /** The players' queued watch times (postVideoWatchTime entries in "data"), stored as one watch each. */
    private Object watchData(Req r) {
        JsonObject u = needUser(r);
        JsonElement data = r.json == null || !r.json.isJsonObject() ? null : r.json.getAsJsonObject().get("data");
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("user_id", Store.s(u, "id"));
                store.insert("watch", w);
            }
        }
        return ok("Saved");
    }

    /** Allowed while the user's watched seconds stay under the video's max_time_allowed. */
    private Object permission(Req r) {
        String uid = Store.s(needUser(r), "id");
        String video = r.p("video_id");
        JsonObject c = store.byId("contents", video);
        if (c == null) {
            return fail(404, "Video not found");
        }
        double max = num(Store.s(c, "max_time_allowed"), 0);
        JsonObject d = new JsonObject();
        if (max <= 0) {
            d.addProperty("time_left", "");
            return ok("Allowed", d);
        }
        double seen = store.find("watch", w -> Store.s(w, "user_id").equals(uid) && Store.s(w, "video_id").equals(video))
                .stream().mapToDouble(w -> num(Store.s(w, "seconds"), 0)).sum();
        if (seen >= max) {
            return fail(403, "The viewing time for this video is used up.");
        }
        d.addProperty("time_left", String.valueOf(Math.round(max - seen)));
        return ok("Allowed", d);
    }

    /** A book's QR code unlocks its course for the caller: the course is recorded as bought. */
    private Object unlock(Req r) {
        JsonObject code = store.first("qr_codes", c -> Store.s(c, "code").equalsIgnoreCase(r.p("code")));
        if (code == null) {
            return fail(404, "This QR code is not valid.");
        }
        String uid = Store.s(needUser(r), "id");
        String courseId = Store.s(code, "course_id");
        if (!paid(uid, courseId, COURSE_TYPES)) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", uid);
            p.addProperty("item_id", courseId);
            p.addProperty("item_type", "1");
            p.addProperty("payment_id", "qr_" + Store.s(code, "code"));
            p.addProperty("amount", "0");
            p.addProperty("status", "paid");
            store.insert("purchases", p);
        }
        return ok("Course unlocked: " + Store.s(item("1", courseId), "course_name"));
    }

    // ---- search ----

    private Object search(Req r) {
        String term = r.p("search_term", "key", "search", "keyword").toLowerCase(Locale.ROOT);
        JsonObject res = ok("Success");
        if (r.path.endsWith("eligibilityresults")) {
            Set<String> wanted = new TreeSet<>();
            r.params.values().forEach(v -> wanted.add(v.toLowerCase(Locale.ROOT)));
            res.add("courses", toArray(decorate("courses", store.find("courses", c -> wanted.contains(Store.s(c, "eligibility_name").toLowerCase(Locale.ROOT))), r)));
            res.add("test_series", toArray(decorate("testseries", store.find("testseries", t -> wanted.contains(Store.s(t, "eligibility_name").toLowerCase(Locale.ROOT))), r)));
            return res;
        }
        if (term.isEmpty()) {
            return fail(400, "Nothing to search for.");
        }
        if (r.path.endsWith("searchinstructors")) {
            res.add("data", toArray(match("teachers", term, "name")));
            return res;
        }
        // Each list pages by the offset sent (a later page of results).
        String start = r.p("start");
        res.add("products", Routes.page(match("products", term, "title"), start));
        if (r.path.endsWith("searchstore")) {
            res.add("data", res.get("products"));
            return res;
        }
        String course = r.p("course_id");
        res.add("courses", Routes.page(decorate("courses", match("courses", term, "course_name").stream().filter(c -> !Store.s(c, "folder_wise_course").equals("1")).toList(), r), start));
        res.add("courses_with_folder", Routes.page(decorate("courses", match("courses", term, "course_name").stream().filter(c -> Store.s(c, "folder_wise_course").equals("1")).toList(), r), start));
        res.add("test_series", Routes.page(decorate("testseries", match("testseries", term, "title"), r), start));
        res.add("paid_records", Routes.page(match("contents", term, "Title").stream().filter(c -> course.isEmpty() || Store.s(c, "course_id").equals(course)).toList(), start));
        res.add("free_records", Routes.page(match("yt_contents", term, "Title"), start));
        res.add("notes", Routes.page(decorate("materials", match("materials", term, "title"), r), start));
        res.add("quiz_series", Routes.page(match("quizzes", term, "title"), start));
        return res;
    }

    private List<JsonObject> match(String coll, String term, String field) {
        return store.find(coll, o -> Store.s(o, field).toLowerCase(Locale.ROOT).contains(term));
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    // ---- tests and quizzes ----

    /** The tests, or the OMR (PDF) tests. */
    private static String tests(boolean omr) {
        return omr ? "test_pdfs" : "tests";
    }

    /** The attempts of the tests, or of the OMR tests. */
    private static String attemptsOf(boolean omr) {
        return omr ? "omr_attempts" : "attempts";
    }

    /** An OMR test's answer key ("B,A,D") as questions with its marks for each. */
    private static List<JsonObject> answerKey(JsonObject test) {
        List<JsonObject> l = new ArrayList<>();
        for (String answer : Store.s(test, "answer_key").split(",")) {
            JsonObject q = new JsonObject();
            q.addProperty("answer", answer.trim());
            q.addProperty("positive_mark", Store.s(test, "positive_mark"));
            q.addProperty("negative_mark", Store.s(test, "negative_mark"));
            l.add(q);
        }
        return l;
    }

    private Object startAttempt(Req r, boolean omr) {
        JsonObject u = needUser(r);
        String test = r.p("test_id", "id");
        if (store.byId(tests(omr), test) == null) {
            return fail(404, "Test not found");
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", Store.s(u, "id"));
        a.addProperty("test_id", test);
        a.addProperty("time_remaining", r.p("time_remaining"));
        a.addProperty("answer", r.p("answer"));
        a.addProperty("is_completed", "0");
        store.insert(attemptsOf(omr), a);
        return ok("Attempt started", new JsonPrimitive(Store.s(a, "id")));
    }

    /** Scores a submitted attempt against the stored answers of its test (an OMR test's answer key) and stores it. */
    private Object submit(Req r, boolean omr) {
        String id = r.p("id", "test_id");
        JsonObject u = user(r);
        String uid = Store.s(u, "id");
        JsonObject a = null;
        String test = id;
        if (store.byId(tests(omr), id) == null) {
            a = store.byId(attemptsOf(omr), id);
            if (a == null) {
                return fail(404, "Test not found");
            }
            test = Store.s(a, "test_id");
        } else {
            for (JsonObject x : store.find(attemptsOf(omr), x -> Store.s(x, "test_id").equals(id) && Store.s(x, "is_completed").equals("0")
                    && (uid.isEmpty() || Store.s(x, "user_id").equals(uid)))) {
                a = x;
            }
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("test_id", test);
            a.addProperty("user_id", uid);
            store.insert(attemptsOf(omr), a);
        }
        String t = test;
        List<JsonObject> questions = omr ? answerKey(store.byId(tests(omr), t)) : store.find("questions", q -> Store.s(q, "test_id").equals(t));
        JsonElement doc = doc(r.p("answer"));
        a.addProperty("answer", r.p("answer"));
        a.addProperty("time_remaining", r.p("time_remaining"));
        a.addProperty("is_completed", "1");
        a.addProperty("answer_url", doc == null ? r.p("answer") : "{base}files/" + (omr ? "omr" : "") + "attempts/" + Store.s(a, "id") + ".json");
        if (doc != null) {
            a.add("answer_doc", doc);
            score(a, questions, doc, omr ? "positive_mark" : "positive_marks", omr ? "negative_mark" : "negative_marks");
        } else {
            a.addProperty("marks", r.p("marks"));
            a.addProperty("scored", "0");
        }
        JsonObject d = new JsonObject();
        d.add("test_attempt", attemptView(a));
        return ok("Attempt submitted", d);
    }

    private static JsonObject attemptView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("answer_doc");
        return v;
    }

    private JsonObject latest(String coll, String key, String id, String uid) {
        List<JsonObject> l = attempts(coll, key, id, uid);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private Object attempt(Req r, boolean omr) {
        JsonObject a = latest(attemptsOf(omr), "test_id", r.p("test_id", "id"), Store.s(needUser(r), "id"));
        if (a == null) {
            return fail(404, "No attempt of this test");
        }
        JsonObject d = new JsonObject();
        d.add("test_attempt", attemptView(a));
        return ok("Success", d);
    }

    private Object canAttempt(Req r, boolean omr) {
        String test = r.p("test_id", "id");
        JsonObject t = store.byId(tests(omr), test);
        if (t == null) {
            return fail(404, "Test not found");
        }
        long done = attempts(attemptsOf(omr), "test_id", test, Store.s(needUser(r), "id")).stream()
                .filter(a -> Store.s(a, "is_completed").equals("1")).count();
        // The attempts allowed are used up: the request is refused.
        if (done >= num(Store.s(t, "attempts_allowed"), 1)) {
            return fail(403, "No attempts left");
        }
        JsonObject res = ok("Success");
        res.addProperty("can_attempt", true);
        res.addProperty("data", String.valueOf(done));
        return res;
    }

    private Object reattempt(Req r) {
        String uid = Store.s(needUser(r), "id");
        String test = r.p("test_id", "id");
        int n = store.remove("attempts", a -> Store.s(a, "test_id").equals(test) && Store.s(a, "user_id").equals(uid));
        return ok(n == 0 ? "No attempt to clear" : "Attempts cleared", new JsonPrimitive(String.valueOf(n)));
    }

    /** Best completed marks per user, highest first. */
    private List<JsonObject> board(Req r) {
        boolean quiz = r.path.contains("quiz");
        String id = quiz ? r.p("quiz_id", "id") : r.p("id", "test_id");
        Map<String, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject a : store.find(quiz ? "quiz_attempts" : "attempts", a -> Store.s(a, quiz ? "quiz_id" : "test_id").equals(id)
                && Store.s(a, "is_completed").equals("1"))) {
            JsonObject b = best.get(Store.s(a, "user_id"));
            if (b == null || num(Store.s(a, "marks"), 0) > num(Store.s(b, "marks"), 0)) {
                best.put(Store.s(a, "user_id"), a);
            }
        }
        List<JsonObject> l = new ArrayList<>(best.values());
        l.sort(Comparator.comparingDouble(a -> -num(Store.s(a, "marks"), 0)));
        return l;
    }

    private Object rank(Req r) {
        List<JsonObject> b = board(r);
        String uid = Store.s(needUser(r), "id");
        double mine = num(r.p("score"), Double.NaN);
        for (JsonObject a : b) {
            if (Double.isNaN(mine) && Store.s(a, "user_id").equals(uid)) {
                mine = num(Store.s(a, "marks"), 0);
            }
        }
        double score = Double.isNaN(mine) ? 0 : mine;
        int total = Math.max(b.size(), 1);
        int rank = 1 + (int) b.stream().filter(a -> num(Store.s(a, "marks"), 0) > score).count();
        JsonObject d = new JsonObject();
        d.addProperty("rank", rank);
        d.addProperty("total", total);
        d.addProperty("highestMarks", b.isEmpty() ? "0" : Store.s(b.get(0), "marks"));
        d.addProperty("percentile", String.format(Locale.ROOT, "%.2f", 100.0 * (total - rank + 1) / total));
        JsonObject res = ok("", d);
        res.addProperty("message", 200);
        return res;
    }

    private Object topScorers(Req r) {
        JsonArray a = new JsonArray();
        int rank = 0;
        for (JsonObject x : board(r)) {
            JsonObject u = store.byId("users", Store.s(x, "user_id"));
            JsonObject t = new JsonObject();
            t.addProperty("rank", ++rank);
            t.addProperty("marks", Store.s(x, "marks"));
            t.addProperty("name", Store.s(u, "name"));
            t.addProperty("photo", Store.s(u, "photo"));
            a.add(t);
        }
        JsonObject res = ok("", a);
        res.addProperty("message", 200);
        return res;
    }

    private Object quizSubmit(Req r) {
        JsonObject u = needUser(r);
        String quiz = r.p("quiz_id");
        JsonObject q = store.byId("quizzes", quiz);
        JsonElement doc = doc(r.p("link", "answer"));
        if (q == null || doc == null) {
            return fail(q == null ? 404 : 400, q == null ? "Quiz not found" : "The answers could not be read.");
        }
        List<JsonObject> questions = Routes.copy(store.find("quiz_questions", x -> Store.s(x, "quiz_id").equals(quiz)));
        JsonObject a = new JsonObject();
        a.addProperty("user_id", Store.s(u, "id"));
        a.addProperty("quiz_id", quiz);
        a.addProperty("link", r.p("link"));
        a.addProperty("is_completed", "1");
        Map<String, String> chosen = score(a, questions, doc, "correct_score", "negative_score");
        store.insert("quiz_attempts", a);
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).addProperty("selected_option", chosen.getOrDefault(Store.s(questions.get(i), "id"), "0"));
        }
        JsonObject d = new JsonObject();
        d.add("questions", toArray(questions));
        d.add("quizdata", toArray(decorate("quizzes", List.of(q), r)));
        d.addProperty("totalquestions", questions.size());
        d.addProperty("attempted", questions.size() - a.get("unattempted").getAsInt());
        d.addProperty("unattempted", a.get("unattempted").getAsInt());
        d.addProperty("usercorrectscore", a.get("correct").getAsInt());
        d.addProperty("userincorrectscore", a.get("incorrect").getAsInt());
        d.addProperty("usernetgainscore", Math.round(num(Store.s(a, "marks"), 0)));
        d.addProperty("totalmarks", Math.round(num(Store.s(a, "total_marks"), 0)));
        return ok("Quiz submitted", d);
    }

    /**
     * Scores answers against questions (by question id, else by question number) into the attempt:
     * correct, incorrect, unattempted, marks, total_marks. Returns the chosen options by question id.
     */
    static Map<String, String> score(JsonObject a, List<JsonObject> questions, JsonElement doc, String pos, String neg) {
        Map<String, String> byId = new HashMap<>();
        Map<String, String> byNo = new HashMap<>();
        collect(doc, byId, byNo);
        Map<String, String> chosen = new HashMap<>();
        int correct = 0;
        int wrong = 0;
        double marks = 0;
        double total = 0;
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i);
            String sel = norm(byId.getOrDefault(Store.s(q, "id"), byNo.getOrDefault(String.valueOf(i + 1), "")));
            double plus = num(Store.s(q, pos), 1);
            total += plus;
            if (sel.isEmpty()) {
                continue;
            }
            chosen.put(Store.s(q, "id"), sel);
            if (sel.equals(norm(Store.s(q, "answer")))) {
                correct++;
                marks += plus;
            } else {
                wrong++;
                marks -= num(Store.s(q, neg), 0);
            }
        }
        a.addProperty("correct", correct);
        a.addProperty("incorrect", wrong);
        a.addProperty("unattempted", questions.size() - correct - wrong);
        a.addProperty("marks", fmt(marks));
        a.addProperty("total_marks", fmt(total));
        a.addProperty("scored", "1");
        return chosen;
    }

    /** Reads chosen options from a test paper, an OMR sheet, a list of answered questions or a map. */
    private static void collect(JsonElement doc, Map<String, String> byId, Map<String, String> byNo) {
        if (doc.isJsonArray()) {
            for (JsonElement e : doc.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    String sel = first(o, "selected_option", "optionSelected", "option_selected", "selected", "option", "answer");
                    String id = first(o, "question_id", "qid", "id");
                    String no = first(o, "questionNo", "question_no", "question_number", "questionNumber");
                    if (!id.isEmpty()) {
                        byId.put(id, sel);
                    }
                    if (!no.isEmpty()) {
                        byNo.put(no, sel);
                    }
                }
            }
        } else if (doc.isJsonObject()) {
            JsonObject o = doc.getAsJsonObject();
            if (o.has("test_sections")) {
                for (JsonElement s : o.getAsJsonArray("test_sections")) {
                    for (JsonElement qe : s.getAsJsonObject().getAsJsonArray("test_questions")) {
                        JsonObject q = qe.getAsJsonObject();
                        StringBuilder sel = new StringBuilder();
                        if (q.has("options")) {
                            for (JsonElement op : q.getAsJsonArray("options")) {
                                JsonObject opt = op.getAsJsonObject();
                                if (opt.has("selected") && opt.get("selected").getAsBoolean()) {
                                    sel.append(sel.length() > 0 ? "," : "").append(Store.s(opt, "option_number"));
                                }
                            }
                        }
                        byId.put(Store.s(q, "question_id"), sel.toString());
                        byNo.put(Store.s(q, "question_number"), sel.toString());
                    }
                }
            } else if (o.has("test_attempt")) {
                collect(o.get("test_attempt"), byId, byNo);
            } else {
                o.entrySet().forEach(e -> byId.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
            }
        }
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!Store.s(o, k).isEmpty()) {
                return Store.s(o, k);
            }
        }
        return "";
    }

    /** "b, a" and "2,1" both become "1,2"; letters A-J stand for options 1-10; 0/-1 mean none. */
    static String norm(String sel) {
        Set<Integer> set = new TreeSet<>();
        for (String p : sel.split(",")) {
            p = p.trim().toUpperCase(Locale.ROOT);
            if (p.length() == 1 && p.charAt(0) >= 'A' && p.charAt(0) <= 'J') {
                set.add(p.charAt(0) - 'A' + 1);
            } else if (p.matches("\\d+") && Integer.parseInt(p) > 0) {
                set.add(Integer.parseInt(p));
            }
        }
        return set.toString().replaceAll("[\\[\\] ]", "");
    }

    static double num(String s, double dflt) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    // ---- documents and files ----

    /** A JSON document given inline, or by a URL of this server or of the file-storage stand-in. */
    JsonElement doc(String v) {
        try {
            if (v.startsWith("{") || v.startsWith("[")) {
                return JsonParser.parseString(v);
            }
            int f = v.indexOf("files/");
            if (f >= 0 && (v.startsWith(base) || v.startsWith("{base}"))) {
                Object o = file(v.substring(f + "files/".length()));
                return o instanceof byte[] b ? JsonParser.parseString(new String(b, StandardCharsets.UTF_8)) : (JsonElement) o;
            }
            int p = v.indexOf("/public/");
            if (p >= 0 && storageDir != null) {
                for (Path c : new Path[] {storageDir.resolve(v.substring(p + 8)), storageDir.resolve(v.substring(p + 1))}) {
                    if (Files.isRegularFile(c)) {
                        return JsonParser.parseString(Files.readString(c));
                    }
                }
            }
        } catch (Exception e) {
            // unreadable: not scored
        }
        return null;
    }

    /** The files the app fetches by full URL: seed files, uploads and views computed from data. */
    Object file(String name) {
        String[] p = name.split("/", 2);
        String id = p.length > 1 ? p[1].replaceFirst("\\.json$", "") : "";
        switch (p[0]) {
            case "uploads":
                if (p.length > 1 && store.uploads.containsKey(p[1])) {
                    return store.uploads.get(p[1]);
                }
                break;
            case "images":
                // Every picture the data names (tiles, sliders, thumbnails...) is one plain placeholder.
                try (InputStream in = Logic.class.getResourceAsStream("/backend/placeholder.png")) {
                    return in.readAllBytes();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            case "questions":
            case "solutions":
                return toArray(store.find("questions", q -> Store.s(q, "test_id").equals(id)));
            case "omrsolutions": {
                JsonArray a = new JsonArray();
                int n = 0;
                JsonObject omrTest = store.byId("test_pdfs", id);
                for (JsonObject q : omrTest == null ? List.<JsonObject>of() : answerKey(omrTest)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("question_no", String.valueOf(++n));
                    s.addProperty("solution", Store.s(q, "answer"));
                    a.add(s);
                }
                return a;
            }
            case "attempts":
            case "omrattempts": {
                JsonObject a = store.byId(attemptsOf(p[0].startsWith("omr")), id);
                if (a != null && a.has("answer_doc")) {
                    return a.get("answer_doc");
                }
                break;
            }
            case "analysis": {
                JsonObject t = store.byId("tests", id);
                if (t == null) {
                    break;
                }
                Req q = new Req("get/analysis");
                q.params.put("id", id);
                List<JsonObject> b = board(q);
                JsonObject o = new JsonObject();
                o.addProperty("title", Store.s(t, "title"));
                o.addProperty("totalAttempts", String.valueOf(b.size()));
                o.addProperty("totalMarks", Store.s(t, "marks"));
                o.addProperty("highestMarks", b.isEmpty() ? "0" : Store.s(b.get(0), "marks"));
                JsonArray pred = new JsonArray();
                for (int i = 0; i < b.size(); i++) {
                    JsonObject x = new JsonObject();
                    x.addProperty("marks", Store.s(b.get(i), "marks"));
                    x.addProperty("rank", i + 1);
                    pred.add(x);
                }
                o.add("rankPredictor", pred);
                // Ten buckets of marks up to the test's total, and the average and topper's figures.
                double max = num(Store.s(t, "marks"), 0);
                JsonArray dist = new JsonArray();
                for (int i = 0; i < 10; i++) {
                    int n = 0;
                    for (JsonObject x : b) {
                        double m = num(Store.s(x, "marks"), 0);
                        n += m >= max * i / 10 && (m < max * (i + 1) / 10 || i == 9) ? 1 : 0;
                    }
                    JsonObject d = new JsonObject();
                    d.addProperty("from_marks", fmt(max * i / 10));
                    d.addProperty("to_marks", fmt(max * (i + 1) / 10));
                    d.addProperty("count", String.valueOf(n));
                    dist.add(d);
                }
                JsonObject md = new JsonObject();
                md.add("data", dist);
                o.add("marksDistData", md);
                JsonObject cmp = new JsonObject();
                cmp.add("average", figures(b, t));
                cmp.add("topper", figures(b.isEmpty() ? b : b.subList(0, 1), t));
                o.add("compare", cmp);
                return o;
            }
            default: {
                JsonElement files = store.object("files");
                JsonElement f = files == null ? null : files.getAsJsonObject().get(name);
                // A seed object (not a collection) is also a file: files/tiles.json is "tiles".
                JsonElement o = name.equals("sms.json") ? null : store.object(name.replaceFirst("\\.json$", ""));
                f = f != null ? f : o != null && o.isJsonObject() ? o : null;
                if (f != null) {
                    return f.isJsonPrimitive() ? f.getAsString().getBytes(StandardCharsets.UTF_8) : f;
                }
            }
        }
        return fail(404, "Not found");
    }

    /** The mean score, accuracy, right and wrong answers and time of these attempts, against the test's totals. */
    private static JsonObject figures(List<JsonObject> attempts, JsonObject t) {
        double n = Math.max(attempts.size(), 1);
        double score = 0;
        double correct = 0;
        double wrong = 0;
        double time = 0;
        for (JsonObject a : attempts) {
            score += num(Store.s(a, "marks"), 0);
            correct += num(Store.s(a, "correct"), 0);
            wrong += num(Store.s(a, "incorrect"), 0);
            time += Math.max(0, num(Store.s(t, "time"), 0) * 60 - num(Store.s(a, "time_remaining"), 0));
        }
        JsonObject f = new JsonObject();
        f.addProperty("score", fmt(score / n));
        f.addProperty("totalScore", Store.s(t, "marks"));
        f.addProperty("accuracy", correct + wrong == 0 ? "0" : fmt(Math.round(100 * correct / (correct + wrong))));
        f.addProperty("correct", fmt(Math.round(correct / n)));
        f.addProperty("totalCorrect", Store.s(t, "questions"));
        f.addProperty("wrong", fmt(Math.round(wrong / n)));
        f.addProperty("totalWrong", Store.s(t, "questions"));
        f.addProperty("timeTaken", hms(Math.round(time / n)));
        f.addProperty("totalTime", hms(Math.round(num(Store.s(t, "time"), 0) * 60)));
        return f;
    }

    private static String hms(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private Object pdf(Req r) {
        Object o = r.p("link").isEmpty() ? null : file(r.p("link").replaceFirst("^.*?files/", ""));
        return o instanceof byte[] ? o : fail(404, "PDF not found");
    }
}
