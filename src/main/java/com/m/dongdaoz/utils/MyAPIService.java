/*
 * Declares the Retrofit endpoints the app calls. Each method receives a complete request URL from
 * the caller through @Url, so no path templates live here. The response JSON is decoded into the
 * named entity bean and delivered as an RxJava 1 Observable. Some methods also take a token that
 * Retrofit sends as the Authorization header. The form-encoded POSTs send a string map as body
 * fields.
 */
package com.m.dongdaoz.utils;

import com.m.dongdaoz.entity.AdBanner;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.CardBean;
import com.m.dongdaoz.entity.ChildFragment1Bean;
import com.m.dongdaoz.entity.ChildFragment1Bean2;
import com.m.dongdaoz.entity.ChildFragment2Bean;
import com.m.dongdaoz.entity.ChildFragment3Bean;
import com.m.dongdaoz.entity.CompanyBean;
import com.m.dongdaoz.entity.CompanyBean2;
import com.m.dongdaoz.entity.CompanyDetailBean;
import com.m.dongdaoz.entity.DaimianshiBean;
import com.m.dongdaoz.entity.DaishenheBean;
import com.m.dongdaoz.entity.Evaluation2;
import com.m.dongdaoz.entity.FinishParttimeJobBean;
import com.m.dongdaoz.entity.FirstPageAdBean;
import com.m.dongdaoz.entity.FujinJobListbean;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.HongbaoBean;
import com.m.dongdaoz.entity.HotSearchBean;
import com.m.dongdaoz.entity.JobMapBean;
import com.m.dongdaoz.entity.JobSearchBean;
import com.m.dongdaoz.entity.JoinParttimeJobList;
import com.m.dongdaoz.entity.LoadImageBean;
import com.m.dongdaoz.entity.LoginCode;
import com.m.dongdaoz.entity.LookResume;
import com.m.dongdaoz.entity.MoHuBean;
import com.m.dongdaoz.entity.MyParttimeJobBean;
import com.m.dongdaoz.entity.MyParttimeJobBean2;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.entity.OnlyCodeAndMsg;
import com.m.dongdaoz.entity.ParttimeJobEarningBean;
import com.m.dongdaoz.entity.ParttimeJobEarningDetialBean;
import com.m.dongdaoz.entity.ParttimeJobEvaluation;
import com.m.dongdaoz.entity.ParttimeJobListBean;
import com.m.dongdaoz.entity.ParttimeJobNearBean;
import com.m.dongdaoz.entity.ParttimeJobTypeBean;
import com.m.dongdaoz.entity.ParttimeJobUploadImg;
import com.m.dongdaoz.entity.ParttimejobDetialBean;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.entity.PingjiaXinxi;
import com.m.dongdaoz.entity.PositionLeftBean;
import com.m.dongdaoz.entity.PositionRightBean;
import com.m.dongdaoz.entity.PrivateInfo;
import com.m.dongdaoz.entity.PrivateInfo2;
import com.m.dongdaoz.entity.PushContent;
import com.m.dongdaoz.entity.RealNameAuth;
import com.m.dongdaoz.entity.SearchTiaojian;
import com.m.dongdaoz.entity.ShouDaoYaoQingBean;
import com.m.dongdaoz.entity.SimpleStringBean;
import com.m.dongdaoz.entity.TopImage;
import com.m.dongdaoz.entity.WodemianshiBean;
import com.m.dongdaoz.entity.ZhiWeiShouCangBean;
import com.m.dongdaoz.entity.biaoqian;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation of this interface at runtime. Returning rx.Observable
 * requires an RxJava call adapter on the Retrofit instance, and the HTTP request is made only when
 * the returned Observable is subscribed. Callers choose the threads for subscription and
 * observation.
 */
public interface MyAPIService<T> {



    //获取所有城市列表
    @GET
    Observable<Getdiqu> getdiqu(@Url String urlString);

    /**
     * Has the same shape as getdiqu: a full URL in and a Getdiqu bean out. Which endpoint each one
     * hits depends only on the URL the caller passes.
     */
    @GET
    Observable<Getdiqu> getGetdiqu(@Url String url);

    //首页的热门职位
    @GET
    Observable<ChildFragment1Bean> getChildFragment1Bean(@Url String url);

    //首页的热门兼职
    @GET
    Observable<ChildFragment2Bean> getChildFragment2Bean(@Url String url);

    //获取发送验证码
    @GET
    Observable<LoginCode> getLoginCode(@Url String url);


    //首页的热门公司
    @GET
    Observable<ChildFragment3Bean> getChildFragment3Bean(@Url String url);

    //LoadingImage
    @GET
    Observable<LoadImageBean> loadImage(@Url String ll);//加载图片

    //搜索页面的热词
    @GET
    Observable<HotSearchBean> getHotSearchBean(@Url String aa);

    //顶部的大图
    @GET
    Observable<TopImage> getTopImage(@Url String bb);

    /**
     * Fetches the same kind of header data as getTopImage but decodes it into FirstPageAdBean. The
     * response JSON must match that bean's fields, not TopImage's.
     */
    @GET
    Observable<FirstPageAdBean> getTopImageNew(@Url String bb);

    //通用的JavaBean
    @GET
    Observable<SimpleStringBean> getSimpleStringBean(@Url String bb);

    //Job列表页面的Json
    @GET
    Observable<JobSearchBean> getJobSearchBean(@Url String cc);

    //Job详情页面
    @GET
    Observable<CompanyDetailBean> getCompanyDetailBean(@Url String dd);

    //SearchAcitvity的左边
    @GET
    Observable<PositionLeftBean> getPositionLeftBean(@Url String url);

    //招聘类型右边
    @GET
    Observable<PositionRightBean> getPositionRightBean(@Url String xs);


    //首页的企业风采界面
    @GET
    Observable<CompanyBean> getCompanyBean(@Url String er);

    //企业风采非第一页的Json
    @GET
    Observable<CompanyBean2> getCompanyBean2(@Url String tr);

    //搜索页面l类型的Json
    @GET
    Observable<SearchTiaojian> getSearchTiaojian(@Url String as);

    //Fragment2左边的兼职类型
    @GET
    Observable<ParttimeJobTypeBean> getParttimgJobType(@Header("Authorization")String token,@Url String url);

    //获取评价结果
    @GET
    Observable<ParttimgJobResult> getParttimgJobResult(@Header("Authorization")String token,@Url String url);

    //获取评价
    @FormUrlEncoded
    @POST
    Observable<ParttimgJobResult> getAppraise(@Header("Authorization")String token,@Url String url,
                                              @FieldMap Map<String,String> jsonParams);
    /**
     * Like getAppraise, this is a form-encoded POST whose map entries become body fields. Its
     * field map comes before the URL here. Retrofit binds parameters by their annotations, so the
     * order only matters at call sites.
     */
    @FormUrlEncoded
    @POST
    Observable<ParttimgJobResult> getResultnew(@Header("Authorization")String token,@FieldMap Map<String,String> jsonParams,
                                               @Url String url);

    //获取我的兼职
    @GET
    Observable<MyParttimeJobBean> getMyParttimeJob(@Header("Authorization")String token,@Url String url);

    /**
     * Uses the same request shape as getMyParttimeJob (Authorization header plus full URL) but
     * decodes into MyParttimeJobBean2.
     */
    @GET
    Observable<MyParttimeJobBean2> getMyParttimeJob2(@Header("Authorization")String token,@Url String url);


    //getFujinZhiwei
    @GET
    Observable<JobMapBean> getFuinJob(@Url String url);
    //附近兼职的界面
    @GET
    Observable<FujinJobListbean> getFujinJobListbean(@Url String url);

    //兼职首页的广告页图片
    @GET
    Observable<AdBanner> getAdBanner(@Url String banner);

    //兼职首页的搜索
    @GET
    Observable<ParttimeJobListBean> getParttimejobList(@Url String searchList);

    //兼职Fragment1详情页面
    @GET
    Observable<ParttimejobDetialBean> getParttimejobDetialBean(@Url String detialList);

    //兼职首页真实姓名认证
    @GET
    Observable<RealNameAuth> getRealNameAuth(@Header("Authorization")String token,@Url String url);

    //兼职首页上传图片
    @FormUrlEncoded
    @POST
    Observable<ParttimeJobUploadImg> uploadImage(@Header("Authorization")String token,@Url String url,
                                                 @FieldMap Map<String,String> jsonParams);

    //兼职的结束界面
    @GET
    Observable<FinishParttimeJobBean> getFinishedParttimeJob(@Header("Authorization")String token,@Url String url);

    //最近加入的兼职类型
    @GET
    Observable<JoinParttimeJobList> getJoinParttimejobList(@Header("Authorization")String token,@Url String url);

    //附近兼职部分的数据
    @GET
    Observable<ParttimeJobNearBean> getParttimeJobNearBean(@Header("Authorization")String token,@Url String url);

    //兼职赚钱
    @GET
    Observable<ParttimeJobEarningBean> getParttingjobEarning(@Header("Authorization")String token,@Url String url);

    //兼职赚钱Fragment
    @GET
    Observable<ParttimeJobEarningDetialBean> getParttingjobEarningDetial(@Header("Authorization")String token,@Url String url);

    //获取兼职评价
    @GET
    Observable<ParttimeJobEvaluation> getParttimeJobEvaluation(@Header("Authorization")String token,@Url String url);

    //职业收藏
    @GET
    Observable<ZhiWeiShouCangBean> getZhiWeiShouCangBean(@Url String zhiwei);

    //企业被查看
    @GET
    Observable<DaishenheBean> getDaishenheBean(@Url String url);

    //邀请
    @GET
    Observable<ShouDaoYaoQingBean> getShouDaoYaoQingBean(@Url String url);

    //红包
    @GET
    Observable<HongbaoBean> getHongbaoBean(@Url String url);

    //已参加面试
    @GET
    Observable<WodemianshiBean> getWodemianshi(@Url String url);

    //代面试
    @GET
    Observable<DaimianshiBean> getDaimianshiBean(@Url String url);

    //分享获取解密字符串
    @GET
    Observable<PushContent> getPustContent(@Url String content);


    /**
     * Decodes the response into OnlyCodeAndMsg, for endpoints whose reply needs no payload beyond
     * what that bean holds.
     */
    @GET
    Observable<OnlyCodeAndMsg> getOnlyCodeAndMsg(@Url String content);


    //简介页的hub

    @GET
    Observable<MySimpleBean> getMySimpleBean(@Url String detial);

    //获取私人简历
    @GET
    Observable<PrivateInfo> getJianliNew(@Url String detial);

    //根据内容返回二维码Bitmap二进制
    @GET
    Observable<ResponseBody> getstring(@Header("Authorization")String token,@Url String content);

    /**
     * Returns the raw OkHttp ResponseBody, with no bean conversion and no Authorization header,
     * unlike getstring. The caller reads the bytes or text itself and must close the body.
     */
    @GET
    Observable<ResponseBody> getResponseBody(@Url String detial);

    //看简历
    @GET
    Observable<LookResume> getLookResume(@Url String aasd);

    /**
     * Full URL in, MoHuBean out. It has no header or form fields.
     */
    @GET
    Observable<MoHuBean> getMohubean(@Url String ddd);

    //我要应聘中的评价信息
    @GET
    Observable<PingjiaXinxi> getPingjiaXinxi(@Url String ddff);

    //面霸中批量评价的评价标签
    @GET
    Observable<Evaluation2> getEvaluation2(@Url String ddkk);

    //面霸中的标签
    @GET
    Observable<biaoqian> getBiaoqian(@Url String ddll);

    //个人简介界面，红包那啥的
    @GET
    Observable<PrivateInfo2> getPrivateInfo2(@Url String jjh);

    //热门兼职中的那啥Bean
    @GET
    Observable<ChildFragment1Bean2> getChildFragment1Bean2(@Url String jjhh);

    /**
     * Full URL in, CardBean out. As with the other GET methods, query parameters must already be
     * encoded in cardUrl.
     */
    @GET
    Observable<CardBean> getCardBean(@Url String cardUrl);

    //获取基本信息
    @GET
    Observable<BaseRes> getBaseRes(@Url String url);
}
