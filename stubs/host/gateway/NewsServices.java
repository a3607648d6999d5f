/* Part of the server stand-in: the home tools (the article lists of news and FAQ, the shop's details for the invitation). */
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NewsServices {
    private NewsServices() {
    }

    static void register(GatewayServer server) {
        Store store = server.store;

        // The articles of one category, newest first, a page at a time.
        server.open("service.app.articleService.getArticleList", call -> {
            String category = call.require("articleCategoryCode", "请选择文章类型");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.contentArray("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (!category.equals(a.get("categoryCode").getAsString())) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("articleCode", a.get("articleCode").getAsString());
                item.put("articleTitle", a.get("articleTitle").getAsString());
                item.put("createTime", a.get("createTime").getAsString());
                item.put("readNum", a.get("readNum").getAsInt());
                item.put("url", store.fileUrl(a.get("picture").getAsString()));
                list.add(item);
            }
            list.sort((x, y) -> ((String) y.get("createTime")).compareTo((String) x.get("createTime")));
            return call.page(list);
        });

        // The signed-in user's shop as ShopInfoBean; null when the user has none.
        server.signed("service.shopService.getShopInfo", call -> {
            Store.Shop shop = call.user.shop;
            if (shop == null) return null;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shopName", shop.name);
            data.put("shopExplain", shop.explain);
            data.put("mobileNumber", shop.phone == null ? shop.owner.phone : shop.phone);
            data.put("qq", shop.owner.qq == null ? "" : shop.owner.qq);
            data.put("areaSize", String.valueOf(shop.orderAreaCodes.size()));
            data.put("username", shop.owner.name);
            data.put("sendAddress", shop.area + "周边" + shop.kilometre + "公里");
            data.put("address", shop.area + shop.address);
            return data;
        });
    }
}
