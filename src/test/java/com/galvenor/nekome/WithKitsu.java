package com.galvenor.nekome;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kitsu.KitsuServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Tests against the Kitsu stand-in: kitsu.url points at it before Robolectric creates App. */
public abstract class WithKitsu {
    protected static KitsuServer server;
    private static String kitsuUrl;

    @BeforeClass
    public static void startKitsu() throws Exception {
        server = new KitsuServer();
        server.start();
        kitsuUrl = System.getProperty("kitsu.url");
        System.setProperty("kitsu.url", server.url());
    }

    @AfterClass
    public static void stopKitsu() {
        System.setProperty("kitsu.url", kitsuUrl);
        server.stop();
    }

    /** Room refuses the main thread, on which Robolectric runs the tests. */
    public static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get(20, TimeUnit.SECONDS);
    }
}
