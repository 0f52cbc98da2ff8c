/*
 * Sets up process-wide state when the app starts and exposes the single instance through static
 * getters. Android calls attachBaseContext before onCreate, so the base context is wrapped by
 * LocaleHelper with "en" before anything else runs. onCreate then stores the instance, marks the
 * environment as PRODUCTION and installs the default Realm configuration. That configuration is in
 * place before any component opens Realm.
 */
package com.zalrolio.lalkitab.utilities;

import android.content.Context;

import com.zalrolio.lalkitab.helper.LocaleHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class Application extends com.torletor.core_android_framework.BaseApplicationClass {

    private static Application applicationInstance;
    AppEnvironment appEnvironment;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInstance = this;
        this.appEnvironment = AppEnvironment.PRODUCTION;




        initRealm();

    }


    void initRealm() {
        // Set up the default Realm configuration
        Realm.init(this);
        // The database is named "default" and uses schema version 0; changing model classes
        // requires raising this number.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("default")
                .schemaVersion(0)
                .build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * Both getters return the same static field, which stays null until onCreate has run.
     */
    public static Application the() {
        return applicationInstance;
    }

    public static Application getInstance() {
        return applicationInstance;
    }


    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }


    public AppEnvironment getAppEnvironment() {
        return appEnvironment;
    }
}
