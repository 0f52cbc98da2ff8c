package com.zalrolio.lalkitab.view;

import com.zalrolio.lalkitab.Model.City;
import com.zalrolio.lalkitab.apis.API;
import com.zalrolio.lalkitab.apis.APIClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Looks places up on the records service: up to 50 whose name matches the text, in a country. */
public class DateTimeInteractor {

    public interface OnPlacesFound {
        void onPlaces(ArrayList<City> places);

        void onError();
    }

    /** Only a "1" (trending) search delivers its answer, as in the other place lookups. */
    public void findPlaces(String searchText, String trending, String countryCode, OnPlacesFound listener) {
        API api = APIClient.getClient().create(API.class);
        api.getCity(searchText, countryCode, "50", trending).enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                if (!trending.equalsIgnoreCase("1")) {
                    return;
                }
                if (!response.isSuccessful() || response.body() == null) {
                    listener.onError();
                } else {
                    ArrayList<City> places = new ArrayList<>(response.body());
                    Collections.sort(places);
                    listener.onPlaces(places);
                }
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                listener.onError();
            }
        });
    }
}
