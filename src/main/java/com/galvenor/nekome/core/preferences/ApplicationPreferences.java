/*
 * Keeps the Context given at construction; it defines no methods of its own.
 */
package com.galvenor.nekome.core.preferences;

import android.content.Context;

public final class ApplicationPreferences {
    public final Context context;

    public ApplicationPreferences(Context context) {
        this.context = context;
    }
}
