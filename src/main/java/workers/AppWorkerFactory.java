package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's factory: creates a worker by its class name through the factory under that key.
 * An unknown name gives null, so WorkManager falls back to its default factory.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<Object>> factories;

    public AppWorkerFactory(Map<String, Provider<Object>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider<Object> provider = factories.get(workerClassName);
        return provider == null ? null : ((WorkerAssistedFactory) provider.get()).create(context, parameters);
    }
}
