// Stand-in for Dagger's MapBuilder as the components use it: a map of the expected size.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class q_2 {
    public final Map a;

    public q_2(int size) {
        this.a = new LinkedHashMap(size);
    }
}
