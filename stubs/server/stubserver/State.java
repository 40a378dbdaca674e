/*
 * Users, gifts, messages, calls and gold events live in plain collections, and one counter hands
 * out the rid of each seeded user, each message id and each ledger row id. When gifts are loaded,
 * each one gets a one-entry zip archive and that archive's MD5. Gold moves through pay: it checks
 * the payer's balance, changes both balances, adds a newest-first ledger row on each side and
 * appends an Event. giftTotals later sums those events by time window.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend data: the in-memory state of the stub server, seeded from
 * seed.json next to this class. Every handler of StubServer reads and changes it under its lock.
 */
public class State {
    public static class User {
        public String uid, name, head, country = "", desc = "", birthday = "", age = "";
        public int rid, gender = 1, gold, vipLevel, status = 1, type;
        /** virtualOnline: a host who only looks online (the app then offers other hosts). */
        public boolean premium, isNew, virtualOnline;
        public String session = "", loginKey = "", inviteCode = "", boundHost = "", pushToken = "";
        public String languageCode = "en", languageName = "English";
        public List<Photo> photos = new ArrayList<>();
        public List<Video> videos = new ArrayList<>();
        public Set<String> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        public Set<String> unlocked = new LinkedHashSet<>(), liked = new LinkedHashSet<>(), claimed = new LinkedHashSet<>();
        public List<Map<String, Object>> quickReplies = new ArrayList<>(), ledger = new ArrayList<>();
        public Map<Integer, Integer> knapsack = new LinkedHashMap<>();
        public Object autoReply = new LinkedHashMap<>();
        public int good, bad, promise;
        public long premiumStart, premiumEnd;
    }

    public static class Photo {
        public String id, image;
        public int price;
        public boolean isPrivate;
    }

    public static class Video {
        public int id;
        public String vid, url, image;
        public int price;
        /** 0 approved (the seeded videos), 1 under review (each upload). */
        public int status;
    }

    public static class Gift {
        public int rid, price, level;
        public String name, gicon, md5 = "";
        public transient byte[] archive;
    }

    public static class Message {
        public String mid, from, to, body;
        public int type;
        public Object info;
        public long time;
        public boolean read, custom;
        public Set<String> hiddenFor = new LinkedHashSet<>();
    }

    /** A call asked for by /chat/request: its payer pays price gold per minute; status 0 ringing, 1 unanswered, 2 connected. */
    public static class Call {
        public String cid, caller, callee;
        public int type, price, fromType, status;
        public long time;
    }

    /** A gold movement: from pays amount to to (either may be null); kind names the reason. */
    public static class Event {
        public String from, to, kind;
        public int amount, giftId, count;
        public long time;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Call> calls = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Map<String, Object>> matches = new ArrayList<>(), reports = new ArrayList<>(), feedback = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final JsonObject seed;
    public final String customerCare;
    private final AtomicLong ids = new AtomicLong(100000);

    public State() {
        try (Reader reader = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json not on the class path", e);
        }
        Gson gson = new Gson();
        for (User u : gson.<List<User>>fromJson(seed.get("users"), new TypeToken<List<User>>() { }.getType())) {
            u.rid = (int) nextId();
            u.inviteCode = "S" + u.rid;
            users.put(u.uid, u);
        }
        customerCare = seed.get("customerCare").getAsString();
        for (Gift g : gson.<List<Gift>>fromJson(seed.get("gifts"), new TypeToken<List<Gift>>() { }.getType())) {
            g.archive = archive(g);
            g.md5 = md5(g.archive);
            gifts.put(g.rid, g);
        }
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public String newSession() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /** The gift's animation archive: one entry, which the app unpacks to <md5>.mp4. */
    static byte[] archive(Gift g) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                ZipEntry entry = new ZipEntry("gift.mp4");
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(("gift " + g.rid + " " + g.name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    /** Moves amount gold from one user to another and records it; false when from has too little. */
    public boolean pay(User from, User to, int amount, String kind, int giftId, int count) {
        if (from != null && from.gold < amount) {
            return false;
        }
        if (from != null) {
            from.gold -= amount;
            ledger(from, -amount, kind, to);
        }
        if (to != null) {
            to.gold += amount;
            ledger(to, amount, kind, from);
        }
        Event e = new Event();
        e.from = from == null ? null : from.uid;
        e.to = to == null ? null : to.uid;
        e.kind = kind;
        e.amount = amount;
        e.giftId = giftId;
        e.count = count;
        e.time = now();
        events.add(e);
        return true;
    }

    private void ledger(User u, int change, String kind, User other) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("rid", nextId());
        row.put("action", change < 0 ? 2 : 1);
        row.put("aid", other == null ? "" : other.uid);
        row.put("change", Math.abs(change));
        row.put("ctime", now() / 1000);
        row.put("title", kind);
        row.put("desc", other == null ? kind : kind + " " + other.name);
        u.ledger.add(0, row);
    }

    public Message addMessage(String from, String to, String body, int type, Object info, boolean custom) {
        Message m = new Message();
        m.mid = String.valueOf(nextId());
        m.from = from;
        m.to = to;
        m.body = body;
        m.type = type;
        m.info = info;
        m.custom = custom;
        m.time = now();
        messages.add(m);
        return m;
    }

    /** Messages between a and b that a has not deleted, oldest first. */
    public List<Message> conversation(String a, String b) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (!m.hiddenFor.contains(a) && (a.equals(m.from) && b.equals(m.to) || b.equals(m.from) && a.equals(m.to))) {
                out.add(m);
            }
        }
        return out;
    }

    public int unread(String uid, String from) {
        int n = 0;
        for (Message m : messages) {
            if (uid.equals(m.to) && !m.read && (from == null || from.equals(m.from)) && !m.hiddenFor.contains(uid)) {
                n++;
            }
        }
        return n;
    }

    /** Gold each user received (hosts) or sent (users) in gifts between since and until. */
    public Map<String, Integer> giftTotals(long since, long until, boolean received) {
        Map<String, Integer> totals = new HashMap<>();
        for (Event e : events) {
            if ("gift".equals(e.kind) && e.time >= since && e.time < until) {
                String who = received ? e.to : e.from;
                if (who != null && users.containsKey(who)) {
                    totals.merge(who, e.amount, Integer::sum);
                }
            }
        }
        return totals;
    }
}
