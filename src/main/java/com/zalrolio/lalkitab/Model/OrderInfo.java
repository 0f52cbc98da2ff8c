package com.zalrolio.lalkitab.Model;

import java.util.List;

/**
 * A shop order sent to the records service: the buyer's details, the items and the payment.
 * JSON keys are the field names.
 */
public class OrderInfo {

    public String orderid;
    public String deviceid;
    public String name;
    public String mobile;
    public String email;
    public String address;
    public String pincode;
    public String amount;
    public String pay_mode;
    public String pay_status;
    public List<Item> items;

    public static class Item {
        public String pid;
        public String name;
        public String size;
        public String price;
        public String quantity;

        public Item(String pid, String name, String size, String price, String quantity) {
            this.pid = pid;
            this.name = name;
            this.size = size;
            this.price = price;
            this.quantity = quantity;
        }
    }
}
