/*
 * Captures ApiResponse<Page__2> in a TypeToken subclass, keeping its type argument readable at
 * runtime despite erasure.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesBlackListIndexGenGetMyBlackListFnInlinedRequest1 : TypeToken<ApiResponse<Page__2>>() {}
