package uni.UNI610B47D

// Bound reference to the page's stop-scan handler.
internal fun GenPagesSettingNewTag.onStopScanClickReference(): () -> Unit = this::gen_onStopScanClick_fn
