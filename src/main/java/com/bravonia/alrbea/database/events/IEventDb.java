package com.bravonia.alrbea.database.events;

import com.bravonia.alrbea.Model.Event;

import java.util.List;

/**
 * Storage of the user's events (table "event").
 */
public interface IEventDb {
    List<Event> getAll();

    List<Event> getAllEnabled();

    Event get(int id);

    boolean add(Event event);

    boolean update(Event event);

    boolean delete(Event event);
}
