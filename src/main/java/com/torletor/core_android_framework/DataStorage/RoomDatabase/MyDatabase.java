package com.torletor.core_android_framework.DataStorage.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The library's log database; Room opens it through the hand-written MyDatabase_Impl. */
@Database(entities = {DB_LogTable.class}, version = 2, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    private static MyDatabase instance;

    public abstract DAO dao();

    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "core_android_framework.db").build();
        }
        return instance;
    }
}
