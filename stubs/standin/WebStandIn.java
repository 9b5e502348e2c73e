// Stand-in for the outside web services the app calls (weather, AMeDAS, warnings, marine, RSS,
// nowcast tiles, web clips, help pages): there is no internet here. A local okhttp mockwebserver
// answers every http and https request from the file <folder>/<host>/<path>, or the nearest one up
// the path, else 404. start() points the JVM's proxy selector and TLS trust at it, so no app code
// changes for it and no outside host is contacted.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedKeyManager;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Both mock servers read the static _folder on every request, so a later start only points answers
 * at a new folder while the servers, proxy and trust stay as first made. The https server makes a
 * certificate for each requested host, signed by the one root made in the first start. That root
 * is the certificate that clients are then told to trust.
 */
public class WebStandIn {
    private static volatile File _folder;
    private static boolean _started;

    /** Answers from this folder from now on; the servers and the JVM settings are made once. */
    public static synchronized void start(File folder) throws Exception {
        _folder = folder;
        if (_started) return;
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
        final MockWebServer tls = server();
        tls.useHttps(serverContext(root).getSocketFactory(), true);
        tls.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        tls.start();
        final MockWebServer plain = server();
        plain.start();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                MockWebServer s = "https".equals(uri.getScheme()) ? tls : plain;
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(s.getHostName(), s.getPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        // Clients trust the stand-in's root: OkHttp through the default trust store, the rest
        // through the default SSLContext.
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry("standin", root.certificate());
        File file = File.createTempFile("standin", ".jks");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        SSLContext client = new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build().sslContext();
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        _started = true;
    }

    private static MockWebServer server() {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                // Tunnelled https requests carry the host in the Host header; plain http ones
                // come through the proxy in absolute form.
                String target = request.getRequestLine().split(" ")[1];
                HttpUrl url = target.startsWith("/") ? HttpUrl.get("https://" + request.getHeader("Host") + target) : HttpUrl.get(target);
                File host = new File(_folder, url.host());
                File file = new File(host, String.join(File.separator, url.pathSegments()));
                for (; file != null && !file.equals(_folder); file = file.getParentFile()) {
                    if (file.isFile()) return answer(file);
                }
                return new MockResponse().setResponseCode(404);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        return server;
    }

    private static MockResponse answer(File file) {
        try {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return new MockResponse()
                    .setHeader("Content-Type", type != null ? type : "application/octet-stream")
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    // A certificate for each host that the client asks for (SNI), signed by the root.
    private static SSLContext serverContext(final HeldCertificate root) throws Exception {
        final Map<String, HeldCertificate> certs = new ConcurrentHashMap<>();
        X509ExtendedKeyManager keys = new X509ExtendedKeyManager() {
            private HeldCertificate cert(String host) {
                return certs.computeIfAbsent(host, h -> new HeldCertificate.Builder().addSubjectAlternativeName(h).signedBy(root).build());
            }

            private String host(String keyType, SSLSession session) {
                // Only EC is accepted because HeldCertificate makes EC keys unless told otherwise;
                // null for any other key type lets the handshake move on to the next type.
                if (!"EC".equals(keyType)) return null;
                for (SNIServerName name : ((ExtendedSSLSession) session).getRequestedServerNames()) {
                    if (name instanceof SNIHostName) return ((SNIHostName) name).getAsciiName();
                }
                return "localhost";
            }

            @Override
            public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
                return host(keyType, ((SSLSocket) socket).getHandshakeSession());
            }

            @Override
            public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
                return host(keyType, engine.getHandshakeSession());
            }

            @Override
            public X509Certificate[] getCertificateChain(String alias) {
                return new X509Certificate[]{cert(alias).certificate(), root.certificate()};
            }

            @Override
            public PrivateKey getPrivateKey(String alias) {
                return cert(alias).keyPair().getPrivate();
            }

            @Override
            public String[] getServerAliases(String keyType, Principal[] issuers) {
                return null;
            }

            @Override
            public String[] getClientAliases(String keyType, Principal[] issuers) {
                return null;
            }

            @Override
            public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
                return null;
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(new KeyManager[]{keys}, null, null);
        return context;
    }
}
