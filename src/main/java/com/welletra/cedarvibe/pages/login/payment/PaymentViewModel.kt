/*
 * Runs a purchase flow for a package or a boost. setData loads the purchasing options into
 * dataEvent. submit builds a PaymentSubmit from the chosen payment method and sends it. The
 * response then opens a redirection page, validates and resubmits a voucher, or finishes the
 * purchase. Finishing writes the package name and the MEMBER role into the cached sign-in info and
 * routes away through signIn. setData must run before anything else, because it sets payOptions
 * and userId and fills the dataEvent value that submit reads with !!.
 */
package com.welletra.cedarvibe.pages.login.payment

import android.app.Application
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.local.PayOptions
import com.welletra.catalog.models.response.DownGradeResponse
import com.welletra.catalog.models.response.PaymentResponse
import com.welletra.catalog.models.response.PaymentSubmit
import com.welletra.catalog.models.response.subscriptions.purchase.PaymentPage
import com.welletra.catalog.repository.SubscriptionRepo
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog.DialogInfo
import com.welletra.cedarvibe.pages.main.MainActivity
import com.welletra.cedarvibe.utils.Events
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.welletra.member.model.responses.login.signin.Claim
import com.welletra.member.model.responses.login.signin.SignInRsp
import com.welletra.member.repository.LoginRepo

class PaymentViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {

    val subscriptionRepo: SubscriptionRepo = SubscriptionRepo()
    val loginRepo: LoginRepo = LoginRepo()

    /**
     * Assigned only in setData, so reading it earlier (through guid, submit, signIn or
     * updatePackageData) throws UninitializedPropertyAccessException.
     */
    lateinit var payOptions: PayOptions
    /**
     * Read from CedarPreference in setData and sent as the user guid with the options request and
     * every submit.
     */
    lateinit var userId: String

    /**
     * Holds the last PaymentPage loaded, and submit takes the online, voucher and loyalty-point
     * payment guids from its value.
     */
    val dataEvent = MutableLiveData<PaymentPage>()
    val downGradeEvent = SingleLiveEvent<DownGradeResponse>()
    /**
     * Carries the redirection URL returned by submitPayment, which takes priority over every other
     * outcome.
     */
    val openPreparePageEvent = SingleLiveEvent<String>()
    /**
     * Set to false when the voucher field is empty and, on an unconfirmed submit, to the validity
     * of the first returned e-card.
     */
    val isVoucherValidEvent = MutableLiveData<Boolean>()

    init {
        registerRepos(subscriptionRepo, loginRepo)

    }

    fun openPreparePaymentPage() {
    }


    // Boost purchases are identified by the boost id, everything else by the package id
    private val guid: String
        get() = if (payOptions.typeTag == "BOOSTADS") payOptions.boostId else payOptions.packageId


    fun go() {
        Router(MainActivity::class.java).build(this)
    }

    /**
     * Any non-null intent counts as a completed transaction, while a null intent changes nothing.
     */
    fun onActivityResult(intent: Intent?) {

        if (intent != null) {
            updatePackageData()
            showDialogInfo(DialogInfo().apply {
                this.continueTxt = getString(R.string.continuee)
                this.titleTxt = getString(R.string.success_str)
                this.descriptionTxt = getString(R.string.success_transaction)
                // This tag is what onDialogOkClicked matches, so OK runs signIn instead of the
                // default dialog handling.
                typeTag = "TAG_PAYMENT"
            })
        }


    }

    override fun onDialogOkClicked(dialogInfo: DialogInfo) {
        if (dialogInfo.typeTag == "TAG_PAYMENT") {
            signIn()

        } else {
            super.onDialogOkClicked(dialogInfo)
        }
    }

    fun setData(payOptions: PayOptions) {
        this.payOptions = payOptions
        userId = CedarPreference.getGuid()
        setProgressClear(true)
        subscriptionRepo.getPaymentPage("https://gateway.example:10107/api/v2/Subscription/PurchasingOptions", payOptions.actionTag, payOptions.typeTag, guid, userId, object : BaseRepo.Callback<PaymentPage> {
            override fun onComplete(data: PaymentPage?, error: String?) {
                if (error == null) {
                    // Downgrade data is posted before dataEvent, so its observers receive it
                    // before the page data.
                    if (data!!.isDownGrade) {
                        downGradeEvent.setValue(data.downGradeResponse)
                    }
                    dataEvent.setValue(data)
                    setProgressClear(false)
                } else {
                    showToast(R.string.somethingWentWrong)
                }
            }

        })

    }

    /**
     * Makes no network request: it refreshes the cached claims, then boost purchases build a
     * Router with no target class, and other purchases go to MainActivity with clearStack set.
     */
    fun signIn() {

        showProgressDialog(R.string.loading)
        updatePackageData()

        if (payOptions.typeTag == ("BOOSTADS"))
            Router(null, null, null, true).build(this)
        else
            Router(MainActivity::class.java, null, null, true, clearStack = true).build(this)
    }

    /**
     * A paymentIdSelected other than the three handled ids sends the submit with no payment guid.
     */
    fun submit(paymentIdSelected: Int, voucherInputCode: String, isConfirmed: Boolean = false) {
        Events.logBuyPayment()
        var submit = PaymentSubmit()
        if (paymentIdSelected == R.id.payment_onlinePayment) {
            submit.setPaymentGuid(dataEvent.value!!.onlinePaymentGuid)
        } else if (paymentIdSelected == R.id.payment_voucher) {
            // An empty voucher code sends no request and only reports the voucher as invalid.
            if (!TextUtils.isEmpty(voucherInputCode)) {
                submit.setPaymentGuid(dataEvent.value!!.voucherGuid)
                submit.setConfirmVoucher(isConfirmed)
                submit.setVoucherCodes(ArrayList(arrayOf(voucherInputCode).toList()))
            } else {
                isVoucherValidEvent.setValue(false)
                return
            }
        } else if (paymentIdSelected == R.id.payment_loyaltyPoint) {
            submit.setPaymentGuid(dataEvent.value!!.loyaltyPointsGuid)
        }
        if (payOptions.typeTag == "BOOSTADS")
            // For boosts the entity guid is the ad id, while guid below is the boost id.
            submit.setEntityGuid(payOptions.adId)

        submit.setGuid(guid)
        submit.setUserGuid(userId)
        submit.setTypeTag(payOptions.typeTag)
        showProgressDialog(R.string.loading)
        subscriptionRepo.submitPayment(submit, object : BaseRepo.Callback<ApiResponse<PaymentResponse>> {
            override fun onComplete(data: ApiResponse<PaymentResponse>?, error: String?) {
                if (error == null) {
                    if (data!!.data != null && data.data.getRedirectionUrl() != null) {
                        openPreparePageEvent.setValue(data.data.getRedirectionUrl())
                        hideProgressDialog()
                        return
                    }
                    // An unconfirmed voucher is validated first, then resubmitted as confirmed
                    if (!isConfirmed && data.data.geteCards() != null && data.data.geteCards().size > 0) {
                        var ecard = data.data.geteCards()[0]
                        var isValid = ecard.isValid
                        isVoucherValidEvent.setValue(isValid)

                        if (isValid && !isConfirmed)
                            this@PaymentViewModel.submit(paymentIdSelected, voucherInputCode, true)
                        else if (!isConfirmed && !isValid) {
                            showToast(R.string.validate_voucherCode)
                            hideProgressDialog()
                        }

                    } else {
                        // Status 1 is handled as success, so the purchase is finished through
                        // signIn. Any other status only shows the server message.
                        if (data.status == 1) {
                            showToast(data.message)
                            signIn()
                        } else {
                            showToast(data.message)
                        }
                    }
                }
                hideProgressDialog()
            }

        })
    }


    /**
     * Changes the cached SignInRsp claims in place and writes them back, so later reads of the
     * user info see the new subscription and role.
     */
    fun updatePackageData() {

        val rsp: SignInRsp = CedarPreference.getUserInfo()
        val claims: Claim = rsp.claims
        claims.subscription = payOptions.packageName
        claims.role = "MEMBER"
        CedarPreference.putUserInfo(rsp)
    }
}
