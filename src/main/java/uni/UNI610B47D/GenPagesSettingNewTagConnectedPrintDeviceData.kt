package uni.UNI610B47D

// Bound reference to the handler that stores the connected printer's id and name.
internal fun GenPagesSettingNewTag.connectedPrintDeviceDataReference(): (String, String) -> Unit =
    this::gen_connectedPrintDeviceData_fn
