/*
 * Names the service, characteristic and write type that address one Bluetooth channel.
 */
package uni.UNI610B47D

interface BleChannel {
    var serviceId: String
    var characteristicId: String
    var writeType: String
}
