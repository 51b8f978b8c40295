/*
 * Refreshes the stored collection for whoever is in the user table: UserProviderBinder supplies
 * the id through UserRepository, KitsuLibrary fetches that user's library, and the DAO's insertAll
 * stores it. A user must therefore be stored first, for example by UserRepository.refreshUser.
 */
package com.galvenor.nekome.datasource.series;

import com.galvenor.nekome.binders.UserProviderBinder;
import com.galvenor.nekome.kitsu.library.KitsuLibrary;

import java.io.IOException;

import dao.SeriesDao;
import support.Checks;

/**
 * The collection: stored in the series table (source), refreshed from the user's Kitsu library.
 */
public final class SeriesRepository {
    public final SeriesDao source;
    public final KitsuLibrary kitsuLibrary;
    public final UserProviderBinder userProvider;
    public final Checks checks;

    public SeriesRepository(SeriesDao source, KitsuLibrary kitsuLibrary, UserProviderBinder userProvider, Checks checks) {
        this.source = source;
        this.kitsuLibrary = kitsuLibrary;
        this.userProvider = userProvider;
        this.checks = checks;
    }

    public void refreshSeries() throws IOException {
        Integer userId = userProvider.provideUserId();
        // With no stored user it fails before any network call, leaving the series table
        // untouched.
        if (userId == null) {
            throw new IOException("No user is signed in");
        }
        source.insertAll(kitsuLibrary.getLibrary(userId));
    }
}
