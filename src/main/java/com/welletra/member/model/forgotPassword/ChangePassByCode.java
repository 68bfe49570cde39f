package com.welletra.member.model.forgotPassword;

import com.welletra.member.model.body.login.changepassword.ChangePassCodeBody;

/**
 * The body of Member/ChangePasswordByCode: Identifier, Password and Code, as ChangePassCodeBody
 * holds them.
 */
public class ChangePassByCode extends ChangePassCodeBody {
}
