// Part of the stand-in for the app's backend, which can't be had here: HTTP server, routing and handlers.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.Store.Member;

public class BackendStub {
    static final String LOGIN_TO_CONTINUE = "Login to continue", NO_PROFILE = "This profile id does not exists",
            INVALID = "You have entered wrong information", UPDATED = "Updated successfully",
            MEMBERSHIP_NEEDED = "Become paid member to continue", MEMBERSHIP_NEEDED_TO_SEE = "Become paid member to see",
            NO_PLAN = "No active membership plan", SUCCESS = "Success";
    /** List kind, first-page path, pagination path (under user/). */
    private static final String[][] LISTS = {{"new", "new_profiles", "new_profiles_pagination"},
            {"thirty", "thirty_plus_profiles", "thirty_plus_pagination"}, {"divorce", "divorce_profiles", "divorce_pagination"},
            {"widow", "widow_profiles", "widow_profiles_pagination"}, {"disability", "disability_profiles", "disability_pagination"},
            {"partner", "need_partners", "need_partners_pagination"}, {"search", "search_dash", "search_dash_pagination"},
            {"advance", "advance_search", "advance_search_pagination"}};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private volatile Store store = new Store();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** Starts again from the data files, as after a restart. */
    public synchronized void reset() {
        store = new Store();
    }

    public static void main(String[] args) {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    /** One request: its JSON body (or multipart text parts) and the member its bearer token was issued to. */
    static class Req {
        JsonObject json = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();
        int tokenProfile;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("images/")) {
            byte[] img;
            synchronized (this) {
                img = store.images.get(path.substring(7));
            }
            send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
            return;
        }
        int status = 200;
        JsonObject out;
        try {
            Req r = new Req();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                r.parts = multipart(ct, body);
                r.parts.forEach((k, v) -> r.json.addProperty(k, k.equals("file") ? "" : new String(v, StandardCharsets.UTF_8)));
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                r.json = e.isJsonObject() ? e.getAsJsonObject() : null;
            }
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            synchronized (this) {
                r.tokenProfile = store.tokens.getOrDefault(auth.replaceFirst("^Bearer\\s*", "").trim(), 0);
                out = r.json == null && !"user/token".equals(path) ? err(400, INVALID) : route(path, r);
            }
            if (out == null) out = err(status = 404, "Not found");
        } catch (JsonParseException e) {
            out = err(400, INVALID);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = err(status = 500, "Something went wrong");
        }
        send(ex, status, "application/json; charset=utf-8", json(out));
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Splits a multipart/form-data body into its parts, keyed by part name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher nm = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"").matcher(head);
            int end = next - 2;
            if (nm.find() && end >= headEnd + 4) parts.put(nm.group(1), Arrays.copyOfRange(body, headEnd + 4, end));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static JsonObject ok(String msg) {
        return err(200, msg);
    }

    static JsonObject data(JsonElement data) {
        return put(ok(SUCCESS), "data", data);
    }

    /** Adds key/value pairs: JsonElement, Number and Boolean as such, anything else as its text (null as ""). */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    static String flag(boolean b) {
        return b ? "true" : "false";
    }

    private Member mem(JsonObject j, String key) {
        return store.members.get(id(j, key));
    }

    static JsonObject err(int code, String msg) {
        return put(new JsonObject(), "code", code, "msg", msg);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int id(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The number in an id like "NSR101" or "101"; 0 if none. */
    static int digits(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** yyyy-M-d or yyyy-MM-dd to yyyy-MM-dd; null if it is not a date. */
    static String date(String v) {
        String[] p = v.trim().split("-");
        try {
            return p.length != 3 ? null : LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject route(String path, Req r) {
        JsonObject j = r.json;
        switch (path) {
            case "user/token": return put(ok(SUCCESS), "token", store.newToken(0), "image_base_url", baseUrl() + "/images/");
            case "profile/user_login": return login(j);
            case "user/update_token": {
                Member m = store.members.get(j.has("profile_id") ? id(j, "profile_id") : r.tokenProfile);
                if (m == null) return err(404, NO_PROFILE);
                m.fcmToken = s(j, "fcm_token");
                return ok(UPDATED);
            }
            case "registration/reg_all_data":
                return lookups("marital", "complexions", "heights", "diets", "blood", "disabilities", "relations",
                        "countries", "gotras", "subcastes", "mother_tongues", "zodiacs", "manglik", "nakshatras",
                        "education", "occupation", "profession", "annual_incomes");
            case "registration/reg_data": return lookups("relations", "gotras", "countries");
            case "registration/reg_pi_data": return lookups("heights", "marital", "complexions", "diets", "disabilities", "blood");
            case "registration/reg_ri_data": return lookups("subcastes", "mother_tongues", "zodiacs", "manglik", "nakshatras");
            case "registration/reg_ei_data": return lookups("education", "occupation", "profession", "annual_incomes");
            case "registration/reg_fi_data": return lookups("gotras", "house", "car");
            case "user/get_report_list": return data(store.lookup("report_reasons"));
            case "registration/get_states": return data(store.children("states", "country_id", id(j, "country_id")));
            case "registration/get_cities": return data(store.children("cities", "state_id", id(j, "state_id")));
            case "user/get_all_city_ids": return put(ok(SUCCESS), "data", store.cityIdsOfCountry(id(j, "country_id")));
            case "upload/profile_upload": {
                byte[] f = r.parts.get("file");
                if (f == null || f.length == 0) return err(400, "Image is not selected");
                return put(ok("Image has been uploaded"), "name", store.storeImage(f));
            }
            case "registration/user_reg": return register(j);
            case "registration/pi_update":
                if (j.has("diet") && !j.has("dietary_habit")) j.add("dietary_habit", j.get("diet"));
                return update(j, "marital_status", "complexion", "height", "weight", "disability", "blood_group", "dietary_habit");
            case "registration/ri_update":
                return update(j, "mother_tongue", "time_of_birth", "place_of_birth", "subcaste", "nakshatra", "zodiac", "manglik_status");
            case "registration/ci_update":
                return update(j, "present_address", "permanent_address", "fathers_contact_number", "whatsapp_number");
            case "registration/ei_update":
                return update(j, "education", "educational_detail", "occupation", "profession", "occupation_detail", "annual_income");
            case "registration/fi_update":
                return update(j, "fathers_name", "fathers_occupation", "mothers_name", "mothers_occupation", "married_brothers",
                        "unmarried_brothers", "married_sisters", "unmarried_sisters", "maternal_uncles_name",
                        "maternal_uncles_gotra", "has_house", "has_car");
            case "registration/partner_p_update": return update(j, "partner_preference");
            case "profile/update_aboutmyself": return update(j, "about_myself");
            case "profile/update_pi_data": return updatePi(j);
            case "profile/update_ri_data": {
                Member m = mem(j, "profile_id");
                String dob = date(s(j, "date_of_birth"));
                JsonObject o = update(j, "mother_tongue", "time_of_birth", "place_of_birth", "subcaste", "gotra", "nakshatra", "zodiac", "manglik_status");
                if (m != null && dob != null) m.fields.put("date_of_birth", dob);
                return o;
            }
            case "profile/update_ci_data": {
                Member m = mem(j, "profile_id");
                String cc = s(j, "mobile_number_country_code").replace("+", "").trim();
                JsonObject o = update(j, "present_address", "permanent_address", "fathers_contact_number", "whatsapp_number");
                if (m != null && cc.matches("\\d{1,4}")) m.fields.put("mobile_number_country_code", cc);
                return o;
            }
            case "upload/profile_update": return updatePicture(j, r.parts.get("file"));
            case "profile/profile_details": {
                Member m = mem(j, "profile_id");
                if (m == null) return err(404, NO_PROFILE);
                return put(data(store.profile(m, true)), "plan_status", flag(store.plan(m.id) != null));
            }
            case "user/change_profile_status": {
                Member m = mem(j, "profile_id");
                String st = s(j, "status");
                if (m == null) return err(404, NO_PROFILE);
                if (!st.equals("HIDDEN") && !st.equals("ACTIVE")) return err(400, INVALID);
                if (!m.get("status").equals("ACTIVE") && !m.get("status").equals("HIDDEN")) return err(403, "Your profile is not active");
                m.fields.put("status", st);
                return ok(st.equals("HIDDEN") ? "Your profile is hidden now" : "Your profile is visible now");
            }
            case "user/change_password": {
                Member m = mem(j, "profile_id");
                if (m == null) return err(404, NO_PROFILE);
                if (!m.password.equals(s(j, "old_password"))) return err(401, "Current password is wrong");
                if (s(j, "new_password").length() < 8) return err(400, "New password must contain at least 8 character");
                m.password = s(j, "new_password");
                return ok("Password has been changed");
            }
            case "user/forgot_password": {
                Member m = store.byEmail(s(j, "email"));
                if (m == null || m.get("status").equals("DELETED")) return err(404, "Email you have entered is not registered with us");
                store.passwordMails.add(Map.of("profile_id", String.valueOf(m.id), "email", m.get("email")));
                return ok("Your password has been sent to your registered email and mobile");
            }
            case "user/send_feedback":
                if (s(j, "message").trim().isEmpty()) return err(400, "Message can't be empty");
                store.feedback.add(Map.of("name", s(j, "name"), "mobile", s(j, "mobile"), "message", s(j, "message")));
                return ok("Your feedback has been recorded we will get back to you soon");
            case "registration/update_whatsapp_details":
                if (s(j, "w_no").trim().isEmpty()) return err(400, "Whatsapp no. can't be empty");
                store.whatsappLeads.add(Map.of("name", s(j, "name"), "w_no", s(j, "w_no")));
                return ok(UPDATED);
            case "user/company_contacts": return data(store.lookups.getAsJsonObject("company_contacts").deepCopy());
            case "profile/success_story": return stories();
            case "profile/new_profiles": return dashboard(j, r);
            case "profile/profile_details2": return details2(j);
            case "profile/profile_view": {
                Member viewer = mem(j, "viewer_profile_id"), viewed = mem(j, "viewed_profile_id");
                if (viewer == null || viewed == null || viewer == viewed) return err(400, INVALID);
                store.views.removeIf(v -> v[0] == viewer.id && v[1] == viewed.id);
                store.views.add(new int[]{viewer.id, viewed.id});
                return ok(SUCCESS);
            }
            case "profile/views_profiles": {
                Member m = mem(j, "profile_id");
                return m == null ? err(404, NO_PROFILE) : data(viewers(m.id, Integer.MAX_VALUE));
            }
            case "profile/send_interest": return sendInterest(j);
            case "profile/like_profiles": return likeProfiles(j);
            case "profile/like_accept": return likeAnswer(j, "Accepted", "Like has been accepted");
            case "profile/like_decline": return likeAnswer(j, "Declined", "Like has been declined");
            case "profile/like_cancel": return likeAnswer(j, null, "Like has been cancelled");
            case "profile/send_shotlist": {
                Member m = mem(j, "profile_id"), o = mem(j, "shortlist_profile_id");
                if (m == null) return err(401, LOGIN_TO_CONTINUE);
                if (o == null || o == m || !Store.visible(o)) return err(404, NO_PROFILE);
                if (!store.shortlists.computeIfAbsent(m.id, k -> new LinkedHashSet<>()).add(o.id))
                    return err(409, "Profile is already in your shortlist");
                return ok("Profile has been shortlisted");
            }
            case "profile/cancel_shotlist": {
                Set<Integer> set = store.shortlists.get(id(j, "profile_id"));
                if (set == null || !set.remove(id(j, "shortlist_profile_id"))) return err(404, "Profile is not in your shortlist");
                return ok("Profile has been removed from shortlist");
            }
            case "profile/shotlist_profiles": {
                Member m = mem(j, "profile_id");
                if (m == null) return err(404, NO_PROFILE);
                List<Integer> ids = new ArrayList<>(store.shortlists.getOrDefault(m.id, new LinkedHashSet<>()));
                Collections.reverse(ids);
                JsonArray a = new JsonArray();
                for (int i : ids) {
                    Member o = store.members.get(i);
                    if (o != null && Store.visible(o)) a.add(store.card(o, m.id));
                }
                return data(a);
            }
            case "user/report_profile": return report(j);
            case "profile/get_gallery": {
                Member m = mem(j, "profile_id");
                if (m == null) return err(404, NO_PROFILE);
                JsonArray a = new JsonArray();
                for (Store.Image i : m.gallery) a.add(image(i));
                return put(data(a), "profile_image", put(new JsonObject(), "profile_picture_name", m.get("profile_picture_name")));
            }
            case "upload/add_profile_picture": {
                Member m = mem(j, "profile_id");
                byte[] f = r.parts.get("file");
                if (m == null) return err(404, NO_PROFILE);
                if (f == null || f.length == 0) return err(400, "Image is not selected");
                return put(ok("Image has been uploaded"), "data", image(store.addImage(m, f, m.get("profile_picture_name").isEmpty())));
            }
            case "profile/set_profile_picture": {
                Member m = mem(j, "profile_id");
                Store.Image i = galleryImage(m, id(j, "image_id"));
                if (i == null) return err(404, "Image not found");
                m.fields.put("profile_picture_name", i.name);
                return put(ok("Profile picture has been updated"), "profile_picture_name", i.name);
            }
            case "profile/remove_image": {
                Member m = mem(j, "profile_id");
                Store.Image i = galleryImage(m, id(j, "image_id"));
                if (i == null) return err(404, "Image not found");
                if (i.name.equals(m.get("profile_picture_name"))) return err(409, "Profile picture can't be removed, set another picture first");
                m.gallery.remove(i);
                store.images.remove(i.name);
                return ok("Image has been removed");
            }
            case "user/membership_plan": return data(store.lookups.getAsJsonArray("plans").deepCopy());
            case "user/check_membership_plan":
            case "user/check_membership_plan2": {
                Store.ActivePlan p = store.plan(id(j, "profile_id"));
                if (p == null) return put(err(404, NO_PLAN), "plan_status", "false");
                return put(data(put(new JsonObject(), "plan_id", p.planId, "name", p.name, "end_date", p.endDate,
                        "remaining_contact_views", p.remainingContactViews)), "plan_status", "true");
            }
            case "user/check_plan_contacts": return checkContacts(j);
            case "user/plan_visit": {
                Member m = mem(j, "profile_id");
                if (m == null) return err(401, LOGIN_TO_CONTINUE);
                store.planVisits.add(Map.of("profile_id", String.valueOf(m.id), "plan_id", s(j, "plan_id"), "date", LocalDate.now().toString()));
                return ok(SUCCESS);
            }
            case "user/plan_tran": {
                Member m = mem(j, "profile_id");
                if (m == null) return err(401, LOGIN_TO_CONTINUE);
                if (plan(s(j, "plan_id")) == null) return err(404, "Plan not found");
                Store.Transaction t = store.addTransaction(m.id, s(j, "plan_id"), s(j, "amount"), s(j, "payment_mode"), s(j, "transaction_id"));
                return put(ok("Transaction recorded, membership will be activated after the payment is verified"), "tran_id", t.id, "status", t.status);
            }
            case "user/update_plan_tran": {
                Store.Transaction t = transaction(j);
                if (t == null) return err(404, "Transaction not found");
                if (j.has("transaction_id")) t.transactionId = s(j, "transaction_id");
                if (j.has("payment_status")) t.reportedStatus = s(j, "payment_status");
                return put(ok("Transaction updated, membership will be activated after the payment is verified"), "tran_id", t.id, "status", t.status);
            }
            case "user/update_user_plan": {
                Store.Transaction t = transaction(j);
                if (t == null || t.profileId != id(j, "profile_id")) return err(404, "Transaction not found");
                // Its payment can't be verified here (billing can't be reached), so it stays PENDING.
                return err(402, "Payment could not be verified, membership is not activated");
            }
            default:
                for (String[] l : LISTS)
                    if (path.equals("user/" + l[1]) || path.equals("user/" + l[2])) return list(j, l[0], path.endsWith(l[2]));
                return null;
        }
    }

    private Store.Transaction transaction(JsonObject j) {
        for (Store.Transaction x : store.transactions) if (x.id == id(j, "tran_id")) return x;
        return null;
    }

    private JsonObject lookups(String... keys) {
        JsonObject o = ok(SUCCESS);
        for (String k : keys) o.add(k, store.lookup(k));
        return o;
    }

    private JsonObject login(JsonObject j) {
        Member m = store.byEmail(s(j, "email"));
        if (m == null || !m.password.equals(s(j, "password")) || m.get("status").equals("DELETED"))
            return err(401, "Combination of email and password does not match");
        if (m.get("status").equals("BANNED")) return err(403, "Your account has been banned");
        if (!s(j, "fcm_token").isEmpty()) m.fcmToken = s(j, "fcm_token");
        JsonObject o = put(ok("Welcome"), "token", store.newToken(m.id), "profile_id", m.id);
        for (String k : new String[]{"first_name", "last_name", "email", "mobile_number", "mobile_number_country_code",
                "gender", "profile_picture_name", "status"}) o.addProperty(k, m.get(k));
        return o;
    }

    private JsonObject register(JsonObject j) {
        String gender = Store.genderLabel(s(j, "gender")), dob = date(s(j, "dob")), email = s(j, "email").trim();
        String mobile = s(j, "mobile").trim(), cc = s(j, "country_code").replace("+", "").trim();
        if (s(j, "f_name").trim().isEmpty()) return err(400, "First Name can't be empty");
        if (s(j, "l_name").trim().isEmpty()) return err(400, "Last Name can't be empty");
        if (gender == null) return err(400, "Gender is not selected");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "Email is invalid");
        if (!mobile.matches("\\d{6,15}") || !cc.matches("\\d{1,4}")) return err(400, "Mobile no. is invalid");
        if (dob == null) return err(400, "DOB can't be empty");
        if (LocalDate.parse(dob).plusYears(18).isAfter(LocalDate.now())) return err(400, "Age must be greater or equal to 18");
        if (s(j, "password").length() < 8) return err(400, "Password must contain at least 8 character");
        if (store.byId("cities", id(j, "city_id")) == null) return err(400, "City is not selected");
        for (Member o : store.members.values())
            if (o.get("email").equalsIgnoreCase(email) || o.get("mobile_number").equals(mobile))
                return err(409, "Email or mobile number already exists");
        Member m = store.newMember(store.nextMemberId());
        store.setCity(m, s(j, "city_id"));
        m.password = s(j, "password");
        m.fcmToken = s(j, "fcm_token");
        String[][] keys = {{"first_name", s(j, "f_name").trim()}, {"last_name", s(j, "l_name").trim()},
                {"gender", gender}, {"profile_created_by", s(j, "profile_by")}, {"email", email},
                {"mobile_number", mobile}, {"mobile_number_country_code", cc}, {"date_of_birth", dob},
                {"gotra", s(j, "gotra")}, {"status", "ACTIVE"}};
        for (String[] kv : keys) m.fields.put(kv[0], kv[1]);
        String image = s(j, "image");
        if (!image.isEmpty() && store.images.containsKey(image)) store.addImage(m, image, true);
        return put(ok("Account has been created"), "token", store.newToken(m.id), "profile_id", m.id);
    }

    /** Sets each managed key from the request; a managed key left out is set to "". */
    private JsonObject update(JsonObject j, String... keys) {
        Member m = mem(j, "profile_id");
        if (m == null) return err(404, NO_PROFILE);
        for (String k : keys) m.fields.put(k, s(j, k));
        return ok(UPDATED);
    }

    private JsonObject updatePi(JsonObject j) {
        Member m = mem(j, "profile_id");
        String city = s(j, "living_in_city_id");
        if (m == null) return err(404, NO_PROFILE);
        if (s(j, "first_name").trim().isEmpty()) return err(400, "First Name can't be empty");
        if (s(j, "last_name").trim().isEmpty()) return err(400, "Last Name can't be empty");
        if (!city.trim().isEmpty() && store.byId("cities", digits(city)) == null) return err(400, "City is not selected");
        if (Store.genderLabel(s(j, "gender")) != null) m.fields.put("gender", s(j, "gender"));
        store.setCity(m, city);
        return update(j, "first_name", "last_name", "marital_status", "complexion", "height", "weight", "town", "disability",
                "blood_group", "dietary_habit", "profile_created_by");
    }

    /** The new picture takes the old one's place in the gallery (or is added) and becomes the profile picture. */
    private JsonObject updatePicture(JsonObject j, byte[] f) {
        Member m = mem(j, "profile_id");
        if (m == null) return err(404, NO_PROFILE);
        if (f == null || f.length == 0) return err(400, "Image is not selected");
        String name = store.storeImage(f), old = s(j, "old_image_name");
        Store.Image same = null;
        for (Store.Image i : m.gallery) if (!old.isEmpty() && i.name.equals(old)) same = i;
        if (same == null) {
            store.addImage(m, name, true);
        } else {
            store.images.remove(same.name);
            same.name = name;
            m.fields.put("profile_picture_name", name);
        }
        return put(ok("Profile picture has been updated"), "name", name);
    }

    private JsonObject stories() {
        JsonArray story = new JsonArray(), years = new JsonArray();
        for (JsonElement e : store.lookups.getAsJsonArray("stories")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("color");
            story.add(put(o, "image_name", baseUrl() + "/images/story" + o.get("id").getAsInt() + ".png"));
            JsonElement y = new JsonPrimitive(o.get("marriage_date").getAsString().substring(0, 4));
            if (!years.contains(y)) years.add(y);
        }
        return put(ok(SUCCESS), "story", story, "years", years);
    }

    /** Visible members other than the viewer, newest (highest id) first. */
    private List<Member> others(int viewer) {
        List<Member> out = new ArrayList<>();
        for (Member m : store.members.values()) if (m.id != viewer && Store.visible(m)) out.add(0, m);
        return out;
    }

    /** Members who looked at the member's profile, most recent first. */
    private JsonArray viewers(int member, int max) {
        JsonArray a = new JsonArray();
        for (int i = store.views.size() - 1; i >= 0 && a.size() < max; i--) {
            int[] v = store.views.get(i);
            Member o = store.members.get(v[0]);
            if (v[1] == member && o != null && Store.visible(o)) a.add(store.card(o, member));
        }
        return a;
    }

    private JsonObject dashboard(JsonObject j, Req r) {
        Member viewer = "1".equals(s(j, "is_login")) ? store.members.get(r.tokenProfile) : null;
        int vid = viewer == null ? 0 : viewer.id;
        String gender = Store.opposite(viewer);
        JsonArray data = new JsonArray(), data2 = new JsonArray();
        for (Member m : others(vid)) {
            if (!gender.isEmpty() && !Store.sameGender(gender, m.get("gender"))) continue;
            if (data.size() < 10) data.add(store.card(m, vid));
            if (data2.size() < 5 && store.plan(m.id) != null) data2.add(store.card(m, vid));
        }
        return put(data(data), "data2", data2, "recent_view", viewer == null ? new JsonArray() : viewers(vid, 10));
    }

    private JsonObject list(JsonObject j, String kind, boolean paged) {
        Member viewer = mem(j, "profile_id");
        int vid = viewer == null ? 0 : viewer.id;
        if (paged && (viewer == null || store.plan(vid) == null)) return err(402, MEMBERSHIP_NEEDED);
        List<Predicate<Member>> filters = new ArrayList<>();
        boolean search = kind.equals("search") || kind.equals("advance");
        // The client picks the gender for searches and new_profiles ("" = any).
        String g = search || kind.equals("new") ? s(j, "gender") : Store.opposite(viewer);
        if (!g.isEmpty()) filters.add(m -> Store.sameGender(g, m.get("gender")));
        switch (kind) {
            case "thirty": filters.add(m -> Store.age(m) >= 30); break;
            case "divorce": filters.add(m -> m.get("marital_status").equalsIgnoreCase("Divorced")); break;
            case "widow": filters.add(m -> m.get("marital_status").toLowerCase(Locale.ROOT).startsWith("widow")); break;
            case "disability": filters.add(m -> !m.get("disability").isEmpty() && !m.get("disability").equalsIgnoreCase("None")); break;
            case "partner": filters.add(m -> !m.get("partner_preference").trim().isEmpty()); break;
            default: break;
        }
        if (search) {
            int from = id(j, "age_from"), to = id(j, "age_to");
            if (from > 0) filters.add(m -> Store.age(m) >= from);
            if (to > 0) filters.add(m -> Store.age(m) <= to);
        }
        if (kind.equals("advance") && !AdvanceQuery.parse(s(j, "query"), store.names("heights"), filters)) return err(400, INVALID);
        int last = paged ? id(j, "last_profile_id") : Integer.MAX_VALUE;
        JsonArray data = new JsonArray();
        for (Member m : others(vid)) {
            if (m.id >= last || data.size() >= store.pageSize || !filters.stream().allMatch(f -> f.test(m))) continue;
            JsonObject c = store.card(m, vid);
            data.add(kind.equals("partner") ? put(c, "partner_preference", m.get("partner_preference")) : c);
        }
        return put(ok(data.size() == 0 ? "No profile found" : SUCCESS), "data", data);
    }

    private JsonObject details2(JsonObject j) {
        Member m = store.members.get(digits(s(j, "profile_id")));
        int vid = id(j, "user_id");
        if (m == null || (!Store.visible(m) && m.id != vid)) return err(404, NO_PROFILE);
        Store.ActivePlan plan = vid > 0 ? store.plan(vid) : null;
        boolean unlocked = plan != null && store.contactViews.getOrDefault(vid, Set.of()).contains(m.id);
        JsonObject o = put(data(store.profile(m, false)),
                "interest", put(new JsonObject(), "status", flag(store.like(vid, m.id) != null)),
                "shortlist", put(new JsonObject(), "status", flag(store.shortlisted(vid, m.id))),
                "shield_mark", flag(m.verified), "image_count", String.valueOf(m.gallery.size()), "user_plan", plan != null,
                "contact_view", put(new JsonObject(), "status", flag(unlocked)));
        return plan == null ? o : put(o, "contact_data", store.contact(m));
    }

    private JsonObject checkContacts(JsonObject j) {
        Member v = mem(j, "profile_id"), m = mem(j, "contact_profile_id");
        if (v == null) return err(401, LOGIN_TO_CONTINUE);
        if (m == null || !Store.visible(m)) return err(404, NO_PROFILE);
        if (!v.get("status").equals("ACTIVE") && !v.get("status").equals("HIDDEN"))
            return err(403, "Your profile is not approved yet. You can't see contact information");
        Store.ActivePlan p = store.plan(v.id);
        if (p == null) return err(402, MEMBERSHIP_NEEDED_TO_SEE);
        Set<Integer> seen = store.contactViews.computeIfAbsent(v.id, k -> new HashSet<>());
        if (!seen.contains(m.id)) {
            if (p.remainingContactViews <= 0) return err(402, MEMBERSHIP_NEEDED_TO_SEE);
            p.remainingContactViews--;
            seen.add(m.id);
        }
        return put(ok(SUCCESS), "contact_data", store.contact(m), "remaining_contact_views", p.remainingContactViews);
    }

    private JsonObject sendInterest(JsonObject j) {
        Member from = mem(j, "sent_by_profile_id"), to = mem(j, "received_by_profile_id");
        if (from == null) return err(401, LOGIN_TO_CONTINUE);
        if (to == null || to == from) return err(404, NO_PROFILE);
        if (!from.get("status").equals("ACTIVE") && !from.get("status").equals("HIDDEN"))
            return err(403, "Your profile is not active you can't send like");
        if (!Store.visible(to)) return err(403, "This profile is not active you can't like to this user");
        Store.Like mine = store.like(from.id, to.id);
        if (mine != null) return err(409, mine.status.equals("Declined")
                ? "You can't send like because this user has already declined your like" : "You have already sent like to this user");
        if (store.like(to.id, from.id) != null) return err(409, "This user has already sent you like");
        store.addLike(from.id, to.id);
        return ok("Like has been sent");
    }

    private JsonObject likeProfiles(JsonObject j) {
        Member m = mem(j, "profile_id");
        if (m == null) return err(401, LOGIN_TO_CONTINUE);
        JsonArray sent = new JsonArray(), received = new JsonArray();
        for (int i = store.likes.size() - 1; i >= 0; i--) {
            Store.Like l = store.likes.get(i);
            Member o = store.members.get(l.from == m.id ? l.to : l.from);
            if ((l.from != m.id && l.to != m.id) || o == null || !Store.visible(o)) continue;
            (l.from == m.id ? sent : received).add(put(store.card(o, m.id), "like_id", l.id, "status", l.status));
        }
        return put(ok(SUCCESS), "sent", sent, "received", received);
    }

    /** Accepts or declines a pending like, or (status null) lets its sender take it back. */
    private JsonObject likeAnswer(JsonObject j, String status, String msg) {
        Store.Like l = store.like(id(j, "sent_by_profile_id"), id(j, "received_by_profile_id"));
        if (l == null || !l.status.equals("Pending")) return err(404, "No pending like found");
        if (status == null) store.likes.remove(l);
        else l.status = status;
        return ok(msg);
    }

    private JsonObject report(JsonObject j) {
        Member by = mem(j, "profile_id"), m = mem(j, "report_profile_id");
        if (by == null) return err(401, LOGIN_TO_CONTINUE);
        if (m == null || m == by) return err(404, NO_PROFILE);
        int reason = id(j, "reason_id");
        String name = null;
        for (JsonElement e : store.lookup("report_reasons"))
            if (e.getAsJsonObject().get("id").getAsInt() == reason) name = e.getAsJsonObject().get("name").getAsString();
        if (name == null) return err(400, "Select a reason");
        for (Store.Report x : store.reports)
            if (x.reporter == by.id && x.reported == m.id) return err(409, "You have already reported this profile");
        store.reports.add(new Store.Report(by.id, m.id, reason, name, s(j, "description")));
        return ok("Profile has been reported");
    }

    private static JsonObject image(Store.Image i) {
        return put(new JsonObject(), "id", i.id, "profile_id", i.profileId, "name", i.name);
    }

    private static Store.Image galleryImage(Member m, int imageId) {
        if (m != null) for (Store.Image i : m.gallery) if (i.id == imageId) return i;
        return null;
    }

    private JsonObject plan(String planId) {
        for (JsonElement e : store.lookups.getAsJsonArray("plans"))
            if (e.getAsJsonObject().get("id").getAsString().equals(planId.trim())) return e.getAsJsonObject();
        return null;
    }
}
