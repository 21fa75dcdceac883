// Part of the stand-in for the app's backend (stubs/): designer and worker applications, their skills and quotes,
// shop (supplier) applications and suggestions. Seed: stubdata/providers.json (skill dictionaries, project items per
// work type, default carry price rows); work types come from Accounts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Req.num;
import static standin.Req.str;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

public class Providers {
    /** A user's designer application: exists after approveDesignerInfo or a registration as designer. */
    public static class Designer {
        public long applyId;
        public String trueName, mobile, workedYears, workResume, college, major, price, minPrice;
        public List<String> certs = new ArrayList<>(), rooms = new ArrayList<>(), styles = new ArrayList<>();
    }

    /** One worker skill (application for a work type). */
    public static class Skill {
        public long applyId;
        public String workTypeCode, name, workedYears, workResume, college, major;
        public JsonArray certs = new JsonArray();                // [{certificateName,certificatePath}]
        public Map<String, float[]> prices = new HashMap<>();   // project id -> {unitPrice, timeLimit}
        public JsonArray carry;                                  // carry price rows, carry skill only
    }

    /** A user's worker side: provider id, minimum price and skills by work type code. */
    public static class Worker {
        public long providerId;
        public Float minPrice;
        public Map<String, Skill> skills = new LinkedHashMap<>();
    }

    interface UserHandler {
        Object handle(Req r, Accounts.User u) throws Exception;
    }

    private final StandInServer s;
    private final JsonObject seed = StandInServer.seed("providers").getAsJsonObject();
    private final Map<Long, Designer> designers = new HashMap<>();
    private final Map<Long, Worker> workers = new HashMap<>();
    private final Set<Long> seen = new HashSet<>();
    private final List<JsonObject> suppliers = new ArrayList<>(), suggestions = new ArrayList<>();
    private long nextApplyId = 100;

    Providers(StandInServer s) {
        this.s = s;
        post("/home/user/mobile/saveSupplier", (r, u) -> {
            JsonObject b = r.json(), sup = obj(b, "supplier");
            if (empty(str(sup, "fullName")) || empty(str(sup, "brand")) || empty(str(sup, "contact"))
                    || empty(str(b, "contactPerson"))) {
                return fail(1, "请填写完整的店铺信息");
            }
            sup.addProperty("contactPerson", str(b, "contactPerson"));
            sup.addProperty("userId", u.id);
            suppliers.add(sup);
            return ok(new JsonObject());
        });
        post("/home/price/mobile/saveMobileOptions", (r, u) -> {
            JsonObject o = obj(r.json(), "options");
            if (!Arrays.asList("6", "7", "8", "9", "10").contains(str(o, "type")) || empty(str(o, "description"))) {
                return fail(1, "请选择问题类型并填写问题描述");
            }
            o.addProperty("userId", u.id);
            suggestions.add(o);
            return ok(new JsonObject());
        });
        post("/home/user/mobile/myDesigner", (r, u) -> {
            Designer d = designers.get(u.id);
            return ok(data("desinger", d != null, "quote", d != null && !empty(d.price)));
        });
        post("/home/user/isWorker", (r, u) -> {
            Worker w = workers.get(u.id);
            return ok(data("needSmsCodeFlag", !"1".equals(u.mobileStatus), "workerFlag", w != null && !w.skills.isEmpty()));
        });
        post("/home/user/getWorkTypes", (r, u) -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : s.accounts.workerTypes()) {
                if (typeName(str(e.getAsJsonObject(), "code")) != null) {
                    types.add(e);
                }
            }
            return ok(data("workerTypes", types));
        });
        post("/home/user/mobile/approveDesignerInfo", (r, u) -> {
            JsonObject b = r.json();
            if (empty(str(b, "trueName")) || empty(str(b, "mobile"))) {
                return fail(1, "姓名和手机号不能为空");
            }
            Designer d = designers.computeIfAbsent(u.id, k -> newDesigner());
            d.trueName = str(b, "trueName");
            d.mobile = str(b, "mobile");
            return ok(new JsonObject());
        });
        post("/home/user/simpleApply", (r, u) -> {
            JsonObject b = r.json();
            String code = str(b, "workTypeCode");
            if (empty(str(b, "trueName")) || typeName(code) == null) {
                return fail(1, "请填写姓名并选择工种");
            }
            if ("true".equals(str(b, "needCode")) && !s.accounts.checkSentCode(u.id, str(b, "smsCode"))) {
                return fail(1, "验证码错误");
            }
            if (skill(u, code) != null) {
                return fail(1, "您已经拥有该技能");
            }
            addSkill(u.id, code);
            return ok(new JsonObject());
        });
        post("/home/user/mobile/applyDesigner", (r, u) -> {
            Designer d = designers.get(u.id);
            if (d == null) {
                return fail(1, "您还不是设计师");
            }
            JsonArray certs = new JsonArray();
            for (String path : d.certs) {
                certs.add(data("certificatePath", path));
            }
            return ok(data("apply", data("workedYears", d.workedYears, "workResume", d.workResume),
                    "certList", certs,
                    "dictList", data("workedYears", dict("workedYears"), "goodAtRooms", dict("goodAtRooms"),
                            "goodAtStyles", dict("goodAtStyles")),
                    "provider", data("college", d.college, "major", d.major),
                    "roomList", skills(d.rooms, "goodAtRooms"),
                    "styleList", skills(d.styles, "goodAtStyles")));
        });
        post("/home/user/mobile/saveApplyDesinger", (r, u) -> {
            Designer d = designers.get(u.id);
            JsonObject b = r.json(), apply = obj(b, "apply"), provider = obj(b, "provider");
            if (d == null) {
                return fail(1, "您还不是设计师");
            }
            List<String> certs = values(b, "certList", "certificatePath", null);
            List<String> rooms = values(b, "roomList", "skillCode", "goodAtRooms");
            List<String> styles = values(b, "styleList", "skillCode", "goodAtStyles");
            if (name("workedYears", str(apply, "workedYears")) == null || empty(str(apply, "workResume"))
                    || rooms.isEmpty() || styles.isEmpty() || empty(str(provider, "college"))
                    || empty(str(provider, "major")) || certs.isEmpty()) {
                return fail(1, "技能信息不完整");
            }
            d.workedYears = str(apply, "workedYears");
            d.workResume = str(apply, "workResume");
            d.college = str(provider, "college");
            d.major = str(provider, "major");
            d.certs = certs;
            d.rooms = rooms;
            d.styles = styles;
            return ok(new JsonObject());
        });
        post("/home/user/mobile/designerQuoteManage", (r, u) -> {
            Designer d = designers.get(u.id);
            if (d == null) {
                return fail(1, "您还不是设计师");
            }
            return ok(data("price", d.price == null ? "" : d.price, "minPrice", d.minPrice == null ? "" : d.minPrice,
                    "applyId", String.valueOf(d.applyId)));
        });
        post("/home/user/mobile/saveDesignerPrice", (r, u) -> {
            Designer d = designers.get(u.id);
            JsonObject b = r.json();
            String applyId = str(b, "applyId");
            if (d == null || applyId != null && !applyId.equals(String.valueOf(d.applyId))) {
                return fail(1, "您还不是设计师");
            }
            if (num(b, "price", -1) <= 0 || num(b, "minPrice", -1) <= 0) {
                return fail(1, "请输入正确的价格");
            }
            d.price = str(b, "price").trim();
            d.minPrice = str(b, "minPrice").trim();
            return ok(new JsonObject());
        });
        get("/home/provider/getApplySkills", (r, u) -> {
            Map<String, JsonObject> map = new LinkedHashMap<>();
            Worker w = workers.get(u.id);
            if (w != null) {
                for (Skill k : w.skills.values()) {
                    map.put(k.workTypeCode, data("mainSkillName", k.name, "applyId", k.applyId,
                            "providerId", w.providerId, "minPrice", w.minPrice));
                }
            }
            return map;
        });
        post("/home/provider/editMinPrice/", (r, u) -> {
            Worker w = workers.get(u.id);
            double minPrice = num(r.json(), "minPrice", -1);
            if (w == null || !r.ids[0].equals(String.valueOf(w.providerId))) {
                return fail(1, "没有该工人信息");
            }
            if (minPrice <= 0) {
                return fail(1, "请输入正确的最低报价");
            }
            w.minPrice = (float) minPrice;
            return ok(new JsonObject());
        });
        get("/home/user/getInfosByCode/", (r, u) -> {
            Skill k = skill(u, r.ids[0]);
            if (k == null) {
                return fail(1, "您还没有该技能");
            }
            JsonArray provider = new JsonArray();
            provider.add(data("college", k.college, "major", k.major));
            return ok(data("typeApply", data("workedYears", k.workedYears, "workResume", k.workResume),
                    "certList", k.certs, "workedYears", dict("workedYears"), "provider", provider));
        });
        post("/home/user/updateWorkTypeApply", (r, u) -> {
            JsonObject b = r.json();
            Skill k = skill(u, str(b, "workTypeCode"));
            JsonArray names = arr(b, "nameParam"), paths = arr(b, "pathParam");
            if (k == null) {
                return fail(1, "您还没有该技能");
            }
            if (name("workedYears", str(b, "workYearCode")) == null || empty(str(b, "workExp"))
                    || empty(str(b, "college")) || empty(str(b, "major")) || paths.size() == 0) {
                return fail(1, "技能信息不完整");
            }
            k.workedYears = str(b, "workYearCode");
            k.workResume = str(b, "workExp");
            k.college = str(b, "college");
            k.major = str(b, "major");
            k.certs = new JsonArray();
            for (int i = 0; i < paths.size(); i++) {
                k.certs.add(data("certificateName", i < names.size() ? names.get(i).getAsString() : "",
                        "certificatePath", paths.get(i).getAsString()));
            }
            return ok(new JsonObject());
        });
        get("/home/provider/getWorkerQuote", (r, u) -> {
            Skill k = skill(u, r.query.get("workerTypeCode"));
            if (k == null) {
                return fail(1, "您还没有该技能");
            }
            if (k.carry != null) {
                return ok(data("list", k.carry));
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : projects(k.workTypeCode)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                float[] price = k.prices.get(str(p, "id"));
                if (price != null) {
                    p.addProperty("unitPrice", price[0]);
                    p.addProperty("timeLimit", price[1]);
                }
                list.add(p);
            }
            return ok(data("list", list));
        });
        post("/home/provider/saveEditPrice/", (r, u) -> {
            Skill k = byApplyId(u, r.ids[0]);
            JsonObject proj = obj(r.json(), "proj");
            if (k == null) {
                return fail(1, "没有该技能");
            }
            boolean known = false;
            for (JsonElement e : projects(k.workTypeCode)) {
                known |= str(e.getAsJsonObject(), "id").equals(str(proj, "id"));
            }
            if (!known) {
                return fail(1, "没有该项目");
            }
            if (num(proj, "unitPrice", -1) < 0 || num(proj, "timeLimit", -1) < 0) {
                return fail(1, "单位工价和日均产出不能为空");
            }
            k.prices.put(str(proj, "id"), new float[]{(float) num(proj, "unitPrice", 0), (float) num(proj, "timeLimit", 0)});
            return ok(new JsonObject());
        });
        post("/home/provider/saveEditCarryPrice/", (r, u) -> {
            Skill k = byApplyId(u, r.ids[0]);
            JsonArray list = arr(r.json(), "list");
            if (k == null || k.carry == null) {
                return fail(1, "没有该技能");
            }
            if (list.size() != k.carry.size()) {
                return fail(1, "报价信息不完整");
            }
            for (JsonElement e : list) {
                if (!e.isJsonObject()) {
                    return fail(1, "报价信息不完整");
                }
            }
            k.carry = list;
            return ok(new JsonObject());
        });
    }

    /** The designer application of a user, or null. */
    public Designer designer(long userId) {
        return designers.get(userId);
    }

    /** The worker side (skills, quotes) of a user, or null. */
    public Worker worker(long userId) {
        return workers.get(userId);
    }

    private void post(String path, UserHandler h) {
        s.post(path, r -> handle(r, h));
    }

    private void get(String path, UserHandler h) {
        s.get(path, r -> handle(r, h));
    }

    private Object handle(Req r, UserHandler h) throws Exception {
        Accounts.User u = s.accounts.current(r);
        if (u == null) {
            return fail(3, "未登录");
        }
        if (seen.add(u.id)) {
            // a user registered as designer or worker starts with that role
            if ("designer".equals(u.userType)) {
                designers.put(u.id, newDesigner());
            } else if ("worker".equals(u.userType) && typeName(u.workTypeCode) != null) {
                addSkill(u.id, u.workTypeCode);
            }
        }
        return h.handle(r, u);
    }

    private Designer newDesigner() {
        Designer d = new Designer();
        d.applyId = nextApplyId++;
        return d;
    }

    private void addSkill(long userId, String code) {
        Worker w = workers.computeIfAbsent(userId, k -> new Worker());
        w.providerId = 1000 + userId;
        Skill k = new Skill();
        k.applyId = nextApplyId++;
        k.workTypeCode = code;
        k.name = typeName(code);
        k.carry = "WorkerType-carry".equals(code) ? seed.getAsJsonArray("carry").deepCopy() : null;
        w.skills.put(code, k);
    }

    private Skill skill(Accounts.User u, String code) {
        Worker w = workers.get(u.id);
        return w == null ? null : w.skills.get(code);
    }

    private Skill byApplyId(Accounts.User u, String applyId) {
        Worker w = workers.get(u.id);
        for (Skill k : w == null ? new ArrayList<Skill>() : w.skills.values()) {
            if (String.valueOf(k.applyId).equals(applyId)) {
                return k;
            }
        }
        return null;
    }

    /** Name of a work type a worker can apply for (designer excluded), or null. */
    private String typeName(String code) {
        for (JsonElement e : s.accounts.workerTypes()) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "code").equals(code) && !"WorkerType-designer".equals(code)) {
                return str(t, "name");
            }
        }
        return null;
    }

    private JsonArray projects(String workTypeCode) {
        JsonObject all = seed.getAsJsonObject("projects");
        return all.has(workTypeCode) ? all.getAsJsonArray(workTypeCode) : new JsonArray();
    }

    private JsonArray dict(String name) {
        return seed.getAsJsonArray(name);
    }

    /** Name of a dictionary code, or null when the code is not in the dictionary. */
    private String name(String dict, String code) {
        for (JsonElement e : dict(dict)) {
            if (str(e.getAsJsonObject(), "code").equals(code)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    private JsonArray skills(List<String> codes, String dict) {
        JsonArray list = new JsonArray();
        for (String code : codes) {
            list.add(data("skillCode", code, "skillName", name(dict, code)));
        }
        return list;
    }

    /** The non-empty values of key in the objects of array b[field]; with a dictionary only codes in it. */
    private List<String> values(JsonObject b, String field, String key, String dict) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : arr(b, field)) {
            String v = e.isJsonObject() ? str(e.getAsJsonObject(), key) : null;
            if (!empty(v) && (dict == null || name(dict, v) != null) && !list.contains(v)) {
                list.add(v);
            }
        }
        return list;
    }

    /** A JSON object of key/value pairs; null values are left out when serialized. */
    private static JsonObject data(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], StandInServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }
}
