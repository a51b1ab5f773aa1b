/*
 * Holds every role attribute as a String, including numeric ones such as level, VIP level, balance
 * and combat power. The game passes them already formatted as text ("12", "4500"), and nothing
 * here parses or checks them.
 */
package com.meldatec.baselibrary.entity;

/** The player's role, as the game fills it for the channel's role upload. */
public class RolesInfo {

    /**
     * Identifies the server the role is on; the example uses the same id as
     * GamePropsInfo.serverId.
     */
    private String zoneId;
    private String zoneName;
    /**
     * An upload with only zoneId and roleId set succeeds once an account is signed in, so every
     * other field may be left null.
     */
    private String roleId;
    private String roleName;
    private String leval;
    private String vipLevel;
    /**
     * Text, not a number, so a value like "300" reaches the channel exactly as the game wrote it.
     */
    private String balance;
    private String profession;
    private String roleCombat;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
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

    public String getLeval() {
        return leval;
    }

    public void setLeval(String leval) {
        this.leval = leval;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getRoleCombat() {
        return roleCombat;
    }

    public void setRoleCombat(String roleCombat) {
        this.roleCombat = roleCombat;
    }
}
