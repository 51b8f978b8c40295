// Stand-in for Hilt's generated injector entry point of MainActivity.
package com.galvenor.nekome.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
