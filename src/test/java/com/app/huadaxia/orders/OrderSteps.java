/*
 * Lets tests act as any account without the UI. call issues a token for the account directly from
 * the server's store and posts the service name and field pairs as a form to api/web/execute. It
 * asserts that the reply's code is 200 and returns its data. add and publish create orders through
 * call, while taken and delivered chain the shop's calls to reach later stages. order, state, user
 * and balance read the store directly, each holding the store's monitor while they read.
 */
package com.app.huadaxia.orders;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gateway.OrderServices;
import gateway.Store;
import host.Phone;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.time.LocalDate;

/**
 * What another account does to an order while the phone under test looks on: the same services
 * the app calls, sent over the server's HTTP as that account.
 */
public final class OrderSteps {
    private final Phone phone;

    public OrderSteps(Phone phone) {
        this.phone = phone;
    }

    /** Calls a service as the account and answers its data; the call must succeed. */
    public JsonElement call(String mobileNumber, String service, String... fields) throws IOException {
        String token;
        synchronized (phone.server.store) {
            // The token is issued directly, with no login call, so mobileNumber must already be a
            // key of usersByPhone.
            token = phone.server.store.issueToken(phone.server.store.usersByPhone.get(mobileNumber));
        }
        FormBody.Builder form = new FormBody.Builder().add("service", service);
        // fields come in name, value pairs; for example ("orderCode", code, "payPwd", "123456")
        // adds two fields. An odd count makes fields[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(phone.server.url() + "api/web/execute")
                .header("Authorization", "Bearer " + token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The whole reply is used as the assertion message, so a failing call shows the
            // server's code and msg.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            // data can be any JSON element. add reads it as the new order's code string.
            return reply.get("data");
        }
    }

    /** An unpaid order of 红玫瑰 to 天河区 for tomorrow, addressed to the shop of appointedTo if given. */
    public String add(String mobileNumber, String price, String appointedTo) throws IOException {
        return add(mobileNumber, price, appointedTo, "红玫瑰");
    }

    public String add(String mobileNumber, String price, String appointedTo, String goods) throws IOException {
        // The send date is always tomorrow on the machine's clock, so the date stays in the future
        // on any day the tests run. receiptAccountCode is the appointed user's id, or an empty
        // string when no shop is named.
        return call(mobileNumber, "service.appOrderService.addOrder",
                "regionCode", "440000,440100,440106", "address", "天河路3号",
                "sendDate", LocalDate.now().plusDays(1).toString(), "timeIntervalCode", "11",
                "goodsType", "1", "orderPictures", phone.server.store.fileUrl("banner-1.png"),
                "receiverName", "王五", "receiverTel", "13700000000", "amountPrice", price,
                "flowerMaterial", goods, "receiptAccountCode", appointedTo == null ? "" : String.valueOf(user(appointedTo).id))
                .getAsString();
    }

    /** A paid order (published, or addressed to a shop). */
    public String publish(String mobileNumber, String price, String appointedTo) throws IOException {
        return publish(mobileNumber, price, appointedTo, "红玫瑰");
    }

    public String publish(String mobileNumber, String price, String appointedTo, String goods) throws IOException {
        String orderCode = add(mobileNumber, price, appointedTo, goods);
        // Pays with 123456, the password the tests use for the publisher.
        call(mobileNumber, "service.appOrderService.payOrder", "orderCode", orderCode, "payPwd", "123456");
        return orderCode;
    }

    /** 13800000002's order of 100.00, taken by 13800000001's shop. */
    public String taken() throws IOException {
        String orderCode = publish("13800000002", "100", null);
        // The shop account 13800000001 takes the published order through receiptOrder.
        call("13800000001", "service.appReceiptService.receiptOrder", "orderCode", orderCode);
        return orderCode;
    }

    /** Taken and delivered with a picture: waiting for the publisher's confirmation. */
    public String delivered() throws IOException {
        String orderCode = taken();
        call("13800000001", "service.appReceiptService.uploadPictureByShop", "orderCode", orderCode,
                "returnFlowerPicture", phone.server.store.fileUrl("banner-2.png"));
        // The shop uploads its picture first, then calls deliveryOrder with type 1 and then type
        // 2, which leaves the order waiting for the publisher to confirm.
        call("13800000001", "service.appReceiptService.deliveryOrder", "orderCode", orderCode, "type", "1");
        call("13800000001", "service.appReceiptService.deliveryOrder", "orderCode", orderCode, "type", "2");
        return orderCode;
    }

    public OrderServices.Order order(String orderCode) {
        synchronized (phone.server.store) {
            return OrderServices.order(phone.server, orderCode);
        }
    }

    public String state(String orderCode) {
        OrderServices.Order o = order(orderCode);
        synchronized (phone.server.store) {
            // order takes and releases the lock itself, and the two fields are then read under a
            // second hold. For example, tradeState 2 and actionState 1 give "2/1".
            return o.tradeState + "/" + o.actionState;
        }
    }

    public Store.User user(String mobileNumber) {
        synchronized (phone.server.store) {
            return phone.server.store.usersByPhone.get(mobileNumber);
        }
    }

    public String balance(String mobileNumber) {
        synchronized (phone.server.store) {
            // user takes the same lock again, which Java monitors allow. toPlainString keeps the
            // stored scale without an exponent, for example 380.00.
            return user(mobileNumber).balance.toPlainString();
        }
    }
}
