package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

// Bound reference to the page's adapter-opening handler.
internal fun GenPagesSettingNewTag.openBLEAdapterReference(): () -> UTSPromise<Unit> = this::gen_openBLEAdapter_fn
