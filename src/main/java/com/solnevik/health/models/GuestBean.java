/*
 * Holds a guest user's id and login token together with a main body state type id, a guest flag
 * stored as an int, and the server's current time.
 */
package com.solnevik.health.models;

public class GuestBean {
    /**
     * UserMainBodyStateTypeId: 0

     * GuestUserId : string
     * 游客ID

     * LoginToken : 游客Token
     */

    private String GuestUserId;
    private String LoginToken;
    private int UserMainBodyStateTypeId;
    /**
     * Kept as an int rather than a boolean, and this class offers no conversion, so callers
     * compare the number themselves.
     */
    private int IsGuestUser;

    /**
     * Kept as a long; this class fixes no unit for it.
     */
    private long ServerCurrentTime;

    public String getGuestUserId() {
        return GuestUserId;
    }

    public void setGuestUserId(String GuestUserId) {
        this.GuestUserId = GuestUserId;
    }

    public String getLoginToken() {
        return LoginToken;
    }

    public void setLoginToken(String LoginToken) {
        this.LoginToken = LoginToken;
    }

    public int getUserMainBodyStateTypeId() {
        return UserMainBodyStateTypeId;
    }

    public void setUserMainBodyStateTypeId(int UserMainBodyStateTypeId) {
        this.UserMainBodyStateTypeId = UserMainBodyStateTypeId;
    }

    public int getIsGuestUser() {
        return IsGuestUser;
    }

    public void setIsGuestUser(int isGuestUser) {
        IsGuestUser = isGuestUser;
    }

    public long getServerCurrentTime() {
        return ServerCurrentTime;
    }

    public void setServerCurrentTime(long serverCurrentTime) {
        ServerCurrentTime = serverCurrentTime;
    }

}
