/*
 * Holds the state of the accounting settings screen and moves it between the server, the form
 * fields and local preferences. getUserSettings fetches the saved key-value list, copies each
 * known key into its own LiveData, caches several values in CedarPreference and picks create or
 * edit mode through isEdit, then loads the currency list. saveSettingsClick reads the same
 * LiveData back into an AddSettingsRqst, uploads the logo, and then adds or edits the settings
 * depending on isEdit. Progress is turned on before each repository call and off inside its
 * callback, and one-shot outcomes such as an image-pick request, a missing image or a successful
 * save are signalled through Boolean LiveData.
 */
package com.welletra.cedarvibe.pages.accounting.settings;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.settings.AddSettingsRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.models.settings.SettingsBasicObj;
import com.welletra.accounting.repositry.settings.SettingsRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.util.Utils;
import com.welletra.member.db.SharedPreferenceUtil;

import java.util.ArrayList;

public class SettingsViewModel extends BaseViewModel<BaseNavigator> {
    /**
     * Passed to the base class in the constructor; every network call in this class goes through
     * this one instance.
     */
    public SettingsRepo settingsRepo = new SettingsRepo();
    /**
     * Each string field mirrors one settings key (settingsLocationLD holds BusinessAddress,
     * MOF_NumberLD holds Mof) and starts as an empty string, so getValue() is non-null before any
     * fetch.
     */
    public MutableLiveData<String> settingsBusinessNameLD;
    public MutableLiveData<String> settingsEmailLD;
    public MutableLiveData<String> settingsLocationLD;
    public MutableLiveData<String> settingsPhoneLD;
    public MutableLiveData<String> settingsMobileLD;
    public MutableLiveData<String> settingsExchangeRateLD;
    public MutableLiveData<String> settingsCurrencyCodeLD;
    public MutableLiveData<String> settingsFooterLD;
    public MutableLiveData<String> settingsLogoImgLD;
    public MutableLiveData<String> MOF_NumberLD;
    /**
     * Set to false when a first save is tried without a picked image; nothing here ever sets it to
     * true.
     */
    public MutableLiveData<Boolean> validateImageLD;
    /**
     * Set to true only after a successful add or edit request.
     */
    public MutableLiveData<Boolean> addSettingsLD;

    public MutableLiveData<String> settingsSaveTxtLD;

    /**
     * Local path of the logo to upload; an empty string means no image was picked, which blocks a
     * first save and, when editing, is replaced by the cached settings image path.
     */
    public MutableLiveData<String> imagePathLD;

    /**
     * Raw settings list from the server; it starts as an empty list so getSettingsValueByTag can
     * iterate before any fetch.
     */
    public MutableLiveData<ArrayList<SettingsBasicObj>> userSettingsArrayLD;

    public MutableLiveData<Boolean> chooseSettingsImageLD;

    /**
     * Has no value until the currency call returns a non-empty list.
     */
    public MutableLiveData<ArrayList<Currency>> settingsCurrencyArray;

    /**
     * True once the server has returned at least one setting; it selects editSettings over
     * addSettings when saving and is passed on to getSettingsCurrencies.
     */
    public boolean isEdit = false;

    /**
     * Both flags start false; getUserSettings unlocks the general fields only in create mode,
     * while getSettingsCurrencies sets the currency flag.
     */
    public ObservableBoolean settingsEditEnabled;
    public MutableLiveData<Boolean> settingsCurrencyEditEnabled ;

    public SettingsViewModel(@NonNull Application application) {
        super(application);
        // Registers the repository with the base class before any request is made.
        registerRepos(settingsRepo);
        settingsBusinessNameLD = new MutableLiveData<>("");
        settingsEmailLD = new MutableLiveData<>("");
        settingsLocationLD = new MutableLiveData<>("");
        settingsPhoneLD = new MutableLiveData<>("");
        settingsMobileLD = new MutableLiveData<>("");
        settingsExchangeRateLD = new MutableLiveData<>("");
        settingsCurrencyCodeLD = new MutableLiveData<>("");
        settingsFooterLD = new MutableLiveData<>("");
        settingsLogoImgLD = new MutableLiveData<>("");
        MOF_NumberLD = new MutableLiveData<>("");
        validateImageLD = new MutableLiveData<>();
        addSettingsLD = new MutableLiveData<>();
        // Starts with a literal label; getUserSettings replaces it with the localized
        // R.string.save in every branch.
        settingsSaveTxtLD = new MutableLiveData<>("Save");
        imagePathLD = new MutableLiveData<>("");
        userSettingsArrayLD = new MutableLiveData<>(new ArrayList<>());
        chooseSettingsImageLD = new MutableLiveData<>();
        settingsCurrencyArray = new MutableLiveData<>();
        settingsEditEnabled = new ObservableBoolean();
        settingsCurrencyEditEnabled = new MutableLiveData<>(false);
    }

    /**
     * Linear scan returning the value of the first entry whose key equals tag; a null value and a
     * missing key both give an empty string. Example: for [{Email, null}, {Footer, "Thanks"}] the
     * tag Email gives "" and Footer gives "Thanks".
     */
    private String getSettingsValueByTag(String tag) {
        for (int i = 0; i < userSettingsArrayLD.getValue().size(); i++) {
            SettingsBasicObj settingsBasicObj = userSettingsArrayLD.getValue().get(i);
            if (settingsBasicObj.getKey().equals(tag)) {
                if (userSettingsArrayLD.getValue().get(i).getValue() != null) {
                    return userSettingsArrayLD.getValue().get(i).getValue();
                } else {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Only signals the observing view to start image selection; no other state changes.
     */
    public void chooseSettingsImage() {
        chooseSettingsImageLD.setValue(true);
    }


    /**
     * Loads currencies with progress shown. A non-empty list is published and the currency edit
     * flag takes the passed value; a null response or an empty list only shows the same connection
     * toast. Progress is cleared in every branch.
     */
    public void getSettingsCurrencies(boolean isEnableCurrencyIfEmpty) {
        setProgress(true);
        settingsRepo.getSettingsCurrency((settingsCurrency, e) -> {

            if (settingsCurrency != null) {
                if (settingsCurrency.getSettingsCurrencies().size() > 0) {
                    settingsCurrencyEditEnabled.setValue(isEnableCurrencyIfEmpty);
                    settingsCurrencyArray.setValue(settingsCurrency.getSettingsCurrencies());

                } else {
                    Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.currency_alert_connection), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.currency_alert_connection), Toast.LENGTH_SHORT).show();

            }
            setProgress(false);

        });
    }


    /**
     * Fetches the saved settings for guid. A non-empty list fills the form, caches business name,
     * address, currency, exchange rate and logo in CedarPreference, and switches to edit mode with
     * the fields locked; an empty or null list switches to create mode with the fields unlocked.
     */
    public void getUserSettings(String guid) {
        setProgress(true);
        settingsRepo.getSettings(guid, (userSettings, e) -> {
            if (userSettings != null) {
                if (userSettings.size() > 0) {
                    userSettingsArrayLD.setValue(userSettings);
                    settingsBusinessNameLD.setValue(getSettingsValueByTag("BusinessName"));
                    settingsLocationLD.setValue(getSettingsValueByTag("BusinessAddress"));
                    settingsEmailLD.setValue(getSettingsValueByTag("Email"));
                    settingsPhoneLD.setValue(getSettingsValueByTag("PhoneNumber"));
                    settingsMobileLD.setValue(getSettingsValueByTag("MobileNumber"));
                    settingsFooterLD.setValue(getSettingsValueByTag("Footer"));
                    settingsExchangeRateLD.setValue(getSettingsValueByTag("ExchangeRate"));
                    settingsCurrencyCodeLD.setValue(getSettingsValueByTag("CurrencyCode"));
                    settingsLogoImgLD.setValue(getSettingsValueByTag("Logo"));
                    MOF_NumberLD.setValue(getSettingsValueByTag("Mof"));
                    settingsSaveTxtLD.setValue(AppContext.getContext().getString(R.string.save));

                    /// Save to the local memory :
                    CedarPreference.putBusinessName(getSettingsValueByTag("BusinessName"));
                    CedarPreference.putBusinessAddress(getSettingsValueByTag("BusinessAddress"));
                    CedarPreference.putCurrency(getSettingsValueByTag("CurrencyCode"));
                    CedarPreference.putExchangeRate(getSettingsValueByTag("ExchangeRate"));
                    CedarPreference.putLogo(getSettingsValueByTag("Logo"));
                    // Edit mode: saving will call editSettings, and the general fields start
                    // read-only.
                    isEdit = true;
                    settingsEditEnabled.set(false);
                } else {
                    isEdit = false;
                    settingsEditEnabled.set(true);
                    settingsSaveTxtLD.setValue(AppContext.getContext().getString(R.string.save));

                }
            } else {
                isEdit = false;
                settingsEditEnabled.set(true);

                settingsSaveTxtLD.setValue(AppContext.getContext().getString(R.string.save));
            }
            setProgress(false);
            // Runs after isEdit is settled in every branch, so the currency flag becomes true only
            // when existing settings were found and the currency list is non-empty.
            getSettingsCurrencies(isEdit);

        });
    }

    /**
     * Builds the save request from the form LiveData plus the currency code passed in, which is
     * used instead of settingsCurrencyCodeLD. In create mode a picked image is required and is
     * uploaded before addSettings; in edit mode the logo is uploaded first and editSettings
     * follows, with the uploaded file guid becoming the request's logo.
     */
    public void saveSettingsClick(String settingsCurrencyCode) {
        AddSettingsRqst addUserRqst = new AddSettingsRqst();
        // The owner guid comes from the logged-in user's cached preferences, not from the fetched
        // settings.
        addUserRqst.setUserGuid(CedarPreference.getGuid());
        addUserRqst.setMof(MOF_NumberLD.getValue());
        addUserRqst.setBusinessName(settingsBusinessNameLD.getValue());
        addUserRqst.setBusinessAddress(settingsLocationLD.getValue());
        addUserRqst.setCurrencyCode(settingsCurrencyCode);
        // Checked before any network call, so an invalid email ends the save with a toast and
        // nothing is sent.
        if (Utils.isValidEmail(settingsEmailLD.getValue())) {
            addUserRqst.setEmail(settingsEmailLD.getValue());
        } else {
            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.email_valid_str), Toast.LENGTH_SHORT).show();
            return;
        }
        addUserRqst.setPhoneNumber(settingsPhoneLD.getValue());
        addUserRqst.setMobileNumber(settingsMobileLD.getValue());
        addUserRqst.setFooter(settingsFooterLD.getValue());
        addUserRqst.setExchangeRate(settingsExchangeRateLD.getValue());
        addUserRqst.setExchangeRate(settingsExchangeRateLD.getValue());

        if (!isEdit) {
            // An empty path means no logo was picked; new settings are not saved without one.
            if (!imagePathLD.getValue().equals("")) {
                    setProgress(true);
                    // Sends the local file path together with the current logo value.
                    settingsRepo.uploadImage(imagePathLD.getValue(), settingsLogoImgLD.getValue(), (uploadFileRsp, e) -> {
                        if (e == null) {
                            // The uploaded file guid becomes the logo reference; it is cached and
                            // set in the form before addSettings runs, so it stays even if that
                            // request fails.
                            addUserRqst.setLogo(uploadFileRsp.getGuid());
                            CedarPreference.putLogo(uploadFileRsp.getGuid());
                            settingsLogoImgLD.setValue(uploadFileRsp.getGuid());
                            // Runs only after a successful upload, so the request already carries
                            // the logo guid.
                            settingsRepo.addSettings(addUserRqst, (guid, e1) -> {
                                // Local caches and the BOOL_HAVE_SETTINGS flag are written only on
                                // success. On failure progress is cleared and a toast is shown.
                                if (e1 == null) {
                                    /// add to shared:
                                    SharedPreferenceUtil.putString("KEY_SETTINGS_GUID", guid);
                                    // Currency comes from the method argument; exchange rate, name
                                    // and address come from the current form values.
                                    CedarPreference.putCurrency(settingsCurrencyCode);
                                    CedarPreference.putExchangeRate(settingsExchangeRateLD.getValue());
                                    CedarPreference.putBusinessName(settingsBusinessNameLD.getValue());
                                    CedarPreference.putBusinessAddress(settingsLocationLD.getValue());
                                    addSettingsLD.setValue(true);
                                    SharedPreferenceUtil.putBoolean("BOOL_HAVE_SETTINGS", true);

                                } else {
                                    Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
                                }
                                setProgress(false);

                            });
                        } else {
                            // Upload failure stops the save here and addSettings is never called.
                            setProgress(false);
                            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
                        }
                    });

            } else {
                // No progress was shown, so nothing needs clearing; observers learn that the image
                // is missing.
                validateImageLD.setValue(false);
            }
        } else {
            // Only the next assignment is conditional: an empty path falls back to the cached
            // settings image path, and the upload below runs in edit mode whatever the path is.
            if (imagePathLD.getValue().equals(""))
                imagePathLD.setValue(CedarPreference.getSettingsImgPath());
                setProgress(true);
                settingsRepo.uploadImage(imagePathLD.getValue(), settingsLogoImgLD.getValue(), (uploadFileRsp, e) -> {
                    if (e == null) {
                        addUserRqst.setLogo(uploadFileRsp.getGuid());
                        CedarPreference.putLogo(uploadFileRsp.getGuid());
                        settingsLogoImgLD.setValue(uploadFileRsp.getGuid());
                        // editSettings receives the same request shape as a create, including the
                        // new logo guid.
                        settingsRepo.editSettings(addUserRqst, (guid, e1) -> {
                            if (e1 == null) {
                                /// add to shared:
                                SharedPreferenceUtil.putString("KEY_SETTINGS_GUID", guid);
                                CedarPreference.putCurrency(settingsCurrencyCode);
                                CedarPreference.putExchangeRate(settingsExchangeRateLD.getValue());
                                CedarPreference.putBusinessName(settingsBusinessNameLD.getValue());
                                CedarPreference.putBusinessAddress(settingsLocationLD.getValue());
                                addSettingsLD.setValue(true);
                                SharedPreferenceUtil.putBoolean("BOOL_HAVE_SETTINGS", true);

                            } else {
                                Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
                            }
                            setProgress(false);

                        });
                    } else {
                        // Upload failed: if the path is still empty after the fallback, the
                        // settings are edited without a logo; otherwise the save stops with a
                        // toast.
                        if (imagePathLD.getValue().equals("")) {
                            settingsRepo.editSettings(addUserRqst, (guid, e1) -> {
                                if (e1 == null) {
                                    /// add to shared:
                                    SharedPreferenceUtil.putString("KEY_SETTINGS_GUID", guid);
                                    CedarPreference.putCurrency(settingsCurrencyCode);
                                    CedarPreference.putExchangeRate(settingsExchangeRateLD.getValue());
                                    CedarPreference.putBusinessName(settingsBusinessNameLD.getValue());
                                    CedarPreference.putBusinessAddress(settingsLocationLD.getValue());
                                    addSettingsLD.setValue(true);
                                    SharedPreferenceUtil.putBoolean("BOOL_HAVE_SETTINGS", true);
                                } else {
                                    Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
                                }
                                setProgress(false);
                            });
                        } else {
                            setProgress(false);
                            Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

        }
    }


}
