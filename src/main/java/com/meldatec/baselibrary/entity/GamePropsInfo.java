/*
 * Plain mutable holder that the game fills before calling pay. Nothing here checks a field, so
 * unset strings stay null and an unset price stays 0.
 */
package com.meldatec.baselibrary.entity;

/** The item a player buys, as the game fills it; the price is in fen (648 is 6.48 yuan). */
public class GamePropsInfo {

    private String propsName;
    private String propsDesc;
    /**
     * An int in whole fen; billing receives it as a float divided by 100, so 648 arrives as 6.48.
     */
    private int propsPrice;
    /**
     * The example fills serverId and roleId with the same values as the role's zoneId and roleId
     * ("1" and "r-1"), so both describe one character.
     */
    private String serverId;
    private String serverName;
    /**
     * Only name and price are set in the adapter test's payment, so the server and role fields may
     * stay null.
     */
    private String roleId;
    private String roleName;

    public String getPropsName() {
        return propsName;
    }

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public String getPropsDesc() {
        return propsDesc;
    }

    public void setPropsDesc(String propsDesc) {
        this.propsDesc = propsDesc;
    }

    public int getPropsPrice() {
        return propsPrice;
    }

    public void setPropsPrice(int propsPrice) {
        this.propsPrice = propsPrice;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
