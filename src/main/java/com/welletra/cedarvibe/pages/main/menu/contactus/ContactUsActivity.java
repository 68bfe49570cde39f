/*
 * Shows a contact page whose title, images, texts and form labels all come from the server, and
 * lets the user email, call or send a typed question. onCreate attaches handlers that only forward
 * taps and the submit action to ContactUsViewModel. listenToEvents observes the view model's four
 * LiveData streams and turns each new value back into view updates or a CedarUtils call. Data goes
 * one way: the view model loads ContactUsLocal, this activity renders it, user actions go into the
 * view model, and callEvent, emailEvent and resetEvent come back here.
 */
package com.welletra.cedarvibe.pages.main.menu.contactus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.components.CustomInputText;
import com.welletra.member.model.local.ContactUsLocal;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on ContactUsViewModel, so mViewModel from the base class is the model each handler below
 * forwards to.
 */
public final class ContactUsActivity extends CedarActivity<ViewDataBinding, ContactUsViewModel> {
    @Override
    @Nullable
    public Class<ContactUsViewModel> getViewModel() {
        return ContactUsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SubmitForm) this.findViewById(R.id.contactUs_submit)).setOnSubmitListener(new SubmitForm.onSubmitListener() {
            @Override
            public final void onSubmit() {
                // Reads the three form inputs in the same order as submit's parameters (name,
                // email, question), reusing one input variable for each lookup.
                ContactUsViewModel model = (ContactUsViewModel) ContactUsActivity.this.mViewModel;
                CustomInputText input = (CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_fullName);
                String value = input.getValue();
                String userName = value;
                input = (CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_emailLabel);
                value = input.getValue();
                String userEmail = value;
                input = (CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_question);
                value = input.getValue();
                String userQuestion = value;
                // No validation happens here: whatever the inputs hold, empty text included, is
                // passed straight to submit.
                model.submit(userName, userEmail, userQuestion);
            }
        });
        ((SimpleDraweeView)this.findViewById(R.id.contact_img_email)).setOnClickListener(new View.OnClickListener() {
            // Both the email image and the email text call onSendEmail, so either view triggers
            // the same email action. That method throws NullPointerException if the contact data
            // has not loaded yet.
            @Override
            public final void onClick(View it) {
                ((ContactUsViewModel) ContactUsActivity.this.mViewModel).onSendEmail();
            }
        });
        ((AppCompatTextView)this.findViewById(R.id.contact_text_email)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((ContactUsViewModel) ContactUsActivity.this.mViewModel).onSendEmail();
            }
        });
        ((SimpleDraweeView)this.findViewById(R.id.contact_img_call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Like the email taps, this depends on dataEvent already holding the loaded
                // contact data.
                ContactUsActivity.this.mViewModel.onCallClicked();
            }
        });
    }

    @Override
    public void listenToEvents(@NotNull ContactUsViewModel mViewModel) {

        // Fires each time the view model publishes server content. It fills every static part of
        // the page, including the input labels, so before the first value arrives these views show
        // only what the layout gives them.
        mViewModel.getDataEvent().observe(this, new Observer<ContactUsLocal>() {
            @Override
            public final void onChanged(ContactUsLocal data) {
                ActionBar aBar = ContactUsActivity.this.getSupportActionBar();
                // An activity without an action bar skips the title, and the rest of the views are
                // still filled.
                if (aBar != null) {
                    aBar.setTitle(data.title);
                }
                ((SimpleDraweeView)ContactUsActivity.this.findViewById(R.id.contact_img_email)).setImageURI(data.emailImage);
                TextView textView = (AppCompatTextView)ContactUsActivity.this.findViewById(R.id.contact_text_email);
                textView.setText(data.emailDescription);
                ((SimpleDraweeView)ContactUsActivity.this.findViewById(R.id.contact_img_call)).setImageURI(data.callImage);
                textView = (AppCompatTextView)ContactUsActivity.this.findViewById(R.id.contact_text_call);
                textView.setText(data.callUsDescription);
                textView = (AppCompatTextView)ContactUsActivity.this.findViewById(R.id.contact_text_oneMsg);
                textView.setText(data.contactUsDescription);
                ((CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_fullName)).setLabel(data.contactUsFullName);
                ((CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_emailLabel)).setLabel(data.contactUsEmail);
                ((CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_question)).setLabel(data.contactUsQuestion);
            }
        });
        // A null number is ignored. Any other value goes to CedarUtils.call with this activity as
        // context.
        mViewModel.getCallEvent().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                if (it != null) {
                    CedarUtils.call(ContactUsActivity.this, it);
                }

            }
        });
        // Same pattern as the call event. The address comes from ContactUsLocal.email through
        // onSendEmail.
        mViewModel.getEmailEvent().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                if (it != null) {
                    CedarUtils.sendEmail(
                            ContactUsActivity.this, it);
                }

            }
        });
        // Only an explicit true clears the form. The view model raises it after a successful
        // submit, so the three inputs are emptied by setting each to the empty string.
        mViewModel.getResetEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it != null && it) {
                    ((CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_fullName)).setText("");
                    ((CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_emailLabel)).setText("");
                    ((CustomInputText)ContactUsActivity.this.findViewById(R.id.contact_text_question)).setText("");
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id looked up above, or the casts and calls on
        // findViewById results fail.
        return R.layout.activity_contact_us;
    }
}
