/*
 * Holds one match entry of the data file, which Gson fills by reflection, with nested holders for
 * the header, each team and the running score. Gson sets the private fields by their names, so
 * renaming a field stops it from reading its JSON key and leaves it null. Every value is kept as
 * an unchecked String, counts and overs included, and any key absent from an entry reads back as
 * null through its getter.
 */
package com.fenretix.ipllivescore.ModelClasses;

/**
 * One entry of the match list, filled by Gson from the data file. An entry without srsid is an ad
 * slot.
 */
public class Match {
    private String srs;
    private String srsid;
    private String datapath;
    private Header header;
    private Team team1;
    private Team team2;
    private Miniscore miniscore;

    public String getSrs() {
        return srs;
    }

    public String getSrsid() {
        return srsid;
    }

    public String getDatapath() {
        return datapath;
    }

    public Header getHeader() {
        return header;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Miniscore getMiniscore() {
        return miniscore;
    }

    public static class Header {
        private String mnum;
        private String addnStatus;
        private String status;
        /**
         * Holds one of the states listed in Constant or some other value; the tests also feed
         * inprogress.
         */
        private String mchState;
        private String mchDesc;

        public String getMnum() {
            return mnum;
        }

        public String getAddnStatus() {
            return addnStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getMchState() {
            return mchState;
        }

        public String getMchDesc() {
            return mchDesc;
        }
    }

    public static class Team {
        private String id;
        private String name;
        /**
         * The getter name getsName comes from this field's name; Gson still reads the JSON key
         * sName.
         */
        private String sName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getsName() {
            return sName;
        }
    }

    public static class Miniscore {
        /**
         * Matched against a Team id. In the tests, an entry whose batteamid equals team2's id
         * shows its batting score on team2's line.
         */
        private String batteamid;
        private String batteamscore;
        private String overs;
        private String bowlteamscore;
        /**
         * May be absent. The tests bind first-innings entries that carry only batteamscore and
         * overs.
         */
        private String bowlteamovers;

        public String getBatteamid() {
            return batteamid;
        }

        public String getBatteamscore() {
            return batteamscore;
        }

        public String getOvers() {
            return overs;
        }

        public String getBowlteamscore() {
            return bowlteamscore;
        }

        public String getBowlteamovers() {
            return bowlteamovers;
        }
    }
}
