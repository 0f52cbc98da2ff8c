package com.zalrolio.lalkitab.apis.pojo;

/** The astrology service's access token; JSON {"token":"..."}. */
public class Token {

    private String token;

    public String getToken() {
        return token;
    }
}
