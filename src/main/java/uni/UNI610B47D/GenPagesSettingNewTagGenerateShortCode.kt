package uni.UNI610B47D

// Bound reference to the page's short-code generator.
internal fun GenPagesSettingNewTag.generateShortCodeReference(): (String) -> String = this::gen_generateShortCode_fn
