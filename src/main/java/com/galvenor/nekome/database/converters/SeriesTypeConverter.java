package com.galvenor.nekome.database.converters;

import com.galvenor.nekome.core.flags.SeriesType;

/** Stores a SeriesType as its name; the loads read it back with valueOf. */
public final class SeriesTypeConverter {
    public final String fromSeriesType(SeriesType type) {
        return type.name();
    }
}
