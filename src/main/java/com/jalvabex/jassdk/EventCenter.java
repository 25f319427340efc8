/*
 * Routes events to listeners registered per event class, each registration optionally tagged with
 * an owner object for bulk removal. Each registration becomes one record indexed three ways: by
 * listener then class, by class, and by owner. Registration adds the record to all three indexes,
 * and all three public removal methods go through one private routine that takes it out of every
 * index and the queue together. Sending queues one delivery per matching record into a shared
 * insertion-ordered queue and then drains it, so events sent from inside a callback are delivered
 * by the same drain.
 */
package com.jalvabex.jassdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>The Event Center.</p>
 */
public final class EventCenter {
    /**
     * Instance returned by getGlobalInstance; instances built with the implicit constructor keep
     * fully separate registrations and queues.
     */
    private static final EventCenter m_GlobalInstance = new EventCenter();

    /**
     * Listener, then event class, then records. A record is only created when the pair is absent,
     * so each inner set holds at most one record. Empty sets and maps are pruned on removal, so a
     * present key always has a live registration.
     */
    private final Map<EventListener, Map<Class<? extends Event>, Set<EventListenerRecord>>> m_EventListenerMap = new HashMap<EventListener, Map<Class<? extends Event>, Set<EventListenerRecord>>>();
    /**
     * Event class to every record registered for exactly that class; sending looks up here.
     */
    private final Map<Class<? extends Event>, Set<EventListenerRecord>> m_EventClassMap = new HashMap<Class<? extends Event>, Set<EventListenerRecord>>();
    /**
     * Owner to the records tagged with it; records with a null owner never appear here.
     */
    private final Map<Object, Set<EventListenerRecord>> m_OwnerObjectMap = new HashMap<Object, Set<EventListenerRecord>>();
    /**
     * Pending deliveries in insertion order, shared by nested sends and purged of a record's
     * entries when that record is unregistered.
     */
    private final Set<EventRecord> m_EventQueue = new LinkedHashSet<EventRecord>();

    /**
     * Returns the global instance of *Event Center*.
     */
    public static EventCenter getGlobalInstance() {
        return m_GlobalInstance;
    }

    /**
     * The Event Listener interface.
     */
    public static interface EventListener {
        /**
         * Receives the processed event from the *Event Center*.
         *
         * @param eventCenter *Event Center* Instance.
         * @param event Event.
         * @param ownerObject Assigned owner object or *null*.
         */
        public void onProcessEvent(EventCenter eventCenter,
                                   Event event,
                                   Object ownerObject);
    }

    /**
     * The Event interface.
     */
    public static interface Event {
    }

    /**
     * Registers an *Event Listener* with *Event Class* and optional *Owner Object*.
     *
     * @param eventListener Event Listener.
     * @param eventClass Event Class.
     * @param ownerObject Owner Object or *null*.
     */
    public void addEventListener(EventListener eventListener,
                                 Class<? extends Event> eventClass,
                                 Object ownerObject) {
        if (eventListener == null)
            throw new IllegalArgumentException();
        if (eventClass == null)
            throw new IllegalArgumentException();

        // A repeated listener/class pair is a no-op even with a different owner, so the first
        // owner is kept. Example: add(L, A, O) then add(L, A, P) leaves one record owned by O, and
        // delEventListenerByOwnerObject(P) removes nothing.
        if (m_EventListenerMap.containsKey(eventListener) == false
                || m_EventListenerMap.get(eventListener).containsKey(eventClass) == false) {
            // *** Not Found ***
            EventListenerRecord eventListenerRecord = new EventListenerRecord(eventListener, eventClass, ownerObject);
            Map<Class<? extends Event>, Set<EventListenerRecord>> eventClassMap;
            if (m_EventListenerMap.containsKey(eventListener)) {
                eventClassMap = m_EventListenerMap.get(eventListener);
            } else {
                eventClassMap = new HashMap<Class<? extends Event>, Set<EventListenerRecord>>();
                m_EventListenerMap.put(eventListener, eventClassMap);
            }
            Set<EventListenerRecord> eventListenerSet;
            if (eventClassMap.containsKey(eventClass)) {
                eventListenerSet = eventClassMap.get(eventClass);
            } else {
                eventListenerSet = new HashSet<EventListenerRecord>();
                eventClassMap.put(eventClass, eventListenerSet);
            }
            // The same record object goes into every index, so removal finds it by identity in
            // each.
            eventListenerSet.add(eventListenerRecord);

            Set<EventListenerRecord> eventListenerSet2;
            if (m_EventClassMap.containsKey(eventClass)) {
                eventListenerSet2 = m_EventClassMap.get(eventClass);
            } else {
                eventListenerSet2 = new HashSet<EventListenerRecord>();
                m_EventClassMap.put(eventClass, eventListenerSet2);
            }
            eventListenerSet2.add(eventListenerRecord);

            if (ownerObject != null) {
                if (m_OwnerObjectMap.containsKey(ownerObject)) {
                    m_OwnerObjectMap.get(ownerObject).add(eventListenerRecord);
                } else {
                    Set<EventListenerRecord> eventListenerSet3 = new HashSet<EventListenerRecord>();
                    eventListenerSet3.add(eventListenerRecord);
                    m_OwnerObjectMap.put(ownerObject, eventListenerSet3);
                }
            }
        }        
    }

    /**
     * Unregisters an *Event Listener* (of all *Event Class(es)*).
     *
     * @param eventListener Event Listener.
     */
    public void delEventListener(EventListener eventListener) {
        if (eventListener == null)
            throw new IllegalArgumentException();
        if (m_EventListenerMap.containsKey(eventListener)) {
            Map<Class<? extends Event>, Set<EventListenerRecord>> eventClassMap;
            Set<EventListenerRecord> eventListenerSet;
            EventListenerRecord eventListenerRecord;
            // Each pass removes one record, which edits this live map, so the loop re-reads the
            // first entry instead of iterating. When the last record goes, the map is dropped from
            // m_EventListenerMap but this local reference sees it empty, ending the loop.
            for (eventClassMap = m_EventListenerMap.get(eventListener);
                    eventClassMap.isEmpty() == false; ) {
                eventListenerSet = eventClassMap.entrySet().iterator().next().getValue();
                eventListenerRecord = eventListenerSet.iterator().next();
                delEventListenerRecord(eventListenerRecord);
            }
        }
    }

    /**
     * Unregisters an *Event Listener* of specific *Event Class*.
     *
     * @param eventListener Event Listener.
     * @param eventClass Event Class.
     */
    public void delEventListener(EventListener eventListener,
                                 Class<? extends Event> eventClass) {
        if (eventListener == null)
            throw new IllegalArgumentException();
        if (eventClass == null)
            throw new IllegalArgumentException();
        if (m_EventListenerMap.containsKey(eventListener)) {
            Map<Class<? extends Event>, Set<EventListenerRecord>> eventClassMap;
            eventClassMap = m_EventListenerMap.get(eventListener);
            if (eventClassMap.containsKey(eventClass)) {
                Set<EventListenerRecord> eventListenerSet;
                EventListenerRecord eventListenerRecord;
                // Same removal loop limited to one class; the set holds at most one record, so it
                // runs once.
                for (eventListenerSet = eventClassMap.get(eventClass);
                        eventListenerSet.isEmpty() == false; ) {
                    eventListenerRecord = eventListenerSet.iterator().next();
                    delEventListenerRecord(eventListenerRecord);
                }
            }
        }
    }

    /**
     * Unregisters all *Event Listener* registrations assigned to an *Owner Object*.
     *
     * @param ownerObject Owner Object.
     */
    public void delEventListenerByOwnerObject(Object ownerObject) {
        if (ownerObject == null)
            throw new IllegalArgumentException();

        if (m_OwnerObjectMap.containsKey(ownerObject)) {
            Set<EventListenerRecord> eventListenerSet;
            EventListenerRecord eventListenerRecord;
            // Removes every record tagged with this owner, across all listeners and classes;
            // pruning of the owner set empties it and ends the loop.
            for (eventListenerSet = m_OwnerObjectMap.get(ownerObject);
                    eventListenerSet.isEmpty() == false; ) {
                eventListenerRecord = eventListenerSet.iterator().next();
                delEventListenerRecord(eventListenerRecord);
            }
        }
    }

    /**
     * Unregisters an *Event Listener Entry*.
     *
     * @param eventListenerRecord Event Listener Entry.
     */
    private void delEventListenerRecord(EventListenerRecord eventListenerRecord) {
        if (eventListenerRecord == null)
            throw new IllegalArgumentException();
        // Remove from all maps
        Map<Class<? extends Event>, Set<EventListenerRecord>> eventClassMap;
        Set<EventListenerRecord> eventListenerSet;
        // EventListenerMap
        eventClassMap = m_EventListenerMap.get(eventListenerRecord.m_EventListener);
        // Precondition: the record is still registered, so each lookup here finds its set.
        eventListenerSet = eventClassMap.get(eventListenerRecord.m_EventClass);
        eventListenerSet.remove(eventListenerRecord);
        // Pruning keeps the containsKey checks in add and delete meaningful.
        if (eventListenerSet.isEmpty())
            eventClassMap.remove(eventListenerRecord.m_EventClass);
        if (eventClassMap.isEmpty())
            m_EventListenerMap.remove(eventListenerRecord.m_EventListener);
        // EventClassMap
        Set<EventListenerRecord> eventListenerSet2;
        eventListenerSet2 = m_EventClassMap.get(eventListenerRecord.m_EventClass);
        eventListenerSet2.remove(eventListenerRecord);
        if (eventListenerSet2.isEmpty())
            m_EventClassMap.remove(eventListenerRecord.m_EventClass);
        // OwnerObjectMap
        if (eventListenerRecord.m_OwnerObject != null) {
            Set<EventListenerRecord> eventListenerSet3;
            eventListenerSet3 = m_OwnerObjectMap.get(eventListenerRecord.m_OwnerObject);
            eventListenerSet3.remove(eventListenerRecord);
            if (eventListenerSet3.isEmpty())
                m_OwnerObjectMap.remove(eventListenerRecord.m_OwnerObject);
        }
        // EventQueue
        Iterator<EventRecord> eventRecordIterator = m_EventQueue.iterator();
        // Dropping queued deliveries for this record means a listener removed during a drain, even
        // by another listener, gets none of its already queued events.
        while (eventRecordIterator.hasNext()) {
            EventRecord eventRecord = eventRecordIterator.next();
            if (eventRecord.m_EventListenerRecord == eventListenerRecord)
                eventRecordIterator.remove();
        }
    }

    /**
     * Sends an *Event* to all *Event Listeners* registered for its *Event Class*.
     *
     * @param event Event.
     */
    public void sendEventToAllListeners(Event event) {
        if (event == null)
            throw new IllegalArgumentException();
        Class<? extends Event> eventClass;
        Set<EventListenerRecord> eventListenerSet;
        // Get Event Class
        eventClass = event.getClass();
        // Build Event Queue
        if (m_EventClassMap.containsKey(eventClass)) {
            // Lookup uses the exact runtime class, so listeners registered for a superclass or
            // interface of the event are not matched.
            eventListenerSet = m_EventClassMap.get(eventClass);
            // Each EventRecord is a new object compared by identity, so the set never merges
            // deliveries; order among listeners of one class follows HashSet iteration and is
            // unspecified.
            for (EventListenerRecord eventListenerRecord : eventListenerSet) {
                m_EventQueue.add(new EventRecord(eventListenerRecord, event));
            }
        }
        // Process Event Queue
        while (m_EventQueue.isEmpty() == false) {
            // The head is removed before its callback. A listener that sends another event starts
            // a nested drain that also delivers the remaining outer entries; the outer loop then
            // finds the queue empty, so nothing is delivered twice.
            Iterator<EventRecord> eventRecordIterator = m_EventQueue.iterator();
            EventRecord eventRecord = eventRecordIterator.next();
            eventRecordIterator.remove();
            // Notify Event Listener
            eventRecord.m_EventListenerRecord.m_EventListener.onProcessEvent(this, eventRecord.m_Event, eventRecord.m_EventListenerRecord.m_OwnerObject);
        }
    }

    /**
     * Internal Event Record.
     */
    private static class EventRecord {
        public final EventListenerRecord m_EventListenerRecord;
        public final Event m_Event;

        public EventRecord(EventListenerRecord eventListenerRecord,
                           Event event) {
            super();
            m_EventListenerRecord = eventListenerRecord;
            m_Event = event;
        }
    }

    /**
     * Internal Event Listener Record.
     */
    private static class EventListenerRecord {
        /**
         * Registration fields never change after construction; records use identity equality, so
         * two with equal fields stay distinct set elements.
         */
        public final EventListener m_EventListener;
        public final Class<? extends Event> m_EventClass;
        public final Object m_OwnerObject;

        public EventListenerRecord(EventListener eventListener,
                                   Class<? extends Event> eventClass,
                                   Object ownerObject) {
            m_EventListener = eventListener;
            m_EventClass = eventClass;
            m_OwnerObject = ownerObject;
        }
    }
}
