package com.galvenor.nekome.database.converters;

import com.galvenor.nekome.core.flags.Service;

/** Stores a Service as its name; the loads read it back with valueOf. */
public final class ServiceConverter {
    public final String fromService(Service service) {
        return service.name();
    }
}
