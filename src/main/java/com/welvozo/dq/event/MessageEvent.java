package com.welvozo.dq.event;

/**
 * An EventBus message: tag says which screens should react, message carries its argument
 * (an order tab index, a city name, or "").
 */
public class MessageEvent {

    private String tag;
    private String message;

    public MessageEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
