/*
 * Screen for paying a merchant. The user picks a destination, enters points and a note, and
 * submits; a QR code and PIN then replace the form, with a countdown until they expire. All data
 * comes from PayViewModel through LiveData observers registered in listenToEvents, and user
 * actions call straight back into it. The counter field holds the one running CountDownTimer: a
 * null time value cancels it, and when it finishes it asks the view model for a fresh code.
 * Merchant picks return through onActivityResult, which is forwarded to the view model.
 */
package com.welletra.cedarvibe.pages.main.menu.paytomerchant;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welletra.buyandsell.models.local.merchant.PayResponse;
import com.welletra.buyandsell.models.local.merchant.QR;
import com.welletra.buyandsell.models.response.Vendor;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;
import com.welletra.member.model.responses.login.signin.Claim;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PayToMerchantActivity extends CedarActivity<ViewDataBinding, PayViewModel> {
    /**
     * The single live countdown; null means none is running, and startCounterTimer only creates a
     * new one while it is null.
     */
    @Nullable
    public CountDownTimer counter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_to_merchant;
    }

    @Override
    @Nullable
    public Class<PayViewModel> getViewModel() {
        return PayViewModel.class;
    }

    @Nullable
    public final CountDownTimer getCounter() {
        return this.counter;
    }

    public final void setCounter(@Nullable CountDownTimer countDownTimer) {
        this.counter = countDownTimer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SubmitForm) findViewById(R.id.pay_submit)).setOnSubmitListener(new SubmitForm.onSubmitListener() {
            @Override
            public final void onSubmit() {
                // Values are read at submit time and passed on as raw strings, with no checks in
                // this class.
                CustomInputText points = (CustomInputText) PayToMerchantActivity.this.findViewById(R.id.pay_points);
                String amount = points.getValue();
                CustomInputText note = (CustomInputText) PayToMerchantActivity.this.findViewById(R.id.pay_note);
                String notes = note.getValue();
                ((PayViewModel) PayToMerchantActivity.this.mViewModel).pay(amount, notes);
            }
        });
        ((ViewInputText) findViewById(R.id.pay_destination)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((PayViewModel) PayToMerchantActivity.this.mViewModel).onDestinationClicked();
            }
        });
    }

    @Override
    public void listenToEvents(@Nullable PayViewModel viewModel) {
        // Every observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        if (viewModel != null) {
            MutableLiveData<SignInRsp> data = viewModel.getData();
            if (data != null) {
                data.observe(this, new Observer<SignInRsp>() {
                    @Override
                    public final void onChanged(SignInRsp signInRsp) {
                        ViewInputText source = (ViewInputText) PayToMerchantActivity.this.findViewById(R.id.pay_source);
                        // Once auto login has filled data, shows the epin from the signed-in
                        // user's claims in the source field.
                        Claim claims = signInRsp.getClaims();
                        source.setText(claims.getEpin());
                    }
                });
            }
        }
        if (viewModel != null) {
            viewModel.getDestinationEvent().observe(this, new Observer<Vendor>() {
                @Override
                public final void onChanged(Vendor vendor) {
                    // A merchant returned from the search screen puts its name in the destination
                    // field; null values are ignored.
                    if (vendor != null) {
                        ((ViewInputText) PayToMerchantActivity.this.findViewById(R.id.pay_destination))
                                .setText(vendor.getName());
                    }
                }
            });
            viewModel.getShowBarcodeEvent().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean showBarcode) {
                    if (showBarcode != null) {
                        Group barcodeGroup = (Group) PayToMerchantActivity.this.findViewById(R.id.group_barcode);
                        Group payGroup = (Group) PayToMerchantActivity.this.findViewById(R.id.group_pay);
                        // True swaps the pay form for the barcode view and false swaps it back;
                        // the view model sends false after auto login and true after a successful
                        // pay or refresh.
                        if (showBarcode) {
                            barcodeGroup.setVisibility(View.VISIBLE);
                            payGroup.setVisibility(View.GONE);
                        } else {
                            barcodeGroup.setVisibility(View.GONE);
                            payGroup.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            viewModel.getQrEvent().observe(this, new Observer<PayResponse>() {
                @Override
                public final void onChanged(PayResponse payResponse) {
                    if (payResponse != null) {
                        // Loads the QR image from its URL and prints the one-time PIN below it,
                        // prefixed with "PIN: ".
                        SimpleDraweeView barcode = (SimpleDraweeView) PayToMerchantActivity.this.findViewById(R.id.pay_img_barcode);
                        QR qr = payResponse.getQR();
                        barcode.setImageURI(qr.getUrl());
                        TextView pin = (TextView) PayToMerchantActivity.this.findViewById(R.id.pay_pin);
                        pin.setText("PIN: " + payResponse.getOTP());
                    }
                }
            });
            MutableLiveData<Integer> timeCounterEvent = viewModel.getTimeCounterEvent();
            if (timeCounterEvent != null) {
                timeCounterEvent.observe(this, new Observer<Integer>() {
                    @Override
                    public final void onChanged(Integer time) {
                        // Each time value, null included, goes to startCounterTimer, which decides
                        // whether to start, ignore or reset.
                        PayToMerchantActivity.this.startCounterTimer(time);
                    }
                });
                return;
            }
            return;
        }
        // Reached only when viewModel is null, which ends in a thrown exception.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Starts a countdown only when time is non-null and no timer is running, so a second value
     * that arrives while one runs is ignored. Null shows 0:00, cancels any timer and clears
     * counter. PayViewModel sends null before each refresh, which is what lets the next value
     * start a new countdown.
     */
    public final void startCounterTimer(@Nullable Integer time) {
        long interval = 1000;
        CountDownTimer countDownTimer = null;
        if (time != null && this.counter == null) {
            // time is in seconds; 90 gives a 90000 ms timer that ticks every 1000 ms.
            this.counter = new CountDownTimer(((long) time.intValue()) * interval, interval) {
                // On expiry the view model requests a new code, and the null time value it sends
                // first then resets this timer.
                @Override
                public void onFinish() {
                    ((PayViewModel) PayToMerchantActivity.this.mViewModel).onFinishCounter();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time shown as m:ss
                    long seconds = millisUntilFinished / 1000;
                    int minutes = (int) (seconds / 60);
                    // For 125400 ms left: seconds 125, minutes 2, remainder 5, padded to "05", so
                    // the text reads 2:05.
                    long remainder = seconds - minutes * 60;
                    String secondsText = remainder < 10 ? "0" + remainder : String.valueOf(remainder);
                    TextView textView = (TextView) PayToMerchantActivity.this.findViewById(R.id.pay_counter);
                    textView.setText(minutes + ":" + secondsText);
                }
            }.start();
        } else if (time == null) {
            TextView textView = (TextView) findViewById(R.id.pay_counter);
            Intrinsics.checkExpressionValueIsNotNull(textView, "pay_counter");
            textView.setText("0:00");
            if (this.counter != null) {
                this.counter.cancel();
            }
            // countDownTimer is always null here, so this clears the field for the next start.
            this.counter = countDownTimer;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps ticks and the finish callback from touching views or the view model
        // after the screen is gone.
        CountDownTimer countDownTimer = this.counter;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model checks the request code and reads the chosen Vendor from the result.
        super.onActivityResult(requestCode, resultCode, data);
        ((PayViewModel) this.mViewModel).onActivityResult(requestCode, resultCode, data);
    }
}
