/*
 * Presents a FlowBlock as a kotlinx Flow of series lists: collect hands the collector and
 * continuation straight to the block, so emissions, suspension and cancellation all come from it.
 */
package com.galvenor.nekome.datasource.series;

import flow.FlowBlock;

import java.util.List;

import entities.SeriesEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The repository's series: each list the DAO's flow emits, handed on to the collector.
 */
public final class RepositorySeriesFlow implements Flow<List<SeriesEntity>> {
    public final FlowBlock<List<SeriesEntity>> upstream;
    public final SeriesRepository repository;

    public RepositorySeriesFlow(FlowBlock<List<SeriesEntity>> upstream, SeriesRepository repository) {
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public Object collect(FlowCollector<? super List<SeriesEntity>> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}
