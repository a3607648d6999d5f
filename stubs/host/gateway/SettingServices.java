/* Part of the server stand-in: settings (the user's details and pictures, the push switch, the login and pay passwords, the Alipay binding). */
package gateway;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class SettingServices {
    private SettingServices() {
    }

    static void register(GatewayServer server) {
        Store store = server.store;

        server.signed("service.app.user.getUser", call -> {
            Store.User user = call.user;
            Store.Shop shop = user.shop;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isBond", user.alipay == null ? 0 : 1);
            data.put("version", store.content.getAsJsonObject("version").get("version").getAsString());
            data.put("nickName", user.name);
            data.put("alipay", user.alipay);
            data.put("isPushNotice", user.pushMsg);
            data.put("accountCode", String.valueOf(user.id));
            data.put("shopName", shop == null ? null : shop.name);
            data.put("isAudit", TabServices.verified(shop) ? 1 : 0);
            data.put("headImgUrl", user.headImg);
            // The levels of what the shop is verified for; 0 for the rest.
            data.put("shopLevel", shop != null && shop.scope != 2 && "3".equals(shop.flowerAuth) ? shop.level : 0);
            data.put("username", user.name);
            data.put("avatar", user.headImg);
            data.put("cakeShopLevel", shop != null && shop.scope != 1 && "3".equals(shop.cakeAuth)
                    ? (shop.scope == 2 ? shop.level : shop.cakeLevel) : 0);
            return data;
        });

        server.signed("service.app.user.getUserInfo", call -> {
            Store.User user = call.user;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("headImgUrl", user.headImg);
            data.put("qq", user.qq);
            data.put("mobileNumber", user.phone);
            data.put("airlineNumber", user.airlineNumber);
            data.put("spareNumber", user.spareNumber);
            data.put("username", user.name);
            return data;
        });

        // The contact numbers, as given.
        server.signed("service.app.user.updateUser", call -> {
            call.user.spareNumber = call.get("spareNumber");
            call.user.qq = call.get("qq");
            call.user.airlineNumber = call.get("airlineNumber");
            return null;
        });

        // The head picture is one the upload service holds (picCacheKey names it).
        server.signed("service.app.user.uploadHeadImg", call -> {
            String key = call.require("picCacheKey", "请先上传图片");
            if (!store.files.containsKey(key)) throw new GatewayServer.Refusal("请先上传图片");
            call.user.headImg = store.fileUrl(key);
            return null;
        });

        server.signed("service.shopApplyIntall.updateLogPictures", call -> {
            String url = call.require("shopLogo", "请先上传图片");
            if (!url.startsWith(store.fileUrl("")) || !store.files.containsKey(url.substring(store.fileUrl("").length()))) {
                throw new GatewayServer.Refusal("请先上传图片");
            }
            if (call.user.shop == null) throw new GatewayServer.Refusal("您还没有店铺");
            call.user.shop.headImg = url;
            return null;
        });

        server.signed("service.app.user.editPushMsg", call -> {
            String push = call.require("isPushNotice", "请选择推送状态");
            if (!push.equals("0") && !push.equals("1")) throw new GatewayServer.Refusal("推送状态不正确");
            call.user.pushMsg = Integer.parseInt(push);
            return null;
        });

        // The login password changes with the old one (pwd).
        server.signed("service.app.user.updatePwd", call -> {
            String old = call.require("pwd", "请输入旧登录密码");
            String password = AccountServices.checkPassword(call.get("newPwd"));
            if (call.get("rePwd") != null && !call.get("rePwd").equals(password)) throw new GatewayServer.Refusal("确认密码不一致");
            if (!call.user.password.equals(old)) throw new GatewayServer.Refusal("旧登录密码错误");
            call.user.password = password;
            return null;
        });

        // The pay password changes with an SMS code sent to the user's phone (phoneCode).
        server.signed("service.app.user.updatePayPwd", call -> {
            String code = call.require("phoneCode", "请输入验证码");
            String password = call.get("newPwd");
            if (password == null || !password.matches("\\d{6}")) throw new GatewayServer.Refusal("支付密码需为6位数字");
            if (call.get("rePwd") != null && !call.get("rePwd").equals(password)) throw new GatewayServer.Refusal("确认密码不一致");
            store.checkSms(call.user.phone, code);
            call.user.payPassword = password;
            return null;
        });

        // The binding record: null when not bound.
        server.signed("service.app.user.getUserAlipayInfo", call -> {
            if (call.user.alipay == null) return null;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("authCode", call.user.alipay);
            return data;
        });

        // The string OpenAuthTask is started with; target_id names this request.
        server.signed("service.app.user.getAliPayAuthorUrl", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("authInfo", "apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user"
                    + "&target_id=" + UUID.randomUUID().toString().replace("-", ""));
            return data;
        });

        server.signed("service.app.user.bindAliPay", call -> {
            call.user.alipay = call.require("authCode", "支付宝授权失败");
            return null;
        });

        server.signed("service.app.user.unbindAlipay", call -> {
            if (call.user.alipay == null) throw new GatewayServer.Refusal("未绑定支付宝");
            call.user.alipay = null;
            return null;
        });
    }
}
