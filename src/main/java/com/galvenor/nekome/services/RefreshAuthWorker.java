/*
 * WorkManager job that asks the token repository to refresh the stored tokens. It reports success
 * when the refresh returns. On an IOException it asks WorkManager to run it again later.
 */
package com.galvenor.nekome.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galvenor.nekome.datasource.auth.AccessTokenRepository;
import com.galvenor.nekome.datasource.user.UserRepository;

import java.io.IOException;

/**
 * Replaces the stored tokens with new ones from the stored refresh token.
 */
public final class RefreshAuthWorker extends Worker {
    public final UserRepository userRepository;
    public final AccessTokenRepository accessTokenRepository;

    public RefreshAuthWorker(Context context, WorkerParameters parameters, UserRepository userRepository, AccessTokenRepository accessTokenRepository) {
        super(context, parameters);
        this.userRepository = userRepository;
        this.accessTokenRepository = accessTokenRepository;
    }

    @Override
    public Result doWork() {
        try {
            // doWork runs on WorkManager's background thread, so this blocking network call is
            // allowed here.
            accessTokenRepository.refresh();
            return Result.success();
        } catch (IOException e) {
            // Only IOException leads to a retry. Any other exception propagates out of doWork
            // instead.
            return Result.retry();
        }
    }
}
