package uni.UNI610B47D

import uts.sdk.modules.xlUtsBluetooth.OnBLEConnectionStateChangeListenerResult

// Bound reference to the page's connection state listener.
internal fun GenPagesSettingNewTag.onBLEConnectionStateChangeReference(): (OnBLEConnectionStateChangeListenerResult) -> Unit =
    this::gen_onBLEConnectionStateChange_fn
