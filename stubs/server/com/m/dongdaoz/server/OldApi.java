// Replacement of the app's server (its real server can't be had here): the OLD API (?act=parm=...).
package com.m.dongdaoz.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.m.dongdaoz.server.AppServer.Req;
import com.m.dongdaoz.server.Model.*;

import static com.m.dongdaoz.server.AppServer.o;
import static com.m.dongdaoz.server.AppServer.old;

/** OLD API: http://api.recruit.example/?act=encodeUrl("parm=<Name>&..."). */
final class OldApi {

    private OldApi() {
    }

    static Object handle(Store s, Req r) {
        switch (r.action.toLowerCase()) {
            // reference data
            case "getdiqu": return getdiqu(s, r.get("diqu"));
            case "getzhiweilb": return positionCategories(s);
            case "getzhiweimc": return positions(s, r.get("id"));
            case "searzhiweimc": return positionSuggestions(s, r.get("name"));
            case "searchtiaojian":
                return old(1, "", "listYuexin", options(s.salaries).get("list"), "listjingyan", options(s.experiences).get("list"),
                        "listxueli", options(s.educations).get("list"));
            case "getcategory": return named(s.industries);
            case "getzhiwei": return named(s.positionCategories);
            // app shell
            case "getappmanage": return popup(s);
            case "getbanben":
                return old(1, "", "versioncode", String.valueOf(s.version.code), "version", s.version.name);
            case "jpushid": return jpush(s, r);
            // account
            case "login": return login(s, r);
            case "sendzhaohuipassword": return sendResetCode(s, r);
            case "chongzhipassword": return resetPassword(s, r);
            case "updatepassword": return changePassword(s, r);
            // resume
            case "readjianli": return readResume(s, r);
            case "updaterencaijinweidu": return location(s, r);
            case "updatejianliclaim": return intention(s, r);
            case "setgongzuojinli": return work(s, r);
            case "setjiaoyujinli": return education(s, r);
            case "updatejianlipingjia": return intro(s, r);
            case "getrencaijiaoyu": return educations(s, r);
            case "getrencaigongzuo": return works(s, r);
            // jobs
            case "getjoblistnew": return search(s, r, "", r.get("zhiweiid"));
            case "mohusearchjobnew": return search(s, r, r.get("biaoti"), r.get("zhiwei"));
            case "fujinjoblistorderbydistinct": return nearJobs(s, r.get("BaiduZuobiao"), r.num("pageSize", 20), r.num("pageNum", 1));
            case "fujinjob": return nearJobs(s, r.get("baiduzuobiao"), r.num("pagesize", 30), r.num("pageindex", 1));
            // companies
            case "companyinfos": return companyDetail(s, r);
            case "companypicturedic": return nearCompanies(s, r);
            // collect, book, interviews
            case "existshoucangzhiwei": return collect(s, r);
            case "getmyshoucangzhiweilistpage": return collections(s, r);
            case "yuyuemianshinew": return book(s, r);
            case "getyaoqingrencai": return interviewList(s, r.get("memberguid"), "invited", r.num("pageNum", 1), r.num("pageSize", 10));
            case "jieshaoyaoqings": return answerInvitation(s, r.get("id"), true);
            case "cancelyaoqings": return answerInvitation(s, r.get("id"), false);
            case "getyuyuecompanylist":
            case "getyuyuecompanylistnew":
                return interviewList(s, r.get("memberguid"), "daiqueren".equals(r.get("type")) ? "attended" : "booked",
                        r.num("pageNum", 1), r.num("pageSize", 10));
            case "cancelyuyue": return cancelBooking(s, r.get("ids"));
            case "quedingmianshi": return attend(s, r);
            case "getappeal": return appeal(s, r.get("yuyueId"));
            case "updateappeal": return updateAppeal(s, r);
            // wallet, misc
            case "zhanghuyer": return balance(s, r);
            case "tixian": return withdraw(s, r);
            case "getmemberpayaccount": return payAccount(s, r);
            case "setmemberpayaccount": return setPayAccount(s, r);
            case "addfedback": return feedback(s, r);
            default:
                return old(0, "未知的请求：" + r.action);
        }
    }

    // ---------------------------------------------------------------- reference data

    /** diqu=0: the cities; a city: its districts; a district: its sub-areas. */
    static Map<String, Object> getdiqu(Store s, String id) {
        List<Model.Area> list = "0".equals(id) || id.isEmpty() ? s.areas : s.area(id) == null ? new ArrayList<Model.Area>() : s.area(id).children;
        List<Object> out = new ArrayList<>();
        for (Model.Area a : list) {
            out.add(o("id", a.id, "value", a.name));
        }
        return out.isEmpty() ? old(0, "暂无下级地区", "list", out) : old(1, "", "list", out);
    }

    static Map<String, Object> options(List<Option> list) {
        List<Object> out = new ArrayList<>();
        for (Option x : list) {
            out.add(o("id", x.id, "value", x.value));
        }
        return old(1, "", "list", out);
    }

    static Map<String, Object> named(List<Named> list) {
        List<Object> out = new ArrayList<>();
        for (Named n : list) {
            out.add(o("id", n.id, "value", n.name));
        }
        return old(1, "", "list", out);
    }

    static Map<String, Object> positionCategories(Store s) {
        List<Object> out = new ArrayList<>();
        for (Named n : s.positionCategories) {
            out.add(o("id", n.id, "zhiwei", n.name, "value", n.name, "name", n.name, "leibie", n.name));
        }
        return old(1, "", "list", out);
    }

    static Map<String, Object> positions(Store s, String categoryId) {
        List<Object> out = new ArrayList<>();
        for (Named c : s.positionCategories) {
            if (c.id.equals(categoryId)) {
                for (Named p : c.positions) {
                    out.add(o("id", p.id, "zhiwei", p.name, "value", p.name, "name", p.name));
                }
            }
        }
        return out.isEmpty() ? old(0, "暂无职位", "list", out) : old(1, "", "list", out);
    }

    /** Position names containing the typed text. */
    static Map<String, Object> positionSuggestions(Store s, String text) {
        List<Object> out = new ArrayList<>();
        String t = text.trim().toLowerCase();
        for (Named c : s.positionCategories) {
            for (Named p : c.positions) {
                if (!t.isEmpty() && p.name.toLowerCase().contains(t)) {
                    out.add(o("id", p.id, "zhiwei", p.name));
                }
            }
        }
        return out.isEmpty() ? old(0, "", "list", out) : old(1, "", "list", out);
    }

    static Map<String, Object> popup(Store s) {
        Ad a = s.popupAd;
        if (a == null) {
            return old(0, "", "list", new ArrayList<>());
        }
        List<Object> out = new ArrayList<>();
        out.add(o("imgname", a.img, "url", a.link, "click", a.click, "show", a.show, "title", a.title));
        return old(1, "", "list", out);
    }

    static Map<String, Object> jpush(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在");
        }
        u.jpushId = "1".equals(r.get("regid")) ? "" : r.get("regid");
        return old(1, "");
    }

    // ---------------------------------------------------------------- account

    static Map<String, Object> login(Store s, Req r) {
        String name = r.get("name");
        User u = null;
        for (User x : s.users) {
            if (!name.isEmpty() && (name.equals(x.mobile) || name.equals(x.loginName))) {
                u = x;
            }
        }
        if (u == null || !u.password.equals(r.get("pwd"))) {
            return old(0, "用户名或密码错误", "utype", "", "memberguid", "", "token", "", "mobile", "", "touxiang", "");
        }
        String token = "2".equals(u.utype) ? "" : s.issueToken(u);
        return old(2, "登录成功", "utype", u.utype, "memberguid", u.guid, "token", token, "mobile", u.mobile, "touxiang", u.touxiang);
    }

    static Map<String, Object> sendResetCode(Store s, Req r) {
        User u = s.userByMobile(r.get("mobile"));
        if (u == null) {
            return old(0, "该手机号未注册");
        }
        s.smsCodes.put(u.mobile, Store.newSmsCode());
        return old(1, "验证码已发送");
    }

    static Map<String, Object> resetPassword(Store s, Req r) {
        User u = s.userByMobile(r.get("mobile"));
        if (u == null) {
            return old(0, "该手机号未注册");
        }
        String code = s.smsCodes.get(u.mobile);
        if (code == null || !code.equals(r.get("validCode"))) {
            return old(0, "验证码错误");
        }
        if (r.get("password").length() < 6) {
            return old(0, "密码不能少于6位");
        }
        u.password = r.get("password");
        s.smsCodes.remove(u.mobile);
        return old(1, "密码重置成功");
    }

    static Map<String, Object> changePassword(Store s, Req r) {
        String account = r.get("account");
        User u = account.isEmpty() ? null : s.user(account);
        if (u == null) {
            return old(0, "请使用帐号密码登录后再修改密码");
        }
        if (!u.password.equals(r.get("oldpwd"))) {
            return old(0, "原密码错误");
        }
        if (r.get("newpwd").length() < 6) {
            return old(0, "新密码不能少于6位");
        }
        u.password = r.get("newpwd");
        return old(1, "密码修改成功");
    }

    // ---------------------------------------------------------------- resume

    static Resume resumeOf(User u) {
        if (u.resume == null) {
            u.resume = new Resume();
        }
        return u.resume;
    }

    static Map<String, Object> readResume(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null || u.resume == null) {
            return old(0, u == null ? "用户不存在" : "暂无简历", "list", resume(s, u, new Resume()));
        }
        return old(1, "", "list", resume(s, u, u.resume));
    }

    private static final String[] STATES = {"", "在职", "马上可入职", "已找到工作暂不考虑", "在职考虑换环境"};

    /** One resume with the keys of PrivateInfo2 and PrivateInfo. */
    static Map<String, Object> resume(Store s, User u, Resume r) {
        List<Object> edus = new ArrayList<>();
        for (Edu e : r.edus) {
            edus.add(o("id", e.id, "memberguid", u == null ? "" : u.guid, "kaishinianyue", e.start, "jiesunianyue", e.end, "xuexiao", e.school,
                    "zhuanye", e.major, "xueli", e.degree, "xuelicn", s.educationName(e.degree), "istongzhao", e.fulltime, "createtime", e.created));
        }
        List<Object> works = new ArrayList<>();
        for (Work w : r.works) {
            works.add(o("id", w.id, "memberguid", u == null ? "" : u.guid, "kaishinianyue", w.start, "jiesunianyue", w.end, "gongsiming", w.company,
                    "category", num(w.industry), "categorycn", s.industryName(w.industry), "zhiwei", w.title, "diquid", num(w.area),
                    "diqucn", s.areaName(w.area), "zhize", w.duties, "createtime", (int) Store.epochSeconds(w.created)));
        }
        int invitations = 0;
        for (Interview i : s.interviews) {
            if (u != null && i.user.equals(u.guid) && "invited".equals(i.stage)) {
                invitations++;
            }
        }
        Work lastWork = r.works.isEmpty() ? null : r.works.get(r.works.size() - 1);
        Edu lastEdu = r.edus.isEmpty() ? null : r.edus.get(r.edus.size() - 1);
        return o("realname", r.realname, "sex", r.sex, "chushengnianfen", r.birthYear, "gongzuonianfen", r.workYear,
                "category", num(r.industry), "categorycn", s.industryName(r.industry), "zhiwei", r.position, "zhiweicn", intentionNames(s, r.position),
                "diquid", num(r.area), "diqucn", s.areaName(r.area), "zhuangtai", r.zhuangtai,
                "zhuangtaicn", r.zhuangtai > 0 && r.zhuangtai < STATES.length ? STATES[r.zhuangtai] : "",
                "qiwangyuexin", r.salary, "jieshao", r.intro, "xueli", r.xueli, "xuelicn", s.educationName(r.xueli),
                "touxiang", u == null ? "" : u.touxiang, "mobile", u == null ? "" : u.mobile, "email", r.email, "video", r.video,
                "xingji", "", "kejiandu", "1", "wanzhengdu", Store.completeness(u == null ? null : r), "yaoyuecount", invitations,
                "checked", r.checked, "creditscore", r.credit,
                "gongzuoinfo", lastWork == null ? "" : lastWork.company + " " + lastWork.title,
                "jiaoyuinfo", lastEdu == null ? "" : lastEdu.school + " " + s.educationName(lastEdu.degree),
                "resumejiaoyus", edus, "resumegongzuos", works);
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static Map<String, Object> location(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null || Store.point(r.get("jinweidu")) == null) {
            return old(0, "");
        }
        u.location = r.get("jinweidu");
        return old(1, "");
    }

    static Map<String, Object> intention(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在");
        }
        if (intentionNames(s, r.get("zhiwei")).isEmpty() || s.area(r.get("diquid")) == null) {
            return old(0, "请选择期望职位和地区");
        }
        Resume res = resumeOf(u);
        res.salary = num(r.get("qiwangxinzi"));
        res.area = r.get("diquid");
        res.position = r.get("zhiwei");
        res.industry = r.get("Category");
        if (num(r.get("gongzuozhuangtai")) > 0 && num(r.get("gongzuozhuangtai")) < STATES.length) {
            res.zhuangtai = num(r.get("gongzuozhuangtai"));
        }
        return old(1, "保存成功");
    }

    /**
     * Names of the wanted positions, "," joined: the wizard sends one position id (GetZhiweiMc), the resume
     * screen a comma list of getzhiwei ids (the position categories). "" when one of them is unknown.
     */
    static String intentionNames(Store s, String ids) {
        StringBuilder out = new StringBuilder();
        for (String id : ids.split(",")) {
            String name = s.positionName(id.trim());
            for (Named c : s.positionCategories) {
                if (name.isEmpty() && c.id.equals(id.trim())) {
                    name = c.name;
                }
            }
            if (name.isEmpty()) {
                return "";
            }
            out.append(out.length() == 0 ? "" : ",").append(name);
        }
        return out.toString();
    }

    static Map<String, Object> work(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在");
        }
        if (r.get("gongsming").isEmpty() || r.get("zhiwei").isEmpty() || r.get("kaishinianyue").isEmpty()) {
            return old(0, "请填写完整的工作经历");
        }
        Resume res = resumeOf(u);
        Work w = null;
        for (Work x : res.works) {
            if (String.valueOf(x.id).equals(r.get("id"))) {
                w = x;
            }
        }
        if (w == null) {
            w = new Work();
            w.id = s.newId();
            w.created = Store.fmt(Store.now());
            w.area = res.area;
            w.industry = res.industry;
            res.works.add(w);
        }
        w.start = r.get("kaishinianyue");
        w.end = r.get("jiesunianyue");
        w.company = r.get("gongsming");
        w.title = r.get("zhiwei");
        w.duties = r.get("zhize");
        return old(1, "保存成功");
    }

    static Map<String, Object> education(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在");
        }
        if (r.get("xuexiao").isEmpty() || r.get("kaishinianyue").isEmpty()) {
            return old(0, "请填写完整的教育经历");
        }
        Edu e = null;
        for (Edu x : resumeOf(u).edus) {
            if (String.valueOf(x.id).equals(r.get("id"))) {
                e = x;
            }
        }
        if (e == null) {
            e = new Edu();
            e.id = s.newId();
            e.created = Store.fmt(Store.now());
            resumeOf(u).edus.add(e);
        }
        e.start = r.get("kaishinianyue");
        e.end = r.get("jiesunianyue");
        e.school = r.get("xuexiao");
        e.degree = num(r.get("xueli"));
        e.fulltime = num(r.get("istongzhao"));
        e.major = r.get("zhuangye");
        return old(1, "保存成功");
    }

    static Map<String, Object> intro(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在");
        }
        String text = r.get("ziwoPingjia");
        if (text.length() > 800) {
            return old(0, "自我评价不能超过800字");
        }
        resumeOf(u).intro = text;
        return old(1, "保存成功");
    }

    static Map<String, Object> educations(Store s, Req r) {
        User u = s.userByGuid(r.get("id"));
        List<Object> out = new ArrayList<>();
        if (u != null && u.resume != null) {
            for (Edu e : u.resume.edus) {
                out.add(o("id", String.valueOf(e.id), "istongzhao", String.valueOf(e.fulltime), "jiesunianyue", e.end, "kaishinianyue", e.start,
                        "xueli", String.valueOf(e.degree), "xuelicn", s.educationName(e.degree), "xuexiao", e.school, "zhuanye", e.major,
                        "createtime", e.created));
            }
        }
        return old(out.isEmpty() ? 0 : 1, "", "datacount", String.valueOf(out.size()), "list", out);
    }

    static Map<String, Object> works(Store s, Req r) {
        User u = s.userByGuid(r.get("id"));
        List<Object> out = new ArrayList<>();
        if (u != null && u.resume != null) {
            for (Work w : u.resume.works) {
                out.add(o("id", String.valueOf(w.id), "category", w.industry, "categorycn", s.industryName(w.industry), "diquid", w.area,
                        "diqucn", s.areaName(w.area), "gongsiming", w.company, "jiesunianyue", w.end, "kaishinianyue", w.start,
                        "zhiwei", w.title, "zhize", w.duties, "createtime", w.created));
            }
        }
        return old(out.isEmpty() ? 0 : 1, "", "datacount", String.valueOf(out.size()), "list", out);
    }

    // ---------------------------------------------------------------- jobs

    /** A job with the keys of every job list bean (JobSearchBean, ChildFragment2Bean, JobMapBean, CardBean ...). */
    static Map<String, Object> job(Store s, Job j) {
        Company c = s.company(j.company);
        Map<String, Object> m = o("id", j.id, "jobid", String.valueOf(j.id), "biaoti", j.title, "zhiwei", j.position, "zhiweicn", s.positionName(j.position),
                "yuexinqishi", j.salaryMin(), "yuexinjiezhi", j.salaryMax(), "gongzuonianxian", j.experience, "xueli", j.education,
                "renshu", j.count, "biaoqian", j.tags, "rewardflag", j.reward, "category", j.position, "jizhao", j.count, "isxiaxian", "0",
                "diquid", j.area, "diqucn", s.areaName(j.area), "gongzuoquyu", s.areaName(j.area),
                "gengxinshijian", Store.fmt(j.updated, "MM月dd日"), "updatetime", Store.fmt(j.updated, "MM月dd日"),
                "updatetimecn", Store.fmt(j.updated, "MM-dd"), "createtime", Store.fmt(j.updated, "yyyy-MM-dd HH:mm"));
        m.putAll(company(s, c));
        return m;
    }

    /** The company keys that job, interview and company beans carry. */
    static Map<String, Object> company(Store s, Company c) {
        return o("memberguid", c.guid, "qiyememberguid", c.guid, "gongsiming", c.name, "gongsiname", c.name, "gongsming", c.name,
                "dizhi", c.address, "gongsidizhi", c.address, "xiangxidizi", c.address, "membertype", c.member, "qiyelogo", c.logo,
                "hangye", s.industryName(c.industry), "hangyecn", s.industryName(c.industry),
                "fazhanjieduan", c.stage, "fazhanjieduancn", c.stage, "renshucn", c.size,
                "baiduzuobiao", c.lng + "," + c.lat, "qiyehuanjinyt", String.join(",", c.photos),
                "hrlianxiren", c.hr, "hrmobile", c.hrMobile, "hrtel", c.hrMobile, "lianxiren", c.hr, "tel", c.tel);
    }

    static boolean matches(Store s, Job j, String keyword, String position, Req r) {
        if (!keyword.isEmpty() && !j.title.contains(keyword)) {
            return false;  // biaoti: a keyword in the title
        }
        if (!position.isEmpty() && !"0".equals(position) && !position.equals(j.position)) {
            Named category = s.categoryOf(j.position);
            if (category == null || !category.id.equals(position)) {
                return false;  // neither the position nor its category
            }
        }
        if (!s.inArea(j.area, r.get("diquid"))) {
            return false;
        }
        Option pay = s.option(s.salaries, r.get("yuexin"));
        if (pay != null && pay.max > 0) {
            double min = Double.parseDouble(j.salaryMin());
            double max = Double.parseDouble(j.salaryMax());
            if (max == 0 || min > pay.max || max < pay.min) {
                return false;
            }
        }
        Option exp = s.option(s.experiences, r.get("nianxian"));
        if (exp != null && !"0".equals(exp.id)) {
            boolean fresh = "应届毕业生".equals(j.experience) || "0".equals(j.experience);
            if ("应届毕业生".equals(exp.value)) {
                if (!fresh) {
                    return false;
                }
            } else {
                double years = fresh ? 0 : Double.parseDouble(j.experience);
                if (years < exp.min || years > exp.max) {
                    return false;
                }
            }
        }
        Option edu = s.option(s.educations, r.get("xueli"));
        return edu == null || "0".equals(edu.id) || edu.value.equals(j.education);
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() || pageSize <= 0 ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static List<Job> newestFirst(List<Job> jobs) {
        List<Job> out = new ArrayList<>(jobs);
        out.sort(Comparator.comparing((Job j) -> j.updated).reversed().thenComparing(j -> -j.id));
        return out;
    }

    static Map<String, Object> search(Store s, Req r, String keyword, String position) {
        List<Job> hits = new ArrayList<>();
        for (Job j : s.jobs) {
            if (matches(s, j, keyword.trim(), position.trim(), r)) {
                hits.add(j);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Job j : page(newestFirst(hits), r.num("pagenum", 1), r.num("pagesize", 10))) {
            out.add(job(s, j));
        }
        return old(out.isEmpty() ? 0 : 1, out.isEmpty() ? "暂无符合条件的职位" : "", "dataCount", hits.size(), "list", out);
    }

    /** Jobs ordered by the distance of their company from a point, nearest first; juli in km. */
    static Map<String, Object> nearJobs(Store s, String where, int pageSize, int pageNum) {
        double[] p = Store.point(where);
        List<Job> all = newestFirst(s.jobs);
        if (p != null) {
            all.sort(Comparator.comparingDouble(j -> {
                Company c = s.company(j.company);
                return Store.distance(p[0], p[1], c.lng, c.lat);
            }));
        }
        List<Object> out = new ArrayList<>();
        for (Job j : page(all, pageNum, pageSize)) {
            Map<String, Object> m = job(s, j);
            Company c = s.company(j.company);
            m.put("juli", p == null ? "" : String.format("%.1f", Store.distance(p[0], p[1], c.lng, c.lat) / 1000));
            out.add(m);
        }
        return old(out.isEmpty() ? 0 : 1, out.isEmpty() ? "附近暂无职位" : "", "dataCount", all.size(), "list", out);
    }

    // ---------------------------------------------------------------- companies

    static List<Job> jobsOf(Store s, Company c) {
        List<Job> out = new ArrayList<>();
        for (Job j : s.jobs) {
            if (j.company.equals(c.guid)) {
                out.add(j);
            }
        }
        return newestFirst(out);
    }

    static Map<String, Object> companyDetail(Store s, Req r) {
        Company c = s.company(r.get("memberguid"));
        if (c == null) {
            return old(0, "企业不存在", "list", new ArrayList<>());
        }
        List<Object> jobs = new ArrayList<>();
        for (Job j : jobsOf(s, c)) {
            jobs.add(job(s, j));
        }
        Map<String, Object> m = company(s, c);
        m.putAll(o("id", s.companies.indexOf(c) + 1, "jieshao", c.intro, "qiyehuanjin", c.photos.isEmpty() ? "" : c.photos.get(0),
                "renshu", c.size, "diquid", c.area, "diqucn", s.areaName(c.area), "readcompanyinfojobs", jobs));
        List<Object> list = new ArrayList<>();
        list.add(m);
        return old(1, "", "list", list);
    }

    /** A company row of the company lists (CompanyBean, CompanyBean2): company keys plus its newest job. */
    static Map<String, Object> companyRow(Store s, Company c) {
        List<Job> jobs = jobsOf(s, c);
        Job top = jobs.isEmpty() ? null : jobs.get(0);
        int reward = 0;
        for (Job j : jobs) {
            reward = Math.max(reward, num(j.reward));
        }
        Map<String, Object> m = company(s, c);
        m.putAll(o("id", top == null ? "" : String.valueOf(top.id), "biaoti", top == null ? "" : top.title,
                "yuexinqishi", top == null ? "0" : top.salaryMin(), "yuexinjiezhi", top == null ? "0" : top.salaryMax(),
                "gongzuonianxian", top == null ? "0" : top.experience, "xueli", top == null ? "" : top.education,
                "rewardflag", String.valueOf(reward), "renshu", c.size, "diquid", c.area, "diqucn", s.areaName(c.area),
                "updatetime", top == null ? "" : Store.fmt(top.updated, "MM月dd日"), "updatetimecn", top == null ? "" : Store.fmt(top.updated, "MM-dd"),
                "jobcount", jobs.size()));
        return m;
    }

    /** Companies within discit metres of a point, nearest first (of the area diquid only when there is no point). */
    static Map<String, Object> nearCompanies(Store s, Req r) {
        double[] p = Store.point(r.get("baiduzuobiao"));
        double radius = r.num("discit", 3000);
        List<Company> hits = new ArrayList<>();
        for (Company c : s.companies) {
            if (p == null ? s.inArea(c.area, r.get("diquid")) : Store.distance(p[0], p[1], c.lng, c.lat) <= radius) {
                hits.add(c);
            }
        }
        if (p != null) {
            hits.sort(Comparator.comparingDouble(c -> Store.distance(p[0], p[1], c.lng, c.lat)));
        }
        List<Object> out = new ArrayList<>();
        for (Company c : page(hits, r.num("pagenum", 1), r.num("pagesize", 10))) {
            Map<String, Object> m = companyRow(s, c);
            m.put("qiyehuanjinyt", c.photos.isEmpty() ? "" : c.photos.get(0));
            m.put("juli", p == null ? "" : String.format("%.1f", Store.distance(p[0], p[1], c.lng, c.lat) / 1000));
            out.add(m);
        }
        return old(out.isEmpty() ? 0 : 1, out.isEmpty() ? "附近暂无企业" : "", "dataCount", hits.size(), "list", out);
    }

    // ---------------------------------------------------------------- collect, book, interviews

    static Map<String, Object> collect(Store s, Req r) {
        User u = s.userByGuid(r.get("rencaiMemberGuid"));
        Job j = s.job(r.get("jobId"));
        if (u == null || j == null) {
            return old(0, u == null ? "请先登录" : "职位不存在");
        }
        for (Collection c : s.collections) {
            if (c.user.equals(u.guid) && c.job == j.id) {
                s.collections.remove(c);
                return old(1, "取消收藏成功");
            }
        }
        Collection c = new Collection();
        c.user = u.guid;
        c.job = j.id;
        c.created = Store.fmt(Store.now());
        s.collections.add(c);
        return old(2, "收藏职位成功");
    }

    static Map<String, Object> collections(Store s, Req r) {
        User u = s.userByGuid(r.get("rencaiMemberGuid"));
        List<Collection> mine = new ArrayList<>();
        for (Collection c : s.collections) {
            if (u != null && c.user.equals(u.guid)) {
                mine.add(0, c);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Collection c : page(mine, r.num("pageNum", 1), r.num("pageSize", 20))) {
            Job j = s.job(c.job);
            Map<String, Object> m = job(s, j);
            m.putAll(o("id", String.valueOf(j.id), "shijianchuo", (int) Store.epochSeconds(c.created), "createtime", Store.fmt(c.created, "yyyy-MM-dd HH:mm"),
                    "rencaimemberguid", u.guid, "sex", "不限", "isshensu", 0, "renshu", j.count));
            out.add(m);
        }
        return old(out.isEmpty() ? 0 : 1, out.isEmpty() ? "暂无收藏" : "", "dataCount", mine.size(), "list", out);
    }

    /** The member's open interview (invited, booked or attended) for a job, or null. */
    static Interview openInterview(Store s, String user, int job) {
        for (Interview i : s.interviews) {
            if (i.user.equals(user) && i.job == job && ("invited".equals(i.stage) || "booked".equals(i.stage) || "attended".equals(i.stage))) {
                return i;
            }
        }
        return null;
    }

    static Map<String, Object> book(Store s, Req r) {
        User u = s.userByGuid(r.get("RencaiId"));
        Job j = s.job(r.get("JobId"));
        if (u == null) {
            return old(0, "请先登录");
        }
        if (j == null || !r.get("QiyeId").isEmpty() && !j.company.equalsIgnoreCase(r.get("QiyeId"))) {
            return old(0, "职位不存在");
        }
        if (Store.completeness(u.resume) < 80) {
            return old(8, "简历完整度需达到80%才能预约面试");
        }
        Interview open = openInterview(s, u.guid, j.id);
        if (open != null && !"invited".equals(open.stage)) {
            return old(2, "您已经预约该职位");
        }
        String time;
        try {
            time = Store.fmt(Store.parse(r.get("YuyueTime")));
        } catch (RuntimeException e) {
            return old(0, "请选择面试时间");
        }
        if (Store.parse(time).isBefore(Store.now())) {
            return old(0, "面试时间不能早于当前时间");
        }
        Interview i = open != null ? open : new Interview();
        if (open == null) {
            i.id = s.newId();
            i.user = u.guid;
            i.job = j.id;
            s.interviews.add(i);
        }
        i.stage = "booked";
        i.time = time;
        i.created = Store.fmt(Store.now());
        i.seen = true;
        return old(1, "预约成功", "ids", String.valueOf(i.id));
    }

    /** An interview row of ShouDaoYaoQingBean / DaimianshiBean / DaishenheBean. */
    static Map<String, Object> interview(Store s, Interview i) {
        Job j = s.job(i.job);
        User u = s.userByGuid(i.user);
        Map<String, Object> m = job(s, j);
        String time = "invited".equals(i.stage) ? Store.fmt(i.time, "yyyy-MM-dd'T'HH:mm:ss") : Store.fmt(i.time, "yyyy-MM-dd HH:mm");
        m.putAll(o("id", String.valueOf(j.id), "ids", String.valueOf(i.id), "status", "invited".equals(i.stage) ? "0" : "1", "qystatus", "1",
                "yuyuetime", time, "shijianchuo", (int) Store.epochSeconds(i.time), "fanxianstatus", i.fanxian,
                "createtime", Store.fmt(i.created, "yyyy-MM-dd HH:mm"), "rencaimemberguid", i.user, "sex", u == null || u.resume == null ? "" : u.resume.sex,
                "zuobiao", i.where, "quedingtime", Store.fmt(i.confirmed, "yyyy/MM/dd HH:mm:ss"),
                "appealstatus", i.appeal == null ? "" : i.appeal.status, "isshensu", i.appeal == null ? 0 : 1,
                "videostatus", "0", "videorcstatus", "0", "videoqystatus", "0", "o2ostattus", "0", "account", u == null ? "" : u.mobile));
        return m;
    }

    static Map<String, Object> interviewList(Store s, String guid, String stage, int pageNum, int pageSize) {
        List<Interview> mine = new ArrayList<>();
        for (Interview i : s.interviews) {
            if (i.user.equalsIgnoreCase(guid) && i.stage.equals(stage)) {
                mine.add(i);
            }
        }
        mine.sort(Comparator.comparing((Interview i) -> i.time));
        List<Object> out = new ArrayList<>();
        for (Interview i : page(mine, pageNum, pageSize)) {
            out.add(interview(s, i));
        }
        return old(out.isEmpty() ? 0 : 1, out.isEmpty() ? "暂无数据" : "", "dataCount", mine.size(), "list", out);
    }

    static Map<String, Object> answerInvitation(Store s, String id, boolean accept) {
        Interview i = s.interview(id);
        if (i == null || !"invited".equals(i.stage)) {
            return old(0, "该邀请已处理");
        }
        i.stage = accept ? "booked" : "declined";
        i.seen = true;
        return old(1, accept ? "已接受邀请" : "取消成功");
    }

    static Map<String, Object> cancelBooking(Store s, String id) {
        Interview i = s.interview(id);
        if (i == null || !"booked".equals(i.stage)) {
            return old(0, "该预约无法取消");
        }
        i.stage = "cancelled";
        return old(1, "取消成功");
    }

    /** "I attended": from one hour before the slot; cashback only within 500 m of the company. */
    static Map<String, Object> attend(Store s, Req r) {
        Interview i = s.interview(r.get("ids"));
        if (i == null || !"booked".equals(i.stage)) {
            return old(0, "该预约无法确认");
        }
        if (Store.now().plusHours(1).isBefore(Store.parse(i.time))) {
            return old(0, "请在面试开始前1小时内确认");
        }
        double[] p = Store.point(r.get("baiduzuobiao"));
        Company c = s.company(s.job(i.job).company);
        boolean near = p != null && Store.distance(p[0], p[1], c.lng, c.lat) <= 500;
        i.stage = "attended";
        i.where = p == null ? "" : r.get("baiduzuobiao");
        i.confirmed = Store.fmt(Store.now());
        i.fanxian = near ? "1" : "0";
        return old(1, near ? "确认成功" : "确认成功，您不在面试地点500米内，无法获得返现");
    }

    static Map<String, Object> appeal(Store s, String id) {
        Interview i = s.interview(id);
        if (i == null || i.appeal == null) {
            return old(0, "暂无申诉", "list", new ArrayList<>());
        }
        Appeal a = i.appeal;
        StringBuilder photos = new StringBuilder();
        for (String p : a.photos) {
            photos.append(',').append(p);
        }
        User u = s.userByGuid(i.user);
        List<Object> list = new ArrayList<>();
        list.add(o("memberguid", i.user, "appealcontent", a.content, "appealphone", u == null ? "" : u.mobile, "appealphonenew", photos.toString(),
                "createtime", Store.fmt(a.created, "yyyy-MM-dd HH:mm"), "yuyueid", String.valueOf(i.id), "appealstatus", a.status, "feedbackinfo", a.feedback));
        return old(1, "", "list", list);
    }

    static Map<String, Object> updateAppeal(Store s, Req r) {
        Interview i = s.interview(r.get("yuyueId"));
        if (i == null || !i.user.equalsIgnoreCase(r.get("memberguid")) || !"finished".equals(i.stage)) {
            return old(0, "该面试不能申诉");
        }
        if (r.get("AppealContent").isEmpty()) {
            return old(0, "请填写申诉内容");
        }
        if (i.appeal == null) {
            i.appeal = new Appeal();
        } else if (!"0".equals(i.appeal.status)) {
            return old(0, "申诉已提交，请等待处理");
        }
        i.appeal.content = r.get("AppealContent");
        i.appeal.status = "1";
        i.appeal.created = Store.fmt(Store.now());
        return old(1, "提交成功");
    }

    // ---------------------------------------------------------------- wallet, misc

    static Map<String, Object> balance(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在", "yue", "0.00");
        }
        return old(1, "", "yue", s.balance(u), "touxiangUrl", u.touxiang, "jieshao", u.resume == null ? "" : u.resume.intro,
                "wanzhengdu", String.valueOf(Store.completeness(u.resume)));
    }

    /** Takes money out of the interview wallet (also what the Tixian page does). */
    static String withdraw(Store s, User u, String amount, String account, String name) {
        double fee;
        try {
            fee = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            return "请输入正确的金额";
        }
        if (fee <= 0) {
            return "请输入正确的金额";
        }
        if (fee > Double.parseDouble(s.balance(u)) + 1e-9) {
            return "余额不足";
        }
        if (account.isEmpty() || name.isEmpty()) {
            return "请填写支付宝账号和姓名";
        }
        Withdrawal w = new Withdrawal();
        w.user = u.guid;
        w.money = Store.money(fee);
        w.account = account;
        w.name = name;
        w.created = Store.fmt(Store.now());
        s.withdrawals.add(w);
        return null;
    }

    static Map<String, Object> withdraw(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在");
        }
        String error = withdraw(s, u, r.get("strfee"), r.get("alipayid"), r.get("aliname"));
        return error == null ? old(1, "提现申请已提交") : old(0, error);
    }

    static Map<String, Object> payAccount(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return old(0, "用户不存在", "alipayaccount", "", "alipayname", "");
        }
        return old(u.payAccount.isEmpty() ? 0 : 1, "", "alipayaccount", u.payAccount, "alipayname", u.payName);
    }

    static Map<String, Object> setPayAccount(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null || r.get("payaccount").isEmpty()) {
            return old(0, u == null ? "用户不存在" : "请填写支付宝账号");
        }
        u.payAccount = r.get("payaccount");
        u.payName = r.get("payname");
        return old(1, "保存成功");
    }

    static Map<String, Object> feedback(Store s, Req r) {
        if (r.get("contents").isEmpty()) {
            return old(0, "请填写反馈内容");
        }
        Feedback f = new Feedback();
        f.user = r.get("memberguid");
        f.contents = r.get("contents");
        f.contact = r.get("contact");
        f.created = Store.fmt(Store.now());
        s.feedbacks.add(f);
        return old(1, "提交成功");
    }
}
