/*
 * Five states stored by name, so renaming one breaks valueOf on existing rows.
 */
package com.galvenor.nekome.core.flags;

public enum UserSeriesStatus { Current, Completed, Planned, OnHold, Dropped }
