package uni.UNI610B47D

import io.dcloud.uts.UTSPromise

// Bound reference to the handler that selects a writable characteristic of a service.
internal fun GenPagesSettingNewTag.setCharacteristicReference(): (String) -> UTSPromise<Boolean> =
    this::gen_setCharacteristic_fn
