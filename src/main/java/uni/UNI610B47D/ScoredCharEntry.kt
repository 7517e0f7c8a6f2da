/*
 * Copies a scored characteristic item's u and score into a JSON object.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class ScoredCharEntry(item: GenComponentsBlueToothBlueTooth.ScoredCharItem) : UTSJSONObject() {
  var uuid: String
  var score: Number
  init {
    this.uuid = item.u
    this.score = item.score
  }
}
