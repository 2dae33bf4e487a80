package com.welvozo.dq.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.view.RxToast;
import com.welvozo.dq.net.entity.WeiXinBean;

/**
 * Starts a payment in the WeChat client. The result comes back through PayListenerUtils; when the
 * client cannot be reached, and always for Alipay (no Alipay SDK in this build), it is an error,
 * so nothing is paid.
 */
public class PayUtils {

    private static PayUtils instance;

    private Context context;

    private PayUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils(context);
        }
        return instance;
    }

    /**
     * @param payType 1 微信
     */
    public void wxpay(int payType, WeiXinBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        // false when WeChat is not installed or refuses the request
        if (!api.sendReq(req)) {
            payError("未安装微信或微信版本过低");
        }
    }

    /**
     * @param payType   2 支付宝
     * @param orderInfo the signed order string from the server
     */
    public void alipay(int payType, String orderInfo) {
        payError("暂不支持支付宝支付");
    }

    private void payError(String msg) {
        RxToast.normal(msg);
        PayListenerUtils.getInstance(context).addError();
    }
}
