/*
 * Tests event delivery by exact event class, and removing listeners by class, by owner object or
 * entirely. Two of the tests change registrations from inside a listener while a send is in
 * progress. They check that a nested send is queued behind the deliveries still pending, and that
 * a listener removed mid-send misses its queued delivery. A null event is refused.
 */
package com.jalvabex.jassdk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventCenterTest {
    /**
     * Two empty event types let the tests check that delivery follows the event class.
     */
    static class EventA implements EventCenter.Event {}
    static class EventB implements EventCenter.Event {}

    /** Records "name:EventClass:owner" for every delivery. */
    static class Recorder implements EventCenter.EventListener {
        final String m_Name;
        final List<String> m_Log;
        Recorder(String name, List<String> log) { m_Name = name; m_Log = log; }
        @Override
        public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object ownerObject) {
            // String concatenation prints a null owner as "null", which the assertions expect.
            m_Log.add(m_Name + ":" + event.getClass().getSimpleName() + ":" + ownerObject);
        }
    }

    @Test
    public void sendsToListenersOfTheEventClassAndDeletesByListenerClassAndOwner() {
        EventCenter center = new EventCenter();
        List<String> log = new ArrayList<>();
        Recorder first = new Recorder("first", log);
        Recorder second = new Recorder("second", log);
        center.addEventListener(first, EventA.class, "owner1");
        center.addEventListener(first, EventB.class, "owner1");
        // A second registration for the same class keeps the first owner.
        center.addEventListener(first, EventA.class, "owner2");
        // A null owner object is accepted.
        center.addEventListener(second, EventA.class, null);

        // Only first is registered for EventB.
        center.sendEventToAllListeners(new EventB());
        assertEquals(List.of("first:EventB:owner1"), log);

        log.clear();
        // This removes first only for EventA, so its EventB registration stays.
        center.delEventListener(first, EventA.class);
        center.sendEventToAllListeners(new EventA());
        center.sendEventToAllListeners(new EventB());
        assertEquals(List.of("second:EventA:null", "first:EventB:owner1"), log);

        log.clear();
        // This drops every registration whose owner is "owner1", which leaves first with none.
        center.delEventListenerByOwnerObject("owner1");
        center.sendEventToAllListeners(new EventB());
        assertEquals(List.of(), log);

        // The one-argument form removes all of second's registrations.
        center.delEventListener(second);
        center.sendEventToAllListeners(new EventA());
        assertEquals(List.of(), log);
    }

    @Test
    public void nestedSendIsQueuedAfterPendingDeliveries() {
        final EventCenter center = new EventCenter();
        final List<String> log = new ArrayList<>();
        final Recorder late = new Recorder("late", log);
        EventCenter.EventListener sender = new EventCenter.EventListener() {
            @Override
            public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object ownerObject) {
                log.add("sender");
                // late is added during the EventA send. It must not receive that event, because
                // the log ends with three entries.
                eventCenter.addEventListener(late, EventA.class, null);
                eventCenter.sendEventToAllListeners(new EventB());
            }
        };
        center.addEventListener(sender, EventA.class, null);
        center.addEventListener(new Recorder("pendingA", log), EventA.class, null);
        center.addEventListener(new Recorder("nestedB", log), EventB.class, null);

        // The sender's nested EventB send is queued, so it is delivered only after the other
        // EventA listener has run.
        center.sendEventToAllListeners(new EventA());

        // Whatever the order of the two EventA listeners, the nested EventB comes after both, and
        // the listener added during the send does not get the event in progress.
        assertEquals(3, log.size());
        assertEquals("nestedB:EventB:null", log.get(2));
    }

    @Test
    public void listenerRemovedDuringASendGetsNoQueuedEvent() {
        final EventCenter center = new EventCenter();
        final List<String> log = new ArrayList<>();
        final EventCenter.EventListener[] pair = new EventCenter.EventListener[2];
        for (int index = 0; index < 2; index++) {
            // 1 - index pairs listener 0 with listener 1, so each one removes the other.
            final int other = 1 - index;
            pair[index] = new EventCenter.EventListener() {
                @Override
                public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object ownerObject) {
                    log.add("delivered");
                    // Removing the other listener inside delivery must also cancel that listener's
                    // pending delivery of this same event.
                    eventCenter.delEventListener(pair[other]);
                }
            };
            center.addEventListener(pair[index], EventA.class, null);
        }

        center.sendEventToAllListeners(new EventA());

        // Whichever runs first removes the other, whose queued delivery is dropped.
        assertEquals(List.of("delivered"), log);
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullEventIsRefused() {
        // A null event is refused with IllegalArgumentException.
        new EventCenter().sendEventToAllListeners(null);
    }
}
