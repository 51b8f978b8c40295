/*
 * One Kitsu user as decoded from the users endpoint: an id, plus an attributes block with the
 * display name, images and rating system.
 */
package com.galvenor.nekome.kitsu.user.dto;

import com.galvenor.nekome.core.flags.RatingSystem;
import com.galvenor.nekome.core.models.ImageModel;

/**
 * A Kitsu user; avatar and coverImage are null when the user has none.
 */
public final class UserDto {
    /**
     * UserEntityMapper copies this into UserEntity.userId.
     */
    public final int id;
    public final Attributes attributes;

    public UserDto(int id, Attributes attributes) {
        this.id = id;
        this.attributes = attributes;
    }

    public static final class Attributes {
        public final String name;
        /**
         * UserEntityMapper copies both images unchanged, so a null here stays null in the stored
         * row.
         */
        public final ImageModel avatar;
        public final ImageModel coverImage;
        /**
         * RatingSystemAdapter turns Kitsu's string into this, and an unrecognised string fails the
         * parse.
         */
        public final RatingSystem ratingSystem;

        public Attributes(String name, ImageModel avatar, ImageModel coverImage, RatingSystem ratingSystem) {
            this.name = name;
            this.avatar = avatar;
            this.coverImage = coverImage;
            this.ratingSystem = ratingSystem;
        }
    }
}
