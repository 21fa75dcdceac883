// Part of the stand-in for the app's backend (stubs/): module Social - follows of the logged-in user (following changes the
// followNum of the seed designer/worker, calling one raises its consultNum), the designer list (filtered by the DesignerPrice
// ranges kept here) and worker list, and replacing the designer or a worker of a budget through Budgets.
// clickToFollow answers 4 (followed) or 5 (already followed); follow/to answers 0 in both cases.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Budgets.obj;
import static standin.Req.num;
import static standin.Req.str;
import static standin.StandInServer.envelope;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

public class Social {
    /** DesignerPrice dictionary: code, name and the serviceFee range [min, max) it selects. */
    static final Object[][] PRICES = {{"DesignerPrice-1", "50元/㎡以下", 0, 50}, {"DesignerPrice-2", "50-100元/㎡", 50, 100},
            {"DesignerPrice-3", "100-200元/㎡", 100, 200}, {"DesignerPrice-4", "200元/㎡以上", 200, Integer.MAX_VALUE}};

    static class Follow {
        long id, from, to;
    }

    final List<Follow> follows = new ArrayList<>();
    long lastFollow = 10;
    private final Budgets budgets;

    Social(StandInServer s) {
        budgets = s.budgets;
        s.get("/home/follow/list", r -> r.user() == null ? fail(3, "未登录") : ok(obj("list", followVOs(r.user(), null))));
        s.get("/home/follow/to/", r -> follow(r, 0, 0));
        s.post("/home/follow/clickToFollow/", r -> follow(r, 4, 5));
        s.get("/home/follow/clickToUnFollow/", this::unfollow);
        s.post("/home/follow/contact", this::contact);
        s.post("/home/follow/getFollowList", r -> r.user() == null ? fail(3, "未登录")
                : ok(pager(followVOs(r.user(), str(r.json(), "workType")), r.json())));
        s.post("/home/follow/cancleFollowEditList", this::cancelFollows);
        s.get("/home/api/dicListJson/DesignerPrice", r -> {
            JsonArray dics = new JsonArray();
            for (Object[] p : PRICES) {
                dics.add(obj("code", p[0], "name", p[1]));
            }
            return ok(obj("dics", dics));
        });
        s.post("/home/price/getAllDesigners", this::designers);
        s.post("/home/demand/getKeyProviders", this::workers);
        s.post("/home/price/changeDesignerById", this::changeDesigner);
        s.post("/home/price/preChangeWorkerByIds", r -> changeWorkers(r, true));
        s.post("/home/price/changeWorkerByIds", r -> changeWorkers(r, false));
    }

    Follow find(long from, long to) {
        for (Follow f : follows) {
            if (f.from == from && f.to == to) {
                return f;
            }
        }
        return null;
    }

    static void add(JsonObject person, String counter, int n) {
        person.addProperty(counter, person.get(counter).getAsInt() + n);
    }

    Object follow(Req r, int done, int already) {
        Long u = r.user();
        long to = Budgets.id(r);
        JsonObject p = budgets.person(to);
        if (u == null) {
            return fail(3, "未登录");
        }
        if (p == null) {
            return fail(1, "用户不存在");
        }
        if (find(u, to) != null) {
            return envelope(already, "已关注", new JsonObject());
        }
        Follow f = new Follow();
        f.id = ++lastFollow;
        f.from = u;
        f.to = to;
        follows.add(f);
        add(p, "followNum", 1);
        return envelope(done, "关注成功", new JsonObject());
    }

    void remove(Follow f) {
        follows.remove(f);
        add(budgets.person(f.to), "followNum", -1);
    }

    Object unfollow(Req r) {
        Long u = r.user();
        if (u == null) {
            return fail(3, "未登录");
        }
        Follow f = find(u, Budgets.id(r));
        if (f == null) {
            return fail(1, "尚未关注");
        }
        remove(f);
        return ok(new JsonObject());
    }

    Object cancelFollows(Req r) {
        Long u = r.user();
        if (u == null) {
            return fail(3, "未登录");
        }
        for (String id : String.valueOf(str(r.json(), "ids")).split(",")) {
            for (Follow f : new ArrayList<>(follows)) {
                if (f.from == u && id.trim().equals("" + f.id)) {
                    remove(f);
                }
            }
        }
        return ok(new JsonObject());
    }

    Object contact(Req r) {
        JsonObject p = budgets.person((long) num(r.json(), "providerId", -1));
        if (p == null) {
            return fail(1, "用户不存在");
        }
        add(p, "consultNum", 1);
        return ok(obj("count", p.get("consultNum")));
    }

    /** FollowVOs of a user, newest first; workType "WorkerType-designer" / "WorkerType-worker" picks designers / workers. */
    JsonArray followVOs(long user, String workType) {
        JsonArray l = new JsonArray();
        for (int i = follows.size() - 1; i >= 0; i--) {
            Follow f = follows.get(i);
            JsonObject p = budgets.person(f.to);
            if (f.from == user && (workType == null || p.has("workerTypeCode") == "WorkerType-worker".equals(workType))) {
                JsonObject w = p.getAsJsonObject("webUser");
                l.add(obj("id", f.id, "fromWebUserId", f.from, "toWebUserId", f.to, "tel", w.get("mobile"), "toUserImg", w.get("img"),
                        "toUserName", w.get("trueName"), "toUserType", p.get("mainSkillName"), "fanceCount", p.get("followNum"),
                        "visitCount", p.get("consultNum"), "price", p.has("serviceFee") ? p.get("serviceFee") : p.get("averSalary")));
            }
        }
        return l;
    }

    static JsonObject pager(JsonArray all, JsonObject q) {
        int size = Math.max(1, (int) num(q, "pageSize", 10));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int page = Math.min(pages, Math.max(1, (int) num(q, "currentPage", 1)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, all.size()); i++) {
            list.add(all.get(i));
        }
        return obj("pager", obj("currentPage", page, "totalPage", pages, "totalCount", all.size(),
                "nextPage", Math.min(page + 1, pages), "list", list));
    }

    static boolean matches(JsonObject p, String keyword) {
        return keyword == null || str(p.getAsJsonObject("webUser"), "trueName").contains(keyword)
                || str(p, "mainSkillName").contains(keyword);
    }

    Object designers(Req r) {
        JsonObject q = r.json();
        String code = str(q, "designerPrice");
        double min = 0, max = code == null || code.isEmpty() ? Double.MAX_VALUE : -1;
        for (Object[] p : PRICES) {
            if (p[0].equals(code)) {
                min = (Integer) p[2];
                max = (Integer) p[3];
            }
        }
        JsonArray l = new JsonArray();
        for (JsonElement e : budgets.designers) {
            JsonObject p = e.getAsJsonObject();
            double fee = p.get("serviceFee").getAsDouble();
            if (fee >= min && fee < max && matches(p, str(q, "keyword"))) {
                JsonArray fees = new JsonArray();
                fees.add(obj("houseType", "HouseCategory-pc", "serviceFee", fee));
                l.add(obj("webUser", p.get("webUser"), "mySkillVO", budgets.skill(p), "desingerPicNumList", fees,
                        "consultNum", p.get("consultNum"), "followNum", p.get("followNum")));
            }
        }
        return ok(pager(l, q));
    }

    Object workers(Req r) {
        JsonObject q = r.json();
        String type = str(q, "workCode");
        JsonArray l = new JsonArray();
        for (JsonElement e : budgets.workers) {
            JsonObject p = e.getAsJsonObject();
            if ((type == null || type.isEmpty() || type.equals(str(p, "workerTypeCode"))) && matches(p, str(q, "keyword"))) {
                l.add(obj("webUser", p.get("webUser"), "mySkillsVO", budgets.skill(p), "consultNum", p.get("consultNum"),
                        "followNum", p.get("followNum")));
            }
        }
        return ok(pager(l, q));
    }

    Object changeDesigner(Req r) {
        JsonObject q = r.json();
        Budgets.Budget b = budgets.budget(q);
        long id = (long) num(q, "designerId", -1);
        JsonObject p = budgets.person(id);
        if (b == null) {
            return Budgets.missing();
        }
        if (p == null || p.has("workerTypeCode")) {
            return fail(1, "设计师不存在");
        }
        budgets.setDesigner(b, id, num(q, "servicePrice", p.get("serviceFee").getAsDouble()));
        return ok(new JsonObject());
    }

    /** bdswListForChange [{webUserId, workerTypeCode}]; a preview works on a copy and answers the old and new labour fee. */
    Object changeWorkers(Req r, boolean preview) {
        JsonObject q = r.json();
        Budgets.Budget b = budgets.budget(q);
        if (b == null) {
            return Budgets.missing();
        }
        Budgets.Budget c = preview ? budgets.copy(b) : b;
        double oldFee = 0, fee = 0;
        JsonArray changes = q.has("bdswListForChange") ? q.getAsJsonArray("bdswListForChange") : new JsonArray();
        for (JsonElement e : changes) {
            long id = (long) num(e.getAsJsonObject(), "webUserId", -1);
            String type = str(e.getAsJsonObject(), "workerTypeCode");
            JsonObject p = budgets.person(id);
            if (p == null || type == null || !type.equals(str(p, "workerTypeCode"))) {
                return fail(1, "工人不存在");
            }
            oldFee += budgets.workerFee(b, type);
            budgets.setWorker(c, type, id);
            fee += budgets.workerFee(c, type);
        }
        return ok(preview ? obj("oldworkerFee", Budgets.round(oldFee), "workerFee", Budgets.round(fee)) : new JsonObject());
    }
}
