// Replacement of the app's server (its real server can't be had here): the data in memory, seeded from seed.json.
package com.m.dongdaoz.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.m.dongdaoz.server.Model.*;

/**
 * The server's data, loaded from seed.json, and what a test may read of it. Every public method locks the
 * store, as the request handlers do, so a test thread reads a consistent state.
 */
public class Store {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    // seed
    public List<Area> areas = new ArrayList<>();
    public List<Named> positionCategories = new ArrayList<>();
    public List<Named> industries = new ArrayList<>();
    public List<Option> salaries = new ArrayList<>();
    public List<Option> experiences = new ArrayList<>();
    public List<Option> educations = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Job> jobs = new ArrayList<>();
    public List<PartCategory> partCategories = new ArrayList<>();
    public List<PartJob> partJobs = new ArrayList<>();
    public List<Ad> homeAds = new ArrayList<>();
    public List<Ad> partAds = new ArrayList<>();
    public Ad popupAd;
    public Version version;
    public Map<String, String> pages = new HashMap<>();
    public List<User> users = new ArrayList<>();
    public List<Interview> interviews = new ArrayList<>();
    public List<RedPacket> redPackets = new ArrayList<>();
    public List<Collection> collections = new ArrayList<>();
    public List<ResumeView> resumeViews = new ArrayList<>();
    public List<PartSign> partSigns = new ArrayList<>();
    public List<PartComment> partComments = new ArrayList<>();
    public List<PartProfit> partProfits = new ArrayList<>();

    // made while running
    public List<JobView> jobViews = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    /** phone → the last SMS code sent to it. */
    public Map<String, String> smsCodes = new HashMap<>();
    /** phones whose SMS code was checked by a login that found no account (may now register). */
    public List<String> verifiedPhones = new ArrayList<>();
    /** token → member GUID. */
    public Map<String, String> tokens = new HashMap<>();
    /** uploaded files by URL path. */
    public Map<String, byte[]> files = new HashMap<>();

    private transient Map<String, Area> areaById;
    private transient int nextId = 20000;

    // ---------------------------------------------------------------- loading

    /** The seed from the class path (/seed.json), else from -Dserver.seed, else stubs/server/seed.json. */
    public static Store load() {
        try {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null) {
                String path = System.getProperty("server.seed", "stubs/server/seed.json");
                File f = new File(path);
                if (!f.exists()) {
                    f = new File(System.getProperty("user.dir"), path);
                }
                in = Files.newInputStream(f.toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                Store s = GSON.fromJson(r, Store.class);
                s.link(LocalDateTime.now());
                return s;
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    /** Resolves the seed's references (C001, U1) to GUIDs and its relative times to dates. */
    private void link(LocalDateTime start) {
        areaById = new HashMap<>();
        for (Area a : areas) {
            index(a, null);
        }
        Map<String, String> refs = new HashMap<>();
        for (Company c : companies) {
            refs.put(c.ref, c.guid);
        }
        for (User u : users) {
            refs.put(u.ref, u.guid);
            u.created = at(start, "-30d 10:00");
            if (u.cert == null) {
                u.cert = new Cert();
            }
            if (u.resume != null) {
                for (Work w : u.resume.works) {
                    w.id = newId();
                    w.created = u.created;
                }
                for (Edu e : u.resume.edus) {
                    e.id = newId();
                    e.created = u.created;
                }
            }
        }
        for (Job j : jobs) {
            j.company = refs.get(j.company);
            j.updated = at(start, j.updated);
        }
        for (PartJob p : partJobs) {
            p.company = refs.get(p.company);
            p.start = at(start, p.start);
            p.end = at(start, p.end);
            p.stop = at(start, p.stop);
            p.created = at(start, "-12d 09:00");
        }
        for (Interview i : interviews) {
            i.user = refs.get(i.user);
            i.time = at(start, i.time);
            i.created = at(start, i.created);
            i.confirmed = i.confirmed == null || i.confirmed.isEmpty() ? "" : at(start, i.confirmed);
            if (i.appeal != null) {
                i.appeal.created = at(start, i.appeal.created);
            }
        }
        for (RedPacket p : redPackets) {
            p.user = refs.get(p.user);
            p.created = at(start, p.created);
        }
        for (Collection c : collections) {
            c.user = refs.get(c.user);
            c.created = at(start, c.created);
        }
        for (ResumeView v : resumeViews) {
            v.user = refs.get(v.user);
            v.company = refs.get(v.company);
            v.created = at(start, v.created);
        }
        for (PartSign s : partSigns) {
            s.user = refs.get(s.user);
            s.created = at(start, s.created);
        }
        for (PartComment c : partComments) {
            c.user = refs.get(c.user);
            c.created = at(start, c.created);
        }
        for (PartProfit p : partProfits) {
            p.user = refs.get(p.user);
            p.created = at(start, p.created);
        }
    }

    private void index(Area a, Area parent) {
        a.parent = parent;
        if (parent != null && a.lng == 0) {
            a.lng = parent.lng;
            a.lat = parent.lat;
        }
        areaById.put(a.id, a);
        for (Area c : a.children) {
            index(c, a);
        }
    }

    private static final Pattern REL = Pattern.compile("([+-]\\d+)([dhm])(?:\\s+(\\d{1,2}:\\d{2}))?");

    /** "-2d 14:00" (days from the start at that time), "+30m", "+1h", or an absolute "yyyy-MM-dd HH:mm[:ss]". */
    static String at(LocalDateTime start, String s) {
        Matcher m = REL.matcher(s.trim());
        if (!m.matches()) {
            return fmt(parse(s));
        }
        long n = Long.parseLong(m.group(1));
        LocalDateTime t = "d".equals(m.group(2)) ? start.plusDays(n) : "h".equals(m.group(2)) ? start.plusHours(n) : start.plusMinutes(n);
        if (m.group(3) != null) {
            t = t.toLocalDate().atTime(LocalTime.parse(m.group(3).length() == 4 ? "0" + m.group(3) : m.group(3)));
        }
        return fmt(t.withNano(0));
    }

    // ---------------------------------------------------------------- time, ids, distance

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static String fmt(LocalDateTime t) {
        return t.format(TIME);
    }

    static LocalDateTime parse(String s) {
        String t = s.trim().replace('T', ' ').replace('/', '-');
        if (t.length() == 16) {
            t += ":00";
        }
        return LocalDateTime.parse(t, TIME);
    }

    /** A stored time in another pattern, e.g. "MM月dd日" or "yyyy-MM-dd'T'HH:mm:ss". "" stays "". */
    static String fmt(String stored, String pattern) {
        return stored == null || stored.isEmpty() ? "" : parse(stored).format(DateTimeFormatter.ofPattern(pattern));
    }

    static long epochSeconds(String stored) {
        return parse(stored).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    int newId() {
        return ++nextId;
    }

    static String newToken() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    static String newGuid() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    static String newSmsCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** Great-circle distance in metres. */
    static double distance(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** "lng,lat" → {lng, lat}, or null when it is no coordinate. */
    static double[] point(String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(double yuan) {
        return String.format("%.2f", yuan);
    }

    // ---------------------------------------------------------------- lookups

    Area area(String id) {
        return id == null ? null : areaById.get(id.trim());
    }

    /** Whether area id lies in (or is) the area "within"; an empty or unknown "within" contains everything. */
    public boolean inArea(String id, String within) {
        if (within == null || within.isEmpty() || "0".equals(within) || area(within) == null) {
            return true;
        }
        for (Area a = area(id); a != null; a = a.parent) {
            if (a.id.equals(within)) {
                return true;
            }
        }
        return false;
    }

    /** "西湖区" for a district, "西湖区文三路" for a sub-area, "杭州" for a city. */
    String areaName(String id) {
        Area a = area(id);
        if (a == null) {
            return "";
        }
        if (a.parent != null && a.parent.parent != null) {
            return a.parent.name + a.name;
        }
        return a.name;
    }

    Area city(String id) {
        Area a = area(id);
        while (a != null && a.parent != null) {
            a = a.parent;
        }
        return a;
    }

    String positionName(String id) {
        for (Named c : positionCategories) {
            for (Named p : c.positions) {
                if (p.id.equals(id)) {
                    return p.name;
                }
            }
        }
        return "";
    }

    Named categoryOf(String positionId) {
        for (Named c : positionCategories) {
            for (Named p : c.positions) {
                if (p.id.equals(positionId)) {
                    return c;
                }
            }
        }
        return null;
    }

    String industryName(String id) {
        for (Named n : industries) {
            if (n.id.equals(id)) {
                return n.name;
            }
        }
        return "";
    }

    String educationName(int code) {
        for (Option o : educations) {
            if (o.id.equals(String.valueOf(code))) {
                return o.value;
            }
        }
        return "";
    }

    Option option(List<Option> list, String id) {
        for (Option o : list) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    Company company(String guid) {
        for (Company c : companies) {
            if (c.guid.equalsIgnoreCase(guid == null ? "" : guid.trim())) {
                return c;
            }
        }
        return null;
    }

    Job job(String id) {
        for (Job j : jobs) {
            if (String.valueOf(j.id).equals(id == null ? "" : id.trim())) {
                return j;
            }
        }
        return null;
    }

    Job job(int id) {
        return job(String.valueOf(id));
    }

    PartJob partJob(String code) {
        for (PartJob p : partJobs) {
            if (p.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return p;
            }
        }
        return null;
    }

    String partCategoryName(int id) {
        for (PartCategory c : partCategories) {
            if (c.id == id) {
                return c.name;
            }
        }
        return "";
    }

    User userByGuid(String guid) {
        if (guid == null || guid.trim().isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (u.guid.equalsIgnoreCase(guid.trim())) {
                return u;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile != null && u.mobile.equals(mobile == null ? "" : mobile.trim())) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        return token == null ? null : userByGuid(tokens.get(token.trim()));
    }

    String issueToken(User u) {
        String t = newToken();
        tokens.put(t, u.guid);
        return t;
    }

    Interview interview(String id) {
        for (Interview i : interviews) {
            if (String.valueOf(i.id).equals(id == null ? "" : id.trim())) {
                return i;
            }
        }
        return null;
    }

    RedPacket redPacket(int id) {
        for (RedPacket p : redPackets) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** The interview wallet: the money of the member's opened red packets less what was withdrawn. */
    String balance(User u) {
        double yuan = 0;
        for (RedPacket p : redPackets) {
            if (p.user.equals(u.guid) && "1".equals(p.state)) {
                yuan += Double.parseDouble(p.money);
            }
        }
        for (Withdrawal w : withdrawals) {
            if (w.user.equals(u.guid)) {
                yuan -= Double.parseDouble(w.money);
            }
        }
        return money(yuan);
    }

    /** Resume completeness in %: basics 30, intention 20, work 20, education 20, self-introduction 10. */
    static int completeness(Resume r) {
        if (r == null) {
            return 0;
        }
        int n = 0;
        if (!r.realname.isEmpty() && !r.sex.isEmpty() && r.birthYear > 0) {
            n += 30;
        }
        if (!r.position.isEmpty()) {
            n += 20;
        }
        if (!r.works.isEmpty()) {
            n += 20;
        }
        if (!r.edus.isEmpty()) {
            n += 20;
        }
        if (!r.intro.isEmpty()) {
            n += 10;
        }
        return n;
    }

    // ---------------------------------------------------------------- what a test reads

    /** The SMS code last sent to a phone (what a person reads on the phone), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A member by phone, login name or GUID, or null. */
    public synchronized User user(String key) {
        for (User u : users) {
            if (key.equals(u.mobile) || key.equals(u.loginName) || key.equalsIgnoreCase(u.guid)) {
                return u;
            }
        }
        return null;
    }

    public synchronized Resume resume(String key) {
        User u = user(key);
        return u == null ? null : u.resume;
    }

    /** Ids of the jobs a member has collected, newest first. */
    public synchronized List<Integer> collectedJobs(String key) {
        User u = user(key);
        List<Integer> out = new ArrayList<>();
        for (int i = collections.size() - 1; i >= 0; i--) {
            if (u != null && collections.get(i).user.equals(u.guid)) {
                out.add(collections.get(i).job);
            }
        }
        return out;
    }

    /** A member's interviews in one stage (invited, booked, attended, finished, cancelled, declined). */
    public synchronized List<Interview> interviews(String key, String stage) {
        User u = user(key);
        List<Interview> out = new ArrayList<>();
        for (Interview i : interviews) {
            if (u != null && i.user.equals(u.guid) && i.stage.equals(stage)) {
                out.add(i);
            }
        }
        return out;
    }

    /**
     * The company pays the wage a member asked for (its own app's work, not this one's): the sign-up is finished
     * and the pay is the member's income. False when there is no wage request.
     */
    public synchronized boolean payWage(String key, String partCode) {
        User u = user(key);
        PartSign x = u == null ? null : PartApi.activeSign(this, u.guid, partCode);
        if (x == null || x.state != 10) {
            return false;
        }
        x.state = 20;
        PartProfit p = new PartProfit();
        p.id = newId();
        p.user = u.guid;
        p.part = x.part;
        p.salary = PartApi.pay(partJob(x.part));
        p.type = 100;
        p.created = fmt(now());
        partProfits.add(p);
        return true;
    }

    public synchronized List<PartSign> partSigns(String key) {
        User u = user(key);
        List<PartSign> out = new ArrayList<>();
        for (PartSign s : partSigns) {
            if (u != null && s.user.equals(u.guid)) {
                out.add(s);
            }
        }
        return out;
    }
}
