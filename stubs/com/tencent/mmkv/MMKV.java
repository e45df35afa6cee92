// Stand-in for MMKV (com.tencent:mmkv): the AAR only ships native libraries, which do not load on the JVM.
// Each instance is a typed key-value map, one per id. After initialize(Context) the maps are kept in
// files under <filesDir>/mmkv (one file per id) and written through on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A typed key-value map per id that, after initialize, rewrites one whole java.util.Properties
 * file on every change. The MMKV library instead appends to a memory-mapped file in its own
 * format, so files written by this stub and by the library cannot be read by each other.
 */
public class MMKV {

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the storage folder to <filesDir>/mmkv and returns its path. Instances opened earlier are dropped. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir;
        INSTANCES.clear();
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            // A null file keeps this id's values in memory only. The MMKV library instead throws
            // IllegalStateException when mmkvWithID is called before initialize.
            kv = new MMKV(rootDir == null ? null : new File(rootDir, mmapID));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        if (v instanceof Long) return (Long) v;
        if (v instanceof Integer) return (Integer) v;
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized MMKV remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
        return this;
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    // File format: java.util.Properties, each value prefixed with its type letter (b, i, l, s).
    private void load() {
        if (file == null || !file.isFile()) return;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : p.stringPropertyNames()) {
            String raw = p.getProperty(key);
            if (raw.length() < 2) continue;
            String body = raw.substring(2);
            try {
                switch (raw.charAt(0)) {
                    case 'b': values.put(key, Boolean.parseBoolean(body)); break;
                    case 'i': values.put(key, Integer.parseInt(body)); break;
                    case 'l': values.put(key, Long.parseLong(body)); break;
                    case 's': values.put(key, body); break;
                    default: break;
                }
            } catch (NumberFormatException ignored) {
                // a damaged entry is skipped
            }
        }
    }

    private boolean save() {
        if (file == null) return true;
        Properties p = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            char type = v instanceof Boolean ? 'b' : v instanceof Integer ? 'i' : v instanceof Long ? 'l' : 's';
            p.setProperty(e.getKey(), type + ":" + v);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
