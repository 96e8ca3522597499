/*
 * Checks that each default ChamsSettings gets its own sections and colours, and that the
 * three-argument constructor keeps the nulls it is given. Also checks that ChamsApi.init returns
 * separate, inactive APIs that hold the exact settings object passed in.
 */
package net.mirilin.chams.api;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChamsApiTest {

    @Test
    void defaultSettingsHaveEveryColourAndSectionsOfTheirOwn() {
        ChamsSettings first = new ChamsSettings();
        ChamsSettings second = new ChamsSettings();
        assertNotSame(first.playerSettings, second.playerSettings);
        assertNotSame(first.crystalSettings, second.crystalSettings);
        assertNotSame(first.handSettings, second.handSettings);
        assertEquals(255, first.playerSettings.playerModelColor.alpha);
        assertNotSame(first.crystalSettings.crystalCoreColor, first.crystalSettings.innerFrameColor);
        assertNotNull(first.crystalSettings.outerFrameColor);
        assertNotNull(first.handSettings.handColor);

        // Sections passed as null stay null; they are not filled with defaults.
        ChamsSettings partial = new ChamsSettings(null, new ChamsSettings.CrystalSettings(), null);
        assertNull(partial.playerSettings);
        assertNull(partial.handSettings);
    }

    @Test
    void initGivesIndependentInactiveApis() {
        ChamsSettings settings = new ChamsSettings();
        ChamsApi first = ChamsApi.init(settings);
        ChamsApi second = ChamsApi.init(new ChamsSettings());
        assertNotSame(first, second);
        assertSame(settings, first.settings);
        assertFalse(first.active);
        // Setting one API's flag leaves the other API's flag false, so the flag belongs to each
        // instance and is not shared.
        first.active = true;
        assertFalse(second.active);
    }
}
