package app.di;

/**
 * Base of ViewModelComponentImpl, which exposes its view model providers keyed by class name.
 */
public abstract class ViewModelComponentBase implements viewmodels.ViewModelFactory.ViewModelMapEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
