package com.hihonor.apprepo.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * HTTP接口
 */
public interface AdServiceApi {

    /**
     * 曝光，点击监测上报.
     *
     * @param trackUrl URL地址
     * @return 响应结果
     */
    @GET
    Call<ResponseBody> trackUrlReport(@Url String trackUrl);
}
