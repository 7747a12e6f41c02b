/*
 * Stand-in for com.google.firebase.storage.ListResult (Firebase Storage is not served here): the
 * files found under a path of the local storage folder.
 */
package com.google.firebase.storage;

import java.util.Collections;
import java.util.List;

public class ListResult {
    private final List<StorageReference> items;

    ListResult(List<StorageReference> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public List<StorageReference> getItems() {
        return items;
    }
}
