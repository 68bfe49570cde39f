package com.welletra.happychat.media.uploader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o.f0;
import o.x;

import s.d0;
import s.j_2;

public class ToStringConverterFactory extends j_2.a {

    public static final x MEDIA_TYPE = x.b("text/plain");

    @Override
    public j_2<?, o.d0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, d0 retrofit) {
        if (String.class.equals(type)) {
            return new j_2<String, o.d0>() {
                @Override
                public o.d0 convert(String value) {
                    return o.d0.create(MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }

    @Override
    public j_2<f0, ?> responseBodyConverter(Type type, Annotation[] annotations, d0 retrofit) {
        if (String.class.equals(type)) {
            return new j_2<f0, String>() {
                @Override
                public String convert(f0 value) {
                    return value.e();
                }
            };
        }
        return null;
    }
}
