/*
 * Maps Kitsu's subtype strings to Subtype and back, keeping the three upper-case names ONA, OVA
 * and TV as they are.
 */
package com.galvenor.nekome.kitsu.adapters;

import com.galvenor.nekome.core.flags.Subtype;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

public final class SubtypeAdapter {
    @FromJson
    public Subtype fromJson(String subtype) {
        // Matching is case-sensitive: "ona" or "Movie" matches no case and throws a
        // JsonDataException.
        return switch (subtype) {
            case "ONA" -> Subtype.ONA;
            case "OVA" -> Subtype.OVA;
            case "TV" -> Subtype.TV;
            case "movie" -> Subtype.Movie;
            case "music" -> Subtype.Music;
            case "special" -> Subtype.Special;
            case "doujin" -> Subtype.Doujin;
            case "manga" -> Subtype.Manga;
            case "manhua" -> Subtype.Manhua;
            case "manhwa" -> Subtype.Manhwa;
            case "novel" -> Subtype.Novel;
            case "oel" -> Subtype.OEL;
            case "oneshot" -> Subtype.Oneshot;
            default -> throw new JsonDataException("Unknown subtype " + subtype);
        };
    }

    @ToJson
    public String toJson(Subtype subtype) {
        // Reverses fromJson for all thirteen constants: ONA stays "ONA", OEL gives "oel", and the
        // rest are lowercased, for example Oneshot to "oneshot".
        return switch (subtype) {
            case ONA, OVA, TV -> subtype.name();
            case OEL -> "oel";
            // This relies on each remaining constant's name differing from Kitsu's string only by
            // case.
            default -> subtype.name().toLowerCase();
        };
    }
}
