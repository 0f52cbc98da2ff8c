package com.zalrolio.lalkitab.apis.pojo.lalkitab;

import java.io.Serializable;

/** One explanation (HTML) of a Lal Kitab debt; JSON {"content"}. */
public class Debts implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }
}
