/*
 * Two kinds that SeriesTypeAdapter maps to Kitsu's "anime" and "manga".
 */
package com.galvenor.nekome.core.flags;

public enum SeriesType { Anime, Manga }
