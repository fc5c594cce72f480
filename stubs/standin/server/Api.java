// Stand-in for the app's backend: the endpoints of RetrofitService.kt and the operator actions, over Store.
package standin.server;

import com.google.gson.*;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import static standin.server.Store.*;

final class Api {
    record Resp(int code, String type, byte[] data) {}

    static final class Req {
        String key, token;
        Long pid;
        JsonObject b = new JsonObject(), u;
        JsonArray arr;
        List<Part> parts = List.of();
    }

    // 合同状态 (ContractStatus)
    static final int NO_UPLOAD = 0, NO_SIGN_PAPER = 1, NO_SIGN_PARTYB = 2, NO_AUDIT = 3, RETURNED = 4, PASS = 5, IN_PROGRESS = 6, COMPLETED = 7, TERMINATED = 8;
    static final String[] REPORT = {"待提报", "已提报", "待确认", "已确认", "驳回"};
    static final Map<Integer, String> TYPES = Map.of(1, "作业找车", 2, "农机找活", 3, "聘任机手", 4, "其他农事");
    static final Map<Integer, String> AUDIT = Map.of(1, "审核中", 2, "已发布", 3, "审核失败", 4, "已取消", 5, "已下架");
    static final Set<String> PUBLIC = Set.of("area/getAreaByPCode", "dict/listByType", "sendCaptcha", "register", "login", "retrievePassword",
            "v1/rest/annexes/show", "appVersion/getLatest", "info/page", "agrialHall/homePage", "product/homePage", "product/details/{id}");

    final Store st = new Store();
    final String base;
    JsonObject ocr;
    private final Random rnd = new Random();

    Api(String base) { this.base = base; }

    // ---------------- envelope ----------------
    static Resp env(int status, String msg, Object result) {
        JsonObject o = obj("status", status, "message", msg == null ? "" : msg);
        if (result != null) o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return new Resp(200, "application/json; charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
    static Resp ok(Object r) { return env(1, "操作成功", r); }
    static Resp ok(Object r, String m) { return env(1, m, r); }
    static Resp err(String m) { return env(0, m, null); }
    static Resp html(String body) { return htmlPage("<h3>电子签署</h3>" + body); }
    static Resp htmlPage(String body) {
        return new Resp(200, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "</head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
    static Resp pdfResp(List<String> lines) { return new Resp(200, "application/pdf", Store.pdf(lines)); }

    // ---------------- request parsing ----------------
    Resp handle(String method, URI uri, String ct, String token, byte[] body) {
        Req r = new Req();
        String path = Optional.ofNullable(uri.getPath()).orElse("").trim().replaceAll("^/+", "").trim();
        int slash = path.lastIndexOf('/');
        if (slash > 0 && path.substring(slash + 1).trim().matches("\\d+")) {
            r.pid = Long.parseLong(path.substring(slash + 1).trim());
            r.key = path.substring(0, slash).trim() + "/{id}";
        } else r.key = path;
        form(uri.getRawQuery(), r.b);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if ((ct != null && ct.toLowerCase().contains("multipart")) || text.startsWith("--")) {
            r.parts = multipart(body, ct);
            for (Part p : r.parts) if (p.fileName() == null) r.b.addProperty(p.name(), new String(p.data(), StandardCharsets.UTF_8));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) merge(r.b, e.getAsJsonObject()); else r.arr = e.getAsJsonArray();
        } else form(text, r.b);
        if (token != null) {
            r.token = token.replaceFirst("^Bearer\\s*", "").trim();
            r.u = st.get("user", st.tokens.get(r.token));
        }
        try {
            return route(r);
        } catch (IllegalArgumentException e) {
            return err(e.getMessage());
        }
    }

    private static void form(String q, JsonObject into) {
        if (blank(q)) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) into.addProperty(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------- routing ----------------
    Resp route(Req r) {
        String k = r.key;
        JsonObject b = r.b, u = r.u;
        Long id = r.pid;
        if (k.startsWith("standin/")) return operatorHttp(r);
        if (k.startsWith("h5/") && st.seed.getAsJsonObject("pages").has(k)) return htmlPage(s(st.seed.getAsJsonObject("pages"), k));
        if (u == null && !PUBLIC.contains(k)) return env(401, "登录已失效，请重新登录", null);
        switch (k) {
            // 公共: 区划、字典、文件、版本
            case "area/getAreaByPCode": return ok(areas(s(b, "pCode")));
            case "dict/listByType": {
                JsonArray d = st.seed.getAsJsonObject("dicts").getAsJsonArray(nvl(s(b, "type"), ""));
                return d == null ? err("未知的字典类型") : ok(d);
            }
            case "media/uploadPic": return upload(r);
            case "v1/rest/annexes/show": return show(l(b, "fileId"));
            case "v1/rest/annexes/delete": st.t("file").remove(l(b, "fileId")); st.files.remove(l(b, "fileId")); return ok(null, "删除成功");
            case "appVersion/getLatest": return ok(st.seed.get("appVersion"));
            // 账号
            case "sendCaptcha": return sendCaptcha(s(b, "phone"));
            case "register": return register(b);
            case "login": return login(b);
            case "retrievePassword": return retrieve(b);
            case "modifyPassword": {
                if (!Objects.equals(s(u, "password"), s(b, "oldPassword"))) return err("旧密码错误");
                if (blank(s(b, "newPassword"))) return err("请输入新密码");
                u.addProperty("password", s(b, "newPassword"));
                return ok(userOut(u), "修改成功");
            }
            case "user/modifyPhone": {
                JsonObject other = st.find("user", "phone", s(b, "phone"));
                if (blank(s(b, "phone")) || (other != null && other != u)) return err("该手机号已被使用");
                if (!captchaOk(b)) return err("验证码错误或已过期");
                u.addProperty("phone", s(b, "phone"));
                st.tokens.values().removeIf(v -> v.equals(l(u, "id")));
                return ok(userOut(u), "手机号修改成功，请重新登录");
            }
            case "logout": st.tokens.remove(r.token); return ok(userOut(u), "退出登录成功");
            case "logoff": {
                st.t("user").remove(l(u, "id"));
                st.tokens.values().removeIf(v -> v.equals(l(u, "id")));
                return ok(null, "注销成功");
            }
            case "getAuthInfo/{id}": return ok(userOut(need("user", id)));
            // 认证
            case "user/commitAuthInfo": return personalAuth(b, u, false);
            case "user/updatePersonData": return personalAuth(b, u, true);
            case "user/details/{id}": return personalDetails(need("user", id));
            case "org/save": return orgSave(b, u, false);
            case "org/update": return orgSave(b, u, true);
            case "org/detailsByUserId/{id}": {
                JsonObject org = st.get("org", l(need("user", id), "orgId"));
                return org == null ? err("未找到组织认证信息") : ok(orgAuth(org));
            }
            case "org/details/{id}": return ok(orgAuth(need("org", id)));
            case "org/listOrgNames":
                return ok(arr(st.rows("org").stream().filter(o -> Objects.equals(i(o, "auditStatus"), 2)).map(this::orgInfo).collect(Collectors.toList())));
            case "esign/licenseOcr": return ocr == null ? err("识别失败，请重新拍照") : ok(ocr);
            case "esign/authUrl": return ok(base + "standin/esign?userId=" + l(u, "id"));
            // 首页、资讯、消息
            case "info/page": return ok(page(list("info", x -> true, x -> ref(x, "info", "mediaProtocolList")), b));
            case "messageNotify/page":
                return ok(page(list("notify", x -> Objects.equals(l(x, "userId"), l(u, "id")) && match(b, "status", x), this::strip), b));
            case "messageNotify/readMessage/{id}": need("notify", id).addProperty("status", 1); return ok(null);
            case "messageNotify/readAllMessage":
                st.t("notify").values().stream().filter(x -> Objects.equals(l(x, "userId"), l(u, "id"))).forEach(x -> x.addProperty("status", 1));
                return ok(null);
            // 服务大厅、订单
            case "agrialHall/homePage": case "agrialHall/page": return ok(page(hallList(b, k.endsWith("homePage")), b));
            case "agrialHall/offShelf/{id}": case "product/offShelf/{id}":
                setAudit(need(k.startsWith("product") ? "product" : "hall", id), 5, null);
                return ok(null, "下架成功");
            case "agrialHall/save": case "agrialHall/update": return hallSave(b, u, k.endsWith("update"));
            case "order/save": return orderSave(b, u);
            case "order/finish/{id}": { JsonObject o = need("order", id); o.addProperty("status", 2); o.addProperty("statusName", "服务完成"); return ok(null); }
            case "order/page":
                return ok(page(list("order", x -> Objects.equals(l(x, "buyerId"), l(u, "id")) && match(b, "type", x) && match(b, "status", x),
                        x -> ref(x, "info", "mediaProtocolList")), b));
            case "feedback/save":
                st.insert("feedback", obj("userId", l(u, "id"), "content", s(o(b, "info"), "content"), "media", media(a(b, "mediaProtocolList"))), "id");
                return ok(null, "上传成功");
            // 服务产品
            case "product/save": case "product/update": return productSave(b, u, k.endsWith("update"));
            case "product/homePage": return ok(page(productList(b, true).stream().map(x -> ref(x, "info", "mediaProtocolList")).collect(Collectors.toList()), b));
            case "product/page": return ok(page(productList(b, false).stream().map(x -> ordered(x, u)).filter(x -> match(b, "status", x)).collect(Collectors.toList()), b));
            case "product/details/{id}": { JsonObject p = need("product", id); JsonObject o = ref(p, "info", "mediaProtocolList"); o.add("version", p.get("version")); return ok(o); }
            case "project/listByOrgId/{id}":
                return ok(arr(st.t("project").values().stream().filter(p -> !p.has("orgIds") || a(p, "orgIds").contains(new JsonPrimitive(id)))
                        .map(this::strip).collect(Collectors.toList())));
            // 员工
            case "employee/page":
                return ok(page(list("employee", x -> l(u, "orgId") != null && l(u, "orgId").equals(l(x, "orgId")), x -> ref(x, "info", "mediaProtocolList")), b));
            case "employee/save": return staffSave(Optional.ofNullable(o(b, "info")).orElse(b), u);
            // 服务协议
            case "org/agreementPage":
                return ok(page(list("agreement", x -> l(u, "orgId") != null && l(u, "orgId").equals(l(x, "orgId")) && match(b, "status", x), this::strip), b));
            case "org/agreementDetails/{id}": return ok(ref(need("agreement", id), "info", "mediaList"));
            case "org/signAgreement": return signAgreement(b);
            // 地块
            case "land/page": case "land/pageManage": return ok(page(list("land", x -> mine(x, u), this::strip), b));
            case "land/getInfo": { JsonObject land = need("land", l(b, "id")); return ok(obj("landInfo", strip(land), "landFarmerList", a(land, "farmers"))); }
            case "land/save": case "manageLand/save": return landSave(b, u, false);
            case "land/update": case "manageLand/update": return landSave(b, u, true);
            case "land/remove": {
                JsonObject land = need("land", l(b, "id"));
                if (!mine(land, u)) return err("无权删除该地块");
                if (Objects.equals(i(land, "isBindContract"), 1)) return err("该地块已绑定合同，不能删除");
                st.t("land").remove(l(land, "id"));
                return ok(null, "删除成功");
            }
            // 农机、机具
            case "agrialMachine/page": return ok(page(machineList(b, u), b));
            case "agrialMachine/save": case "agrialMachine/update": return machineSave(b, u, "machine", k.endsWith("update"));
            case "implement/save": case "implement/update": return machineSave(b, u, "implement", k.endsWith("update"));
            case "agrialMachine/getUptInfo": return ok(ref(need("machine", l(b, "id")), "info", "mediaProtocolList"));
            case "implement/getInfo": return ok(ref(need("implement", l(b, "id")), "info", "mediaList"));
            case "agrialMachine/getDetail": {
                JsonObject m = strip(need("machine", l(b, "id")));
                m.addProperty("dayArea", r2(st.t("work").values().stream().filter(x -> Objects.equals(l(x, "machineId"), l(m, "id")) && today().equals(ymd(s(x, "startTime")))).mapToDouble(x -> d(x, "workArea")).sum()));
                return ok(m);
            }
            case "agrialMachine/landWorkList": {
                Long mid = Optional.ofNullable(l(b, "machineId")).orElse(l(b, "landId"));
                return ok(arr(works(x -> mine(x, u) && Objects.equals(mid, l(x, "machineId")) && workTypeOk(b, x) && dateOk(b, x))));
            }
            // 作业
            case "landWork/landWorkPage": case "landWork/landWorkDetailPage": return ok(page(workList(b, u), b));
            case "landWork/statisLandWork": return ok(workStat(b, u));
            case "landWork/traceByLandWorkId": {
                JsonObject w = need("work", l(b, "landWorkId"));
                JsonObject land = st.get("land", l(w, "landId"));
                return ok(obj("landInfo", land == null ? new JsonObject() : strip(land), "landWorkInfo", strip(w), "machineTraceList", a(w, "trace")));
            }
            case "landWork/bindContract": case "landWork/reBindContract": return bind(b, u, true);
            case "landWork/cancelBindContract": return bind(b, u, false);
            case "landWork/batchBindContract": {
                for (JsonElement e : Optional.ofNullable(r.arr).orElse(a(b, "list"))) bind(e.getAsJsonObject(), u, true);
                return ok(null, "关联成功");
            }
            case "landWork/landWorkReport": need("work", l(b, "landWorkId")).addProperty("reportStatus", 1); return ok(null, "提报成功");
            case "workReport/contractReportPage": return ok(page(contracts(u, c -> reportStatusOk(b, c)).stream().map(c -> contractOut(c, u)).collect(Collectors.toList()), b));
            case "workReport/landReportPage": return ok(page(landReport(need("contract", l(b, "contractId"))), b));
            // 合同
            case "contract/page":
                return ok(page(contracts(u, c -> contractFilter(b, c) && match(b, "projectId", c) && match(b, "productId", c)).stream().map(c -> contractOut(c, u)).collect(Collectors.toList()), b));
            case "contract/stat": return ok(contractStat(contracts(u, c -> contractFilter(b, c))));
            case "contract/getInfo": case "contract/detailReportContractWork": return ok(progress(needContract(b, u), u));
            case "contract/getDetail": return ok(contractOut(needContract(obj("contractId", l(b, "id")), u), u));
            case "contract/getContractMedias": {
                JsonObject c = needContract(b, u);
                JsonObject org = st.get("org", l(c, "orgId"));
                return ok(obj("info", contractOut(c, u), "orgInfo", org == null ? null : orgInfo(org), "landProtocolList", arr(lands(c).stream().map(this::strip).collect(Collectors.toList())),
                        "mediaProtocolList", a(c, "media")));
            }
            case "contract/listLandByUser": {
                JsonObject c = needContract(b, u);
                Set<String> bound = landIds(c).stream().map(String::valueOf).collect(Collectors.toSet());
                return ok(arr(st.rows("land").stream().filter(x -> Objects.equals(l(x, "userId"), l(c, "userId")) || mine(x, u) || bound.contains(s(x, "id")))
                        .map(x -> { JsonObject o = strip(x); o.addProperty("isBindContract", bound.contains(s(x, "id")) ? 1 : 0); return o; }).collect(Collectors.toList())));
            }
            case "contract/completeContractLands": {
                JsonObject c = needContract(b, u);
                List<Long> ids = new ArrayList<>();
                a(b, "landIdList").forEach(e -> ids.add(e.getAsLong()));
                setLands(c, ids);
                bump(c);
                return ok(null, "添加成功");
            }
            case "contract/contractFinished": return contractStatus(b, u, COMPLETED, "合同已完成");
            case "contract/contractTerminated": return contractStatus(b, u, TERMINATED, "合同已终止");
            case "contract/contractConfirm": return contractStatus(b, u, NO_AUDIT, "合同签约成功，提交管理部门审核后生效");
            case "contract/uploadContractImg": {
                JsonObject c = needContract(obj("contractId", l(o(b, "info"), "id")), u);
                c.add("media", media(a(b, "mediaProtocolList")));
                if (i(c, "status") == NO_UPLOAD || i(c, "status") == RETURNED) c.addProperty("status", NO_SIGN_PAPER);
                bump(c);
                return ok(null, "上传成功");
            }
            case "contract/signContractNonElec": return signNonElec(b, u);
            case "contract/orderProduct": return orderProduct(b, u);
            case "contract/preview": return pdfResp(previewLines(b, u));
            case "contract/getDetailByProductId": return ok(detailByProduct(need("product", l(b, "productId")), u));
            case "contract/listReportContract":
                return ok(page(contracts(u, c -> Objects.equals(l(c, "orgId"), l(u, "orgId")) && i(c, "status") == IN_PROGRESS).stream().map(c -> progress(c, u)).collect(Collectors.toList()), b));
            case "contract/listReportContractWork":
                return ok(page(contracts(u, c -> (i(c, "status") == IN_PROGRESS || i(c, "status") == COMPLETED) && match(b, "reportFlag", c) && match(b, "projectId", c)
                        && (blank(s(b, "year")) || nvl(s(c, "createTime"), "").startsWith(s(b, "year")))).stream().map(c -> progress(c, u)).collect(Collectors.toList()), b));
            case "contract/reportStatusLog": {
                Long cid = l(needContract(b, u), "id");
                return ok(arr(list("log", x -> cid.equals(l(x, "contractId")), x -> obj("statusLog", strip(x), "mediaList", a(x, "media")))));
            }
            case "contract/contractLandWorkReport": return report(b, u);
            case "contract/contractLandWorkConfirm": return confirm(b, u);
            case "contract/contractLandWorkList": {
                JsonObject c = needContract(b, u);
                return ok(arr(works(x -> Objects.equals(l(x, "contractId"), l(c, "id")) && match(b, "landId", x) && workTypeOk(b, x))));
            }
            // 电子签
            case "esign/getSignUrl": return ok(base + "standin/esign?contractId=" + l(needContract(b, u), "id"));
            case "esign/getContractDownloadUrl": {
                JsonObject c = needContract(b, u);
                return ok(base + "standin/pdf/contract-" + l(c, "id") + "-" + l(c, "version") + ".pdf");
            }
            case "esign/getDownloadUrl": return ok(base + "v1/rest/annexes/show?fileId=" + need("file", l(b, "fileId")).get("fileId").getAsLong());
            case "esign/downloadPdf": {
                Long fid = l(b, "fileId");
                return st.files.containsKey(fid) ? new Resp(200, "application/pdf", st.files.get(fid)) : new Resp(404, "text/plain", new byte[0]);
            }
            default: return new Resp(404, "application/json; charset=UTF-8", GSON.toJson(obj("status", 404, "message", "接口不存在：" + k)).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------- helpers ----------------
    JsonObject need(String table, Long id) {
        JsonObject o = st.get(table, id);
        if (o == null) throw new IllegalArgumentException("记录不存在：" + table + " " + id);
        return o;
    }

    JsonObject strip(JsonObject rec) {
        JsonObject o = rec.deepCopy();
        for (String k : List.of("media", "password", "auth", "authMedia", "farmers", "reported", "confirmed", "trace")) o.remove(k);
        return o;
    }

    JsonObject ref(JsonObject rec, String infoKey, String mediaKey) { return obj(infoKey, strip(rec), mediaKey, a(rec, "media")); }

    List<JsonElement> list(String table, Predicate<JsonObject> f, java.util.function.Function<JsonObject, JsonElement> map) {
        return st.rows(table).stream().filter(f).map(map).collect(Collectors.toList());
    }

    /** b 中没有 k (或为空) 时不过滤 */
    static boolean match(JsonObject b, String k, JsonObject rec) { Long v = l(b, k); return v == null || v.equals(l(rec, k)); }

    static boolean workTypeOk(JsonObject b, JsonObject w) { Long v = l(b, "workType"); return v == null || v == 0 || v.equals(l(w, "workType")); }

    static boolean mine(JsonObject rec, JsonObject u) {
        return Objects.equals(l(rec, "userId"), l(u, "id")) || (l(u, "orgId") != null && l(u, "orgId").equals(l(rec, "orgId")));
    }

    static void bump(JsonObject o) { o.addProperty("version", Optional.ofNullable(i(o, "version")).orElse(0) + 1); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static String display(JsonObject u) { return nvl(s(u, "realName"), s(u, "nickName"), s(u, "userName")); }

    static void setAudit(JsonObject rec, int status, String remark) {
        rec.addProperty("auditStatus", status);
        rec.addProperty("auditStatusName", AUDIT.get(status));
        put(rec, "auditRemark", remark);
    }

    JsonArray areas(String pCode) {
        JsonArray out = new JsonArray();
        for (JsonObject r : st.regions.values())
            if (blank(pCode) ? Objects.equals(i(r, "level"), 1) : pCode.equals(s(r, "pCode"))) out.add(obj("code", s(r, "code"), "name", s(r, "name"), "level", i(r, "level")));
        return out;
    }

    static boolean regionOk(String filter, String code) {
        if (blank(filter)) return true;
        String f = filter.trim().replaceAll("0+$", "");
        return f.isEmpty() || (code != null && code.startsWith(f));
    }

    // ---------------- files ----------------
    JsonObject fileOut(JsonObject f) {
        long id = l(f, "fileId");
        return obj("id", String.valueOf(id), "fileId", String.valueOf(id), "url", base + "v1/rest/annexes/show?fileId=" + id, "fileName", s(f, "fileName"),
                "flag", i(f, "flag"), "type", i(f, "type"), "tag", s(f, "tag"), "guid", s(f, "guid"));
    }

    Resp upload(Req r) {
        List<JsonElement> out = new ArrayList<>();
        boolean single = false;
        for (Part p : r.parts) {
            if (p.fileName() == null) continue;
            single |= "file".equals(p.name());
            String name = p.fileName();
            JsonObject f = st.insert("file", obj("fileName", name, "flag", Optional.ofNullable(i(r.b, "flag")).orElse(0), "tag", s(r.b, "tag"),
                    "guid", s(r.b, "foreignKeys"), "type", name.toLowerCase().endsWith(".pdf") ? 2 : 1, "userId", l(r.u, "id")), "fileId");
            st.files.put(l(f, "fileId"), p.data());
            out.add(fileOut(f));
        }
        if (out.isEmpty()) return err("未收到文件");
        return single && out.size() == 1 ? ok(out.get(0), "上传成功") : ok(arr(out), "上传成功");
    }

    Resp show(Long id) {
        JsonObject f = st.get("file", id);
        if (f == null) return new Resp(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        return new Resp(200, nvl(s(f, "fileName"), "").toLowerCase().endsWith(".pdf") ? "application/pdf" : "image/jpeg", st.files.get(id));
    }

    /** 表单提交的图片列表: 去掉已删除项, id/url 以服务器为准 */
    JsonArray media(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) continue;
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (Objects.equals(i(f, "status"), 2)) continue;
            JsonObject meta = st.get("file", Optional.ofNullable(l(f, "id")).orElse(l(f, "fileId")));
            if (meta == null && !nvl(s(f, "url"), "").startsWith("http")) continue;
            if (meta != null) {
                JsonObject fo = fileOut(meta);
                for (String k : List.of("id", "fileId", "url")) f.add(k, fo.get(k));
                if (blank(s(f, "fileName"))) put(f, "fileName", s(fo, "fileName"));
                if (Optional.ofNullable(i(f, "flag")).orElse(0) == 0) put(f, "flag", i(fo, "flag"));
            }
            f.remove("data");
            f.remove("status");
            f.addProperty("source", 1); // 服务端已存的文件：App 不再上传
            out.add(f);
        }
        return out;
    }

    static String urlOf(JsonArray media, int flag) {
        for (JsonElement e : media) if (Objects.equals(i(e.getAsJsonObject(), "flag"), flag)) return s(e.getAsJsonObject(), "url");
        return null;
    }

    // ---------------- account ----------------
    Resp sendCaptcha(String phone) {
        if (blank(phone)) return err("请输入手机号");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        st.captchas.put(phone.trim(), code);
        System.out.println("[stand-in] 验证码 " + phone + " : " + code);
        return ok(null, "发送成功");
    }

    boolean captchaOk(JsonObject b) {
        String phone = nvl(s(b, "phone"), "").trim(), code = st.captchas.get(phone);
        boolean ok = code != null && code.equals(nvl(s(b, "captcha"), "").trim());
        if (ok) st.captchas.remove(phone);
        return ok;
    }

    Resp register(JsonObject b) {
        String name = s(b, "userName"), pw = s(b, "password"), phone = s(b, "phone");
        if (blank(name) || blank(pw) || blank(phone)) return err("用户名、密码和手机号不能为空");
        if (st.find("user", "userName", name) != null) return err("用户名已存在");
        if (st.find("user", "phone", phone) != null) return err("该手机号已注册");
        if (!captchaOk(b)) return err("验证码错误或已过期");
        JsonObject user = st.insert("user", obj("userName", name, "password", pw, "phone", phone, "nickName", name, "authType", -1, "auditStatus", 0,
                "registrationDate", now()), "id");
        return ok(userOut(user), "注册成功");
    }

    Resp login(JsonObject b) {
        JsonObject user;
        if (Objects.equals(i(b, "loginType"), 1)) {
            user = st.find("user", "phone", s(b, "phone"));
            if (user == null) return err("该手机号未注册");
            if (!captchaOk(b)) return err("验证码错误或已过期");
        } else {
            user = st.find("user", "userName", s(b, "userName"));
            if (user == null) user = st.find("user", "phone", s(b, "userName"));
            if (user == null || !Objects.equals(s(user, "password"), s(b, "password"))) return err("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, l(user, "id"));
        user.addProperty("lastLoginDate", now());
        JsonObject out = userOut(user);
        out.addProperty("token", token);
        out.addProperty("tokenExpiration", LocalDateTime.now().plusDays(30).format(TS));
        return ok(out, "登录成功");
    }

    Resp retrieve(JsonObject b) {
        JsonObject user = st.find("user", "phone", s(b, "phone"));
        if (user == null) return err("该手机号未注册");
        if (!blank(s(b, "userName")) && !s(b, "userName").equals(s(user, "userName"))) return err("用户名与手机号不匹配");
        if (blank(s(b, "password"))) return err("请输入新密码");
        if (!captchaOk(b)) return err("验证码错误或已过期");
        user.addProperty("password", s(b, "password"));
        st.tokens.values().removeIf(v -> v.equals(l(user, "id")));
        return ok(userOut(user), "密码已重置，请重新登录");
    }

    JsonObject userOut(JsonObject user) {
        JsonObject o = strip(user);
        JsonObject org = st.get("org", l(user, "orgId"));
        if (org != null) {
            o.addProperty("orgName", s(org, "name"));
            o.add("refOrganizationProtocol", obj("info", orgInfo(org), "listProjectProtocols", arr(st.t("project").values().stream()
                    .filter(p -> !p.has("orgIds") || a(p, "orgIds").contains(org.get("id"))).map(this::strip).collect(Collectors.toList())),
                    "mediaProtocolList", a(org, "media"), "version", org.get("version")));
        }
        return o;
    }

    // ---------------- identity authentication ----------------
    Resp personalAuth(JsonObject b, JsonObject u, boolean update) {
        JsonObject info = Optional.ofNullable(o(b, "info")).orElse(new JsonObject());
        JsonArray media = media(a(b, "mediaProtocolList")), authMedia = new JsonArray();
        for (String k : List.of("nickName", "introduction")) if (!blank(s(info, k))) u.addProperty(k, s(info, k));
        for (JsonElement m : media) {
            if (Objects.equals(i(m.getAsJsonObject(), "flag"), 18)) u.add("mediaProtocol", m); else authMedia.add(m);
        }
        if (update && !info.has("realName") && !info.has("cardId") && !info.has("authType")) return ok(null, "信息更新成功");
        JsonObject rec = update && o(u, "auth") != null ? o(u, "auth") : new JsonObject();
        u.add("auth", merge(rec, info, "id", "auditStatus", "auditRemark", "version", "nickName", "introduction"));
        if (!update || authMedia.size() > 0) u.add("authMedia", authMedia);
        for (String k : List.of("realName", "cardId", "bankCardNum", "regionCode", "regionName")) if (!blank(s(info, k))) u.addProperty(k, s(info, k));
        int at = Optional.ofNullable(i(info, "authType")).orElse(Optional.ofNullable(i(u, "authType")).filter(x -> x > 0).orElse(1));
        u.addProperty("authType", at);
        put(u, "authTypeName", nvl(s(info, "authTypeName"), st.dictName("auth_type", at)));
        setAudit(u, 1, null);
        return ok(null, update ? "认证信息更新成功，等待审核" : "认证信息提交成功，等待审核");
    }

    Resp personalDetails(JsonObject user) {
        JsonObject info = merge(new JsonObject(), o(user, "auth"));
        for (String k : List.of("id", "realName", "cardId", "phone", "nickName", "introduction", "regionCode", "regionName", "bankCardNum", "authType",
                "authTypeName", "auditStatus", "auditRemark", "orgId", "orgName")) if (user.has(k)) info.add(k, user.get(k));
        return ok(obj("info", info, "mediaProtocolList", a(user, "authMedia")));
    }

    JsonObject orgInfo(JsonObject org) { JsonObject o = strip(org); o.remove("userId"); return o; }

    JsonObject orgAuth(JsonObject org) {
        JsonObject info = orgInfo(org);
        info.add("orgId", org.get("id"));
        put(info, "orgName", s(org, "name"));
        return obj("info", info, "mediaProtocolList", a(org, "media"));
    }

    Resp orgSave(JsonObject b, JsonObject u, boolean update) {
        JsonObject info = o(b, "info");
        if (info == null) return err("缺少认证信息");
        JsonObject org = st.get("org", update && l(info, "id") != null ? l(info, "id") : l(u, "orgId"));
        if (update && org == null) return err("组织不存在");
        if (org == null) org = st.insert("org", new JsonObject(), "id"); else bump(org);
        merge(org, info, "id", "auditStatus", "auditRemark", "version", "orgId", "orgName");
        JsonArray m = media(a(b, "mediaProtocolList"));
        if (!update || m.size() > 0) org.add("media", m);
        int at = Optional.ofNullable(i(info, "authType")).orElse(Optional.ofNullable(i(org, "authType")).orElse(5));
        org.addProperty("authType", at);
        put(org, "authTypeName", nvl(s(info, "authTypeName"), st.dictName("auth_type", at)));
        if (blank(s(org, "regionName"))) put(org, "regionName", st.regionName(s(org, "regionCode")));
        org.addProperty("userId", l(u, "id"));
        setAudit(org, 1, null);
        u.add("orgId", org.get("id"));
        put(u, "orgName", s(org, "name"));
        u.addProperty("authType", at);
        put(u, "authTypeName", s(org, "authTypeName"));
        if (!blank(s(org, "regionCode"))) put(u, "regionCode", s(org, "regionCode"));
        if (blank(s(u, "realName"))) put(u, "realName", s(org, "legalName"));
        setAudit(u, 1, null);
        return ok(null, update ? "认证信息更新成功，等待审核" : "认证信息提交成功，等待审核");
    }

    // ---------------- service hall, orders ----------------
    Resp hallSave(JsonObject b, JsonObject u, boolean update) {
        JsonObject info = o(b, "info");
        if (info == null) return err("缺少发布信息");
        JsonObject rec;
        if (update) { rec = need("hall", l(info, "id")); bump(rec); }
        else rec = st.insert("hall", obj("createUser", l(u, "id"), "realName", display(u), "orgId", l(u, "orgId"), "orgName", s(u, "orgName"), "status", 1), "id");
        merge(rec, info, "id", "auditStatus", "auditStatusName", "auditRemark", "createUser", "createTime", "version");
        if (blank(s(rec, "phone"))) put(rec, "phone", s(u, "phone"));
        put(rec, "typeName", TYPES.get(i(rec, "type")));
        if (rec.has("machineType")) put(rec, "machineTypeName", st.dictName("machine_type", i(rec, "machineType")));
        if (rec.has("brandId")) put(rec, "brandName", st.dictName("machine_brand", i(rec, "brandId")));
        if (!blank(s(rec, "landIds")))
            put(rec, "landNames", Arrays.stream(s(rec, "landIds").split(",")).map(String::trim).filter(x -> x.matches("\\d+"))
                    .map(x -> s(st.get("land", Long.parseLong(x)), "landName")).filter(Objects::nonNull).collect(Collectors.joining("、")));
        if (blank(s(rec, "regionName"))) put(rec, "regionName", st.regionName(s(rec, "regionCode")));
        rec.add("media", media(a(b, "mediaProtocolList")));
        setAudit(rec, 1, null);
        return ok(null, update ? "修改成功，等待审核" : "发布成功，等待审核");
    }

    List<JsonElement> hallList(JsonObject b, boolean home) {
        Integer as = b.has("auditStatus") ? i(b, "auditStatus") : (home ? Integer.valueOf(2) : null);
        List<JsonObject> rows = st.rows("hall").stream().filter(x -> (as == null || as == -1 || as.equals(i(x, "auditStatus"))) && match(b, "type", x)
                && match(b, "createUser", x) && regionOk(s(b, "regionCode"), s(x, "regionCode"))).collect(Collectors.toList());
        if (nvl(s(b, "orderField"), "").toLowerCase().contains("price"))
            rows.sort(Comparator.comparing((JsonObject x) -> Boolean.TRUE.equals(x.has("isDiscuss") && x.get("isDiscuss").getAsBoolean())).thenComparingDouble(x -> d(x, "price")));
        return rows.stream().map(x -> ref(x, "info", "mediaProtocolList")).collect(Collectors.toList());
    }

    Resp orderSave(JsonObject b, JsonObject u) {
        JsonObject post = need("hall", l(b, "agrialId"));
        if (l(u, "orgId") != null && l(u, "orgId").equals(l(post, "orgId")) || Objects.equals(l(post, "createUser"), l(u, "id")))
            return err("当前订单不支持发布者以及下属员工下订单");
        JsonObject order = st.insert("order", obj("agrialId", l(post, "id"), "type", i(post, "type"), "typeName", s(post, "typeName"), "title", s(post, "title"),
                "startTime", s(post, "startTime"), "endTime", s(post, "endTime"), "price", s(post, "price"), "workTypeMap", post.get("workTypeMap"),
                "status", 1, "statusName", "去沟通", "buyerId", l(u, "id"), "buyerName", display(u), "buyerPhone", s(u, "phone"),
                "sellerId", l(post, "createUser"), "sellerName", s(post, "realName"), "sellerPhone", s(post, "phone"), "media", a(post, "media").deepCopy()), "id");
        return ok(s(order, "id"), "下单成功");
    }

    // ---------------- service products ----------------
    Resp productSave(JsonObject b, JsonObject u, boolean update) {
        JsonObject info = o(b, "info");
        if (info == null) return err("缺少产品信息");
        if (l(u, "orgId") == null) return err("请先完成服务组织认证");
        JsonObject rec;
        if (update) { rec = need("product", l(info, "id")); bump(rec); }
        else rec = st.insert("product", obj("createUser", l(u, "id"), "orgId", l(u, "orgId"), "orgName", s(u, "orgName"), "status", 0, "saledArea", 0, "contractNum", 0), "id");
        merge(rec, info, "id", "auditStatus", "auditStatusName", "auditRemark", "createUser", "createTime", "version", "orgId", "orgName", "status", "saledArea", "contractNum");
        JsonObject proj = st.get("project", l(rec, "projectId"));
        if (proj != null) {
            put(rec, "projectName", s(proj, "name"));
            put(rec, "year", s(proj, "year"));
            put(rec, "projectBatch", i(proj, "batch"));
            if (o(rec, "workTypeMap") == null || o(rec, "workTypeMap").size() == 0) rec.add("workTypeMap", proj.get("workTypeMap").deepCopy());
        }
        JsonObject rm = o(rec, "regionCodeMap");
        if (rm != null) put(rec, "serviceRegionName", rm.entrySet().stream().map(e -> e.getValue().getAsString()).collect(Collectors.joining("、")));
        for (String k : List.of("smallFarmerServicePrice", "bigFarmerServicePrice")) if (!rec.has(k) || update) put(rec, k, d(rec, "price"));
        put(rec, "title", s(rec, "name"));
        rec.add("media", media(a(b, "mediaProtocolList")));
        for (JsonElement e : a(rec, "media")) if (Objects.equals(i(e.getAsJsonObject(), "flag"), 15)) put(rec, "contractTemplateId", s(e.getAsJsonObject(), "id"));
        setAudit(rec, 1, null);
        return ok(null, update ? "修改成功，等待审核" : "发布成功，等待审核");
    }

    List<JsonObject> productList(JsonObject b, boolean home) {
        Integer as = b.has("auditStatus") ? i(b, "auditStatus") : (home || !b.has("createUser") ? Integer.valueOf(2) : null);
        List<JsonObject> rows = st.rows("product").stream().filter(x -> (as == null || as == -1 || as.equals(i(x, "auditStatus"))) && match(b, "createUser", x)
                && (blank(s(b, "regionCode")) || o(x, "regionCodeMap") == null
                || o(x, "regionCodeMap").keySet().stream().anyMatch(c -> regionOk(s(b, "regionCode"), c) || regionOk(c, s(b, "regionCode"))))).collect(Collectors.toList());
        String f = nvl(s(b, "sortFieldName"), "").toLowerCase().replace("_", "");
        String field = f.contains("price") ? "price" : f.contains("time") ? "id" : f.contains("sale") || f.contains("volume") ? "saledArea" : null;
        if (field != null) {
            rows.sort(Comparator.comparingDouble(x -> d(x, field)));
            String asc = nvl(s(b, "asc"), s(b, "isAsc"), "true");
            if (!Boolean.parseBoolean(asc)) Collections.reverse(rows);
        }
        return rows;
    }

    /** 已下单 (status 1) 按买方算：调用者对该产品有合同 */
    JsonObject ordered(JsonObject p, JsonObject u) {
        JsonObject o = strip(p);
        o.addProperty("status", st.t("contract").values().stream().anyMatch(c -> Objects.equals(l(c, "productId"), l(p, "id")) && Objects.equals(l(c, "userId"), l(u, "id"))) ? 1 : 0);
        return o;
    }

    // ---------------- staff ----------------
    Resp staffSave(JsonObject info, JsonObject u) {
        if (l(u, "orgId") == null) return err("当前用户未关联服务组织");
        for (String k : List.of("name", "phone", "accountName", "password")) if (blank(s(info, k))) return err("员工信息不完整：" + k);
        if (st.find("user", "userName", s(info, "accountName")) != null) return err("账号已存在");
        JsonObject acc = st.insert("user", obj("userName", s(info, "accountName"), "password", s(info, "password"), "phone", s(info, "phone"),
                "realName", s(info, "name"), "nickName", s(info, "name"), "orgId", l(u, "orgId"), "orgName", s(u, "orgName"), "authType", i(u, "authType"),
                "authTypeName", s(u, "authTypeName"), "auditStatus", i(u, "auditStatus"), "registrationDate", now()), "id");
        JsonObject e = merge(new JsonObject(), info, "id", "password", "mediaProtocolList");
        e.add("orgId", u.get("orgId"));
        e.add("userId", acc.get("id"));
        put(e, "roleName", st.dictName("employee_role", i(e, "role")));
        e.addProperty("contractNumber", 0);
        e.add("media", new JsonArray());
        st.insert("employee", e, "id");
        return ok(null, "添加成功");
    }

    // ---------------- service agreements ----------------
    Resp signAgreement(JsonObject b) {
        JsonObject info = Optional.ofNullable(o(b, "info")).orElse(new JsonObject());
        JsonObject rec = need("agreement", l(info, "id"));
        merge(rec, info, "id", "orgId", "orgName", "projectId", "projectName", "status", "statusName", "townPlanStatus", "version", "workTypeMap");
        rec.add("media", media(a(b, "mediaList")));
        rec.addProperty("status", 1);
        rec.addProperty("statusName", "已上传");
        rec.addProperty("townPlanStatus", 1);
        bump(rec);
        return ok(null, "上传成功");
    }

    // ---------------- lands ----------------
    Resp landSave(JsonObject b, JsonObject u, boolean update) {
        JsonObject li = Optional.ofNullable(o(b, "landInfo")).orElse(b);
        JsonObject rec;
        if (update) {
            rec = need("land", l(li, "id"));
            if (!mine(rec, u)) return err("无权修改该地块");
            bump(rec);
        } else rec = st.insert("land", obj("userId", l(u, "id"), "orgId", l(u, "orgId"), "orgName", s(u, "orgName"), "isBindContract", 0), "id");
        merge(rec, li, "id", "version", "userId", "orgId", "isBindContract", "contractId", "createTime");
        String rc = s(rec, "regionCode");
        JsonObject reg = rc == null ? null : st.regions.get(rc);
        if (reg != null) {
            put(rec, "regionFullName", st.regionName(rc));
            if (i(reg, "level") == 5) { put(rec, "villageCode", rc); put(rec, "townCode", s(reg, "pCode")); }
            if (i(reg, "level") == 4) put(rec, "townCode", rc);
        }
        if (!update || b.has("landFarmerList")) {
            JsonArray fs = a(b, "landFarmerList").deepCopy();
            for (JsonElement e : fs) if (l(e.getAsJsonObject(), "farmerId") == null) e.getAsJsonObject().addProperty("farmerId", ++st.seq);
            rec.add("farmers", fs);
            rec.addProperty("farmerNum", fs.size());
            put(rec, "farmerNames", StreamSupport.stream(fs.spliterator(), false).map(e -> s(e.getAsJsonObject(), "farmerName")).filter(Objects::nonNull).collect(Collectors.joining("、")));
        }
        return ok(null, update ? "修改成功" : "添加成功");
    }

    // ---------------- machines, implements ----------------
    Resp machineSave(JsonObject b, JsonObject u, String table, boolean update) {
        boolean machine = table.equals("machine");
        JsonObject info = o(b, "info");
        if (info == null) return err("缺少农机具信息");
        JsonObject rec;
        if (update) {
            rec = need(table, l(info, "id"));
            if (!mine(rec, u)) return err("无权修改");
            bump(rec);
        } else rec = st.insert(table, obj("userId", l(u, "id")), "id");
        merge(rec, info, "id", "version", "status", "failReason", "userId", "createTime");
        if (!rec.has("orgId") && l(u, "orgId") != null) rec.add("orgId", u.get("orgId"));
        put(rec, "orgName", s(st.get("org", l(rec, "orgId")), "name"));
        if (blank(s(rec, "ownerName"))) put(rec, "ownerName", display(u));
        if (blank(s(rec, "ownerPhone"))) put(rec, "ownerPhone", s(u, "phone"));
        put(rec, "workTypeName", st.dictName("work_type", i(rec, "workType")));
        if (machine) {
            put(rec, "machineTypeName", st.dictName("machine_type", i(rec, "machineType")));
            put(rec, "machineTypeFlag", st.dictFlag("machine_type", i(rec, "machineType")));
            put(rec, "brandName", st.dictName("machine_brand", i(rec, "brand")));
        } else {
            put(rec, "implementTypeName", st.dictName("implement_type", i(rec, "implementType")));
            put(rec, "brandName", st.dictName("implement_brand", i(rec, "brand")));
        }
        JsonArray m = media(a(b, machine ? "mediaProtocolList" : "mediaList"));
        if (!update || m.size() > 0) rec.add("media", m);
        put(rec, "mainImgUrl", nvl(urlOf(a(rec, "media"), machine ? 9 : 19), a(rec, "media").size() > 0 ? s(a(rec, "media").get(0).getAsJsonObject(), "url") : null));
        rec.addProperty("status", 1);
        rec.remove("failReason");
        return ok(null, "保存成功");
    }

    List<JsonElement> machineList(JsonObject b, JsonObject u) {
        List<JsonObject> all = new ArrayList<>();
        for (String t : List.of("machine", "implement"))
            for (JsonObject x : st.t(t).values()) {
                int type = t.equals("machine") ? 1 : 2;
                if (!mine(x, u) || !match(b, "status", x) || (l(b, "type") != null && l(b, "type") != type)) continue;
                all.add(obj("id", l(x, "id"), "type", type, "status", i(x, "status"), "machineType", i(x, "machineType"), "machineTypeName", s(x, "machineTypeName"),
                        "implementType", i(x, "implementType"), "implementTypeName", s(x, "implementTypeName"), "mainImgUrl", s(x, "mainImgUrl"),
                        "ownerName", s(x, "ownerName"), "plateNumber", nvl(s(x, "plateNumber"), s(x, "code")), "version", i(x, "version")));
            }
        all.sort(Comparator.comparingLong((JsonObject x) -> l(x, "id")).reversed());
        return new ArrayList<>(all);
    }

    // ---------------- land works ----------------
    List<JsonElement> works(Predicate<JsonObject> f) { return list("work", f, this::strip); }

    static boolean dateOk(JsonObject b, JsonObject w) {
        Integer df = i(b, "dateFlag");
        String day = ymd(s(w, "startTime"));
        if (df != null && df == 1) return today().equals(day);
        if (df != null && df == 3) {
            String from = ymd(s(b, "startTime")), to = ymd(s(b, "endTime"));
            return day != null && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
        }
        return blank(s(b, "year")) || (day != null && day.startsWith(s(b, "year").trim()));
    }

    List<JsonElement> workList(JsonObject b, JsonObject u) {
        Long cid = l(b, "contractId");
        if (cid != null) needContract(b, u);
        return works(w -> (cid != null ? cid.equals(l(w, "contractId")) : mine(w, u)) && workTypeOk(b, w) && match(b, "flag", w) && match(b, "landId", w)
                && match(b, "machineId", w) && match(b, "workStep", w) && dateOk(b, w)
                && (l(b, "projectId") == null || l(b, "projectId").equals(l(st.get("contract", l(w, "contractId")), "projectId"))));
    }

    JsonObject workStat(JsonObject b, JsonObject u) {
        List<JsonObject> ws = st.rows("work").stream().filter(w -> mine(w, u) && workTypeOk(b, w)).collect(Collectors.toList());
        String year = nvl(s(b, "year"), today().substring(0, 4)), yesterday = LocalDate.now().minusDays(1).toString();
        Predicate<JsonObject> inYear = w -> nvl(ymd(s(w, "startTime")), "").startsWith(year);
        return obj("allArea", r2(ws.stream().mapToDouble(w -> d(w, "workArea")).sum()),
                "yearTotalArea", r2(ws.stream().filter(inYear).mapToDouble(w -> d(w, "workArea")).sum()),
                "dayTotalArea", r2(ws.stream().filter(w -> today().equals(ymd(s(w, "startTime")))).mapToDouble(w -> d(w, "workArea")).sum()),
                "yesterdayArea", r2(ws.stream().filter(w -> yesterday.equals(ymd(s(w, "startTime")))).mapToDouble(w -> d(w, "workArea")).sum()),
                "machineNum", ws.stream().filter(inYear).map(w -> l(w, "machineId")).distinct().count());
    }

    Resp bind(JsonObject b, JsonObject u, boolean bind) {
        JsonObject w = need("work", l(b, "landWorkId"));
        if (!mine(w, u)) throw new IllegalArgumentException("无权操作该作业");
        if (bind) {
            JsonObject c = needContract(b, u);
            for (String[] kv : new String[][]{{"contractId", "id"}, {"contractName", "contractName"}, {"contractPartyA", "partya"}, {"contractSignTime", "signTime"}, {"contractArea", "contractArea"}})
                if (c.has(kv[1])) w.add(kv[0], c.get(kv[1])); else w.remove(kv[0]);
            w.addProperty("flag", 1);
        } else {
            for (String k : List.of("contractId", "contractName", "contractPartyA", "contractSignTime", "contractArea")) w.remove(k);
            w.addProperty("flag", 0);
        }
        bump(w);
        w.addProperty("landWorkVersion", Optional.ofNullable(i(w, "landWorkVersion")).orElse(0) + 1);
        return ok(null, bind ? "关联成功" : "取消关联成功");
    }

    // ---------------- contracts ----------------
    static boolean partyOf(JsonObject c, JsonObject u) {
        Long org = l(u, "orgId");
        return Objects.equals(l(c, "userId"), l(u, "id")) || (org != null && (org.equals(l(c, "orgId")) || org.equals(l(c, "partyaOrgId"))));
    }

    List<JsonObject> contracts(JsonObject u, Predicate<JsonObject> f) {
        return st.rows("contract").stream().filter(c -> partyOf(c, u) && f.test(c)).collect(Collectors.toList());
    }

    JsonObject needContract(JsonObject b, JsonObject u) {
        JsonObject c = need("contract", Optional.ofNullable(l(b, "contractId")).orElse(l(b, "id")));
        if (!partyOf(c, u)) throw new IllegalArgumentException("无权查看该合同");
        return c;
    }

    static boolean contractFilter(JsonObject b, JsonObject c) {
        Long lf = l(b, "landFlag");
        return match(b, "type", c) && match(b, "status", c) && (blank(s(b, "year")) || nvl(s(c, "createTime"), "").startsWith(s(b, "year").trim()))
                && (lf == null || (lf == 1) == Objects.equals(i(c, "landFlag"), 1));
    }

    static boolean reportStatusOk(JsonObject b, JsonObject c) {
        Long rs = l(b, "reportStatus");
        String sign = ymd(s(c, "signTime")), from = ymd(s(b, "signStartDate")), to = ymd(s(b, "signEndDate"));
        return (rs == null || (rs == 1) == (Optional.ofNullable(i(c, "reportFlag")).orElse(0) == 0))
                && (from == null || (sign != null && sign.compareTo(from) >= 0)) && (to == null || (sign != null && sign.compareTo(to) <= 0));
    }

    Map<String, String> workTypes(JsonObject c) {
        Map<String, String> m = new LinkedHashMap<>();
        JsonObject wt = o(c, "workTypeMap");
        if (wt != null) wt.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsString()));
        st.t("work").values().stream().filter(w -> Objects.equals(l(w, "contractId"), l(c, "id"))).forEach(w -> m.putIfAbsent(s(w, "workType"), s(w, "workTypeName")));
        return m;
    }

    List<Long> landIds(JsonObject c) {
        return Arrays.stream(nvl(s(c, "landIds"), "").split(",")).map(String::trim).filter(x -> x.matches("\\d+")).map(Long::parseLong).collect(Collectors.toList());
    }

    List<JsonObject> lands(JsonObject c) { return landIds(c).stream().map(id -> st.get("land", id)).filter(Objects::nonNull).collect(Collectors.toList()); }

    void setLands(JsonObject c, List<Long> ids) {
        for (JsonObject land : lands(c)) { land.addProperty("isBindContract", 0); land.remove("contractId"); }
        c.addProperty("landIds", ids.stream().map(String::valueOf).collect(Collectors.joining(",")));
        double bind = 0, ref = 0;
        for (JsonObject land : lands(c)) {
            land.addProperty("isBindContract", 1);
            land.add("contractId", c.get("id"));
            bind += d(land, "serverArea") > 0 ? d(land, "serverArea") : d(land, "referenceArea");
            ref += d(land, "referenceArea");
        }
        c.addProperty("landFlag", ids.isEmpty() ? 0 : 1);
        c.addProperty("bindArea", r2(bind));
        c.addProperty("landArea", r2(ref));
    }

    static double sum(JsonObject map) { return map == null ? 0 : map.entrySet().stream().mapToDouble(e -> e.getValue().getAsDouble()).sum(); }

    static double rate(double done, double total) { return total <= 0 ? 0 : Math.min(1, Math.round(done / total * 100) / 100.0); }

    JsonObject contractOut(JsonObject c, JsonObject u) {
        JsonObject o = strip(c);
        o.addProperty("loginType", l(u, "orgId") != null && l(u, "orgId").equals(l(c, "orgId")) ? 2 : 1);
        int rf = Optional.ofNullable(i(c, "reportFlag")).orElse(0);
        o.addProperty("reportStatusName", REPORT[rf]);
        o.addProperty("reportStatus", rf == 0 ? 1 : 2);
        o.addProperty("reportedArea", r2(sum(o(c, "reported"))));
        o.addProperty("reportArea", r2(sum(o(c, "reported"))));
        double work = st.t("work").values().stream().filter(w -> Objects.equals(l(w, "contractId"), l(c, "id"))).mapToDouble(w -> d(w, "workArea")).sum();
        o.addProperty("workArea", r2(work));
        o.addProperty("processRate", rate(work, serviceArea(c) * Math.max(1, workTypes(c).size())));
        return o;
    }

    static double serviceArea(JsonObject c) { return d(c, "contractArea") > 0 ? d(c, "contractArea") : d(c, "bindArea"); }

    /** RefContractWithProcessRateProtocol: 合同、按作业类型的进度、按地块的进度 */
    JsonObject progress(JsonObject c, JsonObject u) {
        Map<String, String> wts = workTypes(c);
        List<JsonObject> ws = st.rows("work").stream().filter(w -> Objects.equals(l(w, "contractId"), l(c, "id"))).collect(Collectors.toList());
        JsonArray cw = new JsonArray(), lands = new JsonArray(), farmers = new JsonArray();
        JsonObject rep = o(c, "reported"), conf = o(c, "confirmed");
        for (Map.Entry<String, String> wt : wts.entrySet()) {
            List<JsonObject> of = ws.stream().filter(w -> wt.getKey().equals(s(w, "workType"))).collect(Collectors.toList());
            double area = of.stream().mapToDouble(w -> d(w, "workArea")).sum();
            cw.add(obj("contractId", l(c, "id"), "workType", Long.valueOf(wt.getKey()), "workTypeName", wt.getValue(), "serviceArea", serviceArea(c), "workArea", r2(area),
                    "processRate", rate(area, serviceArea(c)), "workCount", of.size(), "reportedArea", rep == null ? null : rep.get(wt.getKey()),
                    "townConfirmArea", conf == null ? null : conf.get(wt.getKey()), "confirmArea", conf == null ? null : conf.get(wt.getKey())));
        }
        for (JsonObject land : lands(c)) {
            JsonArray lw = new JsonArray();
            for (Map.Entry<String, String> wt : wts.entrySet()) {
                double area = ws.stream().filter(w -> wt.getKey().equals(s(w, "workType")) && Objects.equals(l(w, "landId"), l(land, "id"))).mapToDouble(w -> d(w, "workArea")).sum();
                double sa = d(land, "serverArea") > 0 ? d(land, "serverArea") : d(land, "referenceArea");
                lw.add(obj("landId", l(land, "id"), "landName", s(land, "landName"), "serverArea", sa, "workType", Long.valueOf(wt.getKey()), "workTypeName", wt.getValue(),
                        "processRate", rate(area, sa)));
            }
            a(land, "farmers").forEach(farmers::add);
            lands.add(obj("landInfo", strip(land), "contractLandWorkList", lw, "landFarmerList", a(land, "farmers")));
        }
        return obj("contract", contractOut(c, u), "contractWorkList", cw, "landFarmerList", farmers, "refLandWithProcessRateList", lands);
    }

    List<JsonElement> landReport(JsonObject c) {
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, String> wt : workTypes(c).entrySet()) {
            JsonArray ls = new JsonArray();
            for (JsonObject land : lands(c)) {
                List<JsonElement> lw = works(w -> Objects.equals(l(w, "contractId"), l(c, "id")) && wt.getKey().equals(s(w, "workType")) && Objects.equals(l(w, "landId"), l(land, "id")));
                // 每次作业：已提报的计其作业面积，可提报的为余下的面积
                for (JsonElement e : lw) {
                    JsonObject w = e.getAsJsonObject();
                    double done = Objects.equals(i(w, "reportStatus"), 1) ? d(w, "workArea") : 0;
                    w.addProperty("reportedArea", r2(done));
                    w.addProperty("reportArea", r2(d(w, "workArea") - done));
                }
                // 地块的合同面积 (绑定时计入的面积) 与其已提报作业的面积
                JsonObject info = strip(land);
                info.addProperty("contractArea", d(land, "serverArea") > 0 ? d(land, "serverArea") : d(land, "referenceArea"));
                info.addProperty("reportedArea", r2(lw.stream().mapToDouble(w -> d(w.getAsJsonObject(), "reportedArea")).sum()));
                ls.add(obj("landInfo", info, "landWorkList", arr(lw)));
            }
            out.add(obj("dictInfo", obj("dictType", "work_type", "infoId", Long.valueOf(wt.getKey()), "infoName", wt.getValue()), "refLandWithMachineWorkList", ls));
        }
        return out;
    }

    JsonObject contractStat(List<JsonObject> cs) {
        long unCom = cs.stream().filter(c -> !Objects.equals(i(c, "landFlag"), 1)).count();
        return obj("contractTotal", cs.size(), "contractAreaTotal", r2(cs.stream().mapToDouble(c -> d(c, "contractArea")).sum()),
                "confirmTotal", cs.stream().filter(c -> Objects.equals(i(c, "reportFlag"), 3)).count(),
                "unConfirmTotal", cs.stream().filter(c -> Objects.equals(i(c, "reportFlag"), 2)).count(), "unComLandNum", unCom,
                "remark", unCom > 0 ? "您有" + unCom + "份合同尚未补充地块，请及时补充" : "");
    }

    JsonObject newContract(JsonObject u, JsonObject p, int type, int status) {
        JsonObject org = st.get("org", l(p, "orgId"));
        JsonObject wt = Optional.ofNullable(o(p, "workTypeMap")).orElse(new JsonObject());
        JsonObject c = st.insert("contract", obj("productId", l(p, "id"), "productName", s(p, "name"), "contractName", s(p, "name") + "服务合同",
                "projectId", l(p, "projectId"), "projectName", s(p, "projectName"), "orgId", l(p, "orgId"), "partyb", s(p, "orgName"), "partybPhone", s(org, "phone"),
                "userId", l(u, "id"), "partyaOrgId", l(u, "orgId"), "partya", nvl(s(u, "orgName"), display(u)), "partyaPhone", s(u, "phone"), "price", s(p, "price"),
                "workTypeMap", wt.deepCopy(), "workTypes", String.join(",", wt.keySet()),
                "workTypeName", wt.entrySet().stream().map(e -> e.getValue().getAsString()).collect(Collectors.joining("、")),
                "type", type, "status", status, "reportFlag", 0, "landFlag", 0, "optSteps", 1, "templateFileUrl", urlOf(a(p, "media"), 15)), "id");
        c.addProperty("contractNo", "HT" + today().replace("-", "") + l(c, "id"));
        p.addProperty("contractNum", Optional.ofNullable(i(p, "contractNum")).orElse(0) + 1);
        JsonObject owner = st.get("user", l(p, "createUser"));
        if (owner != null) notify(l(owner, "id"), "新的合同", "服务产品「" + s(p, "name") + "」有新的合同订单", 4);
        return c;
    }

    Resp signNonElec(JsonObject b, JsonObject u) {
        JsonObject p = need("product", l(b, "productId"));
        if (!Objects.equals(i(p, "auditStatus"), 2)) return err("该服务产品未发布");
        if (l(u, "orgId") != null && l(u, "orgId").equals(l(p, "orgId"))) return err("当前订单不支持发布者以及下属员工下订单");
        JsonObject c = newContract(u, p, 2, NO_UPLOAD);
        merge(c, b, "id", "status", "type", "orgId", "productId", "userId", "version", "reportFlag", "createTime", "landIds", "contractNo");
        put(c, "townName", s(st.regions.get(s(c, "townCode")), "name"));
        put(c, "villageName", s(st.regions.get(s(c, "villageCode")), "name"));
        put(c, "partyaAddress", nvl(s(b, "partyaAddress"), st.regionName(nvl(s(c, "villageCode"), s(c, "townCode")))));
        double area = d(c, "contractArea");
        c.addProperty("totalPrice", r2(area * d(p, "price")));
        setLands(c, landIds(obj("landIds", s(b, "landIds"))));
        p.addProperty("saledArea", r2(d(p, "saledArea") + area));
        return ok(null, "服务产品下单成功");
    }

    Resp orderProduct(JsonObject b, JsonObject u) {
        JsonObject p = need("product", l(b, "productId"));
        JsonObject proj = st.get("project", l(p, "projectId"));
        boolean elec = proj == null || !proj.has("isElectronicContract") || proj.get("isElectronicContract").getAsBoolean();
        JsonObject c = st.rows("contract").stream().filter(x -> Objects.equals(l(x, "productId"), l(p, "id")) && Objects.equals(l(x, "userId"), l(u, "id"))
                && i(x, "status") <= NO_SIGN_PAPER).findFirst().orElse(null);
        if (c == null) c = newContract(u, p, elec ? 1 : 2, elec ? NO_SIGN_PAPER : NO_UPLOAD); else bump(c);
        merge(c, b, "productId", "id", "version");
        double small = d(p, "smallFarmerArea"), big = d(p, "bigFarmerArea");
        double total = d(c, "smallFarmerTotalPrice") + d(c, "bigFarmerTotalPrice");
        put(c, "smallFarmerArea", small);
        put(c, "bigFarmerArea", big);
        if (small + big > 0) c.addProperty("contractArea", r2(small + big));
        c.addProperty("totalPrice", r2(total));
        c.addProperty("firstPayAmount", r2(total * d(c, "firstPayRate") / 100));
        return ok(elec ? base + "standin/esign?contractId=" + l(c, "id") : "", "下单成功");
    }

    JsonObject detailByProduct(JsonObject p, JsonObject u) {
        Optional<JsonObject> c = contracts(u, x -> Objects.equals(l(x, "productId"), l(p, "id"))).stream().findFirst();
        if (c.isPresent()) return contractOut(c.get(), u);
        double price = d(p, "price"), small = d(p, "smallFarmerArea"), big = d(p, "bigFarmerArea");
        return obj("productId", l(p, "id"), "productName", s(p, "name"), "projectName", s(p, "projectName"), "partya", nvl(s(u, "orgName"), display(u)),
                "partyaPhone", s(u, "phone"), "partyb", s(p, "orgName"), "partybPhone", s(st.get("org", l(p, "orgId")), "phone"), "price", s(p, "price"),
                "smallFarmerArea", small, "bigFarmerArea", big, "smallFarmerRealPrice", price, "bigFarmerRealPrice", price,
                "smallFarmerTotalPrice", r2(small * price), "bigFarmerTotalPrice", r2(big * price), "firstPayRate", 0, "workTypeName",
                Optional.ofNullable(o(p, "workTypeMap")).map(m -> m.entrySet().stream().map(e -> e.getValue().getAsString()).collect(Collectors.joining("、"))).orElse(null));
    }

    Resp contractStatus(JsonObject b, JsonObject u, int status, String msg) {
        JsonObject c = needContract(b, u);
        c.addProperty("status", status);
        if (status == NO_AUDIT) c.addProperty("signTime", now());
        bump(c);
        return ok(null, msg);
    }

    JsonObject log(JsonObject c, int status, String remark, Object score, JsonObject by, JsonArray media) {
        return st.insert("log", obj("contractId", l(c, "id"), "objId", l(c, "id"), "objStatus", status, "objStatusName", REPORT[status], "type", 1,
                "remark", remark, "score", score, "createUser", l(by, "id"), "createUserName", by == null ? "管理部门" : display(by), "media", media), "id");
    }

    Resp report(JsonObject b, JsonObject u) {
        JsonObject ci = Optional.ofNullable(o(b, "contractInfo")).orElse(new JsonObject());
        JsonObject c = needContract(obj("contractId", l(ci, "id")), u);
        if (!Objects.equals(l(u, "orgId"), l(c, "orgId"))) return err("只有服务组织可以提报作业");
        JsonObject rep = Optional.ofNullable(o(c, "reported")).orElse(new JsonObject());
        for (JsonElement e : a(b, "contractWorkList")) rep.addProperty(s(e.getAsJsonObject(), "workType"), d(e.getAsJsonObject(), "reportedArea"));
        c.add("reported", rep);
        c.addProperty("reportFlag", 1);
        c.addProperty("reportTime", now());
        put(c, "remark", s(ci, "remark"));
        bump(c);
        log(c, 1, s(ci, "remark"), null, u, media(a(b, "mediaList")));
        return ok(null, "提报成功");
    }

    Resp confirm(JsonObject b, JsonObject u) {
        JsonObject ai = Optional.ofNullable(o(b, "auditInfo")).orElse(new JsonObject());
        JsonObject c = needContract(obj("contractId", l(ai, "id")), u);
        if (!Objects.equals(i(c, "reportFlag"), 2)) return err("当前合同不在待确认状态");
        boolean pass = Objects.equals(i(ai, "auditStatus"), 1);
        c.addProperty("reportFlag", pass ? 3 : 4);
        c.addProperty("confirmTime", now());
        if (pass) c.add("confirmed", Optional.ofNullable(o(c, "reported")).orElse(new JsonObject()).deepCopy());
        bump(c);
        log(c, pass ? 3 : 4, s(ai, "remark"), ai.get("score"), u, media(a(b, "mediaList")));
        return ok(null, "确认信息成功");
    }

    List<String> contractLines(JsonObject c) {
        String[] st0 = {"待上传", "待甲方签署", "待乙方签署", "待审核", "已退回", "审核通过", "履约中", "已完成", "已终止"};
        return List.of("农业生产托管服务合同", "合同编号：" + nvl(s(c, "contractNo"), ""), "合同名称：" + nvl(s(c, "contractName"), ""),
                "甲方：" + nvl(s(c, "partya"), "") + "  联系方式：" + nvl(s(c, "partyaPhone"), ""), "乙方：" + nvl(s(c, "partyb"), "") + "  联系方式：" + nvl(s(c, "partybPhone"), ""),
                "服务内容：" + nvl(s(c, "workTypeName"), ""), "服务面积（亩）：" + nvl(s(c, "contractArea"), "0") + "  单价（元/亩）：" + nvl(s(c, "price"), ""),
                "合同金额（元）：" + nvl(s(c, "totalPrice"), "0"), "服务期限：" + nvl(s(c, "startDate"), "") + " 至 " + nvl(s(c, "endDate"), ""),
                "备注：" + nvl(s(c, "remark"), ""), "合同状态：" + st0[Math.max(0, Math.min(8, Optional.ofNullable(i(c, "status")).orElse(0)))],
                "签署时间：" + nvl(s(c, "signTime"), "未签署"));
    }

    List<String> previewLines(JsonObject b, JsonObject u) {
        JsonObject p = need("product", l(b, "productId"));
        JsonObject draft = detailByProduct(p, u);
        merge(draft, b);
        draft.addProperty("contractName", s(p, "name") + "服务合同（预览）");
        draft.addProperty("contractArea", d(p, "smallFarmerArea") + d(p, "bigFarmerArea"));
        draft.addProperty("totalPrice", r2(d(b, "smallFarmerTotalPrice") + d(b, "bigFarmerTotalPrice")));
        return contractLines(draft);
    }

    // ---------------- operator actions ----------------
    JsonObject notify(Long userId, String title, String content, Integer module) {
        if (userId == null) return null;
        return strip(st.insert("notify", obj("userId", userId, "title", title, "content", content, "system", "系统通知", "module", module, "status", 0), "id"));
    }

    JsonObject audit(String what, Long id, boolean ok, String remark) {
        String why = ok || blank(remark) ? "" : "：" + remark;
        switch (nvl(what, "")) {
            case "user": case "userCancel": {
                JsonObject u = need("user", id);
                int status = what.equals("userCancel") ? 4 : ok ? 2 : 3;
                setAudit(u, status, ok ? null : remark);
                JsonObject org = st.get("org", l(u, "orgId"));
                if (org != null) setAudit(org, status, ok ? null : remark);
                notify(id, "身份认证", status == 2 ? "您的身份认证已通过" : status == 3 ? "您的身份认证未通过" + why : "您的资质已被取消" + why, 1);
                return userOut(u);
            }
            case "post": case "product": {
                JsonObject rec = need(what.equals("post") ? "hall" : "product", id);
                setAudit(rec, ok ? 2 : 3, ok ? null : remark);
                notify(l(rec, "createUser"), "发布审核", "「" + nvl(s(rec, "title"), s(rec, "name"), "") + "」" + (ok ? "审核通过，已发布" : "审核未通过" + why), 2);
                return strip(rec);
            }
            case "machine": case "implement": {
                JsonObject rec = need(what, id);
                rec.addProperty("status", ok ? 2 : 3);
                put(rec, "failReason", ok ? null : remark);
                notify(l(rec, "userId"), "农机具审核", nvl(s(rec, "plateNumber"), s(rec, "model"), "农机具") + (ok ? "审核通过" : "审核未通过" + why), 3);
                return strip(rec);
            }
            case "contract": {
                JsonObject c = need("contract", id);
                c.addProperty("status", ok ? IN_PROGRESS : RETURNED);
                put(c, "failReason", ok ? null : remark);
                bump(c);
                for (Long to : new LinkedHashSet<>(Arrays.asList(l(c, "userId"), l(st.get("org", l(c, "orgId")), "userId"))))
                    notify(to, "合同审核", "合同" + s(c, "contractNo") + (ok ? "审核通过，开始履约" : "被退回" + why), 4);
                return strip(c);
            }
            case "report": {
                JsonObject c = need("contract", id);
                if (!Objects.equals(i(c, "reportFlag"), 1)) throw new IllegalArgumentException("该合同没有待审核的提报");
                c.addProperty("reportFlag", ok ? 2 : 4);
                bump(c);
                // 待确认记录带上服务组织最近一次提报的材料与说明，供确认方查看
                JsonObject sub = st.rows("log").stream().filter(x -> Objects.equals(l(x, "contractId"), l(c, "id")) && Objects.equals(i(x, "objStatus"), 1)).findFirst().orElse(null);
                log(c, ok ? 2 : 4, ok ? s(sub, "remark") : remark, null, null, ok ? a(sub, "media").deepCopy() : new JsonArray());
                for (Long to : new LinkedHashSet<>(Arrays.asList(l(c, "userId"), l(st.get("org", l(c, "orgId")), "userId"))))
                    notify(to, "作业提报", "合同" + s(c, "contractNo") + (ok ? "的作业提报已审核，待确认" : "的作业提报被驳回" + why), 4);
                return strip(c);
            }
            case "agreement": {
                JsonObject rec = need("agreement", id);
                rec.addProperty("townPlanStatus", ok ? 2 : 0);
                bump(rec);
                return strip(rec);
            }
            default: throw new IllegalArgumentException("what 应为 user|userCancel|post|product|machine|implement|contract|report|agreement");
        }
    }

    JsonObject addInfo(JsonObject in) {
        JsonObject rec = merge(new JsonObject(), in, "id", "coverFileId");
        JsonObject f = st.get("file", l(in, "coverFileId"));
        rec.add("media", f == null ? new JsonArray() : arr(List.of(fileOut(f))));
        if (f != null) put(rec, "coverUrl", s(fileOut(f), "url"));
        if (blank(s(rec, "source"))) rec.addProperty("source", "农业农村局");
        return strip(st.insert("info", rec, "id"));
    }

    JsonObject addProject(JsonObject in) { return strip(st.insert("project", merge(new JsonObject(), in, "id"), "id")); }

    JsonObject addAgreement(JsonObject in) {
        JsonObject org = need("org", l(in, "orgId"));
        JsonObject rec = merge(new JsonObject(), in, "id");
        JsonObject proj = st.get("project", l(rec, "projectId"));
        put(rec, "orgName", s(org, "name"));
        if (proj != null) {
            put(rec, "projectName", s(proj, "name"));
            if (!rec.has("workTypeMap")) rec.add("workTypeMap", proj.get("workTypeMap").deepCopy());
        }
        if (o(rec, "workTypeMap") != null) rec.addProperty("workTypes", String.join(",", o(rec, "workTypeMap").keySet()));
        put(rec, "townName", nvl(s(rec, "townName"), s(st.regions.get(s(rec, "townCode")), "name")));
        if (blank(s(rec, "regionCode"))) put(rec, "regionCode", s(rec, "townCode"));
        put(rec, "regionCodeName", st.regionName(s(rec, "regionCode")));
        put(rec, "partyb", nvl(s(rec, "partyb"), s(org, "name")));
        rec.addProperty("status", 0);
        rec.addProperty("statusName", "未上传");
        rec.addProperty("townPlanStatus", 0);
        rec.add("media", new JsonArray());
        return strip(st.insert("agreement", rec, "id"));
    }

    /** 农机终端上报一次作业 (含轨迹); 没有轨迹时沿地块边界生成 */
    JsonObject reportLandWork(JsonObject in) {
        JsonObject m = need("machine", l(in, "machineId"));
        JsonObject land = st.get("land", l(in, "landId"));
        JsonObject w = merge(new JsonObject(), in, "trace", "landWorkId", "id");
        String start = nvl(s(in, "startTime"), now()), end = nvl(s(in, "endTime"), start);
        int wt = Optional.ofNullable(i(in, "workType")).orElse(Optional.ofNullable(i(m, "workType")).orElse(1));
        double area = in.has("workArea") ? d(in, "workArea") : d(land, "referenceArea");
        put(w, "startTime", start);
        put(w, "endTime", end);
        put(w, "workType", wt);
        put(w, "workTypeName", st.dictName("work_type", wt));
        put(w, "infoId", wt);
        put(w, "infoName", st.dictName("work_type", wt));
        put(w, "workArea", area);
        if (!w.has("qualifyArea")) put(w, "qualifyArea", area);
        for (String k : List.of("repeatArea", "avgDepth", "avgSpeed")) if (!w.has(k)) put(w, k, 0);
        put(w, "qualifyStatus", d(w, "qualifyArea") > 0 ? 1 : 0);
        for (String[] kv : new String[][]{{"plateNumber", "plateNumber"}, {"ownerName", "ownerName"}, {"ownerPhone", "ownerPhone"}, {"machineImgUrl", "mainImgUrl"},
                {"orgName", "orgName"}, {"userId", "userId"}, {"orgId", "orgId"}}) if (m.has(kv[1])) w.add(kv[0], m.get(kv[1]));
        if (land != null) {
            put(w, "landName", s(land, "landName"));
            put(w, "landAddress", s(land, "address"));
            put(w, "address", s(land, "address"));
            put(w, "landFence", s(land, "landFence"));
        }
        put(w, "year", start.substring(0, 4));
        w.addProperty("flag", 0);
        w.addProperty("landWorkVersion", 1);
        w.addProperty("reportStatus", 0);
        JsonArray trace = a(in, "trace").deepCopy();
        if (trace.size() == 0 && land != null && !blank(s(land, "landFence"))) {
            String[] pts = s(land, "landFence").split("\\|");
            for (int k = 0; k < pts.length; k++) {
                String[] ll = pts[k].split(",");
                if (ll.length == 2) trace.add(obj("lng", ll[0].trim(), "lat", ll[1].trim(), "speed", d(w, "avgSpeed"), "depth", d(w, "avgDepth"), "time", k == pts.length - 1 ? end : start));
            }
        }
        w.add("trace", trace);
        if (trace.size() > 0) {
            JsonObject last = trace.get(trace.size() - 1).getAsJsonObject();
            put(m, "lng", s(last, "lng"));
            put(m, "lat", s(last, "lat"));
            put(m, "posTime", nvl(s(last, "time"), end));
            put(m, "location", s(last, "lng") + "," + s(last, "lat")); // 应用按"经度,纬度"读 (LocationNavigator)
        }
        return strip(st.insert("work", w, "landWorkId"));
    }

    // ---------------- /standin/... (operator over HTTP, e-sign pages, contract PDFs) ----------------
    Resp operatorHttp(Req r) {
        JsonObject b = r.b;
        switch (r.key) {
            case "standin/captcha": return ok(st.captchas.get(s(b, "phone")));
            case "standin/audit": return ok(audit(s(b, "what"), l(b, "id"), !"false".equalsIgnoreCase(s(b, "ok")), s(b, "remark")));
            case "standin/notify": return ok(notify(l(b, "userId"), s(b, "title"), s(b, "content"), i(b, "module")));
            case "standin/info": return ok(addInfo(b));
            case "standin/project": return ok(addProject(b));
            case "standin/agreement": return ok(addAgreement(b));
            case "standin/landWork": return ok(reportLandWork(b));
            case "standin/ocr": ocr = b.size() == 0 ? null : b; return ok(ocr);
            case "standin/table": return ok(arr(st.rows(nvl(s(b, "name"), ""))));
            case "standin/esign": {
                Long cid = l(b, "contractId");
                JsonObject c = cid == null ? null : need("contract", cid);
                String q = cid != null ? "contractId=" + cid : "userId=" + l(need("user", l(b, "userId")), "id");
                StringBuilder sb = new StringBuilder();
                if (c != null) contractLines(c).forEach(x -> sb.append("<p>").append(x.replace("<", "&lt;")).append("</p>"));
                else sb.append("<p>实名认证：请确认由本人操作</p>");
                return html(sb + "<p><a id='sign' href='/standin/esign/done?" + q + "'>确认签署</a></p>");
            }
            case "standin/esign/done": {
                Long cid = l(b, "contractId");
                String back;
                if (cid != null) {
                    JsonObject c = need("contract", cid);
                    int s0 = i(c, "status");
                    if (s0 != NO_SIGN_PAPER && s0 != NO_SIGN_PARTYB) return html("<p>当前合同无需签署</p>");
                    c.addProperty("status", s0 == NO_SIGN_PAPER && i(c, "type") == 1 ? NO_SIGN_PARTYB : NO_AUDIT);
                    c.addProperty("signTime", now());
                    bump(c);
                    back = "nfgj://com.jalvonia.nfgj/signBack?status=true";
                } else {
                    need("user", l(b, "userId")).addProperty("esignAuth", true);
                    back = "nfgj://com.jalvonia.nfgj/realBack?status=true";
                }
                return html("<p>签署成功</p><script>if(window.nfgjapp&&nfgjapp.setBrowserFinished){nfgjapp.setBrowserFinished()}else{location.href='" + back + "'}</script>");
            }
            default:
                if (r.key.matches("standin/pdf/contract-\\d+(-\\d+)?\\.pdf"))
                    return pdfResp(contractLines(need("contract", Long.parseLong(r.key.replaceAll("\\D*?(\\d+).*", "$1")))));
                return new Resp(404, "text/plain", "unknown stand-in call".getBytes(StandardCharsets.UTF_8));
        }
    }
}
