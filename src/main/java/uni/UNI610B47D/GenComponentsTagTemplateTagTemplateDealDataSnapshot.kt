/*
 * Copies the mode, custom text, and serial start, step and max of a BatchPrintConfig into a JSON
 * object once, at construction; reassigning the config's properties afterwards does not change
 * these fields.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class GenComponentsTagTemplateTagTemplateDealDataSnapshot (
    config: BatchPrintConfig
) : UTSJSONObject() {
    var mode: String = config.mode
    var customText: String = config.customText
    var serialStart: Number = config.serialStart
    var serialStep: Number = config.serialStep
    var serialMax: Number = config.serialMax
}
