/*
 * Requests the member profile through a new ProfileRepo, passing the GET_PROFILE key with the
 * call.
 */
package com.welletra.examples;

import com.welletra.member.repository.ProfileRepo;

import push.examples.keys.ProfileKeys;

public class ProfileExample {
    public static void getProfile() {
        new ProfileRepo().getProfile(ProfileKeys.GET_PROFILE);
    }

}
