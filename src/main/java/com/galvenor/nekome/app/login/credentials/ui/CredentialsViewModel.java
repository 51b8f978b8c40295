/*
 * Handles login screen events. Username and password edits go straight into LiveData. Submit
 * launches an IO coroutine that checks the credentials, then loads the user details, then posts
 * the Login action; an IOException clears the token and posts the message instead. Back and
 * Dismiss set the action or clear the error. The coroutine scope belongs to this view model and is
 * cancelled in onCleared.
 */
package com.galvenor.nekome.app.login.credentials.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvenor.nekome.app.login.credentials.core.CredentialsAction;
import com.galvenor.nekome.app.login.credentials.core.PopulateUserDetailsUseCase;
import com.galvenor.nekome.app.login.credentials.core.VerifyCredentialsUseCase;

import credentials.AccessTokenUseCase;

import java.io.IOException;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The login screen: keeps the typed credentials, signs in on Submit, and tells the screen where to
 * go (action) or what went wrong (error).
 */
public final class CredentialsViewModel extends ViewModel {
    public final VerifyCredentialsUseCase verifyCredentials;
    public final PopulateUserDetailsUseCase populateUserDetails;
    public final AccessTokenUseCase accessToken;
    public final MutableLiveData<String> username = new MutableLiveData<>("");
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<CredentialsAction> action = new MutableLiveData<>();
    /**
     * A scope of its own on IO rather than one tied to the lifecycle, so onCleared has to cancel
     * it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public CredentialsViewModel(VerifyCredentialsUseCase verifyCredentials, PopulateUserDetailsUseCase populateUserDetails, AccessTokenUseCase accessToken) {
        this.verifyCredentials = verifyCredentials;
        this.populateUserDetails = populateUserDetails;
        this.accessToken = accessToken;
    }

    /**
     * Every branch except Submit uses setValue, so events must come in on the main thread.
     */
    public void onEvent(CredentialsUiEvent event) {
        if (event instanceof CredentialsUiEvent.UsernameChanged) {
            username.setValue(((CredentialsUiEvent.UsernameChanged) event).newUsername);
        } else if (event instanceof CredentialsUiEvent.PasswordChanged) {
            password.setValue(((CredentialsUiEvent.PasswordChanged) event).newPassword);
        } else if (event instanceof CredentialsUiEvent.Submit) {
            // Both values are read before the launch, so edits made after Submit do not change the
            // attempt already running.
            String name = username.getValue();
            String secret = password.getValue();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                try {
                    // The user details are fetched only after this succeeds, because a refused
                    // sign-in throws and skips straight to the catch.
                    verifyCredentials.invoke(name, secret);
                    populateUserDetails.invoke();
                    // postValue, as this runs on an IO thread.
                    action.postValue(CredentialsAction.Login.INSTANCE);
                } catch (IOException e) {
                    // Whatever failed, the user stays signed out.
                    accessToken.clear();
                    // Only IOException is caught here; its message can be null, which then clears
                    // the shown error rather than setting one.
                    error.postValue(e.getMessage());
                }
                return Unit.INSTANCE;
            });
        } else if (event instanceof CredentialsUiEvent.Back) {
            // setValue delivers the action at once, on the main thread.
            action.setValue(CredentialsAction.Cancel.INSTANCE);
        } else if (event instanceof CredentialsUiEvent.Dismiss) {
            error.setValue(null);
        }
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
