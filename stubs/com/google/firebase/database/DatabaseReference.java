// Stand-in for the Firebase Realtime Database's DatabaseReference: the tree is the JSON file named
// by the system property firebase.database, read each time a listener is added.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final String path;
    private final List<ChildEventListener> listeners = new ArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Calls onChildAdded later on the main thread for each child of this path, in key order, while
     * the listener is not removed; a file that cannot be read or parsed calls onCancelled instead.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        Object node;
        try {
            String file = System.getProperty("firebase.database");
            // The file is read once, and later edits reach no listener, unlike Firebase, which
            // streams changes.
            node = convert(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
                }
            }
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            return listener;
        }
        if (node instanceof Map) {
            String previous = null;
            // Keys sort as plain strings here; Firebase puts integer keys first, in numeric order.
            for (Map.Entry<?, ?> child : new TreeMap<>((Map<?, ?>) node).entrySet()) {
                DataSnapshot snapshot = new DataSnapshot((String) child.getKey(), child.getValue());
                String previousKey = previous;
                main.post(() -> {
                    if (listeners.contains(listener)) {
                        listener.onChildAdded(snapshot, previousKey);
                    }
                });
                previous = snapshot.getKey();
            }
        }
        return listener;
    }

    /** The listener gets no further calls. */
    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    /** JSON objects become HashMap<String, Object>, null becomes null, other values stay. */
    private static Object convert(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.opt(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
