// Replacement of the app's server (its real server can't be had here): uploads, web pages, images and the app file.
package com.m.dongdaoz.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.m.dongdaoz.server.AppServer.Raw;
import com.m.dongdaoz.server.AppServer.Req;
import com.m.dongdaoz.server.Model.*;

import static com.m.dongdaoz.server.AppServer.old;

/**
 * Everything that is no JSON API: the upload.aspx handlers, the web pages the WebViews and share links
 * open, the APK of the version check, uploaded files and images (a seed image is drawn as a plain
 * coloured square, there being no picture files).
 */
final class Pages {

    private Pages() {
    }

    static Object handle(Store s, Req r) {
        String path = r.path.toLowerCase();
        if (path.equals("/upload.aspx")) {
            return upload(s, r);
        }
        if (s.files.containsKey(r.path)) {
            return new Raw(200, type(path), s.files.get(r.path));
        }
        if (path.equals("/tixian.aspx")) {
            return withdrawPage(s, r);
        }
        if (path.equals("/share.aspx")) {
            Job j = s.job(r.get("jobId"));
            return j == null ? notFound() : jobPage(s, j, "分享");
        }
        if (path.startsWith("/wapjobs/") && path.endsWith(".html")) {
            Job j = s.job(path.substring("/wapjobs/".length(), path.length() - 5));
            return j == null ? notFound() : jobPage(s, j, "职位");
        }
        if (path.equals("/tuisong.aspx")) {
            return page("消息", p(s.pages.get("tuisong")));
        }
        if (path.equals("/protocol.aspx")) {
            return page("用户服务协议", p(s.pages.get("protocol")));
        }
        if (path.equals("/app/applogin/load.html")) {
            return page("邀请好友", p(s.pages.get("invite")) + "<p><a href=\"" + apk(s) + "\">下载应用 " + esc(s.version.name) + "</a></p>");
        }
        for (Ad a : allAds(s)) {
            if (a.link.toLowerCase().endsWith(path) && path.endsWith(".html")) {
                return page(a.title, "<img src=\"" + esc(a.img) + "\" width=\"100%\">" + p(a.title));
            }
        }
        if (path.startsWith("/app/android/") && path.endsWith(".apk")) {
            return path.equals(("/app/android/Dongdaoz_" + s.version.name + ".apk").toLowerCase()) ? apkFile(s) : notFound();
        }
        if (path.matches(".*\\.(jpg|jpeg|png|gif)")) {
            return new Raw(200, "image/png", png(48, 48, 0x404040 | (r.path.hashCode() & 0xbfbfbf)));
        }
        return notFound();
    }

    // ---------------------------------------------------------------- uploads

    static Object upload(Store s, Req r) {
        switch (r.get("parm").toLowerCase()) {
            case "settouxiang": {
                User u = s.userByGuid(r.get("memberguid"));
                byte[] img = image(r.get("touxiang"));
                if (u == null || img == null) {
                    return old(0, u == null ? "用户不存在" : "图片格式不正确");
                }
                u.touxiang = keep(s, "api.appserver.example", "/upload/head-" + s.newId() + ".jpg", img);
                return old(1, "上传成功", "touxiangUrl", u.touxiang);
            }
            case "setappeal": {
                Interview i = s.interview(r.get("yuyueid"));
                byte[] img = image(r.get("AppealPhone"));
                if (i == null || !i.user.equalsIgnoreCase(r.get("memberGuid")) || !"finished".equals(i.stage) || img == null) {
                    return old(0, img == null ? "图片格式不正确" : "该面试不能申诉");
                }
                if (i.appeal == null) {
                    i.appeal = new Appeal();
                    i.appeal.created = Store.fmt(Store.now());
                }
                if (!"0".equals(i.appeal.status)) {
                    return old(0, "申诉已提交，不能再上传图片");
                }
                if (i.appeal.photos.size() >= 3) {
                    return old(0, "最多上传3张图片");
                }
                String url = keep(s, "api.appeal-host.example", "/upload/appeal-" + i.id + "-" + s.newId() + ".jpg", img);
                i.appeal.photos.add(url);
                return old(1, "上传成功", "touxiangUrl", url);
            }
            case "setshipingandrio": {
                User u = s.userByGuid(r.get("memberguid"));
                if (u == null || r.body.length == 0) {
                    return old(0, u == null ? "用户不存在" : "视频为空");
                }
                OldApi.resumeOf(u).video = keep(s, "api.appserver.example", "/upload/video-" + s.newId() + ".mp4", r.body);
                return old(1, "上传成功", "touxiangUrl", u.resume.video);
            }
            default:
                return old(0, "未知的上传：" + r.get("parm"));
        }
    }

    /** Stores an uploaded file and gives its URL. */
    static String keep(Store s, String host, String path, byte[] data) {
        s.files.put(path, data);
        return "http://" + host + path;
    }

    /** encodeBytes(jpeg) back to bytes: Base64 (line breaks allowed), else the act swap first; null if no image. */
    static byte[] image(String encoded) {
        String b = encoded.replaceAll("\\s", "");
        for (String candidate : new String[]{b, Act.swap(b)}) {
            try {
                byte[] d = Base64.getMimeDecoder().decode(candidate.replace('-', '+').replace('_', '/'));
                if (d.length > 3 && ((d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 || (d[0] & 0xff) == 0x89 && d[1] == 'P')) {
                    return d;
                }
            } catch (IllegalArgumentException e) {
                // try the next reading
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- pages

    static Object withdrawPage(Store s, Req r) {
        User u = s.userByGuid(r.get("memberguid"));
        if (u == null) {
            return page("提现", p("请先登录"));
        }
        String message = "";
        if ("POST".equals(r.method)) {
            String error = OldApi.withdraw(s, u, r.get("money"), r.get("account"), r.get("name"));
            if (error == null) {
                return page("提现", p("提现申请已提交，预计1-3个工作日到账。") + p("当前余额：￥" + s.balance(u)));
            }
            message = "<p style=\"color:#f36140\">" + esc(error) + "</p>";
        }
        return page("提现", p("可提现余额：￥" + s.balance(u)) + message
                + "<form method=\"post\"><p>提现金额 <input name=\"money\" type=\"number\" step=\"0.01\"></p>"
                + "<p>支付宝账号 <input name=\"account\" value=\"" + esc(u.payAccount) + "\"></p>"
                + "<p>真实姓名 <input name=\"name\" value=\"" + esc(u.payName) + "\"></p>"
                + "<p><input type=\"submit\" value=\"申请提现\"></p></form>");
    }

    static Object jobPage(Store s, Job j, String kind) {
        Company c = s.company(j.company);
        String pay = "0".equals(j.salaryMin()) ? "面议" : j.salaryMin() + "千-" + j.salaryMax() + "千";
        return page(j.title + " - " + c.name, p(kind + "：" + j.title) + p(c.name + "　" + s.areaName(j.area)) + p("月薪：" + pay)
                + p("招聘人数：" + j.count) + "<div>" + j.description + "</div>" + "<p><a href=\"" + apk(s) + "\">下载应用，预约面试拿赏金</a></p>");
    }

    static String apk(Store s) {
        return "http://www.app-vendor.example/app/android/Dongdaoz_" + s.version.name + ".apk";
    }

    /** The current version's package: a zip naming the version (the server has no build of the app). */
    static Raw apkFile(Store s) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((s.version.code + " " + s.version.name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "application/vnd.android.package-archive", buf.toByteArray());
    }

    static java.util.List<Ad> allAds(Store s) {
        java.util.List<Ad> out = new java.util.ArrayList<>(s.homeAds);
        out.addAll(s.partAds);
        if (s.popupAd != null) {
            out.add(s.popupAd);
        }
        return out;
    }

    static Raw page(String title, String body) {
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>");
    }

    static String p(String text) {
        return "<p>" + esc(text == null ? "" : text) + "</p>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Raw notFound() {
        Raw r = page("404", p("页面不存在"));
        return new Raw(404, r.type, r.body);
    }

    static String type(String path) {
        return path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : "image/jpeg";
    }

    /** A plain square PNG in one colour. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
