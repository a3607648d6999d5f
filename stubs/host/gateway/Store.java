/* Part of the server stand-in: its state in memory (users, tokens, SMS codes, shops, pictures) and its content. */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class Store {
    public static class User {
        public int id;
        public String phone;
        public String password;
        public String payPassword;
        public String name;
        public String headImg;
        public BigDecimal balance = BigDecimal.ZERO;
        public String cid;
        public int pushMsg = 1;
        /** The contact numbers the user sets (service.app.user.updateUser). */
        public String qq;
        public String spareNumber;
        public String airlineNumber;
        /** The Alipay binding: the auth code it was made with, null when not bound. */
        public String alipay;
        public Shop shop;
        /** The wallet's movements, oldest first. */
        public List<Trade> trades = new ArrayList<>();
    }

    /** One movement of a wallet. tradeType: 1 payment, 2 receipt, 3 top-up, 4 withdrawal, 5 order income, 6 order expense, 7 bond, 8 red packet. */
    public static class Trade {
        public int tradeType;
        public BigDecimal money;
        public BigDecimal balance;
        public String explain;
        public String createTime;
    }

    public static class Shop {
        public int id;
        public User owner;
        public String name;
        public String explain = "";
        public String phone;
        public String contactName;
        /** 1 flowers, 2 cakes: the shop's business scope. */
        public int scope = 1;
        public int level = 1;
        /** The cake level of a shop that sells both (scope 3, set by addShopApply); level is then the flower level. */
        public int cakeLevel;
        public String provinceCode;
        public String cityCode;
        public String areaCode;
        public String area = "";
        public String address = "";
        public double lng;
        public double lat;
        /** How many orders the shop takes: 0 none, 1 a few, 2 many. */
        public int businessStatus = 1;
        public String headImg;
        public BigDecimal bond = BigDecimal.ZERO;
        public int sincerity = 100;
        public int credit = 100;
        public int fabulous;
        public int kilometre = 5;
        public int pushSize = 10;
        public List<String> orderAreaCodes = new ArrayList<>();
        public List<String> shopPictures = new ArrayList<>();
        public List<String> staffPictures = new ArrayList<>();
        /** The application to open the shop and the flower and cake verifications: "1" under review, "2" refused, "3" passed ("0" none). */
        public String shopApply = "3";
        public String flowerAuth = "0";
        public String cakeAuth = "0";
    }

    private final GatewayServer server;
    private final Random random = new Random();
    public final JsonObject content = GatewayServer.loadContent();
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Every SMS the server has sent, oldest first: "phone code". */
    public final List<String> smsLog = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    Store(GatewayServer server) {
        this.server = server;
        for (Map.Entry<String, JsonElement> e : content.getAsJsonObject("pictures").entrySet()) {
            files.put(e.getKey(), picture(Integer.parseInt(e.getValue().getAsString(), 16)));
        }
        for (JsonElement e : content.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User user = addUser(a.get("phone").getAsString(), a.get("password").getAsString());
            user.name = a.get("name").getAsString();
            user.payPassword = a.get("payPassword").getAsString();
            user.balance = a.get("balance").getAsBigDecimal();
            if (a.has("alipay")) user.alipay = a.get("alipay").getAsString();
            if (a.has("shop")) {
                JsonObject s = a.getAsJsonObject("shop");
                Shop shop = addShop(user, s.get("name").getAsString());
                shop.phone = user.phone;
                shop.contactName = user.name;
                shop.scope = s.get("scope").getAsInt();
                shop.level = s.get("level").getAsInt();
                shop.provinceCode = s.get("provinceCode").getAsString();
                shop.cityCode = s.get("cityCode").getAsString();
                shop.areaCode = s.get("areaCode").getAsString();
                shop.area = s.get("area").getAsString();
                shop.address = s.get("address").getAsString();
                shop.lng = s.get("lng").getAsDouble();
                shop.lat = s.get("lat").getAsDouble();
                shop.orderAreaCodes.add(shop.areaCode);
                if (shop.scope == 1) shop.flowerAuth = "3";
                else shop.cakeAuth = "3";
            }
        }
    }

    /** A plain picture of one colour, for the content's banners and article pictures. */
    static byte[] picture(int rgb) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The address of a picture the server holds. */
    public String fileUrl(String key) {
        return server.url() + "files/" + key;
    }

    public int nextId() {
        return nextId++;
    }

    public User addUser(String phone, String password) {
        User user = new User();
        user.id = nextId();
        user.phone = phone;
        user.password = password;
        user.name = phone;
        usersByPhone.put(phone, user);
        return user;
    }

    public Shop addShop(User owner, String name) {
        Shop shop = new Shop();
        shop.id = nextId();
        shop.owner = owner;
        shop.name = name;
        owner.shop = shop;
        return shop;
    }

    public List<Shop> shops() {
        List<Shop> shops = new ArrayList<>();
        for (User u : usersByPhone.values()) if (u.shop != null) shops.add(u.shop);
        return shops;
    }

    public Shop shop(int id) {
        for (Shop s : shops()) if (s.id == id) return s;
        return null;
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    User userByToken(String token) {
        synchronized (this) {
            return tokens.get(token);
        }
    }

    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsLog.add(phone + " " + code);
        return code;
    }

    /** A code is good once. */
    public void checkSms(String phone, String code) throws GatewayServer.Refusal {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new GatewayServer.Refusal("验证码错误");
        smsCodes.remove(phone);
    }

    /**
     * Moves money into (positive) or out of (negative) a user's balance, records it and tells the
     * user in a finance message; refused when the balance would go below zero.
     */
    public Trade move(User user, int tradeType, BigDecimal amount, String explain) throws GatewayServer.Refusal {
        if (user.balance.add(amount).signum() < 0) throw new GatewayServer.Refusal("余额不足");
        user.balance = user.balance.add(amount);
        Trade trade = new Trade();
        trade.tradeType = tradeType;
        trade.money = amount;
        trade.balance = user.balance;
        trade.explain = explain;
        trade.createTime = now();
        user.trades.add(trade);
        TabServices.message(server, user, TabServices.FINANCE, "财务消息", explain + "：" + signedMoney(amount));
        return trade;
    }

    /** An amount as the app shows it: two decimals. */
    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A trade's amount as the app shows it: two decimals, with "+" when money comes in. */
    public static String signedMoney(BigDecimal value) {
        return (value.signum() > 0 ? "+" : "") + money(value);
    }

    /** The user's shop, or the refusal for a user who has none. */
    public static Shop shopOf(User user) throws GatewayServer.Refusal {
        if (user.shop == null) throw new GatewayServer.Refusal("请先申请开店");
        return user.shop;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public void checkPayPassword(User user, String payPassword) throws GatewayServer.Refusal {
        if (user.payPassword == null) throw new GatewayServer.Refusal("请先设置支付密码");
        if (!user.payPassword.equals(payPassword)) throw new GatewayServer.Refusal("支付密码错误");
    }

    /** Keeps an uploaded picture and gives back the address it is served at. */
    public String putFile(byte[] bytes, String name) {
        String key = nextId() + "_" + (name == null ? "upload.png" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(key, bytes);
        return fileUrl(key);
    }

    public JsonArray contentArray(String key) {
        return content.getAsJsonArray(key);
    }

    JsonObject article(String code) {
        for (JsonElement e : content.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("articleCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }
}
