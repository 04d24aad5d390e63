/*
 * Tests MultiCampus lookups: GeorgiaState.Decatur maps to a header image name and a view
 * controller name, and school 1, which is not multi-campus, makes both lookups throw.
 */
package com.peldano.immutable_core;

import static com.peldano.immutable_core.MultiCampus.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class MultiCampusTest {
    @Test
    public void multiCampusSchoolsHaveTheirHeaderAndViewController() {
        assertEquals("iOS Header Template - Decatur.png", getHeaderImageNameForSchool(GeorgiaState.Decatur));
        assertEquals("refToGeorgiaStateCampusChooser", getViewControllerNameForSchool(GeorgiaState.Decatur));
    }

    @Test
    public void otherSchoolIsRefusedByTheGuard() {
        assertFalse(isMultiCampusSchool(1));
        // IllegalStateException is what Guard.AssertIsTrue throws when its condition is false.
        assertThrows(IllegalStateException.class, () -> getHeaderImageNameForSchool(1));
        assertThrows(IllegalStateException.class, () -> getViewControllerNameForSchool(1));
    }
}
