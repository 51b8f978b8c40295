package com.galvenor.nekome.database.converters;

import com.galvenor.nekome.core.flags.UserSeriesStatus;

/** Stores a UserSeriesStatus as its name; the loads read it back with valueOf. */
public final class UserSeriesStatusConverter {
    public final String fromUserSeriesStatus(UserSeriesStatus status) {
        return status.name();
    }
}
