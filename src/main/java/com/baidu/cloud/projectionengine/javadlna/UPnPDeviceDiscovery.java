/*
 * Finds UPnP devices on the local network by picking usable interfaces and IPv4 addresses, reading
 * UDP replies from a list of multicast sockets, and, for each reply starting with HTTP/1.1 200,
 * building a UPnPDeviceInfo and fetching its description over HTTP on OkHttp's threads.
 * collectInterfaces must run before collectAddresses, which prunes interfaces left with no usable
 * address. receiveLoop keeps reading while running is true; stop clears that flag, closes the
 * sockets, empties the socket, address and interface lists and releases the Wi-Fi and multicast
 * locks, which the update methods hold at most once each.
 */
package com.baidu.cloud.projectionengine.javadlna;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dlna.engine.internal.core.support.DeviceDescriptionCallback;
import dlna.engine.internal.core.support.HttpClientProvider;
import dlna.engine.internal.core.support.UPnPDeviceInfo;

import okhttp3.Request;

/**
 * A asynchronous DLNA device discovery.  Allows you to search for DLNA
 * devices on the network and notifies you using `OnDiscoveryListener`
 * as devices are found.
 */
public class UPnPDeviceDiscovery {

    private static final String LOG_TAG = "UPnPDeviceDiscovery";

    public WifiManager.WifiLock wifiLock;
    public WifiManager.MulticastLock multicastLock;

    public WifiManager wifiManager;
    public final Context appContext;
    public final OnDiscoveryListener listener;
    /**
     * Shared by receiveLoop, which reads from each socket, and stop, which closes and clears them.
     */
    public final List<MulticastSocket> sockets = new ArrayList<>();
    /**
     * Volatile so a stop() call on another thread is seen by the receive loop at its next check.
     */
    public volatile boolean running = false;
    public final HashSet<UPnPDeviceInfo> foundDevices = new HashSet<>();
    public final List<NetworkInterface> interfaces = new ArrayList<>();
    public final List<InetAddress> addresses = new ArrayList<>();

    public UPnPDeviceDiscovery(Activity activity, OnDiscoveryListener listener) {
        // Only the application context is kept, so the Activity itself is not held by this object.
        this.appContext = activity.getApplicationContext();
        this.listener = listener;

        wifiManager = (WifiManager)appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public interface OnDiscoveryListener {
        void OnStart();

        void OnError(Exception e);

        void OnFinish(HashSet<UPnPDeviceInfo> foundDevices);

        void OnFoundNewDevice( UPnPDeviceInfo deviceInfo );
    }

    public static void receiveLoop(UPnPDeviceDiscovery discovery) throws IOException {
        // begin receive loop
        while (discovery.running) {
            // Sockets are read one after another and receive blocks, so each pass waits for a
            // datagram on every socket in turn; closing a socket from stop makes its pending
            // receive throw, which ends the loop through the IOException.
            for (int i = 0; i < discovery.sockets.size(); i++) {
                Log.i(LOG_TAG, "wait for receive on  " + discovery.sockets.get(i).toString());
                // Datagrams longer than 1024 bytes are cut to the buffer size; getLength gives the
                // bytes actually kept.
                byte[] buf = new byte[1024];
                DatagramPacket recv = new DatagramPacket(buf, buf.length);

                discovery.sockets.get(i).receive(recv);
                // InetAddress.toString gives hostname/address with the hostname part empty when
                // unresolved, e.g. /192.168.1.20.
                String deviceIP = recv.getAddress().toString();
                String data = new String(recv.getData(), 0, recv.getLength());

                Log.i(LOG_TAG, "got response " + data);

                // Case-insensitive check of the first 12 characters; any datagram not starting
                // with an HTTP/1.1 200 status line is skipped.
                if (data.regionMatches(true, 0, "HTTP/1.1 200", 0, 12)) {
                    final UPnPDeviceInfo deviceInfo = new UPnPDeviceInfo(deviceIP, data);

                    // fetch the remote description
                    Request request =
                            new Request.Builder().url(deviceInfo.location).build();
                    // enqueue returns at once, so the loop goes on reading while
                    // DeviceDescriptionCallback handles the description on an OkHttp thread.
                    HttpClientProvider.getClient().newCall(request).enqueue(new DeviceDescriptionCallback(discovery ,deviceInfo));

                }

            }
        }
    }

    public void stop() {
        // Cleared first so the loop stops once the sockets below are closed.
        running = false;
        for (int i = 0; i < sockets.size(); i++) {
            if (!sockets.get(i).isClosed())
                sockets.get(i).close();
        }
        // The lists are emptied so interfaces and addresses can be collected again; foundDevices
        // is not cleared.
        sockets.clear();
        addresses.clear();
        interfaces.clear();

        updateMulticastLock(false);
        updateWifiLock(false);
    }

    public void updateWifiLock(boolean acquire) {
        // Created lazily on first use and reused afterwards; the isHeld checks mean repeated calls
        // with the same flag only log a warning, so the lock is held at most once.
        if (wifiLock == null) {
            wifiLock = wifiManager.createWifiLock(
                    WifiManager.WIFI_MODE_FULL_HIGH_PERF, UPnPDeviceDiscovery.class.getSimpleName()
            );
        }

        if (acquire) {
            if (!wifiLock.isHeld()) {
                Log.i(LOG_TAG, "WiFi lock acquired");
                wifiLock.acquire();
            } else {
                Log.w(LOG_TAG, "WiFi lock already acquired");
            }
        } else {
            if (wifiLock.isHeld()) {
                Log.i(LOG_TAG, "WiFi lock released");
                wifiLock.release();
            } else {
                Log.w(LOG_TAG, "WiFi lock already released");
            }
        }
    }

    public final void updateMulticastLock(boolean acquire) {
        if (multicastLock == null) {
            // The multicast lock lets the Wi-Fi interface pass multicast packets, which Android
            // otherwise filters; it follows the same lazy, held-at-most-once pattern as the Wi-Fi
            // lock.
            multicastLock = wifiManager.createMulticastLock(UPnPDeviceDiscovery.class.getSimpleName());
        }

        if (acquire) {
            if (!multicastLock.isHeld()) {
                Log.i(LOG_TAG, "WiFi multicast lock acquired");
                multicastLock.acquire();
            } else {
                Log.w(LOG_TAG, "WiFi multicast lock already acquired");
            }
        } else {
            if (multicastLock.isHeld()) {
                Log.i(LOG_TAG, "WiFi multicast lock released");
                multicastLock.release();
            } else {
                Log.w(LOG_TAG, "WiFi multicast lock already released");
            }
        }
    }

    public void collectInterfaces() throws SocketException {
        // Appends to interfaces without clearing it; stop empties the list.
        List<NetworkInterface> ifaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface iface : ifaces) {
            Log.i(LOG_TAG, "Analyzing network interface: " + iface.getDisplayName());

            // The checks run in order and the first match rejects the interface: down, no
            // addresses, virtual adapter names (vmnet, vnic, vboxnet, anything containing
            // virtual), ppp and rmnet names, then loopback.
            boolean allGood = true;
            if (!iface.isUp()) {
                Log.i(LOG_TAG, "Skipping network interface (down): " + iface.getDisplayName());
                allGood = false;
            } else if (Collections.list(iface.getInetAddresses()).size() == 0) {
                Log.i(LOG_TAG, "Skipping network interface without bound IP addresses: " + iface.getDisplayName());
                allGood = false;
            } else if (iface.getName().toLowerCase(Locale.ROOT).startsWith("vmnet") ||
                    (iface.getDisplayName() != null && iface.getDisplayName().toLowerCase(Locale.ROOT).contains("vmnet"))) {
                Log.i(LOG_TAG, "Skipping network interface (VMWare): " + iface.getDisplayName());
                allGood = false;
            } else if (iface.getName().toLowerCase(Locale.ROOT).startsWith("vnic")) {
                Log.i(LOG_TAG, "Skipping network interface (Parallels): " + iface.getDisplayName());
                allGood = false;
            } else if (iface.getName().toLowerCase(Locale.ROOT).startsWith("vboxnet")) {
                Log.i(LOG_TAG, "Skipping network interface (Virtual Box): " + iface.getDisplayName());
                allGood = false;
            } else if (iface.getName().toLowerCase(Locale.ROOT).contains("virtual")) {
                Log.i(LOG_TAG, "Skipping network interface (named '*virtual*'): " + iface.getDisplayName());
                allGood = false;
            } else if (iface.getName().toLowerCase(Locale.ROOT).startsWith("ppp")) {
                Log.i(LOG_TAG, "Skipping network interface (PPP): " + iface.getDisplayName());
                allGood = false;
            } else if (iface.getName().toLowerCase(Locale.ROOT).startsWith("rmnet")) {
                Log.i(LOG_TAG, "Skipping network interface (RMNET): " + iface.getDisplayName());
                allGood = false;
            } else if (iface.isLoopback()) {
                Log.i(LOG_TAG, "Skipping network interface (ignoring loopback): " + iface.getDisplayName());
                allGood = false;
            } else if (!iface.supportsMulticast()) {
                // An interface without multicast support is still kept, since allGood stays true
                // here.
                Log.i(LOG_TAG, "Network interface may not be multicast capable: " + iface.getDisplayName()); // warning only
            }

            // Add the interface to our internal collection
            if (allGood) {
                Log.i(LOG_TAG, "Discovered usable network interface: " + iface.getDisplayName());
                // Guarded by the interfaces lock, the same one collectAddresses holds while it
                // iterates and removes.
                synchronized (interfaces) {
                    interfaces.add(iface);
                }
            } else {
                Log.i(LOG_TAG, "Ignoring non-usable network interface: " + iface.getDisplayName());
            }
        }
    }

    public void collectAddresses() {
        synchronized (interfaces) {
            // An explicit iterator is used so an interface can be removed during the walk without
            // ConcurrentModificationException.
            Iterator<NetworkInterface> ifacesIt = interfaces.iterator();
            while (ifacesIt.hasNext()) {
                NetworkInterface iface = ifacesIt.next();
                Log.i(LOG_TAG, "Discovering addresses of interface: " + iface.getDisplayName());

                List<InetAddress> ifaceAddresses = Collections.list(iface.getInetAddresses());

                int addressesAdded = 0;
                for (InetAddress addr : ifaceAddresses) {
                    if (addr == null) {
                        Log.i(LOG_TAG, "Network has a null address: " + iface.getDisplayName());
                        continue;
                    }

                    boolean allGood = true;
                    if (!(addr instanceof Inet4Address)) {
                        Log.i(LOG_TAG, "Skipping unsupported non-IPv4 address: " + addr);
                        allGood = false;
                    } else if (addr.isLoopbackAddress()) {
                        Log.i(LOG_TAG, "Skipping loopback address: " + addr);
                        allGood = false;
                    }

                    if (allGood) {
                        Log.i(LOG_TAG, "Discovered usable network interface address: " + addr.getHostAddress());
                        addressesAdded++;
                        // Lock order is interfaces then addresses.
                        synchronized (addresses) {
                            addresses.add(addr);
                        }
                    } else {
                        Log.i(LOG_TAG, "Ignoring non-usable network interface address: " + addr.getHostAddress());
                    }
                }

                // Evict this interface if all of its addresses were unusable
                if (addressesAdded == 0) {
                    // An interface whose only addresses are IPv6 adds nothing, so addressesAdded
                    // stays 0 and it is dropped here.
                    Log.i(LOG_TAG, "Network interface has no usable addresses, removing: " + iface.getDisplayName());
                    ifacesIt.remove();
                }
            }
        }
    }
}
