/*
 * Drives a sign-up and edit-profile form. It fetches a profile template, turns each profile entry
 * into a form attribute, checks username and phone values against the server as the user types,
 * and sends the collected values to the sign-up or edit-profile call. setData must run first: it
 * stores the edit flag in isEditProfileEvent and starts the template fetch, and every later step
 * reads that flag with !!. The attribute list in dataForm is the shared state that mapData fills
 * and that the submit and privacy helpers look up by tag, while refreshData pushes single changed
 * attributes so the form can redraw one row.
 */
package com.welletra.cedarvibe.pages.login.register

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

import com.welletra.CedarVibesApp
import com.welletra.DynamicViewModel
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog
import com.welletra.cedarvibe.pages.login.verify.VerifyActivity
import com.welletra.formbuilder.Contract
import com.welletra.formbuilder.FormStatus
import com.welletra.formbuilder.core.api.FormUtils
import com.welletra.formbuilder.core.helper.DynamicHelper
import com.welletra.formbuilder.model.response.AttributeResponse
import com.welletra.formbuilder.model.response.LookupResponse
import com.welletra.formbuilder.model.response.Media
import com.welletra.formbuilder.model.response.Submit
import com.welletra.formbuilder.model.response.ValueToSubmit
import com.welletra.framework.AppContext
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.welletra.member.model.body.common.ProfileFormData
import com.welletra.member.model.body.common.ProfileItemFormData
import com.welletra.member.model.body.login.signup.SignUpFormData
import com.welletra.member.model.responses.login.signin.SignInRsp
import com.welletra.member.model.responses.profile.GetProfileRsp
import com.welletra.member.model.responses.profile.ProfileType
import com.welletra.member.repository.LoginRepo
import com.welletra.member.repository.ProfileRepo

import io.reactivex.disposables.Disposable

import java.io.Serializable

class RegisterViewModel(application: Application) : CedarViewModel<BaseNavigator>(application), Contract.Presenter {
    /**
     * Points at the JOB_DESCRIPTION attribute built in mapData, so it is the same object held in
     * dataForm.
     */
    var biography: AttributeResponse? = null
    /**
     * email, firstName, lastName and imageUrl come from setData and are used to prefill the form
     * only in register mode and only when email is non-empty.
     */
    var email: String? = null
    var firstName: String? = null
    var firstTimeNetworkChecked: Boolean = false
    var firstTimeProfessionChecked: Boolean = false
    var imageUrl: String? = null
    var isEditProfileSuccess: Boolean = false
    var lastName: String? = null
    /**
     * Holds the in-flight phone check so the next edit can dispose it; only the latest typed
     * value's result can update the row.
     */
    var phoneNumberDisposable: Disposable? = null
    /**
     * Points at the JOBTITLE attribute; its privacy flag drives the MOBILE and EMAIL_PERSONAL
     * switches in handleProfessionLogic.
     */
    var profession: AttributeResponse? = null
    var userNameDisposable: Disposable? = null
    internal var profileRepo: ProfileRepo = ProfileRepo()
    val registerRepo: LoginRepo = LoginRepo()
    /**
     * Carries one attribute whose icon, privacy or switch state changed, so the view can redraw
     * that row instead of the whole list.
     */
    var refreshData: MutableLiveData<AttributeResponse> = MutableLiveData()
    var dataForm: MutableLiveData<ArrayList<AttributeResponse>> = MutableLiveData()
    /**
     * Posted once the template has loaded, carrying the current edit flag.
     */
    var checkedEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until setData runs; mapData, addPasswords, getRegisterTemplate and
     * onRegisterClicked all read it with !!, so calling them earlier throws.
     */
    var isEditProfileEvent: MutableLiveData<Boolean> = MutableLiveData()
    val PictureTag: String = "PICTURE"
    val UsernameTag: String = "USERNAME"
    /**
     * Filled from the NETWORK_PRIVACY entry's first detail message during mapData.
     */
    var networkPrivacyMsg: String? = ""

    init {
        registerRepos(profileRepo, registerRepo)
    }

    /**
     * Resolves the string through the application instance rather than a view context.
     */
    private fun getConst(@StringRes id: Int): String {
        return CedarVibesApp.instance.resources.getString(id)
    }

    /**
     * Builds the form rows in server order. A profile whose tag is a key in the dropdown map
     * becomes a DROPDOWN, and JOB_DESCRIPTION becomes a WEB_VIEW with its value URI-decoded,
     * matching the encode applied on submit. Entries with no type are skipped, and REFERRER is
     * skipped in edit mode. The password rows are appended last.
     */
    private fun mapData(apiResponse: ApiResponse<GetProfileRsp>): ArrayList<AttributeResponse> {
        val data = apiResponse.getData()
        val arrayList = ArrayList<AttributeResponse>()
        for (profile in data.getProfiles()) {
            if (data.getDropDowns().containsKey(profile.getTag())) {
                profile.setType(ProfileType.DROPDOWN)
            }
            if (profile.getTag().equals("JOB_DESCRIPTION")) {
                profile.setType(ProfileType.WEB_VIEW)
                if (!TextUtils.isEmpty(profile.getValue())) {
                    profile.setValue(Uri.decode(profile.getValue()))
                }
            }
            // A null type drops the entry. In edit mode REFERRER is dropped too, while in register
            // mode every typed entry is kept.
            if (profile.getType() != null && (!isEditProfileEvent.value!! || !profile.getTag().equals("REFERRER"))) {
                val attributeResponse = AttributeResponse()
                attributeResponse.setName("")
                attributeResponse.setTypeCode(profile.getType().getCode())
                attributeResponse.setTag(profile.getTag())
                attributeResponse.setIsVisible(true)
                attributeResponse.setIsRequired(profile.isRequired())
                attributeResponse.setEnablePrivacy(profile.isEnablePrivacy())
                attributeResponse.setPrivate(profile.isPrivate())
                attributeResponse.setSingleImageSelection(true)
                // Only the first detail supplies the label and the public message used by the
                // privacy-switch caution dialog.
                if (profile.getDetails() != null && profile.getDetails().size > 0) {
                    attributeResponse.setName(profile.getDetails()[0].getName())
                    attributeResponse.publicMessage = profile.getDetails()[0].message
                }
                if (profile.getType() == ProfileType.ADD_PICTURE) {
                    attributeResponse.setExtraData(AppContext.getContext().getString(R.string.register_addPicture))
                }
                // NETWORK_PRIVACY is never required; its message is kept, and the row is disabled
                // further down.
                if (attributeResponse.getTag().equals("NETWORK_PRIVACY")) {
                    attributeResponse.setIsRequired(false)
                    this.networkPrivacyMsg = attributeResponse.publicMessage
                }
                // Each dropdown value becomes a lookup named from its first detail, so a value
                // with an empty details list would throw here.
                if (profile.getType() == ProfileType.DROPDOWN) {
                    val lookups = ArrayList<LookupResponse>()
                    val getProfileSpinnerValue = data.getDropDowns()[profile.getTag()]
                    attributeResponse.setPlaceHolder("")
                    for (spinnerValue in getProfileSpinnerValue!!.getValues()) {
                        val lookupResponse = LookupResponse()
                        lookupResponse.setTag(spinnerValue.Tag)
                        lookupResponse.setIsSelected(false)
                        lookupResponse.setName(spinnerValue.details[0].getName())
                        lookups.add(lookupResponse)
                    }
                    attributeResponse.setLookupResponse(lookups)
                    // GENDER and JOBTITLE take their preselection from the dropdown's selected
                    // values; other dropdowns use the profile's own value when it is non-empty.
                    if (profile.getTag().equals("GENDER") || profile.getTag().equals("JOBTITLE")) {
                        val selectedValues = apiResponse.getData().getDropDowns()[profile.getTag()]!!.getSelectedValues()
                        if (selectedValues != null && selectedValues.size > 0) {
                            attributeResponse.setSelectedValue(selectedValues[0])
                        }
                    } else if (!(profile.getValue() == null || profile.getValue().equals(""))) {
                        attributeResponse.setSelectedValue(profile.getValue())
                    }
                } else {
                    attributeResponse.setValue(profile.getValue())
                }
                // Prefill happens only when registering with an email supplied. The picture row
                // gets the image URL added as media rather than a value.
                if (!isEditProfileEvent.value!! && !TextUtils.isEmpty(this.email)) {
                    if (profile.getTag().equals("FIRSTNAME")) {
                        attributeResponse.setValue(this.firstName)
                    } else if (profile.getTag().equals("LASTNAME")) {
                        attributeResponse.setValue(this.lastName)
                    } else if (profile.getTag().equals("EMAIL_PERSONAL")) {
                        attributeResponse.setValue(this.email)
                    } else if (profile.getTag().equals(this.PictureTag)) {
                        val chosenBitmapUrl = attributeResponse.getChosenBitmapUrl()
                        val media = Media()
                        media.setUrl(this.imageUrl)
                        chosenBitmapUrl.add(media)
                    }
                }
                if (profile.getTag().equals("MOBILE")) {
                    attributeResponse.setPlaceHolder(getString(R.string.placeholder_mobile))
                }
                if (profile.getTag().equals(this.PictureTag)) {
                    attributeResponse.setCanBeCropped(true)
                }
                if (attributeResponse.getTag().equals("JOB_DESCRIPTION")) {
                    this.biography = attributeResponse
                } else if (attributeResponse.getTag().equals("JOBTITLE")) {
                    this.profession = attributeResponse
                }
                if (attributeResponse.getTag().equals("NETWORK_PRIVACY")) {
                    attributeResponse.setToDisable(true)
                }
                // Username and nationality stay read-only while editing.
                if ((attributeResponse.getTag().equals(this.UsernameTag) || attributeResponse.getTag().equals("NATIONALITY")) && isEditProfileEvent.value!!) {
                    attributeResponse.setToDisable(true)
                }
                arrayList.add(attributeResponse)
            }
        }
        addPasswords(arrayList)
        return arrayList
    }

    /**
     * Shows progress over the register container, fetches the template for the current mode, and
     * on success publishes the mapped list before applying profession privacy. That order matters
     * because handleProfessionLogic reads dataForm.value!!. On any error it hides progress and
     * shows a generic toast.
     */
    fun getRegisterTemplate() {
        setProgressClear(true, R.id.register_container)
        this.profileRepo.getProfileTemplate(this.isEditProfileEvent.value!!, BaseRepo.ThrowCallback<ApiResponse<GetProfileRsp>> { data, e ->
            if (e == null) {
                dataForm.value = mapData(data)
                setProgressClear(false, R.id.register_container)
                checkedEvent.value = isEditProfileEvent.value!!
                if (profession != null) {
                    handleProfessionLogic(dataForm.value!!, profession!!)
                }
            } else {
                setProgressClear(false, R.id.register_container)
                showToast(R.string.somethingWentWrong)
            }
        })
    }

    /**
     * Copies the profession's privacy onto the MOBILE and EMAIL_PERSONAL rows only. A private
     * profession forces both private and disables their switches. A public one re-enables the
     * switches but leaves each row's own private flag unchanged. Each touched row is pushed
     * through refreshData.
     */
    fun handleProfessionLogic(data: List<AttributeResponse>, profession: AttributeResponse) {
        val isPrivate = profession.isPrivate()
        for (attribute in data) {
            // Only the contact fields follow the profession's privacy
            if (!attribute.getTag().equals("MOBILE") && !attribute.getTag().equals("EMAIL_PERSONAL")) {
                continue
            }
            if (isPrivate) {
                attribute.setPrivate(isPrivate)
            }
            attribute.enableSwitch = !isPrivate
            this.refreshData.value = attribute
        }
    }

    /**
     * Appends a required, visible, empty-valued attribute of the given type; the name ends up as
     * the placeholder argument because it is set last.
     */
    fun addAttributeResponse(list: ArrayList<AttributeResponse>, tag: String, placeholder: String = "", profileType: ProfileType = ProfileType.Text, label: String = "") {
        val attributeResponse = AttributeResponse()
        attributeResponse.setName(label)
        attributeResponse.setTypeCode(profileType.getCode())
        attributeResponse.setValue("")
        attributeResponse.setName(placeholder)
        attributeResponse.setTag(tag)
        attributeResponse.setIsVisible(true)
        attributeResponse.setIsRequired(true)
        list.add(attributeResponse)
    }

    /**
     * Password and confirmation rows exist only in register mode, so in edit mode the password
     * lookup in onRegisterClicked returns no attribute.
     */
    fun addPasswords(list: ArrayList<AttributeResponse>) {
        if (!this.isEditProfileEvent.value!!) {
            addAttributeResponse(list, DynamicViewModel.passwordTag, getConst(R.string.password), ProfileType.PASSWORD)
            addAttributeResponse(list, DynamicViewModel.confirmPasswordTag, getConst(R.string.confirm_password), ProfileType.PASSWORD)
        }
    }

    /**
     * Returns true when the value was stored outside the profile items. Username goes to the
     * identity field and confirm-password to the private key, each also saved to temporary
     * preferences. MOBILE is saved to preferences but returns false, so it is still sent as a
     * normal item.
     */
    fun handleSpecialData(data: ValueToSubmit, signUpBody: SignUpFormData): Boolean {
        if (data.TAG.equals(this.UsernameTag)) {
            val attributeWithTag = DynamicHelper.getAttributeWithTag(this.dataForm.value, this.UsernameTag)
            val profileFormData = signUpBody.getProfileFormData()
            profileFormData.setIdentity(attributeWithTag.getValue())
            CedarPreference.putTempUsername(attributeWithTag.getValue())
            return true
        } else if (data.TAG.equals(DynamicViewModel.confirmPasswordTag)) {
            val confirmAttr = DynamicHelper.getAttributeWithTag(this.dataForm.value, DynamicViewModel.confirmPasswordTag)
            val profileFormData = signUpBody.getProfileFormData()
            profileFormData.setPrivatekey(confirmAttr.getValue())
            CedarPreference.putTempPassword(confirmAttr.getValue())
            return true
        } else {
            if (data.TAG.equals("MOBILE")) {
                CedarPreference.putTempPhoneNumber(DynamicHelper.getAttributeWithTag(this.dataForm.value, "MOBILE").getValue())
            }
            return false
        }
    }

    /**
     * After a successful edit, the screen closes with an OK result and clears the stack; otherwise
     * it just finishes.
     */
    fun onBackPressed() {
        if (this.isEditProfileSuccess) {
            Router(finish = true, clearStack = true, resultOk = true).build(this)
        } else {
            finishActivity()
        }
    }

    /**
     * Only dialogs tagged "TAH_UNAUTHORIZED" reach the base handling; OK on any other dialog does
     * nothing.
     */
    override fun onDialogOkClicked(dialogInfo: CedarDialog.DialogInfo) {
        if (dialogInfo.typeTag.equals("TAH_UNAUTHORIZED")) {
            super.onDialogOkClicked(dialogInfo)
        }
    }

    fun onFormUpdateStatus(status: FormStatus) {
    }

    /**
     * Proceeds only when there is no password row (edit mode) or both password fields match. It
     * takes the country ISO from the MOBILE row, defaulting to "lb", and rewrites gender and job
     * description values before building the request.
     */
    fun onRegisterClicked(agreedToTerms: Boolean) {
        val attributeWithTag = DynamicHelper.getAttributeWithTag(this.dataForm.value, DynamicViewModel.passwordTag)
        val confirmAttr = DynamicHelper.getAttributeWithTag(this.dataForm.value, DynamicViewModel.confirmPasswordTag)
        if (attributeWithTag == null || attributeWithTag.getValue().equals(confirmAttr.getValue())) {
            var str = "lb"
            for (next in this.dataForm.value!!) {
                if (next.getTag().equals("MOBILE")) {
                    str = next.getAttrCountryIso()
                    break
                }
            }
            val submitData: Submit = FormUtils.getSubmitData(this.dataForm.value)
            for (valueToSubmit in submitData.attributes) {
                if (valueToSubmit.TAG.equals("GENDER") && valueToSubmit.Values.size > 0) {
                    // Gender is submitted as a numeric code
                    if (valueToSubmit.Values[0].equals("FEMALE")) {
                        valueToSubmit.Values = arrayListOf("0")
                    } else if (valueToSubmit.Values[0].equals("MALE")) {
                        valueToSubmit.Values = arrayListOf("1")
                    } else {
                        valueToSubmit.Values = arrayListOf("2")
                    }
                } else if (valueToSubmit.TAG.equals("JOB_DESCRIPTION") && valueToSubmit.Values != null && valueToSubmit.Values.size == 1) {
                    // Encoding reverses the Uri.decode done in mapData, so the text goes back in
                    // the form it was received.
                    valueToSubmit.Values[0] = Uri.encode(valueToSubmit.Values[0])
                }
            }
            val signUpFormData = SignUpFormData()
            val profileFormData = ProfileFormData()
            profileFormData.setProfileItemsFormData(ArrayList())
            profileFormData.setType(1)
            profileFormData.setCountryISO(str)
            signUpFormData.setProfileFormData(profileFormData)
            for (valueToSubmit in submitData.attributes!!) {
                // Username is kept in the identity field and also sent as an item;
                // confirm-password is not sent as an item. The picture is sent only as the first
                // chosen bitmap, never as an item.
                if (!handleSpecialData(valueToSubmit, signUpFormData) || valueToSubmit.TAG.equals(this.UsernameTag)) {
                    if (valueToSubmit.TAG.equals(this.PictureTag)) {
                        val pictureAttr = DynamicHelper.getAttributeWithTag(this.dataForm.value, this.PictureTag)
                        if (pictureAttr.getChosenBitmap().size > 0) {
                            signUpFormData.setProfileImg(pictureAttr.getChosenBitmap()[0] as Bitmap)
                        }
                    } else {
                        val profileItemFormData = ProfileItemFormData()
                        profileItemFormData.setTag(valueToSubmit.TAG)
                        val attribute = DynamicHelper.getAttributeWithTag(this.dataForm.value, valueToSubmit.TAG)
                        profileItemFormData.setPrivate(attribute.isPrivate())
                        if (valueToSubmit.Values.size > 0) {
                            profileItemFormData.setValue(valueToSubmit.Values[0])
                        }
                        profileFormData.getProfileItemsFormData().add(profileItemFormData)
                    }
                }
            }
            // Edit mode skips the terms check; registering requires agreedToTerms, otherwise only
            // a toast is shown and nothing is sent.
            if (this.isEditProfileEvent.value!! || agreedToTerms) {
                showProgressDialog(R.string.loading)
                if (this.isEditProfileEvent.value!!) {
                    this.registerRepo.editProfile(signUpFormData, BaseRepo.Callback<ApiResponse<Boolean>> { data, error ->
                        if (error != null) {
                            showToast(R.string.somethingWentWrong)
                        } else {
                            val status = data.Status
                            // Status 1 marks the edit as done for onBackPressed. Status 102 opens
                            // verification with the stored GUID, and any other status only shows
                            // the server message.
                            if (status == 1) {
                                isEditProfileSuccess = true
                            } else if (status == 102) {
                                Router(VerifyActivity::class.java, arrayOf<Serializable>("ARG_GUID", CedarPreference.getGuid(), "ARG_FINISH_PAGE", true)).build(this)
                            }
                            showToast(data.message)
                        }
                        hideProgressDialog()
                    })
                } else {
                    this.registerRepo.signUp(signUpFormData, this.imageUrl, BaseRepo.Callback<ApiResponse<SignInRsp>> { data, error ->
                        if (error == null && data.Status == 1) {
                            Router(VerifyActivity::class.java, arrayOf<Serializable>("ARG_GUID", data.getData().getGuid()), finish = true).build(this)
                            CedarPreference.putNewRegister(true)
                        } else if (data != null) {
                            showToast(data.message)
                        } else {
                            showToast(R.string.somethingWentWrong)
                        }
                        hideProgressDialog()
                    })
                }
            } else {
                showToast(R.string.register_agreeToTerms)
            }
        } else {
            showToast(R.string.validate_password_notSame)
        }
    }

    override fun onChooseImage(mediaSize: Int, item: AttributeResponse?, itemIndex: Int) {
    }

    override fun onClick(itemIndex: Int, item: AttributeResponse?) {
    }

    override fun onDeleteImg(item: AttributeResponse?, media: Media?) {
    }

    override fun onGoogleMap(itemIndex: Int, item: AttributeResponse?) {
    }

    /**
     * Submission is driven by onRegisterClicked; this presenter callback does nothing.
     */
    override fun onSubmit() {
    }

    /**
     * Turning a public row's switch while it has a public message raises a caution dialog. A
     * JOBTITLE toggle also re-applies profession privacy to the contact rows.
     */
    override fun onSwitchChanged(position: Int, attributeResponse: AttributeResponse?) {
        val str: String?
        if (attributeResponse != null) {
            str = attributeResponse.publicMessage
        } else {
            str = null
        }
        attributeResponse!!
        if (!attributeResponse.isPrivate() && !TextUtils.isEmpty(str)) {
            val dialogInfo = CedarDialog.DialogInfo()
            dialogInfo.descriptionTxt = str
            dialogInfo.titleTxt = AppContext.getContext().getString(R.string.caution)
            dialogInfo.continueTxt = AppContext.getContext().getString(R.string.continuee)
            dialogCedarEvent!!.value = dialogInfo
        }
        if (attributeResponse.getTag().equals("JOBTITLE")) {
            handleProfessionLogic(this.dataForm.value!!, attributeResponse)
        }
    }

    /**
     * Username is checked only in register mode and when non-empty; the branch returns early, so
     * MOBILE handling is never reached for it. A non-empty MOBILE value is checked in any mode. A
     * previous pending check is disposed each time.
     */
    override fun onValueChanged(position: Int, newValue: AttributeResponse?) {
        newValue!!
        if (newValue.getTag().equals(this.UsernameTag)) {
            if (!isEditProfileEvent.value!! && !newValue.getValue().equals("")) {
                Log.d("user", "username newvalue " + newValue.getValue())
                this.userNameDisposable?.dispose()
                // When the spaces error is already shown and the value still has a space, no
                // request is sent, though the earlier one has already been cancelled.
                if ("Username cannot contain spaces".equals(newValue.getError()) && newValue.getValue().contains(" ")) {
                    return
                }
                Log.d("user", "username calling validate api " + newValue.getValue())
                this.userNameDisposable = this.registerRepo.validateUsername(newValue.getValue(), BaseRepo.Callback<ApiResponse<Boolean>> { data, error ->
                    if (error == null) {
                        val booleanValue: Boolean = data.getData()
                        var shouldRefresh = true
                        // The row is refreshed only when the icon actually changes. For example, a
                        // second valid answer with ic_correct already set leaves shouldRefresh
                        // false, although the error text is still cleared.
                        if (booleanValue && R.drawable.ic_correct != newValue.getLabelDrawableEnd()) {
                            newValue.setLabelDrawableEnd(R.drawable.ic_correct)
                        } else if (!data.getData() && R.drawable.ic_wrong != newValue.getLabelDrawableEnd()) {
                            newValue.setLabelDrawableEnd(R.drawable.ic_wrong)
                        } else {
                            shouldRefresh = false
                        }
                        newValue.setError("")
                        if (shouldRefresh) {
                            refreshData.value = newValue
                        }
                    }
                })
                return
            }
        }
        if (newValue.getTag().equals("MOBILE") && !newValue.getValue().equals("")) {
            this.phoneNumberDisposable?.dispose()
            this.phoneNumberDisposable = this.registerRepo.validatePhoneNumber(newValue.getValue(), BaseRepo.Callback<ApiResponse<Boolean>> { data, error ->
                if (error == null) {
                    val booleanValue: Boolean = data.getData()
                    var shouldRefresh = true
                    // Same icon rule as the username check: a redraw happens only when the result
                    // flips the end icon.
                    if (booleanValue && R.drawable.ic_correct != newValue.getLabelDrawableEnd()) {
                        newValue.setLabelDrawableEnd(R.drawable.ic_correct)
                    } else if (!data.getData() && R.drawable.ic_wrong != newValue.getLabelDrawableEnd()) {
                        newValue.setLabelDrawableEnd(R.drawable.ic_wrong)
                    } else {
                        shouldRefresh = false
                    }
                    newValue.setError("")
                    if (shouldRefresh) {
                        refreshData.value = newValue
                    }
                }
            })
        }
    }

    /**
     * Stores the mode and prefill values, then starts the template fetch, so the edit flag is set
     * before anything reads it.
     */
    fun setData(isEditProfile: Boolean, email: String?, firstName: String?, lastName: String?, imageUrl: String) {
        this.isEditProfileEvent.value = isEditProfile
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.imageUrl = imageUrl
        getRegisterTemplate()
    }
}
