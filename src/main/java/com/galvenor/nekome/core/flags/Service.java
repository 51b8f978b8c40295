/*
 * Single constant; ServiceConverter stores it as its name, "Kitsu".
 */
package com.galvenor.nekome.core.flags;

public enum Service { Kitsu }
