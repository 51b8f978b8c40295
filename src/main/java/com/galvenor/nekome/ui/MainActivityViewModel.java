/*
 * View model for the main activity. It holds the token repository, application preferences, logout
 * handler and token provider it is built with, and it declares no behaviour of its own.
 */
package com.galvenor.nekome.ui;

import androidx.lifecycle.ViewModel;
import authtoken.KitsuTokenProvider;
import com.galvenor.nekome.LogoutHandler;
import com.galvenor.nekome.core.preferences.ApplicationPreferences;
import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

/**
 * MainActivity obtains it through ViewModelProvider, so one instance outlives recreation of the
 * activity.
 */
public final class MainActivityViewModel extends ViewModel {
    public final AccessTokenRepository accessTokenRepository;
    public final ApplicationPreferences applicationPreferences;
    public final LogoutHandler logoutHandler;
    public final KitsuTokenProvider tokenProvider;

    public MainActivityViewModel(AccessTokenRepository accessTokenRepository, ApplicationPreferences applicationPreferences, LogoutHandler logoutHandler, KitsuTokenProvider tokenProvider) {
        this.accessTokenRepository = accessTokenRepository;
        this.applicationPreferences = applicationPreferences;
        this.logoutHandler = logoutHandler;
        this.tokenProvider = tokenProvider;
    }
}
