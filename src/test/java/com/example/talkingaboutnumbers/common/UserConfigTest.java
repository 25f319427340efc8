/*
 * Writes the tutorial flag and three game states through the global UserConfig, then reads them
 * back through a second instance opened on the same preferences file. It also checks that a single
 * reset and resetAllData clear what they should, while counting UserConfigPossiblyUpdated events.
 */
package com.example.talkingaboutnumbers.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvabex.jassdk.EventCenter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: UserConfig keeps its values across restarts and tells about each change. */
@RunWith(RobolectricTestRunner.class)
public class UserConfigTest {
    private final int[] m_EventCount = {0};
    private final EventCenter.EventListener m_Listener = new EventCenter.EventListener() {
        @Override
        public void onProcessEvent(EventCenter eventCenter, EventCenter.Event event, Object ownerObject) {
            m_EventCount[0]++;
        }
    };

    @After
    public void tearDown() {
        // The listener is registered on the global EventCenter, so it is removed once the test
        // ends.
        EventCenter.getGlobalInstance().delEventListener(m_Listener);
    }

    @Test
    public void valuesSurviveARestartAndResetClearsThem() throws Exception {
        EventCenter.getGlobalInstance().addEventListener(m_Listener, GlobalEvent.EventUserConfigPossiblyUpdated.class, null);
        UserConfig userConfig = UserConfig.getGlobalInstance();
        assertFalse(userConfig.isViewedTutorialFlashcardMode());
        assertNull(userConfig.getGameStateForTestMode());

        userConfig.setIsViewedTutorialFlashcardMode(true);
        userConfig.setGameStateForFlashcardMode(new JSONObject().put("versionNumber", 1));
        userConfig.setGameStateForTestMode(new JSONObject().put("versionNumber", 2));
        userConfig.setGameStateForImageMatchingMode(new JSONObject().put("versionNumber", 3));
        // One event for each setter: the tutorial flag and three game states.
        assertEquals(4, m_EventCount[0]);

        // A new instance shares no fields with the global one, so these reads can only come from
        // the stored file.
        UserConfig restarted = new UserConfig();
        // This init also registers the new instance for billing events, which is why it is removed
        // from EventCenter at the end.
        restarted.init(RuntimeEnvironment.getApplication());
        assertTrue(restarted.isViewedTutorialFlashcardMode());
        assertEquals(1, restarted.getGameStateForFlashcardMode().getInt("versionNumber"));
        assertEquals(2, restarted.getGameStateForTestMode().getInt("versionNumber"));
        assertEquals(3, restarted.getGameStateForImageMatchingMode().getInt("versionNumber"));
        assertFalse(restarted.isPurchasedRemoveAds());

        restarted.resetGameStateForTestMode();
        // Read through the original instance: both use the same preferences, so a reset made
        // through one is visible through the other.
        assertNull(userConfig.getGameStateForTestMode());
        assertEquals(1, userConfig.getGameStateForFlashcardMode().getInt("versionNumber"));

        restarted.resetAllData();
        assertFalse(userConfig.isViewedTutorialFlashcardMode());
        assertNull(userConfig.getGameStateForFlashcardMode());
        assertNull(userConfig.getGameStateForImageMatchingMode());
        // Two more events, one from the single reset and one from resetAllData, take the count
        // from four to six.
        assertEquals(6, m_EventCount[0]);
        EventCenter.getGlobalInstance().delEventListener(restarted);
    }
}
