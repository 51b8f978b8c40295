package com.galvenor.nekome.database;

import androidx.room.RoomDatabase;

import dao.SeriesDao;
import dao.UserDao;

/** The app's database (version 5): the user table and the series table. Room finds RoomDB_Impl. */
public abstract class RoomDB extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract SeriesDao seriesDao();
}
