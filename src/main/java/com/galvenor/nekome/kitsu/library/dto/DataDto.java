package com.galvenor.nekome.kitsu.library.dto;

import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.squareup.moshi.JsonClass;

/**
 * One library entry as Kitsu sends it: the user's status, progress and rating, and the series it
 * points at through its anime or manga relationship.
 */
public final class DataDto {
    public final int id;
    public final Attributes attributes;
    public final Relationships relationships;

    public DataDto(int id, Attributes attributes, Relationships relationships) {
        this.id = id;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    public static final class Attributes {
        public final UserSeriesStatus status;
        public final int progress;
        /** Kitsu's rating out of twenty; null when unrated. */
        public final Integer ratingTwenty;

        public Attributes(UserSeriesStatus status, int progress, Integer ratingTwenty) {
            this.status = status;
            this.progress = progress;
            this.ratingTwenty = ratingTwenty;
        }
    }

    public static final class Relationships {
        public final RelationshipObject anime;
        public final RelationshipObject manga;

        public Relationships(RelationshipObject anime, RelationshipObject manga) {
            this.anime = anime;
            this.manga = manga;
        }

        public static final class RelationshipObject {
            /** null when the entry is of the other kind. */
            public final RelationshipData data;

            public RelationshipObject(RelationshipData data) {
                this.data = data;
            }

            @JsonClass(generateAdapter = true)
            public static final class RelationshipData {
                public final int id;

                public RelationshipData(int id) {
                    this.id = id;
                }
            }
        }
    }
}
