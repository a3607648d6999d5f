/*
 * Handles callbacks from the Getui push SDK's GTIntentService. Most callbacks only write a log
 * line. The client-id callback rebroadcasts the id to app receivers. Transmitted messages are
 * parsed from their JSON payload into a NotifyMsgBean, which can play a voice clip and always
 * posts a notification. The message type picks which activity the notification opens.
 */
package com.app.huadaxia.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.NotifyMsgBean;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderDetailActivity;
import com.app.huadaxia.mvp.ui.activity.user.DealDetailActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.solnevel.mvpframe.utils.Logger;
import com.solnevel.mvpframe.utils.NotificationUtils;

public class HdxIntentService extends GTIntentService {

    /**
     * Each call creates its own MediaPlayer and releases it in the completion listener. Several
     * pushes arriving close together therefore play independently, and no player is kept after its
     * clip ends.
     */
    private static void playVoice(Context context, int resId) {
        MediaPlayer player = MediaPlayer.create(context, resId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }



    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.e("onReceiveServicePid");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.e("PUSH_LOG onReceiveClientId s = "+clientid);
        // Receivers must listen for this exact action. The client id also goes in the "str" extra;
        // MainActivity reads it from PushManager instead.
        Intent i =  new Intent("com.app.huadaxia.BROADCAST_GET_CID");
        i.putExtra("str",clientid);
        context.sendBroadcast(i);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Logger.e("PUSH_LOG onReceiveMessageData "+ new String(msg.getPayload()));

        // The payload bytes are decoded with the platform default charset, and Gson maps the JSON
        // onto NotifyMsgBean by field name.
        NotifyMsgBean msgBean = new Gson().fromJson(new String(msg.getPayload()),NotifyMsgBean.class);
        //voiceType  1:公共订单 2: 指派订单
        int mutablecontent = msgBean.getVoiceParams().getMutablecontent();
        // Sound plays only when mutablecontent is 1. Within that, voiceType "1" plays the
        // public-order clip and "2" the assigned-order clip; any other voiceType stays silent, but
        // a notification is still posted below.
        if (mutablecontent == 1) {
            //播放语音提醒
            switch (msgBean.getVoiceParams().getVoiceType()) {
                case "1":
                /*公共订单*/
                    playVoice(context, R.raw.shop_public_order);
                    break;
                case "2":
                    /*指派订单*/
                    playVoice(context, R.raw.shop_assign_order);
                    break;
            }

        }
        // The intent has no target until the switch sets one. Type "1" opens the order detail with
        // the message code and fixed status, type and listType extras. Types "2" and "3" open
        // their screens with no extras, and every other type falls back to MainActivity.
        Intent intent = new Intent();
        switch (msgBean.getMessageType()) {
            case "1":
                intent.setClass(context, OrderDetailActivity.class);
                intent.putExtra("str", msgBean.getMessageCode());
                intent.putExtra("str_status","已接单");
                intent.putExtra("type",1);
                intent.putExtra("listType",3);
                break;
            case "2":
                intent.setClass(context, ApplyLogActivity.class);
                break;
            case "3":
                intent.setClass(context, DealDetailActivity.class);
                break;
            default:
                intent.setClass(context, MainActivity.class);
                break;
        }
        // The notification id is the current millisecond count modulo 1000, so it always lies in
        // 0–999. For example, 12345 ms gives id 345.
        NotificationUtils.notify(context,(int) (System.currentTimeMillis() % 1000),msgBean.getTitle(),msgBean.getContent(),intent);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.e("PUSH_LOG onReceiveOnlineState b= "+online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.e("PUSH_LOG onReceiveCommandResult "+cmdMessage.toString());
    }

    /**
     * Arrived and clicked SDK notification messages are only logged; unlike transmitted payloads,
     * they start no activity.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Logger.e("PUSH_LOG onNotificationMessageArrived "+msg.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Logger.e("PUSH_LOG onNotificationMessageClicked "+msg.getContent());
    }
}
