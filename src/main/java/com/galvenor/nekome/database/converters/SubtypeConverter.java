package com.galvenor.nekome.database.converters;

import com.galvenor.nekome.core.flags.Subtype;

/** Stores a Subtype as its name; the loads read it back with valueOf. */
public final class SubtypeConverter {
    public final String fromSubtype(Subtype subtype) {
        return subtype.name();
    }
}
