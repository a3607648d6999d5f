package com.app.huadaxia.bean;

/**
 * 推送消息（透传内容的 JSON）。messageType: 1 订单, 2 申请记录, 3 交易明细; voiceParams says
 * whether and which voice prompt plays.
 */
public class NotifyMsgBean {

    private String title;
    private String content;
    private String messageType;
    private String messageCode;
    private VoiceParamsBean voiceParams;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public VoiceParamsBean getVoiceParams() {
        return voiceParams;
    }

    /**
     * mutablecontent 1 plays the prompt; voiceType 1 公共订单, 2 指派订单.
     */
    public static class VoiceParamsBean {
        private int mutablecontent;
        private String voiceType;

        public int getMutablecontent() {
            return mutablecontent;
        }

        public String getVoiceType() {
            return voiceType;
        }
    }
}
