/*
 * An androidx ViewModel holding a SavedStateHandle and five use-case objects in public final
 * fields, with no methods of its own. Three of those use cases hold a SeriesRepository and two
 * hold a SeriesPreferences, so this ViewModel reaches storage and preferences only through them.
 */
package com.galvenor.nekome.app.series.item.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.galvenor.nekome.app.series.item.core.BuildTitleUseCase;
import com.galvenor.nekome.app.series.item.core.DeleteItemUseCase;
import com.galvenor.nekome.app.series.item.core.GetImageUseCase;
import com.galvenor.nekome.app.series.item.core.RetrieveItemUseCase;
import com.galvenor.nekome.app.series.item.core.UpdateItemUseCase;

public final class ItemViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final RetrieveItemUseCase retrieveItem;
    public final UpdateItemUseCase updateItem;
    public final DeleteItemUseCase deleteItem;
    public final BuildTitleUseCase buildTitle;
    public final GetImageUseCase getImage;

    /**
     * Stores each argument unchanged; every parameter has a distinct type, so a misordered
     * argument fails to compile.
     */
    public ItemViewModel(SavedStateHandle savedStateHandle, RetrieveItemUseCase retrieveItem, UpdateItemUseCase updateItem, DeleteItemUseCase deleteItem, BuildTitleUseCase buildTitle, GetImageUseCase getImage) {
        this.savedStateHandle = savedStateHandle;
        this.retrieveItem = retrieveItem;
        this.updateItem = updateItem;
        this.deleteItem = deleteItem;
        this.buildTitle = buildTitle;
        this.getImage = getImage;
    }
}
