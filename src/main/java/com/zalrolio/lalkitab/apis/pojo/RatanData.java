package com.zalrolio.lalkitab.apis.pojo;

import java.io.Serializable;

/** A variant of a gemstone in the shop's catalogue: JSON {"name","weight","price"}. */
public class RatanData implements Serializable {

    private String name;
    private String weight;
    private String price;
}
