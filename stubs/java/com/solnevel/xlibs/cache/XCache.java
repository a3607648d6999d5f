/* Stand-in for the maker's xlibs library (com.solnevel.xlibs): XCache, a key/value cache kept as files. */
package com.solnevel.xlibs.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Each key is one file under the app's files dir (folder "XCache"); values are written with Java
 * serialization.
 */
public class XCache {
    private static XCache instance;

    private final File dir;

    private XCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized XCache get(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "XCache");
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new XCache(dir);
        }
        return instance;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A file that no longer reads back (e.g. a changed class) is dropped.
            file.delete();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
