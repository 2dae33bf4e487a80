/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method binds
 * one path, an HTTP verb and a parameter style to an RxJava 1 Observable whose item is a BaseBean
 * wrapping the decoded response. Retrofit generates the implementation, and nothing is sent until
 * a caller subscribes. Each subscription issues its own request, so subscribing twice to one
 * Observable hits the server twice. Form POSTs take fields from a map or from named parameters,
 * GETs build query strings, and multipart methods send RequestBody parts. Several paths are
 * declared twice with different result types, so one server route can be decoded either as a typed
 * payment bean or as a bare wrapper.
 */
package com.welvozo.dq.net.rxjava;

import com.welvozo.dq.bean.ActiveDetailBean;
import com.welvozo.dq.bean.ActiveListBean;
import com.welvozo.dq.bean.AddrBean;
import com.welvozo.dq.bean.AddrEditBean;
import com.welvozo.dq.bean.AdvertMainBean;
import com.welvozo.dq.bean.AuthBean;
import com.welvozo.dq.bean.BZJBean;
import com.welvozo.dq.bean.CommonBean;
import com.welvozo.dq.bean.CompanyVerifyBean;
import com.welvozo.dq.bean.CouponBean;
import com.welvozo.dq.bean.CouponListBean;
import com.welvozo.dq.bean.DefaultBean;
import com.welvozo.dq.bean.EvaListBean;
import com.welvozo.dq.bean.ExerCisesMsgBean;
import com.welvozo.dq.bean.ExercisesAdvertBean;
import com.welvozo.dq.bean.ExercisesBean;
import com.welvozo.dq.bean.ExercisesListBean;
import com.welvozo.dq.bean.FPListBean;
import com.welvozo.dq.bean.FileBean;
import com.welvozo.dq.bean.FinishSubjectBean;
import com.welvozo.dq.bean.GROrderDetailBean;
import com.welvozo.dq.bean.GZBean;
import com.welvozo.dq.bean.GZGoodsBean;
import com.welvozo.dq.bean.GZOrderDetailBean;
import com.welvozo.dq.bean.GoodsEvaBean;
import com.welvozo.dq.bean.GroupBean;
import com.welvozo.dq.bean.GroupMsgBean;
import com.welvozo.dq.bean.HotBean;
import com.welvozo.dq.bean.InformationDetailBean;
import com.welvozo.dq.bean.JYShopCarBean;
import com.welvozo.dq.bean.MainBean;
import com.welvozo.dq.bean.MessageDetailsBean;
import com.welvozo.dq.bean.MissionBean;
import com.welvozo.dq.bean.MissionCategoryBean;
import com.welvozo.dq.bean.MissionFPDetailBean;
import com.welvozo.dq.bean.ModifyMsgBean;
import com.welvozo.dq.bean.MyCourseBean;
import com.welvozo.dq.bean.NewsItemBean;
import com.welvozo.dq.bean.OnDownMsgBean;
import com.welvozo.dq.bean.OrderAllBean;
import com.welvozo.dq.bean.OrderListBean;
import com.welvozo.dq.bean.PayBean;
import com.welvozo.dq.bean.PaySuccessBean;
import com.welvozo.dq.bean.PersonVerifyBean;
import com.welvozo.dq.bean.RecordBean;
import com.welvozo.dq.bean.ReleaseOrderDetailBean;
import com.welvozo.dq.bean.SchoolDataBean;
import com.welvozo.dq.bean.ScoreBean;
import com.welvozo.dq.bean.SearchUpBean;
import com.welvozo.dq.bean.ShopCarBean;
import com.welvozo.dq.bean.ShopDetailsBean;
import com.welvozo.dq.bean.ShopEvaBean;
import com.welvozo.dq.bean.ShopGoodsBean;
import com.welvozo.dq.bean.ShopMsgBean;
import com.welvozo.dq.bean.SubJectBean;
import com.welvozo.dq.bean.SubJectNumBean;
import com.welvozo.dq.bean.SubjectListBean;
import com.welvozo.dq.bean.TeamIntroBean;
import com.welvozo.dq.bean.TeamMsgBean;
import com.welvozo.dq.bean.TeamWarBean;
import com.welvozo.dq.bean.UploadBean;
import com.welvozo.dq.bean.VIPBean;
import com.welvozo.dq.bean.VIPMsgBean;
import com.welvozo.dq.bean.VerifyBean;
import com.welvozo.dq.bean.VerifyResultBean;
import com.welvozo.dq.bean.VideoCateBean;
import com.welvozo.dq.bean.VideoListBean;
import com.welvozo.dq.bean.VideoMainBean;
import com.welvozo.dq.bean.VideoPlayBean;
import com.welvozo.dq.bean.VipDetailBean;
import com.welvozo.dq.bean.WithDrawBean;
import com.welvozo.dq.bean.WorderDetailBean;
import com.welvozo.dq.bean.WorkOrderBean;
import com.welvozo.dq.bean.WorkOrderDetailBean;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.entity.ImgBean;
import com.welvozo.dq.net.entity.LoginBean;
import com.welvozo.dq.net.entity.UserBean;
import com.welvozo.dq.net.entity.WeiXinBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Package-private, so only code in com.welvozo.dq.net.rxjava can refer to it or pass it to
 * Retrofit.create. That Retrofit instance needs an RxJava 1 call adapter and a converter able to
 * build BaseBean; otherwise Retrofit throws when a method is first invoked. Paths without a
 * leading slash are appended to the base URL's path. Paths starting with a slash resolve from the
 * host root and drop any path the base URL carries. The two forms therefore reach the same server
 * tree only when the base URL ends at the host.
 */
interface APIService {
    //呈长专属首页数据
    @FormUrlEncoded
    @POST("k12/user/chengzhang")
    Observable<BaseBean<GroupBean>> chengzhang(@FieldMap Map<String, Object> map);

    /**
     * Sends every map entry as a form field and declares no payload type, so a subscriber gets
     * only what BaseBean itself declares. Retrofit throws IllegalArgumentException while building
     * the request if the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("k12/user/add_chengzhang")
    Observable<BaseBean> add_chengzhang(@FieldMap Map<String, Object> map);

    //呈长专属个人信息
    @FormUrlEncoded
    @POST("k12/user/chengzhang_data")
    Observable<BaseBean<GroupMsgBean>> chengzhang_data(@FieldMap Map<String, Object> map);

    //解析
    @FormUrlEncoded
    @POST("k12/xiti/jiexi")
    Observable<BaseBean<SubJectBean>> jiexi(@FieldMap Map<String, Object> map);

    //获取题库数量
    @FormUrlEncoded
    @POST("k12/xiti/tihao")
    Observable<BaseBean<SubJectNumBean>> tihao(@FieldMap Map<String, Object> map);

    //做题
    @FormUrlEncoded
    @POST("k12/xiti/zuoti")
    Observable<BaseBean<SubJectBean>> zuoti(@FieldMap Map<String, Object> map);

    //交卷
    @FormUrlEncoded
    @POST("k12/xiti/jiaojuan")
    Observable<BaseBean<FinishSubjectBean>> jiaojuan(@FieldMap Map<String, Object> map);

    /**
     * Posts the caller's map unchanged and decodes the payload as DefaultBean. An empty map still
     * produces a valid POST with an empty form body, so anything the route needs must come from
     * the map.
     */
    @FormUrlEncoded
    @POST("k12/user/jifen")
    Observable<BaseBean<DefaultBean>> jifen(@FieldMap Map<String, Object> map);

    //订单数量
    @FormUrlEncoded
    @POST("k12/user/order")
    Observable<BaseBean<OrderAllBean>> me_order(@FieldMap Map<String, Object> map);

    /**
     * Targets the api/gongren_order tree even though it sits among k12 calls. It is separate from
     * evaluate, evaluation_worker and evaluation_employer, which post to other routes. Its
     * relative path resolves under the base URL's path, unlike the slash-prefixed api calls.
     */
    @FormUrlEncoded
    @POST("api/gongren_order/evaluate")
    Observable<BaseBean> gongren_evaluate(@FieldMap Map<String, Object> map);

    /**
     * Decodes MyCourseBean from a form POST under k12/user. The request carries only what the map
     * contains, with each value sent in its string form.
     */
    @FormUrlEncoded
    @POST("k12/user/my_course")
    Observable<BaseBean<MyCourseBean>> my_course(@FieldMap Map<String, Object> map);

    //匹配前国标获取学校
    @FormUrlEncoded
    @POST("k12/login/school")
    Observable<BaseBean<SchoolDataBean>> school(@Field("keyword") String keyword,
                                                @Field("page") int page);

    //呈长专属获取账号
    @FormUrlEncoded
    @POST("k12/login/bd_school")
    Observable<BaseBean> bd_school(@Field("school_id") String school_id,
                                   @Field("uid") String uid);

    //呈长专属 验证码
    @FormUrlEncoded
    @POST("k12/user/sms")
    Observable<BaseBean> user_Code(@Field("mobile") String mobile,
                                   @Field("uid") String uid);

    //首页专区分类
    @POST("k12/course/cate")
    Observable<BaseBean<VideoCateBean>> video_cate();

    //二级专区分类
    @FormUrlEncoded
    @POST("k12/course/cate2")
    Observable<BaseBean<VideoMainBean>> video_cate2(@FieldMap Map<String, Object> map);

    //二级专区分类
    @FormUrlEncoded
    @POST("k12/course/lists")
    Observable<BaseBean<VideoListBean>> course_lists(@FieldMap Map<String, Object> map);

    //二级专区分类
    @FormUrlEncoded
    @POST("k12/course/detail")
    Observable<BaseBean<VideoPlayBean>> course_detail(@FieldMap Map<String, Object> map);

    //二级专区收藏
    @FormUrlEncoded
    @POST("k12/course/coll_add")
    Observable<BaseBean> course_add(@FieldMap Map<String, Object> map);

    //二级专区取消收藏
    @FormUrlEncoded
    @POST("k12/course/coll_del")
    Observable<BaseBean> course_del(@FieldMap Map<String, Object> map);

    //二级商城分类
    @POST("k12/goods/cate")
    Observable<BaseBean<VideoCateBean>> goods_cate();

    /**
     * A POST with no encoding annotation and no parameters, so Retrofit sends an empty body and
     * the response cannot vary with anything passed here. advert, exercises_advert, video_cate,
     * goods_cate and exercises_cate follow the same no-argument pattern for their own routes.
     */
    @POST("k12/goods/advert")
    Observable<BaseBean<AdvertMainBean>> goods_advert();

    //二级商城商品
    @FormUrlEncoded
    @POST("k12/goods/lists")
    Observable<BaseBean<ShopGoodsBean>> goods_lists(@FieldMap Map<String, Object> map);

    //二级商城详情
    @FormUrlEncoded
    @POST("k12/goods/detail")
    Observable<BaseBean<ShopDetailsBean>> goods_detail(@FieldMap Map<String, Object> map);

    //跟多评论
    @FormUrlEncoded
    @POST("k12/goods/comments")
    Observable<BaseBean<GoodsEvaBean>> comments(@FieldMap Map<String, Object> map);

    //二级商城收藏
    @FormUrlEncoded
    @POST("k12/goods/coll")
    Observable<BaseBean> goods_coll(@FieldMap Map<String, Object> map);

    //二级商城店铺信息
    @FormUrlEncoded
    @POST("k12/goods/store")
    Observable<BaseBean<ShopMsgBean>> goods_store(@FieldMap Map<String, Object> map);

    //二级商城优惠券
    @FormUrlEncoded
    @POST("k12/goods/youhuiquan")
    Observable<BaseBean<CouponBean>> goods_youhuiquan(@FieldMap Map<String, Object> map);

    //领取券
    @FormUrlEncoded
    @POST("k12/goods/lingqu")
    Observable<BaseBean> goods_lingqu(@FieldMap Map<String, Object> map);

    /**
     * Belongs with cart_lists, cart_amount and cart_del, and decodes no payload. A caller that
     * needs the updated cart has to request cart_lists afterwards, subscribing only once this
     * Observable completes. Separate subscriptions run as independent requests with no ordering
     * between them.
     */
    @FormUrlEncoded
    @POST("k12/goods/cart")
    Observable<BaseBean> cart(@FieldMap Map<String, Object> map);

    //获取用户购物车信息
    @FormUrlEncoded
    @POST("k12/goods/cart_lists")
    Observable<BaseBean<JYShopCarBean>> cart_lists(@FieldMap Map<String, Object> map);

    //编辑购物车数量
    @FormUrlEncoded
    @POST("k12/goods/cart_amount")
    Observable<BaseBean> cart_amount(@FieldMap Map<String, Object> map);

    //删除购物车
    @FormUrlEncoded
    @POST("k12/goods/cart_del")
    Observable<BaseBean> cart_del(@FieldMap Map<String, Object> map);

    /**
     * Decodes k12/goods/order into ShopCarBean; the declared type alone drives decoding, so that
     * bean must match this route's body. The payment methods that follow declare
     * k12/user/goods_pay and k12/goods/buy twice each, once as PayBean and once as WeiXinBean. The
     * caller picks the member of each pair whose type fits the body returned for its parameters.
     */
    @FormUrlEncoded
    @POST("k12/goods/order")
    Observable<BaseBean<ShopCarBean>> order(@FieldMap Map<String, Object> map);

    //二级商城商品支付
    @FormUrlEncoded
    @POST("k12/user/goods_pay")
    Observable<BaseBean<PayBean>> goods_pay(@FieldMap Map<String, Object> map);

    //二级商城商品支付
    @FormUrlEncoded
    @POST("k12/user/goods_pay")
    Observable<BaseBean<WeiXinBean>> goods_wx_pay(@FieldMap Map<String, Object> map);

    //二级商城商品支付
    @FormUrlEncoded
    @POST("k12/goods/buy")
    Observable<BaseBean<PayBean>> ali_buy(@FieldMap Map<String, Object> map);

    //二级商城商品支付
    @FormUrlEncoded
    @POST("k12/goods/buy")
    Observable<BaseBean<WeiXinBean>> wx_buy(@FieldMap Map<String, Object> map);

    //考试专区分类
    @POST("k12/xiti/cate")
    Observable<BaseBean<VideoCateBean>> exercises_cate();

    //考试专区分类2
    @FormUrlEncoded
    @POST("k12/xiti/cate2")
    Observable<BaseBean<VideoMainBean>> exercises_cate2(@FieldMap Map<String, Object> map);


    //考试专区详情
    @FormUrlEncoded
    @POST("k12/xiti/detail")
    Observable<BaseBean<ExerCisesMsgBean>> xiti_detail(@FieldMap Map<String, Object> map);

    //二级专区收藏
    @FormUrlEncoded
    @POST("k12/xiti/coll_add")
    Observable<BaseBean> coll_add(@FieldMap Map<String, Object> map);

    //二级专区取消收藏
    @FormUrlEncoded
    @POST("k12/xiti/coll_del")
    Observable<BaseBean> coll_del(@FieldMap Map<String, Object> map);

    /**
     * Decodes k12/xiti/shijuan into ExercisesListBean, while exercises_lists decodes
     * k12/xiti/lists into ExercisesBean. Each bean is bound to its own route's body, so the two
     * calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("k12/xiti/shijuan")
    Observable<BaseBean<ExercisesListBean>> shijuan(@FieldMap Map<String, Object> map);

    //考试专区
    @FormUrlEncoded
    @POST("k12/xiti/lists")
    Observable<BaseBean<ExercisesBean>> exercises_lists(@FieldMap Map<String, Object> map);

    /**
     * Unlike the other k12 paths, this one begins with a slash, so it resolves from the host root
     * rather than under the base URL's path. With a base URL that ends at the host, both forms
     * give the same address. It takes no parameters and posts an empty body.
     */
    @POST("/k12/xiti/advert")
    Observable<BaseBean<ExercisesAdvertBean>> exercises_advert();

    //校园发布分类
    @FormUrlEncoded
    @POST("k12/team/lists")
    Observable<BaseBean<TeamIntroBean>> team_lists(@FieldMap Map<String, Object> map);

    //校园内推岗位详情
    @FormUrlEncoded
    @POST("k12/team/detail")
    Observable<BaseBean<TeamMsgBean>> team_detail(@FieldMap Map<String, Object> map);

    //校园内推加入人数
    @FormUrlEncoded
    @POST("k12/team/jiaru")
    Observable<BaseBean> jiaru(@FieldMap Map<String, Object> map);

    /**
     * Posts the caller's map to the k12/huodong list route and decodes ActiveListBean. Any paging
     * or filter fields are whatever the map carries, since this declaration adds none.
     */
    @FormUrlEncoded
    @POST("k12/huodong/lists")
    Observable<BaseBean<ActiveListBean>> huodong_lists(@FieldMap Map<String, Object> map);

    /**
     * Detail counterpart of huodong_lists, decoding ActiveDetailBean. No named parameter is
     * declared, so which entry comes back is decided only by the map's fields.
     */
    @FormUrlEncoded
    @POST("k12/huodong/detail")
    Observable<BaseBean<ActiveDetailBean>> huodong_detail(@FieldMap Map<String, Object> map);

    // 我的专区
    @GET("/api/user/my_team")
    Observable<BaseBean<TeamWarBean>> my_team(@QueryMap Map<String, Object> map);

    //消息通知
    @FormUrlEncoded
    @POST("/api/common/notice")
    Observable<BaseBean<List<NewsItemBean>>> news_lists(@FieldMap Map<String, Object> map);

    //校园上传简历
    @Multipart
    @POST("k12/team/jlfile")
    Observable<BaseBean<FileBean>> jlfile(@PartMap Map<String, RequestBody> map);

    //登陆
    @FormUrlEncoded
    @POST("/api/login/login")
    Observable<BaseBean<String>> login(@FieldMap Map<String, Object> map);

    //登陆 校园登陆
    @FormUrlEncoded
    @POST("k12/login/password")
    Observable<BaseBean> password(@FieldMap Map<String, Object> map);

    //注册
    @FormUrlEncoded
    @POST("k12/login/register")
    Observable<BaseBean<LoginBean>> register(@FieldMap Map<String, Object> map);

    //注册
    @FormUrlEncoded
    @POST("/api/login/regUser")
    Observable<BaseBean<LoginBean>> userRegister(@Field("mobile") String mobile,
                                                 @Field("password") String password,
                                                 @Field("repassword") String repassword,
                                                 @Field("active_code") String active_code,
                                                 @Field("code") String code);

    //个人中心消息详情
    @FormUrlEncoded
    @POST("k12/news/detail")
    Observable<BaseBean<MessageDetailsBean>> news_detail(@FieldMap Map<String, Object> map);

    // 删除订单
    @FormUrlEncoded
    @POST("k12/user/order_del")
    Observable<BaseBean> order_del(@FieldMap Map<String, Object> map);

    // 去评论
    @FormUrlEncoded
    @POST("k12/user/order_comments")
    Observable<BaseBean> order_comments(@FieldMap Map<String, Object> map);

    // 确认收货
    @FormUrlEncoded
    @POST("k12/user/order_shou")
    Observable<BaseBean> order_shou(@FieldMap Map<String, Object> map);


    // 提问
    @FormUrlEncoded
    @POST("k12/user/pinglun")
    Observable<BaseBean<ShopEvaBean>> pinglun(@FieldMap Map<String, Object> map);

    //上传头像
    @Multipart
    @POST("k12/user/avatar")
    Observable<BaseBean<ImgBean>> avatar(@PartMap Map<String, RequestBody> files);

    /**
     * The method name does not match its route. It posts the map to /api/login/third_login,
     * resolved from the host root, and decodes an AuthBean payload.
     */
    @FormUrlEncoded
    @POST("/api/login/third_login")
    Observable<BaseBean<AuthBean>> weixin(@FieldMap Map<String, Object> map);

    //用户绑定校园信息
    @FormUrlEncoded
    @POST("api/login/bangding")
    Observable<BaseBean<LoginBean>> sq_register(@FieldMap Map<String, Object> map);

    //用户绑定校园信息
    @FormUrlEncoded
    @POST("k12/user/mobile")
    Observable<BaseBean> user_mobile(@FieldMap Map<String, Object> map);

    //订单状态
    @FormUrlEncoded
    @POST("api/user/order_is_online")
    Observable<BaseBean> order_is_online(@FieldMap Map<String, Object> map);

    /**
     * Paired with order_is_online, which returns a bare wrapper. This call decodes OnDownMsgBean,
     * the same type no_online uses for its own route, so both routes must return bodies that bean
     * can hold.
     */
    @FormUrlEncoded
    @POST("api/user/order_no_online")
    Observable<BaseBean<OnDownMsgBean>> order_no_online(@FieldMap Map<String, Object> map);

    //新版课程分类
    @POST("k12/course/advert")
    Observable<BaseBean<AdvertMainBean>> advert();

    //VIP 是否显示
    @FormUrlEncoded
    @POST("api/user/is_online")
    Observable<BaseBean> vip_is_online(@FieldMap Map<String, Object> map);

    //VIP 数据
    @FormUrlEncoded
    @POST("api/user/no_online")
    Observable<BaseBean<OnDownMsgBean>> no_online(@FieldMap Map<String, Object> map);

    //我的积分
    @FormUrlEncoded
    @POST("k12/user/score_log")
    Observable<BaseBean<ScoreBean>> score_log(@FieldMap Map<String, Object> map);

    //我的缓存课程
    @FormUrlEncoded
    @POST("k12/course/order")
    Observable<BaseBean<VideoPlayBean>> course_order(@FieldMap Map<String, Object> map);

    /**
     * A GET with no arguments whose payload is declared as a plain String rather than a bean.
     * Transport and decoding failures reach the subscriber's onError instead of producing an item.
     */
    @GET("/api/index/customer_mobile")
    Observable<BaseBean<String>> customer_mobile();

    //详情页通知
    @GET("/api/common/notice_detail")
    Observable<BaseBean<InformationDetailBean>> notice_info(@Query("id") String id,
                                                            @Query("token") String token);

    //服务
    @GET("api/index/index")
    Observable<BaseBean<MainBean>> index(@Query("city") String city);

    //发布中心-获取用户手机
    @GET("/api/user/get_mobile")
    Observable<BaseBean<UserBean>> get_mobile(@QueryMap Map<String, Object> map);

    //发布中心-查询优惠卷
    @GET("api/employerorder/getDiscounts")
    Observable<BaseBean> getDiscounts(@QueryMap Map<String, Object> map);

    // 发布中心-具体店铺
    @GET("/api/index/child_category")
    Observable<BaseBean<List<MissionCategoryBean>>> child_category(@QueryMap Map<String, Object> map);


    //第一层选择-一级分类
    @GET("/api/index/first_category")
    Observable<BaseBean<List<MissionCategoryBean>>> first_category();

    //发布中心-提交验证
    @GET("/api/work_order/release_verification")
    Observable<BaseBean> release_verification(@QueryMap Map<String, Object> map);

    //发布中心-保证金
    @GET("api/users/mobile")
    Observable<BaseBean<BZJBean>> mobile();

    //发布中心 查看保证金
    @GET("/api/user/members_detail")
    Observable<BaseBean<VIPMsgBean>> members_detail(@QueryMap Map<String, Object> map);

    //发布中心 查看保证金
    @GET("/api/user/members_only")
    Observable<BaseBean<VIPBean>> members_only(@QueryMap Map<String, Object> map);

    //发布中心-支付保证金
    @FormUrlEncoded
    @POST("api/work_order/pay_deposit")
    Observable<BaseBean<String>> pay_deposit(@FieldMap Map<String, Object> map);

    //发布中心-提交订单
    @FormUrlEncoded
    @POST("api/work_order/post_task")
    Observable<BaseBean> create_order(@FieldMap Map<String, Object> map);

    //发布中心1-支付保证金
    @FormUrlEncoded
    @POST("api/work_order/create_deposit")
    Observable<BaseBean<String>> create_deposit(@FieldMap Map<String, Object> map);

    //发布中心 退出保证金
    @FormUrlEncoded
    @POST("api/users/return_margin")
    Observable<BaseBean> return_margin(@Field("userid") String userid);

    //发布中心-查询退出保证金
    @GET("api/users/return_margin_html")
    Observable<BaseBean<BZJBean>> return_margin_html(@Query("userid") String userid);

    /**
     * Decodes api/work_order/work_list into a single MissionBean, whereas gr_work_list and
     * employerorder_list return lists of OrderListBean for their own routes. The query map is
     * URL-encoded value by value, and Retrofit rejects a null key or value.
     */
    @GET("api/work_order/work_list")
    Observable<BaseBean<MissionBean>> work_list(@QueryMap Map<String, Object> map);

    //发布中心-取消搜索
    @GET("api/index/search_catename")
    Observable<BaseBean<String>> search_catename(@QueryMap Map<String, Object> map);

    /**
     * Returns a List of CouponListBean, while youhuiquan decodes a single CouponListBean from its
     * k12 route. The same bean therefore serves as a list element on one route and as the whole
     * payload on another.
     */
    @GET("api/users/myDiscounts")
    Observable<BaseBean<List<CouponListBean>>> myDiscounts(@QueryMap Map<String, Object> map);

    //发布中心-余额提现记录
    @GET("api/user/withdraw_list")
    Observable<BaseBean<List<RecordBean>>> withdrawRecord(@QueryMap Map<String, Object> map);

    //发布中心-金额流水
    @GET("api/user/money_log")
    Observable<BaseBean<List<RecordBean>>> money_log(@QueryMap Map<String, Object> map);

    //发布中心-我的余额
    @GET("api/user/my_balance")
    Observable<BaseBean<UserBean>> myWallet(@Query("token") String token);

    //提现
    @FormUrlEncoded
    @POST("api/user/withdrawal")
    Observable<BaseBean> withdraw(@FieldMap Map<String, Object> map);

    //提现
    @GET("api/user/withdraw_html")
    Observable<BaseBean<WithDrawBean>> withdraw_html(@Query("token") String token);

    //工人认证页面
    @FormUrlEncoded
    @POST("api/work_order/worker_cert_html")
    Observable<BaseBean<VerifyBean>> worker_cert_html(@Field("userid") String userid);

    //工人认证提交
    @FormUrlEncoded
    @POST("api/work_order/worker_cert")
    Observable<BaseBean<VerifyResultBean>> worker_cert(@FieldMap Map<String, Object> map);

    //工人认证页面
    @FormUrlEncoded
    @POST("api/work_order/save_worker_cert")
    Observable<BaseBean> save_worker_cert(@FieldMap Map<String, Object> map);

    /**
     * A GET whose only input is the query map. Each value's string form is URL-encoded into the
     * query string, so values must render as the server expects when converted to text.
     */
    @GET("api/work_order/apply_order")
    Observable<BaseBean> apply_order(@QueryMap Map<String, Object> map);

    // 用户地址列表
    @GET("api/user/address_list")
    Observable<BaseBean<List<AddrBean>>> address(@QueryMap Map<String, Object> map);

    /**
     * Decodes SearchUpBean from a GET. Because the map becomes the query string, every entry
     * appears in the request URL.
     */
    @GET("api/user/search_userinfo")
    Observable<BaseBean<SearchUpBean>> search_userinfo(@QueryMap Map<String, Object> map);

    // 新增地址
    @FormUrlEncoded
    @POST("api/user/add_address")
    Observable<BaseBean> add_addr(@FieldMap Map<String, Object> map);

    /**
     * Takes a single userid query parameter. When userid is null, Retrofit leaves the parameter
     * out instead of failing, so the server receives the request without it.
     */
    @GET("api/users/share")
    Observable<BaseBean<UserBean>> share(@Query("userid") String userid);

    // 删除用户地址
    @FormUrlEncoded
    @POST("api/user/del_address")
    Observable<BaseBean> addr_del(@FieldMap Map<String, Object> map);

    // 编辑地址页面
    @GET("api/user/edit_address_html")
    Observable<BaseBean<AddrEditBean>> edit_addr(@QueryMap Map<String, Object> map);

    // 编辑地址
    @FormUrlEncoded
    @POST("api/user/edit_address")
    Observable<BaseBean> edit_address(@FieldMap Map<String, Object> map);

    // 我的支出
    @GET("api/user/recharge_list")
    Observable<BaseBean<List<RecordBean>>> expenseRecord(@QueryMap Map<String, Object> map);

    //更改密码
    @FormUrlEncoded
    @POST("api/index/deitpassword")
    Observable<BaseBean> deitpassword(@Field("token") String token,
                                      @Field("repassword") String repassword,
                                      @Field("password") String password,
                                      @Field("old_password") String old_password);

    //更改密码
    @FormUrlEncoded
    @POST("/api/login/setSafePwd")
    Observable<BaseBean> setSafePwd(@Field("mobile") String mobile,
                                    @Field("repassword") String repassword,
                                    @Field("password") String password,
                                    @Field("code") String code);

    //更改密码
    @FormUrlEncoded
    @POST("/api/login/findPassword")
    Observable<BaseBean> forgetpassword(@Field("mobile") String mobile,
                                        @Field("repassword") String repassword,
                                        @Field("password") String password,
                                        @Field("code") String code);

    //验证码
    @GET("/api/sms/send")
    Observable<BaseBean> sendCode(@Query("mobile") String mobile, @Query("event") String event);

    //验证码
    @FormUrlEncoded
    @POST("api/sms/forgetsend")
    Observable<BaseBean> forgetsend(@Field("mobile") String mobile, @Field("event") String event);


    //个人资料-编辑个人资料页
    @GET("/api/user/edit_information_html")
    Observable<BaseBean<UserBean>> edit_information_html(@Query("token") String token);

    //个人资料-提交编辑个人资料
    @FormUrlEncoded
    @POST("/api/user/edit_information")
    Observable<BaseBean> info(@FieldMap Map<String, Object> map);

    //个人资料-修改手机号
    @FormUrlEncoded
    @POST("/api/user/edit_mobile")
    Observable<BaseBean> edit_mobile(@FieldMap Map<String, Object> map);

    //个人资料-修改密码
    @FormUrlEncoded
    @POST("/api/user/edit_password")
    Observable<BaseBean> edit_password(@FieldMap Map<String, Object> map);

    /**
     * Posts the map to the relative api/common/feedback path and decodes no payload. The relative
     * form places it under the base URL's path, unlike the slash-prefixed api/user calls around
     * it.
     */
    @FormUrlEncoded
    @POST("api/common/feedback")
    Observable<BaseBean> feedback(@FieldMap Map<String, Object> map);

    //首页跳转-首页新闻详情
    @GET("api/index/informationDetail")
    Observable<BaseBean<InformationDetailBean>> informationDetail(@Query("informationid") String informationid);

    //首页跳转-Banner详情
    @GET("api/common/banner_detail")
    Observable<BaseBean<InformationDetailBean>> bannerDetail(@Query("bannerid") String bannerid);

    //首页跳转-首页新闻更多点击量
    @GET("api/index/morePopularInformation")
    Observable<BaseBean<List<HotBean>>> morePopularInformation(@Query("page") int page);

    //启动页跳转图片
    @GET("api/common/start_image")
    Observable<BaseBean<String>> start_image();

    //首页（工长版）
    @GET("api/gongren_order/index")
    Observable<BaseBean<List<GZGoodsBean>>> gongren_order(@QueryMap Map<String, Object> map);

    //首页上传图片
    @Multipart
    @POST("/api/upload/uploadImg")
    Observable<BaseBean<UploadBean>> upload(@PartMap Map<String, RequestBody> files);

    //工长认证中页面
    @FormUrlEncoded
    @POST("api/common/common_deposit")
    Observable<BaseBean<CommonBean>> common_deposit(@FieldMap Map<String, Object> map);

    /**
     * Submits the map and returns a bare wrapper. The matching read call, isIntegrity, takes only
     * a userid query and decodes VerifyBean, the same type worker_cert_html uses.
     */
    @FormUrlEncoded
    @POST("api/users/integrityAuth")
    Observable<BaseBean> integrityAuth(@FieldMap Map<String, Object> map);

    //工长认证中页面
    @GET("api/users/isIntegrity")
    Observable<BaseBean<VerifyBean>> isIntegrity(@Query("userid") String userid);

    //下单
    @FormUrlEncoded
    @POST("api/employerorder/check")
    Observable<BaseBean<String>> employerorder_check(@FieldMap Map<String, Object> map);

    //移除推送
    @FormUrlEncoded
    @POST("api/employerorder/del_worker")
    Observable<BaseBean> del_worker(@FieldMap Map<String, Object> map);

    //移除推送
    @FormUrlEncoded
    @POST("api/gongrenorder/del_worker")
    Observable<BaseBean> gr_del_worker(@FieldMap Map<String, Object> map);

    //发布订单详情
    @GET("api/employerorder/work_detail")
    Observable<BaseBean<ReleaseOrderDetailBean>> employerorder_detail_new(@QueryMap Map<String, Object> map);

    //发布订单详情
    @GET("api/gongrenorder/work_detail")
    Observable<BaseBean<ReleaseOrderDetailBean>> gr_work_detail(@QueryMap Map<String, Object> map);

    //首页上传图片
    @Multipart
    @POST("/api/upload/uploadImgs")
    Observable<BaseBean<List<FileBean>>> uploadImgs(@PartMap Map<String, RequestBody> files);

    //较验身份证和认证姓名
    @FormUrlEncoded
    @POST("/api/user/personal_authentication")
    Observable<BaseBean> personal_authentication(@FieldMap Map<String, Object> map);

    //较验身份证和认证姓名
    @GET("/api/user/personal_authentication_html")
    Observable<BaseBean<PersonVerifyBean>> personal_authentication_html(@QueryMap Map<String, Object> map);

    //企业认证
    @FormUrlEncoded
    @POST("/api/user/enterprise_certification")
    Observable<BaseBean> enterprise_certification(@FieldMap Map<String, Object> map);

    //企业认证页面
    @GET("/api/user/enterprise_certification_html")
    Observable<BaseBean<CompanyVerifyBean>> enterprise_certification_html(@QueryMap Map<String, Object> map);

    /**
     * Reads api/work_order/edit_cert_html into ModifyMsgBean. The _html-suffixed calls each decode
     * a bean, while submit calls such as worker_cert and save_worker_cert post the map to separate
     * routes.
     */
    @GET("api/work_order/edit_cert_html")
    Observable<BaseBean<ModifyMsgBean>> edit_cert_html(@QueryMap Map<String, Object> map);

    //已下单列表-车工版
    @GET("api/employerorder/order")
    Observable<BaseBean<List<ShopGoodsBean>>> employerorder(@QueryMap Map<String, Object> map);

    //已下单列表-车工版 新
    @GET("api/employerorder/alreadyOrderDetail")
    Observable<BaseBean<GZOrderDetailBean>> employerorder_detail(@QueryMap Map<String, Object> map);

    //提出验收并分配工人
    @GET("api/employerorder/employer_dispatch")
    Observable<BaseBean> employer_dispatch(@QueryMap Map<String, Object> map);

    //发布中心 取消订单
    @FormUrlEncoded
    @POST("api/employerorder/cancel_order")
    Observable<BaseBean> release_cancelOrder(@FieldMap Map<String, Object> map);

    //取消订单
    @GET("api/gongrenorder/cancel_order")
    Observable<BaseBean> gr_cancel_order(@QueryMap Map<String, Object> map);

    //发布中心-订单列表
    @GET("api/gongrenorder/work_list")
    Observable<BaseBean<List<OrderListBean>>> gr_work_list(@QueryMap Map<String, Object> map);

    //查看建议的工人
    @GET("api/employerorder/assign")
    Observable<BaseBean> assign(@QueryMap Map<String, Object> map);

    //车工版先上传支付钱
    @FormUrlEncoded
    @POST("/api/employerorder/payment_deposit")
    Observable<BaseBean<WeiXinBean>> wx_payment_deposit(@FieldMap Map<String, Object> map);

    /**
     * Posts to api/employerorder/evaluate. gongren_evaluate uses the api/gongren_order route and
     * evaluation_worker another employerorder route, so the three are distinct server operations
     * despite their similar names.
     */
    @FormUrlEncoded
    @POST("api/employerorder/evaluate")
    Observable<BaseBean> evaluate(@FieldMap Map<String, Object> map);

    /**
     * Decodes PaySuccessBean from a GET. The map values travel in the URL, so whatever identifies
     * the payment is visible in the query string.
     */
    @GET("api/employerorder/overPay")
    Observable<BaseBean<PaySuccessBean>> overPay(@QueryMap Map<String, Object> map);

    /**
     * Returns a List of CouponBean, while goods_youhuiquan decodes a single CouponBean. The bean
     * is thus used both as a list element and as a whole payload.
     */
    @GET("api/employerorder/userDiscounts")
    Observable<BaseBean<List<CouponBean>>> userDiscounts(@QueryMap Map<String, Object> map);

    //车工版个人余额
    @GET("api/employerorder/userBalance")
    Observable<BaseBean<UserBean>> userBalance(@QueryMap Map<String, Object> map);

    //工人评价列表
    @GET("api/users/evaluate")
    Observable<BaseBean<EvaListBean>> grevaluateList(@QueryMap Map<String, Object> map);

    /**
     * Decodes a List of VideoListBean from api/employerorder/workerList. course uses the same
     * element type for api/users/myCollect, and course_lists returns a single VideoListBean for
     * its k12 route.
     */
    @GET("api/employerorder/workerList")
    Observable<BaseBean<List<VideoListBean>>> workerList(@QueryMap Map<String, Object> map);

    //查看被邀请人信息
    @GET("api/users/workDetail")
    Observable<BaseBean<WorderDetailBean>> workDetail(@QueryMap Map<String, Object> map);

    //取消代、发布中心 退款保证金
    @GET("api/employerorder/deleteOrder")
    Observable<BaseBean> deleteOrder(@QueryMap Map<String, Object> map);

    //工长版 退款保证金
    @GET("api/gongren_order/deleteOrder")
    Observable<BaseBean> gongrendeleteOrder(@QueryMap Map<String, Object> map);

    //车工从服务类型进入网络请求
    @GET("api/common/work_type")
    Observable<BaseBean<List<GZBean>>> work_type();

    //发布中心
    @FormUrlEncoded
    @POST("api/common/save_worker_cert")
    Observable<BaseBean> c_save_worker_cert(@FieldMap Map<String, Object> map);

    //中文绑定支付宝
    @FormUrlEncoded
    @POST("/api/employerorder/agree_replenishment")
    Observable<BaseBean> agree_replenishment_ali(@FieldMap Map<String, Object> map);

    /**
     * Declares the same slash-prefixed agree_replenishment route as agree_replenishment_ali but
     * decodes WeiXinBean. The caller picks whichever declaration fits the body the server sends
     * for the fields posted. api/gongrenorder/agree_replenishment is a different route.
     */
    @FormUrlEncoded
    @POST("/api/employerorder/agree_replenishment")
    Observable<BaseBean<WeiXinBean>> wx_agree_replenishment(@FieldMap Map<String, Object> map);

    /**
     * Returns a List of FPListBean for the order invoice route. group_invoice_list shares the
     * element type, so one list bean must fit both routes.
     */
    @GET("api/user/order_invoice_list")
    Observable<BaseBean<List<FPListBean>>> order_invoice_list(@QueryMap Map<String, Object> map);

    /**
     * Same element type as order_invoice_list but a different route. The detail calls diverge:
     * group_invoice_detail decodes VipDetailBean and order_invoice_detail decodes
     * MissionFPDetailBean.
     */
    @GET("api/user/group_invoice_list")
    Observable<BaseBean<List<FPListBean>>> group_invoice_list(@QueryMap Map<String, Object> map);

    /**
     * Detail read for the group invoice route, decoded as VipDetailBean; the converter relies only
     * on the declared type, whatever the bean's name suggests.
     */
    @GET("api/user/group_invoice_detail")
    Observable<BaseBean<VipDetailBean>> group_invoice_detail(@QueryMap Map<String, Object> map);

    /**
     * Detail read for the order invoice route, decoded as MissionFPDetailBean, with the map
     * forming the whole query.
     */
    @GET("api/user/order_invoice_detail")
    Observable<BaseBean<MissionFPDetailBean>> order_invoice_detail(@QueryMap Map<String, Object> map);

    /**
     * Posts to the relative noagree_cancel_order route with no typed payload. Its counterparts,
     * ali_agree_cancel_order and wx_agree_cancel_order, share the agree_cancel_order route.
     */
    @FormUrlEncoded
    @POST("api/employerorder/noagree_cancel_order")
    Observable<BaseBean> noagree_cancel_order(@FieldMap Map<String, Object> map);

    /**
     * The wx_ variant of the agree_cancel_order route decodes WeiXinBean. ali_agree_cancel_order
     * posts to the same relative path and returns a bare wrapper.
     */
    @FormUrlEncoded
    @POST("api/employerorder/agree_cancel_order")
    Observable<BaseBean<WeiXinBean>> wx_agree_cancel_order(@FieldMap Map<String, Object> map);

    //中文绑定支付宝
    @FormUrlEncoded
    @POST("api/employerorder/agree_cancel_order")
    Observable<BaseBean> ali_agree_cancel_order(@FieldMap Map<String, Object> map);

    /**
     * Uses a relative path, whereas agree_replenishment_ali and wx_agree_replenishment start with
     * a slash. The two routes therefore sit under different bases unless the base URL has no path.
     */
    @FormUrlEncoded
    @POST("api/employerorder/noagree_replenishment")
    Observable<BaseBean> noagree_replenishment(@FieldMap Map<String, Object> map);

    //任务大厅
    @GET("api/work_order/order_hall")
    Observable<BaseBean<List<WorkOrderBean>>> order_hall(@QueryMap Map<String, Object> map);

    //任务大厅
    @GET("api/work_order/order_detail")
    Observable<BaseBean<WorkOrderDetailBean>> order_detail(@QueryMap Map<String, Object> map);

    //任务大厅
    @GET("api/work_order/register_now")
    Observable<BaseBean> register_now(@QueryMap Map<String, Object> map);

    /**
     * GET to api/work_order/cancel_order. gr_cancel_order and gongrencancelOrder both map
     * api/gongrenorder/cancel_order identically, while release_cancelOrder and cancelOrder post to
     * two different employerorder routes. Each cancel method therefore reaches its own endpoint.
     */
    @GET("api/work_order/cancel_order")
    Observable<BaseBean> work_order_cancel(@QueryMap Map<String, Object> map);

    //个人中心-推荐工人
    @FormUrlEncoded
    @POST("api/user/binding_parent")
    Observable<BaseBean> binding_parent(@FieldMap Map<String, Object> map);

    /**
     * Two declarations share /api/user/order_pay_freight. This wx_ one decodes WeiXinBean, and the
     * ali_ one below returns a bare wrapper.
     */
    @FormUrlEncoded
    @POST("/api/user/order_pay_freight")
    Observable<BaseBean<WeiXinBean>> wx_order_pay_freight(@FieldMap Map<String, Object> map);

    /**
     * ali_ counterpart of wx_order_pay_freight, using the same path and map, with no typed payload
     * decoded.
     */
    @FormUrlEncoded
    @POST("/api/user/order_pay_freight")
    Observable<BaseBean> ali_order_pay_freight(@FieldMap Map<String, Object> map);

    /**
     * wx_ member of the group_buy_now pair, decoding WeiXinBean; its form fields come only from
     * the map.
     */
    @FormUrlEncoded
    @POST("/api/user/group_buy_now")
    Observable<BaseBean<WeiXinBean>> wx_pay(@FieldMap Map<String, Object> map);

    /**
     * ali_ member of the group_buy_now pair. With a raw BaseBean, nothing beyond the wrapper's own
     * fields is typed.
     */
    @FormUrlEncoded
    @POST("/api/user/group_buy_now")
    Observable<BaseBean> ali_pay(@FieldMap Map<String, Object> map);

    /**
     * wx_ member of the recharge_money pair, decoding WeiXinBean from the slash-prefixed route.
     */
    @FormUrlEncoded
    @POST("/api/user/recharge_money")
    Observable<BaseBean<WeiXinBean>> wx_recharge_money(@FieldMap Map<String, Object> map);

    /**
     * ali_ member of the recharge_money pair, returning a bare wrapper.
     */
    @FormUrlEncoded
    @POST("/api/user/recharge_money")
    Observable<BaseBean> ali_recharge_money(@FieldMap Map<String, Object> map);

    /**
     * ali_ counterpart of wx_payment_deposit on the same slash-prefixed route. pay_deposit and
     * create_deposit under api/work_order are different routes that return a String payload.
     */
    @FormUrlEncoded
    @POST("/api/employerorder/payment_deposit")
    Observable<BaseBean> ali_payment_deposit(@FieldMap Map<String, Object> map);

    /**
     * wx_ member of the pay_freight pair. This route lacks the order_ prefix of order_pay_freight,
     * so the two freight pairs hit separate endpoints.
     */
    @FormUrlEncoded
    @POST("/api/user/pay_freight")
    Observable<BaseBean<WeiXinBean>> wx_pay_freight(@FieldMap Map<String, Object> map);

    /**
     * ali_ member of the pay_freight pair, returning a bare wrapper.
     */
    @FormUrlEncoded
    @POST("/api/user/pay_freight")
    Observable<BaseBean> ali_pay_freight(@FieldMap Map<String, Object> map);

    //车工/工长确定完工
    @FormUrlEncoded
    @POST("api/gongren_order/wrok_began")
    Observable<BaseBean> wrok_began(@FieldMap Map<String, Object> map);

    //车工/工长确定完工 （新）
    @FormUrlEncoded
    @POST("api/gongren_order/confirm_comple")
    Observable<BaseBean> confirm_comple(@FieldMap Map<String, Object> map);

    // 车工版
    @GET("api/gongren_order/evaluateList")
    Observable<BaseBean<EvaListBean>> evaluateList(@QueryMap Map<String, Object> map);

    //发布中心 工长版
    @GET("api/gongren_order/order_detail")
    Observable<BaseBean<GROrderDetailBean>> gongren_order_detail(@QueryMap Map<String, Object> map);

    //取消订单
    @GET("api/gongrenorder/cancel_order")
    Observable<BaseBean> gongrencancelOrder(@QueryMap Map<String, Object> map);

    //提出验收
    @FormUrlEncoded
    @POST("api/gongrenorder/agree_replenishment")
    Observable<BaseBean> agree_replenishment(@FieldMap Map<String, Object> map);

    // 发布中心 工长版现在工长版没有分配工人这个页面
    @GET("api/employerorder/work_list")
    Observable<BaseBean<List<OrderListBean>>> employerorder_list(@QueryMap Map<String, Object> map);

    //发布中心 车工版评价
    @FormUrlEncoded
    @POST("api/employerorder/evaluation_worker")
    Observable<BaseBean> evaluation_worker(@FieldMap Map<String, Object> map);

    //发布中心 工长版评价
    @FormUrlEncoded
    @POST("api/gongrenorder/evaluation_employer")
    Observable<BaseBean> evaluation_employer(@FieldMap Map<String, Object> map);

    //发布中心 工长版未收到款扇车工
    @GET("api/gongren_order/remind_acceptance")
    Observable<BaseBean> remind_acceptance(@QueryMap Map<String, Object> map);

    //发布中心 车工版未收到款扇车工
    @GET("api/employerorder/remindFinish")
    Observable<BaseBean> remindFinish(@QueryMap Map<String, Object> map);

    /**
     * Posts to api/employerorder/cancelOrder. This is a different route from the cancel_order path
     * that release_cancelOrder uses, though both live under employerorder.
     */
    @FormUrlEncoded
    @POST("api/employerorder/cancelOrder")
    Observable<BaseBean> cancelOrder(@FieldMap Map<String, Object> map);

    //发布中心-收藏
    @GET("api/employerorder/collect")
    Observable<BaseBean> collect(@QueryMap Map<String, Object> map);

    //发布中心-获取收藏
    @GET("api/users/myCollect")
    Observable<BaseBean<List<VideoListBean>>> course(@QueryMap Map<String, Object> map);

    /**
     * Payload declared as a String, so the total arrives as text, and any numeric use needs
     * parsing by the caller.
     */
    @GET("api/employerorder/get_order_total_money")
    Observable<BaseBean<String>> get_order_total_money(@QueryMap Map<String, Object> map);

    //新-什么服务订单什么详情
    @GET("api/work_order/work_detail")
    Observable<BaseBean<ReleaseOrderDetailBean>> work_detail(@QueryMap Map<String, Object> map);

    //我的考试计划
    @FormUrlEncoded
    @POST("k12/user/xiti")
    Observable<BaseBean<SubjectListBean>> xiti(@FieldMap Map<String, Object> map);

    /**
     * Posts the map to the slash-prefixed api/user/verification_mobile route and declares no
     * payload type.
     */
    @FormUrlEncoded
    @POST("/api/user/verification_mobile")
    Observable<BaseBean> verification_mobile(@FieldMap Map<String, Object> map);

    // 我的优惠卷
    @FormUrlEncoded
    @POST("k12/user/youhuiquan")
    Observable<BaseBean<CouponListBean>> youhuiquan(@FieldMap Map<String, Object> map);

    /**
     * GET to /api/user/index carrying only the token as a query parameter, so the token is part of
     * the URL. A null token makes Retrofit omit the parameter.
     */
    @GET("/api/user/index")
    Observable<BaseBean<UserBean>> user_index(@Query("token") String token);

}
