package com.galvenor.nekome.database.converters;

import com.galvenor.nekome.core.flags.SeriesStatus;

/** Stores a SeriesStatus as its name; the loads read it back with valueOf. */
public final class SeriesStatusConverter {
    public final String fromSeriesStatus(SeriesStatus status) {
        return status.name();
    }
}
