/*
 * A ViewModel holding the avatar and series-sync use cases given to its constructor in public
 * final fields; it launches no work and overrides nothing.
 */
package com.galvenor.nekome.app.login.syncing.ui;

import androidx.lifecycle.ViewModel;
import com.galvenor.nekome.app.login.syncing.core.RetrieveAvatarUseCase;
import com.galvenor.nekome.app.login.syncing.core.SyncSeriesUseCase;

public final class SyncingViewModel extends ViewModel {
    public final RetrieveAvatarUseCase retrieveAvatar;
    public final SyncSeriesUseCase syncSeries;

    public SyncingViewModel(RetrieveAvatarUseCase retrieveAvatar, SyncSeriesUseCase syncSeries) {
        this.retrieveAvatar = retrieveAvatar;
        this.syncSeries = syncSeries;
    }
}
