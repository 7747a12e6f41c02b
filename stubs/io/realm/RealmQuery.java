/*
 * Stand-in for io.realm.RealmQuery (Realm is native and Android-only, so it can't run here):
 * conditions on the models' fields, read by reflection, checked against every stored object of the
 * class.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> {
            Object fieldValue = RealmStore.read(field, object);
            if (fieldValue == null || value == null) return fieldValue == value;
            // Case folding here and in contains covers every character, while Realm folds case
            // only for Latin Basic, Supplement and Extended A and B letters.
            return casing == Case.INSENSITIVE
                    ? fieldValue.toString().equalsIgnoreCase(value)
                    : fieldValue.toString().equals(value);
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> Objects.equals(RealmStore.read(field, object), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> {
            Object fieldValue = RealmStore.read(field, object);
            if (fieldValue == null) return false;
            return casing == Case.INSENSITIVE
                    ? fieldValue.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                    : fieldValue.toString().contains(value);
        });
        return this;
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> {
            Object fieldValue = RealmStore.read(field, object);
            return fieldValue instanceof Number && ((Number) fieldValue).longValue() <= value;
        });
        return this;
    }

    /** Null values sort first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(type, fieldName);
        Comparator<Object> ascending = Comparator.comparing(
                object -> (Comparable) RealmStore.read(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : store.all(type)) {
            if (matches(object)) found.add(object);
        }
        if (order != null) found.sort(order);
        // The list is fixed now, unlike Realm's live results, and it holds the stored instances,
        // so setting a field on one changes the store outside any write transaction, where Realm
        // would throw.
        return new RealmResults<>(store, type, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) return false;
        }
        return true;
    }
}
