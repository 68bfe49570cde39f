package com.welletra.happychat.media.uploader;

import com.welletra.happychat.xmpp.XmppService;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import o.c0;
import o.e0;
import o.j0.b;
import o.j0.e.g_2;
import o.w;
import o.z;

import s.d0;
import s.h0;
import s.j_2;

public class Factory {

    public static MyApiEndpointInterface create()  {
        z defaultClient = new z();
        z.a clientBuilder = new z.a(defaultClient);
        // Five-minute timeouts
        clientBuilder.y = b.a("timeout", 5L, TimeUnit.MINUTES);
        clientBuilder.x = b.a("timeout", 5L, TimeUnit.MINUTES);
        clientBuilder.d.add(
                new w() {
        @Override
        public e0 intercept(w.a chain) {
            c0 request;
            try {
                request = ((g_2) chain).f.d().a();
            } catch (Exception e) {
                e.printStackTrace();
                request = null;
            }
            return ((g_2) chain).a(request);
        }
        });
        z httpClient = new z(clientBuilder);
        new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        d0.b retrofitBuilder = new d0.b();
        retrofitBuilder.a(XmppService.GetENDPOINT());
        retrofitBuilder.a(httpClient);
        ToStringConverterFactory converterFactory = new ToStringConverterFactory();
        List<j_2.a> converterFactories = retrofitBuilder.d;
        h0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        return retrofitBuilder.a().a(MyApiEndpointInterface.class);
    }
}
