package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

// Bound reference to the page's print handler.
internal fun GenPagesSettingNewTag.printReference(): (UTSArray<String>) -> UTSPromise<Unit> = this::gen_print_fn
