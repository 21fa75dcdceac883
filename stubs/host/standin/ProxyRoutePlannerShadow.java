// Stand-in for Android's own DefaultHttpClient routing: on Android it follows the system proxy, on the JVM
// Apache's does not. This Robolectric shadow routes it through ProxySelector.getDefault() (http.proxyHost/Port),
// so http.HttpUtils reaches the stand-in server.
package standin;

import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.net.ProxySelector;

@Implements(AbstractHttpClient.class)
public class ProxyRoutePlannerShadow {
    @RealObject
    private AbstractHttpClient real;

    @Implementation
    protected HttpRoutePlanner createHttpRoutePlanner() {
        return new ProxySelectorRoutePlanner(real.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault());
    }
}
