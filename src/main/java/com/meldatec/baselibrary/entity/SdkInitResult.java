package com.meldatec.baselibrary.entity;

/** The result of a channel SDK's initialisation: error code 0 on success, 1 on failure. */
public class SdkInitResult {

    /**
     * Starts at 0, the success code, so a result built without setErrorCode reads as success.
     */
    private int errorCode;
    private String errorMesage;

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
}
