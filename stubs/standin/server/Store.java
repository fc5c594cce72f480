// Stand-in for the app's backend: in-memory tables, JSON helpers, seed data, multipart parsing, PDF writing.
package standin.server;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    final Map<Long, byte[]> files = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, JsonObject> regions = new LinkedHashMap<>();
    final JsonObject seed = loadSeed();
    long seq = 1000;

    Store() {
        flattenRegions(seed.getAsJsonArray("regions"), null, 1);
        for (JsonElement p : seed.getAsJsonArray("projects")) t("project").put(l(p.getAsJsonObject(), "id"), p.getAsJsonObject().deepCopy());
    }

    private static JsonObject loadSeed() {
        try (InputStream cp = Store.class.getResourceAsStream("/standin/server/seed.json");
             InputStream in = cp != null ? cp : Files.newInputStream(Paths.get("stubs/standin/server/seed.json"))) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("seed.json not found", e);
        }
    }

    private void flattenRegions(JsonArray list, String pCode, int level) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            regions.put(s(r, "code"), obj("code", s(r, "code"), "name", s(r, "name"), "level", level, "pCode", pCode));
            flattenRegions(r.getAsJsonArray("children"), s(r, "code"), level + 1);
        }
    }

    /** 区划全称，如 "黑龙江省哈尔滨市宾县宾州镇"; 未知编码返回 null */
    String regionName(String code) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject r = code == null ? null : regions.get(code); r != null; r = regions.get(s(r, "pCode"))) sb.insert(0, s(r, "name"));
        return sb.length() == 0 ? null : sb.toString();
    }

    String dictName(String type, Object id) {
        JsonArray d = seed.getAsJsonObject("dicts").getAsJsonArray(type);
        if (d == null || id == null) return null;
        for (JsonElement e : d) if (String.valueOf(id).equals(s(e.getAsJsonObject(), "infoId"))) return s(e.getAsJsonObject(), "infoName");
        return null;
    }

    Integer dictFlag(String type, Object id) {
        for (JsonElement e : seed.getAsJsonObject("dicts").getAsJsonArray(type))
            if (String.valueOf(id).equals(s(e.getAsJsonObject(), "infoId"))) return i(e.getAsJsonObject(), "flag");
        return null;
    }

    // ---- tables ----
    Map<Long, JsonObject> t(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    JsonObject get(String table, Long id) { return id == null ? null : t(table).get(id); }

    JsonObject insert(String table, JsonObject o, String idKey) {
        long id = ++seq;
        o.addProperty(idKey, id);
        if (!o.has("version")) o.addProperty("version", 1);
        if (!o.has("createTime")) o.addProperty("createTime", now());
        t(table).put(id, o);
        return o;
    }

    /** 最新在前 */
    List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>(t(table).values());
        Collections.reverse(l);
        return l;
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : t(table).values()) if (value.equals(s(o, key))) return o;
        return null;
    }

    // ---- JSON helpers ----
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    static Long l(JsonObject o, String k) {
        String v = s(o, k);
        if (blank(v)) return null;
        try { return (long) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    static Integer i(JsonObject o, String k) { Long v = l(o, k); return v == null ? null : v.intValue(); }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try { return blank(v) ? 0 : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** 第一个非空值; 都为空时返回最后一个参数 */
    static String nvl(String... v) { for (String x : v) if (!blank(x)) return x; return v[v.length - 1]; }

    static JsonObject obj(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) put(r, (String) kv[k], kv[k + 1]);
        return r;
    }

    static void put(JsonObject r, String k, Object v) {
        if (v == null) r.remove(k);
        else if (v instanceof JsonElement) r.add(k, (JsonElement) v);
        else if (v instanceof Number) r.addProperty(k, (Number) v);
        else if (v instanceof Boolean) r.addProperty(k, (Boolean) v);
        else r.addProperty(k, String.valueOf(v));
    }

    /** 把 from 中非空的字段复制到 into (skip 中的键除外) */
    static JsonObject merge(JsonObject into, JsonObject from, String... skip) {
        if (from == null) return into;
        List<String> sk = Arrays.asList(skip);
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!e.getValue().isJsonNull() && !sk.contains(e.getKey())) into.add(e.getKey(), e.getValue().deepCopy());
        return into;
    }

    static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray r = new JsonArray(); c.forEach(r::add); return r; }

    /** 分页对象 {records, pageNumber, pageSize, totalPage, totalRow, empty}；pageSize 为 0 时一页给出全部 */
    static JsonObject page(List<? extends JsonElement> rows, JsonObject b) {
        Integer asked = i(b, "pageSize");
        int size = Math.max(1, Objects.equals(asked, 0) ? rows.size() : Optional.ofNullable(asked).orElse(20));
        int num = Math.max(1, Optional.ofNullable(i(b, "pageNumber")).orElse(1));
        int total = rows.size();
        JsonArray rec = new JsonArray();
        for (long k = (long) (num - 1) * size; k < Math.min(total, (long) num * size); k++) rec.add(rows.get((int) k));
        return obj("records", rec, "pageNumber", num, "pageSize", size, "totalPage", (total + size - 1) / size, "totalRow", total, "empty", total == 0);
    }

    // ---- time ----
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static String now() { return LocalDateTime.now().format(TS); }
    static String today() { return now().substring(0, 10); }
    private static final Pattern YMD = Pattern.compile("(\\d{4})\\D(\\d{1,2})(?:\\D(\\d{1,2}))?");

    /** "2024-5-3 08:00" → "2024-05-03"; "2024-05" → "2024-05-01"; 无法解析 → null */
    static String ymd(String v) {
        Matcher m = v == null ? null : YMD.matcher(v);
        if (m == null || !m.find()) return null;
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
    }

    // ---- multipart ----
    record Part(String name, String fileName, String type, byte[] data) {}

    static List<Part> multipart(byte[] body, String contentType) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String bd = null;
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi >= 0) bd = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        else if (s.startsWith("--")) bd = s.substring(2, s.indexOf("\r\n"));
        List<Part> parts = new ArrayList<>();
        if (bd == null) return parts;
        String delim = "--" + bd;
        for (int pos = s.indexOf(delim); pos >= 0; ) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            start += 2;
            int next = s.indexOf(delim, start);
            if (next < 0) break;
            String part = s.substring(start, Math.max(start, next - 2));
            int h = part.indexOf("\r\n\r\n");
            if (h >= 0) {
                String head = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head),
                        c = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                parts.add(new Part(n.find() ? n.group(1) : "", f.find() ? f.group(1) : null, c.find() ? c.group(1).trim() : null,
                        part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1)));
            }
            pos = next;
        }
        return parts;
    }

    // ---- PDF (one A4 page, text in the STSong-Light CJK font so Chinese shows) ----
    static byte[] pdf(List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 14 Tf 50 790 Td 22 TL\n");
        for (String line : lines) {
            c.append('<');
            for (char ch : line.toCharArray()) c.append(String.format("%04X", (int) ch));
            c.append("> Tj T*\n");
        }
        c.append("ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream",
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
            "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
            "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder p = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int k = 0; k < objs.length; k++) {
            off[k] = p.length();
            p.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int x = p.length();
        p.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int of : off) p.append(String.format("%010d 00000 n \n", of));
        p.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(x).append("\n%%EOF\n");
        return p.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
