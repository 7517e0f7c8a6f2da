package uni.UNI610B47D

import io.dcloud.uts.UTSArray

// What the four live pages (Taobao, Xiaohongshu, Douyin, WeChat Channels) share: each platform's page has its own
// classes of the same shape (barrageItem__3, barrageItem__1, barrageItem, barrageItem__2, …), and the shared helpers
// and render of GenPagesLiveIndexTB work on them through these interfaces.

/** A live comment as the pages show, filter and print it. */
interface LiveBarrage {
    var id: String
    var danmuUserId: String
    var nickname: String
    var content: String
    var number: String
    var price: String
    var checked: Boolean
    var printed: Boolean
    var printFailed: Boolean
    var orderNumber: String
    var blackLevel: Number
    var isMyBlack: Boolean
    var isWating: Boolean
    var fansStatus: String
    var blackBgShow: Boolean
    var bgColor: String
}

/** A bid of bid mode: the comment and its value. */
interface LiveBidCandidate<B : LiveBarrage> {
    val item: B
    val value: Number
}

/** A count tag of semi-auto printing. */
interface LivePrintCount {
    var count: Number
    var id: Number
    var selected: Boolean
}

/** A price tag of semi-auto printing. */
interface LivePriceTag {
    var price: String
    var id: Number
    var selected: Boolean
}

/** One element of a comment template: text, a number, … */
interface LiveConfigRule {
    var templateElement: String
    var elementValue: String?
    var maxLength: Number?
    var numberType: String?
}

/** A mapping rule group: its mappings from a comment's text to the printed value. */
interface LiveRule {
    val id: String
    val name: String
    val mappings: UTSArray<Mapping>
}

/** A mapping rule group as the room's configuration sends it: its mappings as a JSON string. */
interface LiveRulePage {
    val id: String
    val danmuMappingName: String
    val danmuMappingElement: String
}

/** The room's print configuration: comment templates, price tags, print mode and mapping rule groups. */
interface LiveRoomConfig<C : LiveConfigRule> {
    val templateJsonVos: UTSArray<UTSArray<C>>
    val priceTags: String
    val printMode: Number?
    val danmuMappingVos: UTSArray<out LiveRulePage>?
}

/** A mapping of a rule group on the live pages: the same as the settings pages' Mapping__4. */
typealias Mapping = Mapping__4
typealias Mapping__1 = Mapping
typealias Mapping__2 = Mapping
typealias Mapping__3 = Mapping
typealias MapHit__1 = MapHit
typealias MapHit__2 = MapHit
typealias MapHit__3 = MapHit
