/* Part of the server stand-in: the main screen's tabs (home banners and articles, messages, the shop's record status and the user centre). */
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TabServices {
    /** Message kinds (sysNewsType): 1 orders, 2 finance, 3 system. */
    public static final String ORDER = "1";
    public static final String FINANCE = "2";
    public static final String SYSTEM = "3";

    /** Each user's messages, oldest first; the users belong to one server each. */
    private static final Map<Store.User, List<Map<String, Object>>> messages = new WeakHashMap<>();

    private TabServices() {
    }

    static void register(GatewayServer server) {
        Store store = server.store;

        server.open("service.app.rotationPictureService.getRotationPictureList", call -> {
            List<Object> pictures = new ArrayList<>();
            for (JsonElement e : store.contentArray("banners")) {
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("rotationPicture", store.fileUrl(e.getAsString()));
                pictures.add(picture);
            }
            List<Object> articles = new ArrayList<>();
            for (JsonElement e : store.contentArray("homeArticles")) {
                JsonObject a = store.article(e.getAsString());
                Map<String, Object> article = new LinkedHashMap<>();
                article.put("articleTitle", a.get("articleTitle").getAsString());
                article.put("articleCode", a.get("articleCode").getAsString());
                articles.add(article);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("articleList", articles);
            data.put("pictureList", pictures);
            return data;
        });

        // The user's messages of one kind, newest first.
        server.signed("service.systemNewsService.getMessagerieList", call -> {
            String type = call.require("sysNewsType", "请选择消息类型");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : messagesOf(server, call.user)) {
                if (!type.equals(m.get("type"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", m.get("title"));
                item.put("content", m.get("content"));
                item.put("modifyTime", m.get("modifyTime"));
                item.put("messageHeadImg", store.fileUrl("message.png"));
                list.add(item);
            }
            Collections.reverse(list);
            return call.page(list);
        });

        server.signed("service.shopService.getUserShopInfo", call -> {
            Store.Shop shop = call.user.shop;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cake", shop == null ? "0" : shop.cakeAuth);
            data.put("shopApply", shop == null ? "0" : shop.shopApply);
            data.put("flower", shop == null ? "0" : shop.flowerAuth);
            data.put("bond", bondStatus(store, shop));
            return data;
        });

        server.signed("service.shopMyInfo.getShopMyInfo", call -> {
            Store.User user = call.user;
            Store.Shop shop = user.shop;
            String bond = bondStatus(store, shop);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("headImgUrl", user.headImg);
            data.put("realNameInfo", verified(shop) ? "已认证" : "未认证");
            data.put("dataInfo", shop == null ? "未申请" : "3".equals(shop.shopApply) ? "已完成"
                    : "1".equals(shop.shopApply) ? "审核中" : "2".equals(shop.shopApply) ? "审核未通过" : "未申请");
            data.put("shopLevel", shop == null ? null : String.valueOf(shop.level));
            data.put("nickname", user.name);
            data.put("businessStatus", shop == null ? null : String.valueOf(shop.businessStatus));
            data.put("sincerity", shop == null ? "0" : String.valueOf(shop.sincerity));
            data.put("bondInfo", "2".equals(bond) ? "保证金充足" : "1".equals(bond) ? "保证金不足" : "未缴纳");
            data.put("username", user.name);
            return data;
        });

        // 0 taking no orders for now, 1 a few, 2 many.
        server.signed("service.shopMyInfo.updateBusinessStatus", call -> {
            String status = call.require("businessStatus", "请选择营业状态");
            if (!status.matches("[012]")) throw new GatewayServer.Refusal("营业状态不正确");
            if (call.user.shop == null) throw new GatewayServer.Refusal("您还没有店铺");
            call.user.shop.businessStatus = Integer.parseInt(status);
            return null;
        });
    }

    /** Adds a message of a kind (ORDER, FINANCE or SYSTEM) for a user. */
    public static void message(GatewayServer server, Store.User user, String type, String title, String content) {
        synchronized (server.store) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("title", title);
            m.put("content", content);
            m.put("modifyTime", Store.now());
            messagesOf(server, user).add(m);
        }
    }

    /** A user's messages; the first time, the welcome messages of the content. */
    private static List<Map<String, Object>> messagesOf(GatewayServer server, Store.User user) {
        List<Map<String, Object>> list = messages.get(user);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(user, list);
            for (JsonElement e : server.store.contentArray("messages")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", o.get("type").getAsString());
                m.put("title", o.get("title").getAsString());
                m.put("content", o.get("content").getAsString());
                m.put("modifyTime", Store.now());
                list.add(m);
            }
        }
        return list;
    }

    /** The shop's earnest money: "0" none, "1" below its level's minimum, "2" enough. */
    static String bondStatus(Store store, Store.Shop shop) {
        if (shop == null || shop.bond.signum() <= 0) return "0";
        JsonObject levels = store.content.getAsJsonObject("wallet").getAsJsonObject("bondLevels");
        BigDecimal min = BigDecimal.ZERO;
        if (shop.scope != 2) min = min.max(minBond(levels.getAsJsonObject("flower"), shop.level));
        if (shop.scope != 1) min = min.max(minBond(levels.getAsJsonObject("cake"), shop.scope == 2 ? shop.level : shop.cakeLevel));
        return shop.bond.compareTo(min) >= 0 ? "2" : "1";
    }

    private static BigDecimal minBond(JsonObject levels, int level) {
        JsonElement min = levels.get(String.valueOf(level));
        return min == null ? BigDecimal.ZERO : min.getAsBigDecimal();
    }

    /** Verified for flowers or cakes. */
    static boolean verified(Store.Shop shop) {
        return shop != null && ("3".equals(shop.flowerAuth) || "3".equals(shop.cakeAuth));
    }
}
