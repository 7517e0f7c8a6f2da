/*
 * Function type with no arguments that returns a promise settling with no value.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

internal typealias PumpQueueFunction = () -> UTSPromise<Unit>
