// Stand-in for the app's backend (http/server/RetrofitService.kt): in-memory, JDK HttpServer + Gson, bound to 127.0.0.1.
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/**
 * Start: {@code java -cp <classes>:gson.jar standin.server.StandInServer 8080}, or in-process
 * {@code StandInServer s = StandInServer.start(0); s.baseUrl(); s.stop();}. Envelope {status, message, result}, status 1 = success,
 * status 401 (HTTP 200) when social_token is missing or unknown. Seed data (dictionaries, regions, projects, app version): seed.json.
 * <p>
 * Operator calls (what a back office or a machine terminal does on a real server), as Java methods and as HTTP (GET or POST,
 * parameters as query, form or JSON body):
 * <ul>
 * <li>{@link #lastCaptcha(String)} — GET /standin/captcha?phone= : the last SMS code "sent" to a phone</li>
 * <li>{@link #audit(String, long, boolean, String)} — /standin/audit?what=&id=&ok=true|false&remark= ; what = user (identity check,
 *   id = user id; userCancel = revoke), post (service-hall post), product, machine, implement, contract (contract review → in progress
 *   or returned), report (contract work report → to be confirmed or rejected; id = contract id), agreement</li>
 * <li>{@link #notify(long, String, String, int)} — /standin/notify?userId=&title=&content=&module= (1 auth, 2 publish, 3 machine, 4 contract)</li>
 * <li>{@link #addInfo(JsonObject)} — POST /standin/info {title, content, source, url, coverFileId} : a policy / news item</li>
 * <li>{@link #addProject(JsonObject)} — POST /standin/project {name, year, workTypeMap, isElectronicContract, orgIds?, ...}</li>
 * <li>{@link #addAgreement(JsonObject)} — POST /standin/agreement {orgId, projectId, townCode, serviceArea, partya, ...} : a town service agreement to sign</li>
 * <li>{@link #reportLandWork(JsonObject)} — POST /standin/landWork {machineId, landId, workType, workArea, qualifyArea, repeatArea, avgDepth,
 *   avgSpeed, startTime, endTime, trace:[{lng,lat,speed,depth,time}]} : a terminal's land work and trace (trace defaults to the land fence)</li>
 * <li>{@link #setOcrResult(JsonObject)} — POST /standin/ocr {certNo, name, legalRepName, address, ...} : what the licence OCR reads (empty = fails)</li>
 * <li>{@link #table(String)} — GET /standin/table?name= : stored rows (user, org, hall, order, product, employee, agreement, land, machine,
 *   implement, work, contract, log, notify, info, file, project, feedback)</li>
 * </ul>
 * Pages of its own: /standin/esign?contractId= or ?userId= (e-sign page, its link signs), /standin/pdf/contract-ID-VERSION.pdf.
 */
public final class StandInServer {
    private final HttpServer http;
    private final Api api;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server: " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return api.base; }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        Api.Resp res;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (api) {
                res = api.handle(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders().getFirst("Content-Type"),
                        ex.getRequestHeaders().getFirst("social_token"), body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Api.env(500, "服务器错误：" + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", res.type());
        ex.sendResponseHeaders(res.code(), res.data().length == 0 ? -1 : res.data().length);
        if (res.data().length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(res.data()); }
        ex.close();
    }

    // ---- operator calls ----
    public String lastCaptcha(String phone) { synchronized (api) { return api.st.captchas.get(phone); } }

    public JsonObject audit(String what, long id, boolean ok, String remark) { synchronized (api) { return api.audit(what, id, ok, remark); } }

    public JsonObject notify(long userId, String title, String content, int module) { synchronized (api) { return api.notify(userId, title, content, module); } }

    public JsonObject addInfo(JsonObject info) { synchronized (api) { return api.addInfo(info); } }

    public JsonObject addProject(JsonObject project) { synchronized (api) { return api.addProject(project); } }

    public JsonObject addAgreement(JsonObject agreement) { synchronized (api) { return api.addAgreement(agreement); } }

    public JsonObject reportLandWork(JsonObject work) { synchronized (api) { return api.reportLandWork(work); } }

    public void setOcrResult(JsonObject entInfo) { synchronized (api) { api.ocr = entInfo; } }

    public List<JsonObject> table(String name) { synchronized (api) { return api.st.rows(name); } }
}
