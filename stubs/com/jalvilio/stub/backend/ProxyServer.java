// Stands in for the app's remote HTTP backend: the loopback HTTP proxy (plain requests and CONNECT tunnels ended with TLS here).
package com.jalvilio.stub.backend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class ProxyServer {
    private static final Logger LOG = Logger.getLogger("backend");

    private final ServerSocket server;
    private final SSLContext tls;
    private final Function<Req, Res> handler;
    private final ExecutorService pool;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    ProxyServer(int port, SSLContext tls, Function<Req, Res> handler) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.tls = tls;
        this.handler = handler;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        pool.execute(this::acceptLoop);
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                open.add(s);
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                if (running) {
                    LOG.log(Level.WARNING, "accept failed", e);
                }
            }
        }
    }

    /** A host the stand-in answers for: the app's *.example hosts, its OSS bucket hosts, or this server itself. */
    static boolean servedHost(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return h.endsWith(".example") || h.equals("localhost") || h.equals("127.0.0.1") || OssApi.serves(h);
    }

    private void serve(Socket socket) {
        Socket current = socket;
        String tunnelHost = null;
        int tunnelPort = 0;
        try {
            InputStream in = new BufferedInputStream(current.getInputStream());
            OutputStream out = new BufferedOutputStream(current.getOutputStream());
            while (running) {
                Req r;
                try {
                    r = Req.read(in, tunnelHost, tunnelPort);
                } catch (SocketException e) {
                    return;
                }
                if (r == null) {
                    return;
                }
                if ("CONNECT".equals(r.method)) {
                    if (tunnelHost != null || !servedHost(r.host)) {
                        LOG.info("refused tunnel to " + r.host);
                        write(out, Res.text(502, "no route to " + r.host + " from the backend stand-in\n"), false, false);
                        return;
                    }
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    // the client sends its hello only after the 200, so nothing of it is buffered yet
                    SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(current, r.host, r.port, true);
                    ssl.setUseClientMode(false);
                    open.add(ssl);
                    current = ssl;
                    tunnelHost = r.host;
                    tunnelPort = r.port;
                    in = new BufferedInputStream(ssl.getInputStream());
                    out = new BufferedOutputStream(ssl.getOutputStream());
                    continue;
                }
                Res res;
                if (!servedHost(r.host)) {
                    res = Res.text(502, "no route to " + r.host + " from the backend stand-in\n");
                } else {
                    try {
                        res = handler.apply(r);
                    } catch (RuntimeException e) {
                        LOG.log(Level.WARNING, "handler failed for " + r, e);
                        res = Res.text(500, "stand-in error: " + e + "\n");
                    }
                }
                boolean close = "close".equalsIgnoreCase(r.headers.get("Connection"))
                        || "close".equalsIgnoreCase(r.headers.get("Proxy-Connection"));
                write(out, res, "HEAD".equals(r.method), close);
                if (close) {
                    return;
                }
            }
        } catch (IOException e) {
            if (running) {
                LOG.log(Level.FINE, "connection ended", e);
            }
        } finally {
            open.remove(socket);
            open.remove(current);
            try {
                current.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    private static void write(OutputStream out, Res res, boolean head, boolean close) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(res.status).append(' ').append(Res.reason(res.status)).append("\r\n");
        sb.append("Content-Type: ").append(res.type).append("\r\n");
        sb.append("Content-Length: ").append(res.body.length).append("\r\n");
        sb.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!head) {
            out.write(res.body);
        }
        out.flush();
    }
}
