/* Stand-in for Getui push (com.igexin.sdk.message.GTTransmitMessage): a pushed message's payload bytes. */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
