// Replaces the app's H5 pages (articles, goods, account, privacy, health report, test result) and its pictures and audio.
package com.solnevik.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import javax.imageio.ImageIO;

import static com.solnevik.backend.BackendServer.intOf;
import static com.solnevik.backend.BackendServer.stringOf;

final class WebPages {
    static final String RETEST = "healthloft://__goodday___onButtonClick?code=";

    /** The page at /h5/<path>, or null. Pages about the user name him by the hToken argument. */
    static String page(BackendServer srv, String path, Map<String, String> q) {
        BackendServer.User u = srv.byToken(q.get("hToken"));
        StringBuilder b = new StringBuilder();
        switch (path) {
            case "": // articles: <h5>#/a/<id>, loaded into the page so the address keeps its hash
                return html("文章", "<div id='c'></div><script>function show(){var m=location.hash.match(/^#\\/a\\/(\\d+)/);"
                        + "var x=new XMLHttpRequest();x.open('GET',m?'a/'+m[1]:'a/list');x.onload=function(){document.getElementById('c').innerHTML=x.responseText;"
                        + "var t=document.getElementById('t');if(t){document.title=t.textContent;if(window.healthloft)healthloft.getShareSubtitle(t.getAttribute('data-sub'));}};"
                        + "x.send();}window.onhashchange=show;show();</script>");
            case "a/list":
                for (JsonObject a : srv.list("articles")) b.append("<p><a href='#/a/").append(intOf(a, "ArticleId")).append("'>").append(stringOf(a, "Title")).append("</a></p>");
                return b.toString();
            case "goods": // GOODS_HOME; asks the app who is shopping
                for (JsonObject g : srv.list("goods"))
                    b.append("<a class='row' href='item?id=").append(intOf(g, "Id")).append("'><img src='/img/g").append(intOf(g, "Id")).append("_1.png'>")
                            .append(stringOf(g, "Name")).append(" ￥").append(stringOf(g, "Price")).append("</a>");
                return html("商城", "<p id='u'>…</p>" + b + "<script>function userinfocallback(info){document.getElementById('u').textContent="
                        + "info?'欢迎，'+info:'欢迎光临';}setTimeout(function(){location.href='protocol://getuserinfo#userinfocallback';},0);</script>");
            case "item":
                for (JsonObject g : srv.list("goods"))
                    if (String.valueOf(intOf(g, "Id")).equals(q.get("id")))
                        return html(stringOf(g, "Name"), "<img src='/img/g" + intOf(g, "Id") + "_1.png' width='100%'><h3>" + stringOf(g, "Name") + "</h3><p>￥" + stringOf(g, "Price") + "</p><a class='btn' href='goods'>返回商城</a>");
                return null;
            case "privacy":
                for (JsonElement p : srv.seed.getAsJsonArray("privacy")) b.append("<p>").append(p.getAsString()).append("</p>");
                return html("隐私政策", b.toString());
            case "account":
                if (u == null) return html("账号信息", "<p>请先登录</p>");
                return html("账号信息", row("用户ID", u.id) + row("昵称", stringOf(u.info, "NickName")) + row("手机号", u.guest ? "游客" : stringOf(u.info, "PhoneNubmer").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))
                        + row("性别", intOf(u.info, "Sex") == 1 ? "男" : intOf(u.info, "Sex") == 2 ? "女" : "未设置") + row("年龄", String.valueOf(intOf(u.info, "Age")))
                        + row("地区", stringOf(u.info, "Province") + " " + stringOf(u.info, "City")));
            case "report":
                if (u == null) return html("健康报告", "<p>请先登录</p>");
                return html("健康报告", row("体魄", orNone(stringOf(u.info, "MainBodyStateTypeName"))) + row("体质", orNone(stringOf(u.info, "MainBodyConsititutionName")))
                        + row("营养评估", u.nutrition == null ? "未测评" : intOf(u.nutrition, "TotalScore") + "分") + "<a class='btn' href='" + RETEST + "100'>开始测试</a>");
            case "feedback": // a sent feedback comes back to the user as a notice message
                if (u == null) return html("意见反馈", "<p>请先登录</p>");
                String text = q.getOrDefault("text", "").trim();
                if (!text.isEmpty()) { srv.message(u, "已收到您的反馈：" + text); return html("意见反馈", "<p>感谢您的反馈</p>"); }
                return html("意见反馈", "<form><input type='hidden' name='hToken' value='" + q.get("hToken") + "'><textarea name='text'></textarea>"
                        + "<button class='btn'>提交</button></form>");
            case "result": // TEST_RESULT_URL, the body test result
                if (u == null || intOf(u.info, "MainBodyStateTypeId") == 0) return html("体魄测试结果", "<p>暂无测试结果</p><a class='btn' href='" + RETEST + "100'>开始测试</a>");
                String name = stringOf(u.info, "MainBodyStateTypeName");
                return html("体魄测试结果", "<h2 id='t'>" + name + "</h2><p>" + stringOf(u.info, "NickName") + "，您当前的体魄状态为" + name + "。</p>"
                        + "<a class='btn' href='" + RETEST + "100'>重新测试</a><a class='btn' href='" + RETEST + "0'>完成</a>"
                        + "<script>if(window.healthloft)healthloft.getShareSubtitle('我的体魄：" + name + "');</script>");
            default:
                if (!path.startsWith("a/")) return null;
                for (JsonObject a : srv.list("articles"))
                    if (path.equals("a/" + intOf(a, "ArticleId")))
                        return "<h2 id='t' data-sub='" + stringOf(a, "Introduction") + "'>" + stringOf(a, "Title") + "</h2><img src='" + srv.image(a, 1) + "' width='100%'><p>"
                                + stringOf(a, "Introduction") + "</p><p>" + stringOf(a, "Labels").replaceAll("[\\[\\]\"]", "") + "</p>";
                return null;
        }
    }

    static String orNone(String v) { return v.isEmpty() ? "未测试" : v; }

    static String row(String k, String v) { return "<p><b>" + k + "</b>：" + v + "</p>"; }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width,initial-scale=1'><title>" + title
                + "</title><style>body{font-family:sans-serif;margin:16px}img{max-width:100%}.row{display:block;padding:8px 0}.row img{width:48px}"
                + ".btn{display:block;margin:12px 0;padding:10px;background:#7cb342;color:#fff;text-align:center}</style></head><body>" + body + "</body></html>";
    }

    /** A square picture in one colour picked from its name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 160, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Silence of s seconds (8 kHz, 8 bit, mono). */
    static byte[] wav(String seconds) {
        int n = 8000 * Math.max(1, Math.min(600, seconds != null && seconds.matches("\\d+") ? Integer.parseInt(seconds) : 1));
        byte[] w = new byte[44 + n];
        Arrays.fill(w, 44, w.length, (byte) 128);
        int[] head = {0x46464952, 36 + n, 0x45564157, 0x20746d66, 16, 0x00010001, 8000, 8000, 0x00080001, 0x61746164, n};
        for (int k = 0; k < head.length; k++) for (int j = 0; j < 4; j++) w[k * 4 + j] = (byte) (head[k] >> (8 * j));
        return w;
    }
}
