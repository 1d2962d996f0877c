package com.hm.fcapp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reports the device's last known position and its address.
 */
public class LocationUtils {

    private static LocationUtils instance;

    private final Context context;

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * Reports to the callback at once: first the coordinates, then the address
     * found by the Geocoder. Nothing is reported without a location permission or a known
     * position, and no address is reported when the Geocoder finds none.
     */
    public void setAddressCallback(AddressCallback addressCallback) {
        Location location = getLastKnownLocation();
        if (location == null) {
            return;
        }
        addressCallback.onGetLocation(location.getLatitude(), location.getLongitude());
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                addressCallback.onGetAddress(addresses.get(0));
            }
        } catch (IOException e) {
            LogUtils.e("geocoder: " + e.getMessage());
        }
    }

    /**
     * The newest fix of the network and GPS providers, or null.
     */
    private Location getLastKnownLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // GPS needs the fine permission; with only the coarse one it is skipped.
                continue;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double latitude, double longitude);
    }
}
