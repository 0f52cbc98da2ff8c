package com.zalrolio.lalkitab.Model;

/** A dashboard tile: its kind (1 = image with text), its title and its icon resource. */
public class MultiViewModel {

    public int type;
    public String text;
    public int data;

    public MultiViewModel(int type, String text, int data) {
        this.type = type;
        this.text = text;
        this.data = data;
    }
}
