/*
 * Part of the small working replacement of the app's backend for local runs and tests (see
 * BackendServer): login, user info, position duties, address book, system messages, canteen
 * amounts, eat and wallet deals, and recharge orders. Every list is the asked user's own (or, for
 * the address book and messages, that of the user's partner), taken from the stored state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Api {

    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** /users/login: username and password against the seeded users. */
    JsonObject login(BackendServer.Request r) {
        JsonObject user = Store.first(store.users, "user_name", r.get("username"));
        if (user == null || !Store.str(user, "password").equals(r.get("password"))) {
            return BackendServer.fail("500", "用户名或密码错误");
        }
        JsonObject employee = Store.pick(user, "id", "partner_id", "user_name", "real_name", "mobile",
                "create_time", "role_id", "role", "sex");
        employee.addProperty("name", Store.str(user, "real_name"));
        employee.addProperty("img", Store.str(user, "image"));
        employee.addProperty("partner_name", Store.str(partner(user), "company_name"));
        employee.addProperty("disabled", "0");
        employee.addProperty("is_sub_account", "0");
        JsonArray employees = new JsonArray();
        employees.add(employee);
        JsonObject data = new JsonObject();
        data.addProperty("employeeAppItems", Store.str(user, "employeeAppItems"));
        data.add("data", employees);
        data.add("locationList", new JsonArray());
        data.addProperty("session_key", UUID.randomUUID().toString());
        return BackendServer.ok("登录成功", data);
    }

    /** /sightUser/querySightUserByUserId: the profile; monthLeaveCount counts this month's leaves. */
    JsonObject userInfo(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonObject res = Store.pick(user, "image", "user_name", "real_name", "mobile", "position_id",
                "work_status", "hiredate", "approveCount");
        res.addProperty("company_name", Store.str(partner(user), "company_name"));
        res.addProperty("org_name", Store.str(Store.first(store.orgs, "id", Store.str(user, "org_id")), "org_name"));
        JsonObject position = Store.first(store.positions, "id", Store.str(user, "position_id"));
        res.addProperty("position_name", position == null ? "" : Store.str(position, "position_name"));
        String month = LocalDate.now().toString().substring(0, 7);
        int leaves = 0;
        for (JsonObject leave : Store.where(store.leaves, "user_id", Store.str(user, "id"))) {
            String start = Store.str(leave, "start_time").substring(0, 7);
            String end = Store.str(leave, "end_time").substring(0, 7);
            if (start.compareTo(month) <= 0 && end.compareTo(month) >= 0) {
                leaves++;
            }
        }
        res.addProperty("monthLeaveCount", leaves);
        return BackendServer.ok("查询成功", res("res", res));
    }

    /** GET /sightUser/querySightPositionById?id=: the position's duties. */
    JsonObject position(BackendServer.Request r) {
        JsonObject position = Store.first(store.positions, "id", r.get("id"));
        if (position == null) {
            return BackendServer.fail("500", "职位不存在");
        }
        return BackendServer.ok("查询成功", res("res", Store.pick(position, "position_des_arr")));
    }

    /** /sightUser/querySightOrgUserList: the organisations of the user's partner, each with its members. */
    JsonObject addressBook(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject org : Store.where(store.orgs, "partner_id", Store.str(user, "partner_id"))) {
            JsonArray members = new JsonArray();
            for (JsonObject member : Store.where(store.users, "org_id", Store.str(org, "id"))) {
                JsonObject m = Store.pick(member, "user_name", "real_name", "work_status");
                m.addProperty("user_id", Store.str(member, "id"));
                JsonObject position = Store.first(store.positions, "id", Store.str(member, "position_id"));
                m.addProperty("position_name", position == null ? "" : Store.str(position, "position_name"));
                members.add(m);
            }
            JsonObject group = Store.pick(org, "org_name");
            group.add("sightUserList", members);
            list.add(group);
        }
        return BackendServer.ok("查询成功", res("list", list));
    }

    /** /sight/systemmessage/queryUserSystemMessageList: the partner's messages and the user's own, newest first. */
    JsonObject systemMessages(BackendServer.Request r) {
        JsonObject user = store.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        List<JsonObject> found = Store.where(store.messages, "partner_id", Store.str(user, "partner_id"));
        found.removeIf(m -> m.has("user_id") && !Store.str(m, "user_id").equals(Store.str(user, "id")));
        return BackendServer.ok("查询成功", res("list", newestFirst(found, "create_time", "title", "content", "create_time")));
    }

    /** /eat/queryEatUserAmountByUserId: the user's canteen amounts with the canteen rules. */
    JsonObject canteenAmount(BackendServer.Request r) {
        JsonObject amount = Store.first(store.canteen, "user_id", r.get("user_id"));
        if (amount == null) {
            return BackendServer.fail("500", "未开通食堂账户");
        }
        JsonObject eatUserAmount = amount.deepCopy();
        eatUserAmount.add("des", store.canteenRules.get("des"));
        eatUserAmount.add("ruleDesList", store.canteenRules.get("ruleDesList"));
        return BackendServer.ok("查询成功", res("eatUserAmount", eatUserAmount));
    }

    /** /eat/queryEatDealList: the user's canteen deals, newest first. */
    JsonObject eatDeals(BackendServer.Request r) {
        if (store.user(r.get("user_id")) == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        List<JsonObject> found = Store.where(store.eatDeals, "user_id", r.get("user_id"));
        return BackendServer.ok("查询成功", res("list", newestFirst(found, "create_time", "flag", "money", "create_time")));
    }

    /** /wallet/getDealsByUserId: the user's wallet deals, flag "" all, "1" income, "-1" outcome. */
    JsonObject walletDeals(BackendServer.Request r) {
        if (store.user(r.get("user_id")) == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        List<JsonObject> found = Store.where(store.walletDeals, "user_id", r.get("user_id"));
        String flag = r.get("flag");
        if (flag != null && !flag.isEmpty()) {
            found.removeIf(d -> !flag.equals(Store.str(d, "flag")));
        }
        return BackendServer.ok("查询成功", res("list", newestFirst(found, "deal_date", "deal_name", "deal_date", "amount")));
    }

    /** /eat/appRecharge: records an unpaid order and answers the pay request for it. */
    JsonObject recharge(BackendServer.Request r) {
        if (store.user(r.get("user_id")) == null) {
            return BackendServer.fail("500", "用户不存在");
        }
        String payType = r.get("pay_type");
        if (!"141".equals(payType) && !"151".equals(payType)) {
            return BackendServer.fail("400", "不支持的支付方式");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("amount")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return BackendServer.fail("400", "充值金额有误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.nextId());
        order.addProperty("user_id", r.get("user_id"));
        order.addProperty("pay_type", payType);
        order.addProperty("amount", amount.toPlainString());
        order.addProperty("status", "unpaid");
        order.addProperty("create_time", Store.now());
        store.orders.add(order);
        JsonObject res = new JsonObject();
        res.addProperty("pay_type", payType);
        res.addProperty("appPayRequest", Store.pick(order, "order_id", "amount", "pay_type").toString());
        return BackendServer.ok("下单成功", res("res", res));
    }

    private JsonObject partner(JsonObject user) {
        return Store.first(store.partners, "id", Store.str(user, "partner_id"));
    }

    /** The objects sorted by the time field, newest first, each cut to the named fields. */
    private static JsonArray newestFirst(List<JsonObject> found, String timeField, String... fields) {
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, timeField)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : found) {
            list.add(Store.pick(o, fields));
        }
        return list;
    }

    /** {name: value}, the data object of a reply. */
    static JsonObject res(String name, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(name, value);
        return data;
    }
}
