package uts.sdk.modules.xlUtsBluetooth

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.shl
import io.dcloud.uts.toString

/**
 * Represents a scan record from a Bluetooth LE scan.
 */
public class UTSScanRecord
// Constructor
constructor(
	public val serviceUuids: UTSArray<String>,
	manufacturerData: Map<Number, UTSArray<Number>>,
	public val serviceData: Map<String, UTSArray<Number>>,
	private val advertiseFlags: Number,
	public val txPowerLevel: Number,
	localName: String,
	private val bytes: UTSArray<Number>
) {
	public val manufacturerSpecificData: Map<Number, UTSArray<Number>> = manufacturerData
	public val deviceName: String = localName

	companion object {
		private val TAG: String = "UTSScanRecord"
		private val INVALID_TX_POWERLEVEL: Number = -65535
		private val DATA_TYPE_FLAGS: Number = 0x01
		private val DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL: Number = 0x02
		private val DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE: Number = 0x03
		private val DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL: Number = 0x04
		private val DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE: Number = 0x05
		private val DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL: Number = 0x06
		private val DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE: Number = 0x07
		private val DATA_TYPE_LOCAL_NAME_SHORT: Number = 0x08
		private val DATA_TYPE_LOCAL_NAME_COMPLETE: Number = 0x09
		private val DATA_TYPE_TX_POWER_LEVEL: Number = 0x0A
		private val DATA_TYPE_SERVICE_DATA: Number = 0x16
		private val DATA_TYPE_MANUFACTURER_SPECIFIC_DATA: Number = 0xFF

		/**
		 * Returns a [UTSScanRecord] instance from the given byte array.
		 * @param scanRecord bytes of advertisement packet.
		 * @return [UTSScanRecord] instance from the given byte array. An empty record if the packet
		 * fails to be parsed.
		 */
		public fun parseFromBytes(scanRecord: UTSArray<Number>): UTSScanRecord {
			// Any failure inside the try, including reading past the end of a truncated field,
			// returns an empty record that still carries the original bytes.
			var currentPos: Number = 0
			// -1 marks that no flags field was seen.
			var advertiseFlag: Number = -1
			val serviceUuids: UTSArray<String> = UTSArray()
			// Stays at this sentinel when the packet has no TX power field.
			var txPowerLevel: Number = INVALID_TX_POWERLEVEL
			var localName: String? = null
			val manufacturerData: Map<Number, UTSArray<Number>> = Map()
			val serviceData: Map<String, UTSArray<Number>> = Map()

			try {
				while (currentPos.compareTo(scanRecord.length) < 0) {
					// length is unsigned int.
					val length = scanRecord[currentPos++] and 0xFF
					// A zero length byte ends parsing, so trailing zero padding is skipped.
					if (numberEquals(length, 0)) {
						break
					}
					// Note the length includes the length of the field type itself.
					val dataLength: Number = length - 1
					// fieldType is unsigned int.
					val fieldType = scanRecord[currentPos++] and 0xFF

					// Note the + operator has higher precedence over the bitwise operators.
					if (numberEquals(fieldType, DATA_TYPE_FLAGS)) {
						// Only the first byte of the flags field is kept.
						advertiseFlag = scanRecord[currentPos] and 0xFF
					} else if (numberEquals(fieldType, DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL) || numberEquals(fieldType, DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE)) {
						parseServiceUuid(scanRecord, currentPos, dataLength,
							UUID_BYTES_16_BIT, serviceUuids)
					} else if (numberEquals(fieldType, DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL) || numberEquals(fieldType, DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE)) {
						parseServiceUuid(scanRecord, currentPos, dataLength,
							UUID_BYTES_32_BIT, serviceUuids)
					} else if (numberEquals(fieldType, DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL) || numberEquals(fieldType, DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE)) {
						parseServiceUuid(scanRecord, currentPos, dataLength,
							UUID_BYTES_128_BIT, serviceUuids)
					} else if (numberEquals(fieldType, DATA_TYPE_LOCAL_NAME_SHORT) || numberEquals(fieldType, DATA_TYPE_LOCAL_NAME_COMPLETE)) {
						// A later name field overwrites an earlier one, so a complete name after a
						// short name wins.
						localName = utf8BytesToString(extractBytes(scanRecord, currentPos, dataLength))
					} else if (numberEquals(fieldType, DATA_TYPE_TX_POWER_LEVEL)) {
						// Not masked with 0xFF, so a signed value such as -8 is kept negative.
						txPowerLevel = scanRecord[currentPos]
					} else if (numberEquals(fieldType, DATA_TYPE_SERVICE_DATA)) {
						// The first two bytes of the service data are service data UUID in little
						// endian. The rest bytes are service data.
						val serviceUuidLength: Number = UUID_BYTES_16_BIT
						val serviceDataUuidBytes = extractBytes(scanRecord, currentPos, serviceUuidLength)
						// The first bytes give the key and the rest of the field is the payload. A
						// repeated UUID replaces the earlier entry.
						val serviceDataUuid = parseUuidBytes(serviceDataUuidBytes)
						val actualServiceData: UTSArray<Number> = extractBytes(scanRecord, currentPos + serviceUuidLength, dataLength - serviceUuidLength)
						serviceData.set(serviceDataUuid, actualServiceData)
					} else if (numberEquals(fieldType, DATA_TYPE_MANUFACTURER_SPECIFIC_DATA)) {
						// The first two bytes of the manufacturer specific data are
						// manufacturer ids in little endian.
						val manufacturerId: Number = ((scanRecord[currentPos + 1] and 0xFF) shl 8) +
							(scanRecord[currentPos] and 0xFF)
						val manufacturerDataBytes = extractBytes(scanRecord, currentPos + 2, dataLength - 2)
						// A repeated manufacturer id keeps only the last field's data.
						manufacturerData.set(manufacturerId, manufacturerDataBytes)
					}
					// Move the current position to the beginning of the next data field.
					currentPos += dataLength
				}

				// A missing name becomes "" so deviceName is never null.
				return UTSScanRecord(
					serviceUuids,
					manufacturerData,
					serviceData,
					advertiseFlag,
					txPowerLevel,
					localName ?: "",
					scanRecord
				)
			} catch (e: Throwable) {
				// Parsing error, can happen when the scan record is in an unexpected pattern.
				return UTSScanRecord(
					UTSArray(),
					Map(),
					Map(),
					-1,
					INVALID_TX_POWERLEVEL,
					"",
					scanRecord
				)
			}
		}

		/**
		 * Parse service UUIDs.
		 */
		@Throws(UTSError::class)
		private fun parseServiceUuid(
			scanRecord: UTSArray<Number>,
			currentPosInput: Number,
			dataLength: Number,
			uuidLength: Number,
			serviceUuids: UTSArray<String>
		): Number {
			var currentPos = currentPosInput
			var remainingLength = dataLength
			// The loop runs while any bytes remain, so a shorter trailing remainder is still
			// extracted as one UUID.
			while (remainingLength.compareTo(0) > 0) {
				val uuidBytes = extractBytes(scanRecord, currentPos, uuidLength)
				serviceUuids.add(parseUuidBytes(uuidBytes))
				remainingLength -= uuidLength
				currentPos += uuidLength
			}
			return currentPos
		}

		private fun extractBytes(scanRecord: UTSArray<Number>, start: Number, length: Number): UTSArray<Number> {
			return scanRecord.slice(start, start + length)
		}
	}

	public fun getAdvertiseFlags(): Number {
		return advertiseFlags
	}

	public fun getManufacturerSpecificDataById(manufacturerId: Number): UTSArray<Number> {
		// Throws if no data was parsed for this id.
		return manufacturerSpecificData[manufacturerId]!!
	}

	public fun getServiceDataByUUID(serviceDataUuid: String): UTSArray<Number> {
		// Throws if no data was parsed for this UUID.
		return serviceData[serviceDataUuid]!!
	}

	public fun getBytes(): UTSArray<Number> {
		return bytes
	}

	public override fun toString(): String {
		return "ScanRecord [mAdvertiseFlags=" + advertiseFlags.toString(10) + ", mServiceUuids=" + serviceUuids +
			", mManufacturerSpecificData=" + JSON.stringify(manufacturerSpecificData) + ", mServiceData=" +
			JSON.stringify(serviceData) + ", mTxPowerLevel=" + txPowerLevel.toString(10) +
			", mDeviceName=" + deviceName + "]"
	}
}
