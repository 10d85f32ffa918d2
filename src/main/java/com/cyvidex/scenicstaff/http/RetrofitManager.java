package com.cyvidex.scenicstaff.http;

import com.cyvidex.scenicstaff.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：createReq(XxxService.class) 得到接口实现，返回 RxJava2 的 Observable，JSON 由 Gson 解析。
 * <p>
 * 服务器地址是 BuildConfig.SERVER_URL；设置了 Java 系统属性 scenicstaff.server_url 时改用该地址
 * （测试和本机启动时指向后端替身，例如 -Dscenicstaff.server_url=http://127.0.0.1:8080/）。
 */
public class RetrofitManager {

    /**
     * Name of the system property that overrides BuildConfig.SERVER_URL.
     */
    public static final String SERVER_URL_PROPERTY = "scenicstaff.server_url";

    private static RetrofitManager instance;

    private final OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    private RetrofitManager() {
        client = new OkHttpClient();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * The property is read on every call, so a server started later (a test's own port) is
     * reached by the services created after the property was set.
     */
    public synchronized <T> T createReq(Class<T> service) {
        String url = currentBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }

    /**
     * Retrofit needs a base URL ending in "/"; the service paths are absolute, so only the scheme,
     * host and port matter.
     */
    private static String currentBaseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = BuildConfig.SERVER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
