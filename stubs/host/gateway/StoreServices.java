/* Part of the server stand-in: the store's settings and pictures, its order areas, and the applications to open and verify a shop. */
package gateway;

import static gateway.Store.shopOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreServices {
    /** One line of a shop's apply log. type: 1 licence and identity verification, 2 shop level. isAudit: "1" under review, "2" refused, "3" passed. */
    static class ApplyLog {
        Store.Shop shop;
        int type;
        String content;
        String applyDate;
        String auditDate;
        String isAudit = "1";
        String auditMemo;
    }

    /** The papers sent with a verification, kept for the reviewer. */
    static class Verification {
        Store.Shop shop;
        String applyType;
        Map<String, String> papers = new LinkedHashMap<>();
        String createTime;
    }

    private static final String[] FLOWER_LEVELS = {"", "大众花店", "精品花店", "高端花店"};
    private static final String[] CAKE_LEVELS = {"", "大众蛋糕店", "精品蛋糕店", "高端蛋糕店"};
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;
    private final List<ApplyLog> applyLogs = new ArrayList<>();
    private final List<Verification> verifications = new ArrayList<>();
    /** When each shop last changed its delivery range and its push count: once a day. */
    private final Map<Store.Shop, Long> kilometreChanged = new HashMap<>();
    private final Map<Store.Shop, Long> pushSizeChanged = new HashMap<>();

    private StoreServices(GatewayServer server) {
        this.store = server.store;
    }

    static void register(GatewayServer server) {
        StoreServices shops = new StoreServices(server);
        server.signed("service.shopApplyIntall.getIndexShopInstallAll", shops::getIndexShopInstallAll);
        server.signed("service.shopApplyIntall.getShopIndex", shops::getShopIndex);
        server.signed("service.shopApplyIntall.updateShopIndexNameOrArea", shops::updateShopIndexNameOrArea);
        server.signed("service.shopApplyIntall.updateShopExplain", shops::updateShopExplain);
        server.signed("service.shopApplyIntall.getKilometre", shops::getKilometre);
        server.signed("service.shopApplyIntall.updateKilometre", shops::updateKilometre);
        server.signed("service.shopApplyIntall.getPushSize", shops::getPushSize);
        server.signed("service.shopApplyIntall.updatePushUser", shops::updatePushUser);
        server.signed("service.shopApplyIntall.updateShopLngArea", shops::updateShopLngArea);
        server.signed("service.shopApplyIntall.updateShopPictures", call -> shops.updatePictures(call, "environmentPictures", true));
        server.signed("service.shopApplyIntall.updateStaffPictures", call -> shops.updatePictures(call, "teamShowPictures", false));
        server.signed("service.shopService.qryUserAreaList", shops::qryUserAreaList);
        server.signed("service.shopService.addShopApply", shops::addShopApply);
        server.signed("service.shopService.getShopApplyInfo", shops::getShopApplyInfo);
        server.signed("service.shopService.addAuthentication", call -> shops.addAuthentication(call, true));
        server.signed("service.shopService.addAuthenticationAgain", call -> shops.addAuthentication(call, false));
    }

    private JsonObject settings() {
        return store.content.getAsJsonObject("store");
    }

    /** The province, city or district of the content's regions with this code, or null. */
    private JsonObject region(String code) {
        for (JsonElement p : settings().getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            if (province.get("regionCode").getAsString().equals(code)) return province;
            for (JsonElement c : province.getAsJsonArray("cityList")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("regionCode").getAsString().equals(code)) return city;
                for (JsonElement a : city.getAsJsonArray("areaList")) {
                    if (a.getAsJsonObject().get("regionCode").getAsString().equals(code)) return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private String regionName(String code) {
        JsonObject region = region(code);
        return region == null ? code : region.get("regionName").getAsString();
    }

    private static Map<String, Object> area(String code, String name) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("regionCode", code);
        area.put("regionName", name);
        return area;
    }

    private static double coordinate(String value, double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String join(List<String> values) {
        return String.join(",", values);
    }

    /** The shop's order areas by name, comma-joined. */
    private String orderAreaNames(Store.Shop shop) {
        List<String> names = new ArrayList<>();
        for (String code : shop.orderAreaCodes) names.add(regionName(code));
        return join(names);
    }

    private Object getIndexShopInstallAll(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        Map<String, Object> environment = new LinkedHashMap<>();
        environment.put("environmentPictures", join(shop.shopPictures));
        Map<String, Object> explain = new LinkedHashMap<>();
        explain.put("shopExplain", shop.explain);
        Map<String, Object> logo = new LinkedHashMap<>();
        logo.put("shopLogo", shop.headImg);
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("address", shop.address);
        place.put("areaAddress", shop.area);
        place.put("lat", String.valueOf(shop.lat));
        place.put("lng", String.valueOf(shop.lng));
        Map<String, Object> team = new LinkedHashMap<>();
        team.put("teamShowPictures", join(shop.staffPictures));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("qq", null);
        info.put("shopCode", String.valueOf(shop.id));
        info.put("area", shop.area);
        info.put("spareNumber", null);
        info.put("shopName", shop.name);
        info.put("airlineNumber", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("environment", environment);
        data.put("shopExplain", explain);
        data.put("shopLog", logo);
        data.put("lngOrLat", place);
        data.put("team", team);
        data.put("shopUserInfo", info);
        return data;
    }

    private Object getShopIndex(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        boolean flowerPassed = "3".equals(shop.flowerAuth);
        boolean cakePassed = "3".equals(shop.cakeAuth);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("area", shop.provinceCode == null ? "" : shop.provinceCode + "," + shop.cityCode + "," + shop.areaCode);
        data.put("region", orderAreaNames(shop));
        data.put("airlineNumber", 0);
        data.put("shopName", shop.name);
        data.put("shopExplain", shop.explain.isEmpty() ? 0 : 1);
        data.put("isPush", shop.pushSize);
        data.put("address", shop.address);
        data.put("lng", String.valueOf(shop.lng));
        data.put("lat", String.valueOf(shop.lat));
        data.put("isAirlineNumber", 0);
        data.put("isSpareNumber", 0);
        data.put("isRegion", shop.orderAreaCodes.isEmpty() ? 0 : 1);
        data.put("isKilometre", shop.kilometre);
        data.put("isMobileNumber", shop.phone == null ? 0 : 1);
        data.put("isQq", 0);
        data.put("isSpareQq", 0);
        data.put("shopPictures", shop.shopPictures.size());
        data.put("headPictures", shop.headImg == null ? 0 : 1);
        data.put("staffPictures", shop.staffPictures.size());
        data.put("headImgUrl", shop.headImg);
        data.put("areaAddress", shop.area);
        data.put("isAuditCertification", flowerPassed || cakePassed ? 1 : 0);
        data.put("isAuditBusinLicense", flowerPassed || cakePassed ? 1 : 0);
        data.put("licensAndRealname", flowerPassed || cakePassed ? 1 : 0);
        return data;
    }

    /** isNameOrArea "1": the name; "2": the region codes "province,city,district", its text, the address and lng/lat. */
    private Object updateShopIndexNameOrArea(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        if ("1".equals(call.get("isNameOrArea"))) {
            shop.name = call.require("shopName", "请输入店铺名").trim();
            return null;
        }
        if (!"2".equals(call.get("isNameOrArea"))) throw new GatewayServer.Refusal("参数错误");
        String[] codes = call.require("area", "请选择所在区域").split(",");
        if (codes.length != 3 || region(codes[2]) == null) throw new GatewayServer.Refusal("请选择所在区域");
        String address = call.require("address", "请输入详细地址");
        if (!codes[1].equals(shop.cityCode)) {
            // A shop that moves to another city takes orders in its new district until it chooses again.
            shop.orderAreaCodes.clear();
            shop.orderAreaCodes.add(codes[2]);
        }
        shop.provinceCode = codes[0];
        shop.cityCode = codes[1];
        shop.areaCode = codes[2];
        String areaAddress = call.get("areaAddress");
        shop.area = areaAddress == null || areaAddress.isEmpty()
                ? regionName(codes[0]) + regionName(codes[1]) + regionName(codes[2]) : areaAddress;
        shop.address = address;
        shop.lng = coordinate(call.get("lng"), shop.lng);
        shop.lat = coordinate(call.get("lat"), shop.lat);
        return null;
    }

    private Object updateShopExplain(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        String explain = call.get("shopExplain");
        shop.explain = explain == null ? "" : explain.trim();
        return null;
    }

    /** The options of a list in the content, and the one that has this value (or a plain one if none has it). */
    private Map<String, Object> choices(String list, String valueKey, int value) {
        JsonArray options = settings().getAsJsonArray(list);
        List<Map<String, Object>> optionList = new ArrayList<>();
        Map<String, Object> userSelect = null;
        for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("pushFrequencyCode", o.get("pushFrequencyCode").getAsString());
            option.put(valueKey, o.get(valueKey).getAsString());
            optionList.add(option);
            if (o.get(valueKey).getAsString().equals(String.valueOf(value))) userSelect = option;
        }
        if (userSelect == null) {
            userSelect = new LinkedHashMap<>();
            userSelect.put("pushFrequencyCode", "");
            userSelect.put(valueKey, String.valueOf(value));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("optionList", optionList);
        data.put("userSelect", userSelect);
        return data;
    }

    /** The value of the option with this code, or the refusal. */
    private int chosen(String list, String valueKey, String code) throws GatewayServer.Refusal {
        for (JsonElement e : settings().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("pushFrequencyCode").getAsString().equals(code)) return o.get(valueKey).getAsInt();
        }
        throw new GatewayServer.Refusal("请勾选设置项");
    }

    private static void oncePerDay(Map<Store.Shop, Long> changed, Store.Shop shop) throws GatewayServer.Refusal {
        Long last = changed.get(shop);
        if (last != null && System.currentTimeMillis() - last < DAY) throw new GatewayServer.Refusal("设置成功1天后才能再次更改");
        changed.put(shop, System.currentTimeMillis());
    }

    private Object getKilometre(GatewayServer.Call call) throws GatewayServer.Refusal {
        return choices("kilometres", "kilometre", shopOf(call.user).kilometre);
    }

    private Object updateKilometre(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        int kilometre = chosen("kilometres", "kilometre", call.get("pushFrequencyCode"));
        oncePerDay(kilometreChanged, shop);
        shop.kilometre = kilometre;
        return null;
    }

    private Object getPushSize(GatewayServer.Call call) throws GatewayServer.Refusal {
        return choices("pushSizes", "frequency", shopOf(call.user).pushSize);
    }

    private Object updatePushUser(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        int pushSize = chosen("pushSizes", "frequency", call.get("pushFrequencyCode"));
        oncePerDay(pushSizeChanged, shop);
        shop.pushSize = pushSize;
        return null;
    }

    /** The districts of the shop's city, and those it takes orders in. */
    private Object qryUserAreaList(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        List<Map<String, Object>> areaList = new ArrayList<>();
        JsonObject city = shop.cityCode == null ? null : region(shop.cityCode);
        if (city != null && city.has("areaList")) {
            for (JsonElement e : city.getAsJsonArray("areaList")) {
                JsonObject a = e.getAsJsonObject();
                areaList.add(area(a.get("regionCode").getAsString(), a.get("regionName").getAsString()));
            }
        }
        List<Map<String, Object>> userAreaList = new ArrayList<>();
        for (String code : shop.orderAreaCodes) userAreaList.add(area(code, regionName(code)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userAreaList", userAreaList);
        data.put("areaList", areaList);
        data.put("areaSize", userAreaList.size());
        return data;
    }

    /** regionCode: the chosen districts' codes, comma-joined; they must be districts of the shop's city. */
    private Object updateShopLngArea(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        List<String> codes = new ArrayList<>();
        for (String code : call.require("regionCode", "请选择接单区域").split(",")) {
            JsonObject area = region(code.trim());
            if (area == null || !area.has("parentRegionCode")
                    || !area.get("parentRegionCode").getAsString().equals(shop.cityCode)) {
                throw new GatewayServer.Refusal("只能选择店铺所在城市的区域");
            }
            if (!codes.contains(code.trim())) codes.add(code.trim());
        }
        shop.orderAreaCodes.clear();
        shop.orderAreaCodes.addAll(codes);
        return null;
    }

    /** The store's or the staff's pictures: at most three addresses, comma-joined. */
    private Object updatePictures(GatewayServer.Call call, String key, boolean shopPictures) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        List<String> urls = new ArrayList<>();
        for (String url : call.require(key, "请上传图片").split(",")) {
            if (!url.trim().isEmpty()) urls.add(url.trim());
        }
        if (urls.size() > 3) throw new GatewayServer.Refusal("最多上传3张图片");
        List<String> pictures = shopPictures ? shop.shopPictures : shop.staffPictures;
        pictures.clear();
        pictures.addAll(urls);
        return null;
    }

    private static String levelName(String[] names, String level) {
        try {
            return names[Integer.parseInt(level)];
        } catch (Exception e) {
            return null;
        }
    }

    private ApplyLog log(Store.Shop shop, int type, String content) {
        ApplyLog log = new ApplyLog();
        log.shop = shop;
        log.type = type;
        log.content = content;
        log.applyDate = Store.now();
        applyLogs.add(log);
        return log;
    }

    /** The application to open a shop: it is created at once and stays under review ("1"). */
    private Object addShopApply(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.User user = call.user;
        if (user.shop != null) throw new GatewayServer.Refusal("您已申请过店铺");
        String flowerLevel = call.get("shopLevel");
        String cakeLevel = call.get("cakeShopLevel");
        String flowerName = levelName(FLOWER_LEVELS, flowerLevel);
        String cakeName = levelName(CAKE_LEVELS, cakeLevel);
        if (flowerName == null && cakeName == null) throw new GatewayServer.Refusal("请选择店铺等级");
        String phone = call.require("mobileNumber", "请输入电话号码").trim();
        String name = call.require("shopName", "请输入店铺名称").trim();
        String[] codes = call.require("regionCodes", "请选择所在区域").split(",");
        if (codes.length != 3 || region(codes[2]) == null) throw new GatewayServer.Refusal("请选择所在区域");
        String lat = call.require("lat", "请选择详细地址");
        Store.Shop shop = store.addShop(user, name);
        shop.shopApply = "1";
        shop.phone = phone;
        shop.contactName = user.name;
        if (flowerName != null && cakeName != null) {
            shop.scope = 3;
            shop.level = Integer.parseInt(flowerLevel);
            shop.cakeLevel = Integer.parseInt(cakeLevel);
        } else {
            shop.scope = flowerName != null ? 1 : 2;
            shop.level = Integer.parseInt(flowerName != null ? flowerLevel : cakeLevel);
        }
        shop.provinceCode = codes[0];
        shop.cityCode = codes[1];
        shop.areaCode = codes[2];
        String areaName = call.get("areaName");
        shop.area = areaName == null ? "" : areaName.replace(",", "");
        String address = call.get("address");
        shop.address = address == null ? "" : address;
        shop.lat = coordinate(lat, 0);
        shop.lng = coordinate(call.get("lng"), 0);
        shop.orderAreaCodes.add(shop.areaCode);
        String level = flowerName != null && cakeName != null ? flowerName + "+" + cakeName
                : flowerName != null ? flowerName : cakeName;
        log(shop, 2, "申请开店：" + name + "（" + level + "）");
        return null;
    }

    /** type "1": the licence and identity verifications; "2": the shop level applications. Newest first. */
    private Object getShopApplyInfo(GatewayServer.Call call) {
        int type = call.getInt("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = applyLogs.size() - 1; i >= 0; i--) {
            ApplyLog log = applyLogs.get(i);
            if (log.shop != call.user.shop || log.type != type) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("content", log.content);
            item.put("applyDate", log.applyDate);
            item.put("auditDate", log.auditDate);
            item.put("isAudit", log.isAudit);
            item.put("auditMemo", log.auditMemo);
            list.add(item);
        }
        return list;
    }

    /**
     * The licences (applyType 1 flowers, 2 cakes, 3 both) with, the first time, the identity
     * cards of the owner and the legal person; again (for the other kind of shop) with the level
     * wanted. The verification stays under review ("1").
     */
    private Object addAuthentication(GatewayServer.Call call, boolean first) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        String applyType = call.get("applyType");
        if (!Arrays.asList("1", "2", "3").contains(applyType)) throw new GatewayServer.Refusal("请选择认证类型");
        boolean flower = !"2".equals(applyType);
        boolean cake = !"1".equals(applyType);
        List<String> required = new ArrayList<>();
        if (first) required.addAll(Arrays.asList("cardPositive", "cardNegative", "legalCardPositive", "legalCardNegative", "legalName", "legalIDCard"));
        if (flower) required.addAll(Arrays.asList("licenseImgUrl", "registerNo"));
        if (cake) required.addAll(Arrays.asList("businessLicenseUrl", "businessLicenseNo", "foodLicenseUrl", "foodLicenseNo"));
        Verification verification = new Verification();
        verification.shop = shop;
        verification.applyType = applyType;
        verification.createTime = Store.now();
        for (String key : required) verification.papers.put(key, call.require(key, "请补充完资料"));
        String levelName = null;
        if (!first) {
            levelName = levelName(flower && !cake ? FLOWER_LEVELS : CAKE_LEVELS, call.get("shopLevel"));
            if (levelName == null) throw new GatewayServer.Refusal("请选择店铺等级");
        }
        if ((flower && "1".equals(shop.flowerAuth)) || (cake && "1".equals(shop.cakeAuth))) {
            throw new GatewayServer.Refusal("认证审核中，请耐心等待");
        }
        verifications.add(verification);
        if (flower) shop.flowerAuth = "1";
        if (cake) shop.cakeAuth = "1";
        String kind = flower && cake ? "鲜花店+蛋糕店" : flower ? "鲜花店" : "蛋糕店";
        log(shop, 1, kind + "认证：" + (cake ? "营业执照、食品经营许可证" : "营业执照")
                + (first ? "，法人身份证" : ""));
        if (!first) log(shop, 2, kind + "等级申请：" + levelName);
        return null;
    }
}
