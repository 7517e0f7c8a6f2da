package uni.UNI610B47D

// Bound reference to the page's search toggle handler.
internal fun GenPagesSettingNewTag.clickSearchReference(): (Boolean) -> Unit = this::gen_clickSearch_fn
