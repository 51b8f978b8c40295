package tokenstore;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's private preferences file for the Kitsu tokens. */
public final class TokenPreferences {
    public final SharedPreferences preferences;

    public TokenPreferences(Context context) {
        preferences = context.getSharedPreferences("kitsu_tokens", Context.MODE_PRIVATE);
    }
}
