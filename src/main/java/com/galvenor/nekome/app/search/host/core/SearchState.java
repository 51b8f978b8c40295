/*
 * Lists the three phases of a search (idle, searching, results) as data-free singletons. The
 * results phase holds no result data itself.
 */
package com.galvenor.nekome.app.search.host.core;

public interface SearchState {

    public final class Idle implements SearchState {
        public static final Idle INSTANCE = new Idle();
    }

    public final class Results implements SearchState {
        public static final Results INSTANCE = new Results();
    }

    public final class Searching implements SearchState {
        public static final Searching INSTANCE = new Searching();
    }
}
