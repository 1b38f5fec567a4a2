/*
 * Holds a Domain string and a Token string, each stored and returned unchanged and null until set.
 */
package com.solnevik.health.models;

/**
 * @name 上传的接口返回对象
 */
public class UploadModel {


    private String Domain;

    private String Token;


    public String getDomain() {
        return Domain;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

}
