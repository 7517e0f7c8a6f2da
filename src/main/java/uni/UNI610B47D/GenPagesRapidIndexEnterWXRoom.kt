/*
 * Enters a WeChat-backed live room in two network steps. First it awaits a GET to check_live,
 * built from the sessionid and wxuin in the room's stored liveSession JSON. Then it POSTs the
 * room's name and cover, starts a live record and opens the live page. A missing session, a 401 or
 * an empty check result offers the add-room flow instead. The POST runs on callbacks and is not
 * awaited, so the finally block clears clickBtn and hides loading as soon as the POST is sent.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun GenPagesRapidIndex.`$genEnterWXRoom`(room: RoomInfo): Unit {
  try {
    // Without a stored session there is nothing to check, so the user is offered the add-room
    // flow; roomId is set before openAddRoom is called.
    if (room.liveSession == null) {
      uni_showModal(ShowModalOptions(title = "提示", content = "登录已失效，请重新登录", showCancel = true, success = {
        if (it.confirm) {
          this.roomId = room.id;
          this.openAddRoom();
        }
      }));
      return;
    }
    val qrSession = JSON.parse(room.liveSession!!) as UTSJSONObject;
    // 根据后台返回的session凭证获取直播间信息
    var role = this.token;
    // Wraps the callback request in a promise that only ever resolves, with null on network
    // failure, so the await below never throws for a failed request.
    var response = UTSPromise<wxResponse__1<WXRoomInfo>?>(fun(resolve, reject){
      var options = RequestOptions<wxResponse__1<WXRoomInfo>>(url = this.baseUrl + "/wx/api/check_live?sessionid=" + encodeURIComponent(qrSession["sessionid"].toString(10)) + "&wxuin=" + qrSession["wxuin"].toString(10), data = null, header = EnterWXResponseHeaders(role), method = "GET", success = {
        resolve(it.data as wxResponse__1<WXRoomInfo>?)
      }, fail = {
        console.log(it);
        uni_hideLoading();
        uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"));
        resolve(null);
      });
      NetworkManager.instance.request(options, RequestNetworkListener<wxResponse__1<WXRoomInfo>>(options, object : TypeToken<wxResponse__1<WXRoomInfo>>() {}.type, object : TypeToken<wxResponse__1<WXRoomInfo>>() {}.rawType.name));
    });
    var roomInfo = await<wxResponse__1<WXRoomInfo>?>(response);
    if (roomInfo == null) {
      uni_showToast(ShowToastOptions(title = "进入直播间失败", icon = "error"));
      return;
    }
    // A reply such as code 200 with data set passes on; code 401, or any reply without data, leads
    // to the same re-login prompt as a missing session.
    if (numberEquals(roomInfo.code, 401) || roomInfo.data == null) {
      uni_showModal(ShowModalOptions(title = "提示", content = "登录已失效，请重新登录", showCancel = true, success = {
        if (it.confirm) {
          this.roomId = room.id;
          this.openAddRoom();
        }
      }));
      return;
    }
    val wxRoom = roomInfo.data as WXRoomInfo;
    // For example, an empty description with nickname set gives the nickname as roomName; the
    // cover URL falls back to the head image the same way.
    val roomName = if (wxRoom.description == null || wxRoom.description == "") wxRoom.nickname else wxRoom.description;
    val roomUrl = if (wxRoom.coverImgUrl == null || wxRoom.coverImgUrl == "") wxRoom.headImgUrl else wxRoom.coverImgUrl!!;
    console.log("roomName1：" + wxRoom.description);
    console.log("roomInfo.nickname：" + wxRoom.nickname);
    if (numberEquals(wxRoom.status, 0)) {
      // The toast is deferred 10 ms so it runs after the finally block's uni_hideLoading.
      setTimeout(fun(){
        uni_showToast(ShowToastOptions(title = "请开启直播", icon = "none"));
      }, 10);
      return;
    }
    var options = RequestOptions<ApiResponseCommon>(url = this.baseUrl + "/api/app/fsUserRoom/addFsUserWXRoom", data = _uO("id" to room.id, "roomName" to roomName, "roomUrl" to roomUrl), header = EnterWXRoomHeaders(role), method = "POST", success = success@{
      var data = it.data as ApiResponseCommon?;
      console.log(data);
      if (data == null) {
        uni_showToast(ShowToastOptions(title = "更新房间信息失败", icon = "error"));
        return@success;
      }
      if (!data.success) {
        uni_showToast(ShowToastOptions(title = data.msg, icon = "error"));
        // Code 5001 drops the stored token and user before relaunching at the login page.
        if (numberEquals(data.code, 5001)) {
          uni_removeStorageSync("token");
          uni_removeStorageSync("user");
          uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"));
        }
        return@success;
      }
      if (!numberEquals(wxRoom.status, 0)) {
        if (qrSession["sessionid"] != null) {
          // A null record from startLiveRecord stops here without navigating.
          this.startLiveRecord(room.id, this.truncateRoomName(roomName)).then(fun(record: fsLiveRecord?){
            if (record == null) {
              return;
            }
            console.log("url:" + "/pages/live/indexWX?roomId=" + room.id + "&roomName=" + roomName + "&roomNumber=" + wxRoom.liveId.toString(10) + "&sessionId=***" + "&wxuin=" + qrSession["wxuin"].toString(10));
            var sessionId = encodeURIComponent(qrSession["sessionid"] as String);
            // roomName and the session id are URL-encoded for the query string, while the log line
            // above prints the session id masked.
            uni_navigateTo(NavigateToOptions(url = "/pages/live/indexWX?roomId=" + room.id + "&roomName=" + encodeURIComponent(roomName) + "&roomNumber=" + wxRoom.liveId.toString(10) + "&sessionId=" + sessionId + "&wxuin=" + qrSession["wxuin"].toString(10) + "&liveRecordId=" + record.id + "&sortBatchId=" + record.sortBatchId));
          });
          return@success;
        }
      }
    }, fail = {
      console.log(it);
      setTimeout(fun(){
        uni_showToast(ShowToastOptions(title = "网络异常", icon = "error"));
      }, 10);
    });
    NetworkManager.instance.request(options, RequestNetworkListener<ApiResponseCommon>(options, object : TypeToken<ApiResponseCommon>() {}.type, object : TypeToken<ApiResponseCommon>() {}.rawType.name));
  } finally {
    // On the POST path this runs right after the request is dispatched, before its success or fail
    // callback fires.
    this.clickBtn = false;
    uni_hideLoading();
  }
}
