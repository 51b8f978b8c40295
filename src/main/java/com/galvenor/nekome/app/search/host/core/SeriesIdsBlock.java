/*
 * Each list of SeriesEntity becomes a list of their ids, in the same order and with any duplicates
 * kept, and is emitted to the collector. Returning emit's result lets a suspension in the
 * collector pass through. The constructor does not use its continuation.
 */
package com.galvenor.nekome.app.search.host.core;

import java.util.ArrayList;
import java.util.List;

import entities.SeriesEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The transformLatest block of SeriesIdsSource: emits the ids of the series in each list.
 */
public final class SeriesIdsBlock implements Function3<FlowCollector<? super List<Integer>>, List<SeriesEntity>, Continuation<? super Unit>, Object> {
    public SeriesIdsBlock(Continuation<?> completion) {
    }

    @Override
    public Object invoke(FlowCollector<? super List<Integer>> collector, List<SeriesEntity> series, Continuation<? super Unit> continuation) {
        List<Integer> ids = new ArrayList<>(series.size());
        for (SeriesEntity entity : series) {
            ids.add(entity.id);
        }
        return collector.emit(ids, continuation);
    }
}
