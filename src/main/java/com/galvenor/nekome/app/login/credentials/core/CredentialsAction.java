/*
 * Defines four credential actions (cancel, login, logout, retry) as data-free singletons, so a
 * handler can match each one by identity or by type.
 */
package com.galvenor.nekome.app.login.credentials.core;

public interface CredentialsAction {

    public final class Cancel implements CredentialsAction {
        public static final Cancel INSTANCE = new Cancel();
    }

    public final class Login implements CredentialsAction {
        public static final Login INSTANCE = new Login();
    }

    public final class Logout implements CredentialsAction {
        public static final Logout INSTANCE = new Logout();
    }

    public final class Retry implements CredentialsAction {
        public static final Retry INSTANCE = new Retry();
    }
}
