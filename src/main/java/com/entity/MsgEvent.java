package com.entity;

/**
 * EventBus event carrying a payment result: msg names the screen, num the outcome.
 */
public class MsgEvent {

    private String msg;
    private String num;

    public MsgEvent(String msg, String num) {
        this.msg = msg;
        this.num = num;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
