package com.welletra.happychat.media.uploader;

import o.y;

import s.b;
import s.j0.m_2;
import s.j0.o_2;
import s.j0.r_2;

public interface MyApiEndpointInterface {
    @s.j0.j_2
    @m_2("/UploadImage.ashx")
    b<String> uploadImage(
            @o_2 y.c image,
            @r_2("UserName") String username,
            @r_2("Password") String password,
            @r_2("applicationID") String appID
    );

    @s.j0.j_2
    @m_2("/UploadVideo.ashx")
    b<String> uploadVideo(
            @o_2 y.c video,
            @o_2 y.c picture,
            @r_2("UserName") String username,
            @r_2("Password") String password,
            @r_2("applicationID") String appID
    );

    @s.j0.j_2
    @m_2("/UploadAudio.ashx")
    b<String> uploadAudio(
            @o_2 y.c audio,
            @r_2("UserName") String username,
            @r_2("Password") String password,
            @r_2("applicationID") String appID
    );

    @s.j0.j_2
    @m_2("/UploadFile.ashx")
    b<String> uploadFile(
            @o_2 y.c file,
            @r_2("UserName") String username,
            @r_2("Password") String password,
            @r_2("applicationID") String appID
    );
}
