/*
 * The launcher activity builds its dependency graph by hand. It starts from the application's
 * singleton component, builds a retained component and then an activity component. The activity
 * component injects this activity's fields and supplies the factory that creates its view model.
 */
package com.galvenor.nekome.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentHolder;
import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponent;
import app.di.SingletonComponent;

import com.galvenor.nekome.App;
import com.galvenor.nekome.core.preferences.ApplicationPreferences;

/**
 * The launcher: joins the app's components, is injected, and takes its view model.
 */
public final class MainActivity extends ComponentActivity {
    public ApplicationPreferences preferences;
    public MainActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast requires that the application is App and that its component is a
        // SingletonComponent; otherwise it throws ClassCastException.
        SingletonComponent singletonComponent = (SingletonComponent) ((App) getApplication()).generatedComponent();
        ActivityComponentHolder holder = new ActivityRetainedComponent(singletonComponent.retainedComponentBuilder().singletonComponent).activityComponentBuilder();
        ActivityComponentImpl component = new ActivityComponentImpl(holder.singletonComponent, holder.activityRetainedComponent);
        // The fields are injected before super.onCreate, so they are already set during the
        // superclass's own creation work.
        component.injectMainActivity(this);
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same MainActivityViewModel across configuration changes.
        // It uses the component's factory only when it has no instance yet.
        viewModel = new ViewModelProvider(this, component.getHiltInternalFactoryFactory()).get(MainActivityViewModel.class);
    }
}
