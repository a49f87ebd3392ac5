/*
 * Stands in for the three servers the app talks to, none of which can be had here: the app server
 * (POST /AppServer/request, one {head,data,sign} envelope dispatched on head.cmdType, plus its web
 * pages), the senior-card refund service (/GJCard/cardManage/), the ad server (/api/) and, as one
 * plain page, the outside real-time bus page (/wwd/index). It keeps its state in memory, seeded from
 * server-data.json beside it, and computes every answer from the request and that state. Signatures
 * are not checked; payment orders stay unpaid and a withhold is refused unless the state says paid.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ReplacementServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";

    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonObject state;
    private long seq;

    private ReplacementServer(HttpServer server, ExecutorService pool, JsonObject state) {
        this.server = server;
        this.pool = pool;
        this.state = state;
    }

    public static ReplacementServer start(int port) {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/stubserver/server-data.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "replacement-server");
                t.setDaemon(true);
                return t;
            });
            ReplacementServer s = new ReplacementServer(http, pool, seed.deepCopy());
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public JsonObject state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Replacement server at " + s.baseUrl());
    }

    /** A failed operation: its respCode and message. */
    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Reply r;
            synchronized (state) {
                r = route(ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body, base);
            }
            if (r == null) r = new Reply(404, HTML, html("未找到", "页面不存在"));
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            if (r.body.length > 0) ex.getResponseBody().write(r.body);
        } finally {
            ex.close();
        }
    }

    private Reply route(String path, String query, String body, String base) throws IOException {
        if (path.equals("/AppServer/request")) return json(app(body, base));
        if (path.startsWith("/GJCard/cardManage/")) return json(senior(path.substring(19), form(body)));
        if (path.equals("/api/api/setAppFlow")) {
            list("appFlows").add(new Gson().toJsonTree(form(body)));
            return new Reply(200, "text/plain; charset=utf-8", "ok".getBytes(UTF_8));
        }
        if (path.startsWith("/api/")) return json(ad(path.substring(5), form(body), base));
        if (path.equals("/ad/track")) {
            list("trackingHits").add(new Gson().toJsonTree(form(query)));
            return new Reply(200, "text/plain", new byte[0]);
        }
        if (path.matches("/(img|ad)/[^/]+\\.png")) return new Reply(200, "image/png", png(path.substring(path.lastIndexOf('/') + 1)));
        if (path.equals("/AppServer/newsDetail")) {
            JsonObject n = news(form(query).get("contentId"));
            return n == null ? null : new Reply(200, HTML, html(str(n, "contentName"), str(n, "contentDesc")));
        }
        String page = path.equals("/ad/page.html") ? "adPage" : path.equals("/wwd/index") ? "realtimeBus"
                : path.matches("/AppServerManage/\\w+\\.do") ? path.substring(17, path.length() - 3) : "";
        JsonObject p = state.getAsJsonObject("pages").getAsJsonObject(page);
        return p == null ? null : new Reply(200, HTML, html(str(p, "title"), str(p, "text")));
    }

    // ---- app server

    private JsonObject app(String body, String base) {
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        String code = "01";
        String msg = "成功";
        try {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            data = op(req.getAsJsonObject("head"), req.has("data") ? req.getAsJsonObject("data") : new JsonObject(), base);
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (RuntimeException e) {
            code = "99";
            msg = "请求参数错误";
        }
        reply.addProperty("respCode", code);
        reply.addProperty("respMsg", msg);
        reply.add("data", data);
        reply.addProperty("sign", "");
        return reply;
    }

    private JsonObject op(JsonObject head, JsonObject d, String base) {
        JsonObject r = new JsonObject();
        switch (str(head, "cmdType")) {
            case "loadQrcodeParam":
                r.add("cityQrParamConfig", state.get("qrParam").deepCopy());
                return r;
            case "queryQrcodeStatus": {
                JsonObject a = account(need(d, "phone"));
                r.add("balance", a.get("balance"));
                r.add("qrCardNo", a.get("qrCardNo"));
                r.add("bindWay", a.get("bindWay").deepCopy());
                return r;
            }
            case "queryQrcodeData": {
                JsonObject a = account(need(d, "phone"));
                a.addProperty("qrCode", str(a, "qrCardNo") + stamp() + String.format("%04d", ++seq % 10000));
                r.add("qrCode", a.get("qrCode"));
                return r;
            }
            case "createRechargeOrder":
                return createOrder(head, d);
            case "withholdRecharge": {
                JsonObject a = account(need(d, "phone"));
                String flag = str(a, "withhold");
                if (flag.equals("09")) throw new Fail("09", "充值处理中，请稍后查看");
                if (!flag.equals("01")) throw new Fail("99", "代扣充值失败，请检查绑定的支付方式");
                JsonObject o = new JsonObject();
                o.addProperty("merchantOrderNo", "W" + stamp() + String.format("%04d", ++seq % 10000));
                o.addProperty("type", "withhold");
                o.addProperty("phone", str(d, "phone"));
                o.addProperty("uid", str(a, "uid"));
                o.addProperty("status", "done");
                list("orders").add(o);
                return r;
            }
            case "queryOrder": {
                String type = need(d, "selectType"), key = need(d, "selectPramType"), value = need(d, "selectPram");
                JsonObject found = null;
                for (JsonElement e : list("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (type.equals(str(o, "type")) && value.equals(str(o, key))) found = o;
                }
                if (found == null) throw new Fail("99", "订单不存在");
                r.add("orderStatus", found.get("status"));
                return r;
            }
            case "queryNewsList": {
                JsonArray out = new JsonArray();
                JsonElement items = state.getAsJsonObject("news").get(need(d, "pageId") + "/" + need(d, "spaceId"));
                if (items != null) for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject n = e.getAsJsonObject().deepCopy();
                    if (str(n, "contentImage").startsWith("/")) n.addProperty("contentImage", base + str(n, "contentImage").substring(1));
                    out.add(n);
                }
                r.add("contentList", out);
                return r;
            }
            case "queryNewsTitle": {
                JsonElement titles = state.getAsJsonObject("newsTitles").get(need(d, "pageId"));
                r.add("contentList", titles == null ? new JsonArray() : titles.deepCopy());
                return r;
            }
            case "queryEntityChargeHistory":
                r.add("entityChargeHistory", account(need(d, "phone")).get("chargeHistory").deepCopy());
                return r;
            case "cardCareful": {
                JsonObject v = new JsonObject();
                for (String k : new String[]{"phone", "type", "name", "IDCard", "cardNo"}) v.addProperty(k, need(d, k));
                v.addProperty("imageUrl", str(d, "imageUrl"));
                v.addProperty("submitDate", System.currentTimeMillis());
                v.addProperty("status", "01");
                v.addProperty("plateOrderId", "P" + stamp() + String.format("%04d", ++seq % 10000));
                v.add("reviewAmount", state.get("reviewAmount"));
                list("reviews").add(v);
                r.add("plateOrderId", v.get("plateOrderId"));
                r.add("reviewAmount", v.get("reviewAmount"));
                return r;
            }
            case "queryCardCareful": {
                String phone = need(d, "phone");
                JsonArray out = new JsonArray();
                for (JsonElement e : list("reviews")) {
                    JsonObject v = e.getAsJsonObject();
                    if (!phone.equals(str(v, "phone"))) continue;
                    JsonObject item = new JsonObject();
                    for (String k : new String[]{"type", "cardNo", "submitDate", "status"}) item.add(k, v.get(k));
                    out.add(item);
                }
                r.add("reviewList", out);
                return r;
            }
            case "applyRefund":
                return applyRefund(head, d);
            case "queryRefundRecords": {
                String phone = need(d, "phoneNum");
                JsonArray out = new JsonArray();
                for (JsonElement e : list("refunds")) {
                    if (phone.equals(str(e.getAsJsonObject(), "phoneNum"))) out.add(e.deepCopy());
                }
                JsonObject page = new JsonObject();
                page.addProperty("total", out.size());
                page.add("list", out);
                r.addProperty("data", page.toString());
                return r;
            }
            case "transparent":
                return studentInfo(d);
            case "queryAdConfig":
                return state.getAsJsonObject("adConfig").deepCopy();
            case "login": {
                String phone = str(d, "phone");
                if (!phone.matches("\\d{11}")) throw new Fail("99", "手机号格式不正确");
                JsonObject accounts = state.getAsJsonObject("accounts");
                if (!accounts.has(phone)) {
                    JsonObject a = JsonParser.parseString("{\"balance\":\"0\",\"bindWay\":[{\"payWayCode\":\"00\","
                            + "\"payWayName\":\"余额支付\"}],\"consume\":[],\"chargeHistory\":[]}").getAsJsonObject();
                    a.addProperty("uid", "u" + phone);
                    a.addProperty("qrCardNo", "31000" + phone);
                    accounts.add(phone, a);
                }
                JsonObject a = accounts.getAsJsonObject(phone);
                a.addProperty("token", UUID.randomUUID().toString());
                r.add("uid", a.get("uid"));
                r.add("token", a.get("token"));
                return r;
            }
            case "queryConsumeRecords":
                r.add("recordList", account(need(d, "phone")).get("consume").deepCopy());
                return r;
            default:
                throw new Fail("99", "不支持的业务类型");
        }
    }

    private JsonObject createOrder(JsonObject head, JsonObject d) {
        int price = Integer.parseInt(need(d, "price"));
        String payType = need(d, "payType");
        JsonObject pay = state.getAsJsonObject("pay");
        if (price <= 0) throw new Fail("31", "充值金额必须大于0");
        if (price > pay.get("maxPrice").getAsInt()) throw new Fail("31", "充值金额超过单笔限额");
        boolean known = false;
        for (JsonElement w : state.getAsJsonObject("qrParam").getAsJsonArray("payWay")) {
            known |= payType.equals(str(w.getAsJsonObject(), "payWayCode"));
        }
        if (!known) throw new Fail("99", "不支持的支付方式");
        String orderNo = "M" + stamp() + String.format("%04d", ++seq % 10000);
        JsonObject o = d.deepCopy();
        o.addProperty("merchantOrderNo", orderNo);
        o.addProperty("type", "gateway");
        o.addProperty("uid", str(head, "uid"));
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("status", "unpaid");
        list("orders").add(o);
        JsonObject payParam = new JsonObject();
        if (payType.equals("21")) {
            payParam.addProperty("tn", "TN" + orderNo);
        } else if (payType.equals("22")) {
            // Alipay's app-pay order string nests out_trade_no and total_amount inside biz_content
            // and carries sign_type and sign; this one has them as plain top-level fields with no
            // signature.
            payParam.addProperty("orderStr", "app_id=" + str(pay, "alipayAppId") + "&out_trade_no=" + orderNo
                    + "&total_amount=" + price / 100 + "." + String.format("%02d", price % 100) + "&subject=" + str(pay, "subject"));
        } else {
            // These mimic WeChat app-pay parameters, but prepayid is built locally rather than
            // issued by WeChat's unified order API, and sign stays empty where WeChat expects a
            // signature over the fields.
            payParam.add("appid", pay.get("wechatAppId"));
            payParam.add("partnerid", pay.get("wechatPartnerId"));
            payParam.addProperty("prepayid", "wx" + orderNo);
            payParam.addProperty("package", "Sign=WXPay");
            payParam.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            payParam.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payParam.addProperty("sign", "");
        }
        JsonObject r = new JsonObject();
        r.addProperty("merchantOrderNo", orderNo);
        r.add("payParam", payParam);
        return r;
    }

    private JsonObject applyRefund(JsonObject head, JsonObject d) {
        String phone = need(d, "phoneNum");
        JsonObject a = account(phone);
        int amount = Integer.parseInt(need(d, "refundAmount"));
        if (amount <= 0) throw new Fail("99", "退款金额必须大于0");
        if (amount > Integer.parseInt(str(a, "balance"))) throw new Fail("99", "退款金额不能超过账户余额");
        JsonArray refunds = list("refunds");
        int id = 0;
        for (JsonElement e : refunds) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject refund = new JsonObject();
        refund.addProperty("id", id + 1);
        refund.addProperty("appId", str(head, "appId"));
        refund.add("qrCardNo", a.get("qrCardNo"));
        refund.add("uid", a.get("uid"));
        refund.addProperty("phoneNum", phone);
        refund.addProperty("auditStatus", "0");
        refund.addProperty("auditRemark", "");
        refund.addProperty("refundAmount", amount);
        refund.addProperty("realRefundAmount", 0);
        refund.addProperty("refundReason", str(d, "refundReason"));
        refund.add("refundDays", state.get("refundDays"));
        refund.addProperty("createTime", System.currentTimeMillis());
        refund.addProperty("auditTime", 0);
        refund.add("appName", state.get("appName"));
        refund.add("refundDetailList", new JsonArray());
        refunds.add(refund);
        return new JsonObject();
    }

    private JsonObject studentInfo(JsonObject d) {
        JsonObject r = new JsonObject();
        JsonObject p = d.get("param") != null && d.get("param").isJsonObject() ? d.getAsJsonObject("param") : null;
        String name = str(p, "name"), id = str(p, "idCardNo");
        if (!"queryStudentInfo".equals(str(d, "businessType")) || name.isEmpty() || id.isEmpty()) {
            r.addProperty("code", "0");
            r.addProperty("msg", "查询参数不完整");
            return r;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list("students")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "xsxm").equals(name) && str(s, "sfzhm").equals(id)) out.add(s.deepCopy());
        }
        r.addProperty("code", "1");
        r.add("data", out);
        return r;
    }

    // ---- senior-card refund service

    private JsonObject senior(String op, Map<String, String> f) {
        String fxkh = f.getOrDefault("fxkh", "");
        JsonObject card = state.getAsJsonObject("seniorCards").getAsJsonObject(fxkh);
        JsonObject r = new JsonObject();
        String fail = card == null ? "卡号不存在" : null;
        switch (op) {
            case "idVerify":
                if (fail == null && !str(card, "sfzh").equals(f.get("sfzh"))) fail = "身份证号与卡号不符";
                break;
            case "queryRefund":
                if (card == null) return null;
                JsonObject ext = new JsonObject();
                ext.addProperty("fxkh", fxkh);
                for (String k : new String[]{"sfzh", "xm", "isBackMoney"}) ext.add(k, card.get(k));
                r.add("tyeje", card.get("tyeje"));
                r.add("cardExt", ext);
                r.add("rows", card.get("rows").deepCopy());
                return r;
            case "refund":
                if (fail == null && card.get("isBackMoney").getAsInt() == 1) fail = "该卡已办理退款";
                if (fail == null && f.getOrDefault("yhkh", "").isEmpty()) fail = "请输入银行卡号";
                if (fail == null) {
                    card.addProperty("isBackMoney", 1);
                    card.addProperty("yhkh", f.get("yhkh"));
                }
                break;
            default:
                return null;
        }
        r.addProperty("success", fail == null);
        r.addProperty("message", fail == null ? (op.equals("refund") ? "退款申请已提交" : "验证通过") : fail);
        return r;
    }

    // ---- ad server

    private JsonObject ad(String op, Map<String, String> f, String base) {
        JsonObject r = new JsonObject();
        JsonObject slots = state.getAsJsonObject("adSlots");
        switch (op) {
            case "space": {
                JsonArray items = new JsonArray();
                JsonElement s = slots.get(f.getOrDefault("groupId", ""));
                if (s != null && s.isJsonObject()) items.add(s.deepCopy());
                r.add("items", items);
                return r;
            }
            case "exposure": {
                JsonArray contents = new JsonArray();
                String slot = f.getOrDefault("slotId", "");
                for (Map.Entry<String, JsonElement> e : slots.entrySet()) {
                    if (!e.getValue().isJsonObject() || !slot.equals(str(e.getValue().getAsJsonObject(), "slotId"))) continue;
                    String q = "slotId=" + URLEncoder.encode(slot, UTF_8);
                    JsonObject c = new JsonObject();
                    c.addProperty("creativeUrl", base + "ad/" + str(e.getValue().getAsJsonObject(), "creativeId") + ".png");
                    c.addProperty("redirectUrl", base + "ad/page.html?" + q);
                    JsonObject t = new JsonObject();
                    t.add("show_url", new Gson().toJsonTree(new String[]{base + "ad/track?event=show&" + q}));
                    t.add("click_url", new Gson().toJsonTree(new String[]{base + "ad/track?event=click&" + q}));
                    c.add("tracking_list", t);
                    contents.add(c);
                }
                r.add("contents", contents);
                return r;
            }
            case "openScreenInfo":
                r.add("data", state.get("openScreen").deepCopy());
                return r;
            case "newsFeed":
                r.add("items", new JsonArray());
                return r;
            case "reqlog":
            case "error":
            case "report": {
                JsonObject rec = new JsonObject();
                rec.addProperty("endpoint", op);
                rec.add("fields", new Gson().toJsonTree(f));
                list("adReports").add(rec);
                return r;
            }
            default:
                return null;
        }
    }

    // ---- helpers

    private JsonObject account(String phone) {
        JsonObject a = state.getAsJsonObject("accounts").getAsJsonObject(phone);
        if (a == null) throw new Fail("99", "用户不存在");
        return a;
    }

    private JsonObject news(String contentId) {
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("news").entrySet()) {
            for (JsonElement n : e.getValue().getAsJsonArray()) {
                if (str(n.getAsJsonObject(), "contentId").equals(contentId)) return n.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    private static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v.isEmpty()) throw new Fail("99", "缺少参数：" + key);
        return v;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return m;
    }

    private static Reply json(JsonObject o) {
        return o == null ? null : new Reply(200, JSON, o.toString().getBytes(UTF_8));
    }

    private static byte[] html(String title, String text) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                + "</h1><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>").getBytes(UTF_8);
    }

    /** A solid-colour PNG whose colour comes from the file name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
