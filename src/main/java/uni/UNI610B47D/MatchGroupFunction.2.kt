package uni.UNI610B47D

import io.dcloud.uts.UTSArray

/**
 * Predicate type that tests text against a list of rules.
 */
internal typealias MatchGroupFunction = (rules: UTSArray<ConfigRule__3>, text: String) -> Boolean
