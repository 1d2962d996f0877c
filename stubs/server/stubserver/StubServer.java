// Stand-in for the app's REST server, which cannot be had here.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubserver.Store.Device;
import stubserver.Store.Group;
import stubserver.Store.Msg;
import stubserver.Store.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Serves the endpoints of the app's LoginApiService, IndexApiService, MapApiService and
 * MyselfApiService on 127.0.0.1. Every answer is {status, msg, data}: 200 is ok, 400 carries the
 * message the app shows. Users are keyed by the phone number the request names; the token header is
 * only used to credit feedback. Uploaded files and the ad pictures are served under /files/.
 */
public class StubServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] TYPES = {"未知设备", "干粉灭火器", "洁净气体灭火器", "二氧化碳灭火器", "水基灭火器"};
    private static final String[] OPERATORS = {"中国移动", "中国联通", "中国电信"};
    private static final long CODE_MILLIS = 5 * 60 * 1000;

    /** A request the server refuses, answered with status 400 (or 404) and this message. */
    private static class Bad extends RuntimeException {
        final int status;

        Bad(String msg) {
            this(400, msg);
        }

        Bad(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** The last SMS code sent to a phone. */
    private static class Code {
        String code;
        long sentAt;
        boolean used;
    }

    private final HttpServer http;
    private Store store = new Store();
    private final Path filesDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    private StubServer(int port) throws IOException {
        filesDir = Files.createTempDirectory("stubserver-files");
        filesDir.toFile().deleteOnExit();
        for (Store.Ad ad : store.seed.ads) {
            try (InputStream in = StubServer.class.getResourceAsStream(ad.picture)) {
                Files.copy(in, filesDir.resolve(ad.picture), StandardCopyOption.REPLACE_EXISTING);
                filesDir.resolve(ad.picture).toFile().deleteOnExit();
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh state on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private static StubServer shared;

    /** The one server of this JVM on the app's port 8686, started on first use (tests and the host). */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(8686);
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Forgets all users, bindings and records: the devices report as when the server started. */
    public synchronized void reset() {
        store = new Store();
        codes.clear();
        tokens.clear();
    }

    /** The last code "sent by SMS" to the phone, or null. */
    public synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** The feedback received so far: content, type, userPhone, files (names under /files/). */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(store.feedback);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("Stub server on http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && (path.startsWith("/files/") || path.endsWith(".html"))) {
                serveFile(ex, path);
                return;
            }
            Request r = new Request(ex);
            Map<String, Object> body = new LinkedHashMap<>();
            int httpStatus = 200;
            try {
                Object data;
                synchronized (this) {
                    // A token the server did not hand out (it restarted since): the session expired.
                    if (r.token != null && !path.startsWith("/app/login/") && !tokens.containsKey(r.token)) {
                        throw new Bad(401, "身份信息过期，请重新登录");
                    }
                    data = route(ex.getRequestMethod() + " " + path, r);
                }
                body.put("status", 200);
                body.put("msg", "操作成功");
                body.put("data", data);
            } catch (Bad b) {
                httpStatus = b.status == 404 || b.status == 401 ? b.status : 200;
                body.put("status", b.status);
                body.put("msg", b.getMessage());
            }
            send(ex, httpStatus, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"status\":500,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The two pages come from the classpath, everything else under /files/ from the upload dir. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        if (path.startsWith("/files/")) {
            Path file = filesDir.resolve(path.substring(7)).normalize();
            if (file.startsWith(filesDir) && Files.isRegularFile(file)) data = Files.readAllBytes(file);
        } else if (path.equals("/privacy.html") || path.equals("/about.html")) {
            try (InputStream in = StubServer.class.getResourceAsStream(path.substring(1))) {
                data = in.readAllBytes();
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : URLConnection.guessContentTypeFromName(path);
        send(ex, 200, type != null ? type : "application/octet-stream", data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private Object route(String endpoint, Request r) throws IOException {
        switch (endpoint) {
            // ---- users and login
            case "POST /app/login/sendSms": {
                String phone = phone(r.get("userPhone"), "手机号格式不正确");
                Code c = new Code();
                c.code = String.format("%06d", random.nextInt(1_000_000));
                c.sentAt = System.currentTimeMillis();
                codes.put(phone, c);
                System.out.println("SMS to " + phone + ": " + c.code);
                return null;
            }
            case "POST /app/login/byCode": {
                String phone = phone(r.get("userPhone"), "手机号格式不正确");
                String code = need(r, "code", "请输入验证码");
                Code c = codes.get(phone);
                if (c == null || c.used || !c.code.equals(code)) throw new Bad("验证码错误");
                if (System.currentTimeMillis() - c.sentAt > CODE_MILLIS) throw new Bad("验证码已过期，请重新获取");
                c.used = true;
                User u = store.users.get(phone);
                if (u == null) {
                    u = new User();
                    u.id = store.nextUserId++;
                    u.userPhone = phone;
                    u.userName = "用户" + phone.substring(phone.length() - 4);
                    store.users.put(phone, u);
                }
                return login(u);
            }
            case "POST /app/login/byPassword": {
                String phone = need(r, "userPhone", "账号密码不能为空");
                String password = need(r, "password", "账号密码不能为空");
                User u = store.users.get(phone);
                if (u == null) throw new Bad("该手机号未注册，请使用验证码登录");
                if (u.password == null) throw new Bad("尚未设置密码，请使用验证码登录");
                if (!u.password.equals(password)) throw new Bad("密码错误");
                return login(u);
            }
            case "GET /app/user/getUserInfo":
                return userJson(user(r), r.base);
            case "POST /app/user/updateUserInfo": {
                User u = user(r);
                if (r.get("userName") != null) u.userName = need(r, "userName", "昵称不能为空");
                if (r.get("sex") != null) u.sex = num(r, "sex");
                if (r.get("birthDate") != null) {
                    // Sent as "yyyy-MM-dd 00:00:00", answered as epoch millis
                    String birth = day(r.get("birthDate").split(" ")[0], "生日格式不正确");
                    u.birthDate = LocalDate.parse(birth, DAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                }
                u.contactsOnePhone = contact(r.get("contactsOnePhone"));
                u.contactsTwoPhone = contact(r.get("contactsTwoPhone"));
                u.contactsThreePhone = contact(r.get("contactsThreePhone"));
                Request.Upload avatar = r.files.get("profilePicture");
                if (avatar != null) u.profilePicture = save(avatar);
                return null;
            }
            case "POST /app/user/updatePassword": {
                User u = user(r);
                u.password = need(r, "password", "密码不能为空");
                return null;
            }
            case "GET /app/user/isShareState":
                return user(r).isShare;
            case "POST /app/user/isShare": {
                User u = user(r);
                int value = num(r, "isShare");
                if (value != 0 && value != 1) throw new Bad("参数isShare不正确");
                u.isShare = value;
                return null;
            }

            // ---- devices
            case "POST /app/bind": {
                User u = user(r);
                Device d = store.byNo(need(r, "no", "设备编号不能为空"));
                if (d == null) throw new Bad("设备编号不存在");
                if (d.ownerPhone != null) {
                    throw new Bad(d.ownerPhone.equals(u.userPhone) ? "您已绑定该设备" : "该设备已被其他用户绑定");
                }
                int type = num(r, "type");
                if (type < 1 || type >= TYPES.length) throw new Bad("设备类型不正确");
                int operator = num(r, "operators");
                if (operator < 0 || operator >= OPERATORS.length) throw new Bad("运营商不正确");
                String area = need(r, "area", "请选择所在地区");
                String delivery = r.get("deliveryTime");
                if (delivery != null) day(delivery, "出厂日期格式不正确");
                String name = r.get("name");
                d.ownerPhone = u.userPhone;
                d.name = name == null || name.isEmpty() ? d.no.substring(Math.max(0, d.no.length() - 4)) : name;
                d.type = type;
                d.operators = operator;
                d.area = area;
                d.inputPosition = r.get("inputPosition");
                d.inputPositionX = coordinate(r.get("inputPositionX"));
                d.inputPositionY = coordinate(r.get("inputPositionY"));
                if (delivery != null) d.deliveryTime = delivery;
                d.createTime = LocalDateTime.now().format(TIME);
                return null;
            }
            case "POST /app/unbind": {
                User u = user(r);
                Device d = ownDevice(u, num(r, "deviceId"));
                for (Group g : store.groups.values()) g.deviceIds.remove(Integer.valueOf(d.id));
                d.ownerPhone = null;
                d.name = d.area = d.inputPosition = d.createTime = null;
                d.inputPositionX = d.inputPositionY = null;
                d.operators = null;
                return null;
            }
            case "POST /app/device/updateName": {
                User u = user(r);
                Device d = store.byNo(need(r, "no", "设备编号不能为空"));
                if (d == null || !u.userPhone.equals(d.ownerPhone)) throw new Bad("您未绑定该设备");
                d.name = need(r, "name", "设备名称不能为空");
                return null;
            }
            case "GET /app/device/getAll":
                return devices(store.visible(user(r).userPhone));
            case "GET /app/device/getDeviceDesc": {
                Device d = store.byNo(need(r, "no", "设备编号不能为空"));
                if (d == null) throw new Bad("设备不存在");
                return dev(d);
            }
            case "GET /app/device/getAllNum": {
                List<Device> list = store.visible(user(r).userPhone);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("num", list.size());
                m.put("activeState", list.stream().mapToInt(d -> d.activeState).max().orElse(0));
                m.put("normalNum", list.stream().filter(d -> d.activeState == 0).count());
                m.put("abnormalNum", list.stream().filter(d -> d.activeState == 1).count());
                m.put("fireNum", list.stream().filter(d -> d.activeState == 2).count());
                // Left out when the user has no device: the index page then shows the ads
                if (!list.isEmpty()) m.put("allDeviceId", list.stream().map(d -> d.id).collect(Collectors.toList()));
                return m;
            }
            case "POST /app/device/getAllNumDesc": {
                User u = user(r);
                List<Integer> ids = ids(r.get("allDeviceId"));
                List<String> nos = store.visible(u.userPhone).stream().filter(d -> ids.contains(d.id))
                        .map(d -> d.no).collect(Collectors.toList());
                List<Map<String, Object>> list = new ArrayList<>();
                for (Msg m : newestFirst(store.messages)) {
                    if (m.no == null || !nos.contains(m.no) || u.deletedMsgs.contains(m.id)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("no", m.no);
                    item.put("stateType", m.messageType);
                    item.put("stateDesc", m.messageDesc);
                    item.put("content", m.content);
                    item.put("createTime", m.createTime);
                    list.add(item);
                }
                return listOf(list);
            }
            case "GET /app/myDevice/getMyNum":
                return store.own(user(r).userPhone).size();
            case "GET /app/share/shareNum":
                return store.sharedIds(user(r).userPhone).size();

            // ---- groups of the user's own devices
            case "GET /app/myDevice/groupList": {
                User u = user(r);
                return devicesAndGroups(ungrouped(u), groups(store.childGroups(u.userPhone, 0), u, r.base));
            }
            case "GET /app/myDevice/groupList/devices": {
                Group g = store.groups.get(num(r, "id"));
                if (g == null) throw new Bad("分组不存在");
                List<Device> list = g.deviceIds.stream().map(store.devices::get).collect(Collectors.toList());
                List<Group> children = g.type == 0 ? store.childGroups(g.ownerPhone, g.id) : new ArrayList<>();
                return devicesAndGroups(list, groups(children, null, r.base));
            }
            case "POST /app/myDevice/createGroup": {
                User u = user(r);
                Group g = new Group();
                g.name = need(r, "name", "分组名称不能为空");
                g.type = r.get("type") == null ? 0 : num(r, "type");
                if (g.type != 0 && g.type != 1) throw new Bad("分组类型不正确");
                g.ownerPhone = u.userPhone;
                if (r.get("parentGroupId") != null && g.type == 0) {
                    g.parentId = ownGroup(u, num(r, "parentGroupId")).id;
                }
                if (g.type == 1) g.members.put(u.userPhone, 0);
                g.id = store.nextGroupId++;
                store.groups.put(g.id, g);
                return group(g, u, r.base);
            }
            case "POST /app/myDevice/groupName": {
                Group g = store.groups.get(num(r, "id"));
                if (g == null) throw new Bad("分组不存在");
                g.name = need(r, "name", "分组名称不能为空");
                return group(g, null, r.base);
            }
            case "POST /app/myDevice/delGroup": {
                store.removeGroup(ownGroup(user(r), num(r, "groupId")));
                return null;
            }
            case "POST /app/myDevice/sonGroups": {
                User u = user(r);
                return groups(store.childGroups(u.userPhone, ownGroup(u, num(r, "parentGroupId")).id), u, r.base);
            }
            case "POST /app/myDevice/getMyDeviceList":
                return listOf(devices(store.own(user(r).userPhone)));
            case "POST /app/myDevice/getMyNoGroupDevices":
                return devices(ungrouped(user(r)));
            case "POST /app/myDevice/intoGroup": {
                User u = user(r);
                addDevices(u, ownGroup(u, num(r, "groupId")), ids(r.get("deviceIds")));
                return null;
            }
            case "POST /app/myDevice/delDevice": {
                User u = user(r);
                Device d = ownDevice(u, num(r, "deviceId"));
                Group g = r.get("groupId") != null ? ownGroup(u, num(r, "groupId")) : store.groupOf(d.id);
                if (g == null || !g.deviceIds.remove(Integer.valueOf(d.id))) throw new Bad("设备不在该分组中");
                return null;
            }
            case "GET /app/myDevice/deviceOfGroup": {
                Group g = store.groupOf(num(r, "deviceId"));
                if (g == null) return null;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.id);
                m.put("name", g.name);
                return m;
            }
            case "GET /app/myDevice/groups": {
                User u = user(r);
                return groups(store.childGroups(u.userPhone, 0), u, r.base);
            }
            case "POST /app/myDevice/list/byName": {
                User u = user(r);
                String name = r.get("name") == null ? "" : r.get("name");
                List<Device> list = store.visible(u.userPhone).stream()
                        .filter(d -> d.no.contains(name) || (d.name != null && d.name.contains(name))).collect(Collectors.toList());
                List<Group> found = store.shareGroupsOf(u.userPhone).stream().filter(g -> g.name.contains(name))
                        .collect(Collectors.toList());
                return devicesAndGroups(list, groups(found, u, r.base));
            }

            // ---- share groups
            case "GET /app/share/shareList": {
                User u = user(r);
                return groups(store.shareGroupsOf(u.userPhone), u, r.base);
            }
            case "GET /app/share/shareGroupNum":
                return store.shareGroupsOf(user(r).userPhone).size();
            case "POST /app/share/addDevice": {
                User u = user(r);
                Group g = store.groups.get(num(r, "groupId"));
                if (g == null || (g.type == 0 ? !g.ownerPhone.equals(u.userPhone) : !g.members.containsKey(u.userPhone))) {
                    throw new Bad("群组不存在");
                }
                addDevices(u, g, ids(r.get("deviceIds")));
                return null;
            }
            case "POST /app/share/delDevice": {
                User u = user(r);
                Group g = store.groups.get(num(r, "groupId"));
                Device d = store.byNo(need(r, "no", "设备编号不能为空"));
                if (g == null || d == null || !g.deviceIds.contains(d.id)) throw new Bad("设备不在该分组中");
                boolean allowed = g.type == 0 ? g.ownerPhone.equals(u.userPhone)
                        : u.userPhone.equals(d.ownerPhone) || isAdmin(g, u.userPhone);
                if (!allowed) throw new Bad("无权移除该设备");
                g.deviceIds.remove(Integer.valueOf(d.id));
                return null;
            }
            case "POST /app/share/delGroup": {
                User u = user(r);
                Group g = store.groups.get(num(r, "groupId"));
                if (g == null) throw new Bad("群组不存在");
                boolean allowed = g.type == 0 ? g.ownerPhone.equals(u.userPhone) : isAdmin(g, u.userPhone);
                if (!allowed) throw new Bad("只有管理员可以解散群组");
                store.removeGroup(g);
                return null;
            }
            case "GET /app/share/shareGroup/getMembers": {
                Group g = shareGroup(r);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Integer> e : g.members.entrySet()) {
                    User m = store.users.get(e.getKey());
                    Map<String, Object> item = person(m.id, m.userPhone, r.base);
                    item.put("power", e.getValue());
                    item.put("deviceNum", g.deviceIds.stream().filter(id -> m.userPhone.equals(store.devices.get(id).ownerPhone)).count());
                    list.add(item);
                }
                return list;
            }
            case "POST /app/share/shareGroup/addMember": {
                Group g = shareGroup(r);
                if (!isAdmin(g, r.get("adminPhone"))) throw new Bad("只有管理员可以添加成员");
                String phone = phone(r.get("userPhone"), "手机号格式不正确");
                User m = store.users.get(phone);
                if (m == null) throw new Bad("该用户尚未注册");
                if (m.isShare == 1) throw new Bad("该用户已关闭共享邀请");
                if (g.members.containsKey(phone)) throw new Bad("该用户已在群组中");
                g.members.put(phone, 1);
                return null;
            }
            case "POST /app/share/shareGroup/delMember": {
                Group g = shareGroup(r);
                if (!isAdmin(g, r.get("adminPhone"))) throw new Bad("没有权限移除成员");
                List<Integer> userIds = ids(r.get("userIds"));
                if (userIds.isEmpty()) throw new Bad("请选择成员");
                for (int id : userIds) {
                    User m = store.userById(id);
                    if (m == null || !g.members.containsKey(m.userPhone)) throw new Bad("该用户不在群组中");
                    if (g.members.get(m.userPhone) == 0) throw new Bad("不能移除管理员");
                }
                for (int id : userIds) store.removeMember(g, store.userById(id).userPhone);
                return null;
            }
            case "POST /app/share/shareGroup/setPower": {
                Group g = shareGroup(r);
                User admin = store.userById(num(r, "userId"));
                User next = store.userById(num(r, "newAdminId"));
                if (admin == null || !isAdmin(g, admin.userPhone)) throw new Bad("没有权限转让管理员");
                if (next == null || !g.members.containsKey(next.userPhone)) throw new Bad("该用户不在群组中");
                g.members.put(admin.userPhone, 1);
                g.members.put(next.userPhone, 0);
                return null;
            }
            case "POST /app/share/shareGroup/outGroup": {
                Group g = shareGroup(r);
                String phone = need(r, "userPhone", "请先登录");
                Integer power = g.members.get(phone);
                if (power == null) throw new Bad("您不在该群组中");
                if (power == 0 && g.members.size() > 1) throw new Bad("请先转让管理员再退出");
                if (g.members.size() == 1) {
                    store.removeGroup(g);
                } else {
                    store.removeMember(g, phone);
                }
                return null;
            }
            case "POST /app/share/emergency/getPersonList": {
                Group g = shareGroup(r);
                if (!g.members.containsKey(user(r).userPhone)) throw new Bad("您不在该群组中");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<Integer, String> e : g.contacts.entrySet()) {
                    Map<String, Object> item = person(e.getKey(), e.getValue(), r.base);
                    item.put("power", 1);
                    item.put("deviceNum", 0);
                    list.add(item);
                }
                return list;
            }
            case "POST /app/share/emergency/addPerson": {
                Group g = shareGroup(r);
                String phone = phone(r.get("userPhone"), "手机号格式不正确");
                if (g.contacts.containsValue(phone)) throw new Bad("该联系人已存在");
                g.contacts.put(store.nextContactId++, phone);
                return null;
            }
            case "POST /app/share/emergency/delPerson": {
                Group g = shareGroup(r);
                boolean removed = r.get("id") != null ? g.contacts.remove(num(r, "id")) != null
                        : g.contacts.values().remove(r.get("userPhone"));
                if (!removed) throw new Bad("联系人不存在");
                return null;
            }

            // ---- messages
            case "GET /app/message/getAll": {
                User u = user(r);
                List<String> nos = store.visible(u.userPhone).stream().map(d -> d.no).collect(Collectors.toList());
                List<Msg> list = store.messages.stream()
                        .filter(m -> (m.no == null || nos.contains(m.no)) && !u.deletedMsgs.contains(m.id))
                        .collect(Collectors.toList());
                return listOf(page(newestFirst(list), r));
            }
            case "POST /app/message/messageByDevice": {
                Device d = store.byNo(need(r, "no", "设备编号不能为空"));
                if (d == null) throw new Bad("设备不存在");
                User u = store.users.get(r.get("userPhone"));
                List<Msg> list = store.messages.stream()
                        .filter(m -> d.no.equals(m.no) && (u == null || !u.deletedMsgs.contains(m.id)))
                        .collect(Collectors.toList());
                return listOf(page(newestFirst(list), r));
            }
            case "POST /app/message/del": {
                User u = user(r);
                int id = num(r, "id");
                if (store.messages.stream().noneMatch(m -> m.id == id) || !u.deletedMsgs.add(id)) throw new Bad("消息不存在");
                return null;
            }

            // ---- maintenance
            case "GET /app/maintenance/getConditions":
                user(r);
                return store.seed.conditions;
            case "POST /app/maintenance/getMaintenance": {
                LocalDate today = LocalDate.now();
                int maintainDays = store.condition("maintain");
                int scrapDays = store.condition("scrap");
                List<Device> maintain = new ArrayList<>();
                List<Device> scrap = new ArrayList<>();
                for (Device d : store.own(user(r).userPhone)) {
                    if (d.deliveryTime != null && ChronoUnit.DAYS.between(LocalDate.parse(d.deliveryTime, DAY), today) > scrapDays) {
                        scrap.add(dev(d));
                    } else if (d.lastMaintainDate == null
                            || ChronoUnit.DAYS.between(LocalDate.parse(d.lastMaintainDate, DAY), today) > maintainDays) {
                        maintain.add(dev(d));
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("maintainList", maintain);
                m.put("scrapList", scrap);
                return m;
            }
            case "GET /app/maintenance/byCell": {
                int low = store.condition("cell");
                return devices(store.own(user(r).userPhone).stream().filter(d -> d.electricity < low).collect(Collectors.toList()));
            }
            case "POST /app/maintenance/inputMaintenance": {
                Device d = store.devices.get(num(r, "deviceId"));
                if (d == null || d.ownerPhone == null) throw new Bad("设备不存在");
                String company = need(r, "maintainCompany", "信息不完整");
                String person = need(r, "maintainPerson", "信息不完整");
                String phone = need(r, "maintainPersonPhone", "信息不完整");
                String date = day(need(r, "maintainDateStr", "信息不完整"), "维保日期格式不正确");
                d.maintainCompany = company;
                d.maintainPerson = person;
                d.maintainPhone = phone;
                if (d.lastMaintainDate == null || date.compareTo(d.lastMaintainDate) > 0) d.lastMaintainDate = date;
                return null;
            }

            // ---- help, feedback, ads
            case "POST /app/getHelp": {
                String q = r.get("question");
                return store.seed.questions.stream().filter(x -> q == null || x.question.contains(q)).collect(Collectors.toList());
            }
            case "POST /app/addFeedback": {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("content", need(r, "content", "请输入内容"));
                record.put("type", r.get("type"));
                record.put("userPhone", tokens.get(r.token));
                List<String> saved = new ArrayList<>();
                for (String part : new String[]{"picture", "picture1", "picture2"}) {
                    if (r.files.containsKey(part)) saved.add(save(r.files.get(part)));
                }
                record.put("files", saved);
                record.put("createTime", LocalDateTime.now().format(TIME));
                store.feedback.add(record);
                return null;
            }
            case "GET /app/device/getAdvertising": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Store.Ad ad : store.seed.ads) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("picture", r.base + "files/" + ad.picture);
                    m.put("url", ad.url.startsWith("http") ? ad.url : r.base + ad.url);
                    list.add(m);
                }
                return list;
            }
            default:
                throw new Bad(404, "接口不存在");
        }
    }

    // ---- answers

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.userPhone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userPhone", u.userPhone);
        m.put("userType", 0);
        m.put("token", token);
        return m;
    }

    /** UserModel; the password is only shown as set or not. */
    private static Map<String, Object> userJson(User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("userPhone", u.userPhone);
        m.put("userName", u.userName);
        m.put("sex", u.sex);
        m.put("birthDate", u.birthDate);
        m.put("profilePicture", fileUrl(base, u.profilePicture));
        m.put("password", u.password == null ? "" : "******");
        m.put("contactsOnePhone", u.contactsOnePhone);
        m.put("contactsTwoPhone", u.contactsTwoPhone);
        m.put("contactsThreePhone", u.contactsThreePhone);
        m.put("isShare", u.isShare);
        return m;
    }

    /** GroupMemberModel fields of a member or contact; a phone of no user shows as its name. */
    private Map<String, Object> person(int id, String phone, String base) {
        User u = store.users.get(phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("userPhone", phone);
        m.put("userName", u != null ? u.userName : phone);
        m.put("profilePicture", u != null ? fileUrl(base, u.profilePicture) : null);
        return m;
    }

    /** DeviceGroup. groupNum is members for a share group and devices for a device group. */
    private Map<String, Object> group(Group g, User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("name", g.name);
        m.put("type", g.type);
        m.put("deviceNum", g.deviceIds.size());
        if (g.type == 1) {
            m.put("power", u != null && g.members.containsKey(u.userPhone) ? g.members.get(u.userPhone) : 1);
            m.put("groupNum", g.members.size());
            List<String> pictures = new ArrayList<>();
            for (String phone : g.members.keySet()) {
                String url = fileUrl(base, store.users.get(phone).profilePicture);
                if (url != null) pictures.add(url);
            }
            m.put("profilePicture", pictures);
        } else {
            m.put("power", 0);
            m.put("groupNum", g.deviceIds.size());
            m.put("parentGroupId", g.parentId);
        }
        return m;
    }

    private List<Map<String, Object>> groups(List<Group> list, User u, String base) {
        return list.stream().map(g -> group(g, u, base)).collect(Collectors.toList());
    }

    /** Fills the fields that are derived from other state. */
    private Device dev(Device d) {
        User owner = d.ownerPhone == null ? null : store.users.get(d.ownerPhone);
        d.ownerName = owner == null ? null : owner.userName;
        d.typeStr = TYPES[d.type >= 0 && d.type < TYPES.length ? d.type : 0];
        d.operatorStr = d.operators == null ? null : OPERATORS[d.operators];
        return d;
    }

    private List<Device> devices(List<Device> list) {
        return list.stream().map(this::dev).collect(Collectors.toList());
    }

    private Map<String, Object> devicesAndGroups(List<Device> list, List<Map<String, Object>> groupList) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceList", devices(list));
        m.put("groupList", groupList);
        return m;
    }

    private static Map<String, Object> listOf(List<?> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return m;
    }

    private List<Msg> newestFirst(List<Msg> list) {
        List<Msg> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((Msg m) -> m.createTime).thenComparing(m -> m.id).reversed());
        for (Msg m : sorted) {
            Device d = m.no == null ? null : store.byNo(m.no);
            m.deviceName = d == null ? null : d.name;
        }
        return sorted;
    }

    /** One page by pageNum (from 1) and pageSize (10 if absent). */
    private static <T> List<T> page(List<T> list, Request r) {
        int num = r.get("pageNum") == null ? 1 : Math.max(1, num(r, "pageNum"));
        int size = r.get("pageSize") == null ? 10 : Math.max(1, num(r, "pageSize"));
        int from = Math.min(list.size(), (num - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    // ---- state lookups that refuse bad input

    private User user(Request r) {
        String phone = r.get("userPhone");
        if (phone == null || phone.isEmpty()) throw new Bad("请先登录");
        User u = store.users.get(phone);
        if (u == null) throw new Bad("用户不存在");
        return u;
    }

    private Device ownDevice(User u, int id) {
        Device d = store.devices.get(id);
        if (d == null || !u.userPhone.equals(d.ownerPhone)) throw new Bad("您未绑定该设备");
        return d;
    }

    private Group ownGroup(User u, int id) {
        Group g = store.groups.get(id);
        if (g == null || g.type != 0 || !g.ownerPhone.equals(u.userPhone)) throw new Bad("分组不存在");
        return g;
    }

    private Group shareGroup(Request r) {
        Group g = store.groups.get(num(r, "shareGroupId"));
        if (g == null || g.type != 1) throw new Bad("群组不存在");
        return g;
    }

    /** Power 0 in a share group is its admin. */
    private static boolean isAdmin(Group g, String phone) {
        return Integer.valueOf(0).equals(g.members.get(phone));
    }

    private List<Device> ungrouped(User u) {
        return store.own(u.userPhone).stream().filter(d -> store.groupOf(d.id) == null).collect(Collectors.toList());
    }

    /** Adds the user's own devices; in a device group each device leaves its former group. */
    private void addDevices(User u, Group g, List<Integer> ids) {
        if (ids.isEmpty()) throw new Bad("请选择设备");
        for (int id : ids) ownDevice(u, id);
        for (int id : ids) {
            if (g.type == 0) {
                Group old = store.groupOf(id);
                if (old != null) old.deviceIds.remove(Integer.valueOf(id));
            }
            if (!g.deviceIds.contains(id)) g.deviceIds.add(id);
        }
    }

    private String save(Request.Upload upload) throws IOException {
        String name = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        name = UUID.randomUUID().toString().substring(0, 8) + "_" + name;
        Files.write(filesDir.resolve(name), upload.data);
        filesDir.resolve(name).toFile().deleteOnExit();
        return name;
    }

    private static String fileUrl(String base, String name) {
        return name == null ? null : base + "files/" + name;
    }

    // ---- field parsing

    private static String need(Request r, String key, String msg) {
        String v = r.get(key);
        if (v == null || v.trim().isEmpty()) throw new Bad(msg);
        return v;
    }

    private static int num(Request r, String key) {
        try {
            return Integer.parseInt(r.get(key).trim());
        } catch (RuntimeException e) {
            throw new Bad("参数" + key + "不正确");
        }
    }

    /** "3", "3,7" or ",3,7" */
    private static List<Integer> ids(String s) {
        List<Integer> ids = new ArrayList<>();
        if (s == null) return ids;
        for (String part : s.split(",")) {
            if (part.trim().isEmpty()) continue;
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                throw new Bad("编号" + part + "不正确");
            }
        }
        return ids;
    }

    private static String phone(String s, String msg) {
        if (s == null || !s.matches("1\\d{10}")) throw new Bad(msg);
        return s;
    }

    private static String contact(String s) {
        return s == null || s.isEmpty() ? null : phone(s, "紧急联系人手机号格式不正确");
    }

    private static String day(String s, String msg) {
        try {
            return LocalDate.parse(s, DAY).format(DAY);
        } catch (DateTimeParseException e) {
            throw new Bad(msg);
        }
    }

    /** The app sends the text "null" for a missing coordinate. */
    private static Double coordinate(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
