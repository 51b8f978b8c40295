/*
 * An androidx ViewModel that stores eight use-case objects and a LogoutHandler in public final
 * fields and defines no methods, so callers reach them through the fields. Unlike the collection
 * and item ViewModels it takes no SavedStateHandle, so it keeps no saved state of its own.
 */
package com.galvenor.nekome.app.settings.config.ui;

import androidx.lifecycle.ViewModel;
import com.galvenor.nekome.LogoutHandler;
import com.galvenor.nekome.app.settings.config.core.RetrievePreferencesUseCase;
import configcore.ObserveApplicationPreferenceUseCase;
import configcore.ObserveSeriesPreferenceUseCase;
import configcore.ReadApplicationPreferenceUseCase;
import configcore.ReadSeriesPreferenceUseCase;
import configcore.RetrieveUserUseCase;
import configcore.UpdateApplicationPreferenceUseCase;
import configcore.UpdateSeriesPreferenceUseCase;

public final class ConfigViewModel extends ViewModel {
    /**
     * Through this use case the ViewModel reaches both ApplicationPreferences and
     * SeriesPreferences, each of which holds an Android Context.
     */
    public final RetrievePreferencesUseCase retrievePreferences;
    public final RetrieveUserUseCase retrieveUser;
    public final UpdateSeriesPreferenceUseCase updateSeriesPreference;
    public final UpdateApplicationPreferenceUseCase updateApplicationPreference;
    public final ReadApplicationPreferenceUseCase readApplicationPreference;
    public final ObserveApplicationPreferenceUseCase observeApplicationPreference;
    public final ReadSeriesPreferenceUseCase readSeriesPreference;
    public final ObserveSeriesPreferenceUseCase observeSeriesPreference;
    public final LogoutHandler logoutHandler;

    /**
     * Each parameter has its own type, so the nine arguments cannot be swapped without a compile
     * error; none of them is null-checked.
     */
    public ConfigViewModel(RetrievePreferencesUseCase retrievePreferences, RetrieveUserUseCase retrieveUser, UpdateSeriesPreferenceUseCase updateSeriesPreference, UpdateApplicationPreferenceUseCase updateApplicationPreference, ReadApplicationPreferenceUseCase readApplicationPreference, ObserveApplicationPreferenceUseCase observeApplicationPreference, ReadSeriesPreferenceUseCase readSeriesPreference, ObserveSeriesPreferenceUseCase observeSeriesPreference, LogoutHandler logoutHandler) {
        this.retrievePreferences = retrievePreferences;
        this.retrieveUser = retrieveUser;
        this.updateSeriesPreference = updateSeriesPreference;
        this.updateApplicationPreference = updateApplicationPreference;
        this.readApplicationPreference = readApplicationPreference;
        this.observeApplicationPreference = observeApplicationPreference;
        this.readSeriesPreference = readSeriesPreference;
        this.observeSeriesPreference = observeSeriesPreference;
        this.logoutHandler = logoutHandler;
    }
}
