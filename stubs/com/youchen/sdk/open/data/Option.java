/*
 * Stand-in for the channel SDK, which no registry serves: the game's parameters for register.
 */
package com.youchen.sdk.open.data;

import android.text.TextUtils;

public class Option {

    private String promoteId;
    private String promoteAccount;
    private String gameId;
    private String gameName;
    private String accessKey;
    private boolean debug;

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The name of the first required value that is empty or "0", or null when all are set. */
    public String missingRequired() {
        String[][] required = {{"promoteId", promoteId}, {"promoteAccount", promoteAccount},
                {"gameId", gameId}, {"gameName", gameName}, {"accessKey", accessKey}};
        for (String[] value : required) {
            if (TextUtils.isEmpty(value[1]) || "0".equals(value[1])) {
                return value[0];
            }
        }
        return null;
    }

    public static class Builder {

        private final Option option = new Option();

        public Builder setPromoteId(String promoteId) {
            option.promoteId = promoteId;
            return this;
        }

        public Builder setPromoteAccount(String promoteAccount) {
            option.promoteAccount = promoteAccount;
            return this;
        }

        public Builder setGameId(String gameId) {
            option.gameId = gameId;
            return this;
        }

        public Builder setGameName(String gameName) {
            option.gameName = gameName;
            return this;
        }

        public Builder setAccessKey(String accessKey) {
            option.accessKey = accessKey;
            return this;
        }

        public Builder setDebug(boolean debug) {
            option.debug = debug;
            return this;
        }

        public Option build() {
            return option;
        }
    }
}
