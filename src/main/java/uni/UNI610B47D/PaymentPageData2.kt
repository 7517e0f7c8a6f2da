/*
 * Second code-to-message table, covering WeChat not installed, URL Scheme and Universal Link
 * setup, and repeated requests; 700600 and 700603 share one message, and 700000 is worded
 * differently from the other table.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class PaymentPageData2 internal constructor() : UTSJSONObject() {
    var `700000`: String = "其它支付错误";
    var `700600`: String = "正在处理中";
    var `700601`: String = "用户中途取消";
    var `700602`: String = "网络连接出错";
    var `700603`: String = "正在处理中";
    var `700604`: String = "微信没有安装";
    var `700605`: String = "服务供应商获取失败";
    var `700607`: String = "支付未完成";
    var `700608`: String = "服务商返回参数错误";
    var `700800`: String = "没有配置对应的URL Scheme";
    var `700801`: String = "没有配置对应的Universal Link";
    var `701100`: String = "订单支付失败";
    var `701110`: String = "重复请求";
}
