/*
 * Groups OldPassword, NewPassword and Guid strings with plain accessors; the capitalised field
 * names mean default Gson naming yields keys such as OldPassword with no annotation.
 */
package com.welletra.member.model.body.login.changepassword;

public class ChangePasswordBody {
    public String OldPassword;
    public String NewPassword;
    public String Guid;

    public String getGuid() {
        return Guid;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }
}
