/*
 * Wraps the owner's gen_dealData_fn as a no-argument function that returns the UTSJSONObject the
 * owner builds.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class GenComponentsTagTemplateTagTemplateDealData (
    private val owner: GenComponentsTagTemplateTagTemplate
)  : Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        return owner.gen_dealData_fn()
    }
}
