package com.google.android.gms.org.conscrypt;

import javax.net.ssl.SSLSocket;

// Named as the Play Services TLS provider's socket class, for AppCompatHelperTest to mock.
public abstract class OpenSSLSocketImpl extends SSLSocket {
}
