package uni.UNI610B47D

// Bound reference to the page's close-connection handler.
internal fun GenPagesSettingNewTag.closeConnectedReference(): () -> Unit = this::gen_closeConnected_fn
