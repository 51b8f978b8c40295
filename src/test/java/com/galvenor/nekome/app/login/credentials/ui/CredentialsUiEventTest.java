/*
 * Checks the value behaviour of CredentialsUiEvent's text events: equality and hashing by their
 * text, equality that depends on the event type, the printed form, and rejection of null.
 */
package com.galvenor.nekome.app.login.credentials.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CredentialsUiEventTest {
    @Test
    public void textEventsCompareByTextAndPrintIt() {
        assertEquals(new CredentialsUiEvent.UsernameChanged("mika"), new CredentialsUiEvent.UsernameChanged("mika"));
        // The hash is exactly the hash of the text.
        assertEquals("mika".hashCode(), new CredentialsUiEvent.UsernameChanged("mika").hashCode());
        // Events of different types with the same text stay unequal.
        assertNotEquals(new CredentialsUiEvent.PasswordChanged("mika"), new CredentialsUiEvent.UsernameChanged("mika"));
        assertNotEquals(new CredentialsUiEvent.PasswordChanged("a"), new CredentialsUiEvent.PasswordChanged("b"));
        assertEquals("UsernameChanged(newUsername=mika)", new CredentialsUiEvent.UsernameChanged("mika").toString());
        assertEquals("PasswordChanged(newPassword=secret)", new CredentialsUiEvent.PasswordChanged("secret").toString());
        // A null text is refused at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new CredentialsUiEvent.PasswordChanged(null));
    }
}
