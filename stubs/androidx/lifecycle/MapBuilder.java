// Stand-in for Dagger's MapBuilder as the components use it: a map of the expected size.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    public final Map contributions;

    public MapBuilder(int size) {
        this.contributions = new LinkedHashMap(size);
    }
}
