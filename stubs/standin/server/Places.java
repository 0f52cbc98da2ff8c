/* Part of the stand-in server (see StandInServer): the place table cities.csv and its look-ups. */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Places {

    /** Rows: country code, place, latitude, longitude, time zone, 1 for the capital. */
    private static final List<String[]> ROWS = new ArrayList<>();

    static {
        String[] lines = new String(StandInServer.resource("cities.csv"), StandardCharsets.UTF_8).split("\n");
        for (int i = 1; i < lines.length; i++) {
            if (!lines[i].isBlank()) {
                ROWS.add(lines[i].trim().split(","));
            }
        }
    }

    private static JsonObject city(int index) {
        String[] row = ROWS.get(index);
        JsonObject city = new JsonObject();
        city.addProperty("id", index + 1);
        city.addProperty("city", row[1]);
        city.addProperty("lat", row[2]);
        city.addProperty("lng", row[3]);
        city.addProperty("timezone", row[4]);
        return city;
    }

    /** Places of the country whose name contains the text, ignoring case; at most limit. */
    static JsonArray search(String text, String countryCode, int limit) {
        JsonArray places = new JsonArray();
        for (int i = 0; i < ROWS.size() && places.size() < limit; i++) {
            String[] row = ROWS.get(i);
            if ((countryCode == null || row[0].equalsIgnoreCase(countryCode)) && row[1].toLowerCase().contains(text.toLowerCase())) {
                places.add(city(i));
            }
        }
        return places;
    }

    static JsonObject capital(String countryCode) {
        for (int i = 0; i < ROWS.size(); i++) {
            if (ROWS.get(i)[0].equalsIgnoreCase(countryCode) && ROWS.get(i)[5].equals("1")) {
                return city(i);
            }
        }
        return null;
    }
}
