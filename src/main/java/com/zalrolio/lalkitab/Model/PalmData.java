package com.zalrolio.lalkitab.Model;

/**
 * A question for the astrologer, stored under the device id by the records service. JSON keys
 * are the field names; the service answers with the stored query (its id set).
 */
public class PalmData {

    public String id;
    public String deviceid;
    public String name;
    public String gender;
    public String dob;
    public String tob;
    public String place;
    public String mobile;
    public String email;
    public String pincode;
    public String query;
    public String medium;
    public String amount;
    public String source;
}
