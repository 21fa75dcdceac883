// Part of the stand-in for the app's backend (stubs/): the goods catalogue (categories, filters, search, detail, the
// shop page of a good), each user's collected goods, and putting goods and construction projects into a budget (through
// Budgets). Seed: stubdata/goods.json, plus the projects, materials and material types of Budgets (budget_items.json): a
// product id is a budget materialId, so every budget material is a product too. An install project lists the product
// categories it installs (categoryIds); a good without one goes into a budget as a goods row (noInstallProject).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static standin.Req.num;
import static standin.Req.str;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

public class Goods {
    private static final String RES = "http://res1.app.example/res/", PAGE = "http://mall.homeshop.example/mall/goods/";
    /** "product key:material key" — the ProductEntity keys copied from a material's fields. */
    private static final String[] KEYS = {"productName:materialName", "name:materialName", "materialName:materialName",
            "price:price", "norms:norms", "modelNumber:modelNumber", "type:type", "materialType:type", "cate:categoryName",
            "unit:unitName", "unitName:unitName", "salesUnit:salesUnitName", "salesUnitName:salesUnitName",
            "carryType:carryType", "weight:packingVolume", "salesVolume:packingVolume", "attritionRate:lossRate",
            "shelf_life:shelf_life"};

    private final JsonObject seed = StandInServer.seed("goods").getAsJsonObject();
    /** Product id -> budget material merged with its catalogue entry, in id order. */
    private final Map<Long, JsonObject> items = new TreeMap<>();
    private final Map<Long, Long> parents = new HashMap<>();
    private final Map<String, String> brandIds = new LinkedHashMap<>();
    /** User id -> collected goods as {collection id, product id}, oldest first. */
    private final Map<Long, List<long[]>> favourites = new HashMap<>();
    private long lastFavourite;

    Goods(StandInServer s) {
        for (JsonArray list : new JsonArray[]{s.budgets.materials, seed.getAsJsonArray("goods")}) {
            for (JsonElement e : list) {
                JsonObject m = items.computeIfAbsent(e.getAsJsonObject().get("materialId").getAsLong(), k -> new JsonObject());
                e.getAsJsonObject().entrySet().forEach(kv -> m.add(kv.getKey(), kv.getValue()));
            }
        }
        index(seed.getAsJsonArray("categorys"), null);
        for (JsonObject m : items.values()) {
            brandIds.putIfAbsent(brand(m), String.valueOf(brandIds.size() + 1));
        }

        s.post("/mall/decoration/search_goods.php", r -> {
            JsonObject b = r.json();
            JsonObject c = b.has("conditions") ? b.getAsJsonObject("conditions") : new JsonObject();
            long cid = (long) num(b, "cid", 0);
            String key = str(b, "keyWord"), brand = str(c, "brand");
            Set<String> ids = texts(b, "goodsIdList", null), need = texts(c, "properties", "propertyValueId");
            need.addAll(texts(c, "specs", "specValueId"));
            JsonArray all = new JsonArray();
            for (long id : items.keySet()) {
                JsonObject p = product(id);
                if (under(id, cid) && (key == null || str(p, "productName").contains(key))
                        && (ids.isEmpty() || ids.contains(String.valueOf(id)))
                        && (brand == null || brand.equals(str(p, "brand"))) && values(items.get(id)).containsAll(need)) {
                    all.add(p);
                }
            }
            int page = Math.max(1, (int) num(b, "page", 1)), size = Math.max(1, (int) num(b, "number", 10));
            JsonArray list = slice(all, page, size);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("count", list.size());
            out.put("pageIndex", page);
            out.put("pageTotal", Math.max(1, (all.size() + size - 1) / size));
            out.put("totalCount", all.size());
            out.put("list", list);
            return out;
        });
        s.post("/mall/decoration/product_detail.php", r -> {
            JsonObject p = product((long) num(r.json(), "pid", 0));
            return p == null ? fail(1, "商品不存在") : ok(p);
        });
        s.get("/mall/goods/", r -> {
            JsonObject p = product(id(r.ids[0].replace(".html", "")));
            return p == null ? fail(1, "商品不存在") : ("<html><head><meta charset=\"utf-8\"><title>" + str(p, "productName")
                    + "</title></head><body><h1>" + str(p, "productName") + "</h1><p>" + str(p, "norms") + " ￥" + str(p, "price")
                    + "</p><img src=\"" + str(p, "imageUrl") + "\"></body></html>").getBytes(StandardCharsets.UTF_8);
        });
        s.get("/mall/appapi/get_categorys.php", r -> {
            Map<String, Object> out = new HashMap<>();
            out.put("categorys", seed.getAsJsonArray("categorys"));
            return out;
        });
        s.get("/mall/decoration/getProperties.php", r -> {
            long cid = id(r.query.get("catid"));
            Set<String> values = new HashSet<>();
            Map<String, Object> brands = new LinkedHashMap<>();
            for (long id : items.keySet()) {
                if (under(id, cid)) {
                    values.addAll(values(items.get(id)));
                    String name = brand(items.get(id));
                    Map<String, String> brand = new LinkedHashMap<>();
                    brand.put("id", brandIds.get(name));
                    brand.put("name", name);
                    brands.put(name, brand);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("brands", brands.values());
            out.put("propertyList", pick(seed.getAsJsonArray("properties"), "propertyItemList", values));
            out.put("specList", pick(seed.getAsJsonArray("specs"), "specItemList", values));
            return out;
        });
        s.get("/home/price/getCollectionFavoriteIds", r -> {
            List<long[]> f = favourites(r);
            if (f == null) {
                return fail(3, "未登录");
            }
            List<Long> ids = new ArrayList<>();
            f.forEach(x -> ids.add(x[1]));
            Map<String, Object> data = new HashMap<>();
            data.put("goodsIdList", ids);
            return ok(data);
        });
        s.post("/home/user/favorite/getAllFavorites", r -> {
            List<long[]> f = favourites(r);
            if (f == null) {
                return fail(3, "未登录");
            }
            String type = str(r.json(), "favType");
            List<Map<String, Long>> list = new ArrayList<>();
            for (long[] x : type == null || type.equals("FavType-goods") ? f : new ArrayList<long[]>()) {
                Map<String, Long> fav = new HashMap<>();
                fav.put("objectId", x[1]);
                list.add(fav);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", list);
            data.put("favorites", list);
            return ok(data);
        });
        s.post("/home/price/h5/collectGoods", r -> {
            List<long[]> f = favourites(r);
            long id = (long) num(r.json(), "objectId", 0);
            if (f == null) {
                return fail(3, "未登录");
            }
            if (product(id) == null) {
                return fail(1, "商品不存在");
            }
            if (f.stream().noneMatch(x -> x[1] == id)) {
                f.add(new long[]{++lastFavourite, id});
            }
            return ok(new JsonObject());
        });
        s.post("/home/price/h5/cancleCollectGoods", r -> {
            List<long[]> f = favourites(r);
            long id = (long) num(r.json(), "objectId", 0);
            if (f == null) {
                return fail(3, "未登录");
            }
            f.removeIf(x -> x[1] == id);
            return ok(new JsonObject());
        });
        s.post("/home/user/favGoodsListData", r -> {
            List<long[]> f = favourites(r);
            if (f == null) {
                return fail(3, "未登录");
            }
            JsonObject b = r.json();
            JsonObject c = b.has("goodsCondition") ? b.getAsJsonObject("goodsCondition") : new JsonObject();
            String type = str(c, "type"), key = str(b, "keyWord");
            JsonArray all = new JsonArray();
            for (int i = f.size() - 1; i >= 0; i--) {
                JsonObject p = product(f.get(i)[1]), bean = new JsonObject(), goodJson = new JsonObject();
                if ((type == null || type.isEmpty() || under(f.get(i)[1], id(type))) && (key == null || str(p, "name").contains(key))) {
                    goodJson.add("data", p);
                    bean.addProperty("id", f.get(i)[0]);
                    bean.add("goodJson", goodJson);
                    all.add(bean);
                }
            }
            int page = Math.max(1, (int) num(b, "currentPage", 1)), size = Math.max(1, (int) num(b, "pageSize", 10));
            Map<String, Object> pager = new LinkedHashMap<>();
            pager.put("totalCount", all.size());
            pager.put("currentPage", page);
            pager.put("totalPage", Math.max(1, (all.size() + size - 1) / size));
            pager.put("list", slice(all, page, size));
            Map<String, Object> data = new HashMap<>();
            data.put("pager", pager);
            return ok(data);
        });
        s.get("/mall/decoration/getMaterialTypes.php", r -> ok(s.budgets.materialTypes));
        s.post("/home/price/getAreaBudgetsData", r -> {
            Budgets.Budget b = s.budgets.budget(r.json());
            if (b == null) {
                return Budgets.missing();
            }
            Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
            for (JsonElement e : s.budgets.projects) {
                if (!e.getAsJsonObject().has("kind")) {
                    byCategory.computeIfAbsent(str(e.getAsJsonObject(), "category"), k -> new ArrayList<>()).add(projectVO(e));
                }
            }
            List<JsonObject> categories = new ArrayList<>();
            byCategory.forEach((name, l) -> categories.add(Budgets.obj("categoryname", name, "projectItems", l)));
            return ok(Budgets.obj("categoryVOs", categories, "demandAreaList", rooms(b), "demandAreaSearchVOs", b.areas));
        });
        s.post("/home/price/addProjectByIds", r -> {
            JsonObject q = r.json();
            Budgets.Budget b = s.budgets.budget(q);
            if (b == null) {
                return Budgets.missing();
            }
            for (JsonElement e : q.getAsJsonArray("demandAreaIds")) {
                Budgets.Area a = s.budgets.area(b, (long) num(e.getAsJsonObject(), "id", -1));
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("budgetSearchVOs")) {
                    long pid = (long) num(x.getAsJsonObject(), "projectItemId", -1);
                    JsonObject p = s.budgets.project(pid);
                    if (a == null || p == null) {
                        return fail(1, "区域或项目不存在");
                    }
                    // the app asks "再添加一个？" for a project the area has: then it gets a second item
                    if (a.budgetSearchVOs.stream().anyMatch(it -> it.projectItemId == pid)) {
                        s.budgets.newItem(a, p, "㎡".equals(str(p, "unitName")) ? a.m2 : 1);
                    } else {
                        s.budgets.addProject(b, a.id, pid);
                    }
                }
            }
            s.budgets.recompute(b);
            return ok(new JsonObject());
        });
        s.post("/home/price/searchProjectByCategoryIdList/", r -> {
            Budgets.Budget b = s.budgets.budget(id(r.ids[0]));
            if (b == null) {
                return Budgets.missing();
            }
            Map<String, List<JsonObject>> map = new LinkedHashMap<>();
            for (JsonElement e : r.json().getAsJsonArray("inputList")) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement p : s.budgets.projects) {
                    if (texts(p.getAsJsonObject(), "categoryIds", null).contains(str(e.getAsJsonObject(), "categoryId"))) {
                        l.add(projectVO(p));
                    }
                }
                map.put("key_" + str(e.getAsJsonObject(), "id"), l);
            }
            return ok(Budgets.obj("projectMap", map, "areaList", rooms(b), "noInstallProject",
                    Budgets.obj("id", Budgets.GOODS_ROW, "projectName", "仅购买商品（不安装）", "showName", "仅购买商品")));
        });
        s.post("/home/price/addMaterial", r -> {
            JsonObject q = r.json();
            Budgets.Budget b = s.budgets.budget(q);
            if (b == null) {
                return Budgets.missing();
            }
            for (JsonElement e : q.getAsJsonArray("addedMaterialList")) {
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("projectItemList")) {
                    long pid = (long) num(v.getAsJsonObject(), "projectItemId", Budgets.GOODS_ROW);
                    for (JsonElement a : v.getAsJsonObject().getAsJsonArray("areaList")) {
                        if ("true".equals(str(a.getAsJsonObject(), "selected"))) {
                            s.budgets.addMaterial(b, (long) num(a.getAsJsonObject(), "id", -1), pid == Budgets.GOODS_ROW ? null : pid,
                                    material(e.getAsJsonObject()));
                        }
                    }
                }
            }
            return ok(new JsonObject());
        });
        s.post("/home/price/changeMaterial", r -> {
            JsonObject q = r.json();
            Budgets.Budget b = s.budgets.budget(q);
            if (b == null) {
                return Budgets.missing();
            }
            // the app does not send the replaced material: Budgets picks the item's material of the same category
            return s.budgets.changeMaterial(b, (long) num(q, "budgetId", -1), -1, material(q.getAsJsonObject("selectedMaterial")))
                    ? ok(new JsonObject()) : fail(1, "该项目没有可更换的材料");
        });
        s.post("/home/user/favorite/favoritesDel", r -> {
            List<long[]> f = favourites(r);
            if (f == null) {
                return fail(3, "未登录");
            }
            Set<String> ids = new HashSet<>();
            r.jsonArray().forEach(e -> ids.add(e.getAsString()));
            f.removeIf(x -> ids.contains(String.valueOf(x[0])));
            return ok(new JsonObject());
        });
    }

    /**
     * The product with ProductEntity and GoodsDetailBean keys (all text) of a catalogue good or budget material, or null.
     * cateid is its category (the material kind it replaces and is installed by), cate that category's name.
     */
    public JsonObject product(long id) {
        JsonObject m = items.get(id);
        if (m == null) {
            return null;
        }
        JsonObject p = seed.getAsJsonObject("defaults").deepCopy();
        for (String k : KEYS) {
            String[] kv = k.split(":");
            if (m.has(kv[1])) {
                p.addProperty(kv[0], str(m, kv[1]));
            }
        }
        String pic = m.has("picUrl") ? str(m, "picUrl") : RES + "goods/" + id + ".png";
        p.addProperty("productId", String.valueOf(id));
        p.addProperty("imageUrl", pic);
        p.addProperty("pic", pic);
        p.addProperty("brand", brand(m));
        p.addProperty("cateid", String.valueOf(category(id)));
        p.addProperty("jd_url", PAGE + id + ".html");
        JsonArray setmeals = m.has("setmeals") ? m.getAsJsonArray("setmeals").deepCopy() : new JsonArray();
        if (setmeals.size() == 0) {
            JsonObject one = new JsonObject();
            one.addProperty("setmeal", m.has("materialNorms") ? str(m, "materialNorms") : str(m, "norms"));
            one.addProperty("specIds", "");
            one.addProperty("property_value_id", "");
            setmeals.add(one);
        }
        p.add("setmeals", setmeals);
        p.add("specList", pick(seed.getAsJsonArray("specs"), "specItemList", values(m)));
        return p;
    }

    /** A budget material from a BudgetMaterialVO the app built from a product (its attritionRate is the loss rate). */
    private Budgets.Material material(JsonObject vo) {
        Budgets.Material m = Budgets.material(vo);
        JsonObject item = items.get(m.materialId);
        m.lossRate = num(vo, "attritionRate", 0);
        m.materialNorms = item == null ? m.norms : str(item, "materialNorms");
        return m;
    }

    /** ProjectItemVO of a seed project. */
    private static JsonObject projectVO(JsonElement e) {
        JsonObject p = e.getAsJsonObject();
        return Budgets.obj("id", p.get("id"), "projectName", p.get("projectName"), "showName", p.get("showName"),
                "unitName", p.get("unitName"), "imgUrl", p.get("projectItemPic"), "unitPrice", p.get("laborPrice"),
                "timeLimit", p.get("timeLimit"));
    }

    /** The rooms of a budget as DemandArea (no carry or cleaning area). */
    private static List<JsonObject> rooms(Budgets.Budget b) {
        List<JsonObject> l = new ArrayList<>();
        for (Budgets.Area a : b.areas) {
            if (!"carry".equals(a.kind) && !"clean".equals(a.kind)) {
                l.add(Budgets.obj("id", a.id, "areaName", a.areaName, "areaCode", a.areaCode));
            }
        }
        return l;
    }

    private List<long[]> favourites(Req r) {
        Long user = r.user();
        return user == null ? null : favourites.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private void index(JsonArray categories, Long parent) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            long id = c.get("catid").getAsLong();
            if (parent != null) {
                parents.put(id, parent);
            }
            if (c.has("children")) {
                index(c.getAsJsonArray("children"), id);
            }
        }
    }

    /** A catalogue good's sub-category, else the material's category (its material type). */
    private long category(long id) {
        JsonObject m = items.get(id);
        return (long) num(m, m.has("catid") ? "catid" : "categoryId", 0);
    }

    /** The top category (a material type of Budgets) that a category lies under. */
    public long top(long category) {
        while (parents.containsKey(category)) {
            category = parents.get(category);
        }
        return category;
    }

    /** Whether product id is in category cid or below it (cid 0: any category). */
    private boolean under(long id, long cid) {
        for (Long c = category(id); c != null; c = parents.get(c)) {
            if (cid == 0 || c == cid) {
                return true;
            }
        }
        return false;
    }

    /** The seed brand, else the first word of a budget material's name (its names start with the brand). */
    private static String brand(JsonObject m) {
        return m.has("brand") ? str(m, "brand") : str(m, "materialName").split(" ")[0];
    }

    /** The property and spec value ids a good matches. */
    private static Set<String> values(JsonObject m) {
        Set<String> v = texts(m, "properties", null);
        for (String ids : texts(m, "setmeals", "property_value_id")) {
            v.addAll(Arrays.asList(ids.split(",")));
        }
        return v;
    }

    /** The texts of key in the objects of o[list] (of the items themselves when key is null), nulls left out. */
    private static Set<String> texts(JsonObject o, String list, String key) {
        Set<String> out = new HashSet<>();
        if (o.has(list) && o.get(list).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(list)) {
                String t = key == null ? e.getAsString() : str(e.getAsJsonObject(), key);
                if (t != null) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** The groups (properties or specs) reduced to the items whose id is in keep; groups left empty are dropped. */
    private static JsonArray pick(JsonArray groups, String key, Set<String> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonArray kept = new JsonArray();
            g.getAsJsonArray(key).forEach(i -> {
                if (keep.contains(str(i.getAsJsonObject(), "id"))) {
                    kept.add(i);
                }
            });
            if (kept.size() > 0) {
                g.add(key, kept);
                out.add(g);
            }
        }
        return out;
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
