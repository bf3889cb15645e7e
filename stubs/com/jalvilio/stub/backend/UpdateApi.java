// Stands in for the app's remote HTTP backend: UpdateVersion.ashx upload (the package of the newest published app version).
package com.jalvilio.stub.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Versions live in the "appVersions" table (VersionCode, Name, Message, MinVersion, Path); the newest by
 * VersionCode is the one offered (MiscApi answers getNewVersion) and downloaded here. The stand-in can't build
 * a signed APK, so the package is a small zip that only names the version.
 */
public final class UpdateApi {
    private final Store store;

    UpdateApi(Store store) {
        this.store = store;
    }

    void register(Backend b) {
        b.route("UpdateVersion.ashx", "upload", r -> download());
    }

    /** The package of the newest version; 404 when there is none. */
    private Object download() {
        JsonObject v = newest();
        byte[] data = v == null ? null : store.files.get(packagePath(v));
        if (data == null) {
            return Res.text(404, "no package published\n");
        }
        return new Res(200, "application/vnd.android.package-archive", data);
    }

    private JsonObject newest() {
        JsonObject best = null;
        for (JsonObject v : store.table("appVersions")) {
            if (best == null || Store.num(v, "VersionCode") > Store.num(best, "VersionCode")) {
                best = v;
            }
        }
        if (best != null && !store.files.containsKey(packagePath(best))) {
            store.files.put(packagePath(best), packageOf(best));
        }
        return best;
    }

    private static String packagePath(JsonObject v) {
        String p = Store.str(v, "Path");
        return p.isEmpty() ? "upload/apk/wkApp_" + Store.str(v, "VersionCode") + ".apk" : p;
    }

    private static byte[] packageOf(JsonObject v) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("com.jalvilio.wkApp " + Store.str(v, "Name") + " (" + Store.str(v, "VersionCode") + ")\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buf.toByteArray();
    }

    /**
     * Publishes a version on a running stand-in (what the company's admin does on the real server);
     * the app sees it at its next update check.
     */
    public static void publish(Backend backend, int versionCode, String name, int minVersion, String message) {
        JsonObject v = new JsonObject();
        v.addProperty("VersionCode", String.valueOf(versionCode));
        v.addProperty("Name", name);
        v.addProperty("Message", message);
        v.addProperty("MinVersion", String.valueOf(minVersion));
        synchronized (backend.store) {
            backend.store.insert("appVersions", v);
        }
    }
}
