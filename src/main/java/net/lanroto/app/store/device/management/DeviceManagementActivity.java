package net.lanroto.app.store.device.management;

/**
 * 设备管理: the service centre's entry, the device screen with statistics, transfer and recycling
 */
public class DeviceManagementActivity extends MyDeviceNewActivity {
}
