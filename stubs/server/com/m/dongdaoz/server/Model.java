// Replacement of the app's server (its real server can't be had here): the data it keeps.
package com.m.dongdaoz.server;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server keeps. Field names are the seed file's keys; times are "yyyy-MM-dd HH:mm:ss" once the seed
 * is loaded (the seed writes them relative to the start, e.g. "-2d 14:00", "+30m"). Members and companies
 * are referred to by GUID, jobs by id, part-time jobs by PartCode.
 */
public final class Model {

    private Model() {
    }

    /** A city, a district of a city or a sub-area of a district (getdiqu's three levels). */
    public static class Area {
        public String id;
        public String name;
        public double lng;
        public double lat;
        public List<Area> children = new ArrayList<>();
        transient Area parent;
    }

    /** Position category with its positions; also an industry (no positions). */
    public static class Named {
        public String id;
        public String name;
        public List<Named> positions = new ArrayList<>();
    }

    /** One entry of a search filter (salary in thousand CNY/month, experience in years). */
    public static class Option {
        public String id;
        public String value;
        public double min;
        public double max;
    }

    public static class Company {
        public String ref;
        public String guid;
        public String name;
        public String area;
        public String address;
        public double lng;
        public double lat;
        public String logo;
        public List<String> photos = new ArrayList<>();
        public String intro;
        public String industry;
        public String size;
        public String stage;
        public String member;
        public String hr;
        public String hrMobile;
        public String tel;
        public String chat;
    }

    public static class Job {
        public int id;
        public String company;
        public String title;
        public String position;
        public String area;
        /** "min-max" in thousand CNY/month, "0-0" = negotiable. */
        public String salary;
        /** years required: "0" = any, a number, or "应届毕业生". */
        public String experience;
        public String education;
        public String count;
        public String tags;
        public String reward;
        public String updated;
        public String description;
        public String major;
        public int browse;

        public String salaryMin() {
            return salary.split("-")[0];
        }

        public String salaryMax() {
            String[] s = salary.split("-");
            return s.length > 1 ? s[1] : s[0];
        }
    }

    public static class PartCategory {
        public int id;
        public String name;
    }

    public static class PartJob {
        public int id;
        public String code;
        public String company;
        public String name;
        public int category;
        public String area;
        public int salary;
        /** 0 per day, 1 per hour. */
        public int unit;
        public int recruit;
        public int signed;
        public String start;
        public String end;
        /** sign-up deadline. */
        public String stop;
        public String address;
        public double lng;
        public double lat;
        public int settle;
        public int hours;
        public String desc;
        public String contact;
        public String mobile;
        /** 0 female, 1 male, 2 any. */
        public int gender;
        public String age;
        public String height;
        public int browse;
        public int praise;
        /** 0 recruiting, anything else stopped. */
        public int state;
        public String created;
    }

    public static class Ad {
        public String img;
        public String link;
        public String title;
        public String click;
        public String show;
    }

    public static class Version {
        public int code;
        public String name;
    }

    public static class User {
        public String ref;
        public String guid;
        public String mobile;
        public String loginName;
        public String password;
        /** "1" job seeker, "2" enterprise account. */
        public String utype;
        public String touxiang;
        /** 1 while a company's view of the resume is not yet seen (GetMsgRemindUser LookStatus). */
        public int lookRemind;
        public Resume resume;
        public Cert cert = new Cert();
        public String jpushId = "";
        /** withdrawal account kept by setmemberpayaccount. */
        public String payAccount = "";
        public String payName = "";
        /** last location the app reported, "lng,lat". */
        public String location = "";
        public String created;
    }

    public static class Resume {
        public String realname = "";
        public String sex = "";
        public int birthYear;
        public int workYear;
        /** degree code. */
        public int xueli;
        public int zhuangtai;
        public String email = "";
        /** expected salary, thousand CNY/month, 0 = negotiable. */
        public int salary;
        public String area = "";
        public String position = "";
        public String industry = "";
        public String intro = "";
        public String checked = "0";
        public int credit = 80;
        public String video = "";
        public List<Work> works = new ArrayList<>();
        public List<Edu> edus = new ArrayList<>();
    }

    public static class Work {
        public int id;
        public String start;
        public String end;
        public String company;
        public String title;
        public String duties;
        public String area = "";
        public String industry = "";
        public String created;
    }

    public static class Edu {
        public int id;
        public String start;
        public String end;
        public String school;
        public int degree;
        public String major;
        public int fulltime;
        public String created;
    }

    /** Real-name certification; states 10 approved, 5 reviewing, 0 editable, -10 failed. */
    public static class Cert {
        public String alipay = "";
        public String idCard = "";
        public String idName = "";
        public String idImg = "";
        public int idState;
        public String certImg = "";
        public int certState;
    }

    /**
     * An interview of a member for a job. stage: invited (by the company, waiting for the member), booked,
     * attended (member confirmed, company not yet), finished (company confirmed), cancelled, declined.
     */
    public static class Interview {
        public int id;
        public String user;
        public int job;
        public String stage;
        public String time;
        public String created;
        public String confirmed = "";
        /** where the member confirmed attendance, "lng,lat". */
        public String where = "";
        /** "1" = attended within 500 m (cashback), else "0". */
        public String fanxian = "0";
        public int stars;
        public String comment = "";
        public String labels = "";
        public CompanyComment companyComment;
        public int redPacket;
        public Appeal appeal;
        /** the invitation badge counts invitations not yet seen. */
        public boolean seen;
    }

    public static class CompanyComment {
        public int id;
        public String labels;
        public int flower;
        public String content;
        public String money;
    }

    /** status "0" editable, "1" submitted, "2" passed, "3" rejected. */
    public static class Appeal {
        public String content = "";
        public List<String> photos = new ArrayList<>();
        public String status = "0";
        public String feedback = "";
        public String created;
    }

    public static class RedPacket {
        public int id;
        public String user;
        public int interview;
        public String money;
        /** "0" unopened, "1" opened. */
        public String state;
        public String created;
    }

    public static class Collection {
        public String user;
        public int job;
        public String created;
    }

    /** A company looked at a member's resume; status "0" unread, "1" read. */
    public static class ResumeView {
        public int id;
        public String user;
        public String company;
        public String status;
        public String created;
    }

    /** A member looked at a job (AddLookJob). */
    public static class JobView {
        public String user;
        public String company;
        public int job;
        public String created;
    }

    /** state 0 signed up, 10 wage requested, 15 absent, 20 finished. */
    public static class PartSign {
        public int id;
        public String user;
        public String part;
        public int state;
        public String created;
        public int comment;
        public int appeal;
        public int appealState;
        public int audit;
        public String appealContent = "";
    }

    public static class PartComment {
        public int id;
        public String user;
        public String part;
        public int star;
        public String content;
        public int anonymous;
        public String created;
        /** the company's reply, "" when none. */
        public String reply;
    }

    /** type 100 = income, 200 = withdrawal. */
    public static class PartProfit {
        public int id;
        public String user;
        public String part;
        public int salary;
        public int type;
        public String created;
        public String account = "";
    }

    public static class Feedback {
        public String user;
        public String contents;
        public String contact;
        public String created;
    }

    /** A withdrawal of the interview wallet made on the Tixian page. */
    public static class Withdrawal {
        public String user;
        public String money;
        public String account;
        public String name;
        public String created;
    }
}
