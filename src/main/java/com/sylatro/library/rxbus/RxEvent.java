/*
 * Bus events identified by an int type with an optional sender object. MainEvent adds the type
 * codes as constants, each equal to VALUE plus an offset. Instances built by the MainEvent
 * constructor carry type VALUE itself, which no named constant uses.
 */
package com.sylatro.library.rxbus;


public class RxEvent {

    /**
     * Stays 0 with the no-argument constructor, which matches no MainEvent constant.
     */
    public int type = 0;
    public Object sender = null;

    public RxEvent() {
    }

    public RxEvent(int type) {
        this.type = type;
    }

    public RxEvent(int type, Object sender) {
        this.type = type;
        this.sender = sender;
    }

    public Object getSender() {
        return this.sender;
    }

    public int getType() {
        return type;
    }

    public void setSender(Object sender) {
        this.sender = sender;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shows only type; sender is omitted.
     */
    @Override
    public String toString() {
        return "event type:" + type;
    }


    /**
     * 事件类型常量
     */
    public static class MainEvent extends RxEvent {

        /**
         * Base for every code below: SHOW_CAST_FLOATING is 100 + 1 = 101, and
         * BACK_PRESSED_SOCIAL_EVENT is 100 + 34 = 134. Offsets 1 through 39 are each used exactly
         * once, so a new code needs an offset of 40 or more to stay distinct.
         */
        public static final int VALUE = 100;
        public static final int SHOW_CAST_FLOATING = VALUE + 1;
        public static final int SHOW_QR_SCAN = VALUE + 2;
        public static final int GOT_QR_SCAN = VALUE + 3;
        public static final int START_CAST = VALUE + 4;
        public static final int STOP_CAST = VALUE + 5;
        public static final int SCREEN_ORIENTATION_PORTRAIT = VALUE + 6;
        public static final int SCREEN_ORIENTATION_SENSOR = VALUE + 7;
        public static final int SHOW_PLAYER_ACTIVITY = VALUE + 8;
        public static final int EXIT_CAST = VALUE + 9;
        public static final int CAST_PLAY_COMPLETE = VALUE + 10;
        public static final int CAST_PLAY_STARTED = VALUE + 11;
        public static final int CHILD_MODE = VALUE + 12;
        public static final int DISMISS_SELECT_DIALOG = VALUE + 13;
        public static final int BIND_CAST = VALUE + 14;
        public static final int UNBIND_CAST = VALUE + 15;
        public static final int CAST_CONNECT = VALUE + 16;
        public static final int CAST_DISCONNECT = VALUE + 17;
        public static final int CAST_PLAY = VALUE + 18;
        public static final int CAST_STOP = VALUE + 19;
        public static final int CAST_SEEK = VALUE + 20;
        public static final int CAST_UPDATE_PROGRESS_TO_PAGE = VALUE + 21;
        public static final int PAGE_UPDATE_PROGRESS_TO_CAST = VALUE + 22;
        public static final int CAST_RESUME = VALUE + 23;
        public static final int CAST_PAUSE = VALUE + 24;
        public static final int CAST_ON_CONNECT = VALUE + 25;
        public static final int CAST_ON_DISCONNECT = VALUE + 26;
        public static final int CAST_ON_LOADING = VALUE + 27;
        public static final int CAST_ON_PLAY_STARTED = VALUE + 28;
        //打开登陆页面
        public static final int OPEN_LOGIN = VALUE + 29;

        public static final int HIDE_HISTORY_RIGHT_TXT = VALUE + 30;

        public static final int SHOW_HISTORY_RIGHT_TXT = VALUE + 31;

        //切换tab
        public static final int SWITCH_TAB_ID = VALUE + 33;

        /**
         * Offset 32 comes after SWITCH_TAB_ID's 33 in the source; the values, not the declaration
         * order, are what tell events apart.
         */
        public static final int SWITCH_SOCIAL_HIDE_EVENT = VALUE + 32;

        public static final int PLAYER_FULLSCREEN_EVENT = VALUE + 35;

        //退出全屏
        public static final int PLAYER_NORMAL_EVENT = VALUE + 36;

        public static final int SCREEN_OFF_EVENT = VALUE + 37;

        public static final int LOGIN_OUT_EVENT = VALUE + 38;

        public static final int SWITCH_SOCIAL_SHOW_EVENT = VALUE + 39;

        /**
         * Offset 34 fills the gap left between 33 and 35 above.
         */
        public static final int BACK_PRESSED_SOCIAL_EVENT = VALUE + 34;

        /**
         * Sets type to VALUE, 100, so setType must be called before the event can carry one of
         * these codes.
         */
        public MainEvent() {
            super(VALUE);
        }

    }
}
