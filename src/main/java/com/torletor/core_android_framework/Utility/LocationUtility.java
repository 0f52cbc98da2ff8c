/*
 * Asks for location permission, then gets one high-accuracy device fix, turns it into an address
 * with a reverse geocode, and hands the result to a callback the caller supplies. Creating the
 * object starts everything: the constructor prepares a blocking progress dialog and calls
 * checkPermission, which either requests the permissions or starts getAccurateLocation. That
 * method checks the device's location settings first, then subscribes to fused location updates.
 * The first result is geocoded, reported through onSuccess, and the subscription is removed.
 * Settings failures and geocoder IOExceptions go to onError instead. The activity, the callback
 * and the dialog are shared by every step.
 */
package com.torletor.core_android_framework.Utility;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtility {
    private Activity activity;
    private LocationUpdateCallback locationUpdateCallback;
    /**
     * Shown when a fix is requested and dismissed on the first result or on a settings failure; it
     * is not cancelable, so the user cannot close it while waiting.
     */
    private ProgressDialog progressDialog;

    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Preferred update rate of 10 000 ms; the fastest rate below is half of it, 5 000 ms.
     */
    private final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    private final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * The whole permission and lookup flow starts from here, and results arrive later,
     * asynchronously, through locationUpdateCallback.
     */
    public LocationUtility(Activity activity, LocationUpdateCallback locationUpdateCallback) {
        this.activity = activity;
        this.locationUpdateCallback = locationUpdateCallback;
        this.progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        checkPermission();
    }

    /**
     * Reached only from checkPermission, on the branch where both location permissions are already
     * granted.
     */
    private void getAccurateLocation() {
        progressDialog.show();

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);

        // The callback is kept in a field so the same instance can be passed to
        // removeLocationUpdates after the first result, which turns the continuous request into a
        // single fix.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                progressDialog.dismiss();
                Location lastLocation = locationResult.getLastLocation();

                // Uses the default locale so address text comes back in the device's language;
                // getFromLocation does a blocking lookup on this callback's thread and can throw
                // IOException.
                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                List<Address> addresses = null;

                try {
                    addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
                    String address = "";
                    String city = "";
                    String state = "";
                    String country = "";
                    String postalCode = "";
                    String knownName = "";
                    // With no match, all six text fields stay "" and the success callback still
                    // fires with the raw coordinates.
                    if (addresses != null && addresses.size() > 0) {
                        address = addresses.get(0).getAddressLine(0);
                        city = addresses.get(0).getLocality();
                        state = addresses.get(0).getAdminArea();
                        country = addresses.get(0).getCountryName();
                        postalCode = addresses.get(0).getPostalCode();
                        knownName = addresses.get(0).getFeatureName();
                    }
                    locationUpdateCallback.onSuccess(new LocationMaster(address, city, state, country, postalCode, knownName, lastLocation.getLatitude(), lastLocation.getLongitude()));
                } catch (IOException e) {
                    e.printStackTrace();
                    locationUpdateCallback.onError(e.getLocalizedMessage());
                }
                // Remove location callback
                fusedLocationClient.removeLocationUpdates(mLocationCallback).addOnCompleteListener(activity, task -> {

                });
            }
        };

        // The same high-accuracy request object is used for the settings check and for the actual
        // update request, so both agree on interval and priority.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();

        // Updates are requested only after the settings check passes, on Looper.myLooper(), the
        // looper of the thread running this success listener, so onLocationResult is delivered
        // there. Both listeners are tied to the activity, so they are dropped if it stops before
        // the check completes.
        settingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(activity, locationSettingsResponse ->
                        fusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper()))
                .addOnFailureListener(activity, e -> {
                    progressDialog.dismiss();
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        // Shows the system dialog for turning location on, and its outcome reaches
                        // the activity's onActivityResult with request code 100. A failure to
                        // launch the dialog is ignored.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                rae.startResolutionForResult(activity, 100);
                            } catch (IntentSender.SendIntentException sie) {
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Log.e("TAG", errorMessage);
                    }
                    // Runs after every failure branch, so onError is reported even when the
                    // resolution dialog has just been shown.
                    locationUpdateCallback.onError(e.getMessage());
                });
    }

    private void checkPermission() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is non-zero as soon as
        // either permission is missing; both must be granted before a fix is requested.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                + ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)) != PackageManager.PERMISSION_GRANTED) {
            // While a rationale is due, an indefinite Snackbar waits for ENABLE, which requests
            // the permissions.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                Snackbar.make(activity.findViewById(android.R.id.content),
                        "Please Grant Permissions for smooth flow",
                        Snackbar.LENGTH_INDEFINITE).setAction(
                        "ENABLE",
                        v -> activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, 1212)
                ).show();
            } else {
                // The result goes to the activity's onRequestPermissionsResult with request code
                // 1212; the lookup itself starts only on the granted branch below.
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 1212);
            }
        } else {
            getAccurateLocation();
        }
    }

    /**
     * Maps null to "" so the LocationMaster getters never return null.
     */
    private String nullChecker(String data) {
        if (data == null) return "";
        else return data;
    }

    /**
     * Receives the outcome of one lookup: onSuccess with the geocoded fix, or onError with the
     * exception's message, which may be null.
     */
    public interface LocationUpdateCallback {

        void onSuccess(LocationMaster locationMaster);

        void onError(String message);

    }

    /**
     * A non-static inner class, so each instance needs an enclosing LocationUtility; its fields
     * are set once in the constructor and exposed only through getters.
     */
    public class LocationMaster {
        private String address;
        private String city;
        private String state;
        private String country;
        private String postalCode;
        private String knownName;
        private double latitude;
        private double longitude;

        public LocationMaster(String address, String city, String state, String country, String postalCode, String knownName, double latitude, double longitude) {
            this.address = StaticClass.getInstance().nullChecker(address);
            this.city = StaticClass.getInstance().nullChecker(city);
            this.state = StaticClass.getInstance().nullChecker(state);
            this.country = StaticClass.getInstance().nullChecker(country);
            this.postalCode = StaticClass.getInstance().nullChecker(postalCode);
            this.knownName = StaticClass.getInstance().nullChecker(knownName);
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * With this constructor every text field is null, which the getters turn into "", and both
         * coordinates are 0.0.
         */
        public LocationMaster() {
        }

        public String getAddress() {
            return nullChecker(address);
        }

        public String getCity() {
            return nullChecker(city);
        }

        public String getState() {
            return nullChecker(state);
        }

        public String getCountry() {
            return nullChecker(country);
        }

        public String getPostalCode() {
            return nullChecker(postalCode);
        }

        public String getKnownName() {
            return nullChecker(knownName);
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
