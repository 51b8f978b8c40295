/*
 * Keeps the given Context in a public final field and defines nothing else.
 */
package com.galvenor.nekome.core.preferences;

import android.content.Context;

public final class SeriesPreferences {
    public final Context context;

    public SeriesPreferences(Context context) {
        this.context = context;
    }
}
