// Stand-in for Hilt's generated injector entry point of MainActivity.
package injectors;

import com.galvenor.nekome.ui.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
