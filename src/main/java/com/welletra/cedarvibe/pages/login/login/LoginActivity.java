/*
 * Collects a username or mobile and a password and passes them to LoginViewModel, which performs
 * sign-in and all navigation. The forgot-password and sign-up links also delegate to the view
 * model. A Facebook login button is wired through a CallbackManager created in onCreate, and
 * onActivityResult must feed that manager so the registered callback fires. A successful Facebook
 * login's access token drives a Graph "me" request, whose name, email and id open
 * RegisterActivity. Both onCreate and onResume clear the cached user info, and onResume also logs
 * out of Facebook, so each visit starts signed out.
 */
package com.welletra.cedarvibe.pages.login.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.cedarvibe.core.ui.UnderLineTextView;
import com.welletra.cedarvibe.pages.login.register.RegisterActivity;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.components.CustomInputText;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginActivity extends CedarActivity<ViewDataBinding, LoginViewModel> {
    /**
     * Stays null until onCreate creates it; onActivityResult skips forwarding while it is null.
     */
    public @Nullable CallbackManager callbackManager;

    public final @Nullable CallbackManager getCallbackManager() {
        return this.callbackManager;
    }

    public final void setCallbackManager(@Nullable CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public @NotNull Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    /**
     * Enter runs the same login as the submit form and returns true to mark the key consumed; any
     * other key returns false so normal handling continues.
     */
    public final boolean handleKeyListener(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            this.login();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads both fields' current text at call time with no checks here, so empty strings reach the
     * view model unchanged.
     */
    public final void login() {
        ((LoginViewModel)this.mViewModel).login(((CustomInputText)this.findViewById(R.id.login_username)).getEditText().getText().toString(), ((CustomInputText)this.findViewById(R.id.login_password)).getEditText().getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The Facebook login result arrives as an activity result, so without this forwarding the
        // FacebookCallback registered in onCreate would never run.
        CallbackManager manager = this.callbackManager;
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears stored user info before wiring the form, so no earlier session survives into this
        // screen.
        CedarPreference.putUserInfo(null);
        SubmitForm submitForm = (SubmitForm)this.findViewById(R.id.goMain);
        // The submit form triggers the same view-model login as login(), reading both fields when
        // pressed.
        submitForm.setOnSubmitListener((SubmitForm.onSubmitListener) (new SubmitForm.onSubmitListener() {
            @Override
            public final void onSubmit() {
                ((LoginViewModel)LoginActivity.this.mViewModel).login(((CustomInputText)LoginActivity.this.findViewById(R.id.login_username)).getEditText().getText().toString(), ((CustomInputText)LoginActivity.this.findViewById(R.id.login_password)).getEditText().getText().toString());

            }
        }));
        ((UnderLineTextView)this.findViewById(R.id.login_forgotPassword)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((LoginViewModel)LoginActivity.this.mViewModel).forgotPassword();
            }
        }));
        ((UnderLineTextView)this.findViewById(R.id.login_signUp)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((LoginViewModel)LoginActivity.this.mViewModel).signUp();
            }
        }));
        ((LoginButton)this.findViewById(R.id.login_button)).setReadPermissions(Arrays.asList("email", "public_profile"));
        // Created before registerCallback so the callback is bound to the same manager that
        // onActivityResult forwards to.
        this.callbackManager = new CallbackManagerImpl();
        ((LoginButton)this.findViewById(R.id.login_button)).registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(@Nullable FacebookException error) {
                // Shows the SDK's message, or passes null when no exception object is supplied.
                LoginActivity.this.showToast(error != null ? error.getMessage() : null);
            }

            @Override
            public void onSuccess(@Nullable LoginResult loginResult) {
                AccessToken accessToken;
                // A null result gives a null token, which useLoginInformation ignores without
                // making a request.
                if (loginResult != null) {
                    accessToken = loginResult.getAccessToken();
                } else {
                    accessToken = null;
                }

                useLoginInformation(accessToken);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from RegisterActivity, and also ends the
        // Facebook session, so the button starts logged out again.
        CedarPreference.putUserInfo(null);
        LoginManager.getInstance().logOut();
    }

    private final void useLoginInformation(final AccessToken accessToken) {
        if (accessToken != null) {
            // The callback runs after executeAsync finishes, not during this method.
            GraphRequest request = GraphRequest.newMeRequest(accessToken, (GraphRequest.GraphJSONObjectCallback)(new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public final void onCompleted(JSONObject object, GraphResponse graphResponse) {
                    try {
                        // Each getString throws JSONException when its field is missing, for
                        // example when email was not granted; the catch only prints the trace, so
                        // nothing opens.
                        final String firstName = object.getString("first_name");
                        final String lastName = object.getString("last_name");
                        final String email = object.getString("email");
                        final String id = object.getString("id");
                        // The picture URL is built from the Graph id, so id 123 gives
                        // ".../123/picture?width=150&width=150".
                        RegisterActivity.Companion.openRegisterActivity(LoginActivity.this, email,
                                firstName,
                                lastName,"https://graph.facebook.com/" + id + "/picture?width=" + 150 + "&width=" + 150 );
                        Events.INSTANCE.logFacebookAction(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }));
            // The "fields" parameter limits the response to the listed fields; without it the
            // fields read in the callback may be absent.
            Bundle parameters = new Bundle();
            parameters.putString("fields","id,name,first_name,last_name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }

    }

}
