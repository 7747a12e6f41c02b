/*
 * Stand-in for io.realm.RealmResults (Realm is native and Android-only, so it can't run here): the
 * objects a query of the Realm stand-in found, in query order.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> type;
    private final List<E> items;

    RealmResults(RealmStore store, Class<E> type, List<E> items) {
        this.store = store;
        this.type = type;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every object of these results from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (items.isEmpty()) return false;
        store.delete(type, items);
        items.clear();
        return true;
    }
}
