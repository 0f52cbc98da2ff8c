package com.zalrolio.lalkitab.Model;

/**
 * The birth data posted to the astrology service. JSON keys: day, month (1-12), year, hour (0-23),
 * min, sec, lat, lon, zone (the year the annual chart is asked for), ayanamsa, gender, lang.
 * Fields a constructor does not take stay unset.
 */
public class UserBasicData {

    private int day;
    private int month;
    private int year;
    private Integer hour;
    private Integer min;
    private Integer sec;
    private double lat;
    private double lon;
    private Integer zone;
    private Integer ayanamsa;
    private String gender;
    private Integer lang;

    public UserBasicData(int day, int month, int year, int hour, int minute, int second,
                         double latitude, double longitude, int zone, int ayanamsa, String gender) {
        this(day, month, year, latitude, longitude);
        this.hour = hour;
        this.min = minute;
        this.sec = second;
        this.zone = zone;
        this.ayanamsa = ayanamsa;
        this.gender = gender;
    }

    public UserBasicData(int day, int month, int year, double latitude, double longitude,
                         int zone, String gender, int language) {
        this(day, month, year, latitude, longitude);
        this.zone = zone;
        this.gender = gender;
        this.lang = language;
    }

    public UserBasicData(int day, int month, int year, double latitude, double longitude) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.lat = latitude;
        this.lon = longitude;
    }
}
