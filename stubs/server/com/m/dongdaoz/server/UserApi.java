// Replacement of the app's server (its real server can't be had here): the USER and COMP APIs.
package com.m.dongdaoz.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.m.dongdaoz.server.AppServer.Req;
import com.m.dongdaoz.server.Model.*;

import static com.m.dongdaoz.server.AppServer.o;
import static com.m.dongdaoz.server.AppServer.user;

/**
 * USER API (http://apin.recruit.example/User/Index?act=...) and COMP API (/Company/Index):
 * {"code":"0001" ok | "0002" no (more) data, "msg", "data"}.
 */
final class UserApi {

    private UserApi() {
    }

    static final String OK = "0001";
    static final String NONE = "0002";

    static Object handle(Store s, Req r) {
        switch (r.action.toLowerCase()) {
            case "getisresume": return hasResume(s, r);
            case "addresume": return addResume(s, r);
            case "getmsgreminduser": return badges(s, r);
            case "cancelmsgreminduser": return clearBadge(s, r);
            case "getrecommendjoblist": return recommend(s, r);
            case "getjobdetails": return jobDetail(s, r);
            case "addlookjob": return lookJob(s, r);
            case "getcommentlist": return reviews(s, r);
            case "addrateduser": return rate(s, r);
            case "getmyinterview": return finished(s, r);
            case "getcommentinfo": return companyComment(s, r);
            case "getcompanypicture": return showcase(s, r);
            case "getlookresumbyuserguid": return views(s, r);
            case "updatelookstatus": return readView(s, r);
            case "getredpackagelist": return redPackets(s, r);
            case "updaterewardstate": return openRedPacket(s, r);
            case "getrewarduserlist": return rewards(s, r);
            default:
                return user("0003", "未知的请求：" + r.action, null);
        }
    }

    static Map<String, Object> list(List<Object> rows) {
        return rows.isEmpty() ? user(NONE, "暂无数据", rows) : user(OK, "", rows);
    }

    // ---------------------------------------------------------------- resume

    static Map<String, Object> hasResume(Store s, Req r) {
        User u = s.userByGuid(r.get("userGuid"));
        if (u == null) {
            return user(NONE, "用户不存在", 0);
        }
        return user(OK, "", u.resume != null && !u.resume.realname.isEmpty() ? 1 : 0);
    }

    static Map<String, Object> addResume(Store s, Req r) {
        User u = s.userByGuid(r.get("userGuid"));
        if (u == null) {
            return user(NONE, "用户不存在", null);
        }
        if (r.get("realName").isEmpty() || r.get("sex").isEmpty()) {
            return user(NONE, "请填写姓名和性别", null);
        }
        Resume res = OldApi.resumeOf(u);
        res.realname = r.get("realName");
        res.sex = r.get("sex");
        res.birthYear = OldApi.num(r.get("birthYear"));
        res.xueli = OldApi.num(r.get("xueli"));
        res.workYear = OldApi.num(r.get("workYear"));
        if (!r.get("areaId").isEmpty()) {
            res.area = r.get("areaId");
        }
        res.zhuangtai = OldApi.num(r.get("zhuangTai"));
        res.email = r.get("email");
        return user(OK, "保存成功", null);
    }

    // ---------------------------------------------------------------- badges

    static Map<String, Object> badges(Store s, Req r) {
        User u = s.userByGuid(r.get("userGuid"));
        if (u == null) {
            return user(NONE, "用户不存在", new ArrayList<>());
        }
        int invitations = 0;
        for (Interview i : s.interviews) {
            if (i.user.equals(u.guid) && "invited".equals(i.stage) && !i.seen) {
                invitations++;
            }
        }
        List<Object> data = new ArrayList<>();
        data.add(o("LookStatus", u.lookRemind, "InvitationCount", invitations, "lookStatus", u.lookRemind, "invitationCount", invitations));
        return user(OK, "", data);
    }

    /** type 1 clears the invitation badge, type 0 the "viewed me" dot. */
    static Map<String, Object> clearBadge(Store s, Req r) {
        User u = s.userByGuid(r.get("userGuid"));
        if (u == null) {
            return user(NONE, "用户不存在", null);
        }
        if ("1".equals(r.get("type"))) {
            for (Interview i : s.interviews) {
                if (i.user.equals(u.guid) && "invited".equals(i.stage)) {
                    i.seen = true;
                }
            }
        } else {
            u.lookRemind = 0;
        }
        return user(OK, "", null);
    }

    // ---------------------------------------------------------------- jobs

    /** Jobs of the area; for a member with a resume the ones of the wanted position and category first. */
    static Map<String, Object> recommend(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        Resume res = u == null ? null : u.resume;
        List<Job> hits = new ArrayList<>();
        for (Job j : OldApi.newestFirst(s.jobs)) {
            if (s.inArea(j.area, r.get("areaID"))) {
                hits.add(j);
            }
        }
        if (res != null && !res.position.isEmpty()) {
            // the intention is one position (the wizard) or a comma list of position categories (the resume screen)
            List<String> wanted = Arrays.asList(res.position.split(","));
            hits.sort(Comparator.comparingInt((Job j) -> wanted.contains(j.position) ? 0
                    : wanted.stream().anyMatch(w -> s.categoryOf(j.position) != null
                    && (s.categoryOf(j.position).id.equals(w) || s.categoryOf(j.position) == s.categoryOf(w))) ? 1 : 2));
        }
        List<Object> out = new ArrayList<>();
        for (Job j : OldApi.page(hits, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            Map<String, Object> m = OldApi.job(s, j);
            m.put("id", String.valueOf(j.id));
            m.put("updatetime", Store.fmt(j.updated, "MM月dd日"));
            out.add(m);
        }
        return user(OK, out.isEmpty() ? "没有更多职位" : "", out);
    }

    /** The job's interviews the member rated, newest first. */
    static List<Interview> reviewed(Store s, int job) {
        List<Interview> out = new ArrayList<>();
        for (Interview i : s.interviews) {
            if (i.job == job && i.stars > 0) {
                out.add(i);
            }
        }
        out.sort(Comparator.comparing(UserApi::when).reversed());
        return out;
    }

    /** The job's interviews the company rated and rewarded, newest first. */
    static List<Interview> rewarded(Store s, int job) {
        List<Interview> out = new ArrayList<>();
        for (Interview i : s.interviews) {
            if (i.job == job && i.companyComment != null) {
                out.add(i);
            }
        }
        out.sort(Comparator.comparing(UserApi::when).reversed());
        return out;
    }

    static String name(Store s, String guid) {
        User u = s.userByGuid(guid);
        return u == null || u.resume == null ? "" : u.resume.realname;
    }

    static String avatar(Store s, String guid) {
        User u = s.userByGuid(guid);
        return u == null ? "" : u.touxiang;
    }

    static String when(Interview i) {
        return Store.fmt(i.confirmed.isEmpty() ? i.time : i.confirmed, "yyyy-MM-dd HH:mm");
    }

    static Map<String, Object> review(Store s, Interview i) {
        return o("realname", name(s, i.user), "touxiang", avatar(s, i.user), "neirong", i.comment, "pingjiachoise", i.labels,
                "stara", String.valueOf(i.stars), "createtime", when(i), "userguid", i.user);
    }

    static Map<String, Object> reward(Store s, Interview i) {
        CompanyComment c = i.companyComment;
        return o("touxiang", avatar(s, i.user), "realname", name(s, i.user), "flower", String.valueOf(c.flower), "rewardmoney", c.money,
                "commentlable", c.labels, "content", c.content, "createtime", when(i));
    }

    static Map<String, Object> jobDetail(Store s, Req r) {
        Job j = s.job(r.get("jobid"));
        if (j == null) {
            return user(NONE, "该职位不存在或已下线", null);
        }
        User u = s.userByGuid(r.get("userid"));
        Company c = s.company(j.company);
        boolean collected = false;
        for (Collection x : s.collections) {
            collected |= u != null && x.user.equals(u.guid) && x.job == j.id;
        }
        Interview open = u == null ? null : OldApi.openInterview(s, u.guid, j.id);
        List<Object> reviews = new ArrayList<>();
        for (Interview i : reviewed(s, j.id)) {
            reviews.add(review(s, i));
        }
        List<Object> rewards = new ArrayList<>();
        for (Interview i : rewarded(s, j.id)) {
            rewards.add(reward(s, i));
        }
        Map<String, Object> m = OldApi.job(s, j);
        m.putAll(o("id", String.valueOf(j.id), "pingluncount", String.valueOf(reviews.size()), "zhiweimiaoshu", j.description, "zhuanye", j.major,
                "alibaichuan", c.chat, "isshoucang", collected ? "1" : "0",
                "appointmentid", open == null || "invited".equals(open.stage) ? "0" : String.valueOf(open.id),
                "readpingjiacomapny", reviews, "rewardlog", rewards));
        List<Object> data = new ArrayList<>();
        data.add(m);
        return user(OK, "", data);
    }

    static Map<String, Object> lookJob(Store s, Req r) {
        Job j = s.job(r.get("jobID"));
        User u = s.userByGuid(r.get("userGuid"));
        if (j == null || u == null) {
            return user(NONE, "", null);
        }
        JobView v = new JobView();
        v.user = u.guid;
        v.company = j.company;
        v.job = j.id;
        v.created = Store.fmt(Store.now());
        s.jobViews.add(v);
        j.browse++;
        return user(OK, "", null);
    }

    static Map<String, Object> reviews(Store s, Req r) {
        Job j = s.job(r.get("jobid"));
        List<Object> out = new ArrayList<>();
        if (j != null) {
            for (Interview i : OldApi.page(reviewed(s, j.id), r.num("pageIndex", 1), r.num("pageSize", 10))) {
                out.add(review(s, i));
            }
        }
        return list(out);
    }

    /** The member's evaluation of an interview (after "I attended"). */
    static Map<String, Object> rate(Store s, Req r) {
        User u = s.userByGuid(r.get("userguid"));
        Job j = s.job(r.get("jobid"));
        if (u == null || j == null) {
            return user(NONE, "面试不存在", null);
        }
        Interview target = null;
        for (Interview i : s.interviews) {
            // only after "I attended" (the app sends the job id): the member's unrated attended interview for the job
            if (i.user.equals(u.guid) && i.job == j.id && "attended".equals(i.stage) && (target == null || target.stars > 0)) {
                target = i;
            }
        }
        if (target == null) {
            return user(NONE, "没有可评价的面试", null);
        }
        if (target.stars > 0) {
            return user(NONE, "您已经评价过了", null);
        }
        int stars = OldApi.num(r.get("stara"));
        if (stars < 1 || stars > 5) {
            return user(NONE, "请选择评分", null);
        }
        target.stars = stars;
        target.comment = r.get("content");
        target.labels = r.get("commentlable");
        return user(OK, "评价成功", null);
    }

    static Map<String, Object> finished(Store s, Req r) {
        List<Interview> mine = new ArrayList<>();
        for (Interview i : s.interviews) {
            if (i.user.equalsIgnoreCase(r.get("userid")) && "finished".equals(i.stage)) {
                mine.add(i);
            }
        }
        mine.sort(Comparator.comparing((Interview i) -> i.time).reversed());
        List<Object> out = new ArrayList<>();
        for (Interview i : OldApi.page(mine, r.num("page", 1), r.num("pageSize", 10))) {
            Map<String, Object> m = OldApi.interview(s, i);
            RedPacket p = s.redPacket(i.redPacket);
            m.putAll(o("id", String.valueOf(i.id), "jobid", String.valueOf(i.job), "yuyuetime", Store.fmt(i.time, "yyyy-MM-dd HH:mm"),
                    "isshenshu", i.appeal == null ? "0" : "1", "rewardlogid", p == null ? "0" : String.valueOf(p.id),
                    "rewardstate", p == null ? "0" : p.state, "quedingtime", Store.fmt(i.confirmed, "yyyy/MM/dd HH:mm:ss")));
            out.add(m);
        }
        return list(out);
    }

    static Map<String, Object> companyComment(Store s, Req r) {
        Interview i = s.interview(r.get("appointmentID"));
        if (i == null || !i.user.equalsIgnoreCase(r.get("userGuid"))) {
            return user(NONE, "面试不存在", new ArrayList<>());
        }
        CompanyComment c = i.companyComment;
        List<Object> data = new ArrayList<>();
        data.add(c == null ? o("commentid", "0", "commentlable", "", "rewardmoney", "0", "flower", "", "content", "")
                : o("commentid", String.valueOf(c.id), "commentlable", c.labels, "rewardmoney", c.money, "flower", String.valueOf(c.flower), "content", c.content));
        return user(OK, "", data);
    }

    /** Company showcase of an area: companies with photos, members and those with most jobs first. */
    static Map<String, Object> showcase(Store s, Req r) {
        List<Company> hits = new ArrayList<>();
        for (Company c : s.companies) {
            if (s.inArea(c.area, r.get("diquId")) && !c.photos.isEmpty()) {
                hits.add(c);
            }
        }
        hits.sort(Comparator.comparing((Company c) -> !"1".equals(c.member)).thenComparing(c -> -OldApi.jobsOf(s, c).size()));
        List<Object> out = new ArrayList<>();
        for (Company c : OldApi.page(hits, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            Map<String, Object> m = OldApi.companyRow(s, c);
            m.put("qiyehuanjinyt", c.photos.get(0));
            out.add(m);
        }
        return user(OK, out.isEmpty() ? "没有更多企业" : "", out);
    }

    // ---------------------------------------------------------------- viewers, red packets, rewards

    static Map<String, Object> views(Store s, Req r) {
        List<Object> out = new ArrayList<>();
        List<ResumeView> mine = new ArrayList<>();
        for (ResumeView v : s.resumeViews) {
            if (v.user.equalsIgnoreCase(r.get("userGuid"))) {
                mine.add(v);
            }
        }
        mine.sort(Comparator.comparing((ResumeView v) -> v.created).reversed());
        for (ResumeView v : OldApi.page(mine, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            Company c = s.company(v.company);
            out.add(o("LookResumID", String.valueOf(v.id), "LookStatus", v.status, "EntGuid", c.guid, "Gongsming", c.name, "HrLianxiren", c.hr,
                    "QiyeLogo", c.logo, "CreateTime", v.created));
        }
        return list(out);
    }

    static Map<String, Object> readView(Store s, Req r) {
        for (ResumeView v : s.resumeViews) {
            if (String.valueOf(v.id).equals(r.get("lookResumID"))) {
                v.status = "1";
                return user(OK, "", null);
            }
        }
        return user(NONE, "记录不存在", null);
    }

    static Map<String, Object> redPackets(Store s, Req r) {
        List<RedPacket> mine = new ArrayList<>();
        for (RedPacket p : s.redPackets) {
            if (p.user.equalsIgnoreCase(r.get("memberguid"))) {
                mine.add(p);
            }
        }
        mine.sort(Comparator.comparing((RedPacket p) -> p.created).reversed());
        List<Object> out = new ArrayList<>();
        for (RedPacket p : OldApi.page(mine, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            Job j = s.job(s.interview(String.valueOf(p.interview)).job);
            Company c = s.company(j.company);
            out.add(o("rewardlogid", String.valueOf(p.id), "jobid", String.valueOf(j.id), "entguid", c.guid, "rewardmoney", p.money,
                    "rewardstate", p.state, "createtime", Store.fmt(p.created, "yyyy-MM-dd HH:mm"), "qiyelogo", c.logo, "gongsming", c.name,
                    "zhiwei", j.title, "zhiweicn", s.positionName(j.position)));
        }
        return user(OK, out.isEmpty() ? "暂无赏金" : "", out);
    }

    /** Opening a red packet puts its money into the interview wallet (Store.balance counts opened packets). */
    static Map<String, Object> openRedPacket(Store s, Req r) {
        RedPacket p = s.redPacket(OldApi.num(r.get("rewardlogid")));
        if (p == null || !p.user.equalsIgnoreCase(r.get("memberguid"))) {
            return user(NONE, "红包不存在", null);
        }
        if ("0".equals(p.state)) {
            p.state = "1";
        }
        return user(OK, "", null);
    }

    static Map<String, Object> rewards(Store s, Req r) {
        List<Object> out = new ArrayList<>();
        Job j = s.job(r.get("jobID"));
        if (j != null) {
            for (Interview i : OldApi.page(rewarded(s, j.id), r.num("pageIndex", 1), r.num("pageSize", 10))) {
                out.add(reward(s, i));
            }
        }
        return list(out);
    }
}
