// Stands in for the app's remote file store (Aliyun OSS, bucket hosts under oss-cn-hangzhou.aliyuncs.com): objects put and read back.
package com.jalvilio.stub.backend;

import java.util.Locale;

/**
 * The object store that OssService uploads to (its endpoint oss-cn-hangzhou.aliyuncs.com, the bucket as the host's
 * first label). A PUT keeps the body under the object key; the key is also the path the app later reads the file
 * from (http://up.service.example/&lt;key&gt;), so stored objects are served there too. The signature is not
 * checked (the app carries placeholder keys).
 */
final class OssApi {
    static final String ENDPOINT = "oss-cn-hangzhou.aliyuncs.com";

    private final Store store;

    OssApi(Store store) {
        this.store = store;
    }

    static boolean serves(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals(ENDPOINT) || h.endsWith("." + ENDPOINT);
    }

    Res handle(Req r) {
        String key = r.path == null ? "" : r.path.replaceFirst("^/+", "");
        if (r.host.equals(ENDPOINT) || key.isEmpty()) {
            return error(400, "InvalidObjectName", "no bucket or object key");
        }
        switch (r.method) {
            case "PUT":
                store.files.put(key, r.body);
                return new Res(200, "application/xml", new byte[0]);
            case "GET":
            case "HEAD":
                byte[] data = store.files.get(key);
                return data == null ? error(404, "NoSuchKey", "The specified key does not exist.")
                        : new Res(200, "application/octet-stream", data);
            case "DELETE":
                store.files.remove(key);
                return new Res(204, "application/xml", new byte[0]);
            default:
                return error(405, "MethodNotAllowed", r.method);
        }
    }

    private static Res error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>stand-in</RequestId><HostId>" + ENDPOINT + "</HostId></Error>";
        return new Res(status, "application/xml", xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
