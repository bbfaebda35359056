package com.hihonor.apprepo.http;

import com.hihonor.apprepo.bean.AbBusinessBatchQueryReq;
import com.hihonor.apprepo.bean.AbExpBatchBusinessResponse;
import com.hihonor.apprepo.bean.AppDetailDTO;
import com.hihonor.apprepo.bean.AppDetailRequest;
import com.hihonor.apprepo.bean.AppListRequest;
import com.hihonor.apprepo.bean.AppListResponse;
import com.hihonor.apprepo.bean.CdnElementReq;
import com.hihonor.apprepo.bean.CdnElementRsp;
import com.hihonor.apprepo.bean.CheckUpdateReq;
import com.hihonor.apprepo.bean.CheckUpdateRsp;
import com.hihonor.apprepo.bean.GetVersionReq;
import com.hihonor.apprepo.bean.GetVersionRsp;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * HTTP接口
 */
public interface MarketServiceApi {
    /**
     * 热门应用List
     *
     * @param request 请求
     * @return 响应结果
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/market/cloudfolder/v1/popularapps/containedapplist")
    Call<HttpRsp<AppListResponse>> queryAppList(@Body AppListRequest request);

    /**
     * 应用信息
     *
     * @param request 请求
     * @return 响应结果
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/market/cloudfolder/v1/popularapps/appdetail")
    Call<HttpRsp<List<AppDetailDTO>>> queryAppDetail(@Body AppDetailRequest request);

    /**
     * AbTest
     *
     * @param request 请求
     * @return 响应结果
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/market/cloudfolder/abtest/v1/business/batchquery")
    Call<HttpRsp<AbExpBatchBusinessResponse>> queryAbTest(@Body AbBusinessBatchQueryReq request);

    /**
     * 更多应用推荐
     *
     * @param request 请求
     * @return 响应结果
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/market/cloudfolder/v1/popularapps/moreapplist")
    Call<HttpRsp<AppListResponse>> queryRecommendedAppList(@Body AppListRequest request);

    /**
     * 刷新CDN
     *
     * @param request 请求
     * @return 响应结果
     * @see CdnElementRsp
     */
    @Headers({"Content-Type: application/json"})
    @POST("/appresource/v1/urllist")
    @Deprecated
    Call<CdnElementRsp> refreshCdnUrl(@Body CdnElementReq request);

    /**
     * 检查更新 - 废弃
     *
     * @param request 请求
     * @return 响应结果
     * @see CheckUpdateRsp
     */
    @Headers({"Content-Type: application/json"})
    @POST("/appresource/v1/apk/popularapps/upgradedversion")
    @Deprecated
    Call<HttpRsp<CheckUpdateRsp>> checkUpdate(@Body CheckUpdateReq request);

    /**
     * 获取版本 - 废弃
     *
     * @param request 请求
     * @return 响应结果
     */
    @Deprecated
    @Headers({"Content-Type: application/json"})
    @POST("/agrs/ptms_war/common/user/getVersion")
    Call<GetVersionRsp> getVersion(@Body GetVersionReq request);
}
