package com.zalrolio.lalkitab.Model;

/** A list row: an icon resource and up to three texts. */
public class HomeData {

    private final int id;
    private final String head1;
    private final String head2;
    private final String head3;

    public HomeData(int id, String head1, String head2, String head3) {
        this.id = id;
        this.head1 = head1;
        this.head2 = head2;
        this.head3 = head3;
    }

    public int getId() {
        return id;
    }

    public String getHead1() {
        return head1;
    }

    public String getHead2() {
        return head2;
    }
}
