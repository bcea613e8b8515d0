// Part of the stand-in for the app's backend, which can't be had here: its in-memory state.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;

public class Store {
    public static final String MALE = "Male / \u0932\u095c\u0915\u093e";
    public static final String FEMALE = "Female / \u0932\u095c\u0915\u0940";
    static final String[] CONTACT_KEYS = {"mobile_number_country_code", "mobile_number", "fathers_contact_number",
            "whatsapp_number", "email", "present_address", "permanent_address"};
    static final String[] PROFILE_KEYS = {"first_name", "last_name", "gender", "date_of_birth", "profile_picture_name",
            "status", "marital_status", "complexion", "height", "weight", "dietary_habit", "disability", "blood_group",
            "profile_created_by", "country_name", "state_name", "city_name", "town", "country_id", "state_id",
            "living_in_city_id", "gotra", "subcaste", "mother_tongue", "time_of_birth", "place_of_birth", "zodiac",
            "manglik_status", "nakshatra", "education", "educational_detail", "occupation", "profession",
            "occupation_detail", "annual_income", "about_myself", "fathers_name", "fathers_occupation", "mothers_name",
            "mothers_occupation", "married_brothers", "unmarried_brothers", "married_sisters", "unmarried_sisters",
            "maternal_uncles_name", "maternal_uncles_gotra", "has_house", "has_car", "mobile_number_country_code",
            "mobile_number", "fathers_contact_number", "whatsapp_number", "email", "present_address",
            "permanent_address", "partner_preference"};
    static final String[] CARD_KEYS = {"profile_picture_name", "first_name", "last_name", "gender", "date_of_birth",
            "height", "subcaste", "city_name", "state_name", "country_name"};

    public static class Member {
        public int id;
        public String password = "", fcmToken = "";
        public boolean verified;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<Image> gallery = new ArrayList<>();

        public String get(String key) {
            return fields.getOrDefault(key, "");
        }
    }

    public static class Image {
        public int id, profileId;
        public String name;
    }

    public static class Like {
        public int id, from, to;
        public String status = "Pending";
    }

    public static class Report {
        public final int reporter, reported, reasonId;
        public final String reason, description, date = LocalDate.now().toString();

        Report(int reporter, int reported, int reasonId, String reason, String description) {
            this.reporter = reporter;
            this.reported = reported;
            this.reasonId = reasonId;
            this.reason = reason;
            this.description = description;
        }
    }

    public static class ActivePlan {
        public String planId, name, endDate;
        public int remainingContactViews;

        public ActivePlan(String planId, String name, String endDate, int remainingContactViews) {
            this.planId = planId;
            this.name = name;
            this.endDate = endDate;
            this.remainingContactViews = remainingContactViews;
        }
    }

    public static class Transaction {
        public int id, profileId;
        public String planId, amount, paymentMode, transactionId, reportedStatus = "", status = "PENDING";
        public final String date = LocalDate.now().toString();
    }

    public final JsonObject lookups;
    public final Map<Integer, Member> members = new TreeMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, byte[]> images = new HashMap<>();
    public final List<Like> likes = new ArrayList<>();
    public final Map<Integer, LinkedHashSet<Integer>> shortlists = new HashMap<>();
    public final List<int[]> views = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>(), whatsappLeads = new ArrayList<>(),
            passwordMails = new ArrayList<>(), planVisits = new ArrayList<>();
    public final Map<Integer, ActivePlan> activePlans = new HashMap<>();
    public final Map<Integer, Set<Integer>> contactViews = new HashMap<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public int pageSize = 4;
    private int nextImage = 1, nextLike = 1, nextTran = 1;
    private final SecureRandom random = new SecureRandom();

    public Store() {
        lookups = load("lookups.json");
        JsonObject m = load("members.json");
        JsonObject defaults = m.getAsJsonObject("defaults");
        for (JsonElement e : m.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            Member mem = newMember(o.get("id").getAsInt());
            mem.password = o.get("password").getAsString();
            mem.verified = o.has("verified") && o.get("verified").getAsBoolean();
            for (String k : PROFILE_KEYS) {
                JsonElement v = o.has(k) ? o.get(k) : defaults.get(k);
                if (v != null) mem.fields.put(k, v.getAsString());
            }
            setCity(mem, mem.get("living_in_city_id"));
            addImage(mem, png(o.get("color").getAsString()), true);
        }
        for (JsonElement e : lookups.getAsJsonArray("stories")) {
            JsonObject s = e.getAsJsonObject();
            images.put("story" + s.get("id").getAsInt() + ".png", png(s.get("color").getAsString()));
        }
    }

    static JsonObject load(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    static byte[] png(String color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public Member newMember(int id) {
        Member m = new Member();
        m.id = id;
        for (String k : PROFILE_KEYS) m.fields.put(k, "");
        members.put(id, m);
        return m;
    }

    public int nextMemberId() {
        return members.isEmpty() ? 101 : ((TreeMap<Integer, Member>) members).lastKey() + 1;
    }

    public String newToken(int profileId) {
        String t = new java.math.BigInteger(130, random).toString(32);
        tokens.put(t, profileId);
        return t;
    }

    public String storeImage(byte[] bytes) {
        String name = "img" + (nextImage++) + "_" + Integer.toHexString(random.nextInt(0x10000)) + ".png";
        images.put(name, bytes);
        return name;
    }

    public Image addImage(Member m, byte[] bytes, boolean asPicture) {
        return addImage(m, storeImage(bytes), asPicture);
    }

    public Image addImage(Member m, String name, boolean asPicture) {
        Image i = new Image();
        i.id = nextImage++;
        i.profileId = m.id;
        i.name = name;
        m.gallery.add(i);
        if (asPicture) m.fields.put("profile_picture_name", name);
        return i;
    }

    public Like addLike(int from, int to) {
        Like l = new Like();
        l.id = nextLike++;
        l.from = from;
        l.to = to;
        likes.add(l);
        return l;
    }

    public Like like(int from, int to) {
        for (Like l : likes) if (l.from == from && l.to == to) return l;
        return null;
    }

    /** Records a payment the member says was made; it stays PENDING, since nothing here can verify it. */
    public Transaction addTransaction(int profileId, String planId, String amount, String paymentMode, String transactionId) {
        Transaction t = new Transaction();
        t.id = nextTran++;
        t.profileId = profileId;
        t.planId = planId;
        t.amount = amount;
        t.paymentMode = paymentMode;
        t.transactionId = transactionId;
        transactions.add(t);
        return t;
    }

    /** The member's plan if one was put in activePlans and has not ended. */
    public ActivePlan plan(int profileId) {
        ActivePlan p = activePlans.get(profileId);
        if (p == null) return null;
        try {
            return LocalDate.parse(p.endDate).isBefore(LocalDate.now()) ? null : p;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // lookups: plain name lists get ids 1..N by position
    public JsonArray lookup(String key) {
        JsonArray out = new JsonArray();
        JsonArray src = lookups.getAsJsonArray(key);
        for (int i = 0; i < src.size(); i++) {
            JsonElement e = src.get(i);
            JsonObject o = new JsonObject();
            if (e.isJsonPrimitive()) {
                o.addProperty("id", i + 1);
                o.addProperty("name", e.getAsString());
            } else {
                o.addProperty("id", e.getAsJsonObject().get("id").getAsInt());
                o.addProperty("name", e.getAsJsonObject().get("name").getAsString());
            }
            out.add(o);
        }
        return out;
    }

    public List<String> names(String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : lookups.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    public JsonArray children(String key, String parentKey, int parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lookups.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(parentKey).getAsInt() != parentId) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", o.get("id").getAsInt());
            c.addProperty("name", o.get("name").getAsString());
            out.add(c);
        }
        return out;
    }

    JsonObject byId(String key, int id) {
        for (JsonElement e : lookups.getAsJsonArray(key))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Sets the city and derives state and country from it; an unknown city clears all six fields. */
    public boolean setCity(Member m, String cityId) {
        JsonObject city = null, state = null, country = null;
        try {
            city = byId("cities", Integer.parseInt(cityId.trim()));
        } catch (RuntimeException ignored) {
        }
        if (city != null) state = byId("states", city.get("state_id").getAsInt());
        if (state != null) country = byId("countries", state.get("country_id").getAsInt());
        boolean ok = country != null;
        m.fields.put("living_in_city_id", ok ? city.get("id").getAsString() : "");
        m.fields.put("city_name", ok ? city.get("name").getAsString() : "");
        m.fields.put("state_id", ok ? state.get("id").getAsString() : "");
        m.fields.put("state_name", ok ? state.get("name").getAsString() : "");
        m.fields.put("country_id", ok ? country.get("id").getAsString() : "");
        m.fields.put("country_name", ok ? country.get("name").getAsString() : "");
        return ok;
    }

    public String cityIdsOfCountry(int countryId) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement s : children("states", "country_id", countryId))
            for (JsonElement c : children("cities", "state_id", s.getAsJsonObject().get("id").getAsInt()))
                sb.append(sb.length() > 0 ? "," : "").append(c.getAsJsonObject().get("id").getAsInt());
        return sb.toString();
    }

    public Member byEmail(String email) {
        for (Member m : members.values()) if (m.get("email").equalsIgnoreCase(email.trim())) return m;
        return null;
    }

    /** The sent gender label if it is one of the two stored labels, byte for byte, or null. */
    static String genderLabel(String s) {
        return MALE.equals(s) || FEMALE.equals(s) ? s : null;
    }

    static boolean sameGender(String a, String b) {
        return genderLabel(a) != null && a.equals(b);
    }

    static String opposite(Member m) {
        String g = m == null ? null : genderLabel(m.get("gender"));
        return g == null ? "" : g.equals(MALE) ? FEMALE : MALE;
    }

    /** Shown to others in lists, searches and detail pages. */
    static boolean visible(Member m) {
        String s = m.get("status");
        return s.equals("ACTIVE") || s.equals("NEW");
    }

    static int age(Member m) {
        try {
            return Period.between(LocalDate.parse(m.get("date_of_birth")), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public boolean shortlisted(int owner, int other) {
        Set<Integer> s = shortlists.get(owner);
        return s != null && s.contains(other);
    }

    public JsonObject profile(Member m, boolean withContact) {
        JsonObject o = new JsonObject();
        o.addProperty("profile_id", m.id);
        List<String> contact = Arrays.asList(CONTACT_KEYS);
        for (String k : PROFILE_KEYS) if (withContact || !contact.contains(k)) o.addProperty(k, m.get(k));
        return o;
    }

    public JsonObject contact(Member m) {
        JsonObject o = new JsonObject();
        for (String k : CONTACT_KEYS) o.addProperty(k, m.get(k));
        return o;
    }

    public JsonObject card(Member m, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("profile_id", m.id);
        for (String k : CARD_KEYS) o.addProperty(k, m.get(k));
        o.addProperty("like_status", like(viewer, m.id) != null ? "true" : "false");
        o.addProperty("shortlist_status", shortlisted(viewer, m.id) ? "true" : "false");
        return o;
    }
}
