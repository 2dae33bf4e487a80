/*
 * Serves as the app's single gateway to APIService. getInstance reads the dq.api.url system
 * property on every call and builds a new instance whenever the value differs from the one the
 * current instance was made with. The constructor creates one OkHttpClient with 15-second connect
 * and read limits, and a Retrofit on it with Gson conversion and RxJava 1 call adapting. Each
 * wrapper passes its arguments to the APIService method of the same name and subscribes the given
 * subscriber right away, returning nothing and keeping no state, so results and failures reach
 * only that subscriber.
 */
package com.welvozo.dq.net.rxjava;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One entry per APIService call: the request runs on an io thread and its BaseBean reaches the
 * subscriber on the main thread. The subscriber parameters are raw so that callers may type their
 * listeners more loosely than APIService types the reply.
 */
@SuppressWarnings("unchecked")
public class HttpMethods {

    /**
     * The API server's address is a setting; only its scheme, host and port are used, so that both
     * "api/..." and "/api/..." paths reach the same routes.
     */
    public static final String BASE_URL_KEY = "dq.api.url";
    /**
     * Used while the property is unset; on a device, localhost is the device itself.
     */
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    /**
     * Seconds, applied separately to connecting and to each wait while reading; writes keep
     * OkHttp's default limit.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static HttpMethods instance;

    /**
     * The exact setting string, compared with equals, so the same address with and without a
     * trailing slash counts as a change and causes a rebuild, though both resolve to the same
     * root.
     */
    private final String baseUrl;
    /**
     * Made once per instance; every wrapper below calls through it.
     */
    private final APIService apiService;

    private HttpMethods(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // resolve("/") keeps scheme, host and port and drops the path, so a setting ending in
        // ":9000/api/v2" gives a base ending in ":9000/". A malformed setting makes HttpUrl.get
        // throw IllegalArgumentException, which leaves getInstance throwing and the old instance
        // in place.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(HttpUrl.get(baseUrl).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit parses each method's annotations on its first call, not here.
        apiService = retrofit.create(APIService.class);
    }

    /**
     * Built on first use, and again when the base URL setting has changed since.
     */
    public static synchronized HttpMethods getInstance() {
        // Read on every call, so a System.setProperty change takes effect on the next getInstance.
        String url = System.getProperty(BASE_URL_KEY, DEFAULT_BASE_URL);
        // Example: the first call with the property unset builds against the default; after the
        // property changes, the next call finds baseUrl unequal and builds a new client, while
        // anyone still holding the old instance keeps using it.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new HttpMethods(url);
        }
        return instance;
    }

    /**
     * subscribe returns a Subscription that is dropped here; calling unsubscribe() on the
     * subscriber itself cancels the request and stops later callbacks.
     */
    public void gongren_evaluate(Subscriber subscriber, Map<String, Object> map) {
        apiService.gongren_evaluate(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Pass a new Subscriber each time: one that has already finished is unsubscribed and would get
     * nothing from a second request.
     */
    public void my_team(Subscriber subscriber, Map<String, Object> map) {
        apiService.my_team(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Two calls with the same map send two separate requests; no reply is cached or shared.
     */
    public void news_lists(Subscriber subscriber, Map<String, Object> map) {
        apiService.news_lists(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Retrofit reads the map while building the request on the io thread, so leave it unchanged
     * after this call.
     */
    public void login(Subscriber subscriber, Map<String, Object> map) {
        apiService.login(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The strings go to APIService by position, so swapping two arguments still compiles and sends
     * each value in the other's place.
     */
    public void userRegister(Subscriber subscriber, String mobile, String password, String repassword, String active_code, String code) {
        apiService.userRegister(mobile, password, repassword, active_code, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The subscriber's onStart runs here on the calling thread, before the request moves to the io
     * pool.
     */
    public void order_is_online(Subscriber subscriber, Map<String, Object> map) {
        apiService.order_is_online(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Returns before any byte is sent; onNext runs later, once the current main-thread task has
     * ended.
     */
    public void order_no_online(Subscriber subscriber, Map<String, Object> map) {
        apiService.order_no_online(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * No retry is chained, so a failed or timed-out request reaches onError once and is not sent
     * again.
     */
    public void vip_is_online(Subscriber subscriber, Map<String, Object> map) {
        apiService.vip_is_online(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Replies to separate calls may arrive in any order, since each runs on its own io worker.
     */
    public void no_online(Subscriber subscriber, Map<String, Object> map) {
        apiService.no_online(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Takes no input, so every call sends the same request; only the reply can differ.
     */
    public void customer_mobile(Subscriber subscriber) {
        apiService.customer_mobile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * city goes through exactly as given, with no trimming or emptiness check here.
     */
    public void index(Subscriber subscriber, String city) {
        apiService.index(city).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The first call of each APIService method parses its annotations on the caller's thread, so a
     * declaration error throws here rather than reaching onError.
     */
    public void get_mobile(Subscriber subscriber, Map<String, Object> map) {
        apiService.get_mobile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A map value that Retrofit rejects while building the request fails on the io thread and
     * arrives through onError.
     */
    public void child_category(Subscriber subscriber, Map<String, Object> map) {
        apiService.child_category(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * With no arguments, only the base address this instance was built with shapes the request.
     */
    public void first_category(Subscriber subscriber) {
        apiService.first_category().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A reply whose JSON has no "data" key still reaches onNext, with getData() null, since Gson
     * leaves absent fields unset.
     */
    public void release_verification(Subscriber subscriber, Map<String, Object> map) {
        apiService.release_verification(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A second call repeats the request rather than joining a first one still in flight.
     */
    public void mobile(Subscriber subscriber) {
        apiService.mobile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A body that is not valid JSON makes Gson throw during conversion, and that exception reaches
     * onError on the main thread.
     */
    public void members_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.members_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The limits apply to connecting and to each wait for more bytes, so a slow but steady reply
     * can take longer than 15 seconds in total.
     */
    public void members_only(Subscriber subscriber, Map<String, Object> map) {
        apiService.members_only(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Nothing here blocks a second call while the first is pending, so calling again before the
     * reply sends another request.
     */
    public void create_order(Subscriber subscriber, Map<String, Object> map) {
        apiService.create_order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Callbacks arrive on the main thread, so onNext may update views directly; heavy work there
     * holds up the UI.
     */
    public void work_list(Subscriber subscriber, Map<String, Object> map) {
        apiService.work_list(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * An empty map is forwarded unchanged; this class checks no key or value.
     */
    public void search_catename(Subscriber subscriber, Map<String, Object> map) {
        apiService.search_catename(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Neither this class nor its client adds headers or parameters, so whatever the server needs
     * must be in the map.
     */
    public void withdrawRecord(Subscriber subscriber, Map<String, Object> map) {
        apiService.withdrawRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Unsubscribing before the reply cancels the OkHttp call, so no onNext follows.
     */
    public void money_log(Subscriber subscriber, Map<String, Object> map) {
        apiService.money_log(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The token is forwarded as given; an empty or expired one shows up only in the reply.
     */
    public void myWallet(Subscriber subscriber, String token) {
        apiService.myWallet(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A successful call gives onNext then onCompleted; a failed one gives onError alone.
     */
    public void withdraw(Subscriber subscriber, Map<String, Object> map) {
        apiService.withdraw(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The token is APIService's only argument here and is passed unchanged.
     */
    public void withdraw_html(Subscriber subscriber, String token) {
        apiService.withdraw_html(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A caller that holds this instance across a base URL change keeps the old address; calling
     * getInstance() again follows the setting.
     */
    public void apply_order(Subscriber subscriber, Map<String, Object> map) {
        apiService.apply_order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Because the Subscriber parameter is raw, the compiler does not check what reply type the
     * subscriber expects.
     */
    public void address(Subscriber subscriber, Map<String, Object> map) {
        apiService.address(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The io pool grows on demand, so several wrappers called together run at once instead of
     * queueing.
     */
    public void search_userinfo(Subscriber subscriber, Map<String, Object> map) {
        apiService.search_userinfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * onCompleted follows onNext on the main thread and never comes after onError.
     */
    public void add_addr(Subscriber subscriber, Map<String, Object> map) {
        apiService.add_addr(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Unsubscribing after the request has gone out stops the callbacks but cannot recall what the
     * server already received.
     */
    public void addr_del(Subscriber subscriber, Map<String, Object> map) {
        apiService.addr_del(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Calls APIService.edit_addr; edit_address below calls a different method and sends its own
     * request.
     */
    public void edit_addr(Subscriber subscriber, Map<String, Object> map) {
        apiService.edit_addr(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The calling thread only starts the subscription; network work and JSON conversion happen on
     * the io pool.
     */
    public void edit_address(Subscriber subscriber, Map<String, Object> map) {
        apiService.edit_address(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A timeout reaches onError as an IOException from OkHttp, never as a BaseBean.
     */
    public void expenseRecord(Subscriber subscriber, Map<String, Object> map) {
        apiService.expenseRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The order here is mobile, repassword, password, code, unlike userRegister, which passes
     * password before repassword; callers must follow each method's own order.
     */
    public void setSafePwd(Subscriber subscriber, String mobile, String repassword, String password, String code) {
        apiService.setSafePwd(mobile, repassword, password, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * mobile and event go through in that order, with no format check on mobile.
     */
    public void sendCode(Subscriber subscriber, String mobile, String event) {
        apiService.sendCode(mobile, event).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Token-only, like myWallet; the token is not checked before sending.
     */
    public void edit_information_html(Subscriber subscriber, String token) {
        apiService.edit_information_html(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * May be called from the main thread, since subscribeOn moves the blocking network work off
     * it.
     */
    public void info(Subscriber subscriber, Map<String, Object> map) {
        apiService.info(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Each call gets a new Observable from APIService, so nothing links this request to an earlier
     * one.
     */
    public void feedback(Subscriber subscriber, Map<String, Object> map) {
        apiService.feedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The id travels as a String and is not parsed or checked here.
     */
    public void informationDetail(Subscriber subscriber, String informationid) {
        apiService.informationDetail(informationid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * page is forwarded unchanged; zero or negative values are not rejected here.
     */
    public void morePopularInformation(Subscriber subscriber, int page) {
        apiService.morePopularInformation(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * With no connection, OkHttp throws an IOException that reaches onError; the subscriber must
     * handle that case.
     */
    public void gongren_order(Subscriber subscriber, Map<String, Object> map) {
        apiService.gongren_order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The request goes out as soon as this runs; nothing here asks for confirmation.
     */
    public void del_worker(Subscriber subscriber, Map<String, Object> map) {
        apiService.del_worker(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * onError runs on the main thread, so an error message can be shown from it directly.
     */
    public void gr_del_worker(Subscriber subscriber, Map<String, Object> map) {
        apiService.gr_del_worker(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The Observable is cold: the APIService call only describes the request, and the subscribe at
     * the end of this chain sends it.
     */
    public void employerorder_detail_new(Subscriber subscriber, Map<String, Object> map) {
        apiService.employerorder_detail_new(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Gson fills BaseBean by exact field name, so a JSON key spelled differently leaves the field
     * at null or 0.
     */
    public void gr_work_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.gr_work_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Each RequestBody is written while the request is sent on the io thread, not during this
     * call, so whatever it reads from must still exist then.
     */
    public void uploadImgs(Subscriber subscriber, Map<String, RequestBody> files) {
        apiService.uploadImgs(files).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The request is sent even if the map lacks keys; finding that out is left to the reply.
     */
    public void personal_authentication(Subscriber subscriber, Map<String, Object> map) {
        apiService.personal_authentication(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A call started from a screen keeps running after that screen closes unless the subscriber is
     * unsubscribed.
     */
    public void personal_authentication_html(Subscriber subscriber, Map<String, Object> map) {
        apiService.personal_authentication_html(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Gson ignores JSON keys with no matching field, so extra server fields do not cause onError.
     */
    public void enterprise_certification(Subscriber subscriber, Map<String, Object> map) {
        apiService.enterprise_certification(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A malformed base address would already have thrown in getInstance, so any instance reaching
     * here has a built client.
     */
    public void enterprise_certification_html(Subscriber subscriber, Map<String, Object> map) {
        apiService.enterprise_certification_html(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The io worker blocks on the network until a reply or one of the 15-second limits ends the
     * wait.
     */
    public void employerorder(Subscriber subscriber, Map<String, Object> map) {
        apiService.employerorder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * After onError or onCompleted the subscriber is unsubscribed and gets no further calls.
     */
    public void employerorder_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.employerorder_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Because the subscription starts on io, DNS lookup and connecting also happen off the calling
     * thread.
     */
    public void employer_dispatch(Subscriber subscriber, Map<String, Object> map) {
        apiService.employer_dispatch(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * This method keeps no handle to the call, so unsubscribing the subscriber is the only way to
     * abort it.
     */
    public void release_cancelOrder(Subscriber subscriber, Map<String, Object> map) {
        apiService.release_cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Calling this together with another wrapper gives two independent subscriptions; neither
     * waits for the other.
     */
    public void gr_cancel_order(Subscriber subscriber, Map<String, Object> map) {
        apiService.gr_cancel_order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * An exception thrown inside onNext is caught by RxJava's SafeSubscriber wrapper and passed to
     * onError.
     */
    public void gr_work_list(Subscriber subscriber, Map<String, Object> map) {
        apiService.gr_work_list(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The reply type comes from APIService's declaration; this method neither reads nor converts
     * it.
     */
    public void assign(Subscriber subscriber, Map<String, Object> map) {
        apiService.assign(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Requests share this instance's single OkHttpClient, and so its connection pool.
     */
    public void evaluate(Subscriber subscriber, Map<String, Object> map) {
        apiService.evaluate(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The JSON is turned into objects on the io thread, so the main thread receives finished
     * BaseBean values.
     */
    public void grevaluateList(Subscriber subscriber, Map<String, Object> map) {
        apiService.grevaluateList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * If the JSON "code" holds text that is not a number, Gson fails to fill the int and onError
     * fires.
     */
    public void workerList(Subscriber subscriber, Map<String, Object> map) {
        apiService.workerList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * workDetail and work_detail below call separate APIService methods despite the near-identical
     * names.
     */
    public void workDetail(Subscriber subscriber, Map<String, Object> map) {
        apiService.workDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Values are typed Object, so anything compiles; how each becomes text is left to Retrofit and
     * APIService.
     */
    public void deleteOrder(Subscriber subscriber, Map<String, Object> map) {
        apiService.deleteOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * gongrendeleteOrder and deleteOrder above reach different APIService methods.
     */
    public void gongrendeleteOrder(Subscriber subscriber, Map<String, Object> map) {
        apiService.gongrendeleteOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The read limit fails only a gap of more than 15 seconds between bytes, not a long transfer
     * as a whole.
     */
    public void agree_replenishment_ali(Subscriber subscriber, Map<String, Object> map) {
        apiService.agree_replenishment_ali(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Only the HTTP exchange happens here; whatever is done with the reply is up to the
     * subscriber.
     */
    public void wx_agree_replenishment(Subscriber subscriber, Map<String, Object> map) {
        apiService.wx_agree_replenishment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A null subscriber makes RxJava's subscribe throw on this thread rather than call onError.
     */
    public void order_invoice_list(Subscriber subscriber, Map<String, Object> map) {
        apiService.order_invoice_list(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A Map holds one value per key, so a parameter sent several times cannot be expressed through
     * this method.
     */
    public void group_invoice_list(Subscriber subscriber, Map<String, Object> map) {
        apiService.group_invoice_list(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The client keeps no cookies, since OkHttp's default cookie jar stores none, so no session
     * carries over from earlier calls.
     */
    public void group_invoice_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.group_invoice_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The client has no interceptors, so these requests and replies are not logged by this class.
     */
    public void order_invoice_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.order_invoice_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * observeOn comes last so that the whole delivery of the result, onError included, moves to
     * the main thread.
     */
    public void noagree_replenishment(Subscriber subscriber, Map<String, Object> map) {
        apiService.noagree_replenishment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A caller already on a background thread still gets its callbacks on the main thread.
     */
    public void order_hall(Subscriber subscriber, Map<String, Object> map) {
        apiService.order_hall(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * All callbacks run on the one main thread, so two replies never run their onNext at the same
     * time.
     */
    public void order_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.order_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Operators such as timeout or retry cannot be added by the caller, because the subscription
     * is started inside this method.
     */
    public void register_now(Subscriber subscriber, Map<String, Object> map) {
        apiService.register_now(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * If the subscriber unsubscribes while the reply is queued for the main thread, that delivery
     * is dropped.
     */
    public void work_order_cancel(Subscriber subscriber, Map<String, Object> map) {
        apiService.work_order_cancel(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * No HTTP cache is set on the client, so every call reaches the server.
     */
    public void binding_parent(Subscriber subscriber, Map<String, Object> map) {
        apiService.binding_parent(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The _wx_ and ali_ variants of this call each go to their own APIService method; this class
     * picks none for the caller.
     */
    public void wx_order_pay_freight(Subscriber subscriber, Map<String, Object> map) {
        apiService.wx_order_pay_freight(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Its reply arrives through the same main-thread path as every other wrapper's, with no
     * special handling here.
     */
    public void ali_order_pay_freight(Subscriber subscriber, Map<String, Object> map) {
        apiService.ali_order_pay_freight(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * BaseBean's data type is set by APIService's declared return type, since this method's raw
     * subscriber carries none.
     */
    public void wx_pay(Subscriber subscriber, Map<String, Object> map) {
        apiService.wx_pay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Nothing here stops a second call from starting before the first one's reply arrives.
     */
    public void ali_pay(Subscriber subscriber, Map<String, Object> map) {
        apiService.ali_pay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The map is the only input; this method adds no amount or currency of its own.
     */
    public void wx_recharge_money(Subscriber subscriber, Map<String, Object> map) {
        apiService.wx_recharge_money(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A failure here reaches onError only; nothing is logged by this class.
     */
    public void ali_recharge_money(Subscriber subscriber, Map<String, Object> map) {
        apiService.ali_recharge_money(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Redirects are followed by OkHttp by default, so the subscriber sees only the final reply.
     */
    public void wx_pay_freight(Subscriber subscriber, Map<String, Object> map) {
        apiService.wx_pay_freight(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The request is sent whether or not a similar call is still pending.
     */
    public void ali_pay_freight(Subscriber subscriber, Map<String, Object> map) {
        apiService.ali_pay_freight(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Gson reads list fields into whatever collection type BaseBean's data declares in APIService;
     * nothing is converted here.
     */
    public void evaluateList(Subscriber subscriber, Map<String, Object> map) {
        apiService.evaluateList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Like every map call, the request is built from the map only when it runs on the io pool.
     */
    public void gongren_order_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.gongren_order_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * gongrencancelOrder, cancelOrder and gr_cancel_order each reach a separate APIService method.
     */
    public void gongrencancelOrder(Subscriber subscriber, Map<String, Object> map) {
        apiService.gongrencancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * agree_replenishment_ali and wx_agree_replenishment above are separate calls to separate
     * APIService methods.
     */
    public void agree_replenishment(Subscriber subscriber, Map<String, Object> map) {
        apiService.agree_replenishment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Nothing here pages or merges results; each call returns one reply for the map given.
     */
    public void employerorder_list(Subscriber subscriber, Map<String, Object> map) {
        apiService.employerorder_list(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * evaluation_worker and evaluation_employer reach separate APIService methods with the same
     * map shape here.
     */
    public void evaluation_worker(Subscriber subscriber, Map<String, Object> map) {
        apiService.evaluation_worker(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * An exception from the subscriber's own onNext is passed to its onError, not thrown back to
     * this caller.
     */
    public void evaluation_employer(Subscriber subscriber, Map<String, Object> map) {
        apiService.evaluation_employer(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * No repeat or schedule is chained, so one call sends exactly one request.
     */
    public void remind_acceptance(Subscriber subscriber, Map<String, Object> map) {
        apiService.remind_acceptance(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The reply reaches onNext only after the current main-thread task finishes, even if it is
     * already parsed.
     */
    public void remindFinish(Subscriber subscriber, Map<String, Object> map) {
        apiService.remindFinish(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Cancelling through unsubscribe stops the callbacks but cannot undo a request the server
     * already took in.
     */
    public void cancelOrder(Subscriber subscriber, Map<String, Object> map) {
        apiService.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The same map may go to several wrappers, but each call reads it on its own io thread.
     */
    public void collect(Subscriber subscriber, Map<String, Object> map) {
        apiService.collect(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A rebuilt instance after a URL change starts a new client, so it reuses no connection from
     * the old one.
     */
    public void course(Subscriber subscriber, Map<String, Object> map) {
        apiService.course(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * work_detail and workDetail above are separate APIService methods.
     */
    public void work_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.work_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The map goes out unchecked; any validation happens only on the server's side.
     */
    public void verification_mobile(Subscriber subscriber, Map<String, Object> map) {
        apiService.verification_mobile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The token is the only argument and is sent as given, with no null or empty check here.
     */
    public void user_index(Subscriber subscriber, String token) {
        apiService.user_index(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The name is passed to APIService exactly as spelled; both sides must keep the same spelling
     * to compile.
     */
    public void wrok_began(Subscriber subscriber, Map<String, Object> map) {
        apiService.wrok_began(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Same as wrok_began: the method name must match APIService's spelling exactly.
     */
    public void confirm_comple(Subscriber subscriber, Map<String, Object> map) {
        apiService.confirm_comple(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Nothing in this chain caches the reply, so a second call fetches it again.
     */
    public void xiti(Subscriber subscriber, Map<String, Object> map) {
        apiService.xiti(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A caller that leaves a screen should unsubscribe, or onNext still runs afterwards on the
     * main thread.
     */
    public void my_course(Subscriber subscriber, Map<String, Object> map) {
        apiService.my_course(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Replies arrive in the order they finish, not the order calls were made.
     */
    public void score_log(Subscriber subscriber, Map<String, Object> map) {
        apiService.score_log(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The map is read on the io thread when the request is built, not at the moment of this call.
     */
    public void course_detail(Subscriber subscriber, Map<String, Object> map) {
        apiService.course_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * course_add and course_del below go to different APIService methods; neither checks the map
     * here.
     */
    public void course_add(Subscriber subscriber, Map<String, Object> map) {
        apiService.course_add(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A repeated call sends the request again; nothing here prevents duplicates.
     */
    public void course_del(Subscriber subscriber, Map<String, Object> map) {
        apiService.course_del(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Only the request is sent; what is done with the reply is up to the subscriber.
     */
    public void course_order(Subscriber subscriber, Map<String, Object> map) {
        apiService.course_order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * ali_buy and wx_buy below reach separate APIService methods; this class chooses neither.
     */
    public void ali_buy(Subscriber subscriber, Map<String, Object> map) {
        apiService.ali_buy(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Its reply reaches onNext on the main thread like all the others, with no special handling
     * here.
     */
    public void wx_buy(Subscriber subscriber, Map<String, Object> map) {
        apiService.wx_buy(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A failure reaches onError once and is not retried.
     */
    public void jiaojuan(Subscriber subscriber, Map<String, Object> map) {
        apiService.jiaojuan(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The subscriber must be new; one already finished gets nothing.
     */
    public void jiexi(Subscriber subscriber, Map<String, Object> map) {
        apiService.jiexi(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The request starts as soon as this method runs.
     */
    public void jiaru(Subscriber subscriber, Map<String, Object> map) {
        apiService.jiaru(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * me_order and order below call different APIService methods.
     */
    public void me_order(Subscriber subscriber, Map<String, Object> map) {
        apiService.me_order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The map goes out as given; this class adds no keys of its own.
     */
    public void order(Subscriber subscriber, Map<String, Object> map) {
        apiService.order(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * A JSON body Gson cannot parse ends in onError, not in onNext.
     */
    public void comments(Subscriber subscriber, Map<String, Object> map) {
        apiService.comments(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Each RequestBody is streamed during the send on the io thread; writing uses OkHttp's default
     * write limit, as none is set here.
     */
    public void jlfile(Subscriber subscriber, Map<String, RequestBody> map) {
        apiService.jlfile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
