/*
 * Captures ApiResponseCommon, the same type as
 * GenPagesBlackListIndexGenRemoveBlackFnInlinedRequest1, through its own TypeToken subclass.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesBlackListIndexGenRemoveBlackFnInlinedRequest2 : TypeToken<ApiResponseCommon>() {}
