/*
 * Keeps the AccessTokenRepository and RoomDB given to its constructor in public final fields for
 * callers to use.
 */
package com.galvenor.nekome;

import com.galvenor.nekome.database.RoomDB;
import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

public final class LogoutHandler {
    public final AccessTokenRepository accessTokenRepository;
    public final RoomDB database;

    public LogoutHandler(AccessTokenRepository accessTokenRepository, RoomDB database) {
        this.accessTokenRepository = accessTokenRepository;
        this.database = database;
    }
}
