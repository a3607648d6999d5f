/* Part of the server stand-in: the wallet (top-up, withdrawal, transfer, details), the bond and the sincerity score. */
package gateway;

import static gateway.Store.money;
import static gateway.Store.shopOf;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds wallet, bond and sincerity endpoints to handlers. register makes one instance per server,
 * keeps it in a weak map keyed by that server so payOrders can find it later, and registers each
 * handler under a signed endpoint name. Handlers read parameters through the call, refuse bad
 * input with a message, and record money through the store's move with a trade type, negating
 * amounts that leave the user. Alipay top-ups and bonds only add an unpaid PayOrder to this
 * instance's list and return an order string. The minimum bond sums the per-level amounts in the
 * content's wallet.bondLevels for the kinds a shop's scope covers.
 */
public final class WalletServices {
    /** An order handed to Alipay for a top-up or a bond. The Alipay stand-in never pays, so it stays unpaid. */
    public static class PayOrder {
        public String outTradeNo;
        public Store.User user;
        /** "recharge" or "bond". */
        public String kind;
        public BigDecimal amount;
        public String status = "unpaid";
        public String createTime;
    }

    /** Each server's wallet services. */
    private static final Map<GatewayServer, WalletServices> byServer = new WeakHashMap<>();

    private final Store store;
    private final List<PayOrder> payOrders = new ArrayList<>();

    private WalletServices(GatewayServer server) {
        this.store = server.store;
    }

    static void register(GatewayServer server) {
        WalletServices wallet = new WalletServices(server);
        synchronized (byServer) {
            byServer.put(server, wallet);
        }
        server.signed("finance.recharge.onlineRecharge", wallet::onlineRecharge);
        server.signed("service.app.applyWithdrawService.withdrawApply", wallet::withdrawApply);
        server.signed("service.app.allRechargeService.getWallet", wallet::getWallet);
        server.signed("service.app.transactionDetailService.getTransactionDetailList", wallet::getTransactionDetailList);
        server.signed("service.app.playerTransferService.getTransferAccount", wallet::getTransferAccount);
        server.signed("service.app.playerTransferService.confirmTransfer", wallet::confirmTransfer);
        server.signed("service.shopService.getShopMinBond", wallet::getShopMinBond);
        server.signed("service.app.bondService.addBond", wallet::addBond);
        server.signed("finance.bond.addBond", wallet::addBondByAlipay);
        server.signed("service.app.bondService.getBond", wallet::getBond);
        server.signed("service.shopMyInfo.getShopMyInfoSincerityUser", wallet::getSincerity);
    }

    /** The Alipay orders the server has handed out, oldest first. */
    public static List<PayOrder> payOrders(GatewayServer server) {
        synchronized (byServer) {
            return byServer.get(server).payOrders;
        }
    }

    /** The bond a shop must keep at least: its level's amount for each kind it sells (content "wallet.bondLevels"). */
    static BigDecimal minBond(Store store, Store.Shop shop) {
        BigDecimal sum = BigDecimal.ZERO;
        String flower = levelBond(store, "flower", flowerLevel(shop));
        String cake = levelBond(store, "cake", cakeLevel(shop));
        if (flower != null) sum = sum.add(new BigDecimal(flower));
        if (cake != null) sum = sum.add(new BigDecimal(cake));
        return sum;
    }

    private static int flowerLevel(Store.Shop shop) {
        return shop.scope == 1 || shop.scope == 3 ? shop.level : 0;
    }

    private static int cakeLevel(Store.Shop shop) {
        if (shop.scope == 2) return shop.level;
        return shop.scope == 3 ? shop.cakeLevel : 0;
    }

    private static String levelBond(Store store, String kind, int level) {
        if (level == 0) return null;
        JsonObject levels = store.content.getAsJsonObject("wallet").getAsJsonObject("bondLevels").getAsJsonObject(kind);
        return levels.has(String.valueOf(level)) ? levels.get(String.valueOf(level)).getAsString() : null;
    }

    /** An unpaid order and the order string that the app hands to Alipay's PayTask. */
    private Map<String, Object> payOrder(Store.User user, String kind, BigDecimal amount, String subject) {
        PayOrder order = new PayOrder();
        order.outTradeNo = ("bond".equals(kind) ? "BZ" : "CZ")
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + store.nextId();
        order.user = user;
        order.kind = kind;
        order.amount = amount;
        order.createTime = Store.now();
        payOrders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderInfo", "out_trade_no=" + order.outTradeNo + "&total_amount=" + money(amount)
                + "&subject=" + subject + "&buyer=" + user.phone);
        return data;
    }

    private Object onlineRecharge(GatewayServer.Call call) throws GatewayServer.Refusal {
        BigDecimal amount = call.money("rechargeMoney", "请输入大于0的金额", "请输入大于0的金额");
        if (!"2".equals(call.get("type"))) throw new GatewayServer.Refusal("请选择支付方式");
        return payOrder(call.user, "recharge", amount, "账户充值");
    }

    private Object withdrawApply(GatewayServer.Call call) throws GatewayServer.Refusal {
        BigDecimal amount = call.money("withdrawAmount", "请输入提现金额", "请输入提现金额");
        if (call.user.payPassword == null) throw new GatewayServer.Refusal("请设置支付密码");
        if (call.user.alipay == null) throw new GatewayServer.Refusal("请绑定支付宝");
        store.checkPayPassword(call.user, call.get("payPwd"));
        store.move(call.user, 4, amount.negate(), "提现到支付宝");
        return null;
    }

    private Object getWallet(GatewayServer.Call call) {
        Store.User user = call.user;
        BigDecimal recharge = BigDecimal.ZERO;
        BigDecimal withdraw = BigDecimal.ZERO;
        BigDecimal redbag = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal expenditure = BigDecimal.ZERO;
        for (Store.Trade t : user.trades) {
            if (t.tradeType == 3) recharge = recharge.add(t.money);
            if (t.tradeType == 4) withdraw = withdraw.add(t.money.negate());
            if (t.tradeType == 8) redbag = redbag.add(t.money);
            if (t.tradeType == 2 || t.tradeType == 5 || t.tradeType == 8) income = income.add(t.money);
            if (t.tradeType == 1 || t.tradeType == 6) expenditure = expenditure.add(t.money);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(user.balance));
        data.put("frozen", money(BigDecimal.ZERO));
        data.put("totalRecharge", money(recharge));
        data.put("totalWithdraw", money(withdraw));
        data.put("totalRedbag", money(redbag));
        data.put("totalExpenditure", money(expenditure));
        data.put("totalIncome", money(income));
        data.put("bond", money(user.shop == null ? BigDecimal.ZERO : user.shop.bond));
        data.put("version", null);
        return data;
    }

    /** Newest first, optionally of one trade type; paged by page (from 1) and rows. */
    private Object getTransactionDetailList(GatewayServer.Call call) {
        String tradeType = call.get("tradeType");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = call.user.trades.size() - 1; i >= 0; i--) {
            Store.Trade t = call.user.trades.get(i);
            if (tradeType != null && !tradeType.isEmpty() && !tradeType.equals(String.valueOf(t.tradeType))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("tradeType", t.tradeType);
            item.put("tradeMoney", Store.signedMoney(t.money));
            item.put("createTime", t.createTime);
            item.put("operationBalance", money(t.balance));
            item.put("tradeExplain", t.explain);
            list.add(item);
        }
        return call.page(list);
    }

    /** The receiving account, found by the phone number typed. */
    private Store.User receiver(GatewayServer.Call call, String key) throws GatewayServer.Refusal {
        Store.User receiver = store.usersByPhone.get(call.require(key, "请输入用户名查询").trim());
        if (receiver == null) throw new GatewayServer.Refusal("该用户不存在");
        if (receiver == call.user) throw new GatewayServer.Refusal("不能给自己转账");
        return receiver;
    }

    private Object getTransferAccount(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.User receiver = receiver(call, "username");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accountCode", String.valueOf(receiver.id));
        data.put("headImgUrl", receiver.headImg);
        data.put("username", receiver.phone);
        return data;
    }

    private Object confirmTransfer(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.User receiver = receiver(call, "trAccountCode");
        BigDecimal amount = call.money("trAmount", "请输入正确的转账金额", "请输入正确的转账金额");
        store.checkPayPassword(call.user, call.get("payPwd"));
        String note = call.get("trExplain") == null ? "" : "（" + call.get("trExplain") + "）";
        store.move(call.user, 1, amount.negate(), "转账给" + receiver.name + note);
        store.move(receiver, 2, amount, "收到" + call.user.name + "的转账" + note);
        return null;
    }

    private Object getShopMinBond(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        int flower = flowerLevel(shop);
        int cake = cakeLevel(shop);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("flowerLevel", flower == 0 ? null : String.valueOf(flower));
        data.put("cakeLevel", cake == 0 ? null : String.valueOf(cake));
        data.put("flowerBond", levelBond(store, "flower", flower));
        data.put("cakeBond", levelBond(store, "cake", cake));
        return data;
    }

    private Object addBond(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        BigDecimal amount = call.money("expenditureAmount", "请输入充值金额", "请输入充值金额");
        store.checkPayPassword(call.user, call.get("payPwd"));
        store.move(call.user, 7, amount.negate(), "缴纳保证金");
        shop.bond = shop.bond.add(amount);
        return null;
    }

    private Object addBondByAlipay(GatewayServer.Call call) throws GatewayServer.Refusal {
        shopOf(call.user);
        BigDecimal amount = call.money("bondMoney", "请输入充值金额", "请输入充值金额");
        return payOrder(call.user, "bond", amount, "缴纳保证金");
    }

    /** Returns part of the bond to the balance. */
    private Object getBond(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        BigDecimal amount = call.money("expenditureAmount", "请输入提现金额", "请输入提现金额");
        store.checkPayPassword(call.user, call.get("payPwd"));
        if (amount.compareTo(shop.bond) > 0) throw new GatewayServer.Refusal("保证金不足");
        shop.bond = shop.bond.subtract(amount);
        store.move(call.user, 7, amount, "保证金退回余额");
        return null;
    }

    /** The shop's sincerity score and the items it has earned it with. */
    private Object getSincerity(GatewayServer.Call call) throws GatewayServer.Refusal {
        Store.Shop shop = shopOf(call.user);
        List<Map<String, Object>> items = new ArrayList<>();
        if ("3".equals(shop.shopApply)) items.add(item("开店申请已通过"));
        if ("3".equals(shop.flowerAuth)) items.add(item("鲜花店认证已通过"));
        if ("3".equals(shop.cakeAuth)) items.add(item("蛋糕店认证已通过"));
        if (shop.bond.signum() > 0) {
            items.add(item(shop.bond.compareTo(minBond(store, shop)) >= 0 ? "保证金充足" : "已缴纳保证金"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalScore", String.valueOf(shop.sincerity));
        data.put("tips", store.content.getAsJsonObject("wallet").get("sincerityTips").getAsString());
        data.put("scoreList", items);
        return data;
    }

    private static Map<String, Object> item(String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        return item;
    }
}
