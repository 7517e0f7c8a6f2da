/*
 * Forwards a page route id string unchanged to the page's template list handler.
 */
package uni.UNI610B47D

internal class GenPagesSettingLiveSettingGoTemPlateList1(
    private val receiver: GenPagesSettingLiveSetting
) : Function1<String, Unit> {
    override fun invoke(pageRouteId: String) {
        receiver.gen_goTemPlateList_fn(pageRouteId)
    }
}
