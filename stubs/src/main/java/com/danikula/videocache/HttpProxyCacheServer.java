/*
 * Unlike AndroidVideoCache, which caps its cache (512 MB by default) and evicts the least-used
 * files, this stub never limits or evicts cached videos.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, which no
 * registry serves), with the members the app calls. It is a small working proxy on loopback: a
 * proxy URL makes it fetch the video once into the app's cache folder (streaming it to the caller
 * meanwhile) and serve it from there afterwards; a cached video's URL is its file URI.
 */
public class HttpProxyCacheServer {

    private static final String HOST = "127.0.0.1";

    private final File cacheRoot;
    private final ServerSocket serverSocket;
    private final int port;
    private final ConcurrentHashMap<String, Object> downloadLocks = new ConcurrentHashMap<>();

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
        cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(HOST));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        Thread acceptThread = new Thread(this::acceptLoop, "VideoCacheProxy:" + port);
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /** The cached file's URI when the whole video is cached, else a URL of this proxy for it. */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        return "http://" + HOST + ":" + port + "/" + encode(url);
    }

    /** True once the whole video has been fetched into the cache. */
    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "VideoCacheProxyClient");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long rangeStart = 0;
            for (String header = reader.readLine(); header != null && !header.isEmpty(); header = reader.readLine()) {
                String lower = header.toLowerCase();
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String from = lower.substring(lower.indexOf("bytes=") + 6).split("-")[0].trim();
                    rangeStart = from.isEmpty() ? 0 : Long.parseLong(from);
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = client.getOutputStream();
            if (parts.length < 2 || parts[1].length() < 2) {
                out.write("HTTP/1.1 400 Bad Request\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File file = cacheFile(url);
            if (!file.exists()) {
                // A request whose Range starts past zero waits here for the whole download before
                // any byte is sent; the library instead serves such requests from what is already
                // cached while the download goes on.
                fetch(url, file, rangeStart == 0 ? out : null);
                if (rangeStart == 0) {
                    return;
                }
            }
            serveFile(file, rangeStart, out);
        } catch (IOException | RuntimeException e) {
            // The caller went away or the origin failed; the next request tries again.
        }
    }

    /**
     * Downloads url into file (through a temporary file, renamed when complete), copying the bytes
     * to out while out still accepts them. One download of a URL runs at a time.
     */
    private void fetch(String url, File file, OutputStream out) throws IOException {
        Object lock = downloadLocks.computeIfAbsent(file.getName(), k -> new Object());
        synchronized (lock) {
            if (file.exists()) {
                if (out != null) {
                    serveFile(file, 0, out);
                }
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code >= 300) {
                if (out != null) {
                    out.write(("HTTP/1.1 " + code + " Origin error\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                }
                connection.disconnect();
                return;
            }
            if (out != null) {
                try {
                    out = headersWritten(out, 200, "OK", connection.getContentType(), connection.getContentLengthLong(), null);
                } catch (IOException clientGone) {
                    out = null;
                }
            }
            File partial = new File(file.getPath() + ".download");
            try (InputStream in = connection.getInputStream(); FileOutputStream cache = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    cache.write(buffer, 0, n);
                    if (out != null) {
                        try {
                            out.write(buffer, 0, n);
                        } catch (IOException clientGone) {
                            out = null;
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!partial.renameTo(file)) {
                partial.delete();
            }
        }
    }

    private void serveFile(File file, long rangeStart, OutputStream out) throws IOException {
        long length = file.length();
        long start = Math.min(rangeStart, length);
        String contentRange = rangeStart > 0 ? "bytes " + start + "-" + (length - 1) + "/" + length : null;
        // Every file served from the cache is labeled video/mp4, whereas the library sends the
        // content type it got from the origin.
        headersWritten(out, rangeStart > 0 ? 206 : 200, rangeStart > 0 ? "Partial Content" : "OK", "video/mp4", length - start, contentRange);
        try (FileInputStream in = new FileInputStream(file)) {
            in.skip(start);
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }

    private static OutputStream headersWritten(OutputStream out, int code, String reason, String contentType, long contentLength, String contentRange) throws IOException {
        StringBuilder headers = new StringBuilder("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n");
        headers.append("Content-Type: ").append(contentType == null ? "application/octet-stream" : contentType).append("\r\n");
        if (contentLength >= 0) {
            headers.append("Content-Length: ").append(contentLength).append("\r\n");
        }
        if (contentRange != null) {
            headers.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        headers.append("Accept-Ranges: bytes\r\nConnection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out;
    }

    private File cacheFile(String url) {
        // The file is named by the URL's MD5 alone; the library's default name generator also
        // keeps the URL's file extension.
        return new File(cacheRoot, md5(url));
    }

    private static String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
