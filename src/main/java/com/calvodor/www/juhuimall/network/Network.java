/*
 * Builds one Retrofit instance on top of a shared OkHttpClient. The client applies 10-second
 * connect and read timeouts and runs the common interceptor before a logging interceptor. Retrofit
 * decodes responses with FastJson and returns RxJava2 Observables. Each xxxApi() method turns an
 * endpoint interface into a proxy backed by that instance. Static helpers check result codes, send
 * the user to the login screen, and build multipart upload parts.
 */
package com.calvodor.www.juhuimall.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.calvodor.www.juhuimall.activity.login.LoginActivity;
import com.calvodor.www.juhuimall.network.api.AddressApi;
import com.calvodor.www.juhuimall.network.api.BankCardApi;
import com.calvodor.www.juhuimall.network.api.CustomerApi;
import com.calvodor.www.juhuimall.network.api.FavoriteApi;
import com.calvodor.www.juhuimall.network.api.HomeApi;
import com.calvodor.www.juhuimall.network.api.JoinApi;
import com.calvodor.www.juhuimall.network.api.LoginApi;
import com.calvodor.www.juhuimall.network.api.MoneyApi;
import com.calvodor.www.juhuimall.network.api.OrderApi;
import com.calvodor.www.juhuimall.network.api.RegisterApi;
import com.calvodor.www.juhuimall.network.api.ShopApi;
import com.calvodor.www.juhuimall.network.api.SortTitleApi;
import com.calvodor.www.juhuimall.network.api.TokenApi;
import com.calvodor.www.juhuimall.network.api.UserInfoApi;
import com.calvodor.www.juhuimall.network.api.VersionApi;
import com.calvodor.www.juhuimall.network.fastjson.FastJsonConverterFactory;
import com.calvodor.www.juhuimall.network.interceptor.CommonInterceptor;
import com.calvodor.www.juhuimall.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Description:网络连接相关处理
 */
public class Network {

    /**
     * Set only in the constructor; every xxxApi() method creates its proxy from it, so all proxies
     * share one client, one converter and one call adapter.
     */
    private Retrofit retrofit;
    /**
     * Cached instance that getInstance fills on its first call and returns on every later call.
     */
    private static Network network;
    /**
     * Static, so it is created once when the class loads and is shared by every request that goes
     * through okHttpClient.
     */
    private static CommonInterceptor commonInterceptor = new CommonInterceptor("1002","8");
    /**
     * The log method has an empty body, so the lines this interceptor formats are discarded and
     * never appear anywhere.
     */
    private static HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger(){
        @Override
        public void log(String message){
        }
    });
    /**
     * OkHttp runs application interceptors in the order they are added, so the logging interceptor
     * sees the request after commonInterceptor has changed it. Both timeouts are 10000 ms, which
     * is 10 seconds.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .readTimeout(10000L,TimeUnit.MILLISECONDS)
            .addInterceptor(commonInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build();

    /**
     * This converter is FastJson; response classes must be mappable by FastJson.
     */
    private static Converter.Factory fastJsonConverterFactory = FastJsonConverterFactory.create();
    /**
     * Lets the interface methods return Observable. With this adapter a request is sent only when
     * the Observable is subscribed, and it is sent again on each new subscription.
     */
    private static CallAdapter.Factory rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();

    public static Network getInstance(){
        // Creates the instance lazily on the first call; later calls skip construction and reuse
        // the same Retrofit.
        if(network == null)
        {
            //获取单例
            network = new Network();
        }
        return network;
    }

    /**
     * The logging level is set on the static interceptor, so it affects every client that shares
     * it, not just this instance.
     */
    public Network() {
        //设置日志拦截器的log等级
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The base URL comes from the system property shop.api.url, with a built-in default.
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end in "/", so an override
        // must keep the trailing slash.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("shop.api.url", "https://shop-api.example/"))
                .addConverterFactory(fastJsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /** token */
    public TokenApi tokenApi() {
        // Each call returns a new proxy from the same retrofit; callers can keep the proxy or ask
        // for it again.
        return retrofit.create(TokenApi.class);
    }

    /** 版本信息 */
    public VersionApi versionApi() {
        return retrofit.create(VersionApi.class);
    }

    /** 登陆 */
    public LoginApi loginApi() {
        return retrofit.create(LoginApi.class);
    }

    /** 主页 */
    public HomeApi homeApi() {
        return retrofit.create(HomeApi.class);
    }

    /** 分类标题 */
    public SortTitleApi sortTitleApi() {
        return retrofit.create(SortTitleApi.class);
    }

    /** 商品 */
    public ShopApi shopApi() {
        return retrofit.create(ShopApi.class);
    }

    /** 注册 */
    public RegisterApi registerApi() {
        return retrofit.create(RegisterApi.class);
    }

    /** 地址 */
    public AddressApi addressApi() {
        return retrofit.create(AddressApi.class);
    }

    /** 银行卡 */
    public BankCardApi bankCardApi() {
        return retrofit.create(BankCardApi.class);
    }

    /** 收藏 */
    public FavoriteApi favoriteApi() {
        return retrofit.create(FavoriteApi.class);
    }

    /** 订单 */
    public OrderApi orderApi() {
        return retrofit.create(OrderApi.class);
    }

    /** 用户信息*/
    public UserInfoApi userInfoApi() {
        return retrofit.create(UserInfoApi.class);
    }

    /** 资金 */
    public MoneyApi moneyApi() {
        return retrofit.create(MoneyApi.class);
    }

    /** 意见反馈*/
    public CustomerApi customerApi() {
        return retrofit.create(CustomerApi.class);
    }

    /** 合作加盟*/
    public JoinApi joinApi() {
        return retrofit.create(JoinApi.class);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null result gives false and only the exact
     * text "0" counts as success.
     */
    public static boolean isSuccess(String result) {
        return TextUtils.equals(result, "0");
    }

    /**
     * Only the exact text "400" is treated as a token result; like isSuccess, null or any other
     * code gives false.
     */
    public static boolean isToken(String result) {
        return TextUtils.equals(result, "400");
    }

    public static void startLogin(Context context) {
        // The toast is shown first, then LoginActivity is started. The screen the caller is on is
        // not finished.
        ToastUtil.showToast("身份验证过期");
        context.startActivity(new Intent(context,LoginActivity.class));
    }

    /**
     * Builds multipart form parts: text fields first, then one file part per selected media item,
     * each named "Upload_" plus the suffix. Empty lists yield only the text parts.
     */
    public static List<MultipartBody.Part> filesToMultipartBody(List<LocalMedia> selectList, HashMap<String,String> paramsMap,String suffix){
        // One builder collects every part; the MultipartBody it builds is used only to take its
        // parts out.
        MultipartBody.Builder builder=new MultipartBody.Builder();
        // HashMap iteration order is not fixed, so the text parts may come out in any order. A
        // null map here would throw a NullPointerException.
        for(Map.Entry<String,String> parm:paramsMap.entrySet()){
            builder.addFormDataPart(parm.getKey(),parm.getValue());
        }
        // Every file part gets the same field name. For example, suffix "Img" with two files a.jpg
        // and b.png gives two parts, both named Upload_Img, with file names a.jpg and b.png.
        for (LocalMedia localMedia:selectList){
            // The file is read from the media item's local path when the request body is written,
            // not here, so the file must still exist when the upload runs.
            File file=new File(localMedia.getPath());
            // Each file part is labelled multipart/form-data whatever the real file type is.
            RequestBody body=RequestBody.create(MediaType.parse("multipart/form-data"),file);
            builder.addFormDataPart("Upload_"+suffix,file.getName(),body);
        }
        // Sets the body type to form-data. OkHttp's build() throws IllegalStateException when no
        // part was added, so an empty map together with an empty list fails here.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody=builder.build();
        // Only the parts are returned, not the body or its boundary; Retrofit's @Multipart method
        // wraps them in a new body of its own.
        return multipartBody.parts();
    }
}
