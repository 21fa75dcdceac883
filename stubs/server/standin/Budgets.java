// Part of the stand-in for the app's backend (stubs/): module Budgets - house plans, demand services (quotes) with their
// budgets (areas, items, materials, workers, designer) and the users' saved budget sheets.
//
// Fitting rule (home/price/goToSearch): the acreage is rounded to whole m2; a plan of plans.json fits when its five room
// counts equal the request's and minAcreage <= acreage <= maxAcreage. Fit: code 0 and a new demand service (id counter) with a
// freshly worked-out budget. No fit: code 1, data.subDemand = the 3 nearest plans (distance = 20 per room of difference + the
// m2 outside the range), each with the request's acreage clamped into the plan's range and its floor/lift/new-house values.
//
// Budget: areas from the rooms (卧室1..n, 客厅, 厨房, 卫生间, 阳台; m2 = acreage x weight / sum of weights), then 搬运费 and
// 开荒保洁 (m2 = the acreage); ids 1101, 1102, ... in that order. Items (BudgetSearchVO) from
// budget_items.json: quantity = fixed + factor x area m2, material quantity = item quantity x per; goods rows (projectItemId
// 2177) hold one soft-goods material. Item price = project laborPrice x priceRate of the budget's worker of that type,
// amount = price x quantity, materialPrice = sum of material price x quantity (each rounded to cents), totalPrice = amount +
// materialPrice. The carry item has quantity 1 and price = sum of the carry fees of all materials (packingVolume x quantity x
// kgPrice|m3Price x carrier priceRate x (1 + 0.1 x (floor - 1) without a lift)); cleaning quantity = the acreage.
// Design fee = max(acreage x servicePrice, designer minPrice).
// Statement (searchSummary): list = [设计费] + areas (areaCost = sum of its item totals), and
//   totalCostFee = designFee + sum(list areas)
//                = designFee + basicFee + sum(materialTypes[3..].price)        (分类 tab; basicFee = items except soft goods rows)
//                = designFee + allWorkerFee + sum(materialTypes[*].materialPrice) (材料汇总 tab; allWorkerFee = sum of amounts).
//
// Seed shapes (designers/workers are also listed by Social):
//   designers.json [{webUser{id,img,trueName,mobile}, username, mainSkillName, consultNum, followNum, serviceFee, minPrice}]
//   workers.json   [{webUser{..}, username, workerTypeCode, mainSkillName, consultNum, followNum, averSalary, minPrice, priceRate}]
//   plans.json, budget_items.json (materialTypes, materials, projects, areas): see their header comments.
//
// Public API for other modules (state is kept here; after changing a Budget by hand call recompute(b)):
//   designers, workers, projects, materials, materialTypes - the seed arrays (live: e.g. counters changed in them show here)
//   Budget budget(long demandServiceId); Budget budget(JsonObject quoteBody) - by "demandServiceId" (number or text), else by "oid".
//   A saved sheet owns a copy of the budget (its own demand service id, which getUserSaveResult hands to the app), so requests
//   made after opening a sheet edit the sheet's budget.
//   JsonObject person(long webUserId) (designer or worker seed); JsonObject skill(JsonObject person) (MySkillVO)
//   double designFee(Budget); void setDesigner(Budget, long designerId, double servicePrice)
//   double workerFee(Budget, String workerTypeCode); void setWorker(Budget, String workerTypeCode, long webUserId)
//   Budget copy(Budget) (detached deep copy, e.g. to preview a change); Area area(Budget, long id); Item item(Budget, long budgetId)
//   Item addProject(Budget, long areaId, long projectItemId) (existing item of that project in the area, or a new one)
//   Item addMaterial(Budget, long areaId, Long projectItemId, Material m) (projectItemId null: a goods row)
//   boolean changeMaterial(Budget, long budgetId, long oldMaterialId, Material m); static Material material(JsonElement vo)
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Budgets {
    static final String RES = "http://res1.app.example/res/";
    static final long GOODS_ROW = 2177;
    static final String[] ROOMS = {"bedRoom", "livingRoom", "kitChen", "toilet", "balCony"};

    public final JsonArray designers = StandInServer.seed("designers").getAsJsonArray();
    public final JsonArray workers = StandInServer.seed("workers").getAsJsonArray();
    final JsonArray plans = StandInServer.seed("plans").getAsJsonArray();
    final JsonObject catalogue = StandInServer.seed("budget_items").getAsJsonObject();
    public final JsonArray projects = catalogue.getAsJsonArray("projects");
    public final JsonArray materials = catalogue.getAsJsonArray("materials");
    public final JsonArray materialTypes = catalogue.getAsJsonArray("materialTypes");

    final Map<Long, Budget> services = new LinkedHashMap<>();
    final Map<String, Sheet> sheets = new LinkedHashMap<>();
    long lastService = 100, lastId = 10000, lastSheet;

    public static class Budget {
        public long id, designerId;
        public double servicePrice;
        public JsonObject demand;
        public Map<String, Long> workers = new LinkedHashMap<>();
        public List<Area> areas = new ArrayList<>();
    }

    public static class Area {
        public long id;
        public String areaName, areaCode, kind;
        public double m2;
        public List<Item> budgetSearchVOs = new ArrayList<>();
    }

    /** Serialized as BudgetSearchVO. kind: null, "goods", "carry" or "clean". */
    public static class Item {
        public long id, demandAreaId, projectItemId;
        public String projectName, projectItemPic, unitName, workerTypeCode, kind;
        public double quantity, price, laborPrice, timeLimit, materialPrice, amount, totalPrice;
        public int workCostTime;
        public boolean includeInstall;
        public List<Material> budgetMaterials = new ArrayList<>();
    }

    /** Serialized as BudgetMaterialVO. per = quantity per unit of its item. */
    public static class Material {
        public long id, materialId, categoryId, demandAreaId, budgetId;
        public String type, categoryName, materialName, norms, materialNorms, modelNumber, unitName, salesUnitName, picUrl, jd_url;
        public double price, quantity, per, lossRate, materialLossNum, carryFee, packingVolume;
        public int carryType;
    }

    static class Sheet {
        String oid, saveTitle, createDate;
        long userId, service;
    }

    private final StandInServer server;

    Budgets(StandInServer s) {
        this.server = s;
        s.post("/home/price/goToSearch", this::goToSearch);
        s.post("/home/price/searchSummary", r -> {
            Budget b = budget(r.json());
            return b == null ? missing() : StandInServer.ok(summary(b));
        });
        s.get("/home/price/getUserSaveResult/", this::savedResult);
        s.post("/home/price/saveResult/", this::saveResult);
        s.post("/home/price/saveResultAs", this::saveResultAs);
        s.post("/home/user/saveListData", this::saveList);
        s.post("/home/user/updSaveByOid/", this::rename);
        s.post("/home/user/deleteSaveByOidList", this::deleteSheets);
        s.post("/home/price/designFeeDetail/", this::designDetail);
        s.post("/home/price/demandAreaDetail/", this::areaDetail);
        s.post("/home/price/basicDetail/", this::basicDetail);
        s.post("/home/price/tabulateDetail/", this::tabulateDetail);
        s.post("/home/price/budgetDetail/", this::budgetDetail);
        s.post("/home/price/calOnQuantityChangeByIds", this::quantityChange);
        s.post("/home/price/calOnQuantityMaterialChangeByIds", this::materialQuantityChange);
        s.post("/home/price/deleteBudgetById", this::deleteItems);
    }

    // ---- public API -------------------------------------------------------------------------------------------------

    public Budget budget(long demandServiceId) {
        return services.get(demandServiceId);
    }

    public Budget budget(JsonObject q) {
        Budget b = services.get((long) Req.num(q, "demandServiceId", -1));
        Sheet s = b == null ? sheets.get(Req.str(q, "oid")) : null;
        return s == null ? b : services.get(s.service);
    }

    public JsonObject person(long webUserId) {
        for (JsonArray a : new JsonArray[]{designers, workers}) {
            for (JsonElement e : a) {
                if (e.getAsJsonObject().getAsJsonObject("webUser").get("id").getAsLong() == webUserId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    public JsonObject skill(JsonObject p) {
        JsonObject u = p.getAsJsonObject("webUser");
        return obj("userId", u.get("id"), "img", u.get("img"), "trueName", u.get("trueName"), "mobile", u.get("mobile"),
                "username", p.get("username"), "mainSkillName", p.get("mainSkillName"), "consultNum", p.get("consultNum"),
                "followNum", p.get("followNum"), "minPrice", p.get("minPrice"), "averSalary", p.get("averSalary"));
    }

    public double designFee(Budget b) {
        return round(Math.max(b.demand.get("acreage").getAsInt() * b.servicePrice, person(b.designerId).get("minPrice").getAsDouble()));
    }

    public void setDesigner(Budget b, long designerId, double servicePrice) {
        b.designerId = designerId;
        b.servicePrice = servicePrice;
    }

    public double workerFee(Budget b, String workerTypeCode) {
        double fee = 0;
        for (Item it : items(b)) {
            fee += workerTypeCode.equals(it.workerTypeCode) ? it.amount : 0;
        }
        return round(fee);
    }

    public void setWorker(Budget b, String workerTypeCode, long webUserId) {
        b.workers.put(workerTypeCode, webUserId);
        recompute(b);
    }

    public Budget copy(Budget b) {
        return StandInServer.GSON.fromJson(StandInServer.GSON.toJson(b), Budget.class);
    }

    public Area area(Budget b, long id) {
        for (Area a : b.areas) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public Item item(Budget b, long budgetId) {
        for (Item it : items(b)) {
            if (it.id == budgetId) {
                return it;
            }
        }
        return null;
    }

    public Item addProject(Budget b, long areaId, long projectItemId) {
        Area a = area(b, areaId);
        JsonObject p = project(projectItemId);
        if (a == null || p == null) {
            return null;
        }
        for (Item it : a.budgetSearchVOs) {
            if (it.projectItemId == projectItemId) {
                return it;
            }
        }
        Item it = newItem(a, p, "㎡".equals(p.get("unitName").getAsString()) ? a.m2 : 1);
        recompute(b);
        return it;
    }

    public Item addMaterial(Budget b, long areaId, Long projectItemId, Material m) {
        Area a = area(b, areaId);
        if (a == null) {
            return null;
        }
        Item it = projectItemId == null ? null : addProject(b, areaId, projectItemId);
        if (it == null) {
            it = goodsRow(a, m);
        } else {
            m.quantity = m.quantity > 0 ? m.quantity : it.quantity;
            m.per = m.quantity / it.quantity;
            add(it, m);
        }
        recompute(b);
        return it;
    }

    public boolean changeMaterial(Budget b, long budgetId, long oldMaterialId, Material m) {
        Item it = item(b, budgetId);
        if (it == null || it.budgetMaterials.isEmpty()) {
            return false;
        }
        int i = -1;
        for (int k = 0; k < it.budgetMaterials.size(); k++) {
            Material o = it.budgetMaterials.get(k);
            i = o.materialId == oldMaterialId || (i < 0 && o.categoryId == m.categoryId) ? k : i;
        }
        Material old = it.budgetMaterials.get(Math.max(i, 0));
        m.id = old.id;
        m.quantity = old.quantity;
        m.per = old.per;
        it.budgetMaterials.set(Math.max(i, 0), m);
        if ("goods".equals(it.kind)) {
            it.projectName = m.materialName;
            it.unitName = m.unitName;
        }
        recompute(b);
        return true;
    }

    public static Material material(JsonElement vo) {
        Material m = StandInServer.GSON.fromJson(vo, Material.class);
        if (m.jd_url == null) {
            m.jd_url = "http://mall.homeshop.example/mall/goods/" + m.materialId + ".html";
        }
        return m;
    }

    // ---- working out a budget ---------------------------------------------------------------------------------------

    Budget create(JsonObject d) {
        Budget b = new Budget();
        b.demand = d;
        JsonObject des = designers.get(0).getAsJsonObject();
        b.designerId = des.getAsJsonObject("webUser").get("id").getAsLong();
        b.servicePrice = des.get("serviceFee").getAsDouble();
        for (JsonElement e : workers) {
            b.workers.putIfAbsent(e.getAsJsonObject().get("workerTypeCode").getAsString(),
                    e.getAsJsonObject().getAsJsonObject("webUser").get("id").getAsLong());
        }
        int acreage = d.get("acreage").getAsInt();
        double weights = 0;
        for (JsonElement e : catalogue.getAsJsonArray("areas")) {
            weights += count(d, e.getAsJsonObject()) * e.getAsJsonObject().get("weight").getAsDouble();
        }
        long roomId = 1100;
        for (JsonElement e : catalogue.getAsJsonArray("areas")) {
            JsonObject k = e.getAsJsonObject();
            int n = count(d, k);
            for (int i = 1; i <= n; i++) {
                Area a = new Area();
                a.kind = k.get("kind").getAsString();
                a.id = ++roomId;
                a.areaName = k.get("name").getAsString() + (n > 1 ? i : "");
                a.areaCode = k.get("areaCode").getAsString();
                double w = k.get("weight").getAsDouble();
                a.m2 = w == 0 ? acreage : round(acreage * w / weights);
                b.areas.add(a);
                for (JsonElement x : k.getAsJsonArray("items")) {
                    JsonObject o = x.getAsJsonObject();
                    newItem(a, project(o.get("project").getAsLong()), Req.num(o, "fixed", 0) + Req.num(o, "factor", 0) * a.m2);
                }
                for (JsonElement x : k.getAsJsonArray("goods")) {
                    Material m = seedMaterial(x.getAsJsonObject().get("materialId").getAsLong());
                    m.quantity = x.getAsJsonObject().get("quantity").getAsDouble();
                    goodsRow(a, m);
                }
            }
        }
        recompute(b);
        return register(b);
    }

    static int count(JsonObject d, JsonObject areaKind) {
        return areaKind.has("count") ? d.get(areaKind.get("count").getAsString()).getAsInt() : 1;
    }

    Budget register(Budget b) {
        b.id = ++lastService;
        services.put(b.id, b);
        return b;
    }

    JsonObject project(long id) {
        for (JsonElement e : projects) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Material seedMaterial(long materialId) {
        for (JsonElement e : materials) {
            if (e.getAsJsonObject().get("materialId").getAsLong() == materialId) {
                return material(e);
            }
        }
        return null;
    }

    Item newItem(Area a, JsonObject p, double quantity) {
        Item it = new Item();
        it.id = ++lastId;
        it.demandAreaId = a.id;
        it.projectItemId = p.get("id").getAsLong();
        it.projectName = p.get("projectName").getAsString();
        it.projectItemPic = p.get("projectItemPic").getAsString();
        it.unitName = p.get("unitName").getAsString();
        it.workerTypeCode = p.get("workerTypeCode").getAsString();
        it.kind = Req.str(p, "kind");
        it.laborPrice = p.get("laborPrice").getAsDouble();
        it.timeLimit = p.get("timeLimit").getAsDouble();
        it.quantity = round(quantity);
        for (JsonElement e : p.getAsJsonArray("materials")) {
            Material m = seedMaterial(e.getAsJsonObject().get("materialId").getAsLong());
            m.per = e.getAsJsonObject().get("per").getAsDouble();
            m.quantity = round(it.quantity * m.per);
            add(it, m);
        }
        a.budgetSearchVOs.add(it);
        return it;
    }

    Item goodsRow(Area a, Material m) {
        Item it = new Item();
        it.id = ++lastId;
        it.demandAreaId = a.id;
        it.projectItemId = GOODS_ROW;
        it.kind = "goods";
        it.projectName = m.materialName;
        it.projectItemPic = "";
        it.unitName = m.unitName;
        it.quantity = m.quantity = m.quantity > 0 ? round(m.quantity) : 1;
        m.per = 1;
        add(it, m);
        a.budgetSearchVOs.add(it);
        return it;
    }

    void add(Item it, Material m) {
        m.id = ++lastId;
        it.budgetMaterials.add(m);
    }

    double rate(Budget b, String workerTypeCode) {
        Long id = b.workers.get(workerTypeCode);
        JsonObject w = id == null ? null : person(id);
        return w == null ? 1 : w.get("priceRate").getAsDouble();
    }

    public void recompute(Budget b) {
        Item carry = null;
        for (Item it : items(b)) {
            carry = "carry".equals(it.kind) ? it : carry;
        }
        JsonObject cp = carry == null ? null : project(carry.projectItemId);
        double lift = b.demand.get("hasLift").getAsInt() == 1 ? 1 : 1 + 0.1 * Math.max(0, b.demand.get("floor").getAsInt() - 1);
        double carried = 0;
        for (Item it : items(b)) {
            if (it == carry) {
                continue;
            }
            double mp = 0;
            for (Material m : it.budgetMaterials) {
                m.budgetId = it.id;
                m.demandAreaId = it.demandAreaId;
                m.materialLossNum = round(m.quantity * m.lossRate);
                m.carryFee = cp == null ? 0 : round(m.packingVolume * m.quantity * rate(b, carry.workerTypeCode) * lift
                        * cp.get(m.carryType == 1 ? "kgPrice" : "m3Price").getAsDouble());
                carried += m.carryFee;
                mp += round(m.price * m.quantity);
            }
            boolean goods = "goods".equals(it.kind);
            it.quantity = goods && !it.budgetMaterials.isEmpty() ? it.budgetMaterials.get(0).quantity : it.quantity;
            it.price = goods ? 0 : round(it.laborPrice * rate(b, it.workerTypeCode));
            price(it, mp);
        }
        if (carry != null) {
            carry.quantity = 1;
            carry.price = round(carried);
            price(carry, 0);
        }
    }

    static void price(Item it, double materialPrice) {
        it.materialPrice = round(materialPrice);
        it.amount = it.includeInstall ? 0 : round(it.price * it.quantity);
        it.totalPrice = round(it.amount + it.materialPrice);
        it.workCostTime = "goods".equals(it.kind) ? 0 : (int) Math.max(1, Math.ceil(it.quantity * it.timeLimit));
    }

    static List<Item> items(Budget b) {
        List<Item> l = new ArrayList<>();
        for (Area a : b.areas) {
            l.addAll(a.budgetSearchVOs);
        }
        return l;
    }

    /** Index into materialTypes: the type at the top of the categoryId, else by material type ("0" tiles, "1" basics, else last). */
    int typeIndex(Material m) {
        long type = server.goods.top(m.categoryId);
        for (int i = 0; i < materialTypes.size(); i++) {
            if (materialTypes.get(i).getAsJsonObject().get("id").getAsLong() == type) {
                return i;
            }
        }
        return "0".equals(m.type) ? 1 : "1".equals(m.type) ? 0 : materialTypes.size() - 1;
    }

    /** Index of the soft material type a goods row counts under on the 分类 tab, or -1 for hard decoration (硬装). */
    int softType(Item it) {
        int i = "goods".equals(it.kind) && !it.budgetMaterials.isEmpty() ? typeIndex(it.budgetMaterials.get(0)) : -1;
        return i > 2 ? i : -1;
    }

    JsonObject summary(Budget b) {
        double design = designFee(b), total = design, basic = 0, labour = 0;
        double[] typePrice = new double[materialTypes.size()], typeMaterial = new double[materialTypes.size()];
        JsonArray list = new JsonArray();
        list.add(obj("id", 0, "areaCodeDesc", "设计费", "picUrl", RES + "area/design.png", "areaCost", design));
        for (Area a : b.areas) {
            double cost = 0;
            for (Item it : a.budgetSearchVOs) {
                cost += it.totalPrice;
                labour += it.amount;
                int soft = softType(it);
                if (soft < 0) {
                    basic += it.totalPrice;
                } else {
                    typePrice[soft] += it.totalPrice;
                }
                for (Material m : it.budgetMaterials) {
                    typeMaterial[typeIndex(m)] += round(m.price * m.quantity);
                }
            }
            total += cost;
            list.add(obj("id", a.id, "areaCodeDesc", a.areaName, "picUrl", RES + "area/" + a.kind + ".png", "areaCost", round(cost)));
        }
        JsonArray types = new JsonArray();
        for (int i = 0; i < materialTypes.size(); i++) {
            JsonObject t = materialTypes.get(i).getAsJsonObject().deepCopy();
            t.addProperty("price", round(typePrice[i]));
            t.addProperty("materialPrice", round(typeMaterial[i]));
            types.add(t);
        }
        return obj("demandServiceId", "" + b.id, "demand", b.demand, "totalCostFee", round(total), "list", list,
                "designFee", design, "basicFee", round(basic), "basicFeeUrl", RES + "type/basic.png",
                "allWorkerFee", round(labour), "allWorkerFeeUrl", RES + "type/labour.png", "materialTypes", types);
    }

    /** BudgetDemandServiceWorkerVOs of the workers doing these items (averSalary = the unit price of their first item). */
    JsonArray workerVOs(Budget b, List<Item> items) {
        Map<Long, List<Item>> byWorker = new LinkedHashMap<>();
        for (Item it : items) {
            Long id = b.workers.get(it.workerTypeCode);
            if (id != null && !"goods".equals(it.kind) && person(id) != null) {
                byWorker.computeIfAbsent(id, k -> new ArrayList<>()).add(it);
            }
        }
        JsonArray l = new JsonArray();
        for (Map.Entry<Long, List<Item>> e : byWorker.entrySet()) {
            JsonObject p = person(e.getKey());
            double fee = 0;
            for (Item it : e.getValue()) {
                fee += it.amount;
            }
            JsonObject skill = skill(p);
            skill.addProperty("averSalary", e.getValue().get(0).price);
            l.add(obj("webUserId", e.getKey(), "userName", p.getAsJsonObject("webUser").get("trueName"),
                    "workerTypeCode", p.get("workerTypeCode"), "picUrl", RES + p.getAsJsonObject("webUser").get("img").getAsString(),
                    "allProjNum", e.getValue().size(), "allWorkFee", round(fee), "mySkillsVO", Collections.singletonList(skill)));
        }
        return l;
    }

    static JsonObject areaVO(long id, String name, List<Item> items) {
        double cost = 0;
        for (Item it : items) {
            cost += it.totalPrice;
        }
        return obj("id", id, "areaName", name, "areaCost", round(cost), "budgetSearchVOs", items);
    }

    // ---- handlers ---------------------------------------------------------------------------------------------------

    Object goToSearch(Req r) {
        JsonObject q = r.json();
        JsonObject d = obj("acreage", Math.round(Req.num(q, "macreage", 0)));
        for (String k : new String[]{"isNewHouse", "floor", "hasLift", "bedRoom", "livingRoom", "kitChen", "toilet", "balCony"}) {
            d.addProperty(k, (int) Req.num(q, "m" + k, 0));
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : plans) {
            near.add(e.getAsJsonObject());
        }
        near.sort((x, y) -> Double.compare(distance(x, d), distance(y, d)));
        if (distance(near.get(0), d) == 0) {
            return StandInServer.ok(obj("demand", d, "demandServiceId", "" + create(d).id));
        }
        JsonArray sub = new JsonArray();
        for (JsonObject p : near.subList(0, Math.min(3, near.size()))) {
            JsonObject s = d.deepCopy();
            for (String k : ROOMS) {
                s.add(k, p.get(k));
            }
            s.addProperty("acreage", (float) Math.min(p.get("maxAcreage").getAsDouble(),
                    Math.max(p.get("minAcreage").getAsDouble(), d.get("acreage").getAsDouble())));
            sub.add(s);
        }
        return StandInServer.envelope(1, "没有完全匹配的户型，请选择推荐户型", obj("subDemand", sub));
    }

    static double distance(JsonObject plan, JsonObject d) {
        double s = 0, a = d.get("acreage").getAsDouble();
        for (String k : ROOMS) {
            s += 20 * Math.abs(plan.get(k).getAsInt() - d.get(k).getAsInt());
        }
        return s + Math.max(0, plan.get("minAcreage").getAsDouble() - a) + Math.max(0, a - plan.get("maxAcreage").getAsDouble());
    }

    Object savedResult(Req r) {
        Sheet s = sheets.get(r.ids[0]);
        if (r.user() == null) {
            return StandInServer.fail(3, "未登录");
        }
        if (s == null || s.userId != r.user()) {
            return StandInServer.fail(1, "预算表不存在");
        }
        JsonObject d = summary(services.get(s.service));
        d.addProperty("oid", s.oid);
        d.addProperty("saveTitle", s.saveTitle);
        return StandInServer.ok(d);
    }

    /** Overwrites the saved sheet with the budget sent (a copy of it, unless it already is the sheet's own budget). */
    Object saveResult(Req r) {
        JsonObject q = r.json();
        Sheet s = sheets.get(r.ids[0].isEmpty() ? Req.str(q, "oid") : r.ids[0]);
        Budget b = services.get((long) Req.num(q, "demandServiceId", -1));
        if (r.user() == null) {
            return StandInServer.fail(3, "未登录");
        }
        if (s == null || s.userId != r.user() || b == null) {
            return StandInServer.fail(1, "预算表不存在");
        }
        if (b.id != s.service) {
            s.service = register(copy(b)).id;
        }
        return StandInServer.envelope(0, "保存预算成功", new JsonObject());
    }

    Object saveResultAs(Req r) {
        JsonObject q = r.json();
        String title = Req.str(q, "saveTitle");
        Budget b = budget(q);
        if (r.user() == null) {
            return StandInServer.fail(3, "未登录");
        }
        if (b == null) {
            return missing();
        }
        if (title == null || title.trim().isEmpty()) {
            return StandInServer.fail(1, "标题不能为空");
        }
        Sheet s = new Sheet();
        s.oid = String.format("5f%022x", ++lastSheet);
        s.userId = r.user();
        s.saveTitle = title.trim();
        s.createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        s.service = register(copy(b)).id;
        sheets.put(s.oid, s);
        return StandInServer.ok(obj("oid", s.oid));
    }

    Object saveList(Req r) {
        Long user = r.user();
        if (user == null) {
            return StandInServer.fail(3, "未登录");
        }
        List<Sheet> mine = new ArrayList<>();
        for (Sheet s : sheets.values()) {
            if (s.userId == user) {
                mine.add(0, s);
            }
        }
        int size = Math.max(1, (int) Req.num(r.json(), "pageSize", 10));
        int pages = Math.max(1, (mine.size() + size - 1) / size);
        int page = Math.min(pages, Math.max(1, (int) Req.num(r.json(), "currentPage", 1)));
        JsonArray list = new JsonArray();
        for (Sheet s : mine.subList((page - 1) * size, Math.min(page * size, mine.size()))) {
            Budget b = services.get(s.service);
            list.add(obj("_id", obj("$oid", s.oid), "saveTitle", s.saveTitle, "createDate", s.createDate,
                    "viewJson", obj("totalFee", summary(b).get("totalCostFee"), "coreJson", obj("demand", b.demand))));
        }
        return StandInServer.ok(obj("pager", obj("currentPage", page, "totalPage", pages, "totalCount", mine.size(),
                "nextPage", Math.min(page + 1, pages), "list", list)));
    }

    Object rename(Req r) {
        Sheet s = sheets.get(r.ids[0]);
        String title = Req.str(r.json(), "newTitle");
        if (r.user() == null) {
            return StandInServer.fail(3, "未登录");
        }
        if (s == null || s.userId != r.user()) {
            return StandInServer.fail(1, "预算表不存在");
        }
        if (title == null || title.trim().isEmpty()) {
            return StandInServer.fail(1, "标题不能为空");
        }
        s.saveTitle = title.trim();
        return StandInServer.ok(new JsonObject());
    }

    Object deleteSheets(Req r) {
        Long user = r.user();
        if (user == null) {
            return StandInServer.fail(3, "未登录");
        }
        for (JsonElement e : r.jsonArray()) {
            Sheet s = sheets.get(e.getAsString());
            if (s != null && s.userId == user) {
                sheets.remove(s.oid);
            }
        }
        return StandInServer.ok(new JsonObject());
    }

    Object designDetail(Req r) {
        JsonObject q = r.json();
        if (!q.has("demandServiceId")) {
            q.addProperty("demandServiceId", r.ids[0]);
        }
        Budget b = budget(q);
        if (b == null) {
            return missing();
        }
        JsonObject des = person(b.designerId);
        return StandInServer.ok(obj("designFee", designFee(b), "minPrice", des.get("minPrice"),
                "demandService", obj("id", b.id, "servicePrice", b.servicePrice), "mySkillVOD", skill(des)));
    }

    /** Area items (areaSearchVO) plus: workers of the area, its materials (carry area: all carried materials),
     *  allCarryFee (carry area) or cleanFee (cleaning area) and originAcreage. */
    Object areaDetail(Req r) {
        Budget b = budget(r.json());
        Area a = b == null ? null : area(b, id(r));
        if (a == null) {
            return missing();
        }
        JsonObject d = obj("areaSearchVO", areaVO(a.id, a.areaName, a.budgetSearchVOs),
                "budgetDemandServiceWorkerVOs", workerVOs(b, a.budgetSearchVOs), "originAcreage", b.demand.get("acreage"));
        List<Material> mats = new ArrayList<>();
        for (Item it : "carry".equals(a.kind) ? items(b) : a.budgetSearchVOs) {
            for (Material m : it.budgetMaterials) {
                if (!"carry".equals(a.kind) || m.carryFee > 0) {
                    mats.add(m);
                }
            }
        }
        d.add("budgetMaterials", StandInServer.GSON.toJsonTree(mats));
        if ("carry".equals(a.kind) || "clean".equals(a.kind)) {
            d.add("carry".equals(a.kind) ? "allCarryFee" : "cleanFee", d.getAsJsonObject("areaSearchVO").get("areaCost"));
        }
        return StandInServer.ok(d);
    }

    /** -1: all hard-decoration items (硬装); else the goods rows of that soft material type. */
    Object basicDetail(Req r) {
        Budget b = budget(r.json());
        if (b == null) {
            return missing();
        }
        long type = id(r);
        String name = "硬装";
        List<Item> l = new ArrayList<>();
        for (Item it : items(b)) {
            int soft = softType(it);
            if (type == -1 ? soft < 0 : soft >= 0 && materialTypes.get(soft).getAsJsonObject().get("id").getAsLong() == type) {
                l.add(it);
            }
        }
        for (JsonElement t : materialTypes) {
            name = t.getAsJsonObject().get("id").getAsLong() == type ? t.getAsJsonObject().get("name").getAsString() : name;
        }
        return StandInServer.ok(obj("areaSearchVO", areaVO(type, name, l)));
    }

    /** -1: the labour list per worker; else all materials of that material type. */
    Object tabulateDetail(Req r) {
        Budget b = budget(r.json());
        if (b == null) {
            return missing();
        }
        if (id(r) == -1) {
            return StandInServer.ok(obj("budgetDemandServiceWorkerVOs", workerVOs(b, items(b))));
        }
        List<Material> l = new ArrayList<>();
        double price = 0;
        for (Item it : items(b)) {
            for (Material m : it.budgetMaterials) {
                if (materialTypes.get(typeIndex(m)).getAsJsonObject().get("id").getAsLong() == id(r)) {
                    l.add(m);
                    price += round(m.price * m.quantity);
                }
            }
        }
        return StandInServer.ok(obj("budgetSearchVo", obj("materialPrice", round(price), "budgetMaterials", l)));
    }

    Object budgetDetail(Req r) {
        Budget b = budget(r.json());
        Item it = b == null ? null : item(b, id(r));
        if (it == null) {
            return missing();
        }
        return StandInServer.ok(obj("budgetSearchVo", it, "budgetMaterials", it.budgetMaterials,
                "budgetDemandServiceWorkerVOs", workerVOs(b, Collections.singletonList(it))));
    }

    Object quantityChange(Req r) {
        JsonObject q = r.json();
        Budget b = budget(q);
        if (b == null) {
            return missing();
        }
        for (JsonElement e : q.getAsJsonObject("demandAreaToCal").getAsJsonArray("budgetSearchVOs")) {
            Item it = item(b, (long) Req.num(e.getAsJsonObject(), "id", -1));
            double quantity = round(Req.num(e.getAsJsonObject(), "quantity", 0));
            if (it == null || quantity <= 0) {
                return StandInServer.fail(1, "用量必须大于0");
            }
            it.quantity = quantity;
            for (Material m : it.budgetMaterials) {
                m.quantity = round(quantity * m.per);
            }
        }
        recompute(b);
        return StandInServer.ok(new JsonObject());
    }

    Object materialQuantityChange(Req r) {
        JsonObject q = r.json();
        Budget b = budget(q);
        Item it = b == null ? null : item(b, (long) Req.num(q, "budgetId", -1));
        double quantity = round(Req.num(q, "quantity", 0));
        for (Material m : it == null ? new ArrayList<Material>() : it.budgetMaterials) {
            if (m.id == (long) Req.num(q, "budgetMaterialId", -1) && quantity > 0) {
                m.quantity = quantity;
                m.per = "goods".equals(it.kind) ? 1 : quantity / it.quantity;
                recompute(b);
                return StandInServer.ok(new JsonObject());
            }
        }
        return StandInServer.fail(1, "用量必须大于0");
    }

    Object deleteItems(Req r) {
        JsonObject q = r.json();
        Budget b = budget(q);
        if (b == null) {
            return missing();
        }
        for (JsonElement e : q.getAsJsonObject("demandAreaToRemove").getAsJsonArray("budgetSearchVOs")) {
            Item it = item(b, (long) Req.num(e.getAsJsonObject(), "id", -1));
            if (it != null && ("carry".equals(it.kind) || "clean".equals(it.kind))) {
                return StandInServer.fail(1, "该项目不能删除");
            }
            if (it != null) {
                area(b, it.demandAreaId).budgetSearchVOs.remove(it);
            }
        }
        recompute(b);
        return StandInServer.ok(new JsonObject());
    }

    // ---- helpers ----------------------------------------------------------------------------------------------------

    static Object missing() {
        return StandInServer.fail(1, "预算不存在");
    }

    static long id(Req r) {
        try {
            return Long.parseLong(r.ids[0]);
        } catch (RuntimeException e) {
            return Long.MIN_VALUE;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], StandInServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
