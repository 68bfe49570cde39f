/*
 * Lets the user choose how to pay for a package: online payment, a voucher code or loyalty points.
 * The PayOptions from the intent go to the view model, whose events drive the screen. Page data
 * shows or hides each option in bindData, and a failed voucher check puts an error on the input. A
 * downgrade response opens a dialog, and a prepare event starts PreparePaymentActivity with
 * request code 12, whose OK result goes back to the view model. The radio buttons sit in separate
 * containers, so onCheckedChanged keeps only one checked through lastChecked, which the continue
 * button submits.
 */
package com.welletra.cedarvibe.pages.login.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.welletra.catalog.models.local.PayOptions
import com.welletra.catalog.models.response.DownGradeResponse
import com.welletra.catalog.models.response.subscriptions.purchase.PaymentPage
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.dialog.CedarDialog
import com.welletra.cedarvibe.core.dialog.DownGradeDialog
import com.welletra.components.CustomInputText
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.math.roundToInt

class PaymentActivity : CedarActivity<ViewDataBinding, PaymentViewModel>(), CompoundButton.OnCheckedChangeListener, TextWatcher {

    override fun getViewModel(): Class<PaymentViewModel>? {
        return PaymentViewModel::class.java
    }

    override fun listenToEvents(mViewModel: PaymentViewModel?) {
        if (mViewModel != null) {
            // The launching intent must carry a PayOptions under this key; the !! throws if it is
            // missing.
            val paymentInfo=intent.getSerializableExtra("ARG_PAYMENT_INFO")!!
            mViewModel.setData(paymentInfo as PayOptions)
        }
        mViewModel?.dataEvent?.observe(this){
            it?.let {
                bindData(it)
            }
        }
        mViewModel?.isVoucherValidEvent?.observe(this){
            it?.let {
                if(!it){
                    findViewById<CustomInputText>(R.id.payment_voucher_input)
                        .setError(getString(R.string.validate_voucher))
                }
            }
        }
        mViewModel?.downGradeEvent?.observe(this){
            it?.let {
                showDownGrade(it)
            }
        }
        mViewModel?.openPreparePageEvent?.observe(this){
            it?.let {
                // Request code 12 must match the check in onActivityResult, or the result is never
                // forwarded.
                PreparePaymentActivity.prepare(this,it,12)
            }
        }
    }
    var downGradeDialog:DownGradeDialog?=null
    /**
     * Any dialog already open is dismissed before a new one is created, so at most one is tracked.
     */
    fun showDownGrade(it:DownGradeResponse){
        if(downGradeDialog!=null){
            downGradeDialog!!.dismiss()
            downGradeDialog=null
        }
        downGradeDialog= DownGradeDialog()
        downGradeDialog!!.setData(it)
        downGradeDialog!!.show(supportFragmentManager, "")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_payment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RadioButton>(R.id.payment_onlinePayment)
                .setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.payment_voucher)
                .setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.payment_loyaltyPoint)
                .setOnCheckedChangeListener(this)
        findViewById<CustomInputText>(R.id.payment_voucher_input).editText.addTextChangedListener(this)
        findViewById<AppCompatButton>(R.id.payment_continue)
                .setOnClickListener {
                   // Nothing is submitted until an option has been checked. bindData checks the voucher or
                   // loyalty points option only when that option's guid is present.
                   val checked = lastChecked ?: return@setOnClickListener
                   // The view id of the checked button goes to the view model, along with the
                   // voucher text, whichever option is chosen.
                   mViewModel.submit(checked.id,findViewById<CustomInputText>(R.id.payment_voucher_input).value)

                }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the prepare page is forwarded. super is still called for every
        // request.
        if (requestCode == 12) {
            if(resultCode == Activity.RESULT_OK) {
                mViewModel.onActivityResult(data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun bindData(data: PaymentPage) {
        if(TextUtils.isEmpty(data.loyaltyPointsGuid)){
            findViewById<AppCompatTextView>(R.id.payment_info).text = ""
            findViewById<RadioButton>(R.id.payment_loyaltyPoint).visibility = View.GONE
        }else{
            val paymentInfo = data.paymentInfo
            val userBalance = paymentInfo.balance
            // Both values are rounded only after subtracting. For example, balance 120.0 and price
            // 45.6 leave 74.4, which shows as price 46 and remaining 74. Balance 40.4 and price
            // 40.6 give -0.2, which rounds to 0 and does not count as short.
            val finalBalance = userBalance - paymentInfo.price
            val result = finalBalance.roundToInt()
            // A negative remainder replaces the summary with the no-balance text in red.
            if (result < 0) {
                findViewById<AppCompatTextView>(R.id.payment_info).text = getString(R.string.payment_info_no_balance)
                findViewById<AppCompatTextView>(R.id.payment_info).setTextColor(resources.getColor(R.color.red))            } else {
                findViewById<AppCompatTextView>(R.id.payment_info).text =
                    getString(R.string.payment_info, paymentInfo.price.roundToInt().toString(), result.toString())
            }

            findViewById<RadioButton>(R.id.payment_loyaltyPoint).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.payment_loyaltyPoint).text = data.loyaltyPointsTxt
        }
        if(TextUtils.isEmpty(data.onlinePaymentGuid)){
            findViewById<LinearLayout>(R.id.container_online).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.container_online).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.payment_onlinePayment).text = data.onlinePaymentTxt
            findViewById<SimpleDraweeView>(R.id.payment_online_media).setImageURI(data.onlinePaymentUrl)
        }
        if(TextUtils.isEmpty(data.voucherGuid)){
            findViewById<LinearLayout>(R.id.container_voucher).visibility = View.GONE
            findViewById<CustomInputText>(R.id.payment_voucher_input).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.container_voucher).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.payment_voucher).text = data.voucherTxt
            findViewById<SimpleDraweeView>(R.id.payment_voucher_media).setImageURI(data.voucherPaymentUrl)

            // LiveData delivers data only once the activity is started, after onCreate has set the
            // listeners. So this check, and the loyalty check below, run through onCheckedChanged
            // and update lastChecked.
            findViewById<RadioButton>(R.id.payment_voucher).isChecked = true
        }

        // When loyalty points are offered they are checked after the voucher, so they win when
        // both exist. The package name and price are hidden but keep their space.
        if(!TextUtils.isEmpty(data.loyaltyPointsGuid)){
            findViewById<AppCompatTextView>(R.id.payment_price_package).visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(R.id.payment_name_package).visibility = View.INVISIBLE
            findViewById<RadioButton>(R.id.payment_loyaltyPoint).isChecked = true
        }else{
            findViewById<AppCompatTextView>(R.id.payment_price_package).text = data.price
            findViewById<AppCompatTextView>(R.id.payment_name_package).text = data.packageType
        }

        findViewById<SimpleDraweeView>(R.id.payment_img_package).setImageURI(data.packageUrl)

        // The online container and button are enabled again on every bind.
        findViewById<LinearLayout>(R.id.container_online).isEnabled = true
        findViewById<RadioButton>(R.id.payment_onlinePayment).isEnabled = true
    }


    /**
     * The option most recently passed to onCheckedChanged, or null until any option has been
     * checked. The continue button submits its id.
     */
    var lastChecked: CompoundButton?=null

    /**
     * Switching from A to B: the call for B unchecks A, which re-enters here with A unchecked.
     * That inner call leaves lastChecked at A and hides the voucher input. The outer call then
     * sets lastChecked to B and shows the input only if B is the voucher.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(lastChecked!=buttonView){
            lastChecked?.isChecked=false
        }
        lastChecked=buttonView

        if(isChecked){

            when(lastChecked!!.id){
                R.id.payment_voucher ->{
                    findViewById<CustomInputText>(R.id.payment_voucher_input).visibility = View.VISIBLE
                    return
                }
                else ->{

                }
            }
        }
        // Reached for any unchecked event and for any checked option other than the voucher.
        findViewById<CustomInputText>(R.id.payment_voucher_input).visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Any edit clears the error set when the voucher failed validation.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        findViewById<CustomInputText>(R.id.payment_voucher_input).setError("")
    }

    override fun onDismiss(result: CedarDialog.DialogInfo?) {
        // The dialog result must not be null; it goes to the view model as the confirmation.
        mViewModel.onDialogOkClicked(result!!)
    }
}
