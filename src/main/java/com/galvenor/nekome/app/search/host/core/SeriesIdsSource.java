/*
 * Builds a flow from the series repository. It wraps the flow observed from the repository's
 * source together with the repository itself, then passes each emission through SeriesIdsBlock via
 * transformLatest.
 */
package com.galvenor.nekome.app.search.host.core;

import flow.FlowBlock;

import com.galvenor.nekome.datasource.series.SeriesRepository;
import com.galvenor.nekome.datasource.series.RepositorySeriesFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

public final class SeriesIdsSource {
    public final SeriesRepository repository;

    public SeriesIdsSource(SeriesRepository seriesRepository) {
        this.repository = seriesRepository;
    }

    public final ChannelFlowTransformLatest observeSeriesIds() {
        SeriesRepository seriesRepository = this.repository;
        FlowBlock seriesFlow = seriesRepository.source.observe();
        // With transformLatest, a new upstream value cancels the block still running for the
        // previous value.
        return (ChannelFlowTransformLatest) FlowKt.transformLatest(new RepositorySeriesFlow(seriesFlow, seriesRepository), new SeriesIdsBlock(null));
    }
}
