/*
 * Part of the small working replacement of the app's backend for local runs and tests (see
 * BackendServer): attendance points, face enrolment, punches and a month's statistics.
 *
 * There is no face matching here. An enrolment (startCollectFace, collectFaceAction, endCollectFace,
 * tied together by its sno) keeps only each photo's size and becomes final when at least one photo
 * came; appPunch asks only that the user has a final enrolment and that a photo came with the punch.
 *
 * Points belong to the partner (company) of the user who adds them; every user of that partner
 * punches at them. The point a user is at (queryWorkPoint, appPunch) is the first in list order that
 * matches: a GPS point (type 1) when the haversine distance (earth radius 6371000 m) from the given
 * x_point (longitude) / y_point (latitude) to it is at most its scope in metres; a Wi-Fi point
 * (type 2) when the given mac_address equals its BSSID, case ignored. At no point the reply's data
 * has no res, and a punch there is recorded as type 0 (外勤).
 *
 * Month statistics (queryWorkRecordEveryMonth, month "yyyy-MM"), from the user's recorded punches
 * and seeded leaves; work days are Monday to Friday, work time 09:00:00 to 18:00:00:
 *   出勤 chuqin   every punch of the month, one entry each (create_time = its date, real_work_time 1);
 *                 chuqin_count = the number of days with a punch.
 *   迟到 chidao   a day whose first punch is after 09:00:00: one entry, that punch.
 *   早退 zaotui   a day with two or more punches whose last punch is before 18:00:00: one entry, that punch.
 *   补卡 buka     a day before today with exactly one punch (缺卡, wants a make-up punch): one entry.
 *   请假 qingjia  every leave overlapping the month: one entry; qingjia_count = the sum of their days.
 *   休息 xiuxi / 旷工 kuanggong  every day without a punch and not on leave, from the later of the
 *                 month's first day and the user's hiredate to the earlier of the month's last day
 *                 and yesterday: Saturday or Sunday is 休息, Monday to Friday is 旷工 (punch_time and
 *                 create_time = the date).
 * Each *_count is its list's size except chuqin_count and qingjia_count.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

final class Attendance {

    private final Store store;

    Attendance(Store store) {
        this.store = store;
    }

    /** /punchin/queryWorkPointList: the points of the user's partner. */
    JsonObject pointList(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject point : Store.where(store.points, "partner_id", Store.str(user, "partner_id"))) {
            list.add(Store.pick(point, "id", "point_name", "type", "type_name", "x_point", "y_point", "mac_address", "scope"));
        }
        return BackendServer.ok("查询成功", Api.res("res", list));
    }

    /** /punchin/insertWorkPoint */
    JsonObject insertPoint(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonObject point = new JsonObject();
        String error = fill(point, r);
        if (error != null) {
            return BackendServer.fail("400", error);
        }
        point.addProperty("id", store.nextId());
        point.addProperty("partner_id", Store.str(user, "partner_id"));
        point.addProperty("user_id", Store.str(user, "id"));
        store.points.add(point);
        return BackendServer.ok("添加成功", null);
    }

    /** /punchin/updateWorkPoint: every field replaced by the request's (an absent one is cleared). */
    JsonObject updatePoint(BackendServer.Request r) {
        JsonObject point = Store.first(store.points, "id", r.get("id"));
        if (point == null) {
            return BackendServer.fail("500", "考勤点不存在");
        }
        JsonObject changed = new JsonObject();
        String error = fill(changed, r);
        if (error != null) {
            return BackendServer.fail("400", error);
        }
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
            point.add(e.getKey(), e.getValue());
        }
        return BackendServer.ok("修改成功", null);
    }

    /** /punchin/delWorkPoint */
    JsonObject deletePoint(BackendServer.Request r) {
        JsonObject point = Store.first(store.points, "id", r.get("id"));
        if (point == null) {
            return BackendServer.fail("500", "考勤点不存在");
        }
        store.points.remove(point);
        return BackendServer.ok("删除成功", null);
    }

    /** /punchin/queryWorkPoint: the point the user is at, or data without res. */
    JsonObject currentPoint(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonObject point = locate(user, r);
        JsonObject data = new JsonObject();
        if (point != null) {
            data.add("res", Store.pick(point, "type", "point_name"));
        }
        return BackendServer.ok("查询成功", data);
    }

    /** /work/face/startCollectFace: a new enrolment and its sno. */
    JsonObject startFace(BackendServer.Request r) {
        if (store.user(r.get("user_id")) == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonObject face = new JsonObject();
        face.addProperty("sno", "F" + store.nextId());
        face.addProperty("partner_id", r.get("partner_id"));
        face.addProperty("user_id", r.get("user_id"));
        face.add("photos", new JsonArray());
        face.addProperty("enrolled", false);
        face.addProperty("create_time", Store.now());
        store.faces.add(face);
        return BackendServer.ok("开始采集", Store.pick(face, "sno"));
    }

    /** /work/face/collectFaceAction (multipart: sno, partner_id, user_id, file): keeps the photo's size. */
    JsonObject collectFace(BackendServer.Request r) {
        JsonObject face = Store.first(store.faces, "sno", r.get("sno"));
        if (face == null) {
            return BackendServer.fail("500", "采集序号不存在");
        }
        byte[] photo = r.files.get("file");
        if (photo == null || photo.length == 0) {
            return BackendServer.fail("400", "未上传照片");
        }
        face.getAsJsonArray("photos").add(photo.length);
        return BackendServer.ok("采集成功", null);
    }

    /** /work/face/endCollectFace: the enrolment becomes final once it holds a photo. */
    JsonObject endFace(BackendServer.Request r) {
        JsonObject face = Store.first(store.faces, "sno", r.get("sno"));
        if (face == null || !Objects.equals(Store.str(face, "partner_id"), r.get("partner_id"))) {
            return BackendServer.fail("500", "采集序号不存在");
        }
        if (face.getAsJsonArray("photos").size() == 0) {
            return BackendServer.fail("400", "未采集到人脸照片");
        }
        face.addProperty("enrolled", true);
        return BackendServer.ok("人脸录入成功", null);
    }

    /** /work/face/queryWorkFaces: the user's final enrolments. */
    JsonObject faces(BackendServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject face : enrolled(r.get("user_id"))) {
            if (Objects.equals(Store.str(face, "partner_id"), r.get("partner_id"))) {
                JsonObject f = Store.pick(face, "sno", "partner_id", "user_id", "create_time");
                f.addProperty("photo_count", face.getAsJsonArray("photos").size());
                list.add(f);
            }
        }
        return BackendServer.ok("查询成功", Api.res("list", list));
    }

    /** /punchin/appPunch (multipart: user_id, partner_id, x_point, y_point, mac_address, file). */
    JsonObject punch(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        if (enrolled(Store.str(user, "id")).isEmpty()) {
            return BackendServer.fail("500", "未录入人脸");
        }
        byte[] photo = r.files.get("file");
        if (photo == null || photo.length == 0) {
            return BackendServer.fail("400", "未上传照片");
        }
        JsonObject point = locate(user, r);
        JsonObject punch = new JsonObject();
        punch.addProperty("id", store.nextId());
        punch.addProperty("user_id", Store.str(user, "id"));
        punch.addProperty("partner_id", Store.str(user, "partner_id"));
        punch.addProperty("punch_time", Store.now());
        punch.addProperty("type", point == null ? 0 : point.get("type").getAsInt());
        punch.add("point_id", point == null ? null : point.get("id"));
        punch.addProperty("point_name", point == null ? "" : Store.str(point, "point_name"));
        punch.addProperty("x_point", r.get("x_point"));
        punch.addProperty("y_point", r.get("y_point"));
        punch.addProperty("mac_address", r.get("mac_address"));
        punch.addProperty("photo_size", photo.length);
        store.punches.add(punch);
        JsonObject data = Store.pick(user, "job_num");
        data.addProperty("user_name", Store.str(user, "real_name"));
        data.add("punch_time", punch.get("punch_time"));
        data.addProperty("punch_num", today(user).size());
        return BackendServer.ok("打卡成功", data);
    }

    /** /punchin/queryCommuting: today's punches of the user, earliest first. */
    JsonObject todayPunches(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject punch : today(user)) {
            list.add(Store.pick(punch, "id", "type", "point_name", "punch_time"));
        }
        return BackendServer.ok("查询成功", Api.res("res", list));
    }

    /** /sight/punch/queryWorkRecordEveryMonth: the seven groups by the rules at the top of this file. */
    JsonObject month(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        YearMonth month;
        try {
            month = YearMonth.parse(r.get("month"));
        } catch (DateTimeParseException | NullPointerException e) {
            return BackendServer.fail("400", "月份格式有误");
        }
        String uid = Store.str(user, "id");
        LocalDate today = LocalDate.now();
        TreeMap<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject punch : sorted(Store.where(store.punches, "user_id", uid))) {
            String date = Store.str(punch, "punch_time").substring(0, 10);
            if (date.startsWith(month.toString())) {
                days.computeIfAbsent(date, d -> new ArrayList<>()).add(punch);
            }
        }
        JsonArray chuqin = new JsonArray(), chidao = new JsonArray(), zaotui = new JsonArray(),
                buka = new JsonArray(), qingjia = new JsonArray(), xiuxi = new JsonArray(), kuanggong = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            List<JsonObject> punches = day.getValue();
            for (JsonObject punch : punches) {
                JsonObject bean = punchBean(user, punch);
                bean.addProperty("real_work_time", 1);
                chuqin.add(bean);
            }
            JsonObject first = punches.get(0), last = punches.get(punches.size() - 1);
            if (time(first).compareTo("09:00:00") > 0) {
                chidao.add(punchBean(user, first));
            }
            if (punches.size() >= 2 && time(last).compareTo("18:00:00") < 0) {
                zaotui.add(punchBean(user, last));
            }
            if (punches.size() == 1 && day.getKey().compareTo(today.toString()) < 0) {
                buka.add(punchBean(user, first));
            }
        }
        double leaveDays = 0;
        Set<LocalDate> onLeave = new HashSet<>();
        for (JsonObject leave : Store.where(store.leaves, "user_id", uid)) {
            LocalDate start = LocalDate.parse(Store.str(leave, "start_time").substring(0, 10));
            LocalDate end = LocalDate.parse(Store.str(leave, "end_time").substring(0, 10));
            if (start.isAfter(month.atEndOfMonth()) || end.isBefore(month.atDay(1))) {
                continue;
            }
            JsonObject bean = bean(user, start.toString());
            bean.add("id", leave.get("id"));
            bean.add("start_time", leave.get("start_time"));
            bean.add("end_time", leave.get("end_time"));
            bean.add("punch_num", leave.get("days"));
            qingjia.add(bean);
            leaveDays += leave.get("days").getAsDouble();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                onLeave.add(d);
            }
        }
        LocalDate from = month.atDay(1);
        LocalDate hired = LocalDate.parse(Store.str(user, "hiredate"));
        if (hired.isAfter(from)) {
            from = hired;
        }
        LocalDate to = month.atEndOfMonth().isBefore(today) ? month.atEndOfMonth() : today.minusDays(1);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (days.containsKey(d.toString()) || onLeave.contains(d)) {
                continue;
            }
            JsonObject bean = bean(user, d.toString());
            bean.addProperty("punch_time", d.toString());
            boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
            (weekend ? xiuxi : kuanggong).add(bean);
        }
        JsonObject res = new JsonObject();
        res.addProperty("chuqin_count", (double) days.size());
        res.addProperty("chidao_count", chidao.size());
        res.addProperty("zaotui_count", zaotui.size());
        res.addProperty("buka_count", buka.size());
        res.addProperty("qingjia_count", leaveDays);
        res.addProperty("xiuxi_count", xiuxi.size());
        res.addProperty("kuanggong_count", kuanggong.size());
        res.add("chuqin", chuqin);
        res.add("chidao", chidao);
        res.add("zaotui", zaotui);
        res.add("buka", buka);
        res.add("qingjia", qingjia);
        res.add("xiuxi", xiuxi);
        res.add("kuanggong", kuanggong);
        return BackendServer.ok("查询成功", Api.res("res", res));
    }

    /** Sets a point's fields from the request; answers the error text, or null when they hold. */
    private static String fill(JsonObject point, BackendServer.Request r) {
        int type = (int) number(r.get("type"), 0);
        if (r.get("point_name") == null || r.get("point_name").trim().isEmpty()) {
            return "请填写考勤点名称";
        }
        if (type == 1 && (Double.isNaN(number(r.get("x_point"), Double.NaN))
                || Double.isNaN(number(r.get("y_point"), Double.NaN)) || number(r.get("scope"), 0) <= 0)) {
            return "GPS考勤点需要位置和范围";
        }
        if (type == 2 && (r.get("mac_address") == null || r.get("mac_address").isEmpty())) {
            return "WiFi考勤点需要BSSID";
        }
        if (type != 1 && type != 2) {
            return "未设置打卡方式";
        }
        point.addProperty("point_name", r.get("point_name").trim());
        point.addProperty("type", type);
        point.addProperty("type_name", r.get("type_name"));
        point.addProperty("x_point", r.get("x_point"));
        point.addProperty("y_point", r.get("y_point"));
        point.addProperty("mac_address", r.get("mac_address"));
        point.addProperty("scope", (int) Math.round(number(r.get("scope"), 0)));
        return null;
    }

    /** The first point of the user's partner that the request's position or BSSID is at, or null. */
    private JsonObject locate(JsonObject user, BackendServer.Request r) {
        double lon = number(r.get("x_point"), Double.NaN);
        double lat = number(r.get("y_point"), Double.NaN);
        String mac = r.get("mac_address");
        for (JsonObject point : Store.where(store.points, "partner_id", Store.str(user, "partner_id"))) {
            int type = point.get("type").getAsInt();
            if (type == 1 && !Double.isNaN(lon) && !Double.isNaN(lat)
                    && metres(lat, lon, number(Store.str(point, "y_point"), Double.NaN),
                    number(Store.str(point, "x_point"), Double.NaN)) <= point.get("scope").getAsDouble()) {
                return point;
            }
            if (type == 2 && mac != null && mac.equalsIgnoreCase(Store.str(point, "mac_address"))) {
                return point;
            }
        }
        return null;
    }

    /** Haversine distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private List<JsonObject> enrolled(String userId) {
        List<JsonObject> found = Store.where(store.faces, "user_id", userId);
        found.removeIf(f -> !f.get("enrolled").getAsBoolean());
        return found;
    }

    private List<JsonObject> today(JsonObject user) {
        List<JsonObject> found = sorted(Store.where(store.punches, "user_id", Store.str(user, "id")));
        found.removeIf(p -> !Store.str(p, "punch_time").startsWith(LocalDate.now().toString()));
        return found;
    }

    private static List<JsonObject> sorted(List<JsonObject> punches) {
        punches.sort((a, b) -> Store.str(a, "punch_time").compareTo(Store.str(b, "punch_time")));
        return punches;
    }

    private static String time(JsonObject punch) {
        return Store.str(punch, "punch_time").substring(11);
    }

    /** A WorkBean of the user for the date. */
    private static JsonObject bean(JsonObject user, String date) {
        JsonObject bean = new JsonObject();
        bean.addProperty("user_id", Integer.parseInt(Store.str(user, "id")));
        bean.addProperty("user_name", Store.str(user, "real_name"));
        bean.add("job_num", user.get("job_num"));
        bean.addProperty("create_time", date);
        return bean;
    }

    /** A WorkBean for a recorded punch. */
    private static JsonObject punchBean(JsonObject user, JsonObject punch) {
        JsonObject bean = bean(user, Store.str(punch, "punch_time").substring(0, 10));
        bean.add("id", punch.get("id"));
        bean.add("punch_time", punch.get("punch_time"));
        bean.add("point_id", punch.get("point_id"));
        bean.add("point_name", punch.get("point_name"));
        return bean;
    }
}
