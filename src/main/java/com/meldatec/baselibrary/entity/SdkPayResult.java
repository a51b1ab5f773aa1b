package com.meldatec.baselibrary.entity;

/** The result of a payment: error code 0 when paid, with the account charged; 1 otherwise. */
public class SdkPayResult {

    private int errorCode;
    private String errorMesage;
    /**
     * Null when payment fails. After a successful payment it holds the charged amount in yuan,
     * e.g. "6.48" for a price of 648 fen.
     */
    private String account;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMesage() {
        return errorMesage;
    }

    public void setErrorMesage(String errorMesage) {
        this.errorMesage = errorMesage;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
