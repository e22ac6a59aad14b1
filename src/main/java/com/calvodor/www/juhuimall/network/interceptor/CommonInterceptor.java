/*
 * Rewrites each outgoing request so it carries the fixed app and organization ids, plus the Token
 * header whenever the stored token is not blank.
 */
package com.calvodor.www.juhuimall.network.interceptor;

import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app id, the organization id and, once one is stored, the token to every request.
 */
public class CommonInterceptor implements Interceptor {

    private final String appId;
    private final String organizationId;

    public CommonInterceptor(String appId, String organizationId) {
        this.appId = appId;
        this.organizationId = organizationId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any same-named header already on the request instead of adding a
        // second one.
        Request.Builder builder = chain.request().newBuilder()
                .header("AppID", appId)
                .header("OrganizationID", organizationId);
        // The token is read on every request, so a login or logout takes effect on the next call;
        // the blank token that logout stores sends no Token header.
        String token = SPUtils.getToken();
        if (StringUtils.notBlank(token)) {
            builder.header("Token", token);
        }
        return chain.proceed(builder.build());
    }
}
