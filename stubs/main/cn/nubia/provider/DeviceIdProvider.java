// Stand-in for the phone maker's device-id service (a device service, not rebuilt here): serves
// this device's OAID at content://cn.nubia.provider.deviceid.dataid/oaid, one row while it has one.
package cn.nubia.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.UUID;

public class DeviceIdProvider extends ContentProvider {
    private String oaid;

    @Override
    public boolean onCreate() {
        oaid = UUID.randomUUID().toString();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"device_ids_grndid"});
        if (oaid != null) {
            cursor.addRow(new Object[]{oaid});
        }
        return cursor;
    }

    // Resets the advertising id: the device has none until it is created again.
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rows = oaid == null ? 0 : 1;
        oaid = null;
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
