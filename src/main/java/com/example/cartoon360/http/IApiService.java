/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation of the interface
 * at run time. Each method returns a Call that does nothing until the caller runs execute or
 * enqueue, and each Call can run only once. POST methods send a RequestBody built by the caller as
 * the whole body, while GET methods place their @Query arguments in the URL. Most methods add the
 * fixed header url_name: base, but the wxPay order, wxPay status, cartoon/upload and wxPay/config
 * calls do not.
 */
package com.example.cartoon360.http;

import com.example.cartoon360.BaesHttpResponse;
import com.example.cartoon360.detail.AttentionInfo;
import com.example.cartoon360.mainpage.RelateWordResponse;
import com.example.cartoon360.mainpage.SearchResponse;
import com.example.cartoon360.mainpage.SignInResponse;
import com.example.cartoon360.manba.BasePostResponse;
import com.example.cartoon360.manba.CartoonBarPostResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IApiService {

    // 注销账号
    @Headers("url_name:base")
    @POST("userInfo/cancelAccount")
    Call<BaesHttpResponse> cancelAccount(@Body RequestBody params);

    // 上传章节浏览完成
    @Headers("url_name:base")
    @POST("chapter/uploadChapterBrowseDone")
    Call<CartoonDetailCoin> getCartoonDetailCoin(@Body RequestBody params);

    // 广告
    @GET("cartoon/ad")
    @Headers("url_name:base")
    Call<AdResponse> getAd();

    // 签到
    @GET("signIn/add")
    @Headers("url_name:base")
    Call<SignInResponse> getSignInCall();


    // 获取章节详情
    @Headers("url_name:base")
    @POST("chapter/detail2")
    Call<CartoonDetailResponse> getChapterDetail(@Body RequestBody params);
    //上传错误
    @Headers("url_name:base")
    @POST("cartoon/report")
    Call<CommonResponse> getCartoonReport(@Body RequestBody params);
    // 获取漫画首页数据
    @Headers("url_name:base")
    @POST("cartoon/homePage")
    Call<CartoonHomePageResponse> getHomePage(@Body RequestBody params);

    // 获取漫画会员页面数据
    @GET("cartoon/vipPage")
    @Headers("url_name:base")
    Call<CartoonVipRes> getCartoonVip();

    // 获取漫吧帖子列表
    @GET("manba/list")
    @Headers("url_name:base")
    Call<CartoonBarPostResponse> getManBarList(@Query("offset") int offset);


    // 获取漫吧帖子详情
    @GET("manba/detail")
    @Headers("url_name:base")
    Call<CartoonBarDetail> getCartoonBarDetail(@Query("tieZiId") int tieZiId);

    // 获取用户信息
    @GET("userInfo/user")
    @Headers("url_name:base")
    Call<UserInfoResponse> getUserInfo();

    // 微信退出登录
    @GET("userInfo/wxLogout")
    @Headers("url_name:base")
    Call<BaesHttpResponse> wxLogout();

    // 跟进类型，关注或者取关
    @GET("userInfo/guanZhu")
    @Headers("url_name:base")
    Call<BasePostResponse> follow(@Query("userId") int userId,@Query("type") int type);

    // 投票
    @GET("voteRecord/add")
    @Headers("url_name:base")
    Call<BasePostResponse> vote(@Query("code") int code,@Query("contentId") int contentId);

    // 分享漫画
    @GET("cartoon/share")
    @Headers("url_name:base")
    Call<CartoonShareRes> getCartoonShare(@Query("chapterId") int chapterId,@Query("deviceId") String deviceId);

    //关注
    @GET("userInfo/guanZhu")
    @Headers("url_name:base")
    Call<AttentionInfo>  payAttention(@Query("userId") int userId,@Query("type") int type);

    // 漫吧点赞
    @GET("manba/dianZan")
    @Headers("url_name:base")
    Call<BasePostResponse> likePost(@Query("tieZiId") int tid,@Query("type") int type);


    // 微信支付
    @POST("wxPay/order")
    Call<CommonResponse<WxPayResponse>> getCartoonWxPay(@Body RequestBody params);

    // 查询支付状态
    @GET("wxPay/status")
    Call<CommonResponse<PayStatusData>> geWxPayStatus(String orderNo);


    // 上传帖子
    @POST("cartoon/upload")
    Call<CommonResponse<String>> uploadPost(@Body RequestBody params);
    // 搜索
    @Headers("url_name:base")
    @POST("cartoon/search")
    Call<SearchResponse> getSearchResult(@Body RequestBody params);

    //获取相关词
    @GET("cartoon/relateWords")
    @Headers("url_name:base")
    Call<RelateWordResponse> getRelateWords(@Query("keyWord") String keyword);

    //获取协议信息
    @GET("cartoon/agreement")
    @Headers("url_name:base")
    Call<AgreeMentResponse> getAgreement();

    // 获取会员价格配置
    @GET("wxPay/config")
    Call<CommonResponse<CartoonVipPrice>> getCartoonVipPrice(@Query("code") int code);
}
