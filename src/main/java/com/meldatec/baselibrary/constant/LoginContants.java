package com.meldatec.baselibrary.constant;

/** The signed-in channel user, kept for the game to read when it hears the login event. */
public class LoginContants {

    private static final LoginContants INSTANCE = new LoginContants();
    /**
     * Null until a login sets it. There is one value per process, shared by every reader.
     */
    private String channelUserId;

    public static LoginContants getInstance() {
        return INSTANCE;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
