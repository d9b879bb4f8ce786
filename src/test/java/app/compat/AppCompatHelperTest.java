/*
 * Robolectric tests for AppCompatHelper, whose constructor argument picks the role an instance
 * plays. The roles covered are algorithmic darkening forwarded to the WebView provider's settings,
 * a TLS adapter for Conscrypt sockets, named logging of profile results, an identifier read from a
 * content provider, and several small factories and checks. Static state such as the provider's
 * feature set is shared across tests, so anything a test changes it puts back.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.executor.SingleThreadHolder;
import app.fragment.FragmentManager;
import app.lifecycle.Builder;
import app.plugin.Constants;
import app.tls.ConscryptSocketAdapter;

import cn.nubia.provider.DeviceIdProvider;

import com.google.android.gms.org.conscrypt.OpenSSLSocketImpl;

import java.io.IOException;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import org.chromium.support_lib_glue.WebViewProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppCompatHelperTest {
    /**
     * Kind 0 is shared by every test here. A test that needs another role builds its own helper,
     * as with kind 21.
     */
    private final AppCompatHelper helper = new AppCompatHelper(0);

    @Test
    public void algorithmicDarkeningReachesTheProvidersSettingsWhenSupported() {
        WebSettings settings = new WebView(RuntimeEnvironment.getApplication()).getSettings();
        // The value reaches the provider's settings only while the provider lists the feature,
        // which it does by default.
        AppCompatHelper.setAlgorithmicDarkeningAllowed(settings, true);
        assertEquals(true, WebViewProvider.getSetting(settings, "AlgorithmicDarkeningAllowed"));

        // Without the feature the call throws UnsupportedOperationException. The finally puts the
        // feature back so later tests still see it.
        WebViewProvider.features.remove("ALGORITHMIC_DARKENING");
        try {
            assertThrows(UnsupportedOperationException.class, () -> AppCompatHelper.setAlgorithmicDarkeningAllowed(settings, false));
        } finally {
            WebViewProvider.features.add("ALGORITHMIC_DARKENING");
        }
    }

    @Test
    public void tlsAdapterNeedsAConscryptSocket() throws Exception {
        SSLSocket conscrypt = Mockito.mock(OpenSSLSocketImpl.class);
        // Only OpenSSLSocketImpl sockets are supported. The mock is one, and the adapter records
        // exactly that class.
        assertTrue(helper.isSupported(conscrypt));
        assertSame(OpenSSLSocketImpl.class, ((ConscryptSocketAdapter) helper.createAdapter(conscrypt)).socketClass);

        SSLSocket other = Mockito.mock(SSLSocket.class);
        assertFalse(helper.isSupported(other));
        // An adapter for an unsupported socket fails with AssertionError instead of returning
        // null.
        assertThrows(AssertionError.class, () -> helper.createAdapter(other));
    }

    @Test
    public void profileResultsAreLoggedByName() {
        IOException failure = new IOException("disk");
        // Results are named by number: 1 logs RESULT_INSTALL_SUCCESS, and 7 logs
        // RESULT_IO_EXCEPTION at error level with the failure attached.
        helper.logResult(1, null);
        helper.logResult(7, failure);
        // Entries come in call order under the ProfileInstaller tag, so indexes 0 to 2 match the
        // three calls.
        helper.logCompressed();
        assertEquals("RESULT_INSTALL_SUCCESS", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("ProfileInstaller").get(1);
        assertEquals(Log.ERROR, error.type);
        assertEquals("RESULT_IO_EXCEPTION", error.msg);
        assertSame(failure, error.throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").get(2).msg);
    }

    @Test
    public void oaidComesFromTheDeviceIdProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the provider under the authority that getOaid queries, so the helper reads
        // from this in-test provider.
        DeviceIdProvider provider = Robolectric.setupContentProvider(DeviceIdProvider.class, "cn.nubia.provider.deviceid.dataid");
        String oaid = helper.getOaid(context);
        assertNotNull(oaid);
        // Two reads agree while the provider still holds the value.
        assertEquals(oaid, helper.getOaid(context));
        provider.delete(null, null, null);
        // The value is read afresh each time: once the provider's data is deleted, the next read
        // is null and not a kept copy.
        assertNull(helper.getOaid(context));
        // A null context yields null instead of throwing.
        assertNull(helper.getOaid(null));
    }

    @Test
    public void otherRolesAnswerAsTheyShould() throws Exception {
        // Strings and null are accepted; other types such as Integer are refused.
        assertTrue(helper.accepts("text"));
        assertTrue(helper.accepts(null));
        assertFalse(helper.accepts(1));
        // Kind 0's get returns a holder whose single-thread executor really runs tasks. It is shut
        // down so its thread does not outlive the test.
        SingleThreadHolder holder = (SingleThreadHolder) helper.get();
        assertEquals("ran", holder.executor.submit(() -> "ran").get(1, TimeUnit.SECONDS));
        holder.executor.shutdown();
        // create depends on the kind: kind 21 builds a Builder, and kind 0 builds a
        // ConcurrentSkipListMap.
        assertTrue(new AppCompatHelper(21).create() instanceof Builder);
        assertTrue(helper.create() instanceof ConcurrentSkipListMap);
        Object[] completed = {"not yet"};
        // The sentinel starts out non-null, so finding null afterwards proves that process did
        // call back, with a null result.
        helper.process(new app.channel.Request(), result -> completed[0] = result);
        assertNull(completed[0]);
        // The check is by identity: d hands back the shared Constants.DEFAULT and not a new copy.
        assertSame(Constants.DEFAULT, helper.d(0.5f));
        // A null FragmentManager is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new AppCompatHelper((FragmentManager) null));
    }
}
