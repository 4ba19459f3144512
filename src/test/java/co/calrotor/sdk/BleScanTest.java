/*
 * Runs scanning through the SDK's graph with Robolectric's shadow LE scanner as the radio. setUp
 * switches the adapter on, grants the scan and fine-location permissions, turns location on and
 * builds a fresh graph, so each test starts from a phone ready to scan. The first test stores a
 * lock row, scans one queued advertisement through a service filter, and has the view model merge
 * the saved row into the scanned device. The second test starts and stops a PendingIntent
 * background scan and parses an intent shaped like the system's delivery. The last test turns the
 * adapter off to reach the scan error path.
 */
package co.calrotor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.di.module.AppModule;
import co.calrotor.sdk.di.module.AppModule_ProvideDatabaseFactory;
import co.calrotor.sdk.di.module.AppModule_ProvideSafeHelperFactoryFactory;
import co.calrotor.sdk.scan.BackgroundScanner;
import co.calrotor.sdk.scan.BleScanException;
import co.calrotor.sdk.scan.ScanCallbackType;
import co.calrotor.sdk.scan.ScanFilter;
import co.calrotor.sdk.scan.ScanResult;
import co.calrotor.sdk.scan.ScanSettings;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scanning, matching and background scanning through the SDK's own graph, with Robolectric's
 * shadow LE scanner as the radio.
 */
@RunWith(RobolectricTestRunner.class)
public class BleScanTest {

  /**
   * A different address from the connection test keeps the two classes' shadow devices apart.
   */
  private static final String MAC = "AA:BB:CC:DD:EE:02";
  /**
   * The same service UUID appears in the advertisement below, which is what lets the filter in the
   * first test match.
   */
  private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

  private final Application app = RuntimeEnvironment.getApplication();
  private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
  private ClientComponent component;

  @Before
  public void setUp() {
    shadowOf(adapter).setEnabled(true);
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    component = DaggerClientComponent.builder().application(app).build();
  }

  /** Advertisement: flags, complete 16-bit service list {0xFFF0}, complete local name "OA". */
  private android.bluetooth.le.ScanResult advertisement() {
    // Each structure is a length byte counting the type and data, then the type, then the data.
    // The 16-bit UUID is little-endian, so 0xF0, 0xFF gives FFF0, matching SERVICE.
    byte[] bytes = {2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF, 3, 0x09, 'O', 'A'};
    // The arguments are the device, the parsed record, an RSSI of -60 and a timestamp in
    // nanoseconds. The first test checks that the RSSI comes through unchanged.
    return new android.bluetooth.le.ScanResult(adapter.getRemoteDevice(MAC), ScanRecord.parseFromBytes(bytes), -60, 1L);
  }

  @Test
  public void scanDeliversDeviceAndViewModelMergesSavedLock() throws Exception {
    Lock saved = new Lock();
    saved.setLockId("pad-2");
    saved.setLockName("Shed");
    saved.setLockType("padlock");
    // The row holds the lowercase address while the scan reports the uppercase one. The merge
    // below still finds it, so its lookup does not depend on case.
    saved.setMacAddress(MAC.toLowerCase());
    AppModule module = new AppModule();
    OpenAppDB db = AppModule_ProvideDatabaseFactory.provideDatabase(module, app,
        AppModule_ProvideSafeHelperFactoryFactory.provideSafeHelperFactory(module));
    // Room refuses queries on the main thread, so the insert runs on a separate executor, and
    // get() blocks until it has finished.
    Executors.newSingleThreadExecutor().submit(() -> db.openAppDao().addLock(saved)).get();
    db.close();

    // The advertisement is queued before the scan starts, so the shadow scanner delivers it as
    // soon as the SDK registers.
    shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertisement());
    OpenAppClient client = component.rxBleClient();
    TestObserver<ScanResult> scan = client.scanBleDevices(new ScanSettings.Builder().build(),
        new ScanFilter.Builder().setServiceUuid(SERVICE).build()).test();
    scan.awaitCount(1).assertNoErrors();
    ScanResult result = scan.values().get(0);
    assertEquals(MAC, result.getBleDevice().getMacAddress());
    assertEquals(-60, result.getRssi());
    // Identity, not equality: getBleDevice returns the same cached device object that the scan
    // delivered.
    assertTrue(result.getBleDevice() == client.getBleDevice(MAC));
    // Disposing stops the scan before the view model part, so no further results reach it.
    scan.dispose();

    OpenAppViewModel viewModel = component.service().mViewModel;
    // The scan result is fed by hand to the graph's view model, which looks up the stored lock for
    // the device and publishes the merged Lock.
    viewModel.scanResults(result);
    Lock merged = Host.observe(viewModel.getLock(), lock -> true);
    assertEquals("Shed", merged.getLockName());
    assertEquals("pad-2", merged.getLockId());
  }

  @Test
  public void backgroundScanStartsStopsAndReadsTheDeliveredIntent() {
    BackgroundScanner scanner = component.rxBleClient().getBackgroundScanner();
    // The flag is mutable because the system adds the scan results to the intent when it fires.
    // Current Android versions also require an explicit mutability flag.
    PendingIntent callback = PendingIntent.getBroadcast(app, 1, new Intent("scan"), PendingIntent.FLAG_MUTABLE);
    scanner.scanBleDeviceInBackground(callback, new ScanSettings.Builder().build());
    // Starting a background scan registers it with the shadow scanner under the very PendingIntent
    // passed in.
    assertEquals(callback, shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().get(0).pendingIntent());
    scanner.stopBackgroundBleScan(callback);
    // Stopping with the same PendingIntent removes the registration, leaving no active scans.
    assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().isEmpty());

    ArrayList<android.bluetooth.le.ScanResult> delivered = new ArrayList<>();
    delivered.add(advertisement());
    // The intent is built the way the system delivers one: a list of platform scan results plus a
    // callback type. The value 2 is the platform's first-match type.
    Intent intent = new Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, delivered)
        .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, 2);
    // onScanResultReceived turns each platform result into the SDK's ScanResult. Here one result
    // in gives one result out, with callback type 2 mapped to CALLBACK_TYPE_FIRST_MATCH.
    List<ScanResult> results = scanner.onScanResultReceived(intent);
    assertEquals(1, results.size());
    assertEquals(MAC, results.get(0).getBleDevice().getMacAddress());
    assertEquals(ScanCallbackType.CALLBACK_TYPE_FIRST_MATCH, results.get(0).getCallbackType());
  }

  @Test
  public void scanWithBluetoothOffErrors() {
    shadowOf(adapter).setEnabled(false);
    // The error comes during subscription, which is why assertError runs straight after test()
    // without any await.
    component.rxBleClient().scanBleDevices(new ScanSettings.Builder().build()).test()
        .assertError(e -> ((BleScanException) e).getReason() == BleScanException.BLUETOOTH_DISABLED);
  }
}
