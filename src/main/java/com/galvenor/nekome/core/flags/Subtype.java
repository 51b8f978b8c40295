/*
 * Thirteen constants; renaming one changes SubtypeConverter's stored name and SubtypeAdapter's
 * lowercase JSON.
 */
package com.galvenor.nekome.core.flags;

public enum Subtype { ONA, OVA, TV, Movie, Music, Special, Doujin, Manga, Manhua, Manhwa, Novel, OEL, Oneshot }
