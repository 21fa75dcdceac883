// Part of the stand-in for the app's backend (stubs/): users, sessions, verification codes, profile, uploads,
// areas and worker types. Seeds: stubdata/users.json, areas.json, worker_types.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static standin.Req.str;
import static standin.StandInServer.envelope;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

public class Accounts {
    /** A registered user; its JSON (without password) is the app's WebUser. userType: webUser/designer/worker. */
    public static class User {
        public long id;
        public String username, password, trueName, img, sex, born, area, nativePlace, mobile, email,
                mobileStatus, emailStatus, userType, workTypeCode;
    }

    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<Long, String> codeTo = new ConcurrentHashMap<>();
    private final Set<String> pwdChecked = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray areas = StandInServer.seed("areas").getAsJsonArray();
    private final JsonArray workerTypes = StandInServer.seed("worker_types").getAsJsonArray();
    private final Random random = new Random();
    private final byte[] png;

    Accounts(StandInServer s) throws IOException {
        for (JsonElement e : StandInServer.seed("users").getAsJsonArray()) {
            add(StandInServer.GSON.fromJson(e, User.class));
        }
        BufferedImage square = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            square.setRGB(i % 8, i / 8, 0xF0A030);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(square, "png", out);
        png = out.toByteArray();

        s.post("/home/api/mobile/login", r -> {
            JsonObject b = r.json();
            User u = byName(str(b, "username"));
            Map<String, Object> data = new HashMap<>();
            if (u == null || !u.password.equals(str(b, "password"))) {
                Map<String, String> err = new HashMap<>();
                err.put(u == null ? "username" : "password", u == null ? "用户不存在" : "密码错误");
                data.put("errorMsgs", err);
                return envelope(1, "登录失败", data);
            }
            r.login(u.id);
            data.put("webUser", webUser(u));
            return envelope(0, "登录成功", data);
        });
        s.get("/home/signout", r -> {
            r.logout();
            return ok(new JsonObject());
        });
        s.post("/home/getVerifyCode", r -> {
            String to = str(r.json(), "contactWay");
            if (r.user() != null && to != null) {
                codeTo.put(r.user(), to);
            }
            return byName(to) != null ? fail(1, "该号码已被注册") : sendCode(to);
        });
        s.post("/home/findPwdVerifyCode", r -> {
            String to = str(r.json(), "contactWay");
            return byName(to) == null ? fail(1, "该手机号未注册") : sendCode(to);
        });
        s.post("/home/validatePwdVerifyCode", r -> {
            JsonObject b = r.json();
            if (!checkCode(str(b, "tel"), str(b, "code"))) {
                return fail(1, "验证码错误");
            }
            pwdChecked.add(str(b, "tel"));
            return ok(new JsonObject());
        });
        s.post("/home/updatePassword", r -> {
            JsonObject b = r.json();
            User u = byName(str(b, "mobile"));
            if (u == null || !pwdChecked.remove(u.mobile) || isEmpty(str(b, "password"))) {
                return fail(1, "请先验证手机号");
            }
            u.password = str(b, "password");
            return ok(new JsonObject());
        });
        s.post("/home/mobileForRegister", r -> {
            JsonObject b = r.json();
            String phone = str(b, "contactWay");
            if (isEmpty(phone) || isEmpty(str(b, "password"))) {
                return fail(1, "手机号和密码不能为空");
            }
            if (byName(phone) != null) {
                return fail(1, "该手机号已注册");
            }
            if (!checkCode(phone, str(b, "code"))) {
                return fail(1, "验证码错误");
            }
            User u = new User();
            u.username = phone;
            u.mobile = phone;
            u.password = str(b, "password");
            u.trueName = str(b, "trueName");
            u.userType = str(b, "registerType");
            u.workTypeCode = str(b, "workTypeCode");
            u.mobileStatus = "1";
            u.emailStatus = "0";
            add(u);
            return ok(new JsonObject());
        });
        s.post("/home/user/changePwd", r -> {
            User u = current(r);
            JsonObject b = r.json();
            if (u == null) {
                return fail(3, "未登录");
            }
            if (!u.password.equals(str(b, "oldpassword")) || isEmpty(str(b, "newpassword"))) {
                return fail(1, "旧密码错误");
            }
            u.password = str(b, "newpassword");
            return ok(new JsonObject());
        });
        s.post("/home/user/tBinding", r -> {
            User u = current(r);
            JsonObject b = r.json();
            if (u == null) {
                return fail(3, "未登录");
            }
            if (!checkCode(str(b, "mobile"), str(b, "code"))) {
                return fail(1, "验证码错误");
            }
            u.mobile = str(b, "mobile");
            u.mobileStatus = "1";
            return ok(new JsonObject());
        });
        s.post("/home/user/mBinding", r -> {
            User u = current(r);
            JsonObject b = r.json();
            if (u == null) {
                return fail(3, "未登录");
            }
            if (!checkCode(str(b, "email"), str(b, "code"))) {
                return fail(1, "验证码错误");
            }
            u.email = str(b, "email");
            u.emailStatus = "2";
            return ok(new JsonObject());
        });
        s.get("/home/user/getUserInfo", r -> {
            User u = current(r);
            if (u == null) {
                return fail(3, "未登录");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("webUser", webUser(u));
            return ok(data);
        });
        s.post("/home/user/updateWebUser", r -> {
            User u = current(r);
            JsonObject b = r.json();
            if (u == null) {
                return fail(3, "未登录");
            }
            u.area = or(str(b, "area"), u.area);
            u.born = or(str(b, "born"), u.born);
            u.img = or(str(b, "headImg"), u.img);
            u.nativePlace = or(str(b, "nativePlaceCode"), u.nativePlace);
            u.sex = or(str(b, "sex"), u.sex);
            u.trueName = or(str(b, "trueName"), u.trueName);
            return ok(new JsonObject());
        });
        s.post("/home/user/mobile/upload", r -> {
            User u = current(r);
            String img = str(r.json(), "img");
            if (u == null) {
                return fail(3, "未登录");
            }
            if (isEmpty(img)) {
                return fail(1, "没有图片");
            }
            String path = "upload/" + u.id + "-" + (files.size() + 1) + ".jpg";
            files.put(path, Base64.getMimeDecoder().decode(img));
            Map<String, Object> data = new HashMap<>();
            data.put("filePath", path);
            return ok(data);
        });
        s.get("/res/", r -> {
            byte[] f = files.get(r.path.substring("/res/".length()));
            return f != null ? f : png;
        });
        s.get("/mobile/common/areaTreeJosn", r -> {
            Map<String, Object> data = new HashMap<>();
            data.put("result", areas);
            return ok(data);
        });
        s.get("/mobile/common/areaNames/", r -> {
            List<Map<String, String>> trail = new ArrayList<>();
            if (!find(areas, r.ids[0], trail)) {
                return fail(1, "没有该地区");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("areaNames", trail);
            return ok(data);
        });
        s.get("/home/demand/workerTypes", r -> workerTypes);
        s.get("/home/api/dicMapJson/WorkerType", r -> {
            Map<String, String> map = new LinkedHashMap<>();
            for (JsonElement e : workerTypes) {
                map.put(str(e.getAsJsonObject(), "code"), str(e.getAsJsonObject(), "name"));
            }
            return ok(map);
        });
    }

    public User user(long id) {
        return users.get(id);
    }

    /** The logged-in user of a request, or null. */
    public User current(Req r) {
        Long id = r.user();
        return id == null ? null : users.get(id);
    }

    public List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Stores a user; a user without id gets the next free one. */
    public User add(User u) {
        if (u.id == 0) {
            u.id = users.isEmpty() ? 1 : users.keySet().stream().max(Long::compare).get() + 1;
        }
        users.put(u.id, u);
        return u;
    }

    /** The WebUser JSON of a user (the password left out). */
    public JsonObject webUser(User u) {
        JsonObject o = StandInServer.GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        return o;
    }

    /** The last verification code sent to a phone number or e-mail address (null if none is pending). */
    public String lastCode(String contactWay) {
        return codes.get(contactWay);
    }

    /** Checks a code against the one last sent to the number that this logged-in user asked a code for. */
    public boolean checkSentCode(long userId, String code) {
        return checkCode(codeTo.get(userId), code);
    }

    /** Worker types [{code,name}]. */
    public JsonArray workerTypes() {
        return workerTypes;
    }

    private User byName(String name) {
        for (User u : users.values()) {
            if (name != null && (name.equals(u.username) || name.equals(u.mobile) || name.equals(u.email))) {
                return u;
            }
        }
        return null;
    }

    private Object sendCode(String to) {
        if (isEmpty(to)) {
            return fail(1, "请输入手机号或邮箱");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        // The code is only printed to standard output, not delivered to the phone or mailbox;
        // lastCode reads it back from the codes map.
        System.out.println("[stand-in] verification code for " + to + ": " + code);
        return envelope(0, "验证码已发送", new JsonObject());
    }

    private boolean checkCode(String to, String code) {
        return to != null && code != null && codes.remove(to, code);
    }

    private boolean find(JsonArray level, String code, List<Map<String, String>> trail) {
        for (JsonElement e : level) {
            JsonObject a = e.getAsJsonObject();
            Map<String, String> name = new LinkedHashMap<>();
            name.put("code", str(a, "code"));
            name.put("name", str(a, "name"));
            trail.add(name);
            if (code.equals(str(a, "code")) || a.has("children") && find(a.getAsJsonArray("children"), code, trail)) {
                return true;
            }
            trail.remove(trail.size() - 1);
        }
        return false;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String or(String value, String old) {
        return value == null ? old : value;
    }
}
