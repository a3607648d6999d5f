/* Part of the server stand-in: the order's life on both sides (publish, pay, offers, taking, delivery, confirmation, rating, after-sales) and the stores a publisher chooses from. */
package gateway;

import static gateway.Store.money;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * An order's states, as the order screens read them (tradeState / actionState):
 * 1 待发布 (an appointed order its shop refused, money returned); 2 processing: 1 待付款, 2 待接单,
 * 3 已报价 (shops offered a higher price), 4 指定待接收 (addressed to one shop), 5 已过期 (its delivery
 * time passed before a shop took it); 3 in trade: 1 已接收/待配送, 2 配送中, 4 待确认完成; 4 finished:
 * 1 待评价, 2 已完成, 3 主动取消; 5 after-sales: 1 退款中, 2 不同意退款, 3 退款成功, 4 申诉中, 5 申诉完成.
 * The publisher pays the whole price at payOrder (and what it appends or a chosen offer adds); the
 * platform holds it until confirmOrder pays the shop's owner, or gives it back on cancel, refusal
 * or an agreed refund.
 */
public final class OrderServices {
    public static class Order {
        public int id;
        public String orderCode;
        public String orderNumber;
        public Store.User publisher;
        public int tradeState = 2;
        public int actionState = 1;
        public int goodsType = 1;
        public int receiptLevel = 1;
        public String sendDate;
        public String sendTimeCode;
        public int isTiming;
        public String timeIntervalCode;
        public String regionCode;
        public String areaCode;
        public String area;
        public String address;
        public String mark;
        public String receiverName;
        public String receiverTel;
        public String sendName;
        public String sendTel;
        public String greetingCard;
        public String flowerMaterial;
        public BigDecimal amountPrice;
        public String amount;
        public String orderPictures;
        public int orderFlag;
        public String orderMark;
        public String orderInvoice;
        /** The shop the order is addressed to, if any. */
        public Store.Shop appointed;
        /** The shop that took the order. */
        public Store.Shop receipt;
        /** What the publisher has paid in and the platform holds. */
        public BigDecimal paid = BigDecimal.ZERO;
        public String createDate;
        public long createStamp;
        public String modifyDate;
        public String payDate;
        public String receiptDate;
        public String returnFlowerPicture;
        public String cancelReason;
        public boolean deleted;
        public List<Offer> offers = new ArrayList<>();
        /** Shops that refused the public order: it no longer shows in their waiting list. */
        public Set<Store.Shop> refusedBy = new LinkedHashSet<>();
        public List<String> logs = new ArrayList<>();
        /** The rating: total, weight, speed, attitude (0 until rated). */
        public float total;
        public float weight;
        public float speed;
        public float attitude;
        public String evaluation;
        public String evaluationPictures;
        public List<Appeal> appeals = new ArrayList<>();
        public List<String[]> process = new ArrayList<>();
        /** Likes ("1") and dislikes ("0") of the shop's delivery pictures, by user. */
        public Map<Store.User, String> votes = new HashMap<>();
    }

    public static class Offer {
        public String offerCode;
        public Store.Shop shop;
        public BigDecimal amount;
    }

    public static class Appeal {
        public String categoryValue;
        public String demand;
        public BigDecimal money;
        public String reason;
        public String images;
    }

    /** Each server's order services. */
    private static final Map<GatewayServer, OrderServices> byServer = new WeakHashMap<>();

    private final GatewayServer server;
    private final Store store;
    private final List<Order> orders = new ArrayList<>();

    private OrderServices(GatewayServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(GatewayServer server) {
        OrderServices o = new OrderServices(server);
        synchronized (byServer) {
            byServer.put(server, o);
        }
        // The publisher's side.
        server.signed("service.Deliverytime.getTimeInterval", o::getTimeInterval);
        server.signed("service.appOrderService.getAvailableBalance", call -> money(call.user.balance));
        server.signed("service.appOrderService.addOrder", o::addOrder);
        server.signed("service.appOrderService.payOrder", o::payOrder);
        server.signed("service.appQueryOrderService.getOrderList", o::getOrderList);
        server.signed("service.appQueryOrderService.getOrderInfo", call -> o.detail(o.mine(call), null));
        server.signed("service.appQueryOrderService.getOfferList", o::getOfferList);
        server.signed("service.appOrderService.chooseShop", o::chooseShop);
        server.signed("service.appOrderService.cancelOrder", o::cancelOrder);
        server.signed("service.appOrderService.confirmOrder", o::confirmOrder);
        server.signed("service.appOrderService.appendAmountPrice", o::appendAmountPrice);
        server.signed("service.orderService.deleteOrder", o::deleteOrder);
        server.signed("service.appOrderService.evaluateOrder", o::evaluateOrder);
        server.signed("service.app.orderAppealService.afterSaleCategory", o::afterSaleCategory);
        server.signed("service.app.orderAppealService.orderAppeal", o::orderAppeal);
        server.signed("service.app.orderAppealService.getOrderAppealInfo", o::getOrderAppealInfo);
        server.signed("service.app.orderAppealService.orderAppealHandle", o::orderAppealHandle);
        server.signed("service.appQueryOrderService.getMyOrderCountInfo", o::getMyOrderCountInfo);
        // The stores a publisher chooses from.
        server.signed("service.shopService.qryShopList", o::qryShopList);
        server.signed("service.shopService.getShopFrontInfo", o::getShopFrontInfo);
        server.signed("service.shopService.qryOrderPictureList", o::qryOrderPictureList);
        server.signed("service.queryShopInfo.updateShopFabulous", o::updateShopFabulous);
        // The shop's side.
        server.signed("service.appQueryOrderService.getWaitReceiveOrderList", o::getWaitReceiveOrderList);
        server.signed("service.appQueryOrderService.getWaitReceiveOrderInfo", o::shopOrderInfo);
        server.signed("service.appQueryOrderService.getShopOrderList", o::getShopOrderList);
        server.signed("service.appQueryOrderService.getShopOrderInfo", o::shopOrderInfo);
        server.signed("service.appReceiptService.offerOrder", o::offerOrder);
        // Both take an order the shop may take: a public one that matches it, or one addressed to it.
        server.signed("service.appReceiptService.receiptOrder", o::receiptOrder);
        server.signed("service.appReceiptService.appointReceiptOrder", o::receiptOrder);
        server.signed("service.appReceiptService.refusedOrder", o::refusedOrder);
        server.signed("service.appReceiptService.deliveryOrder", o::deliveryOrder);
        server.signed("service.appReceiptService.uploadPictureByShop", o::uploadPictureByShop);
    }

    /** The server's orders, oldest first (read them synchronized on the server's store). */
    public static List<Order> orders(GatewayServer server) {
        synchronized (byServer) {
            return byServer.get(server).orders;
        }
    }

    /** The order of a code. */
    public static Order order(GatewayServer server, String orderCode) {
        for (Order o : orders(server)) if (o.orderCode.equals(orderCode)) return o;
        return null;
    }

    // ---- helpers

    private JsonObject content() {
        return store.content.getAsJsonObject("order");
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String emptyToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    private void log(Order o, String text) {
        o.modifyDate = Store.now();
        o.logs.add(o.modifyDate + " " + text);
    }

    private void notify(Store.User user, String text) {
        TabServices.message(server, user, TabServices.ORDER, "订单消息", text);
    }

    /** The order named by "orderCode", with its expiry brought up to date. */
    private Order order(GatewayServer.Call call) throws GatewayServer.Refusal {
        String code = call.require("orderCode", "订单编号不能为空");
        for (Order o : orders) {
            if (o.orderCode.equals(code)) {
                expire(o);
                return o;
            }
        }
        throw new GatewayServer.Refusal("订单不存在");
    }

    /** The caller's own published order. */
    private Order mine(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = order(call);
        if (o.publisher != call.user) throw new GatewayServer.Refusal("订单不存在");
        return o;
    }

    private static void state(Order o, int tradeState, int actionState) {
        o.tradeState = tradeState;
        o.actionState = actionState;
    }

    private static boolean is(Order o, int tradeState, int... actionStates) {
        if (o.tradeState != tradeState) return false;
        if (actionStates.length == 0) return true;
        for (int a : actionStates) if (o.actionState == a) return true;
        return false;
    }

    // ---- delivery time

    private List<JsonObject> deliveryTimes() {
        List<JsonObject> times = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("deliveryTimes")) times.add(e.getAsJsonObject());
        return times;
    }

    private LocalTime slotEnd(String code) {
        for (JsonObject t : deliveryTimes()) {
            if (t.get("timeIntervalCode").getAsString().equals(code)) return LocalTime.parse(t.get("deadlineCode").getAsString());
        }
        return LocalTime.of(23, 59);
    }

    /** When the order must be delivered: its date at the end of its slot, or at its set time. */
    private long deadline(Order o) {
        try {
            LocalDate date = LocalDate.parse(o.sendDate);
            LocalTime time = o.isTiming == 1 ? LocalTime.parse(o.sendTimeCode) : slotEnd(o.timeIntervalCode);
            return LocalDateTime.of(date, time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /** A paid order that no shop took before its delivery time is expired. */
    private void expire(Order o) {
        if (is(o, 2, 2, 3, 4) && System.currentTimeMillis() > deadline(o)) {
            o.actionState = 5;
            log(o, "订单已过期，无店铺接单");
        }
    }

    private List<Order> all() {
        for (Order o : orders) expire(o);
        return orders;
    }

    private Object getTimeInterval(GatewayServer.Call call) throws GatewayServer.Refusal {
        LocalDate date;
        try {
            date = LocalDate.parse(call.require("dateTime", "请选择日期"));
        } catch (Exception e) {
            throw new GatewayServer.Refusal("日期格式不正确");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate today = LocalDate.now();
        if (date.isBefore(today)) return list;
        for (JsonObject t : deliveryTimes()) {
            LocalTime end = LocalTime.parse(t.get("deadlineCode").getAsString());
            if (date.equals(today) && end.isBefore(LocalTime.now())) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("timeIntervalValue", t.get("timeIntervalValue").getAsString());
            item.put("deadlineCode", t.get("deadlineCode").getAsString());
            item.put("timeIntervalCode", t.get("timeIntervalCode").getAsString());
            list.add(item);
        }
        return list;
    }

    // ---- regions and shops

    /** A region's name from the content's regions (province, city or district), or the code. */
    private String regionName(String code) {
        for (JsonElement p : store.content.getAsJsonObject("store").getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            if (province.get("regionCode").getAsString().equals(code)) return province.get("regionName").getAsString();
            for (JsonElement c : province.getAsJsonArray("cityList")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("regionCode").getAsString().equals(code)) return city.get("regionName").getAsString();
                for (JsonElement a : city.getAsJsonArray("areaList")) {
                    JsonObject area = a.getAsJsonObject();
                    if (area.get("regionCode").getAsString().equals(code)) return area.get("regionName").getAsString();
                }
            }
        }
        return code;
    }

    private static boolean sellsFlowers(Store.Shop s) {
        return s.scope == 1 || s.scope == 3;
    }

    private static boolean sellsCakes(Store.Shop s) {
        return s.scope == 2 || s.scope == 3;
    }

    /** The shop's level for flowers (goodsType 1) or cakes (2), 0 when it sells none. */
    private static int levelFor(Store.Shop s, int goodsType) {
        if (goodsType == 1) return sellsFlowers(s) ? s.level : 0;
        return s.scope == 2 ? s.level : s.scope == 3 ? s.cakeLevel : 0;
    }

    private static String shopType(Store.Shop s) {
        return s.scope == 3 ? "1 2" : String.valueOf(s.scope);
    }

    private int receiptAmount(Store.Shop s) {
        int n = 0;
        for (Order o : orders) if (o.receipt == s) n++;
        return n;
    }

    private int placeAmount(Store.Shop s) {
        int n = 0;
        for (Order o : orders) if (o.publisher == s.owner && o.payDate != null) n++;
        return n;
    }

    /** The share of ratings of 4 stars or more, in percent (100 before any rating). */
    private int rate(Store.Shop s) {
        int rated = 0;
        int good = 0;
        for (Order o : orders) {
            if (o.receipt == s && o.total > 0) {
                rated++;
                if (o.total >= 4) good++;
            }
        }
        return rated == 0 ? 100 : good * 100 / rated;
    }

    private Store.Shop shopByCode(String code) throws GatewayServer.Refusal {
        Store.Shop shop = store.shop(number(code == null ? "" : code, -1));
        if (shop == null) throw new GatewayServer.Refusal("店铺不存在");
        return shop;
    }

    private Object qryShopList(GatewayServer.Call call) {
        int type = number(call.get("shopType"), 0);
        int level = number(call.get("shopLevel"), 0);
        String key = emptyToNull(call.get("qryCode"));
        String region = emptyToNull(call.get("regionCode"));
        List<Store.Shop> shops = new ArrayList<>();
        for (Store.Shop s : store.shops()) {
            if (s.owner == call.user || !"3".equals(s.shopApply)) continue;
            if (type == 1 && !sellsFlowers(s) || type == 2 && !sellsCakes(s)) continue;
            if (level != 0 && levelFor(s, type == 0 ? (sellsFlowers(s) ? 1 : 2) : type) != level) continue;
            if (key != null && !s.name.contains(key) && !key.equals(String.valueOf(s.id))) continue;
            if (region != null && !region.equals(s.provinceCode) && !region.equals(s.cityCode) && !region.equals(s.areaCode)) continue;
            shops.add(s);
        }
        if ("1".equals(call.get("distance")) && call.get("lat") != null && call.get("lng") != null) {
            double lat = Double.parseDouble(call.get("lat"));
            double lng = Double.parseDouble(call.get("lng"));
            shops.sort(Comparator.comparingDouble(s -> (s.lat - lat) * (s.lat - lat) + (s.lng - lng) * (s.lng - lng)));
        } else if ("1".equals(call.get("receiptAmount"))) {
            shops.sort(Comparator.comparingInt(s -> -receiptAmount(s)));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Shop s : shops) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("shopCode", String.valueOf(s.id));
            item.put("accountCode", String.valueOf(s.owner.id));
            item.put("shopName", s.name);
            item.put("shopLogo", s.headImg);
            item.put("shopType", shopType(s));
            item.put("address", s.address);
            item.put("area", s.area);
            item.put("mobileNumber", s.phone);
            item.put("starLevel", "3".equals(s.flowerAuth) ? levelFor(s, 1) : 0);
            item.put("cakeShopLevel", "3".equals(s.cakeAuth) ? levelFor(s, 2) : 0);
            item.put("businessState", s.businessStatus);
            item.put("bond", money(s.bond));
            item.put("rate", rate(s) + "%");
            item.put("receiptAmount", receiptAmount(s));
            item.put("source", 2);
            list.add(item);
        }
        return call.page(list);
    }

    private Object getShopFrontInfo(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = shopByCode(call.get("shopCode"));
        List<String> areas = new ArrayList<>();
        for (String code : s.orderAreaCodes) areas.add(regionName(code));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accountCode", String.valueOf(s.owner.id));
        data.put("shopType", shopType(s));
        data.put("placeAmount", placeAmount(s));
        data.put("cakeShopLevel", "3".equals(s.cakeAuth) ? levelFor(s, 2) : 0);
        data.put("shopLevel", "3".equals(s.flowerAuth) ? levelFor(s, 1) : 0);
        data.put("address", s.address);
        data.put("mobileNumber", s.phone);
        data.put("shopLogo", s.headImg);
        data.put("certificate", "3".equals(s.shopApply) ? 1 : 0);
        data.put("shopName", s.name);
        data.put("flower", "3".equals(s.flowerAuth) ? 1 : 0);
        data.put("cake", "3".equals(s.cakeAuth) ? 1 : 0);
        data.put("receiptAmount", receiptAmount(s));
        data.put("sendAreas", String.join(",", areas));
        data.put("shopExplain", s.explain);
        data.put("rate", rate(s));
        data.put("areaAddress", s.area);
        data.put("username", s.owner.name);
        return data;
    }

    private int votes(Order o, String vote) {
        int n = 0;
        for (String v : o.votes.values()) if (v.equals(vote)) n++;
        return n;
    }

    /** The pictures of the shop's delivered orders, newest first. */
    private Object qryOrderPictureList(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = shopByCode(call.get("shopCode"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.receipt != s || o.returnFlowerPicture == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("orderCode", o.orderCode);
            item.put("returnFlowerPicture", o.returnFlowerPicture);
            item.put("addOrderFabulous", votes(o, "1"));
            item.put("subOrderFabulous", votes(o, "0"));
            list.add(item);
        }
        return call.page(list);
    }

    /** isAddOrSub "1" likes, "0" dislikes; the same vote again takes it back. */
    private Object updateShopFabulous(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = order(call);
        String vote = call.require("isAddOrSub", "请选择赞或踩");
        if (!vote.equals("1") && !vote.equals("0")) throw new GatewayServer.Refusal("请选择赞或踩");
        if (vote.equals(o.votes.get(call.user))) o.votes.remove(call.user);
        else o.votes.put(call.user, vote);
        if (o.receipt != null) {
            int likes = 0;
            for (Order other : orders) if (other.receipt == o.receipt) likes += votes(other, "1");
            o.receipt.fabulous = likes;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("addOrderFabulous", votes(o, "1"));
        data.put("subOrderFabulous", votes(o, "0"));
        return data;
    }

    // ---- the replies for an order

    /** The shop the order is with: the one that took it, else the one it is addressed to. */
    private static Store.Shop shopOf(Order o) {
        return o.receipt != null ? o.receipt : o.appointed;
    }

    private static Offer offerBy(Order o, Store.Shop s) {
        for (Offer f : o.offers) if (f.shop == s) return f;
        return null;
    }

    /** The action state as the viewer sees it: a shop that offered sees 已报价, the others 待接单. */
    private static int actionStateFor(Order o, Store.Shop viewer) {
        if (viewer != null && is(o, 2, 2, 3)) return offerBy(o, viewer) != null ? 3 : 2;
        return o.actionState;
    }

    private Map<String, Object> fields(Order o, Store.Shop viewer) {
        Store.Shop shop = shopOf(o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderCode", o.orderCode);
        m.put("orderNumber", o.orderNumber);
        m.put("flowerMaterial", o.flowerMaterial);
        m.put("sendDate", o.sendDate);
        m.put("sendTimeCode", o.sendTimeCode);
        m.put("isTiming", o.isTiming);
        m.put("area", o.area);
        m.put("address", o.address);
        m.put("mark", o.mark);
        m.put("receiverName", o.receiverName);
        m.put("receiverTel", o.receiverTel);
        m.put("sendName", o.sendName);
        m.put("sendTel", o.sendTel);
        m.put("greetingCard", o.greetingCard);
        m.put("isSmsMessage", 0);
        m.put("amountPrice", money(o.amountPrice));
        m.put("amount", o.amount);
        m.put("tradeState", o.tradeState);
        m.put("actionState", actionStateFor(o, viewer));
        m.put("offerAmount", o.offers.size());
        m.put("returnFlowerPicture", o.returnFlowerPicture);
        m.put("orderMark", o.orderMark);
        m.put("orderFlag", o.orderFlag);
        m.put("orderInvoice", o.orderInvoice);
        m.put("isPictureAudited", o.returnFlowerPicture == null ? 0 : 1);
        m.put("orderPictures", o.orderPictures);
        m.put("accountCode", String.valueOf(o.publisher.id));
        m.put("receiptAccountCode", shop == null ? null : String.valueOf(shop.owner.id));
        m.put("isRevoke", 0);
        m.put("createDate", o.createDate);
        m.put("modifyDate", o.modifyDate);
        m.put("payDate", o.payDate);
        m.put("shopName", shop == null ? null : shop.name);
        m.put("regionCode", o.regionCode);
        long left = (deadline(o) - System.currentTimeMillis()) / 1000;
        m.put("deadlineTime", (o.tradeState == 2 || o.tradeState == 3) && left > 0 && deadline(o) != Long.MAX_VALUE ? left : 0);
        m.put("receiptLevel", o.receiptLevel);
        m.put("goodsType", o.goodsType);
        return m;
    }

    private Map<String, Object> listItem(Order o, Store.Shop viewer) {
        Store.Shop shop = shopOf(o);
        Map<String, Object> m = fields(o, viewer);
        List<String> codes = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        for (Offer f : o.offers) {
            codes.add(String.valueOf(f.shop.owner.id));
            prices.add(money(f.amount));
        }
        m.put("createDateStamp", o.createStamp);
        m.put("childAccount", null);
        m.put("isPass", 0);
        m.put("orderReturnCode", null);
        m.put("score", Math.round(o.total));
        m.put("receiptDate", o.receiptDate);
        m.put("offerAccountCodes", String.join(",", codes));
        m.put("offerPrices", String.join(",", prices));
        m.put("shopQQ", shop == null ? null : shop.owner.qq);
        m.put("shopUsername", shop == null ? null : shop.owner.name);
        m.put("shopMobileNumber", shop == null ? null : shop.phone);
        m.put("orderType", o.appointed == null ? 1 : 2);
        return m;
    }

    private Map<String, Object> detail(Order o, Store.Shop viewer) {
        Store.Shop shop = shopOf(o);
        Map<String, Object> m = fields(o, viewer);
        m.put("mobileNumber", shop == null ? null : shop.phone);
        m.put("shopCode", shop == null ? null : String.valueOf(shop.id));
        m.put("username", shop == null ? null : shop.owner.name);
        m.put("shopLogo", shop == null ? null : shop.headImg);
        List<Map<String, Object>> logs = new ArrayList<>();
        for (int i = o.logs.size() - 1; i >= 0; i--) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("logCode", String.valueOf(i + 1));
            log.put("logDetails", o.logs.get(i));
            logs.add(log);
        }
        m.put("logList", logs);
        return m;
    }

    /** One page of orders in OrderListBean's shape, filtered by the search key qryCode. */
    private Object page(List<Order> list, Store.Shop viewer, GatewayServer.Call call) {
        String key = emptyToNull(call.get("qryCode"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Order o : list) {
            if (key != null && !found(o, key.trim())) continue;
            items.add(listItem(o, viewer));
        }
        Map<String, Object> data = call.page(items);
        data.put("total", items.size());
        data.put("pageNum", Math.max(1, call.getInt("page", 1)));
        data.put("size", ((List<?>) data.get("list")).size());
        return data;
    }

    private static boolean found(Order o, String key) {
        for (String field : new String[]{o.orderNumber, o.receiverName, o.receiverTel, o.sendName, o.sendTel,
                o.area, o.address, o.flowerMaterial, o.receipt == null ? null : o.receipt.name}) {
            if (field != null && field.contains(key)) return true;
        }
        return false;
    }

    private List<Order> select(Predicate<Order> which) {
        List<Order> list = new ArrayList<>();
        for (Order o : all()) if (which.test(o)) list.add(o);
        return list;
    }

    private static List<Order> newestFirst(List<Order> list) {
        list.sort(Comparator.comparingInt((Order o) -> o.id).reversed());
        return list;
    }

    private List<Order> bySendTime(List<Order> list) {
        list.sort(Comparator.comparingLong(this::deadline));
        return list;
    }

    private static boolean sendOn(Order o, LocalDate day) {
        return day.toString().equals(o.sendDate);
    }

    // ---- the publisher's lists

    /**
     * listType: 1 待发布, 2 待处理, 3 交易中, 4 售后, 5 待评价, 6 today's, 7 tomorrow's, 8 finished,
     * 9 all by delivery time, 10 all newest first (the search).
     */
    private List<Order> publisherList(Store.User user, int listType) {
        Predicate<Order> own = o -> o.publisher == user && !o.deleted;
        LocalDate today = LocalDate.now();
        switch (listType) {
            case 1: return newestFirst(select(own.and(o -> o.tradeState == 1)));
            case 2: return newestFirst(select(own.and(o -> o.tradeState == 2)));
            case 3: return newestFirst(select(own.and(o -> o.tradeState == 3)));
            case 4: return newestFirst(select(own.and(o -> o.tradeState == 5)));
            case 5: return newestFirst(select(own.and(o -> is(o, 4, 1))));
            case 6: return newestFirst(select(own.and(o -> sendOn(o, today))));
            case 7: return newestFirst(select(own.and(o -> sendOn(o, today.plusDays(1)))));
            case 8: return newestFirst(select(own.and(o -> o.tradeState == 4)));
            case 9: return bySendTime(select(own));
            default: return newestFirst(select(own));
        }
    }

    private Object getOrderList(GatewayServer.Call call) {
        return page(publisherList(call.user, call.getInt("listType", 10)), null, call);
    }

    // ---- the shop's lists

    /** The order may be taken by the shop: public and matching its areas, scope and level, or addressed to it. */
    private boolean takeable(Order o, Store.Shop s) {
        if (is(o, 2, 4)) return o.appointed == s;
        return is(o, 2, 2, 3) && o.appointed == null && matches(o, s);
    }

    private static boolean matches(Order o, Store.Shop s) {
        return o.publisher != s.owner && s.orderAreaCodes.contains(o.areaCode)
                && levelFor(s, o.goodsType) >= o.receiptLevel && !o.refusedBy.contains(s);
    }

    /**
     * The shop's own orders: taken by it, addressed to it while processing or in after-sales, or
     * still processing and offered on by it.
     */
    private static boolean concerns(Order o, Store.Shop s) {
        return o.receipt == s || o.appointed == s && (o.tradeState == 2 || o.tradeState == 5)
                || o.tradeState == 2 && offerBy(o, s) != null;
    }

    /**
     * listType: 1 待处理 (addressed to the shop or offered on), 2 交易中, 3 售后, 4 today's, 5 tomorrow's,
     * 6 finished, 7 all by delivery time, 8 and the others (10, the search) all newest first.
     */
    private List<Order> shopList(Store.Shop s, int listType) {
        Predicate<Order> own = o -> concerns(o, s);
        LocalDate today = LocalDate.now();
        switch (listType) {
            case 1: return newestFirst(select(own.and(o -> o.tradeState == 2)));
            case 2: return newestFirst(select(own.and(o -> o.tradeState == 3)));
            case 3: return newestFirst(select(own.and(o -> o.tradeState == 5)));
            case 4: return newestFirst(select(own.and(o -> sendOn(o, today))));
            case 5: return newestFirst(select(own.and(o -> sendOn(o, today.plusDays(1)))));
            case 6: return newestFirst(select(own.and(o -> o.tradeState == 4)));
            case 7: return bySendTime(select(own));
            default: return newestFirst(select(own));
        }
    }

    private Object getShopOrderList(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        return page(shopList(s, call.getInt("listType", 1)), s, call);
    }

    /** The orders the shop may take; orderOption "great" lists the newest first, otherwise the oldest. */
    private Object getWaitReceiveOrderList(GatewayServer.Call call) {
        Store.Shop s = call.user.shop;
        List<Order> list = s == null ? new ArrayList<>() : select(o -> takeable(o, s));
        if ("great".equals(call.get("orderOption"))) newestFirst(list);
        return page(list, s, call);
    }

    private Object shopOrderInfo(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        Order o = order(call);
        if (!concerns(o, s) && !takeable(o, s)) throw new GatewayServer.Refusal("订单不存在");
        return detail(o, s);
    }

    private Object getMyOrderCountInfo(GatewayServer.Call call) {
        Store.User user = call.user;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("waitPublish", String.valueOf(publisherList(user, 1).size()));
        data.put("waitDeal", String.valueOf(publisherList(user, 2).size()));
        data.put("trading", String.valueOf(publisherList(user, 3).size()));
        data.put("afterSale", String.valueOf(publisherList(user, 4).size()));
        data.put("waitEvaluation", String.valueOf(publisherList(user, 5).size()));
        data.put("todayCount", String.valueOf(publisherList(user, 6).size()));
        data.put("tomorrowCount", String.valueOf(publisherList(user, 7).size()));
        data.put("finish", String.valueOf(publisherList(user, 8).size()));
        data.put("fail", String.valueOf(select(o -> o.publisher == user && !o.deleted && is(o, 2, 5)).size()));
        Store.Shop s = user.shop;
        data.put("shopWaitDeal", s == null ? "0" : String.valueOf(shopList(s, 1).size()));
        data.put("waitDelivery", s == null ? "0" : String.valueOf(select(o -> o.receipt == s && is(o, 3, 1)).size()));
        data.put("delivery", s == null ? "0" : String.valueOf(select(o -> o.receipt == s && is(o, 3, 2)).size()));
        data.put("waitConfirm", s == null ? "0" : String.valueOf(select(o -> o.receipt == s && is(o, 3, 4)).size()));
        data.put("shopAfterSale", s == null ? "0" : String.valueOf(shopList(s, 3).size()));
        data.put("shopFinish", s == null ? "0" : String.valueOf(shopList(s, 6).size()));
        data.put("shopTodayCount", s == null ? "0" : String.valueOf(shopList(s, 4).size()));
        data.put("shopTomorrowCount", s == null ? "0" : String.valueOf(shopList(s, 5).size()));
        return data;
    }

    // ---- the publisher's actions

    /** Creates an unpaid order (待付款); receiptAccountCode addresses it to that account's shop. Answers its orderCode. */
    private Object addOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = new Order();
        String regionCode = call.require("regionCode", "请填写收货地址");
        o.address = call.require("address", "请填写收货地址");
        o.sendDate = call.require("sendDate", "请选择收货时间");
        try {
            LocalDate.parse(o.sendDate);
        } catch (Exception e) {
            throw new GatewayServer.Refusal("收货日期不正确");
        }
        o.goodsType = number(call.require("goodsType", "请选择订单类型"), 1);
        o.orderPictures = call.require("orderPictures", "请上传商品图片");
        o.receiverName = call.require("receiverName", "请填写收货人姓名");
        o.receiverTel = call.require("receiverTel", "请填写收货人电话");
        o.amountPrice = call.money("amountPrice", "请输入订单金额", "订单金额不正确");
        o.isTiming = "1".equals(call.get("isTiming")) ? 1 : 0;
        o.sendTimeCode = call.get("sendTimeCode");
        o.timeIntervalCode = call.get("timeIntervalCode");
        if (o.isTiming == 1) {
            try {
                LocalTime.parse(o.sendTimeCode);
            } catch (Exception e) {
                throw new GatewayServer.Refusal("请选择送达时间");
            }
        }
        String receiptAccountCode = emptyToNull(call.get("receiptAccountCode"));
        if (receiptAccountCode != null) {
            for (Store.User u : store.usersByPhone.values()) {
                if (String.valueOf(u.id).equals(receiptAccountCode)) o.appointed = u.shop;
            }
            if (o.appointed == null) throw new GatewayServer.Refusal("接单店铺不存在");
            if (o.appointed.owner == call.user) throw new GatewayServer.Refusal("不能指定自己的店铺接单");
        }
        o.id = store.nextId();
        o.orderCode = "OD" + o.id;
        o.createStamp = System.currentTimeMillis();
        o.createDate = Store.now();
        o.orderNumber = o.createDate.replaceAll("[^0-9]", "") + o.id;
        o.publisher = call.user;
        o.regionCode = regionCode;
        String[] codes = regionCode.split(",");
        o.areaCode = codes[codes.length - 1];
        StringBuilder area = new StringBuilder();
        for (String code : codes) area.append(regionName(code));
        o.area = area.toString();
        o.receiptLevel = number(call.get("receiptLevel"), 1);
        o.mark = call.get("mark");
        o.sendName = call.get("sendName");
        o.sendTel = call.get("sendTel");
        o.greetingCard = emptyToNull(call.get("greetingCard"));
        o.flowerMaterial = call.get("flowerMaterial");
        o.amount = emptyToNull(call.get("amount")) == null ? "1" : call.get("amount");
        o.orderFlag = number(call.get("orderFlag"), 0);
        o.orderMark = emptyToNull(call.get("orderMark"));
        o.orderInvoice = call.get("orderInvoice");
        state(o, 2, 1);
        orders.add(o);
        log(o, o.appointed == null ? "订单已创建，待付款" : "订单已创建，指定" + o.appointed.name + "接单，待付款");
        return o.orderCode;
    }

    /** Pays an unpaid order (or publishes again a 待发布 one) from the balance. */
    private Object payOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (!is(o, 2, 1) && o.tradeState != 1) throw new GatewayServer.Refusal("订单已付款");
        store.checkPayPassword(call.user, call.get("payPwd"));
        store.move(call.user, 6, o.amountPrice.negate(), "订单支付：" + o.orderNumber);
        o.paid = o.amountPrice;
        o.payDate = Store.now();
        if (o.appointed != null) {
            state(o, 2, 4);
            log(o, "订单已付款￥" + money(o.paid) + "，等待" + o.appointed.name + "接收");
            notify(o.appointed.owner, "您有一个指定订单待接收：" + o.orderNumber);
        } else {
            state(o, 2, o.offers.isEmpty() ? 2 : 3);
            log(o, "订单已付款￥" + money(o.paid) + "，已发布，等待店铺接单");
        }
        expire(o);
        return o.orderCode;
    }

    private Object getOfferList(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Offer f : o.offers) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("offerCode", f.offerCode);
            item.put("offerAmount", f.amount);
            item.put("shopName", f.shop.name);
            item.put("shopLogo", f.shop.headImg);
            item.put("receiptAmount", receiptAmount(f.shop));
            list.add(item);
        }
        return list;
    }

    /** Gives the order to the shop of an offer at its price; the difference is paid from the balance. */
    private Object chooseShop(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (!is(o, 2, 2, 3)) throw new GatewayServer.Refusal("当前订单状态不能选择店铺");
        String code = call.require("offerCode", "请选择报价店铺");
        Offer offer = null;
        for (Offer f : o.offers) if (f.offerCode.equals(code)) offer = f;
        if (offer == null) throw new GatewayServer.Refusal("报价不存在");
        store.checkPayPassword(call.user, call.get("payPwd"));
        BigDecimal difference = offer.amount.subtract(o.amountPrice);
        if (difference.signum() != 0) {
            store.move(call.user, 6, difference.negate(), "订单加价：" + o.orderNumber);
        }
        o.paid = o.paid.add(difference);
        o.amountPrice = offer.amount;
        take(o, offer.shop);
        log(o, "已选择" + offer.shop.name + "的报价￥" + money(offer.amount));
        return null;
    }

    private Object appendAmountPrice(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (!is(o, 2, 2, 3)) throw new GatewayServer.Refusal("当前订单状态不能追加金额");
        BigDecimal add = call.money("price", "请输入追加金额", "追加金额不正确");
        store.checkPayPassword(call.user, call.get("pwd"));
        store.move(call.user, 6, add.negate(), "订单追加金额：" + o.orderNumber);
        o.paid = o.paid.add(add);
        o.amountPrice = o.amountPrice.add(add);
        log(o, "追加金额￥" + money(add) + "，订单金额￥" + money(o.amountPrice));
        return money(o.amountPrice);
    }

    /** Gives back what the publisher paid in. */
    private void refund(Order o, BigDecimal money, String explain) throws GatewayServer.Refusal {
        if (money.signum() <= 0) return;
        store.move(o.publisher, 5, money, explain + "：" + o.orderNumber);
        o.paid = o.paid.subtract(money);
    }

    /** Pays what the platform holds to the shop's owner. */
    private void payShop(Order o, Store.Shop shop) throws GatewayServer.Refusal {
        if (o.paid.signum() <= 0) return;
        store.move(shop.owner, 5, o.paid, "订单收入：" + o.orderNumber);
        o.paid = BigDecimal.ZERO;
    }

    /** cancelTypeCode is the picked reason's number ("1" to "4"), reason its text. */
    private Object cancelOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (o.tradeState != 1 && o.tradeState != 2) throw new GatewayServer.Refusal("订单已被接单，不能取消");
        call.require("cancelTypeCode", "请选择取消原因");
        o.cancelReason = call.require("reason", "请选择取消原因");
        refund(o, o.paid, "订单取消退款");
        state(o, 4, 3);
        log(o, "订单已取消：" + o.cancelReason);
        if (o.appointed != null) notify(o.appointed.owner, "指定给您的订单已被取消：" + o.orderNumber);
        return null;
    }

    /** Receipt confirmed: the shop's owner is paid. */
    private Object confirmOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (!is(o, 3, 4)) throw new GatewayServer.Refusal("订单尚未完成配送");
        store.checkPayPassword(call.user, call.get("payPwd"));
        payShop(o, o.receipt);
        state(o, 4, 1);
        log(o, "已确认收货，订单款已付给" + o.receipt.name);
        notify(o.receipt.owner, "订单已确认完成，货款已到账：" + o.orderNumber);
        return null;
    }

    private Object deleteOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (o.tradeState != 1 && o.tradeState != 4) throw new GatewayServer.Refusal("当前订单不能删除");
        o.deleted = true;
        return null;
    }

    private Object evaluateOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        if (!is(o, 4, 1)) throw new GatewayServer.Refusal("订单不能评价");
        o.total = rating(call.get("total"));
        if (o.total <= 0) throw new GatewayServer.Refusal("请为订单评分");
        o.weight = rating(call.get("weight"));
        o.speed = rating(call.get("speed"));
        o.attitude = rating(call.get("attitude"));
        o.evaluation = call.get("desc");
        o.evaluationPictures = emptyToNull(call.get("pictures"));
        state(o, 4, 2);
        log(o, "订单已评价：" + Math.round(o.total) + "星");
        return null;
    }

    private static float rating(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- after-sales

    private List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("afterSaleCategories")) list.add(e.getAsJsonObject());
        return list;
    }

    private Object afterSaleCategory(GatewayServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : categories()) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("child")) {
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("categoryValue", e.getAsJsonObject().get("categoryValue").getAsString());
                child.put("afterSaleCode", e.getAsJsonObject().get("afterSaleCode").getAsString());
                children.add(child);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryValue", c.get("categoryValue").getAsString());
            item.put("child", children);
            list.add(item);
        }
        return list;
    }

    private void process(Order o, String name) {
        o.process.add(new String[]{name, Store.now()});
        log(o, name);
    }

    /**
     * The publisher asks for a refund (退款中) while the order is with a shop; after a refusal
     * (不同意退款) it asks again for the platform's intervention (申诉中). The money asked for is the
     * demand's share of what was paid.
     */
    private Object orderAppeal(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = mine(call);
        boolean again = is(o, 5, 2);
        if (!again && !is(o, 3, 1, 2, 4) && !is(o, 2, 4)) throw new GatewayServer.Refusal("当前订单状态不能申请售后");
        String code = call.require("afterSaleCode", "请选择售后诉求");
        Appeal appeal = null;
        for (JsonObject c : categories()) {
            for (JsonElement e : c.getAsJsonArray("child")) {
                JsonObject child = e.getAsJsonObject();
                if (child.get("afterSaleCode").getAsString().equals(code)) {
                    appeal = new Appeal();
                    appeal.categoryValue = c.get("categoryValue").getAsString();
                    appeal.demand = child.get("categoryValue").getAsString();
                    appeal.money = o.paid.multiply(child.get("percent").getAsBigDecimal())
                            .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                }
            }
        }
        if (appeal == null) throw new GatewayServer.Refusal("请选择售后诉求");
        appeal.reason = call.get("appealReason");
        appeal.images = emptyToNull(call.get("appealImg"));
        o.appeals.add(appeal);
        state(o, 5, again ? 4 : 1);
        process(o, (again ? "申请平台介入：" : "申请售后：") + appeal.demand + "￥" + money(appeal.money));
        notify(shopOf(o).owner, "订单有新的售后申请：" + o.orderNumber);
        return null;
    }

    private Object getOrderAppealInfo(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = order(call);
        Store.Shop shop = shopOf(o);
        if (o.publisher != call.user && (shop == null || shop.owner != call.user)) throw new GatewayServer.Refusal("订单不存在");
        List<Map<String, Object>> process = new ArrayList<>();
        for (String[] p : o.process) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("processName", p[0]);
            item.put("processDate", p[1]);
            process.add(item);
        }
        List<Map<String, Object>> appeals = new ArrayList<>();
        for (Appeal a : o.appeals) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryValue", a.categoryValue);
            item.put("money", money(a.money));
            item.put("appealReason", a.reason);
            item.put("appealImg", a.images);
            appeals.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("processList", process);
        data.put("appealList", appeals);
        return data;
    }

    /**
     * The shop answers a refund request (isAgree 1 agrees, 2 refuses): agreeing gives the money
     * asked back to the publisher (退款成功) and the rest to the shop; refusing leaves 不同意退款. An
     * appeal after a refusal (申诉中) is settled the same way, ending in 申诉完成.
     */
    private Object orderAppealHandle(GatewayServer.Call call) throws GatewayServer.Refusal {
        Order o = order(call);
        Store.Shop shop = shopOf(o);
        if (shop == null || shop.owner != call.user) throw new GatewayServer.Refusal("订单不存在");
        if (!is(o, 5, 1, 4)) throw new GatewayServer.Refusal("当前订单状态不能处理售后");
        boolean agree = "1".equals(call.require("isAgree", "请选择是否同意退款"));
        boolean appeal = o.actionState == 4;
        Appeal last = o.appeals.get(o.appeals.size() - 1);
        if (agree) {
            refund(o, last.money, "订单售后退款");
            payShop(o, shop);
            state(o, 5, appeal ? 5 : 3);
            process(o, shop.name + "同意退款￥" + money(last.money));
            notify(o.publisher, "售后退款已到账：" + o.orderNumber);
        } else if (appeal) {
            payShop(o, shop);
            state(o, 5, 5);
            process(o, "申诉完成：不予退款");
            notify(o.publisher, "订单申诉已完成：" + o.orderNumber);
        } else {
            state(o, 5, 2);
            process(o, shop.name + "不同意退款");
            notify(o.publisher, "商家不同意退款，可申请平台介入：" + o.orderNumber);
        }
        return null;
    }

    // ---- the shop's actions

    private void take(Order o, Store.Shop s) {
        o.receipt = s;
        o.receiptDate = Store.now();
        state(o, 3, 1);
    }

    private Object receiptOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        Order o = order(call);
        if (!takeable(o, s)) throw new GatewayServer.Refusal("订单已被接走或不可接");
        take(o, s);
        log(o, s.name + "已接单，待配送");
        notify(o.publisher, s.name + "已接单：" + o.orderNumber);
        return null;
    }

    /** Asks for a higher price for a public order. */
    private Object offerOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        Order o = order(call);
        if (!takeable(o, s) || o.appointed != null) throw new GatewayServer.Refusal("订单已被接走或不可报价");
        BigDecimal price = call.money("offerAmount", "请输入报价金额", "报价金额不正确");
        if (price.compareTo(o.amountPrice) <= 0) throw new GatewayServer.Refusal("报价需高于订单金额");
        Offer offer = offerBy(o, s);
        if (offer == null) {
            offer = new Offer();
            offer.offerCode = "OF" + store.nextId();
            offer.shop = s;
            o.offers.add(offer);
        }
        offer.amount = price;
        o.actionState = 3;
        log(o, s.name + "报价￥" + money(price));
        notify(o.publisher, s.name + "请求涨价至￥" + money(price) + "：" + o.orderNumber);
        return null;
    }

    /**
     * The shop an order is addressed to refuses it: the money goes back and the order waits to be
     * published again (待发布). A public order refused leaves the shop's waiting list.
     */
    private Object refusedOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        Order o = order(call);
        if (is(o, 2, 4) && o.appointed == s) {
            refund(o, o.paid, "指定店铺拒单退款");
            o.appointed = null;
            o.payDate = null;
            state(o, 1, 1);
            log(o, s.name + "拒绝接单，订单款已退回，订单待发布");
            notify(o.publisher, s.name + "拒绝了您的指定订单，订单款已退回：" + o.orderNumber);
        } else if (takeable(o, s)) {
            o.refusedBy.add(s);
        } else {
            throw new GatewayServer.Refusal("订单已被接走或不可拒绝");
        }
        return null;
    }

    /** type 1 starts delivery (配送中), 2 finishes it (待确认完成). */
    private Object deliveryOrder(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        Order o = order(call);
        if (o.receipt != s) throw new GatewayServer.Refusal("订单不存在");
        String type = call.get("type");
        if ("1".equals(type) && is(o, 3, 1)) {
            o.actionState = 2;
            log(o, s.name + "开始配送");
        } else if ("2".equals(type) && is(o, 3, 2)) {
            o.actionState = 4;
            log(o, s.name + "已完成配送，待确认完成");
            notify(o.publisher, "订单已送达，请确认完成：" + o.orderNumber);
        } else {
            throw new GatewayServer.Refusal("订单状态不正确");
        }
        return null;
    }

    /** The delivery pictures (addresses from the upload service, comma-joined). */
    private Object uploadPictureByShop(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop s = Store.shopOf(call.user);
        Order o = order(call);
        if (o.receipt != s) throw new GatewayServer.Refusal("订单不存在");
        if (o.tradeState != 3) throw new GatewayServer.Refusal("订单状态不正确");
        o.returnFlowerPicture = call.require("returnFlowerPicture", "至少需要上传一张图片");
        log(o, s.name + "上传了商品图片");
        return null;
    }
}
