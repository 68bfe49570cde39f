/*
 * Lets Retrofit send and receive plain strings. String request bodies become text/plain bodies,
 * String responses are read whole as text, and any other type is left to other converters.
 */
package com.welletra.happychat.media.uploader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ToStringConverterFactory extends Converter.Factory {

    public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null for any other type tells Retrofit that this factory does not apply, so it
        // tries the next registered factory.
        if (String.class.equals(type)) {
            return new Converter<String, okhttp3.RequestBody>() {
                @Override
                public okhttp3.RequestBody convert(String value) {
                    return okhttp3.RequestBody.create(MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws java.io.IOException {
                    // string() reads the entire body into memory and decodes it, so the full
                    // server reply becomes the Call<String> result.
                    return value.string();
                }
            };
        }
        return null;
    }
}
