/*
 * WorkManager job that has the user repository refresh the stored user. An IOException becomes a
 * retry instead of a failure.
 */
package com.galvenor.nekome.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galvenor.nekome.datasource.user.UserRepository;

import java.io.IOException;

/**
 * Stores the signed-in user as Kitsu has it now.
 */
public final class RefreshUserWorker extends Worker {
    public final UserRepository userRepository;

    public RefreshUserWorker(Context context, WorkerParameters parameters, UserRepository userRepository) {
        super(context, parameters);
        this.userRepository = userRepository;
    }

    @Override
    public Result doWork() {
        try {
            // This is a blocking call, which is allowed because doWork runs off the main thread.
            userRepository.refreshUser();
            return Result.success();
        } catch (IOException e) {
            // A retry lets WorkManager run the job again later, for example after a lost
            // connection.
            return Result.retry();
        }
    }
}
