/*
 * Gson model for a response with a code, an image base URL and a token. @SerializedName maps each
 * JSON key to its field. A missing key leaves the default: 0 for code, null for the strings.
 */
package com.velderia.namdevsamajrishtey;

import com.google.gson.annotations.SerializedName;

public class TokenResModel {
    @SerializedName("code")
    int code;

    @SerializedName("image_base_url")
    String image_base_url;

    @SerializedName("token")
    String token;

    public int getCode() {
        return code;
    }

    public String getImage_base_url() {
        return image_base_url;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setImage_base_url(String image_base_url) {
        this.image_base_url = image_base_url;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
