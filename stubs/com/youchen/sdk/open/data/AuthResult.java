/*
 * Stand-in for the channel SDK, which no registry serves: a signed-in account, or the state of
 * one, with the code that the SDK's callbacks report.
 */
package com.youchen.sdk.open.data;

public class AuthResult {

    private final int code;
    private final String uid;
    private final String token;
    private final String idCard;
    private final String realName;

    public AuthResult(int code, String uid, String token, String idCard, String realName) {
        this.code = code;
        this.uid = uid;
        this.token = token;
        this.idCard = idCard;
        this.realName = realName;
    }

    public int getCode() {
        return code;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    @Override
    public String toString() {
        return "AuthResult{code=" + code + ", uid=" + uid + ", token=" + token + "}";
    }
}
