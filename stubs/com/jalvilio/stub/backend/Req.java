// Stands in for the app's remote HTTP backend: one request as the proxy received it (query, form and multipart fields).
package com.jalvilio.stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Req {

    /** A file part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    String method;
    /** Host name without port, lower case. */
    String host;
    int port;
    /** Path without query, as sent ("/forapp1/Task.ashx"). */
    String path;
    String rawQuery;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Query and form fields, keys compared without case (the app writes uid/userId/userid freely). */
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<Part> files = new ArrayList<>();
    byte[] body = new byte[0];

    /** Last path segment, lower case: "task.ashx". */
    String file() {
        String p = path == null ? "" : path;
        int slash = p.lastIndexOf('/');
        return p.substring(slash + 1).toLowerCase(Locale.ROOT);
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** First non-empty value among the given keys (the app names one field several ways). */
    String any(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    boolean has(String... keys) {
        return !any(keys).isEmpty();
    }

    int num(String... keys) {
        return toInt(any(keys), 0);
    }

    int num(int def, String... keys) {
        return toInt(any(keys), def);
    }

    double dbl(String... keys) {
        try {
            return Double.parseDouble(any(keys));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    // ---------------------------------------------------------------- parsing

    /** Reads one request from the stream; null at end of stream. */
    static Req read(InputStream in, String tunnelHost, int tunnelPort) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] first = line.split(" ");
        if (first.length < 2) {
            throw new IOException("bad request line: " + line);
        }
        Req r = new Req();
        r.method = first[0].toUpperCase(Locale.ROOT);
        // the request line is read as ISO-8859-1; raw (unescaped) UTF-8 bytes in it become text again here
        String target = new String(first[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        String h;
        while ((h = readLine(in)) != null && !h.isEmpty()) {
            int c = h.indexOf(':');
            if (c > 0) {
                r.headers.put(h.substring(0, c).trim(), h.substring(c + 1).trim());
            }
        }
        if ("CONNECT".equals(r.method)) {
            r.setHostPort(target, 443);
            return r;
        }
        String rest = target;
        if (target.regionMatches(true, 0, "http://", 0, 7) || target.regionMatches(true, 0, "https://", 0, 8)) {
            boolean https = target.charAt(4) == 's' || target.charAt(4) == 'S';
            String noScheme = target.substring(https ? 8 : 7);
            int slash = noScheme.indexOf('/');
            int q = noScheme.indexOf('?');
            int end = slash < 0 ? (q < 0 ? noScheme.length() : q) : (q >= 0 && q < slash ? q : slash);
            r.setHostPort(noScheme.substring(0, end), https ? 443 : 80);
            rest = noScheme.substring(end);
        } else if (tunnelHost != null) {
            r.host = tunnelHost;
            r.port = tunnelPort;
        } else {
            r.setHostPort(r.headers.getOrDefault("Host", ""), 80);
        }
        if (rest.isEmpty() || rest.charAt(0) == '?') {
            rest = "/" + rest;
        }
        int q = rest.indexOf('?');
        r.path = q < 0 ? rest : rest.substring(0, q);
        r.rawQuery = q < 0 ? "" : rest.substring(q + 1);
        r.body = readBody(in, r.headers);
        r.parseParams();
        return r;
    }

    private void setHostPort(String hostPort, int defPort) {
        String hp = hostPort.trim().toLowerCase(Locale.ROOT);
        int c = hp.lastIndexOf(':');
        if (c > 0 && hp.indexOf(']') < c) {
            host = hp.substring(0, c);
            port = toInt(hp.substring(c + 1), defPort);
        } else {
            host = hp;
            port = defPort;
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        String te = headers.get("Transfer-Encoding");
        if (te != null && te.toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    break;
                }
                int semi = sizeLine.indexOf(';');
                int size = Integer.parseInt((semi < 0 ? sizeLine : sizeLine.substring(0, semi)).trim(), 16);
                if (size == 0) {
                    String t;
                    while ((t = readLine(in)) != null && !t.isEmpty()) {
                        // trailers ignored
                    }
                    break;
                }
                out.write(readN(in, size));
                readLine(in);
            }
            return out.toByteArray();
        }
        int len = toInt(headers.get("Content-Length"), 0);
        return len > 0 ? readN(in, len) : new byte[0];
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] b = in.readNBytes(n);
        if (b.length < n) {
            throw new IOException("body cut short");
        }
        return b;
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            buf.write(c);
        }
        if (c == -1 && buf.size() == 0) {
            return null;
        }
        String s = buf.toString(StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private void parseParams() {
        parseForm(rawQuery, params);
        String ct = headers.getOrDefault("Content-Type", "").toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return;
        }
        if (ct.startsWith("multipart/")) {
            parseMultipart(headers.get("Content-Type"));
        } else if (ct.contains("json")) {
            // kept in body; handlers read it with bodyText()
        } else {
            String text = bodyText();
            if (ct.contains("x-www-form-urlencoded") || (text.contains("=") && !text.trim().startsWith("{") && !text.trim().startsWith("["))) {
                Map<String, String> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                parseForm(text, form);
                // the body wins over the query, except for the action the path names
                String action = params.get("action");
                params.putAll(form);
                if (action != null && !action.isEmpty()) {
                    params.put("action", action);
                }
            }
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty() && (!into.containsKey(k) || !v.isEmpty())) {
                into.put(k, v);
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delim.length <= body.length; i++) {
            if (matches(body, i, delim)) {
                marks.add(i);
                i += delim.length - 1;
            }
        }
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delim.length + 2; // skip CRLF after the delimiter
            int end = marks.get(m + 1) - 2;              // CRLF before the next delimiter
            if (start >= end) {
                continue;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start, end);
            if (headEnd < 0) {
                continue;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
            String name = null;
            String fileName = null;
            String type = null;
            for (String hl : head.split("\r\n")) {
                String lower = hl.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition")) {
                    name = attr(hl, "name");
                    fileName = attr(hl, "filename");
                } else if (lower.startsWith("content-type")) {
                    type = hl.substring(hl.indexOf(':') + 1).trim();
                }
            }
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                files.add(new Part(name, fileName, type, data));
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static boolean matches(byte[] b, int at, byte[] what) {
        for (int j = 0; j < what.length; j++) {
            if (b[at + j] != what[j]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] b, byte[] what, int from, int to) {
        for (int i = from; i + what.length <= to; i++) {
            if (matches(b, i, what)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return method + " " + host + path + (rawQuery.isEmpty() ? "" : "?" + rawQuery);
    }
}
