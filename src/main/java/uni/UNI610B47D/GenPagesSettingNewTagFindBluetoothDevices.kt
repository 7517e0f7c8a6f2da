package uni.UNI610B47D

// Bound reference to the page's device discovery handler.
internal fun GenPagesSettingNewTag.findBluetoothDevicesReference(): (Boolean) -> Unit = this::gen_findBluetoothDevices_fn
