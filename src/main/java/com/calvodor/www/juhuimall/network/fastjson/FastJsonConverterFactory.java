/*
 * Lets Retrofit parse each response body with FastJson into the declared return type, generic
 * types included. Request bodies are not converted here, so Retrofit looks to other factories for
 * them.
 */
package com.calvodor.www.juhuimall.network.fastjson;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter on FastJson: response bodies are parsed into the declared type.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // The whole body is read into one string before parsing.
                return JSON.parseObject(body.string(), type);
            } finally {
                // The body is closed even when reading or parsing throws.
                body.close();
            }
        };
    }
}
