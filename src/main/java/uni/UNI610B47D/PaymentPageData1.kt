/*
 * Table of payment error codes, one backtick-named field per code, each holding a Chinese message;
 * the messages cover in-app purchase rights and iOS versions.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class PaymentPageData1 internal constructor() : UTSJSONObject() {
    var `700000`: String = "其他未知错误";
    var `700600`: String = "正在处理中";
    var `700601`: String = "用户中途取消";
    var `700602`: String = "网络连接出错";
    var `700604`: String = "未授权应用内购买权限";
    var `700605`: String = "产品无效";
    var `700606`: String = "促销信息错误";
    var `700607`: String = "缺少支付参数";
    var `700800`: String = "只支持iOS15以上的版本";
}
