package uni.UNI610B47D

import io.dcloud.uts.UTSObject

/**
 * A GS v 0 raster command cut in two: the command with its image data, and the commands that
 * follow it (both as hex).
 */
open class TailSplitResult(open var body: String, open var tail: String) : UTSObject()
