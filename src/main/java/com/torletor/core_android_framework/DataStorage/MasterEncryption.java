package com.torletor.core_android_framework.DataStorage;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The alias of the key in the Android key store that encrypts the library's preferences. */
class MasterEncryption {

    static String getOrCreate(KeyGenParameterSpec spec) throws GeneralSecurityException, IOException {
        return MasterKeys.getOrCreate(spec);
    }
}
