/*
 * Models the events a credentials screen sends. Four are data-free singletons, while the password
 * and username changes carry the new text and get value equality and readable strings.
 */
package com.galvenor.nekome.app.login.credentials.ui;

import kotlin.jvm.internal.Intrinsics;

import app.compose.layout.LayoutUtilsKt;

public interface CredentialsUiEvent {

    public final class Back implements CredentialsUiEvent {
        public static final Back INSTANCE = new Back();
    }

    public final class Dismiss implements CredentialsUiEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public final class PasswordChanged implements CredentialsUiEvent {
        public final String newPassword;

        public PasswordChanged(String newPassword) {
            // Rejects a null password by throwing, so newPassword is never null and hashCode can
            // call it without a check.
            Intrinsics.checkNotNullParameter(newPassword, "newPassword");
            this.newPassword = newPassword;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordChanged)) {
                return false;
            }
            // Equality rests on the text alone, so two PasswordChanged events built separately
            // from the same string compare equal.
            return Intrinsics.areEqual(this.newPassword, ((PasswordChanged) obj).newPassword);
        }

        /**
         * Hashes only the text, which matches equals, so equal events always give equal hash
         * codes.
         */
        public final int hashCode() {
            return this.newPassword.hashCode();
        }

        public final String toString() {
            return LayoutUtilsKt.appendTwo(new StringBuilder("PasswordChanged(newPassword="), this.newPassword, ")");
        }
    }

    public final class Submit implements CredentialsUiEvent {
        public static final Submit INSTANCE = new Submit();
    }

    public final class UsernameChanged implements CredentialsUiEvent {
        public final String newUsername;

        public UsernameChanged(String newUsername) {
            // The same null check as for passwords keeps newUsername non-null for hashCode.
            Intrinsics.checkNotNullParameter(newUsername, "newUsername");
            this.newUsername = newUsername;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UsernameChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.newUsername, ((UsernameChanged) obj).newUsername);
        }

        public final int hashCode() {
            return this.newUsername.hashCode();
        }

        public final String toString() {
            // Builds the description from this prefix, the username and a closing parenthesis via
            // appendTwo.
            return LayoutUtilsKt.appendTwo(new StringBuilder("UsernameChanged(newUsername="), this.newUsername, ")");
        }
    }
}
