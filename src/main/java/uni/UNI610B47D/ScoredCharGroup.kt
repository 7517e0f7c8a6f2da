/*
 * Pairs a service id with JSON entries built from its scored items.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ScoredCharGroup(sid: String, items: UTSArray<GenComponentsBlueToothBlueTooth.ScoredCharItem>) : UTSJSONObject() {
  var sid: String
  var order: UTSArray<UTSJSONObject>
  init {
    this.sid = sid
    // Keeps at most the first five items, in their given order; fewer items give a shorter list.
    this.order = items.slice(0, 5).map(fun(item): UTSJSONObject { return ScoredCharEntry(item) })
  }
}
