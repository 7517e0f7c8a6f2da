/*
 * Subclasses TypeToken so ApiResponseCommon is available as a reflective Type at runtime.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesBlackListIndexGenRemoveBlackFnInlinedRequest1 : TypeToken<ApiResponseCommon>() {}
