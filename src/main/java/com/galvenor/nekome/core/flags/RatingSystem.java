/*
 * Three constants; their declaration order fixes each ordinal and the values() order.
 */
package com.galvenor.nekome.core.flags;

public enum RatingSystem { Simple, Regular, Advanced }
