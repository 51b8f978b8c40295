/*
 * Reads the stored user and its id from the DAO, and refreshUser stores Kitsu's current user
 * through the DAO's insert; SeriesRepository depends on that stored id.
 */
package com.galvenor.nekome.datasource.user;

import com.galvenor.nekome.kitsu.user.KitsuUser;

import java.io.IOException;

import dao.UserDao;
import entities.UserEntity;
import support.UserEntityConverter;

/**
 * The signed-in user: stored in the user table, refreshed from Kitsu.
 */
public final class UserRepository {
    public final UserDao userDao;
    public final KitsuUser kitsuUser;
    public final UserEntityConverter converter;

    public UserRepository(UserDao userDao, KitsuUser kitsuUser, UserEntityConverter converter) {
        this.userDao = userDao;
        this.kitsuUser = kitsuUser;
        this.converter = converter;
    }

    public UserEntity getUser() {
        return userDao.getUser();
    }

    /** Null until a user is stored. */
    public Integer getUserId() {
        return userDao.getUserId();
    }

    /**
     * Must run before SeriesRepository.refreshSeries, which takes its user id from the row stored
     * here; a network failure propagates and nothing is inserted.
     */
    public void refreshUser() throws IOException {
        userDao.insert(kitsuUser.getUser());
    }
}
