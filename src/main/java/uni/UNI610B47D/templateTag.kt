/*
 * Plain data object for a saved template with its id, owning userId, name and layout. It extends
 * UTSObject rather than UTSReactiveObject, so it has no __v_create and gets no reactive wrapper.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class templateTag constructor(id: String, userId: String, templateName: String, templateLayout: String) : UTSObject() {
    @JsonNotNull
    open var id: String = id

    @JsonNotNull
    open var userId: String = userId

    @JsonNotNull
    open var templateName: String = templateName

    @JsonNotNull
    open var templateLayout: String = templateLayout
    init{
        this.id = id
        this.userId = userId
        this.templateName = templateName
        this.templateLayout = templateLayout
    }
}
