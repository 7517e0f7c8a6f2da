/*
 * Second TypeToken subclass capturing ApiResponse<Page__2>, the same type as
 * GenPagesBlackListIndexGenGetMyBlackListFnInlinedRequest1.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesBlackListIndexGenGetMyBlackListFnInlinedRequest2 : TypeToken<ApiResponse<Page__2>>() {}
