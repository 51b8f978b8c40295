/*
 * Five states that SeriesStatusAdapter maps to and from Kitsu's lowercase strings.
 */
package com.galvenor.nekome.core.flags;

public enum SeriesStatus { Current, Finished, TBA, Unreleased, Upcoming }
