package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

// Bound reference to the page's printer connect handler.
internal fun GenPagesSettingNewTag.onConnectPrintReference(): (String, String) -> UTSPromise<Unit> =
    this::gen_onConnectPrint_fn
