/* Part of the server stand-in: sign-in, SMS codes, registration, the forgotten password, the push client id and the app version. */
package gateway;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountServices {
    private AccountServices() {
    }

    static void register(GatewayServer server) {
        Store store = server.store;

        // type "1" signs in with the password, any other type with an SMS code; the token goes back as LoginBean.
        server.open("service.appLoginService.login", call -> {
            String phone = call.require("mobileNumber", "请输入手机号");
            Store.User user = store.usersByPhone.get(phone);
            if ("1".equals(call.get("type"))) {
                String password = call.require("password", "请输入密码");
                if (user == null || !user.password.equals(password)) throw new GatewayServer.Refusal("账号或密码错误");
            } else {
                String smsCode = call.require("smsCode", "请输入验证码");
                if (user == null) throw new GatewayServer.Refusal("该手机号未注册");
                store.checkSms(phone, smsCode);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", store.issueToken(user));
            return data;
        });

        // Sends a code (the runner's "sms" shows it); a code for signing in needs a registered phone.
        server.open("service.verificationCodeService.getMobileVerificationCode", call -> {
            String phone = checkPhone(call.get("mobileNumber"));
            if ("login:by:mobile".equals(call.get("cacheKey")) && !store.usersByPhone.containsKey(phone)) {
                throw new GatewayServer.Refusal("该手机号未注册");
            }
            store.sendSms(phone);
            return null;
        });

        server.open("service.appLoginService.forgotPwd", call -> {
            String phone = checkPhone(call.get("mobileNumber"));
            Store.User user = store.usersByPhone.get(phone);
            if (user == null) throw new GatewayServer.Refusal("该手机号未注册");
            String password = checkPassword(call.get("password"));
            store.checkSms(phone, call.require("smsCode", "请输入验证码"));
            user.password = password;
            return null;
        });

        server.open("service.appRegisterService.register", call -> {
            String phone = checkPhone(call.get("mobileNumber"));
            String name = call.require("username", "请输入账号");
            String password = checkPassword(call.get("password"));
            if (store.usersByPhone.containsKey(phone)) throw new GatewayServer.Refusal("该手机号已注册");
            store.checkSms(phone, call.require("smsCode", "请输入验证码"));
            Store.User user = store.addUser(phone, password);
            user.name = name;
            return null;
        });

        // One device, one push client id: it leaves any other user who had it.
        server.signed("service.appLoginService.setUserCid", call -> {
            String cid = call.require("cid", "推送服务未就绪");
            for (Store.User u : store.usersByPhone.values()) {
                if (cid.equals(u.cid)) u.cid = null;
            }
            call.user.cid = cid;
            return null;
        });

        // type "1" is Android: the version in the shape of VersionBean.
        server.open("service.system.getVersion", call -> {
            if (!"1".equals(call.get("type"))) throw new GatewayServer.Refusal("不支持的系统类型");
            JsonObject version = store.content.getAsJsonObject("version");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", version.get("version").getAsString());
            data.put("description", version.get("description").getAsString());
            data.put("androidUrl", version.get("androidUrl").getAsString());
            data.put("forceUpdate", version.get("forceUpdate").getAsBoolean());
            return data;
        });
    }

    static String checkPhone(String phone) throws GatewayServer.Refusal {
        if (phone == null || !phone.matches("1\\d{10}")) throw new GatewayServer.Refusal("请输入正确的手机号");
        return phone;
    }

    /** A new login password: 6 to 16 characters. */
    static String checkPassword(String password) throws GatewayServer.Refusal {
        if (password == null || password.length() < 6 || password.length() > 16) {
            throw new GatewayServer.Refusal("密码需输入6-16位字符");
        }
        return password;
    }
}
