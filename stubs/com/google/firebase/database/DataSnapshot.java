// Stand-in for the Firebase Realtime Database's DataSnapshot: a key and its value, converted
// from the JSON file by DatabaseReference.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * The type is ignored here, unlike Firebase, which converts to it.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        return (T) value;
    }
}
