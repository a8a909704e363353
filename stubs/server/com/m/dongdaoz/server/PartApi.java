// Replacement of the app's server (its real server can't be had here): the LOGIN and part-time APIs.
package com.m.dongdaoz.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.m.dongdaoz.server.AppServer.Req;
import com.m.dongdaoz.server.Model.*;

import static com.m.dongdaoz.server.AppServer.o;
import static com.m.dongdaoz.server.AppServer.part;

/**
 * LOGIN API (http://apin.recruit.example/api/Login/<Action>?act=...) and PART API (/Api/<Controller>/<Action>
 * with plain query strings and the token in the Authorization header). Envelope
 * {"Status","ErrorType","Message","RestData","Data"}.
 */
final class PartApi {

    private PartApi() {
    }

    static final int NOT_LOGGED_IN = 401;

    // ---------------------------------------------------------------- LOGIN

    static Object login(Store s, Req r) {
        String mobile = r.get("mobile");
        switch (r.action.toLowerCase()) {
            case "gettoken": {
                User u = s.userByGuid(r.get("memberGuid"));
                return u == null ? part(false, 1, "用户不存在", "", null) : part(true, 0, "", s.issueToken(u), null);
            }
            case "getcode": {
                if (!mobile.matches("1\\d{10}")) {
                    return part(false, 1, "手机号码格式不正确", "", null);
                }
                s.smsCodes.put(mobile, Store.newSmsCode());
                return part(true, 0, "验证码发送成功", "", null);
            }
            case "login": {
                String code = s.smsCodes.get(mobile);
                if (code == null || !code.equals(r.get("code"))) {
                    return part(false, 1, "验证码错误", "", null);
                }
                User u = s.userByMobile(mobile);
                if (u == null) {
                    s.smsCodes.remove(mobile);
                    if (!s.verifiedPhones.contains(mobile)) {
                        s.verifiedPhones.add(mobile);
                    }
                    return part(false, 0, "手机号未注册", "", null);
                }
                if (!u.utype.equals(r.get("uType").isEmpty() ? "1" : r.get("uType"))) {
                    return part(false, 2, "企业用户请使用企业版APP登录", "", null);
                }
                s.smsCodes.remove(mobile);
                String token = s.issueToken(u);
                return part(true, 0, "登录成功", u.guid, o("Token", token, "MemberGuid", u.guid, "token", token, "memberGuid", u.guid));
            }
            case "setpassword": {
                if (!s.verifiedPhones.contains(mobile)) {
                    return part(false, 1, "请先验证手机号", "", null);
                }
                if (s.userByMobile(mobile) != null) {
                    return part(false, 1, "该手机号已注册", "", null);
                }
                if (r.get("password").length() < 6) {
                    return part(false, 1, "密码不能少于6位", "", null);
                }
                User u = new User();
                u.ref = "";
                u.guid = Store.newGuid();
                u.mobile = mobile;
                u.loginName = mobile;
                u.password = r.get("password");
                u.utype = r.get("uType").isEmpty() ? "1" : r.get("uType");
                u.touxiang = "";
                u.created = Store.fmt(Store.now());
                s.users.add(u);
                s.verifiedPhones.remove(mobile);
                return part(true, 0, "注册成功", u.guid, o("Token", "", "MemberGuid", u.guid));
            }
            default:
                return part(false, 1, "未知的请求：" + r.action, "", null);
        }
    }

    // ---------------------------------------------------------------- PART

    static Object handle(Store s, Req r) {
        User me = s.userByToken(r.auth);
        switch (r.action.toLowerCase()) {
            case "userpart/getappad": return ads(s.homeAds);
            case "userpart/getad": return ads(s.partAds);
            case "userpart/getpartcategory": return categories(s);
            case "userpart/getpartjoblist": return jobList(s, r);
            case "userpart/getpartjobdetail": return detail(s, r);
            case "userpart/addbrowsenum": return browse(s, r);
            case "userpart/getnearbypart": return nearby(s, r);
            case "entpart/getpartcomments": return comments(s, r, "", r.get("partCode"));
            case "userpart/getcompanycomments": return comments(s, r, r.get("memberGuid"), "");
            default:
                break;
        }
        if (me == null) {
            boolean listAction = r.action.toLowerCase().matches("userpart/get.*list");
            return part(false, NOT_LOGGED_IN, "请先登录", listAction ? new ArrayList<>() : null, null);
        }
        switch (r.action.toLowerCase()) {
            case "userpart/partsigned": return signUp(s, me, r.get("partCode"));
            case "userpart/partcancelsigned": return cancel(s, me, r.get("partCode"));
            case "userpart/collarwage": return collarWage(s, me, r.get("partCode"));
            case "userpart/getsignpartjoblist": return signs(s, me, r, "signed");
            case "userpart/getcollarwagepartlist": return signs(s, me, r, "working");
            case "userpart/getfinishpartlist": return signs(s, me, r, "finished");
            case "userpart/getpartprofitlist": return profits(s, me, r);
            case "userpart/getpartprofit": return profits(s, me, r);
            case "userpart/addpartappeal": return appeal(s, me, r);
            case "userpart/applywithdrawals": return withdraw(s, me, r);
            case "userpart/addpartcomments": return comment(s, me, r);
            case "user/getusercertinfo": return certInfo(s, me);
            case "userpart/uploadimg": return upload(s, r);
            case "user/submitusercert": return submitCert(s, me, r);
            default:
                return part(false, 1, "未知的请求：" + r.action, null, null);
        }
    }

    static Map<String, Object> ads(List<Ad> ads) {
        List<Object> out = new ArrayList<>();
        for (Ad a : ads) {
            out.add(o("ImgUrl", a.img, "LinkUrl", a.link, "Title", a.title));
        }
        return part(!out.isEmpty(), 0, "", out, null);
    }

    static Map<String, Object> categories(Store s) {
        List<Object> out = new ArrayList<>();
        for (PartCategory c : s.partCategories) {
            out.add(o("CategoryID", c.id, "CategoryName", c.name));
        }
        return part(true, 0, "", out, null);
    }

    static String iso(String stored) {
        return Store.fmt(stored, "yyyy-MM-dd'T'HH:mm:ss");
    }

    static int[] range(String s) {
        String[] p = s.split("-");
        return new int[]{OldApi.num(p[0]), p.length > 1 ? OldApi.num(p[1]) : 0};
    }

    /** A part-time job with the keys of the list, nearby and detail beans. */
    static Map<String, Object> job(Store s, PartJob p) {
        Company c = s.company(p.company);
        int[] age = range(p.age);
        int[] height = range(p.height);
        return o("PartJobID", p.id, "PartCode", p.code, "MemberGuid", c.guid, "PartJobName", p.name, "JobCategoryID", p.category,
                "CategoryName", s.partCategoryName(p.category), "Salary", p.salary, "SalaryUnit", p.unit, "SignNum", p.signed, "RecruitNum", p.recruit,
                "AreaID", OldApi.num(p.area), "Area", s.areaName(p.area), "StartTime", iso(p.start), "EndTime", iso(p.end), "StopTime", iso(p.stop),
                "Address", p.address, "Longitude", String.valueOf(p.lng), "Latitude", String.valueOf(p.lat), "SettleType", p.settle,
                "WorkLength", p.hours, "JobDesc", p.desc, "ContactPerson", p.contact, "Mobile", p.mobile, "Gender", p.gender,
                "AgeStart", age[0], "AgeEnd", age[1], "HeightStart", height[0], "HeightEnd", height[1], "PartState", p.state,
                "CreateTime", iso(p.created), "BrowseNum", p.browse, "PraiseRate", p.praise, "Gongsming", c.name,
                "MemberType", OldApi.num(c.member), "QiyeLogo", c.logo, "Hangye", OldApi.num(c.industry), "HangyeCn", s.industryName(c.industry),
                "AliBaiChuan", OldApi.num(c.chat), "SignID", 0);
    }

    static boolean open(PartJob p) {
        return p.state == 0 && Store.parse(p.stop).isAfter(Store.now());
    }

    /** Pay of one sign-up: per day, or per hour times the hours. */
    static int pay(PartJob p) {
        return p.unit == 1 ? p.salary * p.hours : p.salary;
    }

    static Map<String, Object> rows(List<PartJob> jobs, Store s, Req r) {
        List<Object> out = new ArrayList<>();
        int rd = (r.num("pageIndex", 1) - 1) * r.num("pageSize", 10);
        for (PartJob p : OldApi.page(jobs, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            Map<String, Object> m = job(s, p);
            m.put("rd", ++rd);
            out.add(m);
        }
        return out.isEmpty() ? part(false, 0, "暂无数据", out, null) : part(true, 0, "", out, null);
    }

    static Map<String, Object> jobList(Store s, Req r) {
        int category = r.num("categoryID", -1);
        String name = r.get("partJobName");
        List<PartJob> hits = new ArrayList<>();
        for (PartJob p : s.partJobs) {
            if (open(p) && s.inArea(p.area, r.get("areaID")) && (category <= 0 || p.category == category)
                    && (name.isEmpty() || p.name.contains(name) || s.partCategoryName(p.category).contains(name))) {
                hits.add(p);
            }
        }
        hits.sort(Comparator.comparingInt((PartJob p) -> -p.id));
        int sort = r.num("sort", -10);
        if (sort == 0) {
            hits.sort(Comparator.comparingInt((PartJob p) -> -pay(p)));
        } else if (sort == 1) {
            hits.sort(Comparator.comparingInt(PartApi::pay));
        }
        return rows(hits, s, r);
    }

    static PartSign activeSign(Store s, String user, String code) {
        for (PartSign x : s.partSigns) {
            if (x.user.equals(user) && x.part.equalsIgnoreCase(code)) {
                return x;
            }
        }
        return null;
    }

    static Map<String, Object> detail(Store s, Req r) {
        PartJob p = s.partJob(r.get("partCode"));
        if (p == null) {
            return part(false, 1, "兼职不存在", null, null);
        }
        Map<String, Object> m = job(s, p);
        User u = s.userByGuid(r.get("memberGuid"));
        PartSign sign = u == null ? null : activeSign(s, u.guid, p.code);
        m.put("SignID", sign == null ? 0 : sign.id);
        List<Object> data = new ArrayList<>();
        data.add(m);
        return part(true, 0, "", data, null);
    }

    static Map<String, Object> browse(Store s, Req r) {
        PartJob p = s.partJob(r.get("partCode"));
        if (p == null) {
            return part(false, 1, "兼职不存在", null, null);
        }
        p.browse++;
        return part(true, 0, "", null, null);
    }

    static Map<String, Object> nearby(Store s, Req r) {
        double lng, lat;
        try {
            lng = Double.parseDouble(r.get("longitude"));
            lat = Double.parseDouble(r.get("latitude"));
        } catch (NumberFormatException e) {
            return part(false, 1, "未获取到位置", new ArrayList<>(), null);
        }
        List<PartJob> hits = new ArrayList<>();
        for (PartJob p : s.partJobs) {
            if (open(p)) {
                hits.add(p);
            }
        }
        hits.sort(Comparator.comparingDouble(p -> Store.distance(lng, lat, p.lng, p.lat)));
        Map<String, Object> out = rows(hits, s, r);
        if (out.get("Data") instanceof List) {
            for (Object o : (List<?>) out.get("Data")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) o;
                PartJob p = s.partJob((String) m.get("PartCode"));
                m.put("Distance", String.valueOf(Math.round(Store.distance(lng, lat, p.lng, p.lat))));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- sign-ups

    static Map<String, Object> signUp(Store s, User me, String code) {
        PartJob p = s.partJob(code);
        if (p == null) {
            return part(false, 1, "兼职不存在", null, null);
        }
        if (activeSign(s, me.guid, p.code) != null) {
            return part(false, 1, "您已报名该兼职", null, null);
        }
        if (!open(p)) {
            return part(false, 1, "该兼职已停止报名", null, null);
        }
        if (p.signed >= p.recruit) {
            return part(false, 1, "报名人数已满", null, null);
        }
        PartSign x = new PartSign();
        x.id = s.newId();
        x.user = me.guid;
        x.part = p.code;
        x.created = Store.fmt(Store.now());
        s.partSigns.add(x);
        p.signed++;
        return part(true, 0, "报名成功", null, null);
    }

    static Map<String, Object> cancel(Store s, User me, String code) {
        PartSign x = activeSign(s, me.guid, code);
        if (x == null || x.state != 0) {
            return part(false, 1, "无法取消报名", null, null);
        }
        if (!Store.parse(s.partJob(code).start).isAfter(Store.now())) {
            return part(false, 1, "兼职已开始，无法取消报名", null, null);
        }
        s.partSigns.remove(x);
        s.partJob(code).signed--;
        return part(true, 0, "取消报名成功", null, null);
    }

    static Map<String, Object> collarWage(Store s, User me, String code) {
        PartSign x = activeSign(s, me.guid, code);
        if (x == null || x.state != 0) {
            return part(false, 1, "无法申请领取工资", null, null);
        }
        if (Store.parse(s.partJob(code).start).isAfter(Store.now())) {
            return part(false, 1, "兼职还未开始", null, null);
        }
        x.state = 10;
        return part(true, 0, "已申请领取工资，等待企业确认", null, null);
    }

    /** which: signed (not started), working (started or wage requested), finished (finished or absent). */
    static Map<String, Object> signs(Store s, User me, Req r, String which) {
        List<PartSign> mine = new ArrayList<>();
        for (PartSign x : s.partSigns) {
            if (!x.user.equals(me.guid)) {
                continue;
            }
            boolean started = !Store.parse(s.partJob(x.part).start).isAfter(Store.now());
            boolean in = "signed".equals(which) ? x.state == 0 && !started
                    : "working".equals(which) ? (x.state == 0 && started) || x.state == 10 : x.state == 15 || x.state == 20;
            if (in) {
                mine.add(0, x);
            }
        }
        List<Object> out = new ArrayList<>();
        for (PartSign x : OldApi.page(mine, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            PartJob p = s.partJob(x.part);
            Company c = s.company(p.company);
            out.add(o("CommentID", x.comment, "MemberGuid", c.guid, "Gongsming", c.name, "MemberType", OldApi.num(c.member), "QiyeLogo", c.logo,
                    "StartTime", iso(p.start), "EndTime", iso(p.end), "SalaryUnit", p.unit, "PartJobName", p.name, "AreaID", OldApi.num(p.area),
                    "Area", s.areaName(p.area), "Address", p.address, "Salary", p.salary, "PartCode", p.code, "SignState", x.state, "SignID", x.id,
                    "JobCategoryID", p.category, "AppealState", x.appealState, "AppealID", x.appeal, "AuditState", x.audit));
        }
        return out.isEmpty() ? part(false, 0, "暂无数据", out, null) : part(true, 0, "", out, null);
    }

    // ---------------------------------------------------------------- earnings, withdrawal, comments

    static int[] amounts(Store s, User me) {
        int income = 0, out = 0, frozen = 0;
        for (PartProfit p : s.partProfits) {
            if (p.user.equals(me.guid)) {
                if (p.type == 100) {
                    income += p.salary;
                } else {
                    out += p.salary;
                }
            }
        }
        for (PartSign x : s.partSigns) {
            if (x.user.equals(me.guid) && x.state == 10) {
                frozen += pay(s.partJob(x.part));
            }
        }
        return new int[]{income, income - out, frozen};
    }

    /** The member's profit entries, newest first: GetPartProfitList pages them, GetPartProfit (the earnings summary) gives all. */
    static Map<String, Object> profits(Store s, User me, Req r) {
        if (!r.get("userGuid").isEmpty() && !r.get("userGuid").equalsIgnoreCase(me.guid)) {
            return part(false, 1, "无权查看", new ArrayList<>(), null);
        }
        boolean all = r.action.equalsIgnoreCase("UserPart/GetPartProfit");
        List<PartProfit> mine = new ArrayList<>();
        for (PartProfit p : s.partProfits) {
            if (p.user.equals(me.guid)) {
                mine.add(p);
            }
        }
        mine.sort(Comparator.comparing((PartProfit p) -> p.created).reversed());
        List<Object> out = new ArrayList<>();
        int rd = all ? 0 : (r.num("pageIndex", 1) - 1) * r.num("pageSize", 10);
        for (PartProfit p : all ? mine : OldApi.page(mine, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            PartJob j = s.partJob(p.part);
            Company c = j == null ? null : s.company(j.company);
            out.add(o("CreateTime", iso(p.created), "PartJobName", j == null ? "提现" : j.name, "MemberGuid", c == null ? "" : c.guid,
                    "Gongsming", c == null ? p.account : c.name, "QiyeLogo", c == null ? "" : c.logo, "Salary", p.salary, "SalaryType", p.type,
                    "SalaryID", p.id, "JobCategoryID", j == null ? 0 : j.category, "rd", ++rd));
        }
        return out.isEmpty() && !all ? part(false, 0, "暂无数据", out, null) : part(true, 0, "", out, null);
    }

    static Map<String, Object> withdraw(Store s, User me, Req r) {
        int money;
        try {
            money = (int) Math.round(Double.parseDouble(r.get("liftMoney")));
        } catch (NumberFormatException e) {
            return part(false, 1, "请输入正确的金额", null, null);
        }
        if (money <= 0) {
            return part(false, 1, "请输入正确的金额", null, null);
        }
        if (r.get("alipayAccount").isEmpty()) {
            return part(false, 1, "请填写支付宝账号", null, null);
        }
        if (money > amounts(s, me)[1]) {
            return part(false, 1, "可提现金额不足", null, null);
        }
        PartProfit p = new PartProfit();
        p.id = s.newId();
        p.user = me.guid;
        p.part = "";
        p.salary = money;
        p.type = 200;
        p.account = r.get("alipayAccount");
        p.created = Store.fmt(Store.now());
        s.partProfits.add(p);
        me.cert.alipay = r.get("alipayAccount");
        return part(true, 0, "提现申请已提交", null, null);
    }

    static Map<String, Object> comment(Store s, User me, Req r) {
        PartSign x = activeSign(s, me.guid, r.get("partCode"));
        if (x == null || (x.state != 20 && !(x.state == 15 && x.appeal > 0))) {
            return part(false, 1, "完成兼职后才能评价", null, null);
        }
        if (x.comment > 0) {
            return part(false, 1, "您已经评价过了", null, null);
        }
        int star = r.num("Star", 0);
        if (star < 1 || star > 5) {
            return part(false, 1, "请选择评分", null, null);
        }
        PartComment c = new PartComment();
        c.id = s.newId();
        c.user = me.guid;
        c.part = x.part;
        c.star = star;
        c.content = r.get("Content");
        c.anonymous = r.num("IsAnonymous", 0);
        c.created = Store.fmt(Store.now());
        c.reply = "";
        s.partComments.add(c);
        x.comment = c.id;
        return part(true, 0, "评价成功", null, null);
    }

    /** A complaint about a wage request (10) or an absence (15), once per sign-up; the company's side reviews it (AuditState 0). */
    static Map<String, Object> appeal(Store s, User me, Req r) {
        PartSign x = activeSign(s, me.guid, r.get("partCode"));
        if (x == null || (x.state != 10 && x.state != 15)) {
            return part(false, 1, "该兼职无法申诉", null, null);
        }
        if (x.appeal > 0) {
            return part(false, 1, "您已提交过申诉", null, null);
        }
        if (r.get("AppealContent").trim().isEmpty()) {
            return part(false, 1, "请填写申诉内容", null, null);
        }
        x.appeal = s.newId();
        x.appealContent = r.get("AppealContent").trim();
        x.appealState = 0;
        x.audit = 0;
        return part(true, 0, "申诉已提交，请等待审核", null, null);
    }

    /** Comments on one part-time job, or on all part-time jobs of a company. */
    static Map<String, Object> comments(Store s, Req r, String company, String code) {
        List<PartComment> hits = new ArrayList<>();
        for (PartComment c : s.partComments) {
            PartJob p = s.partJob(c.part);
            if (code.isEmpty() ? p.company.equalsIgnoreCase(company) : p.code.equalsIgnoreCase(code)) {
                hits.add(0, c);
            }
        }
        List<Object> out = new ArrayList<>();
        for (PartComment c : OldApi.page(hits, r.num("pageIndex", 1), r.num("pageSize", 10))) {
            PartJob p = s.partJob(c.part);
            User u = s.userByGuid(c.user);
            String name = u == null || u.resume == null ? "" : c.anonymous == 1 ? "匿名用户" : u.resume.realname;
            Map<String, Object> m = comment(c.id, p, c.user, c.star, c.content, c.id, 0, p.company, c.created, c.anonymous, name,
                    u == null || c.anonymous == 1 ? "" : u.touxiang);
            List<Object> replies = new ArrayList<>();
            if (!c.reply.isEmpty()) {
                replies.add(comment(c.id + 1000000, p, p.company, 0, c.reply, c.id, c.id, c.user, c.created, 0, s.company(p.company).name,
                        s.company(p.company).logo));
            }
            m.put("CommentCount", replies.size());
            m.put("PartCommentsItems", replies);
            out.add(m);
        }
        return out.isEmpty() ? part(false, 0, "暂无评价", out, null) : part(true, 0, "", out, null);
    }

    static Map<String, Object> comment(int id, PartJob p, String from, int star, String content, int root, int parent, String to, String created,
                                       int anonymous, String name, String avatar) {
        return o("CommentID", id, "PartCode", p.code, "UserID", from, "Star", star, "Content", content, "RootCommentID", root,
                "ParentCommentID", parent, "RepliedUserID", to, "CommentCount", 0, "IP", "", "AuditorID", 0, "AuditState", 10,
                "AuditTime", Store.fmt(created, "yyyy-MM-dd HH:mm:ss"), "CreateTime", iso(created), "IsAnonymous", anonymous,
                "RealName", name, "PartJobName", p.name, "Touxiang", avatar);
    }

    // ---------------------------------------------------------------- real-name certification

    static Map<String, Object> certInfo(Store s, User me) {
        Cert c = me.cert;
        int[] a = amounts(s, me);
        return part(true, 0, "", o("ExpandId", s.users.indexOf(me) + 1, "MemberGuid", me.guid, "AlipayAccount", c.alipay,
                "PartTotalAmount", a[0], "PartUsableAmount", a[1], "PartFrozenAmount", a[2], "IDCard", c.idCard, "IDName", c.idName,
                "IDCardImg", c.idImg, "IDCartState", c.idState, "CertImg", c.certImg, "CertState", c.certState), null);
    }

    static Map<String, Object> upload(Store s, Req r) {
        byte[] img = Pages.image(r.get("IDImg"));
        if (img == null) {
            return part(false, 1, "图片格式不正确", null, null);
        }
        String url = Pages.keep(s, "apin.recruit.example", "/Upload/cert-" + s.newId() + ".jpg", img);
        return part(true, 0, "上传成功", o("ImgName", url, "ImgUrl", url), null);
    }

    static Map<String, Object> submitCert(Store s, User me, Req r) {
        Cert c = me.cert;
        if (c.idState == 10) {
            return part(false, 1, "您已通过实名认证", null, null);
        }
        if (r.get("idName").isEmpty() || !r.get("idCard").matches("\\d{17}[\\dxX]|\\d{15}")) {
            return part(false, 1, "请填写真实姓名和身份证号码", null, null);
        }
        if (r.get("idCardImg").isEmpty() && r.get("certImg").isEmpty()) {
            return part(false, 1, "请上传身份证照片或学历证照片", null, null);
        }
        c.idName = r.get("idName");
        c.idCard = r.get("idCard");
        if (!r.get("idCardImg").isEmpty()) {
            c.idImg = r.get("idCardImg");
            c.idState = 5;
        }
        if (!r.get("certImg").isEmpty()) {
            c.certImg = r.get("certImg");
            c.certState = 5;
        }
        return part(true, 0, "提交成功，请等待审核", null, null);
    }
}
