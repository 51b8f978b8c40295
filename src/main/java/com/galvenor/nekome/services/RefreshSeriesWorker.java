/*
 * WorkManager job that runs the series repository's refresh. It succeeds when the refresh returns
 * and asks for a retry when it throws IOException, such as when a Kitsu request fails.
 */
package com.galvenor.nekome.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galvenor.nekome.datasource.series.SeriesRepository;
import com.galvenor.nekome.datasource.user.UserRepository;

import java.io.IOException;

/**
 * Stores every series of the signed-in user's Kitsu library.
 */
public final class RefreshSeriesWorker extends Worker {
    public final SeriesRepository seriesRepository;
    public final UserRepository userRepository;

    public RefreshSeriesWorker(Context context, WorkerParameters parameters, SeriesRepository seriesRepository, UserRepository userRepository) {
        super(context, parameters);
        this.seriesRepository = seriesRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Result doWork() {
        try {
            // doWork runs on WorkManager's background thread, so this blocking call with its
            // network and database work can run here.
            seriesRepository.refreshSeries();
            return Result.success();
        } catch (IOException e) {
            // Only IOException leads to a retry. Any other exception escapes doWork.
            return Result.retry();
        }
    }
}
