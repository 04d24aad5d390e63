/*
 * Static lookup table that maps the school ids of multi-campus schools to each campus's display
 * name, view controller name and header image file name. The map is filled once in a static
 * initializer and never changed afterwards. Callers test membership with isMultiCampusSchool, then
 * read the view controller name or header image name. GeorgiaState and ArizonaState name several
 * of the ids used as keys.
 */
package com.peldano.immutable_core;

import com.peldano.util.Guard;

import java.util.HashMap;
import java.util.Map;

public class MultiCampus {
    /**
     * Immutable entry for one campus. All three fields are final and are set only by the
     * constructor.
     */
    private static class Campus {
        public final String name;
        public final String viewControllerName;
        public final String headerImageName;

        public Campus(String name, String viewControllerName, String headerImageName) {
            this.name = name;
            this.viewControllerName = viewControllerName;
            this.headerImageName = headerImageName;
        }
    }

    /**
     * Key: SchoolID, Value Campus
     */
    private static final Map<Integer, Campus> multiCampusSchools = new HashMap<Integer, Campus>();

    static {
        // Several campuses share one view controller name, so that name alone does not identify a
        // school.
        multiCampusSchools.put(12, new Campus("Trafalgar", "SheridanView", "topbanner.png"));
        multiCampusSchools.put(13, new Campus("Davis", "SheridanView", "topbannerDavis.png"));
        multiCampusSchools.put(28, new Campus("Herbert", "miamiView", "topbannerHerbert.png"));
        multiCampusSchools.put(29, new Campus("UHealth", "miamiView", "topbannerUHealth.png"));
        // Named constants from the nested classes serve as keys here; for example,
        // GeorgiaState.Atlanta is 17.
        multiCampusSchools.put(GeorgiaState.Atlanta, new Campus("Atlanta", "refToGeorgiaStateCampusChooser", "iOS Header Template - Atlanta.png"));
        multiCampusSchools.put(GeorgiaState.Clarkston, new Campus("Clarkston", "refToGeorgiaStateCampusChooser", "iOS Header Template - Clarkston.png"));
        multiCampusSchools.put(GeorgiaState.Decatur, new Campus("Decatur", "refToGeorgiaStateCampusChooser", "iOS Header Template - Decatur.png"));
        multiCampusSchools.put(GeorgiaState.Dunwoody, new Campus("Dunwoody", "refToGeorgiaStateCampusChooser", "iOS Header Template - Dunwoody.png"));
        multiCampusSchools.put(GeorgiaState.Newton, new Campus("Newton", "refToGeorgiaStateCampusChooser", "iOS Header Template - Newton.png"));
        // Arizona State header image names carry the campus id. For example, Tempe is 156 and maps
        // to app_menu_header_156.png.
        multiCampusSchools.put(ArizonaState.Downtown, new Campus("Downtown Pheonix", "arizonaStateView", "app_menu_header_154.png"));
        multiCampusSchools.put(ArizonaState.Polytechnic, new Campus("Polytechnic", "arizonaStateView", "app_menu_header_155.png"));
        multiCampusSchools.put(ArizonaState.Tempe, new Campus("Tempe", "arizonaStateView", "app_menu_header_156.png"));
        multiCampusSchools.put(ArizonaState.West, new Campus("West", "arizonaStateView", "app_menu_header_157.png"));
    }

    /**
     * Precondition: schoolID must be a key in the table. For an unknown id, get returns null and
     * reading headerImageName throws a NullPointerException, so check isMultiCampusSchool first.
     */
    public static String getHeaderImageNameForSchool(int schoolID) {
        Guard.AssertIsTrue(isMultiCampusSchool(schoolID));
        Campus campus = multiCampusSchools.get(schoolID);
        return campus.headerImageName;
    }

    /**
     * Same precondition as the header lookup. For example, id 13 returns SheridanView, the same
     * name as id 12.
     */
    public static String getViewControllerNameForSchool(int schoolID) {
        Guard.AssertIsTrue(isMultiCampusSchool(schoolID));
        Campus campus = multiCampusSchools.get(schoolID);
        return campus.viewControllerName;
    }

    /**
     * The int is boxed to an Integer for the lookup. The result is true exactly for the ids put in
     * the static block, because no entry has a null value.
     */
    public static Boolean isMultiCampusSchool(int schoolID) {
        return multiCampusSchools.get(schoolID) != null;
    }

    /**
     * Georgia State campus ids. They are not consecutive; for example, Atlanta is 17 and Clarkston
     * is 48.
     */
    public static class GeorgiaState {
        public static final int Atlanta = 17;
        public static final int Clarkston = 48;
        public static final int Decatur = 50;
        public static final int Dunwoody = 51;
        public static final int Newton = 52;
    }

    /**
     * Arizona State campus ids 154 to 157, matching the numbers in their header image file names.
     */
    public static class ArizonaState {
        public static final int Downtown = 154;
        public static final int Polytechnic = 155;
        public static final int Tempe = 156;
        public static final int West = 157;
    }
}
